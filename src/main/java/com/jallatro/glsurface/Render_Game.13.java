package com.jallatro.glsurface;

import com.nortetra.CarClientManager;
import com.nortetra.manager.UserCarManager;
import com.nortetra.pojo.MotoBhReward;
import com.nortetra.pojo.speedChallenge.Gallanter;
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.RGBColor;
import com.jallatro.Prop.PropManage;
import com.jallatro.media.MyMusic;
import com.jallatro.models.M_object3D;
import com.jallatro.models.M_object3D_Factory;
import com.jallatro.models.SpeedLineEffect;
import com.jallatro.moto3d2.WritePoint;
import com.jallatro.moto3d2.sdInfo;
import com.jallatro.preference.InfosTool;
import com.jallatro.tools.Commons;
import com.jallatro.tools.FontTexture;
import com.jallatro.tools.Function;
import com.jallatro.tools.Tools;

public class Render_Game extends MyRender {

	public static int uiMoveAdd = 30;

	public static boolean touchturn;

	private static float turnAngle;

	public static float driftCnt;

	public static float targetAngle;

	public static int turnFlag;

	private static MotoBhReward motoBhReward;

	public static boolean Is_GoConfirmOver = false;

	public static int states = 0;

	/** 游戏模式 */
	public static int gameMode;

	/** 活动类型 */
	public static int gameType;

	/** 演出赛的类 */
	public static Gallanter ladderchallenge;

	public static M_object3D player;

	public static FrameBuffer fb;

	/** PVE */
	public static int MODE_PVE = 1;

	public static sdInfo sdInfo_2;

	/** 道具管理类 */
	public static PropManage propmanage = null;

	public static boolean isDrift = false;

	/** 当前回弹时速度是否已衰减 */
	static boolean isTeaching = false;

	static float ringAniSpeed = 0.3f;
	static float teachScaleB = 0.3f;
	static float teachScaleC = 0.3f;
	static float aniDamping = 0.8f;

	static float ringAniScale = 0.0f;
	static float teachOffsetB = 0.0f;
	/** 缩放 */
	static float teachOffsetC = 0.0f;

	/** 暂停界面y动画 上移480 */
	public static int pauseUIMoveY = -480;
	public static boolean isColsePauseUI = false;

	public static int lotteryState = 0;

	static float[] cardScales = { 1, 1, 1, 1, 1, 1, 1, 1, 1, 1 };

	static float[] claimEffectScales = { 8, 8, 8, 8, 8, 8, 8, 8, 8, 8 };

	public static boolean Is_ShowFailConfirm = false;

	/** 0:19赠送 1:29a赠送 2:29b赠送 3:2赠送 */
	public static int FailConfirm_Index = 0;

	public static boolean IsFirst29A = false;

	protected static int counterV = 0;
	protected static int counterW = 0;
	protected static int counterX = 0;
	protected static boolean flagY = false;
	protected static boolean flagZ = false;
	protected static boolean flagA = false;
	protected static int indexD = 0;

	static int hudPosX = 79;
	static int hudPosY = 268;

	static int hudPosY2 = 268;
	static int hudStep = 8;

	public static float ribbonAniScaleR = 0.0f;
	public static float triangleAniScaleR = 0.0f;
	public static float flagAniScaleR = 0.0f;
	public static float txtAniScaleR = 0.0f;

	public static int Confirm_BtnOK_X = 0, Confirm_BtnOK_Y = 0;
	public static int Confirm_BtnCancle_X = 0, Confirm_BtnCancle_Y = 0;
	public static boolean Is_Confirmok_Pre = false;
	public static boolean Is_Confirmcancle_Pre = false;
	static boolean flagV = false;
	static boolean animDone = false;
	/** 星星动画 */
	public static float[] xingAniDecrease = { 10, 10, 10, 10, 10 };
	public static float[] xingAniZoom = { 0.1f, 0.1f, 0.1f, 0.1f, 0.1f };
	public static boolean[] xingAniPlayer = { false, false, false, false, false };
	public static int[] shakeViewTime = { 0, 0, 0, 0, 0 };
	/** 动画结束 */
	public static boolean isEndAni = false;

	public static int[] awardAddY = { -50, -50, -50, -50 };
	public static float sidaiAniScale = 0.0f;

	public static float guangAniScale = 0.0f;

	public static float xingAniScale = 0.0f;

	public static float huizhangAniScale = 0.0f;

	public static float sweatAniScale = 0.0f;

	public static float guangAniScale2 = 0.5f;

	public static float guangAniScale3 = 0.5f;

	/** 光圈动画帧 */
	public static float apertureAni3 = 0.0f;

	public static boolean[] isLargeGuangAni = { false, true };
	
	public static boolean[] isCompleteAni;
	
	public static boolean isViewPauseInterface;
	
	public static int music_x, music_y;
	public static int sound_x, sound_y;
	public static int shake_x, shake_y;
	public static int control_x, control_y;
	public static boolean isGoHall;
	public static int go_hall_x, go_hall_y;
	public static boolean isRestart;
	public static int restart_x, restart_y;
	public static boolean isGoOn;
	public static int go_on_x, go_on_y;
	
	
	/** SpeedLineEffect实例 */
	private SpeedLineEffect speedLineEffect = null;

	/** 绘制暂停界面 */
	public static void drawPauseInterface() {
		if (!isColsePauseUI) {
			if (pauseUIMoveY < 0) {
				pauseUIMoveY += uiMoveAdd;
			} else {
				pauseUIMoveY = 0;
			}
		}
		Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255,
				false, null);
		Tools.drawCutImage(fb, "car_guangquan.png", 285,
				35 + pauseUIMoveY, 0, 0, 255, false, null);
		apertureAni3 += 0.2f;
		if (apertureAni3 >= 2.9) {
			apertureAni3 = 0;
		}
		Tools.drawCutImage(fb, "game_finish_aperture_"
				+ ((int) apertureAni3 + 1) + ".png", 259, 10 + pauseUIMoveY,
				300, 300, 255, true, new RGBColor(241, 221, 100));
		Tools.drawCutImage(fb, "car_zanting_ziti.png", 320,
				120 + pauseUIMoveY, 0, 0, 255, false, null);
		Tools.drawCutImage(fb, "car_star_left.png", 322,
				126 + pauseUIMoveY, 0, 0, 255, false, null);
		Tools.drawCutImage(fb, "car_star_right.png", 332,
				148 + pauseUIMoveY, 0, 0, 255, false, null);
		Tools.drawCutImage(fb, "car_star_front.png", 366,
				155 + pauseUIMoveY, 0, 0, 255, false, null);
		Tools.drawCutImage(fb, "car_star_left.png", 449,
				152 + pauseUIMoveY, 0, 0, 255, false, null);
		Tools.drawCutImage(fb, "car_star_right.png", 499,
				134 + pauseUIMoveY, 0, 0, 255, false, null);
		Tools.drawCutImage(fb, "car_zanting_kuang.png", 0,
				167 + pauseUIMoveY, 0, 0, 255, false, null);
		if (pauseUIMoveY == 0) {
			FontTexture.drawFont(fb, "音乐", 160, 200, -1, 25);
			FontTexture.drawFont(fb, "音效", 430, 200, -1, 25);
			FontTexture.drawFont(fb, "震动", 160, 280, -1, 25);
			FontTexture.drawFont(fb, "控制", 430, 280, -1, 25);
		}

		if (Commons.musicOn) {
			Tools.drawCutImage(fb, "car_button_ON.png", music_x,
					music_y + pauseUIMoveY, 0, 0, 255, false, null);
		} else {
			Tools.drawCutImage(fb, "car_button_OFF.png", music_x,
					music_y + pauseUIMoveY, 0, 0, 255, false, null);
		}

		if (Commons.soundOn) {
			Tools.drawCutImage(fb, "car_button_ON.png", sound_x,
					sound_y + pauseUIMoveY, 0, 0, 255, false, null);
		} else {
			Tools.drawCutImage(fb, "car_button_OFF.png", sound_x,
					sound_y + pauseUIMoveY, 0, 0, 255, false, null);
		}

		if (Render_Menu.Is_ZhendongPre) {
			Tools.drawCutImage(fb, "car_button_ON.png", shake_x,
					shake_y + pauseUIMoveY, 0, 0, 255, false, null);
		} else {
			Tools.drawCutImage(fb, "car_button_OFF.png", shake_x,
					shake_y + pauseUIMoveY, 0, 0, 255, false, null);
		}

		if (Commons.Control_Mode == 0) {
			Tools.drawCutImage(fb, "car_button_chuping.png",
					control_x, control_y + pauseUIMoveY, 0, 0, 255, false, null);
		} else {
			Tools.drawCutImage(fb, "car_button_zhongli.png",
					control_x, control_y + pauseUIMoveY, 0, 0, 255, false, null);
		}

		if (isGoHall)
			Tools.drawCutImage(fb, "car_button_return_hall.png",
					go_hall_x, go_hall_y + pauseUIMoveY, 122, 53, 255, false,
					null);
		else
			Tools.drawCutImage(fb, "car_button_return_hall.png",
					go_hall_x, go_hall_y + pauseUIMoveY, 0, 0, 255, false,
					null);

		if (getGameMode() == MODE_PVE) {
			if (isRestart)
				Tools.drawCutImage(fb, "car_button_chongxin.png",
						restart_x, restart_y + pauseUIMoveY, 122, 53, 255,
						false, null);
			else
				Tools.drawCutImage(fb, "car_button_chongxin.png",
						restart_x, restart_y + pauseUIMoveY, 0, 0, 255, false,
						null);
		}
		if (isGoOn)
			Tools.drawCutImage(fb, "car_button_juxu.png", go_on_x,
					go_on_y + pauseUIMoveY, 122, 53, 255, false, null);
		else
			Tools.drawCutImage(fb, "car_button_juxu.png", go_on_x,
					go_on_y + pauseUIMoveY, 0, 0, 255, false, null);
	}

	public static void drawWinOrFailAni() {
		int yy = -20;
		if (player.carId == 2) {
			yy = 140;
		}

		if (getStates() == 3) {

			if (ringAniSpeed > 0.05) {
				if (ringAniScale < 1) {
					ringAniScale += ringAniSpeed;
					isTeaching = false;
				} else if (ringAniScale > 1) {
					if (!isTeaching) {
						ringAniSpeed *= aniDamping;
						isTeaching = true;
					}
					ringAniScale -= ringAniSpeed;
				}
				Tools.drawImageScale(fb, "shengli_yuan.png", 300, yy,
						0, 0, 255, false, null, ringAniScale);
			} else {
				Tools.drawCutImage(fb, "shengli_yuan.png", 300, yy,
						0, 0, 255, false, null);

				if (teachScaleB > 0.05) {
					if (teachOffsetB < 1) {
						teachOffsetB += teachScaleB;
						isTeaching = false;
					} else if (teachOffsetB > 1) {
						if (!isTeaching) {
							teachScaleB *= aniDamping;
							isTeaching = true;
						}
						teachOffsetB -= teachScaleB;
					}
					Tools.drawImageScale(fb, "shengli_ziti1.png",
							260, yy + 65, 0, 0, 255, false, null, teachOffsetB);
				} else {
					Tools.drawCutImage(fb, "shengli_ziti1.png", 260,
							yy + 65, 0, 0, 255, false, null);

					if (teachScaleC > 0.05) {
						if (teachOffsetC < 1) {
							teachOffsetC += teachScaleC;
							isTeaching = false;
						} else if (teachOffsetC > 1) {
							if (!isTeaching) {
								teachScaleC *= aniDamping;
								isTeaching = true;
							}
							teachOffsetC -= teachScaleC;
						}
						Tools.drawImageScale(fb, "shengli_ziti2.png",
								384, yy + 48, 0, 0, 255, false, null,
								teachOffsetC);
					} else {
						Tools.drawCutImage(fb, "shengli_ziti2.png",
								384, yy + 48, 0, 0, 255, false, null);
					}
				}
			}
		} else {
			if (ringAniSpeed > 0.05) {
				if (ringAniScale < 1) {
					ringAniScale += ringAniSpeed;
					isTeaching = false;
				} else if (ringAniScale > 1) {
					if (!isTeaching) {
						ringAniSpeed *= aniDamping;
						isTeaching = true;
					}
					ringAniScale -= ringAniSpeed;
				}
				Tools.drawImageScale(fb, "shibai_yuan.png", 300, 60,
						0, 0, 255, false, null, ringAniScale);
			} else {
				Tools.drawCutImage(fb, "shibai_yuan.png", 300, 60, 0,
						0, 255, false, null);

				if (teachScaleB > 0.05) {
					if (teachOffsetB < 1) {
						teachOffsetB += teachScaleB;
						isTeaching = false;
					} else if (teachOffsetB > 1) {
						if (!isTeaching) {
							teachScaleB *= aniDamping;
							isTeaching = true;
						}
						teachOffsetB -= teachScaleB;
					}
					Tools.drawImageScale(fb, "shibai_ziti1.png", 260,
							125, 0, 0, 255, false, null, teachOffsetB);
				} else {
					Tools.drawCutImage(fb, "shibai_ziti1.png", 260,
							125, 0, 0, 255, false, null);

					if (teachScaleC > 0.05) {
						if (teachOffsetC < 1) {
							teachOffsetC += teachScaleC;
							isTeaching = false;
						} else if (teachOffsetC > 1) {
							if (!isTeaching) {
								teachScaleC *= aniDamping;
								isTeaching = true;
							}
							teachOffsetC -= teachScaleC;
						}
						Tools.drawImageScale(fb, "shibai_ziti2.png",
								384, 108, 0, 0, 255, false, null, teachOffsetC);
					} else {
						Tools.drawCutImage(fb, "shibai_ziti2.png",
								384, 108, 0, 0, 255, false, null);
					}
				}
			}
		}
	}

	/** 绘制0.1元购买窗口 */
	public static void draw_0_1_YuanWindow() {
		Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255,
				false, null);
		Tools.drawCutImage(fb, "car_0.1yousheng_dikuang.png", 97, 49,
				0, 0, 255, false, null);

		Confirm_BtnOK_X = 394;
		Confirm_BtnOK_Y = 356;

		Confirm_BtnCancle_X = 629;
		Confirm_BtnCancle_Y = 102;

		if (Is_Confirmok_Pre) {
			Tools.drawImageScale(fb,
					"car_ercitanchuang_button_goumai1.png", Confirm_BtnOK_X,
					Confirm_BtnOK_Y, 0, 0, 255, false, null, 0.9f);
		} else {
			Tools.drawCutImage(fb,
					"car_ercitanchuang_button_goumai2.png", Confirm_BtnOK_X,
					Confirm_BtnOK_Y, 0, 0, 255, false, null);
		}

		Tools.drawCutImage(fb, "car_0.1yousheng_xiangou.png", 261,
				144, 0, 0, 255, false, null);

		if (Is_Confirmcancle_Pre) {
			Tools.drawCutImage(fb,
					"car_tongyongtanchuang_button_cha_press.png",
					Confirm_BtnCancle_X, Confirm_BtnCancle_Y, 0, 0, 255, false,
					null);
		} else {
			Tools.drawCutImage(fb,
					"car_tongyongtanchuang_button_cha_normal.png",
					Confirm_BtnCancle_X, Confirm_BtnCancle_Y, 0, 0, 255, false,
					null);
		}
	}

	protected static void showGameOverGift() {
		IsFirst29A = false;
		// 首次29a赠送
		if (CarClientManager.getInstance().getUserGuide(3)
				&& Render_Menu.trackInfo.getTrackId() < 10) {
			WritePoint.WritePoint_Server("4", WritePoint.st_gameover_29agift_fitst,
					"", "0");
			IsFirst29A = true;
			FailConfirm_Index = 1;
			Is_ShowFailConfirm = true;
		} else {
			int regi = Render_Menu.trackInfo.getRegistration();
			int mindex = GetMotoIndex(regi);
			int maxMoto = UserCarManager.getInstance().getMaxForeCar().getCarId();

			if (maxMoto < mindex) {
				if (regi == 1) {// 19赠送
					WritePoint.WritePoint_Server("4", WritePoint.st_gameover_19gift,
							"", "0");
					FailConfirm_Index = 0;
					Is_ShowFailConfirm = true;
				} else if (regi == 2) {// 29a赠送
					WritePoint.WritePoint_Server("4", WritePoint.st_gameover_29agift,
							"", "0");
					FailConfirm_Index = 1;
					Is_ShowFailConfirm = true;
				} else if (regi == 3) {// 29b赠送
					WritePoint.WritePoint_Server("4", WritePoint.st_gameover_29bgift,
							"", "0");
					FailConfirm_Index = 2;
					Is_ShowFailConfirm = true;
				}
			} else {
				WritePoint.WritePoint_Server("4", WritePoint.st_gameover_2gift,
						"", "0");
				FailConfirm_Index = 3;
				Is_ShowFailConfirm = true;
			}
		}
	}

	public static void exit() {
		states = 5;
		isViewPauseInterface = true;
	}

	protected static void resetAniState() {
		motoBhReward = null;
		Is_GoConfirmOver = false;
		counterV = 0;
		counterW = 0;
		counterX = 0;
		flagY = false;
		flagZ = false;
		flagA = false;
		indexD = 0;
		hudPosX = 79;
		hudPosY = 268;
		hudPosY2 = 268;
		hudStep = 8;
		sidaiAniScale = 0.0f;
		guangAniScale = 0.0f;
		xingAniScale = 0.0f;
		huizhangAniScale = 0.0f;
		guangAniScale2 = 0.5f;
		guangAniScale3 = 0.5f;
		apertureAni3 = 0.0f;
		sweatAniScale = 0.0f;
		for (int i = 0; i < isCompleteAni.length; i++) {
			isCompleteAni[i] = true;
		}
		isLargeGuangAni[0] = false;
		isLargeGuangAni[1] = true;
		ribbonAniScaleR = 0.0f;
		triangleAniScaleR = 0.0f;
		flagAniScaleR = 0.0f;
		txtAniScaleR = 0.0f;
		flagV = false;
		animDone = false;
		isEndAni = false;
		xingAniPlayer = new boolean[] { false, false, false, false, false };
		shakeViewTime = new int[] { 0, 0, 0, 0, 0 };
		xingAniDecrease = new float[] { 10, 10, 10, 10, 10 };
		xingAniZoom = new float[] { 0.1f, 0.1f, 0.1f, 0.1f, 0.1f };
		awardAddY = new int[] { -50, -50, -50, -50 };

		lotteryState = 0;
		cardScales = new float[] { 1, 1, 1, 1, 1, 1, 1, 1, 1, 1 };
		claimEffectScales = new float[] { 8, 8, 8, 8, 8, 8, 8, 8, 8, 8 };
	}

	/** 结束触屏转向 */
	public static void finishTouchTurn() {
		touchturn = false;
		turnAngle = 0;
		targetAngle = 0;
		Render_Game.driftCnt = 0;
		turnFlag = 0;
		isDrift = false;
	}

	/** 添加时间道具 */
	protected static void spawnTimedProps() {
		for (int i = 0; i < gameJishi.addTime_1; i++) {
			int point = Function.getRanNum(50, sdInfo_2.getSdPoint().length - 50);
			propmanage
					.creatpropTime(
							point,
							1,
							9,
							M_object3D_Factory
									.GetIntance().getItem()[8]);
		}
	}

	/**获取游戏模式*/
	public static int getGameMode() {
		return gameMode;
	}

	/**获取游戏类型*/
	public static int getGameType() {
		return gameType;
	}

	/**获取天梯赛信息*/
	public static Gallanter getLadderchallenge() {
		return ladderchallenge;
	}

	/** 获取游戏状态 */
	public static int getStates() {
		return states;
	}

	protected static void toggleMusic() {
		Commons.musicOn = !Commons.musicOn;

		InfosTool.setValue("musicOn", Commons.musicOn);
		if (!Commons.musicOn) {
			MyMusic.pause();
		} else {
			MyMusic.start();
		}
	}
}
