package com.jallatro.glsurface;
import com.brivira.egame.moto3dOnline.MainActivity;
import com.threed.jpct.FrameBuffer;
import com.jallatro.moto3d2.WritePoint;
import com.jallatro.tools.FontTexture;
import com.jallatro.tools.Tools;
import java.util.Timer;

public class Render_Menu extends MyRender {
	public static FrameBuffer fb = null;

	/**
	 * Chooses between the car1_ and car_ image sets in the dialog.
	 */
	public static boolean Is_Moto1 = false;
	
	// Reports a shop purchase point for the given shop item index
	private static void writeShopPoint(int shopIndex){
		switch(shopIndex){
		case 0:
			WritePoint.WritePoint_Server("2", WritePoint.b_shopd_29,"","0");
			break;
		case 1:
			WritePoint.WritePoint_Server("2", WritePoint.b_shopd_10,"","0");
			break;
		case 2:
			WritePoint.WritePoint_Server("2", WritePoint.b_shopd_19,"","0");
			break;
		case 3:
			WritePoint.WritePoint_Server("2", WritePoint.b_shopd_6,"","0");
			break;
		case 4:
			WritePoint.WritePoint_Server("2", WritePoint.b_shopd_15,"","0");
			break;
		case 5:
			WritePoint.WritePoint_Server("2", WritePoint.b_shopd_2,"","0");
			break;
		case 6:
			WritePoint.WritePoint_Server("2", WritePoint.b_shopd_50,"","0");
			break;
		case 7:
			WritePoint.WritePoint_Server("2", WritePoint.b_shopd_100,"","0");
			break;
		case 8:
			WritePoint.WritePoint_Server("2", WritePoint.b_shopd_200,"","0");
			break;
		}
	}

	/**
	 * When true, the close button is drawn in its pressed, scaled-down form.
	 */
	public static boolean isLastConfirmCloseBtn;

	/**
	 * Picks which case drawLastConfirm renders.
	 */
	public static int payIndex;

	public static int lastConfirmCloseBtnX;

	public static int lastConfirmCloseBtnY;

	/**
	 * When true, the buy button is drawn in its pressed, scaled-down form.
	 */
	public static boolean isLastConfirmOkBtn;

	public static int lastConfirmOkBtnX;

	public static int lastConfirmOkBtnY;

	/**
	 * Frame counter for the buy button animation, kept within 0..26 by drawLastConfirm.
	 */
	public static int lastConfirmAni;

	/**
	 * Draws the confirmation dialog for the current payIndex, one frame per call. Layers go back
	 * to front: full-screen backdrop, dialog panel, the contents for payIndex, then the close and
	 * buy buttons. Moving a draw call earlier puts it under the later images. fb must be set
	 * before this runs, since every draw call here uses it.
	 */
	public static void drawLastConfirm() {
		// The 800x480 backdrop covers the full frame behind the dialog, so it must stay the first
		// draw call.
		Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);

		Tools.drawCutImage(fb, "car_ercitanchuang_bg.png", 124, 103, 0, 0,
				255, false, null);

		// 提示内容
		switch (payIndex) {
		case 0:
			MainActivity.appID.equals("7713");
			Tools.drawCutImage(fb, "car_ercitanchuang_zuanshi.png", 281,
					207, 0, 0, 255, false, null);
			// The number after the x is drawn from the car_ercitanchuang_shuzi digit images, with
			// 25 passed as the final argument. The same string format is used in every case that
			// shows an amount.
			Tools.drawCutImgNum(fb, "x200", 360, 232, "car_ercitanchuang_shuzi", 25);
			
			// The text drawn here matches the number in the name of the picture chosen below it,
			// for example "2" with zuanshi_2 and "29" with libao_29. Keep the two in step when
			// editing a case.
			FontTexture.drawFont(fb, "2", 510, 285 , -1, 35f) ;
			Tools.drawCutImage(fb, "car_ercitanchuang_ziti6.png", 445, 283, 0, 0, 255, false, null);
			
			//画人物
			if (Is_Moto1) {
				Tools.drawCutImage(fb, "car1_ercitanchuang_zuanshi_2.png",
						550, 165, 0, 0, 255, false, null);
			} else {
				Tools.drawCutImage(fb, "car_ercitanchuang_zuanshi_2.png",
						550, 165, 0, 0, 255, false, null);
			}
			
			break;
		case 1:
			MainActivity.appID.equals("7713");
			Tools.drawCutImage(fb, "car_ercitanchuang_zuanshi.png", 281,
					207, 0, 0, 255, false, null);
			Tools.drawCutImgNum(fb, "x660", 360, 232, "car_ercitanchuang_shuzi", 25);
			
			FontTexture.drawFont(fb, "6", 510, 285 , -1, 35f) ;
			Tools.drawCutImage(fb, "car_ercitanchuang_ziti6.png", 445, 283, 0, 0, 255, false, null);

			if (Is_Moto1) {
				Tools.drawCutImage(fb, "car1_ercitanchuang_zuanshi_6.png",
						550, 165, 0, 0, 255, false, null);
			} else {
				Tools.drawCutImage(fb, "car_ercitanchuang_zuanshi_6.png",
						550, 165, 0, 0, 255, false, null);
			}
			
			break;
		case 2:
			MainActivity.appID.equals("7713");
			Tools.drawCutImage(fb, "car_ercitanchuang_zuanshi.png", 281,
					207, 0, 0, 255, false, null);
			Tools.drawCutImgNum(fb, "x1150", 360, 232, "car_ercitanchuang_shuzi", 25);
			
			FontTexture.drawFont(fb, "10", 510, 285 , -1, 35f) ;
			Tools.drawCutImage(fb, "car_ercitanchuang_ziti6.png", 445, 283, 0, 0, 255, false, null);

			if (Is_Moto1) {
				Tools.drawCutImage(fb, "car1_ercitanchuang_zuanshi_10.png",
						550, 165, 0, 0, 255, false, null);
			} else {
				Tools.drawCutImage(fb, "car_ercitanchuang_zuanshi_10.png",
						550, 165, 0, 0, 255, false, null);
			}
		
			break;
		case 3:
			MainActivity.appID.equals("7713");
			Tools.drawCutImage(fb, "car_ercitanchuang_zuanshi.png", 281,
					207, 0, 0, 255, false, null);
			Tools.drawCutImgNum(fb, "x1800", 360, 232, "car_ercitanchuang_shuzi", 25);
			
			FontTexture.drawFont(fb, "15", 510, 285 , -1, 35f) ;
			Tools.drawCutImage(fb, "car_ercitanchuang_ziti6.png", 445, 283, 0, 0, 255, false, null);

			
			if (Is_Moto1) {
				Tools.drawCutImage(fb, "car1_ercitanchuang_zuanshi_15.png",
						550, 165, 0, 0, 255, false, null);
			} else {
				Tools.drawCutImage(fb, "car_ercitanchuang_zuanshi_15.png",
						550, 165, 0, 0, 255, false, null);
			}
		
			break;
		case 4:
			MainActivity.appID.equals("7713");
			Tools.drawCutImage(fb, "car_ercitanchuang_zuanshi.png", 281,
					207, 0, 0, 255, false, null);
			Tools.drawCutImgNum(fb, "x2500", 360, 232, "car_ercitanchuang_shuzi", 25);
			
			FontTexture.drawFont(fb, "19", 510, 285 , -1, 35f) ;
			Tools.drawCutImage(fb, "car_ercitanchuang_ziti6.png", 445, 283, 0, 0, 255, false, null);

			
			if (Is_Moto1) {
				Tools.drawCutImage(fb, "car1_ercitanchuang_zuanshi_19.png",
						550, 165, 0, 0, 255, false, null);
			} else {
				Tools.drawCutImage(fb, "car_ercitanchuang_zuanshi_19.png",
						550, 165, 0, 0, 255, false, null);
			}
		
			break;
		case 5:
			MainActivity.appID.equals("7713");
			Tools.drawCutImage(fb, "car_ercitanchuang_zuanshi.png", 281,
					207, 0, 0, 255, false, null);
			Tools.drawCutImgNum(fb, "x3900", 360, 232, "car_ercitanchuang_shuzi", 25);
			
			FontTexture.drawFont(fb, "29", 510, 285 , -1, 35f) ;
			Tools.drawCutImage(fb, "car_ercitanchuang_ziti6.png", 445, 283, 0, 0, 255, false, null);

			
			if (Is_Moto1) {
				Tools.drawCutImage(fb, "car1_ercitanchuang_zuanshi_29.png",
						550, 165, 0, 0, 255, false, null);
			} else {
				Tools.drawCutImage(fb, "car_ercitanchuang_zuanshi_29.png",
						550, 165, 0, 0, 255, false, null);
			}
			
			break;
			
			
		// From here on, the cases draw the libao icon at 220,168 instead of an icon with an
		// amount.
		case 7:
			MainActivity.appID.equals("7713");
			Tools.drawCutImage(fb, "car_ercitanchuang_tubiao_libao.png",
					220, 168, 0, 0, 255, false, null);
			
			FontTexture.drawFont(fb, "15", 510, 285 , -1, 35f) ;
			Tools.drawCutImage(fb, "car_ercitanchuang_ziti6.png", 445, 283, 0, 0, 255, false, null);

			if (Is_Moto1) {
				Tools.drawCutImage(fb, "car1_ercitanchuang_libao_15.png",
						550, 165, 0, 0, 255, false, null);
			} else {
				Tools.drawCutImage(fb, "car_ercitanchuang_libao_15.png",
						550, 165, 0, 0, 255, false, null);
			}
		
			break;
		case 8:
			MainActivity.appID.equals("7713");
			Tools.drawCutImage(fb, "car_ercitanchuang_tubiao_libao.png",
					220, 168, 0, 0, 255, false, null);
			
			
			FontTexture.drawFont(fb, "19", 510, 285 , -1, 35f) ;
			Tools.drawCutImage(fb, "car_ercitanchuang_ziti6.png", 445, 283, 0, 0, 255, false, null);

			if (Is_Moto1) {
				Tools.drawCutImage(fb, "car1_ercitanchuang_libao_19.png",
						550, 165, 0, 0, 255, false, null);
			} else {
				Tools.drawCutImage(fb, "car_ercitanchuang_libao_19.png",
						550, 165, 0, 0, 255, false, null);
			}
			
			break;
		case 9:
			MainActivity.appID.equals("7713");
			Tools.drawCutImage(fb, "car_ercitanchuang_tubiao_libao.png",
					220, 168, 0, 0, 255, false, null);
			
			FontTexture.drawFont(fb, "29", 510, 285 , -1, 35f) ;
			Tools.drawCutImage(fb, "car_ercitanchuang_ziti6.png", 445, 283, 0, 0, 255, false, null);
			
			if (Is_Moto1) {
				Tools.drawCutImage(fb, "car1_ercitanchuang_libao_29.png",
						550, 165, 0, 0, 255, false, null);
			} else {
				Tools.drawCutImage(fb, "car_ercitanchuang_libao_29.png",
						550, 165, 0, 0, 255, false, null);
			}
			
			break;
		case 10:
			MainActivity.appID.equals("7713");
			Tools.drawCutImage(fb, "car_ercitanchuang_tubiao_libao.png",
					220, 168, 0, 0, 255, false, null);
			
			FontTexture.drawFont(fb, "6", 510, 285 , -1, 35f) ;
			Tools.drawCutImage(fb, "car_ercitanchuang_ziti6.png", 445, 283, 0, 0, 255, false, null);

			if (Is_Moto1) {
				Tools.drawCutImage(fb,
						"car1_ercitanchuang_libao_kuaisu.png", 550, 165, 0,
						0, 255, false, null);
			} else {
				Tools.drawCutImage(fb, "car_ercitanchuang_libao_kuaisu.png",
						550, 165, 0, 0, 255, false, null);
			}
			
			break;
		case 11:
			MainActivity.appID.equals("7713");
			Tools.drawCutImage(fb, "car_ercitanchuang_tubiao_libao.png",
					220, 168, 0, 0, 255, false, null);
			
			FontTexture.drawFont(fb, "2", 510, 285 , -1, 35f) ;
			Tools.drawCutImage(fb, "car_ercitanchuang_ziti6.png", 445, 283, 0, 0, 255, false, null);

			if (Is_Moto1) {
				Tools.drawCutImage(fb,
						"car1_ercitanchuang_libao_fuhuo.png", 550, 165, 0,
						0, 255, false, null);
			} else {
				Tools.drawCutImage(fb, "car_ercitanchuang_libao_fuhuo.png",
						550, 165, 0, 0, 255, false, null);
			}
			
			break;			
		case 12:
			MainActivity.appID.equals("7713");
			// This case uses its own layout. It adds two text images and moves the icon and amount
			// to 314,199 and 393,224 instead of 281,207 and 360,232.
			Tools.drawCutImage(fb, "car_ercitanchuang_ziti7.png", 133, 205,
					0, 0, 255, false, null);
			Tools.drawCutImage(fb, "car_ercitanchuang_ziti8.png", 254, 239,
					0, 0, 255, false, null);

			Tools.drawCutImage(fb, "car_ercitanchuang_zuanshi.png", 314,
					199, 0, 0, 255, false, null);
			Tools.drawCutImgNum(fb, "x2000", 393, 224, "car_ercitanchuang_shuzi", 25);
			
			FontTexture.drawFont(fb, "19", 510, 285 , -1, 35f) ;
			Tools.drawCutImage(fb, "car_ercitanchuang_ziti6.png", 445, 283, 0, 0, 255, false, null);

			
			if (Is_Moto1) {
				Tools.drawCutImage(fb, "car1_ercitanchuang_yueka_19.png",
						550, 165, 0, 0, 255, false, null);
			} else {
				Tools.drawCutImage(fb, "car_ercitanchuang_yueka_19.png",
						550, 165, 0, 0, 255, false, null);
			}
			
			break;
		case 13:
			MainActivity.appID.equals("7713");
			Tools.drawCutImage(fb, "car_ercitanchuang_tubiao_libao.png",
					220, 168, 0, 0, 255, false, null);
			
			FontTexture.drawFont(fb, "2", 510, 285 , -1, 35f) ;
			Tools.drawCutImage(fb, "car_ercitanchuang_ziti6.png", 445, 283, 0, 0, 255, false, null);

			if (Is_Moto1) {
				Tools.drawCutImage(fb, "car1_ercitanchuang_libao_daoju.png",
						550, 165, 0, 0, 255, false, null);
			} else {
				Tools.drawCutImage(fb, "car_ercitanchuang_libao_daoju.png",
						550, 165, 0, 0, 255, false, null);
			}
			
			break;
		case 14:
			MainActivity.appID.equals("7713");
			Tools.drawCutImage(fb, "car_ercitanchuang_tubiao_libao.png",
					220, 168, 0, 0, 255, false, null);
			
			// Decimal text such as "0.1" is drawn through the font here. The matching file name
			// contains dots, as in libao_0.1.png.
			FontTexture.drawFont(fb, "0.1", 510, 285, -1, 35f) ;
			Tools.drawCutImage(fb, "car_ercitanchuang_ziti6.png", 445, 283, 0, 0, 255, false, null);

			if (Is_Moto1) {
				Tools.drawCutImage(fb, "car1_ercitanchuang_libao_0.1.png",
						550, 165, 0, 0, 255, false, null);
			} else {
				Tools.drawCutImage(fb, "car_ercitanchuang_libao_0.1.png",
						550, 165, 0, 0, 255, false, null);
			}
			break;
		case 15:
			MainActivity.appID.equals("7713");
			Tools.drawCutImage(fb, "car_ercitanchuang_tubiao_libao.png",
					220, 168, 0, 0, 255, false, null);
			
			FontTexture.drawFont(fb, "0.01", 510, 285, -1, 35f) ;
			Tools.drawCutImage(fb, "car_ercitanchuang_ziti6.png", 445, 283, 0, 0, 255, false, null);

			if (Is_Moto1) {
				Tools.drawCutImage(fb, "car1_ercitanchuang_libao_0.01.png",
						550, 165, 0, 0, 255, false, null);
			} else {
				Tools.drawCutImage(fb, "car_ercitanchuang_libao_0.01.png",
						550, 165, 0, 0, 255, false, null);
			}
			
			break;

		// Cases 19 and 10 draw the same text and picture.
		case 19:
			MainActivity.appID.equals("7713");
			Tools.drawCutImage(fb, "car_ercitanchuang_tubiao_libao.png",
					220, 168, 0, 0, 255, false, null);
			
			FontTexture.drawFont(fb, "6", 510, 285, -1, 35f) ;
			Tools.drawCutImage(fb, "car_ercitanchuang_ziti6.png", 445, 283, 0, 0, 255, false, null);

			if (Is_Moto1) {
				Tools.drawCutImage(fb,
						"car1_ercitanchuang_libao_kuaisu.png", 550, 165, 0,
						0, 255, false, null);
			} else {
				Tools.drawCutImage(fb, "car_ercitanchuang_libao_kuaisu.png",
						550, 165, 0, 0, 255, false, null);
			}
		
			break;
		case 20:
			MainActivity.appID.equals("7713");
			Tools.drawCutImage(fb, "car_ercitanchuang_tubiao_libao.png",
					220, 168, 0, 0, 255, false, null);
			
			FontTexture.drawFont(fb, "19", 510, 285, -1, 35f) ;
			Tools.drawCutImage(fb, "car_ercitanchuang_ziti6.png", 445, 283, 0, 0, 255, false, null);

			if (Is_Moto1) {
				Tools.drawCutImage(fb,
						"car1_ercitanchuang_libao_tuhao.png", 550, 165, 0,
						0, 255, false, null);
			} else {
				Tools
						.drawCutImage(fb,
								"car_ercitanchuang_libao_tuhao.png", 550,
								165, 0, 0, 255, false, null);
			}
			
			break;
		case 21:
			MainActivity.appID.equals("7713");
			Tools.drawCutImage(fb, "car_ercitanchuang_tubiao_libao.png",
					220, 168, 0, 0, 255, false, null);
			
			FontTexture.drawFont(fb, "29", 510, 285, -1, 35f) ;
			Tools.drawCutImage(fb, "car_ercitanchuang_ziti6.png", 445, 283, 0, 0, 255, false, null);

			if (Is_Moto1) {
				Tools.drawCutImage(fb,
						"car1_ercitanchuang_libao_guibin.png", 550, 165, 0,
						0, 255, false, null);
			} else {
				Tools.drawCutImage(fb, "car_ercitanchuang_libao_guibin.png",
						550, 165, 0, 0, 255, false, null);
			}
			
			break;
		}
		//关闭按钮
		if (isLastConfirmCloseBtn) {
			Tools.drawImageScale(fb, "libao_button_cha.png", lastConfirmCloseBtnX,
					lastConfirmCloseBtnY, 0, 0, 255, false, null,0.9f);
		} else {
			Tools.drawCutImage(fb, "libao_button_cha.png", lastConfirmCloseBtnX, lastConfirmCloseBtnY,
					0, 0, 255, false, null);
		}
		//购买按钮
		lastConfirmAni++;
		if (lastConfirmAni > 26) {
			lastConfirmAni = 0;
		}

		// A pressed buy button is drawn at 0.9 scale from the same origin. Both branches pick the
		// same frame image, so pressing the button does not restart the blink.
		if (isLastConfirmOkBtn) {
			int k = 1;
			// Frames 0..13 (14 frames) show goumai2 and frames 14..26 (13 frames) show goumai1.
			// Changing 13 or 26 changes the blink timing and how long each image stays up.
			if (lastConfirmAni > 13) {
				k = 1;
			} else {
				k = 2;
			}
			Tools.drawImageScale(fb, "car_ercitanchuang_button_goumai" + k + ".png", lastConfirmOkBtnX,
					lastConfirmOkBtnY, 0, 0, 255, false, null,0.9f);
		} else {
			int k = 1;
			if (lastConfirmAni > 13) {
				k = 1;
			} else {
				k = 2;
			}
			Tools.drawCutImage(fb, "car_ercitanchuang_button_goumai" + k + ".png", lastConfirmOkBtnX,
					lastConfirmOkBtnY, 0, 0, 255, false, null);
		}
	}
	
	
	Timer timer = new Timer();
	
	
}
