package com.jallatro.glsurface;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import com.nortetra.pojo.MotoBhReward;
import com.nortetra.pojo.reward.TrackFinishInfo;
import com.nortetra.pojo.speedChallenge.Gallanter;
import com.nortetra.pojo.task.Task;
import com.threed.jpct.Camera;
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.Matrix;
import com.threed.jpct.Object3D;
import com.threed.jpct.PolygonManager;
import com.threed.jpct.Polyline;
import com.threed.jpct.RGBColor;
import com.threed.jpct.SimpleVector;
import com.threed.jpct.World;
import com.jallatro.Prop.PropManage;
import com.jallatro.models.CarSpeedLineEffect;
import com.jallatro.models.M_object3D;
import com.jallatro.models.RoadGoldManager;
import com.jallatro.models.SpeedLineEffect;
import com.jallatro.models.TailSmorkEffect;
import com.jallatro.moto3d2.sdInfo;
import com.jallatro.ui.LLoad_Dialog;
import com.jallatro.ui.Pop;
import com.jallatro.ui.Pvp_buy_Dialog;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;

/**
 * Game-scene renderer. Nearly all state is static, so it is shared by every instance and outlives
 * any one of them; a new race sees whatever the previous one left unless it is reset explicitly.
 */
public class Render_Game extends MyRender {
	public static int attackLimit = 0;// 推尾限制
	public static boolean hitLeft = false;// 左边是否有车靠近
	public static boolean hitRight = false;// 右边是否有车靠近
	public static float playerSpeed = 0.0f;

	/**
	 * Maximum number of NPCs.
	 */
	public static int npcMax = 7;
	public static Object3D plane = null;

	private static float turnAngle; // 转弯角度
	/**
	 * Starts equal to MAXANGLEDEFAULT below, so it can be restored from that constant after being
	 * changed at runtime.
	 */
	public static float maxAngle = 0.35f;// 最大转弯角度

	public static World world;
	public static M_object3D player;
	public static M_object3D[] npc;

	static boolean isSceneLoaded;
	/**
	 * Boxed Long fields that have no initialiser start as null, and unboxing them before
	 * assignment throws NullPointerException. The Long fields below that start at 0L or -1L avoid
	 * this, but comparing any two of them with == compares references, not values.
	 */
	static Long sceneLoadTime;
	static int sceneLoadStep;

	// fps 刷新时间
	public static long timeFps = System.currentTimeMillis();
	// 计数
	public static int fps = 0;

	// 每一帧的率
	public static int FPSDRAW = 0;

	static int currentFps = 0;

	/**
	 * Range within which currentFps is kept.
	 */
	static int minFps = 10;
	static int maxFps = 24;

	// 平均
	public static float fpssAVG = 0;

	public static boolean loading = false;

	public static PolygonManager polygonManager[];

	static int rankTemp = 8;

	public static Camera camera;

	static float cameraDistance;
	static int currentRank = 8;
	/**
	 * These mode values are not final, so reassigning them changes what every comparison against
	 * gameMode means.
	 */
	public static int MODE_PVE = 1;
	public static int MODE_PVP = 2;

	public Long start;
	public Long diff;
	public boolean upFrame;
	public static Npccollision npccollsion = null;
	public static PropManage propmanage = null;
	public float[] npcSpeed;

	public static EGLConfig configSpec;

	public static boolean IsLoadGameOver = false;// 加载资源是否完毕
	public static boolean IsLoadGameMusic = false;// 游戏音乐是否加载完毕
	static boolean isPaused = false;// 游戏是否暂停
	public static boolean isCZ = false;// 车子是否被撞了
	/**
	 * A single shared colour object; changing its fields affects every place that uses mRGB.
	 */
	public static RGBColor mRGB = new RGBColor(255, 255, 255, 255);
	static float overlayAlpha = 0.0f;
	static boolean isOverlayFadeIn = false;
	static boolean isOverlayVisible = false;

	public static boolean isViewWarningPic = true;// 是否显示某张警报图
	public static String warningPic1;// 警报图名字
	static String tipPicName;
	/**
	 * Duration in milliseconds; warningPicT1 holds the absolute deadline, which is the display
	 * start time plus this value.
	 */
	public static Long warningTime = 1000L;// 此警报图显示时间，单位毫秒
	static Long boostEndTime = 0L;
	public static Long warningPicT1 = 0L;// 显示警报图的截至时间
	public static boolean isCanTalkAbout = true;// 是否可以对话
	public static Long talkAboutPicT = 0L;// 某话语的显示的截至时间
	/**
	 * Same pattern as the warning picture: talkAboutPicT is the deadline, and this is the span in
	 * milliseconds.
	 */
	public static Long talkAboutTime = 3000L;// 话语显示时长，单位毫秒
	public static int talkAboutType = 0;// 说话类型，比如常规，或 无伤
	public static int eventTimes = 0;// 计时
	public static int talkAboutTypeTemp = 0;// 说话类型 0,1,2

	public static float frontSightScale = 0.4f;
	public static boolean isLargeSight = false;
	
	static int frameCounter = 0;

	static int countdownSeconds = 0;
	static boolean isNitro = false;
	static long nitroStartTime = 0;
	public static int item_guard_num = 0;
	public static int item_skill_num = 0;
	public static int item_boost_num = 0;
	static Long missileCooldownEnd = 0L;
	public static boolean IsXuanguanPre = false;// 选关按钮按下
	public static boolean IsNextguanPre = false;// 下一关
	public static boolean IsChongwanPre = false;// 重玩
	public static boolean isRefitPre = false;// >>升级是否按下
	public static boolean IsFanhuiPre = false;// 返回(选择赛道)
	public static boolean Is_ShowpackAge = false;
	public static boolean Is_vLuxuryPackage = false;// 是否展示升级的豪华礼包
	static Long hitElapsedTime = 0L;
	static int eventCount = 0;
	static Long lastHitTime = 0L;
	/**
	 * -1 means not set.
	 */
	public static Long gameTimeEaddPict = -1L;

	static Long lastTalkTime = 0L;
	
	static int eliminatedCount = 0;
	static int crashShowCount;
	public static Long gameCrashTimeE = 0L;// 碾压提示框 的截至坐标
	public static Long gameCrashTimeEadd = 0L;// 碾压提示框 的截至坐标变化量

	static boolean isAnimating = false;
	static int chaseBossShowCount;
	public static Long chaseBossTimeE = 0L;// 撞车Boss图的截至坐标
	public static Long chaseBossTimeEadd = 0L;// 截至坐标变化量

	static Long elapsedMillis = 0L;
	static int npcSpawnIndex;
	public static Long npcSpawnPeriod = 960L;
	static Long bonusTimeLimit = 200L;

	static float pvpScaleFactor = 0.0f;
	public static int ftimeT = 0;
	public static float pvpts = 0f;
	static float pvpDamageFactor = 0.0f;
	static int pvpTickCount;
	static int resultFrameIndex;

	public static boolean pvpStItem0 = false;
	public static boolean pvpStItem1 = false;
	public static boolean pvpStItem2 = false;

	public static boolean popState = false;// 暂停UI是否显示
	public static int playerJl = 0;// 跑道抖
	public static boolean speedAniState = false;// 冲刺是否可以按（红色不可以，白色可以）
	public static boolean redSpeedAniState = false;// 冲刺是否红光呼吸
	public static int speedImg_y = -5;

	public static int gameMode = 0;

	public static int chongci_x = 35;// 冲刺坐标
	public static int chongci_y = 260;
	public static int attack_x = 570;// 攻击坐标
	public static int attack_y = 385;
	public static boolean isAttackOk = true;// 攻击是否可用
	public static int daodan_x = 695;// 道具的坐标
	public static int daodan_y = 260;

	public static int pause_x = 725;// 暂停按钮坐标
	public static int pause_y = 5;
	public static int Media_x = 180;
	public static int Media_y = 10;
	public static int Controlmode_x = 600;
	public static int Controlmode_y = 10;
	
	public static int leftButton_x = 25;	
	public static int leftButton_y = 365;	
	public static int rightButton_x = 705;	
	public static int rightButton_y = 365;	

	public static final String[] speedPic = { "car_speed_flow_front.png", "car_speed_flow_inner.png",
			"car_speed_flow_outer.png" };// 车身流光

	public static int gameType = 0;// 游戏类型
	public static float graValue = 0f;// 摇一摇的加速度值
	
	public static int teachTwo3Count = 0;
	/**
	 * Starts 480 off-screen along the x axis.
	 */
	public static int teachMoveXn = -480;

	/**
	 * Each teaching panel starts one full screen height above the view.
	 */
	public static int teachMoveY0 = -480;
	public static int teachMoveSign0 = 0;

	public static int teachMoveY2 = -480;
	public static int teachMoveSign2 = 0;

	public static int teachMoveY4 = -480;
	public static int teachMoveSign4 = 0;

	public static int teachMoveY6 = -480;
	public static int teachMoveSign6 = 0;

	public static boolean isSlowlyFeature = false;// 是否是慢动作状态
	public static boolean isDrift = false;// 是否漂移
	public static float driftCnt;

	public static float deltaZRot = 0.045f;// 外立面 z旋转一次的角度量

	/**
	 * Count of skid marks; markSize is how many are stored.
	 */
	public static int markDriftTimes = 0;// 刹车痕最大数量
	/**
	 * Evaluates to 20.
	 */
	public static int markSize = 20 - 0;// 刹车痕需储存数量
	public static List markDriftList = new ArrayList();// 飘移所需要的参数列表
	
	/**
	 * Counts drifts; used as an index into markDriftList.
	 */
	public static int markIndex = 0;// 漂移的次数计数

	public static float aniZRotRate = 0.025f;// 刹车痕旋转因子

	public static float zRotLimit = 0.001f;// 刹车痕旋转限制值

	public static float scope = 0.01f;// 小范围
	/**
	 * These six vectors copy scope when the class loads; changing scope later does not resize
	 * them.
	 */
	public static SimpleVector xScope = new SimpleVector(scope, 0, 0);
	public static SimpleVector yScope = new SimpleVector(0, scope, 0);
	public static SimpleVector zScope = new SimpleVector(0, 0, scope);

	public static SimpleVector _xScope = new SimpleVector(-scope, 0, 0);
	public static SimpleVector _yScope = new SimpleVector(0, -scope, 0);
	public static SimpleVector _zScope = new SimpleVector(0, 0, -scope);

	public static Object3D startLine;

	/*
	 * ------------teaching----------------
	 */
	static boolean isTeaching = false;

	static float ringAniSpeed = 0.3f;// 魂环运动速度
	static float teachScaleB = 0.3f;
	static float teachScaleC = 0.3f;

	static float aniDamping = 0.8f;// 动身阻力

	static float ringAniScale = 0.0f;// 魂环放大尺度

	static float teachOffsetB = 0.0f;
	static float teachOffsetC = 0.0f;

	/*
	 * -----------lottery -----------------
	 */
	public static int pauseUIMoveY = -480;// 暂停界面移动y
	public static boolean isColsePauseUI = false;

	public static boolean isLottery = false;// 抽奖场景标记

	static float lotteryScaleA = 0.6f;// 抽奖词语，自身缩放因子
	static float lotteryScaleB = 0.5f;
	static float lotteryScaleC = 0.4f;
	static float lotteryScaleD = 0.7f;

	static boolean isLotteryShowA = true;// 对应词语显示否
	static boolean isLotteryShowB = true;
	static boolean isLotteryShowC = true;
	static boolean isLotteryShowD = true;

	static int lotteryStartY = -370;// 初始数字y 坐标
	public static int CS_confirm_X = 112;// 抽号确认btn
	public static int CS_Confirm_y = 382;
	public static boolean is_CS_Confirm_Pre = false;// 抽号界面确认按下否

	static int cardStartX = 87;// 背面抽奖图起始坐标
	static int cardStartY = 100;

	/**
	 * -1 means no card has been drawn yet.
	 */
	static int lotteryCardIndex = -1;// 抽奖到了第几张

	public static int lotteryState = 0;// 抽奖状态

	/**
	 * Ten entries, one per card. claimEffectScales on the next lines also has ten, so the two
	 * tables must stay the same length for a shared card index.
	 */
	static float[] cardScales = { 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f };
	// 类似于抽奖卡牌的数量 - 10
	static float[] claimEffectScales = { 8.0f, 8.0f, 8.0f, 8.0f, 8.0f, 8.0f, 8.0f, 8.0f, 8.0f, 8.0f };

	public static List cardRewardList = new ArrayList();// 卡牌奖励列表

	static int lotteryCursor = 0;
	/*
	 * --------------ubi & lockCar-----------------
	 */
	public static int icon_0_1_ani_times = 0;
	public static float icon_0_1_add_x = 0f;

	public static int icon_0_1_x = 653;
	public static int icon_0_1_y = 8;		
	
	public static boolean isTouchIcon_0_1 = false;
		
	/*
	 * ===============pve 模式===============
	 */
	public static List landmineList = new ArrayList();// 地雷的列表
	/**
	 * Capacity for landmineList. landmineListId indexes the entries and stays below this value.
	 */
	public static int landmineSize = 10;
	/**
	 * Index into landmineList; kept below landmineSize.
	 */
	public static int landmineListId = 0;

	/*
	 * --------camera turn --------
	 */
	public static int turnFlag;
	public static boolean touchturn;

	public static final float camXAxisMax = 1.5f;// 相机X轴角度
	public static final float deltaCamXAxis = 0.05f;
	
	public static int sdStartPoint = 0;
	public static FrameBuffer fb;
	
	// score
	public static int eatGoldScore = 0;

	// 初始位置
	public static final float CAR_START_POS[][] = { { 0, 0 }, { 10, 0.667f }, { 30, -0.667f }, { 50, 0.667f },
			{ 70, -0.667f }, { 90, 0.667f }, { 110, -0.667f }, { 130, 0.667f } };

	public static RoadGoldManager roadGoldManager = null;
	public static boolean onAIAnima = false;
	public static boolean onBossAnima = false;
	public static boolean onBossAIFlee = false;
	/**
	 * -1 means not set.
	 */
	public static Long minResetTime = -1L;
	/**
	 * -1 means not set.
	 */
	public static Long maxResetTime = -1L;

	public static float targetAngle;
	public static float xpos = 0f;
	public static float ypos = 0f;

	public static String buyItemSource = "";// 道具购买来源

	/**
	 * Button coordinates in this class fall inside an 800 by 480 layout, so -800 and -480 place a
	 * panel one full width or height off-screen before it slides in.
	 */
	public static int uiMoveX = -800;// 升级界面x移动坐标
	public static int uiMoveY = -480;// 升级界面y移动坐标
	public static int uiMoveSign = 0;// 升级界面移动标记
	/**
	 * Pixels moved per step by the upgrade panel; -800 reaches 0 in about 27 steps.
	 */
	public static int uiMoveAdd = 30;// 升级移动的增加量
			
	public static SimpleVector[] playerRoleHeadTop;// 角色头部的位置		
	public static float touchTurnX = 0;
	public static float touchTurnY = 0;

	public static int gameCrashScore;// 碾压 分数
	public static Task addedTask = null;// 解析 接收的任务
	public static boolean isAddedTaskOK = false;// 解析完否
	public static int lastTime = 0;// 用于控制 灯从状态1 切换到状态2 的时间计数
	public static int lastSeconds = 0;

	public static int defeatNumNPC = 0;// 击败过的NPC部件数量
	public static int perfectCount = 0;// 完美超车的个数
	public static int angerDefeatNumNPC = 0;// 击败过的NPC部件数量（愤怒状态）
	public static int defeatTime = 0;
	public static int defeatNum = 0;
	public static int useSpeedUpNum = 0;
	public static int usemissileNum = 0;// 使用的导弹
	public static int castDefeatNPCNum = 0;
	public static int meetSpeedUpNum = 0;
	public static Long ACT_wanmeiT = 0L;

	public static int perfectMissileHit = 0;// 精准导弹击中数

	public static int knockOut = 0;// 玩家击倒的部件数量
	public static int angerSprintCount = 0;// 愤怒冲刺计数
	
	public static int goldNumber = 0;
	public static int componentNumber = 0;// 部件

	public static int ScoreNumber = 0;

	public static int travelScore = 0;
	public static int playerBeforeIndex = 0;// 角色id

	public static int goldNumberView_y = 115;// 金币飞图

	/**
	 * 100 is larger than npcMax.
	 */
	public static int canThrewNPCID = 100;

	public static boolean brickAniStart = false;// 砖块出现否
	public static boolean missileAniStart = false;// 导弹出现否

	public static boolean attackAniHalf = false;// 进度条到底否

	public static TrackFinishInfo trackFinishInfo = null;
	// pop弹窗
	static Pop popWindow = new Pop();// 弹窗面

	/**
	 * -1 means no hit is being tracked.
	 */
	static int hitIndex = -1;
	static int hitStage = 0;
	static int hitFlag = 0;
	static int hitTotal = 0;
	// 游戏结束判断
	public static boolean isGameover = false;
	// 游戏结束——领取奖励界面，社交分享界面“确定”按钮是否按下
	public static boolean Is_GoConfirmOver = false;
	// 游戏是否处于试玩状态
	public static boolean IsTryCar = false;
	// 是不是试玩过渡提示
	public static boolean isViewTryCarTips = false;
	// 试玩时有没有复仇提示
	public static boolean IsRevenge = false;

	// ply车和NPC车的状态，0为直线，1为左转，2为右转
	public static int states = 0;

	public static int bossAttackNum = 0;// Boss攻击次数

	// 道具（加速、保护、攻击）购买界面
	public static boolean Is_ShowBuyItem = false;
	/**
	 * Index of the item shown in the buy panel.
	 */
	public static int BuyItem_Index = 0;
	public static int IsExchangeGold = 0;
	public static boolean Is_JiesuanSuccess = false;

	// 失败UI购买的感叹号(0 - 金币不足，1 - 部件不足)
	public static boolean Is_ShowFailConfirm = false;
	/**
	 * 0 means not enough gold, 1 means not enough components.
	 */
	public static int FailConfirm_Index = 0;

	// 失败后推荐车id
	public static int Tuijian_CarIndex = 1;
	public static int addTime = 0;// 最大时间
	
	public static boolean IsFirst29A = false;
	protected static int overAniStep = 0;// 游戏状态阶段

	// 失败ui的配置
	protected static int failPanelX = 0;
	protected static int failPanelY = 0;
	protected static int failPanelStep = 0;
	protected static boolean isFailPanelShown = false;
	protected static boolean isFailPanelClosing = false;
	protected static boolean isFailPanelDone = false;

	protected static int buttonBaseY = 379;
	protected static int buttonBaseX = 132;
	protected static int buttonIndex = 0;
	
	// hud 数据显示位置
	static int hudPosX = 79;
	static int hudPosY = 268;
	static int hudPosY2 = 268;

	static int hudStep = 8;
	static int hudOffset = 27;

	public static int posStarNum;
	public static int winStarNum;

	static int resultGold;
	static int resultComponent;
	static int resultScore;
	static float[] resultStarScales;
	static float resultStarAlpha;
	
	public static boolean is_ShowBeginPackage = false;

	// 窗口 及关闭
	public static int windowId = 0;
	public static boolean isShowWindow = false;

	// 失败和胜利的隐现控制
	static boolean isHudVisible = false;
	static boolean confirmQuit = false;

	// 丝带大小倍率
	public static float ribbonAniScaleR = 0f;
	public static float triangleAniScaleR = 0f;
	public static float flagAniScaleR = 0f;
	public static float txtAniScaleR = 0f;

	public static int confirm_BackX = 160; 
	public static int confirm_BackY = 120;
	public static int Distance_confirm_Y = 60;
	public static int Distance_confirm_X = 480; 
	public static int Comfirm_BackY1 = 100; 
	public static int Confirm_BtnOK_X = 0;
	public static int Confirm_BtnOK_Y = 0;
	public static int confirm_Get_X = 0;
	public static int confirm_Get_Y= 0;
	public static int Confirm_BtnCancle_X = 0; 
	public static int Confirm_BtnCancle_Y = 0; 
	public static boolean Is_Confirmok_Pre = false;// 确认按钮按下
	public static boolean Is_Confirmcancle_Pre = false;// 取消
	public static boolean isConfirmGetPre = false;// arror确认点了否
	
	public static int gameOverLookCar = 280;
	public static SimpleVector gameOverCamPos = null;
	public static int gameOverCamIndex = 0;
	
	static boolean hasGoldGift = false;
	static boolean hasComponentGift = false;
	/**
	 * -1 means there is no gold gift slot.
	 */
	static int goldGiftIndex = -1;
	/**
	 * -1 means there is no component gift slot.
	 */
	static int componentGiftIndex = -1;
	// 计分面板 - 感叹号中间的位置
	static int confirmPosY =  285;
	// 部件 or 金币
	static boolean isComponentReward = false;

	// ====================================================
	static boolean animDone = false;

	// ====================================================
	public static float[] xingAniDecrease = { 10f, 10f, 10f, 10f, 10f };
	public static float[] xingAniZoom = { 0.1f, 0.1f, 0.1f, 0.1f, 0.1f };

	public static boolean xingAniPlayer[] = { false, false, false, false, false };

	/**
	 * Five entries, matching the other five-element star arrays above.
	 */
	public static int shakeViewTime[] = { 0, 0, 0, 0, 0 };
	public static int shakeViewCount = 0;

	public static float starAniSpeed = 0.6f;
	public static boolean isEndAni = false;
	/**
	 * Four award rows, each starting 50 pixels above its resting position.
	 */
	public static int awardAddY[] = {-50,-50,-50,-50};
	/**
	 * Added to each awardAddY entry per step until the row reaches its resting position.
	 */
	public static int addIncrement = 3;
	
	public static int mainAwardGold = 0;
	public static int addTaskAwardGold = 0;
	public static int allGoldNum = 0;

	public static float sidaiAniScale = 0f;
	public static float guangAniScale = 0f;
	public static float xingAniScale = 0f;
	public static float huizhangAniScale = 0f;
	public static float sweatAniScale = 0f;
	public static float guangAniScale2 = 0.5f;
	public static float guangAniScale3 = 0.5f;

	public static float apertureAni3 = 0f;

	public static boolean isLargeGuangAni[] = { false, true };

	public static int miniStarNum = 10;
	/**
	 * Sized with the literal 10 while the three arrays after it use miniStarNum, so a change to
	 * miniStarNum must be matched here. miniStarParameter and isCompleteAni follow miniStarNum as
	 * well.
	 */
	public static float[] miniStarAni_x2 = new float[10];
	public static float[] miniStarAni_y2 = new float[miniStarNum];
	public static float[] miniStarAni_x1 = new float[miniStarNum];
	public static float[] miniStarAni_y1 = new float[miniStarNum];

	public static float miniStarParameter[][] = new float[miniStarNum][7];

	public static boolean isCompleteAni[] = new boolean[miniStarNum];
		
	// ============================================================================================
	public static boolean isViewPauseInterface = false;	
	public static boolean isDrawExitConfirm = false;
	public static int music_x = 255;
	public static int music_y = 190;

	// 声音btn
	public static int sound_x = 533;
	public static int sound_y = 190;

	// 震动btn
	public static int shake_x = 255;
	public static int shake_y = 270;

	// 转向btn
	public static boolean isControlOn = false;

	// 转向btn
	public static int control_x = 533;
	public static int control_y = 270;

	// 回大厅btn
	public static boolean isGoHall = false;

	// 回大厅btn
	public static int go_hall_x = 162;
	public static int go_hall_y = 352;
	
	// 重新开始btn
	public static boolean isRestart = false;

	// 重新开始btn
	public static int restart_x = 336;
	public static int restart_y = 352;

	// 继续btn
	public static boolean isGoOn = false;

	// 继续btn
	public static int go_on_x = 509;
	public static int go_on_y = 352;

	// 确认btn
	public static int pauseOk_x = 367;
	public static int pauseOk_y = 324;
	public static boolean isPauseOk = false;

	// 关闭btn
	public static int pauseClose_x = 642;
	public static int pauseClose_y = 117;
	public static boolean isPauseClose = false;
	// 暂停UI运动坐标的变化量
	public static int aniMoveY = -480;
	public static int aniMoveSign = 0;

	public static int confirmExit_BackY = 140;
	public static int ComfirmExit_BackY1 = 190;
	public static int DistanceExit_comfirm_Y = 80;

	Object3D[] carModels;
	private Object3D[] sceneObjects;
	int lastSceneIndex;

	Matrix carMatrix;

	Matrix leftMatrix;
	Matrix rightMatrix;
	Matrix centerMatrix;

	/**
	 * Base speed scale.
	 */
	float baseScale = 0.5f;// 速度
	/**
	 * Turn limit.
	 */
	int turnLimit = 9;
	SimpleVector[] roadPoints;
	int segmentOffset;
	public Resources res;

	int lastTurnDir;

	public int compareCount = 0;
	public int motoRank = 8;
	public int oldMotoRank = 8;
	Thread workerThread = new Thread();
	float scaleX = 1.0f;
	float scaleY = 1.0f;
	float scaleZ = 1.0f;
	float offsetX = 0.0f;
	float offsetY = 0.0f;
	public int hitSecond = 0;
	public boolean isCount = false;
	int tickCount = 0;
	int frameTick = 0;
	Object3D selectedObject = null;
	int pathStep = 40;
	int pathLength = 650;
	/**
	 * Together with pathStep and pathLength, this sets how the fixed pathPoints array is filled
	 * and must stay within its 800 slots.
	 */
	int pathSegments = 29;
	/**
	 * 800 slots; pathLength is 650, so the path fits.
	 */
	SimpleVector[] pathPoints = new SimpleVector[800];
	boolean pathReady = false;
	Polyline leftPolyline = null;
	Polyline rightPolyline = null;
	boolean isPolylineShown = false;
	int pathIndex = 0;
	int pathCount = 0;
	int firstLane = 1;
	int secondLane = 2;
	int panelX = 300;
	int panelY = 55;
	int panelWidth = 800;
	int panelHeight = 170;
	float panelAlpha = 0.0f;
	int scaleSign = 1;
	int alphaSign = 1;
	int moveSign = 1;
	int rotateSign = 1;
	int blinkSign = 1;
	int flashSign = 1;
	int flashCounter = 0;
	boolean isFirstFrame = true;
	boolean isCrashShown = false;
	long tipDuration = 1000L;
	long tipStartTime = 0L;
	public int speedAniCounti = 0;
	public int shandian_x = 695;
	public int shandian_y = 260;
	int lightningFrame = 0;
	int lightningStep = 1;
	public boolean[] IsSecond = { false, false, false };
	private float shakeOffset = 0.0f;
	private boolean isShaking = false;
	boolean isSpeedUpPressed = false;
	boolean isAttackPressed = false;
	boolean isItemEnabled = true;
	int touchX = 0;
	int touchY = 0;
	public float rate = 0.0f;
	boolean isLeftPressed = false;
	boolean isRightPressed = false;
	boolean isPausePressed = false;
	boolean isSpeedPressed = false;
	boolean isItemPressed = false;
	boolean isControlPressed = false;
	long pressStartTime = 0L;
	long pressEndTime = 0L;
	int blinkCount = 5;
	int blinkLimit = 5;
	public int guangAni = 160;
	public boolean isAdd = false;
	public TailSmorkEffect tailSmorkEffect = null;
	private SpeedLineEffect speedLineEffect = null;
	public CarSpeedLineEffect carSpeedEffect = null;
	/**
	 * Seven rows of four floats each. driftCameraParams has the same shape with seven identical
	 * rows, so any index valid in one is valid in the other.
	 */
	float[][] cameraParams = { { 1.1f, 1.0f, -5.0f, 50.0f }, { 1.04f, 0.98f, -10.0f, 30.0f },
			{ 0.98f, 0.95f, -10.0f, 20.0f }, { 0.88f, 0.88f, -20.0f, 20.0f }, { 0.8f, 0.72f, -20.0f, 20.0f },
			{ 0.7f, 0.6f, -20.0f, 20.0f }, { 0.6f, 0.5f, -20.0f, 20.0f } };
	/**
	 * Every row is the same, so the drift camera setup does not change with the row index.
	 */
	float[][] driftCameraParams = { { 1.2f, 0.7f, -5.0f, 1.0f }, { 1.2f, 0.7f, -5.0f, 1.0f },
			{ 1.2f, 0.7f, -5.0f, 1.0f }, { 1.2f, 0.7f, -5.0f, 1.0f }, { 1.2f, 0.7f, -5.0f, 1.0f },
			{ 1.2f, 0.7f, -5.0f, 1.0f }, { 1.2f, 0.7f, -5.0f, 1.0f } };
	public Car4GLSurfaceView GLView;

	static LLoad_Dialog tempLoadDialog;
	public static LLoad_Dialog loadDialog;
	public static Gallanter ladderchallenge = null;
	public static int addTaskStar = 0;
	static Pvp_buy_Dialog pvpBuyDialog;// pvp购买框
	public static sdInfo sdInfo_2 = null;
	public static Context context = null;

	public static boolean isTrue = false;// 进度条是否加满
	public static float sss = 1.0f;

	/**
	 * Same 0.35 as the starting value of maxAngle.
	 */
	public static final float MAXANGLEDEFAULT = 0.35f;// 最大转弯角度限制
	private static MotoBhReward motoBhReward;// 玩家获取的奖励数据
	public static boolean isPrintf = false;// 是否在此打印
	public static int what = 0;
	public static boolean hadCorrect = false;

	/**
	 * Created during class initialisation; the no-argument Handler constructor binds to the Looper
	 * of the thread that first loads this class, so that thread must already have a Looper.
	 */
	public static Handler handlerts = new DialogMessageHandler();
	public static Runnable login_Updateteach = new TeachUpdateRunnable();

	/**
	 * Writes the static context, so the most recently constructed renderer decides which Context
	 * every static user of this class sees.
	 */
	public Render_Game(Context context, Car4GLSurfaceView GLView) {
		Render_Game.context = context;
		this.GLView = GLView;

	}
}
