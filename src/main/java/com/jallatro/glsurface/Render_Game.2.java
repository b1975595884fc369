package com.jallatro.glsurface;
import android.graphics.Color;

import com.threed.jpct.FrameBuffer;
import com.jallatro.tools.FontTexture;
import com.jallatro.tools.Tools;

/**
 * Draws the popup offered after a failed race, and optionally a trial-car tip on top of it. All
 * state is static and is advanced by the draw call itself, so each call is one animation frame.
 */
public class Render_Game extends MyRender {
	public static FrameBuffer fb;
	public static boolean isViewTryCarTips = false;
	
	static float lotteryScaleA = 0.6f;
	static float lotteryScaleB= 0.5f;
	static float lotteryScaleC = 0.4f;
	static float lotteryScaleD= 0.7f;
	
	static boolean isLotteryShowA = true;
	static boolean isLotteryShowB = true;
	static boolean isLotteryShowC = true;
	static boolean isLotteryShowD = true;
	static int lotteryStartY = -370;
	
	public static int CS_confirm_X = 112;
	public static int CS_Confirm_y = 382;
	public static boolean is_CS_Confirm_Pre = false;
	public static int FailConfirm_Index = 0;
	public static int confirm_BackX = 160;
	public static int confirm_BackY = 120;
	public static int Distance_confirm_Y = 60;
	public static int Distance_confirm_X = 480;
	public static int Confirm_BtnOK_X = 0;
	public static int Confirm_BtnOK_Y = 0;
	public static int confirm_Get_X = 0;
	public static int confirm_Get_Y = 0;
	public static int Confirm_BtnCancle_X = 0;
	public static int Confirm_BtnCancle_Y = 0;
	public static boolean Is_Confirmok_Pre = false;
	public static boolean Is_Confirmcancle_Pre = false;
	public static boolean isConfirmGetPre = false;
	public static float apertureAni3 = 0;							//光圈动画

	
	
	public static void DrawFailConfirm(){
		
		// This advances the aperture frame by 0.2 each call and wraps once it reaches 2.9. The
		// value therefore runs from 0.2 to about 2.8, then back to 0. (int)(apertureAni3 + 1)
		// always picks game_finish_aperture_1, _2 or _3, with roughly five calls per image.
		if ((apertureAni3+= 0.2f) >= 2.9) {apertureAni3 = 0;}
		
		// Each star scale ping-pongs between about 0.4 and just over 1.0. A, B, C and D use
		// different steps (0.02, 0.023, 0.025, 0.027), so the four stars drift out of phase
		// instead of pulsing together.
		if (isLotteryShowA) {
			lotteryScaleA += 0.02f;
			if (lotteryScaleA > 1.0f) {
				isLotteryShowA = false;
			}
		} else {
			lotteryScaleA -= 0.02f;
			if (lotteryScaleA < 0.4) {
				isLotteryShowA = true;
			}
		}
		
		if (isLotteryShowB) {
			lotteryScaleB += 0.023f;
			if (lotteryScaleB > 1.0f) {
				isLotteryShowB = false;
			}
		} else {
			lotteryScaleB -= 0.023f;
			if (lotteryScaleB < 0.4) {
				isLotteryShowB = true;
			}
		}
		
		if (isLotteryShowC) {
			lotteryScaleC += 0.025f;
			if (lotteryScaleC > 1.0f) {
				isLotteryShowC = false;
			}
		} else {
			lotteryScaleC -= 0.025f;
			if (lotteryScaleC < 0.4) {
				isLotteryShowC = true;
			}
		}
		
		if (isLotteryShowD) {
			lotteryScaleD += 0.027f;
			if (lotteryScaleD > 1.0f) {
				isLotteryShowD = false;
			}
		} else {
			lotteryScaleD -= 0.027f;
			if (lotteryScaleD < 0.4) {
				isLotteryShowD = true;
			}
		}
		
		// 弹窗从上方滑入
		if (lotteryStartY < 0) {
			lotteryStartY += 20;
		}
		
		// The layout is reset on every call, before the switch, because case 3 and the trial-car
		// tip overwrite these same statics with other sizes. Without this reset, cases 0, 1, 2 and
		// 4 would inherit the 480-wide box from a previous frame.
		confirm_BackX = 106;
		confirm_BackY = 120;
		Distance_confirm_Y = 215;
		Distance_confirm_X = 588;
		
		// The offset is applied only after the reset, so the slide always starts from the base 120
		// rather than compounding frame after frame.
		confirm_BackY += lotteryStartY;
		
		
		// FailConfirm_Index selects the offer layout. Values other than 0 to 4 draw nothing here,
		// but the customer-service button below is still drawn at whatever coordinates were last
		// stored.
		switch (FailConfirm_Index) {
		case 0:
			Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480,
					255, false, null);
			Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png",
					confirm_BackX, confirm_BackY, Distance_confirm_X, 51,
					255, false, null);
			Tools.drawImageScale(fb,
					"jiesuan_shengli_texiao_star1.png", 324, confirm_BackY - 69, 0, 0,
					255, false, null, lotteryScaleA);
			Tools.drawImageScale(fb,
					"jiesuan_shengli_texiao_star3.png", 444, confirm_BackY - 72, 0, 0,
					255, false, null, lotteryScaleB);
			
			// The aperture base image is drawn first, and the animated ring frame is drawn at the
			// same spot on top of it.
			Tools.drawCutImage(fb, "car_jiesuan_beijing_guangquan.png", confirm_BackX + 118, confirm_BackY - 90, 0, 0, 255, false, null);     //贴光圈底图
			Tools.drawCutImage(fb, "game_finish_aperture_" + (int) (apertureAni3 + 1) + ".png", confirm_BackX + 118, confirm_BackY - 90,  244, 244, 255, false, null);     //进度条走的光圈部分
			
			Tools.drawCutImage(fb, "libao_kuang_4.jpg",
					confirm_BackX , confirm_BackY + 51, Distance_confirm_X, Distance_confirm_Y,
					255, false, null);
			
			Tools.drawCutImage(fb, "libao_toubu.png",
					confirm_BackX + 104 , confirm_BackY - 80, 0, 0,
					255, false, null);
			
			Tools.drawCutImage(fb, "car_libao_biaoti1.png",
					confirm_BackX + 201, confirm_BackY - 4, 0, 0,
					255, false, null);
			
			Tools.drawImageScale(fb, "jiesuan_shengli_texiao_star3.png", 304, confirm_BackY - 42, 0, 0, 255, false, null, lotteryScaleC);
			Tools.drawImageScale(fb, "jiesuan_shengli_texiao_star2.png", 470, confirm_BackY - 43, 0, 0, 255, false, null, lotteryScaleD);
			
			Tools.drawCutImage(fb, "libao_ziti_chuanqi.png",
					confirm_BackX + 204, confirm_BackY + 65, 0, 0,
					255, false, null);
			

				Tools.drawCutImage(fb, "libao_19_che.png",
						confirm_BackX + 270, confirm_BackY + 71, 0, 0,
						255, false, null);
			
			Tools.drawCutImage(fb, "libao_tubiao_zeng.png",
					confirm_BackX + 77, confirm_BackY + 57, 0, 0,
					255, false, null);

			Tools.drawCutImage(fb, "libao_daoju.png",
					confirm_BackX + 18, confirm_BackY + 190, 0,
					0, 255, false, null);
			
			Tools.drawCutImage(fb, "libao_jinbi.png",
					confirm_BackX + 228, confirm_BackY + 198, 0,
					0, 255, false, null);
			
			
			Tools.drawCutImage(fb, "car_libao_jiage_19.png",
					confirm_BackX + 503, confirm_BackY + 51, 0, 0,
					255, false, null);
			

			
			Tools.drawCutImage(fb, "libao_wenzi_1.png",
					confirm_BackX + 177, confirm_BackY + 238, 0, 0,
					255, false, null);
			
			Tools.drawCutImage(fb, "libao_wenzi_2.png",
					confirm_BackX + 395, confirm_BackY + 168, 0, 0,
					255, false, null);

			Tools.drawCutImage(fb,
					"car_tongyongtanchuang_kuang_down.png", confirm_BackX,
					confirm_BackY + 51 + Distance_confirm_Y, Distance_confirm_X, 51,
					255, false, null);
			
			// These hit positions are recomputed on every frame from the sliding confirm_BackY, so
			// they track the popup while it slides. At rest, the get button's Y is 130 + 215 + 51
			// = 396 and the cancel button's X is 106 + 588 - 30 = 664.
			confirm_Get_X = 285;
			confirm_Get_Y = confirm_BackY + Distance_confirm_Y + 51;
			Confirm_BtnCancle_X = confirm_BackX + Distance_confirm_X - 30;
			Confirm_BtnCancle_Y = confirm_BackY + 15;
			CS_confirm_X = confirm_BackX + 8;
			// This places the customer-service button on the same row as the get button, at the
			// box's left edge.
			CS_Confirm_y = confirm_Get_Y;
			// While the button is held, it is drawn at 0.9 scale as press feedback. Otherwise it
			// is drawn at its natural size.
			if (isConfirmGetPre)
				Tools.drawImageScale(fb,
						"car_libao_button_goumai.png", confirm_Get_X, confirm_Get_Y,
						0, 0, 255, false, null, 0.9f);
			else
				Tools.drawCutImage(fb,
						"car_libao_button_goumai.png", confirm_Get_X, confirm_Get_Y, 0,
						0, 255, false, null);

			// 贴cancel按钮
			if (Is_Confirmcancle_Pre)
				Tools.drawImageScale(fb, "libao_button_cha.png",
						Confirm_BtnCancle_X, Confirm_BtnCancle_Y, 0, 0, 255,
						false, null, 0.9f);
			else
				Tools.drawCutImage(fb, "libao_button_cha.png",
						Confirm_BtnCancle_X, Confirm_BtnCancle_Y, 0, 0, 255,
						false, null);
			break;
			
		// This layout matches case 0 except for the title, car and price images, and it has no
		// car_libao_biaoti1 title.
		case 1:
			Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480,
					255, false, null);
			
			Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png",
					confirm_BackX, confirm_BackY, Distance_confirm_X, 51,
					255, false, null);
			
			Tools.drawImageScale(fb,
					"jiesuan_shengli_texiao_star1.png", 324, confirm_BackY - 69, 0, 0,
					255, false, null, lotteryScaleA);
			Tools.drawImageScale(fb,
					"jiesuan_shengli_texiao_star3.png", 444, confirm_BackY - 72, 0, 0,
					255, false, null, lotteryScaleB);
					
			Tools.drawCutImage(fb, "car_jiesuan_beijing_guangquan.png", confirm_BackX + 118, confirm_BackY - 90, 0, 0, 255, false, null);     //贴光圈底图
			Tools.drawCutImage(fb, "game_finish_aperture_" + (int) (apertureAni3 + 1) + ".png", confirm_BackX + 118, confirm_BackY - 90,  244, 244, 255, false, null);     //进度条走的光圈部分
			
			Tools.drawCutImage(fb, "libao_kuang_4.jpg",
					confirm_BackX , confirm_BackY + 51, Distance_confirm_X, Distance_confirm_Y,
					255, false, null);
			
			Tools.drawCutImage(fb, "libao_toubu.png",
					confirm_BackX + 104 , confirm_BackY - 80, 0, 0,
					255, false, null);
			
			Tools.drawImageScale(fb, "jiesuan_shengli_texiao_star3.png", 304, confirm_BackY - 42, 0, 0, 255, false, null, lotteryScaleC);
			Tools.drawImageScale(fb, "jiesuan_shengli_texiao_star2.png", 470, confirm_BackY - 43, 0, 0, 255, false, null, lotteryScaleD);
			
			Tools.drawCutImage(fb, "libao_ziti_daoqi.png",
					confirm_BackX + 204, confirm_BackY + 65, 0, 0,
					255, false, null);
			

				Tools.drawCutImage(fb, "libao_29A_che.png",
						confirm_BackX + 263, confirm_BackY + 55, 0, 0,
						255, false, null);
			
			Tools.drawCutImage(fb, "libao_tubiao_zeng.png",
					confirm_BackX + 77, confirm_BackY + 57, 0, 0,
					255, false, null);

			Tools.drawCutImage(fb, "libao_daoju.png",
					confirm_BackX + 18, confirm_BackY + 190, 0,
					0, 255, false, null);
			
			Tools.drawCutImage(fb, "libao_jinbi.png",
					confirm_BackX + 228, confirm_BackY + 198, 0,
					0, 255, false, null);
			
			
			Tools.drawCutImage(fb, "car_libao_jiage_29.png",
					confirm_BackX + 503, confirm_BackY + 51, 0, 0,
					255, false, null);
			

			
			Tools.drawCutImage(fb, "libao_wenzi_1.png",
					confirm_BackX + 177, confirm_BackY + 238, 0, 0,
					255, false, null);
			
			Tools.drawCutImage(fb, "libao_wenzi_2.png",
					confirm_BackX + 395, confirm_BackY + 168, 0, 0,
					255, false, null);

			Tools.drawCutImage(fb,
					"car_tongyongtanchuang_kuang_down.png", confirm_BackX,
					confirm_BackY + 51 + Distance_confirm_Y, Distance_confirm_X, 51,
					255, false, null);
			
			confirm_Get_X = 285;
			confirm_Get_Y = confirm_BackY + Distance_confirm_Y + 51;
			Confirm_BtnCancle_X = confirm_BackX + Distance_confirm_X - 30;
			Confirm_BtnCancle_Y = confirm_BackY + 15;
			CS_confirm_X = confirm_BackX + 8;
			CS_Confirm_y = confirm_Get_Y;
			if (isConfirmGetPre)
				Tools.drawImageScale(fb,
						"car_libao_button_goumai.png", confirm_Get_X, confirm_Get_Y,
						0, 0, 255, false, null, 0.9f);
			else
				Tools.drawCutImage(fb,
						"car_libao_button_goumai.png", confirm_Get_X, confirm_Get_Y, 0,
						0, 255, false, null);

			// 贴cancel按钮
			if (Is_Confirmcancle_Pre)
				Tools.drawImageScale(fb, "libao_button_cha.png",
						Confirm_BtnCancle_X, Confirm_BtnCancle_Y, 0, 0, 255,
						false, null, 0.9f);
			else
				Tools.drawCutImage(fb, "libao_button_cha.png",
						Confirm_BtnCancle_X, Confirm_BtnCancle_Y, 0, 0, 255,
						false, null);
			
			
			break;
		// This uses the same frame as case 1 with different car, label and text images.
		case 2:
			
			Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480,
					255, false, null);
			Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png",
					confirm_BackX, confirm_BackY, Distance_confirm_X, 51,
					255, false, null);
			Tools.drawImageScale(fb,
					"jiesuan_shengli_texiao_star1.png", 324, confirm_BackY - 69, 0, 0,
					255, false, null, lotteryScaleA);
			Tools.drawImageScale(fb,
					"jiesuan_shengli_texiao_star3.png", 444, confirm_BackY - 72, 0, 0,
					255, false, null, lotteryScaleB);
			
			Tools.drawCutImage(fb, "car_jiesuan_beijing_guangquan.png", confirm_BackX + 118, confirm_BackY - 90, 0, 0, 255, false, null);     //贴光圈底图
			Tools.drawCutImage(fb, "game_finish_aperture_" + (int) (apertureAni3 + 1) + ".png", confirm_BackX + 118, confirm_BackY - 90,  244, 244, 255, false, null);     //进度条走的光圈部分
			
			Tools.drawCutImage(fb, "libao_kuang_4.jpg",
					confirm_BackX , confirm_BackY + 51, Distance_confirm_X, Distance_confirm_Y,
					255, false, null);
			
			Tools.drawCutImage(fb, "libao_toubu.png",
					confirm_BackX + 104 , confirm_BackY - 80, 0, 0,
					255, false, null);
			
			
			Tools.drawImageScale(fb, "jiesuan_shengli_texiao_star3.png", 304, confirm_BackY - 42, 0, 0, 255, false, null, lotteryScaleC);
			Tools.drawImageScale(fb, "jiesuan_shengli_texiao_star2.png", 470, confirm_BackY - 43, 0, 0, 255, false, null, lotteryScaleD);
			
			Tools.drawCutImage(fb, "libao_ziti_dukadi.png",
					confirm_BackX + 204, confirm_BackY + 65, 0, 0,
					255, false, null);
			

				Tools.drawCutImage(fb, "libao_29B_che.png",
						confirm_BackX + 265, confirm_BackY + 65, 0, 0,
						255, false, null);
			
			Tools.drawCutImage(fb, "libao_tubiao_zeng.png",
					confirm_BackX + 77, confirm_BackY + 57, 0, 0,
					255, false, null);

			Tools.drawCutImage(fb, "libao_daoju.png",
					confirm_BackX + 18, confirm_BackY + 190, 0,
					0, 255, false, null);
			
			Tools.drawCutImage(fb, "libao_jinbi.png",
					confirm_BackX + 228, confirm_BackY + 198, 0,
					0, 255, false, null);
			
			
			Tools.drawCutImage(fb, "car_libao_jiage_29.png",
					confirm_BackX + 503, confirm_BackY + 51, 0, 0,
					255, false, null);
			

			
			Tools.drawCutImage(fb, "libao_wenzi_6.png",
					confirm_BackX + 177, confirm_BackY + 238, 0, 0,
					255, false, null);
			
			Tools.drawCutImage(fb, "libao_wenzi_5.png",
					confirm_BackX + 395, confirm_BackY + 168, 0, 0,
					255, false, null);

			Tools.drawCutImage(fb,
					"car_tongyongtanchuang_kuang_down.png", confirm_BackX,
					confirm_BackY + 51 + Distance_confirm_Y, Distance_confirm_X, 51,
					255, false, null);
			
			confirm_Get_X = 285;
			confirm_Get_Y = confirm_BackY + Distance_confirm_Y + 51;
			Confirm_BtnCancle_X = confirm_BackX + Distance_confirm_X - 30;
			Confirm_BtnCancle_Y = confirm_BackY + 15;
			CS_confirm_X = confirm_BackX + 8;
			CS_Confirm_y = confirm_Get_Y;
			if (isConfirmGetPre)
				Tools.drawImageScale(fb,
						"car_libao_button_goumai.png", confirm_Get_X, confirm_Get_Y,
						0, 0, 255, false, null, 0.9f);
			else
				Tools.drawCutImage(fb,
						"car_libao_button_goumai.png", confirm_Get_X, confirm_Get_Y, 0,
						0, 255, false, null);

			// 贴cancel按钮
			if (Is_Confirmcancle_Pre)
				Tools.drawImageScale(fb, "libao_button_cha.png",
						Confirm_BtnCancle_X, Confirm_BtnCancle_Y, 0, 0, 255,
						false, null, 0.9f);
			else
				Tools.drawCutImage(fb, "libao_button_cha.png",
						Confirm_BtnCancle_X, Confirm_BtnCancle_Y, 0, 0, 255,
						false, null);
			break;

		// This case replaces the shared layout with a 480-wide box at x 160 and resets
		// confirm_BackY to 120. As a result, the slide-in offset added above has no effect in this
		// case. The star positions still use the absolute x values, and only the y values follow
		// the box.
		case 3:
			confirm_BackX = 160;
			confirm_BackY = 120;
			Distance_confirm_Y = 215;
			Distance_confirm_X = 480;

			// 黑背景
			Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480,
					255, false, null);
			// 贴上框
			Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png",
					confirm_BackX, confirm_BackY, Distance_confirm_X, 51,
					255, false, null);
			
			Tools.drawImageScale(fb,
					"jiesuan_shengli_texiao_star1.png", 324, confirm_BackY - 69, 0, 0,
					255, false, null, lotteryScaleA);
			Tools.drawImageScale(fb,
					"jiesuan_shengli_texiao_star3.png", 444, confirm_BackY - 72, 0, 0,
					255, false, null, lotteryScaleB);
			
			Tools.drawCutImage(fb, "car_jiesuan_beijing_guangquan.png", confirm_BackX + 118, confirm_BackY - 90, 0, 0, 255, false, null);     //贴光圈底图
			Tools.drawCutImage(fb, "game_finish_aperture_" + (int) (apertureAni3 + 1) + ".png", confirm_BackX + 118, confirm_BackY - 90,  244, 244, 255, false, null);     //进度条走的光圈部分
			
			// 贴主体框
			Tools.drawCutImage(fb, "libao_kuang_3.jpg", confirm_BackX,
					confirm_BackY + 51, Distance_confirm_X, Distance_confirm_Y, 255,
					false, null);

			// 贴头部
			Tools.drawCutImage(fb, "libao_toubu.png",
					confirm_BackX + 50, confirm_BackY - 90, 0, 0, 255, false, null);

			// 贴标题
			Tools.drawCutImage(fb, "car_libao_biaoti3.png",
					confirm_BackX + 160, confirm_BackY - 14, 0, 0, 255, false,
					null);
			
			Tools.drawImageScale(fb, "jiesuan_shengli_texiao_star3.png", 304, confirm_BackY - 42, 0, 0, 255, false, null, lotteryScaleC);
			Tools.drawImageScale(fb, "jiesuan_shengli_texiao_star2.png", 470, confirm_BackY - 43, 0, 0, 255, false, null, lotteryScaleD);
			//带框底图
			Tools.drawCutImage(fb, "libao_daoju_kuang.png",
					confirm_BackX + 18, confirm_BackY + 70, 0, 0, 255, false,
					null);
			// 贴道具图片
			Tools.drawCutImage(fb, "car_daoju_chongci.png",
					confirm_BackX + 18 + 25, confirm_BackY + 70 + 8, 45, 45, 255,
					false, null);
			// 贴道具数量
			Tools.drawCutImage(fb, "libao_shuzi_5.png",
					confirm_BackX + 18 + 25 + 5, confirm_BackY + 70 + 8 + 55, 0,
					0, 255, false, null);

			// 带框底图
			Tools.drawCutImage(fb, "libao_daoju_kuang.png",
					confirm_BackX + 137, confirm_BackY + 70, 0, 0, 255, false,
					null);
			// 贴道具图片
			Tools.drawCutImage(fb, "car_daoju_paodan.png",
					confirm_BackX + 137 + 25, confirm_BackY + 70 + 8, 45, 45,
					255, false, null);
			// 贴道具数量
			Tools.drawCutImage(fb, "libao_shuzi_5.png",
					confirm_BackX + 137 + 25 + 5, confirm_BackY + 70 + 8 + 55,
					0, 0, 255, false, null);

			// 带框底图
			Tools.drawCutImage(fb, "libao_daoju_kuang.png",
					confirm_BackX + 80, confirm_BackY + 168, 0, 0, 255, false,
					null);
			// 贴道具图片
			Tools.drawCutImage(fb, "bisai_gongji.png",
					confirm_BackX + 80 + 25, confirm_BackY + 168 + 8, 45, 45,
					255, false, null);
			// 贴道具数量
			Tools.drawCutImage(fb, "libao_shuzi_5.png",
					confirm_BackX + 80 + 25 + 5, confirm_BackY + 168 + 8 + 55,
					0, 0, 255, false, null);

			// The three item slots each place a 45x45 icon 25 right and 8 down inside its frame,
			// with the count 5 further right and 55 lower. For example, the first icon lands at
			// (160 + 43, 120 + 78) = (203, 198).
			Tools.drawCutImage(fb, "libao_2_ziti_1.png",
					confirm_BackX + 240, confirm_BackY + 115, 0, 0, 255, false,
					null);
			//贴底框
			Tools.drawCutImage(fb,	"car_tongyongtanchuang_kuang_down.png", confirm_BackX,
				confirm_BackY + 51 + Distance_confirm_Y, Distance_confirm_X, 51,
				255, false, null);

			// 贴ok按钮
			Confirm_BtnOK_X = 342;
			// This gives 120 + 215 + 51 + 5 = 391, just below the bottom frame. The
			// customer-service button sits 8 pixels higher, at 383.
			Confirm_BtnOK_Y = confirm_BackY + Distance_confirm_Y + 51 + 5;

			Confirm_BtnCancle_X = confirm_BackX + Distance_confirm_X - 30;
			
			// The cancel button sits 5 pixels below the top here, versus 15 in the other cases,
			// because this case uses separate normal and press images instead of scaling.
			Confirm_BtnCancle_Y = confirm_BackY + 5;
			
			CS_confirm_X = confirm_BackX + 8;
			CS_Confirm_y = Confirm_BtnOK_Y - 8;
			
			if (Is_Confirmok_Pre)
				Tools.drawImageScale(fb,
						"car_shangcheng_button_chongzhi.png", Confirm_BtnOK_X,
						Confirm_BtnOK_Y, 0, 0, 255, false, null, 0.9f);
			else
				Tools.drawCutImage(fb,
						"car_shangcheng_button_chongzhi.png", Confirm_BtnOK_X,
						Confirm_BtnOK_Y, 0, 0, 255, false, null);

			// 贴cancel按钮
			if (Is_Confirmcancle_Pre)
				Tools.drawCutImage(fb,
						"car_tongyongtanchuang_button_cha_press.png",
						Confirm_BtnCancle_X, Confirm_BtnCancle_Y, 0, 0, 255,
						false, null);
			else
				Tools.drawCutImage(fb,
						"car_tongyongtanchuang_button_cha_normal.png",
						Confirm_BtnCancle_X, Confirm_BtnCancle_Y, 0, 0, 255,
						false, null);

			break;
		// This reuses the shared 588-wide layout. It shows the zhe icon and the 19 price with the
		// 29A car, and it has no item and coin rows.
		case 4:
			
			Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480,
					255, false, null);
			
			Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png",
					confirm_BackX, confirm_BackY, Distance_confirm_X, 51,
					255, false, null);
			
			Tools.drawImageScale(fb,
					"jiesuan_shengli_texiao_star1.png", 324, confirm_BackY - 69, 0, 0,
					255, false, null, lotteryScaleA);
			Tools.drawImageScale(fb,
					"jiesuan_shengli_texiao_star3.png", 444, confirm_BackY - 72, 0, 0,
					255, false, null, lotteryScaleB);
					
			Tools.drawCutImage(fb, "car_jiesuan_beijing_guangquan.png", confirm_BackX + 118, confirm_BackY - 90, 0, 0, 255, false, null);     //贴光圈底图
			Tools.drawCutImage(fb, "game_finish_aperture_" + (int) (apertureAni3 + 1) + ".png", confirm_BackX + 118, confirm_BackY - 90,  244, 244, 255, false, null);     //进度条走的光圈部分
			
			Tools.drawCutImage(fb, "libao_kuang_4.jpg",
					confirm_BackX , confirm_BackY + 51, Distance_confirm_X, Distance_confirm_Y,
					255, false, null);
			
			Tools.drawCutImage(fb, "libao_toubu.png",
					confirm_BackX + 104 , confirm_BackY - 80, 0, 0,
					255, false, null);
			
			Tools.drawCutImage(fb, "car_libao_biaoti1.png",
					confirm_BackX + 201, confirm_BackY - 4, 0, 0,
					255, false, null);
			
			
			Tools.drawImageScale(fb, "jiesuan_shengli_texiao_star3.png", 304, confirm_BackY - 42, 0, 0, 255, false, null, lotteryScaleC);
			Tools.drawImageScale(fb, "jiesuan_shengli_texiao_star2.png", 470, confirm_BackY - 43, 0, 0, 255, false, null, lotteryScaleD);
			
			Tools.drawCutImage(fb, "libao_ziti_daoqi.png",
					confirm_BackX + 204, confirm_BackY + 65, 0, 0,
					255, false, null);
			

				Tools.drawCutImage(fb, "libao_29A_che.png",
						confirm_BackX + 263, confirm_BackY + 55, 0, 0,
						255, false, null);
			
			Tools.drawCutImage(fb, "libao_tubiao_zhe.png",
					confirm_BackX + 77, confirm_BackY + 57, 0, 0,
					255, false, null);
			
			Tools.drawCutImage(fb, "car_libao_jiage_19.png",
					confirm_BackX + 503, confirm_BackY + 51, 0, 0,
					255, false, null);
			

			
			Tools.drawCutImage(fb, "libao_wenzi_4.png",
					confirm_BackX + 390, confirm_BackY + 180, 0, 0,
					255, false, null);
			
			Tools.drawCutImage(fb, "libao_wenzi_3.png",
					confirm_BackX + 214, confirm_BackY + 220, 0, 0,
					255, false, null);

			Tools.drawCutImage(fb,
					"car_tongyongtanchuang_kuang_down.png", confirm_BackX,
					confirm_BackY + 51 + Distance_confirm_Y, Distance_confirm_X, 51,
					255, false, null);
			
			confirm_Get_X = 285;
			confirm_Get_Y = confirm_BackY + Distance_confirm_Y + 51;
			Confirm_BtnCancle_X = confirm_BackX + Distance_confirm_X - 30;
			Confirm_BtnCancle_Y = confirm_BackY + 15;
			CS_confirm_X = confirm_BackX + 8;
			CS_Confirm_y = confirm_Get_Y;
			if (isConfirmGetPre)
				Tools.drawImageScale(fb,
						"car_libao_button_goumai.png", confirm_Get_X, confirm_Get_Y,
						0, 0, 255, false, null, 0.9f);
			else
				Tools.drawCutImage(fb,
						"car_libao_button_goumai.png", confirm_Get_X, confirm_Get_Y, 0,
						0, 255, false, null);

			// 贴cancel按钮
			if (Is_Confirmcancle_Pre)
				Tools.drawImageScale(fb, "libao_button_cha.png",
						Confirm_BtnCancle_X, Confirm_BtnCancle_Y, 0, 0, 255,
						false, null, 0.9f);
			else
				Tools.drawCutImage(fb, "libao_button_cha.png",
						Confirm_BtnCancle_X, Confirm_BtnCancle_Y, 0, 0, 255,
						false, null);
			break;
		default:
			break;
		}
		
		// 贴客服按钮
		if (is_CS_Confirm_Pre)
			Tools.drawImageScale(fb,
					"car_zhujiemian_button_kefu_nomal.png", CS_confirm_X, CS_Confirm_y,
					0, 0, 255, false, null, 0.9f);
		else
			Tools.drawCutImage(fb,
					"car_zhujiemian_button_kefu_nomal.png", CS_confirm_X, CS_Confirm_y, 0,
					0, 255, false, null);
		
		
		
		// The trial-car tip is drawn last so that it covers the whole failure popup, including its
		// own full-screen black background. It overwrites the shared layout statics and the OK and
		// cancel positions. Anything reading those after this call sees the tip's values, not the
		// popup's.
		if (isViewTryCarTips) {

			confirm_BackX = 160;
			confirm_BackY = 120;
			// The body here is only 100 high, so the OK button lands at Y = 120 + 100 + 51 + 5 =
			// 276.
			Distance_confirm_Y = 100;
			Distance_confirm_X = 480;

			// 黑背景
			Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480,
					255, false, null);
			// 贴上框
			Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png",
					confirm_BackX, confirm_BackY, Distance_confirm_X, 51,
					255, false, null);
			// 贴主体框
			Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang1.jpg",
					confirm_BackX, confirm_BackY + 51, Distance_confirm_X,
					Distance_confirm_Y, 255, false, null);
			// 贴底框
			Tools.drawCutImage(fb,"car_tongyongtanchuang_kuang_down.png", confirm_BackX,
					confirm_BackY + 51 + Distance_confirm_Y, Distance_confirm_X, 51, 255,
					false, null);
			
			// This centres the title roughly: 160 + 480 / 2 - 50 = 350, which assumes an image
			// about 100 pixels wide.
			Tools.drawCutImage(fb,"car_tongyongtanchuang_ziti_tishi.png", confirm_BackX + Distance_confirm_X / 2 - 50,
				confirm_BackY + 10, 0, 0, 255, false, null);

			// 贴ok按钮
			Confirm_BtnOK_X = 342;
			Confirm_BtnOK_Y = confirm_BackY + Distance_confirm_Y + 51 + 5;
			Confirm_BtnCancle_X = confirm_BackX + Distance_confirm_X - 30;
			Confirm_BtnCancle_Y = confirm_BackY + 5;

			
			// The two text lines start at y 191 and 221 inside the 100-high body, and their x
			// offsets differ to centre the shorter second line.
			FontTexture.drawFont(fb, "可不要小看这辆车的实力哦！", confirm_BackX + 95,
					confirm_BackY + 51 + 20, Color.BLACK, 25);
			FontTexture.drawFont(fb, "就先借你使用一下吧！", confirm_BackX + 140,
					confirm_BackY + 51 + 30 + 30, Color.BLACK, 25);

			if (Is_Confirmok_Pre)
				Tools.drawImageScale(fb,
						"car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X,
						Confirm_BtnOK_Y, 0, 0, 255, false, null, 0.9f);
			else
				Tools.drawCutImage(fb,
						"car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X,
						Confirm_BtnOK_Y, 0, 0, 255, false, null);

		}
	}
}
