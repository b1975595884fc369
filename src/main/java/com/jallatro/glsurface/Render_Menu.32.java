package com.jallatro.glsurface;
import android.graphics.Color;

import com.nortetra.GameClient;
import com.threed.jpct.FrameBuffer;
import com.jallatro.preference.ServerManager;
import com.jallatro.tools.FontTexture;
import com.jallatro.tools.Tools;
import com.jallatro.ui.Party_Dialog;

public class Render_Menu extends MyRender{
	static Party_Dialog partyDialog;
	public static FrameBuffer fb = null;
	static float alpha = 0.0f;
	static int checkInDay;
	static boolean checkInSigned;
	public static int wonCount;
	
	// 道具基本属性
	public int BuyTools_item1_X = 68;
	public int bt_item1_x_add = -370;
	public int BuyTools_item1_Y = 123;
	
	// =============== [竞点] =================
	public int pvp_jingdian_kuang_X = 64;
	public int pvp_jingdian_kuang_Y = 76;
	//  [连胜][体力][心]
	public int pvp_jingdian_ziti_liansheng_X = pvp_jingdian_kuang_X + 105;
	public int pvp_jingdian_ziti_liansheng_Y = pvp_jingdian_kuang_Y + 12;
	public int pvp_jingdian_ziti_tili_X = pvp_jingdian_kuang_X + 330;
	public int pvp_jingdian_ziti_tili_Y = pvp_jingdian_kuang_Y + 12;
	public int pvp_jingdian_xin_X = pvp_jingdian_kuang_X + 380;
	public int pvp_jingdian_xin_Y = pvp_jingdian_kuang_Y + 12;
	// [连胜]框
	public int pvp_jingdian_liansheng_kuang_X = pvp_jingdian_kuang_X + 6;
	public int pvp_jingdian_liansheng_kuang_Y = pvp_jingdian_kuang_Y + 45;
	
	public int pvp_jingdian_xinxi_kuang_X = pvp_jingdian_kuang_X + 308;
	public int pvp_jingdian_xinxi_kuang_Y = pvp_jingdian_kuang_Y + 45;
	// 按钮坐标
	public int pvp_jingdian_btn_kaishi_X = pvp_jingdian_kuang_X + 520;
	public int pvp_jingdian_btn_kaishi_Y = pvp_jingdian_kuang_Y + 310;
	
	public int pvp_jingdian_btn_lingjiang_X = pvp_jingdian_kuang_X + 342;
	public int pvp_jingdian_btn_lingjiang_Y = pvp_jingdian_kuang_Y + 310;
	
	public boolean Is_jingdian_lingjiangPre = false;
	public boolean Is_jingdian_kaishiPre = false;
	public boolean isPageBuyPROPS = false;// 当前页面是否是购买道具
	
	float scale = 1;
	
	private void payForItemGift() {
		
		//---------- 自己信息 -----------//
		drawPlayerInfo();
		
		Tools.drawCutImage(fb, "car_jingdian_kuang.png", pvp_jingdian_kuang_X, pvp_jingdian_kuang_Y, 674, 380, 255, false, null);// 主界面
		Tools.drawCutImage(fb, "car_jingdian_ziti_tili.png", pvp_jingdian_ziti_tili_X, pvp_jingdian_ziti_tili_Y, 0, 0, 255, false, null);// 体力
		// 体力检测
		for (int i = 0; i < 5; i++) {
			Tools.drawCutImage(fb, "car_jingdian_xin2.png", pvp_jingdian_xin_X + i * 40, pvp_jingdian_xin_Y, 0, 0, 255, false, null);
		}
		int strength = GameClient.getInstance().getUser().getStrength();
		// Only five hearts fit, so extra strength shows as text instead. For example, strength 8
		// draws 5 filled hearts and "+ 3". Zero or negative strength leaves all five hearts empty.
		if (strength > 5) {
			for (int i = 0; i < 5; i++) {
				Tools.drawCutImage(fb, "car_jingdian_xin1.png", pvp_jingdian_xin_X + i * 40, pvp_jingdian_xin_Y, 0, 0, 255, false, null);
			}
			// + n数字显示
			FontTexture.drawFont(fb, "+ " + (strength - 5), pvp_jingdian_xin_X + 200, pvp_jingdian_xin_Y, Color.WHITE, 26);
		} else {
			for (int i = 0; i < strength; i++) {
				Tools.drawCutImage(fb, "car_jingdian_xin1.png", pvp_jingdian_xin_X + i * 40, pvp_jingdian_xin_Y, 0, 0, 255, false, null);
			}
		}
		
		// --------左侧道具部分------------//
		if (isPageBuyPROPS) {
			// The buy-props rows slide in from the left. The offset starts at -370 and grows by 20
			// each frame while it is negative. After 19 frames it is +10, so the rows sit 10 px
			// right for one frame. On the next frame the offset is clamped to 0 and stays there,
			// giving X = 68.
			BuyTools_item1_X = 100 - 32;
			if (bt_item1_x_add < 0) {
				bt_item1_x_add += 20;
			} else {
				bt_item1_x_add = 0;
			}
			BuyTools_item1_X = bt_item1_x_add + BuyTools_item1_X;
			// 画道具页
			Tools.drawCutImage(fb, "car_goumaidaoju_ziti_1.png", pvp_jingdian_ziti_liansheng_X, pvp_jingdian_ziti_liansheng_Y, 0, 0, 255, false, null);
			// Five item rows, 65 px apart, start at BuyTools_item1_Y.
			for (int i = 0; i < 5; i++) {
				drawBuyToolRow(i, BuyTools_item1_X, BuyTools_item1_Y + i * 65);
			}
			
		} else if (!isPageBuyPROPS){
			Tools.drawCutImage(fb, "car_jingdian_ziti_liansheng.png", pvp_jingdian_ziti_liansheng_X, pvp_jingdian_ziti_liansheng_Y, 0, 0, 255, false, null);// 连胜字
			// Streak rows 1 to 6 are stacked bottom-up. Row 1 is at Y + 275 and row 6 is at Y + 0
			// (55 px steps).
			for (int i = 1; i < 7; i++) {
				// Rows already won show a fixed id 1 with value "500". Rows not yet won read
				// getGiftList() at index i - 1, so that list must hold at least 6 entries.
				if (i <= wonCount) {
					drawConsecutiveWin(i, 1, "500", pvp_jingdian_liansheng_kuang_X, pvp_jingdian_liansheng_kuang_Y + (6 - i) * 55, true);
				} else {
					drawConsecutiveWin(i, ServerManager.getInstance().getGiftList().get(i - 1).getId(), ServerManager.getInstance().getGiftList().get(i - 1).getValue() + "", pvp_jingdian_liansheng_kuang_X, pvp_jingdian_liansheng_kuang_Y + (6 - i) * 55, false);
				}
			}
		}
		
		// ---- 右侧内容 ----//
		Tools.drawCutImage(fb, "car_jingdian_xinxi_kuang.png", pvp_jingdian_xinxi_kuang_X, pvp_jingdian_xinxi_kuang_Y, 0, 0, 255, false, null);// 右侧框
		if (wonCount == 0) {// 第一关
			FontTexture.drawFont(fb, "与另外一名对手比赛，", pvp_jingdian_xinxi_kuang_X + 48, pvp_jingdian_xinxi_kuang_Y + 46, Color.WHITE, 22);
			FontTexture.drawFont(fb, "连续取胜可获得越来越高的奖励！", pvp_jingdian_xinxi_kuang_X + 48, pvp_jingdian_xinxi_kuang_Y + 97, Color.WHITE, 22);
			FontTexture.drawFont(fb, "一旦中途失败，奖励将被清空哦！", pvp_jingdian_xinxi_kuang_X + 130, pvp_jingdian_xinxi_kuang_Y + 186, Color.YELLOW, 15);
		} else {// 非第一关
			drawRewardInfo();
		}
		
		// The claim button appears only on the streak page and only after at least one win.
		if (wonCount != 0 && !isPageBuyPROPS) {
			if (Is_jingdian_lingjiangPre) {
				// The pressed state is drawn 6 px lower and to the right, cut to 114x37.
				Tools.drawCutImage(fb, "car_jingdian_button_lingjiang.png", pvp_jingdian_btn_lingjiang_X + 6, pvp_jingdian_btn_lingjiang_Y + 6, 114, 37, 255, false, null);
			} else {
				Tools.drawCutImage(fb, "car_jingdian_button_lingjiang.png", pvp_jingdian_btn_lingjiang_X, pvp_jingdian_btn_lingjiang_Y, 0, 0, 255, false, null);
			}
		}
		
		// At 6 wins the streak is complete, so the cost hint and the start button are hidden.
		if (wonCount != 6) {
			FontTexture.drawFont(fb, "每次比赛消耗1体力", pvp_jingdian_xinxi_kuang_X + 212, pvp_jingdian_xinxi_kuang_Y + 245, Color.BLACK, 15);
			if (Is_jingdian_kaishiPre) {
				Tools.drawCutImage(fb, "car_jingdian_button_kaishi.png", pvp_jingdian_btn_kaishi_X + 6, pvp_jingdian_btn_kaishi_Y + 6, 114, 37, 255, false, null);
			} else {
				Tools.drawCutImage(fb, "car_jingdian_button_kaishi.png", pvp_jingdian_btn_kaishi_X, pvp_jingdian_btn_kaishi_Y, 0, 0, 255, false, null);// 开始对战
			}
		}
	}

	/**
	 * Shows what has been earned so far and, while fewer than 6 wins, the reward for the next win.
	 * Callers use it only when wonCount is not 0.
	 */
	private void drawRewardInfo() {
		// 第二关以后
		FontTexture.drawFont(fb, "您已获得" + wonCount + "连胜奖励 ！ 奖励：", pvp_jingdian_xinxi_kuang_X + 48, pvp_jingdian_xinxi_kuang_Y + 46, Color.WHITE, 25);
		// 奖励清单
		for (int i = 0; i < ServerManager.getInstance().getAllGiftList().size(); i++) {
			// ICON绘制
			switch(ServerManager.getInstance().getAllGiftList().get(i).getId()) {
				case 3:// 金币
					Tools.drawImageScale(fb, "car_jingdian_jinbi.png", pvp_jingdian_xinxi_kuang_X + 23 + i * 110,
	    					pvp_jingdian_xinxi_kuang_Y + 86, 0, 0, 255, false, null, 0.9f);
					break;
				case 4:// 钻石
					Tools.drawImageScale(fb, "car_jingdian_zuanshi.png", pvp_jingdian_xinxi_kuang_X + 23 + i * 110,
	    					pvp_jingdian_xinxi_kuang_Y + 86, 0, 0, 255, false, null, 0.9f);
					break;
				case 9:// 道具
							// Item type 0 is paodan, 1 is gongji and 2 is chongci, each cut to
							// 45x45.
							switch(ServerManager.getInstance().getAllGiftList().get(i).getTypeId()) {
								case 0:
									Tools.drawCutImage(fb, "car_daoju_paodan.png", pvp_jingdian_xinxi_kuang_X + 23 + i * 110,
			    							pvp_jingdian_xinxi_kuang_Y + 86, 45, 45, 255, false, null);
									break;
								case 1:
									Tools.drawCutImage(fb, "bisai_gongji.png", pvp_jingdian_xinxi_kuang_X + 23 + i * 110,
			        						pvp_jingdian_xinxi_kuang_Y + 86, 45, 45, 255,	false,null);
									break;
								case 2:
									Tools.drawCutImage(fb, "car_daoju_chongci.png", pvp_jingdian_xinxi_kuang_X + 23 + i * 110,
			    							pvp_jingdian_xinxi_kuang_Y + 86, 45, 45, 255, false, null);
									break;
								default:
									break;
							}
					break;
				case 6:// 令箭
					// This icon is cut to 40x40 rather than 45x45.
					Tools.drawCutImage(fb, "main_icon_lingjian.png", pvp_jingdian_xinxi_kuang_X + 23 + i * 110, pvp_jingdian_xinxi_kuang_Y + 86, 40, 40, 255, false, null);
					break;
				default:
					break;
			}
			FontTexture.drawFont(fb, "X" + ServerManager.getInstance().getAllGiftList().get(i).getValue(), pvp_jingdian_xinxi_kuang_X + 70 + i * 110, pvp_jingdian_xinxi_kuang_Y + 97, Color.WHITE, 25);
		}

		// getGiftList() is indexed by wonCount, so the next-win reward exists only below 6 wins.
		// The list must be longer than wonCount.
		if (wonCount < 6) {
			FontTexture.drawFont(fb, "下场胜利奖励：", pvp_jingdian_xinxi_kuang_X + 48, pvp_jingdian_xinxi_kuang_Y + 166, Color.WHITE, 25);
			// 奖励清单
			switch(ServerManager.getInstance().getGiftList().get(wonCount).getId()) {
				case 3:// 金币
					Tools.drawImageScale(fb, "car_jingdian_jinbi.png", pvp_jingdian_xinxi_kuang_X + 216,
	    					pvp_jingdian_xinxi_kuang_Y + 156, 0, 0, 255, false, null, 0.9f);
					break;
				case 4:// 钻石
					Tools.drawImageScale(fb, "car_jingdian_zuanshi.png", pvp_jingdian_xinxi_kuang_X + 216,
    						pvp_jingdian_xinxi_kuang_Y + 156, 0, 0, 255, false, null, 0.9f);
					break;
				case 9:// 道具
							switch(ServerManager.getInstance().getGiftList().get(wonCount).getTypeId()) {
								case 0:
									Tools.drawCutImage(fb, "car_daoju_paodan.png", pvp_jingdian_xinxi_kuang_X + 216,
			    							pvp_jingdian_xinxi_kuang_Y + 156, 45, 45, 255, false, null);
									break;
								case 1:
									Tools.drawCutImage(fb, "bisai_gongji.png", pvp_jingdian_xinxi_kuang_X + 216,
			        						pvp_jingdian_xinxi_kuang_Y + 156, 45, 45, 255,	false, null);
									break;
								case 2:
									Tools.drawCutImage(fb, "car_daoju_chongci.png", pvp_jingdian_xinxi_kuang_X + 216,
			    							pvp_jingdian_xinxi_kuang_Y + 156, 45, 45, 255, false, null);
									break;
								default:
									break;
							}
					break;
				case 6:// 令箭
					// This icon is drawn 5 px lower than the others (+161), which lines up its
					// smaller 40x40 size.
					Tools.drawCutImage(fb, "main_icon_lingjian.png", pvp_jingdian_xinxi_kuang_X + 216, pvp_jingdian_xinxi_kuang_Y + 161, 40, 40, 255, false, null);
					break;
				default:
					break;
			}
			FontTexture.drawFont(fb, "X" + ServerManager.getInstance().getGiftList().get(wonCount).getValue(),
					pvp_jingdian_xinxi_kuang_X + 270, pvp_jingdian_xinxi_kuang_Y + 166, Color.WHITE, 25);
		}
	}
}
