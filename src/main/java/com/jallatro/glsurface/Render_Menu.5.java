package com.jallatro.glsurface;
import android.os.Handler;
import com.nortetra.CarClientManager;
import com.nortetra.GameClient;
import com.nortetra.manager.UserCarManager;
import com.nortetra.manager.game.CarManager;
import com.brivira.egame.moto3dOnline.MainActivity;
import com.threed.jpct.FrameBuffer;
import com.jallatro.core.PubUtil;
import com.jallatro.models.MY_RGBColor;
import com.jallatro.models.M_object3D_Factory;
import com.jallatro.preference.InfosTool;
import com.jallatro.preference.UserInfo;
import com.jallatro.tools.Commons;
import com.jallatro.tools.DuobeiPay;
import com.jallatro.tools.FontTexture;
import com.jallatro.tools.Tools;
import com.jallatro.ui.Party_Dialog;

public class Render_Menu extends MyRender
{
	public int Main_Point_X = 150;
	public int Main_Point_Y = 90;
	public int Main_Dis_Point = 27;

	// 主界面夺宝按钮位置
	public int MotoMain_BtnDuobao_X = 10;
	public int MotoMain_BtnDuobao_Y = 78;

	// 主界面任务按钮位置
	public int MotoMain_BtnRenwu_X = 695;
	public int MotoMain_BtnRenwu_Y = 80;

	public int newYearDiscountCar_x = 614;
	public int newYearDiscountCar_y = 147;

	public boolean isBtnNewYearDiscountCar = false;

	public int btnNovicePacksX = 650;
	public int btnNovicePacksY = 247;
	public float novicePacksScale = 1.0F;

	// 客服按钮位置
	public int CS_main_X = 19;
	public int CS_main_Y = 123;
	// 客服提示的纵向偏移
	public int CS_main_Y_ani = 45;

	public int MotoMain_UpdateInfo_X = 6;
	public int MotoMain_UpdateInfo_Y = 343;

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

	public static FrameBuffer fb = null;

	public static int Car_Index = 0;

	public static int Confirm_Index;

	// 装配剩余时间
	public static Long time_daojishi;

	public static Handler handlerts;

	public static boolean Is_DrawLock = false;

	public static boolean Is_showBeam = false;

	public static boolean Is_TouchClose = false;

	// 确认框纵向偏移
	public static int ConfirmDisYAdd = 0;

	// 教学箭头位置
	static int arrowX, arrowY;

	public static boolean IsShowGiftOver = false;

	// 加载消息只发送一次
	private static boolean isLoadOver = false;

	// 是否领取春节活动
	public static boolean Is_ChunjieLingquDone = false;

	public static boolean Is_ShowOverDuobei;

	static float menuAnimValue = 0.0F;
	static int menuAnimStep;

	static float animScaleX;
	static float animOffsetH;
	static float animAlpha;
	static float animOffsetJ;

	static boolean Is_enable;

	// PVE 按钮是否按下
	private boolean isPveBackPressed = false;

	private boolean hasDialogOpen = false;

	private boolean isBusyB = false;

	private boolean isBusyC = false;

	private boolean isBusyD = false;

	private boolean isUpdateCarBtnPressed = false;

	int menuCounter = 0;
	float menuScale = 1.0F;
	int panelX = 188;
	int panelY = 166;
	int panelState = 0;
	int starCount = 12;
	int carQuality = 0;
	int arrowAlpha = 1;
	boolean arrowReverse = false;
	String InstallCarTime = null;

	static Party_Dialog partyDialog;

	// 是否在任务按钮上显示红点
	public static boolean isShowRenwuPoint = false;
	
	public static String BuyCarLingqu;
	
	/**
	 * Draws one frame of the main car-select menu into the static frame buffer. When the guide
	 * state is 0, only the gift list is drawn. Otherwise the full menu is drawn, unless a popup
	 * state is entered and the method returns early. The one-time load message, the beam animation
	 * and the spring decoration are only reached when no early return fires.
	 */
	private void drawMenu()
	{

		if (GameClient.getInstance().getUser().getTeachState() == 0)// 新手
		{
			drawGiftList();
		} else
		{
			if (!Is_ChunjieLingquDone)// 如果未领取春节活动
			{
				// The state change is requested here, but drawing goes on for the rest of this
				// frame. The popup therefore appears on top of one full menu frame.
				if (GameClient.getInstance().checkNet())
					setStates(31);
			} else
			{

				// This return also skips the one-time load message at the end. That message is not
				// sent until a frame gets past this point.
				if (Is_ShowOverDuobei && DuobeiPay.GetInstance().GetisIsOpenDuobei())
				{

					if (GameClient.getInstance().checkNet())
					{
						Confirm_Index = 22;
						setStates(18);
					}
					return;

				}

			}

			drawPlayerInfo();

			drawFirstPunchTip();
			if (IsShowGiftOver)
			{
				// Cleared before any check, so the end-of-game popup logic runs only once for each
				// time the flag is raised. This holds even if no popup is chosen.
				IsShowGiftOver = false;
				if (!CarClientManager.getInstance().getUserGuide(3))
				{					
					// The random draw only matters in one case: the new-year box is on and the
					// best car id is 4 or less. Every other path sets it to 100, so the branch
					// below that shows confirm 32 (about half the time) cannot fire. When it does
					// not fire, the checks fall through to the car-id tiers.
					float random = (float) Math.random();
					if (MainActivity.isNewYearActBox){
						if(UserCarManager.getInstance().getMaxForeCar().getCarId()>4)
						{
							random = 100;
						}
					}
					else{
						random = 100;						
					}					
                      
					// Each tier returns right after choosing a popup, so that frame never draws
					// the rest of the menu. A tier that chooses nothing also returns at 312 when
					// the best car id is 10 or more.
					if (random < 0.5f)
					{
						Confirm_Index = 32;
						setStates(18);
						return;
					}
					else if (UserCarManager.getInstance().getMaxForeCar().getCarId() < 7)
					{
						if (MainActivity.IsOpenGameOverGuide)
						{
							float random_Index = (float) Math.random();
							if (random_Index < 0.75f)
							{
								Confirm_Index = 20;
								setStates(18);
							} else
							{
								Confirm_Index = 29;
								setStates(18);
							}
							return;
						}
					} else if (UserCarManager.getInstance().getMaxForeCar()
							.getCarId() >= 7
							&& UserCarManager.getInstance().getMaxForeCar()
									.getCarId() < 10)
					{

						if (MainActivity.IsOpenGameOverGuide)
						{
							float random_Index = (float) Math.random();
							if (random_Index < 0.75f)
							{
								Confirm_Index = 21;
								setStates(18);
							} else
							{
								Confirm_Index = 27;
								setStates(18);
							}
							return;
						}
					} else
					{

						// When the bomb box is off, nothing is shown for this tier, but the method
						// still returns at 312.
						if (MainActivity.isBombBox)
						{
							// Players with 1900 or more recharge get different offers: 24 if they
							// do not own car 10 and the master-steer preference is unset, 27, 28
							// or 29 if they are VIP, and 26 otherwise.
							if (CarClientManager.getInstance().getUserRecharge() >= 1900)
							{
								if (UserCarManager.getInstance().getUserCar(10) == null
										&& !InfosTool.getBooleanValue("isMasterSteer", false))
								{
									Confirm_Index = 24;
								} else if (CarClientManager.getInstance()
										.getIsVipUser()) // 如果是大师
								{
									float random_Index = (float) Math.random();

									// With peck days left, the draw is a 50/50 split between 27
									// and 29. Without them, it splits in thirds: below 0.33 gives
									// 27, 0.33 to 0.67 gives 29, and the rest gives 28.
									if (CarClientManager.getInstance()
											.getPeckDay() > 0)
									{
										if (random_Index < 0.5f)
										{
											Confirm_Index = 27;
										} else
										{
											Confirm_Index = 29;
										}

									} else
									{
										if (random_Index < 0.33f)
										{
											Confirm_Index = 27;
										} else if (random_Index >= 0.33f
												&& random_Index < 0.67f)
										{
											Confirm_Index = 29;
										} else
										{
											Confirm_Index = 28;
										}

									}
								} else
								{
									Confirm_Index = 26;
								}
							} else
							{
								// Same split as in the VIP branch above, used for players under
								// 1900 recharge.
								float random_Index = (float)Math.random();
								if (CarClientManager.getInstance().getPeckDay() > 0)
								{
								         if(random_Index<0.5f)
								         {
								        	Confirm_Index =27; 
								         }
								         else {
								        	Confirm_Index = 29;
								         }
								}
								else {
									if(random_Index <0.33f)
									{
							        	Confirm_Index = 27;
									}
									else if(random_Index>=0.33f&&random_Index<0.67f)
									{
										Confirm_Index = 29;
									}
									else {
										Confirm_Index = 28;
									}
								}
							}

							setStates(18);
							// The confirm UI is drawn in this same frame, right after the state
							// change, so it shows before the next frame.
							drawConfirmUI();
						}
						return;
					}
				}

			}

			// Gift cards are drawn only for best car ids below 10. Ids 10 and up get no card here.
			if (!CarClientManager.getInstance().getUserGuide(3)
					&& MainActivity.IsOpenGameOverGuide)
			{
				if (UserCarManager.getInstance().getMaxForeCar()
						.getCarId() < 7)
				{

					drawGiftCard(0);

				} else if (UserCarManager.getInstance().getMaxForeCar()
						.getCarId() >= 7
						&& UserCarManager.getInstance().getMaxForeCar()
								.getCarId() < 10)
				{

					drawGiftCard(1);

				}

			}

			// Car_Index != 0 is checked first so that Car_Index - 1 never indexes at -1. Car_Index
			// - 1 is the previous car, whose install countdown is shown while the current car is
			// viewed.
			if ((Car_Index != 0) && UserInfo.getInstance().getIsHadCar()[Car_Index - 1]
					&& UserCarManager.getInstance()
							.getUserCar(Car_Index - 1).getIsInstalling() == 1)
			{
				// Remaining install time in milliseconds, from the stored finish time minus now.
				// For example, 90000 means 90 s left. A value of 0 or below means the install has
				// finished.
				time_daojishi = UserCarManager.getInstance()
						.getUserCar(Car_Index - 1).getInstallTime()
						- System.currentTimeMillis();
				InstallCarTime = formatCountdown(time_daojishi.longValue());
				Tools.drawCutImage(fb, "car_jinhua_zhuangpeizhong.png", 700,
						150, 0, 0, 255, false, null);
				// The digit-image drawer receives 'm' in place of each ':' in the countdown text.
				Tools.drawCutImgNum(fb, InstallCarTime.replace(':', 'm'), 700,
						200, 0, 0, "car_tongyong_shuzi_", 8, 0.5f);

				// Finishing is triggered from the draw loop. It runs on every frame in which the
				// previous car still reports installing and the time has run out.
				if (time_daojishi <= 0)
				{
					Is_DrawLock = true;
					drawCarLock();
					CarClientManager.getInstance().installFinish(Car_Index - 1);
					UserInfo.getInstance().SetUserCarInfo(
							UserCarManager.getInstance().getUserCarList());

				}

			}
			// 绘制车标名字
			Tools.drawCutImage(fb, "car_chebiaoshuxin_" + (Car_Index + 1)
					+ ".png", 167, 108, 0, 0, 255, false, null);
			// 绘制赛车档次
			carQuality = CarManager.getInstance().getCarById(Car_Index)
					.getQuality();

			// Quality 1 to 5 maps to grade images D, C, B, A and S. Any other value draws no
			// grade.
			switch (carQuality)
			{
			case 1:
				Tools.drawCutImage(fb, "car_cheji_D.png", 260, 125, 0, 0,
						255, false, null);
				break;
			case 2:
				Tools.drawCutImage(fb, "car_cheji_C.png", 260, 125, 0, 0,
						255, false, null);
				break;
			case 3:
				Tools.drawCutImage(fb, "car_cheji_B.png", 260, 125, 0, 0,
						255, false, null);
				break;
			case 4:
				Tools.drawCutImage(fb, "car_cheji_A.png", 260, 125, 0, 0,
						255, false, null);
				break;
			case 5:
				Tools.drawCutImage(fb, "car_cheji_S.png", 260, 125, 0, 0,
						255, false, null);
				break;
			}
			updateAnimations();

			drawCarStats();

			// Car_Index runs from 0 to 10. The right arrow is hidden on the first car and the left
			// arrow on the last. The frame number is continueTimes / 10 % 5, so a count of 47
			// gives frame 4.
			if (Car_Index > 0)
				Tools.drawCutImage(
						fb,
						"main_changecar_right"
								+ (ScreenRender.continueTimes / 10 % 5) + ".png",
						MotoMain_MotoRight_X, MotoMain_MotoRight_Y, 0, 0, 255,
						false, null);
			if (Car_Index < 10)
				Tools.drawCutImage(
						fb,
						"main_changecar_left"
								+ (ScreenRender.continueTimes / 10 % 5) + ".png",
						MotoMain_MotoLeft_X, MotoMain_MotoLeft_Y, 0, 0, 255,
						false, null);

			// These assignments overwrite the button fields on every frame while the festival is
			// on. Nothing here restores the defaults (Y 78 and 80) when it turns off.
			if (MainActivity.isDragonBoatFestival)
			{
				MotoMain_BtnDuobao_X = 10;
				MotoMain_BtnDuobao_Y = 58;

				MotoMain_BtnRenwu_X = 695;
				MotoMain_BtnRenwu_Y = 60;
				Tools.drawCutImage(fb, "car_zhujiemian_yezi2.png", 0, 62, 0, 0,
						255, false, null);
				Tools.drawCutImage(fb, "car_zhujiemian_yezi1.png", 123, 49, 0,
						0, 255, false, null);
				Tools.drawCutImage(fb, "car_zhujiemian_yezi1.png", 745, 49, 0,
						0, 255, false, null);
				Tools.drawCutImage(fb, "car_zhujiemian_yezi2.png", 676, 60, 0,
						0, 255, false, null);
				Tools.drawCutImage(fb, "car_zhujiemian_yezi3.png", 0, 273, 0, 0,
						255, false, null);

			}

			if (MainActivity.isSpringFestival)
			{

				Tools.drawCutImage(fb, "car_xuanche_zhuangshi0.png", 100, 52,
						0, 0, 255, false, null);
				Tools.drawCutImage(fb, "car_xuanche_zhuangshi0.png", 646, 52,
						0, 0, 255, false, null);
				Tools.drawCutImage(fb, "car_xuanche_zhuangshi1.png", 741, 52,
						0, 0, 255, false, null);
				Tools.drawCutImage(fb, "car_xuanche_zhuangshi2.png", 0, 52, 0,
						0, 255, false, null);

			}

			// 抽奖按钮
			if (isBusyB)
			{

				Tools.drawImageScale(fb, "main_btn_lott0.png",
						MotoMain_BtnDuobao_X, MotoMain_BtnDuobao_Y, 0, 0, 255,
						false, null, 0.9f);
				// The red dot is shown only while a free lottery is available. Its offset depends
				// on the festival layout.
				if (CarClientManager.getInstance().isCanFreeLottery())
					if (MainActivity.isDragonBoatFestival)
						Tools.drawCutImage(fb, "main_meg_tuisongpoint.png",
								MotoMain_BtnDuobao_X + 32,
								MotoMain_BtnDuobao_Y + 31, 0, 0, 255, false,
								null);// 红点
					else
						Tools.drawCutImage(fb, "main_meg_tuisongpoint.png",
								MotoMain_BtnDuobao_X + 95,
								MotoMain_BtnDuobao_Y + 1, 0, 0, 255, false,
								null);// 红点
			} else
			{
				Tools.drawCutImage(fb, "main_btn_lott0.png",
						MotoMain_BtnDuobao_X, MotoMain_BtnDuobao_Y, 0, 0, 255,
						false, null);
				if (CarClientManager.getInstance().isCanFreeLottery())
					if (MainActivity.isDragonBoatFestival)
					{
						Tools.drawCutImage(fb, "main_meg_tuisongpoint.png",
								MotoMain_BtnDuobao_X + 32,
								MotoMain_BtnDuobao_Y + 28, 0, 0, 255, false,
								null);// 红点
					} else
					{
						Tools.drawCutImage(fb, "main_meg_tuisongpoint.png",
								MotoMain_BtnDuobao_X + 95,
								MotoMain_BtnDuobao_Y - 2, 0, 0, 255, false,
								null);// 红点
					}
			}

			if (Commons.partyOpen)
				if (CarClientManager.getInstance().getIsFirstGift())
				{
					Tools.drawImageScale(fb, "car_tubiao_xinshoulibao.png",
							btnNovicePacksX, btnNovicePacksY, 0, 0, 255, false,
							null, novicePacksScale);
				}

			// While pressed, the task button is shifted by 3 px and drawn at 0.9 scale. Its
			// red-dot offsets change to match.
			if (isBusyC)
			{
				Tools.drawImageScale(fb, "car_renwu_button_renwu.png",
						MotoMain_BtnRenwu_X + 3, MotoMain_BtnRenwu_Y + 3, 0, 0,
						255, false, null, 0.9f);
				if (isShowRenwuPoint)
				{
					if (MainActivity.isDragonBoatFestival)
					{
						Tools.drawCutImage(fb, "main_meg_tuisongpoint.png",
								MotoMain_BtnRenwu_X + 40,
								MotoMain_BtnRenwu_Y + 14, 0, 0, 255, false,
								null);// 红点
					} else
					{
						Tools.drawCutImage(fb, "main_meg_tuisongpoint.png",
								MotoMain_BtnRenwu_X + 55,
								MotoMain_BtnRenwu_Y + 2, 0, 0, 255, false,
								null);// 红点

					}
				}

			} else
			{
				Tools.drawCutImage(fb, "car_renwu_button_renwu.png",
						MotoMain_BtnRenwu_X, MotoMain_BtnRenwu_Y, 0, 0, 255,
						false, null);
				if (isShowRenwuPoint)
				{
					if (MainActivity.isDragonBoatFestival)
					{
						Tools.drawCutImage(fb, "main_meg_tuisongpoint.png",
								MotoMain_BtnRenwu_X + 40,
								MotoMain_BtnRenwu_Y + 10, 0, 0, 255, false,
								null);// 红点
					} else
					{
						Tools.drawCutImage(fb, "main_meg_tuisongpoint.png",
								MotoMain_BtnRenwu_X + 55,
								MotoMain_BtnRenwu_Y - 2, 0, 0, 255, false, null);// 红点

					}
				}
			}

			// 绘制 车活动折扣
			if (MainActivity.newYearDiscountCar && Car_Index != 8
					&& !UserInfo.getInstance().getIsHadCar()[8])
			{
				if (isBtnNewYearDiscountCar)
				{
					Tools.drawImageScale(fb, "moto_new_tehui.png",
							newYearDiscountCar_x, newYearDiscountCar_y, 0, 0,
							255, false, null, 0.9f);
				} else
				{
					Tools.drawCutImage(fb, "moto_new_tehui.png",
							newYearDiscountCar_x, newYearDiscountCar_y, 0, 0,
							255, false, null);
				}
			}

			// 客服
			if (isBusyD)
			{

				Tools.drawImageScale(fb, "car_zhujiemian_button_kefu_nomal.png",
						CS_main_X, CS_main_Y, 0, 0, 255, false, null, 0.9f);
			} else
			{

				Tools.drawCutImage(fb, "car_zhujiemian_button_kefu_nomal.png",
						CS_main_X, CS_main_Y, 0, 0, 255, false, null);
			}
			Tools.drawCutImage(fb, "car_zhujiemian_button_kefu_tishi.png",
					CS_main_X, CS_main_Y + CS_main_Y_ani, 0, 0, 255, false,
					null);

			// The upgrade hint appears only for an owned car that is not yet at max level in
			// everything. It is drawn with alpha starCount, which is 12 by default.
			if (UserInfo.getInstance().getIsHadCar()[Car_Index])
			{
				if (!UserCarManager.getInstance().getUserCar(Car_Index)
						.isAllMaxLv())
					Tools.drawCutImage(fb, "main_updateinfo.png",
							MotoMain_UpdateInfo_X, MotoMain_UpdateInfo_Y, 0, 0,
							starCount, false, null);
			}

			if (hasDialogOpen)
			{
				// In the pressed look, the image is drawn 5 px up and to the left at an explicit
				// 200x86 size. Otherwise it is drawn at the base position with its natural size.
				Tools.drawCutImage(fb, "main_btn_pvpback.png",
						MotoMain_JJCBack_X - 5, MotoMain_JJCBack_Y - 5, 200,
						86, 255, false, null);
			} else
			{
				Tools.drawCutImage(fb, "main_btn_pvpback.png",
						MotoMain_JJCBack_X, MotoMain_JJCBack_Y, 0, 0, 255,
						false, null);
			}
			Tools.drawCutImage(fb, "main_text_vs.png",
					MotoMain_JJCBack_X + 73 + 10, MotoMain_JJCBack_Y - 9 + 10,
					78, 65, 255, false, null);
			drawVsText();
			Tools.drawCutImage(fb, "main_text_jinglichang.png",
					MotoMain_JJCBack_X + 42, MotoMain_JJCBack_Y + 22, 0, 0,
					255, false, null);

			if (isPveBackPressed)
			{
				Tools.drawCutImage(fb, "main_btn_pveback.png",
						MotoMain_PVEBack_X - 5, MotoMain_PVEBack_Y - 5, 200,
						86, 255, false, null);
			} else
			{
				Tools.drawCutImage(fb, "main_btn_pveback.png",
						MotoMain_PVEBack_X, MotoMain_PVEBack_Y, 0, 0, 255,
						false, null);
			}

			Tools.drawCutImage(fb, "main_btn_pvecircle.png", MotoMain_PVEBack_X
					+ 70 + 10, MotoMain_PVEBack_Y + 10, 80, 74, 255, false,
					null);
			animateBanner("main_btn_pvecircle.png");
			Tools.drawCutImage(fb, "main_text_zhiye.png",
					MotoMain_PVEBack_X + 42, MotoMain_PVEBack_Y + 22, 0, 0,
					255, false, null);
			drawBacklights();
			drawAnimalButtons();
			// 绘制页码点
			for (int i = 0; i < 11; i++)
			{
				Tools.drawCutImage(fb, "main_carpage_point0.png", Main_Point_X
						+ 100 + Main_Dis_Point * i, Main_Point_Y, 0, 0, 255,
						false, null);
				if (i == Car_Index)
					Tools.drawCutImage(fb, "main_carpage_point1.png",
							Main_Point_X + 100 + Main_Dis_Point * i,
							Main_Point_Y, 0, 0, 255, false, null);

			}

			// 箭头
			if (arrowReverse)
			{
				arrowAlpha -= 3;
				if (arrowAlpha <= 19)
				{
					arrowReverse = false;
				}
			} else
			{
				arrowAlpha += 3;
				if (arrowAlpha >= 100)
				{
					arrowReverse = true;
				}
			}

			// The upgrade tutorial overlay is shown only when guide 6 is set, the teach state is
			// past 0, Is_TouchClose is set and the current car is owned. It replaces the two light
			// sprites drawn in the else branch.
			if (CarClientManager.getInstance().getUserGuide(6)
					&& GameClient.getInstance().getUser().getTeachState() > 0
					&& Is_TouchClose && UserCarManager.getInstance().getUserCar(Car_Index) != null)
			{
				Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255,
						false, null);

				updateConfirmBack();
				Tools.drawCutImage(fb, "car_jiaoxue_fudongkuang.png", 164,
						ConfirmDisYAdd + 240, 475, 114, 255, false, null);
				Tools.drawCutImage(fb, "car_jiaoxue_meinv2.png", 421,
						ConfirmDisYAdd + 130, 189, 221, 255, false, null);

				// The text is drawn only once the box has finished sliding, that is, when the
				// offset is 0. This keeps the text from drawing off position mid-slide.
				if (ConfirmDisYAdd == 0)
				{
					FontTexture.drawFont(fb, "强化赛车", 174, 251, -256, 18.0f);
					FontTexture.drawFont(fb, "使用金币强化你的赛车，", 174, 290, -1, 20.0f);
					FontTexture.drawFont(fb, "能让它跑的更快！", 174, 310, -1, 20.0f);
				}
				arrowX = 12;
				arrowY = 310;
				Tools.drawCutImage1(fb, "newcar_jiaoxue_jiantou.png",
						arrowX, arrowY - 10 + arrowAlpha / 10, 0, 0,
						arrowAlpha / 10, false, null);

			} else
			{
				Tools.drawCutImage1(fb, "main_light_back.jpg", 90, 70,
						(int) (300 + ScreenRender.continueTimes / 5 % 20), 300, 10,
						true, MY_RGBColor.DAHONG);
				Tools.drawCutImage1(fb, "main_light_back.jpg", 400, 150, 500,
						500, 10, true, MY_RGBColor.ZISE);
			}

			// For a car that is not owned, the button depends on the previous car. If the previous
			// car is owned and still installing, a speed-up button is shown. Otherwise a buy or
			// claim button is shown, with variants for each index. The lock icon is drawn in every
			// case.
			if (!UserInfo.getInstance().getIsHadCar()[Car_Index])
			{
				if (Car_Index != 0)
				{
					if (UserInfo.getInstance().getIsHadCar()[Car_Index - 1])
					{
						//判断是否在装配中
						if (UserCarManager.getInstance().getUserCar(Car_Index - 1).getIsInstalling() == 1)
						{
							if (isUpdateCarBtnPressed)
							{
								Tools.drawImageScale(fb, "car_button_jiasuzhuangpei.png", MotoMain_UpdateCar_X, MotoMain_UpdateCar_Y, 0 , 0, 255, false, null, 0.90f);
							}
							else 
							{
								Tools.drawCutImage(fb,  "car_button_jiasuzhuangpei.png", MotoMain_UpdateCar_X, MotoMain_UpdateCar_Y,  0 , 0, 255, false, null);
							}
						}
						else 
						{
							switch (Car_Index)
							{
							// For car 8 during the discount, the offer button is drawn 18 px
							// higher. Otherwise the normal claim button and diamond price are
							// shown.
							case 8:
								if (MainActivity.newYearDiscountCar)
								{
									if (isUpdateCarBtnPressed)
									{
										Tools.drawImageScale(fb, "moto_new_xianshi.png", MotoMain_UpdateCar_X, MotoMain_UpdateCar_Y - 18, 0 , 0, 255, false, null, 0.90f);
									}
									else {
										Tools.drawCutImage(fb, "moto_new_xianshi.png", MotoMain_UpdateCar_X, MotoMain_UpdateCar_Y - 18, 0 , 0, 255, false, null);
									}
								}
								else {
									if (isUpdateCarBtnPressed) {
										Tools.drawImageScale(fb, BuyCarLingqu,MotoMain_UpdateCar_X, MotoMain_UpdateCar_Y, 0 , 0, 255, false, null, 0.90f);
										Tools.drawCutImage(fb, "main_icon_dia.png",MotoMain_UpdateCar_X + 10, MotoMain_UpdateCar_Y + 5, 20,20, 255, false, null);
										FontTexture.drawFont(fb, "" + CarManager.getInstance().getCarById(Car_Index).getMasonry(),MotoMain_UpdateCar_X + 35, MotoMain_UpdateCar_Y + 10, -1, 20f);
									} else {
										Tools.drawCutImage(fb, BuyCarLingqu, MotoMain_UpdateCar_X,MotoMain_UpdateCar_Y, 0 , 0, 255, false, null);
										Tools.drawCutImage(fb, "main_icon_dia.png",MotoMain_UpdateCar_X + 10, MotoMain_UpdateCar_Y + 5, 20,20, 255, false, null);
										FontTexture.drawFont(fb, "" + CarManager.getInstance().getCarById(Car_Index).getMasonry(),MotoMain_UpdateCar_X + 35, MotoMain_UpdateCar_Y + 10, -1, 20f);
									}
								}
								break;
							case 7:
								// For car 7, the diamond price is shown only for phone-number type
								// 3 while the telecom option is on. Otherwise only the claim image
								// is drawn.
								if (PubUtil.getPhoneNumberType(MainActivity.mcontext) == 3 && MainActivity.isOpenTelecommunicationNeed)
								{
									if (isUpdateCarBtnPressed) {
										Tools.drawImageScale(fb, BuyCarLingqu,MotoMain_UpdateCar_X, MotoMain_UpdateCar_Y, 0 , 0, 255, false, null, 0.90f);
										Tools.drawCutImage(fb, "main_icon_dia.png",MotoMain_UpdateCar_X + 10, MotoMain_UpdateCar_Y + 5, 20,20, 255, false, null);
										FontTexture.drawFont(fb, "" + CarManager.getInstance().getCarById(Car_Index).getMasonry(),MotoMain_UpdateCar_X + 35, MotoMain_UpdateCar_Y + 10, -1, 20f);
									} else {
										Tools.drawCutImage(fb, BuyCarLingqu, MotoMain_UpdateCar_X,MotoMain_UpdateCar_Y, 0 , 0, 255, false, null);
										Tools.drawCutImage(fb, "main_icon_dia.png",MotoMain_UpdateCar_X + 10, MotoMain_UpdateCar_Y + 5, 20,20, 255, false, null);
										FontTexture.drawFont(fb, "" + CarManager.getInstance().getCarById(Car_Index).getMasonry(),MotoMain_UpdateCar_X + 35, MotoMain_UpdateCar_Y + 10, -1, 20f);
									}
								}
								else {
									if (isUpdateCarBtnPressed)
									{
										Tools.drawImageScale(fb, BuyCarLingqu, MotoMain_UpdateCar_X, MotoMain_UpdateCar_Y, 0 , 0, 255, false, null, 0.90f);
									}
									else {
										Tools.drawCutImage(fb, BuyCarLingqu, MotoMain_UpdateCar_X, MotoMain_UpdateCar_Y, 0 , 0, 255, false, null);
									}
								}
								break;
							// Cars 6 and 5 show the claim image with no diamond price.
							case 6:
								if (isUpdateCarBtnPressed) {
									Tools.drawImageScale(fb, BuyCarLingqu,MotoMain_UpdateCar_X, MotoMain_UpdateCar_Y, 0 , 0, 255, false, null, 0.90f);
								} else {
									Tools.drawCutImage(fb, BuyCarLingqu, MotoMain_UpdateCar_X, MotoMain_UpdateCar_Y, 0 , 0, 255, false, null);
								}	
								break;
							case 5:
								if (isUpdateCarBtnPressed) {
									Tools.drawImageScale(fb, BuyCarLingqu,MotoMain_UpdateCar_X, MotoMain_UpdateCar_Y, 0 , 0, 255, false, null, 0.90f);
								} else {
									Tools.drawCutImage(fb, BuyCarLingqu, MotoMain_UpdateCar_X, MotoMain_UpdateCar_Y, 0 , 0, 255, false, null);
								}									
								break;	
							default:
								if (isUpdateCarBtnPressed) {
									Tools.drawImageScale(fb, BuyCarLingqu,MotoMain_UpdateCar_X, MotoMain_UpdateCar_Y, 0 , 0, 255, false, null, 0.90f);
									Tools.drawCutImage(fb, "main_icon_dia.png",MotoMain_UpdateCar_X + 10, MotoMain_UpdateCar_Y + 5, 20,20, 255, false, null);
									FontTexture.drawFont(fb, "" + CarManager.getInstance().getCarById(Car_Index).getMasonry(),MotoMain_UpdateCar_X + 35, MotoMain_UpdateCar_Y + 10, -1, 20f);
								} else {
									Tools.drawCutImage(fb, BuyCarLingqu, MotoMain_UpdateCar_X,MotoMain_UpdateCar_Y, 0 , 0, 255, false, null);
									Tools.drawCutImage(fb, "main_icon_dia.png",MotoMain_UpdateCar_X + 10, MotoMain_UpdateCar_Y + 5, 20,20, 255, false, null);
									FontTexture.drawFont(fb, "" + CarManager.getInstance().getCarById(Car_Index).getMasonry(),MotoMain_UpdateCar_X + 35, MotoMain_UpdateCar_Y + 10, -1, 20f);
								}
								break;
							}	
						}
					}
					else {
						switch (Car_Index) {
						case 8:
							if (MainActivity.newYearDiscountCar)
							{
								if (isUpdateCarBtnPressed)
								{
									Tools.drawImageScale(fb, "moto_new_xianshi.png", MotoMain_UpdateCar_X, MotoMain_UpdateCar_Y - 18, 0 , 0, 255, false, null, 0.90f);
								}
								else {
									Tools.drawCutImage(fb, "moto_new_xianshi.png", MotoMain_UpdateCar_X, MotoMain_UpdateCar_Y - 18, 0 , 0, 255, false, null);
								}
							}
							else {
								if (isUpdateCarBtnPressed) {
									Tools.drawImageScale(fb, BuyCarLingqu,MotoMain_UpdateCar_X, MotoMain_UpdateCar_Y, 0 , 0, 255, false, null, 0.90f);
									Tools.drawCutImage(fb, "main_icon_dia.png",MotoMain_UpdateCar_X + 10, MotoMain_UpdateCar_Y + 5, 20,20, 255, false, null);
									FontTexture.drawFont(fb, "" + CarManager.getInstance().getCarById(Car_Index).getMasonry(),MotoMain_UpdateCar_X + 35, MotoMain_UpdateCar_Y + 10, -1, 20f);
								} else {
									Tools.drawCutImage(fb, BuyCarLingqu, MotoMain_UpdateCar_X,MotoMain_UpdateCar_Y, 0 , 0, 255, false, null);
									Tools.drawCutImage(fb, "main_icon_dia.png",MotoMain_UpdateCar_X + 10, MotoMain_UpdateCar_Y + 5, 20,20, 255, false, null);
									FontTexture.drawFont(fb, "" + CarManager.getInstance().getCarById(Car_Index).getMasonry(),MotoMain_UpdateCar_X + 35, MotoMain_UpdateCar_Y + 10, -1, 20f);
								}
							}
							break;
						case 7:
							if (PubUtil.getPhoneNumberType(MainActivity.mcontext) == 3 && MainActivity.isOpenTelecommunicationNeed)
							{
								if (isUpdateCarBtnPressed) {
									Tools.drawImageScale(fb, BuyCarLingqu,MotoMain_UpdateCar_X, MotoMain_UpdateCar_Y, 0 , 0, 255, false, null, 0.90f);
									Tools.drawCutImage(fb, "main_icon_dia.png",MotoMain_UpdateCar_X + 10, MotoMain_UpdateCar_Y + 5, 20,20, 255, false, null);
									FontTexture.drawFont(fb, "" + CarManager.getInstance().getCarById(Car_Index).getMasonry(),MotoMain_UpdateCar_X + 35, MotoMain_UpdateCar_Y + 10, -1, 20f);
								} else {
									Tools.drawCutImage(fb, BuyCarLingqu, MotoMain_UpdateCar_X,MotoMain_UpdateCar_Y, 0 , 0, 255, false, null);
									Tools.drawCutImage(fb, "main_icon_dia.png",MotoMain_UpdateCar_X + 10, MotoMain_UpdateCar_Y + 5, 20,20, 255, false, null);
									FontTexture.drawFont(fb, "" + CarManager.getInstance().getCarById(Car_Index).getMasonry(),MotoMain_UpdateCar_X + 35, MotoMain_UpdateCar_Y + 10, -1, 20f);
								}
							}
							else {
								if (isUpdateCarBtnPressed)
								{
									Tools.drawImageScale(fb, BuyCarLingqu, MotoMain_UpdateCar_X, MotoMain_UpdateCar_Y, 0 , 0, 255, false, null, 0.90f);
								}
								else {
									Tools.drawCutImage(fb, BuyCarLingqu, MotoMain_UpdateCar_X, MotoMain_UpdateCar_Y, 0 , 0, 255, false, null);
								}
							}
							break;
						case 6:
							if (isUpdateCarBtnPressed) {
								Tools.drawImageScale(fb, BuyCarLingqu, MotoMain_UpdateCar_X, MotoMain_UpdateCar_Y, 0 , 0, 255, false, null, 0.90f);
							} else {
								Tools.drawCutImage(fb, BuyCarLingqu, MotoMain_UpdateCar_X, MotoMain_UpdateCar_Y, 0 , 0, 255, false, null);
							}	
							break;
						case 5:
							if (isUpdateCarBtnPressed) {
								Tools.drawImageScale(fb, BuyCarLingqu, MotoMain_UpdateCar_X, MotoMain_UpdateCar_Y, 0 , 0, 255, false, null, 0.90f);
							} else {
								Tools.drawCutImage(fb, BuyCarLingqu, MotoMain_UpdateCar_X, MotoMain_UpdateCar_Y, 0 , 0, 255, false, null);
							}									
							break;		     				   
						default:
							if (isUpdateCarBtnPressed) {
								Tools.drawImageScale(fb, BuyCarLingqu,MotoMain_UpdateCar_X, MotoMain_UpdateCar_Y, 0 , 0, 255, false, null, 0.90f);
								Tools.drawCutImage(fb, "main_icon_dia.png",MotoMain_UpdateCar_X + 10, MotoMain_UpdateCar_Y + 5, 20,20, 255, false, null);
								FontTexture.drawFont(fb, "" + CarManager.getInstance().getCarById(Car_Index).getMasonry(),MotoMain_UpdateCar_X + 35, MotoMain_UpdateCar_Y + 10, -1, 20f);
							} else {
								Tools.drawCutImage(fb, BuyCarLingqu, MotoMain_UpdateCar_X,MotoMain_UpdateCar_Y, 0 , 0, 255, false, null);
								Tools.drawCutImage(fb, "main_icon_dia.png",MotoMain_UpdateCar_X + 10, MotoMain_UpdateCar_Y + 5, 20,20, 255, false, null);
								FontTexture.drawFont(fb, "" + CarManager.getInstance().getCarById(Car_Index).getMasonry(),MotoMain_UpdateCar_X + 35, MotoMain_UpdateCar_Y + 10, -1, 20f);
							}
						}
					}
				}
				else {
					// 购买
					if (isUpdateCarBtnPressed) {
						Tools.drawImageScale(fb, BuyCarLingqu, MotoMain_UpdateCar_X, MotoMain_UpdateCar_Y, 0 , 0, 255, false, null, 0.90f);
						Tools.drawCutImage(fb, "main_icon_dia.png", MotoMain_UpdateCar_X + 10, MotoMain_UpdateCar_Y + 5, 20,20, 255, false, null);
						FontTexture.drawFont(fb, "" + CarManager.getInstance().getCarById(Car_Index).getMasonry(), MotoMain_UpdateCar_X + 35, MotoMain_UpdateCar_Y + 10, -1, 20f);
					} else {
						Tools.drawCutImage(fb, BuyCarLingqu, MotoMain_UpdateCar_X, MotoMain_UpdateCar_Y, 0 , 0, 255, false, null);
						Tools.drawCutImage(fb, "main_icon_dia.png", MotoMain_UpdateCar_X + 10, MotoMain_UpdateCar_Y + 5, 20,20, 255, false, null);
						FontTexture.drawFont(fb, "" + CarManager.getInstance().getCarById(Car_Index).getMasonry(), MotoMain_UpdateCar_X + 35, MotoMain_UpdateCar_Y + 10, -1, 20f);
					}
				}
				Tools.drawCutImage(fb, "main_car_lock.png", MotoMain_CarLock_X, MotoMain_CarLock_Y, 0 , 0, 255, false, null);
			}
			else
			{

				// Owned cars show the upgrade button instead of a buy button.
				drawCarLock();
				if (isUpdateCarBtnPressed)
					Tools.drawImageScale(fb, "main_btn_updatecar0.png", MotoMain_UpdateCar_X, MotoMain_UpdateCar_Y, 0, 0, 255, false,null, 0.9f);					
				else
					Tools.drawCutImage(fb, "main_btn_updatecar0.png", MotoMain_UpdateCar_X, MotoMain_UpdateCar_Y, 0, 0, 255, false, null);

			}

		}

		// Printed on every frame that reaches this point.
		System.out.println("Is_LoadOver" + isLoadOver);
		// The flag is static, so message 0x0003 is sent once per process, not once per instance.
		// handlerts must be set before the first frame gets here.
		if (!isLoadOver)
		{
			isLoadOver = true;

			handlerts.sendEmptyMessage(0x0003);

		}
		if (Is_showBeam)
		{
			M_object3D_Factory
					.GetIntance()
					.getBeam()
					.PlayAnimationWithTrans(0.025F, 1);

		}
		// Drawn last so that it sits on top of everything else in the menu.
		if (MainActivity.isSpringFestival)
		{
			Tools.drawCutImage(fb, "car_xuanche_zhuangshi3.png", 0, 445, 0, 0,
					255, false, null);

		}

	}

}
