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

/**
 * Menu renderer built on MyRender. Most of its state is static, so it is shared by every instance
 * and outlives any single instance; only the layout coordinates and pressed-button flags below are
 * per instance.
 */
public class Render_Menu extends MyRender {
	/**
	 * Stays null until some code assigns a frame buffer, so code that draws through it must not
	 * run before then.
	 */
	public static FrameBuffer fb = null;
	public static World world;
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
	public static int payIndex;
	public static Double Player_Speed;
	public static Double Player_Accspeed;
	public static Double PalelSpeed;
	public static String GotoTrack_Msg;
	public static CustomProgressDialog pop;
	/**
	 * Holds eleven entries, all starting at 0, so any index into it must stay between 0 and 10.
	 */
	public static float[] Angle_Car =
	{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
	public int fps = 0;

	static Party_Dialog partyDialog;
	static name_dialog nameDialog;
	static Duihuan_dialog duihuanDialog;
	static Activity_Phone_Dialog activityPhoneDialog;
	static WebView_Dialog webViewDialog;

	protected static boolean isInitialized;

	static int countdownSeconds = 0;

	boolean isDialogShown = false;

	public static LLoad_Dialog lload_Dialog;
	public static int doPayID;
	public static String productType;
	public static DopayListener dopayListener;
	public static List motoPointList;
	public static List listGift;
	static Context context;

	static float alpha = 0;

	public static int LoadTime;

	public static int Index_StageType;
	public static boolean IsShowChangeCar;
	public static boolean IsFromChangeCar;

	public static boolean IsShowDialog;
	public static boolean IsShowChoujiang;

	public static boolean pvpStItem1 = false;
	public static boolean pvpStItem2 = false;
	public static boolean pveStItem2 = false;
	public static boolean isOnSPActivityOnServer = false;
	public static long spActivityTime = 0;
	public static String spActivityTimeStr = "";
	public static int IsExchangeGold = 0;
	public static boolean IsDiaEnough = false;
	public static boolean isShowRenwuPoint = false;
	public static boolean Is_Moto1OrMoto2 = false;
	public static boolean Is_Moto1 = false;

	/**
	 * Holds four entries, all starting at 0, so valid indices are 0 to 3.
	 */
	public static int[] FaceInfo =
	{0, 0, 0, 0};

	public static int qianghua_main_X = -317;

	public static int Car_Index = 0;

	public static M_object3D thisCar;

	public static int NeedMoney = 0;
	public static String Activity_Phone_day;
	public static String Activity_Phone_content;
	public static boolean Is_OpenActivity_Phone;
	public static boolean Is_OpenGoldGameActivity;
	public static int GoldTrackType;
	private static int goldGameIndex;
	private static int goldGameCount;
	public static int moto2Dia;
	public static int moto2Gold;
	public static int moto2CarId;
	public static int moto1Gold;
	public static int moto1Point;
	public static int hadBestCarId;
	public static String moto1DataUrl;

	public static boolean Is_LotteyGoOne;
	public static boolean Is_LotteyGoTen;
	public static boolean IsOneOver;
	public static boolean IsActiOver;
	public static boolean IsLotting;
	public static boolean isViewConfirm;
	public static long Gold_Lott, Diammod_Lott;

	public static int[] TenIndex;

	public static boolean IsTanLottoy;

	public static boolean[] IsTenOver;

	public static int Confirm_Index;
	public static int confirm_BackX;
	public static int confirm_BackY;
	public static int Distance_confirm_Y;
	public static int Distance_confirm_X;
	public static int Confirm_BtnOK_X;
	public static int Confirm_BtnOK_Y;
	public static int Confirm_BtnCancle_X;
	public static int Confirm_BtnCancle_Y;

	public static boolean is_MSD;
	public static int moreSpecialDealX;
	public static int moreSpecialDealY;
	public static int CS_confirm_X;
	public static int CS_Confirm_y;
	public static boolean is_CS_Confirm_Pre;

	public static View.OnClickListener webCloseButListener;
	public static View.OnClickListener duihuanleftButtonListener;
	public static View.OnClickListener duihuanrightButtonListener;
	public static View.OnClickListener leftButtonListener;
	public static View.OnClickListener rightButtonListener;

	private static boolean isRunning = false;
	private static int countdown = 0;
	private static int lastTouchY2 = 0;

	public static boolean Is_ShowDialog_1;
	public static boolean IsFirst;
	public static boolean IsLogin_State;

	public static int LoadMaxTime;
	public static boolean IsLoad_Main;
	public static List NPC_PVE_speed;
	public static List NPC_PVE_Accspeed;
	public static int attackVigor;
	public static double Time_;

	public static boolean[] Is_BuyToolsBtn;
	public static boolean[] Is_TournamentLock;
	public static int TournamentIndex;
	public static int SelectedTrackId;
	public static boolean Is_UnlockAll;
	public static boolean Is_RotateCar;
	public static boolean Is_ScanBack;
	public static boolean Is_ScanCar;

	public static PolygonManager polygonManager;

	public static int StageCD;
	public static int MapID;
	public static int MapLevel;
	public static boolean IsShowGiftOver;

	public static int SelctIconIndex;

	public static int Teach_State;
	public static int Teach_Three;
	public static int Teach_One;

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

	public int lottery_kuang_X = 8;
	public int lottery_kuang_Y = 55;
	/**
	 * The inner frame sits at (8 + 4, 55 + 52) = (12, 107). lottery_item1 starts at the same
	 * point.
	 */
	public int lottery_kuang1_X = lottery_kuang_X + 4;
	public int lottery_kuang1_Y = lottery_kuang_Y + 52;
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

	public int CheckIn_Kuang_X = 90;
	public int CheckIn_Kuang_Y = 24;
	/**
	 * With the defaults this is 11 + 90 + 620 - 72 = 649, and Y is 24 + 6 = 30.
	 */
	public int CheckIn_btn_back_X = 11 + CheckIn_Kuang_X + 620 - 72;
	public int CheckIn_btn_back_Y = CheckIn_Kuang_Y + 6;
	/**
	 * With the defaults the claim button sits at (536, 374).
	 */
	public int CheckIn_btn_lingqujiangli_X = CheckIn_Kuang_X + 446;
	public int CheckIn_btn_lingqujiangli_Y = CheckIn_Kuang_Y + 350;
	/**
	 * The ad frame and Kuang1 share X 101. Their Y values are 74 and 146.
	 */
	public int CheckIn_ADkuang_X = 11 + CheckIn_Kuang_X;
	public int CheckIn_ADkuang_Y = 50 + CheckIn_Kuang_Y;
	public int CheckIn_Kuang1_X = 11 + CheckIn_Kuang_X;
	public int CheckIn_Kuang1_Y = 122 + CheckIn_Kuang_Y;
	public int CheckIn_Paizi1_X = CheckIn_Kuang_X + 22;
	public int CheckIn_Paizi1_Y = CheckIn_Kuang_Y + 136;
	public int CheckIn_Paizi5_X = CheckIn_Kuang_X + 73;
	public int CheckIn_Paizi5_Y = CheckIn_Kuang_Y + 281;
	public int CheckIn_DaysTishi_X = 0;
	public int CheckIn_DaysTishi_Y = 0;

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

	public int MotoMain_Add0_X = 346;
	public int MotoMain_Add0_Y = 14;

	public int MotoMain_Dia_X = 395;
	public int MotoMain_Dia_Y = 20;

	public int MotoMain_Lingjian_X = 585;
	public int MotoMain_Lingjian_Y = 15;

	public int MotoMain_BtnBack_X = 734;
	public int MotoMain_BtnBack_Y = 12;

	public int MotoMain_BtnHuodong_X = 14;
	public int MotoMain_BtnHuodong_Y = 13;

	public int MotoMain_BtnDuobao_X = 10;
	public int MotoMain_BtnDuobao_Y = 78;

	public int MotoMain_BtnStore_X = 16;
	public int MotoMain_BtnStore_Y = 141;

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
	public int CS_main_X = 19;
	public int CS_main_Y = 123;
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

	public int MotoMain_JJCBack_X = 418;
	public int MotoMain_JJCBack_Y = 392;
	// PVE//
	public int MotoMain_PVEBack_X = 612;
	public int MotoMain_PVEBack_Y = 392;

	public int MotoMain_MotoLeft_X = 722;
	public int MotoMain_MotoLeft_Y = 231;
	public int MotoMain_MotoRight_X = 20;
	public int MotoMain_MotoRight_Y = 231;
	public int MotoMain_BackLight_X = 200;
	public int MotoMain_BackLight_Y = 70;
	public static boolean Is_TouchClose;
	public static boolean Is_DrawLock;

	public boolean Is_BtnBackPre = false;
	public boolean Is_btn_add0 = false;
	public boolean Is_btn_add1 = false;
	public boolean Is_btn_add2 = false;

	public boolean isTouchSTP = false;

	public static int DuihuanIndex;
	public static int BuyStrongIndex;
	public static int DuihuanBack_STATE;
	public static int BuyStrongs_STATE;
	public static int StrongConfirm_Index;

	public int StrengthenPacksX = 691;
	public int StrengthenPacksY = 84;

	/**
	 * Holds four pressed flags, indices 0 to 3.
	 */
	public boolean Is_touxiangPre[] = new boolean[4];

	public static int Ti_Jineng_X;
	public static int Ti_Jineng_Y;
	public static int Ti_Index;
	public static int PvP_tiaozhan_Index;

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

	public static boolean Is_xuanzezuanshiPre;
	public static boolean Is_xuanzejinbiPre;
	public static boolean Is_xuanzelingjianPre;
	public static boolean Is_btn_duihua;

	public static Handler handlerts;
	public static Handler handlerts_Server;

	public static boolean Is_ZhongliPre;
	public static boolean Is_ZhendongPre;
	public static int Index_Add_X;

	public static Track trackInfo;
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
	public boolean isPageBuyPROPS = false;

	/**
	 * Copies the liansheng frame position at construction, so both are at (70, 121) by default.
	 */
	public int pvp_feiche_duizhan_kuang_X = pvp_jingdian_liansheng_kuang_X;
	public int pvp_feiche_duizhan_kuang_Y = pvp_jingdian_liansheng_kuang_Y;

	public static int pvpModeIndex;
	public static SpeedPoint pvpJJrival;

	public static boolean isLastConfirmCloseBtn;
	public static int lastConfirmCloseBtnX;
	public static int lastConfirmCloseBtnY;
	public static boolean isLastConfirmOkBtn;
	public static int lastConfirmOkBtnX;
	public static int lastConfirmOkBtnY;

	public static boolean isViewLastConfirm;
	public static int lastConfirmAni;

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

	public static float apertureAni3 = 0.0f;

	public static boolean Is_CameraMove;
	static int cameraMoveFrames;

	private static int buyItemType;

	static boolean isMenuInited;
	static boolean isSceneLoaded;
	static boolean goldGameFlag;
	static boolean isMatching;
	static int matchCounter;

	static int arrowX;
	static int arrowY;
	static int cameraAniIndex;

	public static boolean Is_showBeam;
	static boolean hasLantuStage;
	public static Long time_daojishi;

	public static boolean isCameraMoveRight;
	public static boolean isCameraMoveLeft;

	public static int timeAdd;

	static boolean isRenwuRewardPending;

	public static int bhCount;
	public static int myScore;
	public static String myRank;
	private static int bhRewardIndex;

	public static String BhReward;
	static int bhRewardState;
	public static int lantuIndex;
	static int lotteryState;
	static int lantuCount;
	static String goldText;
	static int buyCount;
	static boolean canClaimTaskReward;
	private static boolean isWaitingResponse;
	public static int state;

	public static int stageId;
	public static int Dia_goumai;
	public static int Coin_goumai;

	static int updateCounter;
	static boolean isUpdatePending;

	public static String userName;
	public static String BuyCarLingqu;
	public static String DialogLingqu;
	public static String ChunjieHuodongGoumai;
	private static int diamondShortfall;

	public static Runnable Menu_UpdateRenWuLingqu;

	public static int DayIndex;

	public static boolean Is_ChunjieLingquDone;
	public static boolean Is_ShowOverDuobei;
	public static boolean Is_BuyDone1;
	public static boolean Is_BuyDone2;

	static int checkInDay;
	static boolean checkInSigned;
	public static boolean isSendMsg;
	static int checkInPage;

	public static int ConfirmDisYAdd;
	public static int confirm_Get_X;
	public static int confirm_Get_Y;
	/**
	 * These arrays are never allocated here, so they are null until assigned.
	 */
	public boolean[] Is_Shop_BuyGold;
	public boolean[] Is_Shop_BuyDim;
	public boolean[] Is_Shop_BuyPart;
	public static boolean is_View_CS_Confirm;

	Long installFinishTime;
	CarClientManager carClientManager;
	static View.OnClickListener confirmListener;
	static View.OnClickListener cancelListener;

	public static int wonCount;

	public static boolean isFirstReturnPVPInterface;

	static Intent intent;

}
