package com.jallatro.glsurface;
import android.graphics.Color;
import android.os.Handler;

import com.nortetra.CarClientManager;
import com.brivira.egame.moto3dOnline.MainActivity;
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.RGBColor;
import com.jallatro.media.AddMusic;
import com.jallatro.media.MyMusic;
import com.jallatro.models.SpeedLineEffect;
import com.jallatro.tools.FontTexture;
import com.jallatro.tools.Tools;

public class Render_Game extends MyRender {

	/**成绩结算**/
	static boolean gameOverHandled;
	/**结算时的游戏时间**/
	static Long finishTime;
	private static float turnAngle;
	public static FrameBuffer fb;
	
	/** 获得的奖励分数**/
	public static int ScoreNumber = 0;
	public static int travelScore = 0;
	
	/** 复仇赛事**/
	public static boolean IsRevenge = false;
	
	/**胜负状态  2 失败，3 胜利**/
	public static int states = 0;
	/**名次索引**/
	static int currentRank = 8;
	/** 是否显示结算**/
	 public static boolean Is_JiesuanSuccess = false;
	/**是否显示复仇提示页**/
	static boolean showRevengePrompt = false;
	/**用户是否点击取消，显示确认页 **/
	static boolean confirmQuit = false;
	
	/**带子动画放大**/
 	public static float ribbonAniScaleR = 0;
	/**三角动画放大**/
 	public static float triangleAniScaleR = 0;
	/**旗动画放大**/
 	public static float flagAniScaleR = 0;
	/**文字动画放大**/
 	public static float txtAniScaleR = 0;
 	
 	/**弹出确认框位置**/
 	public static int confirm_BackX =160;
 	public static int confirm_BackY =120;
	public static int Distance_confirm_Y = 60;
	public static int Distance_confirm_X = 480;
	/**弹框确定和取消按钮位置坐标**/
	public static int Confirm_BtnOK_X =0;
	public static int Confirm_BtnOK_Y =0;
	public static int Confirm_BtnCancle_X =0;
	public static int Confirm_BtnCancle_Y =0;
 	
	/**确认按钮是否按下**/
	public static boolean Is_Confirmok_Pre = false;
	/**取消按钮是否按下**/
	public static  boolean Is_Confirmcancle_Pre = false;
	
	/**结算动态   for jiesuan **/
	/** 丝带 放大比例**/
	public static float sidaiAniScale = 0;
	/** 光圈 放大比例**/
	public static float guangAniScale = 0;
	/** 星 放大比例**/
	public static float xingAniScale = 0;
	/** 奖章 放大比例**/
	public static float huizhangAniScale = 0;
	/** 汗滴 下落距离**/
	public static float sweatAniScale = 0;
	/** 光环1动态  **/
	public static float guangAniScale2 = 0.5f;
	/** 光环2动态 **/
	public static float guangAniScale3 = 0.5f;
	/** 光圈帧动画计数**/
	public static float apertureAni3 = 0;
	/** 两个光环交替放大标记**/
	public static boolean[] isLargeGuangAni = { false, true };
	
	public static Handler handlerts;

	private float animProgress = 0.0F;
	private boolean animStarted = false;
	private SpeedLineEffect speedLineEffect = null;
	
	/**
	 * 结束游戏处理
	 */
	static void finishGame() {

			// Settlement runs once: the first call records the result and sets gameOverHandled,
			// and later calls skip straight to drawing the result or revenge screens.
			if (!gameOverHandled) {
				// jjpvp

				if (getGameType() == 3) {
					// Set before anything else in this branch, so a repeat call cannot report the
					// result or bump the task twice.
					gameOverHandled = true;
					resetAniState();
					// iswin is 1 only when pengZhuangNum is strictly greater than the rival's
					// point. A tie counts as a loss (0).
					int iswin = 1;
					if (gamePengZhuang.pengZhuangNum <= Render_Menu.pvpJJrival
							.getPoint()) {
						iswin = 0;
					}
					// In this mode states is always set to 3 (the win layout), even when iswin is
					// 0. The win or loss reaches the server only through pvpSpeedChallengeFinish.
					states = 3;
					// The uploaded point is the sum of both scores, e.g. ScoreNumber 120 plus
					// travelScore 30 gives 150.
					int point = ScoreNumber + travelScore;
					UpdateUserTask(105, 1);
					// handlerts must be assigned before the game ends, or this call throws.
					handlerts.sendEmptyMessage(4);

					System.out.println("开始pvp飞车竞技模式上传  结算！");
					CarClientManager.getInstance().pvpSpeedChallengeFinish(point,
							iswin);
				} else {
					gameOverHandled = true;
					resetAniState();
					// Freezes the race time at the moment of settlement. Later changes to gameTime
					// do not affect it.
					finishTime = gameTime;
					// Only rank indexes 0 and 1 count as a win. Everything from 2 up is a loss.
					if (currentRank < 2) {
						states = 3;
						MyMusic.Play_soundeffect(AddMusic.SOUND_WIN);
						MyMusic.Play_soundeffect(AddMusic.BOOSTSTOP);
					} else {
						MyMusic.Play_soundeffect(AddMusic.SOUND_LOSE);
						MyMusic.Play_soundeffect(AddMusic.BOOSTSTOP);
						states = 2;
					}
					// A loss outside a revenge race returns before finishPvpBattle and before any
					// drawing. The revenge prompt appears from the next frame on, and this branch
					// is not entered again because gameOverHandled is already set.
					if (getStates() == 2 && !IsRevenge) { // 失败且非复仇赛时显示复仇提示
						showRevengePrompt = true;
						return;
					} else {
						Render_Game.finishPvpBattle(currentRank);
					}
				}
			}

			// The result screen draws only once Is_JiesuanSuccess is true, so settlement can
			// finish some frames before anything shows.
			if (Is_JiesuanSuccess) { // 结算页面加载
				Tools
						.drawCutImage(fb, "black_bg.png", 0, 0, 800,
								480, 255, false, null);
				if (MainActivity.isDragonBoatFestival) {
					Tools.drawCutImage(fb,
							"car_zhujiemian_yezi3.png", 0, 273, 0, 0, 255,
							false, null);
				}
				Tools.drawCutImage(fb, "car_zanting_kuang.png", 0, 220,
						800, 147, 255, false, null);
				if (getGameType() == 3) {
					// Every scaled image keeps its centre fixed. x = left + (1 - s) * width / 2
					// and width = width * s. For example, at s = 0.5 the ribbon is drawn at 121 +
					// 0.5 * 277 = 259 with width 277.
					if (sidaiAniScale < 1.0f) {
						sidaiAniScale += 0.05;
					} else {
						// This clamp is what makes the == 1.0f tests below work. Steps of 0.05 or
						// 0.08 overshoot 1, and the value becomes exactly 1.0f only on the frame
						// after it passes 1. Each stage therefore starts one frame after the
						// previous stage is clamped.
						sidaiAniScale = 1.0f;
					}
					Tools
							.drawCutImage(
									fb,
									"car_jiesuan_shengli_sidai.png",
									(int) (121 + (1 - sidaiAniScale)
											* (554 / 2)), (int) (156 + (1 - sidaiAniScale)
											* (92 / 2)),
									(int) (554 * sidaiAniScale), (int) (92 * sidaiAniScale),
									255, false, null);
					if (MainActivity.isDragonBoatFestival) {
						Tools.drawCutImage(fb,
								"car_zhujiemian_yezi1.png", 143, 214, 0, 0, 255,
								false, null);
					}
					// The halo grows only after the ribbon is full size. The next stages follow
					// the same chain: halo, then mark, then badge.
					if (sidaiAniScale == 1.0f && guangAniScale < 1.0f) {
						guangAniScale += 0.08;
						Tools
								.drawCutImage(
										fb,
										"game_finish_aperture_1.png",
										(int) (250 + (1 - guangAniScale)
												* (294 / 2)),
										(int) (-10 + (1 - guangAniScale)
												* (296 / 2)),
										(int) (294 * guangAniScale),
										(int) (296 * guangAniScale),
										255,
										true,
										RGBColor.WHITE);
						Tools.drawCutImage(fb,
								"car_jiesuan_beijing_guangquan.png",
								(int) (275 + (1 - guangAniScale) * (244 / 2)),
								(int) (10 + (1 - guangAniScale) * (244 / 2)),
								(int) (244 * guangAniScale),
								(int) (244 * guangAniScale), 255, false, null);
						Tools.drawCutImage(fb,
								"carr_PVP_jiesuan_shengli_yuan.png",
								(int) (305 + (1 - guangAniScale) * 183 / 2),
								(int) (42 + (1 - guangAniScale) * 181 / 2),
								(int) (183 * guangAniScale),
								(int) (181 * guangAniScale), 255, false, null);
					} else if (sidaiAniScale == 1.0f && guangAniScale >= 1.0f) {
						guangAniScale = 1.0f;
						// Steps of 0.2 with a reset at 2.9 keep apertureAni3 between 0 and about
						// 2.8. The frame name (int)apertureAni3 + 1 therefore cycles through 1, 2
						// and 3, each held for about five frames.
						if ((apertureAni3 += 0.2f) >= 2.9) {
							apertureAni3 = 0;
						}
						Tools
								.drawCutImage(
										fb,
										"game_finish_aperture_"
												+ ((int) apertureAni3 + 1)
												+ ".png",
										(int) (250 + (1 - guangAniScale)
												* (294 / 2)),
										(int) (-10 + (1 - guangAniScale)
												* (296 / 2)),
										(int) (294 * guangAniScale),
										(int) (296 * guangAniScale),
										255,
										true,
										RGBColor.WHITE);
						// Two glow rings take turns. Ring 2 grows from 0.5 to 1.5 by 0.015 per
						// frame. Once it passes 1, ring 3 starts. Each ring wraps back to 0.5
						// after reaching 1.5, so their phases stay about half a cycle apart.
						if (isLargeGuangAni[1]) {
							Tools
									.drawCutImage(
											fb,
											"car_jiesuan_beijing_guangquan.png",
											(int) (275 + (1 - guangAniScale2)
													* (244 / 2)),
											(int) (10 + (1 - guangAniScale2)
													* (244 / 2)),
											(int) (244 * guangAniScale2),
											(int) (244 * guangAniScale2),
											(int) ((1.0 - (guangAniScale2 / 1.5)) * 50),
											false, null);
							if ((guangAniScale2 += 0.015f) >= 1) {
								// Once set, neither flag is ever cleared here, so after the first
								// pass both rings keep animating every frame.
								isLargeGuangAni[0] = true;
								if (guangAniScale2 >= 1.5f) {
									guangAniScale2 = 0.5f;
								}
							}
						}
						if (isLargeGuangAni[0]) {
							// Unlike ring 2, ring 3 advances before it is drawn. Its first visible
							// scale is therefore 0.515.
							guangAniScale3 += 0.015f;
							Tools
									.drawCutImage(
											fb,
											"car_jiesuan_beijing_guangquan.png",
											(int) (275 + (1 - guangAniScale3)
													* (244 / 2)),
											(int) (10 + (1 - guangAniScale3)
													* (244 / 2)),
											(int) (244 * guangAniScale3),
											(int) (244 * guangAniScale3),
											(int) ((1.0 - (guangAniScale3 / 1.5)) * 50),
											false, null);
							if (guangAniScale3 >= 1) {
								isLargeGuangAni[1] = true;
								if (guangAniScale3 >= 1.5f) {
									guangAniScale3 = 0.5f;
								}
							}

						}
						// Drawn after the rings so the circle sits on top of them at its full
						// 183x181 size.
						Tools.drawCutImage(fb,
								"carr_PVP_jiesuan_shengli_yuan.png", 305, 42,
								183, 181, 255, false, null);
					}
					// The mark appears only after the halo is clamped to exactly 1.0f.
					if (guangAniScale == 1.0f && xingAniScale < 1.0f) {
						xingAniScale += 0.05;
						Tools.drawCutImage(fb,
								"jiesuan_shengli_duihao.png", (int) (331 + (1 - xingAniScale)
										* (168 / 2)), (int) (55 + (1 - xingAniScale)
										* 113 / 2), (int) (168 * xingAniScale),
								(int) (113 * xingAniScale), 255, false, null);
					} else if (guangAniScale == 1.0f && xingAniScale >= 1.0f) {
						xingAniScale = 1.0f;
						Tools.drawCutImage(fb,
								"jiesuan_shengli_duihao.png", (int) (331 + (1 - xingAniScale)
										* (168 / 2)), (int) (55 + (1 - xingAniScale)
										* 113 / 2), (int) (168 * xingAniScale),
								(int) (113 * xingAniScale), 255, false, null);
					}
					if (xingAniScale == 1.0f && huizhangAniScale < 1.0f) {
						huizhangAniScale += 0.05;
						Tools.drawCutImage(fb,
								"jiesuan_shengli_wancheng.png",
								(int) (272 + (1 - huizhangAniScale)
										* (256 / 2)),
								(int) (154 + (1 - huizhangAniScale)
										* (102 / 2)),
								(int) (256 * huizhangAniScale),
								(int) (102 * huizhangAniScale), 255, false,
								null);
					} else if (xingAniScale == 1.0f && huizhangAniScale >= 1.0f) {
						huizhangAniScale = 1.0f;
						Tools.drawCutImage(fb,
								"jiesuan_shengli_wancheng.png",
								(int) (272 + (1 - huizhangAniScale)
										* (256 / 2)),
								(int) (154 + (1 - huizhangAniScale)
										* (102 / 2)),
								(int) (256 * huizhangAniScale),
								(int) (102 * huizhangAniScale), 255, false,
								null);
						// The small stars start only when the badge has reached full size.
						updateMiniStars();
					}
				} else {
				// states 2 is a loss. This branch uses the failure art and faster 0.08 steps.
				if (getStates() == 2) {
					if (sidaiAniScale < 1.0f) {
						sidaiAniScale += 0.08;
					} else {
						sidaiAniScale = 1.0f;
					}
					// During the festival the win ribbon plus the leaf overlay replaces the
					// failure ribbon, even on a loss.
					if(MainActivity.isDragonBoatFestival){
						Tools.drawCutImage(fb,
								"car_jiesuan_shengli_sidai.png",
			                (int) (121 + (1 - sidaiAniScale) * (554 / 2)), (int) (156 + (1 - sidaiAniScale) * (92 / 2)),
			                (int) (554 * sidaiAniScale),(int) (92 * sidaiAniScale), 255, false, null);
						Tools.drawCutImage(fb,
								"car_zhujiemian_yezi1.png", 143, 214, 0, 0, 255,
								false, null);

					}else{
						Tools
						.drawCutImage(
								fb,
								"car_jiesuan_shibai_sidai.png",
			                (int) (121 + (1 - sidaiAniScale) * (554 / 2)), (int) (156 + (1 - sidaiAniScale) * (92 / 2)),
			                (int) (554 * sidaiAniScale),(int) (92 * sidaiAniScale), 255, false, null);
					}
					

					if (sidaiAniScale == 1.0f && guangAniScale < 1.0f) {
						guangAniScale += 0.08;
						Tools
								.drawCutImage(
										fb,
										"game_finish_aperture_1.png",
										(int) (250 + (1 - guangAniScale)
												* (294 / 2)),
										(int) (-10 + (1 - guangAniScale)
												* (296 / 2)),
										(int) (294 * guangAniScale),
										(int) (296 * guangAniScale),
										255,
										true,
										RGBColor.WHITE);
						Tools.drawCutImage(fb,
								"car_jiesuan_beijing_guangquan.png",
								(int) (275 + (1 - guangAniScale) * (244 / 2)),
								(int) (10 + (1 - guangAniScale) * (244 / 2)),
								(int) (244 * guangAniScale),
								(int) (244 * guangAniScale), 255, false, null);
						Tools.drawCutImage(fb,
								"carr_PVP_jiesuan_shibai_yuan.png",
								(int) (305 + (1 - guangAniScale) * 183 / 2),
								(int) (42 + (1 - guangAniScale) * 181 / 2),
								(int) (183 * guangAniScale),
								(int) (181 * guangAniScale), 255, false, null);
					} else if (sidaiAniScale == 1.0f && guangAniScale >= 1.0f) {
						guangAniScale = 1.0f;
						if ((apertureAni3 += 0.2f) >= 2.9) {
							apertureAni3 = 0;
						}
						Tools
								.drawCutImage(
										fb,
										"game_finish_aperture_"
												+ ((int) apertureAni3 + 1)
												+ ".png",
										(int) (250 + (1 - guangAniScale)
												* (294 / 2)),
										(int) (-10 + (1 - guangAniScale)
												* (296 / 2)),
										(int) (294 * guangAniScale),
										(int) (296 * guangAniScale),
										255,
										true,
										RGBColor.WHITE);
						if (isLargeGuangAni[1]) {
							Tools
									.drawCutImage(
											fb,
											"car_jiesuan_beijing_guangquan.png",
											(int) (275 + (1 - guangAniScale2)
													* (244 / 2)),
											(int) (10 + (1 - guangAniScale2)
													* (244 / 2)),
											(int) (244 * guangAniScale2),
											(int) (244 * guangAniScale2),
											(int) ((1.0 - (guangAniScale2 / 1.5)) * 50),
											false, null);
							if ((guangAniScale2 += 0.015f) >= 1) {
								isLargeGuangAni[0] = true;
								if (guangAniScale2 >= 1.5f) {
									guangAniScale2 = 0.5f;
								}
							}
						}
						if (isLargeGuangAni[0]) {
							guangAniScale3 += 0.015f;
							Tools
									.drawCutImage(
											fb,
											"car_jiesuan_beijing_guangquan.png",
											(int) (275 + (1 - guangAniScale3)
													* (244 / 2)),
											(int) (10 + (1 - guangAniScale3)
													* (244 / 2)),
											(int) (244 * guangAniScale3),
											(int) (244 * guangAniScale3),
											(int) ((1.0 - (guangAniScale3 / 1.5)) * 50),
											false, null);
							if (guangAniScale3 >= 1) {
								isLargeGuangAni[1] = true;
								if (guangAniScale3 >= 1.5f) {
									guangAniScale3 = 0.5f;
								}
							}

						}
						Tools.drawCutImage(fb,
								"carr_PVP_jiesuan_shibai_yuan.png", 305, 42,
								183, 181, 255, false, null);
					}
					if (guangAniScale == 1.0f && xingAniScale < 1.0f) {
						xingAniScale += 0.08;
						Tools
								.drawCutImage(
										fb,
										"carr_PVP_jiesuan_shibai_chahao.png",
										(int) (350 + (1 - xingAniScale)
												* 91 / 2),
										(int) (80 + (1 - xingAniScale)
												* 93 / 2),
										(int) (91 * xingAniScale),
										(int) (93 * xingAniScale), 255, false,
										null);
					} else if (guangAniScale == 1.0f && xingAniScale >= 1.0f) {
						xingAniScale = 1.0f;
						Tools
								.drawCutImage(
										fb,
										"carr_PVP_jiesuan_shibai_chahao.png",
										(int) (350 + (1 - xingAniScale)
												* 91 / 2),
										(int) (80 + (1 - xingAniScale)
												* 93 / 2),
										(int) (91 * xingAniScale),
										(int) (93 * xingAniScale), 255, false,
										null);
					}
					if (xingAniScale == 1.0f && huizhangAniScale < 1.0f) {
						huizhangAniScale += 0.08;
						Tools.drawCutImage(fb,
								"car_jiesuan_shibai_huizhang.png",
								(int) (272 + (1 - huizhangAniScale)
										* (256 / 2)),
								(int) (154 + (1 - huizhangAniScale)
										* (102 / 2)),
								(int) (256 * huizhangAniScale),
								(int) (102 * huizhangAniScale), 255, false,
								null);
					} else if (xingAniScale == 1.0f && huizhangAniScale >= 1.0f) {
						huizhangAniScale = 1.0f;
						Tools.drawCutImage(fb,
								"car_jiesuan_shibai_huizhang.png",
								(int) (272 + (1 - huizhangAniScale)
										* (256 / 2)),
								(int) (154 + (1 - huizhangAniScale)
										* (102 / 2)),
								(int) (256 * huizhangAniScale),
								(int) (102 * huizhangAniScale), 255, false,
								null);
					}
					// The sweat drop falls 0.5 px per frame for 80 frames, from y 50 to y 90, and
					// then stays at 90 (50 + 40).
					if (huizhangAniScale == 1.0f && sweatAniScale < 40) {
						sweatAniScale += 0.5;
						Tools.drawCutImage(fb,
								"car_jiesuan_shibai_handi.png", 440,
								(int) (50 + sweatAniScale), 0, 0, 255, false,
								null);
					} else if (huizhangAniScale == 1.0f && sweatAniScale >= 40) {
						sweatAniScale = 40;
						Tools.drawCutImage(fb,
								"car_jiesuan_shibai_handi.png", 440, 90, 0,
								0, 255, false, null);
					}
				} else {
					// Any states value other than 2 gets the win layout, including an unset 0.
					if (sidaiAniScale < 1.0f) {
						sidaiAniScale += 0.05;
					} else {
						sidaiAniScale = 1.0f;
					}
					Tools
							.drawCutImage(
									fb,
									"car_jiesuan_shengli_sidai.png",
		                (int) (121 + (1 - sidaiAniScale) * (554 / 2)), (int) (156 + (1 - sidaiAniScale) * (92 / 2)),
		                (int) (554 * sidaiAniScale), (int) (92 * sidaiAniScale), 255, false, null);
					if(MainActivity.isDragonBoatFestival){
						Tools.drawCutImage(fb,
								"car_zhujiemian_yezi1.png", 143, 214, 0, 0, 255,
								false, null);
					}
					if (sidaiAniScale == 1.0f && guangAniScale < 1.0f) {
						guangAniScale += 0.08;
						Tools
								.drawCutImage(
										fb,
										"game_finish_aperture_1.png",
										(int) (250 + (1 - guangAniScale)
												* (294 / 2)),
										(int) (-10 + (1 - guangAniScale)
												* (296 / 2)),
										(int) (294 * guangAniScale),
										(int) (296 * guangAniScale),
										255,
										true,
										RGBColor.WHITE);
						Tools.drawCutImage(fb,
								"car_jiesuan_beijing_guangquan.png",
								(int) (275 + (1 - guangAniScale) * (244 / 2)),
								(int) (10 + (1 - guangAniScale) * (244 / 2)),
								(int) (244 * guangAniScale),
								(int) (244 * guangAniScale), 255, false, null);
						Tools.drawCutImage(fb,
								"carr_PVP_jiesuan_shengli_yuan.png",
								(int) (305 + (1 - guangAniScale) * 183 / 2),
								(int) (42 + (1 - guangAniScale) * 181 / 2),
								(int) (183 * guangAniScale),
								(int) (181 * guangAniScale), 255, false, null);
					} else if (sidaiAniScale == 1.0f && guangAniScale >= 1.0f) {
						guangAniScale = 1.0f;
						if ((apertureAni3 += 0.2f) >= 2.9) {
							apertureAni3 = 0;
						}
						Tools
								.drawCutImage(
										fb,
										"game_finish_aperture_"
												+ ((int) apertureAni3 + 1)
												+ ".png",
										(int) (250 + (1 - guangAniScale)
												* (294 / 2)),
										(int) (-10 + (1 - guangAniScale)
												* (296 / 2)),
										(int) (294 * guangAniScale),
										(int) (296 * guangAniScale),
										255,
										true,
										RGBColor.WHITE);
						if (isLargeGuangAni[1]) {
							Tools
									.drawCutImage(
											fb,
											"car_jiesuan_beijing_guangquan.png",
											(int) (275 + (1 - guangAniScale2)
													* (244 / 2)),
											(int) (10 + (1 - guangAniScale2)
													* (244 / 2)),
											(int) (244 * guangAniScale2),
											(int) (244 * guangAniScale2),
											(int) ((1.0 - (guangAniScale2 / 1.5)) * 50),
											false, null);
							if ((guangAniScale2 += 0.015f) >= 1) {
								isLargeGuangAni[0] = true;
								if (guangAniScale2 >= 1.5f) {
									guangAniScale2 = 0.5f;
								}
							}
						}
						if (isLargeGuangAni[0]) {
							guangAniScale3 += 0.015f;
							Tools
									.drawCutImage(
											fb,
											"car_jiesuan_beijing_guangquan.png",
											(int) (275 + (1 - guangAniScale3)
													* (244 / 2)),
											(int) (10 + (1 - guangAniScale3)
													* (244 / 2)),
											(int) (244 * guangAniScale3),
											(int) (244 * guangAniScale3),
											(int) ((1.0 - (guangAniScale3 / 1.5)) * 50),
											false, null);
							if (guangAniScale3 >= 1) {
								isLargeGuangAni[1] = true;
								if (guangAniScale3 >= 1.5f) {
									guangAniScale3 = 0.5f;
								}
							}

						}
						Tools.drawCutImage(fb,
								"carr_PVP_jiesuan_shengli_yuan.png", 305, 42,
								183, 181, 255, false, null);
					}
					if (guangAniScale == 1.0f && xingAniScale < 1.0f) {
						xingAniScale += 0.05;
						Tools
								.drawCutImage(
										fb,
										"car_PVP_jiesuan_shengli_star.png",
										(int) (331 + (1 - xingAniScale)
												* 129 / 2),
										(int) (45 + (1 - xingAniScale)
												* 135 / 2),
										(int) (129 * xingAniScale),
										(int) (135 * xingAniScale), 255, false,
										null);
					} else if (guangAniScale == 1.0f && xingAniScale >= 1.0f) {
						xingAniScale = 1.0f;
						Tools
								.drawCutImage(
										fb,
										"car_PVP_jiesuan_shengli_star.png",
										(int) (331 + (1 - xingAniScale)
												* 129 / 2),
										(int) (45 + (1 - xingAniScale)
												* 135 / 2),
										(int) (129 * xingAniScale),
										(int) (135 * xingAniScale), 255, false,
										null);
					}
					if (xingAniScale == 1.0f && huizhangAniScale < 1.0f) {
						huizhangAniScale += 0.05;
						Tools.drawCutImage(fb,
								"car_jiesuan_shengli_huizhang.png",
								(int) (272 + (1 - huizhangAniScale)
										* (256 / 2)),
								(int) (154 + (1 - huizhangAniScale)
										* (102 / 2)),
								(int) (256 * huizhangAniScale),
								(int) (102 * huizhangAniScale), 255, false,
								null);
					} else if (xingAniScale == 1.0f && huizhangAniScale >= 1.0f) {
						huizhangAniScale = 1.0f;
						Tools.drawCutImage(fb,
								"car_jiesuan_shengli_huizhang.png",
								(int) (272 + (1 - huizhangAniScale)
										* (256 / 2)),
								(int) (154 + (1 - huizhangAniScale)
										* (102 / 2)),
								(int) (256 * huizhangAniScale),
								(int) (102 * huizhangAniScale), 255, false,
								null);
						updateMiniStars();
					}
				}
			}
				
				// The settle buttons are drawn every frame after settlement, whether or not
				// Is_JiesuanSuccess is true.
				Render_Game.drawSettleButtons(1);
			}
			
			if (showRevengePrompt) {
				
				// The quit-confirm page replaces the revenge prompt while confirmQuit is true.
				if (confirmQuit) { //用户是否点击取消，显示确认页
					// The layout statics are reset on every frame, so changes made elsewhere do
					// not persist on this page.
					confirm_BackX = 160;
					confirm_BackY = 120;
					Distance_confirm_Y = 100;
					Distance_confirm_X = 480;
					Tools
							.drawCutImage(fb, "black_bg.png", 0, 0, 800,
									480, 255, false, null); 
					Tools.drawCutImage(fb,
							"car_tongyongtanchuang_kuang_up.png", confirm_BackX,
							confirm_BackY, Distance_confirm_X, 51, 255, false, null);
					// The dialog is stacked from three parts: a 51 px top, a Distance_confirm_Y
					// body and a 51 px bottom. With a body of 100, the total height is 202.
					Tools.drawCutImage(fb,
							"car_tongyongtanchuang_kuang1.jpg", confirm_BackX,
							confirm_BackY + 51, Distance_confirm_X,
							Distance_confirm_Y, 255, false, null);
					
					Tools.drawCutImage(fb,
							"car_tongyongtanchuang_kuang_down.png", confirm_BackX,
							confirm_BackY + 51 + Distance_confirm_Y,
							Distance_confirm_X, 51, 255, false, null);
					Tools.drawCutImage(fb,
							"car_tongyongtanchuang_ziti_tishi.png", confirm_BackX
									+ Distance_confirm_X / 2 - 50,
							confirm_BackY + 10, 0, 0, 255, false, null);
					
					/**弹出确定取消 位置坐标**/
					Confirm_BtnOK_X = 342;
					// OK sits 5 px below the dialog bottom: 120 + 100 + 51 + 5 = 276. Cancel sits
					// near the top-right corner, at x 160 + 480 - 30 = 610.
					Confirm_BtnOK_Y = confirm_BackY + Distance_confirm_Y + 51 + 5;
					Confirm_BtnCancle_X = confirm_BackX + Distance_confirm_X - 30;
					Confirm_BtnCancle_Y = confirm_BackY + 5;
					
					FontTexture.drawFont(fb, "若您退出，将失去累计的连胜奖励！",
							confirm_BackX + 50 + 25, confirm_BackY + 51 + 20,
							Color.BLACK, 25);
					FontTexture.drawFont(fb, "您确定吗？",
							confirm_BackX + 50 + 140, confirm_BackY + 51 + 30 + 30,
							Color.BLACK, 25);
					
					// The pressed state is shown by drawing the same image at 0.9 scale.
					if (Is_Confirmok_Pre) {
						Tools.drawImageScale(fb, "car_tongyongtanchuang_button_queding.png",
								Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null, 0.9f);
					}else{
						Tools.drawCutImage(fb, "car_tongyongtanchuang_button_queding.png",
								Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null);
					}

					if (Is_Confirmcancle_Pre) {
						Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_press.png",
								Confirm_BtnCancle_X, Confirm_BtnCancle_Y, 0, 0, 255, false, null);
					}else{
						Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_normal.png",
								Confirm_BtnCancle_X, Confirm_BtnCancle_Y, 0, 0, 255, false, null);
					}
					
				} else {
					// Alpha 8 only slightly darkens the race scene behind the prompt.
					Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 8,
							false, null);
					if(MainActivity.isDragonBoatFestival){
						Tools.drawCutImage(fb,
								"car_zhujiemian_yezi3.png", 0, 273, 0, 0, 255,
								false, null);
					}

					Tools.drawCutImage(fb, "car_zanting_kuang.png", 0,
							190, 800, 149, 255, false, null);
					Tools.drawCutImage(fb, "fuchou_tu.png", 130, 210, 0,
							0, 255, false, null);
					if(MainActivity.isDragonBoatFestival){
					    Tools.drawCutImage(fb,
						        "car_jiesuan_shengli_sidai.png", 122, 138, 0, 0, 255,
								false, null);
						Tools.drawCutImage(fb,
								   "car_zhujiemian_yezi1.png", 143, 200, 0, 0, 255,
									false, null);
					}
					
					// The flags animate last. They start only when the text scale has been clamped
					// to exactly 1, after the triangle, then the ribbon, then the text.
					if(txtAniScaleR == 1){
						if(flagAniScaleR < 1){
							flagAniScaleR = (float) (flagAniScaleR + 0.05);
						}else{
							flagAniScaleR = 1;
						}
						//左右旗帜放大
						Tools.drawCutImage(fb, "car_PVP_qi_left.png", 368 - (int)(128 * flagAniScaleR), 139 - (int)(54 * flagAniScaleR),
								(int)(128 * flagAniScaleR), (int)(54 * flagAniScaleR), 255, false, null);
						Tools.drawCutImage(fb, "car_PVP_qi_right.png", 432, 139 - (int)(54 * flagAniScaleR),
								(int)(128 * flagAniScaleR), (int)(54 * flagAniScaleR), 255, false, null);
					}
					//慢慢放大 三角形 放大 并在三角 放大完成后 出现带子动画
					if (triangleAniScaleR < 1) {
						triangleAniScaleR += 0.05;
					} else {
						triangleAniScaleR = 1.0f;
					}
					Tools.drawCutImage(fb,
							"fuchou__sanjiao.png",  //三角形背景
							(int) (302 + (1 - triangleAniScaleR) * 197 / 2),
							(int) (102 + (1 - triangleAniScaleR) * (144 / 2)),
							(int) (197 * triangleAniScaleR),
							(int) (144 * triangleAniScaleR), 255, false, null);
					//带子 
					if(triangleAniScaleR == 1){   
						if (ribbonAniScaleR < 1) {
							ribbonAniScaleR += 0.05;
						} else {
							ribbonAniScaleR = 1.0f;
						}
						Tools.drawCutImage(fb, "fuchou__sidai.png",
								(int) (234 + (1 - ribbonAniScaleR) * (332 / 2)),
								(int) (130 + (1 - ribbonAniScaleR) * (80 / 2)),
								(int) (332 * ribbonAniScaleR), (int) (80 * ribbonAniScaleR), 255, false, null);
					}
					//文字
					if(ribbonAniScaleR == 1){
						if (txtAniScaleR < 1) {
							txtAniScaleR += 0.05;
						} else {
							txtAniScaleR = 1.0f;
						}
						Tools.drawCutImage(fb, "fuchou_ziti_fuchou.png", 
								(int) (348 + (1 - txtAniScaleR) * 103 / 2),
								(int) (140 + (1 - txtAniScaleR) * (52 / 2)),
								(int) (103 * txtAniScaleR), (int) (52 * txtAniScaleR), 255, false, null);
					}									
					Tools.drawCutImage(fb, "fuchou_ziti_1.png",
							390, 250, 0, 0, 255, false, null);

					/** 弹出复仇赛 选项位置坐标 默认 **/
					Confirm_BtnOK_X = 480;
					Confirm_BtnOK_Y = 348;
					Confirm_BtnCancle_X = 167;
					Confirm_BtnCancle_Y = 348;
					// The mobile-build flag and IsShowMore both select the zaizhan1 image. Only
					// when neither is set does the plain zaizhan image show.
					if (MainActivity.IsMobileMM) {
						if (Is_Confirmok_Pre) {
							Tools.drawImageScale(fb, "fuchou_button_zaizhan1.png",
									Confirm_BtnOK_X,Confirm_BtnOK_Y, 0, 0, 255, false, null,0.9f);
						}else{
							Tools.drawCutImage(fb, "fuchou_button_zaizhan1.png",
									Confirm_BtnOK_X,Confirm_BtnOK_Y, 0, 0, 255, false, null);
						}
					} else {
						if (MainActivity.IsShowMore) {
							if (Is_Confirmok_Pre) {
								Tools.drawImageScale(fb, "fuchou_button_zaizhan1.png",
										Confirm_BtnOK_X,Confirm_BtnOK_Y, 0, 0, 255, false, null,0.9f);
							}else{
								Tools.drawCutImage(fb, "fuchou_button_zaizhan1.png",
										Confirm_BtnOK_X,Confirm_BtnOK_Y, 0, 0, 255, false, null);
							}
						} else {
							if (Is_Confirmok_Pre) {
								Tools.drawImageScale(fb, "fuchou_button_zaizhan.png", Confirm_BtnOK_X,
										Confirm_BtnOK_Y, 0, 0, 255, false, null,0.9f);
							}else{
								Tools.drawCutImage(fb, "fuchou_button_zaizhan.png", Confirm_BtnOK_X,
										Confirm_BtnOK_Y, 0, 0, 255, false, null);
							}
						}
					}
					if (Is_Confirmcancle_Pre) {
						Tools.drawImageScale(fb, "fuchou_button_fangqi.png", 
								Confirm_BtnCancle_X,
								Confirm_BtnCancle_Y, 0,0, 255, false, null,0.9f);
					}else{
						Tools.drawCutImage(fb, "fuchou_button_fangqi.png",
								Confirm_BtnCancle_X, Confirm_BtnCancle_Y, 0, 0, 255, false,
								null);
					}
				}
			} 

	}
	
	
}
