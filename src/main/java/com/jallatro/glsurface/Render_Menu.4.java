package com.jallatro.glsurface;
import android.graphics.Color;
import com.nortetra.CarClientManager;
import com.nortetra.GameClient;
import com.nortetra.manager.UserCarManager;
import com.nortetra.manager.UserTrackManager;
import com.nortetra.pojo.car.UserCar;
import com.threed.jpct.Camera;
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.PolygonManager;
import com.threed.jpct.SimpleVector;
import com.jallatro.models.M_object3D;
import com.jallatro.models.M_object3D_Factory;
import com.jallatro.models.carInfo;
import com.jallatro.tools.Commons;
import com.jallatro.tools.FontTexture;
import com.jallatro.tools.Tools;
import java.util.List;

public class Render_Menu extends MyRender {

	// 3D
	public static M_object3D thisCar;
	public static PolygonManager polygonManager;
	public static Camera camera;

	public int MotoMain_Myinfo_X = 0;
	public int MotoMain_Myinfo_Y = 0;

	public int MotoMain_PlayerIcon_X = 2;
	public int MotoMain_PlayerIcon_Y = 2;

	public int MotoMain_Coin_X = 206;
	public int MotoMain_Coin_Y = 17;

	public int MotoMain_Add0_X = 346;
	public int MotoMain_Add0_Y = 14;

	public int MotoMain_Dia_X = 395;
	public int MotoMain_Dia_Y = 20;

	public int MotoMain_Lingjian_X = 585;
	public int MotoMain_Lingjian_Y = 15;

	public int MotoMain_BtnBack_X = 734;
	public int MotoMain_BtnBack_Y = 12;

	public float novicePacksScale = 1f;
	public boolean isNPScalemax = false;
	public int CS_main_Y_ani = 45;
	public int MotoMain_UpdateInfo_Y = 343;

	public boolean Is_BtnBackPre = false;
	public boolean Is_btn_add0 = false;
	public boolean Is_btn_add1 = false;
	public boolean Is_btn_add2 = false;

	float scale = 1f;
	int carImageWidth = 188;

	// 可视车辆编号
	public static int Car_Index = 0;
	public static FrameBuffer fb = null;

	public static int qianghua_main_X = -317;

	public static int[] FaceInfo = { 0, 0, 0, 0 };

	int animalFrame = 12;

	int animFrameCounter = 0;

	boolean isMoving = false;

	boolean aniDown = false;

	// 所有关卡是否解锁
	public static boolean[] Is_TournamentLock;
	// 是否购买全关卡
	public static boolean Is_UnlockAll;
	public static boolean Is_CameraMove = false;

	/**
	 * <p>
	 * 画玩家信息
	 * </p>
	 */
	private void drawPlayerInfo() {
		// VIP users always get the top medal image and no level text.
		if (CarClientManager.getInstance().getIsVipUser()) {
			Tools.drawCutImage(fb, "vip_kuang.png", MotoMain_Myinfo_X,
					MotoMain_Myinfo_Y, 0, 0, 255, false, null);
			int avatarIndex = GameClient.getInstance().getUser().getAvatarImg() + 1;
			Tools.drawCutImage(fb, "car_xinxi_touxiang" + avatarIndex + ".png", MotoMain_PlayerIcon_X, MotoMain_PlayerIcon_Y, 0, 0, 255, false, null);

			Tools.drawCutImage(fb, "vip_touxiangbiankuang.png", MotoMain_Myinfo_X - 5, MotoMain_Myinfo_Y, 0, 0, 255, false,
					null);
			Tools.drawCutImage(fb, "vip_ziti.png", 100, 4, 0, 0, 255, false,
					null);
			Tools.drawCutImage(fb, "car_xinxi_xunzhang7.png", 70, 3, 0, 0, 255, false,
					null);
			
		}else{
			Tools.drawCutImage(fb, "car_xinxitiao.png", MotoMain_Myinfo_X,
					MotoMain_Myinfo_Y, 800, 67, 255, false, null);

			// 等级
			int level = GameClient.getInstance().getUser().getLevel();
			// Medal brackets: 1–3, 4–9, 10–19, 20–45, 46–72, 73–89, 90–99. Levels outside 1–99 get
			// no medal, but the level text is still drawn.
			if (level > 0 && level <= 3) {
				Tools.drawCutImage(fb, "car_xinxi_xunzhang1.png", 70, 3, 0, 0,
						255, false, null);
			} else if (level > 3 && level <= 9) {
				Tools.drawCutImage(fb, "car_xinxi_xunzhang2.png", 70, 3, 0, 0,
						255, false, null);
			} else if (level > 9 && level <= 19) {
				Tools.drawCutImage(fb, "car_xinxi_xunzhang3.png", 70, 3, 0, 0,
						255, false, null);
			} else if (level > 19 && level <= 45) {
				Tools.drawCutImage(fb, "car_xinxi_xunzhang4.png", 70, 3, 0, 0,
						255, false, null);
			} else if (level > 45 && level <= 72) {
				Tools.drawCutImage(fb, "car_xinxi_xunzhang5.png", 70, 3, 0, 0,
						255, false, null);
			} else if (level > 72 && level <= 89) {
				Tools.drawCutImage(fb, "car_xinxi_xunzhang6.png", 70, 3, 0, 0,
						255, false, null);
			} else if (level > 89 && level <= 99) {
				Tools.drawCutImage(fb, "car_xinxi_xunzhang7.png", 70, 3, 0, 0,
						255, false, null);
			}
			FontTexture.drawFont(fb, "LV." + GameClient.getInstance().getUser().getLevel(), 105, 14, Color.rgb(255, 210, 0), 20f);
			
	        int avatarIndex = GameClient.getInstance().getUser().getAvatarImg() + 1;
			Tools.drawCutImage(fb, "car_xinxi_touxiang" + avatarIndex + ".png", MotoMain_PlayerIcon_X, MotoMain_PlayerIcon_Y, 0, 0, 255, false, null);
		}
		// 名称
		FontTexture.drawFont(fb, GameClient.getInstance().getUser().getNickname(), 75, 35, -1, 20f);

		// player coin
		String money0 = Long.toString(GameClient.getInstance().getUser().getGold());
		String money1 = Integer.toString(GameClient.getInstance().getUser().getDiamond());
		String money2 = Integer.toString(GameClient.getInstance().getUser().getComponent());
		// 呈现金币
		Tools.drawCutImage(fb, "main_icon_gold.png", MotoMain_Coin_X,
				MotoMain_Coin_Y, 0, 0, 255, false, null);
		// Right-aligns the gold amount against the add button, taking about 12 px per digit, e.g.
		// 5 digits start at 346 - 60 - 3 = 283.
		FontTexture.drawFont(fb, money0,
				MotoMain_Add0_X - money0.length() * 12 - 3, MotoMain_Coin_Y + 6, -1, 25f);
		
		if (Is_btn_add0) {
			Tools.drawCutImage(fb, "car_xinxitiao_bg.png", MotoMain_Coin_X,
					MotoMain_Coin_Y - 5, 0, 0, 255, false, null);
			Tools.drawImageScale(fb, "main_btn_add0.png", MotoMain_Add0_X,
					MotoMain_Add0_Y, 0, 0, 255, false, null, 0.9f);
		} else {
			Tools.drawCutImage(fb, "main_btn_add0.png", MotoMain_Add0_X,
					MotoMain_Add0_Y, 0, 0, 255, false, null);
		}

		Tools.drawCutImage(fb, "main_icon_dia.png", MotoMain_Dia_X,
				MotoMain_Dia_Y, 0, 0, 255, false, null);
		// Diamond and part amounts are right-aligned the same way against their own add buttons at
		// offsets 184 and 330.
		FontTexture.drawFont(fb, money1, MotoMain_Add0_X + 184 - money1.length()* 12, MotoMain_Dia_Y+3, -1, 25f);
		if (Is_btn_add1) {
			Tools.drawCutImage(fb, "car_xinxitiao_bg.png", MotoMain_Dia_X,
					MotoMain_Dia_Y - 5, 0, 0, 255, false, null);
			Tools.drawImageScale(fb, "main_btn_add0.png", MotoMain_Add0_X + 186,
					MotoMain_Add0_Y, 0, 0, 255, false, null, 0.9f);
		} else {
			Tools.drawCutImage(fb, "main_btn_add0.png", MotoMain_Add0_X + 186,
					MotoMain_Add0_Y, 0, 0, 255, false, null);
		}

		Tools.drawCutImage(fb, "main_icon_lingjian.png", MotoMain_Lingjian_X,
				MotoMain_Lingjian_Y, 0, 0, 255, false, null);
		FontTexture.drawFont(fb, money2, MotoMain_Add0_X + 330 - money2.length() * 12, MotoMain_Lingjian_Y+6, -1, 25f);
		if (Is_btn_add2) {
			// Unlike the gold and diamond highlights, this one passes an explicit 120×34 cut size.
			Tools.drawCutImage(fb, "car_xinxitiao_bg.png", MotoMain_Lingjian_X,
					MotoMain_Lingjian_Y - 5, 120, 34, 255, false, null);
			Tools.drawImageScale(fb, "main_btn_add0.png", MotoMain_Add0_X + 340,
					MotoMain_Add0_Y, 0, 0, 255, false, null, 0.9f);
		} else {
			Tools.drawCutImage(fb, "main_btn_add0.png", MotoMain_Add0_X + 340,
					MotoMain_Add0_Y, 0, 0, 255, false, null);
		}
		if (Is_BtnBackPre) {
			Tools.drawCutImage(fb, "car_button_fanhui.png",
					MotoMain_BtnBack_X + 3, MotoMain_BtnBack_Y + 3, 47, 33,
					255, false, null);
		} else {
			Tools.drawCutImage(fb, "car_button_fanhui.png", MotoMain_BtnBack_X,
					MotoMain_BtnBack_Y, 0, 0, 255, false, null);
		}
		
		// Runs once per call of drawPlayerInfo, so the animation speed depends on how often the
		// info bar is drawn.
		updateAnimations();
	}

	public static void BuyYuekaSuccess() {
		// Opens confirm dialog 7 only when the pack days are at most 30.
		if (CarClientManager.getInstance().getPeckDay() <= 30) {
			Confirm_Index = 7;
			setStates(18);
		}
	}

	/**
	 * <p>
	 * 更新动画
	 * </p>
	 */
	private void updateAnimations() {
		animFrameCounter++;
		// 特效播放
		Tools.drawCutImage(fb, "main_icon_animal0.png", MotoMain_Dia_X + 4,
				MotoMain_Dia_Y - 11, 0, 0, animalFrame, false, null);
		Tools.drawCutImage(fb, "main_icon_animal1.png", MotoMain_Coin_X + 10,
				MotoMain_Coin_Y - 4, 0, 0, animalFrame, false, null);
		// Steps the effect frame once every 20 frames, counting 12 down to 1 and wrapping back to
		// 12 so it never reaches 0.
		if (ScreenRender.continueTimes % 20 == 0) {
			animalFrame--;
			if (animalFrame == 0) {
				animalFrame = 12;
			}
		}

		// Bobs the update info between 335 and 343, moving 1 px every 10 frames. The counter is
		// reset at the bottom so the modulo checks stay in step with each cycle.
		if (animFrameCounter % 10 == 0) {
			if (!isMoving) {
				MotoMain_UpdateInfo_Y--;
				if (MotoMain_UpdateInfo_Y <= 335) {
					isMoving = true;
				}
			} else {
				MotoMain_UpdateInfo_Y++;
				if (MotoMain_UpdateInfo_Y >= 343) {
					isMoving = false;
					animFrameCounter = 0;
				}
			}
		}

		// Offset by 3 frames from the bob above, so this moves CS_main_Y_ani between 45 and 58 on
		// different frames.
		if (animFrameCounter % 10 == 3) {
			if (!aniDown) {
				CS_main_Y_ani--;
				if (CS_main_Y_ani <= 45) {
					aniDown = true;
				}
			} else {
				CS_main_Y_ani++;
				if (CS_main_Y_ani >= 58) {
					aniDown = false;
				}
			}
		}

		// 新手礼包放大缩小
		if (isNPScalemax) {
			novicePacksScale -= 0.003f;
			if (novicePacksScale < 0.75f) {
				novicePacksScale = 0.75f;
				isNPScalemax = false;
			}
		} else {
			novicePacksScale += 0.003f;
			if (novicePacksScale > 1f) {
				novicePacksScale = 1f;
				isNPScalemax = true;

			}
		}
	}

	public static int Confirm_Index;

	// 切换车辆
	public static void ChangeCar(int ID) {
		// Hide every menu model first so only the car at ID stays visible; ID must be a valid
		// index into getMain_Moto() and carInfo.CarPoloInfo.
		for (int i = 0; i < M_object3D_Factory.GetIntance().getMain_Moto().length; i++) {
			M_object3D_Factory.GetIntance().getMain_Moto()[i].SetAll_DisVisable();
		}
		
		float s = M_object3D_Factory.GetIntance().getMain_Moto()[ID].getScale();
		// Undo the current scale first: multiplying by 1/s brings the model back to 1, so the
		// scale(5) below always ends at 5 however many times the same car is shown again.
		M_object3D_Factory.GetIntance().getMain_Moto()[ID].scale(1f / s);

		M_object3D_Factory.GetIntance().getMain_Moto()[ID].SetAll_Visable();
		
		s = 5f;
		M_object3D_Factory.GetIntance().getMain_Moto()[ID].scale(s);
		
		if (M_object3D_Factory.GetIntance().GetMain_Scene().getVisibility() == false) {
			M_object3D_Factory.GetIntance().GetMain_Scene().setVisibility(true);
		}
		thisCar = M_object3D_Factory.GetIntance().getMain_Moto()[ID];
		polygonManager = M_object3D_Factory.GetIntance().getMain_Moto()[ID]
				.getPolygonManager();
		FaceInfo = carInfo.CarPoloInfo[ID];
		
		// Any exception from the camera setup is swallowed, so Commons.AddLoad(2) below still runs
		// even if camera is null.
		try {
			Render_Menu.Is_CameraMove = false;
			Render_Menu.qianghua_main_X = -317;
			Render_Menu.cameraAniIndex = -1;
			Render_Menu.cameraMoveFrames = 0;
			camera.setPosition(0, -10, 30);
			SimpleVector sv = M_object3D_Factory.GetIntance()
					.getMain_Moto()[ID].getTransformedCenter();
			// The fixed target overwrites the transformed center read just above, so the camera
			// always aims at the same point for every car.
			sv = new SimpleVector(.13f, -3.489f, -.25f);
			camera.lookAt(sv);
		} catch (Exception e) {
		}

		Commons.AddLoad(2);

	}

	/*
	 * 改变关卡状态
	 */
	public static void ChangeStageStates() {
		// With the unlock-all purchase every entry is opened; otherwise entries open by total star
		// count. Is_TournamentLock must already be allocated.
		int starCout;
		Is_UnlockAll = CarClientManager.getInstance().getIsLockAllTrack();
		if (Is_UnlockAll) {
			for (int i = 0; i < Is_TournamentLock.length; i++) {
				Is_TournamentLock[i] = true;
			}
		} else {
			starCout = UserTrackManager.getInstance().getCountStar();
			// Stops at length - 1 because reaching the star count of season i unlocks entry i + 1.
			// Entries are only ever set to true here, never cleared.
			for (int i = 0; i < Is_TournamentLock.length - 1; i++) {
				if (starCout >= UserTrackManager.getInstance().getSeasonStar(i)) {
					Is_TournamentLock[i + 1] = true;
				}
			}
		}
	}

	
	static int cameraAniIndex;
	static int cameraMoveFrames;
	
	public static void ChangeUserCar(int index) {
		System.out.println("changeUserCarId" + index);
		// The guard checks the car at Car_Index, not the requested index, before switching the
		// used car to index.
		if (UserCarManager.getInstance().getUserCar(Render_Menu.Car_Index) != null) {
			UserCarManager.getInstance().changeUseCar(index);
			CarClientManager.getInstance().changeCarStat();
			for (UserCar uc : (List<UserCar>) UserCarManager.getInstance().getUserCarList()) {
				System.out.println("------usercar%%%%%----" + uc.toString());
			}
			System.out.println("changeUserCarId_success");
		}
	}

}
