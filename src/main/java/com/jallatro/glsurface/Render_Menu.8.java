package com.jallatro.glsurface;

import android.graphics.Color;
import com.nortetra.CarClientManager;
import com.nortetra.GameClient;
import com.nortetra.manager.UserCarManager;
import com.nortetra.manager.game.CarManager;
import com.brivira.egame.moto3dOnline.MainActivity;
import com.threed.jpct.FrameBuffer;
import com.jallatro.models.M_object3D_Factory;
import com.jallatro.tools.FontTexture;
import com.jallatro.tools.Tools;
import com.jallatro.ui.Party_Dialog;

public class Render_Menu extends MyRender {
	static Party_Dialog partyDialog;
	public static FrameBuffer fb = null;
	static float alpha = 0;
	public static boolean isOnSPActivityOnServer = false;//是否在服务器上打开活动
	public static String spActivityTimeStr = "";//活动剩余时间
	public static int qianghua_main_X = -317;
	//强化
	public static int Car_Index = 0;
	public static int ConfirmDisYAdd;
	static float animOffsetH, animAlpha, animOffsetJ;
	static boolean animEnabled;
	static boolean blinkFlagL;
	public static boolean Is_TouchClose;
	static int arrowX, arrowY;
	static int cameraAniIndex;
	public static boolean Is_showBeam;

	public int MotoMain_CarInfo_X = 90;
	public int MotoMain_CarInfo_Y = 365;
	public int MotoMain_UpdateCar_X = 2;
	public int MotoMain_UpdateCar_Y = 398;

	//PK竞技场
	public int MotoMain_JJCBack_X = 418;
	public int MotoMain_JJCBack_Y = 392;

	//每日关卡
	public int MotoMain_PVEBack_X = 612;
	public int MotoMain_PVEBack_Y = 392;

	//强化礼包图标
	public boolean isTouchSTP = false;
	public int StrengthenPacksX = 691;
	public int StrengthenPacksY = 84;
	public int qianghua_main_Y = 82;
	public boolean Is_qianghuaGoumai0 = false;
	private boolean isPveBackPressed = false;
	private boolean hasDialogOpen = false;
	private boolean isBusyE = false;
	private boolean isBusyF = false;
	float scale = 1.0f;
	int carQuality = 0;
	int arrowAlpha = 1;
	boolean arrowReverse = false;
	boolean isBeamPlaying = false;
	int beamSlot = 0;
	public boolean Is_drawUpdateNums = false;
	// 强化光效的帧计数与缩放
	int beamFrame = 0;
	float beamScale = 0.0f;
	float beamStep = 0.5f;

	/**
	 * 改装车的界面
	 */
	private void drawUpgradePanel() {
		drawPlayerInfo();
		//显示车名面板
		Tools.drawCutImage(fb, "car_qianghuatiao.png", MotoMain_CarInfo_X, MotoMain_CarInfo_Y, 0, 0, 0xff, false, null);

		Tools.drawCutImage(fb, "car_qianghuatiao1.png", MotoMain_CarInfo_X + 311, MotoMain_CarInfo_Y + 100, 0, 0, 0xff, false, null);


		//加速,速度,反应,控制
		drawCarStats();

		//显示升级按钮，面板
		//显示第一个 速度

		Tools.drawCutImage(fb, "car_qianghua.png", qianghua_main_X, qianghua_main_Y, 0, 0, 0xff, false, null);
		// Rows sit 62 px apart (39, 101, 163, 225 below the panel top); the beam overlay uses the
		// same 62 px spacing through beamSlot, so the two must change together.
		drawUpgradeRow(0, qianghua_main_X + 8, qianghua_main_Y + 39, UserCarManager.getInstance().getUserCar(Car_Index).getSpeedLevel(),
				"" + UserCarManager.getInstance().getUserCar(Car_Index).getMaxSpeed(),
				"" + UserCarManager.getInstance().getUserCar(Car_Index).getNextLvSpeed(),
				"" + UserCarManager.getInstance().getUserCar(Car_Index).getUpGoldSpeed(),
				UserCarManager.getInstance().getUserCar(Car_Index).getMaxLvSpeed()

		);
		drawUpgradeRow(1, qianghua_main_X + 8, qianghua_main_Y + 39 + 62, UserCarManager.getInstance().getUserCar(Car_Index).getAcceLevel(),
				"" + UserCarManager.getInstance().getUserCar(Car_Index).getAcceleration(),
				"" + UserCarManager.getInstance().getUserCar(Car_Index).getNextLvAcce(),
				"" + UserCarManager.getInstance().getUserCar(Car_Index).getUpGoldAcce(),
				UserCarManager.getInstance().getUserCar(Car_Index).getMaxLvAcce()
		);
		drawUpgradeRow(2, qianghua_main_X + 8, qianghua_main_Y + 39 + 124, UserCarManager.getInstance().getUserCar(Car_Index).getManipLevel(),
				"" + UserCarManager.getInstance().getUserCar(Car_Index).getManipulation(),
				"" + UserCarManager.getInstance().getUserCar(Car_Index).getNextLvManip(),
				"" + UserCarManager.getInstance().getUserCar(Car_Index).getUpGoldManip(),
				UserCarManager.getInstance().getUserCar(Car_Index).getMaxLvManip()
		);
		drawUpgradeRow(3, qianghua_main_X + 8, qianghua_main_Y + 39 + 186, UserCarManager.getInstance().getUserCar(Car_Index).getEqLevel(),
				"" + UserCarManager.getInstance().getUserCar(Car_Index).getEarthquake(),
				"" + UserCarManager.getInstance().getUserCar(Car_Index).getNextLvEq(),
				"" + UserCarManager.getInstance().getUserCar(Car_Index).getUpGoldEq(),
				UserCarManager.getInstance().getUserCar(Car_Index).isMaxLvEq()
		);

		// While Is_showBeam stays set, the 3D beam animation is restarted on every frame;
		// isBeamPlaying keeps the 2D overlay running after it is cleared.
		if (Is_showBeam) {
			isBeamPlaying = true;
			M_object3D_Factory.GetIntance().getBeam().setVisibility(true);
			M_object3D_Factory.GetIntance().getBeam().PlayAnimationWithTrans(0.025f, 1);
		}


		if (isBeamPlaying) {
			beamFrame++;
			// The beam overlay runs as a frame sequence: with beamStep 0.5 each of the four images
			// lasts 5 frames (0-4, 5-9, 10-14, 15-19), then the icon pop starts at frame 20.
			if (beamFrame < beamStep * 10.0f) {
				Tools.drawCutCutImage1(fb, "daojuqianghua1.png", qianghua_main_X + 60,
						beamSlot * 62 + (qianghua_main_Y + 34), 0, 0, 0xff, false, null);
			} else if (beamFrame >= beamStep * 10.0f && beamFrame < beamStep * 20.0f) {
				Tools.drawCutCutImage1(fb, "daojuqianghua2.png", qianghua_main_X + 60,
						beamSlot * 62 + (qianghua_main_Y + 34), 0, 0, 0xff, false, null);
			} else if (beamFrame >= beamStep * 20.0f && beamFrame < beamStep * 30.0f) {
				Tools.drawCutCutImage1(fb, "daojuqianghua3.png", qianghua_main_X + 60,
						beamSlot * 62 + (qianghua_main_Y + 34), 0, 0, 0xff, false, null);
			} else if (beamFrame >= beamStep * 30.0f && beamFrame < beamStep * 40.0f) {
				Tools.drawCutCutImage1(fb, "daojuqianghua4.png", qianghua_main_X + 60,
						beamSlot * 62 + (qianghua_main_Y + 34), 0, 0, 0xff, false, null);
			} else if (beamFrame >= beamStep * 40.0f) {
				// The pop grows beamScale by 0.1 per frame, and the alpha argument 15 -
				// beamScale*10 falls with it: at scale 0.5 it is 10, and at 1.5 it reaches 0,
				// which is where the effect stops.
				beamScale += 0.1f;
				Tools.drawImageOldScale(fb, "daoju_000" + beamSlot + ".png", qianghua_main_X + 5,
						beamSlot * 62 + (qianghua_main_Y + 36), 0, 0, (int) (15.0f - beamScale * 10.0f), false, null, beamScale);
				// Reaching 1.5 resets the frame counter and scale so the next upgrade replays from
				// the first image, and hides the 3D beam model again.
				if (beamScale >= 1.5f) {
					beamScale = 0.0f;
					beamFrame = 0;
					isBeamPlaying = false;
					M_object3D_Factory.GetIntance().getBeam().setVisibility(false);
				}
			}
		}

		// The arrow pulse bounces between about 19 and 100 in steps of 3; divided by 10 it gives
		// both the arrow offset (1 to 10 px) and its alpha. This step also runs again further
		// down, so the value moves by up to 6 per frame.
		if (arrowReverse) {
			arrowAlpha -= 3;
			if (arrowAlpha <= 19) {
				arrowReverse = false;
			}
		} else {
			arrowAlpha += 3;
			if (arrowAlpha >= 100) {
				arrowReverse = true;
			}
		}

		if (hasDialogOpen) {
			Tools.drawCutImage(fb, "main_btn_pvpback.png", MotoMain_JJCBack_X - 5, MotoMain_JJCBack_Y - 5, 200, 86, 0xff, false, null);
		} else {
			Tools.drawCutImage(fb, "main_btn_pvpback.png", MotoMain_JJCBack_X, MotoMain_JJCBack_Y, 0, 0, 0xff, false, null);
		}

		Tools.drawCutImage(fb, "main_text_vs.png", MotoMain_JJCBack_X + 73 + 10, MotoMain_JJCBack_Y - 9 + 10, 78, 65, 0xff, false, null);
		drawVsText();
		Tools.drawCutImage(fb, "main_text_jinglichang.png", MotoMain_JJCBack_X + 42, MotoMain_JJCBack_Y + 22, 0, 0, 0xff, false, null);

		if (isPveBackPressed) {
			Tools.drawCutImage(fb, "main_btn_pveback.png", MotoMain_PVEBack_X - 5, MotoMain_PVEBack_Y - 5, 200, 86, 0xff, false, null);
		} else {
			Tools.drawCutImage(fb, "main_btn_pveback.png", MotoMain_PVEBack_X, MotoMain_PVEBack_Y, 0, 0, 0xff, false, null);
		}

		Tools.drawCutImage(fb, "main_btn_pvecircle.png", MotoMain_PVEBack_X + 70 + 10, MotoMain_PVEBack_Y + 10, 80, 74, 0xff, false, null);
		animateBanner("main_btn_pvecircle.png");
		Tools.drawCutImage(fb, "main_text_zhiye.png", MotoMain_PVEBack_X + 42, MotoMain_PVEBack_Y + 22, 0, 0, 0xff, false, null);

		drawBacklights();
		drawAnimalButtons();

		// cameraAniIndex 0 swings the camera left, 1 shows the car's badge and grade, and 2 swings
		// it back right and turns off the upgrade numbers.
		if (cameraAniIndex == 0) {
			moveCameraSide("left");
		} else if (cameraAniIndex == 1) {
			//车标属性
			Is_drawUpdateNums = true;
			Tools.drawCutImage(fb, "car_chebiaoshuxin_" + (Car_Index + 1) + ".png", 400, 108, 0, 0, 0xff, false, null);
			// Car_Index is used here as a car id, while elsewhere it indexes the user's cars; a
			// quality outside 1 to 5 draws no grade badge.
			carQuality = CarManager.getInstance().getCarById(Car_Index).getQuality();
			switch (carQuality) {
				case 1:
					Tools.drawCutImage(fb, "car_cheji_D.png", 500, 125, 0, 0, 0xff, false, null);
					break;
				case 2:
					Tools.drawCutImage(fb, "car_cheji_C.png", 500, 125, 0, 0, 0xff, false, null);
					break;
				case 3:
					Tools.drawCutImage(fb, "car_cheji_B.png", 500, 125, 0, 0, 0xff, false, null);
					break;
				case 4:
					Tools.drawCutImage(fb, "car_cheji_A.png", 500, 125, 0, 0, 0xff, false, null);
					break;
				case 5:
					Tools.drawCutImage(fb, "car_cheji_S.png", 500, 125, 0, 0, 0xff, false, null);
					break;
			}

			// The speed-upgrade tutorial only shows while guide step 6 is active and the car still
			// has a stat below its maximum level; the black overlay dims everything drawn before
			// it.
			if (CarClientManager.getInstance().getUserGuide(6)
					&& !UserCarManager.getInstance().getUserCar(Car_Index).isAllMaxLv()) {
				Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 0xff, false, null);
				//升级界面进行教学 速度
				if (Is_qianghuaGoumai0) {
					Tools.drawImageScale(fb, "car_qianghua_goumai.png", qianghua_main_X + 8 + 225, qianghua_main_Y + 39 + 5, 0, 0, 0xff, false, null, 0.9f);
					FontTexture.drawFont(fb, UserCarManager.getInstance().getUserCar(Car_Index).getUpGoldSpeed() + "", qianghua_main_X + 8 + 225 + 34, qianghua_main_Y + 39 + 5 + 9, Color.rgb(123, 32, 8), 15f);
				} else {
					Tools.drawCutImage(fb, "car_qianghua_goumai.png", qianghua_main_X + 8 + 225, qianghua_main_Y + 39 + 5, 0, 0, 0xff, false, null);
					FontTexture.drawFont(fb, UserCarManager.getInstance().getUserCar(Car_Index).getUpGoldSpeed() + "", qianghua_main_X + 8 + 225 + 34, qianghua_main_Y + 39 + 5 + 9, Color.rgb(123, 32, 8), 15f);
				}
				arrowX = 345;
				arrowY = 115;
				Tools.drawCutImage1(fb, "newcar_jiaoxue_jiantou2.png", arrowX + 10 - arrowAlpha / 10, arrowY, 0, 0, arrowAlpha / 10, false, null);

			}
		}
		if (cameraAniIndex == 2) {
			moveCameraSide("right");
			Is_drawUpdateNums = false;
		}

		// Second pulse step on the same frame; together with the first it doubles the speed of the
		// arrow bounce.
		if (arrowReverse) {
			arrowAlpha -= 3;
			if (arrowAlpha <= 19) {
				arrowReverse = false;
			}
		} else {
			arrowAlpha += 3;
			if (arrowAlpha >= 100) {
				arrowReverse = true;
			}
		}
		if (UserCarManager.getInstance().getUserCar(Car_Index).isAllMaxLv()) {
			// The evolve tutorial needs every stat maxed, guide step 7, no next car owned yet, a
			// started tutorial, the close touch, and a car that is not index 10.
			if (CarClientManager.getInstance().getUserGuide(7) && UserCarManager.getInstance().getUserCar(Car_Index + 1) == null && GameClient.getInstance().getUser().getTeachState() > 0 && Is_TouchClose && Car_Index != 10) {
				Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 0xff, false, null);
				updateConfirmBack();
				Tools.drawCutImage(fb, "car_jiaoxue_fudongkuang.png", 164, (240 + ConfirmDisYAdd), 475, 114, 0xff, false, null);
				Tools.drawCutImage(fb, "car_jiaoxue_meinv1.png", 421, 129 + ConfirmDisYAdd, 189, 221, 0xff, false, null);
				// The text and arrow are drawn only once the confirm box has finished sliding,
				// that is when ConfirmDisYAdd is 0.
				if (ConfirmDisYAdd == 0) {
					FontTexture.drawFont(fb, "进化赛车", 174, 251, Color.YELLOW, 18f);
					FontTexture.drawFont(fb, "进化你的座驾，", 174, 290, Color.WHITE, 20f);
					FontTexture.drawFont(fb, "将其变为更强的赛车！", 174, 310, Color.WHITE, 20f);
				}
				arrowX = 12;
				arrowY = 310;
				if (ConfirmDisYAdd == 0) {
					Tools.drawCutImage1(fb, "newcar_jiaoxue_jiantou.png", arrowX, arrowY - 10 + arrowAlpha / 10, 0, 0, arrowAlpha / 10, false, null);
				}
			}
			String upgradeButtonImage;
			// Index 10 or an already owned next car switches to the second evolve button image.
			if (Car_Index == 10 || UserCarManager.getInstance().getUserCar(Car_Index + 1) != null) {
				upgradeButtonImage = "car_qianghua_button_jinhua_2.png";
			} else {
				upgradeButtonImage = "car_qianghua_button_jinhua.png";
			}
			if (isBusyF) {
				Tools.drawImageScale(fb, upgradeButtonImage, MotoMain_UpdateCar_X, MotoMain_UpdateCar_Y, 0, 0, 0xff, false, null, 0.9f);
			} else {
				Tools.drawCutImage(fb, upgradeButtonImage, MotoMain_UpdateCar_X, MotoMain_UpdateCar_Y, 0, 0, 0xff, false, null);
			}
		} else {
			if (MainActivity.IsShowMore) {
				if (isBusyE) {
					Tools.drawImageScale(fb, "car_yijianshengman_ct.png", MotoMain_UpdateCar_X, MotoMain_UpdateCar_Y, 0,
							0, 0xff, false, null, 1.0f);
				} else {
					Tools.drawCutImage(fb, "car_yijianshengman_ct.png", MotoMain_UpdateCar_X, MotoMain_UpdateCar_Y, 0, 0,
							0xff, false, null);
				}
			} else {

				if (isBusyE) {
					Tools.drawImageScale(fb, "car_yijianshengman.png", MotoMain_UpdateCar_X, MotoMain_UpdateCar_Y, 0,
							0, 0xff, false, null, 1.0f);
				} else {
					Tools.drawCutImage(fb, "car_yijianshengman.png", MotoMain_UpdateCar_X, MotoMain_UpdateCar_Y, 0, 0,
							0xff, false, null);
					// The one-tap animation cycles three frames, each held for 15 ticks of
					// continueTimes, for example ticks 0-14 give image 1 and 30-44 give image 3.
					Tools.drawCutImage(fb,
							"car_qianghua_yijian_donghua" + (((ScreenRender.continueTimes / 15) % 3) + 1) + ".png",
							MotoMain_UpdateCar_X, MotoMain_UpdateCar_Y, 0, 0, 0xff, false, null);
				}
			}
			if (MainActivity.IsMobileMM) {
				Tools.drawCutImage(fb, "car_button_yijian_6.png", MotoMain_UpdateCar_X, MotoMain_UpdateCar_Y - 20, 0, 0, 0xff,
						false, null);
			}
		}

		//显示强化礼包
		if (isOnSPActivityOnServer) {
			if (isTouchSTP) {
				Tools.drawImageScale(fb, "car_qianghualibiao_tubiao.png", StrengthenPacksX, StrengthenPacksY, 0, 0, 0xff, false, null, 0.9f);
			} else {
				Tools.drawCutImage(fb, "car_qianghualibiao_tubiao.png", StrengthenPacksX, StrengthenPacksY, 0, 0, 0xff, false,
						null);
			}
			try {
				// Remaining time is the activity end in milliseconds minus the current clock; once
				// it is no longer positive the icon is hidden for good, because nothing here sets
				// the flag back.
				long time = CarClientManager.getInstance().getChargeActi() - System.currentTimeMillis();

				if (time > 0) {
					spActivityTimeStr = formatCountdown(time);
					// The colon is swapped for 'm', which selects a separator glyph from the digit
					// image set.
					Tools.drawCutImgNum(fb, spActivityTimeStr.replace(':', 'm'), StrengthenPacksX, StrengthenPacksY + 82, 0, 0, "car_tongyong_shuzi_yellow_", 10, 0.6f);
				} else {
					isOnSPActivityOnServer = false;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
