package com.jallatro.glsurface;
import android.graphics.Color;
import com.nortetra.CarClientManager;
import com.nortetra.GameClient;
import com.nortetra.manager.UserPropsManager;
import com.brivira.egame.moto3dOnline.MainActivity;
import com.threed.jpct.Camera;
import com.threed.jpct.FrameBuffer;
import com.jallatro.media.MyMusic;
import com.jallatro.mypay.MyPayCommons;
import com.jallatro.mypay.MyPayInterface;
import com.jallatro.preference.InfosTool;
import com.jallatro.tools.Commons;
import com.jallatro.tools.FontTexture;
import com.jallatro.tools.Tools;
import com.jallatro.ui.CustomProgressDialog;
import com.jallatro.ui.Party_Dialog;

public class Render_Menu extends MyRender {

	public static int qianghua_main_X=-317; 
	
	public static FrameBuffer fb = null;
	static float alpha=0.0f;
	static int cameraMoveFrames;
	public static Camera camera;
	public static int Confirm_Index;	
	public static boolean Is_CameraMove; 
	static int cameraAniIndex; 
	public static int Dia_goumai;
	public static int myScore;
	public static boolean Is_BuyDone1;
	public static boolean Is_BuyDone2;
	public boolean[] Is_BuyToolsBtnsPre = new boolean[5];
	public boolean Is_daojv0Pre = false, Is_daojv1Pre = false, Is_daojv2Pre = false;
	public boolean Is_ConfirmYBack = false;
	
	public static CustomProgressDialog pop ; 
	static Party_Dialog partyDialog;
	
	
    /**
     * Starts a payment with an empty first argument and 12, independent of any menu state.
     */
    private static void payDefault() {
		MyPayInterface.GetIntance().Pay("",12);
	}
	
	private static void toggleMusic() {
        // The new setting is saved before playback changes, so the stored value matches even if
        // playback fails.
        Commons.musicOn = !Commons.musicOn;
        InfosTool.setValue("musicOn", Commons.musicOn);
        if (!Commons.musicOn) {
            MyMusic.pause();
        } else {
            MyMusic.start();
        }
    }

    private static void saveSoundOn() {
        InfosTool.setValue("SoundOn", Commons.soundOn);
    }
	
    private static void startPvpGallant() {
    	// The loading popup is shown before the request and is not dismissed here.
    	pop.showpop(MainActivity.mcontext, "加载中....");
    	// Clearing IsRevenge marks this match as a fresh challenge rather than a rematch.
    	Render_Game.IsRevenge=false;
    	CarClientManager.getInstance().pvpGallantStart();
    }
    
    boolean isAnimating = false;
	float animScale = 1.0f;
	int animX = 578;
	int animY = 53;
	boolean isFading = false;
	private void drawGiftCard(int index) {
		// text label pulses between 0.8 and 1.0 scale
		if (!isAnimating) {
			animScale += 0.005f;
			if (animScale >= 1.0f) {
				isAnimating = true;
			}
		} else {
			animScale -= 0.005f;
			if (animScale <= 0.8f) {
				isAnimating = false;
			}
		}
		
		switch (index) {
		case 0:
			// The frame suffix cycles 1 to 4 and changes once every 15 ticks of
			// ScreenRender.continueTimes. The long arithmetic keeps the result between 1 and 4 for
			// any non-negative tick count.
			Tools.drawCutImage(fb, "car_zhujiemian_libao_jingying"+(ScreenRender.continueTimes/15L%4L+1L)+".png",
					animX, animY, 0, 0, 255, false, null);
			Tools.drawImageScale(fb, "car_zhujiemian_libao_ziti_jingying.png",
					animX+12, animY+67, 0, 0, 255, false, null, animScale);
			break;
		case 1:
			Tools.drawCutImage(fb, "car_zhujiemian_libao_chuanqi"+(ScreenRender.continueTimes/15L%4L+1L)+".png",
					animX, animY, 0, 0, 255, false, null);
			Tools.drawImageScale(fb, "car_zhujiemian_libao_ziti_chuanqi.png",
					animX+12, animY+67, 0, 0, 255, false, null, animScale);
			break;
		default:
			break;
		}
	}

	private static int goldPackIndex = 0;
	private static int diftdia = 0;
	
	private static void buyDiamondPack(int tab, int index) {
		// Each price table depends on both the tab and MainActivity.IsOPenAlipy, so the same index
		// can mean a different price in each case. For example, index 1 on tab 0 is 5000 with the
		// flag on and 2000 with it off.
		if (tab == 0) {
			if (MainActivity.IsOPenAlipy) {
				switch (index) {
				case 0:	Dia_goumai = 3600; break;
				case 1:	Dia_goumai = 5000; break;
				case 2:	Dia_goumai = 10000; break;
				case 3:	Dia_goumai = 20000; break;
				case 4:	Dia_goumai = 2000; break;
				case 5:	Dia_goumai = 1000; break;
				case 6:	Dia_goumai = 200; break;
				case 7:	Dia_goumai = 100; break;
				}
			} else {
				switch (index) {
				case 0:	Dia_goumai = 3600; break;
				case 1:	Dia_goumai = 2000; break;
				case 2:	Dia_goumai = 1000; break;
				case 3:	Dia_goumai = 200; break;
				case 4:	Dia_goumai = 100; break;
				}
			}
		} else if (tab == 1) {
			if (MainActivity.IsOPenAlipy) {
				switch (index) {
				case 0: Dia_goumai = 3600; break;
				case 1: Dia_goumai = 2000; break;
				case 2: Dia_goumai = 5000; break;
				case 3: Dia_goumai = 10000; break;
				case 4: Dia_goumai = 1000; break;
				case 5: Dia_goumai = 500; break;
				case 6: Dia_goumai = 200; break;
				}
			} else {
				switch (index) {
				case 0: Dia_goumai = 3600; break;
				case 1: Dia_goumai = 2000; break;
				case 2: Dia_goumai = 1000; break;
				case 3: Dia_goumai = 500; break;
				case 4: Dia_goumai = 200; break;
				}
			}
		}
		// An index outside the table, or a tab other than 0 or 1, leaves Dia_goumai at its
		// previous value, so that earlier price is checked and charged again.
		if (IsEnoughBuyDia(Dia_goumai)) {
			// Confirm_Index must be set before setStates(18), so the confirm state can see which
			// purchase it belongs to.
			Confirm_Index = 15;
			setStates(18);
		} else {
			// Only reached when the balance is short, so diftdia is always positive here; for a
			// 3600 pack with 1000 diamonds held it is 2600.
			diftdia = Dia_goumai - GameClient.getInstance().getUser().getDiamond();
			MyPayInterface.GetIntance();
			// goldPackIndex is stored for later use; the two pay calls below do not read it.
			goldPackIndex = MyPayInterface.GetMoney(diftdia);
			// Shortfalls up to MyPayCommons.Dialmmod[5] go through Pay_Common; anything larger
			// goes through PayCommons_ForAlipy.
			if (diftdia <= MyPayCommons.Dialmmod[5]) {
				MyPayInterface.GetIntance().Pay_Common(diftdia);
			} else {
				MyPayInterface.GetIntance().PayCommons_ForAlipy(diftdia, null, 0);
			}
		}
	}
	
	/**
	 * 上传用户头像
	 */
	private void uploadAvatar() {
		pop.showpop(MainActivity.mcontext, "上传中...");
		// Is_ConfirmYBack is set right after the request is sent, not when it completes.
		CarClientManager.getInstance().changeAvatarImg(SelctIconIndex);
		Is_ConfirmYBack = true;
	}
	
	public static int SelctIconIndex;
	
	
	/**
	 * 绘制购买道具栏
	 */
	private void drawBuyToolRow(int j,int x,int y) {
		Tools.drawCutImage(fb, "car_goumaidaoju_tiao.png",x, y, 0, 0, 255, false, null); 
		switch (j) {
		case 0:
			Tools.drawCutImage(fb, "car_shangcheng_zuanshi3.png", x + 130,y + 6, 28, 28, 255, false, null);
			Tools.drawCutImage(fb, "car_daoju_paodan.png",x +6, y + 6, 54, 50, 255, false, null);
			Tools.drawCutImage(fb, "car_daoju_tishi.png", x, y, 0, 0, 255,	false, null);
			// A pressed button is drawn at 0.9 scale and a released one at full size, which gives
			// the press feedback.
			if (Is_BuyToolsBtnsPre[0]) {
				Tools.drawImageScale(fb,"car_goumaidaoju_button_goumai.png",x+220, y+5, 0, 0, 255,false, null, 0.9f);
			}else {
				Tools.drawCutImage(fb, "car_goumaidaoju_button_goumai.png",x+220, y+5, 0, 0, 255, false, null);
			}
			Tools.drawCutImage(fb, "goumaidaoju_qizhi.png", x+200, y-2, 0,0, 255,false, null);
			if (x == 68){
				FontTexture.drawFont(fb, "200", x+158, y+12, Color.rgb(104, 46, 10), 20);
				FontTexture.drawFont(fb, ""+UserPropsManager.getInstance().getPropsNum(0), x+7, y+3, -1, 15);
				FontTexture.drawFont(fb, "火箭弹", x+64, y+10, Color.BLACK, 20);
				FontTexture.drawFont(fb, "精确打击前方赛车，提升名词的利器！", x+64, y+35, Color.BLACK, 10);
				FontTexture.drawFont(fb, "10", x+209, y+1, Color.WHITE, 15);
			} 
			break;
		case 1:
			Tools.drawCutImage(fb, "car_shangcheng_zuanshi3.png", x + 130,	y + 10, 22, 22, 255, false, null);	
			Tools.drawCutImage(fb, "car_daoju_chongci.png", x +6, y + 6, 54, 50, 255, false, null);
			Tools.drawCutImage(fb, "car_daoju_tishi.png", x, y, 0, 0, 255, false, null);
			if (Is_BuyToolsBtnsPre[1]) {
				Tools.drawImageScale(fb,"car_goumaidaoju_button_goumai.png",x+220, y+5, 0, 0, 255,false, null, 0.9f);
			}else {
				Tools.drawCutImage(fb,"car_goumaidaoju_button_goumai.png",x+220, y+5, 0, 0, 255,false, null);
			}
			Tools.drawCutImage(fb, "goumaidaoju_qizhi.png", x+200, y-2, 0,0, 255,false, null);
			if (x == 68){
				FontTexture.drawFont(fb, "200", x+158, y+12, Color.rgb(104, 46, 10), 20);
				// Row 1 shows props slot 2 and row 2 shows slot 1, so the row order and the
				// UserPropsManager slot order differ.
				FontTexture.drawFont(fb, ""+UserPropsManager.getInstance().getPropsNum(2), x+7, y+3, -1, 15);
				FontTexture.drawFont(fb, "冲刺", x+64, y+10, Color.BLACK, 20);
				FontTexture.drawFont(fb, "瞬间提高赛车速度，助你远远甩开对手！", x+64, y+35, Color.BLACK, 10);
				FontTexture.drawFont(fb, "10", x+205, y+1, Color.WHITE, 15);
			}
			break;
		case 2:
			Tools.drawCutImage(fb, "car_shangcheng_zuanshi3.png", x + 130,	y + 6, 28, 28, 255, false, null);
			Tools.drawCutImage(fb, "bisai_gongji.png", x +6, y + 6,	54, 50, 255, false, null);
			Tools.drawCutImage(fb, "car_daoju_tishi.png", x, y, 0, 0, 255,	false, null);
			if (Is_BuyToolsBtnsPre[2]) {
				Tools.drawImageScale(fb,"car_goumaidaoju_button_goumai.png",x+220, y+5, 0, 0, 255,false, null, 0.9f);
			} else {
				Tools.drawCutImage(fb,"car_goumaidaoju_button_goumai.png",x+220, y+5, 0, 0, 255,false, null);
			}
			Tools.drawCutImage(fb, "goumaidaoju_qizhi.png", x+200, y-2, 0,0, 255,false, null);
			if (x == 68){
				FontTexture.drawFont(fb, "200", x+158, y+12, Color.rgb(104, 46, 10), 20);
				FontTexture.drawFont(fb, ""+UserPropsManager.getInstance().getPropsNum(1), x+7, y+3, -1, 15);
				FontTexture.drawFont(fb, "车载武装", x+64, y+10, Color.BLACK, 20);
				FontTexture.drawFont(fb, "砸人技术哪家强？", x+64, y+35, Color.BLACK, 10);
				FontTexture.drawFont(fb, "10", x+209, y+1, Color.WHITE, 15);
			}
			break;
		case 3:
			Tools.drawCutImage(fb, "car_shangcheng_jinbi3.png", x + 130,	y +6, 28, 28, 255, false, null);
			Tools.drawCutImage(fb, "car_goumaidaoju_tubiao_chaojiqidong.png", x + 6, y + 6, 0, 0,255, false, null);
			// Once Is_BuyDone1 (row 3) or Is_BuyDone2 (row 4) is set, the buy button is replaced
			// by the goumai2 image at a slightly shifted position. These two rows are one-time
			// purchases.
			if (!Is_BuyDone1){
				if(Is_BuyToolsBtnsPre[3]){
					Tools.drawImageScale(fb,"car_goumaidaoju_button_goumai.png",x+220, y+5, 0, 0, 255,false, null, 0.9f);
				}else {
					Tools.drawCutImage(fb,"car_goumaidaoju_button_goumai.png",x+220, y+5, 0, 0, 255,false, null);
				}
			}else {
				Tools.drawCutImage(fb, "car_goumaidaoju_button_goumai2.png", x+224, y+1, 0, 0, 255, false, null);
			}
			if (x == 68){
				FontTexture.drawFont(fb, "10000", x+158, y+12, Color.rgb(104, 46, 10), 20);
				FontTexture.drawFont(fb, "超级启动", x+64, y+10, Color.BLACK, 20);
				FontTexture.drawFont(fb, "开局自动激活一次超级冲刺", x+64, y+35, Color.BLACK, 10);
			}
			break;
		case 4:
			Tools.drawCutImage(fb, "car_shangcheng_jinbi3.png", x + 130,	y +6, 28, 28, 255, false, null);
			Tools.drawCutImage(fb, "car_goumaidaoju_tubiao_yinqing.png",	 x + 6, y + 6, 0, 0, 255,false, null);
			if(!Is_BuyDone2){
				if(Is_BuyToolsBtnsPre[4]){
					Tools.drawImageScale(fb,"car_goumaidaoju_button_goumai.png",x+220, y+5, 0, 0, 255,false, null, 0.9f);
				}else {
					Tools.drawCutImage(fb,"car_goumaidaoju_button_goumai.png",x+220, y+5, 0, 0, 255,false, null);
				}
			}else {
				Tools.drawCutImage(fb, "car_goumaidaoju_button_goumai2.png", x+224, y+1, 0, 0, 255, false, null);
			}
			if (x == 68) {
				FontTexture.drawFont(fb, "10000", x+158, y+12, Color.rgb(104, 46, 10), 20);
				FontTexture.drawFont(fb, "引擎调校", x+64, y+10, Color.BLACK, 20);
				FontTexture.drawFont(fb, "提高赛车速度与加速度", x+64, y+35, Color.BLACK, 10);
			}
			break;
		default:
			break;
		}
	}
	
	/**
	 * Pressed slots are drawn at 0.9 scale, offset by 3 pixels, and show the plus badge. Unpressed
	 * slots show the pulsing icon instead.
	 */
	private void drawToolSlot(int index, int x, int y, int num) {
		switch (index) {
		case 0:
			if (Is_daojv0Pre) {
				Tools.drawImageScale(fb, "car_daoju1.png", x, y, 0, 0, 255, false, null, 0.9f);
				Tools.drawCutImage(fb, "car_daoju_tishi.png", x - 4 + 3, y-1+3, 0, 0, 255, false, null);
				// Single-digit counts shift right so they appear centred in the same badge as
				// two-digit counts.
				if (num < 10) {
					FontTexture.drawFont(fb, "" + num, x + 4 + 4, y+4+3, -1, 15);
				} else {
					FontTexture.drawFont(fb, "" + num, x + 4, y+4+3, -1, 15);
				}
				Tools.drawImageScale(fb, "car_PVE_jiahao.png", x+47, y-8, 0, 0, 255, false, null, 0.9f);
			} else {
				Tools.drawCutImage(fb, "car_daoju1.png", x, y, 0, 0, 255, false, null);
				Tools.drawCutImage(fb, "car_daoju_tishi.png", x - 4, y - 1, 0, 0, 255,false, null);
				if (num < 10) {
					FontTexture.drawFont(fb, "" + num, x + 4 + 1, y + 4, -1, 15);
				} else {
					FontTexture.drawFont(fb, "" + num, x + 4 - 3, y + 4, -1, 15);
				}
				this.drawPulseIcon(x, y);
			}
			break;

		case 1:
			if (Is_daojv1Pre) {
				Tools.drawImageScale(fb, "car_daoju2.png", x, y, 0, 0, 255, false, null, 0.9f);
				Tools.drawCutImage(fb, "car_daoju_tishi.png", x - 4 + 3, y-1+3, 0, 0, 255, false, null);
				if (num < 10) {
					FontTexture.drawFont(fb, "" + num, x + 4 + 4, y+4+3, -1, 15);
				} else {
					FontTexture.drawFont(fb, "" + num, x + 4, y+4+3, -1, 15);
				}
				Tools.drawImageScale(fb, "car_PVE_jiahao.png", x+47, y-8, 0, 0, 255, false, null, 0.9f);
			} else {
				Tools.drawCutImage(fb, "car_daoju2.png", x, y, 0, 0, 255, false, null);
				Tools.drawCutImage(fb, "car_daoju_tishi.png", x - 4,y - 1, 0, 0, 255, false, null);
				if (num < 10) {
					FontTexture.drawFont(fb, "" + num, x + 4 + 1, y + 4, -1, 15);
				} else {
					FontTexture.drawFont(fb, "" + num, x + 4 - 3, y + 4, -1, 15);
				}
				this.drawPulseIcon(x, y);
			}
			break;

		case 2:
			if (Is_daojv2Pre) {
				Tools.drawImageScale(fb, "car_daoju3.png", x, y, 0, 0, 255, false, null, 0.9f);
				Tools.drawCutImage(fb, "car_daoju_tishi.png", x - 4 + 3, y-1+3, 0, 0, 255, false, null);
				if (num < 10) {
					FontTexture.drawFont(fb, "" + num, x + 4 + 4, y+4+3, -1, 15);
				} else {
					FontTexture.drawFont(fb, "" + num, x + 4, y+4+3, -1, 15);
				}
				Tools.drawImageScale(fb, "car_PVE_jiahao.png", x+47, y-8, 0, 0, 255, false, null, 0.9f);
			} else {
				Tools.drawCutImage(fb, "car_daoju3.png", x, y, 0, 0, 255, false, null);
				Tools.drawCutImage(fb, "car_daoju_tishi.png", x - 4, y - 1, 0, 0, 255, false, null);
				if (num < 10) {
					FontTexture.drawFont(fb, "" + num, x + 4 + 1, y + 4, -1, 15);
				} else {
					FontTexture.drawFont(fb, "" + num, x + 4 - 3, y + 4, -1, 15);
				}
				this.drawPulseIcon(x, y);
			}
			break;

		default:
			break;
		}
	}
	
	
	/**
	 * A row is highlighted (tiao1) once myScore has reached its rank value. Reward type 5 uses a
	 * wider icon, so its multiplier and count sit further right.
	 */
	private static void drawRankRewardRow(int rank, int rewardType, int quantity, int x, int y) {
		if (myScore >= rank) {
			Tools.drawCutImage(fb, "car_huangjin_paihang_tiao1.png", x, y,	0, 0, 255, false, null); // 底
		} else {
			Tools.drawCutImage(fb, "car_huangjin_paihang_tiao2.png", x, y,	0, 0, 255, false, null); // 底
		}
		Tools.drawCutImage(fb, "car_huangjin_ko.png", x + 3, y + 14, 0, 0, 255, false, null);
		
		// Rank and quantity are drawn as digit images at half scale, from the red and black number
		// sprite sets.
		Tools.drawCutImgNum(fb, rank + "", x + 42, y + 11, 0, 0, "car_tongyong_shuzi_red_", 9, 0.5f); // 排名
		Tools.drawCutImage(fb, "car_huangjin_ziti_huode.png", x + 93, y + 25, 0, 0, 255, false, null); // 获得
		switch (rewardType) {
		case 0:
			Tools.drawCutImage(fb, "main_icon_gold.png", x + 125, y + 10, 0, 0, 255, false, null); // 金币
			break;
		case 1:
			Tools.drawCutImage(fb, "main_icon_dia.png", x + 125, y + 12, 0, 0, 255, false, null); // 钻石
			break;
		case 2:
			Tools.drawCutImage(fb, "car_PVE_shangjinling_tubiao.png", x + 125, y + 7, 28, 28, 255, false, null); // 赏金令
			break;
		case 3:
			Tools.drawCutImage(fb, "main_icon_lingjian.png", x + 125, y + 7, 0, 0, 255, false, null); // 零件
			break;
		case 4:
			Tools.drawCutImage(fb, "car_goumai_daojv1.png", x + 125, y + 7, 28, 28, 255, false, null);
			break;
		case 5:
			Tools.drawCutImage(fb, "car_jinhua_che12.png", x + 110, y + 2, 0, 0, 255, false, null);
			break;
		default:
			break;
		}
		if (rewardType == 5) {
			Tools.drawImageScale(fb, "car_tongyong_shuzi_black_x.png", x + 205, y + 13, 0, 0, 255, false, null, 0.5f); // X
			Tools.drawCutImgNum(fb, quantity + "", x + 200 + 20, y + 13, 0, 0, "car_tongyong_shuzi_black_", 9, 0.5f);
		} else {
			Tools.drawImageScale(fb, "car_tongyong_shuzi_black_x.png", x + 162, y + 13, 0, 0, 255, false, null, 0.5f); // X
			Tools.drawCutImgNum(fb, quantity + "", x + 162 + 20, y + 13, 0, 0, "car_tongyong_shuzi_black_", 9, 0.5f);
		}
	}
	
	private static void moveCameraSide(String side) {
		//左移
		if (side == "left") {
			// The panel moves 15 per frame while it is below 15, so after 23 frames it stops at 28
			// (-317 + 23*15). The right slide moves 12 per frame back down to -317 or just below
			// it, so the two paths do not mirror exactly.
			if (qianghua_main_X < 15) {
				qianghua_main_X += 15;
			}
			// Both directions use the same 0.32 and 0.12 step sizes for 25 frames, so a left slide
			// followed by a right slide returns the camera to where it started.
			camera.moveCamera(6, 0.32f);
			camera.moveCamera(2,0.12f);
			cameraMoveFrames++;
			if (cameraMoveFrames >= 25) {
				cameraAniIndex = 1;
				cameraMoveFrames = 0;
				Is_CameraMove = true;
			}
		}
		//右移
		if (side == "right") {
			if (qianghua_main_X > -317) {
				qianghua_main_X -= 12;
			}
			camera.moveCamera(5, 0.32f);
			camera.moveCamera(1, 0.12f);
			cameraMoveFrames++;
			if (cameraMoveFrames >= 25) {
				cameraAniIndex = -1;
				cameraMoveFrames = 0;
				Is_CameraMove = false;
				// Only the right slide changes state when it ends. The left slide just raises
				// Is_CameraMove and stays in the current state.
				setStates(6);
			}
		}
	}
	
	
}
