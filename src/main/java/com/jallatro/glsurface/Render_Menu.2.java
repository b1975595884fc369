package com.jallatro.glsurface;
import android.os.Handler;
import com.threed.jpct.SimpleVector;
import java.util.Timer;

public class Render_Menu extends MyRender {
	private static int panelBaseY;
	boolean isDialogShown = false;//弹板
	public int lottery_kuang_X = 8;

	// 第一排的入口
	public int MotoMain_JJCBack_X = 418;
	public int MotoMain_JJCBack_Y = 392;
	public int MotoMain_PVEBack_X = 612;
	public int MotoMain_PVEBack_Y = 392;


	public int pvp_jingdian_kuang_X = 64;
	public int pvp_jingdian_kuang_Y = 76;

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

	private boolean hasTouchDown = false;
	private boolean hasTouchUp = false;

	// 第二页 PVE
	public int pve_ditu_X = 0;
	public int pve_ditu_Y = 0;

	public int pve_saidaoxinxi_X = 530;
	public int pve_saidaoxinxi_Y = 62;

	/**
	 * The PVE track panel children hang off (530,62). Scene is (535,117), reward frame (545,302),
	 * reward (545,347), item frame (633,333).
	 */
	public int pve_changjing_X = pve_saidaoxinxi_X + 5;
	public int pve_changjing_Y = pve_saidaoxinxi_Y + 55;

	public int pve_jianglikuang_X = pve_saidaoxinxi_X + 15;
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

	public int pve_renwu_X = 20;
	public int pve_renwu_Y = 300;

	public int pve_zhuxian_X = 360;
	public int pve_zhuxian_Y = 100;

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
	 * Top-up button inside the monthly card box, at (634,373).
	 */
	public int Shop_btn_chongzhi_X = Shop_yueka_kuang_X + 62;
	public int Shop_btn_chongzhi_Y = Shop_yueka_kuang_Y + 274;
	public int Shop_jinbikuang_X = 6;
	public int Shop_jinbikuang_Y = 158;
	public int Shop_TouchDwonX = 0;
	public int Shop_TouchUPX = 0;
	public boolean Is_chongzhiPre = false;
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
	/**
	 * The tool item row starts one row below the confirm box, at (21,136).
	 */
	public int ToolsItemX = ToosConfirmX;
	public int ToolsItemY = ToosConfirmY + 49;
	int selectedToolIndex = 0;

	public int NewStage_BgTopX = 0;
	public int NewStage_BgTopY = 60;
	/**
	 * Tournament entry at (22,400) and stage entry at (24,85), both relative to the top background
	 * at (0,60).
	 */
	public int TournamentItemX = NewStage_BgTopX + 22;
	public int TournamentItemY = NewStage_BgTopY + 340;
	public int touchDownSaishiId = -5;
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

	boolean isFading = false;// 闪白状态
	float fadeScale = 1f;// 闪白图片放大
	float fadeScaleB = 1f;// 正常图片放大
	boolean isLockScaleGrowing = false;// 动画逻辑控制

	// 第二个锁动画
	int arrowAlpha = 1;
	boolean arrowReverse = false;
	int animWidth = 80;
	int animHeight = 74;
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

	int pendingAction = 0;
	int pendingIndex = 0;
	int pendingCount = 0;

	String countdownLabel = null;

	int popupWidth = 75;
	int popupHeight = 65;
	int popupGap = 30;

	public boolean Is_drawUpdateNums = false;

	float animProgress = 0.5f;
	int popupStep = 0;

	private int panelBaseX = 77;
	private int basePosX = panelBaseX + 344;
	/**
	 * panelBaseY is static and read once per instance during field initialization, so panelY2 and
	 * panelY22 are fixed at construction. With panelBaseY still at its default of 0 they become
	 * 352 and 68. Changing panelBaseY later does not move existing panels.
	 */
	private int panelY2 = Render_Menu.panelBaseY + 352;
	private int panelX2 = panelBaseX + 6;
	private int panelY22 = Render_Menu.panelBaseY + 68;
	private int listX = panelBaseX + 6;
	private boolean isPanelOpen = false;
	private boolean isPanelClosing = false;
	private int bountyY = 380;
	private boolean bountyRising = false;

	boolean isRenwuShown = false;
	int renwuIndex = 0;

	public boolean Is_RenwuDone = false;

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

	int blinkCounter = 12;
	float lotteryScale = 1f;
	boolean isLotteryRunning = false;

	public boolean Is_BeginLottery = false;

	int arrowOffset = 0;
	float glowScale = 0.1f;
	boolean isShowingGifts = false;
	String keyReward = "";
	int giftCount = 0;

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

	boolean isCardsRevealed = false;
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
}
