package com.jallatro.glsurface;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import com.nortetra.GameClient;
import com.nortetra.manager.UserCarManager;
import com.nortetra.manager.game.CarManager;
import com.nortetra.pojo.speedChallenge.SpeedPoint;
import com.brivira.egame.moto3dOnline.MainActivity;
import com.jallatro.models.M_object3D;
import com.jallatro.mypay.DopayListener;
import com.jallatro.tools.FontTexture;
import com.jallatro.tools.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * Menu-screen renderer. Nearly all of its state is static, so every instance and every frame
 * shares the same flags, indexes and positions; the constructor only stores the context.
 */
public class Render_Menu extends MyRender {
	static int menuCounter = 0;
	public static int Index_Add_X = -600;
	public static boolean Is_ZhongliPre = false;
	public static boolean Is_ZhendongPre = false;
	public static int Ti_Jineng_X = 390;
	public static int Ti_Jineng_Y = 205;
	public static int Ti_Index = 0;
	public static int PvP_tiaozhan_Index = 0;
	public static boolean Is_xuanzezuanshiPre = true;
	public static boolean Is_xuanzejinbiPre = false;
	public static boolean Is_xuanzelingjianPre = false;
	public static boolean Is_btn_duihua = false;
	private static int duihuaState = 0;
	private static int duihuaTimer = 0;
	
	
	public static int StageCD = 0;
	public static int MapID = 0;
	public static int MapLevel = 0;
	
	
	public static boolean Is_LotteyGoOne = false;
	public static boolean Is_LotteyGoTen = false;
	
	public static boolean IsOneOver = false;
	
	public static boolean IsActiOver = false;
	
	public static boolean IsLotting = false;
	public static long Gold_Lott = 0;
	public static long Diammod_Lott = 0;
	
	public static boolean IsTanLottoy = true;
	public static boolean IsTenOver[] = {false,false,false,false,false,false,false,false,false,false,false,false};
	public static List listGift = new ArrayList();//中奖列表
	public static int TenIndex[] = {0,0,0,0,0,0,0,0,0,0,0};
	public static int Confirm_Index = 0;
	public static int confirm_BackX = 150;
	public static int confirm_BackY = 60;
	public static int Distance_confirm_Y = 60;
	public static int Distance_confirm_X = 480;
	public static int Confirm_BtnOK_X = 0;
	public static int Confirm_BtnOK_Y = 0;
	public static int Confirm_BtnCancle_X = 0;
	public static int Confirm_BtnCancle_Y = 0;
	public static boolean is_MSD = false;
	public static int moreSpecialDealX = 0;
	public static int moreSpecialDealY = 0;
	public static int CS_confirm_X = 112;
	public static int CS_Confirm_y = 382;
	public static boolean is_CS_Confirm_Pre = false;
	public static boolean is_View_CS_Confirm = false;
	public static String BuyCarLingqu = "main_btn_buycar0.png";
	public static String DialogLingqu = "libao_button_lingqu.png";
	public static String ChunjieHuodongGoumai = "car_xinnian_huodong_button_goumai.png";
	public static boolean IsShowGiftOver = false;
	public static int SelctIconIndex = 0;
	public static int DuihuanIndex = 0;
	public static int BuyStrongIndex = 5;
	public static int DuihuanBack_STATE = 0;
	public static int BuyStrongs_STATE = 0;
	public static int StrongConfirm_Index = 1;
	static boolean isStrongConfirmShown = false;
	private static boolean isStrongConfirmPressed = false;
	public static boolean IsShowDialog = false;
	public static boolean IsShowChoujiang = true;
	public static boolean isLastConfirmCloseBtn = false;
	public static int lastConfirmCloseBtnX = 590;
	public static int lastConfirmCloseBtnY = 116;
	public static boolean isLastConfirmOkBtn = false;
	public static int lastConfirmOkBtnX = 304;
	public static int lastConfirmOkBtnY = 314;
	public static boolean isViewLastConfirm = false;
	public static int lastConfirmAni = 0;
	public static String userName = "";
	public static String productType = "";
	public static DopayListener dopayListener = null;
	public static boolean Is_BuyToolsBtn[] = new boolean[4];
	public static boolean Is_TournamentLock[] = {true,false,false,false,false,false,false};
	public static int TournamentIndex = 0;
	public static int SelectedTrackId = 0;
	public static boolean Is_UnlockAll = false;
	public static boolean Is_RotateCar = false;
	public static boolean Is_ScanBack = false;
	public static boolean Is_ScanCar = false;
	public static int DayIndex = 0;
	public static boolean Is_ChunjieLingquDone = true;
	public static boolean Is_ShowOverDuobei = true;
	public static boolean Is_BuyDone1 = false;
	public static boolean Is_BuyDone2 = false;
	static int selectedIndex = -1;
	static boolean isSelected = false;
	public static boolean isSendMsg = false;
	static int sendMsgCount = 0;
	public static int ConfirmDisYAdd = -400;
	public static int confirm_Get_X = 0;
	public static int confirm_Get_Y = 0;
	static int apertureFrame = 0;
	static float apertureAlphaFirst = 0.6F;
	static float apertureAlphaSecond = 0.5F;
	static float apertureAlphaThird = 0.4F;
	static float apertureAlphaFourth = 0.7F;
	static boolean isApertureFirstGrowing = true;
	static boolean isApertureSecondGrowing = true;
	static boolean isApertureThirdGrowing = true;
	static boolean isApertureFourthGrowing = true;
	static int cameraMoveX = -370;
	public static float apertureAni3 = 0.0F;
	public static boolean Is_CameraMove = false;
	static boolean isMatchRequested = false;
	static boolean flagS = false;
	static boolean goldGameFlag = false;
	static boolean isMatching = false;
	static int counterV = 300;
	public static int pvpModeIndex = 0;
	public static SpeedPoint pvpJJrival = null;
	public static boolean Is_TouchClose = true;
	public static boolean Is_DrawLock = false;
	public static int Teach_One = 10;
	static int teachStep = 0;
	static int teachTimer = 0;
	static int beamFrame = 0;
	public static boolean Is_showBeam = false;
	static boolean isBeamGrowing = false;
	public static Long time_daojishi = 0L;
	static int daojishiFrame = 0;
	public static boolean isCameraMoveRight = false;
	public static boolean isCameraMoveLeft = false;
	public static int timeAdd = 0;
	static boolean isTimeAdded = false;
	public static int Index_StageType = 1;
	public static boolean IsShowChangeCar = false;
	public static boolean IsFromChangeCar = false;
	public static boolean Is_OpenGoldGameActivity = false;
	public static int GoldTrackType = -1;
	private static int bhListItemHeight = 35;
	private static int bhListStartY = 150;
	public static int bhCount = 0;
	public static int myScore = 0;
	public static String myRank = "";
	private static int bhRewardIndex = 0;
	public static String BhReward = "";
	static int teachThreeTimer = 0;
	public static int Teach_Three = 31;
	static int teachThreeTarget = 27;
	public static int lantuIndex = 0;
	static int lantuFrame = 0;
	static int stageFrame = 0;
	static String stageName = "";
	public static int state = 2;
	public static int stageId = 0;
	public static int Dia_goumai = 100;
	public static int Coin_goumai = 10000;
	static int goumaiIndex = 0;
	static boolean isGoumaiEnabled = true;
	public static Runnable Menu_UpdateRenWuLingqu = new RenWuLingquUpdater();
	public static M_object3D thisCar = null;
	public static Handler handlerts = new TsHandler();

	static {
		if (MainActivity.isDragonBoatFestival) {
			Index_Add_X = 900;
		}
		// 其余静态字段的初始值
		Activity_Phone_day = "";
		Activity_Phone_content = "";
		Is_OpenActivity_Phone = false;
		moto2Dia = 0;
		moto2Gold = 0;
		moto2CarId = 0;
		moto1Gold = 0;
		moto1Point = 0;
		hadBestCarId = 0;
		moto1DataUrl = "http://203.0.113.10:86/GameServer/getMoto1data";
		isViewConfirm = false;
		webCloseButListener = new WebCloseButListener();
		duihuanleftButtonListener = new DuihuanLeftButtonListener();
		duihuanrightButtonListener = new DuihuanRightButtonListener();
		leftButtonListener = new LeftButtonListener();
		rightButtonListener = new RightButtonListener();
		handlerts_Server = new ServerHandler();
		Is_ShowDialog_1 = false;
		IsFirst = false;
		IsLogin_State = false;
		IsLoad_Main = false;
		LoadMaxTime = 10;
		NPC_PVE_speed = new ArrayList<>();
		NPC_PVE_Accspeed = new ArrayList<>();
		attackVigor = 0;
		Teach_State = 20;
		Is_SoftTeach = false;
		SoftTeach_State = -1;
		Time_ = 0.0;
		primaryMenuCallback = new PrimaryMenuCallback();
		secondaryMenuCallback = new SecondaryMenuCallback();
		wonCount = 0;
		isFirstReturnPVPInterface = false;
		pendingMenuData = null;
	}

	/**
	 * Only the context is kept, in a static field, so creating a second instance replaces it for
	 * all users of Render_Menu.co; the view argument is not stored.
	 */
	public Render_Menu(Context co, Car4GLSurfaceView view) {
		Render_Menu.co = co;
	}
	
	/**
	 * Draws one frame of the PvP matching dialog. The branches are checked in priority order: a
	 * timeout (flagS) hides the countdown, and the countdown (goldGameFlag) hides the plain
	 * matching view. With all three flags false, only the player info and the empty frame are
	 * drawn.
	 */
	private void drawMatchingScreen() {
		drawPlayerInfo();
		Tools.drawCutImage(fb, "car_jingdian_kuang.png", pvp_pipei_xinxikuang_X, pvp_pipei_xinxikuang_Y, 673, 328, 255, false, null);
		Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png", pvp_pipei_xinxikuang_X, pvp_pipei_xinxikuang_Y, 673, 41, 255, false, null);
		
		// Timeout view. Only the confirm button is drawn here, and it is drawn offset by 6 pixels
		// while a touch is held down, which gives it a pressed look.
		if (flagS) {// 网络超时
			Tools.drawCutImage(fb, "car_pipei_ziti_chaoshi.png", pvp_pipei_biaotixinxi_X+68, pvp_pipei_biaotixinxi_Y-20, 0, 0, 255, false, null);
			
			Tools.drawCutImage(fb, "car_pipei_kuang4.png", pvp_pipei_xinxikuang_X+75, pvp_pipei_xinxikuang_Y+105, 0, 0, 255, false, null);
			FontTexture.drawFont(fb, "你的网络有些不给力喔！去信号好的地方试试看？", pvp_pipei_xinxikuang_X+75+35, pvp_pipei_xinxikuang_Y+105+40, Color.WHITE, 20);
			
			if(hasTouchDown){
				Tools.drawCutImage(fb, "car_button_queding.png", pvp_pipei_btn_X+6, pvp_pipei_btn_Y+6, 111, 34, 255, false, null);
			}else {
				Tools.drawCutImage(fb, "car_button_queding.png", pvp_pipei_btn_X, pvp_pipei_btn_Y, 0, 0, 255, false, null);
			}
		} else if (goldGameFlag) {// 对阵倒计时界面
			counterV--;
			// The digit shown is counterV / 100 in integer division. Starting from 300, it shows 2
			// for counters 299..200, then 1 for 199..100, then 0 for 99..1, so the first shown
			// value is 2, not 3.
			Tools.drawCutImgNum(fb, counterV / 100 + "", 378, 150, 0, 0, "car_paimingshu_", 14);
			Tools.drawCutImage(fb, "car_pipei_ziti_jijiang.png", pvp_pipei_biaotixinxi_X+78, pvp_pipei_biaotixinxi_Y, 0, 0, 255, false, null);
			Tools.drawCutImage(fb, "car_pipei_kuang2.png", pvp_pipei_kuang_X, pvp_pipei_kuang_Y, 0, 0, 255, false, null);
			// Avatar images are numbered from 1 while getAvatarImg() is offset by one, so an index
			// of 0 loads ..._touxiang1_normal.png.
			Tools.drawCutImage(fb, "car_genghuantouxiang_touxiang" + (GameClient.getInstance().getUser().getAvatarImg()+1) + "_normal.png", pvp_pipei_kuang_X+18, pvp_pipei_kuang_Y+10, 73, 74, 255, false, null);
			int myCarID = UserCarManager.getInstance().getCurUserCar().getCarId();
			// This expects a car quality from 1 to 5, mapped D, C, B, A, S. Any other value
			// silently draws no grade badge.
			switch(CarManager.getInstance().getCarById(myCarID).getQuality()){
				case 1:
					Tools.drawCutImage(fb, "car_cheji_D.png", pvp_pipei_kuang_X+117, pvp_pipei_kuang_Y+10, 22, 22, 255, false, null);
					break;
				case 2:
					Tools.drawCutImage(fb, "car_cheji_C.png", pvp_pipei_kuang_X+117, pvp_pipei_kuang_Y+10, 22, 22, 255, false, null);
					break;
				case 3:
					Tools.drawCutImage(fb, "car_cheji_B.png", pvp_pipei_kuang_X+117, pvp_pipei_kuang_Y+10, 22, 22, 255, false, null);
					break;
				case 4:
					Tools.drawCutImage(fb, "car_cheji_A.png", pvp_pipei_kuang_X+117, pvp_pipei_kuang_Y+10, 22, 22, 255, false, null);
					break;
				case 5:
					Tools.drawCutImage(fb, "car_cheji_S.png", pvp_pipei_kuang_X+117, pvp_pipei_kuang_Y+10, 22, 22, 255, false, null);
					break;
			}
			// Car images are named from car id + 1, so car 0 uses car_jinhua_che1.png.
			Tools.drawCutImage(fb, "car_jinhua_che" + (myCarID + 1) + ".png", pvp_pipei_kuang_X+134, pvp_pipei_kuang_Y+22, 99,
					57, 255, false, null);
			FontTexture.drawFont(fb, GameClient.getInstance().getUser().getNickname(), pvp_pipei_kuang_X+20, pvp_pipei_kuang_Y+90, Color.rgb(104, 21,
					0), 20);
			FontTexture.drawFont(fb, "准备...", pvp_pipei_kuang_X+140, pvp_pipei_kuang_Y+87, Color.WHITE, 21);
			Tools.drawCutImage(fb, "car_pipei_ziti_VS.png", pvp_pipei_ziti_VS_X, pvp_pipei_ziti_VS_Y, 0, 0, 255, false, null);
			Tools.drawCutImage(fb, "car_pipei_kuang3.png", pvp_pipei_kuang_X+374, pvp_pipei_kuang_Y, 0, 0, 255, false, null);
			// pvpJJrival must be set before goldGameFlag becomes true; it is dereferenced here on
			// every countdown frame with no null check.
			Tools.drawCutImage(fb, "car_genghuantouxiang_touxiang" + (pvpJJrival.getAvatarImg()+1) + "_normal.png", 614,
					pvp_pipei_kuang_Y+10, 73, 74, 255, false, null);
			switch(CarManager.getInstance().getCarById(pvpJJrival.getCarId()).getQuality()){
			case 1:
				Tools.drawCutImage(fb, "car_cheji_D.png", 477, pvp_pipei_kuang_Y+10, 22, 22, 255, false, null);
				break;
			case 2:
				Tools.drawCutImage(fb, "car_cheji_C.png", 477, pvp_pipei_kuang_Y+10, 22, 22, 255, false, null);
				break;
			case 3:
				Tools.drawCutImage(fb, "car_cheji_B.png", 477, pvp_pipei_kuang_Y+10, 22, 22, 255, false, null);
				break;
			case 4:
				Tools.drawCutImage(fb, "car_cheji_A.png", 477, pvp_pipei_kuang_Y+10, 22, 22, 255, false, null);
				break;
			case 5:
				Tools.drawCutImage(fb, "car_cheji_S.png", 477, pvp_pipei_kuang_Y+10, 22, 22, 255, false, null);
				break;
			}
			Tools.drawCutImage(fb, "car_jinhua_che" + (pvpJJrival.getCarId() + 1) + ".png", 496,
					pvp_pipei_kuang_Y+22, 99, 57, 255, false, null);
			FontTexture.drawFont(fb, pvpJJrival.getNickName(), 611, pvp_pipei_kuang_Y+90, Color.rgb(104, 21, 0),
					20);
			FontTexture.drawFont(fb, "准备...", 485, pvp_pipei_kuang_Y+87, Color.WHITE, 21);
			Tools.drawCutImage(fb, "car_pipei_ziti_jiangli.png", pvp_pipei_xinxikuang_X+192, pvp_pipei_xinxikuang_Y+265, 0, 0, 255, false, null);
			Tools.drawCutImage(fb, "car_jingdian_zuanshi.png", pvp_pipei_xinxikuang_X+380, pvp_pipei_xinxikuang_Y+257, 0, 0, 255, false, null);
			Tools.drawCutImage(fb, "car_shengli_shuzi_chenghao.png", pvp_pipei_xinxikuang_X+380+45, pvp_pipei_xinxikuang_Y+260+10, 0, 0, 255, false, null);
			// The displayed reward is the fixed text "300". It does not come from any data source.
			Tools.drawCutImgNum(fb, "300", pvp_pipei_xinxikuang_X+380+43+15, pvp_pipei_xinxikuang_Y+260+8, 0, 0,
					"car_shengli_shuzi_", 14);
			// When the countdown runs out, this switches the game into PvP mode, moves the view to
			// state 1, and then clears all three matching flags so that the dialog is not drawn
			// again. counterV is not reset here, so whoever starts the next countdown must restore
			// it first; otherwise this branch fires again on the very next frame.
			if (counterV <= 0) {
				Render_Game.setGameMode(Render_Game.MODE_PVP);
				Car4GLSurfaceView.setState(1);
				Render_Game.loading = false;
				flagS = false;
				goldGameFlag = false;
				isMatching = false;
			}
		} else if (isMatching) {// 正在匹配界面
			Tools.drawCutImage(fb, "car_pipei_ziti_daodeng.png", pvp_pipei_biaotixinxi_X-20, pvp_pipei_biaotixinxi_Y-20, 0, 0, 255, false, null);
			Tools.drawCutImage(fb, "car_pipei_kuang2.png", pvp_pipei_kuang_X, pvp_pipei_kuang_Y, 0, 0, 255, false, null);
			Tools.drawCutImage(fb, "car_genghuantouxiang_touxiang" + (GameClient.getInstance().getUser().getAvatarImg()+1) + "_normal.png", pvp_pipei_kuang_X+18,
					pvp_pipei_kuang_Y+10, 73, 74, 255, false, null);
			int myCarID = UserCarManager.getInstance().getCurUserCar().getCarId();
			switch(CarManager.getInstance().getCarById(myCarID).getQuality()){
			case 1:
				Tools.drawCutImage(fb, "car_cheji_D.png", pvp_pipei_kuang_X+117, pvp_pipei_kuang_Y+10, 22, 22, 255, false, null);
				break;
			case 2:
				Tools.drawCutImage(fb, "car_cheji_C.png", pvp_pipei_kuang_X+117, pvp_pipei_kuang_Y+10, 22, 22, 255, false, null);
				break;
			case 3:
				Tools.drawCutImage(fb, "car_cheji_B.png", pvp_pipei_kuang_X+117, pvp_pipei_kuang_Y+10, 22, 22, 255, false, null);
				break;
			case 4:
				Tools.drawCutImage(fb, "car_cheji_A.png", pvp_pipei_kuang_X+117, pvp_pipei_kuang_Y+10, 22, 22, 255, false, null);
				break;
			case 5:
				Tools.drawCutImage(fb, "car_cheji_S.png", pvp_pipei_kuang_X+117, pvp_pipei_kuang_Y+10, 22, 22, 255, false, null);
				break;
			}
			Tools.drawCutImage(fb, "car_jinhua_che" + (myCarID + 1) + ".png", pvp_pipei_kuang_X+134, pvp_pipei_kuang_Y+22, 99, 57, 255, false, null);
			FontTexture.drawFont(fb, GameClient.getInstance().getUser().getNickname(),
					pvp_pipei_kuang_X+20, pvp_pipei_kuang_Y+90, Color.rgb(104, 21, 0), 20);
			FontTexture.drawFont(fb, "准备...", pvp_pipei_kuang_X+140, pvp_pipei_kuang_Y+87, Color.WHITE, 21);
			Tools.drawCutImage(fb, "car_pipei_ziti_VS.png", pvp_pipei_ziti_VS_X, pvp_pipei_ziti_VS_Y, 0, 0, 255, false, null);
			Tools.drawCutImage(fb, "car_pipei_kuang1.png", pvp_pipei_kuang_X+374, pvp_pipei_kuang_Y, 0, 0, 255, false, null);
			FontTexture.drawFont(fb, "匹配中...", pvp_pipei_kuang_X+374+78, pvp_pipei_kuang_Y+43, Color.WHITE, 25);
			// The cancel button's pressed look here depends on hasTouchUp, whereas the timeout
			// button above depends on hasTouchDown.
			if (hasTouchUp) {
				Tools.drawCutImage(fb, "car_button_quxiao.png", pvp_pipei_btn_X+6, pvp_pipei_btn_Y+6, 111, 34, 255, false, null);
			} else {
				Tools.drawCutImage(fb, "car_button_quxiao.png", pvp_pipei_btn_X, pvp_pipei_btn_Y, 0, 0, 255, false, null);
			}
		}
		
	}
}
