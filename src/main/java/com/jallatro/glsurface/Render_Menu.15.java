package com.jallatro.glsurface;
import com.threed.jpct.FrameBuffer;
import com.jallatro.tools.FontTexture;
import com.jallatro.tools.Tools;
import com.jallatro.ui.Party_Dialog;

/**
 * Menu renderer holding the check-in and strengthen drawing helpers; all drawing goes to the
 * shared static frame buffer fb, which must be set before any draw call.
 */
public class Render_Menu extends MyRender {
	/**
	 * Vertical offset added to check-in drawing; any nonzero value also suppresses the title and
	 * reward-name text in the popup.
	 */
	public static int ConfirmDisYAdd;
	public static FrameBuffer fb =null;
	static Party_Dialog partyDialog;
	
	//签到
	public int CheckIn_Kuang_X = 90;
	public int CheckIn_Kuang_Y = 24;
	
	//强化
	public boolean Is_qianghuaGoumai0 = false;
	public boolean Is_qianghuaGoumai1 = false;
	public boolean Is_qianghuaGoumai2 = false;
	public boolean Is_qianghuaGoumai3 = false;
	
	public boolean Is_drawUpdateNums = false;
	
	/**
	 * kindId 0 to 4 picks the reward icon; any other value draws nothing. taskState 2 draws the
	 * claim overlay, 1 draws the bubble and the enlarged popup, and other values draw only the
	 * tile.
	 */
	private void drawCheckInReward(int kindId, int x, int y, int taskState, String text, String title) {
		// A nonzero offset moves the tile and the popup images by the same amount, so both stay
		// aligned.
		if (ConfirmDisYAdd != 0)
			y += ConfirmDisYAdd;
		//!-- 签到---0金币，1钻石，2零件，3冲刺，4铃木GXR1200--kind
		//!-- 签到--- 1完成， 2领取---taskstate
		switch (kindId) {
			case 0:
				Tools.drawCutImage(fb, "car_qiandao_paizi.png", x, y, 0, 0, 0xff,false, null);
				Tools.drawCutImage(fb, "checkin_jinbi3.png", x+23, y+18, 52, 52, 0xff,false, null);
				if(taskState == 2){
					Tools.drawCutImage(fb, "car_qiandao_ziti_lingqu.png", x+5, y+6, 0, 0, 0xff,false, null);
				}else if(taskState == 1){
					Tools.drawCutImage(fb, "car_qiandao_duihuakuang.png", x+8, y-12, 0, 0, 0xff,false, null);
					// Text is drawn only at zero offset, so a shifted popup shows images and the
					// number but no title or name.
					if (ConfirmDisYAdd == 0) {

						FontTexture.drawFont(fb, title, x+15, y-7, 0xffffffff, 23);
						FontTexture.drawFont(fb, "金币", CheckIn_Kuang_X + 440, CheckIn_Kuang_Y + 309, 0xffffffff, 25);
					}
					// The popup is placed from CheckIn_Kuang_X/Y, not from x and y, so every
					// tile's popup lands at the same spot. With the defaults 90 and 24, the glow
					// is drawn at 530, 167 plus the offset.
					Tools.drawCutImage(fb, "car_qiandao_guang.png", CheckIn_Kuang_X + 440, CheckIn_Kuang_Y + 143 + ConfirmDisYAdd, 0, 0, 0xff,false, null);
					Tools.drawCutImage(fb, "checkin_jinbi3.png", CheckIn_Kuang_X + 481, CheckIn_Kuang_Y + 201 + ConfirmDisYAdd, 0, 0, 0xff,false, null);
					Tools.drawCutImage(fb, "checkin_chenghao.png", CheckIn_Kuang_X + 503, CheckIn_Kuang_Y + 312 + ConfirmDisYAdd, 0, 0, 0xff,false, null);
					Tools.drawCutImgNum(fb, text, CheckIn_Kuang_X + 516, CheckIn_Kuang_Y + 309 + ConfirmDisYAdd, 0, 0, "car_shengli_shuzi_", 15);
				}
				// text must parse as an int here or parseInt throws NumberFormatException. Amounts
				// of 1000 or more start 6 px further left, at x+18 instead of x+24, to fit the
				// extra digit.
				if(Integer.parseInt(text)<1000){
					Tools.drawCutImgNum(fb, text, x+24, y+99, 0, 0, "car_shengli_shuzi_", 15);
				}else{
					Tools.drawCutImgNum(fb, text, x+18, y+99, 0, 0, "car_shengli_shuzi_", 15);
				}
				break;
			case 1:
				Tools.drawCutImage(fb, "car_qiandao_paizi.png", x, y, 0, 0, 0xff,false, null);
				Tools.drawCutImage(fb, "car_qiandao_zuanshi.png", x+23, y+18, 52, 52, 0xff,false, null);
				if(taskState == 2){
					Tools.drawCutImage(fb, "car_qiandao_ziti_lingqu.png", x+5, y+6, 0, 0, 0xff,false, null);
				}else if(taskState == 1){
					Tools.drawCutImage(fb, "car_qiandao_duihuakuang.png", x+8, y-12, 0, 0, 0xff,false, null);
					if (ConfirmDisYAdd == 0) {
						FontTexture.drawFont(fb, title, x+15, y-7, 0xffffffff, 23);

						FontTexture.drawFont(fb, "钻石", CheckIn_Kuang_X + 440, CheckIn_Kuang_Y + 309, 0xffffffff, 25);
					}
					Tools.drawCutImage(fb, "car_qiandao_guang.png", CheckIn_Kuang_X + 440, CheckIn_Kuang_Y + 143 + ConfirmDisYAdd, 0, 0, 0xff,false, null);
					Tools.drawCutImage(fb, "car_qiandao_zuanshi.png", CheckIn_Kuang_X + 481, CheckIn_Kuang_Y + 201 + ConfirmDisYAdd, 85, 75, 0xff,false, null);
					Tools.drawCutImage(fb, "checkin_chenghao.png", CheckIn_Kuang_X + 503, CheckIn_Kuang_Y + 312 + ConfirmDisYAdd, 0, 0, 0xff,false, null);
					Tools.drawCutImgNum(fb, text, CheckIn_Kuang_X + 516, CheckIn_Kuang_Y + 309 + ConfirmDisYAdd, 0, 0, "car_shengli_shuzi_", 15);
				}
				// The diamond amount is drawn at a fixed offset with no width check, unlike the
				// coin case.
				Tools.drawCutImgNum(fb, text, x+25, y+99, 0, 0, "car_shengli_shuzi_", 15);
				break;
			case 2:
				Tools.drawCutImage(fb, "car_qiandao_paizi.png", x, y, 0, 0, 0xff,false, null);
				Tools.drawCutImage(fb, "car_qiandao_lingjian.png", x+23, y+18, 52, 52, 0xff,false, null);
				if(taskState == 2){
					Tools.drawCutImage(fb, "car_qiandao_ziti_lingqu.png", x+5, y+6, 0, 0, 0xff,false, null);
				}else if(taskState == 1){
					Tools.drawCutImage(fb, "car_qiandao_duihuakuang.png", x+8, y-12, 0, 0, 0xff,false, null);
					if (ConfirmDisYAdd == 0) {
						FontTexture.drawFont(fb, title, x+15, y-7, 0xffffffff, 23);

						FontTexture.drawFont(fb, "零件", CheckIn_Kuang_X + 440, CheckIn_Kuang_Y + 309, 0xffffffff, 25);
					}
					// In this case the popup number is drawn before the glow, so the glow image is
					// layered over it.
					Tools.drawCutImgNum(fb, text, CheckIn_Kuang_X + 516, CheckIn_Kuang_Y + 309+ConfirmDisYAdd, 0, 0, "car_shengli_shuzi_", 15);
					Tools.drawCutImage(fb, "car_qiandao_guang.png", CheckIn_Kuang_X + 440, CheckIn_Kuang_Y + 143 + ConfirmDisYAdd, 0, 0, 0xff,false, null);
					Tools.drawCutImage(fb, "car_qiandao_lingjian.png", CheckIn_Kuang_X + 481, CheckIn_Kuang_Y + 201 + ConfirmDisYAdd, 85, 75, 0xff,false, null);
					Tools.drawCutImage(fb, "checkin_chenghao.png", CheckIn_Kuang_X + 503, CheckIn_Kuang_Y + 312 + ConfirmDisYAdd, 0, 0, 0xff,false, null);
				}
				Tools.drawCutImgNum(fb, text, x+35, y+99, 0, 0, "car_shengli_shuzi_", 15);
				break;
			case 3:
				Tools.drawCutImage(fb, "car_qiandao_paizi.png", x, y, 0, 0, 0xff,false, null);
				Tools.drawCutImage(fb, "car_qiandao_chongci.png", x+23, y+18, 52, 52, 0xff,false, null);
				if(taskState == 2){
					Tools.drawCutImage(fb, "car_qiandao_ziti_lingqu.png", x+5, y+6, 0, 0, 0xff,false, null);
				}else if(taskState == 1){
					Tools.drawCutImage(fb, "car_qiandao_duihuakuang.png", x+8, y-12, 0, 0, 0xff,false, null);
					if (ConfirmDisYAdd == 0) {
						FontTexture.drawFont(fb, title, x+15, y-7, 0xffffffff, 23);

						FontTexture.drawFont(fb, "冲刺", CheckIn_Kuang_X + 440, CheckIn_Kuang_Y + 309, 0xffffffff, 25);
					}
					Tools.drawCutImgNum(fb, text, CheckIn_Kuang_X + 516, CheckIn_Kuang_Y + 309+ConfirmDisYAdd, 0, 0, "car_shengli_shuzi_", 15);
					Tools.drawCutImage(fb, "car_qiandao_guang.png", CheckIn_Kuang_X + 440, CheckIn_Kuang_Y + 143 + ConfirmDisYAdd, 0, 0, 0xff,false, null);
					Tools.drawCutImage(fb, "car_qiandao_chongci.png", CheckIn_Kuang_X + 481, CheckIn_Kuang_Y + 201 + ConfirmDisYAdd, 85, 75, 0xff,false, null);
					Tools.drawCutImage(fb, "checkin_chenghao.png", CheckIn_Kuang_X + 503, CheckIn_Kuang_Y + 312 + ConfirmDisYAdd, 0, 0, 0xff,false, null);
				}
				Tools.drawCutImgNum(fb, text, x+42, y+99, 0, 0, "car_shengli_shuzi_", 15);
				break;
			// This reward has no amount: the popup draws no number or chenghao image, and the tile
			// shows a name image in place of digits.
			case 4:
				Tools.drawCutImage(fb, "car_qiandao_paizi.png", x, y, 0, 0, 0xff,false, null);
				Tools.drawCutImage(fb, "car_qiandao_lingmoche.png", x+5, y+5, 0, 0, 0xff,false, null);
				if(taskState == 2){
					Tools.drawCutImage(fb, "car_qiandao_ziti_lingqu.png", x+5, y+6, 0, 0, 0xff,false, null);
				}else if(taskState == 1){
					Tools.drawCutImage(fb, "car_qiandao_duihuakuang.png", x+8, y-12, 0, 0, 0xff,false, null);
					if (ConfirmDisYAdd == 0) {
						FontTexture.drawFont(fb, title, x+15, y-7, 0xffffffff, 23);

						FontTexture.drawFont(fb, "铃木GXR1200", CheckIn_Kuang_X + 440, CheckIn_Kuang_Y + 309, 0xffffffff, 25);
					}
					Tools.drawCutImage(fb, "car_qiandao_guang.png", CheckIn_Kuang_X + 440, CheckIn_Kuang_Y + 143 + ConfirmDisYAdd, 0, 0, 0xff,false, null);
					Tools.drawCutImage(fb, "car_qiandao_lingmoche.png", CheckIn_Kuang_X + 481, CheckIn_Kuang_Y + 201 + ConfirmDisYAdd, 85, 75, 0xff,false, null);
					
				}
				Tools.drawCutImage(fb, "car_qiandao_ziti_lingmu.png", x+23, y+95, 0, 0, 0xff,false, null);
				break;
		}
	}

	/**
	 * Draws one upgrade row. kindId 0 to 3 picks the icon and its Is_qianghuaGoumai flag, level is
	 * the filled-block count, and maxLevel is the total block count.
	 */
	private void drawStrengthenRow(int kindId, int x, int y, int level, String currentValue, String nextValue, String cost, int maxLevel) {
		 Tools.drawCutImage( fb, "car_qianghua_diguang.png", x+3, y+5, 0, 0, 0xff,false, null);
		 switch (kindId) {
			 case 0:
				 Tools.drawCutImage( fb, "car_qianghua_yingqing.png", x+8, y+10, 0, 0, 0xff,false, null);
				 // At the cap, a max badge replaces the buy button, so no cost is drawn.
				 if(level == maxLevel){
					 Tools.drawCutImage( fb, "car_qianghua_max.png", x+228, y, 0, 0, 0xff,false, null);
				 }else{
					 // While the flag is set, the button and cost are drawn at 0.9 scale, and the
					 // cost uses one less as its last numeric argument, 6 instead of 7.
					 if(Is_qianghuaGoumai0){
						 Tools.drawImageScale(fb, "car_qianghua_goumai.png", x+225, y+5, 0, 0, 0xff,false, null,0.9f);
						 if(Is_drawUpdateNums){
							Tools.drawCutImgNum(fb, cost, x+225+32, y+5+8, 0, 0, "car_tongyong_shuzi_khaki_",6,0.9f);
						 }
					 }else{
						 Tools.drawCutImage( fb, "car_qianghua_goumai.png", x+225, y+5, 0, 0, 0xff,false, null);
						 if(Is_drawUpdateNums){
							 Tools.drawCutImgNum(fb, cost, x+225+32, y+5+8, 0, 0, "car_tongyong_shuzi_khaki_",7);
						 }
					 }
				 }
				 break;
			 case 1:
				 Tools.drawCutImage( fb, "car_qianghua_chelun.png", x+8, y+10, 0, 0, 0xff,false, null);
				 if(level == maxLevel){
					 Tools.drawCutImage( fb, "car_qianghua_max.png", x+228, y, 0, 0, 0xff,false, null);
				 }else{
					 if(Is_qianghuaGoumai1){
						 Tools.drawImageScale(fb, "car_qianghua_goumai.png", x+225, y+5, 0, 0, 0xff,false, null,0.9f);
						 if(Is_drawUpdateNums){
							Tools.drawCutImgNum(fb, cost, x+225+32, y+5+8, 0, 0, "car_tongyong_shuzi_khaki_",6,0.9f);
						 }
					 }else{
						 Tools.drawCutImage( fb, "car_qianghua_goumai.png", x+225, y+5, 0, 0, 0xff,false, null);
						 if(Is_drawUpdateNums){
							 Tools.drawCutImgNum(fb, cost, x+225+32, y+5+8, 0, 0, "car_tongyong_shuzi_khaki_",7);
						 }
					 }
				 }
				 break;
			 case 2:
				 Tools.drawCutImage( fb, "car_qianghua_chuandong.png", x+8, y+10, 0, 0, 0xff,false, null);
				 if(level == maxLevel){
					 Tools.drawCutImage( fb, "car_qianghua_max.png", x+228, y, 0, 0, 0xff,false, null);
				 }else{
					 if(Is_qianghuaGoumai2){
						 Tools.drawImageScale(fb, "car_qianghua_goumai.png", x+225, y+5, 0, 0, 0xff,false, null,0.9f);
						 if(Is_drawUpdateNums){
							Tools.drawCutImgNum(fb, cost, x+225+32, y+5+8, 0, 0, "car_tongyong_shuzi_khaki_",6,0.9f);
						 }
					 }else{
						 Tools.drawCutImage( fb, "car_qianghua_goumai.png", x+225, y+5, 0, 0, 0xff,false, null);
						 if(Is_drawUpdateNums){
							 Tools.drawCutImgNum(fb, cost, x+225+32, y+5+8, 0, 0, "car_tongyong_shuzi_khaki_",7);
						 }
					 }
				 }
				 break;
			 case 3:
				 Tools.drawCutImage( fb, "car_qianghua_wuzhuang.png", x+8, y+10, 0, 0, 0xff,false, null);
				 if(level == maxLevel){
					 Tools.drawCutImage( fb, "car_qianghua_max.png", x+228, y, 0, 0, 0xff,false, null);
				 }else{
					 if(Is_qianghuaGoumai3){
						 Tools.drawImageScale(fb, "car_qianghua_goumai.png", x+225, y+5, 0, 0, 0xff,false, null,0.9f);
						 if(Is_drawUpdateNums){
							Tools.drawCutImgNum(fb, cost, x+225+32, y+5+8, 0, 0, "car_tongyong_shuzi_khaki_",6,0.9f);
						 }
					 }else{
						 Tools.drawCutImage( fb, "car_qianghua_goumai.png", x+225, y+5, 0, 0, 0xff,false, null);
						 if(Is_drawUpdateNums){
							 Tools.drawCutImgNum(fb, cost, x+225+32, y+5+8, 0, 0, "car_tongyong_shuzi_khaki_",7);
						 }
					 }
				 }
				 break;
		 }
		 // Current and next values are drawn at 0.45 scale, both gated by the same flag as the
		 // cost.
		 if(Is_drawUpdateNums){
			 Tools.drawCutImgNum(fb, currentValue, x+110, y+2, 0, 0, "car_tongyong_shuzi_black_",8,0.45f);
			 Tools.drawCutImgNum(fb, nextValue, x+170, y+2, 0, 0, "car_tongyong_shuzi_grey_",8,0.45f);
		 }
		 // Only maxLevel 2 to 5 has a background bar image; other values draw the blocks without a
		 // bar.
		 switch (maxLevel) {
		 case 2:
			 Tools.drawCutImage( fb, "car_qianghua_erge_tiao.png", x+70, y+31, 0, 0, 0xff,false, null);
			 break;
		 case 3:
			 Tools.drawCutImage( fb, "car_qianghua_sange_tiao.png", x+70, y+31, 0, 0, 0xff,false, null);
			 break;
		 case 4:
			 Tools.drawCutImage( fb, "car_qianghua_sige_tiao.png", x+70, y+31, 0, 0, 0xff,false, null);
			 break;
		 case 5:
			 Tools.drawCutImage( fb, "car_qianghua_wuge_tiao.png", x+70, y+31, 0, 0, 0xff,false, null);
			 break;

		 }
		
		 // Empty blocks are drawn first and filled blocks on top of them, so the order matters.
		 // Blocks are 27 px apart; for example, with maxLevel 4 they sit at x+75, x+102, x+129 and
		 // x+156.
		 for (int i = 0; i < maxLevel; i++) {
			 Tools.drawCutImage( fb, "car_qianghua_kuai1.png", x+75+27*i, y+36, 0, 0, 0xff,false, null);
			 
		 }
		 // Nothing limits level to maxLevel, so a larger level draws filled blocks past the bar.
		 for (int i = 0; i < level; i++) {
			 Tools.drawCutImage( fb, "car_qianghua_kuai.png", x+75+27*i, y+36, 0, 0, 0xff,false, null);
		 }
	}


}
