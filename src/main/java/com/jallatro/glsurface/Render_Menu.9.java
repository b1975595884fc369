package com.jallatro.glsurface;
import android.graphics.Color;
import com.nortetra.CarClientManager;
import com.nortetra.GameClient;
import com.nortetra.manager.UserCarManager;
import com.nortetra.manager.UserTaskManager;
import com.nortetra.manager.game.CarManager;
import com.nortetra.manager.game.TrackManager;
import com.nortetra.pojo.box.Gift;
import com.nortetra.pojo.car.Car;
import com.nortetra.pojo.task.UserTask;
import com.nortetra.pojo.track.Track;
import com.brivira.egame.moto3dOnline.MainActivity;
import com.threed.jpct.FrameBuffer;
import com.jallatro.preference.UserInfo;
import com.jallatro.tools.FontTexture;
import com.jallatro.tools.Tools;
import com.jallatro.ui.Party_Dialog;

public class Render_Menu extends MyRender {

	private void drawEvolutionPanel() {
		drawPlayerInfo();
		Tools.drawCutImage(fb, "car_jinhua_kuang.png", jinhua_main_X,
				jinhua_main_Y, 713, 370, 255, false, null);
		Tools.drawCutImage(fb, "car_jinhua_ziti_jinhuasaiche.png",
				jinhua_main_X + 316, jinhua_main_Y + 11, 0, 0, 255, false, null);
		Tools.drawCutImage(fb, "car_jinhua_saiche_kuang.png",
				jinhua_saiche_kuang1_X, jinhua_saiche_kuang1_Y, 0, 0, 255,
				false, null);
		Tools.drawCutImage(fb, "car_jinhua_saiche_kuang.png",
				jinhua_saiche_kuang2_X, jinhua_saiche_kuang2_Y, 0, 0, 255,
				false, null);
		// Image names are 1-based. The current car uses Car_Index + 1 and the target car uses
		// Car_Index + 2, so both frames show the pair being evolved.
		Tools.drawCutImage(fb, "car_jinhua_che" + (Car_Index + 1) + ".png",
				jinhua_saiche_kuang1_X + 20, jinhua_saiche_kuang1_Y + 9, 0, 0,
				255, false, null);
		Tools.drawCutImage(fb, "car_chebiao_" + (Car_Index + 1) + ".png",
				jinhua_saiche_kuang1_X + 50, jinhua_saiche_kuang1_Y + 105, 0, 0,
				255, false, null);
		Tools.drawCutImage(fb, "car_jinhua_che" + (Car_Index + 2) + ".png",
				jinhua_saiche_kuang2_X + 20, jinhua_saiche_kuang2_Y + 9, 0, 0,
				255, false, null);
		Tools.drawCutImage(fb, "car_chebiao_" + (Car_Index + 2) + ".png",
				jinhua_saiche_kuang2_X + 50, jinhua_saiche_kuang2_Y + 105, 0,
				0, 255, false, null);
		Tools.drawCutImage(fb, "pvp_mode_guangquan.png", jinhua_main_X + 290,
				jinhua_main_Y + 55, 0, 0, 255, false, null);
		// The glow is positioned from the PvP frame coordinates rather than jinhua_main_X/Y. It is
		// shifted up and left by 80 to centre it on the ring.
		Tools.drawCutImage(fb, "pvp_mode_guang.png", pvp_duizhankuang_X + 295
				- 80, pvp_duizhankuang_Y + 55 - 80, 0, 0, 255, false, null);
		Tools.drawCutImage(fb, "car_jinhua_tubiaoyuan.png", jinhua_main_X + 314,
				jinhua_main_Y + 73, 0, 0, 255, false, null);
		Tools.drawCutImage(fb, "car_jinhua_jiantou.png", jinhua_main_X + 338,
				jinhua_main_Y + 85, 0, 0, 255, false, null);
		Tools.drawCutImage(fb, "car_jinhua_ziti_2.png", jinhua_main_X + 328,
				jinhua_main_Y + 140, 0, 0, 255, false, null);

		if (isComponentStage) {
			// pendingAction holds the user's component count and pendingIndex holds the count
			// needed by the next car in the list (Car_Index + 1). Evolution is offered once the
			// first reaches the second, and the buy button is shown otherwise. The list must have
			// an entry past Car_Index.
			pendingAction = GameClient.getInstance().getUser().getComponent();
			pendingIndex = ((Car) CarManager.getInstance().getCarList()
					.get(Car_Index + 1)).getComponent();
			FontTexture.drawFont(fb,
					"使用一定数量的零件，即可进化为下一辆赛车！",
					jinhua_main_X + 158, jinhua_main_Y + 202, Color.WHITE, 20f);

			Tools.drawCutImage(fb, "car_jinhua_lingjian1.png",
					jinhua_main_X + 180, jinhua_main_Y + 247, 0, 0, 255, false,
					null);
			FontTexture.drawFont(fb, "零件  " + pendingAction + "/"
					+ pendingIndex, jinhua_main_X + 282, jinhua_main_Y + 267,
					Color.BLACK, 20f);
			if (pendingAction - pendingIndex < 0) {
				// Pressed buttons are drawn with drawImageScale at 0.9, and released ones at full
				// size with drawCutImage. The same scheme is used for every button on these
				// panels.
				if (Is_buyComponentPre) {
					Tools.drawImageScale(fb,
							"car_jinhua_button_goumailingjian.png",
							btn_buyComponent_X, btn_buyComponent_Y, 0, 0, 255,
							false, null, 0.9f);
				} else {
					Tools.drawCutImage(fb,
							"car_jinhua_button_goumailingjian.png",
							btn_buyComponent_X, btn_buyComponent_Y, 0, 0, 255,
							false, null);
				}
			} else {
				if (Is_kaishiJinjiePre) {
					Tools.drawImageScale(fb, "car_jinhua_button_kaishi.png",
							btn_kaishiJinjie_X, btn_kaishiJinjie_Y, 0, 0, 255,
							false, null, 0.9f);
				} else {
					Tools.drawCutImage(fb, "car_jinhua_button_kaishi.png",
							btn_kaishiJinjie_X, btn_kaishiJinjie_Y, 0, 0, 255,
							false, null);
				}
			}
		} else {// 设计图阶段
			FontTexture.drawFont(fb, "在制定比赛中取胜，赢取这辆赛车的设计图吧！",
					jinhua_main_X + 153, jinhua_main_Y + 202, Color.WHITE, 20f);
			FontTexture.drawFont(fb, "雅马哈 MA-204 设计图",
					jinhua_main_X + 242, jinhua_main_Y + 252, Color.BLACK, 25f);
			FontTexture.drawFont(fb, "0/1 ", jinhua_main_X + 335,
					jinhua_main_Y + 280, Color.RED, 25f);
			if (Is_gotoSaidaoPre) {
				Tools.drawImageScale(fb, "car_jinhua_button_saidao.png",
						btn_kaishiJinjie_X, btn_gotoSaidao_Y, 0, 0, 255, false,
						null, 0.9f);
			} else {
				Tools.drawCutImage(fb, "car_jinhua_button_saidao.png",
						btn_kaishiJinjie_X, btn_gotoSaidao_Y, 0, 0, 255, false,
						null);
			}
		}

	}

	private void drawInstallPanel() {
		if (UserCarManager.getInstance().getUserCar(Car_Index).getIsInstalling() == 1) {
			// time_daojishi is a static Long and is only refreshed while the car is installing. If
			// the car is not installing, the check at the countdown compare uses whatever the last
			// call left, and unboxing fails if it was never set.
			time_daojishi = (UserCarManager.getInstance()
					.getUserCar(Car_Index).getInstallTime())
					- System.currentTimeMillis();
			installCountdownText = formatCountdown(time_daojishi);
		}
		drawPlayerInfo();

		Tools.drawCutImage(fb, "car_jinhua_kuang.png", jinhua_main_X,
				jinhua_main_Y, 713, 370, 255, false, null);
		Tools.drawCutImage(fb, "car_jinhua_ziti_jinhuasaiche.png",
				jinhua_main_X + 316, jinhua_main_Y + 11, 0, 0, 255, false, null);
		Tools.drawCutImage(fb, "car_jinhua_saiche_kuang.png",
				jinhua_saiche_kuang1_X, jinhua_saiche_kuang1_Y, 0, 0, 255,
				false, null);
		Tools.drawCutImage(fb, "car_jinhua_saiche_kuang.png",
				jinhua_saiche_kuang2_X, jinhua_saiche_kuang2_Y, 0, 0, 255,
				false, null);

		Tools.drawCutImage(fb, "car_chebiao_" + (Car_Index + 1) + ".png",
				jinhua_saiche_kuang1_X + 50, jinhua_saiche_kuang1_Y + 105, 0, 0,
				255, false, null);

		Tools.drawCutImage(fb, "car_chebiao_" + (Car_Index + 2) + ".png",
				jinhua_saiche_kuang2_X + 50, jinhua_saiche_kuang2_Y + 105, 0,
				0, 255, false, null);

		Tools.drawCutImage(fb, "car_jinhua_che" + (Car_Index + 1) + ".png",
				jinhua_saiche_kuang1_X + 20, jinhua_saiche_kuang1_Y + 9, 0, 0,
				255, false, null);

		Tools.drawCutImage(fb, "car_jinhua_che" + (Car_Index + 2) + ".png",
				jinhua_saiche_kuang2_X + 20, jinhua_saiche_kuang2_Y + 9, 0, 0,
				255, false, null);
		Tools.drawCutImage(fb, "pvp_mode_guangquan.png", jinhua_main_X + 290,
				jinhua_main_Y + 55, 0, 0, 255, false, null);
		Tools.drawCutImage(fb, "pvp_mode_guang.png", pvp_duizhankuang_X + 295
				- 80, pvp_duizhankuang_Y + 55 - 80, 0, 0, 255, false, null);
		Tools.drawCutImage(fb, "car_jinhua_tubiaoyuan.png", jinhua_main_X + 314,
				jinhua_main_Y + 73, 0, 0, 255, false, null);
		Tools.drawCutImage(fb, "car_jinhua_jiantou.png", jinhua_main_X + 338,
				jinhua_main_Y + 85, 0, 0, 255, false, null);
		Tools.drawCutImage(fb, "car_jinhua_ziti_2.png", jinhua_main_X + 328,
				jinhua_main_Y + 140, 0, 0, 255, false, null);

		// Install is done once the stored install time is not later than now. This branch runs on
		// every frame while the panel stays at or past that time, so installFinish and
		// SetUserCarInfo are called again on each redraw.
		if (time_daojishi <= 0) {
			CarClientManager.getInstance().installFinish((Car_Index));
			UserInfo.getInstance().SetUserCarInfo(
					UserCarManager.getInstance().getUserCarList());
			FontTexture.drawFont(fb, "装配已完成", jinhua_main_X + 300,
					jinhua_main_Y + 252, Color.BLACK, 25f);

			Tools.drawCutImage(fb, "car_jinhua_chenggong.png",
					jinhua_saiche_kuang2_X + 81, jinhua_saiche_kuang2_Y + 33, 0,
					0, 255, false, null);
			FontTexture.drawFont(fb, "您已获得该赛车", jinhua_saiche_kuang2_X + 90,
					jinhua_saiche_kuang2_Y + 56, Color.WHITE, 10f);

		} else {
			FontTexture.drawFont(fb, "新车正在装配中，时间结束后即可获得",
					jinhua_main_X + 183, jinhua_main_Y + 200, Color.WHITE, 20f);
			FontTexture.drawFont(fb, "装配中", jinhua_main_X + 325,
					jinhua_main_Y + 252, Color.BLACK, 25f);
			// The digit strip is drawn from "car_tongyong_shuzi_red_" images, so the ':' separator
			// is swapped for 'm', which is used as the name suffix of the separator glyph. 11 is
			// the stride passed to drawCutImgNum and 0.7f is the scale.
			Tools.drawCutImgNum(fb, installCountdownText.replace(':', 'm'),
					jinhua_main_X + 311, jinhua_main_Y + 276, 0, 0,
					"car_tongyong_shuzi_red_", 11, 0.7f);
			// When MainActivity.IsMobileMM is set, the speed-up button uses the alternate
			// "_jiasu1" image. Pressed and normal states follow the same pattern in both cases.
			if (!MainActivity.IsMobileMM) {
				if (Is_jiasuzhuangpeiPre) {
					Tools.drawImageScale(fb, "car_jinhua_button_jiasu.png",
							btn_kaishiJinjie_X, btn_kaishiJinjie_Y, 0, 0, 255,
							false, null, 0.9f);
				} else {
					Tools.drawCutImage(fb, "car_jinhua_button_jiasu.png",
							btn_kaishiJinjie_X, btn_kaishiJinjie_Y, 0, 0, 255,
							false, null);
				}
			} else {
				if (Is_jiasuzhuangpeiPre) {
					Tools.drawImageScale(fb, "car_jinhua_button_jiasu1.png",
							btn_kaishiJinjie_X, btn_kaishiJinjie_Y, 0, 0, 255,
							false, null, 0.9f);
				} else {
					Tools.drawCutImage(fb, "car_jinhua_button_jiasu1.png",
							btn_kaishiJinjie_X, btn_kaishiJinjie_Y, 0, 0, 255,
							false, null);
				}
			}
		}
	}

	private void drawTaskPanel() {
		drawPlayerInfo();
		Tools.drawCutImage(fb, "car_jingdian_kuang.png", renwu_beijingkuang_X,
				renwu_beijingkuang_Y, 674, 380, 255, false, null);
		Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png",
				renwu_beijingkuang_X, renwu_beijingkuang_Y, 674, 41, 255,
				false, null);
		Tools.drawCutImage(fb, "car_renwu_ziti1.png", renwu_beijingkuang_X
				+ 317, renwu_beijingkuang_Y + 11, 0, 0, 255, false, null);
		// Nothing is drawn below the title when the user has no tasks.
		if (UserTaskManager.getInstance().getUserTaskList().size() != 0) {

			for (int k = 0; k < UserTaskManager.getInstance().getUserTaskList()
					.size(); k++) {
				UserTask mUserTask = (UserTask) UserTaskManager.getInstance()
						.getUserTaskList().get(k);
				int taskX = renwu_beijingkuang_X + 20;
				// Rows are stacked 65 pixels apart, below a 48 pixel header. Row k starts at
				// background Y + 48 + 65k.
				int taskY = renwu_beijingkuang_Y + 48 + k * 65;
				String taskName = mUserTask.getTask().getTaskName();
				// Only the first gift of a task is shown. getGiftList() must hold at least one
				// entry for every listed task.
				int rewardId = ((Gift) mUserTask.getTask().getGiftList()
						.get(0)).getId();
				String rewardText = ""
						+ ((Gift) mUserTask.getTask().getGiftList().get(0))
								.getValue();

				int finishTimes = mUserTask.getFinishTimes();
				int num = mUserTask.getTask().getNum();
				int taskType = mUserTask.getTask().getTaskType();
				if (finishTimes >= num) {

					Tools.drawCutImage(fb, "car_renwu_kuang_press.png", taskX,
							taskY, 637, 64, 255, false, null);
					FontTexture.drawFont(fb, taskName, taskX + 18, taskY + 23,
							Color.rgb(103, 16, 0), 22f);
					// 绘制奖励
					if (rewardId == 3) {
						Tools.drawCutImage(fb, "car_jingdian_jinbi.png", taskX
								+ 345, taskY + 12, 0, 0, 255, false, null);
					} else if (rewardId == 4) {
						Tools.drawCutImage(fb, "car_jingdian_zuanshi.png", taskX
								+ 340, taskY + 12, 0, 0, 255, false, null);
					} else if (rewardId == 6) {
						Tools.drawCutImage(fb, "car_qiandao_lingjian.png", taskX
								+ 340, taskY + 12, 45, 45, 255, false, null);
					}
					Tools.drawCutImage(fb, "car_shengli_shuzi_chenghao.png", taskX
							+ 388, taskY + 29, 0, 0, 255, false, null);
					Tools.drawCutImgNum(fb, rewardText, taskX + 402,
							taskY + 26, "car_shengli_shuzi_", 15);
					if (((UserTask) UserTaskManager.getInstance().getUserTaskList().get(k))
							.getIsGetReward() == 0) {
						// Only the row whose index equals buyCount plays the claim animation.
						// popupGap shrinks by 2 each frame from its start value, so the stamp
						// appears to land. With a start of 30 it settles after 15 frames. The
						// offset by popupGap/2 keeps the stamp centred while it scales.
						if (isRenwuRewardPending && k == buyCount) {
							if (popupGap > 0) {
								popupGap -= 2;
							}
							Tools.drawCutImage(fb, "car_renwu_lingqu.png",
									taskX + 505 - popupGap / 2, taskY - 3 - popupGap/2,
									popupWidth + popupGap,
									popupHeight + popupGap, 255, false, null);
						} else {
							// shopBtnPressed has five entries, so this lookup assumes no more than
							// five tasks are listed. A sixth task would index past the array.
							if (shopBtnPressed[k]) {
								Tools.drawImageScale(fb,
										"car_renwu_button_lingjiang.png",
										taskX + 485, taskY + 5, 0, 0, 255,
										false, null, 0.9f);
							} else {
								Tools.drawCutImage(fb,
										"car_renwu_button_lingjiang.png",
										taskX + 485, taskY + 5, 0, 0, 255,
										false, null);
							}
						}
					} else {
						Tools.drawCutImage(fb, "car_renwu_lingqu.png", taskX + 505,
								taskY - 3, popupWidth, popupHeight, 255, false,
								null);
					}
				} else {
					Tools.drawCutImage(fb, "car_renwu_kuang_normal.png", taskX,
							taskY, 637, 64, 255, false, null);
					FontTexture
							.drawFont(fb, taskName, taskX + 18, taskY + 23,
									Color.WHITE, 22f);
					// 绘制奖励
					if (rewardId == 3) {
						Tools.drawCutImage(fb, "car_jingdian_jinbi.png", taskX
								+ 345, taskY + 12, 0, 0, 255, false, null);
					} else if (rewardId == 4) {
						Tools.drawCutImage(fb, "car_jingdian_zuanshi.png", taskX
								+ 340, taskY + 12, 0, 0, 255, false, null);
					} else if (rewardId == 6) {
						Tools.drawCutImage(fb, "car_qiandao_lingjian.png", taskX
								+ 340, taskY + 12, 45, 45, 255, false, null);
					}
					Tools.drawCutImage(fb, "car_shengli_shuzi_chenghao.png", taskX
							+ 388, taskY + 29, 0, 0, 255, false, null);
					Tools.drawCutImgNum(fb, rewardText, taskX + 402,
							taskY + 26, "car_shengli_shuzi_", 15);
					Tools.drawCutImage(fb, "car_renwu_tiao1.png", taskX + 476,
							taskY + 23, 0, 0, 255, false, null);
					// The progress fill width is finishTimes scaled to a 143 pixel bar. For
					// example, 3 of 5 finished gives 3*143/5 = 85 pixels with integer division.
					// This branch only runs while finishTimes < num, so the fill stays under 143.
					// A num of 0 would take the finished branch instead, so the division never
					// sees zero here.
					Tools.drawCutImage(fb, "car_renwu_tiao2.png", taskX + 476,
							taskY + 23, finishTimes * 143 / num, 14, 255,
							false, null);
					FontTexture.drawFont(fb, finishTimes + "/" + num, taskX
							+ 535, taskY + 40, Color.BLACK, 18f);
				}
				if (taskType == 1) {
					// The daily tag is drawn one pixel right of and below the row origin. The
					// pre-increments only change these locals for the rest of this iteration.
					Tools.drawCutImage(fb, "car_renwu_richang.png", ++taskX,
							++taskY, 0, 0, 255, false, null);
				}
			}
		}
	}

	/**
	 * This maps Index_StageType to a track. Type 2 looks up the current bounty match id. Types 0,
	 * 1 and 3 all request id -1. Any other value returns null.
	 */
	static private Track getStageTrack() {
		Track stageTrack = null;
		switch (Index_StageType) {
		case 2:
			int mapid = CarClientManager.getInstance().getBountyMatchId();
			stageTrack = TrackManager.getInstance().getTrackById(
					mapid);
			break;
		case 0:
			stageTrack =  TrackManager.getInstance().getTrackById(-1);
			break;
		case 1:
			stageTrack =          TrackManager.getInstance().getTrackById(-1);
			break;
		case 3:
			stageTrack =      TrackManager.getInstance().getTrackById(-1);
			break;
		}
		return stageTrack;
	}

	private int pendingAction = 0;
	private int pendingIndex = 0;
	public static FrameBuffer fb = null;

	public int renwu_beijingkuang_X = 64;
	public int renwu_beijingkuang_Y = 75;
	public int jinhua_main_X = 42;
	public int jinhua_main_Y = 81;
	/**
	 * These offsets are computed once from jinhua_main_X/Y when the object is built. Later changes
	 * to the main position do not move the car frames or the buttons.
	 */
	public int jinhua_saiche_kuang1_X = jinhua_main_X + 20;
	public int jinhua_saiche_kuang1_Y = jinhua_main_Y + 48;
	public int jinhua_saiche_kuang2_X = jinhua_main_X + 457;
	public int jinhua_saiche_kuang2_Y = jinhua_main_Y + 48;
	public int btn_gotoSaidao_Y = jinhua_main_Y + 324;
	public int btn_kaishiJinjie_X = jinhua_main_X + 304;
	public int btn_kaishiJinjie_Y = jinhua_main_Y + 324;
	public int btn_buyComponent_X = btn_kaishiJinjie_X;
	public int btn_buyComponent_Y = btn_kaishiJinjie_Y;
	public boolean Is_gotoSaidaoPre = false;
	public boolean Is_kaishiJinjiePre = false;
	public boolean Is_jiasuzhuangpeiPre = false;
	public boolean Is_buyComponentPre = false;
	public static int Car_Index = 0;

	/**
	 * This depends on pvp_jingjichang_X/Y already holding its value when this field is
	 * initialised.
	 */
	public int pvp_duizhankuang_X = pvp_jingjichang_X + 11;
	public int pvp_duizhankuang_Y = pvp_jingjichang_Y + 48;
	private boolean[] shopBtnPressed = { false, false, false, false, false };

	float[] carPosition = { 0f, 0f };
	float scale = 1;
	static boolean isDialogShown;
	static boolean isDialogPending;
	static int animIndex;

	boolean autoStartDone = false;

	static Party_Dialog partyDialog;
	boolean isComponentStage = true;

	public static Long time_daojishi;

	String installCountdownText = null;

	static boolean isRenwuRewardPending = false;
	int popupWidth = 75;
	int popupHeight = 65;
	int popupGap = 30;
	static int buyCount = 0;

	public static int Index_StageType = 0;

}
