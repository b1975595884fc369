package com.jallatro.glsurface;
import android.os.Handler;

import com.nortetra.CarClientManager;
import com.nortetra.GameClient;
import com.nortetra.manager.RandomCarsRewardManager;
import com.nortetra.manager.UserCarManager;
import com.nortetra.manager.UserPropsManager;
import com.brivira.egame.moto3dOnline.MainActivity;
import com.threed.jpct.World;
import com.threed.jpct.util.MemoryHelper;
import com.jallatro.log.MyLog;
import com.jallatro.media.MyMusic;
import com.jallatro.models.M_object3D;
import com.jallatro.moto3d2.WritePoint;
import com.jallatro.mypay.DopayListener;
import com.jallatro.mypay.MyPayInterface;
import com.jallatro.preference.InfosTool;
import com.jallatro.preference.UserInfo;
import com.jallatro.tools.Commons;

import java.util.ArrayList;
import java.util.List;

/**
 * Touch handling for the in-race screen: every overlay, the pause panel and the result screen
 * route their taps through the static flags kept here.
 */
public class Render_Game extends MyRender {

	public static String buyItemSource="";//道具购买来源
	public static int uiMoveSign = 0;
	public static boolean IsTryCar = false;//是否试玩赛车
	public static boolean isViewTryCarTips =false;
	public static int states = 0;// 3游戏结束状态1正常游戏状态 2:等待开始状态
	// 5菜单状态
	public static int fps = 0;
	static int currentFps = 0;
	int touchFrameLimit = 40;

	public static boolean loading = false;

	public static int MODE_PVP = 2;// 联机PVP模式

	public static World world;

	boolean canTouchTurn = true;
	private static float turnAngle;
	public static float targetAngle;
	public static float driftCnt;
	public static int turnFlag;
	public static boolean touchturn;

	// 车辆创建
	public static M_object3D player;

	public static int Media_x = 180, Media_y = 10;
	public static int Controlmode_x = 600, Controlmode_y = 10;
	public static int music_x, music_y;
	public static int sound_x, sound_y;

	// 控制模式
	public static int control_x, control_y;
	// 回主界面
	public static int go_hall_x;
	public static int go_hall_y;
	// 重玩
	public static int restart_x, restart_y;
	// 继续
	public static int go_on_x, go_on_y;
	// 暂停界面
	public static boolean isViewPauseInterface;
	static boolean isShowingHud = false;
	static boolean isEnding = false;
	static boolean isNitro = false;
	// 游戏结束后 车的位置
	public static int gameOverLookCar = 280;

	// 购买的道具
	public static int item_guard_num = 0;
	public static int item_skill_num = 0;
	public static int item_boost_num = 0;
	public static int shake_y;
	public static int shake_x;

	public static boolean IsXuanguanPre = false;// 选关
	public static boolean IsNextguanPre = false;// 下一关
	public static boolean IsChongwanPre = false;// 重玩
	public static boolean isRefitPre = false;// 保险值
	public static boolean Is_ShowpackAge = false;// 新加的3个礼包 以及着色
	public static boolean Is_vLuxuryPackage = false;// vLuxury礼包以及着色
	public static boolean isGoHall;
	public static boolean isRestart;
	public static boolean isGoOn;

	// 暂停键按钮
	public static int pause_x = 725;
	public static int pause_y = 5;

	public static boolean isDrift = false;
	public static boolean isColsePauseUI = false;

	// cs
	public static boolean isLottery = false;

	public static int CS_confirm_X = 112, CS_Confirm_y = 382;
	public static boolean is_CS_Confirm_Pre = false;

	static int cardStartX = 87, cardStartY = 100;
	static int lotteryCardIndex = -1;
	public static int lotteryState = 0;// 0 未开始 1 发牌中 2 3连 3 X2 4 X3 5
										// 发牌结束 6 领取
	public static List cardRewardList = new ArrayList<>();

	public static int icon_0_1_x = 653;
	public static int icon_0_1_y = 8;
	public static boolean isTouchIcon_0_1 = false;

	public static boolean Is_ShowBuyItem = false;
	public static int BuyItem_Index = 0;
	public static int IsExchangeGold = 0;// 0:Other 1:Gold 2:dia
	public static boolean Is_ShowFailConfirm = false;
	public static int FailConfirm_Index = 0;

	public static boolean IsFirst29A = false;// 是否第一次购买

	protected static int buttonBaseY = 379;//button base y location ,reused
	protected static int buttonBaseX = 132;//button base x location ,reused
	//window id
	public static int windowId = 0;//0 close all interface;1: 3 game return, 2gift; 3 cs cards panel; 5:first in vip
	public static boolean isShowWindow = false;

	//for confirm panel, a small two button confirm interface
	public static int confirm_BackX=160,confirm_BackY=120;//backgournd
	
	public static int Distance_confirm_Y = 60;//for change location for diff picture
	
	public static int Confirm_BtnOK_X=0, Confirm_BtnOK_Y=0;//distences to backgrond
	public static int confirm_Get_X=0, confirm_Get_Y=0;//distences to backgrond
	public static int Confirm_BtnCancle_X=0,Confirm_BtnCancle_Y=0;//distence to backgrond
	
	
	public static boolean Is_Confirmok_Pre = false;
	public static boolean Is_Confirmcancle_Pre = false;
	public static boolean isConfirmGetPre = false;
	
	public static int pauseOk_x, pauseOk_y;
	public static boolean isPauseOk;
	public static int pauseClose_x, pauseClose_y;	//for game return
	public static boolean isPauseClose;
	
	public static Handler handlerts;
	public static Runnable login_Updateteach;
	public static int aniMoveY;

	/**
	 * Primary pointer down: steering is only read when touch turning is allowed, no nitro is
	 * active, the point is clear of buttons and Control_Mode is 0.
	 */
	@Override
	public void doTouchDown_Pointer(float x, float y) {
		// The counter only becomes non-zero when turning is allowed, so it works as a yes/no gate
		// for the checks below.
		int lockTouchTurn = 0;//just lock the touch turn
		
		
		if (canTouchTurn && !isNitro)
		{
			lockTouchTurn++;		
		}
		
		if((lockTouchTurn != 0) && isPointClear(x, y))
		{
			//touch to turn, not keypad
			if(Commons.Control_Mode == 0)
			{
			   // With touchFrameLimit at 40, 60 / 40 is 1 in integer division, so the modulo test
			   // always passes and any touch steers; a limit above 60 would make the divisor 0 and
			   // throw on fps % 0 whenever currentFps exceeds the limit.
			   if(currentFps <= touchFrameLimit || (fps % (60 / touchFrameLimit)) == 0)
			   {
				// The screen is split at x = 400; a touch exactly at 400 matches neither branch
				// and leaves both flags as they were.
				if(x < 400)
				{
					// On the first pointer a left touch sets isEnding and a right touch sets
					// isShowingHud, which is the opposite of doTouchDown_Pointer1 and doTouchMove.
					isShowingHud = false;
					isEnding = true;
				}
				else if(x >400)
				{
					isEnding = false;
					isShowingHud = true;
				}
			   }
			}
		}
		System.out.println("touchLeftE" + isShowingHud);
		System.out.println("touchRightE()" + isEnding);
	}
	/**
	 * Second pointer down: same gates as the primary pointer, but the left half sets isShowingHud
	 * and the right half sets isEnding.
	 */
	@Override
	public void doTouchDown_Pointer1(float x, float y) {
		
		int lockTouchTurn = 0;//just lock the touch turn
		
		if (canTouchTurn && !isNitro)
			lockTouchTurn++;
		
		if((lockTouchTurn !=0) && isPointClear(x, y))
		{
			//touch to turn, not keypad
			if(Commons.Control_Mode == 0)
			{
				if(currentFps <= touchFrameLimit || (fps % (60 / touchFrameLimit)) == 0)
				{
					if(x < 400)
					{
						isShowingHud = true;
						isEnding = false;
					}
					else if(x >400)
					{
						isEnding = true;
						isShowingHud = false;
					}
				}
			}
		}
	}

	/**
	 * Drag steering: ignored while the last pay confirmation is on screen, otherwise handled like
	 * the second pointer.
	 */
	@Override
	public void doTouchMove(float x, float y) {
		System.out.println("(checkCanTurn()0"
				+ (canTouchTurn && !isNitro));
		System.out.println("canTouchTurn(f2, f3)" + isPointClear(x, y));
		if (Render_Menu.isViewLastConfirm)
			return;

		// This call's result is discarded; the same check is made again in the condition below.
		if (canTouchTurn && !isNitro)
			isPointClear(x, y);

		int lockTouchTurn = 0;//just lock the touch turn
		
		if (canTouchTurn && !isNitro)
			lockTouchTurn++;
		
		if(lockTouchTurn !=0 && isPointClear(x, y))
		{
			//touch to turn, not keypad
			if(Commons.Control_Mode == 0)
			{
				if(currentFps <= touchFrameLimit || (fps % (60 / touchFrameLimit)) == 0)
				{
					if(x < 400)
					{
						isShowingHud = true;
						isEnding = false;
						System.out.println("doTouchMovefleft" + x);
					}
					else if(x >400)
					{
						isShowingHud = false;
						isEnding = true;
						System.out.println("doTouchMovef2right" + x);
					}
				}
			}

		}
	}

	/**
	 * Finger lifted: clears steering first, then hands the tap to whichever overlay or screen is
	 * topmost, checked in priority order.
	 */
	public void doTouchUp(float x, float y) {
		// 触屏结束后自动回正
		if (touchturn == true) {
			touchturn = false;
			turnAngle = 0;
			targetAngle = 0;
			driftCnt = 0;
			turnFlag = 0;
			isDrift = false;
		}

		// Both steering flags drop on every lift, so the car only turns while a finger is down.
		isShowingHud = false;
		isEnding = false;

		// The last pay confirmation has top priority and swallows the tap; its close area is 35 by
		// 35 and its OK area 190 by 60 from the stored corners.
		if (Render_Menu.isViewLastConfirm) {
			// 判断用户是否按了关闭按钮
			if (x > Render_Menu.lastConfirmCloseBtnX
					&& y > Render_Menu.lastConfirmCloseBtnY
					&& (x < Render_Menu.lastConfirmCloseBtnX + 35)
					&& (y < Render_Menu.lastConfirmCloseBtnY + 35)) {
				Render_Menu.isViewLastConfirm = false;
			}
			Render_Menu.isLastConfirmCloseBtn = false;

			if (x > Render_Menu.lastConfirmOkBtnX
					&& y > Render_Menu.lastConfirmOkBtnY
					&& (x < Render_Menu.lastConfirmOkBtnX + 190)
					&& (y < Render_Menu.lastConfirmOkBtnY + 60)) {
				// Only payType 1 and 2 close the dialog after paying; any other value leaves it
				// open.
				if (Render_Menu.payType == 1) {
					MyPayInterface.GetIntance().Pay("",
							Render_Menu.payIndex);
					Render_Menu.isViewLastConfirm = false;
				} else if (Render_Menu.payType == 2) {
					MyPayInterface.GetIntance().Pay("",
							Render_Menu.payIndex,
							Render_Menu.dopayListener,
							Render_Menu.doPayID);
					Render_Menu.isViewLastConfirm = false;
				}

				Render_Menu.isLastConfirmOkBtn = false;

			} else {
				Render_Menu.isLastConfirmOkBtn = false;

			}
		}
		//click on one game return ui, Y
		else if(Is_ShowFailConfirm)
		{
			//试玩赛车确认框
			if(isViewTryCarTips)
			{
				   if (x >= Confirm_BtnOK_X
							&& x <= Confirm_BtnOK_X + 116
							&& y >= Confirm_BtnOK_Y
							&& y <= Confirm_BtnOK_Y + 43)
				   {
					   WritePoint.WritePoint_Server("2",WritePoint.b_gameover_istrycar,"","0");
					   IsTryCar = true;
						isViewTryCarTips = false;
						Is_ShowFailConfirm = false;
						
						loading = false;


						// Restarting the track needs sdInfoSelect looked up from the current map
						// first; trackInfo must not be null here.
						Commons.sdInfoSelect = Commons.sdInfo.getSd(Render_Menu.trackInfo
								.getMapId());
						Render_Menu.updateTrackStart(Render_Menu.SelectedTrackId);
						
				        Is_Confirmok_Pre = false;
				   }
				   else
				   {
					   Is_Confirmok_Pre = false;
				   }
				   
				
				return;
			}
			// This area opens window 4 on every FailConfirm_Index, before the gift switch below
			// runs for the same tap.
			if (x >= CS_confirm_X && x <= CS_confirm_X + 116 && y >= CS_Confirm_y
					&& y <= CS_Confirm_y + 56) {
				Is_Confirmcancle_Pre = false;
				Is_ShowFailConfirm = false;
				isShowWindow = true;
				windowId = 4;
			}
			is_CS_Confirm_Pre = false;
			
			
			switch (FailConfirm_Index) {
			case 0://19 gift
				if (x >= confirm_Get_X
						&& x <= confirm_Get_X+260
						&& y >= confirm_Get_Y
						&& y <= confirm_Get_Y+48) {
					WritePoint.WritePoint_Server("2",WritePoint.b_gameover_19gift,"","0");
					isConfirmGetPre = false;
					
					// 刚刚购买出道套装
					MyPayInterface.GetIntance().PayCommon_ItemGift(
							8, DopayListener.GetInstance(), 19);
				}
				else
				{
					isConfirmGetPre = false;
				}
				if (x >= Confirm_BtnCancle_X
						&& x <= Confirm_BtnCancle_X+30
						&& y >= Confirm_BtnCancle_Y
						&& y <= Confirm_BtnCancle_Y+30) {
					Is_Confirmcancle_Pre = false;
					Is_ShowFailConfirm = false;
					//rester gift window
					if (MainActivity.isStartAndEndBox) {
						isShowWindow = true;
						}
						windowId = 2;//
				}
				else 
				{
					Is_Confirmcancle_Pre = false;
				}

				break;

			case 1://29 a gift
				if (x >= confirm_Get_X
						&& x <= confirm_Get_X+260
						&& y >= confirm_Get_Y
						&& y <= confirm_Get_Y+48) {


					// The first 29A purchase also advances the user guide to step 3.
					if(IsFirst29A)
					{
						CarClientManager.getInstance().updateUserGuide(3);
						WritePoint.WritePoint_Server("2",WritePoint.b_gameover_29agift_first,"","0");
					}
					else
					{
						WritePoint.WritePoint_Server("2",WritePoint.b_gameover_29agift,"","0");
					}
					
					
					MyPayInterface.GetIntance().PayCommon_ItemGift(9,
							DopayListener.GetInstance(), 20);
				}

				isConfirmGetPre = false;

				if (x >= Confirm_BtnCancle_X
						&& x <= Confirm_BtnCancle_X+30
						&& y >= Confirm_BtnCancle_Y
						&& y <= Confirm_BtnCancle_Y+30) {
					// Cancelling the first 29A offer opens the try-car prompt instead of closing,
					// so the next tap lands in the branch above.
					if(IsFirst29A)
					{
						WritePoint.WritePoint_Server("4",WritePoint.st_gameover_istrycar,"","0");
						CarClientManager.getInstance().updateUserGuide(3);
						//弹出试玩赛车确认框
						isViewTryCarTips = true;
					}
					else
					{
						Is_ShowFailConfirm = false;
						//rester gift window
						if (MainActivity.isStartAndEndBox) {
							isShowWindow = true;
							}
							windowId = 2;
					}
					
					Is_Confirmcancle_Pre = false;

				}
				else 
				{
					Is_Confirmcancle_Pre = false;
				}
				break;
			case 2://29B gift
				if (x >= confirm_Get_X
						&& x <= confirm_Get_X+260
						&& y >= confirm_Get_Y
						&& y <= confirm_Get_Y+48) {
					//diamond
					WritePoint.WritePoint_Server("2",WritePoint.b_gameover_29bgift,"","0");
					// Paid with 7600 diamonds when the balance allows: the diamonds are taken
					// first, then car 10 is granted and selected, 99000 gold and 20 boost props
					// are added, and the track restarts; otherwise the pay flow opens.
					if(GameClient.getInstance().getUser().getDiamond()>=7600)
					{
						WritePoint.WritePoint_Server("3",WritePoint.ls_gameover_29bgift,"2900","0");
						Is_ShowFailConfirm = false;
						CarClientManager.getInstance().addDiamond(-7600);						CarClientManager.getInstance().getDiscountCar(10);
						Render_Menu.Car_Index = 10;
						// The user car list is saved before ChangeUserCar so the newly granted car
						// 10 is already stored when it is selected.
						UserInfo.getInstance().SetUserCarInfo(UserCarManager.getInstance().getUserCarList());
						Render_Menu.ChangeUserCar(Render_Menu.Car_Index);
						CarClientManager.getInstance().addGold(99000);
						CarClientManager.getInstance().addChongCiProps(20);
						loading = false;

						Commons.sdInfoSelect = Commons.sdInfo.getSd(Render_Menu
								.trackInfo.getMapId());

						Render_Menu.updateTrackStart(Render_Menu.SelectedTrackId);
					}else{
						//not enough diamond, to PAY
						MyPayInterface.GetIntance().PayCommon_ItemGift(5,
								DopayListener.GetInstance(), 21);
					}
					
					
				}

				isConfirmGetPre = false;

				if (x >= Confirm_BtnCancle_X
						&& x <= Confirm_BtnCancle_X+30
						&& y >= Confirm_BtnCancle_Y
						&& y <= Confirm_BtnCancle_Y+30) {
					Is_Confirmcancle_Pre = false;
					Is_ShowFailConfirm = false;
					//rester gift window
					if (MainActivity.isStartAndEndBox) {
						isShowWindow = true;
						}
						windowId = 2;
				}
				else {
					Is_Confirmcancle_Pre = false;
				}


				break;
			case 3:
				//deluxe package
				   if (x >= Confirm_BtnOK_X
							&& x <= Confirm_BtnOK_X + 116
							&& y >= Confirm_BtnOK_Y
							&& y <= Confirm_BtnOK_Y + 43)
					{
						WritePoint.WritePoint_Server("2",WritePoint.b_gameover_2gift,"","0");
						MyPayInterface.GetIntance().PayCommon_ItemGift(13,
								DopayListener.GetInstance(), 22);
					}
						
						Is_Confirmok_Pre = false;
					if (x >= Confirm_BtnCancle_X
							&& x <= Confirm_BtnCancle_X+30
							&& y >= Confirm_BtnCancle_Y
							&& y <= Confirm_BtnCancle_Y+30) {
							Is_Confirmcancle_Pre = false;
							Is_ShowFailConfirm = false;
						}
					else
					{
						Is_Confirmcancle_Pre = false;
					}

							
				break;
			case 4:
				//first gift at gameover
				
							if (x >= confirm_Get_X
									&& x <= confirm_Get_X+260
									&& y >= confirm_Get_Y
									&& y <= confirm_Get_Y+48) {
								WritePoint.WritePoint_Server("2",WritePoint.b_gameover_19gift_first,"","0");
								// 刚刚购买出道套装
								MyPayInterface.GetIntance().PayCommon_ItemGift(
										8, DopayListener.GetInstance(), 26);
							}
							
							isConfirmGetPre = false;

							if (x >= Confirm_BtnCancle_X
									&& x <= Confirm_BtnCancle_X+30
									&& y >= Confirm_BtnCancle_Y
									&& y <= Confirm_BtnCancle_Y+30) {
									Is_ShowFailConfirm = false;
								}
							Is_Confirmcancle_Pre = false;

								
							
				break;

			default:
				break;
			}
			return;

		} else if (Is_ShowBuyItem) {
			if (x >= Confirm_BtnOK_X  && x <= Confirm_BtnOK_X + 116
					&& y >= Confirm_BtnOK_Y &&  y <= Confirm_BtnOK_Y + 43) {
				// IsExchangeGold 1 means gold is exchanged and the flag reset to 0, so the item
				// purchase below then runs on the diamond path.
				if(IsExchangeGold == 1)
				{
					//购买金币           
					CarClientManager.getInstance().exchangeGold(200);
					IsExchangeGold = 0;
				}
				// 兑换金币后继续走道具购买
				if (IsExchangeGold == 2) {//不够XL去购买
					switch (BuyItem_Index) {
					// 刹车
					case 0:
						MyPayInterface.GetIntance().Pay_Common(2,
								DopayListener.GetInstance(), 16);
						break;
					// 护盾
					case 1:
						MyPayInterface.GetIntance().Pay_Common(2,
								DopayListener.GetInstance(), 18);

						break;
					default:

						break;
					}
				} else {
					switch (BuyItem_Index) {
					// 刹车
					case 0:
						// Each item costs 200 diamonds for 10 props; the HUD count is re-read from
						// UserPropsManager after the add and the race resumes with states = 1.
						if(Render_Menu.IsEnoughBuyDia(200))
						{
							CarClientManager.getInstance().addDaoDanProps(10);
							WritePoint.WritePoint_Server("4",WritePoint.st_buymil_ingame,buyItemSource,"0");
							CarClientManager.getInstance().addDiamond(-200);

							item_guard_num = UserPropsManager.getInstance()
									.getPropsNum(0);
							Is_ShowBuyItem = false;
							states = 1;
						}
						else {//不够XL去购买
							MyPayInterface.GetIntance().Pay_Common(200,
									DopayListener.GetInstance(), 16);
						}
						break;
					// 护盾
					case 1:
						if(Render_Menu.IsEnoughBuyDia(200))
						{
							CarClientManager.getInstance().addShanDianProps(10);
							WritePoint.WritePoint_Server("4",WritePoint.st_buyattack_ingame,buyItemSource,"0");
							CarClientManager.getInstance().addDiamond(-200);
							item_skill_num = UserPropsManager.getInstance()
									.getPropsNum(1);

							Is_ShowBuyItem = false;

							states = 1;
						}
						else {//不够XL去购买
							MyPayInterface.GetIntance().Pay_Common(200,
									DopayListener.GetInstance(), 18);
						}
						break;
					// 氮气
					case 2:
						if (Render_Menu.IsEnoughBuyDia(200)) {
							CarClientManager.getInstance().addChongCiProps(10);
							WritePoint.WritePoint_Server("4",WritePoint.st_buyattack_ingame,buyItemSource,"0");
							CarClientManager.getInstance().addDiamond(-200);
							item_boost_num = UserPropsManager.getInstance()
									.getPropsNum(2);

							Is_ShowBuyItem = false;

							states = 1;
						}
						else 
						{
							MyPayInterface.GetIntance().Pay_Common(200,
									DopayListener.GetInstance(), 1);
						}
						break;

					default:

						break;
					}
				}
				
				Is_Confirmok_Pre = false;
			
			} else {
				Is_Confirmok_Pre = false;
			}
			
			if (x >= Confirm_BtnCancle_X
					&& x <= Confirm_BtnCancle_X+30
					&& y >= Confirm_BtnCancle_Y
					&& y <= Confirm_BtnCancle_Y+30) {
				// Cancel resets the exchange flag and uiMoveSign to -1 and resumes the race, but
				// does not clear Is_ShowBuyItem here.
				if(IsExchangeGold != 0)
				{
					IsExchangeGold  = 0;
				}
				//重置界面是否移动的标志位
				uiMoveSign = -1;
				//返回当前为正常状态
				states = 1;
			}
			Is_Confirmcancle_Pre = false;
		}
		// 教学的转换
		else if (Commons.techMode == 0 && second >= 0
				&& (Render_Menu.Teach_State == 20 || Render_Menu.Teach_State == 24
						|| Render_Menu.Teach_State == 26)) {
			Tech.touchUp(x, y);
		}
		else if (!Render_Menu.Is_SoftTeach) {
			// 多人模式
			if (getGameMode() == MODE_PVP && getGameType() == 0) {
				PVP.touchUp(x, y);
				
			}
			// jishi
			else if (getGameType() == 1) {
				gameJishi.touchUp(x, y);
			} else if (getGameType() == 2) {
				ChaseBoss.touchUp(x, y);
			}
			// pengzhuang
			else if (getGameType() == 3 && getStates() == 5) {
				gamePengZhuang.touchUp(x, y);
			}

			// 游戏界面
			else if (getStates() == 1) {
				// 暂停按钮 第一个模式下没有暂停按钮(防止模式)
				if (!(getGameMode() == MODE_PVP && getGameType() == 3)) {
					if (x >= pause_x && x <= pause_x + 70 && y >= pause_y
							&& y <= pause_y + 70 && gameTime > 0) {
						// 设置游戏状态为暂停状态
						if (Render_Menu.Is_SoftTeach
								|| getStates() == 5
								|| Is_ShowBuyItem || Is_ShowFailConfirm)
							return;

						states = 5;
						isViewPauseInterface = true;
						
					}
				}

				// 按钮声音 条件
				if (x >= Media_x && x <= Media_x + 70 && y >= Media_y
						&& y <= Media_y + 70) {
					if (Render_Menu.Is_SoftTeach
							|| getStates() == 5
							|| Is_ShowBuyItem || Is_ShowFailConfirm)
						return;
					// music music sound
					if (!Commons.musicOn && !Commons.soundOn) {
						// 开启
						toggleMusic();
						// 同样也开启 静音
						Commons.soundOn = !Commons.soundOn;
						InfosTool.setValue("SoundOn", Commons.soundOn);

					} else {
						if (Commons.musicOn) {
							toggleMusic();
						}
						if (Commons.soundOn) { // 关闭
							Commons.soundOn = !Commons.soundOn;
							InfosTool.setValue("SoundOn", Commons.soundOn);
						}
					}

				}
				// 按钮操作
				if (x >= Controlmode_x && x <= Controlmode_x + 70
						&& y >= Controlmode_y && y <= Controlmode_y + 70 && !Render_Menu.Is_SoftTeach
						&& getStates() != 5&& !Is_ShowBuyItem
						&& !Is_ShowFailConfirm) {
					Render_Menu.Is_ZhongliPre = !Render_Menu.Is_ZhongliPre;

					InfosTool.setValue("Is_ZhongliPre", Render_Menu.Is_ZhongliPre);
					
					// Is_ZhongliPre is saved, and Control_Mode follows it: 1 when it is true, 0
					// for touch steering.
					if(Render_Menu.Is_ZhongliPre)
					{
						Commons.Control_Mode = 1;
					}else {
						Commons.Control_Mode = 0;
					}
				}

				return;
			} 
			else if ((getStates() == 3)
					|| (getStates() == 2)) {
				// The first taps on the result screen only move the car view; starting at 280, it
				// takes 6 taps (280 down to -20) before buttons respond.
				if (gameOverLookCar > 0) {
					gameOverLookCar -= 50;
					return;
				}
				if (getGameType() == 3 && getGameMode() == MODE_PVP) {
					PVP.touchUp(x, y);
				} else {
					if (isShowWindow)
					{
						if(windowId == 2)//gift windows
						{
							if (x >= pauseOk_x && x <= pauseOk_x + 256
									&& y >= pauseOk_y
									&& y <= pauseOk_y + 60) {
									MyPayInterface.GetIntance()
											.PayCommon_ItemGift(8,
													DopayListener
															.GetInstance(),
													31);
							}
							isPauseOk = false;
							// 关闭礼包窗口
							if (x >= pauseClose_x
									&& x <= pauseClose_x + 35
									&& y >= pauseClose_y
									&& y <= pauseClose_y + 35
									) {
								isShowWindow = false;
								aniMoveY = -480;
							}
							isPauseClose=false;
						}
						else if(windowId == 3)//cards panel
						{
							// The cards are laid out 5 by 2, each 123 by 136 on a 128 by 134
							// pitch; the card in row i, column j gets index i*5+j, from 0 to 9.
							if(lotteryState == 0)
							{
								//出牌时判断 点在哪张牌上
								for(int i=0;i<2;i++)
								{
									for(int j=0;j<5;j++)
									{
										//5 * 2 cards
										if(x >= cardStartX + 128*j && 
												x <= cardStartX + 123 + 128* j &&
												y >= cardStartY + 134*i &&
												y <= cardStartY + 136 + 134*i)
										{
											lotteryCardIndex = i*5+j;
											
											//随机领取
											cardRewardList = RandomCarsRewardManager.getInstance().lotteryCard(lotteryCardIndex);
											
											//change state to 1 'show flip'
											lotteryState = 1;
											
											return ;
										}
										else
											lotteryCardIndex = -1;
									}
								}
								
							}
							//领完，关闭窗口
							else if(lotteryState == 5)
							{
								if (x >= Confirm_BtnOK_X
										&& x <= Confirm_BtnOK_X + 148
										&& y >= Confirm_BtnOK_Y
										&& y <= Confirm_BtnOK_Y + 56) {
									int ltype = CarClientManager.getInstance().getLotteryType();
									// Lottery type 0 claims the drawn reward and resets the type;
									// types 19 and 29 open a gift purchase instead and stay in
									// state 5.
									if(ltype == 0)
									{
										//进入领取状态
										lotteryState = 6;
										//领取一次重置
										CarClientManager.getInstance().updateLotteryType();
										
										//reward and show cars
										RandomCarsRewardManager.getInstance().addReward(cardRewardList);
										
									}
									else if(ltype == 19){
										// 刚刚购买出道套装
										MyPayInterface.GetIntance().PayCommon_ItemGift(
												20, DopayListener.GetInstance(), 35);
									}
									else if(ltype == 29){
										MyPayInterface.GetIntance().PayCommon_ItemGift(
												21, DopayListener.GetInstance(), 36);
									}
										
									Is_Confirmok_Pre = false;
								}
								else
								{
									Is_Confirmok_Pre = false;
								}
								
								if (x >= Confirm_BtnCancle_X
										&& x <= Confirm_BtnCancle_X + 148
										&& y >= Confirm_BtnCancle_Y
										&& y <= Confirm_BtnCancle_Y + 56) {
									isShowWindow = false;
									isLottery = true;
									//重置cancel pre
									Is_Confirmcancle_Pre = false;
									return;
								}
								Is_Confirmcancle_Pre = false;
							}
							else if(lotteryState == 6)
							{
								if (x >= Confirm_BtnOK_X
										&& x <= Confirm_BtnOK_X + 116
										&& y >= Confirm_BtnOK_Y
										&& y <= Confirm_BtnOK_Y + 43) {
									//只有一个ok关闭按钮。
									isShowWindow = false;
									isLottery = true;
									//重置ok pre
									Is_Confirmok_Pre = false;
									return;
								}
								Is_Confirmok_Pre = false;
							}
						}
						else if(windowId == 4)//over
						{
							if (x >= Confirm_BtnOK_X
									&& x <= Confirm_BtnOK_X + 150
									&& y >= Confirm_BtnOK_Y
									&& y <= Confirm_BtnOK_Y + 60) {
								isShowWindow = false;
							}
							Is_Confirmok_Pre = false;
							if (x >= confirm_BackX+170
									&& x <= confirm_BackX+170+300
									&& y >= confirm_BackY+268+10
									&& y <= confirm_BackY+268+10+50) {
								Render_Menu.handlerts.sendEmptyMessage(17);
							}
							
						}
						else if(windowId == 5)
						{
							// click ok button
							if (x >= Confirm_BtnOK_X
								&& x <= Confirm_BtnOK_X + 226
								&& y >= Confirm_BtnOK_Y
								&& y <= Confirm_BtnOK_Y + 97) {
								
								WritePoint.WritePoint_Server("2",WritePoint.b_hair,"10","0");
								MyPayInterface.GetIntance().Pay("",14);
							}
							Is_Confirmok_Pre = false;
							
							if (x >= Confirm_BtnCancle_X
								&& x <= Confirm_BtnCancle_X + 35
								&& y >= Confirm_BtnCancle_Y
								&& y <= Confirm_BtnCancle_Y + 35) {
								// Cancel on window 5 closes it only after the lottery; before that
								// it goes back to the card panel, window 3.
								if(isLottery)
								{
									isShowWindow = false;
								}
								else
								{
									windowId = 3;
								}
								Is_Confirmcancle_Pre = false;
								return ;
							}
							Is_Confirmcancle_Pre = false;

						}
						return;
					}

					// 抽奖结束后的结算界面
					if (isLottery) {
						if (Render_Menu.Index_StageType == 1) {
							if (Commons.techMode == 0) {
								//下一关
								if (Render_Menu.Teach_State == 27) {
									if (x >= buttonBaseX + 407
											&& x <= buttonBaseX + 407 + 140
											&& y >= buttonBaseY
											&& y <= buttonBaseY + 66) {
										// When leaving the race, the world is emptied and memory
										// compacted before the menu loads so the scene's objects
										// can be freed.
										world.removeAll();
										MemoryHelper.compact();
										Car4GLSurfaceView.setState(0);
										loadMenu();
										// The tutorial update is posted 10 ms later through
										// handlerts, which must be set before this screen is used
										// in tutorial mode.
										handlerts.postDelayed(login_Updateteach, 10);
										IsNextguanPre = false;
									} else {
										IsNextguanPre = false;
									}
								}
							} else if (getStates() == 3) {
								//下一关
								if (Render_Menu.trackInfo == null
										|| Render_Menu.trackInfo.getTrackId() != 99) {
									if (x >= buttonBaseX + 407
											&& x <= buttonBaseX + 407 + 140
											&& y >= buttonBaseY
											&& y <= buttonBaseY + 66) {
										MyLog.LogW("-------", "下一关");
										GotoNextLevelGame();
										loading = false;
									}
									IsNextguanPre = false;
								}
								if (Commons.partyOpen && CarClientManager.getInstance().getIsFirstGift()) {
									if (x >= icon_0_1_x && x <= icon_0_1_x + 103
											&& y >= icon_0_1_y && y <= icon_0_1_y + 106) {
										isShowWindow = true;
										windowId = 5;
										isTouchIcon_0_1 = false;
									} else {
										isTouchIcon_0_1 = false;
									}
								}
							} else {
								if (Is_ShowpackAge) {
									if (x >= buttonBaseX + 222
											&& x <= buttonBaseX + 222 + 140
											&& y >= buttonBaseY
											&& y <= buttonBaseY + 55) {
										FailConfirm_Index = 2;
										Distance_confirm_Y = 100;
										Is_ShowFailConfirm = true;
									}
									Is_vLuxuryPackage = false;
								}
								if (x >= buttonBaseX + 203
										&& x <= buttonBaseX + 203 + 140
										&& y >= buttonBaseY && y <= buttonBaseY + 60) {
									world.removeAll();
									MemoryHelper.compact();
									Car4GLSurfaceView.state = 0;
									isRefitPre = false;
									// If the best car owned is newer than the car in this race,
									// the menu loads; otherwise menu state 20 opens with menu
									// music.
									if (UserCarManager.getInstance().getMaxForeCar().getCarId() > player.carId) {
										loadMenu();
									} else {
										Render_Menu.setStates(20);
										MyMusic.Play_soundbg("menu4.ogg");
										MyMusic.getMediaPlayer().setVolume(1f, 1f);
									}
								} else {
									isRefitPre = false;
								}
								// 重玩
								if (x >= buttonBaseX + 407
										&& x <= buttonBaseX + 407 + 140
										&& y >= buttonBaseY && y <= buttonBaseY + 60) {
									loading = false;

									Commons.sdInfoSelect = Commons.sdInfo.getSd(Render_Menu
											.trackInfo.getMapId());

									Render_Menu.updateTrackStart(Render_Menu.SelectedTrackId);
									MyLog.LogW("-------", "重玩");
								}
								IsChongwanPre = false;
							}
						}
						//xuanguan
						if (x >= buttonBaseX && x <= buttonBaseX
								+ 140 && y >= buttonBaseY && y <= buttonBaseY + 60) {
							world.removeAll();
							MemoryHelper.compact();
							Car4GLSurfaceView.state = 0;
							IsXuanguanPre = false;
							//only for newyear discount car
							if(MainActivity.newYearDiscountCar)
							{
								// The new-year offer switches the selected car to 8 when the best
								// car owned is below 8 and the track id is above 4.
								if (UserCarManager.getInstance().getMaxForeCar().getCarId()<8) {
								if (Render_Menu.trackInfo.getTrackId()>4) {
									Render_Menu.Car_Index = 8;
								}
							 }
							}
							 loadMenu();
							

							if (Commons.techMode == 0) {
								if (Render_Menu.Teach_State == 27)
									handlerts.postDelayed(
											login_Updateteach, 10);
							}
							return;
						}
						IsXuanguanPre = false;
						return;
					}
					
					//check teach
					if (Commons.techMode == 0) {
							//xuanguan
							if (x >= buttonBaseX
									&& x <= buttonBaseX + 140
									&& y >= buttonBaseY
									&& y <= buttonBaseY + 60) {
								world.removeAll();
								MemoryHelper.compact();
								Car4GLSurfaceView.state = 0;
								IsXuanguanPre = false;
								//only for newyear discount car
								if(MainActivity.newYearDiscountCar)
								{
									if (UserCarManager.getInstance().getMaxForeCar().getCarId()<8) {
									if (Render_Menu.trackInfo.getTrackId()>4) {
										Render_Menu.Car_Index = 8;
									}
								 }
								}
								 loadMenu();
							
								handlerts.postDelayed(login_Updateteach, 10);
								
							} else {
								IsXuanguanPre = false;
							}
							//下一关
							if (x >= buttonBaseX
									+ 407
									&& x <= buttonBaseX
											+ 407 + 140
									&& y >= buttonBaseY
									&& y <= buttonBaseY + 66) {
								
								world.removeAll();
								MemoryHelper.compact();
								Car4GLSurfaceView.setState(0);
								loadMenu();
								handlerts.postDelayed(login_Updateteach, 10);
								IsNextguanPre = false;
							} else {
								IsNextguanPre = false;
							}

							return;
					}

					// After a race ends in state 3, the left button opens a window instead of
					// leaving: first gift window 5 when it applies, else the card panel 3.
					if (getStates() == 3) {
							//show firt gift,
							if (x >= buttonBaseX
									&& x <= buttonBaseX + 140
									&& y >= buttonBaseY
									&& y <= buttonBaseY + 60) {
								isShowWindow = true;
								if( Commons.partyOpen && CarClientManager.getInstance().getIsFirstGift() )
									windowId = 5;
								else
									windowId = 3;// cs3 cards
								IsXuanguanPre = false;
							} else {
								IsXuanguanPre = false;
							}

							return;
						
					}

					//select level
					if (x >= buttonBaseX
							&& x <= buttonBaseX + 140
							&& y >= buttonBaseY
							&& y <= buttonBaseY + 60) {
						world.removeAll();
						MemoryHelper.compact();
						Car4GLSurfaceView.state = 0;
						
						
						IsXuanguanPre = false;
						//only for newyear discount car
						if(MainActivity.newYearDiscountCar)
						{
						if (UserCarManager.getInstance().getMaxForeCar().getCarId()<8) {
							if (Render_Menu.trackInfo.getTrackId()>4) {
								Render_Menu.Car_Index = 8;
							}
						 }
						}
						loadMenu();
					} else {
						IsXuanguanPre = false;
					}

					if (x >= buttonBaseX + 203
							&& x <= buttonBaseX + 203 + 140
							&& y >= buttonBaseY && y <= buttonBaseY + 60 ) {
						world.removeAll();
						MemoryHelper.compact();
						Car4GLSurfaceView.state = 0;
						isRefitPre = false;
						if (UserCarManager.getInstance().getMaxForeCar().getCarId() > player.carId) {
							loadMenu();
						} else {
							Render_Menu.setStates(20);
							MyMusic.Play_soundbg("menu4.ogg");
							MyMusic.getMediaPlayer().setVolume(1f, 1f);
						}

					} else {
						isRefitPre = false;
					}
					
					// 重玩
					if (x >= buttonBaseX + 407
							&& x <= buttonBaseX + 407 + 140
							&& y >= buttonBaseY && y <= buttonBaseY + 60) {
						loading = false;

						Commons.sdInfoSelect = Commons.sdInfo.getSd(Render_Menu
								.trackInfo.getMapId());

						Render_Menu.updateTrackStart(Render_Menu.SelectedTrackId);
						MyLog.LogW("-------", "重玩");						
						IsChongwanPre = false;
					} else {
						IsChongwanPre = false;
					}

					
				}
			}
			else if (getStates() == 5) {
				if (isViewPauseInterface) {
					if (x >= music_x && x <= music_x + 110 && y >= music_y
							&& y <= music_y + 40) {
						toggleMusic();

					}
					if (x >= sound_x && x <= sound_x + 110
							&& y >= sound_y && y <= sound_y + 40) {
						Commons.soundOn = !Commons.soundOn;
						InfosTool.setValue("SoundOn", Commons.soundOn);
					}
					if (x >= shake_x && x <= shake_x + 110
							&& y >= shake_y && y <= shake_y + 40) {
						Render_Menu.changeVibrate();
						InfosTool.setValue("Is_ZhendongPre", Render_Menu.Is_ZhendongPre);
					}
					if (x >= control_x && x <= control_x + 110
							&& y >= control_y && y <= control_y + 40) {
						Render_Menu.Is_ZhongliPre = !Render_Menu.Is_ZhongliPre;
						InfosTool.setValue("Is_ZhongliPre", Render_Menu.Is_ZhongliPre);
						if(Render_Menu.Is_ZhongliPre)
						{
							Commons.Control_Mode = 1;
						}else {
							Commons.Control_Mode = 0;
						}
					}
					// 回到大厅界面
					if (x >= go_hall_x && x <= go_hall_x + 140
							&& y >= go_hall_y && y <= go_hall_y + 60) {
						isGoHall = false;
						isViewPauseInterface = false;
						// 去除游戏场景对象
						world.removeAll();
						MemoryHelper.compact();
						//only for newyear discount car
						if(MainActivity.newYearDiscountCar)
						{
						if (UserCarManager.getInstance().getMaxForeCar().getCarId()<8) {
							if (Render_Menu.trackInfo.getTrackId()>4) {
							Render_Menu.Car_Index = 8;
							}
						 }
						}
						// 重置car4Gls绘制状态
						Car4GLSurfaceView.state = 0;
						Render_Menu.setStates(6);
						MyMusic.Play_soundbg("menu4.ogg");
						MyMusic.getMediaPlayer().setVolume(1f, 1f);
						
					} else {
						isGoHall = false;
					}
					// 重玩
					if (x >= restart_x && x <= restart_x + 140
							&& y >= restart_y && y <= restart_y + 60) {
						isRestart = false;
						loading = false;
						isViewPauseInterface = false;
						Commons.sdInfoSelect = Commons.sdInfo.getSd(Render_Menu
								.trackInfo.getMapId());
						Render_Menu.updateTrackStart(Render_Menu.SelectedTrackId);
					} else {
						isRestart = false;
					}
					// 继续
					if (x >= go_on_x && x <= go_on_x + 140
							&& y >= go_on_y && y <= go_on_y + 60) {
						isGoOn = false;
						isColsePauseUI = true;
					} else {
						isGoOn = false;
					}
				}

				// 暂停时的礼包窗口
				if (isShowWindow && windowId == 1) {
					if (x >= pauseOk_x && x <= pauseOk_x + 256
							&& y >= pauseOk_y && y <= pauseOk_y + 60) {
						buyBeginPackage();
					}
					isPauseOk = false;
					if (x >= pauseClose_x && x <= pauseClose_x + 35
							&& y >= pauseClose_y && y <= pauseClose_y + 35) {
						aniMoveY = -480;
						states = 1;
						isShowWindow = false;
					}
					isPauseClose = false;
				}
			}
		}
	}
}
