package com.jallatro.glsurface;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import com.nortetra.CarClientManager;
import com.nortetra.pojo.speedChallenge.SpeedPoint;
import com.nortetra.pojo.track.Track;
import com.threed.jpct.Camera;
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.PolygonManager;
import com.threed.jpct.World;
import com.jallatro.models.M_object3D;
import com.jallatro.mypay.DopayListener;
import com.jallatro.ui.Activity_Phone_Dialog;
import com.jallatro.ui.CustomProgressDialog;
import com.jallatro.ui.Duihuan_dialog;
import com.jallatro.ui.LLoad_Dialog;
import com.jallatro.ui.Party_Dialog;
import com.jallatro.ui.WebView_Dialog;
import com.jallatro.ui.name_dialog;
import java.util.List;
import android.graphics.Color;
import android.net.Uri;
import android.view.KeyEvent;
import android.widget.Toast;
import com.LorvoVia.sdk.sdk_interface.LORVOVIA;
import com.brivira.egame.moto3dOnline.MainActivity;
import com.jallatro.client.MessageManager;
import com.jallatro.core.PubUtil;
import com.jallatro.gametools.ExchangeTools;
import com.jallatro.gametools.TrackInfo;
import com.jallatro.log.MyLog;
import com.jallatro.media.AddMusic;
import com.jallatro.media.MyMusic;
import com.jallatro.models.MY_RGBColor;
import com.jallatro.models.M_object3D_Factory;
import com.jallatro.models.TexturesPackage;
import com.jallatro.models.carInfo;
import com.jallatro.moto3d2.WritePoint;
import com.jallatro.moto3d2.sdInfo;
import com.jallatro.mypay.MyPayCommons;
import com.jallatro.mypay.MyPayInterface;
import com.jallatro.pay.util.PubUtils;
import com.jallatro.preference.InfosTool;
import com.jallatro.preference.MyJson;
import com.jallatro.preference.ServerManager;
import com.jallatro.preference.UserInfo;
import com.jallatro.tools.Commons;
import com.jallatro.tools.DuobeiPay;
import com.jallatro.tools.FontTexture;
import com.jallatro.tools.Tools;
import com.jallatro.ui.KefuPhoneConfirm;
import com.nortetra.GameClient;
import com.nortetra.manager.UserCarManager;
import com.nortetra.manager.UserFightingManager;
import com.nortetra.manager.UserPropsManager;
import com.nortetra.manager.UserTaskManager;
import com.nortetra.manager.UserTrackManager;
import com.nortetra.manager.game.CarManager;
import com.nortetra.manager.game.TrackManager;
import com.nortetra.pojo.LotteryGift;
import com.nortetra.pojo.MotoPoint;
import com.nortetra.pojo.box.Gift;
import com.nortetra.pojo.car.Car;
import com.nortetra.pojo.car.UserCar;
import com.nortetra.pojo.speedChallenge.Gallanter;
import com.nortetra.pojo.speedChallenge.SpeedRecord;
import com.nortetra.pojo.task.UserTask;
import com.nortetra.server.common.CarConstants;
import com.threed.jpct.Interact2D;
import com.threed.jpct.Logger;
import com.threed.jpct.Object3D;
import com.threed.jpct.RGBColor;
import com.threed.jpct.SimpleVector;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Timer;
import javax.microedition.khronos.opengles.GL10;

/**
 * Menu renderer built on MyRender. Most of its state is static, so it is shared by every instance
 * and outlives any single instance; only the layout coordinates and pressed-button flags below are
 * per instance.
 */
public class Render_Menu extends MyRender {
	//buff
	// 帧缓冲器
	/**
	 * Shared frame buffer used by every draw call in this class. It must be set before
	 * drawChunjieLogin runs.
	 */
	/**
	 * This is shared by every instance and must be assigned before drawTrackInfo runs, because all
	 * drawing goes through it.
	 */
	/**
	 * This frame buffer is static and shared by every draw call in this class. It must be set
	 * before drawPveMenu runs.
	 */
	/*画布*/
	// 框架
	/**
	 * This frame buffer is static and shared by all the static draw helpers, so it must be set
	 * before any of them run.
	 */
	/**
	 * Stays null until some code assigns a frame buffer, so code that draws through it must not
	 * run before then.
	 */
	public static FrameBuffer fb = null;
	//3D世界
	public static World world;
	//相机
	// 摄像头对象
	public static Camera camera;

	/**
	 * A value of -1 marks that no gift car is set.
	 */
	public static int giftCarId = -1;
	public static String giftTxt = "";
	/**
	 * A value of -1 marks that no gift prop is set.
	 */
	public static int giftPropId = -1;

	public static final String PHONE = "4006668223";
	public static int payType;
	/**
	 * Picks which case drawLastConfirm renders.
	 */
	public static int payIndex;
	/**
     * These are boxed and stay null until the PVP update sets them, so unboxing them earlier
     * throws.
     */
	public static Double Player_Speed;
	public static Double Player_Accspeed;
	public static Double PalelSpeed;
	public static String GotoTrack_Msg;
	// 等待框
	public static CustomProgressDialog pop;
	/**
	 * Holds eleven entries, all starting at 0, so any index into it must stay between 0 and 10.
	 */
	public static float[] Angle_Car =
	{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
	public int fps = 0;

	//对话框对象
	static Party_Dialog partyDialog;
	static name_dialog nameDialog;
	static Duihuan_dialog duihuanDialog;
	static Activity_Phone_Dialog activityPhoneDialog;
	static WebView_Dialog webViewDialog;

	protected static boolean isInitialized;

	static int countdownSeconds = 0;

	//对话框是否显示
	//弹板
	boolean isDialogShown = false;

	public static LLoad_Dialog lload_Dialog;
	public static int doPayID;
	public static String productType = "";
	public static DopayListener dopayListener = null;
	public static List motoPointList;
	//中奖列表
	public static List listGift = new ArrayList();
	static Context context;

	static float alpha = 0;

	public static int LoadTime;
	public static int Index_StageType = 1;
	//是否显示换车对话框
	//是否显示更换车辆对话框
	public static boolean IsShowChangeCar = false;
	public static boolean IsFromChangeCar = false;
	public static boolean IsShowDialog = false;
	public static boolean IsShowChoujiang = true;

	public static boolean pvpStItem1 = false;
	public static boolean pvpStItem2 = false;
	public static boolean pveStItem2 = false;
	//是否在服务器上打开活动
	public static boolean isOnSPActivityOnServer = false;
	public static long spActivityTime = 0;
	//活动剩余时间
	public static String spActivityTimeStr = "";
	public static int IsExchangeGold = 0;
	public static boolean IsDiaEnough = false;
	// 是否在任务按钮上显示红点
	public static boolean isShowRenwuPoint = false;
	public static boolean Is_Moto1OrMoto2 = false;
	/**
	 * Chooses between the car1_ and car_ image sets in the dialog.
	 */
	public static boolean Is_Moto1 = false;

	/**
	 * Holds four entries, all starting at 0, so valid indices are 0 to 3.
	 */
	public static int[] FaceInfo =
	{0, 0, 0, 0};

	//---变量---
	public static int qianghua_main_X = -317;

	//选中的摩托车
	/**
	 * Index of the selected car. It indexes UserInfo.getIsHadCar() and
	 * UserCarManager.getUserCar(), so it must stay within the range those hold.
	 */
	//当前车的索引
	//当前车辆
	//强化
	// 可视车辆编号
	public static int Car_Index = 0;
	public static M_object3D thisCar = null;

	// 购买金币时需要的购买的金币
	public static int NeedMoney = 0;
	public static String Activity_Phone_day;
	public static String Activity_Phone_content;
	public static boolean Is_OpenActivity_Phone;
	public static boolean Is_OpenGoldGameActivity = false;
	public static int GoldTrackType = -1;
	private static int goldGameIndex;
	private static int goldGameCount;
	public static int moto2Dia;
	public static int moto2Gold;
	public static int moto2CarId;
	public static int moto1Gold;
	public static int moto1Point;
	public static int hadBestCarId;
	public static String moto1DataUrl;
	public static boolean Is_LotteyGoOne = false;
	public static boolean Is_LotteyGoTen = false;
	public static boolean IsOneOver = false;
	public static boolean IsActiOver = false;
	public static boolean IsLotting = false;
	public static boolean isViewConfirm;
	public static long Gold_Lott = 0;
	public static long Diammod_Lott = 0;
	public static int TenIndex[] = {0,0,0,0,0,0,0,0,0,0,0};
	public static boolean IsTanLottoy = true;
	public static boolean IsTenOver[] = {false,false,false,false,false,false,false,false,false,false,false,false};
	public static int Confirm_Index = 0;
	public static int confirm_BackX = 150;
	public static int confirm_BackY = 60;
	public static int Distance_confirm_Y = 60;
	public static int Distance_confirm_X = 480;
	//对话框按钮坐标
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

	public static View.OnClickListener webCloseButListener;
	public static View.OnClickListener duihuanleftButtonListener;
	public static View.OnClickListener duihuanrightButtonListener;
	public static View.OnClickListener leftButtonListener;
	public static View.OnClickListener rightButtonListener;

	static boolean isRunning = false;
	private static int countdown = 0;
	private static int lastTouchY2 = 0;

	public static boolean Is_ShowDialog_1;
	public static boolean IsFirst;
	public static boolean IsLogin_State;

	public static int LoadMaxTime;
	// true 大图片加载完成 ； false ：尚未加载
	public static boolean IsLoad_Main;
	/**
	 * Raw lists that hold Double values. The two lists are filled in parallel, seven entries per
	 * call.
	 */
	public static List NPC_PVE_speed;
	public static List NPC_PVE_Accspeed;
	public static int attackVigor;
	public static double Time_;
	public static boolean Is_BuyToolsBtn[] = new boolean[4];
	public static boolean Is_TournamentLock[] = {true,false,false,false,false,false,false};
	public static int TournamentIndex = 0;
	public static int SelectedTrackId = 0;
	public static boolean Is_UnlockAll = false;
	public static boolean Is_RotateCar = false;
	public static boolean Is_ScanBack = false;
	public static boolean Is_ScanCar = false;

	// 多边形对象管理
	public static PolygonManager polygonManager;
	public static int StageCD = 0;
	public static int MapID = 0;
	public static int MapLevel = 0;
	public static boolean IsShowGiftOver = false;
	public static int SelctIconIndex = 0;

	public static int Teach_State;
	public static int Teach_Three = 31;
	public static int Teach_One = 10;

	public static int SoftTeach_State;
	public static boolean Is_SoftTeach;

	/**
	 * Java runs instance field initializers top to bottom, so every derived coordinate must be
	 * declared after the base it adds to. If a base came later, the sum would read it as 0.
	 */
	public int renwu_beijingkuang_X = 64;
	public int renwu_beijingkuang_Y = 75;
	/**
	 * With the defaults this is 20 + 64 + 488 = 572. Moving renwu_beijingkuang_X after
	 * construction does not change it.
	 */
	public int renwu_btn_lingjiang_X = 20 + renwu_beijingkuang_X + 488;
	/**
	 * With the defaults this is 48 + 75 + 260 + 6 = 389.
	 */
	public int renwu_btn_lingjiang_Y = 48 + renwu_beijingkuang_Y + 260 + 6;
	public boolean Is_lingqujiangliPre = false;

	/** 抽奖页面布局坐标 */
	public int lottery_kuang_X = 8;
	public int lottery_kuang_Y = 55;
	/**
	 * The inner frame sits at (8 + 4, 55 + 52) = (12, 107). lottery_item1 starts at the same
	 * point.
	 */
	public int lottery_kuang1_X = lottery_kuang_X + 4;
	public int lottery_kuang1_Y = lottery_kuang_Y + 52;
	/**
	 * These positions are computed once, when the instance is built, from the current
	 * lottery_kuang_X/Y. Later changes to the frame origin do not move them.
	 */
	/**
	 * With the defaults this is 8 + 784 - 70 = 722, at the same Y as the frame, 55.
	 */
	public int lottery_btn_back_X = lottery_kuang_X + 784 - 70;
	public int lottery_btn_back_Y = lottery_kuang_Y;
	public int lottery_jinbikuang_X = lottery_kuang_X + 10;
	public int lottery_jinbikuang_Y = lottery_kuang_Y + 5;
	public int lottery_item1_X = lottery_kuang1_X;
	public int lottery_item1_Y = lottery_kuang1_Y;
	/**
	 * With the defaults the history button sits at (678, 150).
	 */
	public int lottery_btn_history_X = lottery_kuang_X + 670;
	public int lottery_btn_history_Y = lottery_kuang_Y + 95;
	public int lottery_arrowLeft_X = lottery_kuang_X + 10;
	public int lottery_arrowLeft_Y = lottery_kuang_Y + 175;
	/**
	 * The right arrow sits at 744 and the left arrow at 18, both at Y 230.
	 */
	public int lottery_arrowRight_X = lottery_kuang_X + 736;
	public int lottery_arrowRight_Y = lottery_kuang_Y + 175;
	public int lottery_infoItem1_X = lottery_kuang_X + 65;
	public int lottery_infoItem1_Y = lottery_kuang_Y + 124;
	/**
	 * The free button sits at (85, 363). The ticket and several-draw buttons share Y 363, at X 331
	 * and 593.
	 */
	public int lottery_btn_free_X = lottery_kuang_X + 77;
	public int lottery_btn_free_Y = lottery_kuang_Y + 308;
	public int lottery_btn_useTicket_X = lottery_kuang_X + 323;
	public int lottery_btn_useTicket_Y = lottery_kuang_Y + 308;
	public int lottery_btn_severalLottery_X = lottery_kuang_X + 585;
	public int lottery_btn_severalLottery_Y = lottery_kuang_Y + 308;
	/**
	 * Uses the same offsets as lottery_btn_useTicket, so both land at (331, 363) and overlap.
	 */
	public int lottery_btn_goonLottery_X = lottery_kuang_X + 323;
	public int lottery_btn_goonLottery_Y = lottery_kuang_Y + 308;
	/**
	 * Indices 0..7 are used: 0 back, 1 history, 2 free, 3 ticket, 4 batch, 5 continue, 6 left
	 * arrow, 7 right arrow.
	 */
	/**
     * Pressed flags, one per lottery button. Only indices 0 to 5 are read while drawing.
     */
	/**
	 * The eight pressed flags all start false, so valid indices are 0 to 7.
	 */
	public boolean[] Is_lotteryBtnsPre = new boolean[8];

	public int LotteryLog_Index = 0;
	public boolean Is_LotteryList_GoUp = false;
	public boolean Is_LotteryList_GoDown = false;
	/**
	 * confirm_BackX and confirm_BackY are static and are read only once, at construction. If
	 * confirm_BackX is still 0, the log sits at (160, 120), and later changes to the confirm
	 * position do not move it.
	 */
	public int LotteryLog_LogX = 160 + confirm_BackX;
	public int LotteryLog_LogY = 120 + confirm_BackY;
	public int LotteryLog_Distance_Y = 20;
	public int LotteryLog_MoveY = 0;

	//签到框的位置
	/**
	 * Origin of the check-in frame; every tile and popup position below is relative to it.
	 */
	public int CheckIn_Kuang_X = 90;
	public int CheckIn_Kuang_Y = 24;
	/**
	 * For example, 90+11+620-72 = 649 and 24+6 = 30, which places the back button on the frame's
	 * top-right box.
	 */
	/**
	 * With the defaults this is 11 + 90 + 620 - 72 = 649, and Y is 24 + 6 = 30.
	 */
	public int CheckIn_btn_back_X = 11 + CheckIn_Kuang_X + 620 - 72;
	public int CheckIn_btn_back_Y = CheckIn_Kuang_Y + 6;
	//ok btn
	/**
	 * With the defaults this gives (536, 374).
	 */
	/**
	 * With the defaults the claim button sits at (536, 374).
	 */
	public int CheckIn_btn_lingqujiangli_X = CheckIn_Kuang_X + 446;
	public int CheckIn_btn_lingqujiangli_Y = CheckIn_Kuang_Y + 350;
	//广告框的位置
	/**
	 * The ad frame and Kuang1 share X 101. Their Y values are 74 and 146.
	 */
	public int CheckIn_ADkuang_X = 11 + CheckIn_Kuang_X;
	public int CheckIn_ADkuang_Y = 50 + CheckIn_Kuang_Y;
	//签到框的位置
	public int CheckIn_Kuang1_X = 11 + CheckIn_Kuang_X;
	public int CheckIn_Kuang1_Y = 122 + CheckIn_Kuang_Y;
	//牌子位置
	/**
	 * Top row anchor, days one to four, at (112, 160) with the defaults. Tiles sit 105 px apart,
	 * so day four is at x = 112 + 315 = 427.
	 */
	public int CheckIn_Paizi1_X = CheckIn_Kuang_X + 22;
	public int CheckIn_Paizi1_Y = CheckIn_Kuang_Y + 136;
	//牌子位置
	/**
	 * Bottom row anchor, days five to seven, at (163, 305). Tiles sit 105 px apart, so day seven
	 * is at x = 163 + 210 = 373.
	 */
	public int CheckIn_Paizi5_X = CheckIn_Kuang_X + 73;
	public int CheckIn_Paizi5_Y = CheckIn_Kuang_Y + 281;
	public int CheckIn_DaysTishi_X = 0;
	public int CheckIn_DaysTishi_Y = 0;

	//0 – 后退   8 - 领取奖励
	/**
	 * Only indices 0 (back) and 8 (claim reward) are set here. The array is sized 9 so that index
	 * 8 is valid.
	 */
	/**
	 * The nine check-in button flags start false, so valid indices are 0 to 8.
	 */
	public boolean[] Is_CheckInBtnPre = new boolean[9];
	/**
	 * Holds three selection slots, indices 0 to 2.
	 */
	public boolean Is_DuihuanSelected[] = new boolean[3];

	public int Main_Myinfo_X = 5;
	public int Main_Myinfo_Y = 5;
	/**
	 * With the defaults the coin display sits at (80, 30).
	 */
	public int Main_Coin_X = Main_Myinfo_X + 75;
	public int Main_Coin_Y = Main_Myinfo_Y + 25;
	public int Main_Shop_X = 656;
	public int Main_Shop_Y = 13;
	public int Main_Modelinfo_X = 535;
	public int Main_Modelinfo_Y = 65;
	public int Main_ModelBtn_X = 590;
	public int Main_ModelBtn_Y = 100;
	public int Main_Point_X = 150;
	public int Main_Point_Y = 90;
	public int Main_Dis_Point = 27;

	public int Main_CarLevel_X = 43;
	public int Main_CarLevel_Y = 315;
	/**
	 * With the defaults this is (25, 380), offset from the car level position rather than fixed.
	 */
	public int Main_CarInfoBack_X = Main_CarLevel_X - 18;
	public int Main_CarInfoBack_Y = Main_CarLevel_Y + 65;

	public boolean Is_UpdateCar = false;
	public int Main_Lv_X = 90;
	public int Main_Lv_Y = 43;

	public static Double playerAccAcc;
	public int Ani_Move_x = 0;

	public int MotoMain_Huodong_X = 14;
	public int MotoMain_Huodong_Y = 71;

	public int MotoMain_QianDao_X = 706;
	public int MotoMain_QianDao_Y = 13;

	public int MotoMain_Myinfo_X = 0;
	public int MotoMain_Myinfo_Y = 0;

	/**
	 * Offset by 2 from MotoMain_Myinfo, so with both at 0 the icon sits at (2, 2).
	 */
	public int MotoMain_PlayerIcon_X = MotoMain_Myinfo_X + 2;
	public int MotoMain_PlayerIcon_Y = MotoMain_Myinfo_Y + 2;

	public int MotoMain_PlayerInfo_X = 70;
	public int MotoMain_PlayerInfo_Y = 33;

	public int MotoMain_Coin_X = 206;
	public int MotoMain_Coin_Y = 17;

	/**
	 * Top-bar "add" buttons are 33x34 px. The other two sit 185 and 340 px to the right, so with
	 * 346 they span x 531..564 and 686..719.
	 */
	public int MotoMain_Add0_X = 346;
	public int MotoMain_Add0_Y = 14;

	public int MotoMain_Dia_X = 395;
	public int MotoMain_Dia_Y = 20;

	public int MotoMain_Lingjian_X = 585;
	public int MotoMain_Lingjian_Y = 15;

	public int MotoMain_BtnBack_X = 734;
	public int MotoMain_BtnBack_Y = 12;

	//activity
	public int MotoMain_BtnHuodong_X = 14;
	public int MotoMain_BtnHuodong_Y = 13;

	// 主界面夺宝按钮位置
	public int MotoMain_BtnDuobao_X = 10;
	public int MotoMain_BtnDuobao_Y = 78;

	public int MotoMain_BtnStore_X = 16;
	public int MotoMain_BtnStore_Y = 141;

	// 主界面任务按钮位置
	public int MotoMain_BtnRenwu_X = 695;
	public int MotoMain_BtnRenwu_Y = 80;

	public int newYearDiscountCar_x = 614;
	public int newYearDiscountCar_y = 147;
	public boolean isBtnNewYearDiscountCar = false;

    public int btnNovicePacksX = 650;
    public int btnNovicePacksY = 247;
    public float novicePacksScale = 1.0f;
    public boolean isNPScalemax = false;


    private static boolean isCsShowing = false;
	// 客服按钮位置
	public int CS_main_X = 19;
	public int CS_main_Y = 123;
	// 客服提示的纵向偏移
	public int CS_main_Y_ani = 45;

	public int MotoMain_UpdateInfo_X = 6;
	public int MotoMain_UpdateInfo_Y = 343;

	public int MotoMain_CarInfo_X = 90;
	public int MotoMain_CarInfo_Y = 365;

	public int MotoMain_CarLock_X = 330;
	public int MotoMain_CarLock_Y = 200;

	public int MotoMain_UpdateCar_X = 2;
	public int MotoMain_UpdateCar_Y = 398;

	public int MotoMain_CarShuxing_X = 146;
	public int MotoMain_CarShuxing_Y = 413;

	//PK竞技场
	// 第一排的入口
	public int MotoMain_JJCBack_X = 418;
	public int MotoMain_JJCBack_Y = 392;
	/*PVE选择模式相关信息*/
	//本关按钮坐标
	//每日关卡
	// PVE//
	public int MotoMain_PVEBack_X = 612;
	public int MotoMain_PVEBack_Y = 392;

	public int MotoMain_MotoLeft_X = 722;
	public int MotoMain_MotoLeft_Y = 231;
	public int MotoMain_MotoRight_X = 20;
	public int MotoMain_MotoRight_Y = 231;
	public int MotoMain_BackLight_X = 200;
	public int MotoMain_BackLight_Y = 70;
	public static boolean Is_TouchClose = true;
	public static boolean Is_DrawLock = false;

	//0 - 后退
	public boolean Is_BtnBackPre = false;
	public boolean Is_btn_add0 = false;
	public boolean Is_btn_add1 = false;
	public boolean Is_btn_add2 = false;

	//强化礼包图标
	public boolean isTouchSTP = false;
	public static int DuihuanIndex = 0;
	public static int BuyStrongIndex = 5;
	public static int DuihuanBack_STATE = 0;
	public static int BuyStrongs_STATE = 0;
	public static int StrongConfirm_Index = 1;

	public int StrengthenPacksX = 691;
	public int StrengthenPacksY = 84;

	/**
	 * Holds four pressed flags, indices 0 to 3.
	 */
	public boolean Is_touxiangPre[] = new boolean[4];
	public static int Ti_Jineng_X = 390;
	public static int Ti_Jineng_Y = 205;
	public static int Ti_Index = 0;
	public static int PvP_tiaozhan_Index = 0;

	// 购买战车工具//
	public int BuyTools_kuang_X = 117;
	public int BuyTools_kuang_Y = 133;
	/**
	 * With the defaults this is 117 + 243 = 360.
	 */
	public int BuyTools_ziti_X = BuyTools_kuang_X + 243;
	public int BuyTools_ziti_Y = BuyTools_kuang_X + 20;
	/**
	 * With the defaults the second frame sits at (456, 177).
	 */
	public int BuyTools_kuang2_X = BuyTools_kuang_X + 339;
	public int BuyTools_kuang2_Y = BuyTools_kuang_Y + 44;
	//竞点页面图像X，Y坐标
	// 道具基本属性
	public int BuyTools_item1_X = 68;
	public int bt_item1_x_add = -370;
	public int BuyTools_item1_Y = 123;

	/**
	 * With the defaults the first tool button sits at (161, 352) and the start button at (541,
	 * 355).
	 */
	public int BuyTools_Btn_tools1_X = BuyTools_kuang_X + 44;
	public int BuyTools_Btn_tools1_Y = BuyTools_kuang_Y + 219;
	public int BuyTools_Btn_Start_X = BuyTools_kuang_X + 424;
	public int BuyTools_Btn_Start_Y = BuyTools_kuang_Y + 222;

	/**
	 * The five buy-tools pressed flags start false, so valid indices are 0 to 4.
	 */
	public boolean[] Is_BuyToolsBtnsPre = new boolean[5];

	public int toolsIndex = 0;

	public int qianghua_main_Y = 82;
	public int qianghua_all_X = 5;
	public int qianghua_all_Y = 398;
	//强化
	public boolean Is_qianghuaGoumai0 = false;
	public boolean Is_qianghuaGoumai1 = false;
	public boolean Is_qianghuaGoumai2 = false;
	public boolean Is_qianghuaGoumai3 = false;

	// 进化主界面
	public int jinhua_main_X = 42;
	public int jinhua_main_Y = 81;
	/**
	 * With the defaults the two car frames sit at (62, 129) and (499, 129).
	 */
	public int jinhua_saiche_kuang1_X = 20 + jinhua_main_X;
	public int jinhua_saiche_kuang1_Y = 48 + jinhua_main_Y;
	public int jinhua_saiche_kuang2_X = 457 + jinhua_main_X;
	public int jinhua_saiche_kuang2_Y = 48 + jinhua_main_Y;
	/**
	 * All three bottom buttons share Y 405. Their X values are 222, 346 for kaishiJinjie, and 475
	 * for gotoSaidao.
	 */
	public int btn_buyTuzhi_X = 180 + jinhua_main_X;
	public int btn_buyTuzhi_Y = 324 + jinhua_main_Y;
	public int btn_gotoSaidao_Y = 324 + jinhua_main_Y;
	public int btn_gotoSaidao_X = 433 + jinhua_main_X;
	public int btn_kaishiJinjie_X = 304 + jinhua_main_X;
	public int btn_kaishiJinjie_Y = 324 + jinhua_main_Y;

	/**
	 * Placed exactly on btn_kaishiJinjie, so the two buttons occupy the same spot.
	 */
	public int btn_buyComponent_X = btn_kaishiJinjie_X;
	public int btn_buyComponent_Y = btn_kaishiJinjie_Y;

	public boolean Is_buyTuzhiPre = false;
	public boolean Is_gotoSaidaoPre = false;
	public boolean Is_kaishiJinjiePre = false;
	public boolean Is_jiasuzhuangpeiPre = false;
	public boolean Is_buyComponentPre = false;

	//飞车竞技场PVP对战、追逐窗界面部分
	// PVP

	public int pvp_jingjichang_X = 68;
	public int pvp_jingjichang_Y = 84;

	/**
	 * With the defaults the three frames sit at Y 132, at X 79, 298 and 517.
	 */
	public int pvp_duizhankuang_X = 11 + pvp_jingjichang_X;
	public int pvp_duizhankuang_Y = 48 + pvp_jingjichang_Y;

	public int pvp_jingjikuang_X = 230 + pvp_jingjichang_X;
	public int pvp_jingjikuang_Y = 48 + pvp_jingjichang_Y;

	public int pvp_qidaikuang_X = 449 + pvp_jingjichang_X;
	public int pvp_qidaikuang_Y = 48 + pvp_jingjichang_Y;

	/**
	 * With the defaults the duizhan button sits at (116, 401) and the tiaozhan button at (340,
	 * 401).
	 */
	public int pvp_btn_duizhan_X = 48 + pvp_jingjichang_X;
	public int pvp_btn_duizhan_Y = 317 + pvp_jingjichang_Y;

	public int pvp_btn_tiaozhan_X = 272 + pvp_jingjichang_X;
	public int pvp_btn_tiaozhan_Y = 317 + pvp_jingjichang_Y;

	public boolean Is_duizhanPre = false;
	public boolean Is_tiaozhanPre = false;
	public static boolean Is_xuanzezuanshiPre = true;
	//是否选择了金币
	public static boolean Is_xuanzejinbiPre = false;
	//是否选择了零件
	public static boolean Is_xuanzelingjianPre = false;
	public static boolean Is_btn_duihua = false;
	public static Handler handlerts = new DialogEventHandler();
	/**
     * 联网消息
     */
	public static Handler handlerts_Server;
	public static boolean Is_ZhongliPre = false;
	public static boolean Is_ZhendongPre = false;
	public static int Index_Add_X = -600;

	//已选赛道
	public static Track trackInfo;
	// =============== [竞点] =================
	public int pvp_jingdian_kuang_X = 64;
	public int pvp_jingdian_kuang_Y = 76;
	/**
	 * With the defaults the labels sit at Y 88, at X 169 for liansheng, 394 for tili and 444 for
	 * xin.
	 */
	public int pvp_jingdian_ziti_liansheng_X = 105 + pvp_jingdian_kuang_X;
	public int pvp_jingdian_ziti_liansheng_Y = 12 + pvp_jingdian_kuang_Y;
	public int pvp_jingdian_ziti_tili_X = 330 + pvp_jingdian_kuang_X;
	public int pvp_jingdian_ziti_tili_Y = 12 + pvp_jingdian_kuang_Y;
	public int pvp_jingdian_xin_X = 380 + pvp_jingdian_kuang_X;
	public int pvp_jingdian_xin_Y = 12 + pvp_jingdian_kuang_Y;
	public int pvp_jingdian_liansheng_kuang_X = 6 + pvp_jingdian_kuang_X;
	public int pvp_jingdian_liansheng_kuang_Y = 45 + pvp_jingdian_kuang_Y;
	public int pvp_jingdian_xinxi_kuang_X = 308 + pvp_jingdian_kuang_X;
	public int pvp_jingdian_xinxi_kuang_Y = 45 + pvp_jingdian_kuang_Y;
	/**
	 * With the defaults the start button sits at (584, 386) and the claim button at (406, 386).
	 */
	public int pvp_jingdian_btn_kaishi_X = 520 + pvp_jingdian_kuang_X;
	public int pvp_jingdian_btn_kaishi_Y = 310 + pvp_jingdian_kuang_Y;
	public int pvp_jingdian_btn_lingjiang_X = 342 + pvp_jingdian_kuang_X;
	public int pvp_jingdian_btn_lingjiang_Y = 310 + pvp_jingdian_kuang_Y;
	public boolean Is_jingdian_lingjiangPre = false;
	public boolean Is_jingdian_kaishiPre = false;
	// 当前页面是否是购买道具
	public boolean isPageBuyPROPS = false;

	/**
     * These fields take the "liansheng_kuang" coordinates, not pvp_jingdian_kuang_X/Y.
     */
	/**
	 * Copies the liansheng frame position at construction, so both are at (70, 121) by default.
	 */
	public int pvp_feiche_duizhan_kuang_X = pvp_jingdian_liansheng_kuang_X;
	public int pvp_feiche_duizhan_kuang_Y = pvp_jingdian_liansheng_kuang_Y;
	public static int pvpModeIndex = 0;
	public static SpeedPoint pvpJJrival = null;
	public static boolean isLastConfirmCloseBtn = false;
	public static int lastConfirmCloseBtnX = 590;
	public static int lastConfirmCloseBtnY = 116;
	public static boolean isLastConfirmOkBtn = false;
	public static int lastConfirmOkBtnX = 304;
	public static int lastConfirmOkBtnY = 314;
	public static boolean isViewLastConfirm = false;
	public static int lastConfirmAni = 0;

	static int animFrame;
	static float animScaleX;
	static float animOffsetX;
	static float animAlpha;
	static float animOffsetY;

	static boolean animEnabled;
	static boolean blinkFlag;
	static boolean isAnimPlaying;
	static boolean isAnimDone;
	static int animIndex;
	public static float apertureAni3 = 0.0F;
	public static boolean Is_CameraMove = false;
	static int cameraMoveFrames;

	// state that was active before the current one (not counting confirm dialogs)
	/**
	 * Set outside this method; the value 35 routes a case-5 purchase to the PVE flags instead of
	 * the PVP ones.
	 */
	private static int buyItemType;

	static boolean isMenuInited;
	static boolean isSceneLoaded;
	static boolean goldGameFlag = false;
	static boolean isMatching = false;
	static int matchCounter;

	// 教学箭头位置
	static int arrowX;
	static int arrowY;
	static int cameraAniIndex;
	/** 是否绘制光芒 */
	public static boolean Is_showBeam = false;
	static boolean hasLantuStage;
	public static Long time_daojishi = 0L;
	//摄像机转动
	public static boolean isCameraMoveRight = false;
	//摄像机转动
	public static boolean isCameraMoveLeft = false;
	public static int timeAdd = 0;

	static boolean isRenwuRewardPending;
	public static int bhCount = 0;
	public static int myScore = 0;
	public static String myRank = "";
	private static int bhRewardIndex = 0;
	public static String BhReward = "";
	static int bhRewardState;
	public static int lantuIndex = 0;
	static int lotteryState;
	static int lantuCount;
	static String goldText;
	static int buyCount;
	static boolean canClaimTaskReward = true; // 没有等待中的领奖时可以领
	private static boolean isWaitingResponse;
	public static int state = 2;
	public static int stageId = 0;
	public static int Dia_goumai = 100;
	public static int Coin_goumai = 10000;

	static int updateCounter;
	static boolean isUpdatePending;
	public static String userName = "";
	public static String BuyCarLingqu = "main_btn_buycar0.png";
	public static String DialogLingqu = "libao_button_lingqu.png";
	public static String ChunjieHuodongGoumai = "car_xinnian_huodong_button_goumai.png";
	private static int diamondShortfall;
	public static Runnable Menu_UpdateRenWuLingqu = new RewardTaskRunnable();
	/**
	 * 春节登陆了多少天了。
	 */
	public static int DayIndex = 0;
	public static boolean Is_ChunjieLingquDone = true;
	public static boolean Is_ShowOverDuobei = true;
	public static boolean Is_BuyDone1 = false;
	public static boolean Is_BuyDone2 = false;

	static int checkInDay;
	static boolean checkInSigned;
	public static boolean isSendMsg = false;
	//连续登陆窗口页数
	static int checkInPage;
	public static int ConfirmDisYAdd = -400;
	public static int confirm_Get_X = 0;
	public static int confirm_Get_Y = 0;
	//是否选择了金币的条目
	/**
	 * These arrays are never allocated here, so they are null until assigned.
	 */
	public boolean[] Is_Shop_BuyGold;
	/**
	 * The shop loop in state 1 runs over Is_Shop_BuyDim.length. The gold and part arrays may be
	 * shorter, which is why those branches check their own length.
	 */
	//是否选择了钻石的条目
	public boolean[] Is_Shop_BuyDim;
	//是否选择了零件的条目
	public boolean[] Is_Shop_BuyPart;
	public static boolean is_View_CS_Confirm = false;

	Long installFinishTime;
	CarClientManager carClientManager;
	static View.OnClickListener confirmListener;
	static View.OnClickListener cancelListener;

	public static int wonCount;

	public static boolean isFirstReturnPVPInterface;

	static Intent callIntent;

	// ---- merged from Render_Menu.2.java ----
	private static int panelBaseY;

	/**
	 * Derived positions copy their base at construction, here 64+24=88 and 76+134=210. Reassigning
	 * the base field afterwards does not move this box.
	 */
	public int pvp_feiche_xinxikuang_X = pvp_jingdian_kuang_X + 24;
	public int pvp_feiche_xinxikuang_Y = pvp_jingdian_kuang_Y + 134;

	public boolean Is_ResultBtnQueding = false;

	public int pvp_pipei_xinxikuang_X = 64;
	public int pvp_pipei_xinxikuang_Y = 105;

	/**
	 * Everything in the matching screen is offset from the info box at (64,105). Title is
	 * (256,118), frame (97,218), timeout box (140,210), VS (354,255), button (331,358), reward
	 * (256,370). Move the box by editing lines 27-28 only.
	 */
	public int pvp_pipei_biaotixinxi_X = pvp_pipei_xinxikuang_X + 192;
	public int pvp_pipei_biaotixinxi_Y = pvp_pipei_xinxikuang_Y + 13;

	public int pvp_pipei_kuang_X = pvp_pipei_xinxikuang_X + 33;
	public int pvp_pipei_kuang_Y = pvp_pipei_xinxikuang_Y + 113;

	public int pvp_pipei_chaoshikuang_X = pvp_pipei_xinxikuang_X + 76;
	public int pvp_pipei_chaoshikuang_Y = pvp_pipei_xinxikuang_Y + 105;

	public int pvp_pipei_ziti_VS_X = pvp_pipei_xinxikuang_X + 290;
	public int pvp_pipei_ziti_VS_Y = pvp_pipei_xinxikuang_Y + 150;

	public int pvp_pipei_btn_X = pvp_pipei_xinxikuang_X + 267;
	public int pvp_pipei_btn_Y = pvp_pipei_xinxikuang_Y + 253;

	public int pvp_pipei_jiangli_X = pvp_pipei_xinxikuang_X + 192;
	public int pvp_pipei_jiangli_Y = pvp_pipei_xinxikuang_Y + 265;

	/**
	 * Set in state 25 only when the match button is hit and flagS is true.
	 */
	private boolean hasTouchDown = false;
	private boolean hasTouchUp = false;

	//pve地图
	// 第二页 PVE
	public int pve_ditu_X = 0;
	public int pve_ditu_Y = 0;

	//赛道信息背景X坐标
	//****************赛道相关***********//
	//关卡的信息
	//赛道信息
	public int pve_saidaoxinxi_X = 530;
	//赛道信息背景Y坐标
	public int pve_saidaoxinxi_Y = 62;

	//场景坐标
	/**
	 * These positions are offsets from the info panel's origin. The scene sits at (535, 117) and
	 * the reward box at (545, 302), so moving pve_saidaoxinxi moves both.
	 */
	//pve场景
	/**
	 * The PVE track panel children hang off (530,62). Scene is (535,117), reward frame (545,302),
	 * reward (545,347), item frame (633,333).
	 */
	public int pve_changjing_X = pve_saidaoxinxi_X + 5;
	/**
	 * These positions derive from the panel origin (530, 62). The scene origin sits at (535, 117)
	 * and the reward frame at (545, 302), so moving the panel moves both with it.
	 */
	public int pve_changjing_Y = pve_saidaoxinxi_Y + 55;

	//pve奖励图片XY坐标
	//奖励框X坐标
	//赛道页面奖励框
	public int pve_jianglikuang_X = pve_saidaoxinxi_X + 15;
	//奖励框y坐标
	public int pve_jianglikuang_Y = pve_saidaoxinxi_Y + 240;

	/**
	 * Chained offset: this follows pve_jianglikuang, which itself follows pve_saidaoxinxi. Moving
	 * the track panel therefore moves all three.
	 */
	public int pve_jiangli_X = pve_jianglikuang_X;
	public int pve_jiangli_Y = pve_jianglikuang_Y + 45;

	public int pve_daojukuang_X = pve_jianglikuang_X + 88;
	public int pve_daojukuang_Y = pve_jianglikuang_Y + 31;

	public int pve_lianxi_X = 60;
	public int pve_lianxi_Y = 110;

	//任务
	public int pve_renwu_X = 20;
	//pve赏金任务
	public int pve_renwu_Y = 300;

	//主线任务
	public int pve_zhuxian_X = 360;
	//pve主线任务
	public int pve_zhuxian_Y = 100;

	//提示框
	public int pve_tishi_X = 240;
	public int pve_tishi_Y = 350;

	public int pve_daojutiao_X = 163;
	public int pve_daojutiao_Y = 400;

	public int pve_tehui_X = 10;
	/**
	 * Both rows sit just below the item bar at Y=400, at 405 and 409.
	 */
	public int pve_tehui_Y = pve_daojutiao_Y + 5;

	public int pve_daoju_X = 220;
	public int pve_daoju_Y = pve_daojutiao_Y + 9;

	//蓝图任务
	public int pve_lantuMode_X = 280;
	public int pve_lantuMode_Y = 270;

	public boolean Is_daojv0Pre = false;
	public boolean Is_daojv1Pre = false;
	public boolean Is_daojv2Pre = false;

	private boolean isStartA = false;
	private boolean isStartB = false;

	// 车库
	public int Car_Shop_X = 615;
	public int Car_Shop_Y = 15;
	public int Car_Back_X = 710;
	public int Car_Back_Y = 15;
	public int Car_Iconback_X = 27;
	public int Car_Iconback_Y = 72;
	public int Car_Left_X = 80;
	public int Car_Left_Y = 200;
	public int Car_Right_X = 513;
	public int Car_Right_Y = 200;
	public int Car_Icon1_X = 160;
	public int Car_Icon1_Y = 77;
	public int Car_Text1_X = 32;
	public int Car_Text1_Y = 186;
	public int Car_TextBack_X = 33;
	public int Car_TextBack_Y = 212;
	public int Car_TextLine_X = 35;
	public int Car_TextLine_Y = 214;
	public int Car_InfoBack_X = 595;
	public int Car_InfoBack_Y = 151;
	public int Car_InfoLevel_X = 730;
	public int Car_InfoLevel_Y = 168;
	public int Car_BtnBuy_X = 303;
	public int Car_BtnBuy_Y = 410;
	public int Distance_Text = 50;
	public int Distance_Icon = 122;
	public int MoveX = 0;
	private boolean isCarShopPre = false;
	private boolean isCarBackPre = false;
	private boolean isCarLeftPre = false;
	private boolean isCarRightPre = false;
	private boolean isCarBuyPre = false;
	private boolean isCarMoveLeft = false;
	private boolean isCarMoveRight = false;

	/**
	 * Seven main-menu buttons; indices must stay below 7.
	 */
	public boolean[] Is_MainBtnPre = new boolean[7];
	public boolean Is_QianDaoPre = false;
	public boolean Is_DuiHuanPre = false;
	public boolean Is_MorePre = false;
	public int Index_QianDao_X = 705;
	public int Index_QianDao_Y = 13;
	public int Index_DuiHuan_X = 14;
	public int Index_DuiHuan_Y = 71;
	/**
	 * A negative X starts the exit button 5 pixels off the left edge.
	 */
	public int Index_Exit_X = -5;
	public int Index_Exit_Y = 430;
	public int Index_Set_X = 276;
	public int Index_Set_Y = 430;
	public int Index_Help_X = 178;
	public int Index_Help_Y = 430;
	public int Index_About_X = 80;
	public int Index_About_Y = 430;
	public int CS_index_X = 374;
	public int CS_index_y = 430;
	public int Index_Start_X = 520;
	public int Index_Start_Y = 350;
	public int Index_Add_X1 = -600;
	public int Index_time = 0;
	public int Index_time1 = 0;

	public int Set_Yinxiao_X = 410;
	public int Set_Yinxiao_Y = 140;
	public int Set_Exit_X = 618;
	public int Set_Exit_Y = 40;
	public int Set_back_X = 0;
	/**
	 * A Y of -1 places the settings background one pixel above the top edge.
	 */
	public int Set_back_Y = -1;
	public int Set_Kuang_X = 120;
	public int Set_Kuang_Y = 30;
	public int Set_fanhui_X = 620;
	public int Set_fanhui_Y = 40;
	public int Set_title_X = 298;
	public int Set_title_Y = 40;

	public boolean[] Is_TiBtnPre = new boolean[2];
	public int Ti_Map_X = 140;
	public int Ti_Map_Y = 105;
	public int Ti_bg_X = 10;
	public int Ti_bg_Y = 25;
	public int Ti_bgRenwu_X = 70;
	public int Ti_bgRenwu_Y = 95;
	public int Ti_bgSaidao_X = 110;
	public int Ti_bgSaidao_Y = 40;
	public int Ti_Level_X = 75;
	public int Ti_Level_Y = 105;
	public int Ti_Jingji_X = 190;
	public int Ti_Jingji_Y = 310;
	public int Ti_Speed_X = 180;
	public int Ti_Speed_Y = 350;
	public int Ti_JiaIcon_X = 113;
	public int Ti_JiaIcon_Y = 350;
	public int Ti_Jiangbei_X = 190;
	public int Ti_Jiangbei_Y = 310;
	public int Ti_Exit_X = 645;
	public int Ti_Exit_Y = 50;
	public int Ti_Start_X = 310;
	public int Ti_Start_Y = 385;
	public int Ti_Xingxing_X = 155;
	public int Ti_Xingxing_Y = 240;
	public int Ti_Name_X = 125;
	public int Ti_Name_Y = 110;
	public int Ti_Cost_X = 540;
	public int Ti_Cost_Y = 180;
	public int Ti_Jiangjin_X = 250;
	public int Ti_Jiangjin_Y = 345;
	public boolean Ti_GoLeft = false;
	public boolean Ti_GoRight = false;
	public int Ti_Move = 0;
	public int Ti_Cishu_X = 375;
	public int Ti_Cishu_Y = 120;

	public int PVP_Frame_X = 100;
	public int PVP_Frame_Y = 15;
	public int PVP_Exit_X = 655;
	public int PVP_Exit_Y = 25;
	public int PVP_Back_X = 25;
	public int PVP_Back_Y = 365;
	public int PVP_Left_X = 30;
	public int PVP_Left_Y = 420;
	public int PVP_Wangzhe_X = 775;
	public int PVP_Wangzhe_Y = 140;
	public int PVP_Tianti_X = 155;
	public int PVP_Tianti_Y = 85;
	public int PVP_Duizhan_X = 365;
	public int PVP_Duizhan_Y = 85;
	public int PVP_Xinxi_X = 530;
	public int PVP_Xinxi_Y = 70;
	public int PVP_Shuaxin_X = 533;
	public int PVP_Shuaxin_Y = 420;
	public boolean Is_PVPshuaxinPre = false;
	public boolean Is_PVPtiaozhanPre = false;
	public boolean Is_PVPwangzhePre = false;

	//商城页面
	public int Shop_kuang_X = 0;
	public int Shop_kuang_Y = 123;
	public int Shop_ziti_zuanshi_X = 23;
	public int Shop_ziti_zuanshi_Y = 82;
	public int Shop_ziti_jinbi_X = 208;
	public int Shop_ziti_jinbi_Y = 82;
	public int Shop_ziti_lingjian_X = 393;
	public int Shop_ziti_lingjian_Y = 82;
	public int Shop_tishi_X = 192;
	public int Shop_tishi_Y = 380;
	public int Shop_yueka_kuang_X = 572;
	public int Shop_yueka_kuang_Y = 99;
	/**
	 * Set from the month-card frame when the field is initialised. Moving the frame later does not
	 * move this button.
	 */
	/**
	 * Top-up button inside the monthly card box, at (634,373).
	 */
	public int Shop_btn_chongzhi_X = Shop_yueka_kuang_X + 62;
	public int Shop_btn_chongzhi_Y = Shop_yueka_kuang_Y + 274;
	public int Shop_jinbikuang_X = 6;
	public int Shop_jinbikuang_Y = 158;
	public int Shop_TouchDwonX = 0;
	public int Shop_TouchUPX = 0;
	//充值按钮是否被按下
	public boolean Is_chongzhiPre = false;
	//客服按钮是否被按下
	public boolean is_CS_shop_Pre = false;
	public int CS_shop_X = 8;
	public int CS_shop_Y = 414;
	public int Shop_btn_duihua_X = 35;
	public int Shop_btn_duihua_Y = 260;
	public int Shop_duihuan_1_X = 95;
	public int Shop_duihuan_1_Y = 120;
	/**
	 * 14 pressed flags, a different count from the 10 shop prices above.
	 */
	public boolean[] Is_btnduihuanyuan = {false, false, false, false, false, false, false, false, false, false, false,
			false, false, false};
	/**
	 * Five pressed flags for shop buttons, indexed separately from the price arrays.
	 */
	private boolean[] shopBtnPressed = {false, false, false, false, false};
	/**
	 * These three arrays are parallel, one slot per shop item. Index i uses price Shop_yuannum[i]
	 * at (Shop_yuan_X[i], Shop_yuan_Y[i]). Items 0-8 form a 3x3 grid with columns 120/270/415 and
	 * rows 88/212/335, and item 9 sits apart at (560,95). Keep all three at the same length of 10.
	 */
	public int[] Shop_yuannum = {2, 6, 10, 15, 19, 29, 60, 200, 500, 192};
	public int[] Shop_yuan_X = {120, 270, 415, 120, 270, 415, 120, 270, 415, 560};
	public int[] Shop_yuan_Y = {88, 88, 88, 212, 212, 212, 335, 335, 335, 95};

	public int MyInfo_bg_X = 35;
	public int MyInfo_bg_Y = 25;
	public int My_Touxiang_X = 70;
	public int My_Touxiang_Y = 110;
	public int My_Genghuan_Y = 175;
	public int My_Xinxi_Y = 220;
	public int My_Xinxi_Distance = 50;
	public int My_Kuang_X = 330;
	public int My_Kuang_Y = 85;
	public int My_Exit_X = 730;
	public int My_Exit_Y = 35;
	public int MyCar_Icon_X = 443;
	public int MyCar_Icon_Y = 270;
	public int My_Shengya_X = 445;
	public int My_Shengya_Y = 120;
	public int My_Tou_X = 0;
	public int My_Tou_Y = 0;
	public int My_Jingji_X = 540;
	public int My_Jingji_Y = 100;
	public int My_UserName_X = 410;
	public int My_UserName_Y = 140;
	public int My_Speed_X = 660;
	public int My_Name_X = 150;
	public int My_Name_Y = 120;
	public int My_Jindu_Y = 275;
	public int My_xing_X = 460;
	public int My_xing_Y = 175;
	public int Ti_Type_X = 590;
	public int Ti_Type_Y = 120;

	public int Distance_StageStar_X = 25;
	public int Stage_Back_X = 655;
	public int Stage_Back_Y = 11;
	public int Stage_Left_X = 10;
	public int Stage_Left_Y = 230;
	public int Stage_Right_X = 755;
	public int Stage_Right_Y = 237;
	public int Stage_Map_X = 52;
	public int Stage_Map_Y = 80;
	public boolean Is_StageBack_Pre = false;
	public boolean Is_Stage_GoLeft = false;
	public boolean Is_Stage_GoRight = false;
	public int Stage_Move_X = 0;
	public int Stage_MoevAll = 800;
	public boolean Is_ShowLottyAni = false;
	/**
	 * Each java.util.Timer starts its own background thread as soon as it is created, so every
	 * Render_Menu instance owns one.
	 */
	Timer timer = new Timer();
	public boolean Is_Confirmcancle_Pre = false;
	// 确定按钮是否按下
	public boolean Is_Confirmok_Pre = false;
	public int SelectIconX = 222;
	public int SelectIconY = 190;
	public int Distance_X_select = 90;

	public int Shezhi_Music_X = 237;
	public int Shezhi_Music_Y = 191;
	public int Shezhi_Sound_X = 513;
	public int Shezhi_Sound_Y = 191;
	public int Shezhi_Shake_X = 237;
	public int Shezhi_Shake_Y = 270;
	public int Shezhi_Control_X = 513;
	public int Shezhi_Control_Y = 270;
	public int Shezhi_Queding_X = 323;
	public int Shezhi_Queding_Y = 350;
	public boolean Is_Shezhi_QuedingPre = false;

	int frameCounter = 0;
	//前灯帧
	/**
	 * frameCounter runs against this limit of 50 frames.
	 */
	int frameLimit = 50;
	SimpleVector startPos = null;
	SimpleVector endPos = null;
	SimpleVector startDir = null;
	SimpleVector endDir = null;
	float[] frontLeftLight = {0.0F, 0.0F};//左灯
	float[] frontRightLight = {0.0F, 0.0F};//右灯
	float[] carPosition = {0.0F, 0.0F};
	float[] dragPos = {0.0F, 0.0F};

	public int ToosConfirmX = 21;
	public int ToosConfirmY = 87;
	/** 道具列表X */
	/**
	 * The tool item row starts one row below the confirm box, at (21,136).
	 */
	public int ToolsItemX = ToosConfirmX;
	/** 道具列表Y */
	public int ToolsItemY = ToosConfirmY + 49;
	int selectedToolIndex = 0;

	public int NewStage_BgTopX = 0;
	/**
     * NewStage_BgTopY must stay declared above StageItemY. Java field initializers run in textual
     * order, and a forward reference in an initializer does not compile.
     */
	public int NewStage_BgTopY = 60;
	/**
	 * Tournament entry at (22,400) and stage entry at (24,85), both relative to the top background
	 * at (0,60).
	 */
	public int TournamentItemX = NewStage_BgTopX + 22;
	public int TournamentItemY = NewStage_BgTopY + 340;
	public int touchDownSaishiId = -5;
	/**
     * NewStage_BgTopX is 0 at this point, so StageItemX starts at 24 and StageItemY at 85. Later
     * changes to the top values do not move these.
     */
	public int StageItemX = NewStage_BgTopX + 24;
	public int StageItemY = NewStage_BgTopY + 25;
	public boolean Is_StageLock = true;
	public boolean Is_SelectedStage = false;
	public int moveCount = 0;
	/**
	 * The camera starting point. nowCamPos and camMoveVec start as zero vectors, and vecLen starts
	 * at 0.
	 */
	public SimpleVector camPosInit = new SimpleVector(0.0F, -10.0F, 30.0F);
	public SimpleVector nowCamPos = new SimpleVector();
	public SimpleVector camMoveVec = new SimpleVector();
	public float vecLen = 0.0F;

	private int dialogX = 69;
	private int dialogY = 35;
	/**
	 * Both dialog buttons share X=219 and sit at Y=165 and Y=258 inside the dialog at (69,35).
	 */
	private int dialogBtn1X = dialogX + 150;
	private int dialogBtn1Y = dialogY + 130;
	private int dialogBtn2X = dialogX + 150;
	private int dialogBtn2Y = dialogY + 223;
	private boolean isDialogBtn1Pre = false;
	private boolean isDialogBtn2Pre = false;

	float gestureSpeedX = 0.0F;
	float gestureSpeedY = 0.0F;
	/**
	 * Eight reward labels held as display text rather than numbers.
	 */
	String[] rewardTexts = {"300", "100", "2000", "20", "3", "5000", "1", "5"};
	float drawScale = 1.0F;

	// {最大值，当前值，缩放步长，预设的最小值，预设的最大值}
	// 插值：先放大后缩小然后正常
	public float[] x_img_scale_ani = { 0.8f, 1f, 0.0015f, 0.8f, 1f };

	public boolean Is_ConfirmYBack = false;
	public boolean Is_TeachBuyCarBack = false;
	public boolean Is_TeachGoldGameBack = false;
	public boolean Is_TeachGoldGameBack1 = false;
	public boolean Is_TeachUpdateBack = false;

	public int ConfIconX = 114;
	public int ConfIconY = 370;

	public int ConfIconDisX = 200;
	/**
	 * Three flags, one per icon spaced ConfIconDisX=200 apart from X=114.
	 */
	public boolean[] ConIcon = new boolean[3];

	int carImageWidth = 188;// 车的图片宽度
	int carImageHeight = 166;// 车的图片高度
	int cardIndex = 0;
	boolean autoStartDone = false;
	int selectedIndex = 0;
	public int sqImgAniCount = 100;
	public float sqImgScale = 1f;

	private int panelMoveSpeed = 10;
	private int panelOffsetX = 0;

	int animalFrame = 12;
	int animFrameCounter = 0;

	boolean isMoving = false;
	boolean aniDown = false;
	int animT = 0;

	// 正常显示开关锁
	boolean isAnimating = false;
	float animScale = 1f;
	int animX = 578;
	int animY = 53;

	// 首冲提示框是否处于缩小阶段
	boolean isFading = false;// 闪白状态
	//用来控制首冲提示框的动画缩放比例
	float fadeScale = 1f;// 闪白图片放大
	//控制车辆锁的缩放
	float fadeScaleB = 1f;// 正常图片放大
	// 是否按比例放大
	boolean isLockScaleGrowing = false;// 动画逻辑控制

	/** 教学箭头浮动值 */
	// 第二个锁动画
	int arrowAlpha = 1;
	/** 箭头浮动方向，true为递减 */
	boolean arrowReverse = false;
	// 横幅动画的尺寸、位置和透明度
	int animWidth = 80;
	int animHeight = 74;
	/**
	 * Instance fields initialise in the order they are written, so MotoMain_PVEBack_X and
	 * MotoMain_PVEBack_Y must stay declared above this line. The reset in animateBanner repeats
	 * these same formulas, so the two must be kept in step.
	 */
	// PVE锁的位置
	int animX2 = MotoMain_PVEBack_X + 70 + 10;
	int animY2 = MotoMain_PVEBack_Y + 10;
	int animAlpha2 = 11;

	// 竞技场锁
	int jjcAnimWidth = 78;
	int jjcAnimHeight = 65;
	/**
	 * The arena lock overlay sits at (501,393), offset from the JJC entry at (418,392).
	 */
	int jjcAnimX = MotoMain_JJCBack_X + 73 + 10;
	int jjcAnimY = MotoMain_JJCBack_Y - 9 + 10;
	int jjcAnimAlpha = 11;

	boolean isPointAnimating = false;

	/**
	 * One flag per animal button (0 to 10). When true, the button is on its diagonal return leg.
	 */
	/**
	 * 11 flags, the same count as the animalBtn0..animalBtn10 positions below.
	 */
	public boolean[] point_flag = new boolean[11];

	int animalBtnFromX = 790;
	int animalBtnFromY = 394;
	int animalBtnMidX = 456;
	int animalBtnAllX = 612;
	int animalBtn0X = 640;
	int animalBtn0Y = 394;
	/**
	 * The button positions step 3 pixels apart from 640, giving 640, 643 … 670, all on Y=394.
	 */
	int animalBtn1X = animalBtn0X + 3;
	int animalBtn1Y = 394;
	int animalBtn2X = animalBtn0X + 6;
	int animalBtn2Y = 394;
	int animalBtn3X = animalBtn0X + 9;
	int animalBtn3Y = 394;
	int animalBtn4X = animalBtn0X + 12;
	int animalBtn4Y = 394;
	int animalBtn5X = animalBtn0X + 15;
	int animalBtn5Y = 394;
	int animalBtn6X = animalBtn0X + 18;
	int animalBtn6Y = 394;
	int animalBtn7X = animalBtn0X + 21;
	int animalBtn7Y = 394;
	int animalBtn8X = animalBtn0X + 24;
	int animalBtn8Y = 394;
	int animalBtn9X = animalBtn0X + 27;
	int animalBtn9Y = 394;
	int animalBtn10X = animalBtn0X + 30;
	int animalBtn10Y = 394;

	boolean isFirstRun = true;
	boolean isBeamPlaying = false;
	int beamSlot = 0;

	boolean isComponentStage = true;
	// 进化时要购买的零件数
	int componentToBuy;

	int pendingAction = 0;
	int pendingIndex = 0;
	int pendingCount = 0;

	String countdownLabel = null;

	int popupWidth = 75;
	int popupHeight = 65;
	int popupGap = 30;

	public boolean Is_drawUpdateNums = false;

	//动画进度
	float animProgress = 0.5f;
	int popupStep = 0;

	private int panelBaseX = 77;
    private int basePosX = 77;
	/**
	 * panelBaseY is static and read once per instance during field initialization, so panelY2 and
	 * panelY22 are fixed at construction. With panelBaseY still at its default of 0 they become
	 * 352 and 68. Changing panelBaseY later does not move existing panels.
	 */
	private int panelY2 = Render_Menu.panelBaseY + 352;
    private int panelX2 = basePosX + 344;
	private int panelY22 = Render_Menu.panelBaseY + 68;
    private int listX = basePosX + 6;
	private boolean isPanelOpen = false;
	private boolean isPanelClosing = false;
	//赏金令Y坐标
	private int bountyY = 380;
	//赏金令是否上升中
	private boolean bountyRising = false;

	boolean isRenwuShown = false;
	int renwuIndex = 0;

	public boolean Is_RenwuDone = false;

	//赏金任务倒计时文字
	//倒计时
	String countdownText = "";
	long countdownMillis = 0L;
	long currentDay = 0L;

	/**
	 * Six (x,y) pairs for the lottery; each inner array must keep exactly two entries.
	 */
	int[][] lotteryPositions = {
			{240, 90}, {395, 95},
			{330, 180},
			{380, 130}, {385, 190},
			{320, 140}
	};

	//闪烁计数器
	int blinkCounter = 12;
	float lotteryScale = 1f;
	boolean isLotteryRunning = false;

	public boolean Is_BeginLottery = false;

	//箭头左右偏移量
	int arrowOffset = 0;
	//光芒缩放比例
	float glowScale = 0.1f;
	boolean isShowingGifts = false;
	String keyReward = "";
	//抽奖次数标识：2为多次抽奖(显示6张)，否则为单次
	/**
     * 2 selects the six-card result layout. Any other value shows a single prize.
     */
	int giftCount = 0;

	//6个卡片分布位置坐标
	/**
	 * Six lottery cards spaced 112 apart starting at lottery_kuang_X+58. With the frame at 8 they
	 * sit at 66, 178, 290, 402, 514, 626.
	 */
	int cardX1 = lottery_kuang_X + 58;
	int cardX2 = cardX1 + 112;
	int cardX3 = cardX1 + 112 * 2;
	int cardX4 = cardX1 + 112 * 3;
	int cardX5 = cardX1 + 112 * 4;
	int cardX6 = cardX1 + 112 * 5;

	/**
	 * The card center is 344, while the offsets below measure from 336 (lottery_kuang_X+328).
	 */
	int cardCenterX = lottery_kuang_X + 330 + 6;
	/**
	 * Each offset is written so that it comes out positive. Cards 1-3 lie left of 336 and subtract
	 * in that order, giving 270, 158, 46. Cards 4-6 lie right of it and reverse the order, giving
	 * 66, 178, 290. Keep the subtraction order if you move the cards across 336.
	 */
	int cardOffset1 = lottery_kuang_X + 328 - cardX1;
	int cardOffset2 = lottery_kuang_X + 328 - cardX2;
	int cardOffset3 = lottery_kuang_X + 328 - cardX3;
	int cardOffset4 = cardX4 - (lottery_kuang_X + 328);
	int cardOffset5 = cardX5 - (lottery_kuang_X + 328);
	int cardOffset6 = cardX6 - (lottery_kuang_X + 328);

	//卡牌是否已聚拢到中心
	/**
     * The card fields below change every frame while state 1 is shown. They are not reset in
     * resetAnimation, so starting a new draw needs them reinitialised.
     */
	boolean isCardsRevealed = false;
	//卡片被重现时的缩放比例
	float cardScale = 1f;
	float cardMoveX = 0.0F;
	float cardMoveY = 0.0F;

	private int touchCountA = 0;
	private int touchCountB = 0;
	private int touchCountC = 0;
	private int touchCountD = 0;
	private int touchCountE = 0;
	private int touchCountF = 0;
	float moveSpeedX = 0;
	float moveSpeedY = 0;

	int animTimer = 0;
	float beamProgress = 0.0F;
	float beamStep = 0.5f;

	public long coolingTime = 0;

	/**
	 * A Handler made with no arguments binds to the Looper of the thread that constructs this
	 * renderer. That thread must therefore have a Looper, or construction throws.
	 */
	Handler uiHandler = new Handler();
	/**
	 * The task receives this while fields are still being initialized. Since this is the last
	 * field, every field above is already set by the time it is built.
	 */
	Runnable refreshTask = new LoginCheckTask(this);

	// ---- merged from Render_Menu.3.java ----
/*
 * Menu-screen renderer. Nearly all of its state is static, so every instance and every frame
 * shares the same flags, indexes and positions; the constructor only stores the context.
 */
	static int menuCounter = 0;
	private static int duihuaState = 0;
	private static int duihuaTimer = 0;
	static boolean isStrongConfirmShown = false;
	private static boolean isStrongConfirmPressed = false;
	static boolean isSelected = false;
	static int sendMsgCount = 0;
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
	static boolean isMatchRequested = false;
	static boolean flagS = false;
	static int counterV = 300;
	static int teachStep = 0;
	static int teachTimer = 0;
	// 强化光效的帧计数与缩放
	int beamFrame = 0;
	static boolean isBeamGrowing = false;
	static int daojishiFrame = 0;
	static boolean isTimeAdded = false;
	private static int bhListItemHeight = 35;
	private static int bhListStartY = 150;
	static int teachThreeTimer = 0;
	static int teachThreeTarget = 27;
	static int lantuFrame = 0;
	static int stageFrame = 0;
	static String stageName = "";
	static int goumaiIndex = 0;
	static boolean isGoumaiEnabled = true;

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
		moto1DataUrl = "http://" + System.getProperty("nortetra.host", "203.0.113.10") + ":86/GameServer/getMoto1data";
		isViewConfirm = false;
		webCloseButListener = new WebViewDialogCloseListener();
		duihuanleftButtonListener = new DuihuanDialogCancelListener();
		duihuanrightButtonListener = new DuihuanDialogCloseListener();
		leftButtonListener = new NameDialogCancelListener();
		rightButtonListener = new NameDialogCloseListener();
		handlerts_Server = new MenuToastHandler();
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
		confirmListener = new DismissDialogListener();
		cancelListener = new PayConfirmListener();
		wonCount = 0;
		isFirstReturnPVPInterface = false;
		callIntent = null;
	}

	/**
	 * Only the context is kept, in a static field, so creating a second instance replaces it for
	 * all users of Render_Menu.co; the view argument is not stored.
	 */
	public Render_Menu(Context co, Car4GLSurfaceView view) {
		Render_Menu.co = co;
		context = co;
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

	// ---- merged from Render_Menu.4.java ----

	float scale = 1f;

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

	// ---- merged from Render_Menu.5.java ----

	// 加载消息只发送一次
	private static boolean isLoadOver = false;

	static float menuAnimValue = 0.0F;
	static int menuAnimStep;
	static float animOffsetH;
	static float animOffsetJ;

	static boolean Is_enable;

	// 记录pveback按钮是否被按下
	// PVE 按钮是否按下
	private boolean isPveBackPressed = false;

	private boolean hasDialogOpen = false;

	private boolean isBusyB = false;

	private boolean isBusyC = false;

	private boolean isBusyD = false;

	// 解锁按钮是否被按下
	private boolean isUpdateCarBtnPressed = false;
	float menuScale = 1.0F;
	private int panelX = 69;
	private int panelY = 35;
	int panelState = 0;
	int starCount = 12;
	//车辆品质
	int carQuality = 0;
	String InstallCarTime = null;
	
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
			drawCarPage();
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
							drawConfirmDialog();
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

	// ---- merged from Render_Menu.6.java ----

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

	// ---- merged from Render_Menu.7.java ----
	/**
	 * Backlight alpha ranges 1 to 10, changed by drawBacklights.
	 */
	private int backlightAlpha = 10;
	int pveMenuHeight = 78;
	int pveMenuWidth = 65;
	/**
	 * Starting VS position is 83 px right of and 1 px above the JJC back image. drawVsText later
	 * resets it to slightly different values.
	 */
	int jjcMenuX = MotoMain_JJCBack_X + 73 + 10;
	int jjcMenuY = MotoMain_JJCBack_Y - 9 + 10;
	int jjcMenuGap = 11;

	boolean backlightFading = false;
	int btnLimitX = 790;
	int btnBaseY = 394;
	int btnMaxY = 456;
	int btnMaxX = 612;

	// 服务器返回后保存 PVP 数据并切换状态
	public static void GotopvpuiByserver(int gallantNum, int speedNum,
			int streak, List lDJ) {
		System.out.println("gotopvpbyServergallantNum" + gallantNum + "speedNum"
				+ speedNum + "streak" + streak);
		// Server data is stored before the dialog closes and the state changes, so state 22 reads
		// the new values.
		ServerManager.getInstance().setGiftList(lDJ);
		// wonCount is set before setAllGiftList because that call takes it as its argument.
		wonCount = streak;
		ServerManager.getInstance().setGallantNum(gallantNum);
		ServerManager.getInstance().setSpeedNum(speedNum);
		ServerManager.getInstance().setAllGiftList(wonCount);
		// pop must be non-null here.
		pop.closepop();
		// Switching to state 22 is the last step, after all PVP data is stored.
		setStates(22);
	}

	// 绘制车辆属性条（基础值加上强化等级）
	private void drawCarStats() {
		int TempTronics;
		int TempWheel;
		int TempTrans;
		int TempPanoply;

		Tools.drawCutImage(fb, "car_qianghuatiao.png", MotoMain_CarInfo_X, MotoMain_CarInfo_Y, 0,
								0, 255, false, null);
		Tools.drawCutImage(fb, "car_qianghuatiao1.png", MotoMain_CarInfo_X + 623/2, MotoMain_CarInfo_Y + 100, 0, 0, 255, false, null);
		FontTexture.drawFont(fb, "引擎", MotoMain_CarInfo_X + 54/2, MotoMain_CarShuxing_Y, -1, 14);
		FontTexture.drawFont(fb, "车轮", MotoMain_CarInfo_X + 54/2+ 155, MotoMain_CarShuxing_Y, -1, 14);
		FontTexture.drawFont(fb, "传动", MotoMain_CarInfo_X + 34/2, MotoMain_CarShuxing_Y + 29, -1, 14);
		FontTexture.drawFont(fb, "武装", MotoMain_CarInfo_X + 34/2+ 155, MotoMain_CarShuxing_Y + 29, -1, 14);
		// Car_Index must be a valid index into the carInfo tables. A car the user does not own
		// (null) shows only the base values. An owned car adds its four upgrade levels.
		if (UserCarManager.getInstance().getUserCar(Car_Index) == null) {
			TempTronics = carInfo.CarYinqing[Car_Index];
			TempWheel = carInfo.CarChelun[Car_Index];
			TempTrans = carInfo.CarChuandong[Car_Index];
			TempPanoply = carInfo.CarWuzhuang[Car_Index];
		} else {
			TempTronics = carInfo.CarYinqing[Car_Index]
					+ UserCarManager.getInstance().getUserCar(Car_Index).getSpeedLevel();
			TempWheel = carInfo.CarChelun[Car_Index]
					+ UserCarManager.getInstance().getUserCar(Car_Index).getAcceLevel();
			TempTrans = carInfo.CarChuandong[Car_Index]
					+ UserCarManager.getInstance().getUserCar(Car_Index).getManipLevel();
			TempPanoply = carInfo.CarWuzhuang[Car_Index]
					+ UserCarManager.getInstance().getUserCar(Car_Index).getEqLevel();
		}

		// One block per point, each 9 px to the right. Block k uses image k+1, so the image set
		// must have at least as many files as the highest stat value.
		for (int k = 0; k < TempTronics; k++) {
			Tools.drawCutImage(
					fb,
					"moto_qianghua_kuai" + (k + 1) + ".png",
					MotoMain_CarShuxing_X +  k * 9,
					MotoMain_CarShuxing_Y,
					0, 0, 255, false, null);

		}

		for (int k = 0; k < TempWheel; k++) {
			Tools.drawCutImage(
					fb,
					"moto_qianghua_kuai" + (k + 1) + ".png",
					MotoMain_CarShuxing_X + 155
							+ k * 9,
					MotoMain_CarShuxing_Y,
					0, 0, 255, false, null);

		}

		// The second row is shifted 10 px left and 29 px down from the first. Wheel and armament
		// columns sit 155 px right of engine and transmission.
		for (int k = 0; k < TempTrans; k++) {
			Tools.drawCutImage(
					fb,
					"moto_qianghua_kuai" + (k + 1) + ".png",
					MotoMain_CarShuxing_X - 10
							+ k * 9,
					MotoMain_CarShuxing_Y + 29,
					0, 0, 255, false, null);

		}

		for (int k = 0; k < TempPanoply; k++) {
			Tools.drawCutImage(
					fb,
					"moto_qianghua_kuai" + (k + 1) + ".png",
					MotoMain_CarShuxing_X - 10
							+ 155 + k * 9,
					MotoMain_CarShuxing_Y + 29,
					0, 0, 255, false, null);

		}
		int state = Render_Menu.state;
	}

	// 绘制 VS 文字的缩放动画
	private void drawVsText() {

		Tools.drawCutImage(fb, "main_text_vs.png", jjcMenuX, jjcMenuY, pveMenuHeight,
				pveMenuWidth, jjcMenuGap, false, null);
		
		// The animation advances once every 5 frames of ScreenRender.continueTimes.
		if (ScreenRender.continueTimes % 5 == 0) {
			pveMenuHeight += 2;
			pveMenuWidth += 2;
			jjcMenuX--;
			jjcMenuY--;
			jjcMenuGap--;
			// Size grows by 2 from 78, so 98 is reached after 10 steps (50 frames) while the gap
			// falls from 11 to 1. The reset values 80 and 67 keep the same parity, so 98 is still
			// hit exactly. An odd reset would never equal 98 and growth would never stop.
			if (pveMenuHeight == 98) {
				pveMenuHeight = 80;
				pveMenuWidth = 67;
				// The reset position is MotoMain_JJCBack + 82 / +0, not the starting +83 / +1.
				// Later cycles therefore start one pixel up-left of the first one.
				jjcMenuX = MotoMain_JJCBack_X + (int)(82);
				jjcMenuY = MotoMain_JJCBack_Y;
				jjcMenuGap = 11;
			}
		}

	}

	// 钻石是否足够
	public static boolean IsEnoughBuyDia(int needdiamond) {
		// Equal counts as enough.
		return GameClient.getInstance().getUser().getDiamond()>=needdiamond ? true : false;
	}

	/**
	 * Returns 0 if gold covers needgold, 1 if only diamonds converted at 100 each cover it, and 2
	 * if neither does.
	 */
	public static int IsEnoughGold(int needgold) {
		if (GameClient.getInstance().getUser().getGold() >= needgold) // 钱够
			return 0;
		else {
			// 是否钻石够
			return GameClient.getInstance().getUser().getDiamond() * 100 >= needgold ? 1
					: 2; // 1 钻石足够兑换 2 钻石也不够
		}
	}

	

	private void drawBacklights() {
		// 背光1 背光2

		if (ScreenRender.continueTimes % 10 == 0) {
			// When alpha hits 0, the flag flips and the next block raises it back to 1 in the same
			// tick, so 0 is never drawn. Alpha cycles 1..10 and changes only every 10th frame.
			if (backlightFading == false) {
				backlightAlpha--;
				if (backlightAlpha == 0) {
					backlightFading = true;
				}
			}
			// Not an else: this must also run in the tick the flag was just set.
			if (backlightFading == true) {
				backlightAlpha++;

				if (backlightAlpha == 10) {
					backlightFading = false;
				}
			}
		}

		Tools.drawCutImage(
				fb,
				"main_backlight0.png",
				MotoMain_BackLight_X
						,
				MotoMain_BackLight_Y,
				0, 0, backlightAlpha, false, null);
		
		Tools.drawCutImage(
				fb,
				"main_backlight1.png",
				MotoMain_BackLight_X + 40,
				MotoMain_BackLight_Y + 40,
				0, 0, backlightAlpha, false, null);

		Tools.drawCutImage(
				fb,
				"main_backlight0.png",
				MotoMain_BackLight_X + 400,
				MotoMain_BackLight_Y,
				0, 0, backlightAlpha, false, null);
		
		Tools.drawCutImage(
				fb,
				"main_backlight1.png",
				MotoMain_BackLight_X + 360,
				MotoMain_BackLight_Y + 40,
				0, 0, backlightAlpha, false, null);
	}

	private void drawAnimalButtons() {

		// 动物按钮沿固定路线循环移动
		Tools.drawCutImage(fb, "main_btn_animal.png", animalBtn0X, animalBtn0Y, 8, 8, 1,
				false, null);

		// Path per button: right along Y 394 to X 790, down to Y 456, left to X 612, then
		// diagonally up-right back to Y 394. Each leg needs exact equality with the next corner,
		// so starting X must stay at or below btnLimitX and all steps must stay at 1.
		if (animalBtn0X <= btnLimitX
				&& animalBtn0Y == btnBaseY
				&& point_flag[0] == false) {
			animalBtn0X++;
		}

		// This runs in the same frame X first equals btnLimitX, so the turn down costs no idle
		// frame.
		if (animalBtn0Y <= btnMaxY
				&& animalBtn0X == btnLimitX
				&& point_flag[0] == false) {
			animalBtn0Y++;
		}

		// Once Y reaches btnMaxY here, X is still 790, so this leg starts in the same frame the
		// down leg ends.
		if (animalBtn0X >= btnMaxX
				&& animalBtn0Y == btnMaxY
				&& point_flag[0] == false) {
			animalBtn0X--;
			if (animalBtn0X == btnMaxX && animalBtn0Y == btnMaxY) {
				// Fires only on the exact frame X comes back to btnMaxX on the bottom edge; the
				// return leg below then starts in that same frame.
				point_flag[0] = true;
			}
		}

		if (point_flag[0] == true) {
			animalBtn0X++;
			// Y climbs 2 per frame, so it lands exactly on btnBaseY only because btnMaxY -
			// btnBaseY (456 - 394 = 62) is even. An odd gap would skip past it and the button
			// would drift right forever. 62 / 2 = 31 frames, so button 0 ends near X 612 + 31 =
			// 643, close to its start.
			animalBtn0Y -= 2;

			if (animalBtn0Y == btnBaseY) {
				point_flag[0] = false;
			}
		}

		// Buttons 1 to 10 repeat button 0's path with their own point_flag slot. Their start X is
		// 3 px further apart each, so they trail in a line. The fifth draw argument counts 1 to
		// 11, one value per button.
		Tools.drawCutImage(fb, "main_btn_animal.png", animalBtn1X, animalBtn1Y, 8, 8, 2,
				false, null);
		if (animalBtn1X <= btnLimitX
				&& animalBtn1Y == btnBaseY
				&& point_flag[1] == false) {
			animalBtn1X++;
		}

		if (animalBtn1Y <= btnMaxY
				&& animalBtn1X == btnLimitX
				&& point_flag[1] == false) {
			animalBtn1Y++;
		}

		if (animalBtn1X >= btnMaxX
				&& animalBtn1Y == btnMaxY && point_flag[1] == false) {

			animalBtn1X--;

			if (animalBtn1X == btnMaxX
					&& animalBtn1Y == btnMaxY) {
				point_flag[1] = true;
			}

		}

		if (point_flag[1] == true) {
			animalBtn1X++;
			animalBtn1Y -= 2;

			if (animalBtn1Y == btnBaseY) {
				point_flag[1] = false;
			}
		}

		Tools.drawCutImage(fb, "main_btn_animal.png", animalBtn2X, animalBtn2Y, 8, 8, 3,
				false, null);
		if (animalBtn2X <= btnLimitX
				&& animalBtn2Y == btnBaseY
				&& point_flag[2] == false) {
			animalBtn2X++;
		}

		if (animalBtn2Y <= btnMaxY
				&& animalBtn2X == btnLimitX
				&& point_flag[2] == false) {
			animalBtn2Y++;
		}
		if (animalBtn2X >= btnMaxX
				&& animalBtn2Y == btnMaxY
				&& point_flag[2] == false) {
			animalBtn2X--;

			if (animalBtn2X == btnMaxX
					&& animalBtn2Y == btnMaxY) {
				point_flag[2] = true;
			}
		}

		if (point_flag[2] == true) {
			animalBtn2X++;
			animalBtn2Y -= 2;

			if (animalBtn2Y == btnBaseY) {
				point_flag[2] = false;
			}
		}

		Tools.drawCutImage(fb, "main_btn_animal.png", animalBtn3X, animalBtn3Y, 8, 8, 4,
				false, null);
		if (animalBtn3X <= btnLimitX
				&& animalBtn3Y == btnBaseY
				&& point_flag[3] == false) {
			animalBtn3X++;
		}

		if (animalBtn3Y <= btnMaxY
				&& animalBtn3X == btnLimitX
				&& point_flag[3] == false) {
			animalBtn3Y++;
		}
		if (animalBtn3X >= btnMaxX
				&& animalBtn3Y == btnMaxY
				&& point_flag[3] == false) {
			animalBtn3X--;

			if (animalBtn3X == btnMaxX
					&& animalBtn3Y == btnMaxY) {
				point_flag[3] = true;
			}
		}
		if (point_flag[3] == true) {
			animalBtn3X++;
			animalBtn3Y -= 2;

			if (animalBtn3Y == btnBaseY) {
				point_flag[3] = false;
			}
		}

		Tools.drawCutImage(fb, "main_btn_animal.png", animalBtn4X, animalBtn4Y, 8, 8, 5,
				false, null);
		if (animalBtn4X <= btnLimitX
				&& animalBtn4Y == btnBaseY
				&& point_flag[4] == false) {
			animalBtn4X++;
		}

		if (animalBtn4Y <= btnMaxY
				&& animalBtn4X == btnLimitX
				&& point_flag[4] == false) {
			animalBtn4Y++;
		}
		if (animalBtn4X >= btnMaxX
				&& animalBtn4Y == btnMaxY
				&& point_flag[4] == false) {
			animalBtn4X--;

			if (animalBtn4X == btnMaxX
					&& animalBtn4Y == btnMaxY) {
				point_flag[4] = true;
			}
		}
		if (point_flag[4] == true) {
			animalBtn4X++;
			animalBtn4Y -= 2;

			if (animalBtn4Y == btnBaseY) {
				point_flag[4] = false;
			}
		}

		Tools.drawCutImage(fb, "main_btn_animal.png", animalBtn5X, animalBtn5Y, 8, 8, 6,
				false, null);
		if (animalBtn5X <= btnLimitX
				&& animalBtn5Y == btnBaseY
				&& point_flag[5] == false) {
			animalBtn5X++;
		}

		if (animalBtn5Y <= btnMaxY
				&& animalBtn5X == btnLimitX
				&& point_flag[5] == false) {
			animalBtn5Y++;
		}
		if (animalBtn5X >= btnMaxX
				&& animalBtn5Y == btnMaxY
				&& point_flag[5] == false) {
			animalBtn5X--;

			if (animalBtn5X == btnMaxX
					&& animalBtn5Y == btnMaxY) {
				point_flag[5] = true;
			}
		}
		if (point_flag[5] == true) {
			animalBtn5X++;
			animalBtn5Y -= 2;

			if (animalBtn5Y == btnBaseY) {
				point_flag[5] = false;
			}
		}

		Tools.drawCutImage(fb, "main_btn_animal.png", animalBtn6X, animalBtn6Y, 8, 8, 7,
				false, null);
		if (animalBtn6X <= btnLimitX
				&& animalBtn6Y == btnBaseY
				&& point_flag[6] == false) {
			animalBtn6X++;
		}

		if (animalBtn6Y <= btnMaxY
				&& animalBtn6X == btnLimitX
				&& point_flag[6] == false) {
			animalBtn6Y++;
		}

		if (animalBtn6X >= btnMaxX
				&& animalBtn6Y == btnMaxY
				&& point_flag[6] == false) {
			animalBtn6X--;

			if (animalBtn6X == btnMaxX
					&& animalBtn6Y == btnMaxY) {
				point_flag[6] = true;
			}
		}
		if (point_flag[6] == true) {
			animalBtn6X++;
			animalBtn6Y -= 2;

			if (animalBtn6Y == btnBaseY) {
				point_flag[6] = false;
			}
		}

		Tools.drawCutImage(fb, "main_btn_animal.png", animalBtn7X, animalBtn7Y, 8, 8, 8,
				false, null);
		if (animalBtn7X <= btnLimitX
				&& animalBtn7Y == btnBaseY
				&& point_flag[7] == false) {
			animalBtn7X++;
		}
		if (animalBtn7Y <= btnMaxY
				&& animalBtn7X == btnLimitX
				&& point_flag[7] == false) {
			animalBtn7Y++;
		}
		if (animalBtn7X >= btnMaxX
				&& animalBtn7Y == btnMaxY
				&& point_flag[7] == false) {
			animalBtn7X--;

			if (animalBtn7X == btnMaxX
					&& animalBtn7Y == btnMaxY) {
				point_flag[7] = true;
			}
		}
		if (point_flag[7] == true) {
			animalBtn7X++;
			animalBtn7Y -= 2;

			if (animalBtn7Y == btnBaseY) {
				point_flag[7] = false;
			}
		}

		Tools.drawCutImage(fb, "main_btn_animal.png", animalBtn8X, animalBtn8Y, 8, 8, 9,
				false, null);
		if (animalBtn8X <= btnLimitX
				&& animalBtn8Y == btnBaseY
				&& point_flag[8] == false) {
			animalBtn8X++;
		}
		if (animalBtn8Y <= btnMaxY
				&& animalBtn8X == btnLimitX
				&& point_flag[8] == false) {
			animalBtn8Y++;
		}
		if (animalBtn8X >= btnMaxX
				&& animalBtn8Y == btnMaxY
				&& point_flag[8] == false) {
			animalBtn8X--;

			if (animalBtn8X == btnMaxX
					&& animalBtn8Y == btnMaxY) {
				point_flag[8] = true;
			}
		}
		if (point_flag[8] == true) {
			animalBtn8X++;
			animalBtn8Y -= 2;

			if (animalBtn8Y == btnBaseY) {
				point_flag[8] = false;
			}
		}

		Tools.drawCutImage(fb, "main_btn_animal.png", animalBtn9X, animalBtn9Y, 8, 8, 10,
				false, null);
		if (animalBtn9X <= btnLimitX
				&& animalBtn9Y == btnBaseY
				&& point_flag[9] == false) {
			animalBtn9X++;
		}
		if (animalBtn9Y <= btnMaxY
				&& animalBtn9X == btnLimitX
				&& point_flag[9] == false) {
			animalBtn9Y++;
		}
		if (animalBtn9X >= btnMaxX
				&& animalBtn9Y == btnMaxY
				&& point_flag[9] == false) {
			animalBtn9X--;

			if (animalBtn9X == btnMaxX
					&& animalBtn9Y == btnMaxY) {
				point_flag[9] = true;
			}
		}

		if (point_flag[9] == true) {
			animalBtn9X++;
			animalBtn9Y -= 2;

			if (animalBtn9Y == btnBaseY) {
				point_flag[9] = false;
			}
		}

		Tools.drawCutImage(fb, "main_btn_animal.png", animalBtn10X, animalBtn10Y, 8, 8,
				11, false, null);
		if (animalBtn10X <= btnLimitX
				&& animalBtn10Y == btnBaseY
				&& point_flag[10] == false) {
			animalBtn10X++;
		}
		if (animalBtn10Y <= btnMaxY
				&& animalBtn10X == btnLimitX
				&& point_flag[10] == false) {
			animalBtn10Y++;
		}
		if (animalBtn10X >= btnMaxX
				&& animalBtn10Y == btnMaxY
				&& point_flag[10] == false) {
			animalBtn10X--;

			if (animalBtn10X == btnMaxX
					&& animalBtn10Y == btnMaxY) {
				point_flag[10] = true;
			}
		}
		if (point_flag[10] == true) {
			animalBtn10X++;
			animalBtn10Y -= 2;

			if (animalBtn10Y == btnBaseY) {
				point_flag[10] = false;
			}
		}
	}

	// ---- merged from Render_Menu.8.java ----
	static boolean blinkFlagL;
	private boolean isBusyE = false;
	private boolean isBusyF = false;
	float beamScale = 0.0f;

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
		drawStrengthenRow(0, qianghua_main_X + 8, qianghua_main_Y + 39, UserCarManager.getInstance().getUserCar(Car_Index).getSpeedLevel(),
				"" + UserCarManager.getInstance().getUserCar(Car_Index).getMaxSpeed(),
				"" + UserCarManager.getInstance().getUserCar(Car_Index).getNextLvSpeed(),
				"" + UserCarManager.getInstance().getUserCar(Car_Index).getUpGoldSpeed(),
				UserCarManager.getInstance().getUserCar(Car_Index).getMaxLvSpeed()

		);
		drawStrengthenRow(1, qianghua_main_X + 8, qianghua_main_Y + 39 + 62, UserCarManager.getInstance().getUserCar(Car_Index).getAcceLevel(),
				"" + UserCarManager.getInstance().getUserCar(Car_Index).getAcceleration(),
				"" + UserCarManager.getInstance().getUserCar(Car_Index).getNextLvAcce(),
				"" + UserCarManager.getInstance().getUserCar(Car_Index).getUpGoldAcce(),
				UserCarManager.getInstance().getUserCar(Car_Index).getMaxLvAcce()
		);
		drawStrengthenRow(2, qianghua_main_X + 8, qianghua_main_Y + 39 + 124, UserCarManager.getInstance().getUserCar(Car_Index).getManipLevel(),
				"" + UserCarManager.getInstance().getUserCar(Car_Index).getManipulation(),
				"" + UserCarManager.getInstance().getUserCar(Car_Index).getNextLvManip(),
				"" + UserCarManager.getInstance().getUserCar(Car_Index).getUpGoldManip(),
				UserCarManager.getInstance().getUserCar(Car_Index).getMaxLvManip()
		);
		drawStrengthenRow(3, qianghua_main_X + 8, qianghua_main_Y + 39 + 186, UserCarManager.getInstance().getUserCar(Car_Index).getEqLevel(),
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

	// ---- merged from Render_Menu.9.java ----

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
	static boolean isDialogPending;

	String installCountdownText = null;

	// ---- merged from Render_Menu.10.java ----
    static boolean menuFlag;
    //此坐标对应赛车的头部
    private static int baseY;
    private static int listScrollY = 0;
    private static int listScrollMode = 0;
    boolean selectFlag = false;
    int selectIndex = 0;
    
    private int panelX22 = this.basePosX + 6;
    

    /** 关卡目标 */
    private void drawStageGoal() {
    	// Stage types 0, 1 and 3 share the same goal rules based on the track's game type; type 2
    	// always shows a single fixed goal image.
    	switch (Render_Menu.Index_StageType) {
		case 0:
			Track t = getStageTrack();
			// Game types other than 0, 1 and 3 draw no goal at all.
			switch (t.getGameType()) {
			case 0:
				int cond = getStageTrack().getRankCond();
				// Only rank conditions 3 and 1 have goal images; any other condition falls back to
				// the plain "完成比赛" text, drawn 3 px higher to line up with the images.
				if (cond == 3) {
					Tools.drawCutImage(fb, "car_ziti_mubiao_2.png",
							pve_changjing_X + 85, pve_changjing_Y + 148, 0, 0,
							255, false, null);
				} else if (cond == 1) {
					Tools.drawCutImage(fb, "car_ziti_mubiao_1.png",
							pve_changjing_X + 85, pve_changjing_Y + 148, 0, 0,
							255, false, null);
				} else {
					FontTexture.drawFont(fb, "完成比赛", pve_changjing_X
							+ 85, pve_changjing_Y + 145, Color.rgb(244,
							179, 0), 22);
				}
				break;
			case 1:
				Tools.drawCutImage(fb, "car_ziti_mubiao_5.png",
						pve_changjing_X + 85, pve_changjing_Y + 138, 0, 0, 255,
						false, null);
				break;
			case 3:
				Tools.drawCutImage(fb, "car_ziti_mubiao_4.png",
						pve_changjing_X + 85, pve_changjing_Y + 138, 0, 0, 255,
						false, null);
				break;
			}
			break;
		case 1:
			Track t1 = getStageTrack();
			switch (t1.getGameType()) {
			case 0:
				int cond = getStageTrack().getRankCond();
				if (cond == 3) {
					Tools.drawCutImage(fb, "car_ziti_mubiao_2.png",
							pve_changjing_X + 85, pve_changjing_Y + 148, 0, 0,
							255, false, null);
				} else if (cond == 1) {
					Tools.drawCutImage(fb, "car_ziti_mubiao_1.png",
							pve_changjing_X + 85, pve_changjing_Y + 148, 0, 0,
							255, false, null);
				} else {
					FontTexture.drawFont(fb, "完成比赛", pve_changjing_X
							+ 85, pve_changjing_Y + 145, Color.rgb(244,
							179, 0), 22);
				}
				break;
			case 1:
				Tools.drawCutImage(fb, "car_ziti_mubiao_5.png",
						pve_changjing_X + 85, pve_changjing_Y + 138, 0, 0, 255,
						false, null);
				break;
			case 3:
				Tools.drawCutImage(fb, "car_ziti_mubiao_4.png",
						pve_changjing_X + 85, pve_changjing_Y + 138, 0, 0, 255,
						false, null);
				break;
			}
			break;
		case 2:
			Tools.drawCutImage(fb, "car_ziti_mubiao_6.png",
					pve_changjing_X + 85, pve_changjing_Y + 138, 0, 0, 255,
					false, null);
			break;
		case 3:
			Track t3 = getStageTrack();
			switch (t3.getGameType()) {
			case 0:
				int cond = getStageTrack().getRankCond();
				if (cond == 3) {
					Tools.drawCutImage(fb, "car_ziti_mubiao_2.png",
							pve_changjing_X + 85, pve_changjing_Y + 148, 0, 0,
							255, false, null);
				} else if (cond == 1) {
					Tools.drawCutImage(fb, "car_ziti_mubiao_1.png",
							pve_changjing_X + 85, pve_changjing_Y + 148, 0, 0,
							255, false, null);
				} else {
					FontTexture.drawFont(fb, "完成比赛", pve_changjing_X
							+ 85, pve_changjing_Y + 145, Color.rgb(244,
							179, 0), 22);
				}
				break;
			case 1:
				Tools.drawCutImage(fb, "car_ziti_mubiao_5.png",
						pve_changjing_X + 85, pve_changjing_Y + 138, 0, 0, 255,
						false, null);
				break;
			case 3:
				Tools.drawCutImage(fb, "car_ziti_mubiao_4.png",
						pve_changjing_X + 85, pve_changjing_Y + 138, 0, 0, 255,
						false, null);
				break;
			}
			break;
		}
	}

    /** ---------排行榜主界面--------- */
    private void drawRankScreen() {
    	
    	// The map screen is drawn first so the black_bg overlay drawn next dims it behind the
    	// ranking panel.
    	drawMapScreen();
    	
    	Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
   
    	Tools.drawCutImage(fb, "car_huangjin_bg.png", basePosX+267, baseY, 0, 0, 255, false, null);
    	//奖励信息
    	String rewards[] = BhReward.split("#");
    	for (int i = 0; i < rewards.length; i++) {
    		FontTexture.drawFont(fb, rewards[i], basePosX + 450, baseY
    				+ 223 +i*20,Color.rgb(25,25,25), 15);
		}
  
    	// While the panel is open the start button is drawn at 0.9 scale, otherwise at full size.
    	if (isPanelOpen) {
    		Tools.drawImageScale(fb, "car_huangjin_button_kaishi.png", panelX2, panelY2, 0, 0, 255, false, null, 0.9f);
		}else{
			Tools.drawCutImage(fb, "car_huangjin_button_kaishi.png", panelX2, panelY2, 0, 0, 255, false, null);	
		}

		Tools.drawCutImage(fb, "car_huangjin_paihang_bg2.png", basePosX , baseY + 112 , 0, 0, 255, false, null);
    	
    	//根据点击的排行版按钮绘制
		switch (listScrollMode) {
		case 0:
			for (int i = 0; i < motoPointList.size(); i++) {
				MotoPoint mp = (MotoPoint) motoPointList.get(i);
				int posX = listX;
				// Rows are 49 px apart and offset by listScrollY, so scrolling moves the whole
				// list; rows are drawn even when scrolled off the panel and are hidden by the mask
				// images drawn last.
				int posY = listScrollY + i * 49;

				int ID = mp.getCarId();
				String rank = Render_Menu.myRank;
				String nick = mp.getNickName();
				int bestPoint = mp.getPoint();

				// myRank is 1-based and holds "-1" when unranked, so -1 - 1 = -2 never matches an
				// index and no row is highlighted; a non-numeric value would throw here, and a
				// null myRank would already have failed earlier.
				if (i == Integer.parseInt(rank)-1) {
					Tools.drawCutImage(fb, "car_huangjin_paihang_tiao1.png",
							posX, posY, 0, 0, 255, false, null);
				} else {
					Tools.drawCutImage(fb, "car_huangjin_paihang_tiao2.png",
							posX, posY, 0, 0, 255, false, null);
				}

				switch (i) {
				case 0:
					Tools.drawCutImage(Render_Menu.fb, "car_huangjin_jiangpai_1.png", posX + 2, posY + 2, 0, 0, 255, false, null);		
					break;
				case 1:
					Tools.drawCutImage(Render_Menu.fb, "car_huangjin_jiangpai_2.png", posX + 2, posY + 2, 0, 0, 255, false, null);	
					break;
				case 2:
					Tools.drawCutImage(Render_Menu.fb, "car_huangjin_jiangpai_3.png", posX + 2, posY + 2, 0, 0, 255, false, null);	
					break;
				default:
					// Single-digit ranks are shifted 8 px right (x + 15 instead of x + 7) so they
					// sit centered where two-digit ranks fill the slot; ranks 1 to 3 use medal
					// images instead.
					if (i+1 < 10) {
						Tools.drawCutImgNum(fb, "" + (i+1), posX + 15,
								posY + 11, 0, 0, "car_feiche_shuzi_shense_", 20);	
					} else {
						Tools.drawCutImgNum(fb, "" + (i+1), posX + 7,
								posY + 11, 0, 0, "car_feiche_shuzi_shense_", 20);
					}	
					break;
				}
				
				FontTexture.drawFontRankList(fb, "ID:"
						+ nick, posX + 52, posY + 4, Color
						.rgb(104, 31, 0), 18);
				FontTexture.drawFontRankList(fb, "得分:" + bestPoint, posX + 52, posY + 24,
						Color.rgb(57, 57, 57), 18);
				
				// Car image names are 1-based, so car id 0 loads car_jinhua_che1.png.
				Tools.drawCutImage(fb, "car_jinhua_che" + (ID + 1)
						+ ".png", posX + 155, posY + 3, 95, 48, 255, false, null);
			
				// getCarById must return a car for every id in the list, otherwise this
				// dereference throws and the frame stops drawing.
				carQuality = CarManager.getInstance().getCarById(ID).getQuality();
				switch (carQuality) {
				case 1:
					Tools.drawCutImage(fb, "car_duobao_chejie_D.png",
							posX + 153, posY + 2, 21, 21, 255, false, null);
					break;
				case 2:
					Tools.drawCutImage(fb, "car_duobao_chejie_C.png",
							posX + 153, posY + 2, 21, 21, 255, false, null);
					break;
				case 3:
					Tools.drawCutImage(fb, "car_duobao_chejie_B.png",
							posX + 153, posY + 2, 21, 21, 255, false, null);
					break;
				case 4:
					Tools.drawCutImage(fb, "car_duobao_chejie_A.png",
							posX + 153, posY + 2, 21, 21, 255, false, null);
					break;
				case 5:
					Tools.drawCutImage(fb, "car_duobao_chejie_S.png",
							posX + 153, posY + 2, 21, 21, 255, false, null);
					break;
				}
		}
			break;
		case 1:
			// The arguments are passed to drawRankRewardRow in a fixed order; each row sits at row
			// index * 49 below listScrollY, so inserting a row means renumbering every multiplier
			// after it.
			drawRankRewardRow(10,0,3000,listX,listScrollY+0*49);
			drawRankRewardRow(20,0,3000,listX,listScrollY+1*49);
			drawRankRewardRow(50,1,30,listX,listScrollY+2*49);
			drawRankRewardRow(100,0,5000,listX,listScrollY+3*49);
			drawRankRewardRow(150,1,50,listX,listScrollY+4*49);
			drawRankRewardRow(200,0,10000,listX,listScrollY+5*49);
			drawRankRewardRow(250,2,2,listX,listScrollY+6*49);
			drawRankRewardRow(300,0,15000,listX,listScrollY+7*49);
			drawRankRewardRow(350,3,50,listX,listScrollY+8*49);
			drawRankRewardRow(400,0,15000,listX,listScrollY+9*49);
			drawRankRewardRow(450,1,100,listX,listScrollY+10*49);
			drawRankRewardRow(500,0,15000,listX,listScrollY+11*49);
			drawRankRewardRow(550,4,5,listX,listScrollY+12*49);
			drawRankRewardRow(600,5,1,listX,listScrollY+13*49);
			drawRankRewardRow(650,1,50,listX,listScrollY+14*49);
			drawRankRewardRow(700,0,15000,listX,listScrollY+15*49);
			drawRankRewardRow(750,4,5,listX,listScrollY+16*49);
			drawRankRewardRow(800,0,15000,listX,listScrollY+17*49);
			drawRankRewardRow(900,0,20000,listX,listScrollY+18*49);
			drawRankRewardRow(1000,1,200,listX,listScrollY+19*49);
			drawRankRewardRow(1500,0,50000,listX,listScrollY+20*49);
			drawRankRewardRow(2000,2,5,listX,listScrollY+21*49);
			drawRankRewardRow(3000,1,200,listX,listScrollY+22*49);
			drawRankRewardRow(4000,0,50000,listX,listScrollY+23*49);
			drawRankRewardRow(5000,3,50,listX,listScrollY+24*49);
			drawRankRewardRow(6000,1,200,listX,listScrollY+25*49);
			drawRankRewardRow(7000,0,50000,listX,listScrollY+26*49);
			drawRankRewardRow(8000,4,10,listX,listScrollY+27*49);
			drawRankRewardRow(9000,1,200,listX,listScrollY+28*49);
			drawRankRewardRow(10000,1,500,listX,listScrollY+29*49);
			drawRankRewardRow(20000,0,100000,listX,listScrollY+30*49);
			drawRankRewardRow(30000,3,100,listX,listScrollY+31*49);
			drawRankRewardRow(40000,4,15,listX,listScrollY+32*49);
			drawRankRewardRow(50000,1,500,listX,listScrollY+33*49);
		break;
		default:
			break;
		} 
		
		
		//个人排行积分背景
    	Tools.drawCutImage(fb, "car_huangjin_paihang_bg.png", basePosX, baseY, 0, 0, 255, false, null);

		//绘制个人积分和排名
		Tools.drawCutImgNum(fb, "" + myScore, basePosX + 119, baseY + 10, 0, 0, "car_shengli_shuzi_", 15);
		
		// A rank of "-1" means the player is outside the listed ranks, so text is drawn instead of
		// digits.
		if (myRank.equals("-1")) {
			FontTexture.drawFont(fb, "百名之外", basePosX + 119, baseY + 39, Color.rgb(233,197,74), 20);
		} else {
			Tools.drawCutImgNum(fb, "" + myRank, basePosX + 140, baseY + 39, 0, 0, "car_shengli_shuzi_",15);
		}
		
		//标签按钮
		switch (listScrollMode) {
		case 0://移动框位置
			// The tab highlight slides 12 px per frame toward x = 83; starting from panelX22 =
			// basePosX + 6 = 83 it is already in place, and from 212 it takes 11 frames (212 -
			// 11*12 = 80, then clamped back to 83).
			if (panelX22 > 83) {
				panelX22 -= 12;
			}
			FontTexture.drawFont(Render_Menu.fb, "个人积分奖励", basePosX + 145, baseY + 78, -1, 20);
			Tools.drawCutImage(fb, "car_huangjin_button_paiming.png", panelX22, panelY22, 0, 0, 255, false, null);
			
			// The clamp snaps any overshoot to exactly 83, and the highlight and the dark label
			// are drawn again on top of the white label drawn above, so the active tab reads in
			// the active color only once the slide has finished.
			if (panelX22 <= 83) {
				panelX22 = 83;
				Tools.drawCutImage(fb, "car_huangjin_button_paiming.png", panelX22, panelY22, 0, 0, 255, false, null);
				FontTexture.drawFont(Render_Menu.fb, "排行榜", basePosX + 37, baseY + 78, Color.rgb(104, 31, 0), 20);			
			}
			break;
		case 1:
			// Same slide in the opposite direction toward 212; from 83 it takes 11 frames (83 +
			// 11*12 = 215, clamped to 212).
			if (panelX22 < 212) {
				panelX22 += 12;
			}
	    	FontTexture.drawFont(Render_Menu.fb, "排行榜", basePosX + 37, baseY + 78, -1, 20);
			Tools.drawCutImage(fb, "car_huangjin_button_paiming.png", panelX22, panelY22, 0, 0, 255, false, null);	
			
			if (panelX22 >= 212) {
				panelX22 = 212;
				Tools.drawCutImage(fb, "car_huangjin_button_paiming.png", panelX22, panelY22, 0, 0, 255, false, null);
				FontTexture.drawFont(Render_Menu.fb, "个人积分奖励", basePosX + 145, baseY + 78, Color.rgb(104, 31, 0), 20);
			}
			break;
		}	
		
		if (!isPanelClosing) {
			Tools.drawCutImage(fb, "main_meg_tuisongpoint.png", basePosX + 239
					, baseY + 70, 0, 0, 255, false, null);
		}

		// The two mask images are drawn last so they cover list rows that have scrolled beyond the
		// top and bottom of the visible area.
		Tools.drawCutImage(fb, "car_huangjin_paihang_bg_zhezhao2.png", 0, 0, 0, 0, 255, false, null);
    	Tools.drawCutImage(fb, "car_huangjin_paihang_bg_zhezhao1.png", 0, 407, 0, 0, 255, false, null);
	}

	// ---- merged from Render_Menu.11.java ----
	SimpleVector cameraTarget = null;
	public static void SendReqMoto1Data()
	{
		// The uid is the part of the first comma-separated entry of "uList" that comes before its
		// first '#'. If the preference is missing or empty, this gives "".
		String uid =MainActivity.sharedPreferences.getString("uList", "").split(
					",")[0].split("#")[0];
	
			// With no stored uid, the confirm view is turned off and no request is started.
			if(uid.equals(""))
			{
				isViewConfirm = false;
			}
			else
			{
				isViewConfirm = true;
				String imei =PubUtils.getImei(MainActivity.mcontext);
				StringBuffer url = new StringBuffer(moto1DataUrl).append("?uid="+uid)
						.append("&imei="+imei);
				
				MotoCompensateLoader m_MotoDataLoader1= new MotoCompensateLoader(url);
				// The data loader runs on its own thread. Is_Moto1OrMoto2 is set to false right
				// after start, without waiting for the load to finish.
				new Thread (m_MotoDataLoader1).start();
				Is_Moto1OrMoto2=false;
			}
		}
	
	/**
	 * type 0 only stores the check-in values. Types 1 and 2 also close pop first, so pop must
	 * already have been created for those calls. type 1 goes to page 1 when the user is signed in.
	 * type 2 switches to state 29 if it is not already active and clears isSendMsg.
	 */
	public static void SetCheckInInfo(int checkInDay,boolean checkInState,int type){
		System.out.println(checkInDay+"sdays"+checkInState);
		if(type==0){
		Render_Menu.checkInDay=checkInDay;
		Render_Menu.checkInSigned=checkInState;
		}else if(type==1){
			pop.closepop();
		
			Render_Menu.checkInDay=checkInDay;
			Render_Menu.checkInSigned=checkInState;
			if(checkInState){
				Render_Menu.checkInPage=1;
			}		
		}else if(type==2){
			pop.closepop();
			Render_Menu.checkInDay=checkInDay;
			Render_Menu.checkInSigned=checkInState;
			if(state!=29){
				Render_Menu.setStates(29);
				
			}
			
			isSendMsg = false;
		}
		
	}

	/**
	 * Prints the milliseconds since the previous call and then resets the reference. The first
	 * value is measured from whatever Time_ held before.
	 */
	public static void ShowLoadingTime(String tag){
		System.out.println(tag+"----"+(System.currentTimeMillis()-Time_));
		Time_ = System.currentTimeMillis();
	}
	static boolean statusFlag;

	/**
	 * Three layouts, chosen by teach state: state 0 with Teach_One 13 is the guided teaching map,
	 * state 1 is handed to drawPveMapScreen, and every other case draws the full mode selection.
	 */
	private void drawMapScreen() {
		if(GameClient.getInstance().getUser().getTeachState()==0 && Teach_One==13)
		{		
			Tools.drawCutImage(fb, "car_ditu.jpg", pve_ditu_X, pve_ditu_Y, 800, 480, 255, false, null);
			FontTexture.drawFont(fb, "城郊区", 8, 120,Color.rgb(70, 70, 70), 20f);
			FontTexture.drawFont(fb, "第一城区", 290, 110,Color.rgb(70, 70, 70), 20f);
			FontTexture.drawFont(fb, "飞鹰竞技场", 233, 162,Color.rgb(70, 70, 70), 16f);
			FontTexture.drawFont(fb, "云景小区", 268, 242,Color.rgb(70, 70, 70), 16f);
			FontTexture.drawFont(fb, "市立第一小学", 435, 279,Color.rgb(70, 70, 70), 16f);
			FontTexture.drawFont(fb, "经济开发区", 295, 370,Color.rgb(70, 70, 70), 20f);
			
			Tools.drawCutImage(fb, "car_ditu_ziti_jiuchengqu.png", 50, 390, 0, 0, 255, false, null);		
			Tools.drawCutImage(fb, "car_ditu_ziti_dajie.png", 76, 200, 0, 0, 255, false, null);	
			Tools.drawCutImage(fb, "car_ditu_ziti_qiao.png", 170, 315, 0, 0, 255, false, null);
		
		//玩家信息
		drawPlayerInfo();
		
			//场景缩略
			
			String Tips = getStageTrack().getTrackName();	//赛道名，下面按比赛类型换成模式名
			Tools.drawCutImage(fb, "car_saidaoxinxi.png", pve_saidaoxinxi_X, pve_saidaoxinxi_Y, 272, 512, 255, false, null);
			switch(Index_StageType)
			{
				case 0:
					//练习赛赛道信息
					FontTexture.drawFont(fb, "练习赛", pve_saidaoxinxi_X+10, pve_saidaoxinxi_Y+38, -1, 18f);
					if(getStageTrack().getTaskCommon()!=0)
					{	
						Tools.drawCutImage(fb, "car_jianglikuang.png", pve_jianglikuang_X, pve_jianglikuang_Y, 0, 0, 255, false, null);
						Tools.drawCutImage(fb, "car_jiangli.png", pve_jiangli_X, pve_jiangli_Y, 0, 0, 255, false, null);
						Tools.drawCutImage(fb, "car_ziti_ewai.png", pve_jianglikuang_X+3, pve_jianglikuang_Y+3, 0, 0, 255, false, null);					
						Draw_Reword(Index_StageType, getStageTrack().getGameType());	
					}					
					break;
					
				case 1:
					FontTexture.drawFont(fb, "主线任务", pve_saidaoxinxi_X+10, pve_saidaoxinxi_Y+38, -1, 18f);
					Tools.drawCutImage(fb, "car_ziti_di.png", pve_saidaoxinxi_X+80, pve_saidaoxinxi_Y+36, 0, 0, 255, false, null);
					// Track ids below 10 get a leading zero, so the digit strip always shows at
					// least two characters, e.g. 7 becomes "07".
					if(getStageTrack().getTrackId()<10){
						Tools.drawCutImgNum(fb,"0"+getStageTrack().getTrackId(), pve_saidaoxinxi_X+100, pve_saidaoxinxi_Y+37, 0, 0,"pve_shuzi_", 10);
					}else{
						Tools.drawCutImgNum(fb,""+getStageTrack().getTrackId(), pve_saidaoxinxi_X+100, pve_saidaoxinxi_Y+37, 0, 0,"pve_shuzi_", 10);
					}
					Tools.drawCutImage(fb, "car_ziti_guan.png", pve_saidaoxinxi_X+122, pve_saidaoxinxi_Y+36, 0, 0, 255, false, null);
					if(getStageTrack().getTaskCommon()!=0)
					{
						Tools.drawCutImage(fb, "car_jianglikuang.png", pve_jianglikuang_X, pve_jianglikuang_Y, 0, 0, 255, false, null);
						Tools.drawCutImage(fb, "car_jiangli.png", pve_jiangli_X, pve_jiangli_Y, 0, 0, 255, false, null);
						Tools.drawCutImage(fb, "car_ziti_ewai.png", pve_jianglikuang_X+3, pve_jianglikuang_Y+3, 0, 0, 255, false, null);					
						Draw_Reword(Index_StageType, getStageTrack().getGameType());
					}
					break;
				case 2:
					FontTexture.drawFont(fb, "赏金任务", pve_saidaoxinxi_X+10, pve_saidaoxinxi_Y+38, -1, 18f);
					break;
					
				case 3:
					FontTexture.drawFont(fb, "获取蓝图赛", pve_saidaoxinxi_X+10, pve_saidaoxinxi_Y+38, -1, 18f);
					break;
				default:
					break;
			}	
			 // The thumbnail file names are 1-based, while getMapId() is 0-based.
			 Tools.drawCutImage(fb, "car_changjing"+(getStageTrack().getMapId()+1)+".png", pve_changjing_X, pve_changjing_Y, 0, 0, 255, false, null);	//地图截图
			 Tools.drawCutImage(fb, "car_ziti_mubiao.png", pve_changjing_X+10, pve_changjing_Y+135, 0, 0, 255, false, null);
			 switch(getStageTrack().getGameType())
			 {
			 	case 0:
			 		Tools.drawCutImage(fb, "car_PVE_icon_jingdian.png", pve_changjing_X+228, pve_changjing_Y+96, 0, 0, 255, false, null);
			 		Tips = "经典模式";
			 		break;
			 	case 1:
			 		Tools.drawCutImage(fb, "car_PVE_icon_jingdian.png", pve_changjing_X+228, pve_changjing_Y+96, 0, 0, 255, false, null);
			 		Tips = "计时模式";
			 		break;
			 	case 3:
			 		Tips = "碰撞模式";
			 		 Tools.drawCutImage(fb, "car_PVE_icon_jingdian.png", pve_changjing_X+228, pve_changjing_Y+96, 0, 0, 255, false, null);
			 		break;
			 	default:
			 		break;
			 }

			 drawStageGoal();
			 FontTexture.drawFont(fb, Tips, pve_changjing_X+154, pve_changjing_Y+102, Color.rgb(220, 220, 220), 20f);
			 
			 // In this teaching branch Index_StageType is forced to 1 on every frame after the
			 // stage info has been drawn for the previous value. The highlight check below
			 // therefore always takes the main-quest tab path.
			 Index_StageType=1;
			 
			 // animProgress runs from 0.5 up to 1.5 and then wraps. Tab callers fold values above
			 // 1 into 2 - p, so the pulse goes 0.5 → 1 → 0.5, e.g. 1.2 becomes 0.8.
			 animProgress += 0.01f;
			 if(animProgress >= 1.5f){
				 animProgress = 0.5f;
			 }
			 // blinkCounter steps down once every 10 ticks of continueTimes and cycles 12..1,
			 // never reaching 0 when read.
			 if(ScreenRender.continueTimes.longValue() % 10L == 0L){blinkCounter--;if(blinkCounter==0){blinkCounter=12;}}
			 //道具条
			 Tools.drawCutImage(fb, "car_daojutiao.png", pve_daojutiao_X, pve_daojutiao_Y, 0, 0, 255, false, null);
			 
				drawToolSlot(0, pve_daoju_X, pve_daoju_Y, UserPropsManager.getInstance().getPropsNum(2));
				drawToolSlot(1, pve_daoju_X+100, pve_daoju_Y, UserPropsManager.getInstance().getPropsNum(0));
				drawToolSlot(2, pve_daoju_X+200, pve_daoju_Y, UserPropsManager.getInstance().getPropsNum(1));	

			 
			Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
				
				if(Index_StageType==1)
				{
					if(animProgress > 1f){
						drawModeTab(1, pve_zhuxian_X, pve_zhuxian_Y, 2f-animProgress);
					}else{
						drawModeTab(1, pve_zhuxian_X, pve_zhuxian_Y, animProgress);
					}
				}
				else
				{
					Tools.drawCutImage(fb, "car_PVE_yuan_normal.png", pve_zhuxian_X+4, pve_zhuxian_Y+65, 0, 0, 255, false, null);
					Tools.drawCutImage(fb, "car_kuang.png", pve_zhuxian_X+30, pve_zhuxian_Y+47, 0, 0, 255, false, null);
					FontTexture.drawFont(fb, "主线任务",pve_zhuxian_X+55, pve_zhuxian_Y+52,  -1, 18f);
					Tools.drawCutImage(fb, "car_zhuxian2.png", pve_zhuxian_X, pve_zhuxian_Y-10+10, 0, 0, 255, false, null);
					Tools.drawCutImgNum(fb,"1", pve_zhuxian_X+20, pve_zhuxian_Y-10+10+18, 0, 0,"car_shuzi_", 17);
				}	
			// The harder start button is shown only when the stage's competitive force is strictly
			// greater than the selected car's. When they are equal, the normal button is shown.
			if(getStageTrack().getCompetitiveForce()-UserCarManager.getInstance().getUserCar(Car_Index).getCarCompetitiveForce() > 0){
				if(isPveBackPressed){
					Tools.drawCutImage(fb, "car_PVE_button_kaishi_nandu.png", MotoMain_PVEBack_X-5, MotoMain_PVEBack_Y-5, 200, 86, 255, false, null);
				}else{
					Tools.drawCutImage(fb, "car_PVE_button_kaishi_nandu.png", MotoMain_PVEBack_X, MotoMain_PVEBack_Y, 0, 0, 255, false, null);
				}
				Tools.drawCutImage(fb, "car_PVE_button_kaishi_nandu_yuan.png", MotoMain_PVEBack_X+70+10, MotoMain_PVEBack_Y+10, 80, 74, 255, false, null);
				animateBanner("car_PVE_button_kaishi_nandu_yuan.png");
				Tools.drawCutImage(fb, "car_PVE_ziti_nandu.png", MotoMain_PVEBack_X+85, MotoMain_PVEBack_Y+48, 0, 0, 255, false, null);
			}else{
				if(isPveBackPressed){
					Tools.drawCutImage(fb, "main_btn_pveback.png", MotoMain_PVEBack_X-5, MotoMain_PVEBack_Y-5, 200, 86, 255, false, null);
				}else{
					Tools.drawCutImage(fb, "main_btn_pveback.png", MotoMain_PVEBack_X, MotoMain_PVEBack_Y, 0, 0, 255, false, null);
				}
				Tools.drawCutImage(fb, "main_btn_pvecircle.png", MotoMain_PVEBack_X+70+10, MotoMain_PVEBack_Y+10, 80, 74, 255, false, null);
				animateBanner("main_btn_pvecircle.png");
			}
			Tools.drawCutImage(fb, "car_kaishi.png", MotoMain_PVEBack_X+42, MotoMain_PVEBack_Y+22, 0, 0, 255, false, null);//开始
				
				
				// Arrow alpha bounces between about 19 and 100 in steps of 3. Dividing by 10 gives
				// both the draw alpha (1..10) and a 0..10 px vertical bob.
				if(arrowReverse){
					arrowAlpha -= 3;
					if(arrowAlpha<=19){
					arrowReverse = false;
					}
				}else{
					arrowAlpha += 3;
					if(arrowAlpha>=100){
					arrowReverse = true;
					}
				}
				if(Teach_One==13)
				{
				Tools.drawCutImage1(fb, "newcar_jiaoxue_jiantou.png", arrowX, arrowY-10+arrowAlpha/10, 0, 0,arrowAlpha/10, false, null);	
				}	
		}
		else if(GameClient.getInstance().getUser().getTeachState()==1)
		{
			drawPveMapScreen();
		}
		else 
		{
		Tools.drawCutImage(fb, "car_ditu.jpg", pve_ditu_X, pve_ditu_Y, 800, 480, 255, false, null);
		FontTexture.drawFont(fb, "城郊区", 8, 120,Color.rgb(70, 70, 70), 20f);
		FontTexture.drawFont(fb, "第一城区", 290, 110,Color.rgb(70, 70, 70), 20f);
		FontTexture.drawFont(fb, "飞鹰竞技场", 233, 162,Color.rgb(70, 70, 70), 16f);
		FontTexture.drawFont(fb, "云景小区", 268, 242,Color.rgb(70, 70, 70), 16f);
		FontTexture.drawFont(fb, "市立第一小学", 435, 279,Color.rgb(70, 70, 70), 16f);
		FontTexture.drawFont(fb, "经济开发区", 295, 370,Color.rgb(70, 70, 70), 20f);
		
		Tools.drawCutImage(fb, "car_ditu_ziti_jiuchengqu.png", 50, 390, 0, 0, 255, false, null);	
		
		
		Tools.drawCutImage(fb, "car_ditu_ziti_dajie.png", 76, 200, 0, 0, 255, false, null);	
		
		Tools.drawCutImage(fb, "car_ditu_ziti_qiao.png", 170, 315, 0, 0, 255, false, null);
		//玩家信息
		drawPlayerInfo();
		
		//场景缩略
		String Tips = getStageTrack().getTrackName();	//赛道名，下面按比赛类型换成模式名
		Tools.drawCutImage(fb, "car_saidaoxinxi.png", pve_saidaoxinxi_X, pve_saidaoxinxi_Y, 272, 512, 255, false, null);
		switch(Index_StageType)
		{
			case 0:
				//练习赛赛道信息
				FontTexture.drawFont(fb, "练习赛", pve_saidaoxinxi_X+10, pve_saidaoxinxi_Y+38, -1, 18f);
				if(getStageTrack().getTaskCommon()!=0)
				{	
					Tools.drawCutImage(fb, "car_jianglikuang.png", pve_jianglikuang_X, pve_jianglikuang_Y, 0, 0, 255, false, null);
					Tools.drawCutImage(fb, "car_jiangli.png", pve_jiangli_X, pve_jiangli_Y, 0, 0, 255, false, null);
					Tools.drawCutImage(fb, "car_ziti_ewai.png", pve_jianglikuang_X+3, pve_jianglikuang_Y+3, 0, 0, 255, false, null);					
					Draw_Reword(Index_StageType, getStageTrack().getGameType());	
				}					
				break;
				
			case 1:
				FontTexture.drawFont(fb, "主线任务", pve_saidaoxinxi_X+10, pve_saidaoxinxi_Y+38, -1, 18f);
				Tools.drawCutImage(fb, "car_ziti_di.png", pve_saidaoxinxi_X+80, pve_saidaoxinxi_Y+36, 0, 0, 255, false, null);
				if(getStageTrack().getTrackId()<10){
					Tools.drawCutImgNum(fb,"0"+getStageTrack().getTrackId(), pve_saidaoxinxi_X+100, pve_saidaoxinxi_Y+37, 0, 0,"pve_shuzi_", 10);
				}else{
					Tools.drawCutImgNum(fb,""+getStageTrack().getTrackId(), pve_saidaoxinxi_X+100, pve_saidaoxinxi_Y+37, 0, 0,"pve_shuzi_", 10);
				}
				Tools.drawCutImage(fb, "car_ziti_guan.png", pve_saidaoxinxi_X+122, pve_saidaoxinxi_Y+36, 0, 0, 255, false, null);
				if(getStageTrack().getTaskCommon()!=0)
				{
					Tools.drawCutImage(fb, "car_jianglikuang.png", pve_jianglikuang_X, pve_jianglikuang_Y, 0, 0, 255, false, null);
					Tools.drawCutImage(fb, "car_jiangli.png", pve_jiangli_X, pve_jiangli_Y, 0, 0, 255, false, null);
					Tools.drawCutImage(fb, "car_ziti_ewai.png", pve_jianglikuang_X+3, pve_jianglikuang_Y+3, 0, 0, 255, false, null);					
					Draw_Reword(Index_StageType, getStageTrack().getGameType());
				}
				break;
			case 2:
				FontTexture.drawFont(fb, "赏金任务", pve_saidaoxinxi_X+10, pve_saidaoxinxi_Y+38, -1, 18f);
				break;
				
			case 3:
				FontTexture.drawFont(fb, "获取蓝图赛", pve_saidaoxinxi_X+10, pve_saidaoxinxi_Y+38, -1, 18f);
				break;
			default:
				break;
		}		
		 Tools.drawCutImage(fb, "car_changjing"+(getStageTrack().getMapId()+1)+".png", pve_changjing_X, pve_changjing_Y, 0, 0, 255, false, null);	//地图截图
		 Tools.drawCutImage(fb, "car_ziti_mubiao.png", pve_changjing_X+10, pve_changjing_Y+135, 0, 0, 255, false, null);
		 switch(getStageTrack().getGameType())
		 {
		 	case 0:
		 		Tools.drawCutImage(fb, "car_PVE_icon_jingdian.png", pve_changjing_X+228, pve_changjing_Y+96, 0, 0, 255, false, null);
		 		Tips = "经典模式";
		 		break;
		 	case 1:
		 		Tools.drawCutImage(fb, "car_PVE_icon_jingdian.png", pve_changjing_X+228, pve_changjing_Y+96, 0, 0, 255, false, null);
		 		Tips = "计时模式";
		 		break;
		 	case 3:
		 		Tips = "碰撞模式";
		 		 Tools.drawCutImage(fb, "car_PVE_icon_jingdian.png", pve_changjing_X+228, pve_changjing_Y+96, 0, 0, 255, false, null);
		 		break;
		 	default:
		 		break;
		 }

		 drawStageGoal();
		 FontTexture.drawFont(fb, Tips, pve_changjing_X+154, pve_changjing_Y+102, Color.rgb(220, 220, 220), 20f);
		 animProgress += 0.01f;
		 if(animProgress >= 1.5f){
			 animProgress = 0.5f;
		 }
		 if(ScreenRender.continueTimes.longValue() % 10L == 0L){blinkCounter--;if(blinkCounter==0){blinkCounter=12;}}
		 if(Index_StageType==0)
			{
				if(animProgress > 1f){
					drawModeTab(0, pve_lianxi_X, pve_lianxi_Y, 2f-animProgress);
				}else{
					drawModeTab(0, pve_lianxi_X, pve_lianxi_Y, animProgress);
				}
			}
			else
			{
				
				Tools.drawCutImage(fb, "car_PVE_yuan_normal.png", pve_lianxi_X+4, pve_lianxi_Y+65, 0, 0, 255, false, null);
				Tools.drawCutImage(fb, "car_kuang.png", pve_lianxi_X+30, pve_lianxi_Y+47, 0, 0, 255, false, null);
				FontTexture.drawFont(fb, "练习赛",pve_lianxi_X+60, pve_lianxi_Y+52,  -1, 18f);
				Tools.drawCutImage(fb, "car_lianxi.png", pve_lianxi_X, pve_lianxi_Y-10+10, 0, 0, 255, false, null);
			}
		 
				// The main-quest tab position is taken from lotteryPositions[1] on every frame of
				// this branch, which overwrites the field default (360,100) with (395,95). The
				// teaching branch above uses whatever value the field holds at that time.
				pve_zhuxian_X = lotteryPositions[1][0];
				pve_zhuxian_Y = lotteryPositions[1][1];
			if(Index_StageType==1)
			{
				if(animProgress > 1f){
					drawModeTab(1, pve_zhuxian_X, pve_zhuxian_Y, 2f-animProgress);
				}else{
					drawModeTab(1, pve_zhuxian_X, pve_zhuxian_Y, animProgress);
				}
			}
			else
			{
				Tools.drawCutImage(fb, "car_PVE_yuan_normal.png", pve_zhuxian_X+4, pve_zhuxian_Y+65, 0, 0, 255, false, null);
				Tools.drawCutImage(fb, "car_kuang.png", pve_zhuxian_X+30, pve_zhuxian_Y+47, 0, 0, 255, false, null);
				FontTexture.drawFont(fb, "主线任务",pve_zhuxian_X+55, pve_zhuxian_Y+52,  -1, 18f);
				Tools.drawCutImage(fb, "car_zhuxian2.png", pve_zhuxian_X, pve_zhuxian_Y-10+10, 0, 0, 255, false, null);
				Tools.drawCutImgNum(fb,"1", pve_zhuxian_X+20, pve_zhuxian_Y-10+10+18, 0, 0,"car_shuzi_", 17);
			}
		 
			if(Index_StageType==2)
			{
				if(animProgress > 1f){
					drawModeTab(2, pve_renwu_X, pve_renwu_Y, 2f-animProgress);
				}else{
					drawModeTab(2, pve_renwu_X, pve_renwu_Y, animProgress);
				}
			}
			else
			{
				Tools.drawCutImage(fb, "car_PVE_yuan_normal.png", pve_renwu_X+4, pve_renwu_Y+65, 0, 0, 255, false, null);
				Tools.drawCutImage(fb, "car_kuang.png", pve_renwu_X+30, pve_renwu_Y+47, 0, 0, 255, false, null);
				FontTexture.drawFont(fb, "赏金任务",pve_renwu_X+55, pve_renwu_Y+52,  -1, 18f);
				Tools.drawCutImage(fb, "car_renwu.png", pve_renwu_X, pve_renwu_Y-10+10, 0, 0, 255, false, null);
			}
	
		// The blueprint tab is drawn only while hasLantuStage is true. lantuIndex is 0-based, and
		// the emblem image names start at 1.
		if(hasLantuStage){
			if(Index_StageType==3)
			{
				if(animProgress > 1f){
					drawModeTab(3, pve_lantuMode_X, pve_lantuMode_Y, 2f-animProgress);
				}else{
					drawModeTab(3, pve_lantuMode_X, pve_lantuMode_Y, animProgress);
				}
				Tools.drawCutImage(fb, "car_PVE_lantu_chebiao_"+(lantuIndex+1)+".png", pve_lantuMode_X+57, pve_lantuMode_Y-18, 0, 0, 255, false, null);
				
			}
			else
			{
				Tools.drawCutImage(fb, "car_PVE_yuan_normal.png", pve_lantuMode_X+4, pve_lantuMode_Y+65, 0, 0, 255, false, null);
				Tools.drawCutImage(fb, "car_kuang.png", pve_lantuMode_X+30, pve_lantuMode_Y+47, 0, 0, 255, false, null);
				FontTexture.drawFont(fb, "获取蓝图",pve_lantuMode_X+55, pve_lantuMode_Y+52,  -1, 18f);
				Tools.drawCutImage(fb, "car_jinhua_lantu.png", pve_lantuMode_X, pve_lantuMode_Y-10+10, 0, 0, 255, false, null);
			}
	}

		if(CarClientManager.getInstance().getShJinJq())
		{
			int Bounty_TicketNum=CarClientManager.getInstance().getUserBountyTickets();
			
			// The ticket count is read once for this check, but the label below reads it again
			// from the manager.
			if(Bounty_TicketNum>0)
			{
				// When the gold game activity is open, drawBountyTicket replaces the ticket or
				// countdown label, and it is only drawn while checkNet() reports a connection.
				if(!Is_OpenGoldGameActivity){
				Tools.drawCutImage(fb, "car_PVE_shangjinling_tubiao.png",	pve_renwu_X+55,pve_renwu_Y+80,0,0,255,false,null);
				
				FontTexture.drawFont(fb,"X"+ CarClientManager.getInstance().getUserBountyTickets(), pve_renwu_X+95,pve_renwu_Y+90, -1, 25f);}
				
				else{
					
				if(GameClient.getInstance().checkNet())
				{
					drawBountyTicket();
				}
				}
				
			}
			else
			{
				try {
					// Day number counted in whole UTC days since the epoch. It is compared with
					// getBhunterTime() below, so that value has to be in the same unit.
					currentDay = System.currentTimeMillis() / (1000 * 60 * 60 * 24);
					//距东八区下一个零点的毫秒数
					countdownMillis = 1000 * 60  * 60 * 24  -   (System.currentTimeMillis() +8 * 60 * 60 * 1000)  % ( 1000 * 60* 60 *24);
					countdownText = formatCountdown(countdownMillis);
					
					// Once at least one UTC day has passed since the stored bounty time,
					// updateShangJin(false) is called. The exact-string check below is a second
					// trigger near the UTC+8 midnight. Because the two use different day
					// boundaries, either one can fire first.
					if(currentDay - CarClientManager.getInstance().getBhunterTime()>= 1)
					{		
						CarClientManager.getInstance().updateShangJin(false);	
					}
					
					// This only matches if a frame is drawn while the formatted countdown reads
					// exactly one second. Frames that skip that second do not trigger it.
					if(countdownText.equals("00:00:01"))
					{
						CarClientManager.getInstance().updateShangJin(false);
					}
				} 
				catch (Exception e) {
					e.printStackTrace();
				}
				if(!Is_OpenGoldGameActivity){
				// Colons are replaced with 'm' before drawing, so the digit atlas with prefix
				// "car_tongyong_shuzi_" must have an image for 'm' that shows the separator.
				Tools.drawCutImgNum(fb,countdownText.replace(':','m'), pve_renwu_X+53, pve_renwu_Y+75, 0, 0,"car_tongyong_shuzi_", 10,0.6f);
				
				FontTexture.drawFont(fb,"后免费开启", pve_renwu_X+53+85,pve_renwu_Y+80, -1, 20f);
				}
				else{

					if(GameClient.getInstance().checkNet())
					{
					drawBountyTicket();
					}
					}
			}
		}
		else
		{
			if(!Is_OpenGoldGameActivity){
			FontTexture.drawFont(fb, "免费进入", pve_renwu_X+55,pve_renwu_Y+80, -1, 20f);
			}
				else{
					if(GameClient.getInstance().checkNet())
					{
					drawBountyTicket();
					}
					}
		}
		
		//道具条
			Tools.drawCutImage(fb, "car_daojutiao.png", pve_daojutiao_X, pve_daojutiao_Y, 0, 0, 255, false, null);
			drawToolSlot(0, pve_daoju_X, pve_daoju_Y,UserPropsManager.getInstance().getPropsNum(2));
			drawToolSlot(1, pve_daoju_X+100, pve_daoju_Y,UserPropsManager.getInstance().getPropsNum(0));
			drawToolSlot(2, pve_daoju_X+200, pve_daoju_Y,UserPropsManager.getInstance().getPropsNum(1));
			
		if(getStageTrack().getCompetitiveForce()-UserCarManager.getInstance().getUserCar(Car_Index).getCarCompetitiveForce() > 0){
			if(isPveBackPressed){
				Tools.drawCutImage(fb, "car_PVE_button_kaishi_nandu.png", MotoMain_PVEBack_X-5, MotoMain_PVEBack_Y-5, 200, 86, 255, false, null);
			}else{
				Tools.drawCutImage(fb, "car_PVE_button_kaishi_nandu.png", MotoMain_PVEBack_X, MotoMain_PVEBack_Y, 0, 0, 255, false, null);
			}
			Tools.drawCutImage(fb, "car_PVE_button_kaishi_nandu_yuan.png", MotoMain_PVEBack_X+70+10, MotoMain_PVEBack_Y+10, 80, 74, 255, false, null);
			animateBanner("car_PVE_button_kaishi_nandu_yuan.png");
			Tools.drawCutImage(fb, "car_PVE_ziti_nandu.png", MotoMain_PVEBack_X+85, MotoMain_PVEBack_Y+48, 0, 0, 255, false, null);
		}else{
			if(isPveBackPressed){
				Tools.drawCutImage(fb, "main_btn_pveback.png", MotoMain_PVEBack_X-5, MotoMain_PVEBack_Y-5, 200, 86, 255, false, null);
			}else{
				Tools.drawCutImage(fb, "main_btn_pveback.png", MotoMain_PVEBack_X, MotoMain_PVEBack_Y, 0, 0, 255, false, null);
			}
			Tools.drawCutImage(fb, "main_btn_pvecircle.png", MotoMain_PVEBack_X+70+10, MotoMain_PVEBack_Y+10, 80, 74, 255, false, null);
			animateBanner("main_btn_pvecircle.png");
		}
		Tools.drawCutImage(fb, "car_kaishi.png", MotoMain_PVEBack_X+42, MotoMain_PVEBack_Y+22, 0, 0, 255, false, null);
		// The reminder overlay on the start button appears only on the bounty tab, with the bounty
		// feature on, no tickets left and the gold game activity closed.
		if(Index_StageType==2&&CarClientManager.getInstance().getShJinJq() && !Is_OpenGoldGameActivity&&CarClientManager.getInstance().getUserBountyTickets()==0)
		{
		   Tools.drawCutImage(fb, "pve_shangjinling_ziti.png", MotoMain_PVEBack_X+30, MotoMain_PVEBack_Y, 0, 0, 255, false, null);
		}
		
		// The hint bobs between y=330 and y=350. bhRewardState increases by one after each full
		// down-and-up cycle, so the hint is drawn for 4 cycles in total. bhRewardState is static
		// and is not reset here.
		if((UserPropsManager.getInstance().getPropsNum(2)<=1) ||(UserPropsManager.getInstance().getPropsNum(0)<=1) || (UserPropsManager.getInstance().getPropsNum(1)<=1))
		{
			if(!isRenwuShown)
			 {
			    pve_tishi_Y--;
				if(pve_tishi_Y <= 330){
				isRenwuShown = true;
				}
			 }else{
				 pve_tishi_Y++;
				 if(pve_tishi_Y>=350){
				 isRenwuShown = false;
				 bhRewardState++;
				 }
					 
			 }
			if(bhRewardState<4){
		Tools.drawCutImage(fb, "car_tishi.png", pve_tishi_X, pve_tishi_Y, 0, 0, 255, false, null);
		}
		}
		// The confirm button coordinates are rewritten on every frame while the dialog is shown.
		// Touch handling that reads these statics relies on this.
		if(IsShowChangeCar)
		{
			Confirm_BtnOK_X=480;
			Confirm_BtnOK_Y=356;
			Confirm_BtnCancle_X=167;
			Confirm_BtnCancle_Y=356;


			
			Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
			Tools.drawCutImage(fb, "moto_new_bg2.png", 83, 72, 0, 0, 255, false, null);
			
			if(Is_Confirmok_Pre)
			{
				Tools.drawImageScale(fb, "moto_new_jixu.png", Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null,0.9f);
			}
			else
			{
				Tools.drawCutImage(fb, "moto_new_jixu.png", Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null);
			}
			if(Is_Confirmcancle_Pre)
			{
				Tools.drawImageScale(fb, "moto_new_genghuan.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y, 0, 0, 255, false, null,0.9f);
			}
			else
			{
				Tools.drawCutImage(fb, "moto_new_genghuan.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y, 0, 0, 255, false, null);
			}
		}
			
		}
	}

	private void drawBountyTicket() {
		// 赏金令提示在380到390之间上下浮动
		if(!bountyRising){
			if(ScreenRender.continueTimes.longValue() % 8L == 0L){
				bountyY++;
			}
			if(bountyY >= 390){
				bountyRising = true;
			}
		}else{
			if(ScreenRender.continueTimes.longValue() % 8L == 0L){
				bountyY--;
			}
			if(bountyY <= 380){
				bountyRising = false;
			}
		}
		Tools.drawCutImage(fb, "car_xinnian_PVE_tishi_shangjin.png", 5, bountyY, 0, 0, 255, false, null);
		// The score digits are drawn relative to bountyY so that they move together with the
		// banner.
		Tools.drawCutImgNum(fb, ""+myScore, 95, bountyY+56, 0, 0, "car_shengli_shuzi_", 12, 0.9f);
	}

	// ---- merged from Render_Menu.12.java ----
    float scaleFactor = 1.0f;

  	/**
  	 * Draws the whole PVE map screen for one frame, back to front. Every later call paints over
  	 * earlier ones, so the order of the blocks sets what ends up on top.
  	 */
  	private void drawPveMapScreen() {
  		//绘制PVE地图界面
  		Tools.drawCutImage( fb,"car_ditu.jpg", pve_ditu_X, pve_ditu_Y,
  				800, 480,255,false, null);
  		FontTexture.drawFont(fb, "城郊区", 8, 120, Color.rgb(70, 70, 70), 20f);
  		FontTexture.drawFont(fb, "第一城区", 290, 110, Color.rgb(70, 70, 70), 20f);
  		FontTexture.drawFont(fb, "飞鹰竞技场", 233, 162, Color.rgb(70, 70, 70), 16f);
  		FontTexture.drawFont(fb, "云景小区", 268, 242, Color.rgb(70, 70, 70), 16f);
  		FontTexture.drawFont(fb, "市立第一小学", 435, 279, Color.rgb(70, 70, 70), 16f);
  		FontTexture.drawFont(fb, "经济开发区", 295, 370, Color.rgb(70, 70, 70), 20f);
  		Tools.drawCutImage( fb,"car_ditu_ziti_jiuchengqu.png", 50, 390,0, 0, 255,false, null);
  		Tools.drawCutImage( fb,"car_ditu_ziti_dajie.png", 76, 200,0, 0, 255,false, null);
  		Tools.drawCutImage( fb,"car_ditu_ziti_qiao.png", 170, 315,0, 0, 255,false, null);//桥

  		drawPlayerInfo();
  		String teskInfo = null;
  		// Starts with the track name, but any game type 0, 1 or 3 below replaces it with the mode
  		// label. Other types keep the track name.
  		teskInfo = getStageTrack().getTrackName();
   		Tools.drawCutImage( fb,"car_saidaoxinxi.png", pve_saidaoxinxi_X, pve_saidaoxinxi_Y,272,512, 255,false, null);
   		// Index_StageType selects the header: 0 practice, 1 main line, 2 bounty, 3 blueprint. Only
   		// 0 and 1 draw the reward box, and only when getTaskCommon is non-zero.
   		switch (Index_StageType) {
   		case 0:
   			FontTexture.drawFont(fb, "练习赛", pve_saidaoxinxi_X + 10,
   					pve_saidaoxinxi_Y + 38, Color.WHITE, 18f);
   			if (getStageTrack().getTaskCommon() != 0) {
   			// 有奖励时显示奖励框
   			Tools.drawCutImage( fb,"car_jianglikuang.png", pve_jianglikuang_X, pve_jianglikuang_Y,0, 0, 255,false, null);//绘制奖励框
   			Tools.drawCutImage( fb,"car_jiangli.png", pve_jiangli_X, pve_jiangli_Y,0, 0, 255,false, null);//绘制奖励
   			Tools.drawCutImage( fb,"car_ziti_ewai.png", pve_jianglikuang_X+3, pve_jianglikuang_Y+3,0, 0, 255,false, null);//绘制字
   			
   			Draw_Reword(Index_StageType,getStageTrack().getGameType() );
   			}
   			break;
   		case 1:
   			FontTexture.drawFont(fb, "主线任务", pve_saidaoxinxi_X + 10,
   					pve_saidaoxinxi_Y + 38, Color.WHITE, 18f);
   			// 绘制圆点
   			Tools.drawCutImage( fb,"car_ziti_di.png",
   					pve_saidaoxinxi_X + 80, pve_saidaoxinxi_Y + 36,0, 0, 255, false, null);
   			// 绘制数字
   			if(getStageTrack().getTrackId()<10){
           	 Tools.drawCutImgNum(fb, "0"+getStageTrack().getTrackId(), pve_saidaoxinxi_X + 100,
           			pve_saidaoxinxi_Y + 37,0,0, "pve_shuzi_",10);
           	}else{
           		Tools.drawCutImgNum(fb, getStageTrack().getTrackId()+"", pve_saidaoxinxi_X + 100,
           			pve_saidaoxinxi_Y + 37,0,0, "pve_shuzi_",10);
           	}
   			// 绘制关
   			Tools.drawCutImage( fb,"car_ziti_guan.png",
   					pve_saidaoxinxi_X + 122, pve_saidaoxinxi_Y + 36,0, 0, 255, false, null);
   			if (getStageTrack().getTaskCommon() != 0) {
   				// 有奖励时显示奖励框
   				Tools.drawCutImage( fb,"car_jianglikuang.png", pve_jianglikuang_X,
   						pve_jianglikuang_Y,0, 0, 255, false, null);// 绘制奖励框
   				Tools.drawCutImage( fb,"car_jiangli.png", pve_jiangli_X, pve_jiangli_Y,0, 0, 255,false, null);// 绘制奖励
   				Tools.drawCutImage( fb,"car_ziti_ewai.png", pve_jianglikuang_X+3, pve_jianglikuang_Y+3,0, 0, 255,
   						false, null);// 绘制字
   				
   				Draw_Reword(Index_StageType,getStageTrack().getGameType() );
   			}
   			break;
   		case 2:
   			FontTexture.drawFont(fb, "赏金任务", pve_saidaoxinxi_X + 10, pve_saidaoxinxi_Y+38, Color.WHITE, 18f);
   			break;
   		case 3:
   			FontTexture.drawFont(fb, "获取蓝图赛", pve_saidaoxinxi_X + 10,
   					pve_saidaoxinxi_Y + 38, Color.WHITE, 18f);

   			break;
   		default:
   			break;
   		}
   		// 绘制场景
   		Tools.drawCutImage( fb,"car_changjing" + (getStageTrack().getMapId() + 1)
   				+ ".png", pve_changjing_X, pve_changjing_Y,0, 0, 255, false, null); // 图片ID
   		Tools.drawCutImage( fb,"car_ziti_mubiao.png", pve_changjing_X + 10,
   				pve_changjing_Y + 135,0, 0, 255, false, null);//显示目标
   		
   		switch (getStageTrack().getGameType())
				{
				case 0:
					Tools.drawCutImage( fb,"car_PVE_icon_jingdian.png",
							pve_changjing_X + 228, pve_changjing_Y + 96,0, 0, 255, false, null);//经典模式
					teskInfo = "经典模式";
					break;
				case 1:
					Tools.drawCutImage( fb,"car_PVE_icon_jingdian.png", pve_changjing_X + 228, pve_changjing_Y + 96,0, 0, 255, false, null);//计时模式
					teskInfo = "计时模式";
					break;
				case 3:

					teskInfo = "碰撞模式";
					Tools.drawCutImage(fb, "car_PVE_icon_jingdian.png", pve_changjing_X + 228, pve_changjing_Y + 96,0, 0, 255, false, null);// 碰撞模式
					break;
				}
   		
   			drawStageGoal();
   		
   		FontTexture.drawFont(fb, teskInfo, pve_changjing_X + 154, pve_changjing_Y + 102,
				Color.rgb(220, 220, 220), 20f);
   		
   		// animProgress cycles from 0.5 up to 1.5 in steps of 0.01. Callers fold values above 1
   		// back as 2 - p, which gives a triangular pulse between 0.5 and 1.0.
   		animProgress += 0.01f;
		if (animProgress >= 1.5f) {
			animProgress = 0.5f;

		}
		// Steps blinkCounter down once every 10 frames of continueTimes and wraps it from 0 back
		// to 12, so its values stay in 1..12.
		if (ScreenRender.continueTimes.longValue()% 10 == 0) {
            blinkCounter--;
            if (blinkCounter == 0) {
                blinkCounter = 12; // 设置每次闪烁的间隔次数
            }
        }
		 if(Index_StageType==1){
			 if (animProgress > 1) {
					// Folds the 1.0..1.5 half back down (1.2 becomes 0.8), so the tab brightens
					// and dims without a jump.
					float alphaFade = 2 - animProgress;
					 drawModeTab(Index_StageType, pve_zhuxian_X, pve_zhuxian_Y, alphaFade);
				} else {
					 drawModeTab(Index_StageType, pve_zhuxian_X, pve_zhuxian_Y, animProgress);
				}
			}else{
				Tools.drawCutImage( fb,"car_PVE_yuan_normal.png",
						pve_zhuxian_X +4, pve_zhuxian_Y +65,0, 0, 255, false, null);
				Tools.drawCutImage( fb,"car_kuang.png", pve_zhuxian_X +30, pve_zhuxian_Y +47,0, 0, 255, false, null);
				 FontTexture.drawFont(fb, "主线任务", pve_zhuxian_X + 55, pve_zhuxian_Y+52, Color.WHITE, 18f);
					Tools.drawCutImage( fb,"car_zhuxian2.png",
							pve_zhuxian_X , pve_zhuxian_Y - 10+10,0, 0, 255, false, null);
					//显示数字
							Tools.drawCutImgNum( fb,"1",
									pve_zhuxian_X + 20 , pve_zhuxian_Y+28,0, 0, "car_shuzi_",17);
			}
   		CarClientManager.getInstance().getUserGuide(5);

                if (Index_StageType == 2) {
                    if (animProgress > 1) {
                        float alphaFade = 2 - animProgress;
                        drawModeTab(Index_StageType, pve_renwu_X, pve_renwu_Y, alphaFade);
                    } else {
                        drawModeTab(Index_StageType, pve_renwu_X, pve_renwu_Y, animProgress);
                    }
                } else {
                    Tools.drawCutImage(fb, "car_PVE_yuan_normal.png",
                            pve_renwu_X + 4, pve_renwu_Y + 65, 0, 0, 255, false, null);
                    Tools.drawCutImage(fb, "car_kuang.png", pve_renwu_X + 30, pve_renwu_Y + 47, 0, 0, 255, false, null);
                    FontTexture.drawFont(fb, "赏金任务", pve_renwu_X + 55, pve_renwu_Y + 52, Color.WHITE, 18f);
                    Tools.drawCutImage(fb, "car_renwu.png",
                            pve_renwu_X, pve_renwu_Y - 10 + 10, 0, 0, 255, false, null);
                }

            // The three prop slots read inventory ids 2, 0 and 1, in that order from left to
            // right.
            Tools.drawCutImage( fb,"car_daojutiao.png", pve_daojutiao_X, pve_daojutiao_Y,0, 0, 255,false, null);//绘制道具条
            drawToolSlot(0, pve_daoju_X, pve_daoju_Y, UserPropsManager.getInstance().getPropsNum(2));
            drawToolSlot(1, pve_daoju_X + 100, pve_daoju_Y, UserPropsManager.getInstance().getPropsNum(0));
            drawToolSlot(2, pve_daoju_X + 200, pve_daoju_Y, UserPropsManager.getInstance().getPropsNum(1));

            // When pressed, the back button is drawn 5 pixels up and to the left with a fixed
            // 200x86 size.
            if (isPveBackPressed) {
                Tools.drawCutImage( fb,"main_btn_pveback.png",
                        MotoMain_PVEBack_X - 5,
                        MotoMain_PVEBack_Y - 5,
                        200,86,
                        255, false, null);
            } else {
                Tools.drawCutImage( fb,"main_btn_pveback.png",
                        MotoMain_PVEBack_X,
                        MotoMain_PVEBack_Y,0, 0, 255, false, null);
            }
            Tools.drawCutImage( fb,"main_btn_pvecircle.png",
                    MotoMain_PVEBack_X + 70+10,
                    MotoMain_PVEBack_Y+10,80,74,
                    255, false, null);

            animateBanner("main_btn_pvecircle.png");
            Tools.drawCutImage( fb,"car_kaishi.png",
                    MotoMain_PVEBack_X + 42,
                    MotoMain_PVEBack_Y + 22,0, 0, 255, false, null);

            // arrowAlpha swings between about 19 and 100 in steps of 3, turning at either limit.
            // It starts at 1, so the first few frames climb from below the lower bound.
            if(arrowReverse) {
                arrowAlpha -= 3;
                if (arrowAlpha <= 19) {
                    arrowReverse = false;
                }
            } else {
                arrowAlpha +=3;
                if (arrowAlpha >= 100) {
                    arrowReverse = true;
                }
            }

                // The bounty tab is drawn a second time here, after the start button, so it stays
                // on top of the button images.
                if (Index_StageType == 2) {
                    if (animProgress > 1) {
                        float alphaFade = 2 - animProgress;
                        drawModeTab(Index_StageType, pve_renwu_X, pve_renwu_Y, alphaFade);
                    } else {
                        drawModeTab(Index_StageType, pve_renwu_X, pve_renwu_Y, animProgress);
                    }
                } else {
                    Tools.drawCutImage(fb, "car_PVE_yuan_normal.png",
                            pve_renwu_X + 4, pve_renwu_Y + 65, 0, 0, 255, false, null);
                    Tools.drawCutImage(fb, "car_kuang.png", pve_renwu_X + 30, pve_renwu_Y + 47, 0, 0, 255, false, null);
                    FontTexture.drawFont(fb, "赏金任务", pve_renwu_X + 55, pve_renwu_Y + 52, Color.WHITE, 18f);
                    Tools.drawCutImage(fb, "car_renwu.png",
                            pve_renwu_X, pve_renwu_Y - 10 + 10, 0, 0, 255, false, null);
                }
			// Bounty entry state: with getShJinJq set, tickets show a count and no tickets show
			// the countdown to the free entry; otherwise entry is free. While the gold game
			// activity is open, only the ticket drawing runs, and only when the network is up.
			if (CarClientManager.getInstance().getShJinJq()) {
				if (CarClientManager.getInstance().getUserBountyTickets() > 0) {
					if (Is_OpenGoldGameActivity == false) {
						Tools.drawCutImage( fb,"car_PVE_shangjinling_tubiao.png",
								pve_renwu_X + 55, pve_renwu_Y+80,0, 0, 255, false, null);
						FontTexture.drawFont(fb, "X"
                                        + CarClientManager.getInstance()
                                        .getUserBountyTickets(),
								pve_renwu_X + 95, pve_renwu_Y+90, Color.WHITE, 25f);
					} else {
						if (GameClient.getInstance().checkNet()) {
							drawBountyTicket();
						}
					}
				} else {

					boolean isIsBhun = true;
					try {
						// 计算距北京时间零点的剩余时间
						currentDay = System.currentTimeMillis() / 86400000;
						// Milliseconds left until the next midnight at UTC+8: shifting the current
						// time by 28800000 (8 hours) before taking it modulo 86400000 (one day)
						// gives the time of day in that zone. At 06:00 UTC it is 14:00 there, so
						// 10 hours (36000000 ms) remain.
						countdownMillis = 86400000 - (System.currentTimeMillis() + 28800000) % 86400000;
						countdownText = formatCountdown(countdownMillis);
						// Once at least one day number has passed since the stored bounty-hunter
						// time, the free state is switched off through updateShangJin(false).
						if ((currentDay - CarClientManager.getInstance().getBhunterTime()) >= 1) {
							isIsBhun = false;
							CarClientManager.getInstance()
									.updateShangJin(isIsBhun);
						}
						// The reset also fires when the formatted countdown reads exactly one
						// second left. The screen is redrawn many times per second, so this frame
						// can run more than once and updateShangJin may be called repeatedly.
						if (countdownText.equals("00:00:01")) {
							isIsBhun = false;
							CarClientManager.getInstance()
									.updateShangJin(isIsBhun);
						}

					} catch (Exception e) {

						e.printStackTrace();
					}

					if (Is_OpenGoldGameActivity == false) {
						// The number image set is picked by character, so each ':' is turned into
						// 'm' to select the separator image instead of a digit.
						Tools.drawCutImgNum(fb, countdownText.replace(':', 'm'),
								pve_renwu_X + 53, pve_renwu_Y + 75, 0, 0,
								"car_tongyong_shuzi_", 10, 0.6f);
						FontTexture.drawFont(fb, "后免费开启", pve_renwu_X + 53
										+ 85, pve_renwu_Y + 80, Color.WHITE,
								20f);

					} else {
						if (GameClient.getInstance().checkNet()) {
							drawBountyTicket();
						}
					}
				}
			} else {
				if (Is_OpenGoldGameActivity == false) {
					FontTexture.drawFont(fb, "免费进入", pve_renwu_X + 55,
							pve_renwu_Y + 80, Color.WHITE, 20f);
				} else {
					if (GameClient.getInstance().checkNet()) {
						drawBountyTicket();
					}
				}
			}
   	        // Guide step 31 covers the screen with black_bg and then redraws the bounty tab and
   	        // its status above it, so they stay visible and lit through the tutorial overlay.
   	        if (CarClientManager.getInstance().getUserGuide(4)&&Teach_Three ==31) {
				Tools.drawCutImage( fb,"black_bg.png", 0, 0,
						800, 480,255,false, null);
               	updateConfirmBack();
				Tools.drawCutImage( fb,"car_jiaoxue_fudongkuang.png", 164, ConfirmDisYAdd + 240,475, 114, 255, false, null);//对话框
				Tools.drawCutImage( fb,"car_jiaoxue_meinv2.png", 421, ConfirmDisYAdd + 130,189,221, 255, false, null);//人
				// The tutorial text is drawn only once the dialog has settled at offset 0, so it
				// never slides along with the box.
				if(ConfirmDisYAdd==0){
					FontTexture.drawFont(fb, "切换赛道", 174, 251, 0xffffff00, 18f);
					FontTexture.drawFont(fb, "赏金任务的奖励多多哦！", 174, 290, Color.WHITE, 20f);
					FontTexture.drawFont(fb, "快来试一下！", 174, 310, Color.WHITE, 20f);
				}
   	        	//切换赛道引导：
				  arrowX =  15;  arrowY= 220;
               	// The arrow rises and falls with arrowAlpha: 19..100 divided by 10 gives an offset
               	// and alpha of 1..10 in integer steps.
               	Tools.drawCutImage1( fb,"newcar_jiaoxue_jiantou.png", arrowX, arrowY-10+arrowAlpha/10,0, 0, arrowAlpha/10, false, null);
               	
               	if (Index_StageType == 2) {
   					if (animProgress > 1) {
						float alphaFade = 2 - animProgress;
						 drawModeTab(Index_StageType, pve_renwu_X, pve_renwu_Y, alphaFade);
					} else {
						 drawModeTab(Index_StageType, pve_renwu_X, pve_renwu_Y, animProgress);
					}
   	        } else {
                        Tools.drawCutImage(fb, "car_PVE_yuan_normal.png",
                                pve_renwu_X + 4, pve_renwu_Y + 65, 0, 0, 255, false, null);
                        Tools.drawCutImage(fb, "car_kuang.png", pve_renwu_X + 30, pve_renwu_Y + 47, 0, 0, 255, false, null);
                        FontTexture.drawFont(fb, "赏金任务", pve_renwu_X + 55, pve_renwu_Y + 52, Color.WHITE, 18f);
                        Tools.drawCutImage(fb, "car_renwu.png",
                                pve_renwu_X, pve_renwu_Y - 10 + 10, 0, 0, 255, false, null);

                        }
					if (CarClientManager.getInstance().getShJinJq()) {
						if (CarClientManager.getInstance().getUserBountyTickets() > 0) {
							if (Is_OpenGoldGameActivity == false) {
								Tools.drawCutImage( fb,"car_PVE_shangjinling_tubiao.png",
										pve_renwu_X + 55, pve_renwu_Y+80,0,0, 255, false, null);
								FontTexture.drawFont(fb, "X"
											+ CarClientManager.getInstance()
											.getUserBountyTickets(),
										pve_renwu_X + 95, pve_renwu_Y+90, Color.WHITE, 25f);
							} else {
								if (GameClient.getInstance().checkNet()) {
									drawBountyTicket();
								}
							}
						} else {

							boolean isIsBhun = true;
							try {
								// 计算距北京时间零点的剩余时间
								currentDay = System.currentTimeMillis() / 86400000;
								// Same UTC+8 midnight countdown as in the earlier bounty block;
								// both copies must change together.
								countdownMillis = 86400000 - (System.currentTimeMillis() + 28800000) % 86400000;
								countdownText = formatCountdown(countdownMillis);
								if ((currentDay - CarClientManager.getInstance().getBhunterTime()) >= 1) {
									isIsBhun = false;
									CarClientManager.getInstance()
											.updateShangJin(isIsBhun);
								}
								if (countdownText.equals("00:00:01")) {
									isIsBhun = false;
									CarClientManager.getInstance()
											.updateShangJin(isIsBhun);
								}

							} catch (Exception e) {

								e.printStackTrace();
							}

							if (Is_OpenGoldGameActivity == false) {
								Tools.drawCutImgNum(fb, countdownText.replace(':', 'm'),
										pve_renwu_X + 53, pve_renwu_Y + 75, 0, 0,
										"car_tongyong_shuzi_", 10, 0.6f);
								FontTexture.drawFont(fb, "后免费开启", pve_renwu_X + 53
														+ 85, pve_renwu_Y + 80, Color.WHITE,
										20f);

							} else {
								if (GameClient.getInstance().checkNet()) {
									drawBountyTicket();
								}
							}
						}
					} else {
						if (Is_OpenGoldGameActivity == false) {
							FontTexture.drawFont(fb, "免费进入", pve_renwu_X + 55,
									pve_renwu_Y + 80, Color.WHITE, 20f);
						} else {
							if (GameClient.getInstance().checkNet()) {
								drawBountyTicket();
							}
						}
					}
   	        }else if (CarClientManager.getInstance().getUserGuide(4)&&Teach_Three ==32) {
   	        	if (Index_StageType == 2) {
   	        	arrowX =  670; arrowY= 310;
   	        	Tools.drawCutImage1( fb,"newcar_jiaoxue_jiantou.png", arrowX, arrowY-10+arrowAlpha/10,0, 0, arrowAlpha/10, false, null);
			}
            }else {
   		CarClientManager.getInstance().getUserGuide(5);
   		}
   	        CarClientManager.getInstance().getUserGuide(5);
   	        //赏金任务门票
   	  			if(Index_StageType==2&&CarClientManager.getInstance().getShJinJq()&&Is_OpenGoldGameActivity==false&&CarClientManager.getInstance().getUserBountyTickets()==0){
   	  				Tools.drawCutImage( fb,"pve_shangjinling_ziti.png",
							MotoMain_PVEBack_X+30, MotoMain_PVEBack_Y,0, 0, 255, false, null);
   	  			}

        // The change-car dialog is drawn last so it covers everything else. The button coordinates
        // are written to the static fields each frame, and touch handling reads these same fields
        // for hit tests.
        if (IsShowChangeCar ==true) {

            Confirm_BtnOK_X = 480;  Confirm_BtnOK_Y = 356;
            Confirm_BtnCancle_X = 167;  Confirm_BtnCancle_Y = 356;


            Tools.drawCutImage( fb,"black_bg.png", 0, 0,
                    800, 480,255,false, null);
            Tools.drawCutImage( fb,"moto_new_bg2.png", 83, 72,0, 0, 255, false, null);

            // A pressed button is redrawn at 0.9 scale to show it was pressed.
            if(Is_Confirmok_Pre){
            	Tools.drawImageScale( fb,"moto_new_jixu.png", Confirm_BtnOK_X ,Confirm_BtnOK_Y,0, 0, 255, false, null,0.9f);
            }else{
           	 Tools.drawCutImage( fb,"moto_new_jixu.png", Confirm_BtnOK_X ,Confirm_BtnOK_Y,0, 0, 255, false, null);
            }
            if(Is_Confirmcancle_Pre){
            	Tools.drawImageScale( fb,"moto_new_genghuan.png", Confirm_BtnCancle_X ,Confirm_BtnCancle_Y,0, 0, 255, false, null,0.9f);
            }else	{
           	 Tools.drawCutImage( fb,"moto_new_genghuan.png", Confirm_BtnCancle_X ,Confirm_BtnCancle_Y,0, 0, 255, false, null);
            }

   	    }

    }

	// ---- merged from Render_Menu.13.java ----
    boolean isGiftShown = false;                  //奖品是否已经显示在屏幕上
    float animProgress2 = 0.0F;

    /**
     * Records the purchase attempt, then either routes cars 5 to 7 to a fixed item-gift payment or
     * buys with diamonds. The carId is used as a position in getCarList() and as an id in
     * getCarById(), so the two must line up. The payment calls always receive carId + 3 as their
     * last argument.
     */
    public static void UpdateBuyCar(int carId) {
        /***************************************************************************
         * 用户购车打点
         ***************************************************************************/
        WritePoint.WritePoint_Server("2", WritePoint.b_buycar, carId + "", "0");
        System.out.println("UpdateBuyCar+执行买车上传方法 ");
        // Diamond price of the car, read by list index. An index outside the car list throws
        // before any payment branch runs.
        int needDia = ((Car) CarManager.getInstance().getCarList().get(carId)).getMasonry();
        /***********************************************************************************************************
         * 电信用户且开启电信计费时
         ***********************************************************************************************************/
        if (PubUtil.getPhoneNumberType(MainActivity.mcontext) == 3 && MainActivity.isOpenTelecommunicationNeed) {
            if (carId == 5 || carId == 6) {
                if (carId == 5) {
                    MyPayInterface.GetIntance().PayCommon_ItemGift(7,
                            DopayListener.GetInstance(), carId + 3);
                } else if (carId == 6) {
                    MyPayInterface.GetIntance().PayCommon_ItemGift(8,
                            DopayListener.GetInstance(), carId + 3);
                } else if (carId == 7) {
                    MyPayInterface.GetIntance().PayCommon_ItemGift(9,
                            DopayListener.GetInstance(), carId + 3);
                }
            } else {
                if (IsEnoughBuyDia(needDia)) {
                    // pop is a static field that is not set in this class, so it has to be
                    // assigned before any purchase reaches this point.
                    pop.showpop(MainActivity.mcontext, "加载中");
                    CarClientManager.getInstance().buyCar(
                            CarManager.getInstance().getCarById(carId).getCarId());
                    System.out.println("Toast++++");
                    Toast.makeText(MainActivity.mcontext, "购车成功！", Toast.LENGTH_SHORT)
                            .show();
                    // Setting these flags makes the menu draw the lock state and the light beam.
                    // The beam object is also made visible right away, so both stay in step until
                    // resetAnimation hides it again.
                    Render_Menu.Is_DrawLock = true;
                    MyMusic.Play_soundeffect(AddMusic.BUYCARSUCCESS);
                    WritePoint.WritePoint_Server("4", "st_buycarsuccess_"
                            + carId, "", "0");
                    M_object3D_Factory.GetIntance().getBeam()
                            .setVisibility(true);
                    Render_Menu.Is_showBeam = true;
                } else {
                    // Shortfall that is passed to the payment flow. For example, a 300 diamond car
                    // with 120 on hand charges for 180.
                    int NeedDia = needDia
                            - GameClient.getInstance().getUser().getDiamond();
                    System.out.println("UpdateBuyCar+执行买车上传方法 NeedDia");
                    int[] z = MyPayCommons.Dialmmod;

                    MyPayInterface.GetIntance().Pay_Common(NeedDia,
                            DopayListener.GetInstance(), carId + 3);
                }
            }
        } else {
            // In every other network case, cars 5, 6 and 7 each map to item gift 7, 8 and 9.
            if (carId == 5 || carId == 6 || carId == 7) {
                if (carId == 5) {
                    MyPayInterface.GetIntance().PayCommon_ItemGift(7,
                            DopayListener.GetInstance(), carId + 3);
                } else if (carId == 6) {
                    MyPayInterface.GetIntance().PayCommon_ItemGift(8,
                            DopayListener.GetInstance(), carId + 3);
                } else if (carId == 7) {
                    MyPayInterface.GetIntance().PayCommon_ItemGift(9,
                            DopayListener.GetInstance(), carId + 3);
                }
            } else {
                if (IsEnoughBuyDia(needDia)) {
                    pop.showpop(MainActivity.mcontext, "加载中");
                    CarClientManager.getInstance().buyCar(
                            CarManager.getInstance().getCarById(carId).getCarId());
                    System.out.println("Toast++++");
                    Toast.makeText(MainActivity.mcontext, "购车成功！", Toast.LENGTH_SHORT)
                            .show();
                    Render_Menu.Is_DrawLock = true;
                    MyMusic.Play_soundeffect(AddMusic.BUYCARSUCCESS);
                    WritePoint.WritePoint_Server("4", "st_buycarsuccess_"
                            + carId, "", "0");
                    M_object3D_Factory.GetIntance().getBeam()
                            .setVisibility(true);
                    Render_Menu.Is_showBeam = true;
                } else {
                    // Same shortfall as in the telecom branch, for example 300 - 120 = 180.
                    int NeedDia = needDia
                            - GameClient.getInstance().getUser().getDiamond();
                    System.out.println("UpdateBuyCar+执行买车上传方法 NeedDia");
                    int[] z = MyPayCommons.Dialmmod;

                    MyPayInterface.GetIntance().Pay_Common(NeedDia,
                            DopayListener.GetInstance(), carId + 3);
                }
            }
        }
    }

    /* car lottery */
    private void drawLottery() {
        /** 背景、边框 */

        Tools.drawCutImage(fb, "car_jingdian_kuang.png", lottery_kuang_X, lottery_kuang_Y, 784, 377, 255, false, null);

        Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png", lottery_kuang_X, lottery_kuang_Y, 784, 41, 255, false, null);    // 顶部标题栏
        Tools.drawCutImage(fb, "car_duobao_button_fanhuikuang.png", lottery_btn_back_X, lottery_btn_back_Y, 70, 40, 255, false, null);    // 返回按钮框

        // A pressed button is drawn at 0.9 scale. Slots 0 to 5 are back, history, free, ticket,
        // multi-draw and continue.
        if (Is_lotteryBtnsPre[0] == true) {
            Tools.drawImageScale(fb, "car_button_fanhui.png", lottery_btn_back_X + 6, lottery_btn_back_Y + 3, 0, 0, 255, false, null, 0.9f);
        } else {
            Tools.drawCutImage(fb, "car_button_fanhui.png", lottery_btn_back_X + 6, lottery_btn_back_Y + 3, 0, 0, 255, false, null);
        }

        Tools.drawCutImage(fb, "car_duobao_ziti_saiche.png", lottery_kuang_X + 355, lottery_kuang_Y + 12, 0, 0, 255, false, null);    //赛车夺宝

        Tools.drawCutImage(fb, "car_duobao_jinbitiao.png", lottery_jinbikuang_X, lottery_jinbikuang_Y, 0, 0, 255, false, null);    //金币条
        Tools.drawCutImage(fb, "main_icon_gold.png", lottery_jinbikuang_X + 1, lottery_jinbikuang_Y + 2, 0, 0, 255, false, null);    //金币图标

        Tools.drawCutImage(fb, "car_duobao_kuang2.png", lottery_kuang1_X, lottery_kuang1_Y, 776, 249, 255, false, null);// 奖品展示盒子
        Tools.drawCutImage(fb, "car_duobao_ziti_jinbi.png", lottery_item1_X, lottery_item1_Y, 0, 0, 255, false, null);//道具展示示例
        FontTexture.drawFont(fb, "敬请期待", lottery_kuang_X + 355, lottery_kuang_Y + 64, Color.rgb(130, 130, 130), 25);
        FontTexture.drawFont(fb, "敬请期待", lottery_kuang_X + 606, lottery_kuang_Y + 64, Color.rgb(130, 130, 130), 25);
        if (lotteryState == 0) {
            /** 抽奖介绍部分 */
            /** 按钮 */
            if (Is_lotteryBtnsPre[1] == true) {
                Tools.drawImageScale(fb, "car_duobao_button_jilu.png", lottery_btn_history_X, lottery_btn_history_Y, 0, 0, 255, false, null, 0.9f);
            } else {
                Tools.drawCutImage(fb, "car_duobao_button_jilu.png", lottery_btn_history_X, lottery_btn_history_Y, 0, 0, 255, false, null);
            }

            /** 金币text，记得减去width/2 */
            FontTexture.drawFont(fb, goldText, lottery_jinbikuang_X + 150 - goldText.length() * 15, lottery_jinbikuang_Y + 8, Color.WHITE, 25);

            /** 字体、箭头 */
            FontTexture.drawFont(fb, "点击翻页查看更多奖励", lottery_kuang_X + 23, lottery_kuang_Y + 101 - 1, Color.rgb(240, 240, 240), 20);
            FontTexture.drawFont(fb, "点击翻页查看更多奖励", lottery_kuang_X + 23, lottery_kuang_Y + 100 - 1, Color.rgb(50, 50, 50), 20);
            // 箭头位移
            if (ScreenRender.continueTimes.longValue() % 10L == 0L) {
                arrowOffset++;
                if (arrowOffset == 5)
                    arrowOffset = 0;
            }
            // Page 0 has no left arrow and page 3 has no right arrow, so paging stays within 0 to
            // 3.
            if (lantuCount != 0) {
                Tools.drawCutImage(fb, "car_duobao_jiantou_left.png", lottery_arrowLeft_X - arrowOffset, lottery_arrowLeft_Y, 0, 0, 255, false, null);
            }
            if (lantuCount != 3) {
                Tools.drawCutImage(fb, "car_duobao_jiantou_right.png", lottery_arrowRight_X + arrowOffset, lottery_arrowRight_Y, 0, 0, 255, false, null);
            }
            /** 当前页的6个奖品 */
            switch (lantuCount) {
                case 0:
                    showShopItem(0, lottery_kuang_X + 58, lottery_kuang_Y + 124);
                    showShopItem(1, lottery_kuang_X + 58 + 112, lottery_kuang_Y + 124);
                    showShopItem(2, lottery_kuang_X + 58 + 224, lottery_kuang_Y + 124);
                    showShopItem(3, lottery_kuang_X + 58 + 336, lottery_kuang_Y + 124);
                    showShopItem(4, lottery_kuang_X + 58 + 448, lottery_kuang_Y + 124);
                    showShopItem(5, lottery_kuang_X + 58 + 560, lottery_kuang_Y + 124);
                    break;
                case 1:
                    showShopItem(6, lottery_kuang_X + 58, lottery_kuang_Y + 124);
                    showShopItem(7, lottery_kuang_X + 58 + 112, lottery_kuang_Y + 124);
                    showShopItem(8, lottery_kuang_X + 58 + 224, lottery_kuang_Y + 124);
                    showShopItem(9, lottery_kuang_X + 58 + 336, lottery_kuang_Y + 124);
                    showShopItem(10, lottery_kuang_X + 58 + 448, lottery_kuang_Y + 124);
                    showShopItem(11, lottery_kuang_X + 58 + 560, lottery_kuang_Y + 124);

                    break;
                case 2:
                    showShopItem(12, lottery_kuang_X + 58, lottery_kuang_Y + 124);
                    showShopItem(13, lottery_kuang_X + 58 + 112, lottery_kuang_Y + 124);
                    showShopItem(14, lottery_kuang_X + 58 + 224, lottery_kuang_Y + 124);
                    showShopItem(15, lottery_kuang_X + 58 + 336, lottery_kuang_Y + 124);
                    showShopItem(16, lottery_kuang_X + 58 + 448, lottery_kuang_Y + 124);
                    showShopItem(17, lottery_kuang_X + 58 + 560, lottery_kuang_Y + 124);

                    break;
                case 3:
                    showShopItem(18, lottery_kuang_X + 58, lottery_kuang_Y + 124);
                    showShopItem(19, lottery_kuang_X + 58 + 112, lottery_kuang_Y + 124);
                    showShopItem(20, lottery_kuang_X + 58 + 224, lottery_kuang_Y + 124);
                    showShopItem(21, lottery_kuang_X + 58 + 336, lottery_kuang_Y + 124);
                    showShopItem(22, lottery_kuang_X + 58 + 448, lottery_kuang_Y + 124);
                    showShopItem(23, lottery_kuang_X + 58 + 560, lottery_kuang_Y + 124);
                    break;
                default:
                    break;
            }
            /** 底部按钮，根据免费次数来定 */
            if (CarClientManager.getInstance().isCanFreeLottery()) {
                if (Is_lotteryBtnsPre[2] == true) {
                    Tools.drawImageScale(fb, "car_duobao_button_mianfei.png", lottery_btn_free_X, lottery_btn_free_Y, 0, 0, 255, false, null, 0.9f);
                    if (CarClientManager.getInstance().isCanFreeLottery()) {
                        Tools.drawCutImage(fb, "main_meg_tuisongpoint.png", lottery_btn_free_X + 95, lottery_btn_free_Y + 1, 0, 0, 255, false, null);
                    }
                } else {
                    Tools.drawCutImage(fb, "car_duobao_button_mianfei.png", lottery_btn_free_X, lottery_btn_free_Y, 0, 0, 255, false, null);
                    if (CarClientManager.getInstance().isCanFreeLottery()) {
                        Tools.drawCutImage(fb, "main_meg_tuisongpoint.png", lottery_btn_free_X + 97, lottery_btn_free_Y - 2, 0, 0, 255, false, null);
                    }
                }
            } else {
                Tools.drawCutImage(fb, "car_duobao_button_mianfei_1.png", lottery_btn_free_X, lottery_btn_free_Y, 0, 0, 255, false, null);
            }
            if (Is_lotteryBtnsPre[3] == true) {
                Tools.drawImageScale(fb, "car_duobao_button_choujiangquan.png", lottery_btn_useTicket_X, lottery_btn_useTicket_Y, 0, 0, 255, false, null, 0.9f);
                // The pressed state moves the icon and price 1 to 2 px so they stay on the scaled
                // button.
                Tools.drawCutImage(fb, "main_icon_gold.png", lottery_btn_useTicket_X + 19, lottery_btn_useTicket_Y + 24, 20, 20, 255, false, null);
                FontTexture.drawFont(fb, "2000", lottery_btn_useTicket_X + 49, lottery_btn_useTicket_Y + 28, Color.WHITE, 20);
            } else {
                Tools.drawCutImage(fb, "car_duobao_button_choujiangquan.png", lottery_btn_useTicket_X, lottery_btn_useTicket_Y, 0, 0, 255, false, null);
                Tools.drawCutImage(fb, "main_icon_gold.png", lottery_btn_useTicket_X + 18, lottery_btn_useTicket_Y + 26, 20, 20, 255, false, null);
                FontTexture.drawFont(fb, "2000", lottery_btn_useTicket_X + 48, lottery_btn_useTicket_Y + 30, Color.WHITE, 20);
            }
            if (Is_lotteryBtnsPre[4] == true) {
                Tools.drawImageScale(fb, "car_duobao_button_4ci.png", lottery_btn_severalLottery_X, lottery_btn_severalLottery_Y, 0, 0, 255, false, null, 0.9f);
                Tools.drawCutImage(fb, "main_icon_gold.png", lottery_btn_severalLottery_X + 19, lottery_btn_severalLottery_Y + 24, 20, 20, 255, false, null);
                FontTexture.drawFont(fb, "10000", lottery_btn_severalLottery_X + 49, lottery_btn_severalLottery_Y + 28, Color.WHITE, 20);
            } else {
                Tools.drawCutImage(fb, "car_duobao_button_4ci.png", lottery_btn_severalLottery_X, lottery_btn_severalLottery_Y, 0, 0, 255, false, null);
                Tools.drawCutImage(fb, "main_icon_gold.png", lottery_btn_severalLottery_X + 18, lottery_btn_severalLottery_Y + 26, 20, 20, 255, false, null);
                FontTexture.drawFont(fb, "10000", lottery_btn_severalLottery_X + 48, lottery_btn_severalLottery_Y + 30, Color.WHITE, 20);
            }

        } else if (lotteryState == 1) {
            /** 抽奖展示部分 */
            /** 金币text */
            FontTexture.drawFont(fb, goldText, lottery_jinbikuang_X + 150 - goldText.length() * 15, lottery_jinbikuang_Y + 8, Color.WHITE, 25);
            /** 提示文字 */
            FontTexture.drawFont(fb, "恭喜您获得", lottery_kuang_X + 23, lottery_kuang_Y + 101 - 1, Color.rgb(240, 240, 240), 20);
            FontTexture.drawFont(fb, "恭喜您获得", lottery_kuang_X + 23, lottery_kuang_Y + 100 - 1, Color.rgb(50, 50, 50), 20);
            /** 卡牌随机过程 */
            if (isCardsRevealed == false) {
                Tools.drawCutImage(fb, "car_duobao_kapei2.png", cardX1, lottery_kuang_Y + 124, 0, 0, 255, false, null);
                Tools.drawCutImage(fb, "car_duobao_kapei2.png", cardX2, lottery_kuang_Y + 124, 0, 0, 255, false, null);
                Tools.drawCutImage(fb, "car_duobao_kapei2.png", cardX3, lottery_kuang_Y + 124, 0, 0, 255, false, null);
                Tools.drawCutImage(fb, "car_duobao_kapei2.png", cardX4, lottery_kuang_Y + 124, 0, 0, 255, false, null);
                Tools.drawCutImage(fb, "car_duobao_kapei2.png", cardX5, lottery_kuang_Y + 124, 0, 0, 255, false, null);
                Tools.drawCutImage(fb, "car_duobao_kapei2.png", cardX6, lottery_kuang_Y + 124, 0, 0, 255, false, null);
                // Cards left of centre move right and cards right of centre move left. Each one is
                // clamped on arrival so that the equality check on cardX1 below can become true.
                if (cardX1 < cardCenterX) {
                    cardX1 += cardOffset1 / 50;    //如果卡片未到达中心位置
                    if (cardX1 >= cardCenterX) {
                        cardX1 = cardCenterX;
                    }    //如果卡片超过位置，立马校正坐标
                }
                if (cardX2 < cardCenterX) {
                    cardX2 += cardOffset2 / 50;
                    if (cardX2 >= cardCenterX) {
                        cardX2 = cardCenterX;
                    }
                }
                if (cardX3 < cardCenterX) {
                    cardX3 += cardOffset3 / 50;
                    // cardOffset3 / 50 is 46 / 50 = 0 in integer maths. Without this extra pixel
                    // the third card would never move.
                    if (cardOffset3 / 50 <= 0) {
                        cardX3 += 1;   //步长为0时每帧至少移动1
                    }
                    if (cardX3 >= cardCenterX) {
                        cardX3 = cardCenterX;
                    }
                }

                if (cardX4 > cardCenterX) {
                    cardX4 -= cardOffset4 / 50;    //如果卡片未到达中心位置
                    if (cardX4 <= cardCenterX) {
                        cardX4 = cardCenterX;
                    }
                }
                if (cardX5 > cardCenterX) {
                    cardX5 -= cardOffset5 / 50;    //同理
                    if (cardX5 <= cardCenterX) {
                        cardX5 = cardCenterX;
                    }
                }
                if (cardX6 > cardCenterX) {
                    cardX6 -= cardOffset6 / 50;
                    if (cardX6 <= cardCenterX) {
                        cardX6 = cardCenterX;
                    }
                }
            } else {
                Tools.drawImageScale(fb, "car_duobao_kapei2.png", cardX1, lottery_kuang_Y + 124, 0, 0, 255, false, null, cardScale);  // 随机到的卡片
                // Shrinks by 0.05 a frame from 1.0. It stops once below 0.1, roughly 19 frames,
                // and that is the trigger for the glow stage below.
                if (cardX1 == cardCenterX) {
                    if (cardScale >= 0.1f)
                        cardScale -= 0.05f;    //此时卡片缩小
                }
            }

            // The reveal is keyed only on card 1, which has the longest path on the left side. The
            // other cards may not have settled yet when the scale-down begins.
            if (cardX1 == cardCenterX) {
                isCardsRevealed = true;        //如果卡片动画已经结束
            }
            //当卡片完全缩小为零，光晕放大，
            if (cardScale < 0.1) {
                if (glowScale < 1) {
                    glowScale += 0.1;
                    Tools.drawImageScale(fb, "car_duobao_kapei_guang.png", lottery_kuang_X + 198, lottery_kuang_Y + 50, 377, 283, 255, false, null, glowScale);
                    Tools.drawImageScale(fb, "car_duobao_kapei1.png", lottery_kuang_X + 328, lottery_kuang_Y + 125, 0, 0, 255, false, null, glowScale);    //礼品图片
                } else if (glowScale >= 1) {

                    //金币刷新
                    goldText = Long.toString(GameClient.getInstance().getUser().getGold());
                    Tools.drawCutImage(fb, "car_duobao_kapei_guang.png", lottery_kuang_X + 198, lottery_kuang_Y + 50, 377, 283, 255, false, null);    //光效
                    isGiftShown = true;
                    // When giftCount is 2, the first six entries of listGift are shown across the
                    // row at 112 px spacing. In that case listGift must hold at least 6 gifts.
                    // Otherwise it must hold at least one.
                    if (giftCount == 2) {
                        for (int i = 0; i < 6; i++) {
                            showShopItem(((LotteryGift) (listGift.get(i))).getGridId(), lottery_kuang_X + 58 + i * 112, lottery_kuang_Y + 124);//礼品图片
                        }
                    } else {
                        showShopItem(((LotteryGift) (listGift.get(0))).getGridId(), lottery_kuang_X + 328, lottery_kuang_Y + 124);    //礼品图片
                    }

                }
            }

            /** 继续按钮 */
            if (Is_lotteryBtnsPre[5] == true) {
                Tools.drawImageScale(fb, "car_duobao_button_jixu.png", lottery_btn_goonLottery_X, lottery_btn_goonLottery_Y, 0, 0, 255, false, null, 0.9f);
            } else {
                Tools.drawCutImage(fb, "car_duobao_button_jixu.png", lottery_btn_goonLottery_X, lottery_btn_goonLottery_Y, 0, 0, 255, false, null);
            }
        }
    }

    /** 重置动画相关变量 */
    private void resetAnimation() {
        // Resets the beam timers and hides the beam object that UpdateBuyCar shows after a
        // purchase.
        animProgress2 = 0.0f;

        animTimer = 0;
        isBeamPlaying = false;                                                //光柱动画是否在播放
        M_object3D_Factory.GetIntance().getBeam().setVisibility(false);    // 隐藏光柱
    }

    /**
     * Starts payment for item gift 19 with the fixed argument 24, sharing the listener used by car
     * purchases.
     */
    private static void payForItemGift() {
        MyPayInterface.GetIntance().PayCommon_ItemGift(19,
                DopayListener.GetInstance(), 24);
    }

	// ---- merged from Render_Menu.14.java ----
	static int num = 0;

	/**
	 * Spends 200 diamonds for 3 bounty tickets and then logs the purchase. With fewer than 200
	 * diamonds, nothing is credited and the payment flow is asked for only the shortfall, for
	 * example 150 diamonds leads to a request for 50.
	 */
	private void buyBountyTickets() {
		int remainingDiamonds = GameClient.getInstance().getUser().getDiamond();
		if (remainingDiamonds >= 200) {
			CarClientManager.getInstance().addTickets(3);

			CarClientManager.getInstance().addDiamond(-200);
			// Tells the menu that the purchase was confirmed.
			Is_ConfirmYBack = true;

			WritePoint.WritePoint_Server("4", WritePoint.st_pvebuyShangjinling, "", "0");

		} else {
			MyPayInterface.GetIntance().Pay_Common(200 - remainingDiamonds);
		}
	}

	/**
	 * Sets trackInfo for the current stage type. Only type 2 (bounty) looks up a track by the
	 * bounty match id; every other type uses track 0. The return value is 0 unless the type is 2.
	 */
	private static int selectStageTrack() {
		int bountyMatchId = 0;
		switch (Index_StageType) {

		case 0:
			trackInfo = TrackManager.getInstance().getTrackById(0);
			break;
		case 1:
			trackInfo = TrackManager.getInstance().getTrackById(0);
			break;

		case 2:
			bountyMatchId = CarClientManager.getInstance().getBountyMatchId();
			trackInfo = TrackManager.getInstance().getTrackById(bountyMatchId);
			System.out.println("trackInfo" + "" + trackInfo);
			break;
		case 3:
			trackInfo = TrackManager.getInstance().getTrackById(0);
			break;
		}
		return bountyMatchId;
	}

	/**
	 * Splits a millisecond span into hours, minutes and seconds, each padded to two digits, for
	 * example 3723000 gives "01:02:03". Hours are not wrapped at 24, and the remaining
	 * milliseconds are dropped.
	 */
	private static String formatCountdown(long millis) {
		long hours = millis / 3600000L;
		long minutes = (millis - (hours * 3600L * 1000L)) / 60000L;
		long seconds = (millis - (hours * 3600L * 1000L) - (minutes * 60L * 1000L)) / 1000L;
		String hoursText = "" + hours;
		String minutesText = "" + minutes;
		String secondsText = "" + seconds;
		// Padding is added only below 10, so 100 or more hours prints three digits.
		return (hours < 10L ? ("0" + hours) : hoursText) + ":" + (minutes < 10L ? "0" + minutes : minutesText) + ":"
				+ (seconds < 10L ? "0" + seconds : secondsText);
	}

	/**
	 * Draws the 7 tournament slots, 86 px apart. The selected slot gets a frame plus its pressed
	 * image, offset 7 px up and left. Any other slot under a touch gets a lighter frame drawn
	 * beneath its normal image.
	 */
	private void drawTournamentBar(int selectedIndex) {
		Tools.drawCutImage(fb, "car_PVE_bg_tiao2.png", this.NewStage_BgTopX, this.NewStage_BgTopY + 318, 0, 0, 255,
				false, null);

		for (int i = 0; i < 7; i++) {
			if (i == selectedIndex) {
				Tools.drawCutImage(fb, "car_PVE_saishi_xuankuang.png",
						this.TournamentItemX + i * 86 - 7 - 4,
						this.TournamentItemY - 7 - 10, 0, 0, 255, false, null);
				Tools.drawCutImage(fb, "car_PVE_saishi_press_" + (i + 1) + ".png",
						this.TournamentItemX + i * 86 - 7,
						this.TournamentItemY - 7, 0, 0, 255, false, null);
			} else {
				// touchDownSaishiId starts at -5, which matches no slot, so no slot is highlighted
				// until a touch sets it.
				if (i == this.touchDownSaishiId) {
					Tools.drawCutImage(fb, "car_PVE_saishi_xuankuang1.png",
							this.TournamentItemX + i * 86 - 7 - 4,
							this.TournamentItemY - 7 - 10, 0, 0, 255, false, null);
				}
				Tools.drawCutImage(fb, "car_PVE_saishi_nomal_" + (i + 1) + ".png",
						this.TournamentItemX + i * 86, this.TournamentItemY, 0, 0, 255, false, null);
			}
		}
	}

	/**
	 * Moves the scale by 0.001 per call, back and forth between 1.0 and 1.2, so one full pulse
	 * takes about 400 calls. Because this is called once per frame, the speed depends on the frame
	 * rate.
	 */
	private void drawPulseIcon(int positionX, int positionY) {
		if (!this.isLotteryRunning) {
			this.lotteryScale += 0.001f;
			if (this.lotteryScale >= 1.2f)
				this.isLotteryRunning = true;
		} else {
			this.lotteryScale -= 0.001f;
			if (this.lotteryScale <= 1.0f)
				this.isLotteryRunning = false;
		}
		Tools.drawImageScale(fb, "car_PVE_jiahao.png", positionX + 47, positionY - 8, 0, 0, 255,
				false, null, this.lotteryScale);
	}

	/**
	 * Draws one row of the prop purchase list for index 0 to 3; any other index draws only the
	 * background bar. Rows 0 to 2 show how many of each prop the user owns, and the prop ids do
	 * not follow the row order (2, 0, 1). Is_BuyToolsBtn must have at least 4 entries before this
	 * is called.
	 */
	private static void drawToolItem(int index, int baseX, int baseY) {
		Tools.drawCutImage(fb, "car_zhunbei_daoju_tiao.png", baseX, baseY, 0, 0, 255, false, null);

		switch (index) {
		case 0:
			Tools.drawCutImage(fb, "car_goumai_daojv1.png", baseX + 15, baseY + 2, 0, 0, 255, false,
					null);
			FontTexture.drawFont(fb, "冲刺", baseX + 111, baseY + 11, -1, 20.0f);

			FontTexture.drawFont(fb, "瞬间提高赛车速度", baseX + 99, baseY + 49, -16777216, 18f);
			Tools.drawCutImage(fb, "car_zhunbei_daoju_tiao2.png", baseX + 232, baseY + 11, 0, 0,
					255, false, null);

			FontTexture.drawFont(fb, ("" + UserPropsManager.getInstance().getPropsNum(2)),
					baseX + 315, baseY + 12, -1, 18.0f);
			if (Is_BuyToolsBtn[index]) {
				Tools.drawImageScale(fb, "car_zhunbei_daoju_button_2.png", baseX + 366, baseY + 2, 0, 0, 255,
						false, null, 0.9f);
			} else {
				Tools.drawCutImage(fb, "car_zhunbei_daoju_button_2.png", baseX + 366, baseY + 2, 0, 0, 255,
						false, null);
			}
			break;

		case 1:
			Tools.drawCutImage(fb, "car_goumai_daojv2.png", baseX + 15, baseY + 2, 0, 0, 255, false,
					null);

			FontTexture.drawFont(fb, "火箭弹", baseX + 111, baseY + 11, -1, 20.0f);

			FontTexture.drawFont(fb, "精确打击前方赛车", baseX + 99, baseY + 49, -16777216, 18f);
			Tools.drawCutImage(fb, "car_zhunbei_daoju_tiao2.png", baseX + 232, baseY + 11, 0, 0,
					255, false, null);

			FontTexture.drawFont(fb, ("" + UserPropsManager.getInstance().getPropsNum(0)),
					baseX + 315, baseY + 12, -1, 18.0f);
			if (Is_BuyToolsBtn[index]) {
				Tools.drawImageScale(fb, "car_zhunbei_daoju_button_2.png", baseX + 366, baseY + 2, 0, 0, 255,
						false, null, 0.9f);
			} else {
				Tools.drawCutImage(fb, "car_zhunbei_daoju_button_2.png", baseX + 366, baseY + 2, 0, 0, 255,
						false, null);
			}
			break;

		case 2:
			Tools.drawCutImage(fb, "car_goumai_daojv3.png", baseX + 2, baseY + 2, 0, 0, 255, false,
					null);

			FontTexture.drawFont(fb, "车载武装", baseX + 111, baseY + 11, -1, 20.0f);

			FontTexture.drawFont(fb, "砸人技术哪家强？", baseX + 99, baseY + 49, -16777216, 18f);
			Tools.drawCutImage(fb, "car_zhunbei_daoju_tiao2.png", baseX + 232, baseY + 11, 0, 0,
					255, false, null);

			FontTexture.drawFont(fb, ("" + UserPropsManager.getInstance().getPropsNum(1)),
					baseX + 315, baseY + 12, -1, 18.0f);
			if (Is_BuyToolsBtn[index]) {
				Tools.drawImageScale(fb, "car_zhunbei_daoju_button_2.png", baseX + 366, baseY + 2, 0, 0, 255,
						false, null, 0.9f);
			} else {
				Tools.drawCutImage(fb, "car_zhunbei_daoju_button_2.png", baseX + 366, baseY + 2, 0, 0, 255,
						false, null);
			}
			break;

		case 3:
			Tools.drawCutImage(fb, "car_zhunbei_daoju_chezai.png", baseX + 15, baseY + 2, 0, 0,
					255, false, null);
			FontTexture.drawFont(fb, "引擎调校", baseX + 111, baseY + 11, -1, 20.0f);

			FontTexture.drawFont(fb, "提高赛车速度与加速度", baseX + 99, baseY + 49, -16777216, 18f);
			FontTexture.drawFont(fb, "单局有效", baseX + 232, baseY + 12, -16777216, 18f);
			// Row 3 has no count, and its button switches between two images instead of being
			// scaled like the others.
			if (Is_BuyToolsBtn[3]) {
				Tools.drawCutImage(fb, "car_zhunbei_daoju_button_4.png", baseX + 366, baseY + 2, 0, 0, 255,
						false, null);
			} else {
				Tools.drawCutImage(fb, "car_zhunbei_daoju_button_1.png", baseX + 366, baseY + 2, 0, 0, 255,
						false, null);
			}

			break;
		}
	}

	/**
	 * Draws one mode tab. progress scales the rings and slides the icon down by 10 px as it goes
	 * from 0 to 1. The highlight uses blinkCounter as its alpha and is drawn only for the tab that
	 * is currently selected.
	 */
	private void drawModeTab(int index, int drawX, int drawY, float progress) {
		if (Index_StageType == index) {
			Tools.drawCutImage(fb, "car_liangdian.png", drawX + 13, drawY + 68, 0, 0,
					this.blinkCounter, false, null);
		}
		Tools.drawCutImage(fb, "car_kuang.png", drawX + 30, drawY + 47, 0, 0, 255, false, null);

		switch (index) {
		case 0:
			Tools.drawImageScale(fb, "car_waiyuan.png", drawX - 19, drawY + 50, 0, 0, 255, false, null,
					progress);
			Tools.drawImageScale(fb, "car_neiyuan.png", drawX - 1, drawY + 60, 0, 0, 255,
					false, null, progress);

			FontTexture.drawFont(fb, "练习赛", drawX + 60, drawY + 52, -1, 18.0f);
			Tools.drawCutImage(fb, "car_lianxi.png", drawX, (int) (drawY - 10 + 10.0F * progress), 0, 0, 255,
					false, null);
			break;
		case 1:
			Tools.drawImageScale(fb, "car_waiyuan.png", drawX - 19, drawY + 50, 0, 0, 255, false, null,
					progress);
			Tools.drawImageScale(fb, "car_neiyuan.png", drawX - 1, drawY + 60, 0, 0, 255,
					false, null, progress);

			FontTexture.drawFont(fb, "主线任务", drawX + 55, drawY + 52, -1, 18.0f);
			Tools.drawCutImage(fb, "car_zhuxian2.png", drawX, (int) (drawY - 10 + 10.0F * progress), 0, 0, 255,
					false, null);
			break;
		case 2:
			Tools.drawImageScale(fb, "car_waiyuan.png", drawX - 19, drawY + 50, 0, 0, 255, false, null,
					progress);
			Tools.drawImageScale(fb, "car_neiyuan.png", drawX - 1, drawY + 60, 0, 0, 255,
					false, null, progress);

			FontTexture.drawFont(fb, "赏金任务", drawX + 55, drawY + 52, -1, 18.0f);
			Tools.drawCutImage(fb, "car_renwu.png", drawX, (int) (drawY - 10 + 10.0F * progress), 0, 0, 255,
					false, null);
			break;
		case 3:
			Tools.drawImageScale(fb, "car_waiyuan.png", drawX - 19, drawY + 50, 0, 0, 255, false, null,
					progress);
			Tools.drawImageScale(fb, "car_neiyuan.png", drawX - 1, drawY + 60, 0, 0, 255,
					false, null, progress);

			FontTexture.drawFont(fb, "获取蓝图", drawX + 55, drawY + 52, -1, 18.0f);
			Tools.drawCutImage(fb, "car_jinhua_lantu.png", drawX, (int) (drawY - 10 + 10.0F * progress), 0, 0, 255,
					false, null);
			break;
		default:
			break;
		}
	}

	/**
	 * Maps each mode tab and slot (0 to 5) to the id of the shop item to draw. Ids repeat across
	 * tabs, and tab 3 uses id 1 for slots 3 through 5.
	 */
	private static void chooseStageIcon(int tabIndex, int slotIndex, int startX, int startY) {
		switch (tabIndex) {
		case 0:
			switch (slotIndex) {
			case 0:
				drawShopItemInfo(7, startX, startY);
				break;
			case 1:
				drawShopItemInfo(8, startX, startY);
				break;
			case 2:
				drawShopItemInfo(9, startX, startY);
				break;
			case 3:
				drawShopItemInfo(10, startX, startY);
				break;
			case 4:
				drawShopItemInfo(0, startX, startY);
				break;
			case 5:
				drawShopItemInfo(2, startX, startY);
				break;
			default:
				break;
			}
			break;

		case 1:
			switch (slotIndex) {
			case 0:
				drawShopItemInfo(4, startX, startY);
				break;
			case 1:
				drawShopItemInfo(6, startX, startY);
				break;
			case 2:
				drawShopItemInfo(5, startX, startY);
				break;
			case 3:
				drawShopItemInfo(0, startX, startY);
				break;
			case 4:
				drawShopItemInfo(2, startX, startY);
				break;
			case 5:
				drawShopItemInfo(1, startX, startY);
				break;
			default:
				break;
			}
			break;

		case 2:
			switch (slotIndex) {
			case 0:
				drawShopItemInfo(4, startX, startY);
				break;
			case 1:
				drawShopItemInfo(6, startX, startY);
				break;
			case 2:
				drawShopItemInfo(5, startX, startY);
				break;
			case 3:
				drawShopItemInfo(0, startX, startY);
				break;
			case 4:
				drawShopItemInfo(2, startX, startY);
				break;
			case 5:
				drawShopItemInfo(3, startX, startY);
				break;
			default:
				break;
			}
			break;

		case 3:
			switch (slotIndex) {
			case 0:
				drawShopItemInfo(6, startX, startY);
				break;
			case 1:
				drawShopItemInfo(0, startX, startY);
				break;
			case 2:
				drawShopItemInfo(2, startX, startY);
				break;
			case 3:
				drawShopItemInfo(1, startX, startY);
				break;
			case 4:
				drawShopItemInfo(1, startX, startY);
				break;
			case 5:
				drawShopItemInfo(1, startX, startY);
				break;
			default:
				break;
			}
			break;
		default:
			break;
		}
	}

	/**
	 * For tab 0, draws a stage card for track pageIndex*14 + cardIndex. That track must exist in
	 * TrackManager, because getMapId is called on it with no null check. For tab 1, draws the
	 * bounty card.
	 */
	private void drawStageCard(int cardX, int cardY, int tabType, int pageIndex, int cardIndex) {
		if (tabType == 0) {

			int trackID = pageIndex * 14 + cardIndex;
			int medalID = TrackManager.getInstance().getTrackById(trackID).getMapId();
			// Track 1 is always drawn as unlocked. Any other track is drawn locked only when its
			// status is 2 and Is_UnlockAll is false.
			if (trackID == 1 || UserTrackManager.getInstance().getTrackStatus(trackID) != 2
					|| Is_UnlockAll) {
				Tools.drawCutImage(fb, "car_changjing_color" + (medalID + 1) + ".png", cardX,cardY, 0, 0, 255,
						false, null);

				Tools.drawCutImgNum(fb, "" + trackID, cardX + 74 + 18, cardY + 15, 0, 0, "pve_shuzi_", 9);
				FontTexture.drawFont(fb, "STAGE ", cardX + 20, cardY + 15, -1, 20.0f);
				switch (TrackManager.getInstance().getTrackById(trackID).getGameType()) {
				case 0:
					Tools.drawCutImage(fb, "car_PVE_tubiao_paiwei.png", cardX + 12, cardY + 85, 0, 0, 255,false, null);
					Tools.drawCutImage(fb, "car_PVE_ziti_moshi_paiwei.png",	cardX + 57, cardY + 100, 0, 0, 255, false, null);
					break;
				case 1:
					Tools.drawCutImage(fb, "car_PVE_tubiao_jishi.png", cardX + 12, cardY + 85, 0, 0, 255,  false, null);
					Tools.drawCutImage(fb, "car_PVE_ziti_moshi_jishi.png",	cardX + 57, cardY + 100, 0, 0, 255, false, null);
					break;
				case 2:
					Tools.drawCutImage(fb, "car_PVE_tubiao_zuizu.png", cardX + 12, cardY + 85, 0, 0, 255, false, null);
					Tools.drawCutImage(fb, "car_PVE_ziti_moshi_zuizu.png",	cardX + 55, cardY + 100, 0, 0, 255, false, null);
					break;

				case 3:
					Tools.drawCutImage(fb, "car_PVE_tubiao_pohuai.png", cardX + 12, cardY + 85, 0, 0, 255,false, null);
					Tools.drawCutImage(fb, "car_PVE_ziti_moshi_pohuai.png",	cardX + 57, cardY + 100, 0, 0, 255, false, null);
					break;

				}

				for (int i = 0; i < 5; i++) {
					Tools.drawCutImage(fb, "car_PVE_star2.png", cardX + 101 + i * 26, cardY + 87, 0, 0, 255,false, null);
				}

				// Filled stars are drawn over the 5 empty ones only when a user record exists, up
				// to that record's best star count.
				if (UserTrackManager.getInstance().getUserTrackById(trackID) != null) {
					Tools.drawCutImage(fb, "car_PVE_xuanguo.png", cardX + 186, cardY + 3, 0, 0, 255,false, null);
					int starCount = UserTrackManager.getInstance().getUserTrackById(trackID).getMaxStar();
					for (int i = 0; i < starCount; i++) {
						Tools.drawCutImage(fb, "car_PVE_star.png", cardX + 101 + i * 26, cardY + 87, 0, 0, 255,false, null);
					}

				}
			} else {
				Tools.drawCutImage(fb, "car_changjing_grey" + (medalID + 1) + ".png", cardX,cardY, 0, 0, 255,false, null);

				Tools.drawCutImgNum(fb, "" + trackID, cardX + 74 + 18, cardY + 8,
						0, 0, "car_tongyong_shuzi_grey_", 8, 0.6f);

				FontTexture.drawFont(fb, "STAGE ", cardX + 20, cardY + 15, -1, 20.0f);
				Tools.drawCutImage(fb, "car_PVE_suo.png", cardX + 186, cardY + 3, 0, 0, 255, false, null);
				switch (TrackManager.getInstance().getTrackById(trackID).getGameType()) {
				case 0:
					Tools.drawCutImage(fb, "car_PVE_tubiao_paiwei.png", cardX + 12, cardY + 85, 0, 0, 255,false, null);
					Tools.drawCutImage(fb, "car_PVE_ziti_moshi_paiwei.png", cardX + 55, cardY + 100, 0, 0, 255, false,null);
					break;
				case 1:
					Tools.drawCutImage(fb, "car_PVE_tubiao_jishi.png", cardX + 12, cardY + 85, 0, 0, 255,false, null);
					Tools.drawCutImage(fb, "car_PVE_ziti_moshi_jishi.png", cardX + 55, cardY + 100, 0, 0, 255,false, null);
					break;
				case 2:
					Tools.drawCutImage(fb, "car_PVE_tubiao_zuizu.png", cardX + 12, cardY + 85, 0, 0, 255,false, null);
					Tools.drawCutImage(fb, "car_PVE_ziti_moshi_zuizu.png", cardX + 55, cardY + 100, 0, 0, 255,false, null);
					break;

				case 3:
					Tools.drawCutImage(fb, "car_PVE_tubiao_pohuai.png", cardX + 12, cardY + 85, 0, 0, 255,false, null);
					Tools.drawCutImage(fb, "car_PVE_ziti_moshi_pohuai.png",	cardX + 55, cardY + 100, 0, 0, 255, false,null);
					break;
				}

				for (int i = 0; i < 5; i++) {
					Tools.drawCutImage(fb, "car_PVE_star2.png", cardX + 101 + i * 26,cardY + 87, 0, 0, 255, false,null);
				}
				Tools.drawCutImage(fb, "car_PVE_ziti_locked.png", cardX + 55, cardY + 40, 0, 0, 255, false,null);

			}
		} else if (tabType == 1) {
			Tools.drawCutImage(fb, "car_changjing6.png", cardX, cardY, 0, 0, 255, false, null);
			Tools.drawCutImage(fb, "car_PVE_ziti_shangjin.png", cardX + 17, cardY + 12, 0, 0, 255,false, null);

			Tools.drawCutImage(fb, "car_PVE_tubiao_shangjin.png", cardX + 15, cardY + 85, 0, 0,
					255, false, null);
			// When getShJinJq is true, the card shows the ticket count if any tickets are left;
			// otherwise it shows a countdown to the daily reset.
			if (CarClientManager.getInstance().getShJinJq()) {
				if (CarClientManager.getInstance().getUserBountyTickets() > 0) {

					Tools.drawImageScale(fb, "car_PVE_shangjinling_tubiao.png", cardX + 80, cardY + 95, 0, 0, 255,
							false, null, 0.5f);

					Tools.drawImageScale(fb, "car_tongyong_shuzi_x.png", cardX + 80 + 30, cardY + 98, 0, 0, 255,
							false, null, 0.6f);

					Tools.drawCutImgNum(fb, "" + (CarClientManager.getInstance().getUserBountyTickets()),
							cardX + 80 + 45, cardY + 98, 0, 0, "car_tongyong_shuzi_", 10, 0.6f);
				} else {
					try {

						// Whole days since the epoch in UTC, with no offset, so this day count can
						// roll over at a different moment than the countdown above reaches zero.
						currentDay = System.currentTimeMillis() / 86400000L;
						// Milliseconds left until the next midnight in UTC+8: the 28800000 ms (8
						// h) offset shifts the epoch time to that zone before taking the remainder
						// of a day. Example: at 15:30:00 local time, 86400000 - 55800000 =
						// 30600000 ms, shown as "08:30:00".
						countdownMillis = 86400000L - (System.currentTimeMillis() + 28800000L) % 86400000L;

						countdownText = formatCountdown(countdownMillis);

						// Once the stored day is at least one day behind the current day, the
						// bounty state is reset through updateShangJin(false).
						if (currentDay - CarClientManager.getInstance().getBhunterTime() >= 1L) {

							CarClientManager.getInstance().updateShangJin(false);
						}

						// This second reset fires only on a frame drawn while the text reads
						// exactly one second left, so a slow frame that skips that second leaves
						// the reset to the day-count check above.
						if (this.countdownText.equals("00:00:01")) {

							CarClientManager.getInstance().updateShangJin(false);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

					// Colons become 'm' because drawCutImgNum takes its image for each character
					// from the "car_tongyong_shuzi_yellow_" prefix plus that character.
					Tools.drawCutImgNum(fb, countdownText.replace(':', 'm'), cardX + 75, cardY + 95, 0, 0, "car_tongyong_shuzi_yellow_", 6,
							0.4f);

					Tools.drawCutImage(fb, "car_PVE_ziti_shangjin_houmianfei.png", cardX + 135, cardY + 102,0, 0, 255, false, null);
				}
			} else {
				Tools.drawCutImage(fb, "car_PVE_ziti_shangjin_mianfei.png", cardX + 100, cardY + 100, 0, 0, 255,
						false, null);
			}
		}
	}

	// ---- merged from Render_Menu.15.java ----
/*
 * Menu renderer holding the check-in and strengthen drawing helpers; all drawing goes to the
 * shared static frame buffer fb, which must be set before any draw call.
 */
	
	/**
	 * kindId 0 to 4 picks the reward icon; any other value draws nothing. taskState 2 draws the
	 * claim overlay, 1 draws the bubble and the enlarged popup, and other values draw only the
	 * tile.
	 */
	private void drawCheckInReward(int kindId, int x, int y, int taskState, String text, String title) {
		// A nonzero offset moves the tile and the popup images by the same amount, so both stay
		// aligned.
		if (ConfirmDisYAdd != 0)
			y += ConfirmDisYAdd;
		//!-- 签到---0金币，1钻石，2零件，3冲刺，4铃木GXR1200--kind
		//!-- 签到--- 1完成， 2领取---taskstate
		switch (kindId) {
			case 0:
				Tools.drawCutImage(fb, "car_qiandao_paizi.png", x, y, 0, 0, 0xff,false, null);
				Tools.drawCutImage(fb, "checkin_jinbi3.png", x+23, y+18, 52, 52, 0xff,false, null);
				if(taskState == 2){
					Tools.drawCutImage(fb, "car_qiandao_ziti_lingqu.png", x+5, y+6, 0, 0, 0xff,false, null);
				}else if(taskState == 1){
					Tools.drawCutImage(fb, "car_qiandao_duihuakuang.png", x+8, y-12, 0, 0, 0xff,false, null);
					// Text is drawn only at zero offset, so a shifted popup shows images and the
					// number but no title or name.
					if (ConfirmDisYAdd == 0) {

						FontTexture.drawFont(fb, title, x+15, y-7, 0xffffffff, 23);
						FontTexture.drawFont(fb, "金币", CheckIn_Kuang_X + 440, CheckIn_Kuang_Y + 309, 0xffffffff, 25);
					}
					// The popup is placed from CheckIn_Kuang_X/Y, not from x and y, so every
					// tile's popup lands at the same spot. With the defaults 90 and 24, the glow
					// is drawn at 530, 167 plus the offset.
					Tools.drawCutImage(fb, "car_qiandao_guang.png", CheckIn_Kuang_X + 440, CheckIn_Kuang_Y + 143 + ConfirmDisYAdd, 0, 0, 0xff,false, null);
					Tools.drawCutImage(fb, "checkin_jinbi3.png", CheckIn_Kuang_X + 481, CheckIn_Kuang_Y + 201 + ConfirmDisYAdd, 0, 0, 0xff,false, null);
					Tools.drawCutImage(fb, "checkin_chenghao.png", CheckIn_Kuang_X + 503, CheckIn_Kuang_Y + 312 + ConfirmDisYAdd, 0, 0, 0xff,false, null);
					Tools.drawCutImgNum(fb, text, CheckIn_Kuang_X + 516, CheckIn_Kuang_Y + 309 + ConfirmDisYAdd, 0, 0, "car_shengli_shuzi_", 15);
				}
				// text must parse as an int here or parseInt throws NumberFormatException. Amounts
				// of 1000 or more start 6 px further left, at x+18 instead of x+24, to fit the
				// extra digit.
				if(Integer.parseInt(text)<1000){
					Tools.drawCutImgNum(fb, text, x+24, y+99, 0, 0, "car_shengli_shuzi_", 15);
				}else{
					Tools.drawCutImgNum(fb, text, x+18, y+99, 0, 0, "car_shengli_shuzi_", 15);
				}
				break;
			case 1:
				Tools.drawCutImage(fb, "car_qiandao_paizi.png", x, y, 0, 0, 0xff,false, null);
				Tools.drawCutImage(fb, "car_qiandao_zuanshi.png", x+23, y+18, 52, 52, 0xff,false, null);
				if(taskState == 2){
					Tools.drawCutImage(fb, "car_qiandao_ziti_lingqu.png", x+5, y+6, 0, 0, 0xff,false, null);
				}else if(taskState == 1){
					Tools.drawCutImage(fb, "car_qiandao_duihuakuang.png", x+8, y-12, 0, 0, 0xff,false, null);
					if (ConfirmDisYAdd == 0) {
						FontTexture.drawFont(fb, title, x+15, y-7, 0xffffffff, 23);

						FontTexture.drawFont(fb, "钻石", CheckIn_Kuang_X + 440, CheckIn_Kuang_Y + 309, 0xffffffff, 25);
					}
					Tools.drawCutImage(fb, "car_qiandao_guang.png", CheckIn_Kuang_X + 440, CheckIn_Kuang_Y + 143 + ConfirmDisYAdd, 0, 0, 0xff,false, null);
					Tools.drawCutImage(fb, "car_qiandao_zuanshi.png", CheckIn_Kuang_X + 481, CheckIn_Kuang_Y + 201 + ConfirmDisYAdd, 85, 75, 0xff,false, null);
					Tools.drawCutImage(fb, "checkin_chenghao.png", CheckIn_Kuang_X + 503, CheckIn_Kuang_Y + 312 + ConfirmDisYAdd, 0, 0, 0xff,false, null);
					Tools.drawCutImgNum(fb, text, CheckIn_Kuang_X + 516, CheckIn_Kuang_Y + 309 + ConfirmDisYAdd, 0, 0, "car_shengli_shuzi_", 15);
				}
				// The diamond amount is drawn at a fixed offset with no width check, unlike the
				// coin case.
				Tools.drawCutImgNum(fb, text, x+25, y+99, 0, 0, "car_shengli_shuzi_", 15);
				break;
			case 2:
				Tools.drawCutImage(fb, "car_qiandao_paizi.png", x, y, 0, 0, 0xff,false, null);
				Tools.drawCutImage(fb, "car_qiandao_lingjian.png", x+23, y+18, 52, 52, 0xff,false, null);
				if(taskState == 2){
					Tools.drawCutImage(fb, "car_qiandao_ziti_lingqu.png", x+5, y+6, 0, 0, 0xff,false, null);
				}else if(taskState == 1){
					Tools.drawCutImage(fb, "car_qiandao_duihuakuang.png", x+8, y-12, 0, 0, 0xff,false, null);
					if (ConfirmDisYAdd == 0) {
						FontTexture.drawFont(fb, title, x+15, y-7, 0xffffffff, 23);

						FontTexture.drawFont(fb, "零件", CheckIn_Kuang_X + 440, CheckIn_Kuang_Y + 309, 0xffffffff, 25);
					}
					// In this case the popup number is drawn before the glow, so the glow image is
					// layered over it.
					Tools.drawCutImgNum(fb, text, CheckIn_Kuang_X + 516, CheckIn_Kuang_Y + 309+ConfirmDisYAdd, 0, 0, "car_shengli_shuzi_", 15);
					Tools.drawCutImage(fb, "car_qiandao_guang.png", CheckIn_Kuang_X + 440, CheckIn_Kuang_Y + 143 + ConfirmDisYAdd, 0, 0, 0xff,false, null);
					Tools.drawCutImage(fb, "car_qiandao_lingjian.png", CheckIn_Kuang_X + 481, CheckIn_Kuang_Y + 201 + ConfirmDisYAdd, 85, 75, 0xff,false, null);
					Tools.drawCutImage(fb, "checkin_chenghao.png", CheckIn_Kuang_X + 503, CheckIn_Kuang_Y + 312 + ConfirmDisYAdd, 0, 0, 0xff,false, null);
				}
				Tools.drawCutImgNum(fb, text, x+35, y+99, 0, 0, "car_shengli_shuzi_", 15);
				break;
			case 3:
				Tools.drawCutImage(fb, "car_qiandao_paizi.png", x, y, 0, 0, 0xff,false, null);
				Tools.drawCutImage(fb, "car_qiandao_chongci.png", x+23, y+18, 52, 52, 0xff,false, null);
				if(taskState == 2){
					Tools.drawCutImage(fb, "car_qiandao_ziti_lingqu.png", x+5, y+6, 0, 0, 0xff,false, null);
				}else if(taskState == 1){
					Tools.drawCutImage(fb, "car_qiandao_duihuakuang.png", x+8, y-12, 0, 0, 0xff,false, null);
					if (ConfirmDisYAdd == 0) {
						FontTexture.drawFont(fb, title, x+15, y-7, 0xffffffff, 23);

						FontTexture.drawFont(fb, "冲刺", CheckIn_Kuang_X + 440, CheckIn_Kuang_Y + 309, 0xffffffff, 25);
					}
					Tools.drawCutImgNum(fb, text, CheckIn_Kuang_X + 516, CheckIn_Kuang_Y + 309+ConfirmDisYAdd, 0, 0, "car_shengli_shuzi_", 15);
					Tools.drawCutImage(fb, "car_qiandao_guang.png", CheckIn_Kuang_X + 440, CheckIn_Kuang_Y + 143 + ConfirmDisYAdd, 0, 0, 0xff,false, null);
					Tools.drawCutImage(fb, "car_qiandao_chongci.png", CheckIn_Kuang_X + 481, CheckIn_Kuang_Y + 201 + ConfirmDisYAdd, 85, 75, 0xff,false, null);
					Tools.drawCutImage(fb, "checkin_chenghao.png", CheckIn_Kuang_X + 503, CheckIn_Kuang_Y + 312 + ConfirmDisYAdd, 0, 0, 0xff,false, null);
				}
				Tools.drawCutImgNum(fb, text, x+42, y+99, 0, 0, "car_shengli_shuzi_", 15);
				break;
			// This reward has no amount: the popup draws no number or chenghao image, and the tile
			// shows a name image in place of digits.
			case 4:
				Tools.drawCutImage(fb, "car_qiandao_paizi.png", x, y, 0, 0, 0xff,false, null);
				Tools.drawCutImage(fb, "car_qiandao_lingmoche.png", x+5, y+5, 0, 0, 0xff,false, null);
				if(taskState == 2){
					Tools.drawCutImage(fb, "car_qiandao_ziti_lingqu.png", x+5, y+6, 0, 0, 0xff,false, null);
				}else if(taskState == 1){
					Tools.drawCutImage(fb, "car_qiandao_duihuakuang.png", x+8, y-12, 0, 0, 0xff,false, null);
					if (ConfirmDisYAdd == 0) {
						FontTexture.drawFont(fb, title, x+15, y-7, 0xffffffff, 23);

						FontTexture.drawFont(fb, "铃木GXR1200", CheckIn_Kuang_X + 440, CheckIn_Kuang_Y + 309, 0xffffffff, 25);
					}
					Tools.drawCutImage(fb, "car_qiandao_guang.png", CheckIn_Kuang_X + 440, CheckIn_Kuang_Y + 143 + ConfirmDisYAdd, 0, 0, 0xff,false, null);
					Tools.drawCutImage(fb, "car_qiandao_lingmoche.png", CheckIn_Kuang_X + 481, CheckIn_Kuang_Y + 201 + ConfirmDisYAdd, 85, 75, 0xff,false, null);
					
				}
				Tools.drawCutImage(fb, "car_qiandao_ziti_lingmu.png", x+23, y+95, 0, 0, 0xff,false, null);
				break;
		}
	}

	/**
	 * Draws one upgrade row. kindId 0 to 3 picks the icon and its Is_qianghuaGoumai flag, level is
	 * the filled-block count, and maxLevel is the total block count.
	 */
	private void drawStrengthenRow(int kindId, int x, int y, int level, String currentValue, String nextValue, String cost, int maxLevel) {
		 Tools.drawCutImage( fb, "car_qianghua_diguang.png", x+3, y+5, 0, 0, 0xff,false, null);
		 switch (kindId) {
			 case 0:
				 Tools.drawCutImage( fb, "car_qianghua_yingqing.png", x+8, y+10, 0, 0, 0xff,false, null);
				 // At the cap, a max badge replaces the buy button, so no cost is drawn.
				 if(level == maxLevel){
					 Tools.drawCutImage( fb, "car_qianghua_max.png", x+228, y, 0, 0, 0xff,false, null);
				 }else{
					 // While the flag is set, the button and cost are drawn at 0.9 scale, and the
					 // cost uses one less as its last numeric argument, 6 instead of 7.
					 if(Is_qianghuaGoumai0){
						 Tools.drawImageScale(fb, "car_qianghua_goumai.png", x+225, y+5, 0, 0, 0xff,false, null,0.9f);
						 if(Is_drawUpdateNums){
							Tools.drawCutImgNum(fb, cost, x+225+32, y+5+8, 0, 0, "car_tongyong_shuzi_khaki_",6,0.9f);
						 }
					 }else{
						 Tools.drawCutImage( fb, "car_qianghua_goumai.png", x+225, y+5, 0, 0, 0xff,false, null);
						 if(Is_drawUpdateNums){
							 Tools.drawCutImgNum(fb, cost, x+225+32, y+5+8, 0, 0, "car_tongyong_shuzi_khaki_",7);
						 }
					 }
				 }
				 break;
			 case 1:
				 Tools.drawCutImage( fb, "car_qianghua_chelun.png", x+8, y+10, 0, 0, 0xff,false, null);
				 if(level == maxLevel){
					 Tools.drawCutImage( fb, "car_qianghua_max.png", x+228, y, 0, 0, 0xff,false, null);
				 }else{
					 if(Is_qianghuaGoumai1){
						 Tools.drawImageScale(fb, "car_qianghua_goumai.png", x+225, y+5, 0, 0, 0xff,false, null,0.9f);
						 if(Is_drawUpdateNums){
							Tools.drawCutImgNum(fb, cost, x+225+32, y+5+8, 0, 0, "car_tongyong_shuzi_khaki_",6,0.9f);
						 }
					 }else{
						 Tools.drawCutImage( fb, "car_qianghua_goumai.png", x+225, y+5, 0, 0, 0xff,false, null);
						 if(Is_drawUpdateNums){
							 Tools.drawCutImgNum(fb, cost, x+225+32, y+5+8, 0, 0, "car_tongyong_shuzi_khaki_",7);
						 }
					 }
				 }
				 break;
			 case 2:
				 Tools.drawCutImage( fb, "car_qianghua_chuandong.png", x+8, y+10, 0, 0, 0xff,false, null);
				 if(level == maxLevel){
					 Tools.drawCutImage( fb, "car_qianghua_max.png", x+228, y, 0, 0, 0xff,false, null);
				 }else{
					 if(Is_qianghuaGoumai2){
						 Tools.drawImageScale(fb, "car_qianghua_goumai.png", x+225, y+5, 0, 0, 0xff,false, null,0.9f);
						 if(Is_drawUpdateNums){
							Tools.drawCutImgNum(fb, cost, x+225+32, y+5+8, 0, 0, "car_tongyong_shuzi_khaki_",6,0.9f);
						 }
					 }else{
						 Tools.drawCutImage( fb, "car_qianghua_goumai.png", x+225, y+5, 0, 0, 0xff,false, null);
						 if(Is_drawUpdateNums){
							 Tools.drawCutImgNum(fb, cost, x+225+32, y+5+8, 0, 0, "car_tongyong_shuzi_khaki_",7);
						 }
					 }
				 }
				 break;
			 case 3:
				 Tools.drawCutImage( fb, "car_qianghua_wuzhuang.png", x+8, y+10, 0, 0, 0xff,false, null);
				 if(level == maxLevel){
					 Tools.drawCutImage( fb, "car_qianghua_max.png", x+228, y, 0, 0, 0xff,false, null);
				 }else{
					 if(Is_qianghuaGoumai3){
						 Tools.drawImageScale(fb, "car_qianghua_goumai.png", x+225, y+5, 0, 0, 0xff,false, null,0.9f);
						 if(Is_drawUpdateNums){
							Tools.drawCutImgNum(fb, cost, x+225+32, y+5+8, 0, 0, "car_tongyong_shuzi_khaki_",6,0.9f);
						 }
					 }else{
						 Tools.drawCutImage( fb, "car_qianghua_goumai.png", x+225, y+5, 0, 0, 0xff,false, null);
						 if(Is_drawUpdateNums){
							 Tools.drawCutImgNum(fb, cost, x+225+32, y+5+8, 0, 0, "car_tongyong_shuzi_khaki_",7);
						 }
					 }
				 }
				 break;
		 }
		 // Current and next values are drawn at 0.45 scale, both gated by the same flag as the
		 // cost.
		 if(Is_drawUpdateNums){
			 Tools.drawCutImgNum(fb, currentValue, x+110, y+2, 0, 0, "car_tongyong_shuzi_black_",8,0.45f);
			 Tools.drawCutImgNum(fb, nextValue, x+170, y+2, 0, 0, "car_tongyong_shuzi_grey_",8,0.45f);
		 }
		 // Only maxLevel 2 to 5 has a background bar image; other values draw the blocks without a
		 // bar.
		 switch (maxLevel) {
		 case 2:
			 Tools.drawCutImage( fb, "car_qianghua_erge_tiao.png", x+70, y+31, 0, 0, 0xff,false, null);
			 break;
		 case 3:
			 Tools.drawCutImage( fb, "car_qianghua_sange_tiao.png", x+70, y+31, 0, 0, 0xff,false, null);
			 break;
		 case 4:
			 Tools.drawCutImage( fb, "car_qianghua_sige_tiao.png", x+70, y+31, 0, 0, 0xff,false, null);
			 break;
		 case 5:
			 Tools.drawCutImage( fb, "car_qianghua_wuge_tiao.png", x+70, y+31, 0, 0, 0xff,false, null);
			 break;

		 }
		
		 // Empty blocks are drawn first and filled blocks on top of them, so the order matters.
		 // Blocks are 27 px apart; for example, with maxLevel 4 they sit at x+75, x+102, x+129 and
		 // x+156.
		 for (int i = 0; i < maxLevel; i++) {
			 Tools.drawCutImage( fb, "car_qianghua_kuai1.png", x+75+27*i, y+36, 0, 0, 0xff,false, null);
			 
		 }
		 // Nothing limits level to maxLevel, so a larger level draws filled blocks past the bar.
		 for (int i = 0; i < level; i++) {
			 Tools.drawCutImage( fb, "car_qianghua_kuai.png", x+75+27*i, y+36, 0, 0, 0xff,false, null);
		 }
	}

	// ---- merged from Render_Menu.16.java ----

	static int rowHeight;

	static boolean isLoadingData;

	/**
	 * 车辆及奖励绘制
	 * 
	 * @param VY_1
	 *            车id 1~8，或奖励类型 0、9~14
	 * @param X
	 *            图片X位置
	 * @param Y
	 *            图片Y位置
	 * @param Lvl
	 *            等级或数量显示
	 * **/
	private static void drawCarIcon(int VY_1, int X, int Y, String Lvl) {
		// The card background is drawn first so the icons and numbers in each case sit on top of
		// it.
		Tools.drawCutImage(fb, "car_duobao_kapei1.png", X, Y, 0, 0,
				255, false, null);

		switch (VY_1) {
		case 1:
			// For cars 1~8 Lvl is put into the frame file name, so it must match one of the
			// car_duobao_chejie_ images.
			Tools.drawCutImage(fb, "car_duobao_chejie_" + Lvl + ".png", X + 6,
					Y + 8, 0, 0, 255, false, null);
			Tools.drawCutImage(fb, "car_duobao_che1.png", X + 8, Y + 27, 0, 0,
					255, false, null);
			Tools.drawCutImage(fb, "car_duobao_ziti_che_chuanqi.png", X + 30,
					Y + 127, 0, 0, 255, false, null);
			break;
		case 2:
			Tools.drawCutImage(fb, "car_duobao_chejie_" + Lvl + ".png", X + 6,
					Y + 8, 0, 0, 255, false, null);
			Tools.drawCutImage(fb, "car_duobao_che2.png", X + 8, Y + 27, 0, 0,
					255, false, null);
			Tools.drawCutImage(fb, "car_duobao_ziti_che_yamaha.png", X + 19,
					Y + 127, 0, 0, 255, false, null);
			break;

		case 3:
			Tools.drawCutImage(fb, "car_duobao_chejie_" + Lvl + ".png", X + 6,
					Y + 8, 0, 0, 255, false, null);
			Tools.drawCutImage(fb, "car_duobao_che3.png", X + 8, Y + 27, 0, 0,
					255, false, null);
			Tools.drawCutImage(fb, "car_duobao_ziti_che_daoqi.png", X + 30,
					Y + 127, 0, 0, 255, false, null);
			break;

		case 4:
			Tools.drawCutImage(fb, "car_duobao_chejie_" + Lvl + ".png", X + 6,
					Y + 8, 0, 0, 255, false, null);
			Tools.drawCutImage(fb, "car_duobao_che4.png", X + 8, Y + 27, 0, 0,
					255, false, null);
			Tools.drawCutImage(fb, "car_duobao_ziti_che_dukadi.png", X + 19,
					Y + 127, 0, 0, 255, false, null);
			break;

		case 5:
			Tools.drawCutImage(fb, "car_duobao_chejie_" + Lvl + ".png", X + 6,
					Y + 8, 0, 0, 255, false, null);
			Tools.drawCutImage(fb, "car_duobao_che5.png", X + 8, Y + 27, 0, 0,
					255, false, null);
			Tools.drawCutImage(fb, "car_duobao_ziti_che_falali.png", X + 19,
					Y + 127, 0, 0, 255, false, null);
			break;
		case 6:
			Tools.drawCutImage(fb, "car_duobao_chejie_" + Lvl + ".png", X + 6,
					Y + 8, 0, 0, 255, false, null);
			Tools.drawCutImage(fb, "car_duobao_che6.png", X + 8, Y + 27, 0, 0,
					255, false, null);
			Tools.drawCutImage(fb, "car_duobao_ziti_che_kulou.png", X + 30,
					Y + 127, 0, 0, 255, false, null);
			break;
		case 7:
			Tools.drawCutImage(fb, "car_duobao_chejie_" + Lvl + ".png", X + 6,
					Y + 8, 0, 0, 255, false, null);
			Tools.drawCutImage(fb, "car_duobao_che7.png", X + 8, Y + 27, 0, 0,
					255, false, null);
			Tools.drawCutImage(fb, "car_duobao_ziti_che_lanbojini.png", X + 30,
					Y + 127, 0, 0, 255, false, null);
			break;
		case 8:
			Tools.drawCutImage(fb, "car_duobao_chejie_" + Lvl + ".png", X + 6,
					Y + 8, 0, 0, 255, false, null);
			Tools.drawCutImage(fb, "car_duobao_che8.png", X + 11, Y + 31, 0, 0,
					255, false, null);
			Tools.drawCutImage(fb, "car_duobao_ziti_che_beinali.png", X + 22,
					Y + 126, 0, 0, 255, false, null);
			break;
		case 0:// 金钱
			Tools.drawCutImage(fb, "car_shangcheng_jinbi3.png", X + 15, Y + 29,
					0, 0, 255, false, null);
			// Lvl is parsed as an int here and in cases 9 and 10. Text that is not a number throws
			// NumberFormatException. Five or more digits shift the number 5px left, from +25 to
			// +20.
			if (Integer.parseInt(Lvl) > 9999) {
				Tools.drawCutImgNum(fb, Lvl, X + 20, Y + 127, 0, 0, "car_shengli_shuzi_", 15);// 统一一个大小的数字
			} else {
				Tools.drawCutImgNum(fb, Lvl, X + 25, Y + 127, 0, 0, "car_shengli_shuzi_", 15);// 统一一个大小的数字
			}
			break;
		case 9:// 钻石
			Tools.drawCutImage(fb, "car_shangcheng_zuanshi3.png", X + 17, Y + 30, 0,
					0, 255, false, null);
			// The x offset depends on the number of digits so the number stays roughly centred:
			// one digit at +45, two at +40, three at +30, four or more at +27.
			if ((Integer.parseInt(Lvl) < 100) && (Integer.parseInt(Lvl) > 9)) {// 两位数
				Tools.drawCutImgNum(fb, Lvl, X + 40, Y + 127, 0, 0, "car_shengli_shuzi_", 15);// 统一一个大小的数字
			} else if (Integer.parseInt(Lvl) > 999) {// 四位数
				Tools.drawCutImgNum(fb, Lvl, X + 27, Y + 127, 0, 0, "car_shengli_shuzi_", 15);// 统一一个大小的数字
			} else if (Integer.parseInt(Lvl) < 10) {// 一位数
				Tools.drawCutImgNum(fb, Lvl, X + 45, Y + 127, 0, 0, "car_shengli_shuzi_", 15);// 统一一个大小的数字
			} else if ((Integer.parseInt(Lvl) > 99)
					&& (Integer.parseInt(Lvl) < 1000)) {// 三位数
				Tools.drawCutImgNum(fb, Lvl, X + 30, Y + 127, 0, 0, "car_shengli_shuzi_", 15);// 统一一个大小的数字
			}
			break;

		case 10:// 零件
			Tools.drawCutImage(fb, "car_qiandao_lingjian.png", X + 20, Y + 30,
					65, 65, 255, false, null);
			if ((Integer.parseInt(Lvl) < 100) && (Integer.parseInt(Lvl) > 9)) {// 两位数
				Tools.drawCutImgNum(fb, Lvl, X + 40, Y + 127, 0, 0, "car_shengli_shuzi_", 15);// 统一一个大小的数字
			} else if (Integer.parseInt(Lvl) > 99) {// 三位数
				Tools.drawCutImgNum(fb, Lvl, X + 30, Y + 127, 0, 0, "car_shengli_shuzi_", 15);// 统一一个大小的数字
			} else if (Integer.parseInt(Lvl) < 10) {// 一位数
				Tools.drawCutImgNum(fb, Lvl, X + 45, Y + 127, 0, 0, "car_shengli_shuzi_", 15);// 统一一个大小的数字
			}
			break;

		case 11:// 炮弹
			Tools.drawCutImage(fb, "car_goumai_daojv1.png", X + 15, Y + 29, 0,
					0, 255, false, null);
			Tools.drawCutImgNum(fb, Lvl, X + 45, Y + 127, 0, 0, "car_shengli_shuzi_", 15);
			break;

		case 12:// 攻击令
			Tools.drawCutImage(fb, "car_goumai_daojv2.png", X + 15, Y + 29, 0,
					0, 255, false, null);
			Tools.drawCutImgNum(fb, Lvl, X + 45, Y + 127, 0, 0, "car_shengli_shuzi_", 15);
			break;

		case 13:// 冲刺
			Tools.drawCutImage(fb, "car_goumai_daojv3.png", X + 8, Y + 28, 0,
					0, 255, false, null);
			Tools.drawCutImgNum(fb, Lvl, X + 45, Y + 127, 0, 0, "car_shengli_shuzi_", 15);
			break;

		case 14:// 赏金令
			Tools.drawCutImage(fb, "car_PVE_shangjinling_tubiao.png", X + 20,
					Y + 35, 60, 60, 255, false, null);
			Tools.drawCutImgNum(fb, Lvl, X + 45, Y + 127, 0, 0, "car_shengli_shuzi_", 15);
			break;

		// Any other VY_1 draws only the card background from above.
		default:
			break;
		}
	}

	/**
	 * Draws one shop tile. type 0 and type 2 end with the shared diamond price line at the bottom.
	 * type 1 draws its own price in yuan and returns early. Any other type draws only the tile
	 * frame.
	 */
	private void drawShopItem(int type, int x, int y, String text,
			String jinbizhi, String shuoming, boolean isPress) {

		if (isPress) {
			Tools.drawCutImage(fb, "car_shangcheng_jinbikuang_press.png", x, y,
					0, 0, 255, false, null);
		} else {
			Tools.drawCutImage(fb, "car_shangcheng_jinbikuang.png", x, y, 0, 0,
					255, false, null);
		}
		if (type == 0) {
			if ("".equals(shuoming)) {
				Tools.drawCutImage(fb, "car_shangcheng_ziti_yuanjia.png",
						x + 53, y + 12, 0, 0, 255, false, null);
			} else {
				Tools.drawCutImage(fb, "car_shangcheng_ziti_duosong.png",
						x + 27, y + 12, 0, 0, 255, false, null);
				Tools.drawCutImgNum(fb, shuoming, x + 27 + 45, y + 9, 0, 0,
						"car_tongyong_shuzi_yellow_", 13, 0.7f);
			}
			// jinbizhi must hold an integer. It is parsed again in each branch, and larger amounts
			// choose a bigger coin pile image.
			if (Integer.parseInt(jinbizhi) < 500) {
				Tools.drawCutImage(fb, "car_shangcheng_jinbi3.png", x + 30,
						y + 50, 0, 0, 255, false, null);
			} else if (Integer.parseInt(jinbizhi) >= 500
					&& Integer.parseInt(jinbizhi) < 5000) {
				Tools.drawCutImage(fb, "car_shangcheng_jinbi2.png", x + 15,
						y + 50, 0, 0, 255, false, null);
			} else if (Integer.parseInt(jinbizhi) >= 5000) {
				Tools.drawCutImage(fb, "car_shangcheng_jinbi1.png", x + 25,
						y + 44, 0, 0, 255, false, null);
			}
			Tools.drawCutImage(fb, "car_shengli_shuzi_chenghao.png", x + 25,
					y + 131, 0, 0, 255, false, null);
			Tools.drawCutImgNum(fb, text, x + 25 + 15, y + 127, 0, 0,
					"car_shengli_shuzi_", 15);
		} else if (type == 1) {
			// The scale animation moves one step on each call, so its speed depends on how often
			// this tile is drawn.
			x_img_scale_ani = scaleAni(x_img_scale_ani); // UI缩放效果

			if (CarClientManager.getInstance().isFirstPunch() == false
					&& DuobeiPay.GetInstance().GetisIsOpenDuobei() == false) {// 是否首次充值
				Tools.drawCutImage(fb, "car_shangcheng_x_bg.png", x + 102, y,
						0, 0, 255, false, null);
				Tools.drawImageScale(fb, "car_shangcheng_x2.png", x + 119,
						y + 3, 0, 0, 255, false, null,
						x_img_scale_ani[0]);
			} else if (DuobeiPay.GetInstance().GetisIsOpenDuobei() == true) {
				// The multiplier badge matches the price text exactly, so "29", "19" and "10" must
				// not be padded or formatted differently.
				if (jinbizhi.equals("29")) {
					Tools.drawCutImage(fb, "car_shangcheng_x_bg.png", x + 102,
							y, 0, 0, 255, false, null);
					Tools.drawImageScale(fb, "car_shangcheng_x3.png", x + 119,
							y + 3, 0, 0, 255, false, null,
							x_img_scale_ani[0]);
				} else if (jinbizhi.equals("19")) {
					Tools.drawCutImage(fb, "car_shangcheng_x_bg.png", x + 102,
							y, 0, 0, 255, false, null);
					Tools.drawImageScale(fb, "car_shangcheng_x2.5.png",
							x + 119, y + 3, 0, 0, 255, false,
							null, x_img_scale_ani[0]);
				} else if (jinbizhi.equals("10")) {
					Tools.drawCutImage(fb, "car_shangcheng_x_bg.png", x + 102,
							y, 0, 0, 255, false, null);
					Tools.drawImageScale(fb, "car_shangcheng_x2.png", x + 119,
							y + 3, 0, 0, 255, false, null,
							x_img_scale_ani[0]);
				}
			}

			if ("".equals(shuoming)) {

			} else {

			}
			// The diamond pile image is picked by price: under 10, from 10 to 49, or 50 and up.
			if (Integer.parseInt(jinbizhi) < 10) {
				Tools.drawCutImage(fb, "car_shangcheng_zuanshi3.png", x + 35,
						y + 55, 0, 0, 255, false, null);
			} else if (Integer.parseInt(jinbizhi) >= 10
					&& Integer.parseInt(jinbizhi) < 50) {
				Tools.drawCutImage(fb, "car_shangcheng_zuanshi2.png", x + 20,
						y + 55, 0, 0, 255, false, null);
			} else if (Integer.parseInt(jinbizhi) >= 50) {
				Tools.drawCutImage(fb, "car_shangcheng_zuanshi1.png", x + 25,
						y + 44, 0, 0, 255, false, null);
			}
			Tools.drawCutImage(fb, "car_shengli_shuzi_chenghao.png", x + 40,
					y + 131, 0, 0, 255, false, null);
			Tools.drawCutImgNum(fb, text, x + 40 + 15, y + 127, 0, 0,
					"car_shengli_shuzi_", 15);
			Tools.drawCutImage(fb, "car_shangcheng_ziti_yuan.png", x + 40 + 75,
					y + 170, 0, 0, 255, false, null); // 元

			// The buy label is only drawn when MainActivity.IsMobileMM is set.
			if (MainActivity.IsMobileMM) {
				Tools.drawCutImage(fb, "car_shangcheng_goumai.png", x + 86,
						y + 90, 0, 0, 255, false, null); // 购买
			}

			Tools.drawCutImage(fb, "car_shangcheng_fuhao.png", x + 27, y + 167,
					0, 0, 255, false, null);
			Tools.drawCutImgNum(fb, jinbizhi, x + 20 + 43, y + 168, 0, 0,
					"car_tongyong_shuzi_", 15, 0.8f); // 价格

			// Returning here skips the shared diamond price footer, which type 1 must not show.
			return;
		} else if (type == 2) {
			if ("".equals(shuoming)) {
				if ("1".equals(text)) {
					Tools.drawCutImage(fb,
							"car_qianghualibiao_ziti3.png", x + 27, y + 12,
							0, 0, 255, false, null);
				} else if ("2".equals(text)) {
					Tools.drawCutImage(fb,
							"car_qianghualibiao_ziti2.png", x + 27, y + 12,
							0, 0, 255, false, null);
				} else if ("3".equals(text)) {
					Tools.drawCutImage(fb,
							"car_qianghualibiao_ziti1.png", x + 27, y + 12,
							0, 0, 255, false, null);
				}
			} else {
				Tools.drawCutImage(fb, "car_shangcheng_ziti_duosong.png",
						x + 27, y + 12, 0, 0, 255, false, null);
				Tools.drawCutImgNum(fb, shuoming, x + 27 + 45, y + 9, 0, 0,
						"car_tongyong_shuzi_yellow_", 13, 0.7f);// 统一一个大小的数字
			}
			// text must be numeric. Values under 10 choose one of four fixed icons (1~4) and skip
			// the count line. Larger values are shown as a quantity next to a parts icon.
			if (Integer.parseInt(text) < 10) {
				if ("1".equals(text)) {
					Tools.drawCutImage(fb,
							"car_qianghualibiao_tubiao4.png", x + 8, y + 33,
							0, 0, 255, false, null);
				} else if ("2".equals(text)) {
					Tools.drawCutImage(fb,
							"car_qianghualibiao_tubiao3.png", x + 8, y + 30,
							0, 0, 255, false, null);
				} else if ("3".equals(text)) {
					Tools.drawCutImage(fb,
							"car_qianghualibiao_tubiao2.png", x + 8, y + 30,
							0, 0, 255, false, null);
				} else if ("4".equals(text)) {
					Tools.drawCutImage(fb,
							"car_qianghualibiao_tubiao5.png", x + 8, y + 33,
							0, 0, 255, false, null);
				}
			} else {
				if (Integer.parseInt(jinbizhi) < 3000) {
					Tools.drawCutImage(fb, "car_shangcheng_lingjian3.png",
							x + 35, y + 50, 0, 0, 255, false,
							null);
				} else if (Integer.parseInt(jinbizhi) > 3000
						&& Integer.parseInt(jinbizhi) < 6000) {
					Tools.drawCutImage(fb, "car_shangcheng_lingjian2.png",
							x + 30, y + 50, 0, 0, 255, false,
							null);
				} else if (Integer.parseInt(jinbizhi) > 4000) {
					Tools.drawCutImage(fb, "car_shangcheng_lingjian1.png",
							x + 30, y + 44, 0, 0, 255, false,
							null);
				}
				Tools.drawCutImage(fb, "car_shengli_shuzi_chenghao.png", x + 40,
						y + 131, 0, 0, 255, false, null);
				Tools.drawCutImgNum(fb, text, x + 40 + 15, y + 127, 0, 0,
						"car_shengli_shuzi_", 15);
			}
		} else {
			return;
		}

		// The footer is drawn for types 0 and 2 only, with the price read from jinbizhi.
		Tools.drawCutImage(fb, "car_shangcheng_zuanshi3.png", x + 27, y + 169,
				36, 30, 255, false, null);
		Tools.drawCutImgNum(fb, jinbizhi, x + 20 + 48, y + 168, 0, 0,
				"car_tongyong_shuzi_", 15, 0.8f);// 钻石
	}

	/**
	 * 绘制连胜列表
	 * 
	 * @param winningNum
	 *            连胜场次数
	 * @param rewardType
	 *            所送奖励类型
	 * @param count
	 *            奖励数量
	 * @param isCritical
	 *            暴击
	 */
	private static void drawConsecutiveWin(int winningNum, int rewardType,
			String count, int isCriticalCanvasX1, int isCriticalCanvasY1,
			boolean isCritical) {
		// A normal row shows the streak number, the label, and the reward icon with its count.
		// rewardType 3 is coins, 4 is diamonds, 6 is parts and 9 is an item from the gift list.
		if (!isCritical) {
			Tools.drawCutImage(fb, "car_jingdian_liansheng_kuang.png",
					isCriticalCanvasX1, isCriticalCanvasY1, 0, 0,
					255, false, null);
			Tools.drawCutImage(fb, "car_liansheng_ziti_" + winningNum + ".png",
					isCriticalCanvasX1 + 5, isCriticalCanvasY1 + 2, 0, 0,
					255, false, null);
			Tools.drawCutImage(fb, "car_ziti_liansheng.png",
					isCriticalCanvasX1 + 50, isCriticalCanvasY1 + 11, 0, 0,
					255, false, null);
			Tools.drawCutImage(fb, "car_ziti_huode.png", isCriticalCanvasX1
					+ 138, isCriticalCanvasY1 + 26, 0, 0, 255,
					false, null);
			// 所送奖励
			if (rewardType == 3) {
				Tools.drawImageScale(fb, "car_jingdian_jinbi.png",
						isCriticalCanvasX1 + 172, isCriticalCanvasY1 + 5, 0, 0,
						255, false, null, 0.90f);
			} else if (rewardType == 4) {
				Tools.drawImageScale(fb, "car_jingdian_zuanshi.png",
						isCriticalCanvasX1 + 173, isCriticalCanvasY1 + 5, 0, 0,
						255, false, null, 0.90f);
			} else if (rewardType == 6) {
				Tools.drawCutImage(fb, "main_icon_lingjian.png",
						isCriticalCanvasX1 + 173, isCriticalCanvasY1 + 10, 40,
						40, 255, false, null);
			} else if (rewardType == 9) {
				// The gift list is read at index winningNum - 1, so winningNum counts from 1. The
				// list needs at least winningNum entries, or get throws.
				if (((Gift) ServerManager.getInstance().getGiftList()
						.get(winningNum - 1)).getTypeId() == 0) {
					Tools.drawCutImage(fb, "car_daoju_paodan.png",
							isCriticalCanvasX1 + 173, isCriticalCanvasY1 + 5,
							45, 45, 255, false, null);
				} else if (((Gift) ServerManager.getInstance().getGiftList()
						.get(winningNum - 1)).getTypeId() == 1) {
					Tools.drawCutImage(fb, "bisai_gongji.png",
							isCriticalCanvasX1 + 173, isCriticalCanvasY1 + 5,
							45, 45, 255, false, null);
				} else if (((Gift) ServerManager.getInstance().getGiftList()
						.get(winningNum - 1)).getTypeId() == 2) {
					Tools.drawCutImage(fb, "car_daoju_chongci.png",
							isCriticalCanvasX1 + 173, isCriticalCanvasY1 + 5,
							45, 45, 255, false, null);
				}
			}

			Tools.drawCutImage(fb, "car_shengli_shuzi_chenghao.png",
					isCriticalCanvasX1 + 216, isCriticalCanvasY1 + 25, 0, 0,
					255, false, null);
			Tools.drawCutImgNum(fb, count, isCriticalCanvasX1 + 231,
					isCriticalCanvasY1 + 20, 0, 0, "car_shengli_shuzi_", 15);
		} else {
			Tools.drawCutImage(fb, "car_jingdian_liansheng_kuang2.png",
					isCriticalCanvasX1, isCriticalCanvasY1, 0, 0,
					255, false, null);
			Tools.drawCutImage(fb, "car_liansheng_ziti_" + winningNum + ".png",
					isCriticalCanvasX1 + 97, isCriticalCanvasY1 + 5, 0, 0,
					255, false, null);
			Tools.drawCutImage(fb, "car_ziti_liansheng.png",
					isCriticalCanvasX1 + 138, isCriticalCanvasY1 + 15, 0, 0,
					255, false, null);
		}
	}

	/**
	 * 动画2：图片每5帧放大并变淡，放大到100后复位
	 * 
	 * @param img1
	 *            图片名
	 */
	private void animateBanner(String img1) {
		Tools.drawCutImage(fb, img1, animX2, animY2, animWidth, animHeight,
				animAlpha2, false, null);
		// This fires on every fifth frame: width and height grow by 2 and the position moves
		// up-left by 1, so the image grows around its centre. Going from 80 to 100 takes 10 steps,
		// about 50 frames, and alpha drops from 11 to 1 in that time.
		if ((ScreenRender.continueTimes.longValue()) % 5 == 0) {
			animWidth += 2;
			animHeight += 2;
			animX2--;
			animY2--;
			animAlpha2--;
			// The reset needs an exact match, so it only works while the width starts at 80 and
			// steps by 2. With an odd start or step the width would pass 100 and never reset.
			if (animWidth == 100) {
				animWidth = 80;
				animHeight = 74;
				animX2 = MotoMain_PVEBack_X + 70 + 10;
				animY2 = MotoMain_PVEBack_Y + 10;
				animAlpha2 = 11;
			}
		}
	}

	private static void drawGiftList(List<Gift> giftList, int startX,
			int startY) {
		int startYDraw = 5 + startY;
		// Each row's y is rowHeight * i + startY + 5. Gifts whose id is not 3, 4, 6 or 9 draw
		// nothing but still take up their row slot, so gaps can appear. If rowHeight is still 0,
		// every row is drawn at the same spot.
		for (int i = 0; i < giftList.size(); i++) {
			switch (giftList.get(i).getId()) {
			case 3:
				Tools.drawImageScale(fb, "car_jingdian_jinbi.png", startX + 10,
						rowHeight * i + startYDraw + 5, 0, 0,
						255, false, null, 0.9f);
				FontTexture.drawFont(
						fb,
						" X" + giftList.get(i).getValue(),
						startX + 60,
						rowHeight * i + startYDraw + 15,
						Color.rgb(255, 151, 0), 22);
				break;
			case 4:
				Tools.drawImageScale(fb, "car_jingdian_zuanshi.png", startX
						+ 10, rowHeight * i + startYDraw,40,40, 255,
						false, null,0.9f);
				FontTexture.drawFont(
						fb,
						" X" + giftList.get(i).getValue(),
						startX + 60,
						rowHeight * i + startYDraw + 15,
						Color.rgb(255, 151, 0), 22);
				break;
			case 6:
				Tools.drawCutImage(fb, "main_icon_lingjian.png", startX + 10,
						rowHeight * i + startYDraw, 35, 35,
						255, false, null);
				FontTexture.drawFont(
						fb,
						" X" + giftList.get(i).getValue(),
						startX + 60,
						rowHeight * i + startYDraw + 15,
						Color.rgb(255, 151, 0), 22);

				break;
			case 9:
				switch (giftList.get(i).getTypeId()) {
				case 0:// 炮弹
					Tools.drawCutImage(fb, "car_daoju_paodan.png", startX + 5,
							rowHeight * i + startYDraw, 45, 45,
							255, false, null);
					break;
				case 1:// 攻击令
					Tools.drawCutImage(fb, "bisai_gongji.png", startX + 5,
							rowHeight * i + startYDraw, 45, 45,
							255, false, null);
					break;
				case 2:// 冲刺
					Tools.drawCutImage(fb, "car_daoju_chongci.png", startX + 5,
							rowHeight * i + startYDraw, 45, 45,
							255, false, null);
					break;
				default:
					break;
				}
				// The count is drawn even when typeId has no matching icon.
				FontTexture.drawFont(
						fb,
						" X" + giftList.get(i).getValue(),
						startX + 60,
						rowHeight * i + startYDraw + 15,
						Color.rgb(255, 151, 0), 22);
				break;
			default:
				break;
			}
		}
	}

	private static void startPvpLogin() {
		// The loading dialog goes up before the login call so it is visible while login runs. pop
		// must already be set, since it is static and not created here.
		pop.showpop(MainActivity.mcontext, "加载中...");
		CarClientManager.getInstance().motoPvpLogin();
	}

	// ---- merged from Render_Menu.17.java ----
	
	
    /**
     * Starts a payment with an empty first argument and 12, independent of any menu state.
     */
    private static void payDefault() {
		MyPayInterface.GetIntance().Pay("",12);
	}
	
	private static void toggleMusic() {
        // The new setting is saved before playback changes, so the stored value matches even if
        // playback fails.
        Commons.musicOn = !Commons.musicOn;
        InfosTool.setValue("musicOn", Commons.musicOn);
        if (!Commons.musicOn) {
            MyMusic.pause();
        } else {
            MyMusic.start();
        }
    }

    private static void saveSoundOn() {
        InfosTool.setValue("SoundOn", Commons.soundOn);
    }
	
    private static void startPvpGallant() {
    	// The loading popup is shown before the request and is not dismissed here.
    	pop.showpop(MainActivity.mcontext, "加载中....");
    	// Clearing IsRevenge marks this match as a fresh challenge rather than a rematch.
    	Render_Game.IsRevenge=false;
    	CarClientManager.getInstance().pvpGallantStart();
    }
	private void drawGiftCard(int index) {
		// text label pulses between 0.8 and 1.0 scale
		if (!isAnimating) {
			animScale += 0.005f;
			if (animScale >= 1.0f) {
				isAnimating = true;
			}
		} else {
			animScale -= 0.005f;
			if (animScale <= 0.8f) {
				isAnimating = false;
			}
		}
		
		switch (index) {
		case 0:
			// The frame suffix cycles 1 to 4 and changes once every 15 ticks of
			// ScreenRender.continueTimes. The long arithmetic keeps the result between 1 and 4 for
			// any non-negative tick count.
			Tools.drawCutImage(fb, "car_zhujiemian_libao_jingying"+(ScreenRender.continueTimes/15L%4L+1L)+".png",
					animX, animY, 0, 0, 255, false, null);
			Tools.drawImageScale(fb, "car_zhujiemian_libao_ziti_jingying.png",
					animX+12, animY+67, 0, 0, 255, false, null, animScale);
			break;
		case 1:
			Tools.drawCutImage(fb, "car_zhujiemian_libao_chuanqi"+(ScreenRender.continueTimes/15L%4L+1L)+".png",
					animX, animY, 0, 0, 255, false, null);
			Tools.drawImageScale(fb, "car_zhujiemian_libao_ziti_chuanqi.png",
					animX+12, animY+67, 0, 0, 255, false, null, animScale);
			break;
		default:
			break;
		}
	}

	private static int goldPackIndex = 0;
	private static int diftdia = 0;
	
	private static void buyDiamondPack(int tab, int index) {
		// Each price table depends on both the tab and MainActivity.IsOPenAlipy, so the same index
		// can mean a different price in each case. For example, index 1 on tab 0 is 5000 with the
		// flag on and 2000 with it off.
		if (tab == 0) {
			if (MainActivity.IsOPenAlipy) {
				switch (index) {
				case 0:	Dia_goumai = 3600; break;
				case 1:	Dia_goumai = 5000; break;
				case 2:	Dia_goumai = 10000; break;
				case 3:	Dia_goumai = 20000; break;
				case 4:	Dia_goumai = 2000; break;
				case 5:	Dia_goumai = 1000; break;
				case 6:	Dia_goumai = 200; break;
				case 7:	Dia_goumai = 100; break;
				}
			} else {
				switch (index) {
				case 0:	Dia_goumai = 3600; break;
				case 1:	Dia_goumai = 2000; break;
				case 2:	Dia_goumai = 1000; break;
				case 3:	Dia_goumai = 200; break;
				case 4:	Dia_goumai = 100; break;
				}
			}
		} else if (tab == 1) {
			if (MainActivity.IsOPenAlipy) {
				switch (index) {
				case 0: Dia_goumai = 3600; break;
				case 1: Dia_goumai = 2000; break;
				case 2: Dia_goumai = 5000; break;
				case 3: Dia_goumai = 10000; break;
				case 4: Dia_goumai = 1000; break;
				case 5: Dia_goumai = 500; break;
				case 6: Dia_goumai = 200; break;
				}
			} else {
				switch (index) {
				case 0: Dia_goumai = 3600; break;
				case 1: Dia_goumai = 2000; break;
				case 2: Dia_goumai = 1000; break;
				case 3: Dia_goumai = 500; break;
				case 4: Dia_goumai = 200; break;
				}
			}
		}
		// An index outside the table, or a tab other than 0 or 1, leaves Dia_goumai at its
		// previous value, so that earlier price is checked and charged again.
		if (IsEnoughBuyDia(Dia_goumai)) {
			// Confirm_Index must be set before setStates(18), so the confirm state can see which
			// purchase it belongs to.
			Confirm_Index = 15;
			setStates(18);
		} else {
			// Only reached when the balance is short, so diftdia is always positive here; for a
			// 3600 pack with 1000 diamonds held it is 2600.
			diftdia = Dia_goumai - GameClient.getInstance().getUser().getDiamond();
			MyPayInterface.GetIntance();
			// goldPackIndex is stored for later use; the two pay calls below do not read it.
			goldPackIndex = MyPayInterface.GetMoney(diftdia);
			// Shortfalls up to MyPayCommons.Dialmmod[5] go through Pay_Common; anything larger
			// goes through PayCommons_ForAlipy.
			if (diftdia <= MyPayCommons.Dialmmod[5]) {
				MyPayInterface.GetIntance().Pay_Common(diftdia);
			} else {
				MyPayInterface.GetIntance().PayCommons_ForAlipy(diftdia, null, 0);
			}
		}
	}
	
	/**
	 * 上传用户头像
	 */
	private void uploadAvatar() {
		pop.showpop(MainActivity.mcontext, "上传中...");
		// Is_ConfirmYBack is set right after the request is sent, not when it completes.
		CarClientManager.getInstance().changeAvatarImg(SelctIconIndex);
		Is_ConfirmYBack = true;
	}
	
	
	/**
	 * 绘制购买道具栏
	 */
	private void drawBuyToolRow(int j,int x,int y) {
		Tools.drawCutImage(fb, "car_goumaidaoju_tiao.png",x, y, 0, 0, 255, false, null); 
		switch (j) {
		case 0:
			Tools.drawCutImage(fb, "car_shangcheng_zuanshi3.png", x + 130,y + 6, 28, 28, 255, false, null);
			Tools.drawCutImage(fb, "car_daoju_paodan.png",x +6, y + 6, 54, 50, 255, false, null);
			Tools.drawCutImage(fb, "car_daoju_tishi.png", x, y, 0, 0, 255,	false, null);
			// A pressed button is drawn at 0.9 scale and a released one at full size, which gives
			// the press feedback.
			if (Is_BuyToolsBtnsPre[0]) {
				Tools.drawImageScale(fb,"car_goumaidaoju_button_goumai.png",x+220, y+5, 0, 0, 255,false, null, 0.9f);
			}else {
				Tools.drawCutImage(fb, "car_goumaidaoju_button_goumai.png",x+220, y+5, 0, 0, 255, false, null);
			}
			Tools.drawCutImage(fb, "goumaidaoju_qizhi.png", x+200, y-2, 0,0, 255,false, null);
			if (x == 68){
				FontTexture.drawFont(fb, "200", x+158, y+12, Color.rgb(104, 46, 10), 20);
				FontTexture.drawFont(fb, ""+UserPropsManager.getInstance().getPropsNum(0), x+7, y+3, -1, 15);
				FontTexture.drawFont(fb, "火箭弹", x+64, y+10, Color.BLACK, 20);
				FontTexture.drawFont(fb, "精确打击前方赛车，提升名词的利器！", x+64, y+35, Color.BLACK, 10);
				FontTexture.drawFont(fb, "10", x+209, y+1, Color.WHITE, 15);
			} 
			break;
		case 1:
			Tools.drawCutImage(fb, "car_shangcheng_zuanshi3.png", x + 130,	y + 10, 22, 22, 255, false, null);	
			Tools.drawCutImage(fb, "car_daoju_chongci.png", x +6, y + 6, 54, 50, 255, false, null);
			Tools.drawCutImage(fb, "car_daoju_tishi.png", x, y, 0, 0, 255, false, null);
			if (Is_BuyToolsBtnsPre[1]) {
				Tools.drawImageScale(fb,"car_goumaidaoju_button_goumai.png",x+220, y+5, 0, 0, 255,false, null, 0.9f);
			}else {
				Tools.drawCutImage(fb,"car_goumaidaoju_button_goumai.png",x+220, y+5, 0, 0, 255,false, null);
			}
			Tools.drawCutImage(fb, "goumaidaoju_qizhi.png", x+200, y-2, 0,0, 255,false, null);
			if (x == 68){
				FontTexture.drawFont(fb, "200", x+158, y+12, Color.rgb(104, 46, 10), 20);
				// Row 1 shows props slot 2 and row 2 shows slot 1, so the row order and the
				// UserPropsManager slot order differ.
				FontTexture.drawFont(fb, ""+UserPropsManager.getInstance().getPropsNum(2), x+7, y+3, -1, 15);
				FontTexture.drawFont(fb, "冲刺", x+64, y+10, Color.BLACK, 20);
				FontTexture.drawFont(fb, "瞬间提高赛车速度，助你远远甩开对手！", x+64, y+35, Color.BLACK, 10);
				FontTexture.drawFont(fb, "10", x+205, y+1, Color.WHITE, 15);
			}
			break;
		case 2:
			Tools.drawCutImage(fb, "car_shangcheng_zuanshi3.png", x + 130,	y + 6, 28, 28, 255, false, null);
			Tools.drawCutImage(fb, "bisai_gongji.png", x +6, y + 6,	54, 50, 255, false, null);
			Tools.drawCutImage(fb, "car_daoju_tishi.png", x, y, 0, 0, 255,	false, null);
			if (Is_BuyToolsBtnsPre[2]) {
				Tools.drawImageScale(fb,"car_goumaidaoju_button_goumai.png",x+220, y+5, 0, 0, 255,false, null, 0.9f);
			} else {
				Tools.drawCutImage(fb,"car_goumaidaoju_button_goumai.png",x+220, y+5, 0, 0, 255,false, null);
			}
			Tools.drawCutImage(fb, "goumaidaoju_qizhi.png", x+200, y-2, 0,0, 255,false, null);
			if (x == 68){
				FontTexture.drawFont(fb, "200", x+158, y+12, Color.rgb(104, 46, 10), 20);
				FontTexture.drawFont(fb, ""+UserPropsManager.getInstance().getPropsNum(1), x+7, y+3, -1, 15);
				FontTexture.drawFont(fb, "车载武装", x+64, y+10, Color.BLACK, 20);
				FontTexture.drawFont(fb, "砸人技术哪家强？", x+64, y+35, Color.BLACK, 10);
				FontTexture.drawFont(fb, "10", x+209, y+1, Color.WHITE, 15);
			}
			break;
		case 3:
			Tools.drawCutImage(fb, "car_shangcheng_jinbi3.png", x + 130,	y +6, 28, 28, 255, false, null);
			Tools.drawCutImage(fb, "car_goumaidaoju_tubiao_chaojiqidong.png", x + 6, y + 6, 0, 0,255, false, null);
			// Once Is_BuyDone1 (row 3) or Is_BuyDone2 (row 4) is set, the buy button is replaced
			// by the goumai2 image at a slightly shifted position. These two rows are one-time
			// purchases.
			if (!Is_BuyDone1){
				if(Is_BuyToolsBtnsPre[3]){
					Tools.drawImageScale(fb,"car_goumaidaoju_button_goumai.png",x+220, y+5, 0, 0, 255,false, null, 0.9f);
				}else {
					Tools.drawCutImage(fb,"car_goumaidaoju_button_goumai.png",x+220, y+5, 0, 0, 255,false, null);
				}
			}else {
				Tools.drawCutImage(fb, "car_goumaidaoju_button_goumai2.png", x+224, y+1, 0, 0, 255, false, null);
			}
			if (x == 68){
				FontTexture.drawFont(fb, "10000", x+158, y+12, Color.rgb(104, 46, 10), 20);
				FontTexture.drawFont(fb, "超级启动", x+64, y+10, Color.BLACK, 20);
				FontTexture.drawFont(fb, "开局自动激活一次超级冲刺", x+64, y+35, Color.BLACK, 10);
			}
			break;
		case 4:
			Tools.drawCutImage(fb, "car_shangcheng_jinbi3.png", x + 130,	y +6, 28, 28, 255, false, null);
			Tools.drawCutImage(fb, "car_goumaidaoju_tubiao_yinqing.png",	 x + 6, y + 6, 0, 0, 255,false, null);
			if(!Is_BuyDone2){
				if(Is_BuyToolsBtnsPre[4]){
					Tools.drawImageScale(fb,"car_goumaidaoju_button_goumai.png",x+220, y+5, 0, 0, 255,false, null, 0.9f);
				}else {
					Tools.drawCutImage(fb,"car_goumaidaoju_button_goumai.png",x+220, y+5, 0, 0, 255,false, null);
				}
			}else {
				Tools.drawCutImage(fb, "car_goumaidaoju_button_goumai2.png", x+224, y+1, 0, 0, 255, false, null);
			}
			if (x == 68) {
				FontTexture.drawFont(fb, "10000", x+158, y+12, Color.rgb(104, 46, 10), 20);
				FontTexture.drawFont(fb, "引擎调校", x+64, y+10, Color.BLACK, 20);
				FontTexture.drawFont(fb, "提高赛车速度与加速度", x+64, y+35, Color.BLACK, 10);
			}
			break;
		default:
			break;
		}
	}
	
	/**
	 * Pressed slots are drawn at 0.9 scale, offset by 3 pixels, and show the plus badge. Unpressed
	 * slots show the pulsing icon instead.
	 */
	private void drawToolSlot(int index, int x, int y, int num) {
		switch (index) {
		case 0:
			if (Is_daojv0Pre) {
				Tools.drawImageScale(fb, "car_daoju1.png", x, y, 0, 0, 255, false, null, 0.9f);
				Tools.drawCutImage(fb, "car_daoju_tishi.png", x - 4 + 3, y-1+3, 0, 0, 255, false, null);
				// Single-digit counts shift right so they appear centred in the same badge as
				// two-digit counts.
				if (num < 10) {
					FontTexture.drawFont(fb, "" + num, x + 4 + 4, y+4+3, -1, 15);
				} else {
					FontTexture.drawFont(fb, "" + num, x + 4, y+4+3, -1, 15);
				}
				Tools.drawImageScale(fb, "car_PVE_jiahao.png", x+47, y-8, 0, 0, 255, false, null, 0.9f);
			} else {
				Tools.drawCutImage(fb, "car_daoju1.png", x, y, 0, 0, 255, false, null);
				Tools.drawCutImage(fb, "car_daoju_tishi.png", x - 4, y - 1, 0, 0, 255,false, null);
				if (num < 10) {
					FontTexture.drawFont(fb, "" + num, x + 4 + 1, y + 4, -1, 15);
				} else {
					FontTexture.drawFont(fb, "" + num, x + 4 - 3, y + 4, -1, 15);
				}
				this.drawPulseIcon(x, y);
			}
			break;

		case 1:
			if (Is_daojv1Pre) {
				Tools.drawImageScale(fb, "car_daoju2.png", x, y, 0, 0, 255, false, null, 0.9f);
				Tools.drawCutImage(fb, "car_daoju_tishi.png", x - 4 + 3, y-1+3, 0, 0, 255, false, null);
				if (num < 10) {
					FontTexture.drawFont(fb, "" + num, x + 4 + 4, y+4+3, -1, 15);
				} else {
					FontTexture.drawFont(fb, "" + num, x + 4, y+4+3, -1, 15);
				}
				Tools.drawImageScale(fb, "car_PVE_jiahao.png", x+47, y-8, 0, 0, 255, false, null, 0.9f);
			} else {
				Tools.drawCutImage(fb, "car_daoju2.png", x, y, 0, 0, 255, false, null);
				Tools.drawCutImage(fb, "car_daoju_tishi.png", x - 4,y - 1, 0, 0, 255, false, null);
				if (num < 10) {
					FontTexture.drawFont(fb, "" + num, x + 4 + 1, y + 4, -1, 15);
				} else {
					FontTexture.drawFont(fb, "" + num, x + 4 - 3, y + 4, -1, 15);
				}
				this.drawPulseIcon(x, y);
			}
			break;

		case 2:
			if (Is_daojv2Pre) {
				Tools.drawImageScale(fb, "car_daoju3.png", x, y, 0, 0, 255, false, null, 0.9f);
				Tools.drawCutImage(fb, "car_daoju_tishi.png", x - 4 + 3, y-1+3, 0, 0, 255, false, null);
				if (num < 10) {
					FontTexture.drawFont(fb, "" + num, x + 4 + 4, y+4+3, -1, 15);
				} else {
					FontTexture.drawFont(fb, "" + num, x + 4, y+4+3, -1, 15);
				}
				Tools.drawImageScale(fb, "car_PVE_jiahao.png", x+47, y-8, 0, 0, 255, false, null, 0.9f);
			} else {
				Tools.drawCutImage(fb, "car_daoju3.png", x, y, 0, 0, 255, false, null);
				Tools.drawCutImage(fb, "car_daoju_tishi.png", x - 4, y - 1, 0, 0, 255, false, null);
				if (num < 10) {
					FontTexture.drawFont(fb, "" + num, x + 4 + 1, y + 4, -1, 15);
				} else {
					FontTexture.drawFont(fb, "" + num, x + 4 - 3, y + 4, -1, 15);
				}
				this.drawPulseIcon(x, y);
			}
			break;

		default:
			break;
		}
	}
	
	
	/**
	 * A row is highlighted (tiao1) once myScore has reached its rank value. Reward type 5 uses a
	 * wider icon, so its multiplier and count sit further right.
	 */
	private static void drawRankRewardRow(int rank, int rewardType, int quantity, int x, int y) {
		if (myScore >= rank) {
			Tools.drawCutImage(fb, "car_huangjin_paihang_tiao1.png", x, y,	0, 0, 255, false, null); // 底
		} else {
			Tools.drawCutImage(fb, "car_huangjin_paihang_tiao2.png", x, y,	0, 0, 255, false, null); // 底
		}
		Tools.drawCutImage(fb, "car_huangjin_ko.png", x + 3, y + 14, 0, 0, 255, false, null);
		
		// Rank and quantity are drawn as digit images at half scale, from the red and black number
		// sprite sets.
		Tools.drawCutImgNum(fb, rank + "", x + 42, y + 11, 0, 0, "car_tongyong_shuzi_red_", 9, 0.5f); // 排名
		Tools.drawCutImage(fb, "car_huangjin_ziti_huode.png", x + 93, y + 25, 0, 0, 255, false, null); // 获得
		switch (rewardType) {
		case 0:
			Tools.drawCutImage(fb, "main_icon_gold.png", x + 125, y + 10, 0, 0, 255, false, null); // 金币
			break;
		case 1:
			Tools.drawCutImage(fb, "main_icon_dia.png", x + 125, y + 12, 0, 0, 255, false, null); // 钻石
			break;
		case 2:
			Tools.drawCutImage(fb, "car_PVE_shangjinling_tubiao.png", x + 125, y + 7, 28, 28, 255, false, null); // 赏金令
			break;
		case 3:
			Tools.drawCutImage(fb, "main_icon_lingjian.png", x + 125, y + 7, 0, 0, 255, false, null); // 零件
			break;
		case 4:
			Tools.drawCutImage(fb, "car_goumai_daojv1.png", x + 125, y + 7, 28, 28, 255, false, null);
			break;
		case 5:
			Tools.drawCutImage(fb, "car_jinhua_che12.png", x + 110, y + 2, 0, 0, 255, false, null);
			break;
		default:
			break;
		}
		if (rewardType == 5) {
			Tools.drawImageScale(fb, "car_tongyong_shuzi_black_x.png", x + 205, y + 13, 0, 0, 255, false, null, 0.5f); // X
			Tools.drawCutImgNum(fb, quantity + "", x + 200 + 20, y + 13, 0, 0, "car_tongyong_shuzi_black_", 9, 0.5f);
		} else {
			Tools.drawImageScale(fb, "car_tongyong_shuzi_black_x.png", x + 162, y + 13, 0, 0, 255, false, null, 0.5f); // X
			Tools.drawCutImgNum(fb, quantity + "", x + 162 + 20, y + 13, 0, 0, "car_tongyong_shuzi_black_", 9, 0.5f);
		}
	}
	
	private static void moveCameraSide(String side) {
		//左移
		if (side == "left") {
			// The panel moves 15 per frame while it is below 15, so after 23 frames it stops at 28
			// (-317 + 23*15). The right slide moves 12 per frame back down to -317 or just below
			// it, so the two paths do not mirror exactly.
			if (qianghua_main_X < 15) {
				qianghua_main_X += 15;
			}
			// Both directions use the same 0.32 and 0.12 step sizes for 25 frames, so a left slide
			// followed by a right slide returns the camera to where it started.
			camera.moveCamera(6, 0.32f);
			camera.moveCamera(2,0.12f);
			cameraMoveFrames++;
			if (cameraMoveFrames >= 25) {
				cameraAniIndex = 1;
				cameraMoveFrames = 0;
				Is_CameraMove = true;
			}
		}
		//右移
		if (side == "right") {
			if (qianghua_main_X > -317) {
				qianghua_main_X -= 12;
			}
			camera.moveCamera(5, 0.32f);
			camera.moveCamera(1, 0.12f);
			cameraMoveFrames++;
			if (cameraMoveFrames >= 25) {
				cameraAniIndex = -1;
				cameraMoveFrames = 0;
				Is_CameraMove = false;
				// Only the right slide changes state when it ends. The left slide just raises
				// Is_CameraMove and stays in the current state.
				setStates(6);
			}
		}
	}

	// ---- merged from Render_Menu.18.java ----
	


		// Picks the pay point for the given product and starts the payment
		private static void payProduct(int second) {
			  // Items other than 1 and 2 fall back to pay point 4.
			  int position = 4;
			  switch(second){
			  case 1:
				  position = 5;
				  break;
			  case 2:
				  position = 2;
				  break;
			  }
			  MyPayInterface.GetIntance().Pay("",position);
		}
		
		/**
		 * Upgrade purchase for the car at Car_Index. Item 4 is paid through pay point 10 with no
		 * gold check; items 0 to 3 raise one stat level for gold, and items past 4 charge nothing
		 * and raise nothing.
		 */
		private static void buyUpgrade(int second,int needMoney) {
			  if(second==4){
				  MyPayInterface.GetIntance().Pay("",10);												  
			  }else{
		          // IsEnoughGold returning 0 means the player has enough gold; any other result
		          // opens the confirm dialog instead of upgrading.
		          if(IsEnoughGold(needMoney)==0){
		        	  switch(second){
		        	  case 0:
		        		  CarClientManager.getInstance().upMaxSpeedLevel(Car_Index);
		        		  break;
		        	  case 1:
		        		  CarClientManager.getInstance().upAcceLevel(Car_Index);
		        		  break;
		        	  case 2:
		        		  CarClientManager.getInstance().upManipLevel(Car_Index);
		        		  break;
		        	  case 3:
		        		  CarClientManager.getInstance().upEarthqLevel(Car_Index);
		        		  break;
		        	  }
		        	  // Set only after a paid upgrade, so the beam effect shows only when a level
		        	  // was really raised.
		        	  Is_showBeam=true;
		        	  CarClientManager.getInstance().updateUserGuide(6);
		        	  Render_Game.UpdateUserTask(109, 1);
		        	  MyMusic.Play_soundeffect(AddMusic.UPDATESUCCESS);
		          }else{
			        	// On a gold shortfall the dialog offers the fixed Coin3600 amount, not
			        	// needMoney; Confirm_Index 3 and state 18 together pick that dialog, so
			        	// change them together.
			        	NeedMoney=ExchangeTools.GetInstance().Coin3600;
			        	Confirm_Index=3;
			        	setStates(18);
		          }
		    	  
	          }
	      	// Runs on every path, including the pay and shortfall paths, so guide step 6 is
	      	// reported even when nothing was upgraded.
	      	CarClientManager.getInstance().updateUserGuide(6);
	 		// Lets a touch close the panel after any outcome.
	 		Is_TouchClose=true;
		}

		

		/**
		 * Draws the icon, title and two or three description lines for item second, placed
		 * relative to the panel corner (x, y). Values outside 0 to 10 draw nothing.
		 */
		private static void drawShopItemInfo(int second,int x,int y) {
			switch(second){
			case 0:
				Tools.drawCutImage(fb,"car_qiandao_zuanshi.png", x+40+5, y+37+5, 0, 0, 255, false, null);
				Tools.drawCutImage(fb,"car_duobao_biaoti_zuanshi.png", x+265, y+11, 0, 0, 255, false, null);
				FontTexture.drawFont(fb, "车手间流通使用的高价货币", x+181, y+70, Color.BLACK,20);
				FontTexture.drawFont(fb, "来源稀少且用途很广", x+181, y+70+30, Color.BLACK,20);
				break;
			case 1:
				Tools.drawCutImage(fb,"checkin_jinbi3.png", x+37+5, y+43+5, 0, 0, 255, false, null);
				Tools.drawCutImage(fb,"car_duobao_biaoti_jinbi.png", x+265, y+11, 0, 0, 255, false, null);
				FontTexture.drawFont(fb, "市场上常见的普通货币", x+175, y+70, Color.BLACK,20);
				FontTexture.drawFont(fb, "主要用来强化赛车或购置道具", x+175, y+70+30, Color.BLACK,20);
				break;
			case 2:
				Tools.drawCutImage(fb,"car_qiandao_lingjian.png", x+45+5, y+45+5, 0, 0, 255, false, null);
				Tools.drawCutImage(fb,"car_duobao_biaoti_lingjian.png", x+265, y+11, 0, 0, 255, false, null);
				FontTexture.drawFont(fb, "组装赛车所需的零件", x+175, y+70, Color.BLACK,20);
				FontTexture.drawFont(fb, "可用来改造完全强化后的赛车", x+175, y+70+30, Color.BLACK,20);
				break;		
			case 3:
				// The bounty token icon is drawn scaled by 1.7 and centred, unlike the other
				// icons, which are drawn at their native size.
				Tools.drawImageScale(fb,"car_PVE_shangjinling_tubiao.png", x+60, y+60, 0, 0, 255, false, null,1.7f);
				Tools.drawCutImage(fb,"car_duobao_biaoti_shangjinling.png", x+265, y+11, 0, 0, 255, false, null);
				FontTexture.drawFont(fb, "持有者可进入赏金赛道", x+181, y+70, Color.BLACK,20);
				FontTexture.drawFont(fb, "追捕飞车党并获得高额赏金", x+181, y+70+30, Color.BLACK,20);
				break;
			case 4:
				//导弹
				Tools.drawCutImage(fb,"car_daoju_paodan.png", x+40+5, y+32+5, 0, 0, 255, false, null);
				Tools.drawCutImage(fb,"car_duobao_biaoti_huojiandan.png", x+265, y+11, 0, 0, 255, false, null);
				FontTexture.drawFont(fb, "攻击型道具", x+181, y+70, Color.BLACK,20);
				// Three-line entries step the lines by 20 pixels to fit, while two-line entries
				// use 30.
				FontTexture.drawFont(fb, "发射一枚向前飞行的导弹", x+181, y+70+20, Color.BLACK,20);
				FontTexture.drawFont(fb, "攻击对手", x+181, y+70+40, Color.BLACK,20);
				break;
			case 5:
				//冲刺
				Tools.drawCutImage(fb,"car_daoju_chongci.png", x+40+5, y+32+5, 0, 0, 255, false, null);
				Tools.drawCutImage(fb,"car_duobao_biaoti_chongci.png", x+265, y+11, 0, 0, 255, false, null);
				FontTexture.drawFont(fb, "辅助型道具", x+181, y+70, Color.BLACK,20);
				FontTexture.drawFont(fb, "使用后大幅提高赛车的速度", x+181, y+70+30, Color.BLACK,20);
				break;
			case 6:
				Tools.drawCutImage(fb,"bisai_gongji.png", x+34, y+32+5, 0, 0, 255, false, null);
				Tools.drawCutImage(fb,"car_duobao_biaoti_chezai.png", x+265, y+11, 0, 0, 255, false, null);
				FontTexture.drawFont(fb, "攻击型道具，必定命中", x+181, y+70, Color.BLACK,20);
				FontTexture.drawFont(fb, "扔出一把武器", x+181, y+70+20, Color.BLACK,20);
				FontTexture.drawFont(fb, "砸向被锁定的敌人", x+181, y+70+40, Color.BLACK,20);
				break;
			case 7:
				//传奇
				Tools.drawCutImage(fb,"car_duobao_chejie_B.png", x+19, y+21, 0, 0, 255, false, null);
				Tools.drawCutImage(fb,"car_duobao_che1.png", x+34, y+32+5, 0, 0, 255, false, null);
				// Car titles start at x+200 rather than x+265 to make room for the longer names.
				Tools.drawCutImage(fb,"car_duobao_biaoti_chuanqi.png", x+200, y+11, 0, 0, 255, false, null);
				FontTexture.drawFont(fb, "高性能比赛用摩托", x+181, y+70, Color.BLACK,20);
				FontTexture.drawFont(fb, "各方面性能均衡出众", x+181, y+70+20, Color.BLACK,20);
				FontTexture.drawFont(fb, "夺宝时有一定几率获得哦！", x+181, y+70+40, Color.BLACK,20);
				break;
			case 8:
				//法拉利
				Tools.drawCutImage(fb,"car_duobao_chejie_B.png", x+19, y+21, 0, 0, 255, false, null);
				Tools.drawCutImage(fb,"car_duobao_che5.png", x+34, y+32+5, 0, 0, 255, false, null);
				Tools.drawCutImage(fb,"car_duobao_biaoti_falali.png", x+200, y+11, 0, 0, 255, false, null);
				FontTexture.drawFont(fb, "以直线速度引以为傲的高速摩托", x+165, y+70, Color.BLACK,20);
				FontTexture.drawFont(fb, "夺宝时有一定几率获得哦！", x+165, y+70+30, Color.BLACK,20);
				break;
			case 9:
				//雅马哈
				Tools.drawCutImage(fb,"car_duobao_chejie_B.png", x+19, y+21, 0, 0, 255, false, null);
				Tools.drawCutImage(fb,"car_duobao_che2.png", x+34, y+32+5, 0, 0, 255, false, null);
				Tools.drawCutImage(fb,"car_duobao_biaoti_yamaha.png", x+200, y+11, 0, 0, 255, false, null);
				FontTexture.drawFont(fb, "专为对抗设计的肌肉型摩托", x+181, y+70, Color.BLACK,20);
				FontTexture.drawFont(fb, "夺宝时有一定几率获得哦！", x+181, y+70+30, Color.BLACK,20);
				break;
			case 10:
				//倍耐利
				Tools.drawCutImage(fb,"car_duobao_chejie_C.png", x+19, y+21, 0, 0, 255, false, null);
				Tools.drawCutImage(fb,"car_duobao_che8.png", x+34, y+32+5, 0, 0, 255, false, null);
				Tools.drawCutImage(fb,"car_duobao_biaoti_beinali.png", x+200, y+11, 0, 0, 255, false, null);
				FontTexture.drawFont(fb, "为中东富豪们定制设计的赛车", x+175, y+70, Color.BLACK,20);
				FontTexture.drawFont(fb, "极少一批产品流入全球市场中", x+175, y+70+20, Color.BLACK,20);
				FontTexture.drawFont(fb, "夺宝时有一定几率获得哦！", x+175, y+70+40, Color.BLACK,20);
				break;
			}
			
		}

	
		private static UserCar getUserCar2(int myCid) {
			return UserCarManager.getInstance().getUserCar(myCid);
		}

	
	
	/**
	 * Maps a shop slot to an icon id and the label drawn on it. Ids and labels repeat across
	 * slots, so a slot number can't be read from its icon. Slots outside 0 to 23 draw nothing.
	 */
	private static void showShopItem(int i,int sx,int sy){		
		switch(i){
		case 0:
			// Slots 0 to 3 are cars and pass their tier letter as the label; the rest pass a
			// quantity.
			drawCarIcon(1,sx,sy,"B");
			break;
		case 1:
			drawCarIcon(5,sx,sy,"B");
			break;
		case 2:
			drawCarIcon(2,sx,sy,"B");
			break;
		case 3:
			drawCarIcon(8,sx,sy,"C");
			break;
		case 4:
			drawCarIcon(9,sx,sy,"1000");
			break;
		case 5:
			drawCarIcon(10,sx,sy,"100");
			break;
		case 6:
			drawCarIcon(12,sx,sy,"5");
			break;
		case 7:
			drawCarIcon(13,sx,sy,"5");
			break;
		case 8:
			drawCarIcon(11,sx,sy,"5");
			break;
		case 9:
			drawCarIcon(9,sx,sy,"300");
			break;
		case 10:
			drawCarIcon(10,sx,sy,"50");
			break;
		case 11:
			drawCarIcon(0,sx,sy,"10000");
			break;	
		case 12:
			drawCarIcon(12,sx,sy,"3");
			break;
		case 13:
			drawCarIcon(13,sx,sy,"3");
			break;
		case 14:
			drawCarIcon(11,sx,sy,"3");
			break;
		case 15:
			drawCarIcon(9,sx,sy,"50");
			break;
		case 16:
			drawCarIcon(10,sx,sy,"5");
			break;
		case 17:
			drawCarIcon(14,sx,sy,"1");
			break;
		case 18:
			drawCarIcon(13,sx,sy,"1");
			break;
		case 19:
			drawCarIcon(9,sx,sy,"5");
			break;
		case 20:
			drawCarIcon(10,sx,sy,"1");
			break;
		case 21:
			drawCarIcon(0,sx,sy,"1600");
			break;
		case 22:
			drawCarIcon(0,sx,sy,"1200");
			break;
		case 23:
			drawCarIcon(0,sx,sy,"1000");
			break;
		}
	}
	
	private static void showToast(String text){
		System.out.println("Toast++++");
		// Toast needs a valid context, so MainActivity.mcontext must be set before this is called.
		Toast.makeText(MainActivity.mcontext, text,Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Flips the vibration setting and copies it to InfosTool.vibrate so the two values stay the
	 * same. Starting from false, one call turns vibration on.
	 */
	public static void changeVibrate(){
		Is_ZhendongPre = Is_ZhendongPre ? false:true;
		InfosTool.vibrate = Is_ZhendongPre;
	}

	// ---- merged from Render_Menu.19.java ----
	
	// Reports a shop purchase point for the given shop item index
	private static void writeShopPoint(int shopIndex){
		switch(shopIndex){
		case 0:
			WritePoint.WritePoint_Server("2", WritePoint.b_shopd_29,"","0");
			break;
		case 1:
			WritePoint.WritePoint_Server("2", WritePoint.b_shopd_10,"","0");
			break;
		case 2:
			WritePoint.WritePoint_Server("2", WritePoint.b_shopd_19,"","0");
			break;
		case 3:
			WritePoint.WritePoint_Server("2", WritePoint.b_shopd_6,"","0");
			break;
		case 4:
			WritePoint.WritePoint_Server("2", WritePoint.b_shopd_15,"","0");
			break;
		case 5:
			WritePoint.WritePoint_Server("2", WritePoint.b_shopd_2,"","0");
			break;
		case 6:
			WritePoint.WritePoint_Server("2", WritePoint.b_shopd_50,"","0");
			break;
		case 7:
			WritePoint.WritePoint_Server("2", WritePoint.b_shopd_100,"","0");
			break;
		case 8:
			WritePoint.WritePoint_Server("2", WritePoint.b_shopd_200,"","0");
			break;
		}
	}

	/**
	 * Draws the confirmation dialog for the current payIndex, one frame per call. Layers go back
	 * to front: full-screen backdrop, dialog panel, the contents for payIndex, then the close and
	 * buy buttons. Moving a draw call earlier puts it under the later images. fb must be set
	 * before this runs, since every draw call here uses it.
	 */
	public static void drawLastConfirm() {
		// The 800x480 backdrop covers the full frame behind the dialog, so it must stay the first
		// draw call.
		Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);

		Tools.drawCutImage(fb, "car_ercitanchuang_bg.png", 124, 103, 0, 0,
				255, false, null);

		// 提示内容
		switch (payIndex) {
		case 0:
			MainActivity.appID.equals("7713");
			Tools.drawCutImage(fb, "car_ercitanchuang_zuanshi.png", 281,
					207, 0, 0, 255, false, null);
			// The number after the x is drawn from the car_ercitanchuang_shuzi digit images, with
			// 25 passed as the final argument. The same string format is used in every case that
			// shows an amount.
			Tools.drawCutImgNum(fb, "x200", 360, 232, "car_ercitanchuang_shuzi", 25);
			
			// The text drawn here matches the number in the name of the picture chosen below it,
			// for example "2" with zuanshi_2 and "29" with libao_29. Keep the two in step when
			// editing a case.
			FontTexture.drawFont(fb, "2", 510, 285 , -1, 35f) ;
			Tools.drawCutImage(fb, "car_ercitanchuang_ziti6.png", 445, 283, 0, 0, 255, false, null);
			
			//画人物
			if (Is_Moto1) {
				Tools.drawCutImage(fb, "car1_ercitanchuang_zuanshi_2.png",
						550, 165, 0, 0, 255, false, null);
			} else {
				Tools.drawCutImage(fb, "car_ercitanchuang_zuanshi_2.png",
						550, 165, 0, 0, 255, false, null);
			}
			
			break;
		case 1:
			MainActivity.appID.equals("7713");
			Tools.drawCutImage(fb, "car_ercitanchuang_zuanshi.png", 281,
					207, 0, 0, 255, false, null);
			Tools.drawCutImgNum(fb, "x660", 360, 232, "car_ercitanchuang_shuzi", 25);
			
			FontTexture.drawFont(fb, "6", 510, 285 , -1, 35f) ;
			Tools.drawCutImage(fb, "car_ercitanchuang_ziti6.png", 445, 283, 0, 0, 255, false, null);

			if (Is_Moto1) {
				Tools.drawCutImage(fb, "car1_ercitanchuang_zuanshi_6.png",
						550, 165, 0, 0, 255, false, null);
			} else {
				Tools.drawCutImage(fb, "car_ercitanchuang_zuanshi_6.png",
						550, 165, 0, 0, 255, false, null);
			}
			
			break;
		case 2:
			MainActivity.appID.equals("7713");
			Tools.drawCutImage(fb, "car_ercitanchuang_zuanshi.png", 281,
					207, 0, 0, 255, false, null);
			Tools.drawCutImgNum(fb, "x1150", 360, 232, "car_ercitanchuang_shuzi", 25);
			
			FontTexture.drawFont(fb, "10", 510, 285 , -1, 35f) ;
			Tools.drawCutImage(fb, "car_ercitanchuang_ziti6.png", 445, 283, 0, 0, 255, false, null);

			if (Is_Moto1) {
				Tools.drawCutImage(fb, "car1_ercitanchuang_zuanshi_10.png",
						550, 165, 0, 0, 255, false, null);
			} else {
				Tools.drawCutImage(fb, "car_ercitanchuang_zuanshi_10.png",
						550, 165, 0, 0, 255, false, null);
			}
		
			break;
		case 3:
			MainActivity.appID.equals("7713");
			Tools.drawCutImage(fb, "car_ercitanchuang_zuanshi.png", 281,
					207, 0, 0, 255, false, null);
			Tools.drawCutImgNum(fb, "x1800", 360, 232, "car_ercitanchuang_shuzi", 25);
			
			FontTexture.drawFont(fb, "15", 510, 285 , -1, 35f) ;
			Tools.drawCutImage(fb, "car_ercitanchuang_ziti6.png", 445, 283, 0, 0, 255, false, null);

			
			if (Is_Moto1) {
				Tools.drawCutImage(fb, "car1_ercitanchuang_zuanshi_15.png",
						550, 165, 0, 0, 255, false, null);
			} else {
				Tools.drawCutImage(fb, "car_ercitanchuang_zuanshi_15.png",
						550, 165, 0, 0, 255, false, null);
			}
		
			break;
		case 4:
			MainActivity.appID.equals("7713");
			Tools.drawCutImage(fb, "car_ercitanchuang_zuanshi.png", 281,
					207, 0, 0, 255, false, null);
			Tools.drawCutImgNum(fb, "x2500", 360, 232, "car_ercitanchuang_shuzi", 25);
			
			FontTexture.drawFont(fb, "19", 510, 285 , -1, 35f) ;
			Tools.drawCutImage(fb, "car_ercitanchuang_ziti6.png", 445, 283, 0, 0, 255, false, null);

			
			if (Is_Moto1) {
				Tools.drawCutImage(fb, "car1_ercitanchuang_zuanshi_19.png",
						550, 165, 0, 0, 255, false, null);
			} else {
				Tools.drawCutImage(fb, "car_ercitanchuang_zuanshi_19.png",
						550, 165, 0, 0, 255, false, null);
			}
		
			break;
		case 5:
			MainActivity.appID.equals("7713");
			Tools.drawCutImage(fb, "car_ercitanchuang_zuanshi.png", 281,
					207, 0, 0, 255, false, null);
			Tools.drawCutImgNum(fb, "x3900", 360, 232, "car_ercitanchuang_shuzi", 25);
			
			FontTexture.drawFont(fb, "29", 510, 285 , -1, 35f) ;
			Tools.drawCutImage(fb, "car_ercitanchuang_ziti6.png", 445, 283, 0, 0, 255, false, null);

			
			if (Is_Moto1) {
				Tools.drawCutImage(fb, "car1_ercitanchuang_zuanshi_29.png",
						550, 165, 0, 0, 255, false, null);
			} else {
				Tools.drawCutImage(fb, "car_ercitanchuang_zuanshi_29.png",
						550, 165, 0, 0, 255, false, null);
			}
			
			break;
			
			
		// From here on, the cases draw the libao icon at 220,168 instead of an icon with an
		// amount.
		case 7:
			MainActivity.appID.equals("7713");
			Tools.drawCutImage(fb, "car_ercitanchuang_tubiao_libao.png",
					220, 168, 0, 0, 255, false, null);
			
			FontTexture.drawFont(fb, "15", 510, 285 , -1, 35f) ;
			Tools.drawCutImage(fb, "car_ercitanchuang_ziti6.png", 445, 283, 0, 0, 255, false, null);

			if (Is_Moto1) {
				Tools.drawCutImage(fb, "car1_ercitanchuang_libao_15.png",
						550, 165, 0, 0, 255, false, null);
			} else {
				Tools.drawCutImage(fb, "car_ercitanchuang_libao_15.png",
						550, 165, 0, 0, 255, false, null);
			}
		
			break;
		case 8:
			MainActivity.appID.equals("7713");
			Tools.drawCutImage(fb, "car_ercitanchuang_tubiao_libao.png",
					220, 168, 0, 0, 255, false, null);
			
			
			FontTexture.drawFont(fb, "19", 510, 285 , -1, 35f) ;
			Tools.drawCutImage(fb, "car_ercitanchuang_ziti6.png", 445, 283, 0, 0, 255, false, null);

			if (Is_Moto1) {
				Tools.drawCutImage(fb, "car1_ercitanchuang_libao_19.png",
						550, 165, 0, 0, 255, false, null);
			} else {
				Tools.drawCutImage(fb, "car_ercitanchuang_libao_19.png",
						550, 165, 0, 0, 255, false, null);
			}
			
			break;
		case 9:
			MainActivity.appID.equals("7713");
			Tools.drawCutImage(fb, "car_ercitanchuang_tubiao_libao.png",
					220, 168, 0, 0, 255, false, null);
			
			FontTexture.drawFont(fb, "29", 510, 285 , -1, 35f) ;
			Tools.drawCutImage(fb, "car_ercitanchuang_ziti6.png", 445, 283, 0, 0, 255, false, null);
			
			if (Is_Moto1) {
				Tools.drawCutImage(fb, "car1_ercitanchuang_libao_29.png",
						550, 165, 0, 0, 255, false, null);
			} else {
				Tools.drawCutImage(fb, "car_ercitanchuang_libao_29.png",
						550, 165, 0, 0, 255, false, null);
			}
			
			break;
		case 10:
			MainActivity.appID.equals("7713");
			Tools.drawCutImage(fb, "car_ercitanchuang_tubiao_libao.png",
					220, 168, 0, 0, 255, false, null);
			
			FontTexture.drawFont(fb, "6", 510, 285 , -1, 35f) ;
			Tools.drawCutImage(fb, "car_ercitanchuang_ziti6.png", 445, 283, 0, 0, 255, false, null);

			if (Is_Moto1) {
				Tools.drawCutImage(fb,
						"car1_ercitanchuang_libao_kuaisu.png", 550, 165, 0,
						0, 255, false, null);
			} else {
				Tools.drawCutImage(fb, "car_ercitanchuang_libao_kuaisu.png",
						550, 165, 0, 0, 255, false, null);
			}
			
			break;
		case 11:
			MainActivity.appID.equals("7713");
			Tools.drawCutImage(fb, "car_ercitanchuang_tubiao_libao.png",
					220, 168, 0, 0, 255, false, null);
			
			FontTexture.drawFont(fb, "2", 510, 285 , -1, 35f) ;
			Tools.drawCutImage(fb, "car_ercitanchuang_ziti6.png", 445, 283, 0, 0, 255, false, null);

			if (Is_Moto1) {
				Tools.drawCutImage(fb,
						"car1_ercitanchuang_libao_fuhuo.png", 550, 165, 0,
						0, 255, false, null);
			} else {
				Tools.drawCutImage(fb, "car_ercitanchuang_libao_fuhuo.png",
						550, 165, 0, 0, 255, false, null);
			}
			
			break;			
		case 12:
			MainActivity.appID.equals("7713");
			// This case uses its own layout. It adds two text images and moves the icon and amount
			// to 314,199 and 393,224 instead of 281,207 and 360,232.
			Tools.drawCutImage(fb, "car_ercitanchuang_ziti7.png", 133, 205,
					0, 0, 255, false, null);
			Tools.drawCutImage(fb, "car_ercitanchuang_ziti8.png", 254, 239,
					0, 0, 255, false, null);

			Tools.drawCutImage(fb, "car_ercitanchuang_zuanshi.png", 314,
					199, 0, 0, 255, false, null);
			Tools.drawCutImgNum(fb, "x2000", 393, 224, "car_ercitanchuang_shuzi", 25);
			
			FontTexture.drawFont(fb, "19", 510, 285 , -1, 35f) ;
			Tools.drawCutImage(fb, "car_ercitanchuang_ziti6.png", 445, 283, 0, 0, 255, false, null);

			
			if (Is_Moto1) {
				Tools.drawCutImage(fb, "car1_ercitanchuang_yueka_19.png",
						550, 165, 0, 0, 255, false, null);
			} else {
				Tools.drawCutImage(fb, "car_ercitanchuang_yueka_19.png",
						550, 165, 0, 0, 255, false, null);
			}
			
			break;
		case 13:
			MainActivity.appID.equals("7713");
			Tools.drawCutImage(fb, "car_ercitanchuang_tubiao_libao.png",
					220, 168, 0, 0, 255, false, null);
			
			FontTexture.drawFont(fb, "2", 510, 285 , -1, 35f) ;
			Tools.drawCutImage(fb, "car_ercitanchuang_ziti6.png", 445, 283, 0, 0, 255, false, null);

			if (Is_Moto1) {
				Tools.drawCutImage(fb, "car1_ercitanchuang_libao_daoju.png",
						550, 165, 0, 0, 255, false, null);
			} else {
				Tools.drawCutImage(fb, "car_ercitanchuang_libao_daoju.png",
						550, 165, 0, 0, 255, false, null);
			}
			
			break;
		case 14:
			MainActivity.appID.equals("7713");
			Tools.drawCutImage(fb, "car_ercitanchuang_tubiao_libao.png",
					220, 168, 0, 0, 255, false, null);
			
			// Decimal text such as "0.1" is drawn through the font here. The matching file name
			// contains dots, as in libao_0.1.png.
			FontTexture.drawFont(fb, "0.1", 510, 285, -1, 35f) ;
			Tools.drawCutImage(fb, "car_ercitanchuang_ziti6.png", 445, 283, 0, 0, 255, false, null);

			if (Is_Moto1) {
				Tools.drawCutImage(fb, "car1_ercitanchuang_libao_0.1.png",
						550, 165, 0, 0, 255, false, null);
			} else {
				Tools.drawCutImage(fb, "car_ercitanchuang_libao_0.1.png",
						550, 165, 0, 0, 255, false, null);
			}
			break;
		case 15:
			MainActivity.appID.equals("7713");
			Tools.drawCutImage(fb, "car_ercitanchuang_tubiao_libao.png",
					220, 168, 0, 0, 255, false, null);
			
			FontTexture.drawFont(fb, "0.01", 510, 285, -1, 35f) ;
			Tools.drawCutImage(fb, "car_ercitanchuang_ziti6.png", 445, 283, 0, 0, 255, false, null);

			if (Is_Moto1) {
				Tools.drawCutImage(fb, "car1_ercitanchuang_libao_0.01.png",
						550, 165, 0, 0, 255, false, null);
			} else {
				Tools.drawCutImage(fb, "car_ercitanchuang_libao_0.01.png",
						550, 165, 0, 0, 255, false, null);
			}
			
			break;

		// Cases 19 and 10 draw the same text and picture.
		case 19:
			MainActivity.appID.equals("7713");
			Tools.drawCutImage(fb, "car_ercitanchuang_tubiao_libao.png",
					220, 168, 0, 0, 255, false, null);
			
			FontTexture.drawFont(fb, "6", 510, 285, -1, 35f) ;
			Tools.drawCutImage(fb, "car_ercitanchuang_ziti6.png", 445, 283, 0, 0, 255, false, null);

			if (Is_Moto1) {
				Tools.drawCutImage(fb,
						"car1_ercitanchuang_libao_kuaisu.png", 550, 165, 0,
						0, 255, false, null);
			} else {
				Tools.drawCutImage(fb, "car_ercitanchuang_libao_kuaisu.png",
						550, 165, 0, 0, 255, false, null);
			}
		
			break;
		case 20:
			MainActivity.appID.equals("7713");
			Tools.drawCutImage(fb, "car_ercitanchuang_tubiao_libao.png",
					220, 168, 0, 0, 255, false, null);
			
			FontTexture.drawFont(fb, "19", 510, 285, -1, 35f) ;
			Tools.drawCutImage(fb, "car_ercitanchuang_ziti6.png", 445, 283, 0, 0, 255, false, null);

			if (Is_Moto1) {
				Tools.drawCutImage(fb,
						"car1_ercitanchuang_libao_tuhao.png", 550, 165, 0,
						0, 255, false, null);
			} else {
				Tools
						.drawCutImage(fb,
								"car_ercitanchuang_libao_tuhao.png", 550,
								165, 0, 0, 255, false, null);
			}
			
			break;
		case 21:
			MainActivity.appID.equals("7713");
			Tools.drawCutImage(fb, "car_ercitanchuang_tubiao_libao.png",
					220, 168, 0, 0, 255, false, null);
			
			FontTexture.drawFont(fb, "29", 510, 285, -1, 35f) ;
			Tools.drawCutImage(fb, "car_ercitanchuang_ziti6.png", 445, 283, 0, 0, 255, false, null);

			if (Is_Moto1) {
				Tools.drawCutImage(fb,
						"car1_ercitanchuang_libao_guibin.png", 550, 165, 0,
						0, 255, false, null);
			} else {
				Tools.drawCutImage(fb, "car_ercitanchuang_libao_guibin.png",
						550, 165, 0, 0, 255, false, null);
			}
			
			break;
		}
		//关闭按钮
		if (isLastConfirmCloseBtn) {
			Tools.drawImageScale(fb, "libao_button_cha.png", lastConfirmCloseBtnX,
					lastConfirmCloseBtnY, 0, 0, 255, false, null,0.9f);
		} else {
			Tools.drawCutImage(fb, "libao_button_cha.png", lastConfirmCloseBtnX, lastConfirmCloseBtnY,
					0, 0, 255, false, null);
		}
		//购买按钮
		lastConfirmAni++;
		if (lastConfirmAni > 26) {
			lastConfirmAni = 0;
		}

		// A pressed buy button is drawn at 0.9 scale from the same origin. Both branches pick the
		// same frame image, so pressing the button does not restart the blink.
		if (isLastConfirmOkBtn) {
			int k = 1;
			// Frames 0..13 (14 frames) show goumai2 and frames 14..26 (13 frames) show goumai1.
			// Changing 13 or 26 changes the blink timing and how long each image stays up.
			if (lastConfirmAni > 13) {
				k = 1;
			} else {
				k = 2;
			}
			Tools.drawImageScale(fb, "car_ercitanchuang_button_goumai" + k + ".png", lastConfirmOkBtnX,
					lastConfirmOkBtnY, 0, 0, 255, false, null,0.9f);
		} else {
			int k = 1;
			if (lastConfirmAni > 13) {
				k = 1;
			} else {
				k = 2;
			}
			Tools.drawCutImage(fb, "car_ercitanchuang_button_goumai" + k + ".png", lastConfirmOkBtnX,
					lastConfirmOkBtnY, 0, 0, 255, false, null);
		}
	}

	// ---- merged from Render_Menu.20.java ----
	
	/*车灯相关*/
	int animFrame2 = 0;//尾灯帧
	SimpleVector cameraLook = null;
	SimpleVector cameraTarget2 = null;
	SimpleVector cameraPos = null;
	
	/**
	 * 获得用户关卡信息
	 */
	public static int getUserStageNum(){
		// Returns the stage the player may play next. With no track list it returns 1. Otherwise
		// it returns the highest track id, or that id plus 1 once its goal is passed; id 98 is
		// never advanced past.
		int stageNum = 0;
		if(UserTrackManager.getInstance().getUserTrackList()==null){//没有关卡信息
			return 1;
		}else{
			int goalid = UserTrackManager.getInstance().getMaxTrackId();//获得最大关卡终点信息
			if(UserTrackManager.getInstance().isPassGoal(goalid)&&goalid!=98){
				// Example: max id 12 with its goal passed gives 13; with the goal not passed it
				// gives 12.
				stageNum = UserTrackManager.getInstance().getMaxTrackId()+1;
			}else{
				stageNum = UserTrackManager.getInstance().getMaxTrackId();
			}
			return stageNum;
		}
	}
	
	/**
	 * 进入游戏
	 */
	public static void goGame(int gameMode){
		// Order matters: set the mode before switching the surface state to 1, so the game
		// renderer sees the right mode on its first frame.
		ShowLoadingTime("goGame");
		
		Render_Game.setGameMode(gameMode);
		Car4GLSurfaceView.setState(1);
		Render_Game.loading = false;
	}

	/**
	 * 改为购买车成功后调用
	 */
	public static void gotoBuyCarSuccess(){
		// The user car list is saved first so that ChangeUserCar reloads the current Car_Index
		// from the updated ownership.
		UserInfo.getInstance().SetUserCarInfo(UserCarManager.getInstance().getUserCarList());
		ChangeUserCar(Car_Index);//更换车子
	}
	
	private void drawCarLights(){
		// Car 2 returns here, so its case in the switch below is never reached.
		if (Car_Index == 2) {
			return;
		}
		// FaceInfo holds four polygon ids of the current car model. Vertex 2 of each polygon is
		// taken as an anchor: front-left light, front-right light, tail light, and a second tail
		// anchor used only by car 5.
		cameraTarget2 = polygonManager.getTransformedVertex(FaceInfo[0], 2);
		cameraPos = polygonManager.getTransformedVertex(FaceInfo[1], 2);
		
		cameraLook = polygonManager.getTransformedVertex(FaceInfo[2], 2);
		cameraTarget = polygonManager.getTransformedVertex(FaceInfo[3], 2);
		
		// getTransformedVertex can give null, for example when an id is not in the model. Bail out
		// before projecting, otherwise the project3D2D calls below get a null vector.
		if (cameraTarget2 == null || cameraPos == null || cameraLook == null
				|| cameraTarget == null) {
			return;
		}

		// project3D2D turns world points into framebuffer pixels. The draw code then divides by
		// Commons.Radio_X/Y to get back to the 800x480 layout space that the image offsets are
		// written in.
		cameraTarget = Interact2D.project3D2D(camera, fb, cameraTarget);
		cameraLook = Interact2D.project3D2D(camera, fb, cameraLook);
		cameraTarget2 = Interact2D.project3D2D(camera, fb, cameraTarget2);
		cameraPos = Interact2D.project3D2D(camera, fb, cameraPos);
		
		frontLeftLight[0] = cameraTarget2.x;
		frontLeftLight[1] = cameraTarget2.y;
		
		frontRightLight[0] = cameraPos.x;
		frontRightLight[1] = cameraPos.y;
		
		carPosition[0] = cameraLook.x;
		carPosition[1] = cameraLook.y;
		
		dragPos[0] = cameraTarget.x;
		dragPos[1] = cameraTarget.y;
		
		// Only the first entry of Angle_Car steers the light frames; it is treated as a body angle
		// in degrees, from 0 to 360.
		alpha=Angle_Car[0];

		//按车身角度决定前灯帧，小于180度时不画前灯
		if (alpha < 180) {
			frameLimit = 0;
		}
		if (alpha >= 180 && alpha < 189) {
			frameLimit = 5;
		}
		if (alpha >= 189 && alpha < 198) {
			frameLimit = 6;

		}
		if (alpha >= 198 && alpha <= 207) {
			frameLimit = 7;
		}
		if (alpha >= 207 && alpha <= 216) {
			frameLimit = 8;
		}
		if (alpha >= 216 && alpha <= 225) {
			frameLimit = 9;
		}
		if (alpha >= 225 && alpha <= 234) {
			frameLimit = 9;
		}
		if (alpha >= 234 && alpha <= 243) {
			frameLimit = 9;
		}
		if (alpha >= 243 && alpha <= 252) {
			frameLimit = 9;
		}
		if (alpha >= 252 && alpha <= 261) {
			frameLimit = 9;
		}
		if (alpha >= 261 && alpha <= 270) {
			frameLimit = 9;
		}
		if (alpha >= 270 && alpha <= 279) {
			frameLimit = 9;
		}
		if (alpha >= 279 && alpha <= 288) {
			frameLimit = 9;
		}
		if (alpha >= 288 && alpha <= 297) {
			frameLimit = 9;
		}
		if (alpha >= 297 && alpha <= 306) {
			frameLimit = 9;
		}
		if (alpha >= 306 && alpha <= 315) {
			frameLimit = 9;
		}
		if (alpha >= 315 && alpha <= 324) {
			frameLimit = 9;
		}
		if (alpha >= 324 && alpha <= 333) {
			frameLimit = 8;
		}
		if (alpha >= 333 && alpha <= 342) {
			frameLimit = 7;
		}
		if (alpha >= 342 && alpha <= 351) {
			frameLimit = 6;
		}
		if (alpha >= 351 && alpha <= 360) {
			frameLimit = 5;
		}

		//按车身角度决定尾灯帧，大于180度时不画尾灯
		if (alpha > 180) {
			animFrame2 = 0;
		}

		// Angles below 0 match no band, so animFrame2 keeps whatever value it had on the previous
		// frame. The same applies to frameLimit for angles above 360.
		if (alpha >= 0 && alpha < 9) {
			animFrame2 = 1;
		}
		if (alpha >= 9 && alpha < 18) {
			animFrame2 = 2;
		}
		if (alpha >= 18 && alpha <= 27) {
			animFrame2 = 3;
		}
		if (alpha >= 27 && alpha <= 36) {
			animFrame2 = 4;
		}
		if (alpha >= 36 && alpha <= 45) {
			animFrame2 = 5;
		}
		if (alpha >= 45 && alpha <= 54) {
			animFrame2 = 6;
		}
		if (alpha >= 54 && alpha <= 63) {
			animFrame2 = 7;
		}
		if (alpha >= 63 && alpha <= 72) {
			animFrame2 = 8;
		}
		if (alpha >= 72 && alpha <= 81) {
			animFrame2 = 9;
		}
		if (alpha >= 81 && alpha <= 90) {
			animFrame2 = 10;
		}

		if (alpha >= 90 && alpha <= 99) {
			animFrame2 = 10;
		}
		if (alpha >= 99 && alpha <= 108) {
			animFrame2 = 9;
		}
		if (alpha >= 108 && alpha <= 117) {
			animFrame2 = 8;
		}
		if (alpha >= 117 && alpha <= 126) {
			animFrame2 = 7;
		}
		if (alpha >= 126 && alpha <= 135) {
			animFrame2 = 6;
		}
		if (alpha >= 135 && alpha <= 144) {
			animFrame2 = 5;
		}
		if (alpha >= 144 && alpha <= 153) {
			animFrame2 = 4;
		}
		if (alpha >= 153 && alpha <= 162) {
			animFrame2 = 3;
		}
		if (alpha >= 162 && alpha <= 171) {
			animFrame2 = 2;
		}
		if (alpha >= 171 && alpha <= 180) {
			animFrame2 = 1;
		}

		// Each car has its own offsets and sprite sizes to center the glow on its lamp. Cars 6 and
		// above 10 draw no lights. Car 0 starts from frame frameLimit-3, so it uses frames 2..6
		// where the other cars use 5..9.
		switch (Car_Index) {
		case 0:
			if (frameLimit != 0) {
				// Offset -40/-50 with an 80x80 cut centers the sprite slightly above the projected
				// vertex.
				Tools.drawCutImage1(fb, "cars_light.jpg", (int)((frontLeftLight[0] / Commons.Radio_X) - 40), (int)((frontLeftLight[1] / Commons.Radio_Y) - 50), 80, 80, frameLimit - 3, true, RGBColor.WHITE);
				Tools.drawCutImage1(fb, "cars_light.jpg", (int)((frontRightLight[0] / Commons.Radio_X) - 40), (int)((frontRightLight[1] / Commons.Radio_Y) - 50), 80, 80, frameLimit - 3, true, RGBColor.WHITE);
			}
			break;
		case 1:
			if (frameLimit != 0) {
				Tools.drawCutImage1(fb, "cars_light.jpg", (int)((frontLeftLight[0] / Commons.Radio_X) - 64), (int)((frontLeftLight[1] / Commons.Radio_Y) - 80), 0, 0, frameLimit, true, RGBColor.WHITE);
			}
			if (animFrame2 != 0) {
				Tools.drawCutImage1(fb, "cars_light.jpg", (int)((carPosition[0] / Commons.Radio_X) - 50), (int)((carPosition[1] / Commons.Radio_Y) - 80), 0, 0, animFrame2, true, RGBColor.RED);
			}
			break;
		case 2:
			if (frameLimit != 0) {
				Tools.drawCutImage1(fb, "cars_light.jpg", (int)((frontLeftLight[0] / Commons.Radio_X) - 64), (int)((frontLeftLight[1] / Commons.Radio_Y) - 65), 0, 0, frameLimit, true, RGBColor.WHITE);
				Tools.drawCutImage1(fb, "cars_light.jpg", (int)((frontRightLight[0] / Commons.Radio_X) - 48), (int)((frontRightLight[1] / Commons.Radio_Y) - 56), 0, 0, frameLimit, true, RGBColor.WHITE);
			}
			break;
		case 3:
			if (frameLimit != 0) {
				Tools.drawCutImage1(fb, "cars_light.jpg", (int)((frontLeftLight[0] / Commons.Radio_X) - 64), (int)((frontLeftLight[1] / Commons.Radio_Y) - 64), 0, 0, frameLimit, true, RGBColor.WHITE);
			}
			if (animFrame2 != 0) {
				Tools.drawCutImage1(fb, "cars_light.jpg", (int)((carPosition[0] / Commons.Radio_X) - 64), (int)((carPosition[1] / Commons.Radio_Y) - 64), 0, 0, animFrame2, true, RGBColor.RED);
			}
			break;
		case 4:
			if (animFrame2 != 0) {
				Tools.drawCutImage1(fb, "cars_light.jpg", (int)((carPosition[0] / Commons.Radio_X) - 64), (int)((carPosition[1] / Commons.Radio_Y) - 64), 0, 0, animFrame2, true, RGBColor.RED);
			}
			break;
		case 5:
			if (frameLimit != 0) {
				Tools.drawCutImage1(fb, "cars_light.jpg", (int)((frontLeftLight[0] / Commons.Radio_X) - 64), (int)((frontLeftLight[1] / Commons.Radio_Y) - 64), 0, 0, frameLimit, true, RGBColor.WHITE);
				Tools.drawCutImage1(fb, "cars_light.jpg", (int)((frontRightLight[0] / Commons.Radio_X) - 64), (int)((frontRightLight[1] / Commons.Radio_Y) - 64), 0, 0, frameLimit, true, RGBColor.WHITE);
			}
			if (animFrame2 != 0) {
				Tools.drawCutImage1(fb, "cars_light.jpg", (int)((carPosition[0] / Commons.Radio_X) - 64), (int)((carPosition[1] / Commons.Radio_Y) - 64), 0, 0, animFrame2, true, RGBColor.RED);
				Tools.drawCutImage1(fb, "cars_light.jpg", (int)((dragPos[0] / Commons.Radio_X) - 64), (int)((dragPos[1] / Commons.Radio_Y) - 64), 0, 0, animFrame2, true, RGBColor.RED);
			}
			break;
		case 7:
			if (frameLimit != 0) {
				Tools.drawCutImage1(fb, "cars_light.jpg", (int)((frontLeftLight[0] / Commons.Radio_X) - 40), (int)((frontLeftLight[1] / Commons.Radio_Y) - 40), 80, 80, frameLimit, true, RGBColor.RED);
				Tools.drawCutImage1(fb, "cars_light.jpg", (int)((frontRightLight[0] / Commons.Radio_X) - 40), (int)((frontRightLight[1] / Commons.Radio_Y) - 40), 80, 80, frameLimit, true, RGBColor.RED);
			}
			break;
		case 8:
			if (frameLimit != 0) {
				Tools.drawCutImage1(fb, "cars_light.jpg", (int)((frontLeftLight[0] / Commons.Radio_X) - 64), (int)((frontLeftLight[1] / Commons.Radio_Y) - 80), 0, 0, frameLimit, true, RGBColor.WHITE);
			}
			break;
		case 9:
			if (frameLimit != 0){
				
				Tools.drawCutImage1(fb, "cars_light.jpg", (int)((frontLeftLight[0] / Commons.Radio_X) - 40), (int)((frontLeftLight[1] / Commons.Radio_Y) - 40), 80, 80, frameLimit, true, RGBColor.RED);
				Tools.drawCutImage1(fb, "cars_light.jpg", (int)((frontRightLight[0] / Commons.Radio_X) - 40), (int)((frontRightLight[1] / Commons.Radio_Y) - 40), 80, 80, frameLimit, true, RGBColor.RED);
				
				// Car 9 layers a 40x40 white core over the 80x80 red glow on each light. The red
				// glow must be drawn first for the core to sit on top.
				Tools.drawCutImage1(fb, "cars_light.jpg", (int)((frontLeftLight[0] / Commons.Radio_X) - 20), (int)((frontLeftLight[1] / Commons.Radio_Y) - 20), 40, 40, frameLimit, true, RGBColor.WHITE);
				Tools.drawCutImage1(fb, "cars_light.jpg", (int)((frontRightLight[0] / Commons.Radio_X) - 20), (int)((frontRightLight[1] / Commons.Radio_Y) - 20), 40, 40, frameLimit, true, RGBColor.WHITE);
				
			}
			break;
		case 10:
			if (frameLimit != 0) {
				Tools.drawCutImage1(fb, "cars_light.jpg", (int)((frontLeftLight[0] / Commons.Radio_X) - 25), (int)((frontLeftLight[1] / Commons.Radio_Y) - 20), 50, 50, frameLimit, true, RGBColor.WHITE);
				Tools.drawCutImage1(fb, "cars_light.jpg", (int)((frontRightLight[0] / Commons.Radio_X) - 25), (int)((frontRightLight[1] / Commons.Radio_Y) - 20), 50, 50, frameLimit, true, RGBColor.WHITE);
			}
			if (animFrame2 != 0) {
				Tools.drawCutImage1(fb, "cars_light.jpg", (int)((carPosition[0] / Commons.Radio_X) - 64), (int)((carPosition[1] / Commons.Radio_Y) - 40), 0, 0, animFrame2, true, RGBColor.RED);
			}
			break;
		}
	}
	
	/**
	 * 绘制出关卡菜单
	 */
	private void drawTrackMenu(){

		// During the tutorial, both checks send the player to the mode select screen instead of
		// the track screen: teach state 0 at step 13, or teach state 1 with guide 5 on track 2.
		if (GameClient.getInstance().getUser().getTeachState() == 0 && Teach_One == 13) {
			drawPveMenu();//绘制模式选择菜单
			return ;
		} else if (GameClient.getInstance().getUser().getTeachState() == 1 && CarClientManager.getInstance().getUserGuide(5)
				&& SelectedTrackId == 2) {
			drawPveMenu();//绘制模式选择菜单
			return;
		}
		
		drawPlayerInfo();//绘制玩家信息
		
		/*道具区*/
		
		//道具边框
		Tools.drawCutImage(fb, "car_zhunbei_daoju_bg.png", ToosConfirmX, ToosConfirmY, 0, 0, 255, false, null);
		//绘制道具项
		for(int i=0;i<4;i++){
			// The four tool slots are stacked 80 px apart, starting 49 px below the tool frame.
			drawToolItem(i, ToolsItemX,ToolsItemY+i*80);
		}
		
		//关卡信息图片
		Tools.drawCutImage(fb, "car_saidaoxinxi.png", pve_saidaoxinxi_X, pve_saidaoxinxi_Y, 272, 512, 255, false, null);
		
		//绘制地图关卡图片
		int mapId = TrackManager.getInstance().getTrackById(SelectedTrackId).getMapId()+1;
		
		Tools.drawCutImage(fb, "car_changjing"+mapId+".png", pve_saidaoxinxi_X+5, pve_saidaoxinxi_Y, 0, 0, 255, false, null);
	
		// Track 401 shows no number badge.
		if(SelectedTrackId != 401){
			//关卡ID
			Tools.drawCutImgNum(fb, ""+SelectedTrackId, pve_saidaoxinxi_X+12, pve_saidaoxinxi_Y+9, 0, 0, "pve_shuzi_", 9);
		}
		
		//游戏模式
		switch (TrackManager.getInstance().getTrackById(SelectedTrackId).getGameType()){
			case 0:
				//绘制游戏模式图片
				Tools.drawCutImage(fb, "car_PVE_tubiao_paiwei.png", pve_saidaoxinxi_X+125, pve_saidaoxinxi_Y+91, 0, 0, 255, false, null);
				//绘制文字图片
				Tools.drawImageScale(fb, "car_PVE_ziti_moshi_paiwei.png", pve_saidaoxinxi_X+182, pve_saidaoxinxi_Y+100, 0, 0, 255, false, null,1.2f);
				break;
			case 1:
				Tools.drawCutImage(fb, "car_PVE_tubiao_jishi.png", pve_saidaoxinxi_X+125, pve_saidaoxinxi_Y+91, 0, 0, 255, false, null);
				Tools.drawImageScale(fb, "car_PVE_ziti_moshi_jishi.png", pve_saidaoxinxi_X+182, pve_saidaoxinxi_Y+100, 0, 0, 255, false, null,1.2f);
				break;
			case 2:
				Tools.drawCutImage(fb, "car_PVE_tubiao_zuizu.png", pve_saidaoxinxi_X+125, pve_saidaoxinxi_Y+91, 0, 0, 255, false, null);
				Tools.drawImageScale(fb, "car_PVE_ziti_moshi_zuizu.png", pve_saidaoxinxi_X+182, pve_saidaoxinxi_Y+100, 0, 0, 255, false, null,1.2f);
				break;
			case 3:
				Tools.drawCutImage(fb, "car_PVE_tubiao_pohuai.png", pve_saidaoxinxi_X+125, pve_saidaoxinxi_Y+91, 0, 0, 255, false, null);
				Tools.drawImageScale(fb, "car_PVE_ziti_moshi_pohuai.png", pve_saidaoxinxi_X+182, pve_saidaoxinxi_Y+100, 0, 0, 255, false, null,1.2f);
				break;
		}
		
		//关卡信息
		drawTrackInfo();
	
		/*--------------------------------------------------------------------------------------------------------*/
		if(isPveBackPressed){
			Tools.drawCutImage(fb, "main_btn_pveback.png",MotoMain_PVEBack_X - 5, MotoMain_PVEBack_Y - 5, 200, 86, 255, false, null);
		}else {
			Tools.drawCutImage(fb, "main_btn_pveback.png",MotoMain_PVEBack_X, MotoMain_PVEBack_Y, 0, 0, 255, false, null);
		}									
		/*绘制开始按钮*/
		
		Tools.drawCutImage(fb, "main_btn_pvecircle.png", MotoMain_PVEBack_X + 70  + 10, MotoMain_PVEBack_Y + 10, 80, 74, 255, false, null);
		animateBanner("main_btn_pvecircle.png");
		Tools.drawCutImage(fb, "car_kaishi.png", MotoMain_PVEBack_X + 42, MotoMain_PVEBack_Y + 22, 0, 0, 255, false, null);
	
		// 如果进入换车对话框
		if(IsShowChangeCar == true) {
			Confirm_BtnOK_X = 480;
			Confirm_BtnOK_Y = 356;
		 	Confirm_BtnCancle_X = 167;
			Confirm_BtnCancle_Y = 356;
			Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
			Tools.drawCutImage(fb, "moto_new_bg2.png", 83, 72, 0, 0, 255, false, null);
			if (Is_Confirmok_Pre) {
				// A pressed button is drawn at 0.9 scale as press feedback.
				Tools.drawImageScale(fb, "moto_new_jixu.png", Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null, 0.9f);
			}else {
				Tools.drawCutImage(fb, "moto_new_jixu.png", Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null);
			}
			if (Is_Confirmcancle_Pre) {
				Tools.drawImageScale(fb, "moto_new_genghuan.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y, 0, 0, 255, false, null, 0.9f);
			}else {
				Tools.drawCutImage(fb, "moto_new_genghuan.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y, 0, 0, 255, false, null);
			}
		}
	}
		
	/**
	 * 购买金币打点
	 * @param index
	 */
	private static void buyShopCoins(int index) {
		// Only logs a coin-purchase point for pack index 0..7; no payment happens here. Other
		// indexes log nothing.
		switch (index) {
		case 0:
			WritePoint.WritePoint_Server("2", WritePoint.b_shopc_100, "", "0");
			break;
		case 1:
			WritePoint.WritePoint_Server("2", WritePoint.b_shopc_200, "", "0");
			break;
		case 2:
			WritePoint.WritePoint_Server("2", WritePoint.b_shopc_500, "", "0");
			break;
		case 3:
			WritePoint.WritePoint_Server("2", WritePoint.b_shopc_1000, "", "0");
			break;
		case 4:
			WritePoint.WritePoint_Server("2", WritePoint.b_shopc_2000, "", "0");
			break;
		case 5:
			WritePoint.WritePoint_Server("2", WritePoint.b_shopc_5000, "", "0");
			break;
		case 6:
			WritePoint.WritePoint_Server("2", WritePoint.b_shopc_10000, "", "0");
			break;
		case 7:
			WritePoint.WritePoint_Server("2", WritePoint.b_shopc_20000, "", "0");
			break;
		}
	}

	/**
	 * 购买里程
	 * @param index
	 */
	private static void buyMileagePack(int index) {
		switch (index) {
		// Indexes 2 and 3 start paid purchases 15 and 17 with the shared listener, and only index
		// 2 logs a point first. Indexes 4 and 5 both call Pay_Common(100). Any other index does
		// nothing.
		case 2:
			WritePoint.WritePoint_Server("2", WritePoint.b_buymil, "", "0");
			MyPayInterface.GetIntance().Pay_Common(2, DopayListener.GetInstance(), 15);
			break;
		case 3:
			MyPayInterface.GetIntance().Pay_Common(2, DopayListener.GetInstance(), 17);
			break;
		case 4:
			MyPayInterface.GetIntance().Pay_Common(100);
			break;
		case 5 :
			MyPayInterface.GetIntance().Pay_Common(100);
			break;
		}
	}

	// ---- merged from Render_Menu.21.java ----
	
	
	public static void gotoPveGame_byServer(int gametype, //1：进入游戏，否则显示提示信息
			String TrackMsg, //提示信息
			Double playerSpeed, //玩家车速度
			double PalelSpeed_, //玩家拍子
			double AiSpeed,  //NPC车速度
			double playerAccAcc_,
			double playerAccSpeed,
			int attackVigor,
			double NpcAccSpeed) //NPC车加速度
	{
		ShowLoadingTime("gotoPveGame_byServer");
		
		// Both NPC lists are cleared first because they are static and would otherwise grow by
		// seven entries on every call.
		NPC_PVE_speed.clear();
	
		NPC_PVE_Accspeed.clear();
		
		
		  System.out.println("Player_Speed---------------------"+playerSpeed); 
		  System.out.println("Aispeed---------------------"+AiSpeed);
		
	
		if(gametype==1){
				
			if(trackInfo.getGameType() == 0)
			{
				// Seven NPCs are filled in reverse order of getPaiAllSpeed, so NPC 0 takes entry
				// 6, each scaled by AiSpeed.
				for(int i=0;i<7;i++){
					NPC_PVE_speed.add(TrackInfo.GetInstance().getPaiAllSpeed()[6-i]*AiSpeed); 
				}
				
				
				for(int i=0;i<7;i++){
					NPC_PVE_Accspeed.add(NpcAccSpeed); 
				}
				//道具2：速度和加速度提升10%
				if(pveStItem2)
				{
					// The 10% boost is applied to the paddle value PalelSpeed_, not to
					// playerSpeed; PalelSpeed keeps the boosted paddle value and Player_Speed is
					// then converted from it, e.g. paddle 100 gives PalelSpeed 110.
					Player_Accspeed = playerAccSpeed*(1+0.1f);
					Player_Speed = PalelSpeed_*(1+0.1f);
					PalelSpeed = Player_Speed;
					Player_Speed = CarConstants.getMotoRealValue(Player_Speed);
					Is_BuyToolsBtn[3]=false;
					// Clearing the flag makes the item count for one race only; leaving it set
					// would boost every later race.
					pveStItem2 = false;//必须得重新设置否则会一直生效!!!!!!
				}
				else
				{
					Player_Speed = playerSpeed;
					PalelSpeed = PalelSpeed_;
					Player_Accspeed = playerAccSpeed;
				}
				
				playerAccAcc = playerAccAcc_;
				Render_Menu.attackVigor = attackVigor; 
			}
			else if(trackInfo.getGameType() == 2)
			{
				// Game type 2 gives every NPC the same AiSpeed with no per-position factor.
				for(int i=0;i<7;i++){
					NPC_PVE_speed.add(AiSpeed); 
				}
				
				for(int i=0;i<7;i++){
					NPC_PVE_Accspeed.add(NpcAccSpeed); 
				}
				
				if(pveStItem2)
				{
					Player_Accspeed = playerAccSpeed*(1+0.1f);
					Player_Speed = PalelSpeed_*(1+0.1f);
					PalelSpeed = Player_Speed;
					Player_Speed = CarConstants.getMotoRealValue(Player_Speed);
					Is_BuyToolsBtn[3]=false;
					pveStItem2 = false;//必须得重新设置否则会一直生效!!!!!!
				}
				else
				{
					Player_Speed = playerSpeed;
					PalelSpeed = PalelSpeed_;
					Player_Accspeed = playerAccSpeed;
				}
				playerAccAcc = playerAccAcc_;
				Render_Menu.attackVigor = attackVigor; 
			} 
			else
			{
				
				// Any other game type scales one shared crash-NPC speed by AiSpeed for all seven
				// NPCs.
				for(int i=0;i<7;i++){
					NPC_PVE_speed.add(TrackInfo.GetInstance().getCrachNpcSpeed()*AiSpeed); 
				}
				
				
				for(int i=0;i<7;i++){
					NPC_PVE_Accspeed.add(NpcAccSpeed); 
				}
				
				if(pveStItem2)
				{
					Player_Accspeed = playerAccSpeed*(1+0.1f);
					Player_Speed = PalelSpeed_*(1+0.1f);
					PalelSpeed = Player_Speed;
					Player_Speed = CarConstants.getMotoRealValue(Player_Speed);
					Is_BuyToolsBtn[3]=false;
					pveStItem2 = false;//必须得重新设置否则会一直生效!!!!!!
				}
				else
				{
					Player_Speed = playerSpeed;
					PalelSpeed = PalelSpeed_;
					Player_Accspeed = playerAccSpeed;
				}
				
				playerAccAcc = playerAccAcc_;
				
				Render_Menu.attackVigor = attackVigor; 
			}
			
			// 赛道401使用关卡类型2
			if(SelectedTrackId==401)
			{
				Index_StageType=2;
				 
			}
			else
			{
				Index_StageType=1;
			
			} 
			goGame(Render_Game.MODE_PVE);
		}
		else{
			GotoTrack_Msg = TrackMsg;
			// Message 11 tells the handler to show GotoTrack_Msg, so that field must be set before
			// sending.
			handlerts_Server.sendEmptyMessage(11);
		} 

	}
	
	 
	//----------for PvpGame
	public static void gotoPvpGameByserver(int gametype,//1：进入游戏，否则显示提示信息
						double playerSpeed,// 玩家车速度
						double palelSpeed,//玩家拍子
						double playerAccSpeed,//玩家车加速
						double playerAccAcc_,
						double playerAim,
						String trackMsg,//提示信息
						Gallanter gallanter
						) {
		// The loading dialog is closed before branching, so it closes whether or not the game
		// starts.
		pop.closepop();
		if(gametype==1){
			
			Car4GLSurfaceView.render_game.setLadderchallenge(gallanter);
			if(pvpStItem2)
			{
				Player_Accspeed = playerAccSpeed*(1+0.1f);
				Player_Speed = palelSpeed*1.1;
				PalelSpeed = Player_Speed;
				Player_Speed = CarConstants.getMotoRealValue(Player_Speed);
				Is_BuyDone2 = false;
				pvpStItem2 = false;
			}
			else
			{
				Player_Speed = playerSpeed;
				PalelSpeed = palelSpeed;
				Player_Accspeed = playerAccSpeed;
			}
			
			playerAccAcc = playerAccAcc_;
			// playerAim is truncated toward zero to fit the int field, e.g. 3.9 becomes 3.
			attackVigor = (int) playerAim;
			// These lists are not cleared here, so entries from an earlier race stay ahead of the
			// seven added now; the NPC speeds scale with the player's own speed.
			for(int i=0;i<7;i++){
				NPC_PVE_speed.add(TrackInfo.GetInstance().getPaiAllSpeed()[6-i]*playerSpeed); 
			}
			
			
			for(int i=0;i<7;i++){
				NPC_PVE_Accspeed.add(0.12); 
			}
			
			
			System.out.println("rival"+gallanter.toString());
			System.out.println("Player_Speed"+Player_Speed);
			System.out.println("Player_Accspeed"+Player_Accspeed);
			System.out.println("PalelSpeed"+PalelSpeed);
			goGame(Render_Game.MODE_PVP);
			 
		}
		else{
			GotoTrack_Msg = trackMsg;
			handlerts_Server.sendEmptyMessage(11);
		} 
		
		
	}

	// ---- merged from Render_Menu.22.java ----

	/**
	 * This method draws the PVE preparation screen for SelectedTrackId: player info, the tool
	 * list, track details, and the start button. On top of that it adds the tutorial overlay that
	 * matches the user's teach state. It is called once per frame and also advances the arrow
	 * animation each time.
	 */
	private void drawPveMenu() {
		drawPlayerInfo();// 玩家信息

		/***************************** 背景框 *************************/
		Tools.drawCutImage(fb, "car_zhunbei_daoju_bg.png", ToosConfirmX,
				ToosConfirmY, 0, 0, 255, false, null);

		/** 道具信息 */
		for (int i = 0; i < 4; i++) {
			// Four tool rows are stacked 80 pixels apart from ToolsItemY (136), at y = 136, 216,
			// 296 and 376.
			drawToolItem(i, ToolsItemX, ToolsItemY + i * 80);
		}

		/***************************** 赛道信息 *************************/
		Tools.drawCutImage(fb, "car_saidaoxinxi.png", pve_saidaoxinxi_X,
				pve_saidaoxinxi_Y, 272, 512, 255, false, null);

		// The scene image is chosen by the map id plus one, so map 0 loads "car_changjing1.png"
		// and map 2 loads "car_changjing3.png".
		Tools.drawCutImage(
				fb,
				"car_changjing"
						+ (TrackManager.getInstance().getTrackById(
								SelectedTrackId).getMapId() + 1) + ".png",
				pve_saidaoxinxi_X, pve_saidaoxinxi_Y, 0, 0, 255, false, null);

		// The lookup is repeated for each use and the result is never checked, so SelectedTrackId
		// must name a track that TrackManager knows, or this method throws. Game types other than
		// 0 to 3 draw no mode icon.
		switch (TrackManager.getInstance().getTrackById(SelectedTrackId)
				.getGameType()) {
		case 0:// 排行赛
			Tools.drawCutImage(fb, "car_PVE_tubiao_paiwei.png",
					pve_saidaoxinxi_X + 125, pve_saidaoxinxi_Y + 91, 0, 0, 255,
					false, null);
			Tools.drawCutImage(fb, "car_PVE_ziti_moshi_paiwei.png",
					pve_saidaoxinxi_X + 182, pve_saidaoxinxi_Y + 100, 0, 0,
					255, false, null);
			break;

		case 1:// 计时赛
			Tools.drawCutImage(fb, "car_PVE_tubiao_jishi.png",
					pve_saidaoxinxi_X + 125, pve_saidaoxinxi_Y + 91, 0, 0, 255,
					false, null);
			Tools.drawCutImage(fb, "car_PVE_ziti_moshi_jishi.png",
					pve_saidaoxinxi_X + 182, pve_saidaoxinxi_Y + 100, 0, 0,
					255, false, null);
			break;

		case 2:
			Tools.drawCutImage(fb, "car_PVE_tubiao_zuizu.png",
					pve_saidaoxinxi_X + 125, pve_saidaoxinxi_Y + 91, 0, 0, 255,
					false, null);
			Tools.drawCutImage(fb, "car_PVE_ziti_moshi_zuizu.png",
					pve_saidaoxinxi_X + 182, pve_saidaoxinxi_Y + 100, 0, 0,
					255, false, null);
			break;

		case 3:// 破坏赛
			Tools.drawCutImage(fb, "car_PVE_tubiao_pohuai.png",
					pve_saidaoxinxi_X + 125, pve_saidaoxinxi_Y + 91, 0, 0, 255,
					false, null);
			Tools.drawCutImage(fb, "car_PVE_ziti_moshi_pohuai.png",
					pve_saidaoxinxi_X + 182, pve_saidaoxinxi_Y + 100, 0, 0,
					255, false, null);
			break;
		}

		/** 绘制赛道介绍 */
		drawTrackInfo();

		/******************* 开始按钮 *********************/
		if (isPveBackPressed) {
			Tools.drawCutImage(fb, "main_btn_pveback.png", MotoMain_PVEBack_X - 5,
					MotoMain_PVEBack_Y - 5, 200, 86, 255, false, null);
		} else {
			Tools.drawCutImage(fb, "main_btn_pveback.png", MotoMain_PVEBack_X,
					MotoMain_PVEBack_Y, 0, 0, 255, false, null);
		}
		// The ring is drawn before animateBanner is called and before the label, so the label
		// "car_kaishi.png" always sits on top of it.
		Tools.drawCutImage(fb, "main_btn_pvecircle.png", MotoMain_PVEBack_X
				+ 70 + 10, MotoMain_PVEBack_Y + 10, 80, 74, 255, false, null);
		animateBanner("main_btn_pvecircle.png");
		Tools.drawCutImage(fb, "car_kaishi.png", MotoMain_PVEBack_X + 42,
				MotoMain_PVEBack_Y + 22, 0, 0, 255, false, null);

		/********* 教学箭头上下浮动 **********/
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
		// The confirm state is updated before the tutorial layer is drawn, so this frame's
		// ConfirmDisYAdd already places the hint box and text.
		updateConfirmBack();
		// A teach state of 0 means the first tutorial step. Everything drawn before this point is
		// dimmed by the overlay, and only the start button is redrawn on top.
		if (GameClient.getInstance().getUser().getTeachState() == 0) {
			// The black layer is drawn twice so the dimming stacks and looks darker than a single
			// pass.
			Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false,
					null);
			Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false,
					null);

			arrowX = 670;
			arrowY = 310;

			// The arrow's vertical offset and its alpha both come from arrowAlpha / 10, so it
			// fades in as it moves down.
			Tools.drawCutImage1(fb, "newcar_jiaoxue_jiantou.png", arrowX,
					(arrowY - 10 + arrowAlpha / 10), 0, 0, arrowAlpha / 10,
					false, null);

			Tools.drawCutImage(fb, "car_jiaoxue_fudongkuang.png", 154,
					ConfirmDisYAdd + 261, 426, 92, 255, false, null);

			Tools.drawCutImage(fb, "car_jiaoxue_meinv2.png", 390,
					ConfirmDisYAdd + 210, 0, 0, 255, false, null);

			// The hint text is drawn only when ConfirmDisYAdd is 0, so it never appears at a
			// shifted position while the box is sliding.
			if (ConfirmDisYAdd == 0) {
				int startX = 173;
				FontTexture.drawFont(fb, "点击开始游戏即可进入赛道", startX, 285, -1,
						20);
				FontTexture.drawFont(fb, "赶紧开始您的第一场比赛吧!", startX, 310,
						-1, 20);
			}
			// The start button is drawn again above the dark layer so it stays bright and remains
			// the only control the tutorial points at.
			if (isPveBackPressed) {
				Tools.drawCutImage(fb, "main_btn_pveback.png", MotoMain_PVEBack_X - 5,
						MotoMain_PVEBack_Y - 5, 200, 86, 255, false, null);
			} else {
				Tools.drawCutImage(fb, "main_btn_pveback.png", MotoMain_PVEBack_X,
						MotoMain_PVEBack_Y, 0, 0, 255, false, null);
			}
			Tools.drawCutImage(fb, "main_btn_pvecircle.png", MotoMain_PVEBack_X
					+ 70 + 10, MotoMain_PVEBack_Y + 10, 80, 74, 255, false,
					null);
			animateBanner("main_btn_pvecircle.png");
			Tools.drawCutImage(fb, "car_kaishi.png", MotoMain_PVEBack_X + 42,
					MotoMain_PVEBack_Y + 22, 0, 0, 255, false, null);
		} else if (GameClient.getInstance().getUser().getTeachState() == 1) {
			// The second tutorial step runs only when user guide 5 is flagged and track 2 is
			// selected. Otherwise this frame gets no overlay.
			if (CarClientManager.getInstance().getUserGuide(5)
					&& SelectedTrackId == 2) {
				// The screen is darkened in this step as well, and the goals panel drawn next sits
				// above the dark layer.
				Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255,
						false, null);
				Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255,
						false, null);

				if (SelectedTrackId != 401) {
					switch (TrackManager.getInstance()
							.getTrackById(SelectedTrackId).getGameType()) {
					case 0:// 排行赛
						if (UserTrackManager.getInstance().getUserTrackById(
								SelectedTrackId) != null) {
							System.out
									.println("UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).getMaxStar():"
											+ UserTrackManager
													.getInstance()
													.getUserTrackById(
															SelectedTrackId)
													.getMaxStar());
							System.out
									.println("UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).isFirstReward():"
											+ UserTrackManager
													.getInstance()
													.getUserTrackById(
															SelectedTrackId)
													.isFirstReward());
							if (UserTrackManager.getInstance()
									.getUserTrackById(SelectedTrackId)
									.isFirstReward()) {
								// A track whose first reward is flagged shows two stars fewer than
								// its stored maximum. For example, a stored maximum of 5 shows 3.
								// The rows below expect a result from 0 to 3.
								starCount = UserTrackManager.getInstance()
										.getUserTrackById(SelectedTrackId)
										.getMaxStar() - 2;
							} else {
								starCount = UserTrackManager.getInstance()
										.getUserTrackById(SelectedTrackId)
										.getMaxStar();
							}
						} else {
							starCount = 0;
						}
						// The three rows light from the bottom up. A count of 3 lights every row,
						// 2 lights the lower two, and 1 lights only the bottom row. A count of 0,
						// or any value outside 0 to 3, leaves every row dim.
						if (starCount == 3) {
							Tools.drawCutImage(fb, "car_PVE_star.png",
									pve_saidaoxinxi_X + 18,
									pve_saidaoxinxi_Y + 132, 0, 0, 255, false,
									null);
						} else {
							Tools.drawCutImage(fb, "car_PVE_star2.png",
									pve_saidaoxinxi_X + 18,
									pve_saidaoxinxi_Y + 132, 0, 0, 255, false,
									null);
						}
						FontTexture.drawFont(fb, "获得比赛冠军",
								pve_saidaoxinxi_X + 53,
								pve_saidaoxinxi_Y + 135, -1, 20);
						if (starCount == 3 || starCount == 2) {
							Tools.drawCutImage(fb, "car_PVE_star.png",
									pve_saidaoxinxi_X + 18,
									pve_saidaoxinxi_Y + 132 + 30, 0, 0, 255,
									false, null);
						} else {
							Tools.drawCutImage(fb, "car_PVE_star2.png",
									pve_saidaoxinxi_X + 18,
									pve_saidaoxinxi_Y + 132 + 30, 0, 0, 255,
									false, null);
						}
						FontTexture.drawFont(fb, "获得比赛亚军",
								pve_saidaoxinxi_X + 53,
								pve_saidaoxinxi_Y + 135 + 30, -1, 20);
						if (starCount == 3 || starCount == 2 || starCount == 1) {
							Tools.drawCutImage(fb, "car_PVE_star.png",
									pve_saidaoxinxi_X + 18,
									pve_saidaoxinxi_Y + 132 + 60, 0, 0, 255,
									false, null);
						} else {
							Tools.drawCutImage(fb, "car_PVE_star2.png",
									pve_saidaoxinxi_X + 18,
									pve_saidaoxinxi_Y + 132 + 60, 0, 0, 255,
									false, null);
						}
						FontTexture.drawFont(fb, "获得比赛季军",
								pve_saidaoxinxi_X + 53,
								pve_saidaoxinxi_Y + 135 + 60, -1, 20);
						Tools.drawCutImage(fb, "car_zhunbei_jiangli_kuang.png",
								pve_saidaoxinxi_X + 167,
								pve_saidaoxinxi_Y + 134, 0, 0, 255, false, null);
						FontTexture.drawFont(fb, "过关奖励",
								pve_saidaoxinxi_X + 180,
								pve_saidaoxinxi_Y + 134 + 5,
								Color.rgb(0xd8, 0x7c, 0x0f), 18);
						Tools.drawCutImage(fb, "car_qiandao_lingjian.png",
								pve_saidaoxinxi_X + 175,
								pve_saidaoxinxi_Y + 158, 0, 0, 255, false, null);
						// The check mark shows for any nonzero count, including values outside 0
						// to 3, so it can appear while all three star rows are dim.
						if (starCount != 0) {
							Tools.drawCutImage(fb,
									"car_xinnian_denglujiangli_tubiao_duigou.png",
									pve_saidaoxinxi_X + 180,
									pve_saidaoxinxi_Y + 163, 0, 0, 255, false,
									null);
						}
						// Tracks with id 3 or lower show a reward count of 5, and every other
						// track shows 2.
						if (SelectedTrackId <= 3) {
							FontTexture.drawFont(fb, "X 5",
									pve_saidaoxinxi_X + 225,
									pve_saidaoxinxi_Y + 197,
									Color.rgb(0xd8, 0x7c, 0x0f), 15);
						} else {
							FontTexture.drawFont(fb, "X 2",
									pve_saidaoxinxi_X + 225,
									pve_saidaoxinxi_Y + 197,
									Color.rgb(0xd8, 0x7c, 0x0f), 15);
						}
						break;

					case 1:// 计时赛
						// The time targets are 70%, 85% and 100% of the track's initial time, from
						// the top row down. Integer division truncates them, so an initTime of 95
						// shows 66, 80 and 95 seconds.
						int initTime = TrackManager.getInstance()
								.getTrackById(SelectedTrackId).getInitTime();
						if (UserTrackManager.getInstance().getUserTrackById(
								SelectedTrackId) != null) {
							System.out
									.println("UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).getMaxStar():"
											+ UserTrackManager
													.getInstance()
													.getUserTrackById(
															SelectedTrackId)
													.getMaxStar());
							System.out
									.println("UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).isFirstReward():"
											+ UserTrackManager
													.getInstance()
													.getUserTrackById(
															SelectedTrackId)
													.isFirstReward());
							if (UserTrackManager.getInstance()
									.getUserTrackById(SelectedTrackId)
									.isFirstReward()) {
								starCount = UserTrackManager.getInstance()
										.getUserTrackById(SelectedTrackId)
										.getMaxStar() - 2;
							} else {
								starCount = UserTrackManager.getInstance()
										.getUserTrackById(SelectedTrackId)
										.getMaxStar();
							}
						} else {
							starCount = 0;
						}
						if (starCount == 3) {
							Tools.drawCutImage(fb, "car_PVE_star.png",
									pve_saidaoxinxi_X + 18,
									pve_saidaoxinxi_Y + 132, 0, 0, 255, false,
									null);
						} else {
							Tools.drawCutImage(fb, "car_PVE_star2.png",
									pve_saidaoxinxi_X + 18,
									pve_saidaoxinxi_Y + 132, 0, 0, 255, false,
									null);
						}
						FontTexture.drawFont(fb, (initTime * 7 / 10) + "秒完成比赛",
								pve_saidaoxinxi_X + 53,
								pve_saidaoxinxi_Y + 135, -1, 20);
						if (starCount == 3 || starCount == 2) {
							Tools.drawCutImage(fb, "car_PVE_star.png",
									pve_saidaoxinxi_X + 18,
									pve_saidaoxinxi_Y + 132 + 30, 0, 0, 255,
									false, null);
						} else {
							Tools.drawCutImage(fb, "car_PVE_star2.png",
									pve_saidaoxinxi_X + 18,
									pve_saidaoxinxi_Y + 132 + 30, 0, 0, 255,
									false, null);
						}
						FontTexture.drawFont(fb,
								(initTime * 85 / 100) + "秒完成比赛",
								pve_saidaoxinxi_X + 53,
								pve_saidaoxinxi_Y + 135 + 30, -1, 20);
						if (starCount == 3 || starCount == 2 || starCount == 1) {
							Tools.drawCutImage(fb, "car_PVE_star.png",
									pve_saidaoxinxi_X + 18,
									pve_saidaoxinxi_Y + 132 + 60, 0, 0, 255,
									false, null);
						} else {
							Tools.drawCutImage(fb, "car_PVE_star2.png",
									pve_saidaoxinxi_X + 18,
									pve_saidaoxinxi_Y + 132 + 60, 0, 0, 255,
									false, null);
						}
						FontTexture
								.drawFont(fb, initTime + "秒完成比赛",
										pve_saidaoxinxi_X + 53,
										pve_saidaoxinxi_Y + 135 + 60, -1, 20);
						Tools.drawCutImage(fb, "car_zhunbei_jiangli_kuang.png",
								pve_saidaoxinxi_X + 167,
								pve_saidaoxinxi_Y + 134, 0, 0, 255, false, null);
						FontTexture.drawFont(fb, "过关奖励",
								pve_saidaoxinxi_X + 180,
								pve_saidaoxinxi_Y + 134 + 5,
								Color.rgb(0xd8, 0x7c, 0x0f), 18);
						Tools.drawCutImage(fb, "car_qiandao_lingjian.png",
								pve_saidaoxinxi_X + 175,
								pve_saidaoxinxi_Y + 158, 0, 0, 255, false, null);
						if (starCount != 0) {
							Tools.drawCutImage(fb,
									"car_xinnian_denglujiangli_tubiao_duigou.png",
									pve_saidaoxinxi_X + 180,
									pve_saidaoxinxi_Y + 163, 0, 0, 255, false,
									null);
						}
						if (SelectedTrackId <= 3) {
							FontTexture.drawFont(fb, "X 5",
									pve_saidaoxinxi_X + 225,
									pve_saidaoxinxi_Y + 197,
									Color.rgb(0xd8, 0x7c, 0x0f), 15);
						} else {
							FontTexture.drawFont(fb, "X 2",
									pve_saidaoxinxi_X + 225,
									pve_saidaoxinxi_Y + 197,
									Color.rgb(0xd8, 0x7c, 0x0f), 15);
						}
						break;

					case 2:
						// This branch reads the same star count as the others, but it skips the
						// debug printing.
						if (UserTrackManager.getInstance().getUserTrackById(
								SelectedTrackId) != null) {
							if (UserTrackManager.getInstance()
									.getUserTrackById(SelectedTrackId)
									.isFirstReward()) {
								starCount = UserTrackManager.getInstance()
										.getUserTrackById(SelectedTrackId)
										.getMaxStar() - 2;
							} else {
								starCount = UserTrackManager.getInstance()
										.getUserTrackById(SelectedTrackId)
										.getMaxStar();
							}
						} else {
							starCount = 0;
						}
						if (starCount == 3) {
							Tools.drawCutImage(fb, "car_PVE_star.png",
									pve_saidaoxinxi_X + 18,
									pve_saidaoxinxi_Y + 132, 0, 0, 255, false,
									null);
						} else {
							Tools.drawCutImage(fb, "car_PVE_star2.png",
									pve_saidaoxinxi_X + 18,
									pve_saidaoxinxi_Y + 132, 0, 0, 255, false,
									null);
						}
						FontTexture.drawFont(fb, "提前20秒完成比赛",
								pve_saidaoxinxi_X + 50,
								pve_saidaoxinxi_Y + 135, -1, 16);
						if (starCount == 3 || starCount == 2) {
							Tools.drawCutImage(fb, "car_PVE_star.png",
									pve_saidaoxinxi_X + 18,
									pve_saidaoxinxi_Y + 132 + 30, 0, 0, 255,
									false, null);
						} else {
							Tools.drawCutImage(fb, "car_PVE_star2.png",
									pve_saidaoxinxi_X + 18,
									pve_saidaoxinxi_Y + 132 + 30, 0, 0, 255,
									false, null);
						}
						FontTexture.drawFont(fb, "提前10秒完成比赛",
								pve_saidaoxinxi_X + 50,
								pve_saidaoxinxi_Y + 135 + 30, -1, 16);
						if (starCount == 3 || starCount == 2 || starCount == 1) {
							Tools.drawCutImage(fb, "car_PVE_star.png",
									pve_saidaoxinxi_X + 18,
									pve_saidaoxinxi_Y + 132 + 60, 0, 0, 255,
									false, null);
						} else {
							Tools.drawCutImage(fb, "car_PVE_star2.png",
									pve_saidaoxinxi_X + 18,
									pve_saidaoxinxi_Y + 132 + 60, 0, 0, 255,
									false, null);
						}
						FontTexture
								.drawFont(fb, "击败赛道首领",
										pve_saidaoxinxi_X + 50,
										pve_saidaoxinxi_Y + 135 + 60, -1, 16);
						Tools.drawCutImage(fb, "car_zhunbei_jiangli_kuang.png",
								pve_saidaoxinxi_X + 167,
								pve_saidaoxinxi_Y + 134, 0, 0, 255, false, null);
						FontTexture.drawFont(fb, "过关奖励",
								pve_saidaoxinxi_X + 180,
								pve_saidaoxinxi_Y + 134 + 5,
								Color.rgb(0xd8, 0x7c, 0x0f), 18);
						Tools.drawCutImage(fb, "car_qiandao_lingjian.png",
								pve_saidaoxinxi_X + 175,
								pve_saidaoxinxi_Y + 158, 0, 0, 255, false, null);
						if (starCount != 0) {
							Tools.drawCutImage(fb,
									"car_xinnian_denglujiangli_tubiao_duigou.png",
									pve_saidaoxinxi_X + 180,
									pve_saidaoxinxi_Y + 163, 0, 0, 255, false,
									null);
						}
						if (SelectedTrackId <= 3) {
							FontTexture.drawFont(fb, "X 5",
									pve_saidaoxinxi_X + 225,
									pve_saidaoxinxi_Y + 197,
									Color.rgb(0xd8, 0x7c, 0x0f), 15);
						} else {
							FontTexture.drawFont(fb, "X 2",
									pve_saidaoxinxi_X + 225,
									pve_saidaoxinxi_Y + 197,
									Color.rgb(0xd8, 0x7c, 0x0f), 15);
						}
						break;

					case 3:// 破坏赛
						// The opponent targets are 130%, 115% and 100% of rankCond, from the top
						// row down. Integer division truncates them, so a rankCond of 10 shows 13,
						// 11 and 10. A small rankCond such as 3 gives 3 on every row.
						int rankCond = TrackManager.getInstance()
								.getTrackById(SelectedTrackId).getRankCond();
						if (UserTrackManager.getInstance().getUserTrackById(
								SelectedTrackId) != null) {
							System.out
									.println("UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).getMaxStar():"
											+ UserTrackManager
													.getInstance()
													.getUserTrackById(
															SelectedTrackId)
													.getMaxStar());
							System.out
									.println("UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).isFirstReward():"
											+ UserTrackManager
													.getInstance()
													.getUserTrackById(
															SelectedTrackId)
													.isFirstReward());
							if (UserTrackManager.getInstance()
									.getUserTrackById(SelectedTrackId)
									.isFirstReward()) {
								starCount = UserTrackManager.getInstance()
										.getUserTrackById(SelectedTrackId)
										.getMaxStar() - 2;
							} else {
								starCount = UserTrackManager.getInstance()
										.getUserTrackById(SelectedTrackId)
										.getMaxStar();
							}
						} else {
							starCount = 0;
						}
						if (starCount == 3) {
							Tools.drawCutImage(fb, "car_PVE_star.png",
									pve_saidaoxinxi_X + 18,
									pve_saidaoxinxi_Y + 132, 0, 0, 255, false,
									null);
						} else {
							Tools.drawCutImage(fb, "car_PVE_star2.png",
									pve_saidaoxinxi_X + 18,
									pve_saidaoxinxi_Y + 132, 0, 0, 255, false,
									null);
						}
						FontTexture.drawFont(fb, "击败"
								+ (rankCond * 13 / 10 + "名对手"),
								pve_saidaoxinxi_X + 53,
								pve_saidaoxinxi_Y + 135, -1, 20);
						if (starCount == 3 || starCount == 2) {
							Tools.drawCutImage(fb, "car_PVE_star.png",
									pve_saidaoxinxi_X + 18,
									pve_saidaoxinxi_Y + 132 + 30, 0, 0, 255,
									false, null);
						} else {
							Tools.drawCutImage(fb, "car_PVE_star2.png",
									pve_saidaoxinxi_X + 18,
									pve_saidaoxinxi_Y + 132 + 30, 0, 0, 255,
									false, null);
						}
						FontTexture.drawFont(fb, "击败"
								+ (rankCond * 115 / 100 + "名对手"),
								pve_saidaoxinxi_X + 53,
								pve_saidaoxinxi_Y + 135 + 30, -1, 20);
						if (starCount == 3 || starCount == 2 || starCount == 1) {
							Tools.drawCutImage(fb, "car_PVE_star.png",
									pve_saidaoxinxi_X + 18,
									pve_saidaoxinxi_Y + 132 + 60, 0, 0, 255,
									false, null);
						} else {
							Tools.drawCutImage(fb, "car_PVE_star2.png",
									pve_saidaoxinxi_X + 18,
									pve_saidaoxinxi_Y + 132 + 60, 0, 0, 255,
									false, null);
						}
						FontTexture.drawFont(fb, "击败" + (rankCond + "名对手"),
								pve_saidaoxinxi_X + 53,
								pve_saidaoxinxi_Y + 135 + 60, -1, 20);
						Tools.drawCutImage(fb, "car_zhunbei_jiangli_kuang.png",
								pve_saidaoxinxi_X + 167,
								pve_saidaoxinxi_Y + 134, 0, 0, 255, false, null);
						FontTexture.drawFont(fb, "过关奖励",
								pve_saidaoxinxi_X + 180,
								pve_saidaoxinxi_Y + 134 + 5,
								Color.rgb(0xd8, 0x7c, 0x0f), 18);
						Tools.drawCutImage(fb, "car_qiandao_lingjian.png",
								pve_saidaoxinxi_X + 175,
								pve_saidaoxinxi_Y + 158, 0, 0, 255, false, null);
						if (starCount != 0) {
							Tools.drawCutImage(fb,
									"car_xinnian_denglujiangli_tubiao_duigou.png",
									pve_saidaoxinxi_X + 180,
									pve_saidaoxinxi_Y + 163, 0, 0, 255, false,
									null);
						}
						if (SelectedTrackId <= 3) {
							FontTexture.drawFont(fb, "X 5",
									pve_saidaoxinxi_X + 225,
									pve_saidaoxinxi_Y + 197,
									Color.rgb(0xd8, 0x7c, 0x0f), 15);
						} else {
							FontTexture.drawFont(fb, "X 2",
									pve_saidaoxinxi_X + 225,
									pve_saidaoxinxi_Y + 197,
									Color.rgb(0xd8, 0x7c, 0x0f), 15);
						}
						break;
					}
				} else {
					Tools.drawCutImage(fb, "car_jianglikuang.png",
							pve_jianglikuang_X, pve_jianglikuang_Y, 0, 0, 255,
							false, null);
					Tools.drawCutImage(fb, "car_ziti_mubiao.png",
							pve_changjing_X + 10, pve_changjing_Y + 135, 0, 0,
							255, false, null);
					Tools.drawCutImage(fb, "car_ziti_mubiao_6.png",
							pve_changjing_X + 85, pve_changjing_Y + 138, 0, 0,
							255, false, null);
				}

				// The arrow is moved up to the track goal panel for this step, and it shares the
				// same bounce counter as the first step.
				arrowX = 620;
				arrowY = 120;
				Tools.drawCutImage1(fb, "newcar_jiaoxue_jiantou.png", arrowX,
						(arrowY - 10 + arrowAlpha / 10), 0, 0, arrowAlpha / 10,
						false, null);
				Tools.drawCutImage(fb, "car_jiaoxue_fudongkuang.png", 104,
						ConfirmDisYAdd + 261, 426, 92, 255, false, null);
				Tools.drawCutImage(fb, "car_jiaoxue_meinv2.png", 380,
						ConfirmDisYAdd + 210, 0, 0, 255, false, null);

				if (ConfirmDisYAdd == 0) {
					int startX = 123;
					FontTexture.drawFont(fb, "您可以在比赛开始前确认关卡目标", startX,
							285, -1, 20);
					FontTexture.drawFont(fb, "完成任意目标就能解锁下一赛道！", startX,
							310, -1, 20);
				}
				// The start button is redrawn last so it sits above both the dark layer and the
				// hint box.
				if (isPveBackPressed) {
					Tools.drawCutImage(fb, "main_btn_pveback.png", MotoMain_PVEBack_X - 5,
							MotoMain_PVEBack_Y - 5, 200, 86, 255, false, null);
				} else {
					Tools.drawCutImage(fb, "main_btn_pveback.png", MotoMain_PVEBack_X,
							MotoMain_PVEBack_Y, 0, 0, 255, false, null);
				}
				Tools.drawCutImage(fb, "main_btn_pvecircle.png",
						MotoMain_PVEBack_X + 70 + 10, MotoMain_PVEBack_Y + 10,
						80, 74, 255, false, null);
				animateBanner("main_btn_pvecircle.png");
				Tools.drawCutImage(fb, "car_kaishi.png", MotoMain_PVEBack_X
						+ 42, MotoMain_PVEBack_Y + 22, 0, 0, 255, false, null);
			}
		}
	}

	// ---- merged from Render_Menu.23.java ----
/*
 *
 * 菜单界面渲染类
 * */

	/**
	 * 背包购买
	 * @param toolID
	 */
	private void buyItem(int toolID) {

		// Cases 1-3 cost 200 diamonds for 10 of a prop; cases 4-5 cost 10000 gold. An unlisted
		// toolID changes nothing here.
		switch (toolID) {
		case 1:
			if ((IsEnoughBuyDia(200))) {
				CarClientManager.getInstance().addChongCiProps(
						10);// 增加加速器道具
				CarClientManager.getInstance()
						.addDiamond(-200);// 扣除
				WritePoint.WritePoint_Server("2",
						WritePoint.b_buyboost, Render_Game.buyItemSource
								+ "", "0");
			} else {
				// Without enough diamonds, a payment flow for 200 starts and nothing is deducted
				// or granted in this call.
				MyPayInterface.GetIntance().Pay_Common(
						200,
						DopayListener.GetInstance(),0);
			}
			break;
		case 2:
			WritePoint.WritePoint_Server("2",
					WritePoint.b_buymil, "", "0");
			if ((IsEnoughBuyDia(200))) {
				CarClientManager.getInstance()
						.addDiamond(-200);// 扣除
				CarClientManager.getInstance().addDaoDanProps(
						10);// 增加导弹道具
				WritePoint.WritePoint_Server("2",
						WritePoint.b_buymil_add, Render_Game.buyItemSource
								+ "", "0");
			} else {
				MyPayInterface.GetIntance().Pay_Common(
						200,
						DopayListener.GetInstance(), 15);
			}
			break;
		case 3:
			WritePoint.WritePoint_Server("2",
					WritePoint.b_buyattack, "", "0");
			if ((IsEnoughBuyDia(200))) {
				WritePoint.WritePoint_Server("2",
						WritePoint.b_buyattack_add,
						Render_Game.buyItemSource + "", "0");
				CarClientManager.getInstance()
						.addDiamond(-200);// 扣除
				CarClientManager.getInstance().addShanDianProps(
						10);// 增加闪电道具
			} else {
				MyPayInterface.GetIntance().Pay_Common(
						200,
						DopayListener.GetInstance(), 17);
			}
			break;
		case 4:
			// IsEnoughGold is evaluated up to twice; 0 means the purchase goes through, 1 asks for
			// a gold exchange, any other value goes to the payment branch.
			if (IsEnoughGold(10000) == 0) {
				CarClientManager.getInstance().addGold(-10000);
				pvpStItem1 = true;
				Is_BuyDone1 = true;
				WritePoint.WritePoint_Server("2",
						WritePoint.b_buymil_add, Render_Game.buyItemSource
								+ "", "0");
			} else if (IsEnoughGold(10000) == 1) {
				IsExchangeGold = 1;
			} else {
				if (MainActivity.isDetailConfirm) {
					IsExchangeGold = 2;
				} else {
					MyPayInterface.GetIntance().Pay_Common(
							100);
				}
			}
			break;
		case 5:
			if (IsEnoughGold(10000) == 0) {
				// 35: 购买来自PVE界面
				if (buyItemType == 35) {
					pveStItem2 = true;
					// Is_BuyToolsBtn must already be allocated with at least four entries, or this
					// line throws.
					Is_BuyToolsBtn[3] = true;
				} else {
					pvpStItem2 = true;
					Is_BuyDone2 = true;
				}
				CarClientManager.getInstance().addGold(-10000);
				WritePoint.WritePoint_Server("2",
						WritePoint.b_buymil_add, Render_Game.buyItemSource
								+ "", "0");
			} else if (IsEnoughGold(10000) == 1) {
				IsExchangeGold = 1;
			} else {
				if (MainActivity.isDetailConfirm) {
					IsExchangeGold = 2;
				} else {
					MyPayInterface.GetIntance().Pay_Common(
							100);
				}
			}
			break;
		}
		// Is_ConfirmYBack is only set while no gold exchange is pending; IsExchangeGold is static
		// and is not reset here, so a value left from an earlier call also suppresses it.
		if (IsExchangeGold == 0)
			Is_ConfirmYBack = true;
	}

	// ---- merged from Render_Menu.24.java ----
/*
 * 菜单页渲染器
 */

	SimpleVector tempVector = null;

	/**
	 * Draws the track info panel for SelectedTrackId into fb. fb must be set and SelectedTrackId
	 * must be a track that TrackManager knows, because the track returned for it is dereferenced
	 * without a null check.
	 */
	private void drawTrackInfo() {
		// Track 401 skips all star and condition drawing. It only shows the reward frame and the
		// two fixed target images, and it never asks TrackManager for that track.
		if(SelectedTrackId!=401){
			int gametype=TrackManager.getInstance().getTrackById(SelectedTrackId).getGameType();
			
			// The game type picks how the three condition rows are worded. Types 0, 1 and 3 repeat
			// the same star logic, so a change to the thresholds or layout has to be made in every
			// case. Any other type draws nothing here but still draws the lower reward frame.
			switch(gametype){
			case 0:
			//获得星级
				if(UserTrackManager.getInstance().getUserTrackById(SelectedTrackId)!=null){
					System.out.println("UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).getMaxStar():"+UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).getMaxStar());
					System.out.println("UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).isFirstReward():"+UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).isFirstReward());
					if(UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).isFirstReward()){
						// When the first reward is flagged, two stars are taken off the stored
						// maximum. The two stars drawn in the lower reward frame further down
						// follow the same flag. For example, a max star of 5 with the flag gives 3
						// condition stars. A value below 2 with the flag goes negative, so every
						// row stays grey and no tick is drawn.
						starCount=UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).getMaxStar()-2;
					}else{
						starCount=UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).getMaxStar();
					}
				}else{
					starCount=0;
				}
				// The rows are cumulative. The top row lights only at 3 stars, the middle row at 2
				// or more and the bottom row at 1 or more, so a count of 2 lights the two lower
				// rows.
				if(starCount==3){
					Tools.drawCutImage(fb, "car_PVE_star.png", pve_saidaoxinxi_X+18,
							pve_saidaoxinxi_Y+132-0, 0, 0, 255, false, null);
				}else{
									Tools.drawCutImage(fb, "car_PVE_star2.png", pve_saidaoxinxi_X+18,
											pve_saidaoxinxi_Y+132-0, 0, 0, 255, false, null);
				}
			FontTexture.drawFont(
					fb, "获得比赛冠军", pve_saidaoxinxi_X + 53, pve_saidaoxinxi_Y + 135, -1,
					20.0F);
			
			if(starCount==3||starCount==2){
				Tools.drawCutImage(fb, "car_PVE_star.png", pve_saidaoxinxi_X+18,
						pve_saidaoxinxi_Y+132+30, 0, 0, 255, false, null);
			}else{
								Tools.drawCutImage(fb, "car_PVE_star2.png", pve_saidaoxinxi_X+18,
										pve_saidaoxinxi_Y+132+30, 0, 0, 255, false, null);
			}
		FontTexture.drawFont(
				fb, "获得比赛亚军", pve_saidaoxinxi_X + 53, pve_saidaoxinxi_Y + 135+30, -1,
				20.0F);
		
			if(starCount==3||starCount==2||starCount==1){
				Tools.drawCutImage(fb, "car_PVE_star.png", pve_saidaoxinxi_X+18,
						pve_saidaoxinxi_Y+132+60, 0, 0, 255, false, null);
			}else{
								Tools.drawCutImage(fb, "car_PVE_star2.png", pve_saidaoxinxi_X+18,
										pve_saidaoxinxi_Y+132+60, 0, 0, 255, false, null);
			}
		FontTexture.drawFont(
				fb, "获得比赛季军", pve_saidaoxinxi_X + 53, pve_saidaoxinxi_Y + 135+60, -1,
				20.0F);
		
			//奖励框
				Tools.drawCutImage(fb, "car_zhunbei_jiangli_kuang.png", pve_saidaoxinxi_X + 167,
						pve_saidaoxinxi_Y + 134, 0, 0, 255, false, null);
				FontTexture.drawFont(
						fb, "过关奖励", pve_saidaoxinxi_X + 180, pve_saidaoxinxi_Y + 134+5, Color
						.rgb(216, 124, 15),18.0F);
				//绘制奖励零件
				Tools.drawCutImage(fb, "car_qiandao_lingjian.png", pve_saidaoxinxi_X + 175,
						pve_saidaoxinxi_Y + 158, 0, 0, 255, false, null);
				// The tick over the part icon appears once at least one star is earned. It is left
				// out when the count is zero or negative.
				if(starCount!=0)
				Tools.drawCutImage(fb,"car_xinnian_denglujiangli_tubiao_duigou.png", pve_saidaoxinxi_X + 180, pve_saidaoxinxi_Y+163, 0,
						0, 255, false, null);
				// Track ids up to 3 show a part count of 5, and all other ids show 2. This check
				// sits in each case, so it also applies to every game type.
				if(SelectedTrackId<=3){
					FontTexture.drawFont(
							fb, "X 5",pve_saidaoxinxi_X + 225,
							pve_saidaoxinxi_Y + 197, Color
							.rgb(216, 124, 15),15.0F);
				}else{
					FontTexture.drawFont(
							fb, "X 2",pve_saidaoxinxi_X + 225,
							pve_saidaoxinxi_Y + 197, Color
							.rgb(216, 124, 15),15.0F);
				}
				
				break;
			case 1://时间赛
				//获得基础时间
				int inittime=TrackManager.getInstance().getTrackById(SelectedTrackId).getInitTime();
				if(UserTrackManager.getInstance().getUserTrackById(SelectedTrackId)!=null){
					System.out.println("UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).getMaxStar():"+UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).getMaxStar());
					System.out.println("UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).isFirstReward():"+UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).isFirstReward());
					if(UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).isFirstReward()){
						starCount=UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).getMaxStar()-2;
					}else{
						starCount=UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).getMaxStar();
					}
				}else{
					starCount=0;
				}
				if(starCount==3){
					Tools.drawCutImage(fb, "car_PVE_star.png", pve_saidaoxinxi_X+18,
							pve_saidaoxinxi_Y+132-0, 0, 0, 255, false, null);
				}else{
									Tools.drawCutImage(fb, "car_PVE_star2.png", pve_saidaoxinxi_X+18,
											pve_saidaoxinxi_Y+132-0, 0, 0, 255, false, null);
				}
			// The time thresholds use integer division, so they truncate. With an init time of 95
			// the rows read 66, 80 and 95 seconds, where 95*7/10 truncates from 66.5 and 95*85/100
			// from 80.75.
			FontTexture.drawFont(
					fb, (inittime*7/10)+"秒完成比赛", pve_saidaoxinxi_X + 53, pve_saidaoxinxi_Y + 135, -1,
					20.0F);
			
			if(starCount==3||starCount==2){
				Tools.drawCutImage(fb, "car_PVE_star.png", pve_saidaoxinxi_X+18,
						pve_saidaoxinxi_Y+132+30, 0, 0, 255, false, null);
			}else{
								Tools.drawCutImage(fb, "car_PVE_star2.png", pve_saidaoxinxi_X+18,
										pve_saidaoxinxi_Y+132+30, 0, 0, 255, false, null);
			}
		FontTexture.drawFont(
				fb, (inittime*85/100)+"秒完成比赛", pve_saidaoxinxi_X + 53, pve_saidaoxinxi_Y + 135+30, -1,
				20.0F);
		
			if(starCount==3||starCount==2||starCount==1){
				Tools.drawCutImage(fb, "car_PVE_star.png", pve_saidaoxinxi_X+18,
						pve_saidaoxinxi_Y+132+60, 0, 0, 255, false, null);
			}else{
								Tools.drawCutImage(fb, "car_PVE_star2.png", pve_saidaoxinxi_X+18,
										pve_saidaoxinxi_Y+132+60, 0, 0, 255, false, null);
			}
		FontTexture.drawFont(
				fb, inittime+"秒完成比赛", pve_saidaoxinxi_X + 53, pve_saidaoxinxi_Y + 135+60, -1,
				20.0F);
		
			//奖励框
				Tools.drawCutImage(fb, "car_zhunbei_jiangli_kuang.png", pve_saidaoxinxi_X + 167,
						pve_saidaoxinxi_Y + 134, 0, 0, 255, false, null);
				FontTexture.drawFont(
						fb, "过关奖励", pve_saidaoxinxi_X + 180, pve_saidaoxinxi_Y + 134+5, Color
						.rgb(216, 124, 15),18.0F);
				//绘制奖励零件
				Tools.drawCutImage(fb, "car_qiandao_lingjian.png", pve_saidaoxinxi_X + 175,
						pve_saidaoxinxi_Y + 158, 0, 0, 255, false, null);
				if(starCount!=0)
				Tools.drawCutImage(fb,"car_xinnian_denglujiangli_tubiao_duigou.png", pve_saidaoxinxi_X + 180, pve_saidaoxinxi_Y+163, 0,
						0, 255, false, null);
				if(SelectedTrackId<=3){
					FontTexture.drawFont(
							fb, "X 5",pve_saidaoxinxi_X + 225,
							pve_saidaoxinxi_Y + 197, Color
							.rgb(216, 124, 15),15.0F);
				}else{
					FontTexture.drawFont(
							fb, "X 2",pve_saidaoxinxi_X + 225,
							pve_saidaoxinxi_Y + 197, Color
							.rgb(216, 124, 15),15.0F);
				}
				break;
			// This type uses fixed condition texts. It also uses a smaller 16pt font and starts
			// the text 3px further left than the other types, which keeps the longer strings
			// inside the panel.
			case 2:
				if(UserTrackManager.getInstance().getUserTrackById(SelectedTrackId)!=null){
					
					if(UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).isFirstReward()){
						starCount=UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).getMaxStar()-2;
					}else{
						starCount=UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).getMaxStar();
					}
				}else{
					starCount=0;
				}
				if(starCount==3){
					Tools.drawCutImage(fb, "car_PVE_star.png", pve_saidaoxinxi_X+18,
							pve_saidaoxinxi_Y+132-0, 0, 0, 255, false, null);
				}else{
									Tools.drawCutImage(fb, "car_PVE_star2.png", pve_saidaoxinxi_X+18,
											pve_saidaoxinxi_Y+132-0, 0, 0, 255, false, null);
				}
			FontTexture.drawFont(
					fb, "提前20秒完成比赛", pve_saidaoxinxi_X + 50, pve_saidaoxinxi_Y + 135, -1,
					16.0F);
			
			if(starCount==3||starCount==2){
				Tools.drawCutImage(fb, "car_PVE_star.png", pve_saidaoxinxi_X+18,
						pve_saidaoxinxi_Y+132+30, 0, 0, 255, false, null);
			}else{
								Tools.drawCutImage(fb, "car_PVE_star2.png", pve_saidaoxinxi_X+18,
										pve_saidaoxinxi_Y+132+30, 0, 0, 255, false, null);
			}
		FontTexture.drawFont(
				fb, "提前10秒完成比赛", pve_saidaoxinxi_X + 50, pve_saidaoxinxi_Y + 135+30, -1,
				16.0F);
		
			if(starCount==3||starCount==2||starCount==1){
				Tools.drawCutImage(fb, "car_PVE_star.png", pve_saidaoxinxi_X+18,
						pve_saidaoxinxi_Y+132+60, 0, 0, 255, false, null);
			}else{
								Tools.drawCutImage(fb, "car_PVE_star2.png", pve_saidaoxinxi_X+18,
										pve_saidaoxinxi_Y+132+60, 0, 0, 255, false, null);
			}
		FontTexture.drawFont(
				fb, "击败赛道首领", pve_saidaoxinxi_X + 50, pve_saidaoxinxi_Y + 135+60, -1,
				16.0F);
		
			//奖励框
				Tools.drawCutImage(fb, "car_zhunbei_jiangli_kuang.png", pve_saidaoxinxi_X + 167,
						pve_saidaoxinxi_Y + 134, 0, 0, 255, false, null);
				FontTexture.drawFont(
						fb, "过关奖励", pve_saidaoxinxi_X + 180, pve_saidaoxinxi_Y + 134+5, Color
						.rgb(216, 124, 15),18.0F);
				//绘制奖励零件
				Tools.drawCutImage(fb, "car_qiandao_lingjian.png", pve_saidaoxinxi_X + 175,
						pve_saidaoxinxi_Y + 158, 0, 0, 255, false, null);
				if(starCount!=0)
				Tools.drawCutImage(fb,"car_xinnian_denglujiangli_tubiao_duigou.png", pve_saidaoxinxi_X + 180, pve_saidaoxinxi_Y+163, 0,
						0, 255, false, null);
				if(SelectedTrackId<=3){
					FontTexture.drawFont(
							fb, "X 5",pve_saidaoxinxi_X + 225,
							pve_saidaoxinxi_Y + 197, Color
							.rgb(216, 124, 15),15.0F);
				}else{
					FontTexture.drawFont(
							fb, "X 2",pve_saidaoxinxi_X + 225,
							pve_saidaoxinxi_Y + 197, Color
							.rgb(216, 124, 15),15.0F);
				}
				break;
			case 3:
				
				int ranknum=TrackManager.getInstance().getTrackById(SelectedTrackId).getRankCond();
				if(UserTrackManager.getInstance().getUserTrackById(SelectedTrackId)!=null){
					System.out.println("UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).getMaxStar():"+UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).getMaxStar());
					System.out.println("UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).isFirstReward():"+UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).isFirstReward());
					if(UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).isFirstReward()){
						starCount=UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).getMaxStar()-2;
					}else{
						starCount=UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).getMaxStar();
					}
				}else{
					starCount=0;
				}
				if(starCount==3){
					Tools.drawCutImage(fb, "car_PVE_star.png", pve_saidaoxinxi_X+18,
							pve_saidaoxinxi_Y+132-0, 0, 0, 255, false, null);
				}else{
									Tools.drawCutImage(fb, "car_PVE_star2.png", pve_saidaoxinxi_X+18,
											pve_saidaoxinxi_Y+132-0, 0, 0, 255, false, null);
				}
			// The rank counts also truncate. With a rank condition of 10 the rows read 13, 11 and
			// 10, because 10*115/100 is 11.5.
			FontTexture.drawFont(
					fb, "击败"+ranknum*13/10+"名对手", pve_saidaoxinxi_X + 53, pve_saidaoxinxi_Y + 135, -1,
					20.0F);
			
			if(starCount==3||starCount==2){
				Tools.drawCutImage(fb, "car_PVE_star.png", pve_saidaoxinxi_X+18,
						pve_saidaoxinxi_Y+132+30, 0, 0, 255, false, null);
			}else{
								Tools.drawCutImage(fb, "car_PVE_star2.png", pve_saidaoxinxi_X+18,
										pve_saidaoxinxi_Y+132+30, 0, 0, 255, false, null);
			}
		FontTexture.drawFont(
				fb, "击败"+ranknum*115/100+"名对手", pve_saidaoxinxi_X + 53, pve_saidaoxinxi_Y + 135+30, -1,
				20.0F);
		
			if(starCount==3||starCount==2||starCount==1){
				Tools.drawCutImage(fb, "car_PVE_star.png", pve_saidaoxinxi_X+18,
						pve_saidaoxinxi_Y+132+60, 0, 0, 255, false, null);
			}else{
								Tools.drawCutImage(fb, "car_PVE_star2.png", pve_saidaoxinxi_X+18,
										pve_saidaoxinxi_Y+132+60, 0, 0, 255, false, null);
			}
		FontTexture.drawFont(
				fb, "击败"+ranknum+"名对手", pve_saidaoxinxi_X + 53, pve_saidaoxinxi_Y + 135+60, -1,
				20.0F);
		
			//奖励框
				Tools.drawCutImage(fb, "car_zhunbei_jiangli_kuang.png", pve_saidaoxinxi_X + 167,
						pve_saidaoxinxi_Y + 134, 0, 0, 255, false, null);
				FontTexture.drawFont(
						fb, "过关奖励", pve_saidaoxinxi_X + 180, pve_saidaoxinxi_Y + 134+5, Color
						.rgb(216, 124, 15),18.0F);
				//绘制奖励零件
				Tools.drawCutImage(fb, "car_qiandao_lingjian.png", pve_saidaoxinxi_X + 175,
						pve_saidaoxinxi_Y + 158, 0, 0, 255, false, null);
				if(starCount!=0)
				Tools.drawCutImage(fb,"car_xinnian_denglujiangli_tubiao_duigou.png", pve_saidaoxinxi_X + 180, pve_saidaoxinxi_Y+163, 0,
						0, 255, false, null);
				if(SelectedTrackId<=3){
					FontTexture.drawFont(
							fb, "X 5",pve_saidaoxinxi_X + 225,
							pve_saidaoxinxi_Y + 197, Color
							.rgb(216, 124, 15),15.0F);
				}else{
					FontTexture.drawFont(
							fb, "X 2",pve_saidaoxinxi_X + 225,
							pve_saidaoxinxi_Y + 197, Color
							.rgb(216, 124, 15),15.0F);
				}
				break;
			}
		//奖励框
		Tools.drawCutImage(fb, "car_jianglikuang.png", pve_jianglikuang_X,
				pve_jianglikuang_Y, 0, 0, 255, false, null);
		Tools.drawCutImage(fb, "car_zhunbei_tubiao_tiaozhan.png", pve_jianglikuang_X+3,
				pve_jianglikuang_Y+3, 0, 0, 255, false, null);
		// The two stars in the lower reward frame, spaced 25px apart, are lit only while the user
		// track record exists and has its first reward flagged. A missing record shows both stars
		// grey.
		if(UserTrackManager.getInstance().getUserTrackById(SelectedTrackId)!=null){
			if(UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).isFirstReward()){
				
				Tools.drawCutImage(fb, "car_PVE_star.png", pve_jianglikuang_X+8,
						pve_jianglikuang_Y+51, 0, 0, 255, false, null);
				Tools.drawCutImage(fb, "car_PVE_star.png", pve_jianglikuang_X+8+25,
						pve_jianglikuang_Y+51, 0, 0, 255, false, null);
			}else{
				
				Tools.drawCutImage(fb, "car_PVE_star2.png", pve_jianglikuang_X+8,
						pve_jianglikuang_Y+51, 0, 0, 255, false, null);
				Tools.drawCutImage(fb, "car_PVE_star2.png", pve_jianglikuang_X+8+25,
						pve_jianglikuang_Y+51, 0, 0, 255, false, null);
			}
		}else{
			
			Tools.drawCutImage(fb, "car_PVE_star2.png", pve_jianglikuang_X+8,
					pve_jianglikuang_Y+51, 0, 0, 255, false, null);
			Tools.drawCutImage(fb, "car_PVE_star2.png", pve_jianglikuang_X+8+25,
					pve_jianglikuang_Y+51, 0, 0, 255, false, null);
		}
		// The reward name is taken straight from the track data and drawn next to the challenge
		// icon.
		String lubiao=TrackManager.getInstance().getTrackById(SelectedTrackId).getRewardName();
		FontTexture.drawFont(
				fb, lubiao, pve_jianglikuang_X+66, pve_jianglikuang_Y+55, -1,
				17.0F);

		}else{
			//奖励框
	Tools.drawCutImage(fb, "car_jianglikuang.png", pve_jianglikuang_X,
					pve_jianglikuang_Y, 0, 0, 255, false, null);
	Tools.drawCutImage(fb, "car_ziti_mubiao.png", pve_changjing_X+10,
			pve_changjing_Y+135, 0, 0, 255, false, null);
	Tools.drawCutImage(fb, "car_ziti_mubiao_6.png", pve_changjing_X+85,
			pve_changjing_Y+138, 0, 0, 255, false, null);
		}
		
	}

	// ---- merged from Render_Menu.25.java ----
/*
 * Class-level statics (fb, Is_TournamentLock, TournamentIndex, ConfirmDisYAdd, Teach_One) are
 * shared by every instance, so changing them here affects any other user of this class.
 */

    SimpleVector firstVector = null;

    SimpleVector secondVector = null;

    SimpleVector thirdVector = null;

    float[] firstPoint = {0.0F, 0.0F};

    float[] secondPoint = {0.0F, 0.0F};

    float[] thirdPoint = {0.0F, 0.0F};

    // Maps the item index to a pay code; telecom users get their own code table.
    private static void payForItem(int item) {
        int type = 2;
        int betCode = 0;
        if (PubUtil.getPhoneNumberType(MainActivity.mcontext) == 3 && MainActivity.isOpenTelecommunicationNeed) {
            // Items with no case here, such as 4, keep betCode 0.
            switch (item) {
                case 0:
                    betCode = 2;
                    break;
                case 1:
                    betCode = 4;
                    break;
                case 2:
                    betCode = 1;
                    break;
                case 3:
                    betCode = 3;
                    break;
                case 5:
                    betCode = 16;
                    break;
                case 6:
                    betCode = 17;
                    break;
                case 7:
                    betCode = 18;
                    break;
            }
            // Telecom items 0-4 go through Pay; 5 and above go through Pay_ForAlipay.
            if (item < 5) {
                MyPayInterface.GetIntance().Pay("", betCode);
            } else {
                MyPayInterface.GetIntance().Pay_ForAlipay("", betCode);
            }
        } else {
            // Item 1 keeps the initial type of 2. Items outside 0-8 get 0.
            switch (item) {
                case 0:
                    type = 5;
                    break;
                case 2:
                    type = 4;
                    break;
                case 4:
                    type = 3;
                    break;
                case 3:
                    type = 1;
                    break;
                case 5:
                    type = 0;
                    break;
                case 6:
                    type = 16;
                    break;
                case 7:
                    type = 17;
                    break;
                case 8:
                    type = 18;
                    break;
                case 1:
                    break;
                default:
                    type = 0;
                    break;
            }
            // This cutoff is 6, not 5, so item 5 (type 0) still uses Pay here.
            if (item < 6) {
                MyPayInterface.GetIntance().Pay("", type);
            } else {
                MyPayInterface.GetIntance().Pay_ForAlipay("", type);
            }
        }
    }

    /**
     * The two tutorial conditions must match the ones in drawTeachScreen. Otherwise the teach
     * screen would be entered without its matching overlay branch.
     */
    private void drawTournament() {
        if (GameClient.getInstance().getUser().getTeachState() == 0 && Teach_One == 13) {
            drawTeachScreen();
        } else if (GameClient.getInstance().getUser().getTeachState() == 1
                && CarClientManager.getInstance().getUserGuide(4)) {
            drawTeachScreen();
        } else {
            drawStageItems();
            Tools.drawCutImage(fb, "car_PVE_bg_tiao_up.png", 0, 0, 0, 0, 255, false, null);
            drawPlayerInfo();
            // The festival leaves are drawn before the panels, and the pillar after them, so the
            // pillar layers on top.
            if (MainActivity.isDragonBoatFestival) {
                Tools.drawCutImage(fb, "car_zhujiemian_yezi2.png", 0, 62, 0, 0, 255, false, null);
                Tools.drawCutImage(fb, "car_zhujiemian_yezi1.png", 123, 49, 0, 0, 255, false, null);
                Tools.drawCutImage(fb, "car_zhujiemian_yezi1.png", 745, 49, 0, 0, 255, false, null);
                Tools.drawCutImage(fb, "car_zhujiemian_yezi2.png", 676, 60, 0, 0, 255, false, null);
            }

            // The locked panel is drawn when the entry for this tournament is false.
            // TournamentIndex must be a valid index into Is_TournamentLock.
            if (!Is_TournamentLock[TournamentIndex]) {
                drawLockedPanel();
            }
            Tools.drawCutImage(fb, "car_PVE_bg_tiao.png", NewStage_BgTopX, NewStage_BgTopY, 0, 0, 255, false, null);

            String str_StageGrade = "";
            // Indexes outside 0-6 leave an empty grade, and only the "赛季" prefix is shown.
            switch (TournamentIndex) {
                case 0:
                    str_StageGrade = "一：预热";
                    break;
                case 1:
                    str_StageGrade = "二：对抗";
                    break;
                case 2:
                    str_StageGrade = "三：扩散";
                    break;
                case 3:
                    str_StageGrade = "四：暴怒";
                    break;
                case 4:
                    str_StageGrade = "五：临界";
                    break;
                case 5:
                    str_StageGrade = "六：极限";
                    break;
                case 6:
                    str_StageGrade = "七：过载";
                    break;
            }
            FontTexture.drawFont(fb, "赛季" + str_StageGrade, NewStage_BgTopX + 339, NewStage_BgTopY + 5, -1, 20);
            Tools.drawCutImage(fb, "car_PVE_star.png", NewStage_BgTopX + 703, NewStage_BgTopY + 5, 0, 0, 255, false,
                    null);
            // Each season shows a fixed total of 70 stars.
            FontTexture.drawFont(fb, UserTrackManager.getInstance().getUserSeasonStar(TournamentIndex) + "/70",
                    NewStage_BgTopX + 703 + 50, NewStage_BgTopY + 10, -1, 20);
            drawTournamentBar(TournamentIndex);

            if (Is_TournamentLock[TournamentIndex]) {
                // The pressed state draws 5 px up and left, with an explicit 200x86 size.
                if (isPveBackPressed) {
                    Tools.drawCutImage(fb, "main_btn_pveback.png", MotoMain_PVEBack_X - 5, MotoMain_PVEBack_Y - 5, 200,
                            86, 255, false, null);
                } else {
                    Tools.drawCutImage(fb, "main_btn_pveback.png", MotoMain_PVEBack_X, MotoMain_PVEBack_Y, 0, 0, 255,
                            false, null);
                }
                Tools.drawCutImage(fb, "main_btn_pvecircle.png", MotoMain_PVEBack_X + 70 + 10, MotoMain_PVEBack_Y + 10,
                        80, 74, 255, false, null);
                animateBanner("main_btn_pvecircle.png");
                Tools.drawCutImage(fb, "car_PVE_ziti_bisai.png", MotoMain_PVEBack_X + 42, MotoMain_PVEBack_Y + 22, 0, 0,
                        255, false, null);
            }
            if (MainActivity.isDragonBoatFestival) {
                Tools.drawCutImage(fb, "car_zhujiemian_yezi3.png", 0, 273, 0, 0, 255, false, null);
                Tools.drawCutImage(fb, "car_xuanguan_zhuzi.png", 0, 349, 0, 0, 255, false, null);
            }

        }
    }

    /**
     * This is the tutorial version of drawTournament, always fixed on season 0. It then dims the
     * screen and redraws only the card the player is meant to tap.
     */
    private void drawTeachScreen() {
        drawStageItems();
        Tools.drawCutImage(fb, "car_PVE_bg_tiao_up.png", 0, 0, 0, 0, 255, false, null);
        drawPlayerInfo();
        if (!Is_TournamentLock[0]) {
            drawLockedPanel();
        }

        Tools.drawCutImage(fb, "car_PVE_bg_tiao.png", NewStage_BgTopX, NewStage_BgTopY, 0, 0, 255, false, null);

        FontTexture.drawFont(fb, "赛季" + "一：预热", NewStage_BgTopX + 339, NewStage_BgTopY + 5, -1, 20);
        Tools.drawCutImage(fb, "car_PVE_star.png", NewStage_BgTopX + 703, NewStage_BgTopY + 5, 0, 0, 255, false, null);
        FontTexture.drawFont(fb, UserTrackManager.getInstance().getUserSeasonStar(0) + "/70",
                NewStage_BgTopX + 703 + 50, NewStage_BgTopY + 10, -1, 20);
        drawTournamentBar(0);
        if (isPveBackPressed) {
            Tools.drawCutImage(fb, "main_btn_pveback.png", MotoMain_PVEBack_X - 5, MotoMain_PVEBack_Y - 5, 200, 86,
                    255, false, null);
        } else {
            Tools.drawCutImage(fb, "main_btn_pveback.png", MotoMain_PVEBack_X, MotoMain_PVEBack_Y, 0, 0, 255, false,
                    null);
        }
        Tools.drawCutImage(fb, "main_btn_pvecircle.png", MotoMain_PVEBack_X + 70 + 10, MotoMain_PVEBack_Y + 10, 80, 74,
                255, false, null);
        animateBanner("main_btn_pvecircle.png");
        if (Is_TournamentLock[0]) {
            Tools.drawCutImage(fb, "car_PVE_ziti_bisai.png", MotoMain_PVEBack_X + 42, MotoMain_PVEBack_Y + 22, 0, 0,
                    255, false, null);
        } else {
            Tools.drawCutImage(fb, "car_PVE_ziti_jiesuo.png", MotoMain_PVEBack_X + 42, MotoMain_PVEBack_Y + 22, 0, 0,
                    255, false, null);
        }
        // Pulse the guide arrow back and forth between 19 and 100
        if (arrowReverse) {
            // The alpha starts at 1 and steps by 3. Going up, it reaches exactly 100 after 33
            // steps. Going down, it reaches exactly 19 after 27 steps. Changing the step or the
            // bounds changes where it turns.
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
        // ConfirmDisYAdd is updated before the hint box is drawn, so the box slides using this
        // frame's offset.
        updateConfirmBack();
        if (GameClient.getInstance().getUser().getTeachState() == 0 && Teach_One == 13) {
            Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
            Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
            // The highlighted card is redrawn after the black layers so it stays visible above the
            // dimming. Its position must match card 1 in drawStageItems.
            drawStageCard(StageItemX, StageItemY, 0, 0, 1);
            arrowX = 284;
            arrowY = 130;

            // Dividing arrowAlpha by 10 gives 1-10. This is used both as the alpha argument and to
            // shift the arrow left by up to 10 px, so it bobs as it pulses.
            Tools.drawCutImage1(fb, "newcar_jiaoxue_jiantou2.png", arrowX + 10 - arrowAlpha / 10, arrowY, 0, 0,
                    arrowAlpha / 10, false, null);
            Tools.drawCutImage(fb, "car_jiaoxue_fudongkuang.png", 154, ConfirmDisYAdd + 261, 426, 92, 255, false, null);
            Tools.drawCutImage(fb, "car_jiaoxue_meinv2.png", 390, ConfirmDisYAdd + 210, 0, 0, 255, false, null);
            // The hint text appears only once the box has settled at offset 0.
            if (ConfirmDisYAdd == 0) {

                FontTexture.drawFont(fb, "请选择第一个赛道", 173, 300, -1, 20);
            }
        } else if (GameClient.getInstance().getUser().getTeachState() == 1
                && CarClientManager.getInstance().getUserGuide(4)) {
            Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
            Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
            // This is the second column (x + 254), matching column 1 of the first row in
            // drawStageItems.
            drawStageCard(StageItemX + 254, StageItemY, 1, 0, 2);
            arrowX = 529;
            arrowY = 132;
            Tools.drawCutImage1(fb, "newcar_jiaoxue_jiantou2.png", arrowX + 10 - arrowAlpha / 10, arrowY, 0, 0,
                    arrowAlpha / 10, false, null);
            Tools.drawCutImage(fb, "car_jiaoxue_fudongkuang.png", 157, ConfirmDisYAdd + 304, 426, 92, 255, false, null);
            Tools.drawCutImage(fb, "car_jiaoxue_meinv2.png", 393, ConfirmDisYAdd + 253, 0, 0, 255, false, null);
            if (ConfirmDisYAdd == 0) {

                {
                    FontTexture.drawFont(fb, "去赏金赛道上击败那些飞车党", 175, 329, -1, 20);
                }
                {
                    FontTexture.drawFont(fb, "你能得到相当丰厚的奖励哦！", 175, 354, -1, 20);
                }
            }

        }
    }

    private void drawLockedPanel() {
        Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
        Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
        if (Is_BtnBackPre) {
            Tools.drawCutImage(fb, "car_button_fanhui.png", MotoMain_BtnBack_X + 3, MotoMain_BtnBack_Y + 3, 47, 33,
                    255, false, null);
        } else {
            Tools.drawCutImage(fb, "car_button_fanhui.png", MotoMain_BtnBack_X, MotoMain_BtnBack_Y, 0, 0, 255, false,
                    null);
        }
        FontTexture.drawFont(fb, "需要：", NewStage_BgTopX + 260, NewStage_BgTopY + 42, -1, 25);

        Tools.drawCutImage(fb, "car_PVE_star.png", NewStage_BgTopX + 260 + 60, NewStage_BgTopY + 40, 0, 0, 255, false,
                null);
        // The requirement shown is the star count of the previous season (TournamentIndex - 1).
        FontTexture.drawFont(fb, UserTrackManager.getInstance().getSeasonStar(TournamentIndex - 1) + " 您已获得",
                NewStage_BgTopX + 260 + 60 + 30, NewStage_BgTopY + 42, -1, 25.0f);

        Tools.drawCutImage(fb, "car_PVE_star.png", NewStage_BgTopX + 260 + 60 + 40 + 120, NewStage_BgTopY + 40, 0, 0,
                255, false, null);
        FontTexture.drawFont(fb, UserTrackManager.getInstance().getCountStar() + "",
                NewStage_BgTopX + 260 + 60 + 40 + 120 + 25, NewStage_BgTopY + 45, -1, 25.0f);

        FontTexture.drawFont(fb, "或者使用 “赛季解锁” 立即解锁！", NewStage_BgTopX + 262, NewStage_BgTopY + 81, -1, 22);

        Tools.drawCutImage(fb, "main_car_lock.png", NewStage_BgTopX + 346, NewStage_BgTopY + 117, 0, 0, 255, false,
                null);
        FontTexture.drawFont(fb, "花费3000钻石，立即购买“赛季解锁”！", NewStage_BgTopX + 210,
                NewStage_BgTopY + 234, 0xFFFFFF00, 25);
        Tools.drawCutImage(fb, "car_goumaidaoju_button_goumai.png", NewStage_BgTopX + 362, NewStage_BgTopY + 268, 0, 0,
                255, false, null);

    }

    /**
     * Draws a grid of 5 rows by 3 columns, spaced 254 px across and 136 px down.
     */
    private void drawStageItems() {
        for (int j = 0; j < 5; j++) {
            for (int i = 0; i < 3; i++) {
                // The first row uses the card order 1, 0, 2, and only its middle card gets 1 as
                // the third argument.
                if (j == 0) {
                    if (i == 0) {
                        drawStageCard(StageItemX + i * 254, StageItemY + j * 136, 0, TournamentIndex, 1);
                    } else if (i == 1) {
                        drawStageCard(StageItemX + i * 254, StageItemY + j * 136, 1, TournamentIndex, 0);
                    } else if (i == 2) {
                        drawStageCard(StageItemX + i * 254, StageItemY + j * 136, 0, TournamentIndex, 2);
                    }
                } else {
                    // Later rows number cards as j * 3 + i. For example, row 1, column 2 is card
                    // 5, and the last card is 14.
                    drawStageCard(StageItemX + i * 254, StageItemY + j * 136, 0, TournamentIndex, j * 3 + i);
                }
            }
        }
    }

    /**
     * Returns a value chosen by type. 0 maps motoID to a tier: 4105 or below gives 0, 4106-4107
     * gives 2, 4108-4109 gives 3, above 4109 gives 4. 1 clamps laEndPercent into 0..10000. 2
     * scales Money in three linked pieces. Any other type gives 0. The passed laEndPercent is only
     * read for type 1.
     */
    public static int motoConpensate(int motoID, int laEndPercent, int Money, int type) {
        if (type == 0) {
            if (motoID > 4109) {
                laEndPercent = 4;
            } else if (motoID > 4107) {
                laEndPercent = 3;
            } else if (motoID > 4105) {
                laEndPercent = 2;
            } else {
                laEndPercent = 0;
            }

        } else if (type == 1) {
            if (laEndPercent > 10000) {
                laEndPercent = 10000;
            } else if (laEndPercent <= 10000 && laEndPercent >= 0) {
                laEndPercent = laEndPercent;
            } else {
                laEndPercent = 0;
            }
        } else if (type == 2) {
            if (Money <= 1000000 && Money >= 0) {
                // Up to 1,000,000 the rate is 1%, so 1,000,000 yields 10000.
                laEndPercent = (int) (Money * 0.01);

            } else if (Money > 1000000 && Money <= 10000000) {
                // The middle piece starts at 10000, so the curve has no jump. For example,
                // 10,000,000 yields 10000 + 9,000,000 * 0.002 = 28000.
                laEndPercent = (int) (10000.0 + (Money - 1000000) * 0.002);
            } else if (Money > 10000000) {
                // The top piece starts at 28000 at 10,000,000. For example, 20,000,000 yields
                // 28000 + 10,000,000 * 0.0002 = 30000.
                laEndPercent = (int) (28000.0 + (Money - 10000000) * 0.0002);
            } else {
                // Negative Money falls through every range and gives 0.
                laEndPercent = 0;
            }
        } else {
            laEndPercent = 0;
        }
        return laEndPercent;
    }

	// ---- merged from Render_Menu.26.java ----

	/**
	 * 第一行天数，起始坐标。
	 */
	private int dayRowX1 = panelX + 150;
	/**
	 * Field initializers run in textual order, so these offsets depend on panelX and panelY being
	 * declared above them. Changing panelX or panelY later at runtime does not move the day rows,
	 * because the rows were fixed when the object was built.
	 */
	private int dayRowY1 = panelY + 130;
	/**
	 * 第二行天数，起始坐标。
	 */
	private int dayRowX2 = panelX + 150;
	/**
	 * The second row sits 93 px below the first, at panelY + 223 versus panelY + 130.
	 */
	private int dayRowY2 = panelY + 223;
	
	/**
	 * 画春节登陆奖励界面；
	 */
	private void drawChunjieLogin() {
		System.out.println("Draw_ChunjieLogin");
		// The frame is drawn first and the header strip over it, so later images draw on top of
		// both.
		Tools.drawCutImage(fb, "car_jingdian_kuang.png",
				panelX + 0, panelY + 0, 659, 413, 0xff, false, null);
		Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png",
				panelX + 0, panelY + 0, 659,  41, 0xff, false, null);
		Tools.drawCutImage(fb, "car_xinnian_denglujiangli_kuang.jpg",
				panelX + 12, panelY + 49, 0, 0, 0xff, false, null);
		// Each earlier day gets a check mark. Indices 0 to 5 go on the first row and 6 onward on
		// the second row, 80 px apart. For example, i = 7 lands at dayRowX2 + 10 + 80 = 309,
		// dayRowY2 + 24 = 282. No upper bound on DayIndex is checked here, so a large value keeps
		// stepping right past the panel edge.
		for (int i = 0; i < DayIndex; i++) {
			if (i < 6) {
				Tools.drawCutImage(fb, "car_xinnian_denglujiangli_tubiao_duigou.png",
						dayRowX1 + 10 + i * 80, dayRowY1 + 24, 0, 0, 0xff,
						false, null);
			} else {
				Tools.drawCutImage(fb, "car_xinnian_denglujiangli_tubiao_duigou.png",
						dayRowX2 + 10 + (i - 6) * 80, dayRowY2 + 24, 0, 0,
						0xff, false, null);
			}
		}
		if (!Is_ChunjieLingquDone) {// 未领取；
			// While the claim button is held, it is drawn at 0.9 scale to show the press.
			// Otherwise it is drawn at its normal size.
			if (isStartA) {// 按下；
				Tools.drawImageScale(fb, "car_xinnian_denglujiangli_button_lingqu.png",
						panelX + 245, panelY + 334, 0, 0, 0xff, false, null,
						0.9f);
			} else {// 未按下；
				Tools.drawCutCutImage(fb, "car_xinnian_denglujiangli_button_lingqu.png",
						panelX + 245, panelY + 334, 0, 0, 0xff, false, null);
			}
		} else {// 已领取；
			// Once today's reward is claimed, today's own slot, at index DayIndex, also gets a
			// check mark. It uses the same row split as the loop above, so the count of marks is
			// DayIndex + 1.
			if (DayIndex < 6) {
				Tools.drawCutImage(fb, "car_xinnian_denglujiangli_tubiao_duigou.png",
						dayRowX1 + 10 + DayIndex * 80, dayRowY1 + 24, 0, 0,
						0xff, false, null);
			} else {
				Tools.drawCutImage(fb, "car_xinnian_denglujiangli_tubiao_duigou.png",
						dayRowX2 + 10 + (DayIndex - 6) * 80, dayRowY2 + 24, 0,
						0, 0xff, false, null);
			}
			// The congratulation line shares its row with the reward icons, which start further
			// right at panelX + 322.
			FontTexture.drawFont(fb, "恭喜您获得：", panelX + 214, panelY + 334,
					-1, 20.0F);

			// The reward shown depends on DayIndex, starting at 0. Indices 0 to 11 have a layout.
			// Any other value falls to default and draws only the surrounding text and button,
			// with no reward icons.
			switch (DayIndex) {
			case 0:
				// Reward items sit on one line starting at panelX + 322. Each icon has its count
				// text 30 px to its right, and items are spaced about 60 to 80 px apart.
				Tools.drawCutImage(fb, "main_icon_gold.png", panelX + 322,
						panelY + 327, 0, 0, 0xff, false, null);// 1
				FontTexture.drawFont(fb, " X5000", panelX + 322 + 30,
						panelY + 327 + 10, -1, 20.0F);
				Tools.drawCutImage(fb, "car_goumai_daojv2.png", panelX + 322
						+ 80, panelY + 327, 30, 30, 0xff, false, null);// 1-1
				FontTexture.drawFont(fb, " X1", panelX + 322 + 80 + 30,
						panelY + 327 + 10, -1, 20.0F);
				Tools.drawCutImage(fb, "car_goumai_daojv1.png", panelX + 322
						+ 80 + 60, panelY + 327, 30, 30, 0xff, false, null);// 1-2
				FontTexture.drawFont(fb, " X1", panelX + 322 + 80 + 90,
						panelY + 327 + 10, -1, 20.0F);
				break;
			case 1:
				Tools.drawCutImage(fb, "main_icon_gold.png", panelX + 322,
						panelY + 327, 0, 0, 0xff, false, null);// 2
				FontTexture.drawFont(fb, " X5000", panelX + 322 + 30,
						panelY + 327 + 10, -1, 20.0F);
				Tools.drawCutImage(fb, "car_goumai_daojv3.png", panelX + 322
						+ 80, panelY + 327, 30, 30, 0xff, false, null);// 2-1
				FontTexture.drawFont(fb, " X1", panelX + 322 + 80 + 30,
						panelY + 327 + 10, -1, 20.0F);
				Tools.drawCutImage(fb, "car_goumai_daojv1.png", panelX + 322
						+ 80 + 60, panelY + 327, 30, 30, 0xff, false, null);// 2-2
				FontTexture.drawFont(fb, " X1", panelX + 322 + 80 + 90,
						panelY + 327 + 10, -1, 20.0F);
				break;
			case 2:
				Tools.drawCutImage(fb, "main_icon_gold.png", panelX + 322,
						panelY + 327, 0, 0, 0xff, false, null);// 3
				FontTexture.drawFont(fb, " X5000", panelX + 322 + 30,
						panelY + 327 + 10, -1, 20.0F);
				Tools.drawCutImage(fb, "car_goumai_daojv2.png", panelX + 322
						+ 80, panelY + 327, 30, 30, 0xff, false, null);// 3-1
				FontTexture.drawFont(fb, " X1", panelX + 322 + 80 + 30,
						panelY + 327 + 10, -1, 20.0F);
				Tools.drawCutImage(fb, "car_goumai_daojv1.png", panelX + 322
						+ 80 + 60, panelY + 327, 30, 30, 0xff, false, null);// 3-2
				FontTexture.drawFont(fb, " X1", panelX + 322 + 80 + 90,
						panelY + 327 + 10, -1, 20.0F);
				break;
			case 3:
				Tools.drawCutImage(fb, "main_icon_gold.png", panelX + 322,
						panelY + 327, 0, 0, 0xff, false, null);// 4
				FontTexture.drawFont(fb, " X5000", panelX + 322 + 30,
						panelY + 327 + 10, -1, 20.0F);
				Tools.drawCutImage(fb, "car_goumai_daojv3.png", panelX + 322
						+ 80, panelY + 327, 30, 30, 0xff, false, null);// 4-1
				FontTexture.drawFont(fb, " X1", panelX + 322 + 80 + 30,
						panelY + 327 + 10, -1, 20.0F);
				Tools.drawCutImage(fb, "car_goumai_daojv1.png", panelX + 322
						+ 80 + 60, panelY + 327, 30, 30, 0xff, false, null);// 4-2
				FontTexture.drawFont(fb, " X1", panelX + 322 + 80 + 90,
						panelY + 327 + 10, -1, 20.0F);
				break;
			case 4:
				// Indices 4 to 6 show a single item, so nothing is drawn in the second and third
				// item positions.
				Tools.drawCutImage(fb, "main_icon_dia.png", panelX + 322,
						panelY + 327, 0, 0, 0xff, false, null);// 5
				FontTexture.drawFont(fb, " X100", panelX + 322 + 30,
						panelY + 327 + 10, -1, 20.0F);
				break;
			case 5:
				Tools.drawCutImage(fb, "main_icon_dia.png", panelX + 322,
						panelY + 327, 0, 0, 0xff, false, null);// 6
				FontTexture.drawFont(fb, " X100", panelX + 322 + 30,
						panelY + 327 + 10, -1, 20.0F);
				break;
			case 6:
				Tools.drawCutImage(fb, "main_icon_dia.png", panelX + 322,
						panelY + 327, 0, 0, 0xff, false, null);// 7
				FontTexture.drawFont(fb, " X100", panelX + 322 + 30,
						panelY + 327 + 10, -1, 20.0F);
				break;
			case 7:
				Tools.drawCutImage(fb, "main_icon_gold.png", panelX + 322,
						panelY + 327, 0, 0, 0xff, false, null);// 8
				FontTexture.drawFont(fb, " X5000", panelX + 322 + 30,
						panelY + 327 + 10, -1, 20.0F);
				Tools.drawCutImage(fb, "main_icon_lingjian.png", panelX + 322
						+ 80, panelY + 327, 0, 0, 0xff, false, null);// 8-1
				FontTexture.drawFont(fb, " X20", panelX + 322 + 80 + 30,
						panelY + 327 + 10, -1, 20.0F);
				Tools.drawCutImage(fb, "car_goumai_daojv1.png", panelX + 322
						+ 80 + 60, panelY + 327, 30, 30, 0xff, false, null);// 8-2
				FontTexture.drawFont(fb, " X1", panelX + 322 + 80 + 90,
						panelY + 327 + 10, -1, 20.0F);
				break;
			case 8:
				Tools.drawCutImage(fb, "main_icon_gold.png", panelX + 322,
						panelY + 327, 0, 0, 0xff, false, null);// 9
				FontTexture.drawFont(fb, " X5000", panelX + 322 + 30,
						panelY + 327 + 10, -1, 20.0F);
				Tools.drawCutImage(fb, "main_icon_lingjian.png", panelX + 322
						+ 80, panelY + 327, 0, 0, 0xff, false, null);// 9-1
				FontTexture.drawFont(fb, " X20", panelX + 322 + 80 + 30,
						panelY + 327 + 10, -1, 20.0F);
				Tools.drawCutImage(fb, "car_goumai_daojv1.png", panelX + 322
						+ 80 + 60, panelY + 327, 30, 30, 0xff, false, null);// 9-2
				FontTexture.drawFont(fb, " X1", panelX + 322 + 80 + 90,
						panelY + 327 + 10, -1, 20.0F);
				break;
			case 9:
				Tools.drawCutImage(fb, "main_icon_gold.png", panelX + 322,
						panelY + 327, 0, 0, 0xff, false, null);// 10
				FontTexture.drawFont(fb, " X5000", panelX + 322 + 30,
						panelY + 327 + 10, -1, 20.0F);
				Tools.drawCutImage(fb, "main_icon_lingjian.png", panelX + 322
						+ 80, panelY + 327, 0, 0, 0xff, false, null);// 10-1
				FontTexture.drawFont(fb, " X20", panelX + 322 + 80 + 30,
						panelY + 327 + 10, -1, 20.0F);
				Tools.drawCutImage(fb, "car_goumai_daojv1.png", panelX + 322
						+ 80 + 60, panelY + 327, 30, 30, 0xff, false, null);// 10-2
				FontTexture.drawFont(fb, " X1", panelX + 322 + 80 + 90,
						panelY + 327 + 10, -1, 20.0F);
				break;
			case 10:
				Tools.drawCutImage(fb, "main_icon_gold.png", panelX + 322,
						panelY + 327, 0, 0, 0xff, false, null);// 11
				FontTexture.drawFont(fb, " X5000", panelX + 322 + 30,
						panelY + 327 + 10, -1, 20.0F);
				Tools.drawCutImage(fb, "car_goumai_daojv2.png", panelX + 322
						+ 80, panelY + 327, 30, 30, 0xff, false, null);// 11-1
				FontTexture.drawFont(fb, " X1", panelX + 322 + 80 + 30,
						panelY + 327 + 10, -1, 20.0F);
				Tools.drawCutImage(fb, "car_goumai_daojv1.png", panelX + 322
						+ 80 + 60, panelY + 327, 30, 30, 0xff, false, null);// 11-2
				FontTexture.drawFont(fb, " X1", panelX + 322 + 80 + 90,
						panelY + 327 + 10, -1, 20.0F);
				break;
			case 11:
				Tools.drawCutImage(fb, "main_icon_gold.png", panelX + 322,
						panelY + 327, 0, 0, 0xff, false, null);// 12
				FontTexture.drawFont(fb, " X5000", panelX + 322 + 30,
						panelY + 327 + 10, -1, 20.0F);
				Tools.drawCutImage(fb, "car_goumai_daojv3.png", panelX + 322
						+ 80, panelY + 327, 30, 30, 0xff, false, null);// 12-1
				FontTexture.drawFont(fb, " X1", panelX + 322 + 80 + 30,
						panelY + 327 + 10, -1, 20.0F);
				Tools.drawCutImage(fb, "car_goumai_daojv1.png", panelX + 322
						+ 80 + 60, panelY + 327, 30, 30, 0xff, false, null);// 12-2
				FontTexture.drawFont(fb, " X1", panelX + 322 + 80 + 90,
						panelY + 327 + 10, -1, 20.0F);
				break;
			default:
				break;
			}
			FontTexture.drawFont(fb, "明天也别忘再来玩哦！", panelX + 214, panelY + 366,
					-1, 20.0F);
			// The leave button uses the same pressed-state scaling as the claim button, driven by
			// isStartB.
			if (isStartB) {
				Tools.drawImageScale(fb, "car_xinnian_denglujiangli_button_likai.png",
						panelX + 418, panelY + 364, 0, 0, 0xff, false, null,
						0.9f);
			} else {
				Tools.drawCutImage(fb, "car_xinnian_denglujiangli_button_likai.png",
						panelX + 418, panelY + 364, 0, 0, 0xff, false, null);
			}
		}
	}

	// ---- merged from Render_Menu.27.java ----
/*
 * Draws the daily check-in panel: seven reward tiles and, once today's check-in is signed, a
 * confirmation popup for that day's reward.
 */

	// 每天签到奖励的数量
	String checkInDays2[] = { "300", "100", "2000", "20", "3", "5000", "1", "5" };

	static Party_Dialog party_Dialog;

	/**
	 * The third argument to drawCheckInReward sets each tile's state. 2 marks a day already
	 * signed, 1 the day to sign now (only that tile gets a label), and 0 a day not yet reached.
	 * The first argument picks the tile's icon type and repeats across days, e.g. 0 for days one,
	 * three and six.
	 */
	private void refreshCheckInPanel() {
		// Every case draws all seven tiles. Only the tile for checkInDay, and the popup, depend on
		// checkInSigned.
		switch (checkInDay) {
		// On day one nothing has been signed, so no popup is drawn here even if checkInSigned is
		// set.
		case 0:
			drawCheckInReward(0, CheckIn_Paizi1_X, CheckIn_Paizi1_Y, 1,
					checkInDays2[0], "第一天");// unreach
			drawCheckInReward(1, CheckIn_Paizi1_X + 105,
					CheckIn_Paizi1_Y, 0, checkInDays2[1], "");// unreach
			drawCheckInReward(0, CheckIn_Paizi1_X + 210,
					CheckIn_Paizi1_Y, 0, checkInDays2[2], "");// unreach
			drawCheckInReward(2, CheckIn_Paizi1_X + 315,
					CheckIn_Paizi1_Y, 0, checkInDays2[3], "");// unreach
			drawCheckInReward(3, CheckIn_Paizi5_X, CheckIn_Paizi5_Y, 0,
					checkInDays2[4], "");// unreach
			drawCheckInReward(0, CheckIn_Paizi5_X + 105,
					CheckIn_Paizi5_Y, 0, checkInDays2[5], "");// unreach
			drawCheckInReward(4, CheckIn_Paizi5_X + 210,
					CheckIn_Paizi5_Y, 0, checkInDays2[6], "");// unreach
			break;
		case 1:
			// The popup always follows the same order: glow, reward icon, title, then the amount
			// of today's reward, drawn in digit images 15 px apart from the checkin number
			// sprites.
			if (checkInSigned) {// 完成第二天的签到
				Tools.drawCutImage(fb, "car_qiandao_guang.png", CheckIn_Kuang_X
						+ 440, CheckIn_Kuang_Y + 143
						+ ConfirmDisYAdd, 0, 0, 255, false, null);
				// Some icons pass 85 x 75 as cut size. The others pass 0, 0, as the glow and title
				// do.
				Tools.drawCutImage(fb, "car_qiandao_zuanshi.png",
						CheckIn_Kuang_X + 481, CheckIn_Kuang_Y
								+ 201 + ConfirmDisYAdd, 85, 75, 255, false, null);
				Tools.drawCutImage(fb, "checkin_chenghao.png", CheckIn_Kuang_X
						+ 503, CheckIn_Kuang_Y + 312
						+ ConfirmDisYAdd, 0, 0, 255, false, null);

				Tools.drawCutImgNum(fb, checkInDays2[1], CheckIn_Kuang_X
						+ 516, CheckIn_Kuang_Y + 309
						+ ConfirmDisYAdd, 0, 0, "car_shengli_shuzi_",
						15);

				// Once signed, today's tile (day two) drops back to state 0 while the popup shows
				// its reward.
				drawCheckInReward(0, CheckIn_Paizi1_X, CheckIn_Paizi1_Y, 2,
						checkInDays2[0], "");// reach
				drawCheckInReward(1, CheckIn_Paizi1_X + 105,
						CheckIn_Paizi1_Y, 0, checkInDays2[1], "");// unreach
				drawCheckInReward(0, CheckIn_Paizi1_X + 210,
						CheckIn_Paizi1_Y, 0, checkInDays2[2], "");// unreach
				drawCheckInReward(2, CheckIn_Paizi1_X + 315,
						CheckIn_Paizi1_Y, 0, checkInDays2[3], "");// unreach
				drawCheckInReward(3, CheckIn_Paizi5_X, CheckIn_Paizi5_Y, 0,
						checkInDays2[4], "");// unreach
				drawCheckInReward(0, CheckIn_Paizi5_X + 105,
						CheckIn_Paizi5_Y, 0, checkInDays2[5], "");// unreach
				drawCheckInReward(4, CheckIn_Paizi5_X + 210,
						CheckIn_Paizi5_Y, 0, checkInDays2[6], "");// unreach
			} else {
				drawCheckInReward(0, CheckIn_Paizi1_X, CheckIn_Paizi1_Y, 2,
						checkInDays2[0], "");// reach
				drawCheckInReward(1, CheckIn_Paizi1_X + 105,
						CheckIn_Paizi1_Y, 1, checkInDays2[1], "第二天");// unreach
				drawCheckInReward(0, CheckIn_Paizi1_X + 210,
						CheckIn_Paizi1_Y, 0, checkInDays2[2], "");// unreach
				drawCheckInReward(2, CheckIn_Paizi1_X + 315,
						CheckIn_Paizi1_Y, 0, checkInDays2[3], "");// unreach
				drawCheckInReward(3, CheckIn_Paizi5_X, CheckIn_Paizi5_Y, 0,
						checkInDays2[4], "");// unreach
				drawCheckInReward(0, CheckIn_Paizi5_X + 105,
						CheckIn_Paizi5_Y, 0, checkInDays2[5], "");// unreach
				drawCheckInReward(4, CheckIn_Paizi5_X + 210,
						CheckIn_Paizi5_Y, 0, checkInDays2[6], "");// unreach
			}

			break;
		case 2:
			if (checkInSigned) {// 完成第三天的签到
				Tools.drawCutImage(fb, "car_qiandao_guang.png", CheckIn_Kuang_X
						+ 440, CheckIn_Kuang_Y + 143
						+ ConfirmDisYAdd, 0, 0, 255, false, null);
				Tools.drawCutImage(fb, "checkin_jinbi3.png", CheckIn_Kuang_X
						+ 481, CheckIn_Kuang_Y + 201
						+ ConfirmDisYAdd, 0, 0, 255, false, null);
				Tools.drawCutImage(fb, "checkin_chenghao.png", CheckIn_Kuang_X
						+ 503, CheckIn_Kuang_Y + 312
						+ ConfirmDisYAdd, 0, 0, 255, false, null);

				Tools.drawCutImgNum(fb, checkInDays2[2], CheckIn_Kuang_X
						+ 516, CheckIn_Kuang_Y + 309
						+ ConfirmDisYAdd, 0, 0, "car_shengli_shuzi_",
						15);

				drawCheckInReward(0, CheckIn_Paizi1_X, CheckIn_Paizi1_Y, 2,
						checkInDays2[0], "");// reach
				drawCheckInReward(1, CheckIn_Paizi1_X + 105,
						CheckIn_Paizi1_Y, 2, checkInDays2[1], "");// reach
				drawCheckInReward(0, CheckIn_Paizi1_X + 210,
						CheckIn_Paizi1_Y, 0, checkInDays2[2], "");// unreach
				drawCheckInReward(2, CheckIn_Paizi1_X + 315,
						CheckIn_Paizi1_Y, 0, checkInDays2[3], "");// unreach
				drawCheckInReward(3, CheckIn_Paizi5_X, CheckIn_Paizi5_Y, 0,
						checkInDays2[4], "");// unreach
				drawCheckInReward(0, CheckIn_Paizi5_X + 105,
						CheckIn_Paizi5_Y, 0, checkInDays2[5], "");// unreach
				drawCheckInReward(4, CheckIn_Paizi5_X + 210,
						CheckIn_Paizi5_Y, 0, checkInDays2[6], "");// unreach
			} else {
				drawCheckInReward(0, CheckIn_Paizi1_X, CheckIn_Paizi1_Y, 2,
						checkInDays2[0], "");// reach
				drawCheckInReward(1, CheckIn_Paizi1_X + 105,
						CheckIn_Paizi1_Y, 2, checkInDays2[1], "");// reach
				drawCheckInReward(0, CheckIn_Paizi1_X + 210,
						CheckIn_Paizi1_Y, 1, checkInDays2[2], "第三天");// unreach
				drawCheckInReward(2, CheckIn_Paizi1_X + 315,
						CheckIn_Paizi1_Y, 0, checkInDays2[3], "");// unreach
				drawCheckInReward(3, CheckIn_Paizi5_X, CheckIn_Paizi5_Y, 0,
						checkInDays2[4], "");// unreach
				drawCheckInReward(0, CheckIn_Paizi5_X + 105,
						CheckIn_Paizi5_Y, 0, checkInDays2[5], "");// unreach
				drawCheckInReward(4, CheckIn_Paizi5_X + 210,
						CheckIn_Paizi5_Y, 0, checkInDays2[6], "");// unreach
			}

			break;
		case 3:
			// From day four on, the earlier days are drawn before the branch because they are the
			// same whether or not today is signed.
			drawCheckInReward(0, CheckIn_Paizi1_X, CheckIn_Paizi1_Y, 2,
					checkInDays2[0], "");// reach
			drawCheckInReward(1, CheckIn_Paizi1_X + 105,
					CheckIn_Paizi1_Y, 2, checkInDays2[1], "");// reach
			drawCheckInReward(0, CheckIn_Paizi1_X + 210,
					CheckIn_Paizi1_Y, 2, checkInDays2[2], "");// reach
			if (checkInSigned) {// 完成第四天的签到
				Tools.drawCutImage(fb, "car_qiandao_guang.png", CheckIn_Kuang_X
						+ 440, CheckIn_Kuang_Y + 143
						+ ConfirmDisYAdd, 0, 0, 255, false, null);
				Tools.drawCutImage(fb, "car_qiandao_lingjian.png",
						CheckIn_Kuang_X + 481, CheckIn_Kuang_Y
								+ 201 + ConfirmDisYAdd, 85, 75, 255, false, null);
				Tools.drawCutImage(fb, "checkin_chenghao.png", CheckIn_Kuang_X
						+ 503, CheckIn_Kuang_Y + 312
						+ ConfirmDisYAdd, 0, 0, 255, false, null);

				Tools.drawCutImgNum(fb, checkInDays2[3], CheckIn_Kuang_X
						+ 516, CheckIn_Kuang_Y + 309
						+ ConfirmDisYAdd, 0, 0, "car_shengli_shuzi_",
						15);

				drawCheckInReward(2, CheckIn_Paizi1_X + 315,
						CheckIn_Paizi1_Y, 0, checkInDays2[3], "");// unreach
			} else {
				drawCheckInReward(2, CheckIn_Paizi1_X + 315,
						CheckIn_Paizi1_Y, 1, checkInDays2[3], "第四天");// unreach
			}
			drawCheckInReward(3, CheckIn_Paizi5_X, CheckIn_Paizi5_Y, 0,
					checkInDays2[4], "");// unreach
			drawCheckInReward(0, CheckIn_Paizi5_X + 105,
					CheckIn_Paizi5_Y, 0, checkInDays2[5], "");// unreach
			drawCheckInReward(4, CheckIn_Paizi5_X + 210,
					CheckIn_Paizi5_Y, 0, checkInDays2[6], "");// unreach

			break;
		case 4:
			drawCheckInReward(0, CheckIn_Paizi1_X, CheckIn_Paizi1_Y, 2,
					checkInDays2[0], "");// reach
			drawCheckInReward(1, CheckIn_Paizi1_X + 105,
					CheckIn_Paizi1_Y, 2, checkInDays2[1], "");// reach
			drawCheckInReward(0, CheckIn_Paizi1_X + 210,
					CheckIn_Paizi1_Y, 2, checkInDays2[2], "");// reach
			drawCheckInReward(2, CheckIn_Paizi1_X + 315,
					CheckIn_Paizi1_Y, 2, checkInDays2[3], "");// reach
			if (checkInSigned) {// 完成第五天的签到
				Tools.drawCutImage(fb, "car_qiandao_guang.png", CheckIn_Kuang_X
						+ 440, CheckIn_Kuang_Y + 143
						+ ConfirmDisYAdd, 0, 0, 255, false, null);
				Tools.drawCutImage(fb, "car_qiandao_chongci.png",
						CheckIn_Kuang_X + 481, CheckIn_Kuang_Y
								+ 201 + ConfirmDisYAdd, 85, 75, 255, false, null);
				Tools.drawCutImage(fb, "checkin_chenghao.png", CheckIn_Kuang_X
						+ 503, CheckIn_Kuang_Y + 312
						+ ConfirmDisYAdd, 0, 0, 255, false, null);

				Tools.drawCutImgNum(fb, checkInDays2[4], CheckIn_Kuang_X
						+ 516, CheckIn_Kuang_Y + 309
						+ ConfirmDisYAdd, 0, 0, "car_shengli_shuzi_",
						15);

				drawCheckInReward(3, CheckIn_Paizi5_X, CheckIn_Paizi5_Y, 0,
						checkInDays2[4], "");// unreach
			} else {
				drawCheckInReward(3, CheckIn_Paizi5_X, CheckIn_Paizi5_Y, 1,
						checkInDays2[4], "第五天");// unreach
			}
			drawCheckInReward(0, CheckIn_Paizi5_X + 105,
					CheckIn_Paizi5_Y, 0, checkInDays2[5], "");// unreach
			drawCheckInReward(4, CheckIn_Paizi5_X + 210,
					CheckIn_Paizi5_Y, 0, checkInDays2[6], "");// unreach

			break;
		case 5:
			drawCheckInReward(0, CheckIn_Paizi1_X, CheckIn_Paizi1_Y, 2,
					checkInDays2[0], "");// reach
			drawCheckInReward(1, CheckIn_Paizi1_X + 105,
					CheckIn_Paizi1_Y, 2, checkInDays2[1], "");// reach
			drawCheckInReward(0, CheckIn_Paizi1_X + 210,
					CheckIn_Paizi1_Y, 2, checkInDays2[2], "");// reach
			drawCheckInReward(2, CheckIn_Paizi1_X + 315,
					CheckIn_Paizi1_Y, 2, checkInDays2[3], "");// reach
			drawCheckInReward(3, CheckIn_Paizi5_X, CheckIn_Paizi5_Y, 2,
					checkInDays2[4], "");// reach
			if (checkInSigned) {// 完成第六天的签到
				Tools.drawCutImage(fb, "car_qiandao_guang.png", CheckIn_Kuang_X
						+ 440, CheckIn_Kuang_Y + 143
						+ ConfirmDisYAdd, 0, 0, 255, false, null);
				Tools.drawCutImage(fb, "checkin_jinbi3.png", CheckIn_Kuang_X
						+ 481, CheckIn_Kuang_Y + 201
						+ ConfirmDisYAdd, 0, 0, 255, false, null);
				Tools.drawCutImage(fb, "checkin_chenghao.png", CheckIn_Kuang_X
						+ 503, CheckIn_Kuang_Y + 312
						+ ConfirmDisYAdd, 0, 0, 255, false, null);

				Tools.drawCutImgNum(fb, checkInDays2[5], CheckIn_Kuang_X
						+ 516, CheckIn_Kuang_Y + 309
						+ ConfirmDisYAdd, 0, 0, "car_shengli_shuzi_",
						15);

				drawCheckInReward(0, CheckIn_Paizi5_X + 105,
						CheckIn_Paizi5_Y, 0, checkInDays2[5], "");// unreach
			} else {
				drawCheckInReward(0, CheckIn_Paizi5_X + 105,
						CheckIn_Paizi5_Y, 1, checkInDays2[5], "第六天");// unreach
			}
			drawCheckInReward(4, CheckIn_Paizi5_X + 210,
					CheckIn_Paizi5_Y, 0, checkInDays2[6], "");// unreach

			break;
		case 6:
			drawCheckInReward(0, CheckIn_Paizi1_X, CheckIn_Paizi1_Y, 2,
					checkInDays2[0], "");// reach
			drawCheckInReward(1, CheckIn_Paizi1_X + 105,
					CheckIn_Paizi1_Y, 2, checkInDays2[1], "");// reach
			drawCheckInReward(0, CheckIn_Paizi1_X + 210,
					CheckIn_Paizi1_Y, 2, checkInDays2[2], "");// reach
			drawCheckInReward(2, CheckIn_Paizi1_X + 315,
					CheckIn_Paizi1_Y, 2, checkInDays2[3], "");// reach
			drawCheckInReward(3, CheckIn_Paizi5_X, CheckIn_Paizi5_Y, 2,
					checkInDays2[4], "");// reach
			drawCheckInReward(0, CheckIn_Paizi5_X + 105,
					CheckIn_Paizi5_Y, 2, checkInDays2[5], "");// reach
			if (checkInSigned) {// 完成第七天的签到
				Tools.drawCutImage(fb, "car_qiandao_guang.png", CheckIn_Kuang_X
						+ 440, CheckIn_Kuang_Y + 143
						+ ConfirmDisYAdd, 0, 0, 255, false, null);
				// Day seven's popup has no title and no amount, unlike the other days.
				Tools.drawCutImage(fb, "car_qiandao_lingmoche.png",
						CheckIn_Kuang_X + 481, CheckIn_Kuang_Y
								+ 201 + ConfirmDisYAdd, 85, 75, 255, false, null);

				drawCheckInReward(4, CheckIn_Paizi5_X + 210,
						CheckIn_Paizi5_Y, 0, checkInDays2[6], "");// unreach
			} else {
				drawCheckInReward(4, CheckIn_Paizi5_X + 210,
						CheckIn_Paizi5_Y, 1, checkInDays2[6], "第七天");// unreach
			}

			break;
		// Past the seventh day the six earlier tiles stay marked as reached. The last slot is then
		// reused for the repeating reward at index 7, with a label built from the day number.
		default:
			drawCheckInReward(0, CheckIn_Paizi1_X, CheckIn_Paizi1_Y, 2,
					checkInDays2[0], "");// reach
			drawCheckInReward(1, CheckIn_Paizi1_X + 105,
					CheckIn_Paizi1_Y, 2, checkInDays2[1], "");// reach
			drawCheckInReward(0, CheckIn_Paizi1_X + 210,
					CheckIn_Paizi1_Y, 2, checkInDays2[2], "");// reach
			drawCheckInReward(2, CheckIn_Paizi1_X + 315,
					CheckIn_Paizi1_Y, 2, checkInDays2[3], "");// reach
			drawCheckInReward(3, CheckIn_Paizi5_X, CheckIn_Paizi5_Y, 2,
					checkInDays2[4], "");// reach
			drawCheckInReward(0, CheckIn_Paizi5_X + 105,
					CheckIn_Paizi5_Y, 2, checkInDays2[5], "");// reach
			if (checkInSigned) {// 完成第几天的签到
				// Only a day count above seven draws the last slot with icon type 2, the index-7
				// reward and a "day N" label. A count of exactly seven keeps icon type 4 and the
				// index-6 amount on the tile, while the popup shows the index-7 amount.
				if (checkInDay > 7) {
					Tools.drawCutImage(fb, "car_qiandao_guang.png",
							CheckIn_Kuang_X + 440, CheckIn_Kuang_Y
									+ 143 + ConfirmDisYAdd, 0, 0,
							255, false, null);
					Tools.drawCutImage(fb, "car_qiandao_lingjian.png",
							CheckIn_Kuang_X + 481, CheckIn_Kuang_Y
									+ 201 + ConfirmDisYAdd, 85, 75, 255, false,
							null);
					Tools.drawCutImage(fb, "checkin_chenghao.png",
							CheckIn_Kuang_X + 503, CheckIn_Kuang_Y
									+ 312 + ConfirmDisYAdd, 0, 0,
							255, false, null);

					Tools.drawCutImgNum(fb, checkInDays2[7], CheckIn_Kuang_X
							+ 516, CheckIn_Kuang_Y
							+ 309 + ConfirmDisYAdd, 0, 0,
							"car_shengli_shuzi_", 15);

					drawCheckInReward(2, CheckIn_Paizi5_X + 210,
							CheckIn_Paizi5_Y, 2, checkInDays2[7], "第"
									+ checkInDay + "天");// reach
				} else {
					Tools.drawCutImage(fb, "car_qiandao_guang.png",
							CheckIn_Kuang_X + 440, CheckIn_Kuang_Y
									+ 143 + ConfirmDisYAdd, 0, 0,
							255, false, null);
					Tools.drawCutImage(fb, "car_qiandao_lingjian.png",
							CheckIn_Kuang_X + 481, CheckIn_Kuang_Y
									+ 201 + ConfirmDisYAdd, 85, 75, 255, false,
							null);
					Tools.drawCutImage(fb, "checkin_chenghao.png",
							CheckIn_Kuang_X + 503, CheckIn_Kuang_Y
									+ 312 + ConfirmDisYAdd, 0, 0,
							255, false, null);

					Tools.drawCutImgNum(fb, checkInDays2[7], CheckIn_Kuang_X
							+ 516, CheckIn_Kuang_Y
							+ 309 + ConfirmDisYAdd, 0, 0,
							"car_shengli_shuzi_", 15);

					drawCheckInReward(4, CheckIn_Paizi5_X + 210,
							CheckIn_Paizi5_Y, 2, checkInDays2[6], "");// reach
				}

			} else {
				// Before signing, the label names the next day, e.g. checkInDay 9 gives "第10天".
				drawCheckInReward(2, CheckIn_Paizi5_X + 210,
						CheckIn_Paizi5_Y, 1, checkInDays2[7], "第"
								+ (checkInDay + 1) + "天");// unreach
			}
			break;
		}
	}

	// ---- merged from Render_Menu.28.java ----

	private void drawShop() {
		drawPlayerInfo();
		// The frame is drawn first so the title and every item drawn after it stay visible on top.
		Tools.drawCutImage(fb, "car_xinnian_tongyongtanchuang_kuang3.jpg", Shop_kuang_X, Shop_kuang_Y, 800, 289, 255, false, null);
		Tools.drawCutImage(fb, "car_xinnian_shangcheng_biaoti.png", Shop_kuang_X, Shop_kuang_Y, 0, 0, 255, false, null);
		// The diamond, gold and part flags are checked separately. If more than one is set, their
		// items are drawn over the same slot row.
		if (Is_xuanzezuanshiPre){ //是否要显示钻石的商品信息
			Tools.drawCutImage(fb, "car_shangcheng_ziti_zuanshi_press.png", Shop_ziti_zuanshi_X, Shop_ziti_zuanshi_Y, 0, 0, 255, false, null);
			
			// The plain hint shows only when neither first-purchase nor the Duobei promotion
			// applies. With first-purchase alone, no hint image is drawn.
			if(!CarClientManager.getInstance().isFirstPunch() && !DuobeiPay.GetInstance().GetisIsOpenDuobei()){
				Tools.drawCutImage(fb, "car_shangcheng_ziti_tishi.png", 212, 127, 0, 0, 255, false, null);
			}else{
				if(DuobeiPay.GetInstance().GetisIsOpenDuobei()){
					scale+=0.2f;
					// scale advances 0.2 per frame and wraps to 1 once past 9.7, so (int)scale
					// cycles through 1 to 9 and picks frames tishi1 to tishi9, each shown for
					// about five frames.
					if(scale>9.7f){
						scale=1;
					}
					Tools.drawCutImage(fb, "car_shangcheng_ziti_tishi"+(int)scale+".png", 142, 127, 0, 0, 255, false, null);
				}
			}	
			// Slots are 158 px apart, so slot n is at Shop_jinbikuang_X + 158*n. Each slot reads
			// the pressed flag of the same index, so a flag has to stay paired with its position.
			if(PubUtil.getPhoneNumberType(MainActivity.mcontext) == 3 && MainActivity.isOpenTelecommunicationNeed){
				// Phone type 3 with the telecom flag set drops the 3900 pack, so every other pack
				// moves one slot left and uses the flag of its new index.
				drawShopItem(1,Shop_jinbikuang_X,Shop_jinbikuang_Y, "1150","10","15%", Is_Shop_BuyDim[0]);
				drawShopItem(1,Shop_jinbikuang_X + 158,Shop_jinbikuang_Y, "2500","19","25%", Is_Shop_BuyDim[1]);
				drawShopItem(1,Shop_jinbikuang_X + 158*2,Shop_jinbikuang_Y, "660","6","10%", Is_Shop_BuyDim[2]);
				drawShopItem(1,Shop_jinbikuang_X + 158*3,Shop_jinbikuang_Y, "1800","15","20%", Is_Shop_BuyDim[3]);
				drawShopItem(1,Shop_jinbikuang_X + 158*4,Shop_jinbikuang_Y, "200","2","", Is_Shop_BuyDim[4]);
				if (MainActivity.IsOPenAlipy) {
					drawShopItem(1,Shop_jinbikuang_X + 158*5,Shop_jinbikuang_Y, "7500","50","50%", Is_Shop_BuyDim[5]);
					drawShopItem(1,Shop_jinbikuang_X + 158*6,Shop_jinbikuang_Y, "18000","100","80%", Is_Shop_BuyDim[6]);
					drawShopItem(1,Shop_jinbikuang_X + 158*7,Shop_jinbikuang_Y, "40000","200","100%", Is_Shop_BuyDim[7]);
					//超值
					Tools.drawCutImage(fb, "car_shangcheng_biaoqian_chaozhi.png", Shop_jinbikuang_X + 158*8 + 7, Shop_jinbikuang_Y +37, 0, 0, 255, false, null);
				}
			}else{
				// In this layout Is_Shop_BuyDim is read up to index 8, so it must hold at least
				// nine entries when Alipay is open.
				drawShopItem(1,Shop_jinbikuang_X,Shop_jinbikuang_Y, "3900","29","30%", Is_Shop_BuyDim[0]);
				// The hot-sale label is drawn after the item so it sits on top of the slot's
				// frame.
				Tools.drawCutImage(fb, "car_shangcheng_biaoqian_rexiao.png", Shop_jinbikuang_X + 7, Shop_jinbikuang_Y +37, 0, 0, 255, false, null);
				drawShopItem(1,Shop_jinbikuang_X + 158,Shop_jinbikuang_Y, "1150","10","15%", Is_Shop_BuyDim[1]);
				drawShopItem(1,Shop_jinbikuang_X + 158*2,Shop_jinbikuang_Y, "2500","19","25%", Is_Shop_BuyDim[2]);
				drawShopItem(1,Shop_jinbikuang_X + 158*3,Shop_jinbikuang_Y, "660","6","10%", Is_Shop_BuyDim[3]);
				drawShopItem(1,Shop_jinbikuang_X + 158*4,Shop_jinbikuang_Y, "1800","15","20%", Is_Shop_BuyDim[4]);
				drawShopItem(1,Shop_jinbikuang_X + 158*5,Shop_jinbikuang_Y, "200","2","", Is_Shop_BuyDim[5]);
				if (MainActivity.IsOPenAlipy) {
					drawShopItem(1,Shop_jinbikuang_X + 158*6,Shop_jinbikuang_Y, "7500","50","50%", Is_Shop_BuyDim[6]);
					drawShopItem(1,Shop_jinbikuang_X + 158*7,Shop_jinbikuang_Y, "18000","100","80%", Is_Shop_BuyDim[7]);
					drawShopItem(1,Shop_jinbikuang_X + 158*8,Shop_jinbikuang_Y, "40000","200","100%", Is_Shop_BuyDim[8]);
					//超值
					Tools.drawCutImage(fb, "car_shangcheng_biaoqian_chaozhi.png", Shop_jinbikuang_X + 158*8 + 7, Shop_jinbikuang_Y +37, 0, 0, 255, false, null);
				}
			}
		}else{
			Tools.drawCutImage(fb, "car_shangcheng_ziti_zuanshi_normal.png", Shop_ziti_zuanshi_X, Shop_ziti_zuanshi_Y, 0, 0, 255, false, null);
		}
		if (Is_xuanzejinbiPre){ //是否要显示金币的商品信息
			Tools.drawCutImage(fb, "car_shangcheng_ziti_jinbi_press.png", Shop_ziti_jinbi_X, Shop_ziti_jinbi_Y, 0, 0, 255, false, null);
			int i0 = 0;
			int i1 = 0;
			int i2 = 0;
			int i3 = 0;
			// With Alipay open, slots 1 to 3 take the three larger gold packs, and the four base
			// packs move to slots 4 to 7. Without it, they fill slots 1 to 4. Pressed flags follow
			// the slot index, not the pack.
			if (MainActivity.IsOPenAlipy) {
				i0 = 7;
				i1 = 6;
				i2 = 5;
				i3 = 4;
			}else{
				i0 = 4;
				i1 = 3;
				i2 = 2;
				i3 = 1;
			}	
			
			drawShopItem(0,Shop_jinbikuang_X,Shop_jinbikuang_Y, "390000","3600","8%", Is_Shop_BuyGold[0]);
			Tools.drawCutImage(fb, "car_shangcheng_biaoqian_rexiao.png", Shop_jinbikuang_X + 7, Shop_jinbikuang_Y +37, 0, 0, 255, false, null);
			drawShopItem(0,Shop_jinbikuang_X + 158*i3,Shop_jinbikuang_Y, "210000","2000","5%", Is_Shop_BuyGold[i3]);
			drawShopItem(0,Shop_jinbikuang_X + 158*i2,Shop_jinbikuang_Y, "105000","1000","5%", Is_Shop_BuyGold[i2]);
			drawShopItem(0,Shop_jinbikuang_X + 158*i1,Shop_jinbikuang_Y, "21000","200","5%", Is_Shop_BuyGold[i1]);
			drawShopItem(0,Shop_jinbikuang_X + 158*i0,Shop_jinbikuang_Y, "10000","100","", Is_Shop_BuyGold[i0]);
			if (MainActivity.IsOPenAlipy) {
				drawShopItem(0,Shop_jinbikuang_X + 158,Shop_jinbikuang_Y, "550000","5000","10%", Is_Shop_BuyGold[1]);
				drawShopItem(0,Shop_jinbikuang_X + 158*2,Shop_jinbikuang_Y, "1150000","10000","15%", Is_Shop_BuyGold[2]);
				drawShopItem(0,Shop_jinbikuang_X + 158*3,Shop_jinbikuang_Y, "2350000","20000","18%", Is_Shop_BuyGold[3]);
			    Tools.drawCutImage(fb, "car_shangcheng_biaoqian_chaozhi.png", Shop_jinbikuang_X + 158*3 + 7, Shop_jinbikuang_Y +37, 0, 0, 255, false, null);
			}
		}else{
			Tools.drawCutImage(fb, "car_shangcheng_ziti_jinbi_normal.png", Shop_ziti_jinbi_X, Shop_ziti_jinbi_Y, 0, 0, 255, false, null);
		}
		if (Is_xuanzelingjianPre){ //是否要显示零件的商品信息
			Tools.drawCutImage(fb, "car_shangcheng_ziti_lingjian_press.png", Shop_ziti_lingjian_X, Shop_ziti_lingjian_Y, 0, 0, 255, false, null);
			int i1 = 0;
			int i2 = 0;
			int i3 = 0;
			
			// With Alipay open, slots 2 and 3 hold the two extra part packs and the movable items
			// take slots 4 to 6. Without it, they take slots 2 to 4. Slots 0 and 1 never move.
			if (MainActivity.IsOPenAlipy) {
				i1 = 6;
				i2 = 5;
				i3 = 4;
			}else{
				i1 = 4;
				i2 = 3;
				i3 = 2;
			}	
			
			drawShopItem(2,Shop_jinbikuang_X,Shop_jinbikuang_Y, "390","3600","8%", Is_Shop_BuyPart[0]);
			Tools.drawCutImage(fb, "car_shangcheng_biaoqian_rexiao.png", Shop_jinbikuang_X + 7, Shop_jinbikuang_Y +37, 0, 0, 255, false, null);
			drawShopItem(2,Shop_jinbikuang_X + 158,Shop_jinbikuang_Y, "1","2000","", Is_Shop_BuyPart[1]);
			drawShopItem(2,Shop_jinbikuang_X + 158*i3,Shop_jinbikuang_Y, "105","1000","5%", Is_Shop_BuyPart[i3]);
			drawShopItem(2,Shop_jinbikuang_X + 158*i2,Shop_jinbikuang_Y, "2","500","", Is_Shop_BuyPart[i2]);
			drawShopItem(2,Shop_jinbikuang_X + 158*i1,Shop_jinbikuang_Y, "3","200","", Is_Shop_BuyPart[i1]);
			if (MainActivity.IsOPenAlipy) {
				drawShopItem(2,Shop_jinbikuang_X + 158*2,Shop_jinbikuang_Y, "560","5000","12%", Is_Shop_BuyPart[2]);
				drawShopItem(2,Shop_jinbikuang_X + 158*3,Shop_jinbikuang_Y, "4","10000","60%", Is_Shop_BuyPart[3]);
			    Tools.drawCutImage(fb, "car_shangcheng_biaoqian_chaozhi.png", Shop_jinbikuang_X + 158*3 + 7, Shop_jinbikuang_Y +37, 0, 0, 255, false, null);
			}
		}else{
			Tools.drawCutImage(fb, "car_shangcheng_ziti_lingjian_normal.png", Shop_ziti_lingjian_X, Shop_ziti_lingjian_Y, 0, 0, 255, false, null);
		}
		//月卡信息框
		Tools.drawCutImage(fb, "car_shangcheng_yueka_kuang.png", Shop_yueka_kuang_X, Shop_yueka_kuang_Y, 0, 0, 255, false, null);
		//绘制月卡剩余天数
		FontTexture.drawFont(fb, Integer.toString(CarClientManager.getInstance().getPeckDay()),
				Shop_yueka_kuang_X + 161, Shop_yueka_kuang_Y + 249, Color.rgb(41, 235, 255), 20.0f);
		//充值信息
		if(Is_chongzhiPre){
			// A pressed button is drawn at 0.9 scale as press feedback. The released state uses
			// the normal-size draw.
			Tools.drawImageScale(fb, "car_shangcheng_button_chongzhi.png", Shop_btn_chongzhi_X, Shop_btn_chongzhi_Y, 0, 0, 255, false, null, 0.9f);
		}else{
			Tools.drawCutImage(fb, "car_shangcheng_button_chongzhi.png", Shop_btn_chongzhi_X, Shop_btn_chongzhi_Y, 0, 0, 255, false, null);
		}
		//提示  
		Tools.drawCutImage(fb, "car_shangcheng_tishi.png", Shop_tishi_X, Shop_tishi_Y, 0, 0, 255, false, null);
		//客服按钮
		if (is_CS_shop_Pre) {
			Tools.drawImageScale(fb, "car_shangcheng_button_kefu_nomal.png", CS_shop_X, CS_shop_Y, 0, 0, 255, false, null, 0.9f);
		}else{
			Tools.drawCutImage(fb, "car_shangcheng_button_kefu_nomal.png", CS_shop_X, CS_shop_Y, 0, 0, 255, false, null);
		}
	}

	// ---- merged from Render_Menu.29.java ----
  private static boolean isDetailConfirmPending = false;
  static boolean flagM;
  static boolean flagN;
  float congratsScale = 0.0F;
  float aniTime = 0.0F;
  private int countB = 0;

  /**
   * Draws the modal dialog selected by Confirm_Index over the screen it belongs to. Every case
   * follows the same order: redraw the underlying screen, dim it with the full 800x480 black_bg,
   * then draw the frame, text and buttons. Reordering these steps would hide the dialog under the
   * screen or leave the screen undimmed. ConfirmDisYAdd offsets every dialog element vertically
   * for the slide-in animation.
   */
  private void drawConfirmDialog() {
    switch (Confirm_Index) {
    case 0:
      drawMainMenu();
      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      updateConfirmBack();
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png", confirm_BackX, confirm_BackY + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang1.jpg", confirm_BackX, confirm_BackY + 51 + ConfirmDisYAdd, Distance_confirm_X, Distance_confirm_Y, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_down.png", confirm_BackX, confirm_BackY + 51 + Distance_confirm_Y + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_ziti_tuichu.png", confirm_BackX + Distance_confirm_X / 2 - 50, confirm_BackY + 10 + ConfirmDisYAdd, 0, 0, 255, false, null);
      // This case tests >= 0, not == 0 like the others, so the text also shows while the offset is
      // still positive. The text y does not include the offset.
      if (ConfirmDisYAdd >= 0)
        FontTexture.drawFont(fb, "真的想要退出吗？", confirm_BackX + 50 + 90, confirm_BackY + 51 + 30 + 1, Color.rgb(157, 10, 2), 30.0F);
      if (Is_Confirmok_Pre)
        Tools.drawImageScale(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X - 115, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X - 115, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (Is_Confirmcancle_Pre)
        Tools.drawImageScale(fb, "car_tongyongtanchuang_button_quxiao.png", Confirm_BtnOK_X + 115, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_quxiao.png", Confirm_BtnOK_X + 115, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      break;
    case 1:
      drawMenu();
      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      updateConfirmBack();
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png", confirm_BackX, confirm_BackY + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang1.jpg", confirm_BackX, confirm_BackY + 51 + ConfirmDisYAdd, Distance_confirm_X, Distance_confirm_Y, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_down.png", confirm_BackX, confirm_BackY + 51 + Distance_confirm_Y + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_ziti_tishi.png", confirm_BackX + Distance_confirm_X / 2 - 50, confirm_BackY + 10 + ConfirmDisYAdd, 0, 0, 255, false, null);
      // Text is drawn only when the dialog is at rest. Its coordinates leave out ConfirmDisYAdd,
      // so during the slide it would float apart from the frame.
      if (ConfirmDisYAdd == 0) {
        FontTexture.drawFont(fb, "您还未拥有该赛车哦！", confirm_BackX + 130, confirm_BackY + 51 + 26, Color.rgb(157, 10, 2), 25.0F);
        FontTexture.drawFont(fb, "现在就去驾驶它驰骋赛场吧！", confirm_BackX + 110, confirm_BackY + 51 + 61, Color.rgb(157, 10, 2), 25.0F);
      }
      if (Is_Confirmok_Pre)
        Tools.drawImageScale(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (Is_Confirmcancle_Pre)
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_press.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      else
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_normal.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      break;
    case 2:
      // Only buyItemType 21, 35, 23 and 24 redraw a screen behind this dialog. Any other value
      // leaves just the dimmed previous frame contents.
      switch (buyItemType) {
      case 21:
        drawMapScreen();
        break;
      case 35:
        drawTrackMenu();
        break;
      case 23:
        drawJingdianPanel();
        break;
      case 24:
        drawMenu2();
      }

      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      updateConfirmBack();
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png", confirm_BackX, confirm_BackY + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang1.jpg", confirm_BackX, confirm_BackY + 51 + ConfirmDisYAdd, Distance_confirm_X, Distance_confirm_Y, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_down.png", confirm_BackX, confirm_BackY + 51 + Distance_confirm_Y + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_ziti_daoju.png", confirm_BackX + Distance_confirm_X / 2 - 50, confirm_BackY + 10 + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (ConfirmDisYAdd == 0) {
        // IsExchangeGold 1 offers a diamond-for-gold exchange, 2 offers buying diamonds first, and
        // any other value shows the plain item purchase.
        if (IsExchangeGold == 1) {
          FontTexture.drawFont(fb, "您当前金币不足", confirm_BackX + 115 + 50, confirm_BackY + 51 + 31, Color.rgb(157, 10, 2), 25.0F);
          // toolsIndex 4 and 5 are quoted at 100 diamonds; every other index is quoted at 200.
          if (toolsIndex == 4 || toolsIndex == 5) {
            FontTexture.drawFont(fb, "是否花费100钻石进行兑换？", confirm_BackX + 50 + 65, confirm_BackY + 51 + 30 + 41, Color.rgb(157, 10, 2), 25.0F);
          } else {
            FontTexture.drawFont(fb, "是否花费200钻石进行兑换？", confirm_BackX + 50 + 65, confirm_BackY + 51 + 30 + 41, Color.rgb(157, 10, 2), 25.0F);
          }
        } else if (IsExchangeGold == 2) {
          FontTexture.drawFont(fb, "您当前金币和钻石不足", confirm_BackX + 115 + 15, confirm_BackY + 51 + 25, Color.rgb(157, 10, 2), 25.0F);
          FontTexture.drawFont(fb,
                  "是否花费" + MyPayCommons.rmb[MyPayInterface.GetMoney(200)] / 100 + "元购买" + MyPayCommons.Dialmmod[MyPayInterface.GetMoney(200)] + "钻石然后兑换为金币？",
                  confirm_BackX + 20,
                  confirm_BackY + 51 + 25 + 40,
                  Color.rgb(157, 10, 2),
                  25.0F);
        } else {
          FontTexture.drawFont(fb, "购买", confirm_BackX + 50 + 50, confirm_BackY + 51 + 31, Color.rgb(157, 10, 2), 25.0F);
          // toolsIndex 1 to 5 each draw their own icon and price. Any other value shows only the
          // trailing question.
          if (toolsIndex == 1) {
            Tools.drawImageScale(fb, "car_goumai_daojv1.png", confirm_BackX + 50 + 50 + 50 - 30, confirm_BackY + 51, 0, 0, 255, false, null, 0.4F);
            FontTexture.drawFont(fb, "X 10, 需要", confirm_BackX + 50 + 100 + 70 - 40, confirm_BackY + 51 + 31, Color.rgb(157, 10, 2), 25.0F);
            Tools.drawCutImage(fb, "main_icon_dia.png", confirm_BackX + 50 + 100 + 50 + 50 + (100 / 4), confirm_BackY + 51 + 25, 0, 0, 255, false, null);
            FontTexture.drawFont(fb, " X 200", confirm_BackX + 50 + 100 + 50 + 30 + 50 + 30, confirm_BackY + 51 + 31, Color.rgb(157, 10, 2), 25.0F);
          } else if (toolsIndex == 2) {
            Tools.drawImageScale(fb, "car_goumai_daojv2.png", confirm_BackX + 50 + 50 + 50 - 25, confirm_BackY + 51, 0, 0, 255, false, null, 0.4F);
            FontTexture.drawFont(fb, "X 10, 需要", confirm_BackX + 50 + 100 + 70 - 40, confirm_BackY + 51 + 31, Color.rgb(157, 10, 2), 25.0F);
            Tools.drawCutImage(fb, "main_icon_dia.png", confirm_BackX + 50 + 100 + 50 + 50 + (100 / 4), confirm_BackY + 51 + 25, 0, 0, 255, false, null);
            FontTexture.drawFont(fb, " X 200", confirm_BackX + 50 + 100 + 50 + 30 + 50 + 30, confirm_BackY + 51 + 31, Color.rgb(157, 10, 2), 25.0F);
          } else if (toolsIndex == 3) {
            Tools.drawImageScale(fb, "car_goumai_daojv3.png", confirm_BackX + 50 + 50 + 50 - 40, confirm_BackY + 51, 0, 0, 255, false, null, 0.4F);
            FontTexture.drawFont(fb, "X 10, 需要", confirm_BackX + 50 + 100 + 70 - 40, confirm_BackY + 51 + 31, Color.rgb(157, 10, 2), 25.0F);
            Tools.drawCutImage(fb, "main_icon_dia.png", confirm_BackX + 50 + 100 + 50 + 50 + (100 / 4), confirm_BackY + 51 + 25, 0, 0, 255, false, null);
            FontTexture.drawFont(fb, " X 200", confirm_BackX + 50 + 100 + 50 + 30 + 50 + 30, confirm_BackY + 51 + 31, Color.rgb(157, 10, 2), 25.0F);
          } else if (toolsIndex == 4) {
            Tools.drawImageScale(fb, "car_goumaidaoju_tubiao_chaojiqidong.png", confirm_BackX + 50 + 50 + 30, confirm_BackY + 51 + 10, 0, 0, 255, false, null, 0.8F);
            FontTexture.drawFont(fb, "X 1, 需要", confirm_BackX + 50 + 100 + 70 - 40, confirm_BackY + 51 + 31, Color.rgb(157, 10, 2), 25.0F);
            Tools.drawCutImage(fb, "main_icon_gold.png", confirm_BackX + 50 + 100 + 50 + 50 + (100 / 4), confirm_BackY + 51 + 25, 0, 0, 255, false, null);
            FontTexture.drawFont(fb, " X 10000", confirm_BackX + 50 + 100 + 50 + 30 + 50 + 30, confirm_BackY + 51 + 31, Color.rgb(157, 10, 2), 25.0F);
          } else if (toolsIndex == 5) {
            Tools.drawImageScale(fb, "car_goumaidaoju_tubiao_yinqing.png", confirm_BackX + 50 + 50 + 40, confirm_BackY + 51 + 10, 0, 0, 255, false, null, 0.8F);
            FontTexture.drawFont(fb, "X 1, 需要", confirm_BackX + 50 + 100 + 70 - 40, confirm_BackY + 51 + 31, Color.rgb(157, 10, 2), 25.0F);
            Tools.drawCutImage(fb, "main_icon_gold.png", confirm_BackX + 50 + 100 + 50 + 50 + (100 / 4), confirm_BackY + 51 + 25, 0, 0, 255, false, null);
            FontTexture.drawFont(fb, " X 10000", confirm_BackX + 50 + 100 + 50 + 30 + 50 + 30, confirm_BackY + 51 + 31, Color.rgb(157, 10, 2), 25.0F);
          }
          FontTexture.drawFont(fb, "是否购买？", confirm_BackX + 50 + 140, confirm_BackY + 51 + 30 + 41, Color.rgb(157, 10, 2), 25.0F);
        }
      }
      // The button art depends on MainActivity.IsMobileMM; pressed buttons are drawn at 0.9 scale
      // as feedback.
      if (Is_Confirmok_Pre) {
        if (MainActivity.IsMobileMM)
          Tools.drawImageScale(fb, "car_goumaitili_button_goumai.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
        else
          Tools.drawImageScale(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      }
      else if (MainActivity.IsMobileMM)
        Tools.drawCutImage(fb, "car_goumaitili_button_goumai.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      else
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null);

      if (Is_Confirmcancle_Pre)
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_press.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      else
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_normal.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      break;
    case 3:
      // Picks which screen to redraw behind the gold exchange panel from buyItemType. Unlisted
      // values draw nothing underneath.
      switch (buyItemType) {
      case 1:
        drawShop();
        break;
      case 19:
        drawLottery();
        break;
      case 22:
        drawPvpPanel();
        break;
      case 23:
        drawJingdianPanel();
        break;
      case 24:
        drawMenu2();
        break;
      case 21:
        drawMapScreen();
        break;
      case 16:
        drawMyInfo();
        break;
      case 20:
        drawCarLights();
        drawUpgradePanel();
        break;
      case 27:
        drawEvolutionPanel();
        break;
      case 28:
        drawInstallPanel();
        break;
      case 6:
        drawCarLights();
        drawMenu();
        break;
      case 26:
        drawTaskPanel();
      }

      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      updateConfirmBack();
      Tools.drawCutImage(fb, "car_jinbiduihuan_bg.png", confirm_BackX, confirm_BackY + ConfirmDisYAdd, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "car_jinbiduihuan_ziti4.png", confirm_BackX + 40, confirm_BackY + 9 + ConfirmDisYAdd, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "car_jinbiduihuan_jinbi.png", confirm_BackX + 35, confirm_BackY + 118 + ConfirmDisYAdd, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "car_jinbiduihuan_ziti3.png", confirm_BackX + 222, confirm_BackY + 93 + ConfirmDisYAdd, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "car_jinbiduihuan_tubiao.png", confirm_BackX + 8, confirm_BackY + 55 + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (MainActivity.IsMobileMM) {
        if (Is_Confirmok_Pre)
          Tools.drawImageScale(fb, "car_libao_button_goumai.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
        else
          Tools.drawCutImage(fb, "car_libao_button_goumai.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      }
      else {
        if (Is_Confirmok_Pre)
          Tools.drawImageScale(fb, "car_libao_button_huoqu.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
        else
          Tools.drawCutImage(fb, "car_libao_button_huoqu.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      }
      if (Is_Confirmcancle_Pre)
        Tools.drawImageScale(fb, "car_jinbiduihuan_biaoti_close.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "car_jinbiduihuan_biaoti_close.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      break;
    }

    // 钻石不足时的购买提示，优先于其余对话框
    if (isDetailConfirmPending && MainActivity.isDetailConfirm) {
      // The button positions are overwritten every frame while the prompt shows. Touch handling
      // that reads these fields then hits this prompt's buttons, not those of the dialog
      // underneath.
      Confirm_BtnOK_X = 342;
      Confirm_BtnOK_Y = confirm_BackY + Distance_confirm_Y + 51 + 5;
      Confirm_BtnCancle_X = confirm_BackX + Distance_confirm_X - 30;
      Confirm_BtnCancle_Y = confirm_BackY + 5;
      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png", confirm_BackX, confirm_BackY + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang1.jpg", confirm_BackX, confirm_BackY + 51 + ConfirmDisYAdd, Distance_confirm_X, Distance_confirm_Y, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_down.png", confirm_BackX, confirm_BackY + 51 + Distance_confirm_Y + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_ziti_tishi.png", confirm_BackX + Distance_confirm_X / 2 - 50, confirm_BackY + 10 + ConfirmDisYAdd, 0, 0, 255, false, null);
      // Uses goldPackIndex directly, unlike the other pack prompts, which look up
      // MyPayInterface.GetMoney(200). goldPackIndex must be a valid index into both Dialmmod and
      // rmb.
      FontTexture.drawFont(fb, "您的钻石不够了，购买" + MyPayCommons.Dialmmod[goldPackIndex] + "钻石，需要" + MyPayCommons.rmb[goldPackIndex] / 100 + "元", confirm_BackX + 30, confirm_BackY + 70, Color.rgb(157, 10, 2), 25.0F);
      FontTexture.drawFont(fb, "是否购买？", confirm_BackX + 50 + 140, confirm_BackY + 40 + 28 + 50, Color.rgb(157, 10, 2), 25.0F);
      if (Is_Confirmok_Pre)
        Tools.drawImageScale(fb, "car_goumaitili_button_goumai.png", Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "car_goumaitili_button_goumai.png", Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null);
      if (Is_Confirmcancle_Pre)
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_press.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y, 0, 0, 255, false, null);
      else
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_normal.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y, 0, 0, 255, false, null);
      // Ends the whole method, not just this block.
      return;
    }

    switch (Confirm_Index) {
    case 4:
      switch (buyItemType) {
      case 1:
        drawShop();
        break;
      case 22:
        drawPvpPanel();
        break;
      case 23:
        drawJingdianPanel();
        break;
      case 24:
        drawMenu2();
        break;
      case 21:
        drawMapScreen();
        break;
      case 16:
        drawMyInfo();
        break;
      case 20:
        drawCarLights();
        drawUpgradePanel();
        break;
      case 27:
        drawEvolutionPanel();
        break;
      case 28:
        drawInstallPanel();
        break;
      case 6:
        drawCarLights();
        drawMenu();
        break;
      case 26:
        drawTaskPanel();
      }

      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      updateConfirmBack();
      Tools.drawCutImage(fb, "car_jinbiduihuan_bg.png", confirm_BackX, confirm_BackY + ConfirmDisYAdd, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "car_jinbiduihuan_ziti2.png", confirm_BackX + 40, confirm_BackY + 9 + ConfirmDisYAdd, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "car_jinbiduihuan_lingjian.png", confirm_BackX + 45, confirm_BackY + 98 + ConfirmDisYAdd, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "car_jinbiduihuan_ziti1.png", confirm_BackX + 222, confirm_BackY + 93 + ConfirmDisYAdd, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "car_jinbiduihuan_tubiao.png", confirm_BackX + 8, confirm_BackY + 55 + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (MainActivity.IsMobileMM) {
        if (Is_Confirmok_Pre)
          Tools.drawImageScale(fb, "car_libao_button_goumai.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
        else
          Tools.drawCutImage(fb, "car_libao_button_goumai.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      }
      else {
        if (Is_Confirmok_Pre)
          Tools.drawImageScale(fb, "car_libao_button_huoqu.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
        else
          Tools.drawCutImage(fb, "car_libao_button_huoqu.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      }
      // The special-deal button is placed relative to the OK button, 215 px to the right and 5 px
      // lower, so moving OK moves it too. Case 27 uses 225 instead.
      moreSpecialDealX = Confirm_BtnOK_X + 215;
      moreSpecialDealY = Confirm_BtnOK_Y + 5;
      if (is_MSD)
        Tools.drawImageScale(fb, "car_qianghualibiao_button_tehui.png", moreSpecialDealX, moreSpecialDealY + ConfirmDisYAdd, 0, 0, 255, false, null, 0.7F);
      else
        Tools.drawImageScale(fb, "car_qianghualibiao_button_tehui.png", moreSpecialDealX, moreSpecialDealY + ConfirmDisYAdd, 0, 0, 255, false, null, 0.8F);

      if (Is_Confirmcancle_Pre)
        Tools.drawImageScale(fb, "car_jinbiduihuan_biaoti_close.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "car_jinbiduihuan_biaoti_close.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      break;
    case 5:
      switch (buyItemType) {
      case 28:
        drawInstallPanel();
        break;
      case 6:
        drawCarLights();
        drawMenu();
      }

      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      updateConfirmBack();
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png", confirm_BackX, confirm_BackY + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang1.jpg", confirm_BackX, confirm_BackY + 51 + ConfirmDisYAdd, Distance_confirm_X, Distance_confirm_Y, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_down.png", confirm_BackX, confirm_BackY + 51 + Distance_confirm_Y + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_jinhua_ziti_jiasuzhuangpei.png", confirm_BackX + Distance_confirm_X / 2 - 50, confirm_BackY + 10 + ConfirmDisYAdd, 0, 0, 255, false, null);

      // Draws the shadowed question only once the slide offset is 0.
      if (ConfirmDisYAdd == 0) {
        FontTexture.drawFont(fb, "是否开启提前进化？", confirm_BackX + 50, confirm_BackY + 51 + 31, Color.rgb(230, 230, 230), 25.0F);
        FontTexture.drawFont(fb, "是否开启提前进化？", confirm_BackX + 50, confirm_BackY + 51 + 30, Color.rgb(50, 50, 50), 25.0F);
      }

      if (Is_Confirmok_Pre)
        Tools.drawImageScale(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (Is_Confirmcancle_Pre)
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_press.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      else
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_normal.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      break;
    case 6:
      drawMenu();

      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      updateConfirmBack();
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png", confirm_BackX, confirm_BackY + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang1.jpg", confirm_BackX, confirm_BackY + 51 + ConfirmDisYAdd, Distance_confirm_X, Distance_confirm_Y, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_down.png", confirm_BackX, confirm_BackY + 51 + Distance_confirm_Y + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);

      Tools.drawCutImage(fb, "car_genghuantouxiang_ziti_touxiang.png", confirm_BackX + Distance_confirm_X / 2 - 50, confirm_BackY + 10 + ConfirmDisYAdd, 0, 0, 255, false, null);
      // Four avatar choices, 110 px apart: icon i is at confirm_BackX + 33 + 110*i. The one
      // matching SelctIconIndex uses the _press image.
      for (int i = 0; i < 4; i++)
        if (i == SelctIconIndex)
          Tools.drawCutImage(fb, "car_genghuantouxiang_touxiang" + (i + 1) + "_press.png", confirm_BackX + 33 + i * 110, confirm_BackY + 75 + ConfirmDisYAdd, 0, 0, 255, false, null);
        else
          Tools.drawCutImage(fb, "car_genghuantouxiang_touxiang" + (i + 1) + "_normal.png", confirm_BackX + 33 + i * 110, confirm_BackY + 75 + ConfirmDisYAdd, 0, 0, 255, false, null);

      if (Is_Confirmok_Pre)
        Tools.drawImageScale(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (Is_Confirmcancle_Pre)
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_press.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      else
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_normal.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      break;
    case 7:
      switch (buyItemType) {
      case 6:
        drawMenu();
        break;
      case 1:
        drawShop();
      }

      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      updateConfirmBack();
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png", confirm_BackX, confirm_BackY + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang1.jpg", confirm_BackX, confirm_BackY + 51 + ConfirmDisYAdd, Distance_confirm_X, Distance_confirm_Y, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_down.png", confirm_BackX, confirm_BackY + 51 + Distance_confirm_Y + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_ziti_tishi.png", confirm_BackX + Distance_confirm_X / 2 - 50, confirm_BackY + 10 + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (ConfirmDisYAdd == 0) {
        FontTexture.drawFont(fb, "今日月卡已赠送", confirm_BackX + 150, confirm_BackY + 51 + 31, Color.rgb(230, 230, 230), 25.0F);
        FontTexture.drawFont(fb, "今日月卡已赠送", confirm_BackX + 150, confirm_BackY + 51 + 30, Color.rgb(50, 50, 50), 25.0F);

        Tools.drawCutImage(fb, "main_icon_dia.png", confirm_BackX + 150 + 1 + 30, confirm_BackY + 88 + 25, 0, 0, 255, false, null);
        FontTexture.drawFont(fb, "X200！", confirm_BackX + 150 + 60, confirm_BackY + 88 + 31, Color.rgb(230, 230, 230), 25.0F);
        FontTexture.drawFont(fb, "X200！", confirm_BackX + 150 + 60, confirm_BackY + 88 + 30, Color.rgb(50, 50, 50), 25.0F);
      }

      if (Is_Confirmok_Pre)
        Tools.drawImageScale(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (Is_Confirmcancle_Pre)
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_press.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      else
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_normal.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      break;
    case 8:
      drawMainMenu();
      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      // The width and middle height are fixed at 624 and 322, while the bottom edge still follows
      // Distance_confirm_Y.
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png", confirm_BackX, confirm_BackY, 624, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang1.jpg", confirm_BackX, confirm_BackY + 51, 624, 322, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_down.png", confirm_BackX, confirm_BackY + 51 + Distance_confirm_Y, 624, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_guanyu_ziti_1.png", confirm_BackX + Distance_confirm_X / 2 - 50, confirm_BackY + 10, 0, 0, 255, false, null);

      FontTexture.drawFont(fb, "发 行 商  ：星辰示例娱乐", confirm_BackX + 50, confirm_BackY + 70, Color.rgb(100, 24, 0), 20.0F);
      FontTexture.drawFont(fb, "游戏名称：3D暴力摩托", confirm_BackX + 50, confirm_BackY + 70 + 30, Color.rgb(100, 24, 0), 20.0F);
      FontTexture.drawFont(fb, "游戏类型：竞速类", confirm_BackX + 50, confirm_BackY + 70 + 60, Color.rgb(100, 24, 0), 20.0F);
      // Calls MainActivity.getInstance() and the static context every frame while this dialog is
      // open.
      FontTexture.drawFont(fb, "版 本 号 ：v " + PubUtil.getVersionName(context, MainActivity.getInstance().getPackageName()), confirm_BackX + 50, confirm_BackY + 70 + 90, Color.rgb(100, 24, 0), 20.0F);
      FontTexture.drawFont(fb, "免责声明：本游戏的版权归星辰示例娱乐所有,游戏", confirm_BackX + 50, confirm_BackY + 70 + 120, Color.rgb(100, 24, 0), 20.0F);
      // IsShowMore selects the longer disclaimer, which takes two lines at +150 and +180.
      // Otherwise a single line is drawn at +210.
      if (MainActivity.IsShowMore) {
        FontTexture.drawFont(fb, "中的文字,图片等内容均为游戏版权所有者的个人态度立场,中国", confirm_BackX + 50, confirm_BackY + 70 + 150, Color.rgb(100, 24, 0), 20.0F);
        FontTexture.drawFont(fb, "电信对此不承担任何法律责任.", confirm_BackX + 50, confirm_BackY + 70 + 180, Color.rgb(100, 24, 0), 20.0F);
      }
      else {
        FontTexture.drawFont(fb, "中的文字,图片等内容均为游戏版权所有者的个人态度立场.", confirm_BackX + 50, confirm_BackY + 70 + 210, Color.rgb(100, 24, 0), 20.0F);
      }

      if (Is_Confirmok_Pre)
        Tools.drawImageScale(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null);
      break;
    case 9:
      drawMainMenu();
      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png", confirm_BackX, confirm_BackY, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang1.jpg", confirm_BackX, confirm_BackY + 51, Distance_confirm_X, 322, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_down.png", confirm_BackX, confirm_BackY + 51 + Distance_confirm_Y, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_bangzhu_ziti_1.png", confirm_BackX + Distance_confirm_X / 2 - 50, confirm_BackY + 10, 0, 0, 255, false, null);
      FontTexture.drawFont(fb, "操控指引:", confirm_BackX + 50, confirm_BackY + 70, Color.rgb(100, 24, 0), 20.0F);
      FontTexture.drawFont(fb, "您可以使用重力或按键两种方式对赛车进行操作.", confirm_BackX + 50, confirm_BackY + 70 + 30, Color.rgb(100, 24, 0), 20.0F);
      FontTexture.drawFont(fb, "在屏幕上方能够切换操作方式.", confirm_BackX + 50, confirm_BackY + 70 + 60, Color.rgb(100, 24, 0), 20.0F);
      FontTexture.drawFont(fb, "点击屏幕两侧的图标能够使用相应的道具.", confirm_BackX + 50, confirm_BackY + 70 + 90, Color.rgb(100, 24, 0), 20.0F);
      FontTexture.drawFont(fb, "游戏玩法:\t", confirm_BackX + 50, confirm_BackY + 70 + 120, Color.rgb(100, 24, 0), 20.0F);
      FontTexture.drawFont(fb, "在【职业生涯】中推进主线剧情,还可以在其他比赛中积累资金", confirm_BackX + 50, confirm_BackY + 70 + 150, Color.rgb(100, 24, 0), 20.0F);
      FontTexture.drawFont(fb, "想要获得丰厚奖励？去【竞技场】中碰碰运气吧！", confirm_BackX + 50, confirm_BackY + 70 + 180, Color.rgb(100, 24, 0), 20.0F);
      FontTexture.drawFont(fb, "增强实力:", confirm_BackX + 50, confirm_BackY + 70 + 210, Color.rgb(100, 24, 0), 20.0F);
      FontTexture.drawFont(fb, "购买赛车能显著增强您的实力.在比赛中别忘了使用道具！", confirm_BackX + 50, confirm_BackY + 70 + 240, Color.rgb(100, 24, 0), 20.0F);
      FontTexture.drawFont(fb, "用金币可强化赛车.完全强化后,可使用零件将其进化为下一阶赛车！", confirm_BackX + 50, confirm_BackY + 70 + 270, Color.rgb(100, 24, 0), 20.0F);
      if (Is_Confirmok_Pre) {
        Tools.drawImageScale(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null, 0.9F); // 确定按钮
      } else {
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null);
      }
      break;
    case 10:
      drawLottery();
      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png", confirm_BackX, confirm_BackY, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang1.jpg", confirm_BackX, confirm_BackY + 51, Distance_confirm_X, Distance_confirm_Y, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_down.png", confirm_BackX, confirm_BackY + 51 + Distance_confirm_Y, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_ziti_choujiangjilu.png", confirm_BackX + Distance_confirm_X / 2 - 50, confirm_BackY + 10, 0, 0, 255, false, null);
      if (Is_Confirmok_Pre) {
        Tools.drawImageScale(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null, 0.9F);
      } else {
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null);
      }
      if (Is_Confirmcancle_Pre) {
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_press.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y, 0, 0, 255, false, null);
      } else {
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_normal.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y, 0, 0, 255, false, null);
      }
      // At most 10 log rows are drawn, starting at LotteryLog_Index, each 20 px lower: row 3 sits
      // at LotteryLog_LogY + 60. Both branches clear the scroll flags and draw the same way.
      if (CarClientManager.getInstance().getLotteryLogList().size() < 10) {
        Is_LotteryList_GoUp = false;
        Is_LotteryList_GoDown = false;
        for (int i = 0; i < 10; i++) {
          // When the list runs out, this return leaves the whole method. The buttons drawn before
          // the loop are then the only ones shown this frame.
          if (CarClientManager.getInstance().getLotteryLogList().size() <= LotteryLog_Index + i) {
            return;
          }
          // A light copy 1 px lower is drawn first, then the dark copy on top, to give a shadowed
          // look. The same pattern is used for other two-colour text in this method.
          FontTexture.drawFont(fb, "恭喜获得：" + CarClientManager.getInstance().getLotteryLogList().get(LotteryLog_Index + i), LotteryLog_LogX, LotteryLog_LogY + LotteryLog_Distance_Y * i + 1, Color.rgb(230, 230, 230), 20.0F);
          FontTexture.drawFont(fb, "恭喜获得：" + CarClientManager.getInstance().getLotteryLogList().get(LotteryLog_Index + i), LotteryLog_LogX, LotteryLog_LogY + LotteryLog_Distance_Y * i, Color.rgb(50, 50, 50), 20.0F);
        }
      } else if (CarClientManager.getInstance().getLotteryLogList().size() >= 10) {
        Is_LotteryList_GoUp = false;
        Is_LotteryList_GoDown = false;
        for (int i = 0; i < 10; i++) {
          if (CarClientManager.getInstance().getLotteryLogList().size() <= LotteryLog_Index + i) {
            return;
          }
          FontTexture.drawFont(fb, "恭喜获得：" + CarClientManager.getInstance().getLotteryLogList().get(LotteryLog_Index + i), LotteryLog_LogX, LotteryLog_LogY + LotteryLog_Distance_Y * i + 1, Color.rgb(230, 230, 230), 20.0F);
          FontTexture.drawFont(fb, "恭喜获得：" + CarClientManager.getInstance().getLotteryLogList().get(LotteryLog_Index + i), LotteryLog_LogX, LotteryLog_LogY + LotteryLog_Distance_Y * i, Color.rgb(50, 50, 50), 20.0F);
        }
      }
      if (Is_Confirmok_Pre) {
        Tools.drawImageScale(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null, 0.9F);
      } else {
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null);
      }
      if (Is_Confirmcancle_Pre) {
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_press.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y, 0, 0, 255, false, null);
      } else {
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_normal.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y, 0, 0, 255, false, null);
      }
      break;
    case 11:
      drawMenu();
      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png", confirm_BackX, confirm_BackY, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang1.jpg", confirm_BackX, confirm_BackY + 51, Distance_confirm_X, Distance_confirm_Y, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_down.png", confirm_BackX, confirm_BackY + 51 + Distance_confirm_Y, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_ziti_tishi.png", confirm_BackX + Distance_confirm_X / 2 - 50, confirm_BackY + 10, 0, 0, 255, false, null);
      FontTexture.drawFont(fb, "是否现在去设置网络？", confirm_BackX + 50, confirm_BackY + 51 + 31, Color.rgb(230, 230, 230), 30.0F);
      FontTexture.drawFont(fb, "是否现在去设置网络？", confirm_BackX + 50, confirm_BackY + 51 + 30, Color.rgb(50, 50, 50), 30.0F);
      if (Is_Confirmok_Pre) {
        Tools.drawImageScale(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null, 0.9F);
      } else {
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null);
      }
      if (Is_Confirmcancle_Pre) {
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_press.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y, 0, 0, 255, false, null);
      } else {
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_normal.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y, 0, 0, 255, false, null);
      }
      break;
    case 12:
      switch (buyItemType) {
      case 22:
        drawPvpPanel();
        break;
      case 23:
        drawJingdianPanel();
        break;
      case 24:
        drawMenu2();
      }
      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      updateConfirmBack();
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png", confirm_BackX, confirm_BackY + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang1.jpg", confirm_BackX, confirm_BackY + 51 + ConfirmDisYAdd, Distance_confirm_X, Distance_confirm_Y, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_down.png", confirm_BackX, confirm_BackY + 51 + Distance_confirm_Y + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_goumaitili_ziti_1.png", confirm_BackX + Distance_confirm_X / 2 - 50, confirm_BackY + 10 + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (ConfirmDisYAdd == 0) {
        FontTexture.drawFont(fb, "购买", confirm_BackX + 50 + 50, confirm_BackY + 51 + 31, Color.rgb(157, 10, 2), 25.0F);
        Tools.drawCutImage(fb, "car_jingdian_xin1.png", confirm_BackX + 50 + 50 + 50, confirm_BackY + 78, 0, 0, 255, false, null);
        FontTexture.drawFont(fb, "X 5, 需要", confirm_BackX + 50 + 100 + 35, confirm_BackY + 51 + 31, Color.rgb(157, 10, 2), 25.0F);
        Tools.drawCutImage(fb, "main_icon_dia.png", confirm_BackX + 50 + 100 + 50 + 50 + 30, confirm_BackY + 51 + 26, 0, 0, 255, false, null);
        FontTexture.drawFont(fb, "  X 200", confirm_BackX + 50 + 100 + 50 + 30 + 50 + 32, confirm_BackY + 51 + 31, Color.rgb(157, 10, 2), 25.0F);
        FontTexture.drawFont(fb, "是否购买？", confirm_BackX + 50 + 140, confirm_BackY + 51 + 30 + 51, Color.rgb(157, 10, 2), 25.0F);
        // The extra price line appears only on IsMobileMM when IsEnoughGold(20000) returns 2.
        if ((MainActivity.IsMobileMM) && (IsEnoughGold(20000) == 2))
          FontTexture.drawFont(fb, "您的钻石不足，购买" + MyPayCommons.Dialmmod[MyPayInterface.GetMoney(200)] + "钻石，需要" + MyPayCommons.rmb[MyPayInterface.GetMoney(200)] / 100 + "元", confirm_BackX + 50, confirm_BackY + 51 + 30 + 51 + 40, Color.rgb(157, 10, 2), 25.0F);
      }
      if (Is_Confirmok_Pre)
        Tools.drawImageScale(fb, "car_goumaitili_button_goumai.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "car_goumaitili_button_goumai.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (Is_Confirmcancle_Pre)
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_press.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      else
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_normal.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      break;
    case 13:
      // Behind the offer, the screen it was opened from: the stage map (34) or the mode panel (21).
      if (buyItemType == 34) drawTournament(); else drawMapScreen();
      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      updateConfirmBack();
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png", confirm_BackX, confirm_BackY + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang1.jpg", confirm_BackX, confirm_BackY + 51 + ConfirmDisYAdd, Distance_confirm_X, Distance_confirm_Y, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_down.png", confirm_BackX, confirm_BackY + 51 + Distance_confirm_Y + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_shangjinling_ziti_1.png", confirm_BackX + Distance_confirm_X / 2 - 50, confirm_BackY + 10 + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (ConfirmDisYAdd == 0) {
        FontTexture.drawFont(fb, "购买", confirm_BackX + 50 + 50, confirm_BackY + 51 + 31, Color.rgb(157, 10, 2), 25.0F);
        Tools.drawImageScale(fb, "car_PVE_shangjinling_tubiao.png", confirm_BackX + 50 + 50 + 43, confirm_BackY + 70, 0, 0, 255, false, null, 0.8F);
        FontTexture.drawFont(fb, "X 3, 需要", confirm_BackX + 50 + 100 + 30, confirm_BackY + 51 + 31, Color.rgb(157, 10, 2), 25.0F);
        Tools.drawCutImage(fb, "main_icon_dia.png", confirm_BackX + 50 + 100 + 50 + 50 + 25, confirm_BackY + 51 + 25, 0, 0, 255, false, null);
        FontTexture.drawFont(fb, " X 200", confirm_BackX + 50 + 100 + 50 + 30 + 50 + 30, confirm_BackY + 51 + 31, Color.rgb(157, 10, 2), 25.0F);
        FontTexture.drawFont(fb, "是否购买？", confirm_BackX + 50 + 140, confirm_BackY + 51 + 30 + 41, Color.rgb(157, 10, 2), 25.0F);
        if ((MainActivity.IsMobileMM) && (IsEnoughGold(20000) == 2))
          FontTexture.drawFont(fb, "您的钻石不足，购买" + MyPayCommons.Dialmmod[MyPayInterface.GetMoney(200)] + "钻石，需要" + MyPayCommons.rmb[MyPayInterface.GetMoney(200)] / 100 + "元", confirm_BackX + 50, confirm_BackY + 51 + 30 + 51 + 40, Color.rgb(157, 10, 2), 25.0F);
      }
      if (Is_Confirmok_Pre) {
        if (MainActivity.IsMobileMM)
          Tools.drawImageScale(fb, "car_goumaitili_button_goumai.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
        else
          Tools.drawImageScale(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      }
      else if (MainActivity.IsMobileMM)
        Tools.drawCutImage(fb, "car_goumaitili_button_goumai.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      else
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (Is_Confirmcancle_Pre)
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_press.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      else
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_normal.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      break;
    case 14: {
      drawPvpPanel();
      updateConfirmBack();
      // countB must be a valid index into the fighting list, or the get calls throw. The same
      // record is read five times per frame.
      int userPoint = ((SpeedRecord) UserFightingManager.getInstance().getFigthingList().get(countB)).getUserPoint();
      int rivalPoint = ((SpeedRecord) UserFightingManager.getInstance().getFigthingList().get(countB)).getRivalPoint();
      int rivalAvaImg = ((SpeedRecord) UserFightingManager.getInstance().getFigthingList().get(countB)).getRivalAvaImg();
      String rivalName = ((SpeedRecord) UserFightingManager.getInstance().getFigthingList().get(countB)).getRivalName();
      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      Tools.drawCutImage(fb, "car_PVP_qi_left.png", 239, ConfirmDisYAdd + 138, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "car_PVP_qi_right.png", 440, ConfirmDisYAdd + 138, 0, 0, 255, false, null);
      if (((SpeedRecord) UserFightingManager.getInstance().getFigthingList().get(countB)).getIsWin() == 1) {
        // The cast makes this a float division, so a rivalPoint of 0 gives Infinity (or NaN when
        // both points are 0) instead of throwing. For example, 110 against 100 gives 1.1f, which
        // is slightly above the double 1.1, so it counts as the wider win image.
        if ((float) userPoint / rivalPoint >= 1.1)
          Tools.drawCutImage(fb, "car_PVP_jiesuan_ziti_wansheng.png", 480, ConfirmDisYAdd + 70, 0, 0, 255, false, null);
        else
          Tools.drawCutImage(fb, "car_PVP_jiesuan_ziti_xiansheng.png", 480, ConfirmDisYAdd + 70, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "car_PVP_jiesuan_ziti_shibai.png", 620, ConfirmDisYAdd + 156, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "carr_PVP_jiesuan_shengli_yuan.png", 310, ConfirmDisYAdd + 70, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "car_PVP_jiesuan_wansheng_jiangbei.png", 330, ConfirmDisYAdd + 79, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "carr_PVP_jiesuan_shengli_texiao_star_left.png", 285, ConfirmDisYAdd + 175, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "carr_PVP_jiesuan_shengli_texiao_star_front.png", 330, ConfirmDisYAdd + 138, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "carr_PVP_jiesuan_shengli_texiao_star_front.png", 435, ConfirmDisYAdd + 184, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "carr_PVP_jiesuan_shengli_texiao_star_right.png", 495, ConfirmDisYAdd + 172, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "car_PVP_jiesuan_shengli_piaodai.png", 208, ConfirmDisYAdd + 205, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "car_PVP_jiesuan_score_kuang_shengli.png", 275, ConfirmDisYAdd + 194, 0, 0, 255, false, null);
        Tools.drawCutImgNum(fb, "" + userPoint, 345, ConfirmDisYAdd + 220, 0, 0, "car_PVP_score_shengli_", 25);
        Tools.drawCutImage(fb, "car_PVP_jiesuan_touxiangkuang_shibai.png", 620, ConfirmDisYAdd + 205, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "car_xinxi_touxiang" + (rivalAvaImg + 1) + ".png", 628, ConfirmDisYAdd + 212, 0, 0, 255, false, null);
        // Text and the reward line are drawn only once the slide has settled at 0, because
        // FontTexture positions here ignore ConfirmDisYAdd.
        if (ConfirmDisYAdd == 0) {
          FontTexture.drawFont(fb, rivalName, 625, 285, -1, 20.0F);
          FontTexture.drawFont(fb, "" + rivalPoint, 625, 310, -16776961, 20.0F);
          Tools.drawCutImage(fb, "car_jingdian_zuanshi.png", 338, 314, 0, 0, 255, false, null);
          FontTexture.drawFont(fb, "x300", 398, 323, -1, 30.0F);
        }
      } else {
        Tools.drawCutImage(fb, "car_PVP_jiesuan_ziti_xibai.png", 480, ConfirmDisYAdd + 70, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "car_PVP_jiesuan_ziti_shengli.png", 630, ConfirmDisYAdd + 156, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "carr_PVP_jiesuan_shibai_yuan.png", 310, ConfirmDisYAdd + 70, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "carr_PVP_jiesuan_shibai_chahao.png", 355, ConfirmDisYAdd + 100, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "car_PVP_jiesuan_shibai_piaodai.png", 208, ConfirmDisYAdd + 205, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "car_PVP_jiesuan_score_kuang_shibai.png", 275, ConfirmDisYAdd + 194, 0, 0, 255, false, null);
        Tools.drawCutImgNum(fb, "" + userPoint, 345, ConfirmDisYAdd + 220, 0, 0, "car_PVP_score_shibai_", 25);
        Tools.drawCutImage(fb, "car_PVP_jiesuan_touxiangkuang_shengli.png", 630, ConfirmDisYAdd + 210, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "car_xinxi_touxiang" + (rivalAvaImg + 1) + ".png", 638, ConfirmDisYAdd + 218, 0, 0, 255, false, null);
        if (ConfirmDisYAdd == 0) {
          FontTexture.drawFont(fb, rivalName, 625, 285, -1, 20.0F);
          FontTexture.drawFont(fb, "" + rivalPoint, 625, 310, -16776961, 20.0F);
          Tools.drawCutImage(fb, "car_jingdian_jinbi.png", 338, 314, 0, 0, 255, false, null);
          FontTexture.drawFont(fb, "x3000", 398, 323, -1, 30.0F);
        }
      }
      if (Is_ResultBtnQueding)
        Tools.drawImageScale(fb, "car_button_queding.png", 340, ConfirmDisYAdd + 395, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "car_button_queding.png", 340, ConfirmDisYAdd + 395, 0, 0, 255, false, null);
      break;
    }
    case 15:
      drawShop();
      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      updateConfirmBack();
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png", confirm_BackX, confirm_BackY + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang1.jpg", confirm_BackX, confirm_BackY + 51 + ConfirmDisYAdd, Distance_confirm_X, Distance_confirm_Y, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_down.png", confirm_BackX, confirm_BackY + 51 + Distance_confirm_Y + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_ziti_tishi.png", confirm_BackX + Distance_confirm_X / 2 - 50, confirm_BackY + 10 + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (ConfirmDisYAdd == 0) {
        if (Is_xuanzejinbiPre) {
          FontTexture.drawFont(fb, "使用" + Dia_goumai + "钻石兑换" + Coin_goumai + "金币", confirm_BackX + 100, confirm_BackY + 50 + 31, Color.rgb(157, 10, 2), 25.0F);
          FontTexture.drawFont(fb, "您确定吗？", confirm_BackX + 190, confirm_BackY + 90 + 31, Color.rgb(157, 10, 2), 25.0F);
        } else if (Is_xuanzelingjianPre) {
          FontTexture.drawFont(fb, "使用" + Dia_goumai + "钻石兑换该零件礼包", confirm_BackX + 100, confirm_BackY + 50 + 31, Color.rgb(157, 10, 2), 25.0F);
          FontTexture.drawFont(fb, "您确定吗？", confirm_BackX + 190, confirm_BackY + 90 + 31, Color.rgb(157, 10, 2), 25.0F);
        }
      }
      if (Is_Confirmok_Pre)
        Tools.drawImageScale(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (Is_Confirmcancle_Pre)
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_press.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      else
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_normal.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      break;
    case 17:
      switch (buyItemType) {
      case 1:
        drawShop();
        break;
      case 6:
        drawMenu();
      }
      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      updateConfirmBack();
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png", confirm_BackX, confirm_BackY + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang1.jpg", confirm_BackX, confirm_BackY + 51 + ConfirmDisYAdd, Distance_confirm_X, Distance_confirm_Y, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_down.png", confirm_BackX, confirm_BackY + 51 + Distance_confirm_Y + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_ziti_tishi.png", confirm_BackX + Distance_confirm_X / 2 - 50, confirm_BackY + 10 + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (ConfirmDisYAdd == 0) {
        FontTexture.drawFont(fb, "您获得了月卡返现和今日奖励 ", confirm_BackX + 110, confirm_BackY + 51 + 31, Color.rgb(230, 230, 230), 25.0F);
        FontTexture.drawFont(fb, "您获得了月卡返现和今日奖励 ", confirm_BackX + 110, confirm_BackY + 51 + 30, Color.rgb(50, 50, 50), 25.0F);
        Tools.drawCutImage(fb, "main_icon_dia.png", confirm_BackX + 151 + 30, confirm_BackY + 88 + 25, 0, 0, 255, false, null);
        FontTexture.drawFont(fb, "X2200！", confirm_BackX + 210, confirm_BackY + 88 + 31, Color.rgb(230, 230, 230), 25.0F);
        FontTexture.drawFont(fb, "X2200！", confirm_BackX + 210, confirm_BackY + 88 + 30, Color.rgb(50, 50, 50), 25.0F);
      }
      if (Is_Confirmok_Pre)
        Tools.drawImageScale(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (Is_Confirmcancle_Pre)
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_press.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      else
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_normal.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      break;
    case 18:
      drawJingdianPanel();
      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      updateConfirmBack();
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png", confirm_BackX, confirm_BackY + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang1.jpg", confirm_BackX, confirm_BackY + 51 + ConfirmDisYAdd, Distance_confirm_X, Distance_confirm_Y, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_down.png", confirm_BackX, confirm_BackY + 51 + Distance_confirm_Y + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_ziti_tishi.png", confirm_BackX + Distance_confirm_X / 2 - 50, confirm_BackY + 10 + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (ConfirmDisYAdd == 0) {
        FontTexture.drawFont(fb, "领取奖励并退出本次连胜", confirm_BackX + 50 + 65, confirm_BackY + 51 + 31, Color.rgb(230, 230, 230), 25.0F);
        FontTexture.drawFont(fb, "领取奖励并退出本次连胜", confirm_BackX + 50 + 65, confirm_BackY + 51 + 30, Color.rgb(50, 50, 50), 25.0F);
        FontTexture.drawFont(fb, "您确定吗？", confirm_BackX + 50 + 140, confirm_BackY + 51 + 30 + 41, Color.rgb(230, 230, 230), 25.0F);
        FontTexture.drawFont(fb, "您确定吗？", confirm_BackX + 50 + 140, confirm_BackY + 51 + 30 + 40, Color.rgb(50, 50, 50), 25.0F);
      }
      if (Is_Confirmok_Pre)
        Tools.drawImageScale(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (Is_Confirmcancle_Pre)
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_press.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      else
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_normal.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      break;
    case 19:
      drawLottery();
      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      updateConfirmBack();
      Tools.drawCutImage(fb, "car_duobao_daoju_kuang.png", carImageWidth, carImageHeight + ConfirmDisYAdd, 0, 0, 255, false, null);
      // Item details are drawn only at rest. The frame and button still slide with ConfirmDisYAdd.
      if (ConfirmDisYAdd == 0)
        chooseStageIcon(lantuCount, cardIndex, carImageWidth, carImageHeight);
      if (Is_Confirmok_Pre)
        Tools.drawImageScale(fb, "car_tongyongtanchuang_button_queding.png", carImageWidth + 149, carImageHeight + 159 + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_queding.png", carImageWidth + 149, carImageHeight + 159 + ConfirmDisYAdd, 0, 0, 255, false, null);
      break;
    case 20:
      drawMenu();
      updateAnimations2();
      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png", confirm_BackX, confirm_BackY + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      // The star scales come from the animation fields updated by updateAnimations2() just
      // above, so that call must come first.
      Tools.drawImageScale(fb, "jiesuan_shengli_texiao_star1.png", 324, confirm_BackY - 69 + ConfirmDisYAdd, 0, 0, 255, false, null, animScaleX);
      Tools.drawImageScale(fb, "jiesuan_shengli_texiao_star3.png", 444, confirm_BackY - 72 + ConfirmDisYAdd, 0, 0, 255, false, null, animOffsetH);
      Tools.drawCutImage(fb, "car_jiesuan_beijing_guangquan.png", confirm_BackX + 118, confirm_BackY - 90 + ConfirmDisYAdd, 0, 0, 255, false, null);
      // The aperture frame is the integer part of apertureAni3 + 1: for example, 2.7 selects
      // game_finish_aperture_3.png.
      Tools.drawCutImage(fb, "game_finish_aperture_" + (int) (apertureAni3 + 1.0F) + ".png", confirm_BackX + 118, confirm_BackY - 90 + ConfirmDisYAdd, 244, 244, 255, false, null);
      Tools.drawCutImage(fb, "libao_kuang_4.jpg", confirm_BackX, confirm_BackY + 51 + ConfirmDisYAdd, Distance_confirm_X, Distance_confirm_Y, 255, false, null);
      Tools.drawCutImage(fb, "libao_toubu.png", confirm_BackX + 104, confirm_BackY - 80 + ConfirmDisYAdd, 0, 0, 255, false, null);
      Tools.drawImageScale(fb, "jiesuan_shengli_texiao_star3.png", 304, confirm_BackY - 42 + ConfirmDisYAdd, 0, 0, 255, false, null, animAlpha);
      Tools.drawImageScale(fb, "jiesuan_shengli_texiao_star2.png", 470, confirm_BackY - 43 + ConfirmDisYAdd, 0, 0, 255, false, null, animOffsetJ);
      Tools.drawCutImage(fb, "libao_ziti_daoqi.png", confirm_BackX + 204, confirm_BackY + 65 + ConfirmDisYAdd, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "libao_29A_che.png", confirm_BackX + 263, confirm_BackY + 55 + ConfirmDisYAdd, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "libao_tubiao_zeng.png", confirm_BackX + 77, confirm_BackY + 57 + ConfirmDisYAdd, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "libao_daoju.png", confirm_BackX + 18, confirm_BackY + 190 + ConfirmDisYAdd, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "libao_jinbi.png", confirm_BackX + 228, confirm_BackY + 198 + ConfirmDisYAdd, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "car_libao_jiage_29.png", confirm_BackX + 503, confirm_BackY + 51 + ConfirmDisYAdd, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "libao_wenzi_1.png", confirm_BackX + 177, confirm_BackY + 238 + ConfirmDisYAdd, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_down.png", confirm_BackX, confirm_BackY + 51 + Distance_confirm_Y + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      // The Get and close button positions are recomputed from the frame each frame, before the
      // buttons that use them are drawn.
      confirm_Get_X = 290;
      confirm_Get_Y = confirm_BackY + Distance_confirm_Y + 51;
      Confirm_BtnCancle_X = confirm_BackX + Distance_confirm_X - 30;
      Confirm_BtnCancle_Y = confirm_BackY + 15;
      if (Is_Confirmok_Pre)
        Tools.drawImageScale(fb, "car_libao_button_goumai.png", confirm_Get_X, confirm_Get_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "car_libao_button_goumai.png", confirm_Get_X, confirm_Get_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (MainActivity.IsMobileMM) {
        int unusedOffset = ConfirmDisYAdd;
      }
      if (Is_Confirmcancle_Pre)
        Tools.drawImageScale(fb, "libao_button_cha.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "libao_button_cha.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (is_CS_Confirm_Pre)
        Tools.drawImageScale(fb, "car_zhujiemian_button_kefu_nomal.png", CS_confirm_X, CS_Confirm_y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "car_zhujiemian_button_kefu_nomal.png", CS_confirm_X, CS_Confirm_y + ConfirmDisYAdd, 0, 0, 255, false, null);
      // Unlike most cases, updateConfirmBack() runs after drawing here. The frame values it
      // changes take effect on the next frame.
      updateConfirmBack();
      break;
    case 21:
      drawMenu();
      updateAnimations2();
      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png", confirm_BackX, confirm_BackY + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      Tools.drawImageScale(fb, "jiesuan_shengli_texiao_star1.png", 324, confirm_BackY - 69 + ConfirmDisYAdd, 0, 0, 255, false, null, animScaleX);
      Tools.drawImageScale(fb, "jiesuan_shengli_texiao_star3.png", 444, confirm_BackY - 72 + ConfirmDisYAdd, 0, 0, 255, false, null, animOffsetH);
      Tools.drawCutImage(fb, "car_jiesuan_beijing_guangquan.png", confirm_BackX + 118, confirm_BackY - 90 + ConfirmDisYAdd, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "game_finish_aperture_" + (int) (apertureAni3 + 1.0F) + ".png", confirm_BackX + 118, confirm_BackY - 90 + ConfirmDisYAdd, 244, 244, 255, false, null);
      Tools.drawCutImage(fb, "libao_kuang_4.jpg", confirm_BackX, confirm_BackY + 51 + ConfirmDisYAdd, Distance_confirm_X, Distance_confirm_Y, 255, false, null);
      Tools.drawCutImage(fb, "libao_toubu.png", confirm_BackX + 104, confirm_BackY - 80 + ConfirmDisYAdd, 0, 0, 255, false, null);
      Tools.drawImageScale(fb, "jiesuan_shengli_texiao_star3.png", 304, confirm_BackY - 42 + ConfirmDisYAdd, 0, 0, 255, false, null, animAlpha);
      Tools.drawImageScale(fb, "jiesuan_shengli_texiao_star2.png", 470, confirm_BackY - 43 + ConfirmDisYAdd, 0, 0, 255, false, null, animOffsetJ);
      Tools.drawCutImage(fb, "libao_ziti_dukadi.png", confirm_BackX + 204, confirm_BackY + 65 + ConfirmDisYAdd, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "libao_29B_che.png", confirm_BackX + 265, confirm_BackY + 65 + ConfirmDisYAdd, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "libao_tubiao_zeng.png", confirm_BackX + 77, confirm_BackY + 57 + ConfirmDisYAdd, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "libao_daoju.png", confirm_BackX + 18, confirm_BackY + 190 + ConfirmDisYAdd, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "libao_jinbi.png", confirm_BackX + 228, confirm_BackY + 198 + ConfirmDisYAdd, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "car_libao_jiage_29.png", confirm_BackX + 503, confirm_BackY + 51 + ConfirmDisYAdd, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "libao_wenzi_6.png", confirm_BackX + 177, confirm_BackY + 238 + ConfirmDisYAdd, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "libao_wenzi_5.png", confirm_BackX + 395, confirm_BackY + 168 + ConfirmDisYAdd, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_down.png", confirm_BackX, confirm_BackY + 51 + Distance_confirm_Y + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      confirm_Get_X = 290;
      confirm_Get_Y = confirm_BackY + Distance_confirm_Y + 51;
      Confirm_BtnCancle_X = confirm_BackX + Distance_confirm_X - 30;
      Confirm_BtnCancle_Y = confirm_BackY + 15;
      if (Is_Confirmok_Pre)
        Tools.drawImageScale(fb, "car_libao_button_goumai.png", confirm_Get_X, confirm_Get_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "car_libao_button_goumai.png", confirm_Get_X, confirm_Get_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (MainActivity.IsMobileMM) {
        int unusedOffset = ConfirmDisYAdd;
      }
      if (Is_Confirmcancle_Pre)
        Tools.drawImageScale(fb, "libao_button_cha.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "libao_button_cha.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (is_CS_Confirm_Pre)
        Tools.drawImageScale(fb, "car_zhujiemian_button_kefu_nomal.png", CS_confirm_X, CS_Confirm_y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "car_zhujiemian_button_kefu_nomal.png", CS_confirm_X, CS_Confirm_y + ConfirmDisYAdd, 0, 0, 255, false, null);
      updateConfirmBack();
      break;
    case 22:
      drawMenu();
      // Case 22 fixes the frame at 105,80 with a size of 600x310 before updateConfirmBack(),
      // overriding any earlier layout.
      confirm_BackX = 105;
      confirm_BackY = 80;
      Distance_confirm_X = 600;
      Distance_confirm_Y = 310;
      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      updateConfirmBack();
      Tools.drawCutImage(fb, "car_jingdian_kuang.png", confirm_BackX, confirm_BackY + ConfirmDisYAdd, Distance_confirm_X, Distance_confirm_Y + 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png", confirm_BackX, confirm_BackY + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_xinnian_huodong_bg.png", confirm_BackX, confirm_BackY - 5 + ConfirmDisYAdd, 600, 344, 255, false, null);
      // One button per ConIcon entry, spaced ConfIconDisX apart. All of them use the single image
      // named by ChunjieHuodongGoumai, which must be set before this case shows.
      for (int i = 0; i < ConIcon.length; i++) {
        if (ConIcon[i])
          Tools.drawImageScale(fb, ChunjieHuodongGoumai, ConfIconX + ConfIconDisX * i, ConfIconY + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
        else
          Tools.drawCutImage(fb, ChunjieHuodongGoumai, ConfIconX + ConfIconDisX * i, ConfIconY + ConfirmDisYAdd, 0, 0, 255, false, null);
      }
      if (Is_Confirmcancle_Pre)
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_press.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      else
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_normal.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      break;
    case 23:
      switch (buyItemType) {
      case 1:
        drawShop();
        break;
      case 24:
        drawMenu2();
      }
      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      updateConfirmBack();
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png", confirm_BackX, confirm_BackY + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang1.jpg", confirm_BackX, confirm_BackY + 51 + ConfirmDisYAdd, Distance_confirm_X, Distance_confirm_Y, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_down.png", confirm_BackX, confirm_BackY + 51 + Distance_confirm_Y + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_ziti_tishi.png", confirm_BackX + Distance_confirm_X / 2 - 50, confirm_BackY + 10 + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (ConfirmDisYAdd == 0) {
        FontTexture.drawFont(fb, "您的钻石不够了，购买" + MyPayCommons.Dialmmod[goldPackIndex] + "钻石，需要" + MyPayCommons.rmb[goldPackIndex] / 100 + "元", confirm_BackX + 35, confirm_BackY + 80 + 31, Color.rgb(157, 10, 2), 25.0F);
        FontTexture.drawFont(fb, "是否购买？", confirm_BackX + 50 + 140, confirm_BackY + 80 + 18 + 51, Color.rgb(157, 10, 2), 25.0F);
      }
      if (Is_Confirmok_Pre)
        Tools.drawImageScale(fb, "car_goumaitili_button_goumai.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "car_goumaitili_button_goumai.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (Is_Confirmcancle_Pre)
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_press.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      else
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_normal.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      break;
    case 24:
      drawMenu();
      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      Tools.drawCutImage(fb, "Bomb_box_bg.png", 96, ConfirmDisYAdd + 47, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "Bomb_box_biaoti.png", 243, ConfirmDisYAdd + 55, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "Bomb_box_beijing2.png", 235, ConfirmDisYAdd + 103, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "Bomb_box_zi1.png", 251, ConfirmDisYAdd + 123, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "Bomb_box_zi2.png", 237, ConfirmDisYAdd + 150, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "Bomb_box_lanbojini.png", 103, ConfirmDisYAdd + 169, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "Bomb_box_dukadi.png", 248, ConfirmDisYAdd + 200, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "Bomb_box_halei.png", 512, ConfirmDisYAdd + 169, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "Bomb_box_zi3.png", 249, ConfirmDisYAdd + 392, 0, 0, 255, false, null);
      if (Is_Confirmok_Pre)
        Tools.drawImageScale(fb, "car_libao_button_goumai.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "car_libao_button_goumai.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (Is_Confirmcancle_Pre)
        Tools.drawImageScale(fb, "libao_button_cha.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "libao_button_cha.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      updateConfirmBack();
      break;
    case 25:
      drawMenu();
      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      Tools.drawCutImage(fb, "bomb_box1_bj.png", 199, ConfirmDisYAdd + 106, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "bomb_box1_biaotizi.png", 412, ConfirmDisYAdd + 124, 0, 0, 255, false, null);
      // Only giftCarId 9 and 10 have artwork. Any other id shows the box with no car.
      if (giftCarId == 9) {
        Tools.drawCutImage(fb, "bomb_box1_haleizi.png", 234, ConfirmDisYAdd + 149, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "Bomb_box_halei.png", 318, ConfirmDisYAdd + 203, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "car_cheji_A.png", 516, ConfirmDisYAdd + 163, 0, 0, 255, false, null);
      } else if (giftCarId == 10) {
        Tools.drawCutImage(fb, "libao_ziti_dukadi.png", 234, ConfirmDisYAdd + 149, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "Bomb_box_dukadi.png", 288, ConfirmDisYAdd + 187, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "car_cheji_S.png", 516, ConfirmDisYAdd + 163, 0, 0, 255, false, null);
      }
      if (Is_Confirmok_Pre)
        Tools.drawImageScale(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.8F);
      else
        Tools.drawImageScale(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      updateConfirmBack();
      break;
    case 26:
      drawMenu();
      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      Tools.drawCutImage(fb, "Bomb_box_bg.png", 96, ConfirmDisYAdd + 47, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "biaotizi.png", 190, ConfirmDisYAdd + 55, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "zi1.png", 246, ConfirmDisYAdd + 115, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "Bomb_box_beijing2.png", 125, ConfirmDisYAdd + 162, 561, 146, 255, false, null);
      Tools.drawCutImage(fb, "zi.png", 200, ConfirmDisYAdd + 173, 0, 0, 255, false, null);
      if (Is_Confirmok_Pre)
        Tools.drawImageScale(fb, "car_libao_button_goumai.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "car_libao_button_goumai.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (Is_Confirmcancle_Pre)
        Tools.drawImageScale(fb, "libao_button_cha.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "libao_button_cha.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      updateConfirmBack();
      break;
    case 27:
      switch (buyItemType) {
      case 6:
        drawMenu();
        break;
      case 20:
        drawUpgradePanel();
      }
      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      updateConfirmBack();
      Tools.drawCutImage(fb, "car_kaiju_daoju_bg.png", 107, ConfirmDisYAdd + 81, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "car_kaiju_saiche_tubiao.png", 129, ConfirmDisYAdd + 151, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "car_kaiju_saiche_ziti2.png", 146, ConfirmDisYAdd + 90, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "car_kaiju_saiche_ziti.png", 365, ConfirmDisYAdd + 180, 0, 0, 255, false, null);
      if (MainActivity.IsMobileMM) {
        if (Is_Confirmok_Pre)
          Tools.drawImageScale(fb, "car_libao_button_goumai.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
        else
          Tools.drawCutImage(fb, "car_libao_button_goumai.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      }
      else if (Is_Confirmok_Pre)
        Tools.drawImageScale(fb, "car_libao_button_huoqu.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "car_libao_button_huoqu.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      moreSpecialDealX = Confirm_BtnOK_X + 225;
      moreSpecialDealY = Confirm_BtnOK_Y + 5;
      if (is_MSD)
        Tools.drawImageScale(fb, "car_qianghualibiao_button_tehui.png", moreSpecialDealX, moreSpecialDealY + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "car_qianghualibiao_button_tehui.png", moreSpecialDealX, moreSpecialDealY + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (Is_Confirmcancle_Pre)
        Tools.drawCutImage(fb, "libao_button_cha.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      else
        Tools.drawCutImage(fb, "libao_button_cha.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      break;
    case 28: {
      drawMenu();
      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      Tools.drawCutImage(fb, "bomb_box3_jiemian.png", 258, ConfirmDisYAdd + 52, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "bomb_box3_biaotizi.png", 220, ConfirmDisYAdd + 55, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "bomb_box3_jiemianguang.png", 265, ConfirmDisYAdd + 95, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "bomb_box3_baoxiang.png", 290, ConfirmDisYAdd + 94, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "bomb_box3_jinxu.png", 260, ConfirmDisYAdd + 92, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "bomb_box3_jiemianzi1.png", 313, ConfirmDisYAdd + 213, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "bomb_box3_jiemianzi2.png", 310, ConfirmDisYAdd + 310, 0, 0, 255, false, null);
      if (Is_Confirmok_Pre)
        Tools.drawImageScale(fb, "car_libao_button_goumai.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.8F);
      else
        Tools.drawImageScale(fb, "car_libao_button_goumai.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      // The cancel button is always drawn unpressed here, whatever Is_Confirmcancle_Pre holds.
      boolean cancelPressed = Is_Confirmcancle_Pre;
      Tools.drawCutImage(fb, "libao_button_cha.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      updateConfirmBack();
      break;
    }
    case 29:
      drawMenu();
      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      Tools.drawCutImage(fb, "bomb_box2_beijing.png", 95, ConfirmDisYAdd + 48, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "bomb_box2_tejia.png", 153, ConfirmDisYAdd + 105, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "bomb_box2_jinbi.png", 120, ConfirmDisYAdd + 128, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "bomb_box2_zuanshi.png", 213, ConfirmDisYAdd + 128, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "bomb_box2_huojian.png", 120, ConfirmDisYAdd + 228, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "bomb_box2_chongci.png", 213, ConfirmDisYAdd + 228, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "bomb_box2_tebie.png", 95, ConfirmDisYAdd + 324, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "bomb_box2_lingjian.png", 227, ConfirmDisYAdd + 350, 0, 0, 255, false, null);
      // Features the first of cars 2 to 5 the user does not own yet. If all four are owned, the
      // general gift pack art is shown.
      if (UserCarManager.getInstance().getUserCar(2) == null) {
        Tools.drawCutImage(fb, "bomb_box2_beinalizi.png", 331, ConfirmDisYAdd + 141, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "bomb_box2_beinali.png", 413, ConfirmDisYAdd + 177, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "car_cheji_C.png", 616, ConfirmDisYAdd + 154, 0, 0, 255, false, null);
      } else if (UserCarManager.getInstance().getUserCar(3) == null) {
        Tools.drawCutImage(fb, "bomb_box2_lingmuzi.png", 331, ConfirmDisYAdd + 141, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "bomb_box2_lingmu.png", 413, ConfirmDisYAdd + 177, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "car_cheji_C.png", 616, ConfirmDisYAdd + 154, 0, 0, 255, false, null);
      } else if (UserCarManager.getInstance().getUserCar(4) == null) {
        Tools.drawCutImage(fb, "bomb_box2_yamahazi.png", 331, ConfirmDisYAdd + 141, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "bomb_box2_yamaha.png", 413, ConfirmDisYAdd + 177, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "car_cheji_B.png", 616, ConfirmDisYAdd + 154, 0, 0, 255, false, null);
      } else if (UserCarManager.getInstance().getUserCar(5) == null) {
        Tools.drawCutImage(fb, "bomb_box2_falalizi.png", 331, ConfirmDisYAdd + 141, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "bomb_box2_falali.png", 413, ConfirmDisYAdd + 177, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "car_cheji_B.png", 616, ConfirmDisYAdd + 154, 0, 0, 255, false, null);
      } else {
        Tools.drawCutImage(fb, "bomb_box2_jingxi.png", 331, ConfirmDisYAdd + 141, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "bomb_box2_dalibao.png", 413, ConfirmDisYAdd + 177, 0, 0, 255, false, null);
      }
      if (MainActivity.IsMobileMM) {
        if (Is_Confirmok_Pre)
          Tools.drawImageScale(fb, "car_libao_button_goumai1.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
        else
          Tools.drawCutImage(fb, "car_libao_button_goumai1.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
        // The price label is drawn only at rest, on top of the IsMobileMM button art.
        if (ConfirmDisYAdd == 0)
          FontTexture.drawFont(fb, "19元", Confirm_BtnOK_X + 50, Confirm_BtnOK_Y + 13 + ConfirmDisYAdd, Color.rgb(97, 6, 12), 30.0F);
      }
      else if (Is_Confirmok_Pre)
        Tools.drawImageScale(fb, "car_libao_button_goumai.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "car_libao_button_goumai.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (Is_Confirmcancle_Pre)
        Tools.drawImageScale(fb, "libao_button_cha.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "libao_button_cha.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      updateConfirmBack();
      break;
    case 30:
      drawMenu();
      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png", confirm_BackX, confirm_BackY + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang1.jpg", confirm_BackX, confirm_BackY + 51 + ConfirmDisYAdd, Distance_confirm_X, Distance_confirm_Y, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_down.png", confirm_BackX, confirm_BackY + 51 + Distance_confirm_Y + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_ziti_tishi.png", confirm_BackX + Distance_confirm_X / 2 - 50, confirm_BackY + 10 + ConfirmDisYAdd, 0, 0, 255, false, null);
      // giftTxt is drawn as-is. An empty string leaves the body blank.
      if (ConfirmDisYAdd == 0)
        FontTexture.drawFont(fb, giftTxt, confirm_BackX + 110, confirm_BackY + 51 + 61, -16776961, 25.0F);
      if (Is_Confirmok_Pre)
        Tools.drawImageScale(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      updateConfirmBack();
      break;
    case 31:
      switch (buyItemType) {
      case 1:
        drawShop();
        break;
      case 2:
        drawMainMenu();
        break;
      case 6:
        drawMenu();
      }
      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      Tools.drawCutImage(fb, "car_kefu_bg.png", confirm_BackX, confirm_BackY + ConfirmDisYAdd, 0, 0, 255, false, null);
      // The contact lines are hidden for appID "7870" and while the dialog is sliding.
      if (ConfirmDisYAdd == 0 && !MainActivity.appID.equals("7870")) {
        FontTexture.drawFont(fb, "客服QQ：100000001", 308, 358, -256, 18.0F);
        FontTexture.drawFont(fb, "玩家交流QQ群：100000002", 308, 380, -256, 18.0F);
      }
      Tools.drawCutImage(fb, "car_kefu_ziti1.png", confirm_BackX + 170, confirm_BackY + 218 + ConfirmDisYAdd + 10, 0, 0, 255, false, null);
      // The close button is pinned to 643,100 each frame. Its pressed look follows
      // Is_Confirmok_Pre, since this dialog has only the one button.
      Confirm_BtnCancle_X = 643;
      Confirm_BtnCancle_Y = 100;
      if (Is_Confirmok_Pre)
        Tools.drawImageScale(fb, "libao_button_cha.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "libao_button_cha.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      updateConfirmBack();
      break;
    case 32:
      drawMainMenu();
      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      Tools.drawCutImage(fb, "car_kaiju_daoju_bg.png", 107, 81, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "car_tishi_bg.png", confirm_BackX - 21, confirm_BackY + 58, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "car_tishi_biaoti_tishi.png", confirm_BackX, confirm_BackY + 10, 0, 0, 255, false, null);
      // The OK position is forced here each frame, so values set elsewhere for this case are
      // overwritten.
      Confirm_BtnOK_X = 265;
      Confirm_BtnOK_Y = 335;
      if (Is_Confirmok_Pre)
        Tools.drawImageScale(fb, "car_tishi_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "car_tishi_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null);
      break;
    case 33:
      drawMainMenu();
      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      Tools.drawCutImage(fb, "car_kaiju_daoju_bg.png", 107, 81, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "car_tishi_ziti_1.png", confirm_BackX + 210, confirm_BackY + 80, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "car_tishi_biaoti_tishi.png", confirm_BackX, confirm_BackY + 10, 0, 0, 255, false, null);
      // Only moto2CarId 2, 3 and 4 have artwork. Other ids show just the frame and the OK button.
      switch (moto2CarId) {
      case 2:
        Tools.drawCutImage(fb, "car_duobao_ziti_che_beinali.png", confirm_BackX + 65, confirm_BackY + 230, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "car_duobao_chejie_C.png", confirm_BackX + 30, confirm_BackY + 80, 0, 0, 255, false, null);
        Tools.drawImageScale(fb, "car_duobao_che8.png", confirm_BackX + 40, confirm_BackY + 130, 0, 0, 255, false, null, 1.5F);
        break;
      case 3:
        Tools.drawCutImage(fb, "car_qiandao_ziti_lingmu.png", confirm_BackX + 75, confirm_BackY + 220, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "car_duobao_chejie_C.png", confirm_BackX + 20, confirm_BackY + 80, 0, 0, 255, false, null);
        Tools.drawImageScale(fb, "car_qiandao_lingmoche.png", confirm_BackX + 40, confirm_BackY + 130, 0, 0, 255, false, null, 1.5F);
        break;
      case 4:
        Tools.drawCutImage(fb, "car_duobao_ziti_che_yamaha.png", confirm_BackX + 65, confirm_BackY + 235, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "car_duobao_chejie_S.png", confirm_BackX + 30, confirm_BackY + 90, 0, 0, 255, false, null);
        Tools.drawImageScale(fb, "car_duobao_che2.png", confirm_BackX + 40, confirm_BackY + 130, 0, 0, 255, false, null, 1.5F);
        break;
      default:
        break;
      }
      Confirm_BtnOK_X = 354;
      Confirm_BtnOK_Y = 320;
      if (Is_Confirmok_Pre)
        Tools.drawImageScale(fb, "car_tishi_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "car_tishi_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null);
      updateConfirmBack();
      break;
    case 34:
      drawMenu();
      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      Tools.drawCutImage(fb, "moto_new_bg1.png", 104, ConfirmDisYAdd + 60, 0, 0, 255, false, null);
      if (is_CS_Confirm_Pre)
        Tools.drawImageScale(fb, "moto_new_kefu.png", CS_confirm_X, CS_Confirm_y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "moto_new_kefu.png", CS_confirm_X, CS_Confirm_y + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (Is_Confirmok_Pre)
        Tools.drawImageScale(fb, "moto_new_goumai.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "moto_new_goumai.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (Is_Confirmcancle_Pre)
        Tools.drawImageScale(fb, "moto_new_cha.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "moto_new_cha.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      updateConfirmBack();
      break;
    default:
      break;
    }
  }

	// ---- merged from Render_Menu.30.java ----

	int menuPanelOffset=166;

	/**
	 * Slides the confirm panel. When closing, the offset drops 20 per frame until it reaches -400
	 * (20 frames from 0), and only then is the next state chosen. When not closing, it climbs back
	 * toward 0 by 20 per frame, so setting it to -400 makes the panel slide in over 20 frames.
	 */
	private void updateConfirmBack() {
		if(Is_ConfirmYBack){
			// The else-if condition is always true here; the branch runs exactly once, on the
			// frame the offset reaches -400.
			if(ConfirmDisYAdd>-400){
				ConfirmDisYAdd-=20;
			}
			else if(ConfirmDisYAdd<=-400){
				if(getStates()==3){
					setStates(2);
				}else if(state==18 && Confirm_Index==14){
					setStates(24);
				}else if(state==18 && (Confirm_Index==20||Confirm_Index==21||Confirm_Index==34)){
					if(is_View_CS_Confirm){
						Confirm_Index=31;
						setStates(18);
						layoutConfirm();
					}
					else if(MainActivity.isBombBox){
						// A recharge total of at least 1900, car 10 not owned and the
						// isMasterSteer flag unset select dialog 24 ahead of the random choices
						// below.
						if(CarClientManager.getInstance().getUserRecharge()>=1900 && UserCarManager.getInstance().getUserCar(10)==null && !InfosTool.getBooleanValue("isMasterSteer", false)) Confirm_Index=24;
						else if(CarClientManager.getInstance().getUserRecharge()>=1900 && CarClientManager.getInstance().getIsVipUser()){
							// With peckDay above 0, dialogs 27 and 29 each have a 50% chance.
							// Otherwise 27, 29 and 28 each have about one third (boundaries at
							// 0.33 and 0.67).
							float mlf = (float) Math.random();
							if(CarClientManager.getInstance().getPeckDay()>0){
								if( mlf<0.5f){
									Confirm_Index=27;
								}else
									Confirm_Index=29;
							}else{
								if( mlf<0.33f){
									Confirm_Index=27;
								}else if( mlf>=0.33f && mlf<0.67f) Confirm_Index=29;
								else Confirm_Index=28;
							}
						}else {
							 if(CarClientManager.getInstance().getUserRecharge()<1900){
								float mlf = (float) Math.random();
								if(CarClientManager.getInstance().getPeckDay()>0){
									if( mlf<0.5f){
										Confirm_Index=27;
									}else
										Confirm_Index=29;
								}else{
									if( mlf<0.33f){
										Confirm_Index=27;
									}else if( mlf>=0.33f && mlf<0.67f) Confirm_Index=29;
									else Confirm_Index=28;
								}

							}
							else Confirm_Index=26;
						}

						// Re-entering state 18 while already in 18 keeps buyItemType unchanged, so
						// the screen to return to after the chained dialog is still the one under
						// the first dialog.
						setStates(18);
						layoutConfirm();
					}else
						setStates(buyItemType);
				}else if(state==18 && Confirm_Index==22){
						setStates(6);
				}else if(Is_TeachBuyCarBack){
						Teach_One=11;
						Is_TeachBuyCarBack=false;
				}else if(Is_TeachGoldGameBack){
						Teach_Three=32;
						Is_TeachGoldGameBack=false;
				}else if(Is_TeachGoldGameBack1){
						setStates(6);
						Is_TeachGoldGameBack1=false;
				}else if(getStates()==29){
					setStates(2);
				}else
					setStates(buyItemType);
				// Cleared after any branch, so the close sequence never fires twice for one
				// dialog.
				Is_ConfirmYBack=false;
			}
		}
		else {
			if(ConfirmDisYAdd<0){
				ConfirmDisYAdd+=20;
			}
		}
	}

	/**
	 * Ticks the pulsing values once per frame. Each one moves between roughly 0.4 and 1.0 at its
	 * own step, so they drift out of phase. For example, animScaleX at 0.02 per frame takes about
	 * 30 frames per half cycle.
	 */
	private static void updateAnimations2() {
		apertureAni3+=0.2f;
		// Wraps the aperture counter after 15 steps of 0.2.
		if(apertureAni3>=2.9) apertureAni3=0;
		if (animEnabled) {
			if ((animScaleX += 0.02f) > 1.0f)
				animEnabled = false;
		} else {
			if ((animScaleX -= 0.02f) < 0.4)
				animEnabled = true;
		}
		if(blinkFlagL){
			if ((animOffsetH += 0.023f) > 1.0f)
				blinkFlagL = false;
		}else {
			if ((animOffsetH -= 0.023f) < 0.4)
				blinkFlagL = true;
		}
		if(flagM){
			if ((animAlpha += 0.025f) > 1.0f)
				flagM = false;
		}else {
			if ((animAlpha -= 0.025f) < 0.4)
				flagM = true;
		}
		if(flagN){
			if ((animOffsetJ += 0.027f) > 1.0f)
				flagN = false;
		}else {
			if ((animOffsetJ -= 0.027f) < 0.4)
				flagN = true;
		}
		// animIndex starts at -370 in layoutConfirm and moves 20 per frame until it is no longer
		// negative (19 frames).
		if(animIndex<0) animIndex+=20;
		// These override the geometry set by layoutConfirm on every frame.
		confirm_BackX=106;
		confirm_BackY=120;
		Distance_confirm_Y=215;
		Distance_confirm_X=588;

	}

	// scaleInfo: {scale, direction (1 = growing), step, min, max}; returns the next state as a new array
	public static float[] scaleAni(float[] scaleInfo){
		float scale = scaleInfo[0];
		float type = scaleInfo[1];
		float step = scaleInfo[2];
		float min = scaleInfo[3];
		float max = scaleInfo[4];
		if(type==1){
			if((scale+=step)>max)
				type=0;
		}else{
			if((scale-=step)<min)
				type=1;
		}
		return new float[]{scale, type, step, min, max};
	}

	public static void setStates(int state){
		System.out.println("setStates"+state);
		if(MyMusic.soundPoolMap!=null) MyMusic.Play_soundeffect(AddMusic.SOUND_BUTTON1);
		// Remembers the state being left so a closing dialog can return to it; states 18 and 16
		// are skipped, so opening a dialog on top of a dialog keeps the screen underneath as the
		// return target.
		if(Render_Menu.state!=18 && Render_Menu.state!=16){
			buyItemType = Render_Menu.state;
		}
		// Hides the 3D bike and scene on every state change; state 20 turns them back on.
		if(IsLoad_Main && M_object3D_Factory.GetIntance().getMain_Moto()[Car_Index].getVisibility()){
			M_object3D_Factory.GetIntance().getMain_Moto()[Car_Index].SetAll_DisVisable();
			M_object3D_Factory.GetIntance().GetMain_Scene().setVisibility(false);

		}
		switch(state){
		case 1:
			WritePoint.WritePoint_Server("1", WritePoint.Page_shop, "", "0");
			break;
		case 3:
			ConfirmDisYAdd=-400;
			break;
		case 6:


			// The gift-over flag is set only when arriving at the main menu from a screen other
			// than a confirm dialog.
			if(Render_Menu.state!=18)
				IsShowGiftOver=true;
			ConfirmDisYAdd=-400;
			ChangeCar(Car_Index);

			Is_TouchClose=true;
			System.out.println("Commons.partyOpen"+Commons.partyOpen);
			System.out.println("CarClientManager.getInstance().getIsFirstGift()"+CarClientManager.getInstance().getIsFirstGift());
			System.out.println("Commons.techMode"+Commons.techMode);
			if(!IsFromChangeCar){
				System.out.println("IsShowChoujiang"+IsShowChoujiang);
				System.out.println("Is_OpenActivity_Phone"+Is_OpenActivity_Phone);
				System.out.println("Is_ShowOverDuobei"+Is_ShowOverDuobei);
				if(IsShowChoujiang && Is_OpenActivity_Phone) {
					// The message codes 4 and 15 are handled by handlerts, and the 100 ms delay
					// lets the state switch complete before the handler acts.
					handlerts.sendEmptyMessageDelayed(4, 100);
				}else if(Commons.partyOpen && CarClientManager.getInstance().getIsFirstGift() && PubUtil.getPhoneNumberType(context)!=0 && Commons.techMode > 0 && !Commons.partyIsPop){
					Is_ShowDialog_1 = true;
					handlerts.sendEmptyMessageDelayed(15, 100);
				}
			}
			isShowRenwuPoint = UserTaskManager.getInstance().isShowRedPoint();
			break;
		case  18:
			layoutConfirm();
			break;
		case 19:
			listGift = null;

			// Re-entering state 19 from itself keeps lantuCount at animFrame; any other entry
			// resets it to 0.
			if(buyItemType==19){
				lantuCount = animFrame;
			}else{
				lantuCount=0;
			}
			goldText =Long.toString(GameClient.getInstance().getUser().getGold());
			WritePoint.WritePoint_Server("1", WritePoint.Page_lottery, "", "0");
			break;
		case 20:
			ConfirmDisYAdd=-400;
			// The camera animation restarts from 0 unless a camera move is already in progress.
			if(!Is_CameraMove) cameraAniIndex=0;
			M_object3D_Factory.GetIntance().getMain_Moto()[Car_Index].SetAll_Visable();
			M_object3D_Factory.GetIntance().GetMain_Scene().setVisibility(true);
			break;
		case 21:
			ConfirmDisYAdd=-400;
			if(CarClientManager.getInstance().getUserGuide(4)) Teach_Three=31;
			WritePoint.WritePoint_Server("1", WritePoint.Page_pveSelectlevel, "", "0");
			bhRewardState = 0;
			break;
		case 22:
			WritePoint.WritePoint_Server("1", WritePoint.Page_pvpmode, "", "0");
			break;
		case 23:
			WritePoint.WritePoint_Server("1", WritePoint.Page_pvpleitai, "", "0");
			break;
		case 24:
			WritePoint.WritePoint_Server("1", WritePoint.Page_pvpfeiche, "", "0");
			break;
		case 26:
			WritePoint.WritePoint_Server("1", WritePoint.Page_maintask, "", "0");
			break;
		case 29:
			ConfirmDisYAdd=-400;
			break;
		case 30:
			Is_BuyDone1=false;
			Is_BuyDone2=false;
			break;
		case 32:
			listScrollY = baseY+115;
			listScrollMode=0;
			break;
		case 33:
			ChangeCar(Car_Index);
			break;
		case 34:
			ChangeStageStates();

			ConfirmDisYAdd=-400;
			break;
		case 35:
			ConfirmDisYAdd=-400;
			isCsShowing = false;
			break;
		}
		// The new state is stored only after the switch, so the cases above still read the
		// outgoing state through Render_Menu.state (case 6 and the buyItemType check above rely on
		// this).
		Render_Menu.state = state;
	}

	/**
	 * Draws the screen underneath first (menu for 6, PVP panel for 13), then dims it with black_bg
	 * before drawing the info panel on top.
	 */
	private void drawMyInfo() {

		switch(buyItemType){
		case 6:
			drawMenu();
			break;
		case 13:
			drawPvpPanel();
			break;
		}
		Tools.drawCutImage(fb, "black_bg.png",0, 0, 800, 480, 255, false, null);
		Tools.drawImage(fb, "my_info_frame_lite", MyInfo_bg_X, MyInfo_bg_Y, 735, 512, 0xff, false, null);
		Tools.drawImage(fb, "my_info_close_lite", My_Exit_X, My_Exit_Y, 0, 0, 0xff, false, null);
		Tools.drawImage(fb, "head"+MyJson.getInstance().GetUser().getAvatarImg(), My_Touxiang_X, My_Touxiang_Y, 0, 0, 0xff, false, null);

		Tools.drawImage(fb, "level_item_lite", My_Touxiang_X, My_Xinxi_Y, 0, 0, 0xff, false, null);
		Tools.drawImage(fb, "heart_item_lite", My_Touxiang_X, My_Xinxi_Y+My_Xinxi_Distance, 0, 0, 0xff, false, null);
		Tools.drawImage(fb, "money_item_lite", My_Touxiang_X, My_Xinxi_Y+My_Xinxi_Distance*2, 0, 0, 0xff, false, null);
		Tools.drawImage(fb, "diamond_item_lite", My_Touxiang_X, My_Xinxi_Y+My_Xinxi_Distance*3, 0, 0, 0xff, false, null);

		// The bar fill is value*126/max pixels, for example 30 of 120 experience giving a 31 px
		// fill. The zero check prevents division by zero, and integer division truncates the
		// result.
		if(MyJson.getInstance().GetUser().getNextExperience()!=0)
			Tools.drawImage(fb, "my_info_had_lite", My_Touxiang_X+76, My_Xinxi_Y+10,MyJson.getInstance().GetUser().getExperience()*126/MyJson.getInstance().GetUser().getNextExperience(),16, 0xff, false, null);

		if(MyJson.getInstance().GetUser().getMaxStrength()!=0)
			Tools.drawImage(fb, "my_info_had_lite", My_Touxiang_X+76, My_Xinxi_Y+10+My_Xinxi_Distance,MyJson.getInstance().GetUser().getStrength()*126/MyJson.getInstance().GetUser().getMaxStrength(),16, 0xff, false, null);

		Tools.drawImage(fb, "ds_lv", My_Touxiang_X+5, My_Xinxi_Y+8, 0, 0, 255, false, null);
		Tools.drawImage(fb, "ds_lv_next", My_Touxiang_X+5+23, My_Xinxi_Y+8, 0, 0, 255, false, null);
		Tools.drawImgNum(fb, ""+MyJson.getInstance().GetUser().getLevel(), My_Touxiang_X+5+33, My_Xinxi_Y+8,"show2_num",10);

		boolean [] isHadCar=UserInfo.getInstance().getIsHadCar();
		// Twelve slots in a 4-column grid, 70 px apart horizontally and 53 px apart vertically.
		// Slot 11 is always drawn locked, so isHadCar is read only for 0 to 10.
		for(int i=0;i<12;i++){
			if(i!=11){
				if(isHadCar[i]){
					Tools.drawImage(fb, "car_icon_frame_lite", MyCar_Icon_X+(i%4*70), MyCar_Icon_Y+(i/4*53), 0, 0, 255, false, null);
					Tools.drawImage(fb, "car_iconpre_"+i+"_lite", MyCar_Icon_X+(i%4*70), MyCar_Icon_Y+(i/4*53), 0, 0, 255, false, null);
				}else{
					Tools.drawImage(fb, "my_info_lock_lite", MyCar_Icon_X+(i%4*70), MyCar_Icon_Y+(i/4*53), 0, 0, 255, false, null);
				}
			}else{
				Tools.drawImage(fb, "my_info_lock_lite", MyCar_Icon_X+(i%4*70), MyCar_Icon_Y+(i/4*53), 0, 0, 255, false, null);
			}
		}
	}

	/**
	 * Resets the slide-in offset and the default geometry (160, 120, width 480) before each
	 * per-dialog override. The OK and cancel positions in the final else are derived from whatever
	 * geometry results.
	 */
	private static void layoutConfirm() {
		ConfirmDisYAdd=-400;
		confirm_BackX=160;
		confirm_BackY=120;
		Distance_confirm_X=480;
		switch(Confirm_Index){
		case 0:
			Distance_confirm_Y=100;
			break;
		case 1:
			Distance_confirm_Y=100;
			break;
		case 2:
			Distance_confirm_Y=120;
			break;
		case 3:
			confirm_BackX=121;
			confirm_BackY=100;
			Distance_confirm_Y=120;
			break;
		case 4:
			confirm_BackX=121;
			confirm_BackY=100;
			Distance_confirm_Y=120;
			break;
		case 5:
			Distance_confirm_Y=100;
			break;
		case 6:
			Distance_confirm_Y=120;
			SelctIconIndex=GameClient.getInstance().getUser().getAvatarImg();
			break;
		case 7:
			Distance_confirm_Y=100;
			break;
		case 8:
			confirm_BackX=85;
			confirm_BackY=30;
			Distance_confirm_X=624;
			Distance_confirm_Y=322;
			break;
		case 9:
			confirm_BackX=85;
			confirm_BackY=30;
			Distance_confirm_X=624;
			Distance_confirm_Y=322;
			break;
		case 10:
			Distance_confirm_Y=220;
			break;
		case 11:
			Distance_confirm_Y=100;
			break;
		case 12:
			Distance_confirm_Y=180;
			break;
		case 13:
			Distance_confirm_Y=180;
			WritePoint.WritePoint_Server("1", WritePoint.Page_pveBuyShangjinling, "", "0");
			break;
		case 14:
			Distance_confirm_Y=100;
			break;
		case 15:
            // The amount shown depends on which exchange option was selected; if neither flag is
            // set, Coin_goumai keeps its previous value.
            if(Is_xuanzejinbiPre)
            	Coin_goumai=ExchangeTools.GetInstance().GetExchangeGold(Dia_goumai);
            else if(Is_xuanzelingjianPre)
            	Coin_goumai=ExchangeTools.GetInstance().GetExchangeComent(Dia_goumai);
            Distance_confirm_Y=120;
			break;
		case 16:
			confirm_BackX=104;
			confirm_BackY=39;
			Distance_confirm_X=588;
			Distance_confirm_Y=286;
			break;
		case 17:
			Distance_confirm_Y=100;
			break;
		case 18:
			Distance_confirm_Y=120;
			break;
		case 19:
			Distance_confirm_Y=210;
			break;
		case 20:
			animIndex=-370;
			break;
		case 21:
			animIndex=-370;
			break;
		case 22:
			confirm_BackX=105;
			confirm_BackY=80;
			Distance_confirm_X=600;
			Distance_confirm_Y=300;
			Is_ShowOverDuobei=false;
			break;
		case 23:
			Distance_confirm_Y=150;
			break;
		case 31:
			confirm_BackX=135;
			confirm_BackY=79;
			break;
		case 32:
			confirm_BackX=135;
			confirm_BackY=79;
			break;
		case 33:
			confirm_BackX=135;
			confirm_BackY=79;
			break;
		}

		if(Confirm_Index==3){
			Confirm_BtnOK_X=341+10;
			Confirm_BtnOK_Y=225+60+21;
			Confirm_BtnCancle_X=613;
			Confirm_BtnCancle_Y=115;
		}else if(Confirm_Index==4){
			Confirm_BtnOK_X=321+10;
			Confirm_BtnOK_Y=225+60+21;
			Confirm_BtnCancle_X=613;
			Confirm_BtnCancle_Y=115;
		}else if(Confirm_Index==24){
			Confirm_BtnOK_X=279;
			Confirm_BtnOK_Y=255+75+6;
			Confirm_BtnCancle_X=665;
			Confirm_BtnCancle_Y=62;
		}else if(Confirm_Index==25){
			Confirm_BtnOK_X=348;
			Confirm_BtnOK_Y=288;
		}else if(Confirm_Index==26){
			Confirm_BtnOK_X=279;
			Confirm_BtnOK_Y=356;
			Confirm_BtnCancle_X=665;
			Confirm_BtnCancle_Y=62;
		}else if(Confirm_Index==27){
			Confirm_BtnOK_X=347;
			Confirm_BtnOK_Y=324;
			Confirm_BtnCancle_X=642;
			Confirm_BtnCancle_Y=117;
		}else if(Confirm_Index==28){
			Confirm_BtnOK_X=268;
			Confirm_BtnOK_Y=342;
			Confirm_BtnCancle_X=492;
			Confirm_BtnCancle_Y=65;
		}else if(Confirm_Index==29){
			Confirm_BtnOK_X=404;
			Confirm_BtnOK_Y=355;
			Confirm_BtnCancle_X=666;
			Confirm_BtnCancle_Y=60;
		}else if(Confirm_Index==31){
			// Dialog 31 sets only the cancel position, so the OK position carries over from the
			// previous dialog.
			Confirm_BtnCancle_X=666;
			Confirm_BtnCancle_Y=60;
		}else if(Confirm_Index==34){
			Confirm_BtnOK_X=536;
			Confirm_BtnOK_Y=356;
			Confirm_BtnCancle_X=652;
			Confirm_BtnCancle_Y=87;
			CS_confirm_X=118;
			CS_Confirm_y=361;
		}else{
			Confirm_BtnOK_X=342;
			// Default buttons are placed relative to the panel. For example, with Y 120 and height
			// 100, OK sits at y 276, and cancel sits at x 160+480-30 = 610, y 125.
			Confirm_BtnOK_Y=confirm_BackY+Distance_confirm_Y+51+5;
			Confirm_BtnCancle_X=confirm_BackX+Distance_confirm_X-30;
			Confirm_BtnCancle_Y=confirm_BackY+5;
			CS_confirm_X=112;
			CS_Confirm_y=382;
		}
	}

	// ---- merged from Render_Menu.31.java ----
	
	private boolean isBusyA = false;
	private void drawMainMenu() {
		if (!autoStartDone){
			if (checkInDay >= 0){
					//未签到,开始签到
					if (!checkInSigned){
						selectedIndex++;					
						if (selectedIndex >= 40){
							// The first 40 frames without a check-in count up here. Then the state
							// switches to 29 unless state 18 (the confirm dialog) is showing, so a
							// pending confirm is not replaced. autoStartDone makes this fire only
							// once per instance, and after that selectedIndex is back at 0.
							if (getStates() != 18){
								setStates(29);
							}
							autoStartDone = true;
							selectedIndex = 0;
						}
					}			
			}
		}
		
		// This is a one-shot request from outside the render loop. It is cleared right away, so
		// state 18 with Confirm_Index 32 is set once and not every frame.
		if(isViewConfirm){
			Confirm_Index = 32;
			setStates(18);
			isViewConfirm = false;
		}
		Tools.drawCutImage(fb,"back.jpg",0,0, 0, 0, 255, false, null);
		FontTexture.drawFont(fb,"\u62b5\u5236\u4e0d\u826f\u6e38\u620f\uff0c\u62d2\u7edd\u76d7\u7248\u6e38\u620f\uff0c\u4f11\u606f\u81ea\u6211\u4fdd\u62a4\uff0c\u8c28\u9632\u4e0a\u5f53\u53d7\u9a97", 20, 390, -1, 20F);
		FontTexture.drawFont(fb,"\u9002\u5f53\u6e38\u620f\u76ca\u8111\uff0c\u6c89\u8ff7\u6e38\u620f\u4f24\u8eab\uff0c\u5408\u7406\u5b89\u6392\u65f6\u95f4\uff0c\u4eab\u53d7\u5065\u5eb7\u751f\u6d3b", 20, 410, -1, 20F);
		
		if (isBusyA) {
				Tools.drawImageScale(fb,"car_fengmian_button_huodong.png",MotoMain_BtnHuodong_X,MotoMain_BtnHuodong_Y, 0, 0,255, false, null,0.9f);
			
			if(Commons.activity)
			Tools.drawCutImage(fb,"main_meg_tuisongpoint.png",MotoMain_BtnHuodong_X + 56, MotoMain_BtnHuodong_Y + 2, 0, 0, 255, false,null);
		}
		else{
				Tools.drawCutImage(fb,"car_fengmian_button_huodong.png",MotoMain_BtnHuodong_X,MotoMain_BtnHuodong_Y, 0, 0, 255, false, null);
			
			if(Commons.activity)
			Tools.drawCutImage(fb,"main_meg_tuisongpoint.png",MotoMain_BtnHuodong_X + 60, MotoMain_BtnHuodong_Y - 2, 0, 0, 255, false,null);

		}
		if (Is_QianDaoPre) {
			Tools.drawImageScale(fb,"car_fengmian_button_qiandao.png",Index_QianDao_X,Index_QianDao_Y, 0, 0, 255, false, null,0.9f);
			if (!checkInSigned)
			Tools.drawCutImage(fb,"main_meg_tuisongpoint.png",Index_QianDao_X + 56, Index_QianDao_Y + 2, 0, 0, 255, false,null);
		} else {
			Tools.drawCutImage(fb,"car_fengmian_button_qiandao.png",Index_QianDao_X,Index_QianDao_Y, 0, 0, 255, false, null);
			if (!checkInSigned)
			Tools.drawCutImage(fb,"main_meg_tuisongpoint.png",Index_QianDao_X + 60, Index_QianDao_Y - 2, 0, 0, 255, false,null);

		}
		if (Is_DuiHuanPre) {
			Tools.drawImageScale(fb,"car_fengmian_button_duihuan.png",Index_DuiHuan_X,Index_DuiHuan_Y, 0, 0, 255, false, null,0.9f);
		} else {
			Tools.drawCutImage(fb,"car_fengmian_button_duihuan.png",Index_DuiHuan_X,Index_DuiHuan_Y, 0, 0, 255, false, null);
		}
	
		if(MainActivity.IsShowMore){
			if (Is_MorePre) {
				Tools.drawImageScale(fb,"car_fengmian_button_gengduo.png",Index_QianDao_X,Index_DuiHuan_Y, 0, 0, 255, false, null,0.9f);
			} else {
				Tools.drawCutImage(fb,"car_fengmian_button_gengduo.png",Index_QianDao_X,Index_DuiHuan_Y, 0, 0, 255, false, null);
			}
		}else{
			if(MainActivity.isLorvoViaOpen){
				// sqImgAniCount counts down from 100 to -100 and then jumps back to 100, a
				// 201-frame loop. Only values from 50 to 100 change the scale; the rest of the
				// loop keeps it at 1.
				if(sqImgAniCount > -100){
					sqImgAniCount--;
				}else{
					sqImgAniCount = 100;
				}
				if(sqImgAniCount >= 90){
					// For 11 frames (counts 100 to 90) the scale shrinks by 0.992 each frame,
					// about 0.915. The next 10 frames divide by 0.992 again, leaving about 0.992
					// rather than exactly 1. The reset at 70 to 79 snaps it back to 1 so rounding
					// error cannot build up across cycles.
					sqImgScale *=0.992f;
				}else{
					if(sqImgAniCount < 90 && sqImgAniCount >= 80){
						sqImgScale /=0.992f;
					}else{
						if(sqImgAniCount < 80 && sqImgAniCount >= 70){
							sqImgScale = 1;
						}else{
							// A second, identical 10-frame shrink-and-grow pulse follows, again
							// ending with a forced reset to 1.
							if(sqImgAniCount < 70 && sqImgAniCount >= 60){
									sqImgScale *=0.992f;
							}else{
								if(sqImgAniCount < 60 && sqImgAniCount >= 50){
									
										sqImgScale /=0.992f;
								}else{
									sqImgScale = 1;
									}
							}
						}
					}
				}
				
				if (Is_MorePre) {
					Tools.drawImageScale(fb,"car_fengmian_shequ.png",Index_QianDao_X,Index_DuiHuan_Y, 0, 0, 255, false, null,0.9f);
				} else {
					Tools.drawImageScale(fb,"car_fengmian_shequ.png",Index_QianDao_X,Index_DuiHuan_Y, 0, 0, 255, false, null,sqImgScale);
				}
				if(MainActivity.isViewLorvoViaRedPoint){
					Tools.drawCutImage(fb,"main_meg_tuisongpoint.png",Index_QianDao_X + 60, Index_DuiHuan_Y + 5, 0, 0, 255, false,null);
				}
			}
		}
		
		// The festival layout overwrites the button positions every frame while the flag is set.
		// Nothing here restores the default positions if the flag is cleared later. Hit testing
		// that reads these fields sees the moved positions too.
		if(MainActivity.isDragonBoatFestival){
			Index_Exit_X = 15;
			Index_Exit_Y = 441 + 1;
			Index_Set_X = 296;
			Index_Set_Y = 441 + 1;
			Index_Help_X = 198;
			Index_Help_Y = 441 + 1;
			Index_About_X = 100;
			Index_About_Y = 441 + 1;
			
			Index_Start_X = 560;
			Index_Start_Y = 390;
			
			CS_index_X = 404;
			CS_index_y = 441 + 1;
		}
		if (Is_MainBtnPre[0]) {
			// A pressed button is drawn with alpha 5 instead of 255, so the press image is almost
			// transparent. This differs from the 0.9 scale used for the top-row buttons.
			Tools.drawCutImage(fb,"car_fengmian_button_tuichu_press.png",Index_Exit_X,Index_Exit_Y, 0, 0, 5, false, null);
		} else {
			Tools.drawCutImage(fb,"car_fengmian_button_tuichu_normal.png",Index_Exit_X,Index_Exit_Y, 0, 0, 255, false, null);
		}
		if (Is_MainBtnPre[1]) {
			Tools.drawCutImage(fb,"car_fengmian_button_shezhi_press.png",Index_Set_X,Index_Set_Y, 0, 0, 5, false, null);
		} else {
			Tools.drawCutImage(fb,"car_fengmian_button_shezhi_normal.png",Index_Set_X,
					Index_Set_Y, 0, 0, 255, false, null);
		}
		if (Is_MainBtnPre[2]) {
			Tools.drawCutImage(fb,"car_fengmian_button_bangzhu_press.png",Index_Help_X, Index_Help_Y, 0, 0, 5, false, null);
		} else {
			Tools.drawCutImage(fb,"car_fengmian_button_bangzhu_normal.png",Index_Help_X,
					Index_Help_Y, 0, 0, 255, false, null);
		}
		if (Is_MainBtnPre[3]) {
			Tools.drawCutImage(fb,"car_fengmian_button_guanyu_press.png",Index_About_X,
					Index_About_Y, 0, 0, 5, false, null);
		} else {
			Tools.drawCutImage(fb,"car_fengmian_button_guanyu_normal.png",Index_About_X,
					Index_About_Y, 0, 0, 255, false, null);
		}
		if (Is_MainBtnPre[4]) {
			// The pressed start button is drawn at its final position, not at the sliding
			// Index_Add_X. The slide only moves forward on frames where the button is not pressed.
			Tools.drawImageScale(fb,"car_fengmian_kaishi.png",Index_Start_X, Index_Start_Y, 0, 0, 4, false, null,1.2f);
		} else {
			// Index_Add_X is static and starts at 0. It slides right 15 pixels per frame until it
			// is clamped to Index_Start_X: from 0 to 520 that takes 35 frames. In festival mode it
			// instead moves left 10 per frame and is clamped from below, so it only moves if it
			// starts to the right of Index_Start_X.
			Tools.drawCutImage(fb,"car_fengmian_kaishi.png",Index_Add_X, Index_Start_Y, 0,0, 255, false, null);
			if(MainActivity.isDragonBoatFestival){
				Index_Add_X -= 10;
				if(Index_Add_X < Index_Start_X) Index_Add_X = Index_Start_X;
			}else{
			Index_Add_X += 15;
			// The light sweep moves from -600 to past 800 at 10 pixels per frame, 141 frames per
			// pass, and then restarts at -600.
			Index_Add_X1 += 10;
			if(Index_Add_X>Index_Start_X)
			{
				Index_Add_X = Index_Start_X;
			}
			if(Index_Add_X1>800)
			{
				Index_Add_X1 = -600;
			}
			Tools.drawCutImage(fb,"light_point.png",Index_Add_X1, Index_Start_Y+74, 0, 0, 255, false, null);
			}
		}
		if (Is_MainBtnPre[6]) {
			Tools.drawCutImage(fb,"car_fengmian_button_kefu_pass.png",CS_index_X,CS_index_y, 0, 0, 5, false, null);
		} else {
			Tools.drawCutImage(fb,"car_fengmian_button_kefu_nomal.png",CS_index_X,
					CS_index_y, 0, 0, 255, false,null);
		}
		Index_time++;
		// The counters wrap at 128 and 64, so they always stay in 0..127 and 0..63.
		if(Index_time>=128)
		{
			Index_time=0;
		}
		Index_time1++;
		if(Index_time1>=64)
		{
			Index_time1=0;
		}
	}
	
	private void drawPvpPanel(){
		
		drawPlayerInfo();
		// The frame is three images of height 51, 270 and 51. The -4 and -5 offsets overlap the
		// pieces slightly so no gap shows between them.
		Tools.drawCutImage(fb,"car_tongyongtanchuang_kuang_up.png",pvp_jingjichang_X,pvp_jingjichang_Y - 4, 670, 51, 255, false,null);
		Tools.drawCutImage(fb,"car_tongyongtanchuang_kuang1.jpg",pvp_jingjichang_X,pvp_jingjichang_Y + 51 - 5, 670, 270, 255, false,null);
		Tools.drawCutImage(fb,"car_tongyongtanchuang_kuang_down.png",pvp_jingjichang_X,pvp_jingjichang_Y + 51 + 270 - 5, 670, 51, 255, false,null);
		Tools.drawCutImage(fb,"car_ziti_jingjichang.png",pvp_jingjichang_X + 305,pvp_jingjichang_Y + 12, 0, 0, 255, false,null);
		
		Tools.drawCutImage(fb,"car_duizhankuang.png",pvp_duizhankuang_X, pvp_duizhankuang_Y, 0, 0, 255, false,null);
		Tools.drawCutImage(fb,"car_jingjikuang.png",pvp_jingjikuang_X, pvp_jingjikuang_Y, 0, 0, 255, false,null);
		Tools.drawCutImage(fb,"car_qidaikuang.png",pvp_qidaikuang_X, pvp_qidaikuang_Y, 0, 0, 255, false,null);
		
		Tools.drawCutImage(fb,"pvp_mode_guangquan.png",pvp_duizhankuang_X+35,pvp_duizhankuang_Y+50, 0, 0, 255, false, null);
		Tools.drawCutImage(fb,"pvp_mode_guang.png",pvp_duizhankuang_X-1,pvp_duizhankuang_Y+18, 0, 0, 255, false, null);
		Tools.drawCutImage(fb,"car_duizhan_logo.png",pvp_duizhankuang_X+39,pvp_duizhankuang_Y+75, 0, 0, 255, false, null);
		FontTexture.drawFont(fb,"\u53c2\u4e0e\u4eba\u6570\uff1a"+ServerManager.getInstance().getGallantNum(), pvp_duizhankuang_X+42, pvp_duizhankuang_Y +239, -1, 17.0F);
		
		Tools.drawCutImage(fb,"pvp_mode_guangquan.png",pvp_jingjikuang_X+35,pvp_jingjikuang_Y+50, 0, 0, 255, false, null);
		Tools.drawCutImage(fb,"pvp_mode_guang.png",pvp_jingjikuang_X-1,pvp_jingjikuang_Y+18, 0, 0, 255, false, null);
		Tools.drawCutImage(fb,"car_jingji_logo.png",pvp_jingjikuang_X+37,pvp_jingjikuang_Y+65, 0, 0, 255, false, null);

		FontTexture.drawFont(fb,"\u53c2\u4e0e\u4eba\u6570\uff1a"+ServerManager.getInstance().getSpeedNum(), pvp_jingjikuang_X+42, pvp_jingjikuang_Y +239, -1, 17.0F);
		
		if(Is_duizhanPre) {
			// When pressed, the button is offset by 6 pixels and drawn with an explicit 111x33
			// size instead of its natural size (0,0), to give a pressed look.
			Tools.drawCutImage(fb,"car_button_duizhan.png",pvp_btn_duizhan_X+6,pvp_btn_duizhan_Y+6, 111, 33, 255, false, null);
			}else {
				Tools.drawCutImage(fb,"car_button_duizhan.png",pvp_btn_duizhan_X,pvp_btn_duizhan_Y, 0, 0, 255, false, null);
			}
		
		if(Is_tiaozhanPre) 		{
			Tools.drawCutImage(fb,"car_button_tiaozhan.png",pvp_btn_tiaozhan_X+6,pvp_btn_tiaozhan_Y+6, 111, 33, 255, false, null);
			}	else {
				Tools.drawCutImage(fb,"car_button_tiaozhan.png",pvp_btn_tiaozhan_X,pvp_btn_tiaozhan_Y, 0, 0, 255, false, null);
			}
		
	}
	public static void updateFeiCheJingJiPVPgame(int goldOrSliver,double Pspeed,
			double PaleSpeedGLOD,double Accspeed,double gold,double Acc,SpeedPoint jjRival) {
		// Only 1 and 0 are handled. Any other value leaves all flags and speeds unchanged.
		if(goldOrSliver == 1) {
            flagS = false;
			goldGameFlag = true;
			isMatching = false;
			counterV = 300;
			
			// The bought item raises acceleration and the shown speed by 10 percent, and the real
			// speed is then derived from the boosted value. For example, PaleSpeedGLOD 100 gives
			// PalelSpeed 110 before conversion. Both item flags are cleared, so the boost applies
			// to one match only.
			if (pvpStItem2) {
				Player_Accspeed = Accspeed * 1.1f;
				PalelSpeed = 1.1d*PaleSpeedGLOD;
				Player_Speed = CarConstants.getMotoRealValue(PalelSpeed);
				Is_BuyDone2 = false;
				pvpStItem2 = false;
			}else {
				Player_Speed = Pspeed;
				PalelSpeed = PaleSpeedGLOD;
				Player_Accspeed = Accspeed;
			}
			
			playerAccAcc = gold;
			attackVigor = (int)Acc;
			
			// Seven entries are appended to each NPC list on every call, and nothing here clears
			// them first. The lists are static and start as null, so they must be assigned before
			// this runs. The NPC speed is based on the unboosted Pspeed even when the item boost
			// applied.
			for (int i = 0; i < 7; i++) 
			{
				NPC_PVE_speed.add(Pspeed *TrackInfo.GetInstance().getCrachNpcSpeed());
			}
			for (int i = 0; i < 7; i++) 
			{
				NPC_PVE_Accspeed.add(0.12d);
			}
			pvpJJrival = jjRival;
		}else if(goldOrSliver == 0){				
            flagS = true;
            goldGameFlag = false;
			isMatching = false;
		}
	}
	
	
	public static void updateRevengePVPgame() {
		pop.showpop(MainActivity.mcontext, "\u52a0\u8f7d\u4e2d....");	
		Render_Game.IsRevenge = true;
		Render_Game.isHudVisibleA = false;
		CarClientManager.getInstance().pvpGallantRevenge();		
	}
	
	public static void updateTrackStart(int trackId) {
		ShowLoadingTime("updateTrackStart");
		
		// If the id is unknown, trackInfo keeps the track from the previous start instead of
		// becoming null.
		if(TrackManager.getInstance().getTrackById(trackId) != null) {
			trackInfo = TrackManager.getInstance().getTrackById(trackId);
		}
		
		// Track 401 goes to the bounty match start. Every other id starts a main plot race, and
		// trial-car races also pass 7.
		if (trackId == 401) {
			CarClientManager.getInstance().pveBountyMatchStart();
		}else {
			
			if (Render_Game.IsTryCar) {
				ShowLoadingTime("updateTrackStart+Render_Game.IsTryCar");
				CarClientManager.getInstance().pveMainPlotStart(7,trackId);
			}else {
				System.out.println("trackId+trackId"+trackId);
				CarClientManager.getInstance().pveMainPlotStart(trackId);
			}
		}	
	}

	// ---- merged from Render_Menu.32.java ----
	
	private void drawJingdianPanel() {
		
		//---------- 自己信息 -----------//
		drawPlayerInfo();
		
		Tools.drawCutImage(fb, "car_jingdian_kuang.png", pvp_jingdian_kuang_X, pvp_jingdian_kuang_Y, 674, 380, 255, false, null);// 主界面
		Tools.drawCutImage(fb, "car_jingdian_ziti_tili.png", pvp_jingdian_ziti_tili_X, pvp_jingdian_ziti_tili_Y, 0, 0, 255, false, null);// 体力
		// 体力检测
		for (int i = 0; i < 5; i++) {
			Tools.drawCutImage(fb, "car_jingdian_xin2.png", pvp_jingdian_xin_X + i * 40, pvp_jingdian_xin_Y, 0, 0, 255, false, null);
		}
		int strength = GameClient.getInstance().getUser().getStrength();
		// Only five hearts fit, so extra strength shows as text instead. For example, strength 8
		// draws 5 filled hearts and "+ 3". Zero or negative strength leaves all five hearts empty.
		if (strength > 5) {
			for (int i = 0; i < 5; i++) {
				Tools.drawCutImage(fb, "car_jingdian_xin1.png", pvp_jingdian_xin_X + i * 40, pvp_jingdian_xin_Y, 0, 0, 255, false, null);
			}
			// + n数字显示
			FontTexture.drawFont(fb, "+ " + (strength - 5), pvp_jingdian_xin_X + 200, pvp_jingdian_xin_Y, Color.WHITE, 26);
		} else {
			for (int i = 0; i < strength; i++) {
				Tools.drawCutImage(fb, "car_jingdian_xin1.png", pvp_jingdian_xin_X + i * 40, pvp_jingdian_xin_Y, 0, 0, 255, false, null);
			}
		}
		
		// --------左侧道具部分------------//
		if (isPageBuyPROPS) {
			// The buy-props rows slide in from the left. The offset starts at -370 and grows by 20
			// each frame while it is negative. After 19 frames it is +10, so the rows sit 10 px
			// right for one frame. On the next frame the offset is clamped to 0 and stays there,
			// giving X = 68.
			BuyTools_item1_X = 100 - 32;
			if (bt_item1_x_add < 0) {
				bt_item1_x_add += 20;
			} else {
				bt_item1_x_add = 0;
			}
			BuyTools_item1_X = bt_item1_x_add + BuyTools_item1_X;
			// 画道具页
			Tools.drawCutImage(fb, "car_goumaidaoju_ziti_1.png", pvp_jingdian_ziti_liansheng_X, pvp_jingdian_ziti_liansheng_Y, 0, 0, 255, false, null);
			// Five item rows, 65 px apart, start at BuyTools_item1_Y.
			for (int i = 0; i < 5; i++) {
				drawBuyToolRow(i, BuyTools_item1_X, BuyTools_item1_Y + i * 65);
			}
			
		} else if (!isPageBuyPROPS){
			Tools.drawCutImage(fb, "car_jingdian_ziti_liansheng.png", pvp_jingdian_ziti_liansheng_X, pvp_jingdian_ziti_liansheng_Y, 0, 0, 255, false, null);// 连胜字
			// Streak rows 1 to 6 are stacked bottom-up. Row 1 is at Y + 275 and row 6 is at Y + 0
			// (55 px steps).
			for (int i = 1; i < 7; i++) {
				// Rows already won show a fixed id 1 with value "500". Rows not yet won read
				// getGiftList() at index i - 1, so that list must hold at least 6 entries.
				if (i <= wonCount) {
					drawConsecutiveWin(i, 1, "500", pvp_jingdian_liansheng_kuang_X, pvp_jingdian_liansheng_kuang_Y + (6 - i) * 55, true);
				} else {
					drawConsecutiveWin(i, ((Gift) ServerManager.getInstance().getGiftList().get(i - 1)).getId(), ((Gift) ServerManager.getInstance().getGiftList().get(i - 1)).getValue() + "", pvp_jingdian_liansheng_kuang_X, pvp_jingdian_liansheng_kuang_Y + (6 - i) * 55, false);
				}
			}
		}
		
		// ---- 右侧内容 ----//
		Tools.drawCutImage(fb, "car_jingdian_xinxi_kuang.png", pvp_jingdian_xinxi_kuang_X, pvp_jingdian_xinxi_kuang_Y, 0, 0, 255, false, null);// 右侧框
		if (wonCount == 0) {// 第一关
			FontTexture.drawFont(fb, "与另外一名对手比赛，", pvp_jingdian_xinxi_kuang_X + 48, pvp_jingdian_xinxi_kuang_Y + 46, Color.WHITE, 22);
			FontTexture.drawFont(fb, "连续取胜可获得越来越高的奖励！", pvp_jingdian_xinxi_kuang_X + 48, pvp_jingdian_xinxi_kuang_Y + 97, Color.WHITE, 22);
			FontTexture.drawFont(fb, "一旦中途失败，奖励将被清空哦！", pvp_jingdian_xinxi_kuang_X + 130, pvp_jingdian_xinxi_kuang_Y + 186, Color.YELLOW, 15);
		} else {// 非第一关
			drawRewardInfo();
		}
		
		// The claim button appears only on the streak page and only after at least one win.
		if (wonCount != 0 && !isPageBuyPROPS) {
			if (Is_jingdian_lingjiangPre) {
				// The pressed state is drawn 6 px lower and to the right, cut to 114x37.
				Tools.drawCutImage(fb, "car_jingdian_button_lingjiang.png", pvp_jingdian_btn_lingjiang_X + 6, pvp_jingdian_btn_lingjiang_Y + 6, 114, 37, 255, false, null);
			} else {
				Tools.drawCutImage(fb, "car_jingdian_button_lingjiang.png", pvp_jingdian_btn_lingjiang_X, pvp_jingdian_btn_lingjiang_Y, 0, 0, 255, false, null);
			}
		}
		
		// At 6 wins the streak is complete, so the cost hint and the start button are hidden.
		if (wonCount != 6) {
			FontTexture.drawFont(fb, "每次比赛消耗1体力", pvp_jingdian_xinxi_kuang_X + 212, pvp_jingdian_xinxi_kuang_Y + 245, Color.BLACK, 15);
			if (Is_jingdian_kaishiPre) {
				Tools.drawCutImage(fb, "car_jingdian_button_kaishi.png", pvp_jingdian_btn_kaishi_X + 6, pvp_jingdian_btn_kaishi_Y + 6, 114, 37, 255, false, null);
			} else {
				Tools.drawCutImage(fb, "car_jingdian_button_kaishi.png", pvp_jingdian_btn_kaishi_X, pvp_jingdian_btn_kaishi_Y, 0, 0, 255, false, null);// 开始对战
			}
		}
	}

	/**
	 * Shows what has been earned so far and, while fewer than 6 wins, the reward for the next win.
	 * Callers use it only when wonCount is not 0.
	 */
	private void drawRewardInfo() {
		// 第二关以后
		FontTexture.drawFont(fb, "您已获得" + wonCount + "连胜奖励 ！ 奖励：", pvp_jingdian_xinxi_kuang_X + 48, pvp_jingdian_xinxi_kuang_Y + 46, Color.WHITE, 25);
		// 奖励清单
		for (int i = 0; i < ServerManager.getInstance().getAllGiftList().size(); i++) {
			// ICON绘制
			switch(((Gift) ServerManager.getInstance().getAllGiftList().get(i)).getId()) {
				case 3:// 金币
					Tools.drawImageScale(fb, "car_jingdian_jinbi.png", pvp_jingdian_xinxi_kuang_X + 23 + i * 110,
	    					pvp_jingdian_xinxi_kuang_Y + 86, 0, 0, 255, false, null, 0.9f);
					break;
				case 4:// 钻石
					Tools.drawImageScale(fb, "car_jingdian_zuanshi.png", pvp_jingdian_xinxi_kuang_X + 23 + i * 110,
	    					pvp_jingdian_xinxi_kuang_Y + 86, 0, 0, 255, false, null, 0.9f);
					break;
				case 9:// 道具
							// Item type 0 is paodan, 1 is gongji and 2 is chongci, each cut to
							// 45x45.
							switch(((Gift) ServerManager.getInstance().getAllGiftList().get(i)).getTypeId()) {
								case 0:
									Tools.drawCutImage(fb, "car_daoju_paodan.png", pvp_jingdian_xinxi_kuang_X + 23 + i * 110,
			    							pvp_jingdian_xinxi_kuang_Y + 86, 45, 45, 255, false, null);
									break;
								case 1:
									Tools.drawCutImage(fb, "bisai_gongji.png", pvp_jingdian_xinxi_kuang_X + 23 + i * 110,
			        						pvp_jingdian_xinxi_kuang_Y + 86, 45, 45, 255,	false,null);
									break;
								case 2:
									Tools.drawCutImage(fb, "car_daoju_chongci.png", pvp_jingdian_xinxi_kuang_X + 23 + i * 110,
			    							pvp_jingdian_xinxi_kuang_Y + 86, 45, 45, 255, false, null);
									break;
								default:
									break;
							}
					break;
				case 6:// 令箭
					// This icon is cut to 40x40 rather than 45x45.
					Tools.drawCutImage(fb, "main_icon_lingjian.png", pvp_jingdian_xinxi_kuang_X + 23 + i * 110, pvp_jingdian_xinxi_kuang_Y + 86, 40, 40, 255, false, null);
					break;
				default:
					break;
			}
			FontTexture.drawFont(fb, "X" + ((Gift) ServerManager.getInstance().getAllGiftList().get(i)).getValue(), pvp_jingdian_xinxi_kuang_X + 70 + i * 110, pvp_jingdian_xinxi_kuang_Y + 97, Color.WHITE, 25);
		}

		// getGiftList() is indexed by wonCount, so the next-win reward exists only below 6 wins.
		// The list must be longer than wonCount.
		if (wonCount < 6) {
			FontTexture.drawFont(fb, "下场胜利奖励：", pvp_jingdian_xinxi_kuang_X + 48, pvp_jingdian_xinxi_kuang_Y + 166, Color.WHITE, 25);
			// 奖励清单
			switch(((Gift) ServerManager.getInstance().getGiftList().get(wonCount)).getId()) {
				case 3:// 金币
					Tools.drawImageScale(fb, "car_jingdian_jinbi.png", pvp_jingdian_xinxi_kuang_X + 216,
	    					pvp_jingdian_xinxi_kuang_Y + 156, 0, 0, 255, false, null, 0.9f);
					break;
				case 4:// 钻石
					Tools.drawImageScale(fb, "car_jingdian_zuanshi.png", pvp_jingdian_xinxi_kuang_X + 216,
    						pvp_jingdian_xinxi_kuang_Y + 156, 0, 0, 255, false, null, 0.9f);
					break;
				case 9:// 道具
							switch(((Gift) ServerManager.getInstance().getGiftList().get(wonCount)).getTypeId()) {
								case 0:
									Tools.drawCutImage(fb, "car_daoju_paodan.png", pvp_jingdian_xinxi_kuang_X + 216,
			    							pvp_jingdian_xinxi_kuang_Y + 156, 45, 45, 255, false, null);
									break;
								case 1:
									Tools.drawCutImage(fb, "bisai_gongji.png", pvp_jingdian_xinxi_kuang_X + 216,
			        						pvp_jingdian_xinxi_kuang_Y + 156, 45, 45, 255,	false, null);
									break;
								case 2:
									Tools.drawCutImage(fb, "car_daoju_chongci.png", pvp_jingdian_xinxi_kuang_X + 216,
			    							pvp_jingdian_xinxi_kuang_Y + 156, 45, 45, 255, false, null);
									break;
								default:
									break;
							}
					break;
				case 6:// 令箭
					// This icon is drawn 5 px lower than the others (+161), which lines up its
					// smaller 40x40 size.
					Tools.drawCutImage(fb, "main_icon_lingjian.png", pvp_jingdian_xinxi_kuang_X + 216, pvp_jingdian_xinxi_kuang_Y + 161, 40, 40, 255, false, null);
					break;
				default:
					break;
			}
			FontTexture.drawFont(fb, "X" + ((Gift) ServerManager.getInstance().getGiftList().get(wonCount)).getValue(),
					pvp_jingdian_xinxi_kuang_X + 270, pvp_jingdian_xinxi_kuang_Y + 166, Color.WHITE, 25);
		}
	}

	// ---- merged from Render_Menu.33.java ----
	static int menuStep;
    
    private void drawMenu2() {
		// 画玩家信息
		drawPlayerInfo();
		
		Tools.drawCutImage(fb, "car_jingdian_kuang.png", pvp_jingdian_kuang_X, pvp_jingdian_kuang_Y , 674, 380,255, false, null);
		
		if(isPageBuyPROPS){
			//竞点页面图像坐标
			BuyTools_item1_X=68;
			// 道具列表滑入
			if(bt_item1_x_add<0){
				bt_item1_x_add+=20;
			}
	        else{
				bt_item1_x_add=0;
			}
	        
	        BuyTools_item1_X+=bt_item1_x_add;
			
			Tools.drawCutImage(fb, "car_goumaidaoju_ziti_1.png", pvp_jingdian_ziti_liansheng_X, pvp_jingdian_ziti_liansheng_Y, 0, 0,255, false, null);
			
			// Five rows 65 pixels apart, starting at BuyTools_item1_Y.
			for (int i = 0; i < 5; i++) 
			{
				drawBuyToolRow(i,BuyTools_item1_X, BuyTools_item1_Y+65*i); 
			}
		}
		else{
			Tools.drawCutImage(fb, "car_feiche_ziti_liebiao.png", pvp_jingdian_ziti_liansheng_X, pvp_jingdian_ziti_liansheng_Y, 0, 0,255, false, null);
				
			if(UserFightingManager.getInstance().getFigthingList().size()==0){
				Tools.drawCutImage(fb,"car_feiche_xinxikuang.png",pvp_feiche_xinxikuang_X,pvp_feiche_xinxikuang_Y,0,0,255,false,null);
				FontTexture.drawFont(fb,"还没有对战信息哦，赶紧和别人", pvp_feiche_xinxikuang_X+13, pvp_feiche_xinxikuang_Y+26, Color.WHITE, 16f);
				FontTexture.drawFont(fb,"切磋一下吧！", pvp_feiche_xinxikuang_X+13, pvp_feiche_xinxikuang_Y+56, Color.WHITE, 16f);
			}
			else{
				// Each record is drawn 111 pixels below the one before it; the list size is read
				// again on every pass.
				for(int i=0;i<UserFightingManager.getInstance().getFigthingList().size();i++){
					int Ituiqi = pvp_feiche_duizhan_kuang_X ;
		        	int Ituiqi_y=pvp_feiche_duizhan_kuang_Y+111*i;
		        	
		        	int iniwwer		= UserFightingManager.getInstance().getFigthingList().get(i).getIsWin();
		        	String iniwwer_name =  UserFightingManager.getInstance().getFigthingList().get(i).getRivalName();
		        	String iniwwer_my =  UserFightingManager.getInstance().getFigthingList().get(i).getUserPoint()+"";
		        	String iniwwer_he = UserFightingManager.getInstance().getFigthingList().get(i).getRivalPoint()+"";
		        	// 0 and 1 draw the same layout with a different frame and badge; 2 shows the
		        	// match as in progress with no reward; other values draw nothing.
		        	if(iniwwer==0){
		        		Tools.drawCutImage(fb, "car_feiche_duizhan_kuang2.png",Ituiqi , Ituiqi_y,0,0,255,false,null);
		        		Tools.drawCutImage(fb, "car_feiche_ziti_fu.png",Ituiqi-4 , Ituiqi_y-15,0,0,255,false,null);
		        	
		        		// Centres the number in a 300-pixel width assuming 10 pixels per digit,
		        		// e.g. 4 digits start at +130.
		        		Tools.drawCutImgNum(fb,  iniwwer_my,Ituiqi+(300-iniwwer_my.length()*10)/2,Ituiqi_y+5,0,0,"car_feiche_shuzi_shense_",15);
		        		
		        		FontTexture.drawFont(fb,"对手："+iniwwer_name,Ituiqi+30, Ituiqi_y+41, Color.WHITE, 20f);
		        		// Right-aligns the number to +300 assuming 15 pixels per digit.
		        		Tools.drawCutImgNum(fb,  iniwwer_he,Ituiqi+300-iniwwer_he.length()*15,Ituiqi_y+41,0,0,"car_feiche_shuzi_baise_",12);
		        		
		        		FontTexture.drawFont(fb,"奖励：",Ituiqi+62, Ituiqi_y+76, Color.WHITE, 25f);
			        	
		        		Tools.drawCutImage(fb, "main_icon_dia.png",Ituiqi+152 , Ituiqi_y+77,0,0,255,false,null);
		        		
		        		Tools.drawCutImage(fb, "car_shengli_shuzi_chenghao.png",Ituiqi+189 , Ituiqi_y+83,0,0,255,false,null);
		        		Tools.drawCutImgNum(fb,  "300",Ituiqi+203,Ituiqi_y+80,0,0,"car_shengli_shuzi_",15);
		        	}
		        	else if(iniwwer==1){
		        		Tools.drawCutImage(fb, "car_feiche_duizhan_kuang1.png",Ituiqi , Ituiqi_y,0,0,255,false,null);
		        		Tools.drawCutImage(fb, "car_feiche_ziti_sheng.png",Ituiqi-4 , Ituiqi_y-15,0,0,255,false,null);
		        	
		        		Tools.drawCutImgNum(fb,  iniwwer_my,Ituiqi+(300-iniwwer_my.length()*10)/2,Ituiqi_y+5,0,0,"car_feiche_shuzi_shense_",15);
		        		
		        		FontTexture.drawFont(fb,"对手："+iniwwer_name,Ituiqi+30, Ituiqi_y+41, Color.WHITE, 20f);
		        		Tools.drawCutImgNum(fb,  iniwwer_he,Ituiqi+300-iniwwer_he.length()*15,Ituiqi_y+41,0,0,"car_feiche_shuzi_baise_",12);
		        		
		        		FontTexture.drawFont(fb,"奖励：",Ituiqi+62, Ituiqi_y+76, Color.WHITE, 25f);
			        	
		        		Tools.drawCutImage(fb, "main_icon_dia.png",Ituiqi+152 , Ituiqi_y+77,0,0,255,false,null);
		        		
		        		Tools.drawCutImage(fb, "car_shengli_shuzi_chenghao.png",Ituiqi+189 , Ituiqi_y+83,0,0,255,false,null);
		        		Tools.drawCutImgNum(fb,  "300",Ituiqi+203,Ituiqi_y+80,0,0,"car_shengli_shuzi_",15);
		        	}
		        	else if(iniwwer==2){
		        		Tools.drawCutImage(fb, "car_feiche_duizhan_kuang3.png",Ituiqi , Ituiqi_y,0,0,255,false,null);
		        		
		        		Tools.drawCutImgNum(fb,  iniwwer_my,Ituiqi+(300-iniwwer_my.length()*10)/2,Ituiqi_y+5,0,0,"car_feiche_shuzi_lanse_",15);
		        		
		        		FontTexture.drawFont(fb,"对手："+iniwwer_name,Ituiqi+30, Ituiqi_y+41, Color.WHITE, 20f);
		        		FontTexture.drawFont(fb,"正在比赛中...",Ituiqi+15, Ituiqi_y+77, Color.WHITE, 25f);
		        	}
				}
			}
		}
    	
    	Tools.drawCutImage(fb, "car_jingdian_xinxi_kuang.png", pvp_jingdian_xinxi_kuang_X, pvp_jingdian_xinxi_kuang_Y , 0, 0,255, false, null);
        
    	FontTexture.drawFont(fb,"与另一名玩家在积分比赛中", pvp_jingdian_xinxi_kuang_X+32, pvp_jingdian_xinxi_kuang_Y+45, Color.WHITE, 25f);
    	FontTexture.drawFont(fb,"进行对决！", pvp_jingdian_xinxi_kuang_X+32, pvp_jingdian_xinxi_kuang_Y+86, Color.WHITE, 25f);
    	FontTexture.drawFont(fb,"胜者将获得", pvp_jingdian_xinxi_kuang_X+32, pvp_jingdian_xinxi_kuang_Y+155, Color.WHITE, 25f);
        	        	
    	Tools.drawCutImage(fb, "car_jingdian_zuanshi.png", pvp_jingdian_xinxi_kuang_X+150, pvp_jingdian_xinxi_kuang_Y+142, 0,0, 255, false, null);
    	Tools.drawCutImage(fb, "car_shengli_shuzi_chenghao.png", pvp_jingdian_xinxi_kuang_X+153+43, pvp_jingdian_xinxi_kuang_Y+162,0, 0, 255, false, null);
        	
    	// The reward digits "3", "0", "0" are drawn one image at a time with fixed offsets, so
    	// changing the amount means changing these lines.
    	Tools.drawCutImage(fb, "car_shengli_shuzi_3.png", pvp_jingdian_xinxi_kuang_X+153+58, pvp_jingdian_xinxi_kuang_Y+158,0, 0, 255, false, null);
    	Tools.drawCutImage(fb, "car_shengli_shuzi_0.png", pvp_jingdian_xinxi_kuang_X+153+58+12, pvp_jingdian_xinxi_kuang_Y+158,0, 0, 255, false, null);
    	Tools.drawCutImage(fb, "car_shengli_shuzi_0.png", pvp_jingdian_xinxi_kuang_X+153+58+25, pvp_jingdian_xinxi_kuang_Y+158,0, 0, 255, false, null);
    	
    	FontTexture.drawFont(fb,"奖励！",pvp_jingdian_xinxi_kuang_X+153+58+45,pvp_jingdian_xinxi_kuang_Y+155, Color.WHITE, 25f);
        	
    	// VIP users see the lower fee; this is display text only.
    	if(CarClientManager.getInstance().getIsVipUser())
    	{
    		FontTexture.drawFont(fb,"入场费：170钻石",pvp_jingdian_xinxi_kuang_X+212,pvp_jingdian_xinxi_kuang_Y+245, Color.BLACK,  15f);
    	}else
    	{
    		FontTexture.drawFont(fb,"入场费：188钻石",pvp_jingdian_xinxi_kuang_X+212,pvp_jingdian_xinxi_kuang_Y+245, Color.BLACK,  15f);
    	}

        

		// While pressed, the button is drawn 6 pixels lower and to the right, with the 114x37 size
		// passed explicitly.
		if(Is_jingdian_kaishiPre){
			Tools.drawCutImage(fb, "car_jingdian_button_kaishi.png", pvp_jingdian_btn_kaishi_X+6, pvp_jingdian_btn_kaishi_Y+6, 114, 37, 255, false, null);
		}
		else{
			Tools.drawCutImage(fb, "car_jingdian_button_kaishi.png", pvp_jingdian_btn_kaishi_X, pvp_jingdian_btn_kaishi_Y, 0, 0, 255, false, null);
		}
        
	}

   public void BuyGold(int GoldIndex) {
	        
	        // An index outside 0 to 3 keeps this default, so 1 diamond is exchanged or paid for.
	        int tmpDiamond=1;
	    	switch (GoldIndex) {
			case 0:
				tmpDiamond=10;
				break;
			case 1:
				tmpDiamond=100;
				break;
			case 2:
				tmpDiamond=1000;	
				break;
			case 3:
				tmpDiamond=5000;
				break;
			default:
				break;			
			}	
	    	System.out.println("BuyGold" + tmpDiamond);
	    	// With enough diamonds the exchange is done locally; otherwise the same amount is
	    	// passed on to the payment flow.
	    	if(IsEnoughBuyDia(tmpDiamond)){
	    		//钻石足够,兑换
	    		CarClientManager.getInstance().exchangeGold(tmpDiamond);
	    		MyMusic.Play_soundeffect(AddMusic.OVER_SHOUYIN);
	    	}else{
	    		//钻石不够,支付
	    		MyPayInterface.GetIntance().Pay_Common(tmpDiamond);
	    	}
	    	

	}
   
   
   public  void  BuyGoldForSkill(int GoldNum ){
	    System.out.println("BuyGoldForSkill" + GoldNum);
	    if(IsEnoughBuyDia(GoldNum)){
    		//钻石足够,兑换
    		CarClientManager.getInstance().exchangeGold(GoldNum);
    		// Only the exchange path sets this flag and shows the toast; the payment path leaves
    		// both untouched.
    		Is_ConfirmYBack=true;
		    System.out.println("Toast++++");
			Toast.makeText(MainActivity.mcontext, "兑换成功！", Toast.LENGTH_SHORT).show();
    	}else{
    		//钻石不够,支付
    		MyPayInterface.GetIntance().Pay_Common(GoldNum);
    	}
  }
   
	public  void BuyStrongs(int strg){
		// The 200-diamond price is used for both the check and the deduction, whatever strg is.
		if(IsEnoughBuyDia(200)){
    		//钻石足够,兑换
    		CarClientManager.getInstance().addStrength(strg);
			//扣除钻石
    		CarClientManager.getInstance().addDiamond(-200);
    		// Logged only when the purchase is paid with diamonds, not when it goes to payment.
    		WritePoint.WritePoint_Server("4", WritePoint.st_pvp_buytili, "", "0");
    		
    	    Is_ConfirmYBack=true;//弹出购买体力成功的框
    		
    	}else{
    		//钻石不够,支付
    		MyPayInterface.GetIntance().Pay_Common(200);
    	}
	}

	/**
	 * line_S is not read, and types 0 and 1 draw the same thing; any other type draws nothing.
	 */
	public void Draw_Reword(int DrawType, int line_S) {
		if (DrawType == 0) {
			FontTexture.drawFont(fb, getStageTrack().getRewardName(), pve_jianglikuang_X + 66,pve_jianglikuang_Y + 15, Color.WHITE,
					17f);
			drawGiftList(getStageTrack().getTask().getGiftList(),
					pve_daojukuang_X, pve_daojukuang_Y);
		} else if (DrawType == 1) {
			FontTexture.drawFont(fb, getStageTrack().getRewardName(), pve_jianglikuang_X + 66,pve_jianglikuang_Y + 15, Color.WHITE,
					17f);
			drawGiftList(getStageTrack().getTask().getGiftList(),
					pve_daojukuang_X, pve_daojukuang_Y);
		}
	}

	public int GetDiammod(int index) {
		int NeedDiammod = 1;
		if (NeedMoney >= 100) {
			// Rounds up to whole hundreds: 100 gives 1, 101 gives 2, 250 gives 3. Amounts below
			// 100 keep the default of 1, and the index argument is never read.
			NeedDiammod = ((NeedMoney - 1) / 100 + 1) * 1;
		}
		// Checked after the rounding, so a match with Coin3600 overrides the computed value and
		// always yields 3600.
		if (NeedMoney == ExchangeTools.GetInstance().Coin3600) {
			NeedDiammod = 3600;
		}
		return NeedDiammod;
	}
	
	public void RotateY_Player()
	{
		// Rotation stops while Is_RotateCar is set, and nothing happens before the main scene
		// exists.
		if (M_object3D_Factory.GetIntance().GetMain_Scene()!=null&&!Is_RotateCar)
		{
			Angle_Car[0] += 0.1f;
			Object3D car;
			car = M_object3D_Factory.GetIntance().GetMain_Scene();
			

			// Keeps the tracked angle within 0 to 360; the model itself is rotated by increments
			// and is not reset.
			if (Angle_Car[0] >= 360) {
				Angle_Car[0] = Angle_Car[0] - 360;
			}
			
			if(M_object3D_Factory.GetIntance().scene2!=null)
			{
				// 0.0008726646 rad is 0.05 degrees, half of the car's 0.1-degree step, so the
				// backdrop turns at half the car's speed.
				M_object3D_Factory.GetIntance().scene2.rotateY(0.0008726646F);
			}
			
			// 0.0017453292 rad is 0.1 degrees, matching the 0.1f added to Angle_Car[0], so the
			// stored angle tracks the model's rotation.
			car.rotateY(0.0017453292F);
		}
		
	}

	public void CameraMoveWhenChangeCar() {
		// The result is discarded; this call only fails early with a null pointer if the main
		// scene is missing.
		M_object3D_Factory.GetIntance().GetMain_Scene().getXAxis();
		SimpleVector sv_left = new SimpleVector();
		if (isCameraMoveRight == true) {
			// Both moves share timeAdd, so if both flags are set in one frame the counter advances
			// twice per call.
			timeAdd++;
			if (timeAdd < 10) {
				SimpleVector sv_View = M_object3D_Factory.GetIntance()
						.GetMain_Scene().getXAxis();
				// Built from the scene's X axis with z negated, then scaled; the scene is read
				// every tick, so its rotation during the move changes the direction.
				SimpleVector sv_left1 = new SimpleVector(sv_View.x, sv_View.y,
						-sv_View.z);
				sv_left1.scalarMul(-2f);
				thisCar.translate(sv_left1);

			}
			// The 9 steps before and the 11 after each move 2 units against this jump of 40, so
			// the net offset over a full run is 40 - 18 - 22 = 0 and the car ends where it
			// started.
			if (timeAdd == 10) {
				SimpleVector sv_View = M_object3D_Factory.GetIntance()
						.GetMain_Scene().getXAxis();
				SimpleVector sv_left1 = new SimpleVector(sv_View.x, sv_View.y,
						-sv_View.z);
				sv_left1.scalarMul(40);
				thisCar.translate(sv_left1);
			}
			if (timeAdd > 10 && timeAdd < 22) {
				SimpleVector sv_View = M_object3D_Factory.GetIntance()
						.GetMain_Scene().getXAxis();
				SimpleVector sv_left1 = new SimpleVector(sv_View.x, sv_View.y,
						-sv_View.z);
				sv_left1.scalarMul(-2f);
				thisCar.translate(sv_left1);
			}
			// Tick 22 itself does nothing, so each run lasts 23 calls before timeAdd resets to 0
			// and the flag clears.
			if (timeAdd > 22) {
				timeAdd = 0;
				isCameraMoveRight = false;
			}
		}
		if (isCameraMoveLeft == true) {
			timeAdd++;
			if (timeAdd < 10) {
				SimpleVector sv_View = M_object3D_Factory.GetIntance()
						.GetMain_Scene().getXAxis();
				SimpleVector sv_left1 = new SimpleVector(sv_View.x, sv_View.y,
						-sv_View.z);
				sv_left1.scalarMul(2f);
				thisCar.translate(sv_left1);

			}
			// Mirror of the right-hand run: 9 steps of +2, one jump of -40 and 11 steps of +2
			// cancel to zero.
			if (timeAdd == 10) {
				SimpleVector sv_View = M_object3D_Factory.GetIntance()
						.GetMain_Scene().getXAxis();
				SimpleVector sv_left1 = new SimpleVector(sv_View.x, sv_View.y,
						-sv_View.z);
				sv_left1.scalarMul(-40f);
				thisCar.translate(sv_left1);
			}
			if (timeAdd > 10 && timeAdd < 22) {
				SimpleVector sv_View = M_object3D_Factory.GetIntance()
						.GetMain_Scene().getXAxis();
				SimpleVector sv_left1 = new SimpleVector(sv_View.x, sv_View.y,
						-sv_View.z);
				sv_left1.scalarMul(2f);
				thisCar.translate(sv_left1);
			}
			if (timeAdd > 22) {
				timeAdd = 0;
				isCameraMoveLeft = false;
			}
		}
	}

	// ---- merged from Render_Menu.34.java ----
/*
 * Menu renderer touch-down handling. Each screen, chosen by getStates(), tests the touch point
 * against that screen's button rectangles and sets a "pressed" flag for each one. A flag is true
 * only while the point lies inside its box. The matching release handler is expected to read these
 * flags.
 */
	
//---方法---
	public void doTouchDown(float x, float y) {
		// Recorded before any branch, so it is updated even while the overlay or the tutorial
		// blocks button tests.
		moveSpeedX = x;
		moveSpeedY = y;
		// The last-confirm overlay takes priority over every screen. While it is shown, only its
		// close and OK boxes are tested, and lastTouchX/Y keep their previous values.
		if(isViewLastConfirm)
		{
			// Close box is 35x35 px, with strict edges, so a touch exactly on the border misses.
			if(x>lastConfirmCloseBtnX&&y>lastConfirmCloseBtnY&&x<lastConfirmCloseBtnX+35&&y<lastConfirmCloseBtnY+35)
        	{        		
        		Render_Menu.isLastConfirmCloseBtn=true;
        	}
        	else
        	{
        		Render_Menu.isLastConfirmCloseBtn=false;
        	}
			
			// OK box is 190x60 px.
			if(x>lastConfirmOkBtnX&&y>lastConfirmOkBtnY&&x<lastConfirmOkBtnX+190&&y<lastConfirmOkBtnY+60)
        	{        		
				Render_Menu.isLastConfirmOkBtn=true;
        	}
        	else
        	{
        		Render_Menu.isLastConfirmOkBtn=false;
        	}
		}else
		if(!Is_SoftTeach)
		{	
			
			// Recorded only for normal screens, not for the overlay.
			lastTouchX = x;
			lastTouchY = y;
			//按当前界面状态检测按下的按钮
			if(getStates()==33)
			{
				// State 33 tests only the back button.
				if(x>MotoMain_BtnBack_X&&y>MotoMain_BtnBack_Y&&x<MotoMain_BtnBack_X+50&&y<MotoMain_BtnBack_Y+45)
	            {
					Is_BtnBackPre=true;
	        	}
	        	else
	        	{
	        		Is_BtnBackPre=false;
	        	}
			}
			else
	        if(getStates()==6)
	        {
				// A teach state other than 0 means full input. A teach state of 0 limits state 6
				// to the single button for the current Teach_One step (10, 11 or 12).
				if(GameClient.getInstance().getUser().getTeachState()!=0)
	        	{
					// Press inside the central area (85..695 by 90..386) stores the starting x as
					// an int. touchCountC is left unchanged for presses outside it.
					if(x>85&&y>90&&x<695&&y<386)
		        	{
		        		touchCountC=(int)x;
		        	}
		        	// Player-icon hit is detected but sets nothing.
		        	if(x>MotoMain_PlayerIcon_X&&y>MotoMain_PlayerIcon_Y&&x<MotoMain_PlayerIcon_X+56&&y<MotoMain_PlayerIcon_Y+20)
		        	{
		        		
		        	}
		        	if(x>MotoMain_Add0_X&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+33&&y<MotoMain_Add0_Y+34)
		        	{
		        		Is_btn_add0=true;
		        	}
		        	else
		        	{
		        		Is_btn_add0=false;
		        	}
		        	if(x>MotoMain_Add0_X+185&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+185+33&&y<MotoMain_Add0_Y+34)
		        	{
		        		Is_btn_add1=true;
		        	}
		        	else
		        	{
		        		Is_btn_add1=false;
		        	}
		        	if(x>MotoMain_Add0_X+340&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+340+33&&y<MotoMain_Add0_Y+34)
		        	{
		        		Is_btn_add2=true;
		        	}
		        	else
		        	{
		        		Is_btn_add2=false;
		        	}
		        	if(x>MotoMain_BtnBack_X&&y>MotoMain_BtnBack_Y&&x<MotoMain_BtnBack_X+50&&y<MotoMain_BtnBack_Y+45)
		            {
						Is_BtnBackPre=true;
		        	}
		        	else
		        	{
		        		Is_BtnBackPre=false;
		        	}
		        	// The festival flag changes the size of the duobao box: 84x92 px when it is
		        	// set, 115x45 px otherwise.
		        	if(MainActivity.isDragonBoatFestival)
		        	{
			        	if(x>MotoMain_BtnDuobao_X&&y>MotoMain_BtnDuobao_Y&&x<MotoMain_BtnDuobao_X+84&&y<MotoMain_BtnDuobao_Y+92)
			        	{
			        		isBusyB=true;
			        	}
			        	else
			        	{
			        		isBusyB=false;
			        	}
		        	}
		        	else
		        	{
		        		if(x>MotoMain_BtnDuobao_X&&y>MotoMain_BtnDuobao_Y&&x<MotoMain_BtnDuobao_X+115&&y<MotoMain_BtnDuobao_Y+45)
			        	{
			        		isBusyB=true;
			        	}
			        	else
			        	{
			        		isBusyB=false;
			        	}
		        	}
		        	// The renwu box is likewise 84x78 px during the festival and 68x47 px
		        	// otherwise.
		        	if(MainActivity.isDragonBoatFestival)
		        	{
			        	if(x>MotoMain_BtnRenwu_X&&y>MotoMain_BtnRenwu_Y&&x<MotoMain_BtnRenwu_X+84&&y<MotoMain_BtnRenwu_Y+78)
			        	{
			        		isBusyC=true;
			        	}
			        	else
			        	{
			        		isBusyC=false;
			        	}
		        	}
		        	else
		        	{
		        		if(x>MotoMain_BtnRenwu_X&&y>MotoMain_BtnRenwu_Y&&x<MotoMain_BtnRenwu_X+68&&y<MotoMain_BtnRenwu_Y+47)
			        	{
			        		isBusyC=true;
			        	}
			        	else
			        	{
			        		isBusyC=false;
			        	}
		        	}
		        	// Tested only when the discount is on, the shown car is not index 8, and car 8
		        	// is not owned. Otherwise isBtnNewYearDiscountCar keeps its last value.
		        	if(MainActivity.newYearDiscountCar&&Car_Index!=8&&!UserInfo.getInstance().getIsHadCar()[8])
		        	{
				        	if(x>newYearDiscountCar_x&&y>newYearDiscountCar_y&&x<newYearDiscountCar_x+158&&y<newYearDiscountCar_y+57)
				        	{
				        		isBtnNewYearDiscountCar=true;
				        	}
				        	else
				        	{
				        		isBtnNewYearDiscountCar=false;
				        	}
		        	}
		        	if(x>CS_main_X&&y>CS_main_Y&&x<CS_main_X+116&&y<CS_main_Y+56)
                	{
		        		isBusyD=true;
                	}       
                	else
                	{
                		isBusyD=false;
                	}
		        	// The lock box (105x105 px) is active only for a car the user does not own. A
		        	// hit stores the press x in touchCountA, and a miss leaves touchCountA as it
		        	// was.
		        	if(!UserInfo.getInstance().getIsHadCar()[Car_Index])
		        	{
		        		if(x>MotoMain_CarLock_X&&y>MotoMain_CarLock_Y&&x<MotoMain_CarLock_X+105&&y<MotoMain_CarLock_Y+105)
		        		{
		        			touchCountA=(int)x;
		        		}
		        	}
		        	if(x>MotoMain_JJCBack_X&&y>MotoMain_JJCBack_Y&&x<MotoMain_JJCBack_X+170&&y<MotoMain_JJCBack_Y+65)
		            {
						hasDialogOpen=true;
		        	}
		        	else
		        	{
		        		hasDialogOpen=false;
		        	}
		        	if(x>MotoMain_PVEBack_X&&y>MotoMain_PVEBack_Y&&x<MotoMain_PVEBack_X+170&&y<MotoMain_PVEBack_Y+65)
		            {
						isPveBackPressed=true;
		        	}
		        	else
		        	{
		        		isPveBackPressed=false;
		        	}
		        	if(x>MotoMain_UpdateCar_X&&y>MotoMain_UpdateCar_Y&&x<MotoMain_UpdateCar_X+80&&y<MotoMain_UpdateCar_Y+50)
		            {
		        		isUpdateCarBtnPressed=true;
		        	}
		        	else
		        	{
		        		isUpdateCarBtnPressed=false;
		        	}
	        	}else
	        		if(Teach_One ==10)
	        		{
	        			// Here the OK box uses inclusive edges and is 116x43 px.
	        			if(x>=Confirm_BtnOK_X&&x<=Confirm_BtnOK_X+116 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+43)
	     	            {
	     					Is_Confirmok_Pre=true;
	     	        	}
	     	        	else
	     	        	{
	     	        		Is_Confirmok_Pre=false;
	     	        	}
	        		}else
	        		if(Teach_One == 11)
	        		{
	        			if(x>MotoMain_UpdateCar_X&&y>MotoMain_UpdateCar_Y&&x<MotoMain_UpdateCar_X+80&&y<MotoMain_UpdateCar_Y+50)
	    	            {
	    					isUpdateCarBtnPressed=true;
	    	        	}
	    	        	else
	    	        	{
	    	        		isUpdateCarBtnPressed=false;
	    	        	}
	        		}
	        		else
	        			if(Teach_One == 12)
	        			{
	        				if(x>MotoMain_PVEBack_X&&y>MotoMain_PVEBack_Y&&x<MotoMain_PVEBack_X+170&&y<MotoMain_PVEBack_Y+65)
	        	            {
	        					isPveBackPressed=true;
	        	        	}
	        	        	else
	        	        	{
	        	        		isPveBackPressed=false;
	        	        	}
	        			}
	        			else
	        			if(Teach_One == 10 || Teach_One == 11  || Teach_One == 12)
	                	{
	                		
	                	}
	                	else
	                	{
	                		// Every other tutorial step: a reduced button set, without add2,
	                		// duobao, renwu, CS or the car lock.
	                		if(x>MotoMain_PlayerIcon_X&&y>MotoMain_PlayerIcon_Y&&x<MotoMain_PlayerIcon_X+56&&y<MotoMain_PlayerIcon_Y+20)
	    		        	{
	    		        		
	    		        	}
	    		        	if(x>MotoMain_Add0_X&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+33&&y<MotoMain_Add0_Y+34)
	    		        	{
	    		        		Is_btn_add0=true;
	    		        	}
	    		        	else
	    		        	{
	    		        		Is_btn_add0=false;
	    		        	}
	    		        	if(x>MotoMain_Add0_X+185&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+185+33&&y<MotoMain_Add0_Y+34)
	    		        	{
	    		        		Is_btn_add1=true;
	    		        	}
	    		        	else
	    		        	{
	    		        		Is_btn_add1=false;
	    		        	}
	    		        	if(x>MotoMain_BtnBack_X&&y>MotoMain_BtnBack_Y&&x<MotoMain_BtnBack_X+50&&y<MotoMain_BtnBack_Y+45)
		        	        {
	    		        		Is_BtnBackPre=true;
	            	    	}
		        	        else
		        	        {
		        	        	Is_BtnBackPre=false;
		        	    	}
	    		        	if(x>MotoMain_JJCBack_X&&y>MotoMain_JJCBack_Y&&x<MotoMain_JJCBack_X+170&&y<MotoMain_JJCBack_Y+65)
	    		            {
	    						hasDialogOpen=true;
	    		        	}
	    		        	else
	    		        	{
	    		        		hasDialogOpen=false;
	    		        	}
	    		        	if(x>MotoMain_PVEBack_X&&y>MotoMain_PVEBack_Y&&x<MotoMain_PVEBack_X+170&&y<MotoMain_PVEBack_Y+65)
	    		            {
	    						isPveBackPressed=true;
	    		        	}
	    		        	else
	    		        	{
	    		        		isPveBackPressed=false;
	    		        	}
	    		        	if(x>MotoMain_UpdateCar_X&&y>MotoMain_UpdateCar_Y&&x<MotoMain_UpdateCar_X+80&&y<MotoMain_UpdateCar_Y+50)
	    		            {
	    		        		isUpdateCarBtnPressed=true;
	    		        	}
	    		        	else
	    		        	{
	    		        		isUpdateCarBtnPressed=false;
	    		        	}
	                	}
	        		
	        }
	        else
	        if(getStates()==35)
	        { 
	        	// While the change-car dialog is shown, only its OK and cancel boxes (148x56 px
	        	// each) are live.
	        	if(IsShowChangeCar)
				{
					if(x>=Confirm_BtnOK_X&&x<=Confirm_BtnOK_X+148 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+56)
		            {
						Is_Confirmok_Pre=true;
		        	}
		        	else
		        	{
		        		Is_Confirmok_Pre=false;
		        	}
					if(x>=Confirm_BtnCancle_X&&x<=Confirm_BtnCancle_X+148 &&y>=Confirm_BtnCancle_Y&&y<=Confirm_BtnCancle_Y+56)
		            {
						Is_Confirmcancle_Pre=true;
		        	}
		        	else
		        	{
		        		Is_Confirmcancle_Pre=false;
		        	}
				}else
				{
					if(x>MotoMain_BtnBack_X&&y>MotoMain_BtnBack_Y&&x<MotoMain_BtnBack_X+50&&y<MotoMain_BtnBack_Y+45)
		            {
						Is_BtnBackPre=true;
		        	}
		        	else
		        	{
		        		Is_BtnBackPre=false;  
		        	}
					// Three buy buttons stacked 80 px apart, each 72 px tall. For example, i=2
					// covers y 296..368 at x 387..512.
					for(int i=0;i<3;i++)
		        	{						
		        		if(x>387&&y>136+i*80&&x<512&&y<208+i*80)
		        		{
		        			Is_BuyToolsBtn[i]=true;
		        		}
		        		else
		        		{
		        			Is_BuyToolsBtn[i]=false;
		        		}
		        	}
					// The PVE box is 68 px tall on this screen, against 65 px on state 6.
					if(x>MotoMain_PVEBack_X&&y>MotoMain_PVEBack_Y&&x<MotoMain_PVEBack_X+170&&y<MotoMain_PVEBack_Y+68)
		            {
						isPveBackPressed=true;
		        	}
		        	else
		        	{
		        		isPveBackPressed=false;
		        	}
					if(x>MotoMain_Add0_X&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+33&&y<MotoMain_Add0_Y+34)
		        	{
		        		Is_btn_add0=true;
		        	}
		        	else
		        	{
		        		Is_btn_add0=false;
		        	}
		        	if(x>MotoMain_Add0_X+185&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+185+33&&y<MotoMain_Add0_Y+34)
		        	{
		        		Is_btn_add1=true;
		        	}
		        	else
		        	{
		        		Is_btn_add1=false;
		        	}
		        	if(x>MotoMain_Add0_X+340&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+340+33&&y<MotoMain_Add0_Y+34)
		        	{
		        		Is_btn_add2=true;
		        	}
		        	else
		        	{
		        		Is_btn_add2=false;
		        	}
		        	
				}
	        	
	        }
	        else
			if(getStates()==32)
	        {
	        	// State 32 has a single 212x48 px button.
	        	if(x>panelX2&&y>panelY2&&x<panelX2+212&&y<panelY2+48)
        		{
        			isPanelOpen=true;
        		}
        		else
        		{
        			isPanelOpen=false;
        		}
	        }
	        else
			if(getStates()==31)
	        {
	        	
	        	// Before the reward is claimed, only the wide claim button is live; after it, only
	        	// the smaller one.
	        	if(!Is_ChunjieLingquDone)
				{
					if(x>panelX+245&&y>panelY+334&&x<panelX+245+259&&y<panelY+334+48)
	        		{
	        			isStartA=true;
	        		}
	        		else
	        		{
	        			isStartA=false;
	        		}
				}
	        	else
	        	{
	        		if(x>panelX+418&&y>panelY+364&&x<panelX+418+126&&y<panelY+364+34)
	        		{
	        			isStartB=true;
	        		}
	        		else
	        		{
	        			isStartB=false;
	        		}
	        	}
	        	
	        }
	        else
			if(getStates()==34)
	        {
	        	// Press y is kept for later vertical dragging of the tournament list.
	        	touchCountE=(int)y;
	        	if(x>MotoMain_Add0_X&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+33&&y<MotoMain_Add0_Y+34)
	        	{
            		Is_btn_add0=true;
            	}
            	else
            	{
            		Is_btn_add0=false;
            	}
            	if(x>MotoMain_Add0_X+185&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+185+33&&y<MotoMain_Add0_Y+34)
            	{
            		Is_btn_add1=true;
            	}
            	else
            	{
            		Is_btn_add1=false;
            	}
            	if(x>MotoMain_Add0_X+340&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+340+33&&y<MotoMain_Add0_Y+34)
            	{
            		Is_btn_add2=true;
            	}
            	else
            	{
            		Is_btn_add2=false;
            	}
	        	if(x>MotoMain_BtnBack_X&&y>MotoMain_BtnBack_Y&&x<MotoMain_BtnBack_X+50&&y<MotoMain_BtnBack_Y+45)
	            {
					Is_BtnBackPre=true;
	        	}
	        	else
	        	{
	        		Is_BtnBackPre=false;
	        	}
	        	if(x>MotoMain_PVEBack_X&&y>MotoMain_PVEBack_Y&&x<MotoMain_PVEBack_X+170&&y<MotoMain_PVEBack_Y+68)
	            {
					isPveBackPressed=true;
	        	}
	        	else
	        	{
	        		isPveBackPressed=false;
	        	}
	        	//记下按下的赛事项
	        	for(int i=0;i<7;i++)
	        	{
	        		if(x>TournamentItemX+i*86&&y>TournamentItemY&&x<TournamentItemX+95+i*86&&y<TournamentItemY+82)
	        		{
	        			touchDownSaishiId=i;
	        		}
	        	}
	        }
	        else
			if(getStates()==30)
	        {
	        	// Start button at index 0, item buttons at 1..2. The array must therefore hold at
	        	// least three entries.
	        	if(x>BuyTools_Btn_Start_X&&y>BuyTools_Btn_Start_Y&&x<BuyTools_Btn_Start_X+126&&y<BuyTools_Btn_Start_Y+49)
	        	{
	        		Is_BuyToolsBtnsPre[0]=true;
	        	}
	        	else
	        	{
	        		Is_BuyToolsBtnsPre[0]=false;
	        	}
	        	for(int i=0;i<2;i++)
	        	{
	        		// Item buttons are 70x43 px, 250 px right of item1 and 58 px apart vertically,
	        		// with a 5 px top inset.
	        		if(x>BuyTools_item1_X+250&&y>BuyTools_item1_Y+i*58+5&&x<BuyTools_item1_X+70+250&&y<BuyTools_item1_Y+43+i*58+5)
	        		{
	        			Is_BuyToolsBtnsPre[i+1]=true;
	        		}
	        		else
	        		{
	        			Is_BuyToolsBtnsPre[i+1]=false;
	        		}
	        	}
	        	// Three tool slots of 63x63 px, 96 px apart.
	        	if(x>BuyTools_Btn_tools1_X&&y>BuyTools_Btn_tools1_Y&&x<BuyTools_Btn_tools1_X+63&&y<BuyTools_Btn_tools1_Y+63)
	        	{
	        		Is_daojv0Pre=true;
	        	}
	        	else
	        	{
	        		Is_daojv0Pre=false;
	        	}
	        	if(x>BuyTools_Btn_tools1_X+96&&y>BuyTools_Btn_tools1_Y&&x<BuyTools_Btn_tools1_X+96+63&&y<BuyTools_Btn_tools1_Y+63)
	        	{
	        		Is_daojv1Pre=true;
	        	}
	        	else
	        	{
	        		Is_daojv1Pre=false;
	        	}
	        	if(x>BuyTools_Btn_tools1_X+192&&y>BuyTools_Btn_tools1_Y&&x<BuyTools_Btn_tools1_X+192+63&&y<BuyTools_Btn_tools1_Y+63)
	        	{
	        		Is_daojv2Pre=true;
	        	}
	        	else
	        	{
	        		Is_daojv2Pre=false;
	        	}
	        }
	        else
		    if(getStates()==1)
	        {
	        	
	        	if(x>MotoMain_Add0_X&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+33&&y<MotoMain_Add0_Y+34)
	        	{
            		Is_btn_add0=true;
            	}
            	else
            	{
            		Is_btn_add0=false;
            	}
            	if(x>MotoMain_Add0_X+185&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+185+33&&y<MotoMain_Add0_Y+34)
            	{
            		Is_btn_add1=true;
            	}
            	else
            	{
            		Is_btn_add1=false;
            	}
            	if(x>MotoMain_Add0_X+340&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+340+33&&y<MotoMain_Add0_Y+34)
            	{
            		Is_btn_add2=true;
            	}
            	else
            	{
            		Is_btn_add2=false;
            	}
	        	if(x>MotoMain_BtnBack_X&&y>MotoMain_BtnBack_Y&&x<MotoMain_BtnBack_X+50&&y<MotoMain_BtnBack_Y+45)
	            {
					Is_BtnBackPre=true;
	        	}
	        	else
	        	{
	        		Is_BtnBackPre=false;
	        	}
	        	// Shop boxes are 153x212 px, laid out 158 px apart. For example, i=2 starts at
	        	// Shop_jinbikuang_X+316.
	        	for(int i=0;i<Is_Shop_BuyDim.length;i++)
	        	{							
	        		if(x>Shop_jinbikuang_X+i*158&&y>Shop_jinbikuang_Y&&x<Shop_jinbikuang_X+i*158+153&&y<Shop_jinbikuang_Y+212)
	        		{
	        			if(Is_xuanzejinbiPre)
	        			{
	        				// Reaching the end of the gold array returns from the whole method.
	        				// The recharge and CS shop checks below are then skipped for this
	        				// touch.
	        				if(i==Is_Shop_BuyGold.length) return;
	        				Is_Shop_BuyGold[i]=true;
	        				// Stores the left edge of the pressed box rather than the touch x.
	        				Shop_TouchDwonX = Shop_jinbikuang_X+i*158;
	        			}
	        			else if(Is_xuanzezuanshiPre)
	        			{
	        				Is_Shop_BuyDim[i]=true;
	        				Shop_TouchDwonX = Shop_jinbikuang_X+i*158;
	        			}
	        			else if(Is_xuanzelingjianPre)
	        			{
	        				// The part tab guards with >= where the gold tab guards with ==.
	        				// Either way, a return here skips the remaining checks.
	        				if(i>=Is_Shop_BuyPart.length) return;
	        				Is_Shop_BuyPart[i]=true;
	        				Shop_TouchDwonX = Shop_jinbikuang_X+i*158;
	        			}
	        		}
	        		else
	        		{
	        			if(Is_xuanzejinbiPre)
	        			{
	        				if(i==Is_Shop_BuyGold.length) return;
	        				Is_Shop_BuyGold[i]=false;
	        			}
	        			else if(Is_xuanzezuanshiPre)
	        			{
	        				Is_Shop_BuyDim[i]=false;
	        			}
	        			else if(Is_xuanzelingjianPre)
	        			{
	        				if(i>=Is_Shop_BuyPart.length) return;
	        				Is_Shop_BuyPart[i]=false;
	        			}
	        		}
	        	}
	        	// Only reached when the loop above did not return early.
	        	if(x>Shop_btn_chongzhi_X&&y>Shop_btn_chongzhi_Y&&x<Shop_btn_chongzhi_X+124&&y<Shop_btn_chongzhi_Y+49)
	        	{
	        		Is_chongzhiPre = true;
	        	}
	        	else
	        	{
	        		Is_chongzhiPre = false;
	        	}
	        	if(x>CS_shop_X&&y>CS_shop_Y&&x<CS_shop_X+221&&y<CS_shop_Y+61)
	        	{
	        		is_CS_shop_Pre = true;
	        	}
	        	else
	        	{
	        		is_CS_shop_Pre = false;
	        	}
	        }
	        else
	        if(getStates()==26)
	        {
	        	if(x>MotoMain_Add0_X&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+33&&y<MotoMain_Add0_Y+34)
	        	{
            		Is_btn_add0=true;
            	}
            	else
            	{
            		Is_btn_add0=false;
            	}
            	if(x>MotoMain_Add0_X+185&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+185+33&&y<MotoMain_Add0_Y+34)
            	{
            		Is_btn_add1=true;
            	}
            	else
            	{
            		Is_btn_add1=false;
            	}
            	if(x>MotoMain_Add0_X+340&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+340+33&&y<MotoMain_Add0_Y+34)
            	{
            		Is_btn_add2=true;
            	}
            	else
            	{
            		Is_btn_add2=false;
            	}
	        	if(x>MotoMain_BtnBack_X&&y>MotoMain_BtnBack_Y&&x<MotoMain_BtnBack_X+50&&y<MotoMain_BtnBack_Y+45)
	            {
					Is_BtnBackPre=true;
	        	}
	        	else
	        	{
	        		Is_BtnBackPre=false;
	        	}
	        	
	        	// One claim button per finished task. Rows are 65 px apart starting at +48, and
	        	// each box is 100x50 px at x +505. Flags for unfinished tasks are left as they
	        	// were.
	        	if(UserTaskManager.getInstance().getUserTaskList().size()!=0)
				{
					for(int i=0;i<(UserTaskManager.getInstance().getUserTaskList().size());i++)
					{
						if(((UserTask)UserTaskManager.getInstance().getUserTaskList().get(i)).getFinishTimes()>=((UserTask)UserTaskManager.getInstance().getUserTaskList().get(i)).getTask().getNum())
						{
							if(x>renwu_beijingkuang_X+20+485&&y>renwu_beijingkuang_Y+48+i*65&&x<renwu_beijingkuang_X+20+485+100&&y<renwu_beijingkuang_Y+48+i*65+50)
				        	{
								// shopBtnPressed is indexed by task position, so it needs at least
								// as many entries as the task list.
								shopBtnPressed[i]=true;
				        	}
				        	else
				        	{
				        		shopBtnPressed[i]=false;
				        	}
						}
					}
				}
	        }
	        else
		    if(getStates()==22)
	        {
		    	if(x>MotoMain_Add0_X&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+33&&y<MotoMain_Add0_Y+34)
	        	{
            		Is_btn_add0=true;
            	}
            	else
            	{
            		Is_btn_add0=false;
            	}
            	if(x>MotoMain_Add0_X+185&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+185+33&&y<MotoMain_Add0_Y+34)
            	{
            		Is_btn_add1=true;
            	}
            	else
            	{
            		Is_btn_add1=false;
            	}
            	if(x>MotoMain_Add0_X+340&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+340+33&&y<MotoMain_Add0_Y+34)
            	{
            		Is_btn_add2=true;
            	}
            	else
            	{
            		Is_btn_add2=false;
            	}
	        	if(x>MotoMain_BtnBack_X&&y>MotoMain_BtnBack_Y&&x<MotoMain_BtnBack_X+50&&y<MotoMain_BtnBack_Y+45)
	            {
					Is_BtnBackPre=true;
	        	}
	        	else
	        	{
	        		Is_BtnBackPre=false;
	        	}
	        	if(x>pvp_btn_duizhan_X&&y>pvp_btn_duizhan_Y&&x<pvp_btn_duizhan_X+123&&y<pvp_btn_duizhan_Y+45)
        		{
        			Is_duizhanPre=true;
        		}
        		else
        		{
        			Is_duizhanPre=false;
        		}
	        	if(x>pvp_btn_tiaozhan_X&&y>pvp_btn_tiaozhan_Y&&x<pvp_btn_tiaozhan_X+123&&y<pvp_btn_tiaozhan_Y+45)
	        	{
	        		Is_tiaozhanPre=true;
	        	}
	        	else
	        	{
	        		Is_tiaozhanPre=false;
	        	}
	        }
	        else
		    if(getStates()==23)
	        {
		    	if(x>MotoMain_Add0_X&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+33&&y<MotoMain_Add0_Y+34)
	        	{
            		Is_btn_add0=true;
            	}
            	else
            	{
            		Is_btn_add0=false;
            	}
            	if(x>MotoMain_Add0_X+185&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+185+33&&y<MotoMain_Add0_Y+34)
            	{
            		Is_btn_add1=true;
            	}
            	else
            	{
            		Is_btn_add1=false;
            	}
            	if(x>MotoMain_Add0_X+340&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+340+33&&y<MotoMain_Add0_Y+34)
            	{
            		Is_btn_add2=true;
            	}
            	else
            	{
            		Is_btn_add2=false;
            	}
	        	if(x>MotoMain_BtnBack_X&&y>MotoMain_BtnBack_Y&&x<MotoMain_BtnBack_X+50&&y<MotoMain_BtnBack_Y+45)
	            {
					Is_BtnBackPre=true;
	        	}
	        	else
	        	{
	        		Is_BtnBackPre=false;
	        	}
	        	if(x>pvp_jingdian_btn_lingjiang_X&&y>pvp_jingdian_btn_lingjiang_Y&&x<pvp_jingdian_btn_lingjiang_X+126&&y<pvp_jingdian_btn_lingjiang_Y+49)
        		{
        			Is_jingdian_lingjiangPre=true;
        		}
        		else
        		{
        			Is_jingdian_lingjiangPre=false;
        		}
	        	if(x>pvp_jingdian_btn_kaishi_X&&y>pvp_jingdian_btn_kaishi_Y&&x<pvp_jingdian_btn_kaishi_X+126&&y<pvp_jingdian_btn_kaishi_Y+49)
	        	{
	        		Is_jingdian_kaishiPre=true;
	        	}
	        	else
	        	{
	        		Is_jingdian_kaishiPre=false;
	        	}
	        }
		    else
			if(getStates()==21)
	        {			
		    	// Teach state 0 skips the change-car dialog check. Both paths then test the same
		    	// toolbar, tool slots and PVE button.
		    	if(GameClient.getInstance().getUser().getTeachState()!=0)
	        	{
				    if(IsShowChangeCar)
					{
						if(x>=Confirm_BtnOK_X&&x<=Confirm_BtnOK_X+148 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+56)
			            {
							Is_Confirmok_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmok_Pre=false;
			        	}
						if(x>=Confirm_BtnCancle_X&&x<=Confirm_BtnCancle_X+148 &&y>=Confirm_BtnCancle_Y&&y<=Confirm_BtnCancle_Y+56)
			            {
							Is_Confirmcancle_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmcancle_Pre=false;
			        	}
					}else
					{
				    	if(x>MotoMain_Add0_X&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+33&&y<MotoMain_Add0_Y+34)
			        	{
		            		Is_btn_add0=true;
		            	}
		            	else
		            	{
		            		Is_btn_add0=false;
		            	}
		            	if(x>MotoMain_Add0_X+185&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+185+33&&y<MotoMain_Add0_Y+34)
		            	{
		            		Is_btn_add1=true;
		            	}
		            	else
		            	{
		            		Is_btn_add1=false;
		            	}
		            	if(x>MotoMain_Add0_X+340&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+340+33&&y<MotoMain_Add0_Y+34)
		            	{
		            		Is_btn_add2=true;
		            	}
		            	else
		            	{
		            		Is_btn_add2=false;
		            	}
			        	if(x>MotoMain_BtnBack_X&&y>MotoMain_BtnBack_Y&&x<MotoMain_BtnBack_X+50&&y<MotoMain_BtnBack_Y+45)
		    	            {
		    					Is_BtnBackPre=true;
		    	        	}
		    	        	else
		    	        	{
		    	        		Is_BtnBackPre=false;
		    	        	}
		    	        	// Tool slots here are 100 px apart, against 96 px on state 30.
		    	        	if(x>pve_daoju_X&&y>pve_daoju_Y&&x<pve_daoju_X+63&&y<pve_daoju_Y+63)
			        	{
			        		Is_daojv0Pre=true;
			        	}
			        	else
			        	{
			        		Is_daojv0Pre=false;
			        	}
			        	if(x>pve_daoju_X+100&&y>pve_daoju_Y&&x<pve_daoju_X+100+63&&y<pve_daoju_Y+63)
			        	{
			        		Is_daojv1Pre=true;
			        	}
			        	else
			        	{
			        		Is_daojv1Pre=false;
			        	}
			        	if(x>pve_daoju_X+200&&y>pve_daoju_Y&&x<pve_daoju_X+200+63&&y<pve_daoju_Y+63)
			        	{
			        		Is_daojv2Pre=true;
			        	}
			        	else
			        	{
			        		Is_daojv2Pre=false;
			        	}
			        	if(x>MotoMain_PVEBack_X&&y>MotoMain_PVEBack_Y&&x<MotoMain_PVEBack_X+170&&y<MotoMain_PVEBack_Y+65)
				            {
								isPveBackPressed=true;
				        	}
				        	else
				        	{
				        		isPveBackPressed=false;
				        	}
						
					}
	        	}else
	        	{
		    		if(x>MotoMain_Add0_X&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+33&&y<MotoMain_Add0_Y+34)
		        	{
	            		Is_btn_add0=true;
	            	}
	            	else
	            	{
	            		Is_btn_add0=false;
	            	}
	            	if(x>MotoMain_Add0_X+185&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+185+33&&y<MotoMain_Add0_Y+34)
	            	{
	            		Is_btn_add1=true;
	            	}
	            	else
	            	{
	            		Is_btn_add1=false;
	            	}
	            	if(x>MotoMain_Add0_X+340&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+340+33&&y<MotoMain_Add0_Y+34)
	            	{
	            		Is_btn_add2=true;
	            	}
	            	else
	            	{
	            		Is_btn_add2=false;
	            	}
		        	if(x>MotoMain_BtnBack_X&&y>MotoMain_BtnBack_Y&&x<MotoMain_BtnBack_X+50&&y<MotoMain_BtnBack_Y+45)
		            {
						Is_BtnBackPre=true;
		        	}
		        	else
		        	{
		        		Is_BtnBackPre=false;
		        	}
		        	if(x>pve_daoju_X&&y>pve_daoju_Y&&x<pve_daoju_X+63&&y<pve_daoju_Y+63)
		        	{
		        		Is_daojv0Pre=true;
		        	}
		        	else
		        	{
		        		Is_daojv0Pre=false;
		        	}
		        	if(x>pve_daoju_X+100&&y>pve_daoju_Y&&x<pve_daoju_X+100+63&&y<pve_daoju_Y+63)
		        	{
		        		Is_daojv1Pre=true;
		        	}
		        	else
		        	{
		        		Is_daojv1Pre=false;
		        	}
		        	if(x>pve_daoju_X+200&&y>pve_daoju_Y&&x<pve_daoju_X+200+63&&y<pve_daoju_Y+63)
		        	{
		        		Is_daojv2Pre=true;
		        	}
		        	else
		        	{
		        		Is_daojv2Pre=false;
		        	}
		        	if(x>MotoMain_PVEBack_X&&y>MotoMain_PVEBack_Y&&x<MotoMain_PVEBack_X+170&&y<MotoMain_PVEBack_Y+65)
		            {
						isPveBackPressed=true;
		        	}
		        	else
		        	{
		        		isPveBackPressed=false;
		        	}
	        	}        	
	        }
		    else
			if(getStates()==24)
	        {
		    	if(x>MotoMain_Add0_X&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+33&&y<MotoMain_Add0_Y+34)
	        	{
            		Is_btn_add0=true;
            	}
            	else
            	{
            		Is_btn_add0=false;
            	}
            	if(x>MotoMain_Add0_X+185&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+185+33&&y<MotoMain_Add0_Y+34)
            	{
            		Is_btn_add1=true;
            	}
            	else
            	{
            		Is_btn_add1=false;
            	}
            	if(x>MotoMain_Add0_X+340&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+340+33&&y<MotoMain_Add0_Y+34)
            	{
            		Is_btn_add2=true;
            	}
            	else
            	{
            		Is_btn_add2=false;
            	}
	        	if(x>MotoMain_BtnBack_X&&y>MotoMain_BtnBack_Y&&x<MotoMain_BtnBack_X+50&&y<MotoMain_BtnBack_Y+45)
	            {
					Is_BtnBackPre=true;
	        	}
	        	else
	        	{
	        		Is_BtnBackPre=false;
	        	}
	        	if(x>pvp_jingdian_btn_kaishi_X&&y>pvp_jingdian_btn_kaishi_Y&&x<pvp_jingdian_btn_kaishi_X+126&&y<pvp_jingdian_btn_kaishi_Y+49)
	        	{
	        		Is_jingdian_kaishiPre=true;
	        	}
	        	else
	        	{
	        		Is_jingdian_kaishiPre=false;
	        	}
	        }
		    else
			if(getStates()==25)
	        {
		    	if(x>MotoMain_Add0_X&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+33&&y<MotoMain_Add0_Y+34)
	        	{
            		Is_btn_add0=true;
            	}
            	else
            	{
            		Is_btn_add0=false;
            	}
            	if(x>MotoMain_Add0_X+185&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+185+33&&y<MotoMain_Add0_Y+34)
            	{
            		Is_btn_add1=true;
            	}
            	else
            	{
            		Is_btn_add1=false;
            	}
            	if(x>MotoMain_Add0_X+340&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+340+33&&y<MotoMain_Add0_Y+34)
            	{
            		Is_btn_add2=true;
            	}
            	else
            	{
            		Is_btn_add2=false;
            	}
	        	if(x>MotoMain_BtnBack_X&&y>MotoMain_BtnBack_Y&&x<MotoMain_BtnBack_X+50&&y<MotoMain_BtnBack_Y+45)
				{
					Is_BtnBackPre=true;
	        	}
	        	else
	        	{
	        		Is_BtnBackPre=false;
	        	}
	        	// One box feeds two flags. hasTouchDown needs flagS and hasTouchUp needs
	        	// isMatching, so at most the enabled phase registers.
	        	if(x>pvp_pipei_btn_X&&y>pvp_pipei_btn_Y&&x<pvp_pipei_btn_X+123&&y<pvp_pipei_btn_Y+46&&flagS)
	        	{
	        		hasTouchDown=true;
	        	}else
	        	{
	        		hasTouchDown=false;
	        	}
	        	if(x>pvp_pipei_btn_X&&y>pvp_pipei_btn_Y&&x<pvp_pipei_btn_X+123&&y<pvp_pipei_btn_Y+46&&isMatching)
	        	{
	        		hasTouchUp=true;
	        	}else
	        	{
	        		hasTouchUp=false;
	        	}
	        }
	        else if(getStates()==16)
        	{
        		
        	}
	        else
			if(getStates()==29)
	        {
				// Check-in page 0 tests back and claim. Page 1 tests only the confirm OK box.
				if(checkInPage==0)
				{
					if(x>CheckIn_btn_back_X&&y>CheckIn_btn_back_Y&&x<CheckIn_btn_back_X+50&&y<CheckIn_btn_back_Y+45)
		            {
						Is_CheckInBtnPre[0]=true;
		        	}
		        	else
		        	{
		        		Is_CheckInBtnPre[0]=false;
		        	}
		        	if(x>CheckIn_btn_lingqujiangli_X&&y>CheckIn_btn_lingqujiangli_Y&&x<CheckIn_btn_lingqujiangli_X+124&&y<CheckIn_btn_lingqujiangli_Y+47)
		            {
						Is_CheckInBtnPre[8]=true;
		        	}
		        	else
		        	{
		        		Is_CheckInBtnPre[8]=false;
		        	}
				}
				else
				if(checkInPage==1)
				{
					if(x>=Confirm_BtnOK_X&&x<=Confirm_BtnOK_X+116 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+43)
		            {
						Is_Confirmok_Pre=true;
		        	}
		        	else
		        	{
		        		Is_Confirmok_Pre=false;
		        	}
				}				
	        }
	        else
			if(getStates()==2)
	        {
	        	if(x>MotoMain_BtnHuodong_X&&y>MotoMain_BtnHuodong_Y&&x<MotoMain_BtnHuodong_X+70&&y<MotoMain_BtnHuodong_Y+45)
	        	{
	        		isBusyA=true;
	        	}
	        	else
	        	{
	        		isBusyA=false;
	        	}
	        	if(x>Index_QianDao_X&&y>Index_QianDao_Y&&x<Index_QianDao_X+70&&y<Index_QianDao_Y+45)
	        	{
        			Is_QianDaoPre=true;
        		}
        		else
        		{
        			Is_QianDaoPre=false;
        		}
	        	if(x>Index_DuiHuan_X&&y>Index_DuiHuan_Y&&x<Index_DuiHuan_X+70&&y<Index_DuiHuan_Y+45)
        		{
        			Is_DuiHuanPre=true;	        			
        		}
        		else
        		{
        			Is_DuiHuanPre=false;
        		}
	        	// The "more" box reuses the QianDao x and the DuiHuan y. Its size is 70x45 px with
	        	// IsShowMore, or 90x80 px with isLorvoViaOpen. If neither is set, Is_MorePre is
	        	// left unchanged.
	        	if(MainActivity.IsShowMore)
	        	{
		        	if(x>Index_QianDao_X&&y>Index_DuiHuan_Y&&x<Index_QianDao_X+70&&y<Index_DuiHuan_Y+45)
	        		{
	        			Is_MorePre=true;	        			
	        		}
	        		else
	        		{
	        			Is_MorePre=false;
	        		}
	        	}else
				if(MainActivity.isLorvoViaOpen)
		    	{		        	
		        	if(x>Index_QianDao_X&&y>Index_DuiHuan_Y&&x<Index_QianDao_X+90&&y<Index_DuiHuan_Y+80)
	        		{
	        			Is_MorePre=true;	        			
	        		}
	        		else
	        		{
	        			Is_MorePre=false;
	        		}	            	
		    	}	            	
	        	if(x>=Index_Exit_X&&x<=Index_Exit_X+85&&y>=Index_Exit_Y&&y<=Index_Exit_Y+60)
	            {
	        		Is_MainBtnPre[0]=true;
	        	}
	        	else
	        	{
	        		Is_MainBtnPre[0]=false;
	        	}
	        	// Set, help, about and CS boxes are inset 15 px from their x, leaving 70 px of
	        	// width. Index 5 of Is_MainBtnPre is never set here.
	        	if(x>=Index_Set_X+15&&x<=Index_Set_X+85&&y>=Index_Set_Y&&y<=Index_Set_Y+60)
	            {
	        		Is_MainBtnPre[1]=true;
	        	}
	        	else
	        	{
	        		Is_MainBtnPre[1]=false;
	        	}
	        	if(x>=Index_Help_X+15&&x<=Index_Help_X+85&&y>=Index_Help_Y&&y<=Index_Help_Y+60)
	            {
	        		Is_MainBtnPre[2]=true;
	        	}
	        	else
	        	{
	        		Is_MainBtnPre[2]=false;
	        	}
	        	if(x>=Index_About_X+15&&x<=Index_About_X+85&&y>=Index_About_Y&&y<=Index_About_Y+60)
	            {
	        		Is_MainBtnPre[3]=true;
	        	}
	        	else
	        	{
	        		Is_MainBtnPre[3]=false;
	        	}
	        	if(x>=Index_Start_X&&x<=Index_Start_X+270&&y>=Index_Start_Y&&y<=Index_Start_Y+120)
	            {
	        		Is_MainBtnPre[4]=true;
	        	}
	        	else
	        	{
	        		Is_MainBtnPre[4]=false;
	        	}
				if(x>=CS_index_X+15&&x<=CS_index_X+85&&y>=CS_index_y&&y<=CS_index_y+60)
				{
					Is_MainBtnPre[6]=true;
				}
				else
				{
					Is_MainBtnPre[6]=false;
				}
	        }
	        else
	        if(getStates()==18)
	        {  
	        	// Layout 0 places two 116 px buttons around Confirm_BtnOK_X. For example, with X =
	        	// 300, OK spans 185..301 and cancel spans 415..531.
	        	if(Confirm_Index==0)
	        	{
	        		if(x>=Confirm_BtnOK_X-115&&x<=Confirm_BtnOK_X-115+116 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+43)
		            {
						Is_Confirmok_Pre=true;
		        	}
		        	else
		        	{
		        		Is_Confirmok_Pre=false;
		        	}
		        	if(x>=Confirm_BtnOK_X+115&&x<=Confirm_BtnOK_X+115+116 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+43)
		            {
						Is_Confirmcancle_Pre=true;
		        	}
		        	else
		        	{
		        		Is_Confirmcancle_Pre=false;
		        	}
	        	}
	        	else
	        	if(Confirm_Index==1)
	        	{
	        		if(x>=Confirm_BtnOK_X&&x<=Confirm_BtnOK_X+116 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+43)
		            {
						Is_Confirmok_Pre=true;
		        	}
		        	else
		        	{
		        		Is_Confirmok_Pre=false;
		        	}
		        	// Cancel in most layouts is a 30x30 close box at Confirm_BtnCancle_X/Y.
		        	if(x>=Confirm_BtnCancle_X&&x<=Confirm_BtnCancle_X+30 &&y>=Confirm_BtnCancle_Y&&y<=Confirm_BtnCancle_Y+30)
		            {
						Is_Confirmcancle_Pre=true;
		        	}
		        	else
		        	{
		        		Is_Confirmcancle_Pre=false;
		        	}
	        	}
	        	else
	        	if(Confirm_Index==2)
	        	{
	        		if(x>=Confirm_BtnOK_X&&x<=Confirm_BtnOK_X+116 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+43)
		            {
						Is_Confirmok_Pre=true;
		        	}
		        	else
		        	{
		        		Is_Confirmok_Pre=false;
		        	}
		        	if(x>=Confirm_BtnCancle_X&&x<=Confirm_BtnCancle_X+30 &&y>=Confirm_BtnCancle_Y&&y<=Confirm_BtnCancle_Y+30)
		            {
						Is_Confirmcancle_Pre=true;
		        	}
		        	else
		        	{
		        		Is_Confirmcancle_Pre=false;
		        	}
	        	}
	        	else
	        	if(Confirm_Index==3)
	        	{
	        		// Layouts 3, 4, 24 and 26 to 29 use a wider OK box: 212, 250 or 265 px by 50.
	        		if(x>=Confirm_BtnOK_X&&x<=Confirm_BtnOK_X+265 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+50)
		            {
						Is_Confirmok_Pre=true;
		        	}
		        	else
		        	{
		        		Is_Confirmok_Pre=false;
		        	}
		        	if(x>=Confirm_BtnCancle_X&&x<=Confirm_BtnCancle_X+30 &&y>=Confirm_BtnCancle_Y&&y<=Confirm_BtnCancle_Y+30)
		            {
						Is_Confirmcancle_Pre=true;
		        	}
		        	else
		        	{
		        		Is_Confirmcancle_Pre=false;
		        	}
	        	}
	        	else
	        	if(Confirm_Index==4)
	        	{
	        		if(x>=Confirm_BtnOK_X&&x<=Confirm_BtnOK_X+212 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+50)
		            {
						Is_Confirmok_Pre=true;
		        	}
		        	else
		        	{
		        		Is_Confirmok_Pre=false;
		        	}
		        	if(x>=Confirm_BtnCancle_X&&x<=Confirm_BtnCancle_X+30 &&y>=Confirm_BtnCancle_Y&&y<=Confirm_BtnCancle_Y+30)
		            {
						Is_Confirmcancle_Pre=true;
		        	}
		        	else
		        	{
		        		Is_Confirmcancle_Pre=false;
		        	}
		        	// Layouts 4 and 27 add the 102x39 px special-deal button.
		        	if(x>=moreSpecialDealX&&x<=moreSpecialDealX+102 &&y>=moreSpecialDealY&&y<=moreSpecialDealY+39)
		            {
						is_MSD=true;
		        	}
		        	else
		        	{
		        		is_MSD=false;
		        	}
	        	}
	        	else
	        	if(Confirm_Index==5)
	        	{
	        		if(x>=Confirm_BtnOK_X&&x<=Confirm_BtnOK_X+116 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+43)
		            {
						Is_Confirmok_Pre=true;
		        	}
		        	else
		        	{
		        		Is_Confirmok_Pre=false;
		        	}
		        	if(x>=Confirm_BtnCancle_X&&x<=Confirm_BtnCancle_X+30 &&y>=Confirm_BtnCancle_Y&&y<=Confirm_BtnCancle_Y+30)
		            {
						Is_Confirmcancle_Pre=true;
		        	}
		        	else
		        	{
		        		Is_Confirmcancle_Pre=false;
		        	}
	        	}
	        	else
	        	if(Confirm_Index==6)
	        	{
	        		if(x>=Confirm_BtnOK_X&&x<=Confirm_BtnOK_X+116 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+43)
		            {
						Is_Confirmok_Pre=true;
		        	}
		        	else
		        	{
		        		Is_Confirmok_Pre=false;
		        	}
		        	if(x>=Confirm_BtnCancle_X&&x<=Confirm_BtnCancle_X+30 &&y>=Confirm_BtnCancle_Y&&y<=Confirm_BtnCancle_Y+30)
		            {
						Is_Confirmcancle_Pre=true;
		        	}
		        	else
		        	{
		        		Is_Confirmcancle_Pre=false;
		        	}
	        	}
	        	else
	        	if(Confirm_Index==7)
	        	{
	        		if(x>=Confirm_BtnOK_X&&x<=Confirm_BtnOK_X+116 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+43)
		            {
						Is_Confirmok_Pre=true;
		        	}
		        	else
		        	{
		        		Is_Confirmok_Pre=false;
		        	}
		        	if(x>=Confirm_BtnCancle_X&&x<=Confirm_BtnCancle_X+30 &&y>=Confirm_BtnCancle_Y&&y<=Confirm_BtnCancle_Y+30)
		            {
						Is_Confirmcancle_Pre=true;
		        	}
		        	else
		        	{
		        		Is_Confirmcancle_Pre=false;
		        	}
	        	}
	        	else
	        	if(Confirm_Index==8)
	        	{
	        		if(x>=Confirm_BtnOK_X&&x<=Confirm_BtnOK_X+116 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+43)
		            {
						Is_Confirmok_Pre=true;
		        	}
		        	else
		        	{
		        		Is_Confirmok_Pre=false;
		        	}
	        	}
	        	else
	        	if(Confirm_Index==9)
	        	{
	        		if(x>=Confirm_BtnOK_X&&x<=Confirm_BtnOK_X+116 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+43)
		            {
						Is_Confirmok_Pre=true;
		        	}
		        	else
		        	{
		        		Is_Confirmok_Pre=false;
		        	}
	        	}
	        	else
            	if(Confirm_Index==10)
            	{
            		if(x>=Confirm_BtnOK_X&&x<=Confirm_BtnOK_X+116 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+43)
		            {
						Is_Confirmok_Pre=true;
		        	}
		        	else
		        	{
		        		Is_Confirmok_Pre=false;
		        	}
		        	if(x>=Confirm_BtnCancle_X&&x<=Confirm_BtnCancle_X+30 &&y>=Confirm_BtnCancle_Y&&y<=Confirm_BtnCancle_Y+30)
		            {
						Is_Confirmcancle_Pre=true;
		        	}
		        	else
		        	{
		        		Is_Confirmcancle_Pre=false;
		        	}
            	}
				else if(Confirm_Index==11)
				{
					if(x>=Confirm_BtnOK_X&&x<=Confirm_BtnOK_X+116 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+43)
		            {
						Is_Confirmok_Pre=true;
		        	}
		        	else
		        	{
		        		Is_Confirmok_Pre=false;
		        	}
		        	if(x>=Confirm_BtnCancle_X&&x<=Confirm_BtnCancle_X+30 &&y>=Confirm_BtnCancle_Y&&y<=Confirm_BtnCancle_Y+30)
		            {
						Is_Confirmcancle_Pre=true;
		        	}
		        	else
		        	{
		        		Is_Confirmcancle_Pre=false;
		        	}
				}
				else if(Confirm_Index==12)
				{
						if(x>=Confirm_BtnOK_X&&x<=Confirm_BtnOK_X+116 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+43)
			            {
							Is_Confirmok_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmok_Pre=false;
			        	}
			        	if(x>=Confirm_BtnCancle_X&&x<=Confirm_BtnCancle_X+30 &&y>=Confirm_BtnCancle_Y&&y<=Confirm_BtnCancle_Y+30)
			            {
							Is_Confirmcancle_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmcancle_Pre=false;
			        	}
				}
				else if(Confirm_Index==13)
				{
						if(x>=Confirm_BtnOK_X&&x<=Confirm_BtnOK_X+116 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+43)
			            {
							Is_Confirmok_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmok_Pre=false;
			        	}
			        	if(x>=Confirm_BtnCancle_X&&x<=Confirm_BtnCancle_X+30 &&y>=Confirm_BtnCancle_Y&&y<=Confirm_BtnCancle_Y+30)
			            {
							Is_Confirmcancle_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmcancle_Pre=false;
			        	}
				}
				else if(Confirm_Index==14)
				{
						// Layout 14 uses a fixed box (340..475 by 395..455) and sets only
						// Is_ResultBtnQueding.
						if(x>340&&y>395&&x<475&&y<455)
						{
							Is_ResultBtnQueding=true;
						}
						else
						{
							Is_ResultBtnQueding=false;
						}
				}
				else if(Confirm_Index==15)
				{
						if(x>=Confirm_BtnOK_X&&x<=Confirm_BtnOK_X+116 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+43)
			            {
							Is_Confirmok_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmok_Pre=false;
			        	}
			        	if(x>=Confirm_BtnCancle_X&&x<=Confirm_BtnCancle_X+30 &&y>=Confirm_BtnCancle_Y&&y<=Confirm_BtnCancle_Y+30)
			            {
							Is_Confirmcancle_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmcancle_Pre=false;
			        	}	
				}
	        	else if(Confirm_Index==16||Confirm_Index==17||Confirm_Index==18)
	        	{
	        		if(x>=Confirm_BtnOK_X&&x<=Confirm_BtnOK_X+116 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+43)
		            {
						Is_Confirmok_Pre=true;
		        	}
		        	else
		        	{
		        		Is_Confirmok_Pre=false;
		        	}
		        	if(x>=Confirm_BtnCancle_X&&x<=Confirm_BtnCancle_X+30 &&y>=Confirm_BtnCancle_Y&&y<=Confirm_BtnCancle_Y+30)
		            {
						Is_Confirmcancle_Pre=true;
		        	}
		        	else
		        	{
		        		Is_Confirmcancle_Pre=false;
		        	}
	        	}				
				else if(Confirm_Index==19)
				{
						// Layout 19 positions OK relative to carImageWidth/Height plus 159, not to
						// Confirm_BtnOK_X/Y.
						if(x>=carImageWidth+159&&x<=carImageWidth+159+116 &&y>=carImageHeight+159&&y<=carImageHeight+159+43)
			            {
							Is_Confirmok_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmok_Pre=false;
			        	}
				}	
		        	
				else if(Confirm_Index==20)
				{
						// Layouts 20 and 21 use a 260x48 px get button at confirm_Get_X/Y, plus
						// the CS button.
						if(x>=confirm_Get_X&& x<=confirm_Get_X+260 && y>=confirm_Get_Y && y<=confirm_Get_Y+48)
			            {
							Is_Confirmok_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmok_Pre=false;
			        	}			        	
			        	if(x>=Confirm_BtnCancle_X&&x<=Confirm_BtnCancle_X+30 &&y>=Confirm_BtnCancle_Y&&y<=Confirm_BtnCancle_Y+30)
			            {
							Is_Confirmcancle_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmcancle_Pre=false;
			        	}
			        	if(x>=CS_confirm_X&&x<=CS_confirm_X+116 &&y>=CS_Confirm_y&&y<=CS_Confirm_y+56)
                    	{
                    		is_CS_Confirm_Pre=true;
                    	}
                    	else
                    	{
                    		is_CS_Confirm_Pre=false;
                    	}			        		
				}	
				else if(Confirm_Index == 21)
				{
						if(x>=confirm_Get_X&& x<=confirm_Get_X+260 && y>=confirm_Get_Y && y<=confirm_Get_Y+48)
			            {
							Is_Confirmok_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmok_Pre=false;
			        	}			        	
			        	if(x>=Confirm_BtnCancle_X&&x<=Confirm_BtnCancle_X+30 &&y>=Confirm_BtnCancle_Y&&y<=Confirm_BtnCancle_Y+30)
			            {
							Is_Confirmcancle_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmcancle_Pre=false;
			        	}
			        	if(x>=CS_confirm_X&&x<=CS_confirm_X+116 &&y>=CS_Confirm_y&&y<=CS_Confirm_y+56)
                    	{
                    		is_CS_Confirm_Pre=true;
                    	}
                    	else
                    	{
                    		is_CS_Confirm_Pre=false;
                    	}			        		
				}	
				else if(Confirm_Index == 22)
				{
						// Layout 22 tests a row of 180x40 px icons spaced ConfIconDisX apart. It
						// has no OK box.
						for(int i=0;i<ConIcon.length;i++)
						{
							if(x>=ConfIconX+ConfIconDisX*i&& x<=ConfIconX+ConfIconDisX*i+180 && y>=ConfIconY && y<=ConfIconY+40)
				            {
								ConIcon[i]=true;
				        	}
				        	else
				        	{
				        		ConIcon[i] = false;
				        	}	
				        	
						}
						if(x>=Confirm_BtnCancle_X&&x<=Confirm_BtnCancle_X+30 &&y>=Confirm_BtnCancle_Y&&y<=Confirm_BtnCancle_Y+30)
			            {
							Is_Confirmcancle_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmcancle_Pre=false;
			        	}
				}
				else if(Confirm_Index == 23)
				{
						if(x>=Confirm_BtnOK_X&&x<=Confirm_BtnOK_X+116 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+43)
			            {
							Is_Confirmok_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmok_Pre=false;
			        	}
			        	if(x>=Confirm_BtnCancle_X&&x<=Confirm_BtnCancle_X+30 &&y>=Confirm_BtnCancle_Y&&y<=Confirm_BtnCancle_Y+30)
			            {
							Is_Confirmcancle_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmcancle_Pre=false;
			        	}
				}
				else if(Confirm_Index == 24)
				{
						if(x>=Confirm_BtnOK_X&&x<=Confirm_BtnOK_X+250 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+50)
			            {
							Is_Confirmok_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmok_Pre=false;
			        	}
			        	if(x>=Confirm_BtnCancle_X&&x<=Confirm_BtnCancle_X+30 &&y>=Confirm_BtnCancle_Y&&y<=Confirm_BtnCancle_Y+30)
			            {
							Is_Confirmcancle_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmcancle_Pre=false;
			        	}
				}
				else if(Confirm_Index == 25)
				{
						if(x>=Confirm_BtnOK_X&&x<=Confirm_BtnOK_X+116 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+43)
			            {
							Is_Confirmok_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmok_Pre=false;
			        	}
				}
				else if(Confirm_Index == 26)
				{
						if(x>=Confirm_BtnOK_X&&x<=Confirm_BtnOK_X+250 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+50)
						{
							Is_Confirmok_Pre=true;
						}
			        	else
			        	{
			        		Is_Confirmok_Pre=false;
			        	}
			        	if(x>=Confirm_BtnCancle_X&&x<=Confirm_BtnCancle_X+30 &&y>=Confirm_BtnCancle_Y&&y<=Confirm_BtnCancle_Y+30)
			            {
							Is_Confirmcancle_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmcancle_Pre=false;
			        	}
				}
				else if(Confirm_Index == 27)
				{
						if(x>=Confirm_BtnOK_X&&x<=Confirm_BtnOK_X+212 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+50)
			            {
							Is_Confirmok_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmok_Pre=false;
			        	}
			        	if(x>=Confirm_BtnCancle_X&&x<=Confirm_BtnCancle_X+30 &&y>=Confirm_BtnCancle_Y&&y<=Confirm_BtnCancle_Y+30)
			            {
							Is_Confirmcancle_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmcancle_Pre=false;
			        	}
			        	if(x>=moreSpecialDealX&&x<=moreSpecialDealX+102 &&y>=moreSpecialDealY&&y<=moreSpecialDealY+39)
			            {
							is_MSD=true;
			        	}
			        	else
			        	{
			        		is_MSD=false;
			        	}
				}
				else if(Confirm_Index == 28)
				{
						if(x>=Confirm_BtnOK_X&&x<=Confirm_BtnOK_X+250 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+50)
			            {
							Is_Confirmok_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmok_Pre=false;
			        	}
			        	if(x>=Confirm_BtnCancle_X&&x<=Confirm_BtnCancle_X+30 &&y>=Confirm_BtnCancle_Y&&y<=Confirm_BtnCancle_Y+30)
			            {
							Is_Confirmcancle_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmcancle_Pre=false;
			        	}
				}
				else if(Confirm_Index == 29)
				{
						if(x>=Confirm_BtnOK_X&&x<=Confirm_BtnOK_X+250 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+50)
			            {
							Is_Confirmok_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmok_Pre=false;
			        	}
			        	if(x>=Confirm_BtnCancle_X&&x<=Confirm_BtnCancle_X+30 &&y>=Confirm_BtnCancle_Y&&y<=Confirm_BtnCancle_Y+30)
			            {
							Is_Confirmcancle_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmcancle_Pre=false;
			        	}
				}
				else if(Confirm_Index == 30)
				{
						if(x>=Confirm_BtnOK_X&&x<=Confirm_BtnOK_X+116 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+50)
			            {
							Is_Confirmok_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmok_Pre=false;
			        	}
				}
				else if(Confirm_Index == 31)
				{
						// Layout 31 only has the close box.
						if(x>=Confirm_BtnCancle_X&&x<=Confirm_BtnCancle_X+30 &&y>=Confirm_BtnCancle_Y&&y<=Confirm_BtnCancle_Y+30)
			            {
							Is_Confirmcancle_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmcancle_Pre=false;
			        	}
				}
				else if(Confirm_Index == 32)
				{
						if(x>=Confirm_BtnOK_X&& x<=Confirm_BtnOK_X+259 && y>=Confirm_BtnOK_Y && y<=Confirm_BtnOK_Y+48)
			            {
							Is_Confirmok_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmok_Pre=false;
			        	}
				}
				else if(Confirm_Index == 33)
				{
						if(x>=Confirm_BtnOK_X&& x<=Confirm_BtnOK_X+259 && y>=Confirm_BtnOK_Y && y<=Confirm_BtnOK_Y+48)
			            {
							Is_Confirmok_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmok_Pre=false;
			        	}
				}
				else if(Confirm_Index == 34)
				{
						// Layout 34 has a larger 50x50 px close box and a 100x42 px CS box.
						if(x>=Confirm_BtnCancle_X&&x<=Confirm_BtnCancle_X+50 &&y>=Confirm_BtnCancle_Y&&y<=Confirm_BtnCancle_Y+50)
			            {
							Is_Confirmcancle_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmcancle_Pre=false;
			        	}	
			        	if(x>=Confirm_BtnOK_X&&x<=Confirm_BtnOK_X+148 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+56)
			            {
							Is_Confirmok_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmok_Pre=false;
			        	}	
			        	if(x>=CS_confirm_X&&x<=CS_confirm_X+100 &&y>=CS_Confirm_y&&y<=CS_Confirm_y+42)
            			{
            				is_CS_Confirm_Pre=true;
            			}
            			else
            			{
            				is_CS_Confirm_Pre=false;
            			}				        		
				}
	        	
	        }
	        else
	        if(getStates()==19)
	        {
	        	//顶部返回按钮
	        	if(x>lottery_btn_back_X&&y>lottery_btn_back_Y&&x<lottery_btn_back_X+72&&y<lottery_btn_back_Y+45)
	    		{
	        		Is_lotteryBtnsPre[0]=true;
	        	}
	        	else
	        	{
	        		Is_lotteryBtnsPre[0]=false;
	        	}
	        	// lotteryState 0 tests the main lottery buttons; 1 tests only "continue". The back
	        	// button is live in both.
	        	if(lotteryState==0)
	        	{
		        	//中部历史记录按钮
		        	if(x>lottery_btn_history_X&&y>lottery_btn_history_Y&&x<lottery_btn_history_X+89&&y<lottery_btn_history_Y+27)
		    		{
		        		Is_lotteryBtnsPre[1]=true;
		        	}
		        	else
		        	{
		        		Is_lotteryBtnsPre[1]=false;
		        	}
		        	//中部左箭头按钮
		        	if(x>lottery_arrowLeft_X&&y>lottery_arrowLeft_Y&&x<lottery_arrowLeft_X+39&&y<lottery_arrowLeft_Y+58)
		        	{
		        		Is_lotteryBtnsPre[6]=true;
		        	}
		        	else
		        	{
		        		Is_lotteryBtnsPre[6]=false;
		        	}
		        	//中部右箭头按钮
		        	if(x>lottery_arrowRight_X&&y>lottery_arrowRight_Y&&x<lottery_arrowRight_X+39&&y<lottery_arrowRight_Y+58)
	        		{
	            		Is_lotteryBtnsPre[7]=true;
	            	}
	            	else
	            	{
	            		Is_lotteryBtnsPre[7]=false;
	            	}
	            	//底部免费抽奖按钮
	            	if(CarClientManager.getInstance().isCanFreeLottery())
	            	{
		            	if(x>lottery_btn_free_X&&y>lottery_btn_free_Y&&x<lottery_btn_free_X+124&&y<lottery_btn_free_Y+53)
	            		{
	                		Is_lotteryBtnsPre[2]=true;
	                	}
	                	else
	                	{
	                		Is_lotteryBtnsPre[2]=false;
	                	}
	            	}
	            	//底部使用抽奖券按钮
	            	if(x>lottery_btn_useTicket_X&&y>lottery_btn_useTicket_Y&&x<lottery_btn_useTicket_X+124&&y<lottery_btn_useTicket_Y+53)
        			{
            			Is_lotteryBtnsPre[3]=true;
            		}
            		else
            		{
            			Is_lotteryBtnsPre[3]=false;
            		}
        			//底部批量抽奖按钮
        			if(x>lottery_btn_severalLottery_X&&y>lottery_btn_severalLottery_Y&&x<lottery_btn_severalLottery_X+124&&y<lottery_btn_severalLottery_Y+53)
    				{
        				Is_lotteryBtnsPre[4]=true;
        			}
        			else
        			{
        				Is_lotteryBtnsPre[4]=false;
        			}
	        	}
	        	else
	        	if(lotteryState==1)
	        	{
	        		//底部继续抽奖按钮
	            	if(x>lottery_btn_goonLottery_X&&y>lottery_btn_goonLottery_Y&&x<lottery_btn_goonLottery_X+124&&y<lottery_btn_goonLottery_Y+53)
	        		{
	            		Is_lotteryBtnsPre[5]=true;
	            	}
	            	else
	            	{
	            		Is_lotteryBtnsPre[5]=false;
	            	}
	        	}
	        }
	        else if(getStates()==20)
	        {
	        	if(x>MotoMain_Add0_X&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+33&&y<MotoMain_Add0_Y+34)
	        	{
            		Is_btn_add0=true;
            	}
            	else
            	{
            		Is_btn_add0=false;
            	}
            	if(x>MotoMain_Add0_X+185&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+185+33&&y<MotoMain_Add0_Y+34)
            	{
            		Is_btn_add1=true;
            	}
            	else
            	{
            		Is_btn_add1=false;
            	}
            	if(x>MotoMain_Add0_X+340&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+340+33&&y<MotoMain_Add0_Y+34)
            	{
            		Is_btn_add2=true;
            	}
            	else
            	{
            		Is_btn_add2=false;
            	}
	        	if(x>MotoMain_BtnBack_X&&y>MotoMain_BtnBack_Y&&x<MotoMain_BtnBack_X+50&&y<MotoMain_BtnBack_Y+45)
	            {
					Is_BtnBackPre=true;
	        	}
	        	else
	        	{
	        		Is_BtnBackPre=false;
	        	}
	        	// Four purchase rows spaced 67 px apart at y offsets 44, 111, 178 and 245. Each
	        	// box is 70x50 px.
	        	if(x>qianghua_main_X+233&&y>qianghua_main_Y+44&&x<qianghua_main_X+233+70&&y<qianghua_main_Y+44+50)
	        	{
	        		Is_qianghuaGoumai0=true;
	        	}
	        	else
	        	{
	        		Is_qianghuaGoumai0=false;
	        	}
	        	if(x>qianghua_main_X+233&&y>qianghua_main_Y+44+67&&x<qianghua_main_X+233+70&&y<qianghua_main_Y+44+67+50)
	        	{
	        		Is_qianghuaGoumai1=true;
	        	}
	        	else
	        	{
	        		Is_qianghuaGoumai1=false;
	        	}
	        	if(x>qianghua_main_X+233&&y>qianghua_main_Y+44+134&&x<qianghua_main_X+233+70&&y<qianghua_main_Y+44+134+50)
	        	{
	        		Is_qianghuaGoumai2=true;
	        	}
	        	else
	        	{
	        		Is_qianghuaGoumai2=false;
	        	}
	        	if(x>qianghua_main_X+233&&y>qianghua_main_Y+44+201&&x<qianghua_main_X+233+70&&y<qianghua_main_Y+44+201+50)
	        	{
	        		Is_qianghuaGoumai3=true;
	        	}
	        	else
	        	{
	        		Is_qianghuaGoumai3=false;
	        	}
	        	if(x>StrengthenPacksX&&y>StrengthenPacksY&&x<StrengthenPacksX+101&&y<StrengthenPacksY+89)
	        	{
	        		isTouchSTP=true;
	        	}
	        	else
	        	{
	        		isTouchSTP=false;
	        	}
	        	// A car at max level with an index below 10 maps the same box to isBusyF;
	        	// otherwise it maps to isBusyE. The flag not chosen is left unchanged.
	        	if(UserCarManager.getInstance().getUserCar(Car_Index).isMaxEqLevel()&&(Car_Index<10))
	        	{
	        		if(x>qianghua_all_X&&y>qianghua_all_Y&&x<qianghua_all_X+80&&y<qianghua_all_Y+50)
	            	{
	            		isBusyF=true;
	            	}
	            	else
	            	{
	            		isBusyF=false;
	            	}
	        	}
	        	else
	        	{
	        		if(x>qianghua_all_X&&y>qianghua_all_Y&&x<qianghua_all_X+80&&y<qianghua_all_Y+50)
	            	{
	            		isBusyE=true;
	            	}
	            	else
	            	{
	            		isBusyE=false;
	            	}	
	        	}
	        	if(x>MotoMain_JJCBack_X&&y>MotoMain_JJCBack_Y&&x<MotoMain_JJCBack_X+170&&y<MotoMain_JJCBack_Y+65)
	            {
					hasDialogOpen=true;
	        	}
	        	else
	        	{
	        		hasDialogOpen=false;
	        	}
	        	if(x>MotoMain_PVEBack_X&&y>MotoMain_PVEBack_Y&&x<MotoMain_PVEBack_X+170&&y<MotoMain_PVEBack_Y+65)
	            {
					isPveBackPressed=true;
	        	}
	        	else
	        	{
	        		isPveBackPressed=false;
	        	}
        	}
	        else if(getStates()==27)
        	{
        		if(x>MotoMain_Add0_X&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+33&&y<MotoMain_Add0_Y+34)
	        	{
            		Is_btn_add0=true;
            	}
            	else
            	{
            		Is_btn_add0=false;
            	}
            	if(x>MotoMain_Add0_X+185&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+185+33&&y<MotoMain_Add0_Y+34)
            	{
            		Is_btn_add1=true;
            	}
            	else
            	{
            		Is_btn_add1=false;
            	}
            	if(x>MotoMain_Add0_X+340&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+340+33&&y<MotoMain_Add0_Y+34)
            	{
            		Is_btn_add2=true;
            	}
            	else
            	{
            		Is_btn_add2=false;
            	}
	        	if(x>MotoMain_BtnBack_X&&y>MotoMain_BtnBack_Y&&x<MotoMain_BtnBack_X+50&&y<MotoMain_BtnBack_Y+45)
	            {
					Is_BtnBackPre=true;
	        	}
	        	else
	        	{
	        		Is_BtnBackPre=false;
	        	}
	        	// When ready, the buy and start buttons are live. Otherwise only the go-to-track
	        	// button is, which reuses the start button's x with btn_gotoSaidao_Y.
	        	if(isComponentStage)
	        	{
	        		if(x>btn_buyComponent_X&&y>btn_buyComponent_Y&&x<btn_buyComponent_X+105&&y<btn_buyComponent_Y+37)
		        	{
		        		Is_buyComponentPre=true;
		        	}
		        	else
		        	{
		        		Is_buyComponentPre=false;
		        	}		        	
		        	if(x>btn_kaishiJinjie_X&&y>btn_kaishiJinjie_Y&&x<btn_kaishiJinjie_X+105&&y<btn_kaishiJinjie_Y+37)
		        	{
		        		Is_kaishiJinjiePre=true;
		        	}
		        	else
		        	{
		        		Is_kaishiJinjiePre=false;
		        	}	
	        	}
	        	else
	        	{
	        		if(x>btn_kaishiJinjie_X&&y>btn_gotoSaidao_Y&&x<btn_kaishiJinjie_X+105&&y<btn_gotoSaidao_Y+37)
		        	{
		        		Is_gotoSaidaoPre=true;
		        	}
		        	else
		        	{
		        		Is_gotoSaidaoPre=false;
		        	}		
	        	}
        	}
	        else if(getStates()==28)
        	{
        		if(x>MotoMain_Add0_X&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+33&&y<MotoMain_Add0_Y+34)
	        	{
            		Is_btn_add0=true;
            	}
            	else
            	{
            		Is_btn_add0=false;
            	}
            	if(x>MotoMain_Add0_X+185&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+185+33&&y<MotoMain_Add0_Y+34)
            	{
            		Is_btn_add1=true;
            	}
            	else
            	{
            		Is_btn_add1=false;
            	}
            	if(x>MotoMain_Add0_X+340&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+340+33&&y<MotoMain_Add0_Y+34)
            	{
            		Is_btn_add2=true;
            	}
            	else
            	{
            		Is_btn_add2=false;
            	}
	        	if(x>MotoMain_BtnBack_X&&y>MotoMain_BtnBack_Y&&x<MotoMain_BtnBack_X+50&&y<MotoMain_BtnBack_Y+45)
	            {
					Is_BtnBackPre=true;
	        	}
	        	else
	        	{
	        		Is_BtnBackPre=false;
	        	}
	        	// State 28 reuses the start button's box for the speed-up button.
	        	if(x>btn_kaishiJinjie_X&&y>btn_kaishiJinjie_Y&&x<btn_kaishiJinjie_X+105&&y<btn_kaishiJinjie_Y+37)
	        	{
	        		Is_jiasuzhuangpeiPre=true;
	        	}
	        	else
	        	{
	        		Is_jiasuzhuangpeiPre=false;
	        	}	            	
        	}
	        else
	        if(getStates()==3)
        	{
        		// The settings screen tests only its 136x59 px confirm button.
        		if(x>Shezhi_Queding_X&&y>Shezhi_Queding_Y&&x<Shezhi_Queding_X+136&&y<Shezhi_Queding_Y+59)
        		{
        			Is_Shezhi_QuedingPre=true;
        		}
        		else
        		{
        			Is_Shezhi_QuedingPre=false;
        		}
        	}
		}
}

	// ---- merged from Render_Menu.35.java ----

	float lastTouchX = 0;
	float lastTouchY = 0;
	
	/**
	 * Handles a drag for whichever screen getStates() reports. Nothing moves while
	 * isViewLastConfirm is set. lastTouchX/lastTouchY only update inside each screen's drag area,
	 * so every delta is measured from the last point that landed in such an area.
	 */
	public void doTouchMove(float touchX ,float touchY){
		   System.out.println("doTouchMove+RenderMove");
			
               if(!isViewLastConfirm){
			   if (getStates()==33){//升级界面上下左右移动
				   if (touchX>85&&touchY>90&&touchX<695&&touchY<386){//车辆的移动
			        	Is_RotateCar = true;
						float touchXMove = touchX - lastTouchX;
						lastTouchX = touchX;
						float touchYMove = touchY - lastTouchY;
						lastTouchY = touchY;
						//摩托车的旋转
						if(touchXMove>2) {
							// 0.008726646 is pi/360, so each pixel of drag turns the model half a
							// degree. That matches the 0.5 factor Angle_Car[0] uses, which keeps
							// the stored angle and the model in step.
							M_object3D_Factory.GetIntance().GetMain_Scene().rotateY(0.008726646f*-touchXMove);
							
							// Angle_Car[0] is kept in [0, 360). Dragging right lowers it and wraps
							// below zero; dragging left raises it and wraps at 360.
							Angle_Car[0] -= touchXMove*0.5f;
							if(Angle_Car[0]<0){
								 Angle_Car[0]+=360;
							}
						}
						else if(touchXMove<-2){
							Angle_Car[0] -= touchXMove*0.5f;
							if(Angle_Car[0]>=360){
								 Angle_Car[0]-=360;
							}
							M_object3D_Factory.GetIntance().GetMain_Scene().rotateY(-touchXMove*0.008726646f);
						}
						
						//摄像机的y轴运动
						if(touchYMove>2){
							
							// The camera height is limited to the range -22 to -6. A drag that
							// would push it further past the limit it has already reached does
							// nothing.
							if(camera.getPosition().y < -22){
								
							}
							else{
								
								camera.moveCamera(4, touchYMove/10);
							    SimpleVector p = camera.getPosition();
							    // After a move, z is capped at 30 and y is clamped back to its
							    // limit. The lookAt below then re-aims at the same fixed point, so
							    // the view stays on the model.
							    if(p.z>30){
							    	if(p.y  < -22){
							    		camera.setPosition(p.x, -22, 30);
							    	}
							    	else{
							    		camera.setPosition(p.x, p.y, 30);
							    	}
							    }
							}
						    camera.lookAt(new SimpleVector(0.13f,-3.489f,-0.25f));
							
						}
						else if(touchYMove < -2){
			
							if(camera.getPosition().y > -6){
								
							}
							else{
								camera.moveCamera(4, touchYMove/10);
								SimpleVector p = camera.getPosition();
								if(p.z>30){
									 if(p.y  > -6){
								    		camera.setPosition(p.x, -6, 30);
								    }
									 else{
								    	camera.setPosition(p.x, p.y, 30);
								    }

								}
							}
							camera.lookAt(new SimpleVector(0.13f,-3.489f,-0.25f));
							
						}
						
				}
			}
			if (getStates() == 6){
				if (GameClient.getInstance().getUser().getTeachState()!=0){
					if (touchX>85&&touchY>90&&touchX<695&&touchY<386){
						float touchXMove = touchX - lastTouchX;
						lastTouchX = touchX;
						// A swipe only counts past 20 pixels. Car_Index stays within 0..10, which
						// matches the 11 entries of Angle_Car.
						if(touchXMove>20){
							if(Car_Index==0){
								return;
							}
							// While either camera-move flag is set, further swipes are dropped, so
							// only one car change runs at a time.
							if(isCameraMoveRight||isCameraMoveLeft){
								return;
							}
							isCameraMoveRight = true;
							Car_Index--;
							ChangeCar(Car_Index);
							ChangeUserCar(Car_Index);
						}
						else if(touchXMove<-20){
							if(Car_Index>=10){
								return;
							}
							if(isCameraMoveRight||isCameraMoveLeft){
								return;
							}
							isCameraMoveLeft = true;
							Car_Index++;
							ChangeCar(Car_Index);
							ChangeUserCar(Car_Index);
						}
						
						
	
					}
					
				}
				else{
					// During tutorial steps 10 to 12, swiping between cars is blocked.
					if(Teach_One==10 || Teach_One == 11 || Teach_One == 12){
						return;
					}
					
					if (touchX>85&&touchY>90&&touchX<695&&touchY<386){
					float touchXMove = touchX - lastTouchX;
					lastTouchX = touchX;
					if(touchXMove>20){
						if(Car_Index==0){
							return;
						}
						if(isCameraMoveRight||isCameraMoveLeft){
							return;
						}
						isCameraMoveRight = true;
						Car_Index--;
						ChangeCar(Car_Index);
						ChangeUserCar(Car_Index);
					}
					else if(touchXMove<-20){
						if(Car_Index>=10){
							return;
						}
						if(isCameraMoveRight||isCameraMoveLeft){
							return;
						}
						isCameraMoveLeft = true;
						Car_Index++;
						ChangeCar(Car_Index);
						ChangeUserCar(Car_Index);
						}
					}		
				}
			}
			else if (getStates()==34)//升级界面的上下移动
			{
				if (GameClient.getInstance().getUser().getTeachState()!=0){
					// Scrolling is skipped while guide 4 is active in teach state 1.
					if(GameClient.getInstance().getUser().getTeachState()==1&&CarClientManager.getInstance().getUserGuide(4)){
					}else{
					if (touchX>0&&touchY>96&&touchX<0+800&&touchY<96+190){//stageItem的转动
						float touchYMove = touchY - lastTouchY;
						lastTouchY = touchY;
						if(touchYMove>1||touchYMove<-1){
							StageItemY+=touchYMove;
						}
						// StageItemY is clamped between -298 and 110 (135-25).
						if(StageItemY>=135-25){
							  StageItemY=135-25;
							}
							else if(StageItemY<=-298){
								StageItemY=-298;
							}
						System.out.println("xidi_a_doTouchMove_MoveY ="+touchYMove);
						System.out.println("xidi_a_doTouchMove_StageItemY ="+StageItemY);
					}
				}
				}
			}else if (getStates()==18){//抽奖列表
				// The lottery list only raises direction flags here, and only while confirm popup
				// 10 is open. The scrolling itself happens wherever those flags are read.
				if(Confirm_Index==10&&touchX>confirm_BackX+0&&touchY>confirm_BackY+51&&touchX<confirm_BackX+160*3&&touchY<confirm_BackY+51+220){
					float touchYMove = touchY - lastTouchY;
					lastTouchY = touchY;
					if(touchYMove>1){
						Is_LotteryList_GoDown=true;
					}
					else if(touchYMove<-1){
						Is_LotteryList_GoUp=true;
					}
				}
				
			}
			else if (getStates()==32){//摩托车升级
			 if (touchX>listX&&touchY>150&&touchX<listX+264&&touchY<442) {
					float touchYMove = touchY - lastTouchY;
					lastTouchY = touchY;
					if(touchYMove>1||touchYMove<-1){
					listScrollY+=touchYMove;
					}
					
					// Each row is 49 pixels high and six rows are visible. The scroll stops at
					// baseY+115 at the top. At the bottom it stops so the last row is showing. For
					// example, with 10 points the limit is baseY+115-196. With six or fewer points
					// the list stays pinned at the top. Mode 1 uses a fixed range of 1372 pixels.
					if(listScrollY>=baseY+115){
						listScrollY=baseY+115;
					}
					else if(listScrollY<=baseY+115-(motoPointList.size()-6)*49 && listScrollMode==0){
						if((motoPointList.size()-6)>0){
							listScrollY=baseY+115-(motoPointList.size()-6)*49;
						}
						else{
							listScrollY=baseY+115;
						}
					}
					else if(listScrollY<=baseY+115-1372 && listScrollMode==1){
						listScrollY=baseY+115-1372;
					}
					System.out.println("grp_ItemInfo_Y:"+listScrollY);
				}
	        }else if(getStates()==1){
				if(touchX>Shop_kuang_X&&touchY>Shop_kuang_Y&&touchX<Shop_kuang_X+190*3&&touchY<Shop_kuang_Y+96*3){
					if(Is_xuanzejinbiPre){    
						float touchXMove = touchX - lastTouchX;
						lastTouchX = touchX;
						if(touchXMove>2||touchXMove<-2){
							Shop_jinbikuang_X+=touchXMove;
						}
						// Cards are 158 pixels apart and three are shown at once. The offset runs
						// from 50 down to 56-(n-3)*158. For example, with n=6 the lower limit is
						// -418. When n is 3 or less, the first check wins and the offset stays at
						// 50.
						if(Shop_jinbikuang_X>=50+0*158)Shop_jinbikuang_X=50+0*158;
						else if(Shop_jinbikuang_X<=56-(Is_Shop_BuyGold.length-3)*158)
						{
							
							Shop_jinbikuang_X=56-(Is_Shop_BuyGold.length-3)*158;
						}
					}else if(Is_xuanzezuanshiPre){
						
						
						
						float touchXMove = touchX - lastTouchX;
						lastTouchX = touchX;
						if(touchXMove>2||touchXMove<-2){
							Shop_jinbikuang_X+=touchXMove;
						}
						if(Shop_jinbikuang_X>=50+0*158)Shop_jinbikuang_X=50+0*158;
						else if(Shop_jinbikuang_X<=56-(Is_Shop_BuyDim.length-3)*158)
						{
							Shop_jinbikuang_X=56-(Is_Shop_BuyDim.length-3)*158;
						}
						
						
					}else if(Is_xuanzelingjianPre){
						float touchXMove = touchX - lastTouchX;
						lastTouchX = touchX;
						if(touchXMove>2||touchXMove<-2){
							Shop_jinbikuang_X+=touchXMove;
						}
						if(Shop_jinbikuang_X>=50+0*158)Shop_jinbikuang_X=50+0*158;
						else if(Shop_jinbikuang_X<=56-(Is_Shop_BuyPart.length-3)*158)
						{
							Shop_jinbikuang_X=56-(Is_Shop_BuyPart.length-3)*158;
						}
					}
				}
				
			}
			else {
				getStates();
			}
               
			
		}
	}

	// ---- merged from Render_Menu.36.java ----
    static boolean hasUnclaimedReward;

    /**
     * Handles a touch release on the menu screens: finds the button under the
     * release point and runs its action. A release that moved away from the
     * press point is treated as a release outside every button.
     */
    public void doTouchUp(float x, float y) {
        // The release point counts only if it lies within 10 pixels of the press point on both
        // axes, so a drag of 10 pixels or more is not taken as a tap on any button.
        if (!(x > moveSpeedX - 10.0F && x < moveSpeedX + 10.0F
                && y > moveSpeedY - 10.0F && y < moveSpeedY + 10.0F)) {
            // Moving the point to (-100, -100) puts it outside every hit box below, so each press
            // flag is still cleared but no button action runs.
            x = -100.0F;
            y = -100.0F;
        }

        // The pending payment confirmation sits above every screen, so while it is shown no other
        // screen's buttons react to the release.
        if (isViewLastConfirm) {
            if (x > lastConfirmCloseBtnX && y > lastConfirmCloseBtnY
                    && x < lastConfirmCloseBtnX + 35
                    && y < lastConfirmCloseBtnY + 35) {
                isViewLastConfirm = false;
            }

            isLastConfirmCloseBtn = false;
            if (x > lastConfirmOkBtnX && y > lastConfirmOkBtnY
                    && x < lastConfirmOkBtnX + 190
                    && y < lastConfirmOkBtnY + 60) {
                // payType picks which Pay overload is used: 1 pays payIndex alone, 2 also passes
                // dopayListener and doPayID. Any other value leaves the dialog open.
                if (payType == 1) {
                    MyPayInterface.GetIntance().Pay("", payIndex);
                    isViewLastConfirm = false;
                } else if (payType == 2) {
                    MyPayInterface.GetIntance().Pay("", payIndex, dopayListener, doPayID);
                    isViewLastConfirm = false;
                }

                isLastConfirmOkBtn = false;
            } else {
                isLastConfirmOkBtn = false;
            }
        } else if (Is_ShowDialog_1) {//防止点穿

        } else if (state == 2) {
            System.out.println("gl10");
            if (x > MotoMain_BtnHuodong_X && y > MotoMain_BtnHuodong_Y && x < MotoMain_BtnHuodong_X + 70 && y < MotoMain_BtnHuodong_Y + 45) {
                WritePoint.WritePoint_Server("1", WritePoint.Page_activity, "", "0");
                handlerts.sendEmptyMessage(12);
                Commons.activity = false;
            }
            isBusyA = false;

            if (x > Index_QianDao_X && y > Index_QianDao_Y && x < Index_QianDao_X + 70 && y < Index_QianDao_Y + 45) {
                if (GameClient.getInstance().checkNet()) {

                    // A checkInDay of -1 means the check-in data has not been loaded yet. The
                    // request is sent and the screen opens later, once the reply arrives.
                    if (checkInDay == -1) {
                        // isSendMsg keeps repeated taps from sending the request again while the
                        // first one is still waiting for a reply.
                        if (!isSendMsg) {
                            pop.showpop(MainActivity.mcontext, "连接中....");
                            CarClientManager.getInstance().signUpInfoMsg(PubUtil.getPhoneNumberType(context));
                            isSendMsg = true;
                        }
                    } else {
                        WritePoint.WritePoint_Server("1", WritePoint.Page_checkin, "", "0");
                        // The check-in screen is opened only when selectedIndex is 0.
                        if (selectedIndex == 0) {
                            setStates(29);
                        }
                    }

                } else {
                    // With no network the check-in request is not sent. Message 12 goes to the
                    // server handler instead.
                    handlerts_Server.sendEmptyMessage(12);
                }
                Is_QianDaoPre = false;

            } else {
                Is_QianDaoPre = false;
            }

            // The "more" button and the community button share the slot below the check-in button.
            // The "more" button wins when both flags are set.
            if (MainActivity.IsShowMore) {
                if (x > Index_QianDao_X && y > Index_DuiHuan_Y
                        && x < Index_QianDao_X + 70 && y < Index_DuiHuan_Y + 45) {
                    Uri uri = Uri.parse("http://wapgame.189.cn");
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    MainActivity.mcontext.startActivity(it);
                    Is_MorePre = false;
                } else {
                    Is_MorePre = false;
                }
            } else if (MainActivity.isLorvoViaOpen) {
                // This hit box is 90 by 80 pixels, larger than the 70 by 45 box used for the
                // "more" button in the same slot.
                if (x > Index_QianDao_X && y > Index_DuiHuan_Y
                        && x < Index_QianDao_X + 90 && y < Index_DuiHuan_Y + 80) {

                    WritePoint.WritePoint_Server("1", WritePoint.Page_community, "", "0");
                    LORVOVIA.openLORVOVIA(MainActivity.instance);

                    // 第一次进入社区
                    if (MainActivity.isViewLorvoViaRedPoint) {
                        InfosTool.setValue("isViewLorvoViaRedPoint", false);
                        MainActivity.isViewLorvoViaRedPoint = false;
                    }
                    Is_MorePre = false;
                } else {
                    Is_MorePre = false;
                }
            }

            if (x > Index_DuiHuan_X && y > Index_DuiHuan_Y
                    && x < Index_DuiHuan_X + 70 && y < Index_DuiHuan_Y + 45) {

                WritePoint.WritePoint_Server("1", WritePoint.Page_exchange, "", "0");
                handlerts.sendEmptyMessage(8);

            }
            Is_DuiHuanPre = false;

            if (x >= Index_Exit_X && x <= Index_Exit_X + 85 && y >= Index_Exit_Y && y <= Index_Exit_Y + 55) {

                if (MainActivity.IsShowMore) {
                    // The exit call runs only when IsShowMore is set. Otherwise the release just
                    // clears the press flag.
                    MyPayInterface.egameExit();
                }
                Is_MainBtnPre[0] = false;
            } else {
                Is_MainBtnPre[0] = false;
            }

            if (x >= Index_Set_X + 15 && x <= Index_Set_X + 85 && y >= Index_Set_Y && y <= Index_Set_Y + 60) {
                setStates(3);
            }
            Is_MainBtnPre[1] = false;

            if (x >= Index_Help_X + 15 && x <= Index_Help_X + 85 && y >= Index_Help_Y && y <= Index_Help_Y + 60) {
                // This branch runs only in the test build, where the help button also adds
                // diamonds. Any exception from that call is ignored so the help dialog still
                // opens.
                if (MainActivity.isTestVersion) {
                    try {
                        CarClientManager.getInstance().addDiamond(1000);
                    } catch (Exception e) {

                    }
                }
                Confirm_Index = 9;
                setStates(18);
                WritePoint.WritePoint_Server("1", WritePoint.Page_help, "", "0");
            }
            Is_MainBtnPre[2] = false;

            if (Commons.huodongOpen) {

                if (x >= 700 && x <= 700 + 65 && y >= 25 && y <= 25 + 70) {

                    Is_MainBtnPre[5] = false;

                    handlerts.sendEmptyMessage(12);
                } else {
                    Is_MainBtnPre[5] = false;
                }

            }

            if (x >= Index_About_X + 15 && x <= Index_About_X + 85 && y >= Index_About_Y && y <= Index_About_Y + 60) {

                Confirm_Index = 8;
                setStates(18);
            }
            Is_MainBtnPre[3] = false;

            if (x >= CS_index_X + 15 && x <= CS_index_X + 85 && y >= CS_index_y && y <= CS_index_y + 60) {

                Confirm_Index = 31;
                setStates(18);
            }
            Is_MainBtnPre[6] = false;

            if (x >= Index_Start_X && x <= Index_Start_X + 270 && y >= Index_Start_Y && y <= Index_Start_Y + 120) {
                // Login is allowed at most once per 500 ms. This stops a fast double tap from
                // starting two login sequences.
                if ((System.currentTimeMillis() - coolingTime) > 500) {
                    coolingTime = System.currentTimeMillis();
                    pop.showpop(MainActivity.instance, "登录中.....");
                    ShowLoadingTime("login_befoer");
                    // The 10 ms delay lets the progress dialog appear before refreshTask starts
                    // the login work.
                    uiHandler.postDelayed(refreshTask, 10);
                    WritePoint.WritePoint_Server("1", WritePoint.Page_start, "", "0");
                }

                Is_MainBtnPre[4] = false;
            } else {
                Is_MainBtnPre[4] = false;
            }

        } else if (getStates() == 32) {

            // The two tabs of the list share one row at panelY22. Either tab resets the scroll to
            // baseY + 115, so the new list starts at the top.
            if (x > 83 && y > panelY22 && x < 206 && y < panelY22 + 42) {
                listScrollY = baseY + 115;
                listScrollMode = 0;
            }

            if (x > 211 && y > panelY22 && x < 335 && y < panelY22 + 42) {
                listScrollY = baseY + 115;
                listScrollMode = 1;
                isPanelClosing = true;
            }

            if (x > panelX2 && y > panelY2 && x < panelX2 + 212 && y < panelY2 + 48) {
                // getShJinJq decides whether the bounty run costs a ticket. When it is false, the
                // first run is started for free and recorded by day.
                if (CarClientManager.getInstance().getShJinJq()) {
                    if (CarClientManager.getInstance().getUserBountyTickets() > 0) {
                        isPveBackPressed = false;
                        if (Commons.sdInfo == null)
                            Commons.sdInfo = new sdInfo();
                        // selectStageTrack has to run before trackInfo is read on the next line,
                        // since the map id comes from the track it selects.
                        selectStageTrack();

                        Commons.sdInfoSelect = Commons.sdInfo
                                .getSd(trackInfo.getMapId());
                        // GoldTrackType records what paid for the run: 0 is a ticket, 2 is a
                        // bhCount use, and 1 is the free run.
                        GoldTrackType = 0;
                        updateTrackStart(401);

                        // The ticket is taken away only after the track start has been requested.
                        CarClientManager.getInstance().addTickets(-1);
                        WritePoint.WritePoint_Server(
                                "2",
                                WritePoint.b_pvegomoney,
                                "",
                                "0");
                    } else {
                        if (bhCount > 0) {
                            isPveBackPressed = false;
                            if (Commons.sdInfo == null)
                                Commons.sdInfo = new sdInfo();
                            selectStageTrack();

                            Commons.sdInfoSelect = Commons.sdInfo
                                    .getSd(trackInfo.getMapId());
                            GoldTrackType = 2;
                            updateTrackStart(401);
                        } else {
                            Confirm_Index = 13;
                            setStates(18);
                            WritePoint.WritePoint_Server(
                                    "2",
                                    WritePoint.b_pvebuyShangjinling,
                                    "",
                                    "0");
                        }
                    }
                } else {
                    // The timestamp is stored as whole days since the epoch, e.g.
                    // 1,700,000,000,000 ms / 86,400,000 = 19675, so the free run is tied to a
                    // calendar day in UTC.
                    CarClientManager.getInstance().putBhunterTime(System.currentTimeMillis() / (1000 * 3600 * 24));
                    CarClientManager.getInstance().updateShangJin(true);
                    WritePoint.WritePoint_Server("2", WritePoint.b_pvegomoney, "", "0");
                    isPveBackPressed = false;
                    if (Commons.sdInfo == null)
                        Commons.sdInfo = new sdInfo();
                    selectStageTrack();
                    Commons.sdInfoSelect = Commons.sdInfo
                            .getSd(trackInfo.getMapId());
                    // The free branch sets GoldTrackType but does not call updateTrackStart here.
                    GoldTrackType = 1;
                }
                isPanelOpen = false;
            } else {
                isPanelOpen = false;
            }

        } else if (getStates() == 31) {
            // Once the festival reward has been claimed, only the close button is live. Until then
            // the day tiles and the claim button are live.
            if (!Is_ChunjieLingquDone) {
                // Days 0 to 5 lie on the first row and day 6 onward on the second. Each tile is 80
                // pixels wide with a 75-pixel hit box, so day 7 starts at dayRowX2 + 80.
                if (DayIndex < 6) {
                    if (x > dayRowX1 + DayIndex * 80 && y > dayRowY1 && x < dayRowX1 + 75 + DayIndex * 80 && y < dayRowY1 + 86) {
                        // Setting Is_ChunjieLingquDone before the request means that further taps
                        // on the same release or a later one do not claim again.
                        Is_ChunjieLingquDone = true;
                        CarClientManager.getInstance().getFestivalReward(DayIndex);
                    }
                } else {
                    if (x > dayRowX2 + (DayIndex - 6) * 80 && y > dayRowY2 && x < dayRowX2 + 75 + (DayIndex - 6) * 80 && y < dayRowY2 + 86) {
                        Is_ChunjieLingquDone = true;
                        CarClientManager.getInstance().getFestivalReward(DayIndex);
                    }
                }

                // The claim button does the same thing as tapping today's tile.
                if (x > panelX + 245 && y > panelY + 334 && x < panelX + 245 + 259 && y < panelY + 334 + 48) {
                    isStartA = false;
                    Is_ChunjieLingquDone = true;
                    CarClientManager.getInstance().getFestivalReward(DayIndex);
                } else {
                    isStartA = false;
                }
            } else {
                if (x > panelX + 418 && y > panelY + 364 && x < panelX + 418 + 126 && y < panelY + 364 + 34) {
                    isStartB = false;
                    setStates(6);
                } else {
                    isStartB = false;
                }
            }
        } else if (getStates() == 29) {

            if (checkInPage == 0) {
                if (x > CheckIn_btn_back_X && y > CheckIn_btn_back_Y && x < CheckIn_btn_back_X + 50 && y < CheckIn_btn_back_Y + 45) {
                    Is_ConfirmYBack = true;
                }
                Is_CheckInBtnPre[0] = false;

                if (x > CheckIn_btn_lingqujiangli_X && y > CheckIn_btn_lingqujiangli_Y
                        && x < CheckIn_btn_lingqujiangli_X + 124 && y < CheckIn_btn_lingqujiangli_Y + 47) {
                    if (!checkInSigned) {
                        // The 500 ms cooldown keeps a double tap from sending two sign-up
                        // requests.
                        if ((System.currentTimeMillis() - coolingTime) > 500) {
                            coolingTime = System.currentTimeMillis();
                            pop.showpop(MainActivity.mcontext, "签到中....");
                            CarClientManager.getInstance().signUp();

                            // The tracking label is the 1-based day, e.g. checkInDay 2 is sent as
                            // "3". Day 7 and later all share label "8".
                            if (checkInDay < 7) {
                                WritePoint.WritePoint_Server(
                                        "2",
                                        WritePoint.b_checkin_get,
                                        (checkInDay + 1) + "",
                                        "0");
                            } else {
                                WritePoint.WritePoint_Server(
                                        "2",
                                        WritePoint.b_checkin_get,
                                        "8",
                                        "0");
                            }
                        }
                    }
                    Is_CheckInBtnPre[8] = false;
                } else {
                    Is_CheckInBtnPre[8] = false;
                }
                // The first page shows four plates for days 0 to 3. After day 3 the second row
                // shows three plates, so i == 3 stops the loop.
                for (int i = 0; i < 4; i++) {

                    if (checkInDay < 4) {
                        if (x > CheckIn_Paizi1_X + i * 105 && y > CheckIn_Paizi1_Y
                                && x < CheckIn_Paizi1_X + i * 105 + 90 && y < CheckIn_Paizi1_Y + 95) {
                            if (!checkInSigned) {
                                // Only the plate for today signs in. Tapping any other plate does
                                // nothing.
                                if (i == checkInDay) {
                                    pop.showpop(MainActivity.mcontext, "签到中....");
                                    CarClientManager.getInstance().signUp();
                                    if (checkInDay < 7) {
                                        WritePoint.WritePoint_Server(
                                                "2",
                                                WritePoint.b_checkin_get,
                                                (checkInDay + 1) + "",
                                                "0");
                                    } else {
                                        WritePoint.WritePoint_Server(
                                                "2",
                                                WritePoint.b_checkin_get,
                                                "8",
                                                "0");
                                    }
                                }
                            }
                        }
                    } else {
                        if (i == 3) {
                            break;
                        }
                        if (x > CheckIn_Paizi5_X + i * 105 && y > CheckIn_Paizi5_Y
                                && x < CheckIn_Paizi5_X + i * 105 + 90 && y < CheckIn_Paizi5_Y + 95) {
                            if (!checkInSigned) {
                                // Second-row plate i stands for day i + 4. From day 7 on the last
                                // plate (i == 2) stays the active one.
                                if ((i + 4) == checkInDay || (checkInDay > 6 && i == 2)) {
                                    pop.showpop(MainActivity.mcontext, "签到中....");
                                    CarClientManager.getInstance().signUp();
                                    WritePoint.WritePoint_Server(
                                            "2",
                                            WritePoint.b_checkin_get,
                                            "",
                                            "0");
                                }
                            }
                        }
                    }

                }

            } else if (checkInPage == 1) {
                if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 116 && y >= Confirm_BtnOK_Y && y <= Confirm_BtnOK_Y + 43) {
                    checkInPage = 0;
                    // buyItemType holds the screen to return to when this page is closed.
                    setStates(buyItemType);
                    Is_Confirmok_Pre = false;
                } else {
                    Is_Confirmok_Pre = false;
                }
            }
        } else if (getStates() == 5 || getStates() == 4) {
            if (x >= Set_Exit_X && x <= Set_Exit_X + 50 && y >= Set_Exit_Y && y <= Set_Exit_Y + 50) {
                setStates(2);
            }
        } else if (getStates() == 3) {

            // 音乐开关切换
            if (x > Shezhi_Music_X && y > Shezhi_Music_Y && x < Shezhi_Music_X + 104 && y < Shezhi_Music_Y + 38) {
                toggleMusic();
            }

            // 音效开关
            if (x > Shezhi_Sound_X && y > Shezhi_Sound_Y && x < Shezhi_Sound_X + 104 && y < Shezhi_Sound_Y + 38) {
                // The sound flag is flipped and saved at once, so it lasts across restarts.
                if (Commons.soundOn) {
                    Commons.soundOn = false;
                } else {
                    Commons.soundOn = true;
                }
                saveSoundOn();
            }

            // 震动开关
            if (x > Shezhi_Shake_X && y > Shezhi_Shake_Y && x < Shezhi_Shake_X + 104 && y < Shezhi_Shake_Y + 38) {
                changeVibrate();
                // changeVibrate updates Is_ZhendongPre, and the new value is saved under a key
                // with the same name.
                InfosTool.setValue("Is_ZhendongPre", Is_ZhendongPre);
            }

            // 操作模式切换
            if (x > Shezhi_Control_X && y > Shezhi_Control_Y && x < Shezhi_Control_X + 104 && y < Shezhi_Control_Y + 38) {
                // Is_ZhongliPre and Control_Mode are switched together. Mode 1 goes with the flag
                // set and mode 0 with it cleared.
                if (Is_ZhongliPre) {
                    Commons.Control_Mode = 0;
                    Is_ZhongliPre = false;
                } else {
                    Commons.Control_Mode = 1;
                    Is_ZhongliPre = true;
                }
                InfosTool.setValue("Is_ZhongliPre", Is_ZhongliPre); // kept across starts, as the race screen's toggle keeps it
            }
            // 确定按钮
            if (x > Shezhi_Queding_X && y > Shezhi_Queding_Y && x < Shezhi_Queding_X + 136 && y < Shezhi_Queding_Y + 59) {
                // The confirm button only asks the screen to close by setting Is_ConfirmYBack. The
                // music, sound and vibration settings were already saved when they were toggled.
                Is_ConfirmYBack = true;
                Is_Shezhi_QuedingPre = false;
            } else {
                Is_Shezhi_QuedingPre = false;
            }

        } else if (getStates() == 33) {

            if (x > MotoMain_BtnBack_X && y > MotoMain_BtnBack_Y && x < MotoMain_BtnBack_X + 50 && y < MotoMain_BtnBack_Y + 45) {
                Is_ScanCar = false;
                Is_RotateCar = false;
                Is_ScanBack = true;
                // moveCount is reset so the next visit to the car view starts without the rotation
                // left over from the last drag.
                moveCount = 0;
            }
            Is_BtnBackPre = false;

            // This box covers the whole screen, so any release stops the car rotating.
            if (x > -800 && y > -480 && x < 800 && y < 480) {
                Is_RotateCar = false;
            }
        } else if (getStates() == 6) {
            // A teach state of 0 means the tutorial is still running, and the else branch below
            // only allows the tutorial's steps.
            if (GameClient.getInstance().getUser().getTeachState() != 0) {
                if (!CarClientManager.getInstance().getUserGuide(3) && MainActivity.IsOpenGameOverGuide) {
                    // The offer dialog depends on the best car owned: car ids below 7 get offer
                    // 20, ids 7 to 9 get offer 21, and 10 or more get no offer. The return stops
                    // the same tap from also reaching buttons below the offer icon.
                    if (UserCarManager.getInstance().getMaxForeCar().getCarId() < 7) {
                        if (x > animX && y > animY && x < animX + 127 && y < animY + 108) {
                            Confirm_Index = 20;
                            setStates(18);
                            return;
                        }
                    } else if (UserCarManager.getInstance().getMaxForeCar().getCarId() >= 7
                            && UserCarManager.getInstance().getMaxForeCar().getCarId() < 10) {
                        if (x > animX && y > animY && x < animX + 127 && y < animY + 108) {
                            Confirm_Index = 21;
                            setStates(18);
                            return;
                        }
                    }
                }
                // A tap in the car area opens the full view unless it lands on the lock icon of a
                // car that is not owned, since that tap means buying the car.
                if (x > 136 && y > 90 && x < 695 && y < 386
                        && (UserInfo.getInstance().getIsHadCar()[Car_Index]
                        || !(x > MotoMain_CarLock_X
                        && y > MotoMain_CarLock_Y
                        && x < MotoMain_CarLock_X + 105
                        && y < MotoMain_CarLock_Y + 105))) {
                    // This rectangle lies inside the car area but belongs to another button, so a
                    // tap there does not open the car view.
                    if (x > 614 && y > 147 && x < 772 && y < 204) {
                        return;
                    }
                    touchCountD = (int) x;
                    // The car view opens only when the release x equals the press x exactly, so
                    // any horizontal drag counts as rotating the car, not tapping it.
                    if (touchCountC == touchCountD) {
                        Is_ScanCar = true;
                        setStates(33);
                    }
                }

                if (x > MotoMain_PlayerIcon_X && y > MotoMain_PlayerIcon_Y && x < MotoMain_PlayerIcon_X + 56 && y < MotoMain_PlayerIcon_Y + 53) {
                    Confirm_Index = 6;
                    setStates(18);

                }

                if (x > 61 && y > 31 && x < 174 && y < 62) {
                    handlerts.sendEmptyMessage(6);
                }

                if (x > 204 && y > 10 && x < 382 && y < 52) {

                    Is_xuanzezuanshiPre = false;
                    Is_xuanzejinbiPre = true;
                    Is_xuanzelingjianPre = false;
                    // The current screen is saved in lastTouchY2 so the shop's back button returns
                    // here.
                    lastTouchY2 = state;
                    setStates(1);
                }
                Is_btn_add0 = false;

                if (x > 391 && y > 10 && x < 569 && y < 52) {

                    Is_xuanzezuanshiPre = true;
                    Is_xuanzejinbiPre = false;
                    Is_xuanzelingjianPre = false;
                    lastTouchY2 = state;
                    setStates(1);
                }
                Is_btn_add1 = false;
                // The hit box for the third currency button is 340 pixels to the right of
                // MotoMain_Add0_X.
                if (x > MotoMain_Add0_X + 340 && y > MotoMain_Add0_Y && x < MotoMain_Add0_X + 340 + 33 && y < MotoMain_Add0_Y + 34) {
                    Is_xuanzezuanshiPre = false;
                    Is_xuanzejinbiPre = false;
                    Is_xuanzelingjianPre = true;
                    lastTouchY2 = state;
                    setStates(1);
                }
                Is_btn_add2 = false;

                if (x > MotoMain_BtnBack_X && y > MotoMain_BtnBack_Y && x < MotoMain_BtnBack_X + 50 && y < MotoMain_BtnBack_Y + 45) {
                    setStates(2);
                }
                Is_BtnBackPre = false;

                //购车按钮
                if (!UserInfo.getInstance().getIsHadCar()[Car_Index]) {
                    if (x > MotoMain_CarLock_X && y > MotoMain_CarLock_Y && x < MotoMain_CarLock_X + 105 && y < MotoMain_CarLock_Y + 105) {
                        touchCountB = (int) x;
                        // As with the car area, the buy action needs the release x to equal the
                        // press x.
                        if (touchCountA == touchCountB) {
                            UpdateBuyCar(Car_Index);
                        }
                    }
                }

                // Both arrows do nothing while a camera move is still running, so Car_Index cannot
                // jump two steps before the animation ends. The index range is 0 to 10.
                if (x > MotoMain_MotoRight_X - 50 && y > MotoMain_MotoRight_Y && x < MotoMain_MotoRight_X + 50 && y < MotoMain_MotoRight_Y + 50) {
                    if (Car_Index != 0 && !isCameraMoveRight && !isCameraMoveLeft) {
                        isCameraMoveRight = true;
                        ChangeCar(--Car_Index);
                        ChangeUserCar(Car_Index);
                    }
                }
                if (x > MotoMain_MotoLeft_X && y > MotoMain_MotoLeft_Y && x < MotoMain_MotoLeft_X + 50 && y < MotoMain_MotoLeft_Y + 50) {
                    if (Car_Index < 10 && !isCameraMoveRight && !isCameraMoveLeft) {
                        isCameraMoveLeft = true;
                        ChangeCar(++Car_Index);
                        ChangeUserCar(Car_Index);
                    }
                }

                if (x > MotoMain_JJCBack_X && y > MotoMain_JJCBack_Y && x < MotoMain_JJCBack_X + 170 && y < MotoMain_JJCBack_Y + 65) {
                    // A car that is not owned cannot enter a race. If the car before it is still
                    // being installed, the player is offered a way to speed that up. Otherwise the
                    // buy dialog opens.
                    if (UserCarManager.getInstance().getUserCar(Car_Index) == null) {
                        if (UserCarManager.getInstance().getUserCar(Car_Index - 1) != null) {
                            if (UserCarManager.getInstance().getUserCar(Car_Index - 1).getIsInstalling() == 1) {
                                MyPayInterface
                                        .GetIntance()
                                        .PayCommon_ItemGift(
                                                19,
                                                DopayListener.GetInstance(),
                                                25);
                            } else {
                                Confirm_Index = 1;
                                setStates(18);
                                hasDialogOpen = false;
                            }
                        } else {
                            Confirm_Index = 1;
                            setStates(18);
                            hasDialogOpen = false;
                        }
                        // The return skips the PvE button and the rest of the buttons on this same
                        // release.
                        return;
                    } else {
                        if (GameClient.getInstance().checkNet()) {
                            startPvpLogin();
                        } else {
                            showToast("请检查您的网络");
                            Confirm_Index = 11;
                            setStates(18);
                        }
                        hasDialogOpen = false;
                    }

                } else {
                    hasDialogOpen = false;
                }

                if (x > MotoMain_PVEBack_X && y > MotoMain_PVEBack_Y && x < MotoMain_PVEBack_X + 170 && y < MotoMain_PVEBack_Y + 68) {
                    if (UserCarManager.getInstance().getUserCar(Car_Index) == null) {
                        if (UserCarManager.getInstance().getUserCar(Car_Index - 1) != null) {
                            if (UserCarManager.getInstance().getUserCar(Car_Index - 1).getIsInstalling() == 1) {
                                MyPayInterface
                                        .GetIntance()
                                        .PayCommon_ItemGift(
                                                10,
                                                DopayListener.GetInstance(),
                                                25);
                            } else {
                                Confirm_Index = 1;
                                setStates(18);
                                isPveBackPressed = false;
                            }
                        } else {
                            Confirm_Index = 1;
                            setStates(18);
                            isPveBackPressed = false;
                        }
                        return;
                    } else {
                        isPveBackPressed = false;
                        Index_StageType = 1;
                        setStates(34);
                    }
                } else {
                    isPveBackPressed = false;
                }

                // The novice pack button exists only while the party is open and the first gift
                // has not been taken.
                if (Commons.partyOpen
                        && CarClientManager.getInstance()
                        .getIsFirstGift()) {
                    if (x > btnNovicePacksX + 45
                            && y > btnNovicePacksY + 30
                            && x < btnNovicePacksX + 185
                            && y < btnNovicePacksY + 123) {

                        Is_ShowDialog_1 = true;
                        // The short delay lets the blocking flag above take effect before the
                        // dialog is shown.
                        handlerts.sendEmptyMessageDelayed(15, 100);

                    }
                }
                // During the festival these two buttons use larger icons, so their hit boxes are
                // larger too.
                if (MainActivity.isDragonBoatFestival) {
                    if (x > MotoMain_BtnDuobao_X
                            && y > MotoMain_BtnDuobao_Y
                            && x < MotoMain_BtnDuobao_X + 84
                            && y < MotoMain_BtnDuobao_Y + 92) {
                        setStates(19);
                    }
                    isBusyB = false;
                    if (x > MotoMain_BtnRenwu_X && y > MotoMain_BtnRenwu_Y
                            && x < MotoMain_BtnRenwu_X + 84
                            && y < MotoMain_BtnRenwu_Y + 78) {

                        setStates(26);
                    }
                    isBusyC = false;
                } else {
                    if (x > MotoMain_BtnDuobao_X && y > MotoMain_BtnDuobao_Y
                            && x < MotoMain_BtnDuobao_X + 110
                            && y < MotoMain_BtnDuobao_Y + 45) {

                        setStates(19);
                    }
                    isBusyB = false;
                    if (x > MotoMain_BtnRenwu_X && y > MotoMain_BtnRenwu_Y
                            && x < MotoMain_BtnRenwu_X + 68
                            && y < MotoMain_BtnRenwu_Y + 47) {

                        setStates(26);
                    }
                    isBusyC = false;
                }
                // 是否显示新年车辆优惠
                if (MainActivity.newYearDiscountCar) {
                    // The discount button is hidden while car 8 is already selected or already
                    // owned.
                    if (Car_Index != 8
                            && !(UserInfo.getInstance().getIsHadCar()[8])) {
                        if (x > newYearDiscountCar_x
                                && y > newYearDiscountCar_y
                                && x < newYearDiscountCar_x + 158
                                && y < newYearDiscountCar_y + 57) {
                            Car_Index = 8;
                            ChangeCar(Car_Index);
                            ChangeUserCar(Car_Index);

                        }
                        isBtnNewYearDiscountCar = false;
                    }
                }
                if (x > CS_main_X && y > CS_main_Y && x < CS_main_X + 116
                        && y < CS_main_Y + 56) {
                    Confirm_Index = 31;// 客服
                    setStates(18);
                }
                isBusyD = false;
                // 升级按钮

                if (UserInfo.getInstance().getIsHadCar()[Car_Index] == true) {
                    if (x > MotoMain_UpdateCar_X
                            && y > MotoMain_UpdateCar_Y
                            && x < MotoMain_UpdateCar_X + 80
                            && y < MotoMain_UpdateCar_Y + 50) {
                        Is_TouchClose = false;
                        WritePoint.WritePoint_Server("2",
                                WritePoint.b_updatecar, "", "0");
                        setStates(20);

                    }
                    isUpdateCarBtnPressed = false;
                } else {

                    if (Car_Index == 0) {
                        if (x > MotoMain_UpdateCar_X
                                && y > MotoMain_UpdateCar_Y
                                && x < MotoMain_UpdateCar_X + 80
                                && y < MotoMain_UpdateCar_Y + 50) {
                            UpdateBuyCar(Car_Index);

                        }
                        isUpdateCarBtnPressed = false;
                    } else {
                        if (!UserInfo.getInstance().getIsHadCar()[Car_Index - 1]) {
                            if (x > MotoMain_UpdateCar_X
                                    && y > MotoMain_UpdateCar_Y
                                    && x < MotoMain_UpdateCar_X + 80
                                    && y < MotoMain_UpdateCar_Y + 50) {
                                UpdateBuyCar(Car_Index);
                            }
                            isUpdateCarBtnPressed = false;
                        } else {
                            if (UserCarManager.getInstance()
                                    .getUserCar(Car_Index - 1).getIsInstalling() == 1) {
                                if (x > MotoMain_UpdateCar_X
                                        && y > MotoMain_UpdateCar_Y
                                        && x < MotoMain_UpdateCar_X + 80
                                        && y < MotoMain_UpdateCar_Y + 50) {
                                    // The selection steps back to the car that is installing, so
                                    // the screen that opens next shows that car.
                                    --Car_Index;
                                    ChangeCar(Car_Index);

                                    ChangeUserCar(Car_Index);
                                    setStates(28);
                                }
                                Is_jiasuzhuangpeiPre = false;
                            } else {

                                if (x > MotoMain_UpdateCar_X
                                        && y > MotoMain_UpdateCar_Y
                                        && x < MotoMain_UpdateCar_X + 80
                                        && y < MotoMain_UpdateCar_Y + 50) {
                                    UpdateBuyCar(Car_Index);
                                }
                                isUpdateCarBtnPressed = false;
                            }
                        }
                    }

                }

            } else {


                // 教学第一阶段
                if (Teach_One == 10)// 第一次购车教学
                {
                    if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 116 && y >= Confirm_BtnOK_Y && y <= Confirm_BtnOK_Y + 43) {
                        if (CarClientManager.getInstance().getUserGuide(8)) {
                            CarClientManager.getInstance().addDiamond(300);
                            CarClientManager.getInstance().updateUserGuide(8);
                        }
                        Is_ConfirmYBack = true;
                        Is_TeachBuyCarBack = true;
                        Is_Confirmok_Pre = false;
                    } else {
                        Is_Confirmok_Pre = false;
                    }

                } else if (Teach_One == 11) {

                    // In step 11 only buying car 0 moves the tutorial to step 12.
                    if (x > MotoMain_UpdateCar_X && y > MotoMain_UpdateCar_Y && x < MotoMain_UpdateCar_X + 80 && y < MotoMain_UpdateCar_Y + 50) {

                        if (Car_Index == 0) {
                            UpdateBuyCar(Car_Index);
                            Teach_One = 12;
                        }
                        isUpdateCarBtnPressed = false;
                    } else {
                        isUpdateCarBtnPressed = false;
                    }

                } else if (Teach_One == 12) {
                    if (x > MotoMain_PVEBack_X && y > MotoMain_PVEBack_Y && x < MotoMain_PVEBack_X + 170 && y < MotoMain_PVEBack_Y + 68) {
                        if (UserCarManager.getInstance().getUserCar(Car_Index) == null) {
                            if (UserCarManager.getInstance().getUserCar(Car_Index - 1) != null) {
                                if (UserCarManager.getInstance().getUserCar(Car_Index - 1).getIsInstalling() == 1) {
                                    MyPayInterface
                                            .GetIntance()
                                            .PayCommon_ItemGift(
                                                    10,
                                                    DopayListener.GetInstance(),
                                                    25);
                                } else {
                                    Confirm_Index = 1;
                                    setStates(18);
                                    isPveBackPressed = false;
                                }
                            } else {
                                Confirm_Index = 1;
                                setStates(18);
                                isPveBackPressed = false;
                            }
                        } else {
                            // In step 12 entering PvE with a car the player owns moves the
                            // tutorial to step 13.
                            Teach_One = 13;
                            Index_StageType = 1;
                            setStates(34);
                            isPveBackPressed = false;
                        }
                    } else {
                        isPveBackPressed = false;
                    }
                } else {
                    if (x > MotoMain_PlayerIcon_X && y > MotoMain_PlayerIcon_Y && x < MotoMain_PlayerIcon_X + 56 && y < MotoMain_PlayerIcon_Y + 53) {
                        Confirm_Index = 6;
                        setStates(18);
                    }

                    if (x > 121 && y > 12 && x < 160 && y < 37) {
                        handlerts.sendEmptyMessage(6);
                    }

                    if (x > MotoMain_Add0_X && y > MotoMain_Add0_Y && x < MotoMain_Add0_X + 33 && y < MotoMain_Add0_Y + 34) {
                        Is_xuanzezuanshiPre = false;
                        Is_xuanzejinbiPre = true;
                        Is_xuanzelingjianPre = false;
                        lastTouchY2 = state;
                        setStates(1);
                    }
                    Is_btn_add0 = false;

                    if (x > MotoMain_Add0_X + 185 && y > MotoMain_Add0_Y && x < MotoMain_Add0_X + 185 + 33 && y < MotoMain_Add0_Y + 34) {
                        Is_xuanzezuanshiPre = true;
                        Is_xuanzejinbiPre = false;
                        Is_xuanzelingjianPre = false;
                        lastTouchY2 = state;
                        setStates(1);
                    }
                    Is_btn_add1 = false;
                    if (x > MotoMain_Lingjian_X && y > 10 && x < MotoMain_Lingjian_X + 120 && y < 52) {
                        Is_xuanzezuanshiPre = false;
                        Is_xuanzejinbiPre = false;
                        Is_xuanzelingjianPre = true;
                        lastTouchY2 = state;
                        setStates(1);
                    }
                    Is_btn_add2 = false;

                    if (x > MotoMain_BtnBack_X && y > MotoMain_BtnBack_Y && x < MotoMain_BtnBack_X + 50 && y < MotoMain_BtnBack_Y + 45) {
                        setStates(2);
                    }
                    Is_BtnBackPre = false;

                    if (x > MotoMain_MotoRight_X - 50 && y > MotoMain_MotoRight_Y && x < MotoMain_MotoRight_X + 50 && y < MotoMain_MotoRight_Y + 50) {
                        if (Car_Index != 0 && !isCameraMoveRight && !isCameraMoveLeft) {
                            isCameraMoveRight = true;
                            ChangeCar(--Car_Index);
                            ChangeUserCar(Car_Index);
                        }
                    }
                    if (x > MotoMain_MotoLeft_X && y > MotoMain_MotoLeft_Y && x < MotoMain_MotoLeft_X + 50 && y < MotoMain_MotoLeft_Y + 50) {
                        if (Car_Index < 10 && !isCameraMoveRight && !isCameraMoveLeft) {
                            isCameraMoveLeft = true;
                            ChangeCar(++Car_Index);
                            ChangeUserCar(Car_Index);
                        }
                    }

                    if (x > MotoMain_JJCBack_X && y > MotoMain_JJCBack_Y && x < MotoMain_JJCBack_X + 170 && y < MotoMain_JJCBack_Y + 65) {
                        if (UserCarManager.getInstance().getUserCar(Car_Index) == null) {
                            if (UserCarManager.getInstance().getUserCar(Car_Index - 1) != null) {
                                if (UserCarManager.getInstance().getUserCar(Car_Index - 1).getIsInstalling() == 1) {
                                    MyPayInterface
                                            .GetIntance()
                                            .PayCommon_ItemGift(
                                                    19,
                                                    DopayListener.GetInstance(),
                                                    25);
                                } else {
                                    Confirm_Index = 1;
                                    setStates(18);
                                    hasDialogOpen = false;
                                }
                            } else {
                                Confirm_Index = 1;
                                setStates(18);
                                hasDialogOpen = false;
                            }
                            return;
                        } else {
                            if (GameClient.getInstance().checkNet()) {
                                startPvpLogin();
                            } else {
                                showToast("请检查您的网络");
                                Confirm_Index = 11;
                                setStates(18);
                            }
                            hasDialogOpen = false;
                        }
                    } else {
                        hasDialogOpen = false;
                    }

                    if (x > MotoMain_PVEBack_X && y > MotoMain_PVEBack_Y && x < MotoMain_PVEBack_X + 170 && y < MotoMain_PVEBack_Y + 68) {
                        if (UserCarManager.getInstance().getUserCar(Car_Index) == null) {
                            if (UserCarManager.getInstance().getUserCar(Car_Index - 1) != null) {
                                if (UserCarManager.getInstance().getUserCar(Car_Index - 1).getIsInstalling() == 1) {
                                    MyPayInterface
                                            .GetIntance()
                                            .PayCommon_ItemGift(
                                                    10,
                                                    DopayListener.GetInstance(),
                                                    25);
                                } else {
                                    Confirm_Index = 1;
                                    setStates(18);
                                    isPveBackPressed = false;
                                }
                            } else {
                                Confirm_Index = 1;
                                setStates(18);
                                isPveBackPressed = false;
                            }
                            return;
                        } else {

                            isPveBackPressed = false;
                            Index_StageType = 1;
                            setStates(34);
                        }
                    } else {
                        isPveBackPressed = false;
                    }

                    // 升级按钮
                    if (UserInfo.getInstance().getIsHadCar()[Car_Index] == true) {
                        if (x > MotoMain_UpdateCar_X && y > MotoMain_UpdateCar_Y && x < MotoMain_UpdateCar_X + 80 && y < MotoMain_UpdateCar_Y + 50) {
                            WritePoint.WritePoint_Server(
                                    "2",
                                    WritePoint.b_updatecar,
                                    "",
                                    "0");
                            setStates(20);

                        }
                        isUpdateCarBtnPressed = false;
                    } else {
                        if (Car_Index == 0) {

                            if (x > MotoMain_UpdateCar_X && y > MotoMain_UpdateCar_Y && x < MotoMain_UpdateCar_X + 80 && y < MotoMain_UpdateCar_Y + 50) {
                                UpdateBuyCar(Car_Index);
                            }
                            isUpdateCarBtnPressed = false;
                        } else {
                            if (!UserInfo.getInstance().getIsHadCar()[Car_Index - 1]) {
                                if (x > MotoMain_UpdateCar_X
                                        && y > MotoMain_UpdateCar_Y
                                        && x < MotoMain_UpdateCar_X + 80
                                        && y < MotoMain_UpdateCar_Y + 50) {
                                    UpdateBuyCar(Car_Index);
                                }
                                isUpdateCarBtnPressed = false;
                            } else {
                                if (UserCarManager.getInstance()
                                        .getUserCar(Car_Index - 1)
                                        .getIsInstalling() == 1) {
                                    if (x > MotoMain_UpdateCar_X
                                            && y > MotoMain_UpdateCar_Y &&
                                            x < MotoMain_UpdateCar_X + 80
                                            && y < MotoMain_UpdateCar_Y + 50) {
                                        // In this branch the upgrade slot pays for the speed-up at
                                        // once and does not move the selection back.
                                        payForItemGift();
                                    }
                                    Is_jiasuzhuangpeiPre = false;
                                } else {
                                    if (x > MotoMain_UpdateCar_X
                                            && y > MotoMain_UpdateCar_Y
                                            && x < MotoMain_UpdateCar_X + 80
                                            && y < MotoMain_UpdateCar_Y + 50) {
                                        UpdateBuyCar(Car_Index);
                                    }
                                    isUpdateCarBtnPressed = false;
                                }
                            }
                        }

                    }
                }

            }
        } else if (getStates() == 35) {
            if (GameClient.getInstance().getUser().getTeachState() == 0) {
                if (x > MotoMain_PVEBack_X && y > MotoMain_PVEBack_Y
                        && x < MotoMain_PVEBack_X + 170
                        && y < MotoMain_PVEBack_Y + 68) {
                    isPveBackPressed = false;
                    updateTrackStart(SelectedTrackId);
                } else {
                    isPveBackPressed = false;
                }

            } else {
                // At the first guided race (track 2) only the start button works. Guide 5 is
                // marked done before the race starts.
                if (GameClient.getInstance().getUser().getTeachState() == 1
                        && CarClientManager.getInstance().getUserGuide(5)
                        && SelectedTrackId == 2) {

                    if (x > MotoMain_PVEBack_X
                            && y > MotoMain_PVEBack_Y
                            && x < MotoMain_PVEBack_X + 170
                            && y < MotoMain_PVEBack_Y + 68) {

                        CarClientManager.getInstance()
                                .updateUserGuide(5);
                        isPveBackPressed = false;
                        updateTrackStart(SelectedTrackId);
                    } else {
                        isPveBackPressed = false;
                    }
                    return;
                }

                // The change-car prompt is modal. OK races anyway, while the other button buys car
                // 8 for 3900 diamonds or charges for the missing amount.
                if (IsShowChangeCar) {
                    if (x >= Confirm_BtnOK_X
                            && x <= Confirm_BtnOK_X + 148
                            && y >= Confirm_BtnOK_Y
                            && y <= Confirm_BtnOK_Y + 56) {
                        if (Commons.sdInfo == null)
                            Commons.sdInfo = new sdInfo();

                        updateTrackStart(SelectedTrackId);
                        IsShowChangeCar = false;
                    }
                    Is_Confirmok_Pre = false;

                    if (x >= Confirm_BtnCancle_X
                            && x <= Confirm_BtnCancle_X + 148
                            && y >= Confirm_BtnCancle_Y
                            && y <= Confirm_BtnCancle_Y + 56) {

                        int BuyCar = 3900;
                        if (IsEnoughBuyDia(BuyCar)) {
                            pop.showpop(MainActivity.mcontext, "加载中");
                            CarClientManager.getInstance().buyCar(8);
                            showToast("购车成功！");
                            Is_DrawLock = true;
                            WritePoint.WritePoint_Server(
                                    "4",
                                    "st_buycarsuccess_" + Car_Index,
                                    "",
                                    "0");
                            Car_Index = 8;
                            IsShowChangeCar = false;
                        } else {

                            // The charge covers only the shortfall, e.g. owning 1000 diamonds
                            // charges 3900 - 1000 = 2900.
                            int leftDia = BuyCar
                                    - (GameClient.getInstance()
                                    .getUser()
                                    .getDiamond());
                            MyPayInterface.GetIntance().Pay_Common(leftDia,
                                    DopayListener.GetInstance(),
                                    38);
                        }
                    }
                    Is_Confirmcancle_Pre = false;
                    return;
                }
                if (x > 204 && y > 10 && x < 382 && y < 52) {
                    Is_xuanzezuanshiPre = false;
                    Is_xuanzejinbiPre = true;
                    Is_xuanzelingjianPre = false;
                    lastTouchY2 = state;
                    setStates(1);
                }
                Is_btn_add0 = false;

                if (x > 391 && y > 10 && x < 569 && y < 52) {
                    Is_xuanzezuanshiPre = true;
                    Is_xuanzejinbiPre = false;
                    Is_xuanzelingjianPre = false;
                    lastTouchY2 = state;
                    setStates(1);

                }
                Is_btn_add1 = false;
                if (x > MotoMain_Add0_X + 340 && y > MotoMain_Add0_Y && x < MotoMain_Add0_X + 340 + 33 && y < MotoMain_Add0_Y + 34) {
                    Is_xuanzezuanshiPre = false;
                    Is_xuanzejinbiPre = false;
                    Is_xuanzelingjianPre = true;
                    lastTouchY2 = state;
                    setStates(1);
                }
                Is_btn_add2 = false;
                if (x > MotoMain_BtnBack_X && y > MotoMain_BtnBack_Y &&
                        x < MotoMain_BtnBack_X + 50 && y < MotoMain_BtnBack_Y + 45) {
                    setStates(34);
                }
                Is_BtnBackPre = false;
                // isCsShowing stops a second item dialog from opening while one is already
                // pending.
                if (!isCsShowing) {
                    // Item rows are 80 pixels apart starting at y = 136. Rows 0 to 2 map to
                    // toolsIndex 1 to 3.
                    for (int i = 0; i < 3; i++) {
                        if (x > 387 && y > i * 80 + 136
                                && x < 512
                                && y < i * 80 + 136 + 72) {
                            switch (i) {
                                case 0:
                                    isCsShowing = true;
                                    Confirm_Index = 2;
                                    toolsIndex = 1;
                                    setStates(18);
                                    break;
                                case 1:
                                    isCsShowing = true;
                                    Confirm_Index = 2;
                                    toolsIndex = 2;
                                    setStates(18);
                                    break;
                                case 2:
                                    isCsShowing = true;
                                    Confirm_Index = 2;
                                    toolsIndex = 3;
                                    setStates(18);
                                    break;
                                default:
                                    break;
                            }
                            Is_BuyToolsBtn[i] = false;
                        } else {
                            Is_BuyToolsBtn[i] = false;
                        }
                    }
                    // The fourth slot (toolsIndex 5) can be tapped only while pveStItem2 is not
                    // yet bought.
                    if (x > 387 && y > 376
                            && x < 512
                            && y < 448 && !pveStItem2) {
                        isCsShowing = true;
                        Confirm_Index = 2;
                        setStates(18);
                        toolsIndex = 5;
                    }
                }

                if (x > MotoMain_PVEBack_X && y > MotoMain_PVEBack_Y
                        && x < MotoMain_PVEBack_X + 170
                        && y < MotoMain_PVEBack_Y + 68) {
                    // Track 401 is the bounty track and follows the same ticket rules as above.
                    // With tickets required and none left, the tap does nothing here.
                    if (SelectedTrackId == 401) {
                        if (CarClientManager.getInstance().getShJinJq()) {

                            if (CarClientManager.getInstance().getUserBountyTickets() > 0) {
                                isPveBackPressed = false;
                                updateTrackStart(SelectedTrackId);
                                CarClientManager.getInstance().addTickets(-1);
                                WritePoint.WritePoint_Server("2", WritePoint.b_pvegomoney, "", "0");
                            }
                        } else {
                            CarClientManager.getInstance().putBhunterTime(
                                    System.currentTimeMillis() / (1000 * 3600 * 24));
                            CarClientManager.getInstance().updateShangJin(true);
                            WritePoint.WritePoint_Server("2", WritePoint.b_pvegomoney, "", "0");
                            isPveBackPressed = false;
                            updateTrackStart(SelectedTrackId);
                        }

                    } else {
                        isPveBackPressed = false;
                        updateTrackStart(SelectedTrackId);
                    }

                } else
                    isPveBackPressed = false;
            }

        } else if (getStates() == 34) {
            // In tutorial state 0 only the first stage tile works, and it always picks track 1.
            if (GameClient.getInstance().getUser().getTeachState() == 0) {

                if (x > StageItemX && y > StageItemY && x < StageItemX + 249 &&
                        y < StageItemY + 131) {
                    if (Commons.sdInfo == null) {
                        Commons.sdInfo = new sdInfo();
                    }

                    SelectedTrackId = 1;
                    setStates(35);
                }
            } else if (GameClient.getInstance().getUser().getTeachState() == 1
                    && CarClientManager.getInstance().getUserGuide(4)) {
                // During the bounty guide only the second tile works, and it always picks track
                // 401.
                if (x > StageItemX + 254 && y > StageItemY && x < StageItemX + 249 + 254 &&
                        y < StageItemY + 131) {
                    if (Commons.sdInfo == null)
                        Commons.sdInfo = new sdInfo();
                    CarClientManager.getInstance().updateUserGuide(4);
                    SelectedTrackId = 401;
                    setStates(35);
                }
            } else {
                // The release y is stored so it can be compared with the press y, which tells a
                // scroll apart from a tap.
                touchCountF = (int) y;
                if (x > 204 && y > 10 && x < 382 && y < 52) {
                    Is_xuanzezuanshiPre = false;
                    Is_xuanzejinbiPre = true;
                    Is_xuanzelingjianPre = false;
                    lastTouchY2 = state;
                    setStates(1);
                }
                Is_btn_add0 = false;

                if (x > 391 && y > 10 && x < 569 && y < 52) {
                    Is_xuanzezuanshiPre = true;
                    Is_xuanzejinbiPre = false;
                    Is_xuanzelingjianPre = false;
                    lastTouchY2 = state;
                    setStates(1);
                }
                Is_btn_add1 = false;
                if (x > MotoMain_Add0_X + 340 && y > MotoMain_Add0_Y && x < MotoMain_Add0_X + 340 + 33 && y < MotoMain_Add0_Y + 34) {
                    Is_xuanzezuanshiPre = false;
                    Is_xuanzejinbiPre = false;
                    Is_xuanzelingjianPre = true;
                    lastTouchY2 = state;
                    setStates(1);
                }
                Is_btn_add2 = false;
                if (x > MotoMain_BtnBack_X && y > MotoMain_BtnBack_Y && x < MotoMain_BtnBack_X + 50 && y < MotoMain_BtnBack_Y + 45) {

                    // While the selected tournament is unlocked, back returns to tournament 0 and
                    // resets the scroll. On a locked tournament back leaves the stage screen.
                    if (!Is_TournamentLock[TournamentIndex]) {
                        TournamentIndex = 0;
                        StageItemY = NewStage_BgTopY + 25;
                    } else {
                        setStates(6);
                        Is_BtnBackPre = false;
                    }

                } else {
                    Is_BtnBackPre = false;
                }
                for (int i = 0; i < 7; i++) {
                    // There are seven tournament tabs, 86 pixels apart.
                    if (x > TournamentItemX + i * 86
                            && y > TournamentItemY
                            && x < TournamentItemX + 95 + i * 86
                            && y < TournamentItemY + 82) {
                        TournamentIndex = i;
                        StageItemY = NewStage_BgTopY + 25;
                    }
                }
                // -5 clears the pressed stage marker so no tile stays highlighted after the
                // release.
                touchDownSaishiId = -5;
                // While the selected tournament is unlocked, only the unlock-all button for 3000
                // diamonds is handled. The return blocks the stage tiles.
                if (!Is_TournamentLock[TournamentIndex]) {
                    if (x > NewStage_BgTopX + 362
                            && y > NewStage_BgTopY + 268
                            && x < NewStage_BgTopX + 362 + 50
                            && y < NewStage_BgTopY + 268 + 40) {
                        int needMoney = 3000;
                        if (IsEnoughBuyDia(needMoney)) {
                            CarClientManager.getInstance().addDiamond(
                                    -needMoney);
                            CarClientManager.getInstance()
                                    .unlockAllTrack();
                            ChangeStageStates();
                        } else
                            MyPayInterface.GetIntance().Pay_Common(
                                    needMoney,
                                    DopayListener.GetInstance(),
                                    29);
                    }
                    return;
                }
                if (x > 0 && y > 95 && x < 800 && y < 378) {
                    if (Commons.sdInfo == null)
                        Commons.sdInfo = new sdInfo();

                    // a drag of more than 3 pixels is a scroll, not a tap
                    if (Math.abs(touchCountE - touchCountF) <= 3) {
                        // The stage grid is 5 rows by 3 columns with 254 by 136 pixel spacing.
                        for (int j = 0; j < 5; j++) {
                            for (int i = 0; i < 3; i++) {
                                if (x > StageItemX + i * 254
                                        && y > StageItemY + j * 136
                                        && x < StageItemX + i * 254 + 249
                                        && y < StageItemY + j * 136 + 131) {
                                    // The first row is special: the middle tile is the bounty
                                    // track 401, and the side tiles are tracks 1 and 2 of the
                                    // tournament.
                                    if (j == 0) {
                                        if (i == 0) {
                                            SelectedTrackId = TournamentIndex * 14 + 1;
                                        } else if (i == 1) {
                                            SelectedTrackId = 401;
                                        } else if (i == 2) {
                                            SelectedTrackId = TournamentIndex * 14 + 2;
                                        }
                                        if (SelectedTrackId == 401) {
                                            if (CarClientManager.getInstance().getShJinJq()) {

                                                if (CarClientManager.getInstance().getUserBountyTickets() > 0) {
                                                    setStates(35);
                                                    WritePoint.WritePoint_Server(
                                                            "2",
                                                            WritePoint.b_pvegomoney,
                                                            "",
                                                            "0");
                                                } else {
                                                    Confirm_Index = 13;
                                                    setStates(18);
                                                    WritePoint.WritePoint_Server(
                                                            "2",
                                                            WritePoint.b_pvebuyShangjinling,
                                                            "",
                                                            "0");
                                                }
                                            } else {
                                                if (UserTrackManager.getInstance()
                                                        .getTrackStatus(SelectedTrackId) != 2 || Is_UnlockAll || SelectedTrackId == 401) {
                                                    setStates(35);
                                                }
                                            }
                                        } else {
                                            if (UserTrackManager.getInstance()
                                                    .getTrackStatus(SelectedTrackId) != 2 || Is_UnlockAll || SelectedTrackId == 401) {
                                                setStates(35);
                                                System.out.println("xidi_m_getCompetitiveForce=" + TrackManager
                                                        .getInstance()
                                                        .getTrackById(
                                                                SelectedTrackId)
                                                        .getCompetitiveForce());
                                                System.out
                                                        .println("xidi_m_getCarCompetitiveForce="
                                                                + UserCarManager
                                                                .getInstance()
                                                                .getUserCar(
                                                                        Car_Index)
                                                                .getCarCompetitiveForce());

                                                // The change-car prompt appears when the track's
                                                // force is more than 1.1 times the car's force, e.g.
                                                // a track of 120 against a car of 100 gives 120 -
                                                // 110 > 0. It is never shown once car 8 is owned.
                                                if (TrackManager
                                                        .getInstance()
                                                        .getTrackById(
                                                                SelectedTrackId)
                                                        .getCompetitiveForce()
                                                        - (UserCarManager
                                                        .getInstance()
                                                        .getUserCar(
                                                                Car_Index)
                                                        .getCarCompetitiveForce() * 1.1f) > 0) {
                                                    if (!(UserInfo.getInstance()
                                                            .getIsHadCar()[8])) {

                                                        IsShowChangeCar = true;
                                                    }

                                                }

                                            }
                                        }

                                    } else {
                                        // Each tournament holds 14 tracks, so row j and column i
                                        // of tournament t give track t * 14 + j * 3 + i. For
                                        // example, t = 1, j = 2, i = 1 gives track 21.
                                        SelectedTrackId = TournamentIndex * 14 + (j * 3 + i);
                                        if (UserTrackManager.getInstance()
                                                .getTrackStatus(SelectedTrackId) == 2 && !Is_UnlockAll) {
                                            showToast("请先通关上一赛道！！");
                                        } else {
                                            setStates(35);
                                            System.out.println("xidi_m_getCompetitiveForce=" + TrackManager
                                                    .getInstance()
                                                    .getTrackById(
                                                            SelectedTrackId)
                                                    .getCompetitiveForce());
                                            System.out
                                                    .println("xidi_m_getCarCompetitiveForce="
                                                            + UserCarManager
                                                            .getInstance()
                                                            .getUserCar(
                                                                    Car_Index)
                                                            .getCarCompetitiveForce());

                                            if (TrackManager
                                                    .getInstance()
                                                    .getTrackById(
                                                            SelectedTrackId)
                                                    .getCompetitiveForce()
                                                    - (UserCarManager
                                                    .getInstance()
                                                    .getUserCar(
                                                            Car_Index)
                                                    .getCarCompetitiveForce() * 1.1f) > 0) {
                                                if (!(UserInfo.getInstance()
                                                        .getIsHadCar()[8])) {

                                                    IsShowChangeCar = true;
                                                }

                                            }
                                        }
                                    }

                                }
                            }
                        }
                    }
                }

                if (x > MotoMain_PVEBack_X && y > MotoMain_PVEBack_Y && x < MotoMain_PVEBack_X + 170 && y < MotoMain_PVEBack_Y + 68) {
                    if (Commons.sdInfo == null)
                        Commons.sdInfo = new sdInfo();
                    isPveBackPressed = false;
                    // The PvE start button skips the grid and goes to the player's current stage.
                    SelectedTrackId = getUserStageNum();
                    setStates(35);
                } else {
                    isPveBackPressed = false;
                }
            }
        } else if (getStates() == 30) {
            if (x > BuyTools_Btn_Start_X
                    && y > BuyTools_Btn_Start_Y
                    && x < BuyTools_Btn_Start_X + 126
                    && y < BuyTools_Btn_Start_Y + 49) {
                if (Commons.sdInfo == null)
                    Commons.sdInfo = new sdInfo();

                // Mode 1 starts the arena. Any other mode starts speed-challenge matchmaking.
                if (pvpModeIndex == 1) {
                    startPvpGallant();
                } else {
                    setStates(25);
                    flagS = false;
                    goldGameFlag = false;
                    isMatching = true;
                    CarClientManager.getInstance()
                            .pvpSpeedChallengeStart();
                }

                Is_BuyToolsBtnsPre[0] = false;
            } else {
                Is_BuyToolsBtnsPre[0] = false;
            }
            for (int i = 0; i < 2; i++) {
                // This loop only clears the press flags. The two purchases are handled separately
                // below.
                if (x > BuyTools_item1_X + 250
                        && y > BuyTools_item1_Y + (i * 58) + 5
                        && x < BuyTools_item1_X + 70 + 250) {
                    int m = BuyTools_item1_Y;
                }
                Is_BuyToolsBtnsPre[i + 1] = false;
            }
            if (x > BuyTools_item1_X + 250 && y > BuyTools_item1_Y + 5
                    && x < BuyTools_item1_X + 70 + 250
                    && y < BuyTools_item1_Y + 43 + 5) {
                // Each of the two start items can be bought once per session, and Is_BuyDone1 and
                // Is_BuyDone2 record that.
                if (!Is_BuyDone1) {
                    pvpStItem1 = true;
                    Is_BuyDone1 = true;
                }
            }
            Is_BuyToolsBtnsPre[1] = false;
            if (x > BuyTools_item1_X + 250 && y > BuyTools_item1_Y + 5 + 58
                    && x < BuyTools_item1_X + 70 + 250
                    && y < BuyTools_item1_Y + 43 + 58 + 5) {
                if (!Is_BuyDone2) {
                    pvpStItem2 = true;
                    Is_BuyDone2 = true;

                }
            }
            Is_BuyToolsBtnsPre[2] = false;

            if (x > BuyTools_Btn_tools1_X && y > BuyTools_Btn_tools1_Y
                    && x < BuyTools_Btn_tools1_X + 63
                    && y < BuyTools_Btn_tools1_Y + 63) {
                Confirm_Index = 2;
                setStates(18);
                toolsIndex = 1;
            }
            Is_daojv0Pre = false;

            if (x > BuyTools_Btn_tools1_X + 96 && y > BuyTools_Btn_tools1_Y
                    && x < BuyTools_Btn_tools1_X + 96 + 63
                    && y < BuyTools_Btn_tools1_Y + 63) {
                Confirm_Index = 2;
                setStates(18);
                toolsIndex = 2;
            }
            Is_daojv1Pre = false;

            if (x > BuyTools_Btn_tools1_X + 192 && y > BuyTools_Btn_tools1_Y
                    && x < BuyTools_Btn_tools1_X + 192 + 63
                    && y < BuyTools_Btn_tools1_Y + 63) {
                Confirm_Index = 2;
                setStates(18);
                toolsIndex = 3;
            }
            Is_daojv2Pre = false;
        } else if (getStates() == 1) {

            if (x > MotoMain_Add0_X && y > MotoMain_Add0_Y && x < MotoMain_Add0_X + 33 && y < MotoMain_Add0_Y + 34) {

            }
            Is_btn_add0 = false;

            if (x > MotoMain_Add0_X + 185 && y > MotoMain_Add0_Y && x < MotoMain_Add0_X + 185 + 33 && y < MotoMain_Add0_Y + 34) {

            }
            Is_btn_add1 = false;
            if (x > MotoMain_Add0_X + 340 && y > MotoMain_Add0_Y && x < MotoMain_Add0_X + 340 + 33 && y < MotoMain_Add0_Y + 34) {

            }
            Is_btn_add2 = false;

            if (x > Shop_ziti_zuanshi_X && y > Shop_ziti_zuanshi_Y && x < Shop_ziti_zuanshi_X + 200 && y < Shop_ziti_zuanshi_Y + 41) {

                Shop_jinbikuang_X = 6;

                Is_xuanzezuanshiPre = true;
                Is_xuanzejinbiPre = false;
                Is_xuanzelingjianPre = false;

            }

            if (x > Shop_ziti_jinbi_X && y > Shop_ziti_jinbi_Y && x < Shop_ziti_jinbi_X + 200 && y < Shop_ziti_jinbi_Y + 41) {

                Shop_jinbikuang_X = 6;

                Is_xuanzejinbiPre = true;
                Is_xuanzezuanshiPre = false;
                Is_xuanzelingjianPre = false;
            }


            if (x > Shop_ziti_lingjian_X && y > Shop_ziti_jinbi_Y && x < Shop_ziti_lingjian_X + 200 && y < Shop_ziti_jinbi_Y + 41) {
                Shop_jinbikuang_X = 6;

                Is_xuanzejinbiPre = false;
                Is_xuanzezuanshiPre = false;
                Is_xuanzelingjianPre = true;
            }


            if (x > MotoMain_BtnBack_X && y > MotoMain_BtnBack_Y && x < MotoMain_BtnBack_X + 50 && y < MotoMain_BtnBack_Y + 45) {
                setStates(lastTouchY2);
            }
            Is_BtnBackPre = false;

            if (x > Shop_btn_chongzhi_X && y > Shop_btn_chongzhi_Y && x < Shop_btn_chongzhi_X + 124 && y < Shop_btn_chongzhi_Y + 49) {
                payDefault();
                WritePoint.WritePoint_Server("2", WritePoint.b_shop_vip, "", "0");
            }
            Is_chongzhiPre = false;

            if (x > CS_shop_X && y > CS_shop_Y && x < CS_shop_X + 221 && y < CS_shop_Y + 61) {
                Confirm_Index = 31;// 客服
                setStates(18);
            }
            is_CS_shop_Pre = false;

            // Shop cards are 158 pixels apart. A card opens only when its tap column matches the
            // press column exactly, so a horizontal swipe through the list is not a purchase.
            for (int i = 0; i < Is_Shop_BuyDim.length; i++) {
                if (x > Shop_kuang_X && y > Shop_kuang_Y && x < Shop_kuang_X + 550 && y < Shop_kuang_Y + 288) {
                    if (x > Shop_jinbikuang_X + i * 158 && y > Shop_jinbikuang_Y && x < Shop_jinbikuang_X + i * 158 + 153 && y < Shop_jinbikuang_Y + 212) {
                        Shop_TouchUPX = Shop_jinbikuang_X + i * 158;
                        if (Shop_TouchUPX == Shop_TouchDwonX) {
                            if (Is_xuanzejinbiPre) {
                                // The gold and part lists can be shorter than the diamond list
                                // that sets the loop bound. The break stops before the array ends.
                                if (i == Is_Shop_BuyGold.length) {
                                    break;
                                }
                                Is_Shop_BuyGold[i] = false;
                                buyDiamondPack(0, i);

                                buyShopCoins(i);
                            } else if (Is_xuanzezuanshiPre) {
                                payForItem(i);
                                Is_Shop_BuyDim[i] = false;
                                writeShopPoint(i);
                            } else if (Is_xuanzelingjianPre) {
                                if (i >= Is_Shop_BuyPart.length) {
                                    break;
                                }
                                Is_Shop_BuyPart[i] = false;
                                buyDiamondPack(1, i);
                            }
                        }

                    } else {
                        if (Is_xuanzejinbiPre) {
                            if (i == Is_Shop_BuyGold.length) {
                                break;
                            }
                            Is_Shop_BuyGold[i] = false;
                        } else if (Is_xuanzezuanshiPre) {
                            Is_Shop_BuyDim[i] = false;
                        } else if (Is_xuanzelingjianPre) {
                            if (i >= Is_Shop_BuyPart.length) {
                                break;
                            }
                            Is_Shop_BuyPart[i] = false;
                        }
                    }
                }
            }

        } else if (getStates() == 26) {
            if (x > MotoMain_Add0_X && y > MotoMain_Add0_Y && x < MotoMain_Add0_X + 33 && y < MotoMain_Add0_Y + 34) {

            }
            Is_btn_add0 = false;

            if (x > MotoMain_Add0_X + 185 && y > MotoMain_Add0_Y && x < MotoMain_Add0_X + 185 + 33 && y < MotoMain_Add0_Y + 34) {

            }
            Is_btn_add1 = false;
            if (x > MotoMain_Add0_X + 340 && y > MotoMain_Add0_Y && x < MotoMain_Add0_X + 340 + 33 && y < MotoMain_Add0_Y + 34) {

            }
            Is_btn_add2 = false;

            if (x > MotoMain_BtnBack_X && y > MotoMain_BtnBack_Y && x < MotoMain_BtnBack_X + 50 && y < MotoMain_BtnBack_Y + 45) {
                setStates(6);
            }
            Is_BtnBackPre = false;
            // A task's claim button works only when its finish count has reached the goal and the
            // reward is still unclaimed. Rows are 65 pixels apart.
            if (!UserTaskManager.getInstance().getUserTaskList().isEmpty()) {
                for (int i = 0; i < UserTaskManager.getInstance().getUserTaskList().size(); i++) {
                    if (((UserTask) UserTaskManager.getInstance().getUserTaskList().get(i)).getFinishTimes()
                            >= ((UserTask) UserTaskManager.getInstance().getUserTaskList().get(i)).getTask().getNum()) {
                        if (x > renwu_beijingkuang_X + 20 + 485 && y > renwu_beijingkuang_Y + 48 + i * 65 && x < renwu_beijingkuang_X + 20 + 485 + 100 && y < renwu_beijingkuang_Y + 48 + i * 65 + 50) {
                            if (((UserTask) UserTaskManager.getInstance().getUserTaskList().get(i)).getIsGetReward() == 0) {
                                popupGap = 30;
                                // canClaimTaskReward stays false until the delayed runnable
                                // finishes, so only one claim can be queued at a time.
                                if (canClaimTaskReward) {
                                    canClaimTaskReward = false;
                                    isRenwuRewardPending = true;
                                    buyCount = i;
                                    handlerts.postDelayed(Menu_UpdateRenWuLingqu, 800);
                                    WritePoint.WritePoint_Server("2", WritePoint.b_maintask_get, "", "0");
                                }
                            }
                            shopBtnPressed[i] = false;
                        } else {
                            shopBtnPressed[i] = false;
                        }
                    }
                }
            }
        } else if (getStates() == 22) {

            if (x > MotoMain_Add0_X && y > MotoMain_Add0_Y && x < MotoMain_Add0_X + 33 && y < MotoMain_Add0_Y + 34) {

            }
            Is_btn_add0 = false;

            if (x > MotoMain_Add0_X + 185 && y > MotoMain_Add0_Y && x < MotoMain_Add0_X + 185 + 33 && y < MotoMain_Add0_Y + 34) {

            }
            Is_btn_add1 = false;
            if (x > MotoMain_Add0_X + 340 && y > MotoMain_Add0_Y && x < MotoMain_Add0_X + 340 + 33 && y < MotoMain_Add0_Y + 34) {

            }
            Is_btn_add2 = false;

            if (x > MotoMain_BtnBack_X && y > MotoMain_BtnBack_Y && x < MotoMain_BtnBack_X + 50 && y < MotoMain_BtnBack_Y + 45) {

                // A wonCount of 6 means the arena streak is finished, so the reward is settled
                // before leaving.
                if (wonCount == 6) {
                    CarClientManager.getInstance().pvpRewardLeave();
                }

                // Car 8 is preselected only on the first return, and only while the best car owned
                // is below id 8.
                if (isFirstReturnPVPInterface && MainActivity.newYearDiscountCar &&
                        UserCarManager.getInstance().getMaxForeCar().getCarId() < 8) {
                    Car_Index = 8;
                    isFirstReturnPVPInterface = false;
                }
                setStates(6);
            }
            Is_BtnBackPre = false;

            if (x > pvp_btn_duizhan_X && y > pvp_btn_duizhan_Y && x < pvp_btn_duizhan_X + 123 && y < pvp_btn_duizhan_Y + 45) {
                if (GameClient.getInstance().checkNet()) {
                    setStates(23);
                } else {
                    showToast("没联网呦！");
                    Confirm_Index = 11;
                    setStates(18);
                }
                Is_duizhanPre = false;
            } else {
                Is_duizhanPre = false;
            }

            if (x > pvp_btn_tiaozhan_X && y > pvp_btn_tiaozhan_Y && x < pvp_btn_tiaozhan_X + 123 && y < pvp_btn_tiaozhan_Y + 45) {
                // The first record still holding an unclaimed reward is remembered, and its dialog
                // is shown before the challenge list.
                for (int i = 0; i < UserFightingManager.getInstance().getFigthingList().size(); i++) {
                    if (((SpeedRecord) UserFightingManager.getInstance().getFigthingList().get(i)).getIsReward() == 0) {
                        hasUnclaimedReward = true;
                        countB = i;
                        break;
                    }
                }
                if (hasUnclaimedReward) {
                    Confirm_Index = 14;
                    setStates(18);
                } else {
                    setStates(24);
                }
                Is_tiaozhanPre = false;
            } else {
                Is_tiaozhanPre = false;
            }

        } else if (getStates() == 23) {
            if (x > 204 && y > 10 && x < 382 && y < 52) {
                Is_xuanzezuanshiPre = false;
                Is_xuanzejinbiPre = true;
                Is_xuanzelingjianPre = false;
                lastTouchY2 = state;
                setStates(1);//进入商店
            }
            Is_btn_add0 = false;

            if (x > 391 && y > 10 && x < 569 && y < 52) {
                Is_xuanzezuanshiPre = true;
                Is_xuanzejinbiPre = false;
                Is_xuanzelingjianPre = false;
                lastTouchY2 = state;
                setStates(1);//进入商店
            }
            Is_btn_add1 = false;
            if (x > MotoMain_Lingjian_X && y > 10 && x < MotoMain_Lingjian_X + 120 && y < 52) {
                Is_xuanzezuanshiPre = false;
                Is_xuanzejinbiPre = false;
                Is_xuanzelingjianPre = true;
                lastTouchY2 = state;
                setStates(1);//进入商店
            }
            Is_btn_add2 = false;

            if (x > MotoMain_BtnBack_X && y > MotoMain_BtnBack_Y && x < MotoMain_BtnBack_X + 50 && y < MotoMain_BtnBack_Y + 45) {
                isPageBuyPROPS = false;
                // With a streak in progress, leaving asks for confirmation through dialog 18,
                // which settles the reward.
                if (wonCount != 0) {
                    Confirm_Index = 18;
                    setStates(18);
                } else {
                    setStates(22);
                }
                Is_BtnBackPre = false;
            } else {
                Is_BtnBackPre = false;
            }

            if (isPageBuyPROPS) {
                if (x > BuyTools_item1_X + 220 && y > BuyTools_item1_Y + 5 && x < BuyTools_item1_X + 70 + 220 && y < BuyTools_item1_Y + 43 + 5) {
                    WritePoint.WritePoint_Server("2", WritePoint.b_pvp_buymill + "e", "", "0");
                    Render_Game.buyItemSource = "e";
                    Confirm_Index = 2;
                    setStates(18);
                    toolsIndex = 2;
                }
                Is_BuyToolsBtnsPre[0] = false;

                if (x > BuyTools_item1_X + 220 && y > BuyTools_item1_Y + 5 + 65 && x < BuyTools_item1_X + 70 + 220 && y < BuyTools_item1_Y + 43 + 5
                        + 65) {
                    WritePoint.WritePoint_Server("2", WritePoint.b_pvp_buyboost + "e", "", "0");
                    Render_Game.buyItemSource = "e";
                    Confirm_Index = 2;
                    setStates(18);
                    toolsIndex = 1;
                }
                Is_BuyToolsBtnsPre[1] = false;

                if (x > BuyTools_item1_X + 220 && y > BuyTools_item1_Y + 5 + 130 && x < BuyTools_item1_X + 70 + 220 && y < BuyTools_item1_Y + 43 + 5
                        + 130) {
                    WritePoint.WritePoint_Server("2", WritePoint.b_pvp_buyattack + "e", "", "0");
                    Confirm_Index = 2;
                    setStates(18);
                    toolsIndex = 3;
                }
                Is_BuyToolsBtnsPre[2] = false;
                if (x > BuyTools_item1_X + 220 && y > BuyTools_item1_Y + 5 + 195
                        && x < BuyTools_item1_X + 70 + 220
                        && y < BuyTools_item1_Y + 43 + 5 + 195) {

                    if (!Is_BuyDone1) {
                        Confirm_Index = 2;
                        setStates(18);
                        toolsIndex = 4;

                        WritePoint.WritePoint_Server(
                                "2",
                                WritePoint.b_pvp_chaojiqidong,
                                "a",
                                "0");
                    }
                }
                Is_BuyToolsBtnsPre[3] = false;

                if (x > BuyTools_item1_X + 220 && y > BuyTools_item1_Y + 5 + 260
                        && x < BuyTools_item1_X + 70 + 220
                        && y < BuyTools_item1_Y + 43 + 5 + 260) {
                    if (!Is_BuyDone2) {
                        Confirm_Index = 2;
                        setStates(18);
                        toolsIndex = 5;

                        WritePoint.WritePoint_Server(
                                "2",
                                WritePoint.b_pvp_yinqingtiaoxiao,
                                "a",
                                "0");
                    }
                }
                Is_BuyToolsBtnsPre[4] = false;
            }

            if (x > pvp_jingdian_btn_lingjiang_X && y > pvp_jingdian_btn_lingjiang_Y
                    && x < pvp_jingdian_btn_lingjiang_X + 126
                    && y < pvp_jingdian_btn_lingjiang_Y + 49) {
                if (!isPageBuyPROPS) {
                    if (wonCount != 0) {
                        Confirm_Index = 18;
                        setStates(18);
                    }
                }
                Is_jingdian_lingjiangPre = false;
            } else {
                Is_jingdian_lingjiangPre = false;
            }

            if (x > pvp_jingdian_btn_kaishi_X && y > pvp_jingdian_btn_kaishi_Y
                    && x < pvp_jingdian_btn_kaishi_X + 126
                    && y < pvp_jingdian_btn_kaishi_Y + 49) {

                // No new arena round starts after six wins. The first tap opens the item page, and
                // the second tap on the same button starts the round.
                if (wonCount != 6) {
                    if (GameClient.getInstance().getUser().getStrength() > 0) {
                        if (Commons.sdInfo == null) {
                            Commons.sdInfo = new sdInfo();
                        }
                        if (!isPageBuyPROPS) {
                            if (wonCount != 6) {
                                pvpModeIndex = 1;
                                isPageBuyPROPS = true;
                                bt_item1_x_add = -370;

                                WritePoint.WritePoint_Server(
                                        "1",
                                        WritePoint.Page_pvpleiitem,
                                        "",
                                        "0");
                            }
                        } else {
                            startPvpGallant();
                            isPageBuyPROPS = false;

                            WritePoint.WritePoint_Server(
                                    "2",
                                    WritePoint.b_pvpstartleitai,
                                    wonCount + "",
                                    "0");
                        }
                    } else {
                        BuyStrongs_STATE = 13;
                        Confirm_Index = 12;
                        setStates(18);
                        showToast("体力不足");
                    }
                }

                Is_jingdian_kaishiPre = false;
            } else {
                Is_jingdian_kaishiPre = false;
            }

        } else if (getStates() == 21) {
            if (GameClient.getInstance().getUser().getTeachState() == 0) {
                if (x > pve_zhuxian_X - 23 && y > pve_zhuxian_Y && x < pve_zhuxian_X - 23 + 103
                        && y < pve_zhuxian_Y + 114) {
                    Index_StageType = 1;
                }
                if (x > MotoMain_PVEBack_X && y > MotoMain_PVEBack_Y && x < MotoMain_PVEBack_X + 170
                        && y < MotoMain_PVEBack_Y + 68) {
                    isPveBackPressed = false;
                    if (Commons.sdInfo == null) {
                        Commons.sdInfo = new sdInfo();
                    }
                    // The map id is read from sdBase by the track id returned here.
                    int trackId = selectStageTrack();
                    Commons.sdInfoSelect = Commons.sdInfo.getSd(((Track) Commons.sdBase.get(trackId))
                            .getMapId());
                    updateTrackStart(trackId);
                    if (Teach_One == 13) {
                        Teach_Three = 31;
                    }
                } else {
                    isPveBackPressed = false;
                }
            } else if (GameClient.getInstance().getUser().getTeachState() == 1
                    && CarClientManager.getInstance().getUserGuide(4)) {
                if (x > MotoMain_Add0_X && y > MotoMain_Add0_Y && x < MotoMain_Add0_X + 33 && y < MotoMain_Add0_Y + 34) {

                }
                Is_btn_add0 = false;

                if (x > MotoMain_Add0_X + 185 && y > MotoMain_Add0_Y && x < MotoMain_Add0_X + 185 + 33 && y < MotoMain_Add0_Y + 34) {

                }
                Is_btn_add1 = false;
                if (x > MotoMain_Add0_X + 340 && y > MotoMain_Add0_Y && x < MotoMain_Add0_X + 340 + 33 && y < MotoMain_Add0_Y + 34) {

                }
                Is_btn_add2 = false;
                if (x > MotoMain_BtnBack_X && y > MotoMain_BtnBack_Y && x < MotoMain_BtnBack_X + 50
                        && y < MotoMain_BtnBack_Y + 45) {
                    setStates(6);
                    ConfirmDisYAdd = -400;
                }
                Is_BtnBackPre = false;
                if (x > pve_zhuxian_X - 23 && y > pve_zhuxian_Y && x < pve_zhuxian_X - 23 + 103
                        && y < pve_zhuxian_Y + 114) {
                    MyMusic.Play_soundeffect(AddMusic.SELECT_PVEMODE);
                    Index_StageType = 1;
                }
                if (x > pve_renwu_X - 23 && y > pve_renwu_Y && x < pve_renwu_X - 23 + 103
                        && y < pve_renwu_Y + 114) {
                    MyMusic.Play_soundeffect(AddMusic.SELECT_PVEMODE);
                    Teach_Three = 32;
                    ConfirmDisYAdd = -400;
                    Index_StageType = 2;
                }
                if (x > pve_daoju_X && y > pve_daoju_Y && x < pve_daoju_X + 63
                        && y < pve_daoju_Y + 63) {
                    Confirm_Index = 2;
                    setStates(18);
                    toolsIndex = 1;
                }
                Is_daojv0Pre = false;
                if (x > pve_daoju_X + 100 && y > pve_daoju_Y && x < pve_daoju_X + 100 + 63
                        && y < pve_daoju_Y + 63) {
                    Confirm_Index = 2;
                    setStates(18);
                    toolsIndex = 2;
                }
                Is_daojv1Pre = false;
                if (x > pve_daoju_X + 200 && y > pve_daoju_Y && x < pve_daoju_X + 200 + 63
                        && y < pve_daoju_Y + 63) {
                    Confirm_Index = 2;
                    setStates(18);
                    toolsIndex = 3;
                }
                Is_daojv2Pre = false;
                if (x > MotoMain_PVEBack_X && y > MotoMain_PVEBack_Y && x < MotoMain_PVEBack_X + 170
                        && y < MotoMain_PVEBack_Y + 68) {
                    if (Index_StageType == 2) {
                        if (CarClientManager.getInstance().getShJinJq()) {
                            if (CarClientManager.getInstance().getUserBountyTickets() > 0) {
                                isPveBackPressed = false;
                                if (Commons.sdInfo == null) {
                                    Commons.sdInfo = new sdInfo();
                                }
                                int trackId = selectStageTrack();
                                Commons.sdInfoSelect = Commons.sdInfo.getSd(((Track) Commons.sdBase.get(trackId))
                                        .getMapId());
                                updateTrackStart(trackId);
                                CarClientManager.getInstance().addTickets(-1);
                                // The tutorial bounty run spends one ticket and returns at once,
                                // so the tracking code below is skipped.
                                return;
                            }
                            Confirm_Index = 13;
                            setStates(18);
                            return;
                        }
                        CarClientManager.getInstance()
                                .putBhunterTime(System.currentTimeMillis() / (1000 * 3600 * 24));
                        CarClientManager.getInstance().updateShangJin(true);
                        CarClientManager.getInstance().updateUserGuide(4);
                        Teach_Three = 33;
                        isPveBackPressed = false;
                        if (Commons.sdInfo == null) {
                            Commons.sdInfo = new sdInfo();
                        }
                        int trackId = selectStageTrack();
                        Commons.sdInfoSelect = Commons.sdInfo.getSd(trackInfo.getMapId());
                        updateTrackStart(trackId);
                        return;
                    }
                    isPveBackPressed = false;
                    if (Commons.sdInfo == null) {
                        Commons.sdInfo = new sdInfo();
                    }
                    int trackId = selectStageTrack();
                    // Starting track 3 also closes guide 4.
                    if (trackId == 3) {
                        CarClientManager.getInstance().updateUserGuide(4);
                    }
                    Commons.sdInfoSelect = Commons.sdInfo.getSd(trackInfo.getMapId());
                    updateTrackStart(trackId);
                } else {
                    isPveBackPressed = false;
                }
            } else if (IsShowChangeCar) {
                if (x >= Confirm_BtnOK_X
                        && x <= Confirm_BtnOK_X + 148
                        && y >= Confirm_BtnOK_Y
                        && y <= Confirm_BtnOK_Y + 56) {
                    if (Commons.sdInfo == null)
                        Commons.sdInfo = new sdInfo();
                    int trackId = selectStageTrack();
                    Commons.sdInfoSelect = Commons.sdInfo.getSd(trackInfo.getMapId());
                    updateTrackStart(trackId);
                    IsShowChangeCar = false;
                }
                Is_Confirmok_Pre = false;

                if (x >= Confirm_BtnCancle_X
                        && x <= Confirm_BtnCancle_X + 148
                        && y >= Confirm_BtnCancle_Y
                        && y <= Confirm_BtnCancle_Y + 56) {

                    int BuyCar = 3900;
                    if (IsEnoughBuyDia(BuyCar)) {
                        pop.showpop(MainActivity.mcontext, "加载中");
                        CarClientManager.getInstance().buyCar(8);
                        showToast("购车成功！");
                        Is_DrawLock = true;
                        WritePoint.WritePoint_Server(
                                "4",
                                "st_buycarsuccess_" + Car_Index,
                                "",
                                "0");
                        Car_Index = 8;
                        IsShowChangeCar = false;
                    } else {

                        int leftDia = BuyCar
                                - (GameClient.getInstance()
                                .getUser()
                                .getDiamond());
                        MyPayInterface.GetIntance().Pay_Common(leftDia,
                                DopayListener.GetInstance(),
                                38);
                    }
                }
                Is_Confirmcancle_Pre = false;
            } else {
                if (x > 204 && y > 10 && x < 382 && y < 52) {
                    Is_xuanzezuanshiPre = false;
                    Is_xuanzejinbiPre = true;
                    Is_xuanzelingjianPre = false;
                    lastTouchY2 = state;
                    setStates(1);
                }
                Is_btn_add0 = false;

                if (x > 391 && y > 10 && x < 569 && y < 52) {
                    Is_xuanzezuanshiPre = true;
                    Is_xuanzejinbiPre = false;
                    Is_xuanzelingjianPre = false;
                    lastTouchY2 = state;
                    setStates(1);
                }
                Is_btn_add1 = false;
                if (x > MotoMain_Lingjian_X && y > 10 && x < MotoMain_Lingjian_X + 120 && y < 52) {
                    Is_xuanzezuanshiPre = false;
                    Is_xuanzejinbiPre = false;
                    Is_xuanzelingjianPre = true;
                    lastTouchY2 = state;
                    setStates(1);
                }
                Is_btn_add2 = false;
                if (x > MotoMain_BtnBack_X && y > MotoMain_BtnBack_Y && x < MotoMain_BtnBack_X + 50
                        && y < MotoMain_BtnBack_Y + 45) {
                    setStates(6);
                }
                Is_BtnBackPre = false;
                if (x > pve_zhuxian_X - 23 && y > pve_zhuxian_Y && x < pve_zhuxian_X - 23 + 103
                        && y < pve_zhuxian_Y + 114) {
                    MyMusic.Play_soundeffect(AddMusic.SELECT_PVEMODE);
                    Index_StageType = 1;
                    WritePoint.WritePoint_Server("2", WritePoint.b_pvemain, "", "0");
                }
                if (x > pve_renwu_X - 23 && y > pve_renwu_Y && x < pve_renwu_X - 23 + 103
                        && y < pve_renwu_Y + 114) {
                    MyMusic.Play_soundeffect(AddMusic.SELECT_PVEMODE);
                    Index_StageType = 2;
                    WritePoint.WritePoint_Server("2", WritePoint.b_pvemoney, "", "0");
                }
                if (hasLantuStage && x > pve_lantuMode_X - 23 && y > pve_lantuMode_Y
                        && x < pve_lantuMode_X - 23 + 103 && y < pve_lantuMode_Y + 114) {
                    MyMusic.Play_soundeffect(AddMusic.SELECT_PVEMODE);
                    Index_StageType = 3;
                    WritePoint.WritePoint_Server("2", WritePoint.b_pvebluemap, "", "0");
                }
                if (x > pve_daoju_X && y > pve_daoju_Y && x < pve_daoju_X + 63 && y < pve_daoju_Y + 63) {
                    WritePoint.WritePoint_Server("2", WritePoint.b_pvebuyboost, "", "0");
                    Confirm_Index = 2;
                    setStates(18);
                    toolsIndex = 1;
                }
                Is_daojv0Pre = false;
                if (x > pve_daoju_X + 100 && y > pve_daoju_Y && x < pve_daoju_X + 100 + 63
                        && y < pve_daoju_Y + 63) {
                    WritePoint.WritePoint_Server("2", WritePoint.b_pvebuymill, "", "0");
                    Render_Game.buyItemSource = "d";
                    Confirm_Index = 2;
                    setStates(18);
                    toolsIndex = 2;
                }
                Is_daojv1Pre = false;
                if (x > pve_daoju_X + 200 && y > pve_daoju_Y && x < pve_daoju_X + 200 + 63
                        && y < pve_daoju_Y + 63) {
                    WritePoint.WritePoint_Server("2", WritePoint.b_pvebuyattack, "", "0");
                    Render_Game.buyItemSource = "d";
                    Confirm_Index = 2;
                    setStates(18);
                    toolsIndex = 3;
                }
                Is_daojv2Pre = false;
                if (x > MotoMain_PVEBack_X && y > MotoMain_PVEBack_Y && x < MotoMain_PVEBack_X + 170
                        && y < MotoMain_PVEBack_Y + 68) {
                    if (Index_StageType == 2) {
                        // When the gold event is active, the bounty button starts the server
                        // activity instead of the local run.
                        if (Is_OpenGoldGameActivity) {
                            if (GameClient.getInstance().checkNet()) {
                                pop.showpop(MainActivity.mcontext, "加载中....");
                                CarClientManager.getInstance().motoBhActivityStart();
                                return;
                            }
                            showToast("请检查网络");
                            return;
                        }
                        if (CarClientManager.getInstance().getShJinJq()) {
                            if (CarClientManager.getInstance().getUserBountyTickets() > 0) {
                                isPveBackPressed = false;
                                if (Commons.sdInfo == null) {
                                    Commons.sdInfo = new sdInfo();
                                }
                                int trackId = selectStageTrack();
                                Commons.sdInfoSelect = Commons.sdInfo.getSd(trackInfo.getMapId());
                                updateTrackStart(trackId);
                                CarClientManager.getInstance().addTickets(-1);
                                WritePoint.WritePoint_Server("2", WritePoint.b_pvegomoney, "", "0");
                                return;
                            }
                            Confirm_Index = 13;
                            setStates(18);
                            WritePoint.WritePoint_Server("2", WritePoint.b_pvebuyShangjinling, "", "0");
                            return;
                        }
                        CarClientManager.getInstance()
                                .putBhunterTime(System.currentTimeMillis() / (1000 * 3600 * 24));
                        CarClientManager.getInstance().updateShangJin(true);
                        WritePoint.WritePoint_Server("2", WritePoint.b_pvegomoney, "", "0");
                        isPveBackPressed = false;
                        if (Commons.sdInfo == null) {
                            Commons.sdInfo = new sdInfo();
                        }
                        int trackId = selectStageTrack();
                        Commons.sdInfoSelect = Commons.sdInfo.getSd(trackInfo.getMapId());
                        updateTrackStart(trackId);
                        return;
                    }
                    isPveBackPressed = false;
                    if (Index_StageType == 1) {
                        // The buy-car prompt appears at most once per track. IsAlreadyShowBuyCar
                        // is indexed by track id.
                        if (getStageTrack().getCompetitiveForce() - UserCarManager.getInstance().getUserCar(Car_Index)
                                .getCarCompetitiveForce() > 0
                                && !Commons.IsAlreadyShowBuyCar[getStageTrack().getTrackId()]) {
                            Commons.IsAlreadyShowBuyCar[getStageTrack().getTrackId()] = true;
                            IsShowChangeCar = true;
                        } else {
                            if (Commons.sdInfo == null) {
                                Commons.sdInfo = new sdInfo();
                            }
                            int trackId = selectStageTrack();
                            Commons.sdInfoSelect = Commons.sdInfo.getSd(trackInfo.getMapId());
                            updateTrackStart(trackId);
                        }
                    } else {
                        if (Commons.sdInfo == null) {
                            Commons.sdInfo = new sdInfo();
                        }
                        int trackId = selectStageTrack();
                        Commons.sdInfoSelect = Commons.sdInfo.getSd(trackInfo.getMapId());
                        updateTrackStart(trackId);
                    }
                    // The level label is zero-padded to three digits, e.g. 7 becomes "007" and 42
                    // becomes "042".
                    if (selectStageTrack() < 10) {
                        WritePoint.WritePoint_Server("2", WritePoint.b_pvemain_level, "00" + selectStageTrack(), "0");
                    } else if (selectStageTrack() >= 10 && selectStageTrack() < 100) {
                        WritePoint.WritePoint_Server("2", WritePoint.b_pvemain_level, "0" + selectStageTrack(), "0");
                    } else if (selectStageTrack() >= 100) {
                        WritePoint.WritePoint_Server("2", WritePoint.b_pvemain_level, "" + selectStageTrack(), "0");
                    }
                    if (Index_StageType == 3) {
                        WritePoint.WritePoint_Server("2", WritePoint.b_pvegobluemap, "" + lantuIndex, "0");
                    }
                } else {
                    isPveBackPressed = false;
                }
            }
        } else if (getStates() == 24) {
            if (x > 204 && y > 10 && x < 382 && y < 52) {
                Is_xuanzezuanshiPre = false;
                Is_xuanzejinbiPre = true;
                lastTouchY2 = state;
                setStates(1);//进入商店
            }
            Is_btn_add0 = false;

            if (x > 391 && y > 10 && x < 569 && y < 52) {
                Is_xuanzezuanshiPre = true;
                Is_xuanzejinbiPre = false;
                lastTouchY2 = state;
                setStates(1);//进入商店
            }
            Is_btn_add1 = false;
            if (x > MotoMain_Lingjian_X && y > 10 && x < MotoMain_Lingjian_X + 120 && y < 52) {
                Is_xuanzezuanshiPre = false;
                Is_xuanzejinbiPre = false;
                Is_xuanzelingjianPre = true;
                lastTouchY2 = state;
                setStates(1);//进入商店
            }
            Is_btn_add2 = false;

            if (isPageBuyPROPS) {
                if (x > BuyTools_item1_X + 220 && y > BuyTools_item1_Y + 5 && x < BuyTools_item1_X + 70 + 220 && y < BuyTools_item1_Y + 43 + 5) {
                    WritePoint.WritePoint_Server("2", WritePoint.b_pvp_buymill + "f", "", "0");
                    Render_Game.buyItemSource = "f";
                    Confirm_Index = 2;
                    setStates(18);
                    toolsIndex = 2;
                }
                Is_BuyToolsBtnsPre[0] = false;

                if (x > BuyTools_item1_X + 220 && y > BuyTools_item1_Y + 5 + 65 && x < BuyTools_item1_X + 70 + 220 && y < BuyTools_item1_Y + 43 + 5
                        + 65) {
                    WritePoint.WritePoint_Server("2", WritePoint.b_pvp_buyboost + "f", "", "0");
                    Render_Game.buyItemSource = "f";
                    Confirm_Index = 2;
                    setStates(18);
                    toolsIndex = 1;
                }
                Is_BuyToolsBtnsPre[1] = false;

                if (x > BuyTools_item1_X + 220 && y > BuyTools_item1_Y + 5 + 130 && x < BuyTools_item1_X + 70 + 220 && y < BuyTools_item1_Y + 43 + 5
                        + 130) {
                    WritePoint.WritePoint_Server("2", WritePoint.b_pvp_buyattack + "f", "", "0");
                    Confirm_Index = 2;
                    setStates(18);
                    toolsIndex = 3;
                }
                Is_BuyToolsBtnsPre[2] = false;
                if (x > BuyTools_item1_X + 220 && y > BuyTools_item1_Y + 5 + 195
                        && x < BuyTools_item1_X + 70 + 220
                        && y < BuyTools_item1_Y + 43 + 5 + 195) {

                    if (!Is_BuyDone1) {
                        Confirm_Index = 2;
                        setStates(18);
                        toolsIndex = 4;

                        WritePoint.WritePoint_Server(
                                "2",
                                WritePoint.b_pvp_chaojiqidong,
                                "b",
                                "0");
                    }
                }
                Is_BuyToolsBtnsPre[3] = false;

                if (x > BuyTools_item1_X + 220 && y > BuyTools_item1_Y + 5 + 260
                        && x < BuyTools_item1_X + 70 + 220
                        && y < BuyTools_item1_Y + 43 + 5 + 260) {
                    if (!Is_BuyDone2) {
                        Confirm_Index = 2;
                        setStates(18);
                        toolsIndex = 5;

                        WritePoint.WritePoint_Server(
                                "2",
                                WritePoint.b_pvp_yinqingtiaoxiao,
                                "b",
                                "0");
                    }
                }
                Is_BuyToolsBtnsPre[4] = false;
            }

            if (x > MotoMain_BtnBack_X && y > MotoMain_BtnBack_Y && x < MotoMain_BtnBack_X + 50 && y < MotoMain_BtnBack_Y + 45) {
                setStates(22);
                isPageBuyPROPS = false;
            }
            Is_BtnBackPre = false;

            if (x > pvp_jingdian_btn_kaishi_X && y > pvp_jingdian_btn_kaishi_Y
                    && x < pvp_jingdian_btn_kaishi_X + 126
                    && y < pvp_jingdian_btn_kaishi_Y + 49) {
                if (Commons.sdInfo == null) {
                    Commons.sdInfo = new sdInfo();
                }

                if (!isPageBuyPROPS) {
                    pvpModeIndex = 2;

                    isPageBuyPROPS = true;
                    bt_item1_x_add = -370;
                    WritePoint.WritePoint_Server("1", WritePoint.Page_pvpfeiitem, "", "0");
                } else if (CarClientManager.getInstance().getIsVipUser()) {
                    if (GameClient.getInstance().getUser().getDiamond() >= 170) {
                        WritePoint.WritePoint_Server("2", WritePoint.b_pvpstartfeiche, "", "0");
                        setStates(25);
                        flagS = false;
                        goldGameFlag = false;
                        isMatching = true;
                        CarClientManager.getInstance().pvpSpeedChallengeStart();
                        isPageBuyPROPS = false;
                        CarClientManager.getInstance().addDiamond(-170);
                    } else if (MainActivity.IsMobileMM) {
                        // On the MM channel the shortfall is shown in dialog 23 before payment,
                        // e.g. 188 - 50 = 138 diamonds.
                        diamondShortfall = 170 - GameClient.getInstance().getUser().getDiamond();
                        MyPayInterface.GetIntance();
                        goldPackIndex = MyPayInterface.GetMoney(diamondShortfall);
                        Confirm_Index = 23;
                        setStates(18);
                    } else {
                        WritePoint.WritePoint_Server("2", WritePoint.b_pvpstartfeiche, "", "1");
                        int leftDia = 170 - (GameClient.getInstance().getUser().getDiamond());
                        MyPayInterface.GetIntance().Pay_Common(leftDia);
                    }
                } else if (GameClient.getInstance().getUser().getDiamond() >= 188) {
                    WritePoint.WritePoint_Server("2", WritePoint.b_pvpstartfeiche, "", "0");
                    setStates(25);
                    flagS = false;
                    goldGameFlag = false;
                    isMatching = true;
                    CarClientManager.getInstance().pvpSpeedChallengeStart();
                    isPageBuyPROPS = false;
                    CarClientManager.getInstance().addDiamond(-188);
                } else if (MainActivity.IsMobileMM) {
                    diamondShortfall = 188 - GameClient.getInstance().getUser().getDiamond();
                    MyPayInterface.GetIntance();
                    goldPackIndex = MyPayInterface.GetMoney(diamondShortfall);
                    Confirm_Index = 23;
                    setStates(18);
                } else {
                    WritePoint.WritePoint_Server("2", WritePoint.b_pvpstartfeiche, "", "1");
                    int leftDia = 188 - (GameClient.getInstance().getUser().getDiamond());
                    MyPayInterface.GetIntance().Pay_Common(leftDia);
                }
                Is_jingdian_kaishiPre = false;
            } else {
                Is_jingdian_kaishiPre = false;
            }

        } else if (getStates() == 25) {

            if (x > MotoMain_Add0_X && y > MotoMain_Add0_Y && x < MotoMain_Add0_X + 33 && y < MotoMain_Add0_Y + 34) {

            }
            Is_btn_add0 = false;

            if (x > MotoMain_Add0_X + 185 && y > MotoMain_Add0_Y && x < MotoMain_Add0_X + 185 + 33 && y < MotoMain_Add0_Y + 34) {

            }
            Is_btn_add1 = false;
            if (x > MotoMain_Add0_X + 340 && y > MotoMain_Add0_Y && x < MotoMain_Add0_X + 340 + 33 && y < MotoMain_Add0_Y + 34) {

            }
            Is_btn_add2 = false;

            if (x > MotoMain_BtnBack_X && y > MotoMain_BtnBack_Y && x < MotoMain_BtnBack_X + 50 && y < MotoMain_BtnBack_Y + 45) {
                setStates(6);
            }
            Is_BtnBackPre = false;

            if (x > pvp_pipei_btn_X && y > pvp_pipei_btn_Y && x < pvp_pipei_btn_X + 123 && y < pvp_pipei_btn_Y + 46 && flagS) {
                setStates(24);
            }

            hasTouchDown = false;
            if (x > pvp_pipei_btn_X && y > pvp_pipei_btn_Y && x < pvp_pipei_btn_X + 123 && y < pvp_pipei_btn_Y + 46 && isMatching) {
                setStates(24);
                hasTouchUp = false;
            } else {
                hasTouchUp = false;
            }

        } else if (getStates() == 16) {

        } else if (getStates() == 18) {
            if (Confirm_Index == 0)// 退出游戏
            {
                // The exit dialog puts OK 115 pixels left and cancel 115 pixels right of
                // Confirm_BtnOK_X.
                if (x >= Confirm_BtnOK_X - 115 && x <= Confirm_BtnOK_X - 115 + 116 && y >= Confirm_BtnOK_Y && y <= Confirm_BtnOK_Y + 43) {
                    Is_Confirmok_Pre = false;
                    MessageManager.getInstance().postMsg("tuichu", "");
                    MainActivity.exit_All();
                } else {
                    Is_Confirmok_Pre = false;
                }
                if (x >= Confirm_BtnOK_X + 115 && x <= Confirm_BtnOK_X + 115 + 116 && y >= Confirm_BtnOK_Y && y <= Confirm_BtnOK_Y + 43) {
                    Is_ConfirmYBack = true;
                    Is_Confirmcancle_Pre = false;
                } else {
                    Is_Confirmcancle_Pre = false;
                }
            } else if (Confirm_Index == 1) {
                if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 116 && y >= Confirm_BtnOK_Y && y <= Confirm_BtnOK_Y + 43) {
                    if (!MainActivity.IsMobileMM) {
                        UpdateBuyCar(Car_Index);
                    }
                    Is_ConfirmYBack = true;
                }
                Is_Confirmok_Pre = false;
                if (x >= Confirm_BtnCancle_X && x <= Confirm_BtnCancle_X + 30
                        && y >= Confirm_BtnCancle_Y
                        && y <= Confirm_BtnCancle_Y + 30) {
                    Is_ConfirmYBack = true;
                    Is_Confirmcancle_Pre = false;
                } else {
                    Is_Confirmcancle_Pre = false;
                }

            } else if (Confirm_Index == 2) { //道具
                // Once the dialog has started closing, further taps are ignored.
                if (!Is_ConfirmYBack) {

                    if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 116
                            && y >= Confirm_BtnOK_Y && y <= Confirm_BtnOK_Y + 43) {

                        // IsExchangeGold 1 first exchanges gold, 100 for toolsIndex 4 and 5 and
                        // 200 for the rest, then buys the item. It is cleared before the purchase.
                        if (IsExchangeGold == 1) {
                            if (toolsIndex != 4 && toolsIndex != 5) {
                                CarClientManager.getInstance().exchangeGold(200);
                            } else {
                                CarClientManager.getInstance().exchangeGold(100);
                            }
                            IsExchangeGold = 0;
                            buyItem(toolsIndex);
                        } else if (IsExchangeGold == 2) {
                            buyMileagePack(toolsIndex);
                        } else {
                            buyItem(toolsIndex);
                        }
                        Is_Confirmok_Pre = false;
                    } else {
                        Is_Confirmok_Pre = false;
                    }
                    if (x >= Confirm_BtnCancle_X && x <= Confirm_BtnCancle_X + 30 && y >= Confirm_BtnCancle_Y && y <= Confirm_BtnCancle_Y + 30) {
                        if (IsExchangeGold != 0) {
                            IsExchangeGold = 0;
                        }
                        Is_ConfirmYBack = true;
                        Is_Confirmcancle_Pre = false;
                    } else {
                        Is_Confirmcancle_Pre = false;
                    }
                }
            } else if (Confirm_Index == 3) {
                if (x >= Confirm_BtnOK_X
                        && x <= Confirm_BtnOK_X + 265
                        && y >= Confirm_BtnOK_Y
                        && y <= Confirm_BtnOK_Y + 50) {
                    if (IsEnoughBuyDia(3600)) {
                        ExchangeTools.GetInstance().ExchangeGold(3600);
                        Is_ConfirmYBack = true;
                        WritePoint.WritePoint_Server(
                                "4",
                                WritePoint.st_usedimbuycoin,
                                (NeedMoney / 100) + "",
                                "0");
                    } else {
                        diamondShortfall = GetDiammod(NeedMoney)
                                - GameClient.getInstance().getUser()
                                .getDiamond();
                        MyPayInterface.GetIntance();
                        goldPackIndex = MyPayInterface.GetMoney(diamondShortfall);

                        if (MainActivity.isDetailConfirm) {
                            // the first tap only arms the purchase, the second one pays
                            if (isDetailConfirmPending) {
                                // Shortfalls up to the sixth Dialmmod tier use the common payment.
                                // Larger ones use the other payment path.
                                if (diamondShortfall <= MyPayCommons.Dialmmod[5]) {
                                    MyPayInterface.GetIntance().Pay_Common(diamondShortfall);
                                } else {
                                    MyPayInterface.GetIntance().PayCommons_ForAlipy(diamondShortfall,
                                            null, 0);
                                }
                            }
                            isDetailConfirmPending = true;
                        } else {
                            if (diamondShortfall <= MyPayCommons.Dialmmod[5]) {
                                MyPayInterface.GetIntance().Pay_Common(diamondShortfall);
                            } else {
                                MyPayInterface.GetIntance().PayCommons_ForAlipy(
                                        diamondShortfall, null, 0);
                            }
                        }
                    }
                    Is_Confirmok_Pre = false;
                } else {
                    Is_Confirmok_Pre = false;
                }
                if (x >= Confirm_BtnCancle_X
                        && x <= Confirm_BtnCancle_X + 30
                        && y >= Confirm_BtnCancle_Y
                        && y <= Confirm_BtnCancle_Y + 30) {
                    Is_ConfirmYBack = true;
                    isDetailConfirmPending = false;
                    Is_Confirmcancle_Pre = false;
                } else {
                    Is_Confirmcancle_Pre = false;
                }
            } else if (Confirm_Index == 4) {
                if (x >= Confirm_BtnOK_X
                        && x <= Confirm_BtnOK_X + 212
                        && y >= Confirm_BtnOK_Y
                        && y <= Confirm_BtnOK_Y + 50) {
                    if (componentToBuy == 390) {
                        if (CarClientManager.getInstance().getUser()
                                .getDiamond() >= 3600) {
                            ExchangeTools.GetInstance().ExchangeComent(3600);
                            Is_ConfirmYBack = true;
                        } else {
                            MyPayInterface.GetIntance().Pay_Common(3600);
                        }
                    }
                    WritePoint.WritePoint_Server(
                            "4",
                            WritePoint.st_usedimbuylingjian,
                            (componentToBuy * 10) + "",
                            "0");
                }
                Is_Confirmok_Pre = false;
                if (x >= Confirm_BtnCancle_X
                        && x <= Confirm_BtnCancle_X + 30
                        && y >= Confirm_BtnCancle_Y
                        && y <= Confirm_BtnCancle_Y + 30) {
                    Is_ConfirmYBack = true;
                }
                Is_Confirmcancle_Pre = false;
                if (x >= moreSpecialDealX
                        && x <= moreSpecialDealX + 102
                        && y >= moreSpecialDealY
                        && y <= moreSpecialDealY + 39) {

                    Is_xuanzezuanshiPre = false;
                    Is_xuanzejinbiPre = false;
                    Is_xuanzelingjianPre = true;
                    lastTouchY2 = buyItemType;
                    setStates(1);
                    is_MSD = false;
                } else {
                    is_MSD = false;
                }
            } else if (Confirm_Index == 5) {
                if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 116
                        && y >= Confirm_BtnOK_Y
                        && y <= Confirm_BtnOK_Y + 43) {

                    Is_ConfirmYBack = true;

                }
                Is_Confirmok_Pre = false;
                if (x >= Confirm_BtnCancle_X
                        && x <= Confirm_BtnCancle_X + 30
                        && y >= Confirm_BtnCancle_Y
                        && y <= Confirm_BtnCancle_Y + 30) {
                    Is_ConfirmYBack = true;
                    Is_Confirmcancle_Pre = false;
                } else {
                    Is_Confirmcancle_Pre = false;
                }

            } else if (Confirm_Index == 6)// 头像
            {
                for (int i = 0; i < 4; i++) {
                    if (x > confirm_BackX + 33 + i * 110
                            && y > confirm_BackY + 75 && x < confirm_BackX + 33 + i * 110 + 91
                            && y < confirm_BackY + 75 + 91) {
                        SelctIconIndex = i;
                    }
                }
                if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 116
                        && y >= Confirm_BtnOK_Y
                        && y <= Confirm_BtnOK_Y + 43) {
                    uploadAvatar();

                }
                Is_Confirmok_Pre = false;
                if (x >= Confirm_BtnCancle_X
                        && x <= Confirm_BtnCancle_X + 30
                        && y >= Confirm_BtnCancle_Y
                        && y <= Confirm_BtnCancle_Y + 30) {
                    Is_ConfirmYBack = true;
                    Is_Confirmcancle_Pre = false;
                } else {
                    Is_Confirmcancle_Pre = false;
                }
            } else if (Confirm_Index == 7) {
                if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 116
                        && y >= Confirm_BtnOK_Y
                        && y <= Confirm_BtnOK_Y + 43) {

                    Is_ConfirmYBack = true;

                }
                Is_Confirmok_Pre = false;
                if (x >= Confirm_BtnCancle_X
                        && x <= Confirm_BtnCancle_X + 30
                        && y >= Confirm_BtnCancle_Y
                        && y <= Confirm_BtnCancle_Y + 30) {
                    Is_ConfirmYBack = true;
                    Is_Confirmcancle_Pre = false;
                } else {
                    Is_Confirmcancle_Pre = false;
                }

            } else if (Confirm_Index == 8) {
                if (x >= Confirm_BtnOK_X
                        && x <= Confirm_BtnOK_X + 116
                        && y >= Confirm_BtnOK_Y
                        && y <= Confirm_BtnOK_Y + 43) {
                    setStates(buyItemType);
                    Is_Confirmok_Pre = false;
                } else {
                    Is_Confirmok_Pre = false;
                }
            } else if (Confirm_Index == 9) {
                if (x >= Confirm_BtnOK_X
                        && x <= Confirm_BtnOK_X + 116
                        && y >= Confirm_BtnOK_Y
                        && y <= Confirm_BtnOK_Y + 43) {
                    setStates(buyItemType);
                    Is_Confirmok_Pre = false;
                } else {
                    Is_Confirmok_Pre = false;
                }
            } else if (Confirm_Index == 10) {
                if (x >= Confirm_BtnOK_X
                        && x <= Confirm_BtnOK_X + 116
                        && y >= Confirm_BtnOK_Y
                        && y <= Confirm_BtnOK_Y + 43) {
                    setStates(buyItemType);
                }
                Is_Confirmok_Pre = false;
                if (x >= Confirm_BtnCancle_X
                        && x <= Confirm_BtnCancle_X + 30
                        && y >= Confirm_BtnCancle_Y
                        && y <= Confirm_BtnCancle_Y + 30) {
                    setStates(buyItemType);
                    Is_Confirmcancle_Pre = false;
                } else {
                    Is_Confirmcancle_Pre = false;
                }
            } else if (Confirm_Index == 11) {

                if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 116
                        && y >= Confirm_BtnOK_Y
                        && y <= Confirm_BtnOK_Y + 43) {

                    Intent intent = new Intent("android.settings.AIRPLANE_MODE_SETTINGS");
                    MainActivity.mcontext.startActivity(intent);
                }
                Is_Confirmok_Pre = false;
                if (x >= Confirm_BtnCancle_X
                        && x <= Confirm_BtnCancle_X + 30
                        && y >= Confirm_BtnCancle_Y
                        && y <= Confirm_BtnCancle_Y + 30) {
                    setStates(buyItemType);
                    Is_Confirmcancle_Pre = false;
                } else {
                    Is_Confirmcancle_Pre = false;
                }
            } else if (Confirm_Index == 12) {
                if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 116
                        && y >= Confirm_BtnOK_Y
                        && y <= Confirm_BtnOK_Y + 43) {
                    WritePoint.WritePoint_Server("2", WritePoint.b_pvp_buytili, "", "0");
                    BuyStrongs(BuyStrongIndex);
                }
                Is_Confirmok_Pre = false;
                if (x >= Confirm_BtnCancle_X
                        && x <= Confirm_BtnCancle_X + 30
                        && y >= Confirm_BtnCancle_Y
                        && y <= Confirm_BtnCancle_Y + 30) {
                    Is_ConfirmYBack = true;
                    Is_Confirmcancle_Pre = false;
                } else {
                    Is_Confirmcancle_Pre = false;
                }
            } else if (Confirm_Index == 13) {
                if (x >= Confirm_BtnOK_X
                        && x <= Confirm_BtnOK_X + 116
                        && y >= Confirm_BtnOK_Y
                        && y <= Confirm_BtnOK_Y + 43) {
                    buyBountyTickets();
                }
                Is_Confirmok_Pre = false;
                if (x >= Confirm_BtnCancle_X
                        && x <= Confirm_BtnCancle_X + 30
                        && y >= Confirm_BtnCancle_Y
                        && y <= Confirm_BtnCancle_Y + 30) {
                    Is_ConfirmYBack = true;
                    Is_Confirmcancle_Pre = false;
                } else {
                    Is_Confirmcancle_Pre = false;
                }

            } else if (Confirm_Index == 14) {
                if (x > 340 && y > 395 && x < 475 && y < 455) {
                    hasUnclaimedReward = false;
                    CarClientManager.getInstance().pvpSpeedChallengeReward();
                    Is_ConfirmYBack = true;
                    Is_ResultBtnQueding = false;
                } else {
                    Is_ResultBtnQueding = false;
                }
            } else if (Confirm_Index == 15) {
                if (x >= Confirm_BtnOK_X
                        && x <= Confirm_BtnOK_X + 116
                        && y >= Confirm_BtnOK_Y
                        && y <= Confirm_BtnOK_Y + 43) {
                    Is_ConfirmYBack = true;
                    if (Is_xuanzejinbiPre) {
                        ExchangeTools
                                .GetInstance()
                                .ExchangeGold(
                                        Dia_goumai);
                        WritePoint.WritePoint_Server(
                                "4",
                                WritePoint.st_shopc,
                                Dia_goumai + "",
                                "0");
                    } else if (Is_xuanzelingjianPre) {
                        ExchangeTools
                                .GetInstance()
                                .ExchangeComentPack(
                                        Dia_goumai);
                        WritePoint.WritePoint_Server(
                                "4",
                                WritePoint.st_shopcom,
                                Dia_goumai + "",
                                "0");
                    }
                    Is_Confirmok_Pre = false;
                } else {
                    Is_Confirmok_Pre = false;
                }
                if (x >= Confirm_BtnCancle_X
                        && x <= Confirm_BtnCancle_X + 30
                        && y >= Confirm_BtnCancle_Y
                        && y <= Confirm_BtnCancle_Y + 30) {
                    Is_ConfirmYBack = true;
                    Is_Confirmcancle_Pre = false;
                } else {
                    Is_Confirmcancle_Pre = false;
                }

            } else if (Confirm_Index == 16) {
                if (x >= Confirm_BtnOK_X
                        && x <= Confirm_BtnOK_X + 116
                        && y >= Confirm_BtnOK_Y
                        && y <= Confirm_BtnOK_Y + 43) {
                    setStates(buyItemType);
                }
                Is_Confirmok_Pre = false;
                if (x >= Confirm_BtnCancle_X
                        && x <= Confirm_BtnCancle_X + 30
                        && y >= Confirm_BtnCancle_Y
                        && y <= Confirm_BtnCancle_Y + 30) {
                    setStates(buyItemType);
                    Is_Confirmcancle_Pre = false;
                } else {
                    Is_Confirmcancle_Pre = false;
                }
            } else if (Confirm_Index == 17) {
                if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 116
                        && y >= Confirm_BtnOK_Y
                        && y <= Confirm_BtnOK_Y + 43) {

                    Is_ConfirmYBack = true;

                }
                Is_Confirmok_Pre = false;
                if (x >= Confirm_BtnCancle_X
                        && x <= Confirm_BtnCancle_X + 30
                        && y >= Confirm_BtnCancle_Y
                        && y <= Confirm_BtnCancle_Y + 30) {
                    Is_ConfirmYBack = true;
                    Is_Confirmcancle_Pre = false;
                } else {
                    Is_Confirmcancle_Pre = false;
                }
            } else if (Confirm_Index == 18) {
                if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 116
                        && y >= Confirm_BtnOK_Y
                        && y <= Confirm_BtnOK_Y + 43) {
                    CarClientManager.getInstance().pvpRewardLeave();
                    setStates(6);
                }
                Is_Confirmok_Pre = false;
                if (x >= Confirm_BtnCancle_X
                        && x <= Confirm_BtnCancle_X + 30
                        && y >= Confirm_BtnCancle_Y
                        && y <= Confirm_BtnCancle_Y + 30) {
                    Is_ConfirmYBack = true;
                    Is_Confirmcancle_Pre = false;
                } else {
                    Is_Confirmcancle_Pre = false;
                }
            } else if (Confirm_Index == 19) {
                if (x >= carImageWidth + 159 && x <= carImageWidth + 159 + 116 && y >= carImageHeight + 159
                        && y <= carImageHeight + 159 + 43) {
                    Is_ConfirmYBack = true;
                    Is_Confirmok_Pre = false;
                } else {
                    Is_Confirmok_Pre = false;
                }
            } else if (Confirm_Index == 20)// 礼包
            {
                if (x >= confirm_Get_X && x <= confirm_Get_X + 260 && y >= confirm_Get_Y && y <= confirm_Get_Y + 48) {
                    MyPayInterface.GetIntance().PayCommon_ItemGift(9, DopayListener.GetInstance(), 27);
                    Is_Confirmok_Pre = false;
                    setStates(buyItemType);
                } else {
                    Is_Confirmok_Pre = false;
                }
                if (x >= Confirm_BtnCancle_X && x <= Confirm_BtnCancle_X + 30 && y >= Confirm_BtnCancle_Y
                        && y <= Confirm_BtnCancle_Y + 30) {
                    Is_Confirmcancle_Pre = false;
                    Is_ConfirmYBack = true;
                } else {
                    Is_Confirmcancle_Pre = false;
                }
                if (x >= CS_confirm_X && x <= CS_confirm_X + 116 && y >= CS_Confirm_y && y <= CS_Confirm_y + 56) {
                    is_View_CS_Confirm = true;
                    Is_ConfirmYBack = true;
                    is_CS_Confirm_Pre = false;
                } else {
                    is_CS_Confirm_Pre = false;
                }
            } else if (Confirm_Index == 21)// 活动礼包
            {
                if (x >= confirm_Get_X && x <= confirm_Get_X + 260 && y >= confirm_Get_Y && y <= confirm_Get_Y + 48) {
                    WritePoint.WritePoint_Server("2", WritePoint.b_gameover_29bgift, "", "0");
                    if (GameClient.getInstance().getUser().getDiamond() >= 7600) {
                        CarClientManager.getInstance().addDiamond(-7600);
                        CarClientManager.getInstance().getDiscountCar(10);
                        Car_Index = 10;
                        UserInfo.getInstance().SetUserCarInfo(UserCarManager.getInstance().getUserCarList());
                        ChangeUserCar(Car_Index);
                        CarClientManager.getInstance().addGold(99000);
                        CarClientManager.getInstance().addChongCiProps(20);
                    } else {
                        MyPayInterface.GetIntance().PayCommon_ItemGift(5, DopayListener.GetInstance(), 28);
                    }
                    Is_Confirmok_Pre = false;
                    setStates(buyItemType);
                } else {
                    Is_Confirmok_Pre = false;
                }

                if (x >= Confirm_BtnCancle_X
                        && x <= Confirm_BtnCancle_X + 30
                        && y >= Confirm_BtnCancle_Y
                        && y <= Confirm_BtnCancle_Y + 30) {
                    Is_Confirmcancle_Pre = false;
                    Is_ConfirmYBack = true;
                } else {
                    Is_Confirmcancle_Pre = false;
                }
                if (x >= CS_confirm_X && x <= CS_confirm_X + 116
                        && y >= CS_Confirm_y && y <= CS_Confirm_y + 56) {
                    is_View_CS_Confirm = true;
                    Is_ConfirmYBack = true;
                    is_CS_Confirm_Pre = false;
                } else {
                    is_CS_Confirm_Pre = false;
                }
            } else if (Confirm_Index == 22) {
                // Each product can be bought from its button or from the card area 220 pixels
                // above it.
                for (int i = 0; i < ConIcon.length; i++) {
                    if (x >= ConfIconX + ConfIconDisX * i
                            && x <= ConfIconX + ConfIconDisX * i + 180
                            && y >= ConfIconY && y <= ConfIconY + 40) {
                        payProduct(i);
                    }
                    ConIcon[i] = false;

                    if (x >= ConfIconX + ConfIconDisX * i
                            && x <= ConfIconX + ConfIconDisX * i + 180
                            && y >= ConfIconY - 220
                            && y <= ConfIconY - 220 + 206) {
                        payProduct(i);
                    }
                }
                if (x >= Confirm_BtnCancle_X
                        && x <= Confirm_BtnCancle_X + 30
                        && y >= Confirm_BtnCancle_Y
                        && y <= Confirm_BtnCancle_Y + 30) {
                    Is_ConfirmYBack = true;
                    Is_Confirmcancle_Pre = false;
                } else {
                    Is_Confirmcancle_Pre = false;
                }
            } else if (Confirm_Index == 23) {
                if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 116
                        && y >= Confirm_BtnOK_Y
                        && y <= Confirm_BtnOK_Y + 43) {
                    if (diamondShortfall <= MyPayCommons.Dialmmod[5]) {
                        MyPayInterface.GetIntance().Pay_Common(
                                diamondShortfall);
                    } else {
                        MyPayInterface.GetIntance().PayCommons_ForAlipy(
                                diamondShortfall, null, 0);
                    }
                    Is_Confirmok_Pre = false;
                } else {
                    Is_Confirmok_Pre = false;
                }
                if (x >= Confirm_BtnCancle_X
                        && x <= Confirm_BtnCancle_X + 30
                        && y >= Confirm_BtnCancle_Y
                        && y <= Confirm_BtnCancle_Y + 30) {
                    Is_ConfirmYBack = true;
                    Is_Confirmcancle_Pre = false;
                } else {
                    Is_Confirmcancle_Pre = false;
                }
            } else if (Confirm_Index == 24) {
                if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 250
                        && y >= Confirm_BtnOK_Y
                        && y <= Confirm_BtnOK_Y + 50) {
                    MyPayInterface.GetIntance().PayCommon_ItemGift(5, DopayListener.GetInstance(), 32);
                    setStates(buyItemType);
                }
                Is_Confirmok_Pre = false;
                if (x >= Confirm_BtnCancle_X
                        && x <= Confirm_BtnCancle_X + 30
                        && y >= Confirm_BtnCancle_Y
                        && y <= Confirm_BtnCancle_Y + 30) {
                    Is_ConfirmYBack = true;
                    Is_Confirmcancle_Pre = false;
                } else {
                    Is_Confirmcancle_Pre = false;
                }
            } else if (Confirm_Index == 25) {
                if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 116
                        && y >= Confirm_BtnOK_Y
                        && y <= Confirm_BtnOK_Y + 43) {
                    Is_ConfirmYBack = true;
                    Is_Confirmok_Pre = false;
                } else {
                    Is_Confirmok_Pre = false;
                }
            } else if (Confirm_Index == 26) {
                if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 250
                        && y >= Confirm_BtnOK_Y
                        && y <= Confirm_BtnOK_Y + 50) {
                    MyPayInterface.GetIntance().PayCommon_ItemGift(5, DopayListener.GetInstance(), 33);
                    setStates(buyItemType);
                }
                Is_Confirmok_Pre = false;
                if (x >= Confirm_BtnCancle_X
                        && x <= Confirm_BtnCancle_X + 30
                        && y >= Confirm_BtnCancle_Y
                        && y <= Confirm_BtnCancle_Y + 30) {
                    Is_ConfirmYBack = true;
                    Is_Confirmcancle_Pre = false;
                } else {
                    Is_Confirmcancle_Pre = false;
                }
            } else if (Confirm_Index == 27) {
                if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 212
                        && y >= Confirm_BtnOK_Y
                        && y <= Confirm_BtnOK_Y + 50) {
                    MyPayInterface.GetIntance().PayCommon_ItemGift(8, DopayListener.GetInstance(), 31);
                    setStates(buyItemType);
                }
                Is_Confirmok_Pre = false;
                if (x >= Confirm_BtnCancle_X
                        && x <= Confirm_BtnCancle_X + 30
                        && y >= Confirm_BtnCancle_Y
                        && y <= Confirm_BtnCancle_Y + 30) {
                    Is_ConfirmYBack = true;
                }
                Is_Confirmcancle_Pre = false;
                if (x >= moreSpecialDealX
                        && x <= moreSpecialDealX + 102
                        && y >= moreSpecialDealY
                        && y <= moreSpecialDealY + 39) {

                    Is_xuanzezuanshiPre = false;
                    Is_xuanzejinbiPre = false;
                    Is_xuanzelingjianPre = true;
                    lastTouchY2 = buyItemType;
                    setStates(1);
                    is_MSD = false;
                } else {
                    is_MSD = false;
                }
            } else if (Confirm_Index == 28) {
                if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 250
                        && y >= Confirm_BtnOK_Y
                        && y <= Confirm_BtnOK_Y + 50) {
                    payDefault();
                    setStates(buyItemType);
                }
                Is_Confirmok_Pre = false;
                if (x >= Confirm_BtnCancle_X
                        && x <= Confirm_BtnCancle_X + 30
                        && y >= Confirm_BtnCancle_Y
                        && y <= Confirm_BtnCancle_Y + 30) {
                    Is_ConfirmYBack = true;
                    Is_Confirmcancle_Pre = false;
                } else {
                    Is_Confirmcancle_Pre = false;
                }
            } else if (Confirm_Index == 29) {
                if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 250
                        && y >= Confirm_BtnOK_Y
                        && y <= Confirm_BtnOK_Y + 50) {
                    MyPayInterface.GetIntance().PayCommon_ItemGift(8, DopayListener.GetInstance(), 34);
                    setStates(buyItemType);
                }
                Is_Confirmok_Pre = false;
                if (x >= Confirm_BtnCancle_X
                        && x <= Confirm_BtnCancle_X + 30
                        && y >= Confirm_BtnCancle_Y
                        && y <= Confirm_BtnCancle_Y + 30) {
                    Is_ConfirmYBack = true;
                    Is_Confirmcancle_Pre = false;
                } else {
                    Is_Confirmcancle_Pre = false;
                }
            } else if (Confirm_Index == 30) {
                if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 116
                        && y >= Confirm_BtnOK_Y
                        && y <= Confirm_BtnOK_Y + 50) {
                    Is_ConfirmYBack = true;
                    Is_Confirmok_Pre = false;
                } else {
                    Is_Confirmok_Pre = false;
                }
            } else if (Confirm_Index == 31) {
                if (x >= Confirm_BtnCancle_X
                        && x <= Confirm_BtnCancle_X + 30
                        && y >= Confirm_BtnCancle_Y
                        && y <= Confirm_BtnCancle_Y + 30) {
                    Is_ConfirmYBack = true;
                    is_View_CS_Confirm = false;
                }
                Is_Confirmcancle_Pre = false;

                // The phone row moves with ConfirmDisYAdd, so this hit box has to use the same
                // offset as the drawing.
                if (x >= confirm_BackX + 170
                        && x <= confirm_BackX + 170 + 300
                        && y >= confirm_BackY + 218 + ConfirmDisYAdd + 10
                        && y <= confirm_BackY + 218 + ConfirmDisYAdd + 10 + 50) {

                    KefuPhoneConfirm.callConfirm();
                }

            } else if (Confirm_Index == 32) {
                if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 259
                        && y >= Confirm_BtnOK_Y
                        && y <= Confirm_BtnOK_Y + 48) {
                    Is_Confirmok_Pre = false;
                    // After dialog 32, cars 2, 3 and 4 get the follow-up dialog 33 before the
                    // player returns to the main menu.
                    if (moto2CarId != 2 && moto2CarId != 3 && moto2CarId != 4) {
                        setStates(2);
                    } else {
                        Confirm_Index = 33;
                    }
                } else {
                    Is_Confirmok_Pre = false;
                }
            } else if (Confirm_Index == 33) {
                if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 259
                        && y >= Confirm_BtnOK_Y
                        && y <= Confirm_BtnOK_Y + 48) {
                    Is_Confirmok_Pre = false;
                    setStates(2);
                } else {
                    Is_Confirmok_Pre = false;
                }
            } else if (Confirm_Index == 34) {
                if (x >= Confirm_BtnCancle_X
                        && x <= Confirm_BtnCancle_X + 50
                        && y >= Confirm_BtnCancle_Y
                        && y <= Confirm_BtnCancle_Y + 50) {
                    Is_ConfirmYBack = true;
                }
                Is_Confirmcancle_Pre = false;
                if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 148
                        && y >= Confirm_BtnOK_Y
                        && y <= Confirm_BtnOK_Y + 56) {
                    MyPayInterface.GetIntance().PayCommon_ItemGift(7, DopayListener.GetInstance(), 37);
                    setStates(buyItemType);
                }
                Is_Confirmok_Pre = false;
                if (x >= CS_confirm_X && x <= CS_confirm_X + 100
                        && y >= CS_Confirm_y && y <= CS_Confirm_y + 42) {
                    is_View_CS_Confirm = true;
                    Is_ConfirmYBack = true;
                    is_CS_Confirm_Pre = false;
                } else {
                    is_CS_Confirm_Pre = false;
                }
            }

        } else if (getStates() == 19) {
            if (lotteryState == 0) {
                if (x > lottery_btn_history_X && y > lottery_btn_history_Y && x < lottery_btn_history_X + 89
                        && y < lottery_btn_history_Y + 27) {
                    Confirm_Index = 10;
                    setStates(18);
                    WritePoint.WritePoint_Server("2", WritePoint.b_lottery_info, "", "0");
                }
                Is_lotteryBtnsPre[1] = false;
                if (x > lottery_btn_back_X && y > lottery_btn_back_Y && x < lottery_btn_back_X + 72
                        && y < lottery_btn_back_Y + 45) {
                    setStates(6);
                }
                Is_lotteryBtnsPre[0] = false;

                // Six cards, 112 pixels apart. A tap opens the detail of the card on the current
                // blueprint page.
                for (int i = 0; i < 6; i++) {
                    if (x > lottery_kuang_X + 58 + i * 112
                            && y > lottery_kuang_Y + 124
                            && x < lottery_kuang_X + 58 + i * 112 + 110
                            && y < lottery_kuang_Y + 124 + 120) {
                        cardIndex = i;
                        animFrame = lantuCount;
                        Confirm_Index = 19;
                        setStates(18);
                    }

                }
                if (x > lottery_arrowLeft_X && y > lottery_arrowLeft_Y && x < lottery_arrowLeft_X + 39
                        && y < lottery_arrowLeft_Y + 58) {
                    // The blueprint page index is kept between 0 and 3.
                    if (lantuCount > 0) {
                        lantuCount--;
                        MyMusic.Play_soundeffect(AddMusic.SOUND_BUTTON2);
                    }
                    Is_lotteryBtnsPre[6] = false;
                } else {
                    Is_lotteryBtnsPre[6] = false;
                }

                if (x > lottery_arrowRight_X && y > lottery_arrowRight_Y && x < lottery_arrowRight_X + 39
                        && y < lottery_arrowRight_Y + 58) {
                    if (lantuCount < 3) {
                        lantuCount++;
                        MyMusic.Play_soundeffect(AddMusic.SOUND_BUTTON2);
                    }
                    Is_lotteryBtnsPre[7] = false;
                } else {
                    Is_lotteryBtnsPre[7] = false;
                }

                if (CarClientManager.getInstance().isCanFreeLottery()) {
                    if (x > lottery_btn_free_X && y > lottery_btn_free_Y && x < lottery_btn_free_X + 124
                            && y < lottery_btn_free_Y + 53) {
                        lotteryState = 1;
                        giftCount = 0;
                        lantuCount = 0;
                        listGift = CarClientManager.getInstance().lottery(1);
                        CarClientManager.getInstance().updateFreeLottery();
                        MyMusic.Play_soundeffect(AddMusic.OVER_SHUJU);
                        WritePoint.WritePoint_Server("2", WritePoint.b_lottery_free, "", "0");
                    }
                    Is_lotteryBtnsPre[2] = false;
                }

                if (x > lottery_btn_useTicket_X && y > lottery_btn_useTicket_Y && x < lottery_btn_useTicket_X + 124
                        && y < lottery_btn_useTicket_Y + 53) {
                    // One draw costs 2000 gold and six draws cost 10000. Without enough gold,
                    // exchange dialog 3 opens and returns to the lottery.
                    if (GameClient.getInstance().getUser().getGold() >= 2000) {
                        CarClientManager.getInstance().addGold(-2000);
                        listGift = CarClientManager.getInstance().lottery(1);
                        UserInfo.getInstance().SetUserCarInfo(
                                UserCarManager.getInstance()
                                        .getUserCarList());
                        lotteryState = 1;
                        giftCount = 1;
                        lantuCount = 0;

                        MyMusic.Play_soundeffect(AddMusic.OVER_SHUJU);

                        WritePoint.WritePoint_Server(
                                "2",
                                WritePoint.b_lottery_one,
                                "",
                                "0");
                    } else {

                        WritePoint.WritePoint_Server(
                                "2",
                                WritePoint.b_lottery_one,
                                "",
                                "1");
                        DuihuanBack_STATE = 19;
                        NeedMoney = ExchangeTools.GetInstance().Coin3600;
                        Confirm_Index = 3;
                        setStates(18);
                    }
                    Is_lotteryBtnsPre[3] = false;
                } else {
                    Is_lotteryBtnsPre[3] = false;
                }
                if (x > lottery_btn_severalLottery_X && y > lottery_btn_severalLottery_Y && x < lottery_btn_severalLottery_X + 124
                        && y < lottery_btn_severalLottery_Y + 53) {
                    if (GameClient.getInstance().getUser().getGold() >= 10000) {
                        CarClientManager.getInstance().addGold(-10000);
                        listGift = CarClientManager.getInstance().lottery(6);
                        UserInfo.getInstance().SetUserCarInfo(UserCarManager.getInstance().getUserCarList());
                        lotteryState = 1;
                        giftCount = 2;
                        lantuCount = 0;
                        WritePoint.WritePoint_Server("2", WritePoint.b_lottery_six, "", "0");
                        MyMusic.Play_soundeffect(AddMusic.OVER_SHUJU);
                    } else {
                        WritePoint.WritePoint_Server("2", WritePoint.b_lottery_six, "", "1");
                        DuihuanBack_STATE = 19;
                        NeedMoney = ExchangeTools.GetInstance().Coin3600;
                        Confirm_Index = 3;
                        setStates(18);
                    }

                    Is_lotteryBtnsPre[4] = false;
                } else {
                    Is_lotteryBtnsPre[4] = false;
                }

            } else if (lotteryState == 1) {
                // The result buttons work only after the gifts are shown. The card positions,
                // scales and list are reset so the next draw starts from the idle layout.
                if (x > lottery_btn_back_X && y > lottery_btn_back_Y && x < lottery_btn_back_X + 72
                        && y < lottery_btn_back_Y + 45 && isGiftShown) {
                    setStates(6);
                    lotteryState = 0;
                    isCardsRevealed = false;
                    cardX1 = lottery_kuang_X + 58;
                    cardX2 = lottery_kuang_X + 58 + 112;
                    cardX3 = lottery_kuang_X + 58 + 112 * 2;
                    cardX4 = lottery_kuang_X + 58 + 112 * 3;
                    cardX5 = lottery_kuang_X + 58 + 112 * 4;
                    cardX6 = lottery_kuang_X + 58 + 112 * 5;
                    cardScale = 1f;
                    glowScale = 0.1f;
                    lantuCount = 0;
                    isGiftShown = false;
                    Is_BeginLottery = false;
                    listGift.clear();
                }
                Is_lotteryBtnsPre[0] = false;
                if (x > lottery_btn_goonLottery_X && y > lottery_btn_goonLottery_Y && x < lottery_btn_goonLottery_X + 124
                        && y < lottery_btn_goonLottery_Y + 53 && isGiftShown) {
                    lotteryState = 0;
                    isCardsRevealed = false;
                    cardX1 = lottery_kuang_X + 58;
                    cardX2 = lottery_kuang_X + 58 + 112;
                    cardX3 = lottery_kuang_X + 58 + 112 * 2;
                    cardX4 = lottery_kuang_X + 58 + 112 * 3;
                    cardX5 = lottery_kuang_X + 58 + 112 * 4;
                    cardX6 = lottery_kuang_X + 58 + 112 * 5;
                    cardScale = 1f;
                    glowScale = 0.1f;
                    lantuCount = 0;
                    isGiftShown = false;
                    Is_BeginLottery = false;
                    listGift.clear();
                    Is_lotteryBtnsPre[5] = false;
                    return;
                }
                Is_lotteryBtnsPre[5] = false;
            }

        } else if (getStates() == 20) {

            // On a fully upgraded car, a tap outside the panel closes the hint and marks guide 7.
            if (UserCarManager.getInstance().getUserCar(Car_Index).isAllMaxLv()) {
                if (x < 164 || y < 216 || x > 639 || y > 377) {
                    Is_TouchClose = false;
                    ConfirmDisYAdd = -400;
                    CarClientManager.getInstance().updateUserGuide(7);
                }
            }

            if (x > MotoMain_Add0_X && y > MotoMain_Add0_Y && x < MotoMain_Add0_X + 33 && y < MotoMain_Add0_Y + 34) {
                Is_xuanzezuanshiPre = false;
                Is_xuanzejinbiPre = true;
                Is_xuanzelingjianPre = false;
                lastTouchY2 = state;
                setStates(1);//进入商店
            }
            Is_btn_add0 = false;

            if (x > MotoMain_Add0_X + 185 && y > MotoMain_Add0_Y && x < MotoMain_Add0_X + 185 + 33 && y < MotoMain_Add0_Y + 34) {
                Is_xuanzezuanshiPre = true;
                Is_xuanzejinbiPre = false;
                Is_xuanzelingjianPre = false;
                lastTouchY2 = state;
                setStates(1);//进入商店
            }
            Is_btn_add1 = false;
            if (x > MotoMain_Lingjian_X && y > 10 && x < MotoMain_Lingjian_X + 120 && y < 52) {
                Is_xuanzezuanshiPre = false;
                Is_xuanzejinbiPre = false;
                Is_xuanzelingjianPre = true;
                lastTouchY2 = state;
                setStates(1);//进入商店
            }
            Is_btn_add2 = false;

            if (x > StrengthenPacksX && y > StrengthenPacksY && x < StrengthenPacksX + 101 && y < StrengthenPacksY + 89
                    && isOnSPActivityOnServer) {
                Confirm_Index = 27;
                setStates(18);
            }
            isTouchSTP = false;

            if (x > MotoMain_BtnBack_X && y > MotoMain_BtnBack_Y && x < MotoMain_BtnBack_X + 50 && y < MotoMain_BtnBack_Y + 45) {

                if (cameraAniIndex == 1) {
                    cameraAniIndex = 2;
                }
                Is_BtnBackPre = false;
            } else {
                Is_BtnBackPre = false;
            }

            // The four stat rows are 65 pixels apart: speed, acceleration, handling, equipment.
            // The tracking label is the level read after the purchase request.
            if (x > qianghua_main_X + 233 && y > qianghua_main_Y + 44 && x < qianghua_main_X + 233 + 77 && y < qianghua_main_Y + 44 + 50) {
                if (!UserCarManager.getInstance().getUserCar(Car_Index).isMaxSpeedLevel()) {
                    buyUpgrade(0, UserCarManager.getInstance().getUserCar(Car_Index).getUpGoldSpeed());
                }
                beamSlot = 0;
                resetAnimation();
                WritePoint.WritePoint_Server(
                        "2",
                        "b_car" + Car_Index + "_update1",
                        getUserCar2(Car_Index).getSpeedLevel() + "",
                        "0");
            }
            Is_qianghuaGoumai0 = false;

            if (x > qianghua_main_X + 233 && y > qianghua_main_Y + 44 + 65
                    && x < qianghua_main_X + 233 + 77
                    && y < qianghua_main_Y + 44 + 65 + 50) {
                if (!UserCarManager.getInstance().getUserCar(Car_Index).isMaxAcceLevel()) {
                    buyUpgrade(
                            1,
                            UserCarManager.getInstance()
                                    .getUserCar(Car_Index).getUpGoldAcce());
                }
                beamSlot = 1;
                resetAnimation();
                WritePoint.WritePoint_Server(
                        "2",
                        "b_car" + Car_Index + "_update2",
                        getUserCar2(Car_Index).getAcceLevel() + "",
                        "0");
            }
            Is_qianghuaGoumai1 = false;

            if (x > qianghua_main_X + 233 && y > qianghua_main_Y + 44 + 130
                    && x < qianghua_main_X + 233 + 77
                    && y < qianghua_main_Y + 44 + 130 + 50) {
                if (!UserCarManager.getInstance().getUserCar(Car_Index).isMaxManipLevel()) {
                    buyUpgrade(
                            2,
                            UserCarManager.getInstance()
                                    .getUserCar(Car_Index).getUpGoldManip());
                }
                beamSlot = 2;
                resetAnimation();
                WritePoint.WritePoint_Server(
                        "2",
                        "b_car" + Car_Index + "_update3",
                        getUserCar2(Car_Index).getManipLevel() + "",
                        "0");
            }
            Is_qianghuaGoumai2 = false;

            if (x > qianghua_main_X + 233 && y > qianghua_main_Y + 44 + 195
                    && x < qianghua_main_X + 233 + 77
                    && y < qianghua_main_Y + 44 + 195 + 50) {
                if (!UserCarManager.getInstance().getUserCar(Car_Index).isMaxEqLevel()) {
                    buyUpgrade(
                            3,
                            UserCarManager.getInstance()
                                    .getUserCar(Car_Index).getUpGoldEq());
                }
                beamSlot = 3;
                resetAnimation();
                WritePoint.WritePoint_Server(
                        "2",
                        "b_car" + Car_Index + "_update4",
                        getUserCar2(Car_Index).getEqLevel() + "",
                        "0");
            }
            Is_qianghuaGoumai3 = false;

            // The evolve button appears only when the car is fully upgraded, is not the last car
            // (10), and the next car is not owned yet. Otherwise the slot is the one-key upgrade
            // for 10000.
            if (UserCarManager.getInstance().getUserCar(Car_Index).isAllMaxLv() && Car_Index < 10) {
                if (UserCarManager.getInstance().getUserCar(Car_Index + 1) == null) {
                    if (x > qianghua_all_X && y > qianghua_all_Y && x < qianghua_all_X + 80 && y < qianghua_all_Y + 50) {
                        if (UserCarManager.getInstance().getUserCar(
                                Car_Index).getIsInstalling() == 1) {
                            setStates(28);
                        } else {
                            setStates(27);
                            WritePoint.WritePoint_Server(
                                    "2",
                                    WritePoint.b_jinhua,
                                    Car_Index + "",
                                    "0");
                        }
                        isBusyF = false;
                    } else {
                        isBusyF = false;
                    }
                } else if (Car_Index == 10
                        || UserCarManager.getInstance().getUserCar(Car_Index + 1) != null) {
                    if (x > qianghua_all_X && y > qianghua_all_Y && x < qianghua_all_X + 80 && y < qianghua_all_Y + 50) {
                        isBusyF = false;
                    } else {
                        isBusyF = false;
                    }
                }

            } else {
                if (x > qianghua_all_X && y > qianghua_all_Y && x < qianghua_all_X + 80 && y < qianghua_all_Y + 50) {
                    if (!UserCarManager.getInstance().getUserCar(Car_Index).isAllMaxLv()) {
                        buyUpgrade(4, 10000);
                    }
                    WritePoint.WritePoint_Server("2", WritePoint.b_onekey, "", "0");
                }
                isBusyE = false;
            }

            if (x > MotoMain_JJCBack_X && y > MotoMain_JJCBack_Y && x < MotoMain_JJCBack_X + 170 && y < MotoMain_JJCBack_Y + 65) {
                if (GameClient.getInstance().checkNet()) {
                    startPvpLogin();
                } else {
                    showToast("没联网呦！");
                    Confirm_Index = 11;
                    setStates(18);
                }
                hasDialogOpen = false;
            } else {
                hasDialogOpen = false;
            }

            if (x > MotoMain_PVEBack_X && y > MotoMain_PVEBack_Y && x < MotoMain_PVEBack_X + 170 && y < MotoMain_PVEBack_Y + 68) {
                isPveBackPressed = false;
                setStates(34);
            } else {
                isPveBackPressed = false;
            }
        } else if (getStates() == 27)// 进化
        {
            if (x > MotoMain_Add0_X && y > MotoMain_Add0_Y && x < MotoMain_Add0_X + 33 && y < MotoMain_Add0_Y + 34) {

            }
            Is_btn_add0 = false;

            if (x > MotoMain_Add0_X + 185 && y > MotoMain_Add0_Y && x < MotoMain_Add0_X + 185 + 33 && y < MotoMain_Add0_Y + 34) {

            }
            Is_btn_add1 = false;
            if (x > MotoMain_Add0_X + 340 && y > MotoMain_Add0_Y && x < MotoMain_Add0_X + 340 + 33 && y < MotoMain_Add0_Y + 34) {

            }
            Is_btn_add2 = false;

            if (x > MotoMain_BtnBack_X && y > MotoMain_BtnBack_Y && x < MotoMain_BtnBack_X + 50 && y < MotoMain_BtnBack_Y + 45) {
                setStates(6);
            }
            Is_BtnBackPre = false;
            // Evolving needs enough parts for the next car. If short, the part purchase opens. The
            // install start time is written only when no install is already running.
            if (isComponentStage) {
                pendingAction = GameClient.getInstance().getUser().getComponent();
                pendingIndex = ((Car) CarManager.getInstance().getCarList().get(Car_Index + 1)).getComponent();
                if (pendingAction - pendingIndex < 0) {// 此处 需要购买零件
                    if (x > btn_buyComponent_X && y > btn_buyComponent_Y && x < btn_buyComponent_X + 105 && y < btn_buyComponent_Y + 37) {
                        componentToBuy = pendingIndex - pendingAction;
                        componentToBuy = 390;

                        Confirm_Index = 4;
                        setStates(18);

                        WritePoint.WritePoint_Server(
                                "2",
                                WritePoint.b_jiahua_getlingjian,
                                Car_Index + "",
                                "0");
                    }

                    Is_buyComponentPre = false;
                } else {
                    if (x > btn_kaishiJinjie_X && y > btn_kaishiJinjie_Y && x < btn_kaishiJinjie_X + 105 && y < btn_kaishiJinjie_Y + 37) {
                        if (UserCarManager.getInstance().getUserCar(Car_Index).getIsInstalling() == 0) {
                            Calendar calendar = Calendar.getInstance();
                            calendar.add(Calendar.SECOND, CarManager.getInstance().getCarById(Car_Index + 1).getEqTime());
                            installFinishTime = calendar.getTimeInMillis();
                            CarClientManager.getInstance().installStart(Car_Index, installFinishTime);
                        }
                        WritePoint.WritePoint_Server(
                                "2",
                                WritePoint.b_startjinjie,
                                Car_Index + "",
                                "0");

                        // The parts are taken whether or not a new install was started.
                        CarClientManager.getInstance().addComponent(-pendingIndex);
                        setStates(28);
                    }

                    Is_kaishiJinjiePre = false;
                }

            } else {
                if (x > btn_kaishiJinjie_X && y > btn_gotoSaidao_Y && x < btn_kaishiJinjie_X + 105 && y < btn_gotoSaidao_Y + 37) {
                    // Blueprint tracks need a teach state above 1.
                    if (GameClient.getInstance().getUser().getTeachState() > 1) {
                        hasLantuStage = true;
                        Index_StageType = 3;
                        setStates(21);
                        WritePoint.WritePoint_Server(
                                "2",
                                WritePoint.b_getbluemap,
                                Car_Index + "",
                                "0");
                    } else {
                        showToast("该赛道将在主线任务至第4关时开启！");
                    }
                }
                Is_gotoSaidaoPre = false;
            }
        } else if (getStates() == 28)// 加速装配
        {

            if (x > MotoMain_Add0_X && y > MotoMain_Add0_Y && x < MotoMain_Add0_X + 33 && y < MotoMain_Add0_Y + 34) {

            }
            Is_btn_add0 = false;

            if (x > MotoMain_Add0_X + 185 && y > MotoMain_Add0_Y && x < MotoMain_Add0_X + 185 + 33 && y < MotoMain_Add0_Y + 34) {

            }
            Is_btn_add1 = false;
            if (x > MotoMain_Add0_X + 340 && y > MotoMain_Add0_Y && x < MotoMain_Add0_X + 340 + 33 && y < MotoMain_Add0_Y + 34) {

            }
            Is_btn_add2 = false;

            if (x > MotoMain_BtnBack_X && y > MotoMain_BtnBack_Y && x < MotoMain_BtnBack_X + 50 && y < MotoMain_BtnBack_Y + 45) {
                setStates(6);
            }
            Is_BtnBackPre = false;
            // Once the countdown has reached zero there is nothing left to speed up, so the
            // speed-up button is ignored.
            if (time_daojishi <= 0) {
                return;
            }
            if (x > btn_kaishiJinjie_X && y > btn_kaishiJinjie_Y && x < btn_kaishiJinjie_X + 105 && y < btn_kaishiJinjie_Y + 37) {
                payForItemGift();
                WritePoint.WritePoint_Server(
                        "2",
                        WritePoint.b_jinhua_jiasu,
                        "",
                        "0");
            }
            Is_jiasuzhuangpeiPre = false;

        }
    }

	// ---- merged from Render_Menu.37.java ----
	 //签到奖励数量
	String[] rewardAmounts={"300","100","2000","20","3","5000","1","5"};
    
	
	@Override
	public void drawFrame(GL10 gl) {
		// The loading flag is consumed once. The whole frame is then given to loadMain_Assert and
		// returns before anything is cleared or drawn, so that frame shows no new image.
		if(isLoadingData){
			isLoadingData=false;
			loadMain_Assert();
			return;
		}
		
		try {
			// The world is created lazily on the first frame. The camera is re-read from it every
			// frame, so later code always moves the world's current camera.
			if (world == null) {
				world = new World();
			}

			camera = world.getCamera();
			// fb must already be set by this point. If it is null, the exception is caught at the
			// bottom of this method and the whole frame is dropped.
			fb.clear(Commons.back);
			world.renderScene(fb);
			
			// Player rotation and the car-change camera move run only after the main interface has
			// loaded.
			if(IsLoad_Main){
				RotateY_Player();
				CameraMoveWhenChangeCar();	//改变选车时的动作
			}
			
			if (fb.isInitialized()) {
				world.draw(fb);
			}
			
			
			System.out.println("drawUI"+getStates());
			// isDialogShown stays false while the state UI below is drawn and becomes true only
			// after the switch, so state drawing code sees false during this frame.
			isDialogShown=false;
			// States with no case here draw only the 3D scene, then the last-confirm overlay and
			// the display.
			switch (getStates()) {
			case 1:
				drawShop();
				break;
			case 2:
				drawMainMenu();
				break;
			case 3:
				drawMainMenu();
				// The black background is drawn twice, which stacks its alpha into a darker
				// dimming layer over the menu.
				Tools.drawCutImage(fb, "black_bg.png", 0, 0,         800, 480, 255, false, null);
				Tools.drawCutImage(fb, "black_bg.png", 0, 0,         800, 480, 255, false, null);			
				
				// This must run before any panel part is placed, so that every part this frame
				// uses the same ConfirmDisYAdd offset.
				updateConfirmBack();
				
				Tools.drawCutImage(fb,"car_shezhi_ziti1.png", 316, 117+ConfirmDisYAdd, 0, 0, 255, false, null);
				Tools.drawCutImage(fb,"car_zanting_kuang.png",    0,   162+ConfirmDisYAdd, 0, 0, 255, false, null);
				if(Commons.musicOn){
					Tools.drawCutImage(fb,"car_button_ON.png", Shezhi_Music_X,  Shezhi_Music_Y+ConfirmDisYAdd, 0, 0, 255, false, null);
				}else{
					Tools.drawCutImage(fb,"car_button_OFF.png",Shezhi_Music_X,  Shezhi_Music_Y+ConfirmDisYAdd, 0, 0, 255, false, null);
				}
				if(Commons.soundOn){
					Tools.drawCutImage(fb,"car_button_ON.png", Shezhi_Sound_X,  Shezhi_Sound_Y+ConfirmDisYAdd, 0, 0, 255, false, null);
				}else{
					Tools.drawCutImage(fb,"car_button_OFF.png",Shezhi_Sound_X,  Shezhi_Sound_Y+ConfirmDisYAdd, 0, 0, 255, false, null);
				}
				if(Is_ZhendongPre){
					Tools.drawCutImage(fb,"car_button_ON.png", Shezhi_Shake_X,  Shezhi_Shake_Y+ConfirmDisYAdd, 0, 0, 255, false, null);
				}else{
					Tools.drawCutImage(fb,"car_button_OFF.png",Shezhi_Shake_X,  Shezhi_Shake_Y+ConfirmDisYAdd, 0, 0, 255, false, null);
				}
				if(Is_ZhongliPre){
					Tools.drawCutImage(fb,"car_button_zhongli.png", Shezhi_Control_X,  Shezhi_Control_Y+ConfirmDisYAdd, 0, 0, 255, false, null);
				}else{
					Tools.drawCutImage(fb,"car_button_chuping.png",Shezhi_Control_X,  Shezhi_Control_Y+ConfirmDisYAdd, 0, 0, 255, false, null);
				}
				if(Is_Shezhi_QuedingPre){
					Tools.drawImageScale(fb, "car_shezhi_button_queding.png", Shezhi_Queding_X, Shezhi_Queding_Y+ConfirmDisYAdd, 0, 0, 255, false, null,0.9f);
				}else{	
					Tools.drawCutImage(fb, "car_shezhi_button_queding.png", Shezhi_Queding_X, Shezhi_Queding_Y+ConfirmDisYAdd, 0, 0, 255, false, null);
				}
				// These labels use fixed Y values without ConfirmDisYAdd, so they are drawn only
				// once the panel offset is back to 0. Otherwise they would float apart from the
				// sliding panel.
				if(ConfirmDisYAdd==0){
					FontTexture.drawFont(fb, "音乐",Shezhi_Music_X-93, Shezhi_Music_Y+8, -1,25f);
					FontTexture.drawFont(fb, "音效",Shezhi_Sound_X-93, Shezhi_Sound_Y+8, -1,25f);
					FontTexture.drawFont(fb, "震动",Shezhi_Shake_X-93, Shezhi_Shake_Y+8, -1,25f);
					FontTexture.drawFont(fb, "控制",Shezhi_Control_X-93, Shezhi_Control_Y+8, -1,25f);
				}
				
				break;
			case 6:
				drawCarLights();//车城灯光
				drawMenu();                    //菜单场景车
				CameraMoveWhenChangeCar();	//改变选车时的动作
				break;
			case 16:
				drawMyInfo();
				break;
			case 18:
				drawConfirmDialog();
				break;
			case 19:
				drawLottery();
				break;
			case 20:
				drawCarLights();//车城灯光
				drawUpgradePanel();
				break;
			case 21:
				drawMapScreen();
				break;
			case 22:
				drawPvpPanel();
				break;
			case 23:
				drawJingdianPanel();
				break;
			case 24:
				drawMenu2();
				break;
			case 25:
				drawMatchingScreen();
				break;
			case 26:
				drawTaskPanel();
				break;
			case 27:
				drawEvolutionPanel();
				break;
				
			case 28:
				drawInstallPanel();
				break;
			case 29:
				 // checkInPage 0 is the seven-day sign-in board and checkInPage 1 is the reward
				 // popup shown after signing.
				 if(checkInPage==0){//打开签到界面
					 drawMainMenu();                    //菜单场景车
						Tools.drawCutImage(fb, "black_bg.png", 0, 0,         800, 480, 255, false, null);
						updateConfirmBack();
						Tools.drawCutImage(fb,"car_jingdian_kuang.png",  CheckIn_Kuang_X,CheckIn_Kuang_Y+ConfirmDisYAdd, 620, 512, 255, false, null);
						Tools.drawCutImage(fb,"checkin_button_fanhuikuang.png",    CheckIn_Kuang_X+620-72,   CheckIn_Kuang_Y+ConfirmDisYAdd, 0, 0, 255, false, null);
						
						if(Is_CheckInBtnPre[0]){
							Tools.drawImageScale(fb, "checkin_button_fanhui.png",      CheckIn_btn_back_X  ,CheckIn_btn_back_Y+ConfirmDisYAdd,   0, 0, 255, false, null,0.9f);
						}else{
							Tools.drawCutImage(fb, "checkin_button_fanhui.png",      CheckIn_btn_back_X  ,CheckIn_btn_back_Y+ConfirmDisYAdd,   0, 0, 255, false, null);
						}
						
						Tools.drawCutImage(fb,"car_qiandao_kuang_2.png", CheckIn_Kuang1_X,CheckIn_Kuang1_Y+ConfirmDisYAdd,598, 300, 255, false, null);
						
						// After day 6 a different banner frame is used.
						if(checkInDay>6){
							Tools.drawCutImage(fb,"car_qiandao_kuang_4.png", CheckIn_ADkuang_X,CheckIn_ADkuang_Y+ConfirmDisYAdd,598, 72, 255, false, null);
						}else{
							Tools.drawCutImage(fb,"car_qiandao_kuang_3.png", CheckIn_ADkuang_X,CheckIn_ADkuang_Y+ConfirmDisYAdd,598, 72, 255, false, null);
						}
						
						Tools.drawCutImage(fb,"car_qiandao_ziti_1.png",CheckIn_Kuang_X+270,CheckIn_Kuang_Y+11+ConfirmDisYAdd,0, 0, 255, false, null);
						
						// The reward grid is drawn only when the panel has settled at offset 0.
						// While the panel is still sliding, refreshCheckInPanel runs every frame
						// instead.
						if(ConfirmDisYAdd==0){
							
							//  签到
							if(checkInSigned){
								FontTexture.drawFont(fb, "明天可领取",  CheckIn_btn_lingqujiangli_X+5, CheckIn_btn_lingqujiangli_Y+10, -1, 30f);
							}
							//签到 绘制奖励
							switch(checkInDay){
							// Day 0 has no crossed cells and no signed branch, so a signed day-0
							// state looks the same as an unsigned one.
							case 0://第一天标1
								drawCheckInReward(0, CheckIn_Paizi1_X,     CheckIn_Paizi1_Y,1,rewardAmounts[0],"第一天");//300  奖励  0 - 未标记 1 - 标记  2 - 打叉
								drawCheckInReward(1, CheckIn_Paizi1_X+105, CheckIn_Paizi1_Y,0,rewardAmounts[1],"");//100
								drawCheckInReward(0, CheckIn_Paizi1_X+210, CheckIn_Paizi1_Y,0,rewardAmounts[2],"");//2000
								drawCheckInReward(2, CheckIn_Paizi1_X+315, CheckIn_Paizi1_Y,0,rewardAmounts[3],"");//20
								
								drawCheckInReward(3, CheckIn_Paizi5_X,     CheckIn_Paizi5_Y,0,rewardAmounts[4],"");//3
								drawCheckInReward(0, CheckIn_Paizi5_X+105, CheckIn_Paizi5_Y,0,rewardAmounts[5],"");//5000
								drawCheckInReward(4, CheckIn_Paizi5_X+210, CheckIn_Paizi5_Y,0,rewardAmounts[6],"");//1
								break;
							case 1://第二天标1
								if(checkInSigned){
									
									Tools.drawCutImage(fb,"car_qiandao_guang.png",CheckIn_Kuang_X+440,CheckIn_Kuang_Y+143,0, 0, 255, false, null);
									Tools.drawCutImage(fb,"car_qiandao_zuanshi.png",CheckIn_Kuang_X+481,CheckIn_Kuang_Y+201,85, 75, 255, false, null);
									
									Tools.drawCutImage(fb, "checkin_chenghao.png", CheckIn_Kuang_X+503, CheckIn_Kuang_Y+312, 0, 0, 255, false, null);
									FontTexture.drawFont(fb, "钻石",CheckIn_Kuang_X+440, CheckIn_Kuang_Y+309, -1, 25f);
									Tools.drawCutImgNum(fb,rewardAmounts[1],CheckIn_Kuang_X+516, CheckIn_Kuang_Y+309, 0, 0, "car_shengli_shuzi_", 15);
									
									drawCheckInReward(0, CheckIn_Paizi1_X,     CheckIn_Paizi1_Y,2,rewardAmounts[0],"");//300  奖励  0 - 未标记 1 - 标记  2 - 打叉
									drawCheckInReward(1, CheckIn_Paizi1_X+105, CheckIn_Paizi1_Y,0,rewardAmounts[1],"");//100
									drawCheckInReward(0, CheckIn_Paizi1_X+210, CheckIn_Paizi1_Y,0,rewardAmounts[2],"");//2000
									drawCheckInReward(2, CheckIn_Paizi1_X+315, CheckIn_Paizi1_Y,0,rewardAmounts[3],"");//20
									
									drawCheckInReward(3, CheckIn_Paizi5_X,     CheckIn_Paizi5_Y,0,rewardAmounts[4],"");//3
									drawCheckInReward(0, CheckIn_Paizi5_X+105, CheckIn_Paizi5_Y,0,rewardAmounts[5],"");//5000
									drawCheckInReward(4, CheckIn_Paizi5_X+210, CheckIn_Paizi5_Y,0,rewardAmounts[6],"");//1
									
								}else{
									drawCheckInReward(0, CheckIn_Paizi1_X,     CheckIn_Paizi1_Y,2,rewardAmounts[0],"");//300  奖励  0 - 未标记 1 - 标记  2 - 打叉
									drawCheckInReward(1, CheckIn_Paizi1_X+105, CheckIn_Paizi1_Y,1,rewardAmounts[1],"第二天");//100
									drawCheckInReward(0, CheckIn_Paizi1_X+210, CheckIn_Paizi1_Y,0,rewardAmounts[2],"");//2000
									drawCheckInReward(2, CheckIn_Paizi1_X+315, CheckIn_Paizi1_Y,0,rewardAmounts[3],"");//20
									
									drawCheckInReward(3, CheckIn_Paizi5_X,     CheckIn_Paizi5_Y,0,rewardAmounts[4],"");//3
									drawCheckInReward(0, CheckIn_Paizi5_X+105, CheckIn_Paizi5_Y,0,rewardAmounts[5],"");//5000
									drawCheckInReward(4, CheckIn_Paizi5_X+210, CheckIn_Paizi5_Y,0,rewardAmounts[6],"");//1
								}
								
								break;
							case 2://第三天标1
								if(checkInSigned){
									Tools.drawCutImage(fb,"car_qiandao_guang.png",CheckIn_Kuang_X+440,CheckIn_Kuang_Y+143,0, 0, 255, false, null);
									Tools.drawCutImage(fb,"checkin_jinbi3.png",CheckIn_Kuang_X+481,CheckIn_Kuang_Y+201,0, 0, 255, false, null);
									
									Tools.drawCutImage(fb, "checkin_chenghao.png", CheckIn_Kuang_X+503, CheckIn_Kuang_Y+312, 0, 0, 255, false, null);
									FontTexture.drawFont(fb, "金币",CheckIn_Kuang_X+440, CheckIn_Kuang_Y+309, -1, 25f);
									Tools.drawCutImgNum(fb,rewardAmounts[2],CheckIn_Kuang_X+516, CheckIn_Kuang_Y+309, 0, 0, "car_shengli_shuzi_", 15);
									
									drawCheckInReward(0, CheckIn_Paizi1_X,     CheckIn_Paizi1_Y,2,rewardAmounts[0],"");//300  奖励  0 - 未标记 1 - 标记  2 - 打叉
									drawCheckInReward(1, CheckIn_Paizi1_X+105, CheckIn_Paizi1_Y,2,rewardAmounts[1],"");//100
									drawCheckInReward(0, CheckIn_Paizi1_X+210, CheckIn_Paizi1_Y,0,rewardAmounts[2],"");//2000
									drawCheckInReward(2, CheckIn_Paizi1_X+315, CheckIn_Paizi1_Y,0,rewardAmounts[3],"");//20
									
									drawCheckInReward(3, CheckIn_Paizi5_X,     CheckIn_Paizi5_Y,0,rewardAmounts[4],"");//3
									drawCheckInReward(0, CheckIn_Paizi5_X+105, CheckIn_Paizi5_Y,0,rewardAmounts[5],"");//5000
									drawCheckInReward(4, CheckIn_Paizi5_X+210, CheckIn_Paizi5_Y,0,rewardAmounts[6],"");//1
								}else{
									drawCheckInReward(0, CheckIn_Paizi1_X,     CheckIn_Paizi1_Y,2,rewardAmounts[0],"");//300  奖励  0 - 未标记 1 - 标记  2 - 打叉
									drawCheckInReward(1, CheckIn_Paizi1_X+105, CheckIn_Paizi1_Y,2,rewardAmounts[1],"");//100
									drawCheckInReward(0, CheckIn_Paizi1_X+210, CheckIn_Paizi1_Y,1,rewardAmounts[2],"第三天");//2000
									drawCheckInReward(2, CheckIn_Paizi1_X+315, CheckIn_Paizi1_Y,0,rewardAmounts[3],"");//20
									
									drawCheckInReward(3, CheckIn_Paizi5_X,     CheckIn_Paizi5_Y,0,rewardAmounts[4],"");//3
									drawCheckInReward(0, CheckIn_Paizi5_X+105, CheckIn_Paizi5_Y,0,rewardAmounts[5],"");//5000
									drawCheckInReward(4, CheckIn_Paizi5_X+210, CheckIn_Paizi5_Y,0,rewardAmounts[6],"");//1
								}
								break;
							case 3://第四天标1
								drawCheckInReward(0, CheckIn_Paizi1_X,     CheckIn_Paizi1_Y,2,rewardAmounts[0],"");//300  奖励  0 - 未标记 1 - 标记  2 - 打叉
								drawCheckInReward(1, CheckIn_Paizi1_X+105, CheckIn_Paizi1_Y,2,rewardAmounts[1],"");//100
								drawCheckInReward(0, CheckIn_Paizi1_X+210, CheckIn_Paizi1_Y,2,rewardAmounts[2],"");//2000
								if(checkInSigned){
									
									Tools.drawCutImage(fb,"car_qiandao_guang.png",CheckIn_Kuang_X+440,CheckIn_Kuang_Y+143,0, 0, 255, false, null);
									Tools.drawCutImage(fb,"car_qiandao_lingjian.png",CheckIn_Kuang_X+481,CheckIn_Kuang_Y+201,85, 75, 255, false, null);
									
									Tools.drawCutImage(fb, "checkin_chenghao.png", CheckIn_Kuang_X+503, CheckIn_Kuang_Y+312, 0, 0, 255, false, null);
									FontTexture.drawFont(fb, "零件",CheckIn_Kuang_X+440, CheckIn_Kuang_Y+309, -1, 25f);
									Tools.drawCutImgNum(fb,rewardAmounts[3],CheckIn_Kuang_X+516, CheckIn_Kuang_Y+309, 0, 0, "car_shengli_shuzi_", 15);
									
									drawCheckInReward(2, CheckIn_Paizi1_X+315, CheckIn_Paizi1_Y,0,rewardAmounts[3],"");//20
								}else{
									drawCheckInReward(2, CheckIn_Paizi1_X+315, CheckIn_Paizi1_Y,1,rewardAmounts[3],"第四天");//20
								}
								
								drawCheckInReward(3, CheckIn_Paizi5_X,     CheckIn_Paizi5_Y,0,rewardAmounts[4],"");//3
								drawCheckInReward(0, CheckIn_Paizi5_X+105, CheckIn_Paizi5_Y,0,rewardAmounts[5],"");//5000
								drawCheckInReward(4, CheckIn_Paizi5_X+210, CheckIn_Paizi5_Y,0,rewardAmounts[6],"");//1
								break;
							case 4://第五天
								drawCheckInReward(0, CheckIn_Paizi1_X,     CheckIn_Paizi1_Y,2,rewardAmounts[0],"");//300  奖励  0 - 未标记 1 - 标记  2 - 打叉
								drawCheckInReward(1, CheckIn_Paizi1_X+105, CheckIn_Paizi1_Y,2,rewardAmounts[1],"");//100
								drawCheckInReward(0, CheckIn_Paizi1_X+210, CheckIn_Paizi1_Y,2,rewardAmounts[2],"");//2000
								drawCheckInReward(2, CheckIn_Paizi1_X+315, CheckIn_Paizi1_Y,2,rewardAmounts[3],"");//20
								if(checkInSigned){
									
									Tools.drawCutImage(fb,"car_qiandao_guang.png",CheckIn_Kuang_X+440,CheckIn_Kuang_Y+143,0, 0, 255, false, null);
									Tools.drawCutImage(fb,"car_qiandao_chongci.png",CheckIn_Kuang_X+481,CheckIn_Kuang_Y+201,85, 75, 255, false, null);
									
									Tools.drawCutImage(fb, "checkin_chenghao.png", CheckIn_Kuang_X+503, CheckIn_Kuang_Y+312, 0, 0, 255, false, null);
									FontTexture.drawFont(fb, "冲刺",CheckIn_Kuang_X+440, CheckIn_Kuang_Y+309, -1, 25f);
									Tools.drawCutImgNum(fb,rewardAmounts[4],CheckIn_Kuang_X+516, CheckIn_Kuang_Y+309, 0, 0, "car_shengli_shuzi_", 15);
									
									drawCheckInReward(3, CheckIn_Paizi5_X,     CheckIn_Paizi5_Y,0,rewardAmounts[4],"");//3
								}else{
									drawCheckInReward(3, CheckIn_Paizi5_X,     CheckIn_Paizi5_Y,1,rewardAmounts[4],"第五天");//3
								}
								
								drawCheckInReward(0, CheckIn_Paizi5_X+105, CheckIn_Paizi5_Y,0,rewardAmounts[5],"");//5000
								drawCheckInReward(4, CheckIn_Paizi5_X+210, CheckIn_Paizi5_Y,0,rewardAmounts[6],"");//1
								
								break;
							case 5://第六天
								drawCheckInReward(0, CheckIn_Paizi1_X,     CheckIn_Paizi1_Y,2,rewardAmounts[0],"");//300  奖励  0 - 未标记 1 - 标记  2 - 打叉
								drawCheckInReward(1, CheckIn_Paizi1_X+105, CheckIn_Paizi1_Y,2,rewardAmounts[1],"");//100
								drawCheckInReward(0, CheckIn_Paizi1_X+210, CheckIn_Paizi1_Y,2,rewardAmounts[2],"");//2000
								drawCheckInReward(2, CheckIn_Paizi1_X+315, CheckIn_Paizi1_Y,2,rewardAmounts[3],"");//20
								
								
								drawCheckInReward(3, CheckIn_Paizi5_X,     CheckIn_Paizi5_Y,2,rewardAmounts[4],"");//3
								
								if(checkInSigned){
									
									Tools.drawCutImage(fb,"car_qiandao_guang.png",CheckIn_Kuang_X+440,CheckIn_Kuang_Y+143,0, 0, 255, false, null);
									Tools.drawCutImage(fb,"checkin_jinbi3.png",CheckIn_Kuang_X+481,CheckIn_Kuang_Y+201, 0, 0, 255, false, null);
									
									Tools.drawCutImage(fb, "checkin_chenghao.png", CheckIn_Kuang_X+503, CheckIn_Kuang_Y+312, 0, 0, 255, false, null);
									FontTexture.drawFont(fb, "金币",CheckIn_Kuang_X+440, CheckIn_Kuang_Y+309, -1, 25f);
									Tools.drawCutImgNum(fb,rewardAmounts[5],CheckIn_Kuang_X+516, CheckIn_Kuang_Y+309, 0, 0, "car_shengli_shuzi_", 15);
									
									drawCheckInReward(0, CheckIn_Paizi5_X+105, CheckIn_Paizi5_Y,0,rewardAmounts[5],"");//5000
									
								}else{
									drawCheckInReward(0, CheckIn_Paizi5_X+105, CheckIn_Paizi5_Y,1,rewardAmounts[5],"第六天");//5000
								}
								
								drawCheckInReward(4, CheckIn_Paizi5_X+210, CheckIn_Paizi5_Y,0,rewardAmounts[6],"");//1
								break;
							case 6://第七天
								drawCheckInReward(0, CheckIn_Paizi1_X,     CheckIn_Paizi1_Y,2,rewardAmounts[0],"");//300  奖励  0 - 未标记 1 - 标记  2 - 打叉
								drawCheckInReward(1, CheckIn_Paizi1_X+105, CheckIn_Paizi1_Y,2,rewardAmounts[1],"");//100
								drawCheckInReward(0, CheckIn_Paizi1_X+210, CheckIn_Paizi1_Y,2,rewardAmounts[2],"");//2000
								drawCheckInReward(2, CheckIn_Paizi1_X+315, CheckIn_Paizi1_Y,2,rewardAmounts[3],"");//20
								
								
								drawCheckInReward(3, CheckIn_Paizi5_X,     CheckIn_Paizi5_Y,2,rewardAmounts[4],"");//3
								drawCheckInReward(0, CheckIn_Paizi5_X+105, CheckIn_Paizi5_Y,2,rewardAmounts[5],"");//5000
								
								if(checkInSigned){
									Tools.drawCutImage(fb,"car_qiandao_guang.png",CheckIn_Kuang_X+440,CheckIn_Kuang_Y+143,0, 0, 255, false, null);
									Tools.drawCutImage(fb,"car_qiandao_lingmoche.png",CheckIn_Kuang_X+481,CheckIn_Kuang_Y+201,85, 75, 255, false, null);
									FontTexture.drawFont(fb, "铃木GXR1200",CheckIn_Kuang_X+440, CheckIn_Kuang_Y+309, -1, 25f);
									drawCheckInReward(4, CheckIn_Paizi5_X+210, CheckIn_Paizi5_Y,0,rewardAmounts[6],"");//1
								}else{
									drawCheckInReward(4, CheckIn_Paizi5_X+210, CheckIn_Paizi5_Y,1,rewardAmounts[6],"第七天");//1
								}
								
								break;
							// checkInDay of 7 or more falls here. All seven cells are crossed
							// except the last one, and the repeating reward is rewardAmounts[7].
							// The unsigned label uses checkInDay+1, while the signed label for
							// checkInDay>7 uses checkInDay.
							default:
								drawCheckInReward(0, CheckIn_Paizi1_X,     CheckIn_Paizi1_Y,2,rewardAmounts[0],"");//300  奖励  0 - 未标记 1 - 标记  2 - 打叉
								drawCheckInReward(1, CheckIn_Paizi1_X+105, CheckIn_Paizi1_Y,2,rewardAmounts[1],"");//100
								drawCheckInReward(0, CheckIn_Paizi1_X+210, CheckIn_Paizi1_Y,2,rewardAmounts[2],"");//2000
								drawCheckInReward(2, CheckIn_Paizi1_X+315, CheckIn_Paizi1_Y,2,rewardAmounts[3],"");//20
								
								
								drawCheckInReward(3, CheckIn_Paizi5_X,     CheckIn_Paizi5_Y,2,rewardAmounts[4],"");//3
								drawCheckInReward(0, CheckIn_Paizi5_X+105, CheckIn_Paizi5_Y,2,rewardAmounts[5],"");//5000
								if(checkInSigned){
									if(checkInDay>7){
										Tools.drawCutImage(fb,"car_qiandao_guang.png",CheckIn_Kuang_X+440,CheckIn_Kuang_Y+143,0, 0, 255, false, null);
										Tools.drawCutImage(fb,"car_qiandao_lingjian.png",CheckIn_Kuang_X+481,CheckIn_Kuang_Y+201,85, 75, 255, false, null);
										
										Tools.drawCutImage(fb, "checkin_chenghao.png", CheckIn_Kuang_X+503, CheckIn_Kuang_Y+312, 0, 0, 255, false, null);
										FontTexture.drawFont(fb, "零件",CheckIn_Kuang_X+440, CheckIn_Kuang_Y+309, -1, 25f);
										Tools.drawCutImgNum(fb,rewardAmounts[7],CheckIn_Kuang_X+516, CheckIn_Kuang_Y+309, 0, 0, "car_shengli_shuzi_", 15);
										
										drawCheckInReward(2, CheckIn_Paizi5_X+210, CheckIn_Paizi5_Y,2,rewardAmounts[7],"第"+checkInDay+"天");//5
										
									}else{
										Tools.drawCutImage(fb,"car_qiandao_guang.png",CheckIn_Kuang_X+440,CheckIn_Kuang_Y+143,0, 0, 255, false, null);
										Tools.drawCutImage(fb,"car_qiandao_lingjian.png",CheckIn_Kuang_X+481,CheckIn_Kuang_Y+201,85, 75, 255, false, null);
										
										Tools.drawCutImage(fb, "checkin_chenghao.png", CheckIn_Kuang_X+503, CheckIn_Kuang_Y+312, 0, 0, 255, false, null);
										FontTexture.drawFont(fb, "零件",CheckIn_Kuang_X+440, CheckIn_Kuang_Y+309, -1, 25f);
										Tools.drawCutImgNum(fb,rewardAmounts[7],CheckIn_Kuang_X+516, CheckIn_Kuang_Y+309, 0, 0, "car_shengli_shuzi_", 15);
										
										drawCheckInReward(4, CheckIn_Paizi5_X+210, CheckIn_Paizi5_Y,2,rewardAmounts[6],"");//1
									}
									
								}else{
									drawCheckInReward(2, CheckIn_Paizi5_X+210, CheckIn_Paizi5_Y,1,rewardAmounts[7],"第"+(checkInDay+1)+"天");//5
								}
								
								break;
							}
							
							
							
							}else{
								refreshCheckInPanel();
							}
						// The claim button is hidden once today is signed, which leaves only the
						// "明天可领取" text at that spot.
						if(!checkInSigned){
							//签到按钮
							if(Is_CheckInBtnPre[8]){
								Tools.drawImageScale(fb, "chenin_button_lingjiang.png",     CheckIn_btn_lingqujiangli_X  ,CheckIn_btn_lingqujiangli_Y+ConfirmDisYAdd,   0, 0, 255, false, null,0.9f);
							}else{
								Tools.drawCutImage(fb, "chenin_button_lingjiang.png",     CheckIn_btn_lingqujiangli_X  ,CheckIn_btn_lingqujiangli_Y+ConfirmDisYAdd,   0, 0, 255, false, null);
							}
						}
						
					}
					
					else if(checkInPage==1){
						
						// The OK button position is reassigned every frame, so any code that reads
						// Confirm_BtnOK_X or Confirm_BtnOK_Y gets this popup's spot while page 1
						// is showing.
						Confirm_BtnOK_X=352;
						Confirm_BtnOK_Y=360;
						
						drawMainMenu();                    //菜单场景车
						Tools.drawCutImage(fb, "black_bg.png", 0, 0,         800, 480, 255, false, null);
						Tools.drawCutImage(fb, "black_bg.png", 0, 0,         800, 480, 255, false, null);		
						
						// The popup grows by 0.1 per frame from 0 up to 1.5, taking about 15
						// frames. It is then clamped to exactly 1.5, and aniTime starts cycling
						// through 0 to 3 in steps of 0.1.
						if(congratsScale<1.5f){
							congratsScale+=0.1f;
						}else{
							congratsScale=1.5f;
							aniTime+=0.1f;
							if(aniTime>=3){
								aniTime=0;
							}
						}
						
						
						Tools.drawImageScale(fb, "qiandao_ziti_gongxi.png", CheckIn_Kuang_X+200, CheckIn_Kuang_Y+100,  0, 0, 255, false, null,congratsScale*0.6f); 
						// (int)(aniTime+1) selects aperture frames 1 to 3. aniTime is reset when
						// it reaches 3, so frame 4 is never requested.
						Tools.drawImageScale(fb, "game_finish_aperture_"+((int)(aniTime+1))+".png", CheckIn_Kuang_X+220, CheckIn_Kuang_Y+143,  0, 0, 255, false, null,congratsScale*1.9f); 
						Tools.drawImageScale(fb, "car_qiandao_guang.png",                           CheckIn_Kuang_X+240,CheckIn_Kuang_Y+143,  0, 0, 255, false, null,congratsScale);
						
						// On this page the case numbers are one higher than on the board. For
						// example, case 1 shows rewardAmounts[0], the 300 reward, which matches a
						// checkInDay that has already moved past the claimed day.
						if(checkInSigned){
							
							switch(checkInDay){
							case 1://第1天标1  300 金币
								Tools.drawImageScale(fb,"checkin_jinbi3.png",CheckIn_Kuang_X+281,CheckIn_Kuang_Y+201,0, 0, 255, false, null,congratsScale*0.9f);
								Tools.drawImageScale(fb, "checkin_chenghao.png", CheckIn_Kuang_X+295, CheckIn_Kuang_Y+290, 0, 0, 255, false, null,congratsScale*0.6f);
								Tools.drawCutImgNum(fb,rewardAmounts[0],CheckIn_Kuang_X+310, CheckIn_Kuang_Y+286, 0, 0, "car_shengli_shuzi_", 14,congratsScale*0.6f);
								break;
							case 2://第二天标1 100 钻石
								Tools.drawImageScale(fb,"car_qiandao_zuanshi.png",CheckIn_Kuang_X+281,CheckIn_Kuang_Y+201,0, 0, 255, false, null,congratsScale*0.9f);
								Tools.drawImageScale(fb, "checkin_chenghao.png", CheckIn_Kuang_X+295, CheckIn_Kuang_Y+290, 0, 0, 255, false, null,congratsScale*0.6f);
								Tools.drawCutImgNum(fb,rewardAmounts[1],CheckIn_Kuang_X+310, CheckIn_Kuang_Y+286, 0, 0, "car_shengli_shuzi_", 14,congratsScale*0.6f);
								break;
							case 3://第3天标1  2000 金币
								Tools.drawImageScale(fb,"checkin_jinbi3.png",CheckIn_Kuang_X+281,CheckIn_Kuang_Y+201,0, 0, 255, false, null,congratsScale*0.9f);
								Tools.drawImageScale(fb, "checkin_chenghao.png", CheckIn_Kuang_X+295, CheckIn_Kuang_Y+290, 0, 0, 255, false, null,congratsScale*0.6f);
								Tools.drawCutImgNum(fb,rewardAmounts[2],CheckIn_Kuang_X+310, CheckIn_Kuang_Y+286, 0, 0, "car_shengli_shuzi_", 14,congratsScale*0.6f);
								break;
							case 4://第四天标1  20 零件
								Tools.drawImageScale(fb,"car_qiandao_lingjian.png",CheckIn_Kuang_X+281,CheckIn_Kuang_Y+201,0, 0, 255, false, null,congratsScale*0.9f);
								Tools.drawImageScale(fb, "checkin_chenghao.png", CheckIn_Kuang_X+295, CheckIn_Kuang_Y+290, 0, 0, 255, false, null,congratsScale*0.6f);
								Tools.drawCutImgNum(fb,rewardAmounts[3],CheckIn_Kuang_X+310, CheckIn_Kuang_Y+286, 0, 0, "car_shengli_shuzi_", 14,congratsScale*0.6f);
								break;
							case 5://第5天标1  3 冲刺
								Tools.drawImageScale(fb,"car_qiandao_chongci.png",CheckIn_Kuang_X+281,CheckIn_Kuang_Y+201,0, 0, 255, false, null,congratsScale*0.7f);
								Tools.drawImageScale(fb, "checkin_chenghao.png", CheckIn_Kuang_X+295, CheckIn_Kuang_Y+290, 0, 0, 255, false, null,congratsScale*0.6f);
								Tools.drawCutImgNum(fb,rewardAmounts[4],CheckIn_Kuang_X+310, CheckIn_Kuang_Y+286, 0, 0, "car_shengli_shuzi_", 14,congratsScale*0.6f);
								break;
							case 6://第6天标1  金币 5000
								Tools.drawImageScale(fb,"checkin_jinbi3.png",CheckIn_Kuang_X+281,CheckIn_Kuang_Y+201,0, 0, 255, false, null,congratsScale*0.9f);
								Tools.drawImageScale(fb, "checkin_chenghao.png", CheckIn_Kuang_X+295, CheckIn_Kuang_Y+290, 0, 0, 255, false, null,congratsScale*0.6f);
								Tools.drawCutImgNum(fb,rewardAmounts[5],CheckIn_Kuang_X+310, CheckIn_Kuang_Y+286, 0, 0, "car_shengli_shuzi_", 14,congratsScale*0.6f);
								break;
							case 7://第七天标1
								Tools.drawImageScale(fb,"car_qiandao_lingmoche.png",CheckIn_Kuang_X+281,CheckIn_Kuang_Y+201,0, 0, 255, false, null,congratsScale);
								break;
							default://零件
								Tools.drawImageScale(fb,"car_qiandao_lingjian.png",CheckIn_Kuang_X+281,CheckIn_Kuang_Y+201,0, 0, 255, false, null,congratsScale*0.9f);
								Tools.drawImageScale(fb, "checkin_chenghao.png", CheckIn_Kuang_X+300, CheckIn_Kuang_Y+290, 0, 0, 255, false, null,congratsScale*0.6f);
								Tools.drawCutImgNum(fb,rewardAmounts[7],CheckIn_Kuang_X+310, CheckIn_Kuang_Y+286, 0, 0, "car_shengli_shuzi_", 14,congratsScale*0.6f);
								break;
							}
						}
						
						if(Is_Confirmok_Pre){
							Tools.drawImageScale(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X,  Confirm_BtnOK_Y,0, 0, 255, false, null,0.9f);
						}else{
							Tools.drawCutImage(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X,  Confirm_BtnOK_Y,0, 0, 255, false, null);
						}
						// The exact float comparison holds because the clamp above assigns 1.5f
						// directly. This check therefore means the grow animation has finished.
						if(congratsScale==1.5f){//动画结束了
							switch(checkInDay){
							case 1:
								FontTexture.drawFont(fb, "金币",CheckIn_Kuang_X+300, CheckIn_Kuang_Y+260, -1, 25f);
								break;
							case 2:
								FontTexture.drawFont(fb, "钻石",CheckIn_Kuang_X+300, CheckIn_Kuang_Y+260, -1, 25f);
								break;
							case 3:
								FontTexture.drawFont(fb, "金币",CheckIn_Kuang_X+300, CheckIn_Kuang_Y+260, -1, 25f);
								break;
							case 4:
								FontTexture.drawFont(fb, "零件",CheckIn_Kuang_X+300, CheckIn_Kuang_Y+260, -1, 25f);
								break;
							case 5:
								FontTexture.drawFont(fb, "冲刺",CheckIn_Kuang_X+300, CheckIn_Kuang_Y+260, -1, 25f);
								break;
							case 6:
								FontTexture.drawFont(fb, "金币",CheckIn_Kuang_X+300, CheckIn_Kuang_Y+260, -1, 25f);
								break;
							case 7:
								FontTexture.drawFont(fb, "铃木GXR1200",CheckIn_Kuang_X+255, CheckIn_Kuang_Y+280, -1, 25f);
								break;
							default:
								FontTexture.drawFont(fb, "零件",CheckIn_Kuang_X+300, CheckIn_Kuang_Y+260, -1, 25f);
								break;
							}
						}
						
					}
				break;
			case 31:
				drawChunjieLogin();
				break;
			case 32:
				drawRankScreen();
				break;	
			case 33://车辆属性
				drawCarLights();//车城灯光
				// The width pulses between 300 and 319. For example, continueTimes 105 gives 105/5
				// = 21, 21 % 20 = 1, so the width is 301.
				Tools.drawCutImage1(fb, "main_light_back.jpg", 90, 70, (int)(300+((ScreenRender.continueTimes/5)%20)), 300, 10, true, MY_RGBColor.DAHONG);
				Tools.drawCutImage1(fb, "main_light_back.jpg", 400, 150, 500, 500, 10, true, MY_RGBColor.ZISE);
				
				if(Is_BtnBackPre){
					Tools.drawCutImage(fb,  "car_button_fanhui.png",      MotoMain_BtnBack_X+3, MotoMain_BtnBack_Y+3, 47, 33, 255, false, null);
				}else{
					Tools.drawCutImage(fb,  "car_button_fanhui.png",      MotoMain_BtnBack_X, MotoMain_BtnBack_Y, 0, 0, 255, false, null);
				}
				
				// moveCount advances every frame in this state. The forward moves stop on their
				// own once it reaches 12, but the counter is reset only on the scan-back path.
				moveCount++;
				if(!Is_ScanBack){
					// While not scanning back, axis 1 moves by 0.1 on frames 1 to 11 and axis 3
					// moves by 0.08 on frames 1 to 9. That gives 1.1 and 0.72 in total.
					if(moveCount<12){
						camera.moveCamera(1, 0.1f);
						if(moveCount<10){
							camera.moveCamera(3, 0.08f);
						}
					}
				}else{
					// 第一帧记录返回初始位置的方向和距离，之后分12帧移回
					if(moveCount==1){
						// This depends on moveCount being 1 on the first scan-back frame. If
						// scan-back starts with any other count, the direction and length are
						// never recorded.
						nowCamPos = camera.getPosition();
						// calcSub gives camPosInit minus the current position, which is the vector
						// pointing back toward the start.
						camMoveVec = camPosInit.calcSub(nowCamPos);
						
						vecLen = camMoveVec.length();
						// The vector is normalized so that the step distance comes only from the
						// second moveCamera argument.
						camMoveVec = camMoveVec.normalize();
					}
					if(moveCount<12){
						// Each step moves vecLen/12. For example, a distance of 24 gives 2 per
						// frame.
						camera.moveCamera(camMoveVec, vecLen/12);
						camera.lookAt(new SimpleVector(
								0.13f,
								-3.489f,
								-0.25f));
					}else{
						// Resetting the counter and the flag before switching to state 6 lets the
						// next entry to this state start a fresh forward move.
						moveCount=0;
						Is_ScanBack=false;
						setStates(6);
					}
				}
				
				// Car_Index is zero-based while the image names start at 1, so index 0 loads
				// _1.png.
				Tools.drawCutImage(fb, "car_chebiaoshuxin_"+(Car_Index+1)+".png", 67, 8, 0, 0, 255, false, null);
				
				carQuality = CarManager.getInstance().getCarById(Car_Index).getQuality();
				// Quality values 1 to 5 map to the D, C, B, A and S badges. Any other value draws
				// no badge.
				switch(carQuality){
				case 1:				
					Tools.drawCutImage(fb, "car_cheji_D.png", 160, 25, 0, 0, 255, false, null);
					break;
				case 2:				
					Tools.drawCutImage(fb, "car_cheji_C.png", 160, 25, 0, 0, 255, false, null);
					break;
				case 3:				
					Tools.drawCutImage(fb, "car_cheji_B.png", 160, 25, 0, 0, 255, false, null);
					break;
				case 4:				
					Tools.drawCutImage(fb, "car_cheji_A.png", 160, 25, 0, 0, 255, false, null);
					break;
				case 5:				
					Tools.drawCutImage(fb, "car_cheji_S.png", 160, 25, 0, 0, 255, false, null);
					break;
					default:
						break;
				}
					
				
				break;
			case 34://锦标赛面板
				drawTournament();
				break;
			case 35:
				drawTrackMenu();
				break;
			}
			
			isDialogShown=true;//设置对话框已经显示过了
			
			
			// The last-confirm overlay is drawn after the state UI so that it sits on top of every
			// screen.
			if(isViewLastConfirm){
				drawLastConfirm();
			}
			
			
			// display must come after all the drawing above, or that drawing would not appear in
			// this frame.
			fb.display();
			fb.isInitialized();
		} catch (Exception e) {
			e.printStackTrace();
			Logger.log("Drawing thread terminated!", 2);
		}
	}

	// ---- merged from Render_Menu.38.java ----
	static Context co;
	
	// 状态取出
	public int getStates() {
		return Render_Menu.state;
	}

	// 加载模型文件
	public void loadMain_Assert() {
		// Runs the main load once; IsLoad_Main is static, so a second call or another instance
		// skips it until the flag is reset.
		if (!IsLoad_Main) {
			TexturesPackage.LoadMainTexture(co);
			Commons.AddLoad(2);
			M_object3D_Factory.GetIntance().LoadModel_Main(co.getResources());
			// ChangeCar runs after the main models are loaded and before the flag is set, so the
			// current Car_Index is applied to loaded models.
			ChangeCar(Car_Index);
			IsLoad_Main = true;// 加载完成
			// 设置全息不透明
			M_object3D_Factory.GetIntance().getBeam().setVisibility(true);
			M_object3D_Factory.GetIntance().getBeam().setTransparency(0);
			// State 6 is set only after loading completes, so back-key handling for state 6 cannot
			// run mid-load.
			setStates(6); // 车子初始化完成
			handlerts.sendEmptyMessage(3); // 关闭加载框
		}
	}
	
	public void onKeyUp(int keyCode) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Back from state 6 returns to state 2 only when techMode is positive; otherwise back
			// is ignored here.
			if (getStates() == 6 && Commons.techMode>0) {
				setStates(2);
			}else if (getStates() == 2) {
				if (MainActivity.IsShowMore) {
					MyPayInterface.egameExit();
				}
				
			}else if(getStates()==32){
				// 从银行返回购买界面
				this.setStates(21);
			}
			break;
		default:
			break;
		}
	}
	

	@Override
	public void sizeChanged(GL10 gl, int w, int h) {
		
	}

	@Override
	public void surfaceCreated(GL10 gl) {
		// Setup runs only while MainActivity.master is null; otherwise the surface is recreated
		// with no reload.
		if (MainActivity.master==null){
			MyLog.LogW("step","menu_creat");
			if (PubUtil.getPhoneNumberType(MainActivity.mcontext)==3 && MainActivity.isOpenTelecommunicationNeed ) {
				//电信手机 开启了电信专区
				if (!MainActivity.IsOPenAlipy) {
					// Shop flag array sizes depend on carrier zone and Alipay; e.g. a non-zone
					// device with Alipay gets 9, 8 and 7 slots.
					Is_Shop_BuyDim=new boolean[5];Is_Shop_BuyGold=new boolean[5];
					Is_Shop_BuyPart=new boolean[5];
				}else {
					Is_Shop_BuyDim=new boolean[8];Is_Shop_BuyGold=new boolean[8];
					Is_Shop_BuyPart=new boolean[7];
				}
			}else {
				//其它运营商 或者 电信但没开电信专区
				if (!MainActivity.IsOPenAlipy) {
					Is_Shop_BuyDim=new boolean[6];Is_Shop_BuyGold=new boolean[5];
					Is_Shop_BuyPart=new boolean[5];
				}else {
					Is_Shop_BuyDim=new boolean[9];Is_Shop_BuyGold=new boolean[8];
					Is_Shop_BuyPart=new boolean[7];
				}
			}
			if (MainActivity.IsMobileMM) {
				Render_Menu.BuyCarLingqu="car_zhujiemian_button_goumai.png";
				Render_Menu.DialogLingqu="car_libao_button_goumai1.png";
				Render_Menu.ChunjieHuodongGoumai="car_xinnian_huodong_button_goumai.png";
			}else {
				if (MainActivity.IsShowMore) {
					Render_Menu.BuyCarLingqu="car_zhujiemian_button_goumai.png";
					Render_Menu.DialogLingqu="car_libao_button_goumai1.png";
				}
				else {
					// In this branch BuyCarLingqu and ChunjieHuodongGoumai are not assigned and
					// keep their previous values.
					Render_Menu.DialogLingqu="car_libao_button_goumai.png";
				}
			}
			FontTexture.init(co);
			world = new World();
			world.setAmbientLight(255, 255, 255);
			camera = world.getCamera();
			// 加载主要assert
			TexturesPackage.initRes(co);
			TexturesPackage.LoadIndexTexture(co);
			// 开启音乐后台播放
			MyMusic.Play_soundbg("menu4.ogg");
			MyMusic.getMediaPlayer().setVolume(0.8f, 0.8f);
			// 初始化的相机角度
			camera.rotateZ(-0.034906585f);
			// 关闭等待框并通知初始化menu界面
			pop.closepop();
			// Message 16 is sent only after the world, camera and textures exist; 17 follows 100
			// ms later only when Is_Moto1OrMoto2 is true.
			handlerts.sendEmptyMessage(16);
			if (Is_Moto1OrMoto2) {
				handlerts.sendEmptyMessageDelayed(17, 100);
			}
		}
	}
}
