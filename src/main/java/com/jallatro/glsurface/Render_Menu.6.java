package com.jallatro.glsurface;
import com.nortetra.CarClientManager;
import com.nortetra.manager.game.CarManager;
import com.brivira.egame.moto3dOnline.MainActivity;
import com.threed.jpct.FrameBuffer;
import com.jallatro.core.PubUtil;
import com.jallatro.preference.UserInfo;
import com.jallatro.tools.DuobeiPay;
import com.jallatro.tools.FontTexture;
import com.jallatro.tools.Tools;
import com.jallatro.ui.CustomProgressDialog;
import com.jallatro.ui.Party_Dialog;
import java.util.List;

public class Render_Menu extends MyRender {
	static Party_Dialog partyDialog;
	public static FrameBuffer fb = null;
	public static int Car_Index = 0;
	public int Main_Point_X = 150;
	public int Main_Point_Y = 90;
	public int Main_Dis_Point = 27;
	public int MotoMain_CarLock_X = 330;
	public int MotoMain_CarLock_Y = 200;
	public int MotoMain_UpdateCar_X = 2;
	public int MotoMain_UpdateCar_Y = 398;

	public int MotoMain_JJCBack_X = 418;
	public int MotoMain_JJCBack_Y = 392;

	public int MotoMain_PVEBack_X = 612;
	public int MotoMain_PVEBack_Y = 392;

	public int MotoMain_MotoLeft_X = 722;
	public int MotoMain_MotoLeft_Y = 231;
	public int MotoMain_MotoRight_X = 20;
	public int MotoMain_MotoRight_Y = 231;

	private boolean isPveBackPressed = false;
	private boolean hasDialogOpen = false;

	public static List motoPointList;

	private boolean isUpdateCarBtnPressed = false;// 解锁按钮是否被按下
	public static int confirm_BackX;
	public static int confirm_BackY;
	public static int Distance_confirm_Y;
	public static int Distance_confirm_X;
	public static int Confirm_BtnOK_X;
	public static int Confirm_BtnOK_Y;
	public static String BuyCarLingqu; // 购买车辆或者领取车辆
	public static int ConfirmDisYAdd;
	public boolean Is_Confirmok_Pre = false;// 确定按钮是否按下
	public static CustomProgressDialog pop;
	float scale =1.0f;
	
	int carImageWidth = 188;
	
	int cardIndex = 0;
	
	int carQuality = 0;

	boolean isFading = false;// 首冲提示框是否处于缩小阶段

	float fadeScale = 1.0f;//用来控制首冲提示框的动画缩放比例
	
	float fadeScaleB = 1.0f;//控制车辆锁的缩放
	
	boolean isLockScaleGrowing = false;// 是否按比例放大
	
	int arrowAlpha = 1;
	
	boolean arrowReverse = false;

	static int animFrame;
	static float animScaleX;
	static float animOffsetH;
	static float animOffsetJ;
	public static boolean Is_DrawLock = false;
	public static int Teach_One = 0;
	static int arrowX, arrowY;
	public static int bhCount;
	public static int myScore;
	public static String myRank;
	public static String BhReward;

	/**
	 * Stores the result fields before switching to state 32, so the next state already sees them.
	 * pop must be non-null here, because it is dereferenced unconditionally.
	 */
	public static void DoBhActivitySucc(String rank, int score,
			String gotVipcard, List jjilist, int bhtime) {
		motoPointList = jjilist;
		myScore = score;
		myRank = rank;
		BhReward = gotVipcard;
		bhCount = bhtime;
		pop.closepop();
		setStates(32);
	}

	/**
	 * Draws one frame of the car-selection page. Order matters: page content first, then the
	 * tutorial overlay for the current Teach_One step, so its black mask covers the page and only
	 * the buttons redrawn after it stand out.
	 */
	private void drawCarPage() {
		this.drawPlayerInfo();
		// 首次充值
		drawFirstPunchTip();
		// Badge image names are 1-based, so Car_Index 0 uses car_chebiaoshuxin_1.png.
		Tools.drawCutImage(
				fb,
				"car_chebiaoshuxin_" + (Car_Index + 1) + ".png",
				167, 108, 0, 0, 255, false, null);
		//剪出车质量
		carQuality = CarManager.getInstance().getCarById(Car_Index).getQuality();
		
		// Quality 1..5 maps to grade images D, C, B, A, S. Any other value draws no grade.
		switch (carQuality) {
		case 1:
			Tools.drawCutImage(fb, "car_cheji_D.png", 260, 125, 0, 0, 255, false,
					null);
			break;
		case 2:
			Tools.drawCutImage(fb, "car_cheji_C.png", 260, 125, 0, 0, 255, false,
					null);
			break;
		case 3:
			Tools.drawCutImage(fb, "car_cheji_B.png", 260, 125, 0, 0, 255, false,
					null);
			break;
		case 4:
			Tools.drawCutImage(fb, "car_cheji_A.png", 260, 125, 0, 0, 255, false,
					null);
			break;
		case 5:
			Tools.drawCutImage(fb, "car_cheji_S.png", 260, 125, 0, 0, 255, false,
					null);
			break;
		default:
			break;
		}
		updateAnimations();
		drawCarStats();

		// 切换摩托车按钮
		Tools.drawCutImage(
				fb,
				"main_changecar_left"
						+ ScreenRender.continueTimes / 10 % 5 + ".png",
				MotoMain_MotoLeft_X, MotoMain_MotoLeft_Y, 0, 0, 255, false,
				null);
		Tools.drawCutImage(
				fb,
				"main_changecar_right"
						+ ScreenRender.continueTimes / 10 % 5 + ".png",
				MotoMain_MotoRight_X, MotoMain_MotoRight_Y, 0, 0, 255, false,
				null);
		//是否已经拥有车
		if (!UserInfo.getInstance().getIsHadCar()[Car_Index]) {
			Tools.drawCutImage(fb, "main_car_lock.png", MotoMain_CarLock_X,
					MotoMain_CarLock_Y, 0, 0, 255, false, null);
			// The unlock button differs per car. Cars 5 and 6 show only the button image. Car 7
			// adds the diamond price only when the operator check passes. Car 8 shows a
			// limited-offer image, raised by 18, while newYearDiscountCar is set. All other cars
			// show the button with the diamond price.
			switch (Car_Index) {
			case 5:
				// While the button is pressed, it is drawn at 0.9 scale as press feedback. The
				// same pattern is repeated for each button below.
				if (isUpdateCarBtnPressed) {
					Tools.drawImageScale(fb, BuyCarLingqu,
							MotoMain_UpdateCar_X, MotoMain_UpdateCar_Y, 0, 0, 255,
							false, null, 0.9f);
				} else {
					Tools.drawCutImage(fb, BuyCarLingqu, MotoMain_UpdateCar_X,
							MotoMain_UpdateCar_Y, 0, 0, 255, false, null);
				}

				break;
			case 6:
				if (isUpdateCarBtnPressed) {
					Tools.drawImageScale(fb, BuyCarLingqu,
							MotoMain_UpdateCar_X, MotoMain_UpdateCar_Y, 0, 0, 255,
							false, null, 0.9f);
				} else {
					Tools.drawCutImage(fb, BuyCarLingqu, MotoMain_UpdateCar_X,
							MotoMain_UpdateCar_Y, 0, 0, 255, false, null);
				}
				break;
			case 7:
				// 看有没有开启电信活动
				if (PubUtil.getPhoneNumberType(MainActivity.mcontext) == 3
						&& MainActivity.isOpenTelecommunicationNeed) {
					if (isUpdateCarBtnPressed) {
						Tools.drawImageScale(fb, BuyCarLingqu,
								MotoMain_UpdateCar_X, MotoMain_UpdateCar_Y, 0, 0,
								255, false, null, 0.9f);
						Tools.drawCutImage(fb, "main_icon_dia.png",
								MotoMain_UpdateCar_X + 10,
								MotoMain_UpdateCar_Y + 5, 20, 20, 255, false, null);
						FontTexture.drawFont(
								fb,
								CarManager.getInstance().getCarById(Car_Index)
										.getMasonry() + "",
								MotoMain_UpdateCar_X + 35,
								MotoMain_UpdateCar_Y + 10, -1, 20f);
					} else {
						Tools.drawCutImage(fb, BuyCarLingqu,
								MotoMain_UpdateCar_X, MotoMain_UpdateCar_Y, 0, 0,
								255, false, null);
						Tools.drawCutImage(fb, "main_icon_dia.png",
								MotoMain_UpdateCar_X + 10,
								MotoMain_UpdateCar_Y + 5, 20, 20, 255, false, null);
						FontTexture.drawFont(
								fb,
								CarManager.getInstance().getCarById(Car_Index)
										.getMasonry() + "",
								MotoMain_UpdateCar_X + 35,
								MotoMain_UpdateCar_Y + 10, -1, 20f);
					}
				} else {
					if (isUpdateCarBtnPressed) {
						Tools.drawImageScale(fb, BuyCarLingqu,
								MotoMain_UpdateCar_X, MotoMain_UpdateCar_Y, 0, 0,
								255, false, null, 0.9f);
					} else {
						Tools.drawCutImage(fb, BuyCarLingqu, MotoMain_UpdateCar_X,
								MotoMain_UpdateCar_Y, 0, 0, 255, false, null);
					}
				}
				break;
			case 8:
				if (MainActivity.newYearDiscountCar) {
					if (isUpdateCarBtnPressed) {
						Tools.drawImageScale(fb, "moto_new_xianshi.png",
								MotoMain_UpdateCar_X, MotoMain_UpdateCar_Y - 18, 0,
								0, 255, false, null, 0.9f);
					} else {
						Tools.drawCutImage(fb, "moto_new_xianshi.png",
								MotoMain_UpdateCar_X, MotoMain_UpdateCar_Y - 18, 0,
								0, 255, false, null);
					}
				} else {
					if (isUpdateCarBtnPressed) {
						Tools.drawImageScale(fb, BuyCarLingqu,
								MotoMain_UpdateCar_X, MotoMain_UpdateCar_Y, 0, 0,
								255, false, null, 0.9f);
						Tools.drawCutImage(fb, "main_icon_dia.png",
								MotoMain_UpdateCar_X + 10,
								MotoMain_UpdateCar_Y + 5, 20, 20, 255, false, null);
						FontTexture.drawFont(
								fb,
								CarManager.getInstance().getCarById(Car_Index)
										.getMasonry() + "",
								MotoMain_UpdateCar_X + 35,
								MotoMain_UpdateCar_Y + 10, -1, 20f);
					} else {
						Tools.drawCutImage(fb, BuyCarLingqu, MotoMain_UpdateCar_X,
								MotoMain_UpdateCar_Y, 0, 0, 255, false, null);
						Tools.drawCutImage(fb, "main_icon_dia.png",
								MotoMain_UpdateCar_X + 10,
								MotoMain_UpdateCar_Y + 5, 20, 20, 255, false, null);
						FontTexture.drawFont(
								fb,
								CarManager.getInstance().getCarById(Car_Index)
										.getMasonry() + "",
								MotoMain_UpdateCar_X + 35,
								MotoMain_UpdateCar_Y + 10, -1, 20f);
					}
				}
				break;
			default:
				if (isUpdateCarBtnPressed) {
					Tools.drawImageScale(fb, BuyCarLingqu,
							MotoMain_UpdateCar_X, MotoMain_UpdateCar_Y, 0, 0, 255,
							false, null, 0.9f);
					Tools.drawCutImage(fb, "main_icon_dia.png",
							MotoMain_UpdateCar_X + 10, MotoMain_UpdateCar_Y + 5,
							20, 20, 255, false, null);
					FontTexture.drawFont(
							fb,
							CarManager.getInstance().getCarById(Car_Index)
									.getMasonry() + "", MotoMain_UpdateCar_X + 35,
							MotoMain_UpdateCar_Y + 10, -1, 20f);
				} else {
					Tools.drawCutImage(fb, BuyCarLingqu, MotoMain_UpdateCar_X,
							MotoMain_UpdateCar_Y, 0, 0, 255, false, null);
					Tools.drawCutImage(fb, "main_icon_dia.png",
							MotoMain_UpdateCar_X + 10, MotoMain_UpdateCar_Y + 5,
							20, 20, 255, false, null);
					FontTexture.drawFont(
							fb,
							CarManager.getInstance().getCarById(Car_Index)
									.getMasonry() + "", MotoMain_UpdateCar_X + 35,
							MotoMain_UpdateCar_Y + 10, -1, 20f);
				}
				break;
			}
		} else {
			// 车辆锁动画
			drawCarLock();
			if (isUpdateCarBtnPressed) {
				Tools.drawImageScale(fb, "main_btn_updatecar0.png",
						MotoMain_UpdateCar_X, MotoMain_UpdateCar_Y, 0, 0, 255,
						false, null, 0.9f);
			} else {
				Tools.drawCutImage(fb, "main_btn_updatecar0.png",
						MotoMain_UpdateCar_X, MotoMain_UpdateCar_Y, 0, 0, 255,
						false, null);
			}
		}

		// --------------竞技场----------------//
		if (hasDialogOpen) {
			// 按下的效果
			Tools.drawCutImage(fb, "main_btn_pvpback.png",
					MotoMain_JJCBack_X - 5, MotoMain_JJCBack_Y - 5, 200, 86, 255,
					false, null);
		} else {
			Tools.drawCutImage(fb, "main_btn_pvpback.png", MotoMain_JJCBack_X,
					MotoMain_JJCBack_Y, 0, 0, 255, false, null);
		}
		Tools.drawCutImage(fb, "main_text_vs.png",
				MotoMain_JJCBack_X + 73 + 10, MotoMain_JJCBack_Y - 9 + 10, 78,
				65, 255, false, null);
		Tools.drawCutImage(fb, "main_text_jinglichang.png",
				MotoMain_JJCBack_X + 42, MotoMain_JJCBack_Y + 22, 0, 0, 255,
				false, null);

		// --------------闯关----------------//
		if (isPveBackPressed) {
			// 按下的效果
			Tools.drawCutImage(fb, "main_btn_pveback.png",
					MotoMain_PVEBack_X - 5, MotoMain_PVEBack_Y - 5, 200, 86, 255,
					false, null);
		} else {
			Tools.drawCutImage(fb, "main_btn_pveback.png", MotoMain_PVEBack_X,
					MotoMain_PVEBack_Y, 0, 0, 255, false, null);
		}
		Tools.drawCutImage(fb, "main_btn_pvecircle.png",
				MotoMain_PVEBack_X + 70+10         ,
				MotoMain_PVEBack_Y + 10, 80, 74, 255, false, null);
		Tools.drawCutImage(fb, "main_text_zhiye.png", MotoMain_PVEBack_X + 42,
				MotoMain_PVEBack_Y + 22, 0, 0, 255, false, null);
		drawBacklights();

		// ---画页码显示--------------
		for (int i = 0; i< 11; i++) {
			Tools.drawCutImage(fb, "main_carpage_point0.png", Main_Point_X + 100
					+ Main_Dis_Point * i, Main_Point_Y, 0, 0, 255, false, null);
			if (i == Car_Index) {
				Tools.drawCutImage(fb, "main_carpage_point1.png", Main_Point_X
						+ 100 + Main_Dis_Point * i, Main_Point_Y, 0, 0, 255,
						false, null);
			}
		}

		// 画新手引导
		if (arrowReverse) {
			// The arrow value bounces by 3 per frame. Starting from 1 it climbs to 100 (1 + 3*33),
			// then falls to 19 (100 - 3*27), so after the first rise it stays within 19..100.
			// Divided by 10 this gives 1..10, which is used both as the arrow's bob offset and as
			// its alpha.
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
		// Tutorial steps: 10 is the welcome dialog, 11 points at the unlock button, 12 points at
		// the PVE button under the mask, and 13 shows the arrow without a mask.
		if (Teach_One == 10) {

			confirm_BackX = 104;
			confirm_BackY = 39;
			Distance_confirm_X = 588;
			Distance_confirm_Y = 286;
			Confirm_BtnOK_X = 342;
			// The OK button sits 5 px below the dialog's lower frame: 39 + 286 + 51 + 5 = 381.
			Confirm_BtnOK_Y = confirm_BackY + Distance_confirm_Y + 51 + 5;
			Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false,
					null);// 背景遮罩
			// Called after the geometry is set and before any drawing, so every dialog piece uses
			// the same ConfirmDisYAdd offset in this frame.
			updateConfirmBack();
			// 底板
			Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png",
					confirm_BackX, confirm_BackY + ConfirmDisYAdd,
					Distance_confirm_X, 51, 255, false, null);
			Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang1.jpg",// 底框盖图
					confirm_BackX, confirm_BackY + 51 + ConfirmDisYAdd,
					Distance_confirm_X, Distance_confirm_Y, 255, false, null);

			Tools.drawCutImage(fb, "car_jiaoxue_chucitiyan_kuang.jpg",
					confirm_BackX + 15, confirm_BackY + 51 + 9 + ConfirmDisYAdd,
					557, 265, 255, false, null);
			Tools.drawCutImage(fb, "car_jiaoxue_meinv1.png", confirm_BackX + 333
					+ 17, confirm_BackY + 51 + 13 + ConfirmDisYAdd, 0, 0, 255,
					false, null);

			Tools.drawCutImage(fb, "car_jiaoxue_tishikuang.png", confirm_BackX + 20,
					confirm_BackY + 51 + 31 - 10 + ConfirmDisYAdd, 0, 0, 255,
					false, null);
			Tools.drawCutImage(fb, "car_jiaoxue_tishikuang2.png",
					confirm_BackX + 47,
					confirm_BackY + 51 + 161 + ConfirmDisYAdd, 0, 0, 255, false,
					null);
			// The welcome text is drawn without the offset, so it is shown only once the dialog
			// has settled at offset 0.
			if (ConfirmDisYAdd == 0) {
				FontTexture.drawFont(fb, "欢迎您来到暴力摩托",
						confirm_BackX + 55, confirm_BackY + 51 + 92, -1,
						20.0f);
				FontTexture.drawFont(fb, "的赛场！", confirm_BackX + 55,
						confirm_BackY + 51 + 116, -1, 20.0f);
				FontTexture.drawFont(fb, "先为自己购置一辆摩托吧！",
						confirm_BackX + 94, confirm_BackY + 51 + 170,
						-1, 20.0f);
			}

			// 提示文字图片
			Tools.drawCutImage(
					fb,
					"car_jiaoxue_ziti_1.png",
					confirm_BackX + 94,
					confirm_BackY + 51 + 185 + ConfirmDisYAdd,
					0,
					0,
					255,
					false,
					null);
			// 再加个钻石和数字
			Tools.drawCutImage(
					fb,
					"car_shangcheng_zuanshi3.png",
					confirm_BackX + 189,
					confirm_BackY + 51 + 201 + ConfirmDisYAdd,
					41,
					35,
					255,
					false,
					null);
			Tools.drawCutImage(fb, "car_shengli_shuzi_chenghao.png", confirm_BackX
					+ 236, confirm_BackY + 51 + 217 + ConfirmDisYAdd, 0, 0, 255,
					false, null);
			Tools.drawCutImgNum(
					fb,
					"300",
					confirm_BackX + 251,
					confirm_BackY + 51 + 213 + ConfirmDisYAdd,
					0,
					0,
					"car_shengli_shuzi_",
					15);
			// 最底下的框
			Tools.drawCutImage(
					fb,
					"car_tongyongtanchuang_kuang_down.png",
					confirm_BackX,
					confirm_BackY + 51 + Distance_confirm_Y + ConfirmDisYAdd,
					Distance_confirm_X,
					51,
					255,
					false,
					null);

			if (Is_Confirmok_Pre) {
				// 确定按钮
				Tools.drawImageScale(fb,
						"car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X,
						Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false,
						null, 0.9f);
			} else {
				Tools.drawCutImage(fb,
						"car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X,
						Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false,
						null);
			}
		} else if (Teach_One == 11) {
			Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false,
					null);// 背景遮罩
			// After the mask, the unlock button is drawn again so it stays visible above the black
			// layer. The price text here sits at +30 instead of the +35 used on the page.
			arrowX = 12;
			arrowY = 310;
			Tools.drawCutImage1(fb, "newcar_jiaoxue_jiantou.png", arrowX,
					arrowY - 10 + arrowAlpha / 10, 0, 0, arrowAlpha / 10,
					false, null);

			if (isUpdateCarBtnPressed) {
				Tools.drawImageScale(fb, BuyCarLingqu, MotoMain_UpdateCar_X,
						MotoMain_UpdateCar_Y, 0, 0, 255, false, null, 0.9f);
				Tools.drawCutImage(fb, "main_icon_dia.png", MotoMain_UpdateCar_X
						+ 10, MotoMain_UpdateCar_Y + 5, 20, 20, 255, false, null);
				FontTexture.drawFont(fb, CarManager.getInstance().getCarById(
						Car_Index).getMasonry()
						+ "", MotoMain_UpdateCar_X + 30,
						MotoMain_UpdateCar_Y + 10, -1, 20f);
			} else {
				Tools.drawCutImage(fb, BuyCarLingqu, MotoMain_UpdateCar_X,
						MotoMain_UpdateCar_Y, 0, 0, 255, false, null);
				Tools.drawCutImage(fb, "main_icon_dia.png", MotoMain_UpdateCar_X
						+ 10, MotoMain_UpdateCar_Y + 5, 20, 20, 255, false, null);
				FontTexture.drawFont(fb, CarManager.getInstance().getCarById(
						Car_Index).getMasonry()
						+ "", MotoMain_UpdateCar_X + 30,
						MotoMain_UpdateCar_Y + 10, -1, 20f);
			}

		} else if (Teach_One == 12) {
			Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false,
					null);// 背景遮罩
			arrowX = 670;
			arrowY = 310;
			Tools.drawCutImage1(fb, "newcar_jiaoxue_jiantou.png", arrowX,
					arrowY - 10 + arrowAlpha / 10, 0, 0, arrowAlpha / 10,
					false, null);

			// The PVE button is redrawn above the mask for the same reason.
			if (isPveBackPressed) {
				// 按下的效果
				Tools.drawCutImage(fb, "main_btn_pveback.png", MotoMain_PVEBack_X
						- 5, MotoMain_PVEBack_Y - 5, 200, 86, 255, false, null);
			} else {
				Tools.drawCutImage(fb, "main_btn_pveback.png", MotoMain_PVEBack_X,
						MotoMain_PVEBack_Y, 0, 0, 255, false, null);
			}
			Tools.drawCutImage(fb, "main_btn_pvecircle.png", MotoMain_PVEBack_X + 70
					+ 10, MotoMain_PVEBack_Y + 10, 80, 74, 255, false, null);
			Tools.drawCutImage(fb, "main_text_zhiye.png", MotoMain_PVEBack_X + 42,
					MotoMain_PVEBack_Y + 22, 0, 0, 255, false, null);

			animateBanner("main_btn_pvecircle.png");

		} else if (Teach_One == 13) {
			arrowX = 670;
			arrowY = 310;
			Tools.drawCutImage1(fb, "newcar_jiaoxue_jiantou.png", arrowX,
					arrowY - 10 + arrowAlpha / 10, 0, 0, arrowAlpha / 10,
					false, null);
			animateBanner("main_btn_pvecircle.png");
		}
	}

	private void drawFirstPunchTip() {
		// The first-recharge tip shows only while first recharge has not happened and Duobei is
		// closed. When Duobei is open, its own tip image (shouci1) is shown instead.
		if (!CarClientManager.getInstance().isFirstPunch()
				&& !DuobeiPay.GetInstance().GetisIsOpenDuobei()) {// 首次充值
			// The frame counter divided by 20, mod 4, plus 1 picks frame 1..4. Each frame stays on
			// screen for 20 ticks, so the full cycle is 80 ticks.
			Tools.drawCutImage(fb, "car_zhujiemian_tishi_kuang" + (ScreenRender.continueTimes / 20 % 4 + 1) + ".png",  390,
					9, 0, 0, 255, false, null);//主界面第一次充值提示框
			// fadeScale swings between about 0.95 and 1.1 in steps of 0.005. From 1.0 it takes 20
			// frames to reach 1.1, then 30 frames to fall back to 0.95. This branch and the Duobei
			// branch share isFading and fadeScale, so switching branches continues the same pulse
			// instead of restarting it.
			if (!isFading) {
				fadeScale  += 0.005f ;
				if (fadeScale >= 1.1f)
					isFading = true;
			} else {
				fadeScale  -= 0.005f ;
				if (fadeScale <= 0.95f)
					isFading = false;
			}
			
			Tools.drawImageScale(fb, "car_zhujiemian_tishi_shouci" + ".png", 406,
						50, 0, 0, 255, false, null, fadeScale);// 首次充值提示字眼
		} else if (DuobeiPay.GetInstance().GetisIsOpenDuobei()) {
			Tools.drawCutImage(fb, "car_zhujiemian_tishi_kuang" + (ScreenRender.continueTimes / 20 % 4 + 1) + ".png",  390,
					9, 0, 0, 255, false, null);//主界面多贝SDK提示框
			if (!isFading) {
				fadeScale  += 0.005f ;
				if (fadeScale >= 1.1f)
					isFading = true;
			} else {
				fadeScale  -= 0.005f ;
				if (fadeScale <= 0.95f)
					isFading = false;
			}
			
			Tools.drawImageScale(fb, "car_zhujiemian_tishi_shouci" + 1 + ".png", 406,
						50, 0, 0, 255, false, null, fadeScale);// 多贝SDK提示
		}
	}

	/**
	 * Runs the pop animation of the lock icon while Is_DrawLock is set. The scale grows from 1.0
	 * to 2.0 in steps of 0.1 (about 10 frames), then shrinks to 0.1 (about 19 frames), and then
	 * clears the flag. The flag is only cleared at the end of the shrink.
	 */
	private void drawCarLock() {
		if (Is_DrawLock) {

			if (isLockScaleGrowing == false) {
				fadeScaleB += 0.1f;
				if (fadeScaleB >= 2.0f) {
					isLockScaleGrowing = true;
				}
			} else {
				fadeScaleB -= 0.1f;

				if (fadeScaleB <= 0.1f) {
					Is_DrawLock = false;
					isLockScaleGrowing = false;
				}
			}

			Tools.drawImageScale(fb, "main_car_lock.png"
					, MotoMain_CarLock_X, MotoMain_CarLock_Y, 0, 0, 255, false,
					null, fadeScaleB);
		} else {
			// Resetting the scale here means the next time Is_DrawLock is set, the animation
			// starts from normal size.
			fadeScaleB = 1.0f;
		}
	}

	public static void GotoLeaveSelectIcon() {
	}
}
