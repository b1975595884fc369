package com.jallatro.glsurface;

import android.graphics.Color;
import com.nortetra.manager.game.CarManager;
import com.nortetra.pojo.MotoPoint;
import com.threed.jpct.FrameBuffer;
import com.jallatro.tools.FontTexture;
import com.jallatro.tools.Tools;
import java.util.List;

public class Render_Menu extends MyRender {
	
    public static List motoPointList;
  
    public static FrameBuffer fb = null;
    static float alpha = 0;
    static boolean menuFlag;
    static boolean flagS = false;
    public static int Index_StageType;
    private static int baseY;
    private static int listScrollY = 0;
    public static int myScore = 0;
    public static String myRank;
    private static int listScrollMode = 0;
    public static String BhReward;
    public int pve_changjing_X = pve_saidaoxinxi_X + 5;
    public int pve_changjing_Y = pve_saidaoxinxi_Y + 55;
    boolean selectFlag = false;
    int selectIndex = 0;
    int carQuality = 0;
    private int basePosX = 77;
    private int panelX2 = basePosX + 344;
    private int panelY2 = Render_Menu.baseY + 352;
    
    private int panelX22 = this.basePosX + 6;
    private int panelY22 = Render_Menu.baseY + 68;
    private int listX = basePosX + 6;
    private boolean isPanelOpen = false;
    private boolean isPanelClosing = false;
    

    /** 关卡目标 */
    private void drawStageGoal() {
    	// Stage types 0, 1 and 3 share the same goal rules based on the track's game type; type 2
    	// always shows a single fixed goal image.
    	switch (Render_Menu.Index_StageType) {
		case 0:
			Track t = getStageTrack();
			// Game types other than 0, 1 and 3 draw no goal at all.
			switch (t.getGameType()) {
			case 0:
				int cond = getStageTrack().getRankCond();
				// Only rank conditions 3 and 1 have goal images; any other condition falls back to
				// the plain "完成比赛" text, drawn 3 px higher to line up with the images.
				if (cond == 3) {
					Tools.drawCutImage(fb, "car_ziti_mubiao_2.png",
							pve_changjing_X + 85, pve_changjing_Y + 148, 0, 0,
							255, false, null);
				} else if (cond == 1) {
					Tools.drawCutImage(fb, "car_ziti_mubiao_1.png",
							pve_changjing_X + 85, pve_changjing_Y + 148, 0, 0,
							255, false, null);
				} else {
					FontTexture.drawFont(fb, "完成比赛", pve_changjing_X
							+ 85, pve_changjing_Y + 145, Color.rgb(244,
							179, 0), 22);
				}
				break;
			case 1:
				Tools.drawCutImage(fb, "car_ziti_mubiao_5.png",
						pve_changjing_X + 85, pve_changjing_Y + 138, 0, 0, 255,
						false, null);
				break;
			case 3:
				Tools.drawCutImage(fb, "car_ziti_mubiao_4.png",
						pve_changjing_X + 85, pve_changjing_Y + 138, 0, 0, 255,
						false, null);
				break;
			}
			break;
		case 1:
			Track t1 = getStageTrack();
			switch (t1.getGameType()) {
			case 0:
				int cond = getStageTrack().getRankCond();
				if (cond == 3) {
					Tools.drawCutImage(fb, "car_ziti_mubiao_2.png",
							pve_changjing_X + 85, pve_changjing_Y + 148, 0, 0,
							255, false, null);
				} else if (cond == 1) {
					Tools.drawCutImage(fb, "car_ziti_mubiao_1.png",
							pve_changjing_X + 85, pve_changjing_Y + 148, 0, 0,
							255, false, null);
				} else {
					FontTexture.drawFont(fb, "完成比赛", pve_changjing_X
							+ 85, pve_changjing_Y + 145, Color.rgb(244,
							179, 0), 22);
				}
				break;
			case 1:
				Tools.drawCutImage(fb, "car_ziti_mubiao_5.png",
						pve_changjing_X + 85, pve_changjing_Y + 138, 0, 0, 255,
						false, null);
				break;
			case 3:
				Tools.drawCutImage(fb, "car_ziti_mubiao_4.png",
						pve_changjing_X + 85, pve_changjing_Y + 138, 0, 0, 255,
						false, null);
				break;
			}
			break;
		case 2:
			Tools.drawCutImage(fb, "car_ziti_mubiao_6.png",
					pve_changjing_X + 85, pve_changjing_Y + 138, 0, 0, 255,
					false, null);
			break;
		case 3:
			Track t3 = getStageTrack();
			switch (t3.getGameType()) {
			case 0:
				int cond = getStageTrack().getRankCond();
				if (cond == 3) {
					Tools.drawCutImage(fb, "car_ziti_mubiao_2.png",
							pve_changjing_X + 85, pve_changjing_Y + 148, 0, 0,
							255, false, null);
				} else if (cond == 1) {
					Tools.drawCutImage(fb, "car_ziti_mubiao_1.png",
							pve_changjing_X + 85, pve_changjing_Y + 148, 0, 0,
							255, false, null);
				} else {
					FontTexture.drawFont(fb, "完成比赛", pve_changjing_X
							+ 85, pve_changjing_Y + 145, Color.rgb(244,
							179, 0), 22);
				}
				break;
			case 1:
				Tools.drawCutImage(fb, "car_ziti_mubiao_5.png",
						pve_changjing_X + 85, pve_changjing_Y + 138, 0, 0, 255,
						false, null);
				break;
			case 3:
				Tools.drawCutImage(fb, "car_ziti_mubiao_4.png",
						pve_changjing_X + 85, pve_changjing_Y + 138, 0, 0, 255,
						false, null);
				break;
			}
			break;
		}
	}

    /** ---------排行榜主界面--------- */
    private void drawRankScreen() {
    	
    	// The map screen is drawn first so the black_bg overlay drawn next dims it behind the
    	// ranking panel.
    	drawMapScreen();
    	
    	Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
   
    	Tools.drawCutImage(fb, "car_huangjin_bg.png", basePosX+267, baseY, 0, 0, 255, false, null);
    	//奖励信息
    	String rewards[] = BhReward.split("#");
    	for (int i = 0; i < rewards.length; i++) {
    		FontTexture.drawFont(fb, rewards[i], basePosX + 450, baseY
    				+ 223 +i*20,Color.rgb(25,25,25), 15);
		}
  
    	// While the panel is open the start button is drawn at 0.9 scale, otherwise at full size.
    	if (isPanelOpen) {
    		Tools.drawImageScale(fb, "car_huangjin_button_kaishi.png", panelX2, panelY2, 0, 0, 255, false, null, 0.9f);
		}else{
			Tools.drawCutImage(fb, "car_huangjin_button_kaishi.png", panelX2, panelY2, 0, 0, 255, false, null);	
		}

		Tools.drawCutImage(fb, "car_huangjin_paihang_bg2.png", basePosX , baseY + 112 , 0, 0, 255, false, null);
    	
    	//根据点击的排行版按钮绘制
		switch (listScrollMode) {
		case 0:
			for (int i = 0; i < motoPointList.size(); i++) {
				MotoPoint mp = (MotoPoint) motoPointList.get(i);
				int posX = listX;
				// Rows are 49 px apart and offset by listScrollY, so scrolling moves the whole
				// list; rows are drawn even when scrolled off the panel and are hidden by the mask
				// images drawn last.
				int posY = listScrollY + i * 49;

				int ID = mp.getCarId();
				String rank = Render_Menu.myRank;
				String nick = mp.getNickName();
				int bestPoint = mp.getPoint();

				// myRank is 1-based and holds "-1" when unranked, so -1 - 1 = -2 never matches an
				// index and no row is highlighted; a non-numeric value would throw here, and a
				// null myRank would already have failed earlier.
				if (i == Integer.parseInt(rank)-1) {
					Tools.drawCutImage(fb, "car_huangjin_paihang_tiao1.png",
							posX, posY, 0, 0, 255, false, null);
				} else {
					Tools.drawCutImage(fb, "car_huangjin_paihang_tiao2.png",
							posX, posY, 0, 0, 255, false, null);
				}

				switch (i) {
				case 0:
					Tools.drawCutImage(Render_Menu.fb, "car_huangjin_jiangpai_1.png", posX + 2, posY + 2, 0, 0, 255, false, null);		
					break;
				case 1:
					Tools.drawCutImage(Render_Menu.fb, "car_huangjin_jiangpai_2.png", posX + 2, posY + 2, 0, 0, 255, false, null);	
					break;
				case 2:
					Tools.drawCutImage(Render_Menu.fb, "car_huangjin_jiangpai_3.png", posX + 2, posY + 2, 0, 0, 255, false, null);	
					break;
				default:
					// Single-digit ranks are shifted 8 px right (x + 15 instead of x + 7) so they
					// sit centered where two-digit ranks fill the slot; ranks 1 to 3 use medal
					// images instead.
					if (i+1 < 10) {
						Tools.drawCutImgNum(fb, "" + (i+1), posX + 15,
								posY + 11, 0, 0, "car_feiche_shuzi_shense_", 20);	
					} else {
						Tools.drawCutImgNum(fb, "" + (i+1), posX + 7,
								posY + 11, 0, 0, "car_feiche_shuzi_shense_", 20);
					}	
					break;
				}
				
				FontTexture.drawFontRankList(fb, "ID:"
						+ nick, posX + 52, posY + 4, Color
						.rgb(104, 31, 0), 18);
				FontTexture.drawFontRankList(fb, "得分:" + bestPoint, posX + 52, posY + 24,
						Color.rgb(57, 57, 57), 18);
				
				// Car image names are 1-based, so car id 0 loads car_jinhua_che1.png.
				Tools.drawCutImage(fb, "car_jinhua_che" + (ID + 1)
						+ ".png", posX + 155, posY + 3, 95, 48, 255, false, null);
			
				// getCarById must return a car for every id in the list, otherwise this
				// dereference throws and the frame stops drawing.
				carQuality = CarManager.getInstance().getCarById(ID).getQuality();
				switch (carQuality) {
				case 1:
					Tools.drawCutImage(fb, "car_duobao_chejie_D.png",
							posX + 153, posY + 2, 21, 21, 255, false, null);
					break;
				case 2:
					Tools.drawCutImage(fb, "car_duobao_chejie_C.png",
							posX + 153, posY + 2, 21, 21, 255, false, null);
					break;
				case 3:
					Tools.drawCutImage(fb, "car_duobao_chejie_B.png",
							posX + 153, posY + 2, 21, 21, 255, false, null);
					break;
				case 4:
					Tools.drawCutImage(fb, "car_duobao_chejie_A.png",
							posX + 153, posY + 2, 21, 21, 255, false, null);
					break;
				case 5:
					Tools.drawCutImage(fb, "car_duobao_chejie_S.png",
							posX + 153, posY + 2, 21, 21, 255, false, null);
					break;
				}
		}
			break;
		case 1:
			// The arguments are passed to drawRankRewardRow in a fixed order; each row sits at row
			// index * 49 below listScrollY, so inserting a row means renumbering every multiplier
			// after it.
			drawRankRewardRow(10,0,3000,listX,listScrollY+0*49);
			drawRankRewardRow(20,0,3000,listX,listScrollY+1*49);
			drawRankRewardRow(50,1,30,listX,listScrollY+2*49);
			drawRankRewardRow(100,0,5000,listX,listScrollY+3*49);
			drawRankRewardRow(150,1,50,listX,listScrollY+4*49);
			drawRankRewardRow(200,0,10000,listX,listScrollY+5*49);
			drawRankRewardRow(250,2,2,listX,listScrollY+6*49);
			drawRankRewardRow(300,0,15000,listX,listScrollY+7*49);
			drawRankRewardRow(350,3,50,listX,listScrollY+8*49);
			drawRankRewardRow(400,0,15000,listX,listScrollY+9*49);
			drawRankRewardRow(450,1,100,listX,listScrollY+10*49);
			drawRankRewardRow(500,0,15000,listX,listScrollY+11*49);
			drawRankRewardRow(550,4,5,listX,listScrollY+12*49);
			drawRankRewardRow(600,5,1,listX,listScrollY+13*49);
			drawRankRewardRow(650,1,50,listX,listScrollY+14*49);
			drawRankRewardRow(700,0,15000,listX,listScrollY+15*49);
			drawRankRewardRow(750,4,5,listX,listScrollY+16*49);
			drawRankRewardRow(800,0,15000,listX,listScrollY+17*49);
			drawRankRewardRow(900,0,20000,listX,listScrollY+18*49);
			drawRankRewardRow(1000,1,200,listX,listScrollY+19*49);
			drawRankRewardRow(1500,0,50000,listX,listScrollY+20*49);
			drawRankRewardRow(2000,2,5,listX,listScrollY+21*49);
			drawRankRewardRow(3000,1,200,listX,listScrollY+22*49);
			drawRankRewardRow(4000,0,50000,listX,listScrollY+23*49);
			drawRankRewardRow(5000,3,50,listX,listScrollY+24*49);
			drawRankRewardRow(6000,1,200,listX,listScrollY+25*49);
			drawRankRewardRow(7000,0,50000,listX,listScrollY+26*49);
			drawRankRewardRow(8000,4,10,listX,listScrollY+27*49);
			drawRankRewardRow(9000,1,200,listX,listScrollY+28*49);
			drawRankRewardRow(10000,1,500,listX,listScrollY+29*49);
			drawRankRewardRow(20000,0,100000,listX,listScrollY+30*49);
			drawRankRewardRow(30000,3,100,listX,listScrollY+31*49);
			drawRankRewardRow(40000,4,15,listX,listScrollY+32*49);
			drawRankRewardRow(50000,1,500,listX,listScrollY+33*49);
		break;
		default:
			break;
		} 
		
		
		//个人排行积分背景
    	Tools.drawCutImage(fb, "car_huangjin_paihang_bg.png", basePosX, baseY, 0, 0, 255, false, null);

		//绘制个人积分和排名
		Tools.drawCutImgNum(fb, "" + myScore, basePosX + 119, baseY + 10, 0, 0, "car_shengli_shuzi_", 15);
		
		// A rank of "-1" means the player is outside the listed ranks, so text is drawn instead of
		// digits.
		if (myRank.equals("-1")) {
			FontTexture.drawFont(fb, "百名之外", basePosX + 119, baseY + 39, Color.rgb(233,197,74), 20);
		} else {
			Tools.drawCutImgNum(fb, "" + myRank, basePosX + 140, baseY + 39, 0, 0, "car_shengli_shuzi_",15);
		}
		
		//标签按钮
		switch (listScrollMode) {
		case 0://移动框位置
			// The tab highlight slides 12 px per frame toward x = 83; starting from panelX22 =
			// basePosX + 6 = 83 it is already in place, and from 212 it takes 11 frames (212 -
			// 11*12 = 80, then clamped back to 83).
			if (panelX22 > 83) {
				panelX22 -= 12;
			}
			FontTexture.drawFont(Render_Menu.fb, "个人积分奖励", basePosX + 145, baseY + 78, -1, 20);
			Tools.drawCutImage(fb, "car_huangjin_button_paiming.png", panelX22, panelY22, 0, 0, 255, false, null);
			
			// The clamp snaps any overshoot to exactly 83, and the highlight and the dark label
			// are drawn again on top of the white label drawn above, so the active tab reads in
			// the active color only once the slide has finished.
			if (panelX22 <= 83) {
				panelX22 = 83;
				Tools.drawCutImage(fb, "car_huangjin_button_paiming.png", panelX22, panelY22, 0, 0, 255, false, null);
				FontTexture.drawFont(Render_Menu.fb, "排行榜", basePosX + 37, baseY + 78, Color.rgb(104, 31, 0), 20);			
			}
			break;
		case 1:
			// Same slide in the opposite direction toward 212; from 83 it takes 11 frames (83 +
			// 11*12 = 215, clamped to 212).
			if (panelX22 < 212) {
				panelX22 += 12;
			}
	    	FontTexture.drawFont(Render_Menu.fb, "排行榜", basePosX + 37, baseY + 78, -1, 20);
			Tools.drawCutImage(fb, "car_huangjin_button_paiming.png", panelX22, panelY22, 0, 0, 255, false, null);	
			
			if (panelX22 >= 212) {
				panelX22 = 212;
				Tools.drawCutImage(fb, "car_huangjin_button_paiming.png", panelX22, panelY22, 0, 0, 255, false, null);
				FontTexture.drawFont(Render_Menu.fb, "个人积分奖励", basePosX + 145, baseY + 78, Color.rgb(104, 31, 0), 20);
			}
			break;
		}	
		
		if (!isPanelClosing) {
			Tools.drawCutImage(fb, "main_meg_tuisongpoint.png", basePosX + 239
					, baseY + 70, 0, 0, 255, false, null);
		}

		// The two mask images are drawn last so they cover list rows that have scrolled beyond the
		// top and bottom of the visible area.
		Tools.drawCutImage(fb, "car_huangjin_paihang_bg_zhezhao2.png", 0, 0, 0, 0, 255, false, null);
    	Tools.drawCutImage(fb, "car_huangjin_paihang_bg_zhezhao1.png", 0, 407, 0, 0, 255, false, null);
	}
}
