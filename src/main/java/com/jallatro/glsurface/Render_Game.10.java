package com.jallatro.glsurface;

import android.graphics.Color;
import com.nortetra.pojo.MotoBhReward;
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.RGBColor;
import com.jallatro.tools.FontTexture;
import com.jallatro.tools.Tools;

public class Render_Game extends MyRender {

	private static MotoBhReward motoBhReward;
	public static FrameBuffer fb;
	static boolean animDone = false;
	public static float sidaiAniScale = 0.0F;
	public static float guangAniScale = 0.0F;
	public static float xingAniScale = 0.0F;
	public static float huizhangAniScale = 0.0F;
	public static float sweatAniScale = 0.0F;
	public static float guangAniScale2 = 0.5F;
	public static float guangAniScale3 = 0.5F;
	public static float apertureAni3 = 0.0F;
	public static boolean[] isLargeGuangAni = {false, true};

	/**
	 * 绘制结束动画
	 */
	public static void drawGameOverAni() {
		// 绘制背景
		Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255,
				false, null);
		Tools.drawCutImage(fb, "car_zanting_kuang.png", 0, 220,
				800, 147, 255, false, null);
		// Stage types 2 and 3 take the last branch, which always plays the success sequence with
		// its own check and finish images and can also show the reward box. Every other stage type
		// picks failure or victory by getState().
		if (Render_Menu.Index_StageType != 2
				&& Render_Menu.Index_StageType != 3) {
			if (getStates() == 2) {
				// 失败动画
				if (sidaiAniScale < 1.0f) {
					// A step of 0.08 goes past 1.0 on the 13th frame (0.96 + 0.08 = 1.04). That
					// frame draws slightly oversize, and the next frame clamps to 1.0.
					sidaiAniScale = (float) (sidaiAniScale + 0.08);
				} else {
					sidaiAniScale = 1.0f;
				}
				// The scaled image stays centred on its full-size box. For example, at scale 0.5,
				// x = 121 + 554 * 0.5 / 2 = 259 and the width is 277, so the centre stays at 121 +
				// 277 = 398.
				Tools.drawCutImage(fb, "car_jiesuan_shibai_sidai.png",
						(int) (121 + 554 * (1 - sidaiAniScale) / 2),
						(int) (156 + 92 * (1 - sidaiAniScale) / 2),
						(int) (554 * sidaiAniScale), (int) (92 * sidaiAniScale),
						255, false, null);
				// Each later stage waits on an exact == 1.0f test of the stage before it. That
				// only works because the else branch clamps the value to exactly 1.0f, so keep
				// that clamp if the step size changes.
				if (sidaiAniScale == 1.0f && guangAniScale < 1.0f) {
					guangAniScale = (float) (guangAniScale + 0.08);
					Tools.drawCutImage(fb, "game_finish_aperture_1.png",
							(int) (250 + 294 * (1 - guangAniScale) / 2),
							(int) (-10 + 296 * (1 - guangAniScale) / 2),
							(int) (294 * guangAniScale),
							(int) (296 * guangAniScale), 255, true,
							RGBColor.WHITE);
					Tools.drawCutImage(
							fb,
							"car_jiesuan_beijing_guangquan.png",
							(int) (275 + 244 * (1 - guangAniScale) / 2),
							(int) (10 + 244 * (1 - guangAniScale) / 2),
							(int) (guangAniScale * 244),
							(int) (guangAniScale * 244), 255, false, null);
					Tools.drawCutImage(
							fb,
							"carr_PVP_jiesuan_shibai_yuan.png",
							(int) (305 + 183 * (1 - guangAniScale) / 2),
							(int) (42 + 181 * (1 - guangAniScale) / 2),
							(int) (guangAniScale * 183),
							(int) (guangAniScale * 181), 255, false, null);
				} else if (sidaiAniScale == 1.0f && guangAniScale >= 1.0f) {
					guangAniScale = 1.0f;
					// This steps 0.2 per frame and wraps at 2.9, so (int)(apertureAni3 + 1) cycles
					// through the aperture image numbers 1, 2, 3. Each number lasts about five
					// frames.
					apertureAni3 += 0.2000f;
					if (apertureAni3 >= 2.9) {
						apertureAni3 = 0.0f;
					}
					Tools.drawCutImage(fb, "game_finish_aperture_"
							+ (int) (apertureAni3 + 1) + ".png",
							(int) (250 + 294 * (1 - guangAniScale) / 2),
							(int) (-10 + 296 * (1 - guangAniScale) / 2),
							(int) (294 * guangAniScale),
							(int) (296 * guangAniScale), 255, true,
							RGBColor.WHITE);
					// Two copies of the ring pulse out of step. Ring 2 is enabled at the start.
					// When it reaches scale 1.0 it turns on ring 3, which in turn keeps ring 2 on.
					// Each ring wraps from 1.5 back to 0.5, about 67 frames at 0.015 per frame.
					// The flags are never cleared here.
					if (isLargeGuangAni[1]) {
						Tools.drawCutImage(fb,
								"car_jiesuan_beijing_guangquan.png",
								(int) (275 + 244 * (1 - guangAniScale2) / 2),
								(int) (10 + 244 * (1 - guangAniScale2) / 2),
								(int) (guangAniScale2 * 244),
								(int) (guangAniScale2 * 244),
								(int) (50 * (1 - guangAniScale2 / 1.5)), false,
								null);
						guangAniScale2 += 0.015f;
						if (guangAniScale2 >= 1.0f) {
							isLargeGuangAni[0] = true;
							if (guangAniScale2 >= 1.5f) {
								guangAniScale2 = 0.5f;
							}
						}
					}
					if (isLargeGuangAni[0]) {
						guangAniScale3 += 0.015f;
						Tools.drawCutImage(fb,
								"car_jiesuan_beijing_guangquan.png",
								(int) (275 + 244 * (1 - guangAniScale3) / 2),
								(int) (10 + 244 * (1 - guangAniScale3) / 2),
								(int) (guangAniScale3 * 244),
								(int) (guangAniScale3 * 244),
								(int) (50 * (1 - guangAniScale3 / 1.5)), false,
								null);
						if (guangAniScale3 >= 1.0f) {
							isLargeGuangAni[1] = true;
							if (guangAniScale3 >= 1.5f) {
								guangAniScale3 = 0.5f;
							}
						}
					}
					// Once the grow-in is done, the circle is drawn at a fixed full size so it
					// sits on top of the pulsing rings.
					Tools.drawCutImage(fb,
							"carr_PVP_jiesuan_shibai_yuan.png", 305, 42, 183,
							181, 255, false, null);

				}

				if (guangAniScale == 1.0f && xingAniScale < 1.0f) {
					xingAniScale = (float) (xingAniScale + 0.08);
					Tools.drawCutImage(fb,
							"carr_PVP_jiesuan_shibai_chahao.png",
							(int) (350 + 91 * (1 - xingAniScale) / 2),
							(int) (80 + 93 * (1 - xingAniScale) / 2),
							(int) (xingAniScale * 91),
							(int) (xingAniScale * 93), 255, false, null);
				} else if (guangAniScale == 1.0f && xingAniScale >= 1.0f) {
					xingAniScale = 1.0f;
					Tools.drawCutImage(fb,
							"carr_PVP_jiesuan_shibai_chahao.png",
							(int) (350 + 91 * (1 - xingAniScale) / 2),
							(int) (80 + 93 * (1 - xingAniScale) / 2),
							(int) (xingAniScale * 91),
							(int) (xingAniScale * 93), 255, false, null);
				}

				if (xingAniScale == 1.0f && huizhangAniScale < 1.0f) {
					huizhangAniScale = (float) (huizhangAniScale + 0.08);
					Tools.drawCutImage(fb, "car_jiesuan_shibai_huizhang.png",
							(int) (272 + 256 * (1 - huizhangAniScale) / 2),
							(int) (154 + 102 * (1 - huizhangAniScale) / 2),
							(int) (huizhangAniScale * 256),
							(int) (huizhangAniScale * 102), 255, false, null);
				} else if (xingAniScale == 1.0f && huizhangAniScale >= 1.0f) {
					huizhangAniScale = 1.0f;
					Tools.drawCutImage(fb, "car_jiesuan_shibai_huizhang.png",
							(int) (272 + 256 * (1 - huizhangAniScale) / 2),
							(int) (154 + 102 * (1 - huizhangAniScale) / 2),
							(int) (huizhangAniScale * 256),
							(int) (huizhangAniScale * 102), 255, false, null);
				}

				// The drop moves down 0.5 px per frame, 80 frames from y = 50 to y = 90. It is
				// then pinned at 90, and only then does the failure sequence count as done.
				if (huizhangAniScale == 1.0f && sweatAniScale < 40.0f) {
					sweatAniScale = (float) (sweatAniScale + 0.5);
					Tools.drawCutImage(fb, "car_jiesuan_shibai_handi.png",
							440, (int) (50 + sweatAniScale), 0, 0, 255, false, null);
				} else if (huizhangAniScale == 1.0f && sweatAniScale >= 40.0f) {
					sweatAniScale = 40.0f;
					Tools.drawCutImage(fb, "car_jiesuan_shibai_handi.png",
							440, 90, 0, 0, 255, false, null);
					animDone = true;
				}
				// animDone is static and stays true after the first finish, so reward gifts keep
				// drawing on every later call until it is reset.
				if (animDone) {
					drawRewardGifts();
				}

			} else {
				// 战胜动画
				if (sidaiAniScale < 1.0f) {
					// The victory and success branches step at 0.05, slower than the failure
					// branch's 0.08. They need 20 frames to reach 1.0, plus one frame to clamp.
					sidaiAniScale = (float) (sidaiAniScale + 0.05);
				} else {
					sidaiAniScale = 1.0f;
				}
				Tools.drawCutImage(fb, "car_jiesuan_shengli_sidai.png",
						(int) (121 + 554 * (1 - sidaiAniScale) / 2),
						(int) (156 + 92 * (1 - sidaiAniScale) / 2),
						(int) (554 * sidaiAniScale), (int) (92 * sidaiAniScale),
						255, false, null);
				if (sidaiAniScale == 1.0f && guangAniScale < 1.0f) {
					guangAniScale = (float) (guangAniScale + 0.08);
					Tools.drawCutImage(fb, "game_finish_aperture_1.png",
							(int) (250 + 294 * (1 - guangAniScale) / 2),
							(int) (-10 + 296 * (1 - guangAniScale) / 2),
							(int) (294 * guangAniScale),
							(int) (296 * guangAniScale), 255, true,
							RGBColor.WHITE);
					Tools.drawCutImage(
							fb,
							"car_jiesuan_beijing_guangquan.png",
							(int) (275 + 244 * (1 - guangAniScale) / 2),
							(int) (10 + 244 * (1 - guangAniScale) / 2),
							(int) (guangAniScale * 244),
							(int) (guangAniScale * 244), 255, false, null);
					Tools.drawCutImage(
							fb,
							"carr_PVP_jiesuan_shengli_yuan.png",
							(int) (305 + 183 * (1 - guangAniScale) / 2),
							(int) (42 + 181 * (1 - guangAniScale) / 2),
							(int) (guangAniScale * 183),
							(int) (guangAniScale * 181), 255, false, null);
				} else if (sidaiAniScale == 1.0f && guangAniScale >= 1.0f) {
					guangAniScale = 1.0f;
					apertureAni3 += 0.2000f;
					if (apertureAni3 >= 2.9) {
						apertureAni3 = 0.0f;
					}
					Tools.drawCutImage(fb, "game_finish_aperture_"
							+ (int) (apertureAni3 + 1) + ".png",
							(int) (250 + 294 * (1 - guangAniScale) / 2),
							(int) (-10 + 296 * (1 - guangAniScale) / 2),
							(int) (294 * guangAniScale),
							(int) (296 * guangAniScale), 255, true,
							RGBColor.WHITE);
					if (isLargeGuangAni[1]) {
						Tools.drawCutImage(fb,
								"car_jiesuan_beijing_guangquan.png",
								(int) (275 + 244 * (1 - guangAniScale2) / 2),
								(int) (10 + 244 * (1 - guangAniScale2) / 2),
								(int) (guangAniScale2 * 244),
								(int) (guangAniScale2 * 244),
								(int) (50 * (1 - guangAniScale2 / 1.5)), false,
								null);
						guangAniScale2 += 0.015f;
						if (guangAniScale2 >= 1.0f) {
							isLargeGuangAni[0] = true;
							if (guangAniScale2 >= 1.5f) {
								guangAniScale2 = 0.5f;
							}
						}
					}
					if (isLargeGuangAni[0]) {
						guangAniScale3 += 0.015f;
						Tools.drawCutImage(fb,
								"car_jiesuan_beijing_guangquan.png",
								(int) (275 + 244 * (1 - guangAniScale3) / 2),
								(int) (10 + 244 * (1 - guangAniScale3) / 2),
								(int) (guangAniScale3 * 244),
								(int) (guangAniScale3 * 244),
								(int) (50 * (1 - guangAniScale3 / 1.5)), false,
								null);
						if (guangAniScale3 >= 1.0f) {
							isLargeGuangAni[1] = true;
							if (guangAniScale3 >= 1.5f) {
								guangAniScale3 = 0.5f;
							}
						}
					}
					Tools.drawCutImage(fb,
							"carr_PVP_jiesuan_shengli_yuan.png", 305, 42, 183,
							181, 255, false, null);

				}

				if (guangAniScale == 1.0f && xingAniScale < 1.0f) {
					xingAniScale = (float) (xingAniScale + 0.05);
					Tools.drawCutImage(fb,
							"car_PVP_jiesuan_shengli_star.png",
							(int) (331 + 129 * (1 - xingAniScale) / 2),
							(int) (45 + 135 * (1 - xingAniScale) / 2),
							(int) (xingAniScale * 129),
							(int) (xingAniScale * 135), 255, false, null);
				} else if (guangAniScale == 1.0f && xingAniScale >= 1.0f) {
					xingAniScale = 1.0f;
					Tools.drawCutImage(fb,
							"car_PVP_jiesuan_shengli_star.png",
							(int) (331 + 129 * (1 - xingAniScale) / 2),
							(int) (45 + 135 * (1 - xingAniScale) / 2),
							(int) (xingAniScale * 129),
							(int) (xingAniScale * 135), 255, false, null);
				}

				if (xingAniScale == 1.0f && huizhangAniScale < 1.0f) {
					huizhangAniScale = (float) (huizhangAniScale + 0.05);
					Tools.drawCutImage(fb, "car_jiesuan_shengli_huizhang.png",
							(int) (272 + 256 * (1 - huizhangAniScale) / 2),
							(int) (154 + 102 * (1 - huizhangAniScale) / 2),
							(int) (huizhangAniScale * 256),
							(int) (huizhangAniScale * 102), 255, false, null);
				} else if (xingAniScale == 1.0f && huizhangAniScale >= 1.0f) {
					huizhangAniScale = 1.0f;
					Tools.drawCutImage(fb, "car_jiesuan_shengli_huizhang.png",
							(int) (272 + 256 * (1 - huizhangAniScale) / 2),
							(int) (154 + 102 * (1 - huizhangAniScale) / 2),
							(int) (huizhangAniScale * 256),
							(int) (huizhangAniScale * 102), 255, false, null);
					// Mini stars are updated on every frame after the badge reaches full size, not
					// just once.
					updateMiniStars();
					animDone = true;
				}
				if (animDone) {
					drawRewardGifts();
				}
			}
		} else {
			if (sidaiAniScale < 1.0f) {
				sidaiAniScale = (float) (sidaiAniScale + 0.05);
			} else {
				sidaiAniScale = 1.0f;
			}
			Tools.drawCutImage(fb, "car_jiesuan_shengli_sidai.png",
					(int) (121 + 554 * (1 - sidaiAniScale) / 2),
					(int) (156 + 92 * (1 - sidaiAniScale) / 2),
					(int) (554 * sidaiAniScale), (int) (92 * sidaiAniScale),
					255, false, null);
			if (sidaiAniScale == 1.0f && guangAniScale < 1.0f) {
				guangAniScale = (float) (guangAniScale + 0.08);
				Tools.drawCutImage(fb, "game_finish_aperture_1.png",
						(int) (250 + 294 * (1 - guangAniScale) / 2),
						(int) (-10 + 296 * (1 - guangAniScale) / 2),
						(int) (294 * guangAniScale),
						(int) (296 * guangAniScale), 255, true, RGBColor.WHITE);
				Tools.drawCutImage(
						fb,
						"car_jiesuan_beijing_guangquan.png",
						(int) (275 + 244 * (1 - guangAniScale) / 2),
						(int) (10 + 244 * (1 - guangAniScale) / 2),
						(int) (guangAniScale * 244),
						(int) (guangAniScale * 244), 255, false, null);
				Tools.drawCutImage(
						fb,
						"carr_PVP_jiesuan_shengli_yuan.png",
						(int) (305 + 183 * (1 - guangAniScale) / 2),
						(int) (42 + 181 * (1 - guangAniScale) / 2),
						(int) (guangAniScale * 183),
						(int) (guangAniScale * 181), 255, false, null);
			} else if (sidaiAniScale == 1.0f && guangAniScale >= 1.0f) {
				guangAniScale = 1.0f;
				apertureAni3 += 0.2000f;
				if (apertureAni3 >= 2.9) {
					apertureAni3 = 0.0f;
				}
				Tools.drawCutImage(fb, "game_finish_aperture_"
						+ (int) (apertureAni3 + 1) + ".png",
						(int) (250 + 294 * (1 - guangAniScale) / 2),
						(int) (-10 + 296 * (1 - guangAniScale) / 2),
						(int) (294 * guangAniScale),
						(int) (296 * guangAniScale), 255, true, RGBColor.WHITE);
				if (isLargeGuangAni[1]) {
					Tools.drawCutImage(fb,
							"car_jiesuan_beijing_guangquan.png",
							(int) (275 + 244 * (1 - guangAniScale2) / 2),
							(int) (10 + 244 * (1 - guangAniScale2) / 2),
							(int) (guangAniScale2 * 244),
							(int) (guangAniScale2 * 244),
							(int) (50 * (1 - guangAniScale2 / 1.5)), false,
							null);
					guangAniScale2 += 0.015f;
					if (guangAniScale2 >= 1.0f) {
						isLargeGuangAni[0] = true;
						if (guangAniScale2 >= 1.5f) {
							guangAniScale2 = 0.5f;
						}
					}
				}
				if (isLargeGuangAni[0]) {
					guangAniScale3 += 0.015f;
					Tools.drawCutImage(fb,
							"car_jiesuan_beijing_guangquan.png",
							(int) (275 + 244 * (1 - guangAniScale3) / 2),
							(int) (10 + 244 * (1 - guangAniScale3) / 2),
							(int) (guangAniScale3 * 244),
							(int) (guangAniScale3 * 244),
							(int) (50 * (1 - guangAniScale3 / 1.5)), false,
							null);
					if (guangAniScale3 >= 1.0f) {
						isLargeGuangAni[1] = true;
						if (guangAniScale3 >= 1.5f) {
							guangAniScale3 = 0.5f;
						}
					}
				}
				Tools.drawCutImage(fb, "carr_PVP_jiesuan_shengli_yuan.png",
						305, 42, 183, 181, 255, false, null);

			}

			if (guangAniScale == 1.0f && xingAniScale < 1.0f) {
				xingAniScale = (float) (xingAniScale + 0.05);
				Tools.drawCutImage(fb, "jiesuan_shengli_duihao.png",
						(int) (331 + 168 * (1 - xingAniScale) / 2),
						(int) (55 + 113 * (1 - xingAniScale) / 2),
						(int) (xingAniScale * 168),
						(int) (xingAniScale * 113), 255, false, null);
			} else if (guangAniScale == 1.0f && xingAniScale >= 1.0f) {
				xingAniScale = 1.0f;
				Tools.drawCutImage(fb, "jiesuan_shengli_duihao.png",
						(int) (331 + 168 * (1 - xingAniScale) / 2),
						(int) (55 + 113 * (1 - xingAniScale) / 2),
						(int) (xingAniScale * 168),
						(int) (xingAniScale * 113), 255, false, null);
			}

			if (xingAniScale == 1.0f && huizhangAniScale < 1.0f) {
				huizhangAniScale = (float) (huizhangAniScale + 0.05);
				Tools.drawCutImage(fb, "jiesuan_shengli_wancheng.png",
						(int) (272 + 256 * (1 - huizhangAniScale) / 2),
						(int) (154 + 102 * (1 - huizhangAniScale) / 2),
						(int) (huizhangAniScale * 256),
						(int) (huizhangAniScale * 102), 255, false, null);
			} else if (xingAniScale == 1.0f && huizhangAniScale >= 1.0f) {
				huizhangAniScale = 1.0f;
				Tools.drawCutImage(fb, "jiesuan_shengli_wancheng.png",
						(int) (272 + 256 * (1 - huizhangAniScale) / 2),
						(int) (154 + 102 * (1 - huizhangAniScale) / 2),
						(int) (huizhangAniScale * 256),
						(int) (huizhangAniScale * 102), 255, false, null);
				updateMiniStars();
				animDone = true;
			}
			if (animDone) {
				drawRewardGifts();
				// 奖励提示
				if (Render_Menu.Is_OpenGoldGameActivity && motoBhReward != null) {
					Tools.drawCutImage(fb, "car_jiesuan_jiangli_kuang.png",
							520, 60, (int) (huizhangAniScale * 256),
							(int) (huizhangAniScale * 102), 255, false, null);
					FontTexture.drawFont(fb,
							"\u606d\u559c\u60a8\uff1a\u5b8c\u6210" + motoBhReward.getKoNum() + " KO\u6570",
							530, 68, Color.rgb(157, 10, 2), 22.0f);
					FontTexture.drawFont(fb,
							"\u83b7\u5f97\u4e86\u5956\u52b1\uff1a" + motoBhReward.getRewardDes(),
							530, 100, Color.rgb(157, 10, 2), 22.0f);
				}
			}
		}
	}
}
