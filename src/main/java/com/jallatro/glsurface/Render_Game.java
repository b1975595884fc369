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
import android.graphics.Color;
import android.view.KeyEvent;
import com.brivira.egame.moto3dOnline.MainActivity;
import com.jallatro.Prop.Prop;
import com.jallatro.gametools.TrackInfo;
import com.jallatro.log.MyLog;
import com.jallatro.media.AddMusic;
import com.jallatro.media.MyMusic;
import com.jallatro.models.M_object3D_Factory;
import com.jallatro.models.TexturesPackage;
import com.jallatro.moto3d2.WritePoint;
import com.jallatro.mypay.DopayListener;
import com.jallatro.mypay.MyPayCommons;
import com.jallatro.mypay.MyPayInterface;
import com.jallatro.preference.InfosTool;
import com.jallatro.preference.MyJson;
import com.jallatro.preference.UserInfo;
import com.jallatro.tools.Commons;
import com.jallatro.tools.FontTexture;
import com.jallatro.tools.Function;
import com.jallatro.tools.LoadFile;
import com.jallatro.tools.Tools;
import com.jallatro.tools.WayPoint;
import com.nortetra.CarClientManager;
import com.nortetra.GameClient;
import com.nortetra.manager.MotoBhRewardManager;
import com.nortetra.manager.RandomCarsRewardManager;
import com.nortetra.manager.UserCarManager;
import com.nortetra.manager.UserPropsManager;
import com.nortetra.manager.game.PropsManager;
import com.nortetra.manager.game.TrackManager;
import com.nortetra.pojo.RandomCardReward;
import com.nortetra.pojo.box.Gift;
import com.nortetra.pojo.track.Track;
import com.threed.jpct.Interact2D;
import com.threed.jpct.Loader;
import com.threed.jpct.Logger;
import com.threed.jpct.Texture;
import com.threed.jpct.util.MemoryHelper;
import java.util.Random;
import javax.microedition.khronos.opengles.GL10;

/**
 * Game-scene renderer. Nearly all state is static, so it is shared by every instance and outlives
 * any one of them; a new race sees whatever the previous one left unless it is reset explicitly.
 */
public class Render_Game extends MyRender {
	public static int attackLimit = 0;// 推尾限制
	// 看看玩家左边撞车的值
	public static boolean hitLeft = false;// 左边是否有车靠近
	// 看看玩家右边撞车的值
	public static boolean hitRight = false;// 右边是否有车靠近
	// 记住玩家速度
	public static float playerSpeed = 0.0f;

	// npc 数量
	// npc数量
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
	// 车辆创建
	// 玩家赛车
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
	// 5菜单状态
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
	// 1,2,3分别为金牌，银牌，铜牌
	/**名次索引**/
	static int currentRank = 8;
	/** PVE */
	// PVE游戏模式
	/**
	 * These mode values are not final, so reassigning them changes what every comparison against
	 * gameMode means.
	 */
	public static int MODE_PVE = 1;
	// 联机PVP模式
	public static int MODE_PVP = 2;

	public Long start;
	public Long diff;
	public boolean upFrame;
	// 碰撞检测实例
	public static Npccollision npccollsion = null;
	// PROP
	/** 道具管理类 */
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
	// 提示显示时长
	/**
	 * Duration in milliseconds; warningPicT1 holds the absolute deadline, which is the display
	 * start time plus this value.
	 */
	public static Long warningTime = 1000L;// 此警报图显示时间，单位毫秒
	// 提示结束时间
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

	// 准心缩放
	public static float frontSightScale = 0.4f;
	// 准心是否在缩小
	public static boolean isLargeSight = false;
	
	static int frameCounter = 0;

	static int countdownSeconds = 0;
	static boolean isNitro = false;
	static long nitroStartTime = 0;
	// 购买的道具
	/** 道具 **/
	// 导弹数量
	// 守护存量
	public static int item_guard_num = 0;
	// 技能存量
	public static int item_skill_num = 0;
	// 喷气数量 
	// 推进器存量
	public static int item_boost_num = 0;
	//导弹发射的冷却结束的时间
	static Long missileCooldownEnd = 0L;
	public static boolean IsXuanguanPre = false;// 选关按钮按下
	public static boolean IsNextguanPre = false;// 下一关
	public static boolean IsChongwanPre = false;// 重玩
	// 保险值
	public static boolean isRefitPre = false;// >>升级是否按下
	public static boolean IsFanhuiPre = false;// 返回(选择赛道)
	// 新加的3个礼包 以及着色
	public static boolean Is_ShowpackAge = false;
	// vLuxury礼包以及着色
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
	/** 大碰撞 **/
	public static Long gameCrashTimeE = 0L;// 碾压提示框 的截至坐标
	public static Long gameCrashTimeEadd = 0L;// 碾压提示框 的截至坐标变化量

	static boolean isAnimating = false;
	static int chaseBossShowCount;
	public static Long chaseBossTimeE = 0L;// 撞车Boss图的截至坐标
	public static Long chaseBossTimeEadd = 0L;// 截至坐标变化量

	static Long elapsedMillis = 0L;
	static int elapsedMs;
	static int npcSpawnIndex;
	public static Long f2t = 960L;
	static Long bonusTimeLimit = 200L;

	static float pvpScaleFactor = 0.0f;
	//PVP教学界面中动画的偏移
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
	// 是否播放加速动画
	//喷气教学的动画播放状态
	public static boolean speedAniState = false;// 冲刺是否可以按（红色不可以，白色可以）
	public static boolean redSpeedAniState = false;// 冲刺是否红光呼吸
	// 速度绑Y
	public static int speedImg_y = -5;

	public static int gameMode = 0;

	// 喷气按钮的X坐标
	//喷气，导弹，模式这些按钮的坐标
	// 冲刺条x
	public static int chongci_x = 35;// 冲刺坐标
	// 喷气按钮的Y坐标
	// 冲刺条y
	public static int chongci_y = 260;
	// 攻击条x
	public static int attack_x = 570;// 攻击坐标
	// 攻击条y
	public static int attack_y = 385;
	public static boolean isAttackOk = true;// 攻击是否可用
	// 导弹按钮的X坐标
	// 导弹条x
	public static int daodan_x = 695;// 道具的坐标
	// 导弹按钮的Y坐标
	// 导弹条y
	public static int daodan_y = 260;

	// 暂停键按钮
	// 暂停x
	public static int pause_x = 725;// 暂停按钮坐标
	// 暂停y
	public static int pause_y = 5;
	public static int Media_x = 180;
	public static int Media_y = 10;
	public static int Controlmode_x = 600;
	public static int Controlmode_y = 10;
	// 左右按钮
	
	public static int leftButton_x = 25;	
	public static int leftButton_y = 365;	
	public static int rightButton_x = 705;	
	public static int rightButton_y = 365;	

	public static final String[] speedPic = { "car_speed_flow_front.png", "car_speed_flow_inner.png",
			"car_speed_flow_outer.png" };// 车身流光

	public static int gameType = 0;// 游戏类型
	public static float graValue = 0f;// 摇一摇的加速度值
	//持续发射导弹或者使用喷气的计数器
	
	public static int teachTwo3Count = 0;
	/**
	 * Starts 480 off-screen along the x axis.
	 */
	public static int teachMoveXn = -480;

	//模式教学界面的位移
	/**
	 * Each teaching panel starts one full screen height above the view.
	 */
	public static int teachMoveY0 = -480;
	//模式教学界面的运动方向
	public static int teachMoveSign0 = 0;

	//阻挡教学界面的位移
	public static int teachMoveY2 = -480;
	// 新手教学
	//阻挡教学界面的运动方向
	public static int teachMoveSign2 = 0;

	//使用喷气界面的位移
	public static int teachMoveY4 = -480;
	//使用喷气界面的运动方向
	public static int teachMoveSign4 = 0;

	//发射导弹界面的位移
	public static int teachMoveY6 = -480;
	//发射导弹界面的运动方向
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

	// 起点线
	public static Object3D startLine;

	/** 当前回弹时速度是否已衰减 */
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
	/** 缩放 */
	static float teachOffsetC = 0.0f;

	/** 暂停界面y动画 上移480 */
	// 暂停界面起始Y
	/*
	 * -----------lottery -----------------
	 */
	public static int pauseUIMoveY = -480;// 暂停界面移动y
	// 是否关闭暂停UI
	public static boolean isColsePauseUI = false;

	/** 摇奖车 */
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

	// 0 未开始 1 发牌中 2 3连 3 X2 4 X3 5
	public static int lotteryState = 0;// 抽奖状态

	/**
	 * Ten entries, one per card. claimEffectScales on the next lines also has ten, so the two
	 * tables must stay the same length for a shared card index.
	 */
	static float[] cardScales = { 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f };
	// 类似于抽奖卡牌的数量 - 10
	static float[] claimEffectScales = { 8.0f, 8.0f, 8.0f, 8.0f, 8.0f, 8.0f, 8.0f, 8.0f, 8.0f, 8.0f };

	/**
	 * drawLotteryReward reads this list by card index, so it must hold at least 10 entries, one
	 * for each card.
	 */
	public static List cardRewardList = new ArrayList();// 卡牌奖励列表

	/**
	 * Lottery tier. 0 is the free draw, and 19 and 29 choose their own title and button images.
	 * Any other value draws neither.
	 */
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
	/**
     * Must be assigned before drawExitConfirm runs; every draw call here targets it.
     */
	public static FrameBuffer fb;
	// 吃金币得分
	
	// score
	public static int eatGoldScore = 0;

	// 初始位置
	public static final float CAR_START_POS[][] = { { 0, 0 }, { 10, 0.667f }, { 30, -0.667f }, { 50, 0.667f },
			{ 70, -0.667f }, { 90, 0.667f }, { 110, -0.667f }, { 130, 0.667f } };

	// GAME END:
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

	//道具购买来源
	public static String buyItemSource = "";// 道具购买来源

	/**
	 * Button coordinates in this class fall inside an 800 by 480 layout, so -800 and -480 place a
	 * panel one full width or height off-screen before it slides in.
	 */
	public static int uiMoveX = -800;// 升级界面x移动坐标
	// ui信息的上下移做动画
	public static int uiMoveY = -480;// 升级界面y移动坐标
	public static int uiMoveSign = 0;// 升级界面移动标记
	//下拉框的偏移值
	/**
	 * Pixels per frame that aniMoveY climbs toward 0.
	 */
	// 移动大小
	/**
	 * Pixels moved per step by the upgrade panel; -800 reaches 0 in about 27 steps.
	 */
	public static int uiMoveAdd = 30;// 升级移动的增加量
			// 车头顶屏幕坐标
			
	public static SimpleVector[] playerRoleHeadTop;// 角色头部的位置		
	public static float touchTurnX = 0;
	public static float touchTurnY = 0;

	public static int gameCrashScore;// 碾压 分数
	public static Task addedTask = null;// 解析 接收的任务
	public static boolean isAddedTaskOK = false;// 解析完否
	public static int lastTime = 0;// 用于控制 灯从状态1 切换到状态2 的时间计数
	public static int lastSeconds = 0;

	// 击败敌人数量
	public static int defeatNumNPC = 0;// 击败过的NPC部件数量
	// 完美次数
	// 完美驾驶次数
	public static int perfectCount = 0;// 完美超车的个数
	public static int angerDefeatNumNPC = 0;// 击败过的NPC部件数量（愤怒状态）
	public static int defeatTime = 0;
	public static int defeatNum = 0;
	// 使用加速次数
	// 加速次数
	public static int useSpeedUpNum = 0;
	// 使用飞弹次数
	public static int usemissileNum = 0;// 使用的导弹
	public static int castDefeatNPCNum = 0;
	public static int meetSpeedUpNum = 0;
	// 上次完美驾驶时间
	public static Long ACT_wanmeiT = 0L;

	// 完美瞄准击中
	public static int perfectMissileHit = 0;// 精准导弹击中数

	public static int knockOut = 0;// 玩家击倒的部件数量
	public static int angerSprintCount = 0;// 愤怒冲刺计数
	
	public static int goldNumber = 0;
	public static int componentNumber = 0;// 部件

	/** 获得的奖励分数**/
	public static int ScoreNumber = 0;

	public static int travelScore = 0;
	public static int playerBeforeIndex = 0;// 角色id

	// 金币显示Y
	public static int goldNumberView_y = 115;// 金币飞图

	/**
	 * 100 is larger than npcMax.
	 */
	public static int canThrewNPCID = 100;

	public static boolean brickAniStart = false;// 砖块出现否
	public static boolean missileAniStart = false;// 导弹出现否

	public static boolean attackAniHalf = false;// 进度条到底否

	// PVE结算数据
	public static TrackFinishInfo trackFinishInfo = null;
	// pop弹窗
	static Pop gamePop = new Pop();// 弹窗面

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
	//是否试玩赛车
	// 游戏是否处于试玩状态
	public static boolean IsTryCar = false;
	//是否显示车辆试用提示
	// 是不是试玩过渡提示
	public static boolean isViewTryCarTips = false;
	/** 复仇赛事**/
	// 试玩时有没有复仇提示
	public static boolean IsRevenge = false;

	// 3游戏结束状态1正常游戏状态 2:等待开始状态
	/**胜负状态  2 失败，3 胜利**/
	// ply车和NPC车的状态，0为直线，1为左转，2为右转
	public static int states = 0;

	public static int bossAttackNum = 0;// Boss攻击次数

	// 是否显示买东西的界面
	// 是否显示购买对话框
	// 道具（加速、保护、攻击）购买界面
	public static boolean Is_ShowBuyItem = false;
	/**
	 * Index of the item shown in the buy panel.
	 */
	public static int BuyItem_Index = 0;
	// 0:Other 1:Gold 2:dia
	public static int IsExchangeGold = 0;
	/** 是否显示结算**/
	/* ----------------游戏结算画面按钮变量--------------------------- */
	public static boolean Is_JiesuanSuccess = false;

	// 失败UI购买的感叹号(0 - 金币不足，1 - 部件不足)
	public static boolean Is_ShowFailConfirm = false;
	/** 0:19赠送 1:29a赠送 2:29b赠送 3:2赠送 */
	/**
	 * 0 means not enough gold, 1 means not enough components.
	 */
	public static int FailConfirm_Index = 0;

	// 失败后推荐车id
	public static int Tuijian_CarIndex = 1;
	public static int addTime = 0;// 最大时间
	// 是否第一次购买
	
	public static boolean IsFirst29A = false;
	/** 结算时 动画几个阶段*/
	protected static int overAniStep = 0;// 游戏状态阶段

	// 失败ui的配置
	protected static int failPanelX = 0;
	protected static int failPanelY = 0;
	protected static int failPanelStep = 0;
	protected static boolean isFailPanelShown = false;
	protected static boolean isFailPanelClosing = false;
	protected static boolean isFailPanelDone = false;

	//button base y location ,reused
	protected static int buttonBaseY = 379;
	//button base x location ,reused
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
	// 是否显示新手包
	
	public static boolean is_ShowBeginPackage = false;

	//0 close all interface;1: 3 game return, 2gift; 3 cs cards panel; 5:first in vip
	//window id
	//--------------窗口部分公用----------------------	
	// 窗口 及关闭
	public static int windowId = 0;
	// 是否显示窗口
	public static boolean isShowWindow = false;

	// 失败和胜利的隐现控制
	static boolean isHudVisibleA = false;
	/**用户是否点击取消，显示确认页 **/
	static boolean confirmQuit = false;

	// 丝带大小倍率
	public static float ribbonAniScaleR = 0f;
	public static float triangleAniScaleR = 0f;
	public static float flagAniScaleR = 0f;
	public static float txtAniScaleR = 0f;

	//backgournd
	//for confirm panel, a small two button confirm interface
	// 确认框背景框的X坐标
	//绘图基本参数，可以适用于大部分的弹框
	/**
     * Dialog origin in an 800x480 screen space, matching the full-screen mask drawn first.
     */
	/*确认窗口基本    */
	/**弹出确认框位置**/
	public static int confirm_BackX = 160; 
	// 确认框背景框的Y坐标
	public static int confirm_BackY = 120;
	//for change location for diff picture
	// 背景框间距Y坐标
	public static int Distance_confirm_Y = 60;
	// 背景框间距X坐标
	public static int Distance_confirm_X = 480; 
	public static int Comfirm_BackY1 = 100; 
	//distences to backgrond
	//通用确认按钮
	// 确定按钮的X坐标
	/*ok按钮 */
	/**弹框确定和取消按钮位置坐标**/
	public static int Confirm_BtnOK_X = 0;
	// 确定按钮的Y坐标
	public static int Confirm_BtnOK_Y = 0;
	//distences to backgrond
	//继续获得按钮
	public static int confirm_Get_X = 0;
	public static int confirm_Get_Y= 0;
	//distence to backgrond
	//通用取消按钮
	// 取消按钮的X坐标
	public static int Confirm_BtnCancle_X = 0; 
	// 取消按钮的Y坐标
	public static int Confirm_BtnCancle_Y = 0; 
	//确定按钮是否被按下
	//按钮的状态：最终状态
	/**确认按钮是否按下**/
	public static boolean Is_Confirmok_Pre = false;// 确认按钮按下
	/**取消按钮是否按下**/
	public static boolean Is_Confirmcancle_Pre = false;// 取消
	public static boolean isConfirmGetPre = false;// arror确认点了否
	// 游戏结束后 车的位置
	// 结束后画面停留帧数
	
	public static int gameOverLookCar = 280;
	public static SimpleVector gameOverCamPos = null;
	public static int gameOverCamIndex = 0;
	/**
	 * 通关后结算界面里获得的奖品;
	 */
	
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
	/** 动画结束 */
	//动画已经过封面的阶段了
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
	/** 光环1动态  **/
	public static float guangAniScale2 = 0.5f;
	/** 光环2动态 **/
	public static float guangAniScale3 = 0.5f;

	/** 光圈动画帧 */
	public static float apertureAni3 = 0f;

	/** 两个光环交替放大标记**/
	public static boolean isLargeGuangAni[] = { false, true };

	//每次绘制小星星的数量
	public static int miniStarNum = 10;
	//小星星动画
	/**
	 * Sized with the literal 10 while the three arrays after it use miniStarNum, so a change to
	 * miniStarNum must be matched here. miniStarParameter and isCompleteAni follow miniStarNum as
	 * well.
	 */
	public static float[] miniStarAni_x2 = new float[10];
	//小星星动画
	public static float[] miniStarAni_y2 = new float[miniStarNum];
	//小星星动画
	public static float[] miniStarAni_x1 = new float[miniStarNum];
	//小星星动画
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

	// 控制模式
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

	//for game return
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
	// 场景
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
	// 倒计时3、2、1图片的缩放
	float scaleX = 1.0f;
	float scaleY = 1.0f;
	float scaleZ = 1.0f;
	// GO图片的缩放及其增量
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
	/**
     * One-shot flags for the countdown camera cuts at second -7, -4 and -1.
     */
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
	/** SpeedLineEffect实例 */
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
	public static Runnable login_Updateteach = new TeachStateSyncTask();

	/**
	 * Writes the static context, so the most recently constructed renderer decides which Context
	 * every static user of this class sees.
	 */
	public Render_Game(Context context, Car4GLSurfaceView GLView) {
		Render_Game.context = context;
		this.GLView = GLView;

	}

	// ---- merged from Render_Game.2.java ----
/*
 * Draws the popup offered after a failed race, and optionally a trial-car tip on top of it. All
 * state is static and is advanced by the draw call itself, so each call is one animation frame.
 */

	
	
	public static void DrawFailConfirm(){
		
		// This advances the aperture frame by 0.2 each call and wraps once it reaches 2.9. The
		// value therefore runs from 0.2 to about 2.8, then back to 0. (int)(apertureAni3 + 1)
		// always picks game_finish_aperture_1, _2 or _3, with roughly five calls per image.
		if ((apertureAni3+= 0.2f) >= 2.9) {apertureAni3 = 0;}
		
		// Each star scale ping-pongs between about 0.4 and just over 1.0. A, B, C and D use
		// different steps (0.02, 0.023, 0.025, 0.027), so the four stars drift out of phase
		// instead of pulsing together.
		if (isLotteryShowA) {
			lotteryScaleA += 0.02f;
			if (lotteryScaleA > 1.0f) {
				isLotteryShowA = false;
			}
		} else {
			lotteryScaleA -= 0.02f;
			if (lotteryScaleA < 0.4) {
				isLotteryShowA = true;
			}
		}
		
		if (isLotteryShowB) {
			lotteryScaleB += 0.023f;
			if (lotteryScaleB > 1.0f) {
				isLotteryShowB = false;
			}
		} else {
			lotteryScaleB -= 0.023f;
			if (lotteryScaleB < 0.4) {
				isLotteryShowB = true;
			}
		}
		
		if (isLotteryShowC) {
			lotteryScaleC += 0.025f;
			if (lotteryScaleC > 1.0f) {
				isLotteryShowC = false;
			}
		} else {
			lotteryScaleC -= 0.025f;
			if (lotteryScaleC < 0.4) {
				isLotteryShowC = true;
			}
		}
		
		if (isLotteryShowD) {
			lotteryScaleD += 0.027f;
			if (lotteryScaleD > 1.0f) {
				isLotteryShowD = false;
			}
		} else {
			lotteryScaleD -= 0.027f;
			if (lotteryScaleD < 0.4) {
				isLotteryShowD = true;
			}
		}
		
		// 弹窗从上方滑入
		if (lotteryStartY < 0) {
			lotteryStartY += 20;
		}
		
		// The layout is reset on every call, before the switch, because case 3 and the trial-car
		// tip overwrite these same statics with other sizes. Without this reset, cases 0, 1, 2 and
		// 4 would inherit the 480-wide box from a previous frame.
		confirm_BackX = 106;
		confirm_BackY = 120;
		Distance_confirm_Y = 215;
		Distance_confirm_X = 588;
		
		// The offset is applied only after the reset, so the slide always starts from the base 120
		// rather than compounding frame after frame.
		confirm_BackY += lotteryStartY;
		
		
		// FailConfirm_Index selects the offer layout. Values other than 0 to 4 draw nothing here,
		// but the customer-service button below is still drawn at whatever coordinates were last
		// stored.
		switch (FailConfirm_Index) {
		case 0:
			Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480,
					255, false, null);
			Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png",
					confirm_BackX, confirm_BackY, Distance_confirm_X, 51,
					255, false, null);
			Tools.drawImageScale(fb,
					"jiesuan_shengli_texiao_star1.png", 324, confirm_BackY - 69, 0, 0,
					255, false, null, lotteryScaleA);
			Tools.drawImageScale(fb,
					"jiesuan_shengli_texiao_star3.png", 444, confirm_BackY - 72, 0, 0,
					255, false, null, lotteryScaleB);
			
			// The aperture base image is drawn first, and the animated ring frame is drawn at the
			// same spot on top of it.
			Tools.drawCutImage(fb, "car_jiesuan_beijing_guangquan.png", confirm_BackX + 118, confirm_BackY - 90, 0, 0, 255, false, null);     //贴光圈底图
			Tools.drawCutImage(fb, "game_finish_aperture_" + (int) (apertureAni3 + 1) + ".png", confirm_BackX + 118, confirm_BackY - 90,  244, 244, 255, false, null);     //进度条走的光圈部分
			
			Tools.drawCutImage(fb, "libao_kuang_4.jpg",
					confirm_BackX , confirm_BackY + 51, Distance_confirm_X, Distance_confirm_Y,
					255, false, null);
			
			Tools.drawCutImage(fb, "libao_toubu.png",
					confirm_BackX + 104 , confirm_BackY - 80, 0, 0,
					255, false, null);
			
			Tools.drawCutImage(fb, "car_libao_biaoti1.png",
					confirm_BackX + 201, confirm_BackY - 4, 0, 0,
					255, false, null);
			
			Tools.drawImageScale(fb, "jiesuan_shengli_texiao_star3.png", 304, confirm_BackY - 42, 0, 0, 255, false, null, lotteryScaleC);
			Tools.drawImageScale(fb, "jiesuan_shengli_texiao_star2.png", 470, confirm_BackY - 43, 0, 0, 255, false, null, lotteryScaleD);
			
			Tools.drawCutImage(fb, "libao_ziti_chuanqi.png",
					confirm_BackX + 204, confirm_BackY + 65, 0, 0,
					255, false, null);
			

				Tools.drawCutImage(fb, "libao_19_che.png",
						confirm_BackX + 270, confirm_BackY + 71, 0, 0,
						255, false, null);
			
			Tools.drawCutImage(fb, "libao_tubiao_zeng.png",
					confirm_BackX + 77, confirm_BackY + 57, 0, 0,
					255, false, null);

			Tools.drawCutImage(fb, "libao_daoju.png",
					confirm_BackX + 18, confirm_BackY + 190, 0,
					0, 255, false, null);
			
			Tools.drawCutImage(fb, "libao_jinbi.png",
					confirm_BackX + 228, confirm_BackY + 198, 0,
					0, 255, false, null);
			
			
			Tools.drawCutImage(fb, "car_libao_jiage_19.png",
					confirm_BackX + 503, confirm_BackY + 51, 0, 0,
					255, false, null);
			

			
			Tools.drawCutImage(fb, "libao_wenzi_1.png",
					confirm_BackX + 177, confirm_BackY + 238, 0, 0,
					255, false, null);
			
			Tools.drawCutImage(fb, "libao_wenzi_2.png",
					confirm_BackX + 395, confirm_BackY + 168, 0, 0,
					255, false, null);

			Tools.drawCutImage(fb,
					"car_tongyongtanchuang_kuang_down.png", confirm_BackX,
					confirm_BackY + 51 + Distance_confirm_Y, Distance_confirm_X, 51,
					255, false, null);
			
			// These hit positions are recomputed on every frame from the sliding confirm_BackY, so
			// they track the popup while it slides. At rest, the get button's Y is 130 + 215 + 51
			// = 396 and the cancel button's X is 106 + 588 - 30 = 664.
			confirm_Get_X = 285;
			confirm_Get_Y = confirm_BackY + Distance_confirm_Y + 51;
			Confirm_BtnCancle_X = confirm_BackX + Distance_confirm_X - 30;
			Confirm_BtnCancle_Y = confirm_BackY + 15;
			CS_confirm_X = confirm_BackX + 8;
			// This places the customer-service button on the same row as the get button, at the
			// box's left edge.
			CS_Confirm_y = confirm_Get_Y;
			// While the button is held, it is drawn at 0.9 scale as press feedback. Otherwise it
			// is drawn at its natural size.
			if (isConfirmGetPre)
				Tools.drawImageScale(fb,
						"car_libao_button_goumai.png", confirm_Get_X, confirm_Get_Y,
						0, 0, 255, false, null, 0.9f);
			else
				Tools.drawCutImage(fb,
						"car_libao_button_goumai.png", confirm_Get_X, confirm_Get_Y, 0,
						0, 255, false, null);

			// 贴cancel按钮
			if (Is_Confirmcancle_Pre)
				Tools.drawImageScale(fb, "libao_button_cha.png",
						Confirm_BtnCancle_X, Confirm_BtnCancle_Y, 0, 0, 255,
						false, null, 0.9f);
			else
				Tools.drawCutImage(fb, "libao_button_cha.png",
						Confirm_BtnCancle_X, Confirm_BtnCancle_Y, 0, 0, 255,
						false, null);
			break;
			
		// This layout matches case 0 except for the title, car and price images, and it has no
		// car_libao_biaoti1 title.
		case 1:
			Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480,
					255, false, null);
			
			Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png",
					confirm_BackX, confirm_BackY, Distance_confirm_X, 51,
					255, false, null);
			
			Tools.drawImageScale(fb,
					"jiesuan_shengli_texiao_star1.png", 324, confirm_BackY - 69, 0, 0,
					255, false, null, lotteryScaleA);
			Tools.drawImageScale(fb,
					"jiesuan_shengli_texiao_star3.png", 444, confirm_BackY - 72, 0, 0,
					255, false, null, lotteryScaleB);
					
			Tools.drawCutImage(fb, "car_jiesuan_beijing_guangquan.png", confirm_BackX + 118, confirm_BackY - 90, 0, 0, 255, false, null);     //贴光圈底图
			Tools.drawCutImage(fb, "game_finish_aperture_" + (int) (apertureAni3 + 1) + ".png", confirm_BackX + 118, confirm_BackY - 90,  244, 244, 255, false, null);     //进度条走的光圈部分
			
			Tools.drawCutImage(fb, "libao_kuang_4.jpg",
					confirm_BackX , confirm_BackY + 51, Distance_confirm_X, Distance_confirm_Y,
					255, false, null);
			
			Tools.drawCutImage(fb, "libao_toubu.png",
					confirm_BackX + 104 , confirm_BackY - 80, 0, 0,
					255, false, null);
			
			Tools.drawImageScale(fb, "jiesuan_shengli_texiao_star3.png", 304, confirm_BackY - 42, 0, 0, 255, false, null, lotteryScaleC);
			Tools.drawImageScale(fb, "jiesuan_shengli_texiao_star2.png", 470, confirm_BackY - 43, 0, 0, 255, false, null, lotteryScaleD);
			
			Tools.drawCutImage(fb, "libao_ziti_daoqi.png",
					confirm_BackX + 204, confirm_BackY + 65, 0, 0,
					255, false, null);
			

				Tools.drawCutImage(fb, "libao_29A_che.png",
						confirm_BackX + 263, confirm_BackY + 55, 0, 0,
						255, false, null);
			
			Tools.drawCutImage(fb, "libao_tubiao_zeng.png",
					confirm_BackX + 77, confirm_BackY + 57, 0, 0,
					255, false, null);

			Tools.drawCutImage(fb, "libao_daoju.png",
					confirm_BackX + 18, confirm_BackY + 190, 0,
					0, 255, false, null);
			
			Tools.drawCutImage(fb, "libao_jinbi.png",
					confirm_BackX + 228, confirm_BackY + 198, 0,
					0, 255, false, null);
			
			
			Tools.drawCutImage(fb, "car_libao_jiage_29.png",
					confirm_BackX + 503, confirm_BackY + 51, 0, 0,
					255, false, null);
			

			
			Tools.drawCutImage(fb, "libao_wenzi_1.png",
					confirm_BackX + 177, confirm_BackY + 238, 0, 0,
					255, false, null);
			
			Tools.drawCutImage(fb, "libao_wenzi_2.png",
					confirm_BackX + 395, confirm_BackY + 168, 0, 0,
					255, false, null);

			Tools.drawCutImage(fb,
					"car_tongyongtanchuang_kuang_down.png", confirm_BackX,
					confirm_BackY + 51 + Distance_confirm_Y, Distance_confirm_X, 51,
					255, false, null);
			
			confirm_Get_X = 285;
			confirm_Get_Y = confirm_BackY + Distance_confirm_Y + 51;
			Confirm_BtnCancle_X = confirm_BackX + Distance_confirm_X - 30;
			Confirm_BtnCancle_Y = confirm_BackY + 15;
			CS_confirm_X = confirm_BackX + 8;
			CS_Confirm_y = confirm_Get_Y;
			if (isConfirmGetPre)
				Tools.drawImageScale(fb,
						"car_libao_button_goumai.png", confirm_Get_X, confirm_Get_Y,
						0, 0, 255, false, null, 0.9f);
			else
				Tools.drawCutImage(fb,
						"car_libao_button_goumai.png", confirm_Get_X, confirm_Get_Y, 0,
						0, 255, false, null);

			// 贴cancel按钮
			if (Is_Confirmcancle_Pre)
				Tools.drawImageScale(fb, "libao_button_cha.png",
						Confirm_BtnCancle_X, Confirm_BtnCancle_Y, 0, 0, 255,
						false, null, 0.9f);
			else
				Tools.drawCutImage(fb, "libao_button_cha.png",
						Confirm_BtnCancle_X, Confirm_BtnCancle_Y, 0, 0, 255,
						false, null);
			
			
			break;
		// This uses the same frame as case 1 with different car, label and text images.
		case 2:
			
			Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480,
					255, false, null);
			Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png",
					confirm_BackX, confirm_BackY, Distance_confirm_X, 51,
					255, false, null);
			Tools.drawImageScale(fb,
					"jiesuan_shengli_texiao_star1.png", 324, confirm_BackY - 69, 0, 0,
					255, false, null, lotteryScaleA);
			Tools.drawImageScale(fb,
					"jiesuan_shengli_texiao_star3.png", 444, confirm_BackY - 72, 0, 0,
					255, false, null, lotteryScaleB);
			
			Tools.drawCutImage(fb, "car_jiesuan_beijing_guangquan.png", confirm_BackX + 118, confirm_BackY - 90, 0, 0, 255, false, null);     //贴光圈底图
			Tools.drawCutImage(fb, "game_finish_aperture_" + (int) (apertureAni3 + 1) + ".png", confirm_BackX + 118, confirm_BackY - 90,  244, 244, 255, false, null);     //进度条走的光圈部分
			
			Tools.drawCutImage(fb, "libao_kuang_4.jpg",
					confirm_BackX , confirm_BackY + 51, Distance_confirm_X, Distance_confirm_Y,
					255, false, null);
			
			Tools.drawCutImage(fb, "libao_toubu.png",
					confirm_BackX + 104 , confirm_BackY - 80, 0, 0,
					255, false, null);
			
			
			Tools.drawImageScale(fb, "jiesuan_shengli_texiao_star3.png", 304, confirm_BackY - 42, 0, 0, 255, false, null, lotteryScaleC);
			Tools.drawImageScale(fb, "jiesuan_shengli_texiao_star2.png", 470, confirm_BackY - 43, 0, 0, 255, false, null, lotteryScaleD);
			
			Tools.drawCutImage(fb, "libao_ziti_dukadi.png",
					confirm_BackX + 204, confirm_BackY + 65, 0, 0,
					255, false, null);
			

				Tools.drawCutImage(fb, "libao_29B_che.png",
						confirm_BackX + 265, confirm_BackY + 65, 0, 0,
						255, false, null);
			
			Tools.drawCutImage(fb, "libao_tubiao_zeng.png",
					confirm_BackX + 77, confirm_BackY + 57, 0, 0,
					255, false, null);

			Tools.drawCutImage(fb, "libao_daoju.png",
					confirm_BackX + 18, confirm_BackY + 190, 0,
					0, 255, false, null);
			
			Tools.drawCutImage(fb, "libao_jinbi.png",
					confirm_BackX + 228, confirm_BackY + 198, 0,
					0, 255, false, null);
			
			
			Tools.drawCutImage(fb, "car_libao_jiage_29.png",
					confirm_BackX + 503, confirm_BackY + 51, 0, 0,
					255, false, null);
			

			
			Tools.drawCutImage(fb, "libao_wenzi_6.png",
					confirm_BackX + 177, confirm_BackY + 238, 0, 0,
					255, false, null);
			
			Tools.drawCutImage(fb, "libao_wenzi_5.png",
					confirm_BackX + 395, confirm_BackY + 168, 0, 0,
					255, false, null);

			Tools.drawCutImage(fb,
					"car_tongyongtanchuang_kuang_down.png", confirm_BackX,
					confirm_BackY + 51 + Distance_confirm_Y, Distance_confirm_X, 51,
					255, false, null);
			
			confirm_Get_X = 285;
			confirm_Get_Y = confirm_BackY + Distance_confirm_Y + 51;
			Confirm_BtnCancle_X = confirm_BackX + Distance_confirm_X - 30;
			Confirm_BtnCancle_Y = confirm_BackY + 15;
			CS_confirm_X = confirm_BackX + 8;
			CS_Confirm_y = confirm_Get_Y;
			if (isConfirmGetPre)
				Tools.drawImageScale(fb,
						"car_libao_button_goumai.png", confirm_Get_X, confirm_Get_Y,
						0, 0, 255, false, null, 0.9f);
			else
				Tools.drawCutImage(fb,
						"car_libao_button_goumai.png", confirm_Get_X, confirm_Get_Y, 0,
						0, 255, false, null);

			// 贴cancel按钮
			if (Is_Confirmcancle_Pre)
				Tools.drawImageScale(fb, "libao_button_cha.png",
						Confirm_BtnCancle_X, Confirm_BtnCancle_Y, 0, 0, 255,
						false, null, 0.9f);
			else
				Tools.drawCutImage(fb, "libao_button_cha.png",
						Confirm_BtnCancle_X, Confirm_BtnCancle_Y, 0, 0, 255,
						false, null);
			break;

		// This case replaces the shared layout with a 480-wide box at x 160 and resets
		// confirm_BackY to 120. As a result, the slide-in offset added above has no effect in this
		// case. The star positions still use the absolute x values, and only the y values follow
		// the box.
		case 3:
			confirm_BackX = 160;
			confirm_BackY = 120;
			Distance_confirm_Y = 215;
			Distance_confirm_X = 480;

			// 黑背景
			Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480,
					255, false, null);
			// 贴上框
			Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png",
					confirm_BackX, confirm_BackY, Distance_confirm_X, 51,
					255, false, null);
			
			Tools.drawImageScale(fb,
					"jiesuan_shengli_texiao_star1.png", 324, confirm_BackY - 69, 0, 0,
					255, false, null, lotteryScaleA);
			Tools.drawImageScale(fb,
					"jiesuan_shengli_texiao_star3.png", 444, confirm_BackY - 72, 0, 0,
					255, false, null, lotteryScaleB);
			
			Tools.drawCutImage(fb, "car_jiesuan_beijing_guangquan.png", confirm_BackX + 118, confirm_BackY - 90, 0, 0, 255, false, null);     //贴光圈底图
			Tools.drawCutImage(fb, "game_finish_aperture_" + (int) (apertureAni3 + 1) + ".png", confirm_BackX + 118, confirm_BackY - 90,  244, 244, 255, false, null);     //进度条走的光圈部分
			
			// 贴主体框
			Tools.drawCutImage(fb, "libao_kuang_3.jpg", confirm_BackX,
					confirm_BackY + 51, Distance_confirm_X, Distance_confirm_Y, 255,
					false, null);

			// 贴头部
			Tools.drawCutImage(fb, "libao_toubu.png",
					confirm_BackX + 50, confirm_BackY - 90, 0, 0, 255, false, null);

			// 贴标题
			Tools.drawCutImage(fb, "car_libao_biaoti3.png",
					confirm_BackX + 160, confirm_BackY - 14, 0, 0, 255, false,
					null);
			
			Tools.drawImageScale(fb, "jiesuan_shengli_texiao_star3.png", 304, confirm_BackY - 42, 0, 0, 255, false, null, lotteryScaleC);
			Tools.drawImageScale(fb, "jiesuan_shengli_texiao_star2.png", 470, confirm_BackY - 43, 0, 0, 255, false, null, lotteryScaleD);
			//带框底图
			Tools.drawCutImage(fb, "libao_daoju_kuang.png",
					confirm_BackX + 18, confirm_BackY + 70, 0, 0, 255, false,
					null);
			// 贴道具图片
			Tools.drawCutImage(fb, "car_daoju_chongci.png",
					confirm_BackX + 18 + 25, confirm_BackY + 70 + 8, 45, 45, 255,
					false, null);
			// 贴道具数量
			Tools.drawCutImage(fb, "libao_shuzi_5.png",
					confirm_BackX + 18 + 25 + 5, confirm_BackY + 70 + 8 + 55, 0,
					0, 255, false, null);

			// 带框底图
			Tools.drawCutImage(fb, "libao_daoju_kuang.png",
					confirm_BackX + 137, confirm_BackY + 70, 0, 0, 255, false,
					null);
			// 贴道具图片
			Tools.drawCutImage(fb, "car_daoju_paodan.png",
					confirm_BackX + 137 + 25, confirm_BackY + 70 + 8, 45, 45,
					255, false, null);
			// 贴道具数量
			Tools.drawCutImage(fb, "libao_shuzi_5.png",
					confirm_BackX + 137 + 25 + 5, confirm_BackY + 70 + 8 + 55,
					0, 0, 255, false, null);

			// 带框底图
			Tools.drawCutImage(fb, "libao_daoju_kuang.png",
					confirm_BackX + 80, confirm_BackY + 168, 0, 0, 255, false,
					null);
			// 贴道具图片
			Tools.drawCutImage(fb, "bisai_gongji.png",
					confirm_BackX + 80 + 25, confirm_BackY + 168 + 8, 45, 45,
					255, false, null);
			// 贴道具数量
			Tools.drawCutImage(fb, "libao_shuzi_5.png",
					confirm_BackX + 80 + 25 + 5, confirm_BackY + 168 + 8 + 55,
					0, 0, 255, false, null);

			// The three item slots each place a 45x45 icon 25 right and 8 down inside its frame,
			// with the count 5 further right and 55 lower. For example, the first icon lands at
			// (160 + 43, 120 + 78) = (203, 198).
			Tools.drawCutImage(fb, "libao_2_ziti_1.png",
					confirm_BackX + 240, confirm_BackY + 115, 0, 0, 255, false,
					null);
			//贴底框
			Tools.drawCutImage(fb,	"car_tongyongtanchuang_kuang_down.png", confirm_BackX,
				confirm_BackY + 51 + Distance_confirm_Y, Distance_confirm_X, 51,
				255, false, null);

			// 贴ok按钮
			Confirm_BtnOK_X = 342;
			// This gives 120 + 215 + 51 + 5 = 391, just below the bottom frame. The
			// customer-service button sits 8 pixels higher, at 383.
			Confirm_BtnOK_Y = confirm_BackY + Distance_confirm_Y + 51 + 5;

			Confirm_BtnCancle_X = confirm_BackX + Distance_confirm_X - 30;
			
			// The cancel button sits 5 pixels below the top here, versus 15 in the other cases,
			// because this case uses separate normal and press images instead of scaling.
			Confirm_BtnCancle_Y = confirm_BackY + 5;
			
			CS_confirm_X = confirm_BackX + 8;
			CS_Confirm_y = Confirm_BtnOK_Y - 8;
			
			if (Is_Confirmok_Pre)
				Tools.drawImageScale(fb,
						"car_shangcheng_button_chongzhi.png", Confirm_BtnOK_X,
						Confirm_BtnOK_Y, 0, 0, 255, false, null, 0.9f);
			else
				Tools.drawCutImage(fb,
						"car_shangcheng_button_chongzhi.png", Confirm_BtnOK_X,
						Confirm_BtnOK_Y, 0, 0, 255, false, null);

			// 贴cancel按钮
			if (Is_Confirmcancle_Pre)
				Tools.drawCutImage(fb,
						"car_tongyongtanchuang_button_cha_press.png",
						Confirm_BtnCancle_X, Confirm_BtnCancle_Y, 0, 0, 255,
						false, null);
			else
				Tools.drawCutImage(fb,
						"car_tongyongtanchuang_button_cha_normal.png",
						Confirm_BtnCancle_X, Confirm_BtnCancle_Y, 0, 0, 255,
						false, null);

			break;
		// This reuses the shared 588-wide layout. It shows the zhe icon and the 19 price with the
		// 29A car, and it has no item and coin rows.
		case 4:
			
			Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480,
					255, false, null);
			
			Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png",
					confirm_BackX, confirm_BackY, Distance_confirm_X, 51,
					255, false, null);
			
			Tools.drawImageScale(fb,
					"jiesuan_shengli_texiao_star1.png", 324, confirm_BackY - 69, 0, 0,
					255, false, null, lotteryScaleA);
			Tools.drawImageScale(fb,
					"jiesuan_shengli_texiao_star3.png", 444, confirm_BackY - 72, 0, 0,
					255, false, null, lotteryScaleB);
					
			Tools.drawCutImage(fb, "car_jiesuan_beijing_guangquan.png", confirm_BackX + 118, confirm_BackY - 90, 0, 0, 255, false, null);     //贴光圈底图
			Tools.drawCutImage(fb, "game_finish_aperture_" + (int) (apertureAni3 + 1) + ".png", confirm_BackX + 118, confirm_BackY - 90,  244, 244, 255, false, null);     //进度条走的光圈部分
			
			Tools.drawCutImage(fb, "libao_kuang_4.jpg",
					confirm_BackX , confirm_BackY + 51, Distance_confirm_X, Distance_confirm_Y,
					255, false, null);
			
			Tools.drawCutImage(fb, "libao_toubu.png",
					confirm_BackX + 104 , confirm_BackY - 80, 0, 0,
					255, false, null);
			
			Tools.drawCutImage(fb, "car_libao_biaoti1.png",
					confirm_BackX + 201, confirm_BackY - 4, 0, 0,
					255, false, null);
			
			
			Tools.drawImageScale(fb, "jiesuan_shengli_texiao_star3.png", 304, confirm_BackY - 42, 0, 0, 255, false, null, lotteryScaleC);
			Tools.drawImageScale(fb, "jiesuan_shengli_texiao_star2.png", 470, confirm_BackY - 43, 0, 0, 255, false, null, lotteryScaleD);
			
			Tools.drawCutImage(fb, "libao_ziti_daoqi.png",
					confirm_BackX + 204, confirm_BackY + 65, 0, 0,
					255, false, null);
			

				Tools.drawCutImage(fb, "libao_29A_che.png",
						confirm_BackX + 263, confirm_BackY + 55, 0, 0,
						255, false, null);
			
			Tools.drawCutImage(fb, "libao_tubiao_zhe.png",
					confirm_BackX + 77, confirm_BackY + 57, 0, 0,
					255, false, null);
			
			Tools.drawCutImage(fb, "car_libao_jiage_19.png",
					confirm_BackX + 503, confirm_BackY + 51, 0, 0,
					255, false, null);
			

			
			Tools.drawCutImage(fb, "libao_wenzi_4.png",
					confirm_BackX + 390, confirm_BackY + 180, 0, 0,
					255, false, null);
			
			Tools.drawCutImage(fb, "libao_wenzi_3.png",
					confirm_BackX + 214, confirm_BackY + 220, 0, 0,
					255, false, null);

			Tools.drawCutImage(fb,
					"car_tongyongtanchuang_kuang_down.png", confirm_BackX,
					confirm_BackY + 51 + Distance_confirm_Y, Distance_confirm_X, 51,
					255, false, null);
			
			confirm_Get_X = 285;
			confirm_Get_Y = confirm_BackY + Distance_confirm_Y + 51;
			Confirm_BtnCancle_X = confirm_BackX + Distance_confirm_X - 30;
			Confirm_BtnCancle_Y = confirm_BackY + 15;
			CS_confirm_X = confirm_BackX + 8;
			CS_Confirm_y = confirm_Get_Y;
			if (isConfirmGetPre)
				Tools.drawImageScale(fb,
						"car_libao_button_goumai.png", confirm_Get_X, confirm_Get_Y,
						0, 0, 255, false, null, 0.9f);
			else
				Tools.drawCutImage(fb,
						"car_libao_button_goumai.png", confirm_Get_X, confirm_Get_Y, 0,
						0, 255, false, null);

			// 贴cancel按钮
			if (Is_Confirmcancle_Pre)
				Tools.drawImageScale(fb, "libao_button_cha.png",
						Confirm_BtnCancle_X, Confirm_BtnCancle_Y, 0, 0, 255,
						false, null, 0.9f);
			else
				Tools.drawCutImage(fb, "libao_button_cha.png",
						Confirm_BtnCancle_X, Confirm_BtnCancle_Y, 0, 0, 255,
						false, null);
			break;
		default:
			break;
		}
		
		// 贴客服按钮
		if (is_CS_Confirm_Pre)
			Tools.drawImageScale(fb,
					"car_zhujiemian_button_kefu_nomal.png", CS_confirm_X, CS_Confirm_y,
					0, 0, 255, false, null, 0.9f);
		else
			Tools.drawCutImage(fb,
					"car_zhujiemian_button_kefu_nomal.png", CS_confirm_X, CS_Confirm_y, 0,
					0, 255, false, null);
		
		
		
		// The trial-car tip is drawn last so that it covers the whole failure popup, including its
		// own full-screen black background. It overwrites the shared layout statics and the OK and
		// cancel positions. Anything reading those after this call sees the tip's values, not the
		// popup's.
		if (isViewTryCarTips) {

			confirm_BackX = 160;
			confirm_BackY = 120;
			// The body here is only 100 high, so the OK button lands at Y = 120 + 100 + 51 + 5 =
			// 276.
			Distance_confirm_Y = 100;
			Distance_confirm_X = 480;

			// 黑背景
			Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480,
					255, false, null);
			// 贴上框
			Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png",
					confirm_BackX, confirm_BackY, Distance_confirm_X, 51,
					255, false, null);
			// 贴主体框
			Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang1.jpg",
					confirm_BackX, confirm_BackY + 51, Distance_confirm_X,
					Distance_confirm_Y, 255, false, null);
			// 贴底框
			Tools.drawCutImage(fb,"car_tongyongtanchuang_kuang_down.png", confirm_BackX,
					confirm_BackY + 51 + Distance_confirm_Y, Distance_confirm_X, 51, 255,
					false, null);
			
			// This centres the title roughly: 160 + 480 / 2 - 50 = 350, which assumes an image
			// about 100 pixels wide.
			Tools.drawCutImage(fb,"car_tongyongtanchuang_ziti_tishi.png", confirm_BackX + Distance_confirm_X / 2 - 50,
				confirm_BackY + 10, 0, 0, 255, false, null);

			// 贴ok按钮
			Confirm_BtnOK_X = 342;
			Confirm_BtnOK_Y = confirm_BackY + Distance_confirm_Y + 51 + 5;
			Confirm_BtnCancle_X = confirm_BackX + Distance_confirm_X - 30;
			Confirm_BtnCancle_Y = confirm_BackY + 5;

			
			// The two text lines start at y 191 and 221 inside the 100-high body, and their x
			// offsets differ to centre the shorter second line.
			FontTexture.drawFont(fb, "可不要小看这辆车的实力哦！", confirm_BackX + 95,
					confirm_BackY + 51 + 20, Color.BLACK, 25);
			FontTexture.drawFont(fb, "就先借你使用一下吧！", confirm_BackX + 140,
					confirm_BackY + 51 + 30 + 30, Color.BLACK, 25);

			if (Is_Confirmok_Pre)
				Tools.drawImageScale(fb,
						"car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X,
						Confirm_BtnOK_Y, 0, 0, 255, false, null, 0.9f);
			else
				Tools.drawCutImage(fb,
						"car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X,
						Confirm_BtnOK_Y, 0, 0, 255, false, null);

		}
	}

	// ---- merged from Render_Game.3.java ----
/*
 * PVE游戏赛场的渲染类
 */

	int playerIndex = 0; // 存储自己车在NPC里面的位置
	int stepB = -1; // 不是自己车的位置，按NPC系数算最低速度
	// NPC速度表，第 6-i 行对应 NPC i：{自己车速度系数, NPC速度系数, 追赶距离, 等待距离}
	float[][] npcSpeedTable = { { 1.0f, 0.95f, -100, 100 }, { 0.98f, 0.92f, -100, 100 }, { 0.96f, 0.89f, -100, 100 },
			{ 0.94f, 0.86f, -100, 100 }, { 0.92f, 0.83f, -100, 100 }, { 0.9f, 0.8f, -100, 100 }, { 0.88f, 0.77f, -100, 100 } };
	// 追击首领（游戏类型2）用的速度表
	float[][] npcSpeedTableMode2 = { { 1.05f, 0.9f, -50, 150 }, { 1.0f, 0.87f, -100, 100 }, { 0.98f, 0.84f, -100, 100 },
			{ 0.96f, 0.81f, -100, 100 }, { 0.94f, 0.78f, -100, 100 }, { 0.92f, 0.75f, -100, 100 }, { 0.9f, 0.72f, -100, 100 } };

	/**
	 * 根据类型返回摩托索引
	 *
	 * @param levelType
	 * @return
	 */
	public static int GetMotoIndex(int levelType) {
		int mIndex = 2;
		switch (levelType) {
		case 1:
			mIndex = 6;
			break;
		case 2:
			mIndex = 7;
			break;
		case 3:
			mIndex = 10;
			break;
		}
		;
		return mIndex;
	}

	/** 开始进入教学赛 */
	public static void GotoGameTeach3() {
		Render_Menu.Player_Speed = 5.0;
		Render_Menu.PalelSpeed = 167.0;

		Render_Menu.Player_Accspeed = 0.08;

		if (Render_Menu.MapLevel < 9)
			Render_Menu.MapLevel += 1;

		// 在赛道信息列表找MAPID的信息
		Commons.sdInfoSelect = Commons.sdInfo.getSd(((Track) Commons.sdBase
				.get((Render_Menu.MapID * 10) + Render_Menu.MapLevel))
				.getMapId());
		Commons.techMode = GameClient.getInstance().getUser()
				.getTeachState();

		// 尝试去加载3D游戏
		Render_Menu.goGame(MODE_PVE);
	}

	/** 开始下一关的游戏 */
	public static void GotoNextLevelGame() {
		// 先在场景列表获取地图
		Commons.sdInfoSelect = Commons.sdInfo.getSd(((Track) Commons.sdBase
				.get(Render_Menu.trackInfo.getMapId())).getMapId());
		// 清空3d列表
		world.removeAll();
		Car4GLSurfaceView.setState(0);
		if (CarClientManager.getInstance().getUserGuide(4)
				|| (Render_Menu.trackInfo.getTrackId() % 14) == 0) {
			Render_Menu.setStates(34);
		} else {
			Render_Menu.SelectedTrackId = Render_Menu.getUserStageNum(); // 要玩的关卡ID
			Render_Menu.setStates(35);
		}
		MyMusic.Play_soundbg("menu4.ogg");
		MyMusic.getMediaPlayer().setVolume(1.0f, 1.0f);
	}

	/**
	 * 重新开始当前关卡
	 */
	public static void GotoRestartGame() {
		// 先在场景列表获取地图
		Commons.sdInfoSelect = Commons.sdInfo.getSd(
				Render_Menu.trackInfo.getMapId());
		// 发起开始关卡请求
		Render_Menu.updateTrackStart(Render_Menu.SelectedTrackId);
	}

	/**
	 * PVE结算成功
	 */
	public static void SetJiesuanPVE(boolean isSucess, TrackFinishInfo info) {
		System.out.println("pve结算成功！ ");
		Is_JiesuanSuccess = isSucess;
		trackFinishInfo = info;
		handlerts.sendEmptyMessage(5);
		System.out.println(info.toString());
	}

	/**
	 * 飞车竞技PVP结算成功
	 */
	public static void SetJiesuanPvpChallengeOver(int Result) {
		if (Result == 1) {
			WritePoint.WritePoint_Server("4",
					WritePoint.st_pvpfeiche_over_success, "", "0");
		}
		System.out.println("new pvp飞车竞技结算成功！ ");
		handlerts.sendEmptyMessage(5);
		Is_JiesuanSuccess = true;

	}

	/**
	 * PVP结算成功
	 */
	public static void SetJiesuanPvpGallantOver() {
		System.out.println("new pvp结算成功！ ");
		// 结算跳转
		handlerts.sendEmptyMessage(5);
		Is_JiesuanSuccess = true;

	}

	/** 更新任务进度 */
	public static void UpdateUserTask(int taskId, int pro) {
		System.out.println(taskId + "TaskID");
		CarClientManager.getInstance()
				.updateTimesUserTask(taskId, pro);
	}

	/** 根据速度表计算NPC的速度 */
	private float calcNpcSpeed(int playerIndex, int index, int gameMode) {
		float rate = 0.f;
		float[][] cur;// 当前模式对应的速度表

		// 游戏类型为2时使用另一张速度表
		if (Render_Game.getGameType() == 2) {
			cur = this.npcSpeedTableMode2;
		} else {
			cur = npcSpeedTable;
		}

		if (playerIndex == this.playerIndex) {
			rate = cur[Math.abs(index - 6)][0];
		} else {
			rate = cur[Math.abs(index - 6)][1];
		}
		npc[index].setSpeedActMin((int) (cur[Math.abs(index - 6)][2]));
		npc[index].setSpeedActMax((int) (cur[Math.abs(index - 6)][3]));

		float speed = 0.f;
		float speedRef = 0;

		if (playerIndex == this.playerIndex) {
			// 按双方最大速度差计算修正值，限制在0到0.2之间
			speedRef = (0.80f - (player.getSpeedMaxDefdef() - npc[index]
					.getSpeedMaxDefdef()) / npc[index].getSpeedMaxDefdef()) / 4;
			speedRef = (speedRef < 0) ? 0 : ((speedRef > 0.2f) ? 0.2f
					: speedRef);

			speed = player.getSpeedMaxDefdef() * (rate + speedRef);// 自己的最大发挥
																	// 乘以
																	// 速度系数
																	// 再加上修正
			speed = (speed > npc[index].getSpeedMaxDefdef()) ? speed : npc[index]
					.getSpeedMaxDefdef();// 不大于
											// NPC的最大速度的时候要赋为原始值.
		} else {
			speed = player.getSpeedMaxDefdef() * rate;
			speed = (speed < npc[index].getSpeedMaxDefdef()) ? speed : npc[index]
					.getSpeedMaxDefdef();// 不小于
											// NPC最大速度的时候，NPCspeed只能是npc的原始发挥
		}
		return speed;
	}

	/*
	 * 绘制音乐开关和操控模式按钮
	 */
	protected static void drawMusicAndControlButtons() {
		if (Commons.musicOn || Commons.soundOn) {
			Tools.drawCutImage(fb,
					"car_bisai_button_music_on.png", Media_x, Media_y, 0, 0, 255, false, null);
		} else {
			Tools.drawCutImage(fb,
					"car_bisai_button_music_off.png", Media_x, Media_y, 0, 0, 255, false, null);
		}

		if (Commons.Control_Mode == 0) {
			Tools.drawCutImage(fb,
					"car_bisai_button_chuping.png", Controlmode_x, Controlmode_y, 0, 0, 255, false, null);
		} else {
			Tools.drawCutImage(fb,
					"car_libao_jinbi.png", Controlmode_x, Controlmode_y, 0, 0, 255, false, null);
		}
	}

	/**
	 * 画结算UI
	 *
	 * @param type
	 *            0为PVE结算，其它为PVP结算
	 */
	protected static void drawSettleButtons(int type) {
		if (type == 0) { // PVE模式
			if (isLottery) {
				if (Render_Menu.Index_StageType == 1) {
					buttonBaseX = 132;

					if (IsXuanguanPre) {
						Tools.drawImageScale(fb,
								"car_button_return_hall.png", buttonBaseX,
								buttonBaseY, 0, 0, 255, false, null, 0.9f);
					} else {
						Tools.drawCutImage(fb,
								"car_button_return_hall.png", buttonBaseX,
								buttonBaseY, 0, 0, 255, false, null);
					}

					if (Commons.techMode == 0) {
						if (Render_Menu.Teach_State == 27) {
							if (IsNextguanPre) {
								Tools.drawImageScale(fb,
										"jiesuan_button_jixu.png",
										buttonBaseX + 407, buttonBaseY, 0,
										0, 255, false, null, 0.9f);
							} else {
								Tools.drawCutImage(fb,
										"jiesuan_button_jixu.png",
										buttonBaseX + 407, buttonBaseY, 0,
										0, 255, false, null);
							}
						}
					} else if (getStates() == 3) {
						if (Render_Menu.trackInfo.getTrackId() != 99) {
							if (IsNextguanPre) {
								Tools.drawImageScale(fb,
										"car_jiesuan_button_xiayiguan.png",
										buttonBaseX + 407, buttonBaseY,
										0, 0, 255, false, null, 0.9f);
							} else {
								Tools.drawCutImage(fb,
										"car_jiesuan_button_xiayiguan.png",
										buttonBaseX + 407, buttonBaseY,
										0, 0, 255, false, null);
							}
						}
					} else {
						if (Is_ShowpackAge) {
							if (Is_vLuxuryPackage) {
								Tools.drawImage(fb, "luxury_package2_lite",
										buttonBaseX + 222, buttonBaseY, 0, 0,
										255, false, null);
							} else {
								Tools.drawImage(fb, "luxury_package_lite",
										buttonBaseX + 222, buttonBaseY, 0, 0,
										255, false, null);
							}
						}

						// 有更好的车时显示更换按钮，否则显示改装按钮
						if (UserCarManager.getInstance().getMaxForeCar()
								.getCarId() > player.carId) {
							if (isRefitPre) {
								Tools.drawImageScale(fb,
										"jiesuan_button_change.png",
										buttonBaseX + 203, buttonBaseY, 0, 0,
										255, false, null, 0.9f);
							} else {
								Tools.drawCutImage(fb,
										"jiesuan_button_change.png",
										buttonBaseX + 203, buttonBaseY, 0, 0,
										255, false, null);
							}
							Tools.drawCutImage(fb,
									"jiesuan_genghuan_tishi.png",
									buttonBaseX + 203 - 70, buttonBaseY + 50,
									0, 0, 255, false, null);
						} else if (isRefitPre) {
							Tools.drawImageScale(fb,
									"car_jiesuan_button_gaizhuang.png",
									buttonBaseX + 203, buttonBaseY, 0, 0, 255,
									false, null, 0.9f);
						} else {
							Tools.drawCutImage(fb,
									"car_jiesuan_button_gaizhuang.png",
									buttonBaseX + 203, buttonBaseY, 0, 0, 255,
									false, null);
						}

						if (IsChongwanPre) {
							Tools.drawImageScale(fb,
									"car_jiesuan_button_zailaiyici.png",
									buttonBaseX + 407, buttonBaseY, 0,
									0, 255, false, null, 0.9f);
						} else {
							Tools.drawCutImage(fb,
									"car_jiesuan_button_zailaiyici.png",
									buttonBaseX + 407, buttonBaseY, 0,
									0, 255, false, null);
						}
					}
				} else {
					buttonBaseX = 322;
					if (IsXuanguanPre) {
						Tools.drawImageScale(fb,
								"car_button_return_hall.png", buttonBaseX,
								buttonBaseY, 0, 0, 255, false, null, 0.9f);
					} else {
						Tools.drawCutImage(fb,
								"car_button_return_hall.png", buttonBaseX,
								buttonBaseY, 0, 0, 255, false, null);
					}
				}
			} else {
				if (Commons.techMode == 0) {

					buttonBaseX = 132;
					if (IsXuanguanPre) {
						Tools.drawImageScale(fb,
								"car_button_return_hall.png", buttonBaseX,
								buttonBaseY, 0, 0, 255, false, null, 0.9f);
					} else {
						Tools.drawCutImage(fb,
								"car_button_return_hall.png", buttonBaseX,
								buttonBaseY, 0, 0, 255, false, null);
					}

					if (IsNextguanPre) {
						Tools.drawImageScale(fb,
								"jiesuan_button_jixu.png", buttonBaseX + 407,
								buttonBaseY, 0, 0, 255, false, null, 0.9f);
					} else {
						Tools.drawCutImage(fb,
								"jiesuan_button_jixu.png", buttonBaseX + 407,
								buttonBaseY, 0, 0, 255, false, null);
					}
				} else {

					if (getStates() == 3) {
						buttonBaseX = 322;
						if (IsXuanguanPre) {
							Tools.drawImageScale(fb,
									"jiesuan_button_jixu.png", buttonBaseX,
									buttonBaseY, 0, 0, 255, false, null, 0.9f);
						} else {
							Tools.drawCutImage(fb,
									"jiesuan_button_jixu.png", buttonBaseX,
									buttonBaseY, 0, 0, 255, false, null);
						}
					} else {
						buttonBaseX = 132;
						if (IsXuanguanPre) {
							Tools.drawImageScale(fb,
									"car_button_return_hall.png", buttonBaseX,
									buttonBaseY, 0, 0, 255, false, null, 0.9f);
						} else {
							Tools.drawCutImage(fb,
									"car_button_return_hall.png", buttonBaseX,
									buttonBaseY, 0, 0, 255, false, null);
						}

						if (UserCarManager.getInstance().getMaxForeCar()
								.getCarId() > player.carId) {
							if (isRefitPre) {
								Tools.drawImageScale(fb,
										"jiesuan_button_change.png",
										buttonBaseX + 203, buttonBaseY, 0, 0,
										255, false, null, 0.9f);
							} else {
								Tools.drawCutImage(fb,
										"jiesuan_button_change.png",
										buttonBaseX + 203, buttonBaseY, 0, 0,
										255, false, null);
							}
							Tools.drawCutImage(fb,
									"jiesuan_genghuan_tishi.png",
									buttonBaseX + 203 - 70, buttonBaseY + 50,
									0, 0, 255, false, null);
						} else if (isRefitPre) {
							Tools.drawImageScale(fb,
									"car_jiesuan_button_gaizhuang.png",
									buttonBaseX + 203, buttonBaseY, 0, 0, 255,
									false, null, 0.9f);
						} else {
							Tools.drawCutImage(fb,
									"car_jiesuan_button_gaizhuang.png",
									buttonBaseX + 203, buttonBaseY, 0, 0, 255,
									false, null);
						}

						if (IsChongwanPre) {
							Tools.drawImageScale(fb,
									"car_jiesuan_button_zailaiyici.png",
									buttonBaseX + 407, buttonBaseY, 0,
									0, 255, false, null, 0.9f);
						} else {
							Tools.drawCutImage(fb,
									"car_jiesuan_button_zailaiyici.png",
									buttonBaseX + 407, buttonBaseY, 0,
									0, 255, false, null);
						}

					}
				}
			}

		} else { // PVP模式
			buttonBaseX = 322;
			if (IsXuanguanPre) {
				Tools.drawImageScale(fb,
						"car_button_return_hall.png", buttonBaseX,
						buttonBaseY, 0, 0, 255, false, null, 0.9f);
			} else {
				Tools.drawCutImage(fb,
						"car_button_return_hall.png", buttonBaseX,
						buttonBaseY, 0, 0, 255, false, null);
			}
		}
	}

	/*****************************************************************************************
	 * PVE比赛结束：更新任务进度，上传结算
	 *****************************************************************************************/
	protected static void finishPveGame(int isWin, int rank,
			boolean triggerTask) {
		UpdateUserTask(113, new Random().nextInt(4) + 5);
		UpdateUserTask(101, 1);
		if (rank > 0) {
			UpdateUserTask(102, 1);
		}
		if (triggerTask) {
			UpdateUserTask(103, 1);

			if (Render_Menu.Index_StageType == 1) {
				WritePoint
						.WritePoint_Server(
								"4",
								WritePoint.st_extratask,
								"" + Render_Menu.trackInfo.getTrackId(),
								"0");
			} else if (Render_Menu.Index_StageType == 0) {
				WritePoint.WritePoint_Server("4", WritePoint.st_extratask,
						"practise", "0");
			}

		}
		System.out.println("开始pve上传  结算！");
		handlerts.sendEmptyMessage(4);

		if (Render_Menu.trackInfo.getTrackId() != 401)
		{
			if (rank > 0) {
				WritePoint.WritePoint_Server("4",
						WritePoint.st_pvegamemain_over,
						"" + Render_Menu.trackInfo.getTrackId(), "0");
			}
			CarClientManager.getInstance()
					.pveMainPlotFinish(rank, triggerTask, false, Render_Menu.SelectedTrackId);
		} else {
			CarClientManager.getInstance()
					.pveBountyMatchFinish(rank, false, 30);
			WritePoint.WritePoint_Server("4",
					WritePoint.st_pvegamemain_over,
					"" + Render_Menu.trackInfo.getTrackId(), "0");

			// 上传分数并获取奖励
			if (Render_Menu.Is_OpenGoldGameActivity)
			{
				if (!Render_Menu.myRank.equals(""))
				{
					int score = Render_Menu.myScore
							+ gamePengZhuang.pengZhuangNum;
					CarClientManager.getInstance().motoBhSubmitPoint(score,
							Render_Menu.GoldTrackType);
					motoBhReward = MotoBhRewardManager
							.getInstance().addMotoReward(score);
					if (motoBhReward != null) {
						System.out.println("motoBhreward.getdes"
								+ motoBhReward.toString());
					}
				}
			}
		}

	}

	// ---- merged from Render_Game.4.java ----
	// 提示图片
	static String						lastPicName;

	/**
	 * Per-frame update of one bike's effects: item triggers, collision and hurt animations, boost
	 * expiry, missile flight, thrown-brick homing and hit resolution, and restoring speed after a
	 * slowdown.
	 */
	private void updateAnimations(M_object3D moto) {

		//判断人是否要跑动
		RunManAni();

		if (brickAniStart) {
			player.useItem(12, player.getAtSkill());
			// The brick flag is cleared once it has been handled, so the use and the count change
			// happen once per trigger.
			item_skill_num--;
			MyMusic.Play_soundeffect(AddMusic.RENGDAOJU);
			UserPropsManager.getInstance()
					.getPropsNum(1);
			CarClientManager.getInstance().useProps(
					1);
			brickAniStart = false;
		}
		if (missileAniStart) {
			player.getRocketLauncherFire().setVisibility(true);
			player.useItem(8, player.getAtSkill());
			missileAniStart = false;
		}
		if (attackAniHalf) {
			MyMusic.Play_soundeffect(AddMusic.TIREN);// 音效
			attackAniHalf = false;
		}

		propmanage.DoAnimate();

		if (moto.getCollLeftAni().getVisibility()) {

			moto.getCollLeftAni().PlayAnimation(0.2F, 1, 1);
		} else if (moto.getCollRightAni().getVisibility()) {
			moto.getCollRightAni().PlayAnimation(0.2F, 1, 1);
		}

		if (moto.getHurtAni().getVisibility()) {//碰撞爆炸动画播放
			// Once the hurt animation's end time has passed it is hidden; until then the bike is
			// held at 20% of its default top speed unless boosting.
			if (moto.getHurtAni().getEtime() <= gameTime) {
				moto.getHurtAni().setVisibility(false);
			} else {
				if (!moto.getBoostAni().getVisibility()) {
					moto.setSpeed(moto.getSpeedMaxDef() * 0.2f);// slow your speed
																//since you had bumped
				}
				moto.getHurtAni().setTexture(
						"car_bomb" + (System.currentTimeMillis() / 90) % 7);
			}
		}

		// A negative end time keeps this branch from running, so boost expiry handling is skipped.
		if (moto.getBoostAni().getEtime() <= gameTime
				&& moto.getBoostAni().getEtime() >= 0) { //加速雷达的播放，加速动画的播放
			if (moto.getIsBoost()) {
				moto.setSpeedMax(moto.getSpeedMaxDef());
				moto.setSpeedAccAcc(player.getSpeedAccAccDef());
				moto.getBoostAni().setVisibility(false);
				moto.setIsBoost(false);
				if (moto.getSpeedLine() != null) {
					moto.getSpeedLine().stop();
				}
				if (!moto.isFly)
					player.camTarPos = new float[] { player.camPos[0][0],
							player.camPos[0][1], player.camPos[0][2],
							player.camPos[0][3] };
			}
			if(speedAniState){
				speedAniState = false;
				if (!moto.isFly)
					player.camTarPos = new float[] { player.camPos[0][0],
							player.camPos[0][1], player.camPos[0][2],
							player.camPos[0][3] };
			}
			
			if(redSpeedAniState){
				redSpeedAniState = false;
				if (!moto.isFly)
					player.camTarPos = new float[] { player.camPos[0][0],
							player.camPos[0][1], player.camPos[0][2],
							player.camPos[0][3] };
			}

			moto.GetMotoMan().isRunAnimal = true;
		} else {
			if (moto.getIsBoost()) {
				// Drift amounts beyond 20 either way hide the boost effect while boost stays
				// active.
				if (Math.abs(driftCnt) > 20) {
					moto.getBoostAni().setVisibility(false);
				} else
					moto.getBoostAni().setVisibility(true);
			}
			moto.getBoostAni().PlayAnimation(0.02f, 100, 1);
		}

		if (moto.getMissile().getSpeed() > 0) {
			if (moto.getHitCar() == null || !moto.getHitCar().getVisibility()) {
				moto.getMissile().npcUpdate(moto.getMissile().speed,
						moto.missleOffset);

				if (moto.getMissile().getEtime() <= gameTime) {
					moto.getMissile().setSpeed(0);
					moto.getMissile().setVisibility(false);
					// Moving the expired missile 50 units down keeps it out of view.
					moto.getMissile().Translate(0, -50, 0);
				}
			}
			// A missile at exactly 0.01 is raised to full speed 5; a missile that has expired was
			// set to 0 above, so it skips this.
			if (moto.getMissile().getSpeed() == 0.01F)
				moto.getMissile().setSpeed(5F);
		}

		if (moto.getBrick().getSpeed() > 0) {//扔砖头
			// 100 means no brick target; any other value indexes npc, so it must stay in range
			// while a brick is in flight.
			if (canThrewNPCID != 100) {//砸中赛车手
				// A hit counts only once the brick's transformed center comes within 2.0 units of
				// the target; until then the brick keeps homing every frame.
				if (npc[canThrewNPCID].Distance(moto.getBrick()
						.getTransformedCenter()) < 2.0f) {
					isAttackOk = true;
					moto.getBrick().setSpeed(0.0F);
					
					//随上碰撞音效
					switch(moto.GetBrickId()){
					case 1:
						MyMusic.Play_soundeffect(AddMusic.RENGPIJIUPING);
						break;
					case 2:
						MyMusic.Play_soundeffect(AddMusic.RENGPIJIUPING);
						break;
					case 3:
						MyMusic.Play_soundeffect(AddMusic.RENGBANGZI);
						break;
					case 4:
						MyMusic.Play_soundeffect(AddMusic.RENGBANGZI);
						break;
					case 5:
						MyMusic.Play_soundeffect(AddMusic.RENGSHOULEI);
						break;
					}

					// Game type 2 subtracts health for every brick; other types blow the target up
					// at once with brick 5 and subtract health for the rest.
					if (getGameType() == 2) {
						npc[canThrewNPCID]
								.setBloodVolume(npc[canThrewNPCID]
										.getBloodVolume() - player.aggressivity);
						npc[canThrewNPCID].getHurtDizzy().setAniSpeed(0);
						npc[canThrewNPCID]
								.getHurtDizzy().setEtime(gameTime+ 2000);
						npc[canThrewNPCID].getHurtDizzy().setVisibility(true);
						if (npc[canThrewNPCID].getBloodVolume() <= 0) {
							npc[canThrewNPCID].kickedAniTime = 100;

							npc[canThrewNPCID].isThrowAttack = true;
							castDefeatNPCNum++;
							defeatNumNPC++;
							ChaseBoss.rank++;
							UpdateUserTask(
									106,
									1);
							boostEndTime = gameTime + warningTime;
							lastPicName = "hudong_wanmeijizhong.png";

							// Only one talk prompt is queued until isCanTalkAbout is set again:
							// type 1 after a kill, type 5 after a hit that leaves the target
							// alive.
							if (isCanTalkAbout) {
								talkAboutPicT = gameTime
										+ talkAboutTime;
								talkAboutType = 1;
								isCanTalkAbout = false;
							}
						} else {
							//被砖头砸中后，减速，并进入硬直状态
							npc[canThrewNPCID].isHited = true;
							npc[canThrewNPCID].viewBloodTiem = 100; 
							
							if (isCanTalkAbout) {
								talkAboutPicT = gameTime
										+ talkAboutTime;
								talkAboutType = 5;
								isCanTalkAbout = false;
							}
							// Each surviving hit cuts top speed by a quarter, for example 40
							// becomes 30; the three-second timer is restored below.
							npc[canThrewNPCID].setSpeedMax(npc[canThrewNPCID].getSpeedMax()*0.75F);
							npc[canThrewNPCID].bossAISlowDownTime = gameTime + 3000;
						}

					} else { // 碰撞的逻辑
						if (player.GetBrickId() == 5) {
							npccollsion.goBomb(npc[canThrewNPCID]);
							castDefeatNPCNum++;

							gamePengZhuang.setPengZhuangNum(gamePengZhuang
									.getPengZhuangNum() + 1);
							UpdateUserTask(106,1);
						} else {
							npc[canThrewNPCID]
									.setBloodVolume(npc[canThrewNPCID]
											.getBloodVolume()
											- player.aggressivity);
							npc[canThrewNPCID].getHurtDizzy().setAniSpeed(0);
							npc[canThrewNPCID]
									.getHurtDizzy().setEtime(gameTime + 2000);
							npc[canThrewNPCID].getHurtDizzy().setVisibility(true);
							if (npc[canThrewNPCID].getBloodVolume() <= 0) {
								npc[canThrewNPCID].kickedAniTime = 100;

								castDefeatNPCNum++;
								defeatNumNPC++;
								gamePengZhuang.setPengZhuangNum(gamePengZhuang
										.getPengZhuangNum() + 1);
								UpdateUserTask(
										106, 1);
								boostEndTime = gameTime + warningTime;
								lastPicName = "hudong_wanmeijizhong.png";

								if (isCanTalkAbout) {
									talkAboutPicT = gameTime
											+ talkAboutTime;
									talkAboutType = 1;
									isCanTalkAbout = false;
								}
							} else {
								npc[canThrewNPCID].isHited = true;
                                npc[canThrewNPCID].viewBloodTiem = 100; 
								if (isCanTalkAbout) {
									talkAboutPicT = gameTime
											+ talkAboutTime;
									talkAboutType = 5;
									isCanTalkAbout = false;
								}
							}
						}
					}
					moto.getBrick().setVisibility(false);
					moto.getBrick().Translate(0, -50, 0);
					// Reset to 100 so the next frame doesn't resolve the same hit again.
					canThrewNPCID = 100;
					perfectMissileHit++;
					WritePoint.WritePoint_Server("4",
							WritePoint.st_pve_mill_coin, "", "0");
					UpdateUserTask(104, 1);
				} else {
					// 砖头朝目标飞行
					SimpleVector targetVector = npc[canThrewNPCID]
							.getTransformedCenter()
							.calcSub(new SimpleVector(0F, 1F, 0F))
							.calcSub(moto.getBrick().getTransformedCenter())
							.normalize();
					// Speed eases toward getSpeedMax: the gain shrinks as speed rises, so with acc
					// 1 and max 10, speed 0 becomes 1, then 1.9, and never passes max.
					moto.getBrick()
							.setSpeed(
									moto.getBrick().getSpeed()
											+ moto.getBrick().getSpeedAcc()
											* (1 - moto.getBrick().getSpeed()
													/ moto.getBrick()
															.getSpeedMax()));
					// Scaling by fpssAVG ties the distance moved per frame to the average frame
					// rate.
					targetVector.scalarMul(moto.getBrick().getSpeed()
							* fpssAVG);
					moto.getBrick().translate(targetVector);
					moto.getBrick().rotateX(0.2F);
					moto.getBrick().rotateY(0.1F);
					moto.getBrick().rotateZ(0.3F);
				}
			} else {
				isAttackOk = true;
			}
		} else {
			if (moto.isPlayer) {
				isAttackOk = true;
			}
		}
		// A value of -1 marks the slowdown as finished so the default top speed is restored only
		// once.
		if (moto.bossAISlowDownTime > 0L && moto.bossAISlowDownTime < gameTime) {
			moto.setSpeedMax(moto.getSpeedMaxDef());
			moto.bossAISlowDownTime = -1L;
		}
		if (moto.getMissile().getVisibility())
			moto.getMissile().PlayAnimation(0.04f, 50, 1);

	}

	// ---- merged from Render_Game.5.java ----
	static int totalLaps;// 总圈数

	// UI按键弹起效果
	private float animOffset = 0.0F;
	
	/**
	 * 绘制Hud UI+操作按钮 画自定义画布(画家算法)
	 */
	private static void drawHud(GL10 gl) {

		Render_Game.player.getDistance();
		if (second >= 10) {
			onAIAnima = true;
		}
		// begin ---画出左右方向键
		if (Commons.Control_Mode == 0) {
			Tools.drawCutImage(fb, "car_jiantou_left.png", leftButton_x,
					leftButton_y, 0, 0, 255, false, null);
			Tools.drawCutImage(fb, "car_jiantou_right.png", rightButton_x,
					rightButton_y, 0, 0, 255, false, null);
		}
		// end---
		
		//绘制音乐 和 控制按钮 左上角
		drawMusicAndControlButtons();
		
		//画怪物血条
		for(int i =0 ; i < npc.length ; i++){
        	// The health bar stays up while viewBloodTiem counts down one per frame. It is hidden
        	// once the count drops below zero, so it shows for one frame more than the starting
        	// count.
        	if(npc[i].isHited){
        		npc[i].viewBloodTiem--;
        		if(npc[i].viewBloodTiem < 0){
        			npc[i].isHited = false;
        		}
        		// Vertex 11 of polygon 2 serves as the car's head-top anchor. Both this lookup and
        		// the projection can yield null, for example when the point is behind the camera,
        		// so each result is checked before drawing.
        		playerRoleHeadTop[i] = polygonManager[i].getTransformedVertex(11, 2);
    			if (playerRoleHeadTop[i] != null) {
    				playerRoleHeadTop[i] = Interact2D.project3D2D(Render_Game.camera, Render_Game.fb,playerRoleHeadTop[i]);
    				if(playerRoleHeadTop[i] != null){
    					Tools.drawCutImage(fb, "bisai_xietiao1.png",(int)((playerRoleHeadTop[i].x / Commons.Radio_X) - 65), (int) ((playerRoleHeadTop[i].y / Commons.Radio_Y) - 30), 0, 0, 255, false, null);
    					if(npc[i].getBloodVolume() > 0){
    					// The fill is 88 px at full health and is scaled by current over max
    					// blood. For example, 30 of 120 gives 22 px. It is skipped when blood is
    					// zero or below, and it relies on getMaxBlood() being non-zero.
    					Tools.drawCutCutImage(fb, "bisai_xietiao2.png",(int)((playerRoleHeadTop[i].x / Commons.Radio_X) - 65), (int) ((playerRoleHeadTop[i].y / Commons.Radio_Y) - 30 + 1), (int)(88 *npc[i].getBloodVolume() / npc[i].getMaxBlood()), 13, 255, false, null);
    					}
    				}
    			}
        	}
        }

		// 绘制准心 和 道具
		for (int i = 0; i < npc.length; i++) {
			if (npc[i].isCanThrew && npc[i].getVisibility()) {
				playerRoleHeadTop[i] = polygonManager[i].getTransformedVertex(11, 2);
				if (playerRoleHeadTop[i] != null) {
					playerRoleHeadTop[i] = Interact2D.project3D2D(Render_Game.camera, Render_Game.fb,playerRoleHeadTop[i]);
					if (playerRoleHeadTop[i] != null) {
						// The sight pulses between 0.4 and just above 1.0 in steps of 0.01 per
						// frame, so one full swing takes about 60 frames. The scale is shared by
						// all NPCs.
						if(isLargeSight){
							frontSightScale = (float) (frontSightScale - 0.01);
							if(frontSightScale < 0.4F){
								isLargeSight = false;
							}
						}else{
							frontSightScale = (float) (frontSightScale + 0.01);
							if(frontSightScale > 1.0F){
								isLargeSight = true;
							}
						}
						// The offset 67*(1-scale)/2 keeps the shrinking sight centred on the same
						// point. At scale 0.4 the image is 26 px and is shifted by about 20 px.
						Tools.drawCutImage(
								fb,
								"bisai_mubiaosuoding.png",
								(int) ((playerRoleHeadTop[i].x / Commons.Radio_X) - 33 + (67 * (1 - frontSightScale) / 2)),
								(int) ((playerRoleHeadTop[i].y / Commons.Radio_Y) - 20 + (67 * (1 - frontSightScale) / 2)),
								(int) (67 * frontSightScale),
								(int) (67 * frontSightScale),
								255,
								false, null);
					}
				}
				// Only the first NPC that is targetable and visible gets a sight, and the pulse
				// advances once per frame.
				break;
			}
		}

		Tools.drawCutImage(fb, "car_daoju_yuan1.png", daodan_x - 25,daodan_y - 40, 0, 0, 255, false, null);//道具背景光圈
		Tools.drawCutImage(fb, "car_daoju_paodan.png", daodan_x, daodan_y, 0, 0, 255, false, null);//火箭筒
		Tools.drawCutImage(fb, "car_daoju_kuang.png", (daodan_x + 47), (daodan_y + 55), 0, 0, 255, false, null);//道具下面的白底黑框
		// The x offset steps back 5 px per extra digit (58, 53, 48), so 1-, 2- and 3+-digit counts
		// end at the same right edge. The same rule is used for the boost and skill counts.
		if (item_guard_num < 10) {
			Tools.drawCutImgNum(fb, (item_guard_num + ""), daodan_x + 58, daodan_y + 54, 0, 0,"car_tongyong_shuzi_", 10, 0.5f);
		} else if (item_guard_num >= 10 && item_guard_num < 100) {
			Tools.drawCutImgNum(fb, (item_guard_num + ""), daodan_x + 53, daodan_y + 54, 0, 0,"car_tongyong_shuzi_", 10, 0.5f);
		} else if (item_guard_num >= 100) {
			Tools.drawCutImgNum(fb, (item_guard_num + ""), daodan_x + 48, daodan_y + 54, 0, 0,"car_tongyong_shuzi_", 10, 0.5f);
		}

		Tools.drawCutImage(fb, "car_daoju_yuan2.png", chongci_x - 25, chongci_y - 40, 0, 0, 255, false, null);
		Tools.drawCutImage(fb, "car_daoju_chongci.png", chongci_x, chongci_y, 0, 0, 255, false, null);
		Tools.drawCutImage(fb, "car_daoju_kuang.png", chongci_x + 47,chongci_y + 55, 0, 0, 255, false, null);
		if (item_boost_num < 10) {
			Tools.drawCutImgNum(fb, (item_boost_num + ""), chongci_x + 58, chongci_y + 54, 0,0, "car_tongyong_shuzi_", 10, 0.5f);
		} else if (item_boost_num >= 10 && item_boost_num < 100) {
			Tools.drawCutImgNum(fb, (item_boost_num + ""), chongci_x + 53, chongci_y + 54, 0,0, "car_tongyong_shuzi_", 10, 0.5f);
		} else if (item_boost_num >= 100) {
			Tools.drawCutImgNum(fb, (item_boost_num + ""), chongci_x + 48, chongci_y + 54, 0,0, "car_tongyong_shuzi_", 10, 0.5f);
		}

		// The attack button and its count are drawn only while a throw is possible. isPointClear
		// applies the same condition, so a hidden button does not swallow taps.
		if (npccollsion.isCanThrow) {
			Tools.drawCutImage(fb, "car_daoju_yuan1.png", attack_x - 25,attack_y - 40, 0, 0, 255, false, null);
			Tools.drawCutImage(fb, "bisai_gongji.png", attack_x, attack_y, 0, 0, 255, false, null);
			Tools.drawCutImage(fb, "car_daoju_kuang.png", attack_x + 47,attack_y + 54, 0, 0, 255, false, null);
			if (item_skill_num < 10) {
				Tools.drawCutImgNum(fb, (item_skill_num + ""), attack_x + 58,attack_y + 54, 0, 0, "car_tongyong_shuzi_", 10, 0.5f);
			} else if (item_skill_num >= 10 && item_skill_num < 100) {
				Tools.drawCutImgNum(fb, (item_skill_num + ""), attack_x + 53,attack_y + 54, 0, 0, "car_tongyong_shuzi_", 10, 0.5f);
			} else if (item_skill_num >= 100) {
				Tools.drawCutImgNum(fb, (item_skill_num + ""), attack_x + 48,attack_y + 54, 0, 0, "car_tongyong_shuzi_", 10, 0.5f);
			}
		}

		Tools.drawCutImage(fb, "car_zanting.png", pause_x, pause_y, 0, 0,255, false, null);

		// / ------算金币数---------

		if (Render_Menu.Index_StageType == 2) {
			int missileNum = 1 * perfectMissileHit;
			// In stage type 2 there are no caps. For example, 3 knock-outs, 1 boost and 50 coin
			// score give 600+2000+50 = 2650. Parts equal the perfect missile hits.
			goldNumber = knockOut * 200 + useSpeedUpNum * 2000 + eatGoldScore;// 金币数
			componentNumber = missileNum;// 零件数
		}
		// PVP模式
		else if (Render_Menu.Index_StageType == 1
				|| Render_Menu.Index_StageType == 0) {// 秒 味 也可金币数
			int missileNum = 300 * perfectMissileHit;// 导弹击中数
			int knockOutNum = 20 * knockOut;// 成功击飞次数
			// The knock-out bonus is capped at 2000, which is reached at 100 knock-outs.
			if (knockOutNum > 2000) {
				knockOutNum = 2000;
			}
			int speedUpNum = 300 * useSpeedUpNum;// 加速数
			int perfectNum = 50 * perfectCount;// 完美数
			// The perfect-drive bonus is capped at 500, which is reached at 10 perfects.
			if (perfectNum > 500) {
				perfectNum = 500;
			}

			goldNumber = knockOutNum + missileNum + speedUpNum + perfectNum
					+ eatGoldScore;// 金币数命中数
		}

		Tools.drawCutImgNum(fb, goldNumber + "", 730, goldNumberView_y, 18, 18,"car_paimingshu_", 15);
		Tools.drawCutImage(fb, "main_icon_gold.png", 700, goldNumberView_y - 5,0, 0, 255, false, null);

		if (componentNumber > 0) {
			Tools.drawCutImgNum(fb, componentNumber + "", 730,goldNumberView_y + 30, 18, 18, "car_shuzi_", 15);
			Tools.drawCutImage(fb, "car_qiandao_lingjian.png", 695, goldNumberView_y + 30 - 5, 30, 30, 255, false, null);
		}

		// 绘制秒表
		// 一位数的时候 让他总有两位 显示
		if (gameMinutes < 10) {
			// Values below 10 get a leading zero so the timer always shows two digits, for example
			// 07:05.
			Tools.drawCutImgNum(fb, "0" + gameMinutes, 364, speedImg_y + 42,15, 15, "car_shuzi_", 13);
		} else {
			Tools.drawCutImgNum(fb, gameMinutes + "", 364, speedImg_y + 42, 15,15, "car_shuzi_", 13);
		}
		Tools.drawCutImage(fb, "car_maohao.png", 390, speedImg_y + 42 + 2, 0,0, 255, false, null);

		if (gameSeconds < 10) {
			Tools.drawCutImgNum(fb, "0" + gameSeconds, 396, speedImg_y + 42,15, 15, "car_shuzi_", 13);
		} else {
			Tools.drawCutImgNum(fb, gameSeconds + "", 396, speedImg_y + 42, 15,15, "car_shuzi_", 13);
		}

		Tools.drawCutImage(fb, "car_dianhao.png", 421, speedImg_y + 42 + 10,0, 0, 255, false, null);

		// Only the last digit of gameTenths is shown, so the display stays one digit even if the
		// value grows past 9.
		Tools.drawCutImgNum(fb, (gameTenths % 10) + "", 427, speedImg_y + 42,15, 15, "car_shuzi_", 13);
		// ---显示秒表完结---
		// 画出速度条
		int speedTmp = 0;
		if (!hitLeft && !hitRight) {// 当玩家没有撞车时
			// At or above the default max times speedFold, the bar is drawn full. Below that, its
			// width is proportional to 319 px, so half that speed gives 159 px.
			if (player.getSpeed() >= player.getSpeedMaxDef() * Commons.speedFold) {
				Tools.drawCutImage(fb, "car_tiao2.png", 263, speedImg_y, 0, 0,255, false, null);
			} else {
				Tools.drawCutCutImage(fb, "car_tiao2.png", 263,speedImg_y, (int) ((player.getSpeed() / (player.getSpeedMaxDef() * Commons.speedFold)) * 319), 45,255, false, null);
			}
			// The getSpeedMax() terms cancel, leaving PalelSpeed * speed / speedMaxDef. Both
			// getters must still be non-zero to avoid a NaN or infinite result.
			speedTmp = (int) (Render_Menu.PalelSpeed * (player.getSpeed() / player.getSpeedMax()) * (player.getSpeedMax() / player.getSpeedMaxDef()));
		} else {// 当撞车的时候
			// During a side collision, the speed remembered in playerSpeed is shown instead of the
			// live speed.
			if (playerSpeed >= player.getSpeedMaxDef() * Commons.speedFold) {
				Tools.drawCutImage(fb, "car_tiao2.png", 263, speedImg_y, 0, 0,255, false, null);
			} else {
				Tools.drawCutCutImage(fb, "car_tiao2.png", 263,speedImg_y,(int) ((playerSpeed / (player.getSpeedMaxDef() * Commons.speedFold)) * 319), 45, 255, false, null);
			}

			speedTmp = (int) (Render_Menu.PalelSpeed * (playerSpeed / player.getSpeedMax()) * (player.getSpeedMax() / player.getSpeedMaxDef()));
		}
		Tools.drawCutImage(fb, "car_tiao1.png", 263, speedImg_y, 0, 0, 255,false, null);
		// Negative readings, for example while reversing, are shown as 0.
		if (speedTmp <= 0) {
			speedTmp = 0;
		}

		// 火箭加速时 加速度和普通加速度 鸣叫
		// 加速的表现
		if (second >= 0) {
			if (Render_Game.getStates() == 1) {
				MyMusic.Play_soundsEffectMoto(AddMusic.BOOSTPINGWEN);
			}
		}
		Tools.drawCutImgNum(fb, "" + speedTmp, 370, 10, 25, 27,"car_bisai_shisu_", 22);// 速度
		Tools.drawCutImage(fb, "car_km.png", 440, 25, 0, 0, 255, false, null);
		Tools.drawCutImage(fb, "car_mubiaokuang.png", 0, 5, 0, 0, 255, false,null);
		Tools.drawCutImage(fb, "car_ziti1.png", 5, 10, 0, 0, 255, false, null);
		FontTexture.drawFont(fb, "前三名完成比赛", 0, 32);// 前三名完成比赛
		Tools.drawCutImage(fb, "car_mubiaokuang.png", 0, 56, 0, 0, 255, false,null);

		Tools.drawCutImgNum(fb, currentRank + "", 13, 64, 0, 0, "car_paimingshu_",22);// 当前名次

		Tools.drawCutImage(fb, "car_xiegang.png", 53, 81, 0, 0, 255, false, null);
		Tools.drawCutImgNum(fb, (npcMax + 1) + "", 70, 85, 0, 0, "car_shuzi_", 18);
		Tools.drawCutImage(fb, "car_ziti3.png", 90, 87, 0, 0, 255, false, null);// 总人数

		// 任务 (出现在屏幕左下角 使用次数最多的道具和 使用次数道具 配合拥有数量 动态改变文字)
		if ((Render_Menu.Index_StageType == 1 || Render_Menu.Index_StageType == 0)
				&& Render_Menu.trackInfo.getTaskCommon() != 0) {
			drawAddedTask();
		}
		int currentLaps = player.getLaps();
		// Once the player finishes, the lap count can exceed totalLaps. It is clamped here so no
		// digit beyond the total is shown.
		if (currentLaps > totalLaps) {
			Tools.drawCutImgNum(fb, totalLaps + "", 700, 64, 0, 0, "car_paimingshu_", 28);// 预防资源报错 当前圈数大于总圈数 统统显示满圈
		} else {
			Tools.drawCutImgNum(fb, player.getLaps() + "", 700, 64, 0, 0,"car_paimingshu_", 28);// 当前圈数
			
		}
		Tools.drawCutImage(fb, "car_xiegang.png", 743, 81, 0, 0, 255, false,null);
		Tools.drawCutImgNum(fb, totalLaps + "", 760, 85, 0, 0, "car_shuzi_", 18);// 总圈数
		FontTexture.drawFont(fb, "圈", 780, 88);

		// 当选择暂停 回放以下画面 由上往下又下往上
		if (isColsePauseUI) {
			// Closing the pause panel slides it up 30 px per frame until it reaches -480. From 0
			// that takes 16 frames. Only then is the panel hidden and play resumed in state 1.
			if (pauseUIMoveY > -480) {
				pauseUIMoveY -= uiMoveAdd;
			} else {
				pauseUIMoveY = -480;
				isViewPauseInterface = false;
				isColsePauseUI = false;
				setStates(1);
			}
		}
		if (isViewPauseInterface) {// 可以调整Y来达到下降的效果 这就是影响暂停滑动速度了
			drawPauseInterface();
		}
		if (getStates() == 2 || getStates() == 3) {
			// The win or lose animation runs for gameOverLookCar frames, 280 by default, before
			// the game-over panel appears. The counter is not reset here.
			if (gameOverLookCar > 0) {// 画面停留一段时间 然后效果结束后 弹出菜单面板
				gameOverLookCar--;
				drawWinOrFailAni();
			} else {
				drawGameOver();// 游戏结束
			}
		}
		// This is a one-shot request. The flag is cleared in the same frame it is turned into
		// state 5 with window 1, so the beginner package is opened only once per request.
		if (is_ShowBeginPackage) {
			is_ShowBeginPackage = false;
			isShowWindow = true;
			setStates(5);// 状态 5 显示 新手包
			windowId = 1;
		}
		if (getStates() == 5 && isShowWindow) {// 状态5 显示窗口 那 就是说有可能显示购买对话框和 新手礼包
			if (windowId == 1) {// 窗口ID 1 新手礼包
				drawBeginPackage();
			}
		}
		
		if (Is_ShowBuyItem) {
			drawConfirmDialog();
		}
		
		// Each 30000 ms of gameTime since ACT_wanmeiT counts as one perfect drive. Resetting
		// ACT_wanmeiT to gameTime makes it repeat every 30 seconds. The hint image then shows for
		// warningTime ms.
		if ((ACT_wanmeiT + 30000) <= gameTime) {// 30秒
			MyMusic.Play_soundeffect(AddMusic.PLAYPERFECT);
			perfectCount++;
			WritePoint.WritePoint_Server("4", WritePoint.st_pve_wanmeijiashi_coin, "","0");
			UpdateUserTask(107, 1);
			ACT_wanmeiT = gameTime;
			boostEndTime = gameTime + warningTime;
			lastPicName = "hudong_wanmeijiashi.png";
		}
	}
	
	/**
	 * 功能：判断点击的位置 是否在按钮范围内
	 * 
	 * @param x
	 * @param y
	 * @return 不在任何按钮范围内时为true
	 */
	private static boolean isPointClear(float x, float y) {

		// This returns true only when the touch misses every HUD button, so the caller can treat
		// the touch as steering input.
		boolean feedBack = true;
		// 冲刺按钮
		if (y > chongci_y - 20 && y < chongci_y + 90 && x > chongci_x - 20
				&& x < chongci_x + 90) {
			feedBack = false;
		}
		// 攻击按钮
		else if ((y > attack_y - 20 && y < attack_y + 90 && x > attack_x - 20
				&& x < attack_x + 90)
				&& npccollsion.isCanThrow) {

			feedBack = false;
		}
		// 导弹按钮
		else if (y > daodan_y - 20 && y < daodan_y + 90 && x > daodan_x - 20
				&& x < daodan_x + 90) {
			feedBack = false;
		} else if (y > pause_y && y < pause_y + 70 && x > pause_x
				&& x < pause_x + 70) {
			feedBack = false;
		}
		if (feedBack) {
			MyLog.LogW("cant", "true" );
		} else {
			MyLog.LogW("cant", "false");
		}

		return feedBack;
	}

	// ---- merged from Render_Game.6.java ----

  /**
   * Draws the purchase/exchange confirm box on an 800x480 frame and stores the button positions
   * that touch handling reads, so it must run before hits are tested each frame.
   */
  protected static void drawConfirmDialog()
  {
     Render_Game.confirm_BackX = 160;
    confirm_BackY = 120;
    // The box geometry is reset on every call, so changing these statics elsewhere has no lasting
    // effect. With these values the box spans y 120 to 322 (51 top + 100 middle + 51 bottom)
    // before uiMoveY is added.
    Distance_confirm_Y = 100;
    Distance_confirm_X = 480;
    Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
    Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png", Render_Game.confirm_BackX, confirm_BackY + uiMoveY, Distance_confirm_X, 51, 255, false, null);
    Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang1.jpg", Render_Game.confirm_BackX, confirm_BackY + 51 + uiMoveY, Distance_confirm_X, Distance_confirm_Y, 255, false, null);
    Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_down.png", Render_Game.confirm_BackX, confirm_BackY + 51 + Distance_confirm_Y + uiMoveY, Distance_confirm_X, 51, 255, false, null);
    Tools.drawCutImage(fb, "car_tongyongtanchuang_ziti_daoju.png", Render_Game.confirm_BackX + Distance_confirm_X / 2 - 50, confirm_BackY + 10 + uiMoveY, 0, 0, 255, false, null);
    // Button coordinates are stored without uiMoveY and the offset is added only when drawing.
    // Example: OK sits at y 120 + 100 + 51 + 5 = 276.
    Confirm_BtnOK_X = 342;
    Confirm_BtnOK_Y = confirm_BackY + Distance_confirm_Y + 51 + 5;
    // The close button lands at x 160 + 480 - 30 = 610, overlapping the right edge of the frame.
    Confirm_BtnCancle_X = Render_Game.confirm_BackX + Distance_confirm_X - 30;
    Confirm_BtnCancle_Y = confirm_BackY + 5;

    // Each text line is drawn twice: a white copy offset by one pixel, then the black text on top.
    if (uiMoveSign == 0)
    {
      // 1 shows the gold-for-diamonds exchange prompt, 2 the real-money prompt, and any other
      // value the item purchase prompt chosen by BuyItem_Index.
      if (IsExchangeGold == 1)
      {
        FontTexture.drawFont(fb, "您当前金币不足", Render_Game.confirm_BackX + 115 + 50, confirm_BackY + 51 + 26, -1, 25.0F);
        FontTexture.drawFont(fb, "您当前金币不足", Render_Game.confirm_BackX + 115 + 50, confirm_BackY + 51 + 25, -16777216, 25.0F);
        FontTexture.drawFont(fb, "是否花费200钻石进行兑换？", Render_Game.confirm_BackX + 50 + 65, confirm_BackY + 51 + 25 + 41, -1, 25.0F);
        FontTexture.drawFont(fb, "是否花费200钻石进行兑换？", Render_Game.confirm_BackX + 50 + 65, confirm_BackY + 51 + 25 + 40, -16777216, 25.0F);
      }
      else if (IsExchangeGold == 2)
      {
        FontTexture.drawFont(fb, "您当前金币和钻石不足", Render_Game.confirm_BackX + 115 + 15, confirm_BackY + 51 + 26, -1, 25.0F);
        FontTexture.drawFont(fb, "您当前金币和钻石不足", Render_Game.confirm_BackX + 115 + 15, confirm_BackY + 51 + 25, -16777216, 25.0F);
        // GetMoney(200) picks the index shared by the rmb and Dialmmod tables; rmb is divided by
        // 100 with integer division, so a fractional part is dropped.
        FontTexture.drawFont(fb, "是否花费" + MyPayCommons.rmb[MyPayInterface.GetMoney(200)] / 100 + "元购买" + MyPayCommons.Dialmmod[MyPayInterface.GetMoney(200)] + "钻石然后兑换为金币？", Render_Game.confirm_BackX + 20, confirm_BackY + 51 + 25 + 41, -1, 25.0F);
        FontTexture.drawFont(fb, "是否花费" + MyPayCommons.rmb[MyPayInterface.GetMoney(200)] / 100 + "元购买" + MyPayCommons.Dialmmod[MyPayInterface.GetMoney(200)] + "钻石然后兑换为金币？", Render_Game.confirm_BackX + 20, confirm_BackY + 51 + 25 + 40, -16777216, 25.0F);
      }
      else
      {
        FontTexture.drawFont(fb, "购买", Render_Game.confirm_BackX + 50 + 50, confirm_BackY + 51 + 31, -1, 25.0F);
        FontTexture.drawFont(fb, "购买", Render_Game.confirm_BackX + 50 + 50, confirm_BackY + 51 + 30, -16777216, 25.0F);

        // Indexes 0 to 2 pick the item image; any other index draws only the 购买 and 是否购买？ lines,
        // with no item or price.
        switch (BuyItem_Index)
        {
        case 0:
          Tools.drawImageScale(fb, "car_goumai_daojv2.png", Render_Game.confirm_BackX + 50 + 50 + 25, confirm_BackY + 51, 0, 0, 255, false, null, 0.4F);
          FontTexture.drawFont(fb, "X 10, 需要", Render_Game.confirm_BackX + 50 + 100 + 30, confirm_BackY + 51 + 31, -1, 25.0F);
          FontTexture.drawFont(fb, "X 10, 需要", Render_Game.confirm_BackX + 50 + 100 + 30, confirm_BackY + 51 + 30, -16777216, 25.0F);
          Tools.drawCutImage(fb, "main_icon_dia.png", Render_Game.confirm_BackX + 50 + 100 + 50 + 50 + 25, confirm_BackY + 51 + 25, 0, 0, 255, false, null);
          FontTexture.drawFont(fb, " X 200", Render_Game.confirm_BackX + 50 + 100 + 50 + 30 + 50 + 30, confirm_BackY + 51 + 31, -1, 25.0F);
          FontTexture.drawFont(fb, " X 200", Render_Game.confirm_BackX + 50 + 100 + 50 + 30 + 50 + 30, confirm_BackY + 51 + 30, -16777216, 25.0F);
          break;
        case 1:
          Tools.drawImageScale(fb, "car_goumai_daojv3.png", Render_Game.confirm_BackX + 50 + 50 + 10, confirm_BackY + 51, 0, 0, 255, false, null, 0.4F);
          FontTexture.drawFont(fb, "X 10, 需要", Render_Game.confirm_BackX + 50 + 100 + 30, confirm_BackY + 51 + 31, -1, 25.0F);
          FontTexture.drawFont(fb, "X 10, 需要", Render_Game.confirm_BackX + 50 + 100 + 30, confirm_BackY + 51 + 30, -16777216, 25.0F);
          Tools.drawCutImage(fb, "main_icon_dia.png", Render_Game.confirm_BackX + 50 + 100 + 50 + 50 + 25, confirm_BackY + 51 + 25, 0, 0, 255, false, null);
          FontTexture.drawFont(fb, " X 200", Render_Game.confirm_BackX + 50 + 100 + 50 + 30 + 50 + 30, confirm_BackY + 51 + 31, -1, 25.0F);
          FontTexture.drawFont(fb, " X 200", Render_Game.confirm_BackX + 50 + 100 + 50 + 30 + 50 + 30, confirm_BackY + 51 + 30, -16777216, 25.0F);
          break;
        case 2:
          Tools.drawImageScale(fb, "car_goumai_daojv1.png", Render_Game.confirm_BackX + 50 + 50 + 20, confirm_BackY + 51, 0, 0, 255, false, null, 0.4F);
          FontTexture.drawFont(fb, "X 10, 需要", Render_Game.confirm_BackX + 50 + 100 + 30, confirm_BackY + 51 + 31, -1, 25.0F);
          FontTexture.drawFont(fb, "X 10, 需要", Render_Game.confirm_BackX + 50 + 100 + 30, confirm_BackY + 51 + 30, -16777216, 25.0F);
          Tools.drawCutImage(fb, "main_icon_dia.png", Render_Game.confirm_BackX + 50 + 100 + 50 + 50 + 25, confirm_BackY + 51 + 25, 0, 0, 255, false, null);
          FontTexture.drawFont(fb, " X 200", Render_Game.confirm_BackX + 50 + 100 + 50 + 30 + 50 + 30, confirm_BackY + 51 + 31, -1, 25.0F);
          FontTexture.drawFont(fb, " X 200", Render_Game.confirm_BackX + 50 + 100 + 50 + 30 + 50 + 30, confirm_BackY + 51 + 30, -16777216, 25.0F);
        }

        FontTexture.drawFont(fb, "是否购买？", Render_Game.confirm_BackX + 50 + 140, confirm_BackY + 51 + 30 + 41, -1, 25.0F);
        FontTexture.drawFont(fb, "是否购买？", Render_Game.confirm_BackX + 50 + 140, confirm_BackY + 51 + 30 + 40, -16777216, 25.0F);
      }
    }

    // The pressed OK button is drawn scaled to 0.9 from the same top-left corner rather than using
    // a separate pressed image.
    if (Is_Confirmok_Pre)
      Tools.drawImageScale(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + uiMoveY, 0, 0, 255, false, null, 0.9F);
    else
      Tools.drawCutImage(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + uiMoveY, 0, 0, 255, false, null);

    if (Is_Confirmcancle_Pre)
      Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_press.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + uiMoveY, 0, 0, 255, false, null);
    else
      Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_normal.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + uiMoveY, 0, 0, 255, false, null);
  }

  protected static void finishPvpBattle(int result)
  {
    // The variable doubles as the task increment and as the value sent to pvpGallantFinish, so it
    // must stay 1 until the task updates have run.
    int i = 1;
    UpdateUserTask(105, i);
    UpdateUserTask(101, i);
    // Message 4 is sent before the win or loss is decided, so it goes out for every result.
    handlerts.sendEmptyMessage(4);

    // A result above 1 counts as a win; the server is then sent 0 instead of 1.
    if (result > i)
    {
      // From here on i is 0, so pvpGallantFinish receives 0 after a win and 1 otherwise.
      i = 0;
      WritePoint.WritePoint_Server("4", WritePoint.st_pvpleitai_over_success, "", "0");

      if (IsRevenge)
      {
        // The revenge point carries Render_Menu.wonCount as its value and is written in addition
        // to the plain success point, never instead of it.
        WritePoint.WritePoint_Server("4", WritePoint.st_pvpleitaifuchou_success, "" + Render_Menu.wonCount, "0");
      }
    }
    else
    {
      WritePoint.WritePoint_Server("4", WritePoint.st_pvpleitai_over_fail, "", "0");
    }

    System.out.println("开始pvp上传  结算！");
    
    CarClientManager.getInstance().pvpGallantFinish(i);
  }

  /**
   * Nulls every effect reference held by the car so none of them stay attached to it.
   */
  private static void clearObjectEffects(M_object3D car)
  {
	car.setMissile(null);
    car.setBoostAni(null);
    car.setBomb(null);
    car.setCarLight(null);
    car.setCollLeftAni(null);
    car.setCollRightAni(null);
    car.setHurtAni(null);
    car.setObjIce(null);
    car.setShade(null);
    car.setSkillAni(null);
  }

  /**
   * Deducts 500 diamonds and grants 10 of each of three props when the balance allows, otherwise
   * starts a 500 payment instead.
   */
  public static void buyBeginPackage()
  {
    if (Render_Menu.IsEnoughBuyDia(500))
    {
      CarClientManager.getInstance().addDaoDanProps(10);
      CarClientManager.getInstance().addShanDianProps(10);
      CarClientManager.getInstance().addChongCiProps(10);
      CarClientManager.getInstance().addDiamond(-500);
      // The counts are reread from UserPropsManager after the grants so the displayed numbers
      // include the 10 just added.
      item_guard_num =  UserPropsManager.getInstance().getPropsNum(0);
      item_skill_num = UserPropsManager.getInstance().getPropsNum(1);
      item_boost_num = UserPropsManager.getInstance().getPropsNum(2);
      isShowWindow = false;
      // The window closes and states becomes 1 only on the diamond path; the payment path leaves
      // both unchanged.
      states = 1;
      WritePoint.WritePoint_Server("3", WritePoint.ls_begin_package, "2900", "0");
    }
    else
    {
      MyPayInterface.GetIntance().Pay_Common(500, DopayListener.GetInstance(), 30);
    }
  }

	// ---- merged from Render_Game.7.java ----

	/**成绩结算**/
	static boolean gameOverHandled;
	/**结算时的游戏时间**/
	static Long finishTime;

	private float animProgress = 0.0F;
	private boolean animStarted = false;
	
	/**
	 * 结束游戏处理
	 */
	static void finishGame() {

			// Settlement runs once: the first call records the result and sets gameOverHandled,
			// and later calls skip straight to drawing the result or revenge screens.
			if (!gameOverHandled) {
				// jjpvp

				if (getGameType() == 3) {
					// Set before anything else in this branch, so a repeat call cannot report the
					// result or bump the task twice.
					gameOverHandled = true;
					resetAniState();
					// iswin is 1 only when pengZhuangNum is strictly greater than the rival's
					// point. A tie counts as a loss (0).
					int iswin = 1;
					if (gamePengZhuang.pengZhuangNum <= Render_Menu.pvpJJrival
							.getPoint()) {
						iswin = 0;
					}
					// In this mode states is always set to 3 (the win layout), even when iswin is
					// 0. The win or loss reaches the server only through pvpSpeedChallengeFinish.
					states = 3;
					// The uploaded point is the sum of both scores, e.g. ScoreNumber 120 plus
					// travelScore 30 gives 150.
					int point = ScoreNumber + travelScore;
					UpdateUserTask(105, 1);
					// handlerts must be assigned before the game ends, or this call throws.
					handlerts.sendEmptyMessage(4);

					System.out.println("开始pvp飞车竞技模式上传  结算！");
					CarClientManager.getInstance().pvpSpeedChallengeFinish(point,
							iswin);
				} else {
					gameOverHandled = true;
					resetAniState();
					// Freezes the race time at the moment of settlement. Later changes to gameTime
					// do not affect it.
					finishTime = gameTime;
					// Only rank indexes 0 and 1 count as a win. Everything from 2 up is a loss.
					if (currentRank < 2) {
						states = 3;
						MyMusic.Play_soundeffect(AddMusic.SOUND_WIN);
						MyMusic.Play_soundeffect(AddMusic.BOOSTSTOP);
					} else {
						MyMusic.Play_soundeffect(AddMusic.SOUND_LOSE);
						MyMusic.Play_soundeffect(AddMusic.BOOSTSTOP);
						states = 2;
					}
					// A loss outside a revenge race returns before finishPvpBattle and before any
					// drawing. The revenge prompt appears from the next frame on, and this branch
					// is not entered again because gameOverHandled is already set.
					if (getStates() == 2 && !IsRevenge) { // 失败且非复仇赛时显示复仇提示
						isHudVisibleA = true;
						return;
					} else {
						Render_Game.finishPvpBattle(currentRank);
					}
				}
			}

			// The result screen draws only once Is_JiesuanSuccess is true, so settlement can
			// finish some frames before anything shows.
			if (Is_JiesuanSuccess) { // 结算页面加载
				Tools
						.drawCutImage(fb, "black_bg.png", 0, 0, 800,
								480, 255, false, null);
				if (MainActivity.isDragonBoatFestival) {
					Tools.drawCutImage(fb,
							"car_zhujiemian_yezi3.png", 0, 273, 0, 0, 255,
							false, null);
				}
				Tools.drawCutImage(fb, "car_zanting_kuang.png", 0, 220,
						800, 147, 255, false, null);
				if (getGameType() == 3) {
					// Every scaled image keeps its centre fixed. x = left + (1 - s) * width / 2
					// and width = width * s. For example, at s = 0.5 the ribbon is drawn at 121 +
					// 0.5 * 277 = 259 with width 277.
					if (sidaiAniScale < 1.0f) {
						sidaiAniScale += 0.05;
					} else {
						// This clamp is what makes the == 1.0f tests below work. Steps of 0.05 or
						// 0.08 overshoot 1, and the value becomes exactly 1.0f only on the frame
						// after it passes 1. Each stage therefore starts one frame after the
						// previous stage is clamped.
						sidaiAniScale = 1.0f;
					}
					Tools
							.drawCutImage(
									fb,
									"car_jiesuan_shengli_sidai.png",
									(int) (121 + (1 - sidaiAniScale)
											* (554 / 2)), (int) (156 + (1 - sidaiAniScale)
											* (92 / 2)),
									(int) (554 * sidaiAniScale), (int) (92 * sidaiAniScale),
									255, false, null);
					if (MainActivity.isDragonBoatFestival) {
						Tools.drawCutImage(fb,
								"car_zhujiemian_yezi1.png", 143, 214, 0, 0, 255,
								false, null);
					}
					// The halo grows only after the ribbon is full size. The next stages follow
					// the same chain: halo, then mark, then badge.
					if (sidaiAniScale == 1.0f && guangAniScale < 1.0f) {
						guangAniScale += 0.08;
						Tools
								.drawCutImage(
										fb,
										"game_finish_aperture_1.png",
										(int) (250 + (1 - guangAniScale)
												* (294 / 2)),
										(int) (-10 + (1 - guangAniScale)
												* (296 / 2)),
										(int) (294 * guangAniScale),
										(int) (296 * guangAniScale),
										255,
										true,
										RGBColor.WHITE);
						Tools.drawCutImage(fb,
								"car_jiesuan_beijing_guangquan.png",
								(int) (275 + (1 - guangAniScale) * (244 / 2)),
								(int) (10 + (1 - guangAniScale) * (244 / 2)),
								(int) (244 * guangAniScale),
								(int) (244 * guangAniScale), 255, false, null);
						Tools.drawCutImage(fb,
								"carr_PVP_jiesuan_shengli_yuan.png",
								(int) (305 + (1 - guangAniScale) * 183 / 2),
								(int) (42 + (1 - guangAniScale) * 181 / 2),
								(int) (183 * guangAniScale),
								(int) (181 * guangAniScale), 255, false, null);
					} else if (sidaiAniScale == 1.0f && guangAniScale >= 1.0f) {
						guangAniScale = 1.0f;
						// Steps of 0.2 with a reset at 2.9 keep apertureAni3 between 0 and about
						// 2.8. The frame name (int)apertureAni3 + 1 therefore cycles through 1, 2
						// and 3, each held for about five frames.
						if ((apertureAni3 += 0.2f) >= 2.9) {
							apertureAni3 = 0;
						}
						Tools
								.drawCutImage(
										fb,
										"game_finish_aperture_"
												+ ((int) apertureAni3 + 1)
												+ ".png",
										(int) (250 + (1 - guangAniScale)
												* (294 / 2)),
										(int) (-10 + (1 - guangAniScale)
												* (296 / 2)),
										(int) (294 * guangAniScale),
										(int) (296 * guangAniScale),
										255,
										true,
										RGBColor.WHITE);
						// Two glow rings take turns. Ring 2 grows from 0.5 to 1.5 by 0.015 per
						// frame. Once it passes 1, ring 3 starts. Each ring wraps back to 0.5
						// after reaching 1.5, so their phases stay about half a cycle apart.
						if (isLargeGuangAni[1]) {
							Tools
									.drawCutImage(
											fb,
											"car_jiesuan_beijing_guangquan.png",
											(int) (275 + (1 - guangAniScale2)
													* (244 / 2)),
											(int) (10 + (1 - guangAniScale2)
													* (244 / 2)),
											(int) (244 * guangAniScale2),
											(int) (244 * guangAniScale2),
											(int) ((1.0 - (guangAniScale2 / 1.5)) * 50),
											false, null);
							if ((guangAniScale2 += 0.015f) >= 1) {
								// Once set, neither flag is ever cleared here, so after the first
								// pass both rings keep animating every frame.
								isLargeGuangAni[0] = true;
								if (guangAniScale2 >= 1.5f) {
									guangAniScale2 = 0.5f;
								}
							}
						}
						if (isLargeGuangAni[0]) {
							// Unlike ring 2, ring 3 advances before it is drawn. Its first visible
							// scale is therefore 0.515.
							guangAniScale3 += 0.015f;
							Tools
									.drawCutImage(
											fb,
											"car_jiesuan_beijing_guangquan.png",
											(int) (275 + (1 - guangAniScale3)
													* (244 / 2)),
											(int) (10 + (1 - guangAniScale3)
													* (244 / 2)),
											(int) (244 * guangAniScale3),
											(int) (244 * guangAniScale3),
											(int) ((1.0 - (guangAniScale3 / 1.5)) * 50),
											false, null);
							if (guangAniScale3 >= 1) {
								isLargeGuangAni[1] = true;
								if (guangAniScale3 >= 1.5f) {
									guangAniScale3 = 0.5f;
								}
							}

						}
						// Drawn after the rings so the circle sits on top of them at its full
						// 183x181 size.
						Tools.drawCutImage(fb,
								"carr_PVP_jiesuan_shengli_yuan.png", 305, 42,
								183, 181, 255, false, null);
					}
					// The mark appears only after the halo is clamped to exactly 1.0f.
					if (guangAniScale == 1.0f && xingAniScale < 1.0f) {
						xingAniScale += 0.05;
						Tools.drawCutImage(fb,
								"jiesuan_shengli_duihao.png", (int) (331 + (1 - xingAniScale)
										* (168 / 2)), (int) (55 + (1 - xingAniScale)
										* 113 / 2), (int) (168 * xingAniScale),
								(int) (113 * xingAniScale), 255, false, null);
					} else if (guangAniScale == 1.0f && xingAniScale >= 1.0f) {
						xingAniScale = 1.0f;
						Tools.drawCutImage(fb,
								"jiesuan_shengli_duihao.png", (int) (331 + (1 - xingAniScale)
										* (168 / 2)), (int) (55 + (1 - xingAniScale)
										* 113 / 2), (int) (168 * xingAniScale),
								(int) (113 * xingAniScale), 255, false, null);
					}
					if (xingAniScale == 1.0f && huizhangAniScale < 1.0f) {
						huizhangAniScale += 0.05;
						Tools.drawCutImage(fb,
								"jiesuan_shengli_wancheng.png",
								(int) (272 + (1 - huizhangAniScale)
										* (256 / 2)),
								(int) (154 + (1 - huizhangAniScale)
										* (102 / 2)),
								(int) (256 * huizhangAniScale),
								(int) (102 * huizhangAniScale), 255, false,
								null);
					} else if (xingAniScale == 1.0f && huizhangAniScale >= 1.0f) {
						huizhangAniScale = 1.0f;
						Tools.drawCutImage(fb,
								"jiesuan_shengli_wancheng.png",
								(int) (272 + (1 - huizhangAniScale)
										* (256 / 2)),
								(int) (154 + (1 - huizhangAniScale)
										* (102 / 2)),
								(int) (256 * huizhangAniScale),
								(int) (102 * huizhangAniScale), 255, false,
								null);
						// The small stars start only when the badge has reached full size.
						updateMiniStars();
					}
				} else {
				// states 2 is a loss. This branch uses the failure art and faster 0.08 steps.
				if (getStates() == 2) {
					if (sidaiAniScale < 1.0f) {
						sidaiAniScale += 0.08;
					} else {
						sidaiAniScale = 1.0f;
					}
					// During the festival the win ribbon plus the leaf overlay replaces the
					// failure ribbon, even on a loss.
					if(MainActivity.isDragonBoatFestival){
						Tools.drawCutImage(fb,
								"car_jiesuan_shengli_sidai.png",
			                (int) (121 + (1 - sidaiAniScale) * (554 / 2)), (int) (156 + (1 - sidaiAniScale) * (92 / 2)),
			                (int) (554 * sidaiAniScale),(int) (92 * sidaiAniScale), 255, false, null);
						Tools.drawCutImage(fb,
								"car_zhujiemian_yezi1.png", 143, 214, 0, 0, 255,
								false, null);

					}else{
						Tools
						.drawCutImage(
								fb,
								"car_jiesuan_shibai_sidai.png",
			                (int) (121 + (1 - sidaiAniScale) * (554 / 2)), (int) (156 + (1 - sidaiAniScale) * (92 / 2)),
			                (int) (554 * sidaiAniScale),(int) (92 * sidaiAniScale), 255, false, null);
					}
					

					if (sidaiAniScale == 1.0f && guangAniScale < 1.0f) {
						guangAniScale += 0.08;
						Tools
								.drawCutImage(
										fb,
										"game_finish_aperture_1.png",
										(int) (250 + (1 - guangAniScale)
												* (294 / 2)),
										(int) (-10 + (1 - guangAniScale)
												* (296 / 2)),
										(int) (294 * guangAniScale),
										(int) (296 * guangAniScale),
										255,
										true,
										RGBColor.WHITE);
						Tools.drawCutImage(fb,
								"car_jiesuan_beijing_guangquan.png",
								(int) (275 + (1 - guangAniScale) * (244 / 2)),
								(int) (10 + (1 - guangAniScale) * (244 / 2)),
								(int) (244 * guangAniScale),
								(int) (244 * guangAniScale), 255, false, null);
						Tools.drawCutImage(fb,
								"carr_PVP_jiesuan_shibai_yuan.png",
								(int) (305 + (1 - guangAniScale) * 183 / 2),
								(int) (42 + (1 - guangAniScale) * 181 / 2),
								(int) (183 * guangAniScale),
								(int) (181 * guangAniScale), 255, false, null);
					} else if (sidaiAniScale == 1.0f && guangAniScale >= 1.0f) {
						guangAniScale = 1.0f;
						if ((apertureAni3 += 0.2f) >= 2.9) {
							apertureAni3 = 0;
						}
						Tools
								.drawCutImage(
										fb,
										"game_finish_aperture_"
												+ ((int) apertureAni3 + 1)
												+ ".png",
										(int) (250 + (1 - guangAniScale)
												* (294 / 2)),
										(int) (-10 + (1 - guangAniScale)
												* (296 / 2)),
										(int) (294 * guangAniScale),
										(int) (296 * guangAniScale),
										255,
										true,
										RGBColor.WHITE);
						if (isLargeGuangAni[1]) {
							Tools
									.drawCutImage(
											fb,
											"car_jiesuan_beijing_guangquan.png",
											(int) (275 + (1 - guangAniScale2)
													* (244 / 2)),
											(int) (10 + (1 - guangAniScale2)
													* (244 / 2)),
											(int) (244 * guangAniScale2),
											(int) (244 * guangAniScale2),
											(int) ((1.0 - (guangAniScale2 / 1.5)) * 50),
											false, null);
							if ((guangAniScale2 += 0.015f) >= 1) {
								isLargeGuangAni[0] = true;
								if (guangAniScale2 >= 1.5f) {
									guangAniScale2 = 0.5f;
								}
							}
						}
						if (isLargeGuangAni[0]) {
							guangAniScale3 += 0.015f;
							Tools
									.drawCutImage(
											fb,
											"car_jiesuan_beijing_guangquan.png",
											(int) (275 + (1 - guangAniScale3)
													* (244 / 2)),
											(int) (10 + (1 - guangAniScale3)
													* (244 / 2)),
											(int) (244 * guangAniScale3),
											(int) (244 * guangAniScale3),
											(int) ((1.0 - (guangAniScale3 / 1.5)) * 50),
											false, null);
							if (guangAniScale3 >= 1) {
								isLargeGuangAni[1] = true;
								if (guangAniScale3 >= 1.5f) {
									guangAniScale3 = 0.5f;
								}
							}

						}
						Tools.drawCutImage(fb,
								"carr_PVP_jiesuan_shibai_yuan.png", 305, 42,
								183, 181, 255, false, null);
					}
					if (guangAniScale == 1.0f && xingAniScale < 1.0f) {
						xingAniScale += 0.08;
						Tools
								.drawCutImage(
										fb,
										"carr_PVP_jiesuan_shibai_chahao.png",
										(int) (350 + (1 - xingAniScale)
												* 91 / 2),
										(int) (80 + (1 - xingAniScale)
												* 93 / 2),
										(int) (91 * xingAniScale),
										(int) (93 * xingAniScale), 255, false,
										null);
					} else if (guangAniScale == 1.0f && xingAniScale >= 1.0f) {
						xingAniScale = 1.0f;
						Tools
								.drawCutImage(
										fb,
										"carr_PVP_jiesuan_shibai_chahao.png",
										(int) (350 + (1 - xingAniScale)
												* 91 / 2),
										(int) (80 + (1 - xingAniScale)
												* 93 / 2),
										(int) (91 * xingAniScale),
										(int) (93 * xingAniScale), 255, false,
										null);
					}
					if (xingAniScale == 1.0f && huizhangAniScale < 1.0f) {
						huizhangAniScale += 0.08;
						Tools.drawCutImage(fb,
								"car_jiesuan_shibai_huizhang.png",
								(int) (272 + (1 - huizhangAniScale)
										* (256 / 2)),
								(int) (154 + (1 - huizhangAniScale)
										* (102 / 2)),
								(int) (256 * huizhangAniScale),
								(int) (102 * huizhangAniScale), 255, false,
								null);
					} else if (xingAniScale == 1.0f && huizhangAniScale >= 1.0f) {
						huizhangAniScale = 1.0f;
						Tools.drawCutImage(fb,
								"car_jiesuan_shibai_huizhang.png",
								(int) (272 + (1 - huizhangAniScale)
										* (256 / 2)),
								(int) (154 + (1 - huizhangAniScale)
										* (102 / 2)),
								(int) (256 * huizhangAniScale),
								(int) (102 * huizhangAniScale), 255, false,
								null);
					}
					// The sweat drop falls 0.5 px per frame for 80 frames, from y 50 to y 90, and
					// then stays at 90 (50 + 40).
					if (huizhangAniScale == 1.0f && sweatAniScale < 40) {
						sweatAniScale += 0.5;
						Tools.drawCutImage(fb,
								"car_jiesuan_shibai_handi.png", 440,
								(int) (50 + sweatAniScale), 0, 0, 255, false,
								null);
					} else if (huizhangAniScale == 1.0f && sweatAniScale >= 40) {
						sweatAniScale = 40;
						Tools.drawCutImage(fb,
								"car_jiesuan_shibai_handi.png", 440, 90, 0,
								0, 255, false, null);
					}
				} else {
					// Any states value other than 2 gets the win layout, including an unset 0.
					if (sidaiAniScale < 1.0f) {
						sidaiAniScale += 0.05;
					} else {
						sidaiAniScale = 1.0f;
					}
					Tools
							.drawCutImage(
									fb,
									"car_jiesuan_shengli_sidai.png",
		                (int) (121 + (1 - sidaiAniScale) * (554 / 2)), (int) (156 + (1 - sidaiAniScale) * (92 / 2)),
		                (int) (554 * sidaiAniScale), (int) (92 * sidaiAniScale), 255, false, null);
					if(MainActivity.isDragonBoatFestival){
						Tools.drawCutImage(fb,
								"car_zhujiemian_yezi1.png", 143, 214, 0, 0, 255,
								false, null);
					}
					if (sidaiAniScale == 1.0f && guangAniScale < 1.0f) {
						guangAniScale += 0.08;
						Tools
								.drawCutImage(
										fb,
										"game_finish_aperture_1.png",
										(int) (250 + (1 - guangAniScale)
												* (294 / 2)),
										(int) (-10 + (1 - guangAniScale)
												* (296 / 2)),
										(int) (294 * guangAniScale),
										(int) (296 * guangAniScale),
										255,
										true,
										RGBColor.WHITE);
						Tools.drawCutImage(fb,
								"car_jiesuan_beijing_guangquan.png",
								(int) (275 + (1 - guangAniScale) * (244 / 2)),
								(int) (10 + (1 - guangAniScale) * (244 / 2)),
								(int) (244 * guangAniScale),
								(int) (244 * guangAniScale), 255, false, null);
						Tools.drawCutImage(fb,
								"carr_PVP_jiesuan_shengli_yuan.png",
								(int) (305 + (1 - guangAniScale) * 183 / 2),
								(int) (42 + (1 - guangAniScale) * 181 / 2),
								(int) (183 * guangAniScale),
								(int) (181 * guangAniScale), 255, false, null);
					} else if (sidaiAniScale == 1.0f && guangAniScale >= 1.0f) {
						guangAniScale = 1.0f;
						if ((apertureAni3 += 0.2f) >= 2.9) {
							apertureAni3 = 0;
						}
						Tools
								.drawCutImage(
										fb,
										"game_finish_aperture_"
												+ ((int) apertureAni3 + 1)
												+ ".png",
										(int) (250 + (1 - guangAniScale)
												* (294 / 2)),
										(int) (-10 + (1 - guangAniScale)
												* (296 / 2)),
										(int) (294 * guangAniScale),
										(int) (296 * guangAniScale),
										255,
										true,
										RGBColor.WHITE);
						if (isLargeGuangAni[1]) {
							Tools
									.drawCutImage(
											fb,
											"car_jiesuan_beijing_guangquan.png",
											(int) (275 + (1 - guangAniScale2)
													* (244 / 2)),
											(int) (10 + (1 - guangAniScale2)
													* (244 / 2)),
											(int) (244 * guangAniScale2),
											(int) (244 * guangAniScale2),
											(int) ((1.0 - (guangAniScale2 / 1.5)) * 50),
											false, null);
							if ((guangAniScale2 += 0.015f) >= 1) {
								isLargeGuangAni[0] = true;
								if (guangAniScale2 >= 1.5f) {
									guangAniScale2 = 0.5f;
								}
							}
						}
						if (isLargeGuangAni[0]) {
							guangAniScale3 += 0.015f;
							Tools
									.drawCutImage(
											fb,
											"car_jiesuan_beijing_guangquan.png",
											(int) (275 + (1 - guangAniScale3)
													* (244 / 2)),
											(int) (10 + (1 - guangAniScale3)
													* (244 / 2)),
											(int) (244 * guangAniScale3),
											(int) (244 * guangAniScale3),
											(int) ((1.0 - (guangAniScale3 / 1.5)) * 50),
											false, null);
							if (guangAniScale3 >= 1) {
								isLargeGuangAni[1] = true;
								if (guangAniScale3 >= 1.5f) {
									guangAniScale3 = 0.5f;
								}
							}

						}
						Tools.drawCutImage(fb,
								"carr_PVP_jiesuan_shengli_yuan.png", 305, 42,
								183, 181, 255, false, null);
					}
					if (guangAniScale == 1.0f && xingAniScale < 1.0f) {
						xingAniScale += 0.05;
						Tools
								.drawCutImage(
										fb,
										"car_PVP_jiesuan_shengli_star.png",
										(int) (331 + (1 - xingAniScale)
												* 129 / 2),
										(int) (45 + (1 - xingAniScale)
												* 135 / 2),
										(int) (129 * xingAniScale),
										(int) (135 * xingAniScale), 255, false,
										null);
					} else if (guangAniScale == 1.0f && xingAniScale >= 1.0f) {
						xingAniScale = 1.0f;
						Tools
								.drawCutImage(
										fb,
										"car_PVP_jiesuan_shengli_star.png",
										(int) (331 + (1 - xingAniScale)
												* 129 / 2),
										(int) (45 + (1 - xingAniScale)
												* 135 / 2),
										(int) (129 * xingAniScale),
										(int) (135 * xingAniScale), 255, false,
										null);
					}
					if (xingAniScale == 1.0f && huizhangAniScale < 1.0f) {
						huizhangAniScale += 0.05;
						Tools.drawCutImage(fb,
								"car_jiesuan_shengli_huizhang.png",
								(int) (272 + (1 - huizhangAniScale)
										* (256 / 2)),
								(int) (154 + (1 - huizhangAniScale)
										* (102 / 2)),
								(int) (256 * huizhangAniScale),
								(int) (102 * huizhangAniScale), 255, false,
								null);
					} else if (xingAniScale == 1.0f && huizhangAniScale >= 1.0f) {
						huizhangAniScale = 1.0f;
						Tools.drawCutImage(fb,
								"car_jiesuan_shengli_huizhang.png",
								(int) (272 + (1 - huizhangAniScale)
										* (256 / 2)),
								(int) (154 + (1 - huizhangAniScale)
										* (102 / 2)),
								(int) (256 * huizhangAniScale),
								(int) (102 * huizhangAniScale), 255, false,
								null);
						updateMiniStars();
					}
				}
			}
				
				// The settle buttons are drawn every frame after settlement, whether or not
				// Is_JiesuanSuccess is true.
				Render_Game.drawSettleButtons(1);
			}
			
			if (isHudVisibleA) {
				
				// The quit-confirm page replaces the revenge prompt while confirmQuit is true.
				if (confirmQuit) { //用户是否点击取消，显示确认页
					// The layout statics are reset on every frame, so changes made elsewhere do
					// not persist on this page.
					confirm_BackX = 160;
					confirm_BackY = 120;
					Distance_confirm_Y = 100;
					Distance_confirm_X = 480;
					Tools
							.drawCutImage(fb, "black_bg.png", 0, 0, 800,
									480, 255, false, null); 
					Tools.drawCutImage(fb,
							"car_tongyongtanchuang_kuang_up.png", confirm_BackX,
							confirm_BackY, Distance_confirm_X, 51, 255, false, null);
					// The dialog is stacked from three parts: a 51 px top, a Distance_confirm_Y
					// body and a 51 px bottom. With a body of 100, the total height is 202.
					Tools.drawCutImage(fb,
							"car_tongyongtanchuang_kuang1.jpg", confirm_BackX,
							confirm_BackY + 51, Distance_confirm_X,
							Distance_confirm_Y, 255, false, null);
					
					Tools.drawCutImage(fb,
							"car_tongyongtanchuang_kuang_down.png", confirm_BackX,
							confirm_BackY + 51 + Distance_confirm_Y,
							Distance_confirm_X, 51, 255, false, null);
					Tools.drawCutImage(fb,
							"car_tongyongtanchuang_ziti_tishi.png", confirm_BackX
									+ Distance_confirm_X / 2 - 50,
							confirm_BackY + 10, 0, 0, 255, false, null);
					
					/**弹出确定取消 位置坐标**/
					Confirm_BtnOK_X = 342;
					// OK sits 5 px below the dialog bottom: 120 + 100 + 51 + 5 = 276. Cancel sits
					// near the top-right corner, at x 160 + 480 - 30 = 610.
					Confirm_BtnOK_Y = confirm_BackY + Distance_confirm_Y + 51 + 5;
					Confirm_BtnCancle_X = confirm_BackX + Distance_confirm_X - 30;
					Confirm_BtnCancle_Y = confirm_BackY + 5;
					
					FontTexture.drawFont(fb, "若您退出，将失去累计的连胜奖励！",
							confirm_BackX + 50 + 25, confirm_BackY + 51 + 20,
							Color.BLACK, 25);
					FontTexture.drawFont(fb, "您确定吗？",
							confirm_BackX + 50 + 140, confirm_BackY + 51 + 30 + 30,
							Color.BLACK, 25);
					
					// The pressed state is shown by drawing the same image at 0.9 scale.
					if (Is_Confirmok_Pre) {
						Tools.drawImageScale(fb, "car_tongyongtanchuang_button_queding.png",
								Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null, 0.9f);
					}else{
						Tools.drawCutImage(fb, "car_tongyongtanchuang_button_queding.png",
								Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null);
					}

					if (Is_Confirmcancle_Pre) {
						Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_press.png",
								Confirm_BtnCancle_X, Confirm_BtnCancle_Y, 0, 0, 255, false, null);
					}else{
						Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_normal.png",
								Confirm_BtnCancle_X, Confirm_BtnCancle_Y, 0, 0, 255, false, null);
					}
					
				} else {
					// Alpha 8 only slightly darkens the race scene behind the prompt.
					Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 8,
							false, null);
					if(MainActivity.isDragonBoatFestival){
						Tools.drawCutImage(fb,
								"car_zhujiemian_yezi3.png", 0, 273, 0, 0, 255,
								false, null);
					}

					Tools.drawCutImage(fb, "car_zanting_kuang.png", 0,
							190, 800, 149, 255, false, null);
					Tools.drawCutImage(fb, "fuchou_tu.png", 130, 210, 0,
							0, 255, false, null);
					if(MainActivity.isDragonBoatFestival){
					    Tools.drawCutImage(fb,
						        "car_jiesuan_shengli_sidai.png", 122, 138, 0, 0, 255,
								false, null);
						Tools.drawCutImage(fb,
								   "car_zhujiemian_yezi1.png", 143, 200, 0, 0, 255,
									false, null);
					}
					
					// The flags animate last. They start only when the text scale has been clamped
					// to exactly 1, after the triangle, then the ribbon, then the text.
					if(txtAniScaleR == 1){
						if(flagAniScaleR < 1){
							flagAniScaleR = (float) (flagAniScaleR + 0.05);
						}else{
							flagAniScaleR = 1;
						}
						//左右旗帜放大
						Tools.drawCutImage(fb, "car_PVP_qi_left.png", 368 - (int)(128 * flagAniScaleR), 139 - (int)(54 * flagAniScaleR),
								(int)(128 * flagAniScaleR), (int)(54 * flagAniScaleR), 255, false, null);
						Tools.drawCutImage(fb, "car_PVP_qi_right.png", 432, 139 - (int)(54 * flagAniScaleR),
								(int)(128 * flagAniScaleR), (int)(54 * flagAniScaleR), 255, false, null);
					}
					//慢慢放大 三角形 放大 并在三角 放大完成后 出现带子动画
					if (triangleAniScaleR < 1) {
						triangleAniScaleR += 0.05;
					} else {
						triangleAniScaleR = 1.0f;
					}
					Tools.drawCutImage(fb,
							"fuchou__sanjiao.png",  //三角形背景
							(int) (302 + (1 - triangleAniScaleR) * 197 / 2),
							(int) (102 + (1 - triangleAniScaleR) * (144 / 2)),
							(int) (197 * triangleAniScaleR),
							(int) (144 * triangleAniScaleR), 255, false, null);
					//带子 
					if(triangleAniScaleR == 1){   
						if (ribbonAniScaleR < 1) {
							ribbonAniScaleR += 0.05;
						} else {
							ribbonAniScaleR = 1.0f;
						}
						Tools.drawCutImage(fb, "fuchou__sidai.png",
								(int) (234 + (1 - ribbonAniScaleR) * (332 / 2)),
								(int) (130 + (1 - ribbonAniScaleR) * (80 / 2)),
								(int) (332 * ribbonAniScaleR), (int) (80 * ribbonAniScaleR), 255, false, null);
					}
					//文字
					if(ribbonAniScaleR == 1){
						if (txtAniScaleR < 1) {
							txtAniScaleR += 0.05;
						} else {
							txtAniScaleR = 1.0f;
						}
						Tools.drawCutImage(fb, "fuchou_ziti_fuchou.png", 
								(int) (348 + (1 - txtAniScaleR) * 103 / 2),
								(int) (140 + (1 - txtAniScaleR) * (52 / 2)),
								(int) (103 * txtAniScaleR), (int) (52 * txtAniScaleR), 255, false, null);
					}									
					Tools.drawCutImage(fb, "fuchou_ziti_1.png",
							390, 250, 0, 0, 255, false, null);

					/** 弹出复仇赛 选项位置坐标 默认 **/
					Confirm_BtnOK_X = 480;
					Confirm_BtnOK_Y = 348;
					Confirm_BtnCancle_X = 167;
					Confirm_BtnCancle_Y = 348;
					// The mobile-build flag and IsShowMore both select the zaizhan1 image. Only
					// when neither is set does the plain zaizhan image show.
					if (MainActivity.IsMobileMM) {
						if (Is_Confirmok_Pre) {
							Tools.drawImageScale(fb, "fuchou_button_zaizhan1.png",
									Confirm_BtnOK_X,Confirm_BtnOK_Y, 0, 0, 255, false, null,0.9f);
						}else{
							Tools.drawCutImage(fb, "fuchou_button_zaizhan1.png",
									Confirm_BtnOK_X,Confirm_BtnOK_Y, 0, 0, 255, false, null);
						}
					} else {
						if (MainActivity.IsShowMore) {
							if (Is_Confirmok_Pre) {
								Tools.drawImageScale(fb, "fuchou_button_zaizhan1.png",
										Confirm_BtnOK_X,Confirm_BtnOK_Y, 0, 0, 255, false, null,0.9f);
							}else{
								Tools.drawCutImage(fb, "fuchou_button_zaizhan1.png",
										Confirm_BtnOK_X,Confirm_BtnOK_Y, 0, 0, 255, false, null);
							}
						} else {
							if (Is_Confirmok_Pre) {
								Tools.drawImageScale(fb, "fuchou_button_zaizhan.png", Confirm_BtnOK_X,
										Confirm_BtnOK_Y, 0, 0, 255, false, null,0.9f);
							}else{
								Tools.drawCutImage(fb, "fuchou_button_zaizhan.png", Confirm_BtnOK_X,
										Confirm_BtnOK_Y, 0, 0, 255, false, null);
							}
						}
					}
					if (Is_Confirmcancle_Pre) {
						Tools.drawImageScale(fb, "fuchou_button_fangqi.png", 
								Confirm_BtnCancle_X,
								Confirm_BtnCancle_Y, 0,0, 255, false, null,0.9f);
					}else{
						Tools.drawCutImage(fb, "fuchou_button_fangqi.png",
								Confirm_BtnCancle_X, Confirm_BtnCancle_Y, 0, 0, 255, false,
								null);
					}
				}
			} 

	}

	// ---- merged from Render_Game.8.java ----
	static int gameResult;
	protected static int counterV = 0;

	

	

	/**
	 * Runs once per race end, on every frame of the result screen. The settlement block is guarded
	 * by gameOverHandled, so rewards, server points and finishPveGame are applied only on the
	 * first call; later calls only draw. gameOverHandled must be cleared elsewhere before the next
	 * race, or the next result will skip settlement.
	 */
	static void drawGameOver() {
		if(!gameOverHandled){
			counterV = 0;
			resetAniState();
			// finishTime freezes the race clock at this frame, so the result animation can show a
			// time that no longer advances.
			finishTime=gameTime;
			overAniStep = 0;
			MyMusic.stop();

			// State 3 is treated as a win; every other state takes the loss branch, which always
			// sets posStarNum to 0.
			if (getStates() == 3) {// 赢
				gameResult = 0;
				MyMusic.Play_soundeffect(AddMusic.SOUND_WIN, 0.4f, 0,0l);
				MyMusic.Play_soundeffect(AddMusic.BOOSTSTOP);
				WritePoint.WritePoint_Server("5",WritePoint.li_level+Render_Menu.trackInfo.getTrackId(), "", "0");	
				if(IsTryCar){
				WritePoint.WritePoint_Server("4",WritePoint.st_gameover_19gift_first, "", "0");	
					IsFirst29A=false;
					FailConfirm_Index = 4;
					Is_ShowFailConfirm = true;
					IsTryCar=false;
				}
				// Position stars come from the finishing rank: rank 1 gives 3, rank 3 gives 1, and
				// rank 4 or lower gives a negative number, which is clamped to 0 below.
				// currentRank starts at 8, so an unset rank gives 0 stars.
				posStarNum = 4 - currentRank;

				if(posStarNum < 0)
					{
					posStarNum = 0 ;
					}
				
				// The lottery is offered only when MainActivity.isGameOverLottery is false; the
				// flag is inverted on purpose here.
				if(MainActivity.isGameOverLottery){
					isLottery=false;
				}else{
					isLottery=true;
				}
							
				} else {
					gameResult = 1;
					MyMusic.Play_soundeffect(AddMusic.SOUND_LOSE, 0.4f, 0,0l);
					MyMusic.Play_soundeffect(AddMusic.BOOSTSTOP);
					WritePoint.WritePoint_Server("5",WritePoint.li_level+Render_Menu.trackInfo.getTrackId(), "", "1");			
					// The loss gift is shown only in stage type 1, and only when the player was
					// not on a trial car. A trial-car loss just clears IsTryCar, so the trial does
					// not carry over to the next race.
					if(Render_Menu.Index_StageType==1) {
						if(!IsTryCar && MainActivity.IsOpenGameOverGuide){
						showGameOverGift();
					}else{
					    IsTryCar=false;
					    }
					}
					
					posStarNum = 0;
				}		
				
				//计算任务数
				if(Render_Menu.Index_StageType==1 || Render_Menu.Index_StageType==0){
					// This dereferences addedTask whenever the track has a nonzero task type, so
					// addedTask must be set before stage types 0 and 1 finish. Only task type 2
					// (finish within the time limit) is decided here. The other types are marked
					// done while drawAddedTask runs during the race.
					if(Render_Menu.trackInfo.getTaskCommon()!= 0) {
						switch(addedTask.getTaskCommon()) {
						case 2:
							if(lastTime>=0) {
								isAddedTaskOK=true;
							}
							break;
						default:
							break;
						}
					}
					// A track with a task gives 2 extra stars only if the task was completed. A
					// track without a task gives those 2 stars to position instead. So the most a
					// win can give is 3 + 2 = 5 stars either way.
					if(Render_Menu.trackInfo.getTaskCommon()!= 0) {
						if(isAddedTaskOK) {
							addTaskStar=2;
						}else {
							addTaskStar=0;
						}
					}else {
						addTaskStar=0;
						// Only a win: a lost race keeps 0 stars, which the server reads as not passed.
						if (getStates() == 3) posStarNum+=2;
					}
					
					// winStarNum is only recalculated for stage types 0 and 1. In other stage
					// types it keeps its value from an earlier race, and that value feeds the
					// 50-gold-per-star bonus below.
					winStarNum=addTaskStar+posStarNum;
				}
				
				if(Render_Menu.Index_StageType==2){
					int componentCount=1*perfectMissileHit;
					int  bingtueTiems=knockOut;
					int interactionTiems = useSpeedUpNum;
					
					// 结束结算
					UpdateUserTask(0x64,goldNumber);
					
					// Stage type 2 pays collected gold plus one component for each perfect missile
					// hit.
					CarClientManager.getInstance().addGold(goldNumber);
					CarClientManager.getInstance().addComponent(componentCount);
					
					
				} else if(Render_Menu.Index_StageType==1 || Render_Menu.Index_StageType==0){
					int componentCount=perfectMissileHit;
					int  bingtueTiems=knockOut;
					int interactionTiems = useSpeedUpNum;
					int stuntTiems = perfectCount;
					
					// 结束结算
					UpdateUserTask(0x64,goldNumber);
					
					CarClientManager.getInstance().addGold(goldNumber);
				}				
				// The star bonus is 50 gold per star, so 5 stars add 250 gold on top of any
				// collected gold.
				CarClientManager.getInstance().addGold(50*winStarNum);
				
				finishPveGame(0,posStarNum,isAddedTaskOK);
				// The lottery cursor starts at whatever lottery type the client manager reports
				// after finishPveGame has recorded the result.
				lotteryCursor=CarClientManager.getInstance().getLotteryType();

			gameOverHandled = true;
		}
		
		
		drawGameOverAni2();
		
		drawSettleButtons(0);

		// The fail or trial confirm dialog waits until the result animation is past its cover
		// stage (isEndAni).
		if(Is_ShowFailConfirm && isEndAni)
		{

			DrawFailConfirm();
		}

		//绘制确认板
		if(isShowWindow)
		{
			if(windowId == 2)
			{
				drawGameOverSecondConfirm();
			}
			else if(windowId==3) {
				drawLotteryWindow();
			}
			else if(windowId==4) {
				drawCSWindow();
			}
			else if(windowId==5)
			{
				draw_0_1_YuanWindow();
			}
		}
	}

	public static void delUselessObj()
	{
	// Releases the shared race models. Every array and field is dereferenced without a null check,
	// so this must run only once per load. A second call before the factory rebuilds them would
	// fail on the nulled fields. The three moto arrays are assumed to have the same length.
	for (int i = 0; i < M_object3D_Factory.GetIntance().moto.length; i++)
	{
		
		M_object3D_Factory.GetIntance().moto[i].clearObject();
		M_object3D_Factory.GetIntance().moto_houlun[i].clearObject();
		M_object3D_Factory.GetIntance().moto_qianlun[i].clearObject();
	}
	
	M_object3D_Factory.GetIntance().moto = null;
	M_object3D_Factory.GetIntance().moto_houlun = null;
	M_object3D_Factory.GetIntance().moto_qianlun = null;


	M_object3D_Factory.GetIntance().MotoMan.clearObject();
	M_object3D_Factory.GetIntance().MotoMan=null;
		
	M_object3D_Factory.GetIntance().Beam.clearObject();
	M_object3D_Factory.GetIntance().Beam = null;
	
	M_object3D_Factory.GetIntance().getDriftMark().clearObject();
	M_object3D_Factory.GetIntance().setDriftMark(null);
	
	
	for (int i = 0; i < M_object3D_Factory.GetIntance().getItem().length; i++) {

		M_object3D_Factory.GetIntance().getItem()[i].clearObject();

	}

	M_object3D_Factory.GetIntance().setItem(null);
	
	
	
	M_object3D_Factory.GetIntance().shade.clearObject();
	M_object3D_Factory.GetIntance().shade = null;

	
		M_object3D_Factory.avec.clearObject();
		M_object3D_Factory.avec = null;
		
	}
	/**
	 * Draws the in-race panel for the track's added task each frame, and sets isAddedTaskOK as a
	 * side effect once the goal is met. For most types the flag is never reset here, so completion
	 * is permanent for the race.
	 */
	public static void drawAddedTask() {
		Tools.drawCutImage(fb, "car_mubiaokuang.png", 0, 107, 152, 70, 255, false, null);
		Tools.drawCutImage(fb, "car_paiwei_ziti_ewai.png", 5, 110, 0, 0, 255, false, null);
		FontTexture.drawFont(fb, addedTask.getTaskName(), 8, 135, -1, 18);
		switch(addedTask.getTaskCommon()) {
		case 1://在x秒内达到x名
			if(isAddedTaskOK) {
				Tools.drawImageScale(fb, "car_paiwei_ziti_wancheng.png", 10, 152, 0, 0, 255, false, null,0.75f);
			}else {	
				// Remaining seconds are the task limit minus whole elapsed seconds. For example,
				// 30 s with 12.7 s elapsed gives 18. The rank check counts only while time
				// remains; after that the task is forced back to failed.
				lastSeconds=addedTask.getSeconds()-(int)(elapsedMillis/1000);
				if(lastSeconds>=0) {
					FontTexture.drawFont(fb, "*剩余"+lastSeconds+"秒", 10, 153, 0xffffffff, 15);				
					if(currentRank<=addedTask.getNum()) {
						isAddedTaskOK=true;
					}
				}else {			
					Tools.drawImageScale(fb, "car_paiwei_ziti_shibai.png", 10, 152, 0, 0, 255, false, null,0.75f);		
					isAddedTaskOK=false;
				}
			}
			break;
		case 11://击败npc次数
			if(defeatNumNPC<addedTask.getNum()) {

				// One-digit counts start 15 px further right, so they line up with two-digit
				// counts before the slash at x = 35.
				if(defeatNumNPC<10){
					
					Tools.drawCutImgNum(fb, defeatNumNPC+"", 20, 155, 15, 15,"car_paimingshu_", 15);

				}else{
					Tools.drawCutImgNum(fb, defeatNumNPC+"", 5, 155, 15, 15,"car_paimingshu_", 15);
				}
				Tools.drawCutImage(fb, "car_xiegang.png", 35, 155, 14, 18, 255, false,null);//斜杠
			
				Tools.drawCutImgNum(fb, addedTask.getNum()+"", 50, 155, 15, 15,"car_shuzi_", 15);

				if(addedTask.getNum()<10){
					Tools.drawCutImage(fb, "pohuai_KO.png", 65, 155, 0, 0, 255, false,null);
				}else{
					Tools.drawCutImage(fb, "pohuai_KO.png", 80, 155, 0, 0, 255, false,null);
				}
		}else {
			isAddedTaskOK=true;
			Tools.drawImageScale(fb, "car_paiwei_ziti_wancheng.png", 10, 152, 0, 0, 255, false, null,0.75f);
		}
		break;
		case 2:
			// lastTime is stored for drawGameOver, which marks this task done only if lastTime is
			// still 0 or more at the finish.
			lastTime=addedTask.getSeconds()-(int)(elapsedMillis/1000);
			if(lastTime>=0) {
				FontTexture.drawFont(fb, "*剩余"+lastTime+"秒", 10, 153, 0xffffffff, 15);	
			}else {
				Tools.drawImageScale(fb, "car_paiwei_ziti_shibai.png", 10, 152, 0, 0, 255, false, null,0.75f);	
			}
			break;
		case 3://获得xx个金币

			if(goldNumber<addedTask.getNum()) {
				Tools.drawCutImgNum(fb, goldNumber+"", 15, 155, 15, 15,"car_paimingshu_", 13);
				Tools.drawCutImage(fb, "car_xiegang.png", 55, 155, 14, 18, 255, false,null);//斜杠
				Tools.drawCutImgNum(fb, addedTask.getNum()+"", 70, 155, 15, 15,"car_shuzi_", 13);
				FontTexture.drawFont(fb, "金币", 130, 155);
			}else {
				isAddedTaskOK=true;
				Tools.drawImageScale(fb, "car_paiwei_ziti_wancheng.png", 10, 152, 0, 0, 255, false, null,0.75f);	
			}
			break;
		case 4://30秒内完美腾越一次
			if(perfectCount<=0) {

				// Shows whole seconds since ACT_wanmeiT against a fixed 30-second target. Nothing
				// here fails the task when 30 is passed.
				if((int)((gameTime-ACT_wanmeiT)/1000)<10){

					Tools.drawCutImgNum(fb, (int)((gameTime-ACT_wanmeiT)/1000)+"", 20, 155, 15, 15,"car_paimingshu_", 15);

				}else{

					Tools.drawCutImgNum(fb, (int)((gameTime-ACT_wanmeiT)/1000)+"", 5, 155, 15, 15,"car_paimingshu_", 15);

				}

				Tools.drawCutImage(fb, "car_xiegang.png", 35, 155, 14, 18, 255, false,null);//斜杠
				Tools.drawCutImgNum(fb, "30", 50, 155, 15, 15,"car_shuzi_", 15);
				FontTexture.drawFont(fb, "秒", 80, 155);
			}else {
				isAddedTaskOK=true;
				Tools.drawImageScale(fb, "car_paiwei_ziti_wancheng.png", 10, 152, 0, 0, 255, false, null,0.75f);		
			}
			break;
		case 5:
			if(angerDefeatNumNPC<addedTask.getNum()) {

				if(angerDefeatNumNPC<10){

					Tools.drawCutImgNum(fb, angerDefeatNumNPC+"", 20, 155, 15, 15,"car_paimingshu_", 15);

				}else{

					Tools.drawCutImgNum(fb, angerDefeatNumNPC+"", 5, 155, 15, 15,"car_paimingshu_", 15);

				}

				Tools.drawCutImage(fb, "car_xiegang.png", 35, 155, 14, 18, 255, false,null);//斜杠

				Tools.drawCutImgNum(fb, addedTask.getNum()+"", 50, 155, 15, 15,"car_shuzi_", 15);

				if(addedTask.getNum()<10){
					Tools.drawCutImage(fb, "pohuai_KO.png", 65, 155, 0, 0, 255, false,null);
				}else{
					Tools.drawCutImage(fb, "pohuai_KO.png", 80, 155, 0, 0, 255, false,null);
				}
			 	
			}else {
				isAddedTaskOK=true;
				Tools.drawImageScale(fb, "car_paiwei_ziti_wancheng.png", 10, 152, 0, 0, 255, false, null,0.75f);		
			}
			break;
		case 6://连续撞车
			if(isAddedTaskOK==false) {
				// With no hits yet, the combo deadline keeps sliding forward to now plus the task
				// seconds, so the window opens at the first hit. When the deadline passes, the
				// combo count resets to 0 and a new window starts.
				if(defeatNum==0) {
					defeatTime=addedTask.getSeconds()+(int)(elapsedMillis/1000);
				}
				if(defeatNum>0) {		
					if(defeatNum<10){
						FontTexture.drawFont(fb, "连击", 15, 155);
						Tools.drawCutImgNum(fb, defeatNum+"", 50, 155, 15, 15,"car_paimingshu_", 15);

					}else{
						FontTexture.drawFont(fb, "连击", 0, 155);
						Tools.drawCutImgNum(fb, defeatNum+"", 35, 155, 15, 15,"car_paimingshu_", 15);

					}
			
					Tools.drawCutImage(fb, "car_xiegang.png", 65, 155, 14, 18, 255, false,null);//斜杠
		

					Tools.drawCutImgNum(fb, addedTask.getNum()+"", 80, 155, 15, 15,"car_shuzi_", 15);
				
					if(defeatTime-(int)(elapsedMillis/1000)>=0) {	

							if(addedTask.getNum()<10){
								FontTexture.drawFont(fb, "，剩余"+(defeatTime-(int)(elapsedMillis/1000))+"秒", 100, 158);
							}else{
								FontTexture.drawFont(fb, "，剩余"+(defeatTime-(int)(elapsedMillis/1000))+"秒", 115, 158);
							}
							if(defeatNum>=addedTask.getNum()) {	
								isAddedTaskOK=true;
							}	
					
					}else {
						defeatNum=0;
					}
				}			
			}else {
				Tools.drawImageScale(fb, "car_paiwei_ziti_wancheng.png", 10, 152, 0, 0, 255, false, null,0.75f);	
			}
			break;
		case 7://使用xx个冲刺技能
			// Types 7, 8 and 9 always show a target of 1. A single use or hit completes them,
			// whatever the task's own num is.
			if(useSpeedUpNum<=0) {
				FontTexture.drawFont(fb, "使用冲刺", 10, 155);
				Tools.drawCutImgNum(fb, useSpeedUpNum+"", 80, 155, 15, 15,"car_paimingshu_", 15);
				Tools.drawCutImage(fb, "car_xiegang.png", 95, 155, 14, 18, 255, false,null);//斜杠
				Tools.drawCutImgNum(fb, 1+"", 110, 155, 15, 15,"car_shuzi_", 15);
			}else {
				isAddedTaskOK=true;
				Tools.drawImageScale(fb, "car_paiwei_ziti_wancheng.png", 10, 152, 0, 0, 255, false, null,0.75f);
			}
			break;
		case 8://使用xx个导弹技能
			if(usemissileNum<=0) {
				FontTexture.drawFont(fb, "使用导弹", 10, 155);
				Tools.drawCutImgNum(fb, usemissileNum+"", 80, 155, 15, 15,"car_paimingshu_", 15);
				Tools.drawCutImage(fb, "car_xiegang.png", 95, 155, 14, 18, 255, false,null);//斜杠
				Tools.drawCutImgNum(fb, 1+"", 110, 155, 15, 15,"car_shuzi_", 15);
			}else {
				isAddedTaskOK=true;
				Tools.drawImageScale(fb, "car_paiwei_ziti_wancheng.png", 10, 152, 0, 0, 255, false, null,0.75f);
			}
			break;
case 9:
	if(castDefeatNPCNum<=0){
		FontTexture.drawFont(fb, "击落对手", 10, 155);
		Tools.drawCutImgNum(fb, castDefeatNPCNum+"", 80, 155, 15, 15,"car_paimingshu_", 15);
		Tools.drawCutImage(fb, "car_xiegang.png", 95, 155, 14, 18, 255, false,null);//斜杠
		Tools.drawCutImgNum(fb, 1+"", 110, 155, 15, 15,"car_shuzi_", 15);
	}else {
		isAddedTaskOK=true;
		Tools.drawImageScale(fb, "car_paiwei_ziti_wancheng.png", 10, 152, 0, 0, 255, false, null,0.75f);
	}
	break;
		case 10://遭遇xx次冲刺
			if(meetSpeedUpNum<addedTask.getNum()) {

				if(meetSpeedUpNum<10){
					Tools.drawCutImgNum(fb, meetSpeedUpNum+"", 20, 155, 15, 15,"car_paimingshu_", 15);
				}else{
					Tools.drawCutImgNum(fb, meetSpeedUpNum+"", 5, 155, 15, 15,"car_paimingshu_", 15);
				}
				
				Tools.drawCutImage(fb, "car_xiegang.png", 35, 155, 14, 18, 255, false,null);//斜杠
				
				Tools.drawCutImgNum(fb, addedTask.getNum()+"", 50, 155, 15, 15,"car_shuzi_", 15);		 	
			}else {
				isAddedTaskOK=true;
				Tools.drawImageScale(fb, "car_paiwei_ziti_wancheng.png", 10, 152, 0, 0, 255, false, null,0.75f);	
			}
			break;
		}
	}

	
public static void drawBeginPackage()
{
	// Slides the panel down by uiMoveAdd pixels per frame until it reaches offset 0. For example,
	// starting at -90 it takes 3 frames at 30 px.
	if(aniMoveY < 0)
	{
		aniMoveY += uiMoveAdd;
	}
	else
	{
		aniMoveY = 0;
	}

	Tools.drawCutImage(fb,"black_bg.png", 0, 0, 800, 480, 255, false,null);
	Tools.drawCutImage(fb,"car_kaiju_daoju_bg.png", 107, 81+aniMoveY, 0, 0, 255, false,null);
	Tools.drawCutImage(fb,"car_kaiju_daoju_tubiao.png", 144, 159+aniMoveY, 0, 0, 255, false,null);
	Tools.drawCutImage(fb,"car_kaiju_daoju_ziti2.png", 146, 90+aniMoveY, 0, 0, 255, false,null);
	Tools.drawCutImage(fb,"car_kaiju_daoju_ziti.png", 362, 180+aniMoveY, 0, 0, 255, false,null);
	// The MM build shows a buy button and other builds show a get button. Both use the same hit
	// position, and a pressed button is drawn at 0.9 scale.
	if(MainActivity.IsMobileMM){
		if(isPauseOk){
			Tools.drawImageScale(fb,"car_libao_button_goumai.png",pauseOk_x, pauseOk_y+aniMoveY, 0, 0, 255, false,null,0.9f);
		}else{
			Tools.drawCutImage(fb,"car_libao_button_goumai.png", pauseOk_x, pauseOk_y+aniMoveY, 0, 0, 255, false,null);
		}
	} else {

		if(isPauseOk){
			Tools.drawImageScale(fb,"car_libao_button_huoqu.png", pauseOk_x, pauseOk_y+aniMoveY, 0, 0, 255, false,null,0.9f);
		}else{
			Tools.drawCutImage(fb,"car_libao_button_huoqu.png", pauseOk_x, pauseOk_y+aniMoveY, 0, 0, 255, false,null);
		}
	}
	boolean isPauseClose=Render_Game.isPauseClose;
	Tools.drawCutImage(fb,"libao_button_cha.png", pauseClose_x, pauseClose_y+aniMoveY, 0, 0, 255, false,null);
}
	/**
	 * 绘制客服窗口
	 */

	public static void drawCSWindow(){

		// Moves the shared confirm panel origin. Other windows that read confirm_BackX and
		// confirm_BackY afterwards see these values.
		confirm_BackX = 135;
		confirm_BackY = 79;

		Tools.drawCutImage(fb,"black_bg.png", 0, 0, 800, 480, 255, false,null);
		Tools.drawCutImage(fb,"car_kefu_bg.png", confirm_BackX, confirm_BackY, 0, 0, 255, false,null);
		// The support contact text is hidden for app ID 7870.
		if(!MainActivity.appID.equals("7870")){
			FontTexture.drawFont(fb, "客服QQ：123456789", 308, 310, 0xffffff00, 20);

		}
		Tools.drawCutImage(fb,"car_kefu_ziti1.png", confirm_BackX+170, confirm_BackY+268+10, 0, 0, 255, false,null);

		// The close button uses the shared OK-button coordinates, so touch handling for this
		// window reads Confirm_BtnOK_X and Confirm_BtnOK_Y as they are set here.
		Confirm_BtnOK_X = 643;  Confirm_BtnOK_Y = 100;
		if(Is_Confirmok_Pre == true)
			Tools.drawImageScale(fb,"libao_button_cha.png", Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false,null,0.9f);
		else 
			Tools.drawCutImage(fb,"libao_button_cha.png", Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false,null);
	}

	// ---- merged from Render_Game.9.java ----

    /**
     * Draw order matters: the mask comes first, then the frame, title, text and buttons, so later
     * layers paint over earlier ones.
     */
    public static void drawExitConfirm()
    {
        // Every frame resets the layout statics before drawing, so values written elsewhere never
        // last into this dialog. The button positions below are republished each call for touch
        // handling to read.
        confirm_BackX = 160;
        confirm_BackY = 120;
        int height_Top = 51; //上边框高度
        int height_Bottom = 51; //下边框高度
        Distance_confirm_Y = 100; //中间部分Y轴像素长度
        Distance_confirm_X = 480; //中间部分X轴像素长度
        //绘制黑色背景实现遮罩效果 800,480
        Tools.drawCutImage(
                fb,
                "black_bg.png",
                0,
                0,
                800,
                480,
                255,
                false,
                null
        );
        //绘制弹窗的上边框
        Tools.drawCutImage(
                fb,
                "car_tongyongtanchuang_kuang_up.png",
                confirm_BackX,
                confirm_BackY,
                Distance_confirm_X,
                height_Top,
                255,
                false,
                null
        );
        //绘制弹窗的中间框
        Tools.drawCutImage(
                fb,
                "car_tongyongtanchuang_kuang1.jpg",
                confirm_BackX,
                confirm_BackY + height_Top,
                Distance_confirm_X,
                Distance_confirm_Y,
                255,
                false,
                null
        );
        //绘制弹窗的下边框
        Tools.drawCutImage(
                fb,
                "car_tongyongtanchuang_kuang_down.png",
                confirm_BackX,
                confirm_BackY + height_Top + Distance_confirm_Y,
                Distance_confirm_X,
                height_Bottom,
                255,
                false,
                null
        );
        //绘制弹窗的标题
        Tools.drawCutImage(
                fb,
                "car_tongyongtanchuang_ziti_tishi.png",
                confirm_BackX + Distance_confirm_X / 2 - 50,
                confirm_BackY + 10,
                0,
                0,
                255,
                false,
                null
        );
        //底部 确认和取消形式的弹窗
        int btnConfirm_Width = 30;
        // Fixed X rather than derived from the box, so it must be moved by hand if confirm_BackX
        // or Distance_confirm_X change.
        Confirm_BtnOK_X = 342;
        // Placed below the box: 120 + 100 + 51 + 5 = 276, just under the bottom border. The top
        // border height is not added, so this depends on it equalling the bottom one (both 51).
        Confirm_BtnOK_Y = confirm_BackY + Distance_confirm_Y + height_Bottom + 5;
        // Right-aligned to the box: 160 + 480 - 30 = 610, so the cancel "X" sits in the top-right
        // corner at y = 125, overlapping the top border.
        Confirm_BtnCancle_X = confirm_BackX + Distance_confirm_X - btnConfirm_Width;
        Confirm_BtnCancle_Y = confirm_BackY + 5;

        //弹窗中间的文字
        String confirm_FontStr1 = "放弃本局比赛并退出";
        String confirm_FontStr2 = "您确定吗？";
        int confirm_FontSize = 25;
        // Text offsets are hand-tuned against the 480-wide box and size 25. The second line (y =
        // 231) starts further right because it is shorter.
        FontTexture.drawFont(fb, confirm_FontStr1, confirm_BackX + 50 + 95, confirm_BackY + height_Top + 20, Color.BLACK, confirm_FontSize);
        FontTexture.drawFont(fb, confirm_FontStr2, confirm_BackX + 50 + 140, confirm_BackY + height_Top + 30 + 30, Color.BLACK, confirm_FontSize);
        //左边为确定按钮
        if (Is_Confirmok_Pre)
        {
            // The pressed OK state reuses the normal image at 0.9 scale, while cancel swaps to a
            // separate pressed image.
            Tools.drawImageScale(
                    fb,
                    "car_tongyongtanchuang_button_queding.png",
                    Confirm_BtnOK_X,
                    Confirm_BtnOK_Y,
                    0,
                    0,
                    255,
                    false,
                    null,
                    0.9f
            );
        }
        else
        {
            Tools.drawCutImage(
                    fb,
                    "car_tongyongtanchuang_button_queding.png",
                    Confirm_BtnOK_X,
                    Confirm_BtnOK_Y,
                    0,
                    0,
                    255,
                    false,
                    null
            );
        }
        //右边为取消按钮
        if (Is_Confirmcancle_Pre)
        {
            Tools.drawCutImage(
                    fb,
                    "car_tongyongtanchuang_button_cha_press.png",
                    Confirm_BtnCancle_X,
                    Confirm_BtnCancle_Y,
                    0,
                    0,
                    255,
                    false,
                    null
            );
        }
        else
        {
            Tools.drawCutImage(
                    fb,
                    "car_tongyongtanchuang_button_cha_normal.png",
                    Confirm_BtnCancle_X,
                    Confirm_BtnCancle_Y,
                    0,
                    0,
                    255,
                    false,
                    null
            );
        }
    }

	// ---- merged from Render_Game.10.java ----

	/**
	 * 绘制结束动画
	 */
	public static void drawGameOverAni() {
		// 绘制背景
		Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255,
				false, null);
		Tools.drawCutImage(fb, "car_zanting_kuang.png", 0, 220,
				800, 147, 255, false, null);
		// Stage types 2 and 3 take the last branch, which always plays the success sequence with
		// its own check and finish images and can also show the reward box. Every other stage type
		// picks failure or victory by getState().
		if (Render_Menu.Index_StageType != 2
				&& Render_Menu.Index_StageType != 3) {
			if (getStates() == 2) {
				// 失败动画
				if (sidaiAniScale < 1.0f) {
					// A step of 0.08 goes past 1.0 on the 13th frame (0.96 + 0.08 = 1.04). That
					// frame draws slightly oversize, and the next frame clamps to 1.0.
					sidaiAniScale = (float) (sidaiAniScale + 0.08);
				} else {
					sidaiAniScale = 1.0f;
				}
				// The scaled image stays centred on its full-size box. For example, at scale 0.5,
				// x = 121 + 554 * 0.5 / 2 = 259 and the width is 277, so the centre stays at 121 +
				// 277 = 398.
				Tools.drawCutImage(fb, "car_jiesuan_shibai_sidai.png",
						(int) (121 + 554 * (1 - sidaiAniScale) / 2),
						(int) (156 + 92 * (1 - sidaiAniScale) / 2),
						(int) (554 * sidaiAniScale), (int) (92 * sidaiAniScale),
						255, false, null);
				// Each later stage waits on an exact == 1.0f test of the stage before it. That
				// only works because the else branch clamps the value to exactly 1.0f, so keep
				// that clamp if the step size changes.
				if (sidaiAniScale == 1.0f && guangAniScale < 1.0f) {
					guangAniScale = (float) (guangAniScale + 0.08);
					Tools.drawCutImage(fb, "game_finish_aperture_1.png",
							(int) (250 + 294 * (1 - guangAniScale) / 2),
							(int) (-10 + 296 * (1 - guangAniScale) / 2),
							(int) (294 * guangAniScale),
							(int) (296 * guangAniScale), 255, true,
							RGBColor.WHITE);
					Tools.drawCutImage(
							fb,
							"car_jiesuan_beijing_guangquan.png",
							(int) (275 + 244 * (1 - guangAniScale) / 2),
							(int) (10 + 244 * (1 - guangAniScale) / 2),
							(int) (guangAniScale * 244),
							(int) (guangAniScale * 244), 255, false, null);
					Tools.drawCutImage(
							fb,
							"carr_PVP_jiesuan_shibai_yuan.png",
							(int) (305 + 183 * (1 - guangAniScale) / 2),
							(int) (42 + 181 * (1 - guangAniScale) / 2),
							(int) (guangAniScale * 183),
							(int) (guangAniScale * 181), 255, false, null);
				} else if (sidaiAniScale == 1.0f && guangAniScale >= 1.0f) {
					guangAniScale = 1.0f;
					// This steps 0.2 per frame and wraps at 2.9, so (int)(apertureAni3 + 1) cycles
					// through the aperture image numbers 1, 2, 3. Each number lasts about five
					// frames.
					apertureAni3 += 0.2000f;
					if (apertureAni3 >= 2.9) {
						apertureAni3 = 0.0f;
					}
					Tools.drawCutImage(fb, "game_finish_aperture_"
							+ (int) (apertureAni3 + 1) + ".png",
							(int) (250 + 294 * (1 - guangAniScale) / 2),
							(int) (-10 + 296 * (1 - guangAniScale) / 2),
							(int) (294 * guangAniScale),
							(int) (296 * guangAniScale), 255, true,
							RGBColor.WHITE);
					// Two copies of the ring pulse out of step. Ring 2 is enabled at the start.
					// When it reaches scale 1.0 it turns on ring 3, which in turn keeps ring 2 on.
					// Each ring wraps from 1.5 back to 0.5, about 67 frames at 0.015 per frame.
					// The flags are never cleared here.
					if (isLargeGuangAni[1]) {
						Tools.drawCutImage(fb,
								"car_jiesuan_beijing_guangquan.png",
								(int) (275 + 244 * (1 - guangAniScale2) / 2),
								(int) (10 + 244 * (1 - guangAniScale2) / 2),
								(int) (guangAniScale2 * 244),
								(int) (guangAniScale2 * 244),
								(int) (50 * (1 - guangAniScale2 / 1.5)), false,
								null);
						guangAniScale2 += 0.015f;
						if (guangAniScale2 >= 1.0f) {
							isLargeGuangAni[0] = true;
							if (guangAniScale2 >= 1.5f) {
								guangAniScale2 = 0.5f;
							}
						}
					}
					if (isLargeGuangAni[0]) {
						guangAniScale3 += 0.015f;
						Tools.drawCutImage(fb,
								"car_jiesuan_beijing_guangquan.png",
								(int) (275 + 244 * (1 - guangAniScale3) / 2),
								(int) (10 + 244 * (1 - guangAniScale3) / 2),
								(int) (guangAniScale3 * 244),
								(int) (guangAniScale3 * 244),
								(int) (50 * (1 - guangAniScale3 / 1.5)), false,
								null);
						if (guangAniScale3 >= 1.0f) {
							isLargeGuangAni[1] = true;
							if (guangAniScale3 >= 1.5f) {
								guangAniScale3 = 0.5f;
							}
						}
					}
					// Once the grow-in is done, the circle is drawn at a fixed full size so it
					// sits on top of the pulsing rings.
					Tools.drawCutImage(fb,
							"carr_PVP_jiesuan_shibai_yuan.png", 305, 42, 183,
							181, 255, false, null);

				}

				if (guangAniScale == 1.0f && xingAniScale < 1.0f) {
					xingAniScale = (float) (xingAniScale + 0.08);
					Tools.drawCutImage(fb,
							"carr_PVP_jiesuan_shibai_chahao.png",
							(int) (350 + 91 * (1 - xingAniScale) / 2),
							(int) (80 + 93 * (1 - xingAniScale) / 2),
							(int) (xingAniScale * 91),
							(int) (xingAniScale * 93), 255, false, null);
				} else if (guangAniScale == 1.0f && xingAniScale >= 1.0f) {
					xingAniScale = 1.0f;
					Tools.drawCutImage(fb,
							"carr_PVP_jiesuan_shibai_chahao.png",
							(int) (350 + 91 * (1 - xingAniScale) / 2),
							(int) (80 + 93 * (1 - xingAniScale) / 2),
							(int) (xingAniScale * 91),
							(int) (xingAniScale * 93), 255, false, null);
				}

				if (xingAniScale == 1.0f && huizhangAniScale < 1.0f) {
					huizhangAniScale = (float) (huizhangAniScale + 0.08);
					Tools.drawCutImage(fb, "car_jiesuan_shibai_huizhang.png",
							(int) (272 + 256 * (1 - huizhangAniScale) / 2),
							(int) (154 + 102 * (1 - huizhangAniScale) / 2),
							(int) (huizhangAniScale * 256),
							(int) (huizhangAniScale * 102), 255, false, null);
				} else if (xingAniScale == 1.0f && huizhangAniScale >= 1.0f) {
					huizhangAniScale = 1.0f;
					Tools.drawCutImage(fb, "car_jiesuan_shibai_huizhang.png",
							(int) (272 + 256 * (1 - huizhangAniScale) / 2),
							(int) (154 + 102 * (1 - huizhangAniScale) / 2),
							(int) (huizhangAniScale * 256),
							(int) (huizhangAniScale * 102), 255, false, null);
				}

				// The drop moves down 0.5 px per frame, 80 frames from y = 50 to y = 90. It is
				// then pinned at 90, and only then does the failure sequence count as done.
				if (huizhangAniScale == 1.0f && sweatAniScale < 40.0f) {
					sweatAniScale = (float) (sweatAniScale + 0.5);
					Tools.drawCutImage(fb, "car_jiesuan_shibai_handi.png",
							440, (int) (50 + sweatAniScale), 0, 0, 255, false, null);
				} else if (huizhangAniScale == 1.0f && sweatAniScale >= 40.0f) {
					sweatAniScale = 40.0f;
					Tools.drawCutImage(fb, "car_jiesuan_shibai_handi.png",
							440, 90, 0, 0, 255, false, null);
					animDone = true;
				}
				// animDone is static and stays true after the first finish, so reward gifts keep
				// drawing on every later call until it is reset.
				if (animDone) {
					drawRewardGifts();
				}

			} else {
				// 战胜动画
				if (sidaiAniScale < 1.0f) {
					// The victory and success branches step at 0.05, slower than the failure
					// branch's 0.08. They need 20 frames to reach 1.0, plus one frame to clamp.
					sidaiAniScale = (float) (sidaiAniScale + 0.05);
				} else {
					sidaiAniScale = 1.0f;
				}
				Tools.drawCutImage(fb, "car_jiesuan_shengli_sidai.png",
						(int) (121 + 554 * (1 - sidaiAniScale) / 2),
						(int) (156 + 92 * (1 - sidaiAniScale) / 2),
						(int) (554 * sidaiAniScale), (int) (92 * sidaiAniScale),
						255, false, null);
				if (sidaiAniScale == 1.0f && guangAniScale < 1.0f) {
					guangAniScale = (float) (guangAniScale + 0.08);
					Tools.drawCutImage(fb, "game_finish_aperture_1.png",
							(int) (250 + 294 * (1 - guangAniScale) / 2),
							(int) (-10 + 296 * (1 - guangAniScale) / 2),
							(int) (294 * guangAniScale),
							(int) (296 * guangAniScale), 255, true,
							RGBColor.WHITE);
					Tools.drawCutImage(
							fb,
							"car_jiesuan_beijing_guangquan.png",
							(int) (275 + 244 * (1 - guangAniScale) / 2),
							(int) (10 + 244 * (1 - guangAniScale) / 2),
							(int) (guangAniScale * 244),
							(int) (guangAniScale * 244), 255, false, null);
					Tools.drawCutImage(
							fb,
							"carr_PVP_jiesuan_shengli_yuan.png",
							(int) (305 + 183 * (1 - guangAniScale) / 2),
							(int) (42 + 181 * (1 - guangAniScale) / 2),
							(int) (guangAniScale * 183),
							(int) (guangAniScale * 181), 255, false, null);
				} else if (sidaiAniScale == 1.0f && guangAniScale >= 1.0f) {
					guangAniScale = 1.0f;
					apertureAni3 += 0.2000f;
					if (apertureAni3 >= 2.9) {
						apertureAni3 = 0.0f;
					}
					Tools.drawCutImage(fb, "game_finish_aperture_"
							+ (int) (apertureAni3 + 1) + ".png",
							(int) (250 + 294 * (1 - guangAniScale) / 2),
							(int) (-10 + 296 * (1 - guangAniScale) / 2),
							(int) (294 * guangAniScale),
							(int) (296 * guangAniScale), 255, true,
							RGBColor.WHITE);
					if (isLargeGuangAni[1]) {
						Tools.drawCutImage(fb,
								"car_jiesuan_beijing_guangquan.png",
								(int) (275 + 244 * (1 - guangAniScale2) / 2),
								(int) (10 + 244 * (1 - guangAniScale2) / 2),
								(int) (guangAniScale2 * 244),
								(int) (guangAniScale2 * 244),
								(int) (50 * (1 - guangAniScale2 / 1.5)), false,
								null);
						guangAniScale2 += 0.015f;
						if (guangAniScale2 >= 1.0f) {
							isLargeGuangAni[0] = true;
							if (guangAniScale2 >= 1.5f) {
								guangAniScale2 = 0.5f;
							}
						}
					}
					if (isLargeGuangAni[0]) {
						guangAniScale3 += 0.015f;
						Tools.drawCutImage(fb,
								"car_jiesuan_beijing_guangquan.png",
								(int) (275 + 244 * (1 - guangAniScale3) / 2),
								(int) (10 + 244 * (1 - guangAniScale3) / 2),
								(int) (guangAniScale3 * 244),
								(int) (guangAniScale3 * 244),
								(int) (50 * (1 - guangAniScale3 / 1.5)), false,
								null);
						if (guangAniScale3 >= 1.0f) {
							isLargeGuangAni[1] = true;
							if (guangAniScale3 >= 1.5f) {
								guangAniScale3 = 0.5f;
							}
						}
					}
					Tools.drawCutImage(fb,
							"carr_PVP_jiesuan_shengli_yuan.png", 305, 42, 183,
							181, 255, false, null);

				}

				if (guangAniScale == 1.0f && xingAniScale < 1.0f) {
					xingAniScale = (float) (xingAniScale + 0.05);
					Tools.drawCutImage(fb,
							"car_PVP_jiesuan_shengli_star.png",
							(int) (331 + 129 * (1 - xingAniScale) / 2),
							(int) (45 + 135 * (1 - xingAniScale) / 2),
							(int) (xingAniScale * 129),
							(int) (xingAniScale * 135), 255, false, null);
				} else if (guangAniScale == 1.0f && xingAniScale >= 1.0f) {
					xingAniScale = 1.0f;
					Tools.drawCutImage(fb,
							"car_PVP_jiesuan_shengli_star.png",
							(int) (331 + 129 * (1 - xingAniScale) / 2),
							(int) (45 + 135 * (1 - xingAniScale) / 2),
							(int) (xingAniScale * 129),
							(int) (xingAniScale * 135), 255, false, null);
				}

				if (xingAniScale == 1.0f && huizhangAniScale < 1.0f) {
					huizhangAniScale = (float) (huizhangAniScale + 0.05);
					Tools.drawCutImage(fb, "car_jiesuan_shengli_huizhang.png",
							(int) (272 + 256 * (1 - huizhangAniScale) / 2),
							(int) (154 + 102 * (1 - huizhangAniScale) / 2),
							(int) (huizhangAniScale * 256),
							(int) (huizhangAniScale * 102), 255, false, null);
				} else if (xingAniScale == 1.0f && huizhangAniScale >= 1.0f) {
					huizhangAniScale = 1.0f;
					Tools.drawCutImage(fb, "car_jiesuan_shengli_huizhang.png",
							(int) (272 + 256 * (1 - huizhangAniScale) / 2),
							(int) (154 + 102 * (1 - huizhangAniScale) / 2),
							(int) (huizhangAniScale * 256),
							(int) (huizhangAniScale * 102), 255, false, null);
					// Mini stars are updated on every frame after the badge reaches full size, not
					// just once.
					updateMiniStars();
					animDone = true;
				}
				if (animDone) {
					drawRewardGifts();
				}
			}
		} else {
			if (sidaiAniScale < 1.0f) {
				sidaiAniScale = (float) (sidaiAniScale + 0.05);
			} else {
				sidaiAniScale = 1.0f;
			}
			Tools.drawCutImage(fb, "car_jiesuan_shengli_sidai.png",
					(int) (121 + 554 * (1 - sidaiAniScale) / 2),
					(int) (156 + 92 * (1 - sidaiAniScale) / 2),
					(int) (554 * sidaiAniScale), (int) (92 * sidaiAniScale),
					255, false, null);
			if (sidaiAniScale == 1.0f && guangAniScale < 1.0f) {
				guangAniScale = (float) (guangAniScale + 0.08);
				Tools.drawCutImage(fb, "game_finish_aperture_1.png",
						(int) (250 + 294 * (1 - guangAniScale) / 2),
						(int) (-10 + 296 * (1 - guangAniScale) / 2),
						(int) (294 * guangAniScale),
						(int) (296 * guangAniScale), 255, true, RGBColor.WHITE);
				Tools.drawCutImage(
						fb,
						"car_jiesuan_beijing_guangquan.png",
						(int) (275 + 244 * (1 - guangAniScale) / 2),
						(int) (10 + 244 * (1 - guangAniScale) / 2),
						(int) (guangAniScale * 244),
						(int) (guangAniScale * 244), 255, false, null);
				Tools.drawCutImage(
						fb,
						"carr_PVP_jiesuan_shengli_yuan.png",
						(int) (305 + 183 * (1 - guangAniScale) / 2),
						(int) (42 + 181 * (1 - guangAniScale) / 2),
						(int) (guangAniScale * 183),
						(int) (guangAniScale * 181), 255, false, null);
			} else if (sidaiAniScale == 1.0f && guangAniScale >= 1.0f) {
				guangAniScale = 1.0f;
				apertureAni3 += 0.2000f;
				if (apertureAni3 >= 2.9) {
					apertureAni3 = 0.0f;
				}
				Tools.drawCutImage(fb, "game_finish_aperture_"
						+ (int) (apertureAni3 + 1) + ".png",
						(int) (250 + 294 * (1 - guangAniScale) / 2),
						(int) (-10 + 296 * (1 - guangAniScale) / 2),
						(int) (294 * guangAniScale),
						(int) (296 * guangAniScale), 255, true, RGBColor.WHITE);
				if (isLargeGuangAni[1]) {
					Tools.drawCutImage(fb,
							"car_jiesuan_beijing_guangquan.png",
							(int) (275 + 244 * (1 - guangAniScale2) / 2),
							(int) (10 + 244 * (1 - guangAniScale2) / 2),
							(int) (guangAniScale2 * 244),
							(int) (guangAniScale2 * 244),
							(int) (50 * (1 - guangAniScale2 / 1.5)), false,
							null);
					guangAniScale2 += 0.015f;
					if (guangAniScale2 >= 1.0f) {
						isLargeGuangAni[0] = true;
						if (guangAniScale2 >= 1.5f) {
							guangAniScale2 = 0.5f;
						}
					}
				}
				if (isLargeGuangAni[0]) {
					guangAniScale3 += 0.015f;
					Tools.drawCutImage(fb,
							"car_jiesuan_beijing_guangquan.png",
							(int) (275 + 244 * (1 - guangAniScale3) / 2),
							(int) (10 + 244 * (1 - guangAniScale3) / 2),
							(int) (guangAniScale3 * 244),
							(int) (guangAniScale3 * 244),
							(int) (50 * (1 - guangAniScale3 / 1.5)), false,
							null);
					if (guangAniScale3 >= 1.0f) {
						isLargeGuangAni[1] = true;
						if (guangAniScale3 >= 1.5f) {
							guangAniScale3 = 0.5f;
						}
					}
				}
				Tools.drawCutImage(fb, "carr_PVP_jiesuan_shengli_yuan.png",
						305, 42, 183, 181, 255, false, null);

			}

			if (guangAniScale == 1.0f && xingAniScale < 1.0f) {
				xingAniScale = (float) (xingAniScale + 0.05);
				Tools.drawCutImage(fb, "jiesuan_shengli_duihao.png",
						(int) (331 + 168 * (1 - xingAniScale) / 2),
						(int) (55 + 113 * (1 - xingAniScale) / 2),
						(int) (xingAniScale * 168),
						(int) (xingAniScale * 113), 255, false, null);
			} else if (guangAniScale == 1.0f && xingAniScale >= 1.0f) {
				xingAniScale = 1.0f;
				Tools.drawCutImage(fb, "jiesuan_shengli_duihao.png",
						(int) (331 + 168 * (1 - xingAniScale) / 2),
						(int) (55 + 113 * (1 - xingAniScale) / 2),
						(int) (xingAniScale * 168),
						(int) (xingAniScale * 113), 255, false, null);
			}

			if (xingAniScale == 1.0f && huizhangAniScale < 1.0f) {
				huizhangAniScale = (float) (huizhangAniScale + 0.05);
				Tools.drawCutImage(fb, "jiesuan_shengli_wancheng.png",
						(int) (272 + 256 * (1 - huizhangAniScale) / 2),
						(int) (154 + 102 * (1 - huizhangAniScale) / 2),
						(int) (huizhangAniScale * 256),
						(int) (huizhangAniScale * 102), 255, false, null);
			} else if (xingAniScale == 1.0f && huizhangAniScale >= 1.0f) {
				huizhangAniScale = 1.0f;
				Tools.drawCutImage(fb, "jiesuan_shengli_wancheng.png",
						(int) (272 + 256 * (1 - huizhangAniScale) / 2),
						(int) (154 + 102 * (1 - huizhangAniScale) / 2),
						(int) (huizhangAniScale * 256),
						(int) (huizhangAniScale * 102), 255, false, null);
				updateMiniStars();
				animDone = true;
			}
			if (animDone) {
				drawRewardGifts();
				// 奖励提示
				if (Render_Menu.Is_OpenGoldGameActivity && motoBhReward != null) {
					Tools.drawCutImage(fb, "car_jiesuan_jiangli_kuang.png",
							520, 60, (int) (huizhangAniScale * 256),
							(int) (huizhangAniScale * 102), 255, false, null);
					FontTexture.drawFont(fb,
							"\u606d\u559c\u60a8\uff1a\u5b8c\u6210" + motoBhReward.getKoNum() + " KO\u6570",
							530, 68, Color.rgb(157, 10, 2), 22.0f);
					FontTexture.drawFont(fb,
							"\u83b7\u5f97\u4e86\u5956\u52b1\uff1a" + motoBhReward.getRewardDes(),
							530, 100, Color.rgb(157, 10, 2), 22.0f);
				}
			}
		}
	}

	// ---- merged from Render_Game.11.java ----
/*
 * Draws the end-of-race result screen into the shared frame buffer. All animation state is static,
 * so every counter, scale and flag below must be put back to its start value before another result
 * screen plays, or it resumes already finished.
 */
    static int crashThreshold;

    /**
     * Called once per frame. Every animation here advances by a fixed step per call rather than by
     * elapsed time, so its speed follows the frame rate. Stage type 2 takes the victory branch;
     * every other type takes the score table.
     */
    public static void drawGameOverAni2() {
        Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);

        if (Render_Menu.Index_StageType == 2) {
            if (MainActivity.isDragonBoatFestival) {
                Tools.drawCutImage(fb, "car_zhujiemian_yezi3.png", 0, 273, 0, 0, 255, false, null);
            }
            Tools.drawCutImage(fb, "car_zanting_kuang.png", 0, 220, 800, 147, 255, false, null);
            if (sidaiAniScale < 1.0f) {
                sidaiAniScale += 0.05;
            } else {
                sidaiAniScale = 1.0f;
            }

            // Scales the ribbon about its own centre. The offset adds half the lost size, so at
            // scale 0.5 x = 121 + 554*0.5/2 = 259 and the width is 277.
            Tools.drawCutImage(fb, "car_jiesuan_shengli_sidai.png", (int) (121 + 554 * (1 - sidaiAniScale) / 2),
                    (int) (156 + 92 * (1 - sidaiAniScale) / 2), (int) (554 * sidaiAniScale),
                    (int) (92 * sidaiAniScale), 255, false, null);
            if (MainActivity.isDragonBoatFestival) {
                Tools.drawCutImage(fb, "car_zhujiemian_yezi1.png", 143, 214, 0, 0, 255, false, null);
            }

            // These exact float comparisons work only because the else branches clamp each scale
            // to exactly 1.0f. Removing a clamp would stall every later stage in this chain.
            if (sidaiAniScale == 1.0f && guangAniScale < 1.0f)
            {
                // This step can take the scale above 1.0 for one frame. The next frame's else
                // branch then clamps it back to 1.0.
                guangAniScale += 0.08;

                Tools.drawCutImage(fb, "game_finish_aperture_1.png", (int) (250 + 294 * (1 - guangAniScale) / 2),
                        (int) (-10 + 296 * (1 - guangAniScale) / 2), (int) (294 * guangAniScale),
                        (int) (296 * guangAniScale), 255, true, RGBColor.WHITE);

                Tools.drawCutImage(fb, "car_jiesuan_beijing_guangquan.png", (int) (275 + 244 * (1 - guangAniScale) / 2),
                        (int) (10 + 244 * (1 - guangAniScale) / 2), (int) (244 * guangAniScale),
                        (int) (244 * guangAniScale), 255, false, null);
                Tools.drawCutImage(fb, "carr_PVP_jiesuan_shengli_yuan.png", (int) (305 + 183 * (1 - guangAniScale) / 2),
                        (int) (42 + 181 * (1 - guangAniScale) / 2), (int) (183 * guangAniScale),
                        (int) (181 * guangAniScale), 255, false, null);

            } else if (sidaiAniScale == 1.0f && guangAniScale >= 1.0f)
            {
                // From here on guangAniScale is exactly 1, so the centring offsets below are zero
                // and the aperture is drawn at full size.
                guangAniScale = 1.0f;
                // cycles through the aperture frames 1..3
                if ((apertureAni3 += 0.2f) >= 2.9) apertureAni3 = 0.0f;
                Tools.drawCutImage(fb, "game_finish_aperture_" + (int) (apertureAni3 + 1) + ".png", (int) (250 + 294 * (1 - guangAniScale) / 2),
                        (int) (-10 + 296 * (1 - guangAniScale) / 2), (int) (294 * guangAniScale),
                        (int) (296 * guangAniScale), 255, true, RGBColor.WHITE);
                // two expanding rings take turns, each starting the other once it reaches full size
                if (isLargeGuangAni[1]) {
                    Tools.drawCutImage(fb, "car_jiesuan_beijing_guangquan.png", (int) (275 + 244 * (1 - guangAniScale2) / 2),
                            (int) (10 + 244 * (1 - guangAniScale2) / 2), (int) (244 * guangAniScale2),
                            (int) (244 * guangAniScale2), (int) (50 * (1 - guangAniScale2 / 1.5)), false, null);
                    if ((guangAniScale2 += 0.015f) >= 1.0f) {
                        isLargeGuangAni[0] = true;
                        if (guangAniScale2 >= 1.5f) {
                            guangAniScale2 = 0.5f;
                        }
                    }
                }
                if (isLargeGuangAni[0]) {
                    // Unlike the first ring, this one adds its step before drawing. The sequence
                    // is the same, but it is drawn one step further along.
                    guangAniScale3 += 0.015f;
                    Tools.drawCutImage(fb, "car_jiesuan_beijing_guangquan.png", (int) (275 + 244 * (1 - guangAniScale3) / 2),
                            (int) (10 + 244 * (1 - guangAniScale3) / 2), (int) (244 * guangAniScale3),
                            (int) (244 * guangAniScale3), (int) (50 * (1 - guangAniScale3 / 1.5)), false, null);
                    if (guangAniScale3 >= 1.0f) {
                        isLargeGuangAni[1] = true;
                        if (guangAniScale3 >= 1.5f) {
                            guangAniScale3 = 0.5f;
                        }
                    }
                }


                // Drawn last at a fixed full size, so it sits on top of the rings.
                Tools.drawCutImage(fb, "carr_PVP_jiesuan_shengli_yuan.png", 305, 42, 183,
                        181, 255, false, null);
            }

            if (guangAniScale == 1.0f && xingAniScale < 1.0f)
            {
                xingAniScale += 0.05;
                Tools.drawCutImage(fb, "jiesuan_shengli_duihao.png", (int) (331 + 168 * (1 - xingAniScale) / 2),
                        (int) (55 + 113 * (1 - xingAniScale) / 2), (int) (168 * xingAniScale),
                        (int) (113 * xingAniScale), 255, false, null);
            } else if (guangAniScale == 1.0f && xingAniScale >= 1.0f)
            {
                xingAniScale = 1.0f;
                Tools.drawCutImage(fb, "jiesuan_shengli_duihao.png", (int) (331 + 168 * (1 - xingAniScale) / 2),
                        (int) (55 + 113 * (1 - xingAniScale) / 2), (int) (168 * xingAniScale),
                        (int) (113 * xingAniScale), 255, false, null);
            }

            if (xingAniScale == 1.0f && huizhangAniScale < 1.0f)
            {
                huizhangAniScale += 0.05;
                Tools.drawCutImage(fb, "jiesuan_shengli_wancheng.png", (int) (272 + 256 * (1 - huizhangAniScale) / 2),
                        (int) (154 + 102 * (1 - huizhangAniScale) / 2), (int) (256 * huizhangAniScale),
                        (int) (102 * huizhangAniScale), 255, false, null);
            } else if (xingAniScale == 1.0f && huizhangAniScale >= 1.0f)
            {
                huizhangAniScale = 1.0f;
                Tools.drawCutImage(fb, "jiesuan_shengli_wancheng.png", (int) (272 + 256 * (1 - huizhangAniScale) / 2),
                        (int) (154 + 102 * (1 - huizhangAniScale) / 2), (int) (256 * huizhangAniScale),
                        (int) (102 * huizhangAniScale), 255, false, null);

                // Runs on every frame once the badge is complete, not just once. animDone then
                // stays true until something outside this method resets it.
                updateMiniStars();
                animDone = true;
            }

            if (animDone) {
                drawRewardGifts();
                // motoBhReward is private and starts as null. This box is drawn only once it has
                // been assigned.
                if (Render_Menu.Is_OpenGoldGameActivity && motoBhReward != null) {
                    Tools.drawCutImage(fb, "car_jiesuan_jiangli_kuang.png", 520, 60, (int) (256 * huizhangAniScale),
                            (int) (102 * huizhangAniScale), 255, false, null);
                    FontTexture.drawFont(fb, "恭喜您：完成" + motoBhReward.getKoNum() + " KO数", 530, 68, Color.rgb(157, 10, 2), 22.0f);
                    FontTexture.drawFont(fb, "获得了奖励：" + motoBhReward.getRewardDes(), 530, 100, Color.rgb(157, 10, 2), 22.0f);
                }
            }

        } else
        {
            Tools.drawCutImage(fb, "jiesuan2_bg.png", 0, 113, 0, 0, 255, false, null);
            if (MainActivity.isDragonBoatFestival) {
                Tools.drawCutImage(fb, "car_xuanguan_zhuzi.png", 0, 84, 0, 0, 255, false, null);
                Tools.drawCutImage(fb, "car_xuanguan_zhuzi.png", 0, 334, 0, 0, 255, false, null);
                Tools.drawCutImage(fb, "jiesuan2_zongzi.png", 692, 263, 0, 0, 255, false, null);
            }
            if (getGameType() == 0) {
                Tools.drawCutImage(fb, "jiesuan2_mingci" + currentRank + ".png", 250, 8, 0, 0, 255, false, null);
            } else {
                if (getStates() == 3) {
                    Tools.drawCutImage(fb, "jiesuan2_shengli.png", 268, 8, 0, 0, 255, false, null);
                } else if (getStates() == 2) {
                    Tools.drawCutImage(fb, "jiesuan2_shibai.png", 268, 8, 0, 0, 255, false, null);
                }
            }

            if (getStates() == 3 && isLottery && Commons.partyOpen && CarClientManager.getInstance().getIsFirstGift())
            {
                icon_0_1_ani_times++;
                // The icon wiggle repeats every 100 frames. From frame 0 to 7 the offset rises to
                // 5.6. From 8 to 23 it drops by 0.8 per frame to about -7.2. From 24 to 31 it
                // climbs back to about -0.8. From 32 to 99 it holds still, and it snaps to 0 when
                // the cycle restarts.
                if (icon_0_1_ani_times > 99) icon_0_1_ani_times = 0;
                if (icon_0_1_ani_times >= 0 && icon_0_1_ani_times < 8) {
                    icon_0_1_add_x = icon_0_1_ani_times * 0.8f;
                } else if (icon_0_1_ani_times >= 8 && icon_0_1_ani_times < 24) {
                    icon_0_1_add_x -= 0.8f;
                } else if (icon_0_1_ani_times >= 24 && icon_0_1_ani_times < 32) {
                    icon_0_1_add_x += 0.8f;
                }
                // When touched, the icons are drawn at 0.9 scale as press feedback.
                if (isTouchIcon_0_1) {
                    Tools.drawImageScale(fb, "car_0.1yousheng_icon2.png" , icon_0_1_x + (int) icon_0_1_add_x, icon_0_1_y, 0, 0, 255, false, null, 0.9f);
                    Tools.drawImageScale(fb, "car_0.1yousheng_icon1.png" , icon_0_1_x, icon_0_1_y, 0, 0, 255, false, null, 0.9f);
                } else {
                    Tools.drawCutImage(fb, "car_0.1yousheng_icon2.png" , icon_0_1_x + (int) icon_0_1_add_x, icon_0_1_y, 0, 0, 255, false, null);
                    Tools.drawCutImage(fb, "car_0.1yousheng_icon1.png" , icon_0_1_x, icon_0_1_y, 0, 0, 255, false, null);
                }
            }

            // Empty star slots are drawn first so the filled stars land on top of them.
            for (int i = 0; i < 5; i++) {
                Tools.drawCutImage(fb, "jiesuan2_star2.png", i * 40 + 307, 79, 0, 0, 255, false, null);
            }

            // each star shrinks into place after the previous one has landed and finished shaking the view
            for (int i = 0; i < winStarNum; i++) {
                if (i == 0) {
                    if (xingAniDecrease[i] > 1) {
                        xingAniDecrease[i] *= starAniSpeed;
                        Tools.drawImageScale(fb, "jiesuan2_star1.png", 307, 79, 0, 0, 255, false, null, xingAniDecrease[i]);
                    } else if (xingAniDecrease[i] <= 1) {
                        // xingAniPlayer makes the landing sound and the shake start once per star,
                        // even though this branch runs on every later frame.
                        if (!xingAniPlayer[i]) {
                            if (Commons.soundOn) {
                                MyMusic.Play_soundeffect_loop(AddMusic.OVER_XING);
                            }
                            shakeViewTime[i] = 10;
                            xingAniPlayer[i] = true;
                        }
                        xingAniDecrease[i] = 1.0f;
                        Tools.drawImageScale(fb, "jiesuan2_star1.png", 307, 79, 0, 0, 255, false, null, xingAniDecrease[i]);
                    }
                } else {
                    if (xingAniDecrease[i - 1] == 1 && shakeViewTime[i - 1] == 0) {
                        if (xingAniDecrease[i] > 1) {
                            xingAniDecrease[i] *= starAniSpeed;
                            Tools.drawImageScale(fb, "jiesuan2_star1.png", i * 40 + 307, 79, 0, 0, 255, false, null, xingAniDecrease[i]);
                        } else {
                            if (!xingAniPlayer[i]) {
                                if (Commons.soundOn) {
                                    MyMusic.Play_soundeffect_loop(AddMusic.OVER_XING);
                                }
                                shakeViewTime[i] = 10;
                                xingAniPlayer[i] = true;
                            }
                            xingAniDecrease[i] = 1.0f;
                            Tools.drawImageScale(fb, "jiesuan2_star1.png", i * 40 + 307, 79, 0, 0, 255, false, null, xingAniDecrease[i]);
                        }
                    }
                }
                // While the counter is above 1, the view is pushed through the offsets -5, -5, +5,
                // +5 on a repeating 4-frame cycle. The final tick, at 1, puts Tools.x back to 0 so
                // the screen does not stay shifted. shakeViewCount is shared by all stars and is
                // never reset here.
                if (shakeViewTime[i] > 1) {
                    shakeViewTime[i]--;
                    switch (shakeViewCount) {
                        case 0:
                            Tools.x = -5.0f;
                            break;
                        case 1:
                            Tools.x = -5.0f;
                            break;
                        case 2:
                            Tools.x = 5.0f;
                            break;
                        case 3:
                            Tools.x = 5.0f;
                            break;
                    }
                    shakeViewCount++;
                    if (shakeViewCount > 3) shakeViewCount = 0;
                } else if (shakeViewTime[i] == 1) {
                    Tools.x = 0;
                    shakeViewTime[i]--;
                }
            }

            Tools.drawCutImage(fb, "jiesuan2_star2.png", 32, 153, 0, 0, 255, false, null);
            Tools.drawCutImage(fb, "jiesuan2_star2.png", 32, 203, 0, 0, 255, false, null);
            Tools.drawCutImage(fb, "jiesuan2_star2.png", 32, 253, 0, 0, 255, false, null);

            if (getGameType() == 0) {
                FontTexture.drawFont(fb, "获得比赛冠军", 75, 162, 0, 22.0f);
                FontTexture.drawFont(fb, "获得比赛亚军", 75, 212, 0, 22.0f);
                FontTexture.drawFont(fb, "获得比赛季军", 75, 262, 0, 22.0f);
            } else if (getGameType() == 1) {
                // Time targets rounded up from time_1. For example, time_1 = 60 gives 42, 51 and
                // 60 seconds for the three rows.
                FontTexture.drawFont(fb, (int) (Math.ceil((gameJishi.time_1 * 0.7))) + "秒内完成比赛", 75, 162, 0, 22.0f);
                FontTexture.drawFont(fb, (int) (Math.ceil((gameJishi.time_1 * 0.85))) + "秒内完成比赛", 75, 212, 0, 22.0f);
                FontTexture.drawFont(fb, (gameJishi.time_1) + "秒内完成比赛", 75, 262, 0, 22.0f);
            } else if (getGameType() == 3) {
                // Knock-out targets rounded up from crashThreshold. For example, 10 gives 13, 12
                // and 10.
                FontTexture.drawFont(fb, "击飞" + (int) (Math.ceil((crashThreshold * 1.3))) + "名车手以上", 75, 162, 0, 22.0f);
                FontTexture.drawFont(fb, "击飞" + (int) (Math.ceil((crashThreshold * 1.15))) + "名车手以上", 75, 212, 0, 22.0f);
                FontTexture.drawFont(fb, "击飞" + (int) (Math.ceil((crashThreshold))) + "名车手以上", 75, 262, 0, 22.0f);
            } else if (getGameType() == 2) {
                FontTexture.drawFont(fb, "提前20秒完成比赛", 75, 162, 0, 22.0f);
                FontTexture.drawFont(fb, "提前10秒完成比赛", 75, 212, 0, 22.0f);
                FontTexture.drawFont(fb, "击败赛道首领", 75, 262, 0, 22.0f);
            }

            // Rank 1 animates 3 stars (indices 2 to 4), rank 3 animates 1, and rank 4 or worse
            // animates none. Index i fills row (4-i): index 4 is the top row at y 153 and index 2
            // is the bottom row at y 253. Each star waits for index i-1 to reach exactly 1. Index
            // 1 belongs to the task stars and is set further down, so the first rank star reacts
            // to its value from the previous frame.
            int zoomXing = 4 - currentRank;
            for (int i = 2; i < zoomXing + 2; i++) {
                if (xingAniZoom[i - 1] == 1) {
                    if (xingAniZoom[i] < 1) {
                        // Dividing by 0.6 grows the scale 0.1, 0.167, 0.278, 0.463, 0.772, then
                        // 1.29, which is clamped to 1. The position terms anchor the star so that
                        // at scale 1 it sits exactly on the slot at x 32.
                        xingAniZoom[i] /= starAniSpeed;
                        Tools.drawImageScale(fb, "jiesuan2_star1.png", 66 - (int) (34 * xingAniZoom[i]), (4 - i) * 50 + 153 + 35 - (int) (35 * xingAniZoom[i]), 0, 0, 255, false, null, xingAniZoom[i]);
                    } else {
                        xingAniZoom[i] = 1.0f;
                        Tools.drawImageScale(fb, "jiesuan2_star1.png", 66 - (int) (34 * xingAniZoom[i]), (4 - i) * 50 + 153 + 35 - (int) (35 * xingAniZoom[i]), 0, 0, 255, false, null, xingAniZoom[i]);
                    }
                }
            }
            // addedTask is dereferenced without a check, so it must be set whenever the track has
            // a non-zero common task.
            if (Render_Menu.trackInfo.getTaskCommon() != 0) {
                FontTexture.drawFont(fb, addedTask.getTaskName(), 76, 322, Color.rgb(255, 144, 2), 25.0f);
                Tools.drawCutImage(fb, "jiesuan2_star2.png", 6, 316, 0, 0, 255, false, null);
                Tools.drawCutImage(fb, "jiesuan2_star2.png", 40, 316, 0, 0, 255, false, null);
                if (isAddedTaskOK)
                {
                    if (xingAniZoom[0] < 1) {
                        xingAniZoom[0] /= starAniSpeed;
                    } else {
                        xingAniZoom[0] = 1.0f;
                    }
                    Tools.drawImageScale(fb, "jiesuan2_star1.png", 40 - (int) (34 * xingAniZoom[0]), 351 - (int) (35 * xingAniZoom[0]), 0, 0, 255, false, null, xingAniZoom[0]);
                    if (xingAniZoom[0] == 1) {
                        if (xingAniZoom[1] < 1) {
                            xingAniZoom[1] /= starAniSpeed;
                        } else {
                            xingAniZoom[1] = 1.0f;
                        }
                        Tools.drawImageScale(fb, "jiesuan2_star1.png", 74 - (int) (34 * xingAniZoom[1]), 351 - (int) (35 * xingAniZoom[1]), 0, 0, 255, false, null, xingAniZoom[1]);
                    }
                } else {
                    // With no task, or a task that failed, both task stars are forced to 1 so the
                    // rank stars above are not blocked waiting for them.
                    xingAniZoom[0] = 1.0f;
                    xingAniZoom[1] = 1.0f;
                }
            } else {
                xingAniZoom[0] = 1.0f;
                xingAniZoom[1] = 1.0f;
            }

            // reward rows slide in one after another while the total gold counts up
            if (awardAddY[0] < 0) {
                awardAddY[0] += addIncrement;
            } else {
                awardAddY[0] = 0;
            }
            Tools.drawCutImage(fb, "jiesuan2_saidaojiangli.png", 423, awardAddY[0] + 145, 0, 0, 255, false, null);
            Tools.drawCutImage(fb, "main_icon_gold.png", 519, awardAddY[0] + 141, 0, 0, 255, false, null);
            if (trackFinishInfo.getTrackGift().size() > 0) {
                // Only gifts with id 3 or 6 are shown. If several id-3 entries exist, the last one
                // decides mainAwardGold, and that value feeds the total.
                for (int i = 0; i < trackFinishInfo.getTrackGift().size(); i++) {
                    switch (((Gift) trackFinishInfo.getTrackGift().get(i)).getId()) {
                        case 3:
                            mainAwardGold = ((Gift) trackFinishInfo.getTrackGift().get(i)).getValue();
                            Tools.drawCutImgNum(fb, mainAwardGold + "", 560, awardAddY[0] + 145, 0, 0, "pve_shuzi_", 10);
                            break;
                        case 6:
                            Tools.drawCutImage(fb, "main_icon_lingjian.png", 611, awardAddY[0] + 140, 0, 0, 255, false, null);
                            Tools.drawCutImgNum(fb, ((Gift) trackFinishInfo.getTrackGift().get(i)).getValue() + "", 655, awardAddY[0] + 145, 0, 0, "pve_shuzi_", 10);
                            break;
                    }
                }
            } else {
                // The list is empty, so the previous race's value is cleared and a stale number
                // cannot leak into the total.
                mainAwardGold = 0;
                Tools.drawCutImgNum(fb, mainAwardGold + "", 560, awardAddY[0] + 145, 0, 0, "pve_shuzi_", 10);
            }
            if (trackFinishInfo.isFirstFinish()) {
                Tools.drawCutImage(fb, "jiesuan2_shouci.png", 700, awardAddY[0] + 137, 0, 0, 255, false, null);
            }
            if (awardAddY[0] < -10) {
                allGoldNum += 3;
            } else if (awardAddY[0] >= -10 && awardAddY[0] < -1) {
                allGoldNum = mainAwardGold;
            }
            if (awardAddY[0] == 0) {
                if (awardAddY[1] < 0) {
                    awardAddY[1] += addIncrement;
                } else {
                    awardAddY[1] = 0;
                }
                Tools.drawCutImage(fb, "jiesuan2_ewaitiaozhan.png", 423, awardAddY[1] + 182, 0, 0, 255, false, null);
                Tools.drawCutImage(fb, "main_icon_gold.png", 519, awardAddY[1] + 178, 0, 0, 255, false, null);
                if (trackFinishInfo.getGiftList().size() > 0) {
                    for (int i = 0; i < trackFinishInfo.getGiftList().size(); i++) {
                        switch (((Gift) trackFinishInfo.getGiftList().get(i)).getId()) {
                            case 3:
                                addTaskAwardGold = ((Gift) trackFinishInfo.getGiftList().get(i)).getValue();
                                Tools.drawCutImgNum(fb, addTaskAwardGold + "", 560, awardAddY[1] + 182, 0, 0, "pve_shuzi_", 10);
                                break;
                            case 6:
                                Tools.drawCutImage(fb, "main_icon_lingjian.png", 611, awardAddY[1] + 177, 0, 0, 255, false, null);
                                Tools.drawCutImgNum(fb, ((Gift) trackFinishInfo.getGiftList().get(i)).getValue() + "", 655, awardAddY[1] + 182, 0, 0, "pve_shuzi_", 10);
                                break;
                        }
                    }
                } else {
                    addTaskAwardGold = 0;
                    Tools.drawCutImgNum(fb, addTaskAwardGold + "", 560, awardAddY[1] + 182, 0, 0, "pve_shuzi_", 10);
                }
                if (trackFinishInfo.isFirstReward()) {
                    Tools.drawCutImage(fb, "jiesuan2_shouci.png", 700, awardAddY[1] + 174, 0, 0, 255, false, null);
                }
                if (awardAddY[1] < -10) {
                    allGoldNum += 3;
                } else if (awardAddY[1] >= -10 && awardAddY[1] < -1) {
                    allGoldNum = mainAwardGold + addTaskAwardGold;
                }
            }
            if (awardAddY[1] == 0) {
                if (awardAddY[2] < 0) {
                    awardAddY[2] += addIncrement;
                } else {
                    awardAddY[2] = 0;
                }
                Tools.drawCutImage(fb, "jiesuan2_bisaibiaoxian.png", 423, awardAddY[2] + 219, 0, 0, 255, false, null);
                Tools.drawCutImage(fb, "main_icon_gold.png", 519, awardAddY[2] + 215, 0, 0, 255, false, null);
                Tools.drawCutImgNum(fb, goldNumber + "", 560, awardAddY[2] + 219, 0, 0, "pve_shuzi_", 10);
                if (componentNumber > 0) {
                    Tools.drawCutImage(fb, "main_icon_lingjian.png", 611, awardAddY[2] + 214, 0, 0, 255, false, null);
                    Tools.drawCutImgNum(fb, componentNumber + "", 655, awardAddY[2] + 219, 0, 0, "pve_shuzi_", 10);
                }
                if (awardAddY[2] < -10) {
                    allGoldNum += 3;
                } else if (awardAddY[2] >= -10 && awardAddY[2] < -1) {
                    allGoldNum = mainAwardGold + addTaskAwardGold + goldNumber;
                }
            }
            if (awardAddY[2] == 0) {
                if (awardAddY[3] < 0) {
                    awardAddY[3] += addIncrement;
                } else {
                    awardAddY[3] = 0;
                }

                Tools.drawCutImage(fb, "jiesuan2_pingxing.png", 423, awardAddY[3] + 256, 0, 0, 255, false, null);
                Tools.drawCutImage(fb, "main_icon_gold.png", 519, awardAddY[3] + 252, 0, 0, 255, false, null);
                // Each earned star is worth 50 gold. For example, 3 stars show 150.
                Tools.drawCutImgNum(fb, winStarNum * 50 + "", 560, awardAddY[3] + 256, 0, 0, "pve_shuzi_", 10);

                // The final row has no upper bound on its snap. Once it reaches -10, the total is
                // fixed to the full sum on every frame and isEndAni is raised.
                if (awardAddY[3] < -10) {
                    allGoldNum += 3;
                } else
                {
                    allGoldNum = mainAwardGold + addTaskAwardGold + goldNumber + winStarNum * 50;
                    isEndAni = true;
                }

            }

            // The total line is drawn every frame at a fixed position, even before any row has
            // arrived, so it shows the running count throughout.
            Tools.drawCutImage(fb, "jiesuan2_zongjinbi.png", 423, 328, 0, 0, 255, false, null);
            Tools.drawCutImage(fb, "main_icon_gold.png", 519, 324, 0, 0, 255, false, null);
            Tools.drawCutImgNum(fb, allGoldNum + "", 560, 328, 0, 0, "pve_shuzi_", 10);
        }

    }

	// ---- merged from Render_Game.12.java ----
	
	/**
	 * Slides the second-confirm dialog into place. A caller sets aniMoveY negative, and each frame
	 * it moves uiMoveAdd pixels closer to 0. For example, -120 reaches 0 after 4 frames at 30 per
	 * frame.
	 */
	public static void drawGameOverSecondConfirm() {
		//动画
		if (Render_Game.aniMoveY < 0) {
			Render_Game.aniMoveY += Render_Game.uiMoveAdd;
		} else {
			// Clamping to 0 stops the last step from overshooting. Starting values that are not a
			// multiple of uiMoveAdd would otherwise leave the dialog lower than its rest position.
			Render_Game.aniMoveY = 0;
		}
		
		//背景
		Tools.drawCutImage(fb,"black_bg.png", 0, 0, 800, 480, 255, false, null);
		// Every element except the full-screen backdrop is shifted by aniMoveY, so the whole
		// dialog slides as one.
		Tools.drawCutImage(fb,"car_kaiju_daoju_bg.png",  107, 81+aniMoveY, 0,0, 255, false, null);
		Tools.drawCutImage(fb,"car_kaiju_saiche_tubiao.png",  129, 151+aniMoveY, 0,0, 255, false, null);
		Tools.drawCutImage(fb,"car_kaiju_saiche_ziti2.png",  146, 90+aniMoveY, 0,0, 255, false, null);
		Tools.drawCutImage(fb,"car_kaiju_saiche_ziti.png",  365, 180+aniMoveY, 0,0, 255, false, null);
		
		
		//按钮
		if (MainActivity.IsMobileMM) {
			//mm购买
			if (Render_Game.isPauseOk) {
				// The pressed state is drawn at 0.9 scale; the normal state is drawn unscaled.
				Tools.drawImageScale(fb,"car_libao_button_goumai.png", Render_Game.pauseOk_x, Render_Game.pauseOk_y+aniMoveY, 0,0, 255, false,null,  0.9f);
			} else {
				Tools.drawCutImage(fb,"car_libao_button_goumai.png", Render_Game.pauseOk_x, Render_Game.pauseOk_y+aniMoveY, 0,0, 255, false, null);
			}
		} else {
			//领取
			if (Render_Game.isPauseOk) {
				Tools.drawImageScale(fb,"car_libao_button_huoqu.png", Render_Game.pauseOk_x, Render_Game.pauseOk_y+aniMoveY, 0,0, 255, false, null,  0.9f);
			} else {
				Tools.drawCutImage(fb,"car_libao_button_huoqu.png", Render_Game.pauseOk_x, Render_Game.pauseOk_y+aniMoveY, 0,0, 255, false, null);
			}
		}


		//关闭按钮
		Tools.drawCutImage(fb,"libao_button_cha.png", Render_Game.pauseClose_x, Render_Game.pauseClose_y+aniMoveY, 0,0, 255, false, null);
		
		
	}
	/**
	 * 画抽奖窗口
	 */
	public static void drawLotteryWindow(){
		// Stages of lotteryState. 0: all cards face down. 1: the picked card shrinks. 2: it
		// regrows face up and gets its stamp. 3: the other cards shrink. 4: they regrow face up.
		// 5: the replay and cancel buttons appear. 6: every card gets a stamp and an OK button
		// appears. Each stage advances itself from inside this draw call, so the animation speed
		// depends on the frame rate.
		Tools.drawCutImage(fb,"black_bg.png", 0, 0, 800, 480, 255, false, null);
		Tools.drawCutImage(fb,"car_choujiang_bg.png", 67, 33, 0, 0, 255, false, null);
		if(lotteryCursor==0){
		}else if(lotteryCursor==19){
			Tools.drawCutImage(fb,"car_choujiang_title2.png", 338,40, 0, 0, 255, false, null);
		}else if(lotteryCursor==29){
			Tools.drawCutImage(fb,"car_choujiang_title1.png", 338,40, 0, 0, 255, false, null);
		}
		
		if(lotteryState==0){
			for(int i=0;i<2;i++){
				for(int j=0;j<5;j++){
					Tools.drawCutImage(fb,"car_choujiang_kapai1.png", cardStartX+j*128, cardStartY+i*134, 0, 0, 255, false, null);
				}
			}
		}else if(lotteryState==1){
			for(int i=0;i<2;i++){
				for(int j=0;j<5;j++){
					// The card's grid index is row*5+column. Its screen position is 128 px per
					// column and 134 px per row from (cardStartX, cardStartY).
					if(i*5+j==lotteryCardIndex){
						if(cardScales[lotteryCardIndex]>0){
							// At 0.05 per frame, a full flip half takes about 20 frames.
							cardScales[lotteryCardIndex]-=0.05f;
						}else{
							cardScales[lotteryCardIndex]=0;
							// The face side is only swapped in once the card is edge-on, which
							// hides the change of image.
							lotteryState=2;
						}
						Tools.drawImageScale(fb,"car_choujiang_kapai1.png", cardStartX+j*128, cardStartY+i*134, 0, 0, 255, false, null,cardScales[lotteryCardIndex]);
					}else{
						Tools.drawCutImage(fb,"car_choujiang_kapai1.png", cardStartX+j*128, cardStartY+i*134, 0, 0, 255, false, null);
					}
				}
			}
		}else if(lotteryState==2){
			for(int i=0;i<2;i++){
				for(int j=0;j<5;j++){
					if(i*5+j==lotteryCardIndex){
						if(cardScales[lotteryCardIndex]<1){
							cardScales[lotteryCardIndex]+=0.05f;
						}else{
							cardScales[lotteryCardIndex]=1;
						}
						Tools.drawImageScale(fb,"car_choujiang_kapai2.png", cardStartX+j*128, cardStartY+i*134, 0, 0, 255, false, null,cardScales[lotteryCardIndex]);
						drawLotteryReward(lotteryCardIndex,cardStartX+j*128+22,cardStartY+i*134+12,cardScales[lotteryCardIndex]);
						// This exact comparison only works because the branch above snaps the
						// scale to exactly 1. Floating-point sums of 0.05 alone would not reliably
						// land on 1.
						if(cardScales[lotteryCardIndex]==1){
							//领取效果
							if(claimEffectScales[lotteryCardIndex]>1){
								// Starting from 8, the stamp needs 10 frames to fall to 1 or below
								// (8*0.8^10 ≈ 0.86). The next frame snaps it to 1 and moves on to
								// stage 3.
								claimEffectScales[lotteryCardIndex]=claimEffectScales[lotteryCardIndex]*0.8f;
							}else{
								claimEffectScales[lotteryCardIndex]=1;
								lotteryState=3;
							}
							Tools.drawImageScale(fb,"car_choujiang_lingqu.png", cardStartX+j*128, cardStartY+i*134, 0, 0, 255, false, null,claimEffectScales[lotteryCardIndex]);
						}
					}else{
						Tools.drawCutImage(fb,"car_choujiang_kapai1.png", cardStartX+j*128, cardStartY+i*134, 0, 0, 255, false, null);
					}
				}
			}
		}else if(lotteryState==3){
			for(int i=0;i<2;i++){
				for(int j=0;j<5;j++){
					if(i*5+j==lotteryCardIndex){
						Tools.drawImageScale(fb,"car_choujiang_kapai2.png", cardStartX+j*128, cardStartY+i*134, 0, 0, 255, false, null,cardScales[lotteryCardIndex]);
						drawLotteryReward(lotteryCardIndex,cardStartX+j*128+22,cardStartY+i*134+12,cardScales[lotteryCardIndex]);
						Tools.drawImageScale(fb,"car_choujiang_lingqu.png", cardStartX+j*128, cardStartY+i*134, 0, 0, 255, false, null,claimEffectScales[lotteryCardIndex]);
					}else{
						// All unpicked cards shrink in step, so the first one to reach 0 moves the
						// stage on for all of them.
						if(cardScales[i*5+j]>0){
							cardScales[i*5+j]-=0.05f;
						}else{
							cardScales[i*5+j]=0;
							lotteryState=4;
						}
						Tools.drawImageScale(fb,"car_choujiang_kapai1.png", cardStartX+j*128, cardStartY+i*134, 0, 0, 255, false, null,cardScales[i*5+j]);
					}
				}
			}
		}else if(lotteryState==4){
			for(int i=0;i<2;i++){
				for(int j=0;j<5;j++){
					if(i*5+j==lotteryCardIndex){
						Tools.drawImageScale(fb,"car_choujiang_kapai2.png", cardStartX+j*128, cardStartY+i*134, 0, 0, 255, false, null,cardScales[lotteryCardIndex]);
						drawLotteryReward(lotteryCardIndex,cardStartX+j*128+22,cardStartY+i*134+12,cardScales[lotteryCardIndex]);
						Tools.drawImageScale(fb,"car_choujiang_lingqu.png", cardStartX+j*128, cardStartY+i*134, 0, 0, 255, false, null,claimEffectScales[lotteryCardIndex]);
					}else{
						// Each card's reward is only drawn once its face image is shown, from
						// stage 4 onward.
						if(cardScales[i*5+j]<1){
							cardScales[i*5+j]+=0.05f;
						}else{
							cardScales[i*5+j]=1;
							lotteryState=5;
						}
						Tools.drawImageScale(fb,"car_choujiang_kapai2.png", cardStartX+j*128, cardStartY+i*134, 0, 0, 255, false, null,cardScales[i*5+j]);
						drawLotteryReward(i*5+j,cardStartX+j*128+22,cardStartY+i*134+12,cardScales[i*5+j]);
					}
				}
			}
		}else if(lotteryState==5){
			for(int i=0;i<2;i++){
				for(int j=0;j<5;j++){
					if(i*5+j==lotteryCardIndex){
						Tools.drawImageScale(fb,"car_choujiang_kapai2.png", cardStartX+j*128, cardStartY+i*134, 0, 0, 255, false, null,cardScales[lotteryCardIndex]);
						drawLotteryReward(lotteryCardIndex,cardStartX+j*128+22,cardStartY+i*134+12,cardScales[lotteryCardIndex]);
						Tools.drawImageScale(fb,"car_choujiang_lingqu.png", cardStartX+j*128, cardStartY+i*134, 0, 0, 255, false, null,claimEffectScales[lotteryCardIndex]);
					}else{
						Tools.drawImageScale(fb,"car_choujiang_kapai2.png", cardStartX+j*128, cardStartY+i*134, 0, 0, 255, false, null,cardScales[i*5+j]);
						drawLotteryReward(i*5+j,cardStartX+j*128+22,cardStartY+i*134+12,cardScales[i*5+j]);
					}
				}
			}
			// The button positions are written every frame while this stage is shown. This keeps
			// them in the same place the touch handling reads, even though stage 6 moves the OK
			// button.
			Confirm_BtnOK_X = 456;
			Confirm_BtnOK_Y = 398;
			Confirm_BtnCancle_X = 203;
			Confirm_BtnCancle_Y = 398;
			// The total value is computed from the whole reward list every frame. The free tier
			// does not show it.
			float totalPrice=(float)RandomCarsRewardManager.getInstance().getRandomAddValue(cardRewardList);
			if(lotteryCursor!=0){
				FontTexture.drawFont(fb,"总价值高达"+totalPrice+"元！", 224,367);
			}
			// The OK button's image depends on the tier. With an unknown tier only the cancel
			// button is drawn.
			if (lotteryCursor == 0) {
				//免费抽一次
				if (Is_Confirmok_Pre) {
					Tools.drawImageScale(fb,"car_choujiang_button_mianfei_nomal.png", Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null, 0.9f);
				} else {
					Tools.drawCutImage(fb,"car_choujiang_button_mianfei_nomal.png", Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null);
				}
			}else if(lotteryCursor==19){
				if (Is_Confirmok_Pre) {
					Tools.drawImageScale(fb,"car_choujiang_button_19_nomal.png", Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null, 0.9f);
				} else {
					Tools.drawCutImage(fb,"car_choujiang_button_19_nomal.png", Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null);
				}
			}else if(lotteryCursor==29){
				if (Is_Confirmok_Pre) {
					Tools.drawImageScale(fb,"car_choujiang_button_29_nomal.png", Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null, 0.9f);
				} else {
					Tools.drawCutImage(fb,"car_choujiang_button_29_nomal.png", Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null);
				}
			}
			
			//取消按钮
			if (Is_Confirmcancle_Pre) {
				Tools.drawImageScale(fb,"car_choujiang_button_quxiao_nomal.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y, 0, 0, 255, false, null, 0.9f);
			} else {
				Tools.drawCutImage(fb,"car_choujiang_button_quxiao_nomal.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y, 0, 0, 255, false, null);
			}
			
			
		}else if(lotteryState==6){
			for(int i=0;i<2;i++){
				for(int j=0;j<5;j++){
					if(i*5+j==lotteryCardIndex){
						Tools.drawImageScale(fb,"car_choujiang_kapai2.png", cardStartX+j*128, cardStartY+i*134, 0, 0, 255, false, null,cardScales[lotteryCardIndex]);
						drawLotteryReward(lotteryCardIndex,cardStartX+j*128+22,cardStartY+i*134+12,cardScales[lotteryCardIndex]);
						Tools.drawImageScale(fb,"car_choujiang_lingqu.png", cardStartX+j*128, cardStartY+i*134, 0, 0, 255, false, null,claimEffectScales[lotteryCardIndex]);
					}else{
						Tools.drawImageScale(fb,"car_choujiang_kapai2.png", cardStartX+j*128, cardStartY+i*134, 0, 0, 255, false, null,cardScales[i*5+j]);
						drawLotteryReward(i*5+j,cardStartX+j*128+22,cardStartY+i*134+12,cardScales[i*5+j]);
						if(claimEffectScales[i*5+j]>1){
							claimEffectScales[i*5+j]=claimEffectScales[i*5+j]*0.8f;
						}else{
							claimEffectScales[i*5+j]=1;
						}
						Tools.drawImageScale(fb,"car_choujiang_lingqu.png", cardStartX+j*128, cardStartY+i*134, 0, 0, 255, false, null,claimEffectScales[i*5+j]);
					}
				}
			}
			// With the cancel button gone, the OK button moves to the middle of the row.
			Confirm_BtnOK_X = 329;
			Confirm_BtnOK_Y = 398;
			if (Is_Confirmok_Pre) {
				Tools.drawImageScale(fb,"car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null, 0.9f);
			} else {
				Tools.drawCutImage(fb,"car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null);
			}
		}
	}
	/**
	 * 画抽奖奖励
	 * @param index 奖励在列表中的位置
	 * @param x
	 * @param y
	 * @param scaleMul 缩放系数
	 */
	public static void drawLotteryReward(int index,int x,int y,float scaleMul){
		// This throws if index is outside the list, and the cast fails if the list holds anything
		// other than RandomCardReward.
		RandomCardReward rewardBean=(RandomCardReward)cardRewardList.get(index);
		// Reward ids without a case draw nothing, which leaves the card face blank.
		switch (rewardBean.getId()) {
		case 3:
			//金币
			Tools.drawImageScale(fb,"car_shangcheng_jinbi2.png", x-28, y, 0,0, 255, false, null,0.8f*scaleMul);
			// Amounts of 10000 or more are shown in units of 10000 with a "w" suffix. Integer
			// division drops the remainder, so 25000 is shown as "x2w".
			if(rewardBean.getValue()>=10000){
				Tools.drawCutImgNum(fb,"x"+rewardBean.getValue()/10000+"w", x+8, y+60, "car_choujiang_shuzi_", 15,scaleMul);
			}else{
				Tools.drawCutImgNum(fb,"x"+rewardBean.getValue(), x+8, y+60, "car_choujiang_shuzi_", 15,scaleMul);
			}
			Tools.drawImageScale(fb,"car_choujiang_ziti2.png", x+4, y+90, 0,0, 255, false, null,scaleMul);
			break;
		case 4:
			//钻石
			Tools.drawImageScale(fb,"car_shangcheng_zuanshi2.png", x-15, y, 0,0, 255, false, null,0.8f*scaleMul);
			Tools.drawCutImgNum(fb,"x"+rewardBean.getValue(), x+18, y+60, "car_choujiang_shuzi_", 15,scaleMul);
			Tools.drawImageScale(fb,"car_choujiang_ziti3.png", x+4, y+90, 0,0, 255, false, null,scaleMul);
			break;
		case 9:
			//道具
			switch (rewardBean.getTypeId()) {
			case 0:
				Tools.drawImageScale(fb,"car_goumai_daojv2.png", x, y, 0,0, 255, false, null,0.8f*scaleMul);
				Tools.drawCutImgNum(fb,"x"+rewardBean.getValue(), x+20, y+60, "car_choujiang_shuzi_", 15,scaleMul);
				Tools.drawImageScale(fb,"car_choujiang_ziti7.png", x-2, y+90, 0,0, 255, false, null,scaleMul);
				break;
			case 1:
				Tools.drawImageScale(fb,"car_goumai_daojv3.png", x-8, y, 0,0, 255, false, null,0.8f*scaleMul);
				Tools.drawCutImgNum(fb,"x"+rewardBean.getValue(), x+20, y+60, "car_choujiang_shuzi_", 15,scaleMul);
				Tools.drawImageScale(fb,"car_choujiang_ziti15.png", x-8, y+90, 0,0, 255, false, null,scaleMul);
				break;
			case 2:
				Tools.drawImageScale(fb,"car_goumai_daojv1.png", x, y, 0,0, 255, false, null,0.8f*scaleMul);
				Tools.drawCutImgNum(fb,"x"+rewardBean.getValue(), x+20, y+60, "car_choujiang_shuzi_", 15,scaleMul);
				Tools.drawImageScale(fb,"car_choujiang_ziti5.png", x+6, y+90, 0,0, 255, false, null,scaleMul);

				break;
			}
			break;
		case 6:
			//零件
			Tools.drawImageScale(fb,"car_shangcheng_lingjian2.png", x-6, y, 0,0, 255, false, null,0.8f*scaleMul);
			Tools.drawCutImgNum(fb,"x"+rewardBean.getValue(), x+20, y+60, "car_choujiang_shuzi_", 15,scaleMul);
			Tools.drawImageScale(fb,"car_choujiang_ziti4.png", x+4, y+90, 0,0, 255, false, null,scaleMul);
			break;
		case 8:
			// This icon is drawn at 1.5x, unlike the 0.8x used for other icons, and is offset to
			// sit centred on the card.
			Tools.drawImageScale(fb,"car_PVE_shangjinling_tubiao.png", x+20, y+10, 0,0, 255, false, null,1.5f*scaleMul);
			
			Tools.drawCutImgNum(fb,"x"+rewardBean.getValue(), x+20, y+60, "car_choujiang_shuzi_", 15,scaleMul);
			Tools.drawImageScale(fb,"car_choujiang_ziti10.png", x, y+90, 0,0, 255, false, null,scaleMul);
			break;
		case 5:
			//赛车，按奖励值区分车型
			switch (rewardBean.getValue()) {
			// For car rewards, the value selects the car model rather than a count, so no number
			// is drawn. Values outside 2–10 draw nothing.
			case 2:
				Tools.drawImageScale(fb,"car_duobao_che8.png", x-5, y, 0,0, 255, false, null,1f*scaleMul);
				Tools.drawImageScale(fb,"car_choujiang_ziti11.png", x, y+90, 0,0, 255, false, null,scaleMul);
				break;
			case 3:
				Tools.drawImageScale(fb,"car_qiandao_lingmoche.png", x-5, y, 0,0, 255, false, null,1f*scaleMul);
				Tools.drawImageScale(fb,"car_choujiang_ziti11.png", x, y+90, 0,0, 255, false, null,scaleMul);
				break;
			case 4:
				Tools.drawImageScale(fb,"car_duobao_che2.png", x-5, y, 0,0, 255, false, null,1f*scaleMul);
				Tools.drawImageScale(fb,"car_choujiang_ziti12.png", x, y+90, 0,0, 255, false, null,scaleMul);
				break;
			case 5:
				Tools.drawImageScale(fb,"car_duobao_che5.png", x-5, y, 0,0, 255, false, null,1f*scaleMul);
				Tools.drawImageScale(fb,"car_choujiang_ziti13.png", x, y+90, 0,0, 255, false, null,scaleMul);
				break;
			case 6:
				Tools.drawImageScale(fb,"car_duobao_che1.png", x-5, y, 0,0, 255, false, null,1f*scaleMul);
				Tools.drawImageScale(fb,"car_choujiang_ziti8.png", x, y+90, 0,0, 255, false, null,scaleMul);
				break;
			case 7:
				Tools.drawImageScale(fb,"car_duobao_che3.png", x-5, y, 0,0, 255, false, null,1f*scaleMul);
				Tools.drawImageScale(fb,"car_choujiang_ziti16.png", x, y+90, 0,0, 255, false, null,scaleMul);
				break;
			case 8:
				Tools.drawImageScale(fb,"car_duobao_che7.png", x-5, y, 0,0, 255, false, null,1f*scaleMul);
				Tools.drawImageScale(fb,"car_choujiang_ziti17.png", x, y+90, 0,0, 255, false, null,scaleMul);
				break;
			case 9:
				Tools.drawImageScale(fb,"car_duobao_che6.png", x-5, y, 0,0, 255, false, null,1f*scaleMul);
				Tools.drawImageScale(fb,"car_choujiang_ziti9.png", x, y+90, 0,0, 255, false, null,scaleMul);
				break;
			case 10:
				Tools.drawImageScale(fb,"car_duobao_che4.png", x-5, y, 0,0, 255, false, null,1f*scaleMul);
				Tools.drawImageScale(fb,"car_choujiang_ziti14.png", x, y+90, 0,0, 255, false, null,scaleMul);
				break;
			}
			break;
		}
	}

	// ---- merged from Render_Game.13.java ----
	protected static int counterW = 0;
	protected static int counterX = 0;
	protected static boolean flagY = false;
	protected static boolean flagZ = false;
	protected static boolean flagA = false;
	protected static int indexD = 0;
	static boolean flagV = false;

	/** 绘制暂停界面 */
	public static void drawPauseInterface() {
		if (!isColsePauseUI) {
			if (pauseUIMoveY < 0) {
				pauseUIMoveY += uiMoveAdd;
			} else {
				pauseUIMoveY = 0;
			}
		}
		Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255,
				false, null);
		Tools.drawCutImage(fb, "car_guangquan.png", 285,
				35 + pauseUIMoveY, 0, 0, 255, false, null);
		apertureAni3 += 0.2f;
		if (apertureAni3 >= 2.9) {
			apertureAni3 = 0;
		}
		Tools.drawCutImage(fb, "game_finish_aperture_"
				+ ((int) apertureAni3 + 1) + ".png", 259, 10 + pauseUIMoveY,
				300, 300, 255, true, new RGBColor(241, 221, 100));
		Tools.drawCutImage(fb, "car_zanting_ziti.png", 320,
				120 + pauseUIMoveY, 0, 0, 255, false, null);
		Tools.drawCutImage(fb, "car_star_left.png", 322,
				126 + pauseUIMoveY, 0, 0, 255, false, null);
		Tools.drawCutImage(fb, "car_star_right.png", 332,
				148 + pauseUIMoveY, 0, 0, 255, false, null);
		Tools.drawCutImage(fb, "car_star_front.png", 366,
				155 + pauseUIMoveY, 0, 0, 255, false, null);
		Tools.drawCutImage(fb, "car_star_left.png", 449,
				152 + pauseUIMoveY, 0, 0, 255, false, null);
		Tools.drawCutImage(fb, "car_star_right.png", 499,
				134 + pauseUIMoveY, 0, 0, 255, false, null);
		Tools.drawCutImage(fb, "car_zanting_kuang.png", 0,
				167 + pauseUIMoveY, 0, 0, 255, false, null);
		if (pauseUIMoveY == 0) {
			FontTexture.drawFont(fb, "音乐", 160, 200, -1, 25);
			FontTexture.drawFont(fb, "音效", 430, 200, -1, 25);
			FontTexture.drawFont(fb, "震动", 160, 280, -1, 25);
			FontTexture.drawFont(fb, "控制", 430, 280, -1, 25);
		}

		if (Commons.musicOn) {
			Tools.drawCutImage(fb, "car_button_ON.png", music_x,
					music_y + pauseUIMoveY, 0, 0, 255, false, null);
		} else {
			Tools.drawCutImage(fb, "car_button_OFF.png", music_x,
					music_y + pauseUIMoveY, 0, 0, 255, false, null);
		}

		if (Commons.soundOn) {
			Tools.drawCutImage(fb, "car_button_ON.png", sound_x,
					sound_y + pauseUIMoveY, 0, 0, 255, false, null);
		} else {
			Tools.drawCutImage(fb, "car_button_OFF.png", sound_x,
					sound_y + pauseUIMoveY, 0, 0, 255, false, null);
		}

		if (Render_Menu.Is_ZhendongPre) {
			Tools.drawCutImage(fb, "car_button_ON.png", shake_x,
					shake_y + pauseUIMoveY, 0, 0, 255, false, null);
		} else {
			Tools.drawCutImage(fb, "car_button_OFF.png", shake_x,
					shake_y + pauseUIMoveY, 0, 0, 255, false, null);
		}

		if (Commons.Control_Mode == 0) {
			Tools.drawCutImage(fb, "car_button_chuping.png",
					control_x, control_y + pauseUIMoveY, 0, 0, 255, false, null);
		} else {
			Tools.drawCutImage(fb, "car_button_zhongli.png",
					control_x, control_y + pauseUIMoveY, 0, 0, 255, false, null);
		}

		if (isGoHall)
			Tools.drawCutImage(fb, "car_button_return_hall.png",
					go_hall_x, go_hall_y + pauseUIMoveY, 122, 53, 255, false,
					null);
		else
			Tools.drawCutImage(fb, "car_button_return_hall.png",
					go_hall_x, go_hall_y + pauseUIMoveY, 0, 0, 255, false,
					null);

		if (getGameMode() == MODE_PVE) {
			if (isRestart)
				Tools.drawCutImage(fb, "car_button_chongxin.png",
						restart_x, restart_y + pauseUIMoveY, 122, 53, 255,
						false, null);
			else
				Tools.drawCutImage(fb, "car_button_chongxin.png",
						restart_x, restart_y + pauseUIMoveY, 0, 0, 255, false,
						null);
		}
		if (isGoOn)
			Tools.drawCutImage(fb, "car_button_juxu.png", go_on_x,
					go_on_y + pauseUIMoveY, 122, 53, 255, false, null);
		else
			Tools.drawCutImage(fb, "car_button_juxu.png", go_on_x,
					go_on_y + pauseUIMoveY, 0, 0, 255, false, null);
	}

	public static void drawWinOrFailAni() {
		int yy = -20;
		if (player.carId == 2) {
			yy = 140;
		}

		if (getStates() == 3) {

			if (ringAniSpeed > 0.05) {
				if (ringAniScale < 1) {
					ringAniScale += ringAniSpeed;
					isTeaching = false;
				} else if (ringAniScale > 1) {
					if (!isTeaching) {
						ringAniSpeed *= aniDamping;
						isTeaching = true;
					}
					ringAniScale -= ringAniSpeed;
				}
				Tools.drawImageScale(fb, "shengli_yuan.png", 300, yy,
						0, 0, 255, false, null, ringAniScale);
			} else {
				Tools.drawCutImage(fb, "shengli_yuan.png", 300, yy,
						0, 0, 255, false, null);

				if (teachScaleB > 0.05) {
					if (teachOffsetB < 1) {
						teachOffsetB += teachScaleB;
						isTeaching = false;
					} else if (teachOffsetB > 1) {
						if (!isTeaching) {
							teachScaleB *= aniDamping;
							isTeaching = true;
						}
						teachOffsetB -= teachScaleB;
					}
					Tools.drawImageScale(fb, "shengli_ziti1.png",
							260, yy + 65, 0, 0, 255, false, null, teachOffsetB);
				} else {
					Tools.drawCutImage(fb, "shengli_ziti1.png", 260,
							yy + 65, 0, 0, 255, false, null);

					if (teachScaleC > 0.05) {
						if (teachOffsetC < 1) {
							teachOffsetC += teachScaleC;
							isTeaching = false;
						} else if (teachOffsetC > 1) {
							if (!isTeaching) {
								teachScaleC *= aniDamping;
								isTeaching = true;
							}
							teachOffsetC -= teachScaleC;
						}
						Tools.drawImageScale(fb, "shengli_ziti2.png",
								384, yy + 48, 0, 0, 255, false, null,
								teachOffsetC);
					} else {
						Tools.drawCutImage(fb, "shengli_ziti2.png",
								384, yy + 48, 0, 0, 255, false, null);
					}
				}
			}
		} else {
			if (ringAniSpeed > 0.05) {
				if (ringAniScale < 1) {
					ringAniScale += ringAniSpeed;
					isTeaching = false;
				} else if (ringAniScale > 1) {
					if (!isTeaching) {
						ringAniSpeed *= aniDamping;
						isTeaching = true;
					}
					ringAniScale -= ringAniSpeed;
				}
				Tools.drawImageScale(fb, "shibai_yuan.png", 300, 60,
						0, 0, 255, false, null, ringAniScale);
			} else {
				Tools.drawCutImage(fb, "shibai_yuan.png", 300, 60, 0,
						0, 255, false, null);

				if (teachScaleB > 0.05) {
					if (teachOffsetB < 1) {
						teachOffsetB += teachScaleB;
						isTeaching = false;
					} else if (teachOffsetB > 1) {
						if (!isTeaching) {
							teachScaleB *= aniDamping;
							isTeaching = true;
						}
						teachOffsetB -= teachScaleB;
					}
					Tools.drawImageScale(fb, "shibai_ziti1.png", 260,
							125, 0, 0, 255, false, null, teachOffsetB);
				} else {
					Tools.drawCutImage(fb, "shibai_ziti1.png", 260,
							125, 0, 0, 255, false, null);

					if (teachScaleC > 0.05) {
						if (teachOffsetC < 1) {
							teachOffsetC += teachScaleC;
							isTeaching = false;
						} else if (teachOffsetC > 1) {
							if (!isTeaching) {
								teachScaleC *= aniDamping;
								isTeaching = true;
							}
							teachOffsetC -= teachScaleC;
						}
						Tools.drawImageScale(fb, "shibai_ziti2.png",
								384, 108, 0, 0, 255, false, null, teachOffsetC);
					} else {
						Tools.drawCutImage(fb, "shibai_ziti2.png",
								384, 108, 0, 0, 255, false, null);
					}
				}
			}
		}
	}

	/** 绘制0.1元购买窗口 */
	public static void draw_0_1_YuanWindow() {
		Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255,
				false, null);
		Tools.drawCutImage(fb, "car_0.1yousheng_dikuang.png", 97, 49,
				0, 0, 255, false, null);

		Confirm_BtnOK_X = 394;
		Confirm_BtnOK_Y = 356;

		Confirm_BtnCancle_X = 629;
		Confirm_BtnCancle_Y = 102;

		if (Is_Confirmok_Pre) {
			Tools.drawImageScale(fb,
					"car_ercitanchuang_button_goumai1.png", Confirm_BtnOK_X,
					Confirm_BtnOK_Y, 0, 0, 255, false, null, 0.9f);
		} else {
			Tools.drawCutImage(fb,
					"car_ercitanchuang_button_goumai2.png", Confirm_BtnOK_X,
					Confirm_BtnOK_Y, 0, 0, 255, false, null);
		}

		Tools.drawCutImage(fb, "car_0.1yousheng_xiangou.png", 261,
				144, 0, 0, 255, false, null);

		if (Is_Confirmcancle_Pre) {
			Tools.drawCutImage(fb,
					"car_tongyongtanchuang_button_cha_press.png",
					Confirm_BtnCancle_X, Confirm_BtnCancle_Y, 0, 0, 255, false,
					null);
		} else {
			Tools.drawCutImage(fb,
					"car_tongyongtanchuang_button_cha_normal.png",
					Confirm_BtnCancle_X, Confirm_BtnCancle_Y, 0, 0, 255, false,
					null);
		}
	}

	protected static void showGameOverGift() {
		IsFirst29A = false;
		// 首次29a赠送
		if (CarClientManager.getInstance().getUserGuide(3)
				&& Render_Menu.trackInfo.getTrackId() < 10) {
			WritePoint.WritePoint_Server("4", WritePoint.st_gameover_29agift_fitst,
					"", "0");
			IsFirst29A = true;
			FailConfirm_Index = 1;
			Is_ShowFailConfirm = true;
		} else {
			int regi = Render_Menu.trackInfo.getRegistration();
			int mindex = GetMotoIndex(regi);
			int maxMoto = UserCarManager.getInstance().getMaxForeCar().getCarId();

			if (maxMoto < mindex) {
				if (regi == 1) {// 19赠送
					WritePoint.WritePoint_Server("4", WritePoint.st_gameover_19gift,
							"", "0");
					FailConfirm_Index = 0;
					Is_ShowFailConfirm = true;
				} else if (regi == 2) {// 29a赠送
					WritePoint.WritePoint_Server("4", WritePoint.st_gameover_29agift,
							"", "0");
					FailConfirm_Index = 1;
					Is_ShowFailConfirm = true;
				} else if (regi == 3) {// 29b赠送
					WritePoint.WritePoint_Server("4", WritePoint.st_gameover_29bgift,
							"", "0");
					FailConfirm_Index = 2;
					Is_ShowFailConfirm = true;
				}
			} else {
				WritePoint.WritePoint_Server("4", WritePoint.st_gameover_2gift,
						"", "0");
				FailConfirm_Index = 3;
				Is_ShowFailConfirm = true;
			}
		}
	}

	public static void exit() {
		states = 5;
		isViewPauseInterface = true;
	}

	protected static void resetAniState() {
		motoBhReward = null;
		Is_GoConfirmOver = false;
		counterV = 0;
		counterW = 0;
		counterX = 0;
		flagY = false;
		flagZ = false;
		flagA = false;
		indexD = 0;
		hudPosX = 79;
		hudPosY = 268;
		hudPosY2 = 268;
		hudStep = 8;
		sidaiAniScale = 0.0f;
		guangAniScale = 0.0f;
		xingAniScale = 0.0f;
		huizhangAniScale = 0.0f;
		guangAniScale2 = 0.5f;
		guangAniScale3 = 0.5f;
		apertureAni3 = 0.0f;
		sweatAniScale = 0.0f;
		for (int i = 0; i < isCompleteAni.length; i++) {
			isCompleteAni[i] = true;
		}
		isLargeGuangAni[0] = false;
		isLargeGuangAni[1] = true;
		ribbonAniScaleR = 0.0f;
		triangleAniScaleR = 0.0f;
		flagAniScaleR = 0.0f;
		txtAniScaleR = 0.0f;
		flagV = false;
		animDone = false;
		isEndAni = false;
		xingAniPlayer = new boolean[] { false, false, false, false, false };
		shakeViewTime = new int[] { 0, 0, 0, 0, 0 };
		xingAniDecrease = new float[] { 10, 10, 10, 10, 10 };
		xingAniZoom = new float[] { 0.1f, 0.1f, 0.1f, 0.1f, 0.1f };
		awardAddY = new int[] { -50, -50, -50, -50 };

		lotteryState = 0;
		cardScales = new float[] { 1, 1, 1, 1, 1, 1, 1, 1, 1, 1 };
		claimEffectScales = new float[] { 8, 8, 8, 8, 8, 8, 8, 8, 8, 8 };
	}

	/** 结束触屏转向 */
	public static void finishTouchTurn() {
		touchturn = false;
		turnAngle = 0;
		targetAngle = 0;
		Render_Game.driftCnt = 0;
		turnFlag = 0;
		isDrift = false;
	}

	/** 添加时间道具 */
	protected static void spawnTimedProps() {
		for (int i = 0; i < gameJishi.addTime_1; i++) {
			int point = Function.getRanNum(50, sdInfo_2.getSdPoint().length - 50);
			propmanage
					.creatpropTime(
							point,
							1,
							9,
							M_object3D_Factory
									.GetIntance().getItem()[8]);
		}
	}

	/**获取游戏模式*/
	public static int getGameMode() {
		return gameMode;
	}

	/**获取游戏类型*/
	public static int getGameType() {
		return gameType;
	}

	/**获取天梯赛信息*/
	public static Gallanter getLadderchallenge() {
		return ladderchallenge;
	}

	/** 获取游戏状态 */
	public static int getStates() {
		return states;
	}

	protected static void toggleMusic() {
		Commons.musicOn = !Commons.musicOn;

		InfosTool.setValue("musicOn", Commons.musicOn);
		if (!Commons.musicOn) {
			MyMusic.pause();
		} else {
			MyMusic.start();
		}
	}

	// ---- merged from Render_Game.14.java ----
//游戏渲染类
    int elapsedSeconds = 0;
    private boolean hasPendingExit = false;
    
    /**
     * Draws every tutorial overlay for the current frame. The slide-out steps run first, so a
     * panel that has finished leaving can change Teach_State and states before the switch below
     * picks the next panel.
     */
    private void drawTutorialOverlay(){
        //模式教程开始
		if(teachMoveSign0 == -1){
			// A panel with its sign at -1 is leaving. It moves up by uiMoveAdd each frame until it
			// passes -480, fully off the 480-high screen. After that it sets the next tutorial
			// state and resets its offset and sign, so the same panel can slide in again later.
			if(teachMoveY0 > -480){
				teachMoveY0 -= Render_Game.uiMoveAdd;
			}else{
				// Closing the mode panel puts the game back into states 1 and moves the tutorial
				// on to 21.
				Render_Game.states = 1;
				Render_Menu.Teach_State = 21;
				teachMoveY0 = -480;
				teachMoveSign0 = 0;
			}
		}
		
    	//阻挡教程开始
		if(teachMoveSign2 == -1){
			if(teachMoveY2 > -480){
				teachMoveY2 -= Render_Game.uiMoveAdd;
			}else{
				Render_Menu.Teach_State = 23;
				teachMoveY2 = -480;
				teachMoveSign2 = 0;
			}
		}

		//喷气使用教程开始
		if(teachMoveSign4 == -1){
			if(teachMoveY4 > -480){
				teachMoveY4 -= Render_Game.uiMoveAdd;
			}else{
				Render_Game.states = 1;
				MyMusic.Play_soundeffect(AddMusic.SOUND_BOOST);
				// The boost tutorial ends by really using a boost item on the player, with its
				// sound. The speed animation flag is then turned on for the demo.
				player.useItem(player.getBoostItem(), player.getAtBoost());
				speedAniState=true;
				Render_Menu.Teach_State = 25;
				teachMoveY4 = -480;
				teachMoveSign4 = 0;
			}
		}

		//持续发射导弹教程开始
		if(teachMoveSign6 == -1){
			if(teachMoveY6 > -480){
				teachMoveY6 -= Render_Game.uiMoveAdd;
			}else{
				Render_Game.states = 1;
				// Sets the missile cooldown to one second past gameTime, so the missile step does
				// not fire the moment the panel closes.
				missileCooldownEnd = gameTime+1000L;
				player.GetMotoMan().setAniSpeed(0.0f);
				player.setAniStep_Man(12);//人物立即站立的动画
				Render_Menu.Teach_State = 27;
				teachMoveY6 = -480;
				teachMoveSign6 = 0;
			}
		}
		if (Commons.techMode == 0) {
			switch (Render_Menu.Teach_State) {
				case 20:
					//操作模式说明
					Render_Game.states = 5;
					// Slide-in. The panel comes down uiMoveAdd pixels per frame and is clamped at
					// 0. With the defaults, -480 reaches 0 in 16 frames (480 / 30). The clamp
					// matters because a step size that does not divide 480 would otherwise
					// overshoot, and the text below only shows once the offset is exactly 0.
					if (teachMoveSign0 != -1) {
						if (teachMoveY0 < 0) {
							teachMoveY0 += Render_Game.uiMoveAdd;

						} else {
							teachMoveY0 = 0;
						}
					}

					// animOffset swings between about 0 and 10 in steps of 0.3 and is passed as
					// the alpha of the hint image, so the hint pulses. hasPendingExit here only
					// marks the direction of the swing. animOffset and hasPendingExit are shared
					// by cases 20, 24 and 26, so one tutorial step starts its pulse where the last
					// one stopped.
					if (!hasPendingExit) {
						animOffset += 0.3f; 
						if (animOffset > 10) {
							hasPendingExit = true; // 进入下一阶段（反向动画）
						}
					} else {
						animOffset -= 0.3f; 
						if (animOffset < 0) {
							hasPendingExit = false; // 重置退出标志位
						}
					}

					// These fields are static and used by other dialogs, so this case overwrites
					// them every frame with the layout of the mode panel. The other users must set
					// their own values again.
					confirm_BackX = 100;	//九宫格确认框的坐标
					confirm_BackY = 40;	//确认框的整体Y坐标
					Distance_confirm_Y = 285;
					Distance_confirm_X = 590;
					
					Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 8, false, null);
                     Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png", (int)confirm_BackX,
                             (int) (confirm_BackY + teachMoveY0), Distance_confirm_X, 51, 255, false, null);
                     Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang1.jpg", (int)confirm_BackX,
                             (int) (confirm_BackY + 51 + teachMoveY0), Distance_confirm_X, Distance_confirm_Y, 255,
                             false, null);
                     Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_down.png", (int)confirm_BackX,
                             (int) ((confirm_BackY + 51 + Distance_confirm_Y + teachMoveY0)), Distance_confirm_X, 51, 255,
                             false, null);
					
					Tools.drawCutImage(fb, "car_jiaoxue_chucitiyan_kuang.jpg",	118, (int)teachMoveY0 + 99, 557, 265, 255, false, null);
	                Tools.drawCutImage(fb, "car_jiaoxue_tishikuang1.png", 120, (int)teachMoveY0 + 100, 0, 0, 255, false, null);
                    Tools.drawCutImage(fb, "car_jiaoxue_tishikuang2.png", 152, (int)teachMoveY0 + 251, 0, 0, 255, false, null);
	                // Text is drawn only when the panel is fully in place, because drawFont here
	                // takes fixed coordinates and does not follow teachMoveY0.
	                if(teachMoveY0 == 0){
                    FontTexture.drawFont(fb, "点击屏幕下方的左右键来驾驶赛车", 240 - 70, 172);
                    FontTexture.drawFont(fb, "您也可以在界面上方", 280 - 80, 262);
                    FontTexture.drawFont(fb, "调整操作方式", 280 - 80, 300);
                	}
                     Tools.drawCutImage(fb, "car_jiaoxue_meinv1.png", 450, (int)teachMoveY0 + 103, 0, 0, 255, false, null);

					// 确认按钮绘制 
					Confirm_BtnOK_X = 342;
					// The box is 51 (top edge) + Distance_confirm_Y + 51 (bottom edge) high. With
					// 40 + 285 + 51 + 5 = 381, the OK button sits 5 px under the middle part, at
					// the top of the bottom edge. The same offset must be added when hit-testing
					// it.
					Confirm_BtnOK_Y = confirm_BackY + Distance_confirm_Y + 51 + 5;//位于九宫格下边框的下方

					// The cancel position is worked out and stored here, but this case does not
					// draw a cancel image.
					Confirm_BtnCancle_X = confirm_BackX + Distance_confirm_X - 30;//取消按钮位于九宫格的右侧
					Confirm_BtnCancle_Y = confirm_BackY + 5;

					// 根据触摸状态设置缩放比例
					if (Is_Confirmok_Pre) {
						Tools.drawImageScale(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, (int)Confirm_BtnOK_Y + (int)teachMoveY0, 0, 0, 255, false, null,0.9f);
	                    } else {
	                     Tools.drawCutImage(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, (int)Confirm_BtnOK_Y + (int)teachMoveY0, 0, 0, 255, false, null);
	                    }
		            if(Commons.Control_Mode==0) {
		            	Tools.drawCutImage(fb, "car_bisai_button_chuping.png", Controlmode_x, (int)Controlmode_y + (int)teachMoveY0, 0, 0, 255, false, null);
		            	}else {
		            	Tools.drawCutImage(fb, "car_libao_jinbi.png", Controlmode_x, (int)Controlmode_y + (int)teachMoveY0, 0, 0, 255, false, null);
		            }
		            Tools.drawCutImage1(fb, "car_jiaoxue_zantingtishi.png", 670, (int)teachMoveY0+30, 0, 0, (int)animOffset, false, null);

	                break;
	                
					
					
	            //阻挡教学	
				case 22:
					if(teachMoveSign2 != -1){ 
						if(teachMoveY2 < 0){
							teachMoveY2 += Render_Game.uiMoveAdd;
						}else{
							teachMoveY2 = 0; 
						}
					}
					Tools.drawCutImage(fb, "car_jiaoxue_fudongkuang.png", 212, (int)teachMoveY2 + 65, 426, 92, 255, false, null);
					Tools.drawCutImage(fb, "car_jiaoxue_meinv2.png", 476, (int)teachMoveY2 + 17, 131,138, 255, false, null);
					if(teachMoveY2 == 0){
						FontTexture.drawFont(fb, "侧面贴近对手", 231, 69, 0xffffff00, 20.0f);
						FontTexture.drawFont(fb, "将自动攻击", 231, 112);
					}
					break;
					
				case 24:
					//喷气教学图片教学	
					if(teachMoveSign4 != -1){
						if(teachMoveY4 < 0){
							teachMoveY4 += Render_Game.uiMoveAdd;
						}else{
							teachMoveY4 = 0;
						}
					}
					// This counter drops by one on every frame the boost or missile panel is
					// drawn.
					teachTwo3Count --;
					if (!hasPendingExit) {
						animOffset += 0.5f; 
						if (animOffset > 10) {
							hasPendingExit = true; // 进入下一阶段（反向动画）
						}
					} else {
						animOffset -= 0.5f; 
						if (animOffset < 0) {
							hasPendingExit = false; // 重置退出标志位
						}
					} 
					Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
					Tools.drawCutImage(fb, "car_jiaoxue_fudongkuang.png", 212, (int)teachMoveY4 + 65, 426, 92, 255, false, null);
					Tools.drawCutImage(fb, "car_jiaoxue_ziti_2.png", 231, (int)teachMoveY4 + 52, 120, 40, 255, false, null);
					Tools.drawCutImage(fb, "car_jiaoxue_meinv2.png", 476, (int)teachMoveY4 + 17, 131,138, 255, false, null);
					if(teachMoveY4 == 0){
						FontTexture.drawFont(fb, "点击按钮，", 231, 100);
						FontTexture.drawFont(fb, "短时间大幅度提升车速", 231, 120);
					}
					Tools.drawCutImage(fb, "car_daoju_yuan2.png",	chongci_x - 25, chongci_y - 40, 0, 0, 255, false, null);
					Tools.drawCutImage(fb, "car_daoju_chongci.png",	chongci_x, chongci_y, 0, 0, 255, false, null);
					Tools.drawCutImage(fb, "car_daoju_kuang.png",	chongci_x + 47, chongci_y + 55, 0, 0, 255, false, null);

					// The counter image is moved left by 5 px for each extra digit (58, 53, 48) so
					// the number stays in the frame. Negative counts also take the first branch.
					if (item_boost_num < 10) {
						Tools.drawCutImgNum(fb, "" + item_boost_num,	// 喷气道具个数
								chongci_x + 58, chongci_y + 54, 0, 0, "car_tongyong_shuzi_", 10, 0.5f);
	                } else if (item_boost_num >= 10 && item_boost_num < 100) {
	                	Tools.drawCutImgNum(fb, "" + item_boost_num,	// 喷气道具个数
	                    chongci_x + 53, chongci_y + 54, 0, 0, "car_tongyong_shuzi_", 10, 0.5f);
	                } else if (item_boost_num >= 100) {
	                	Tools.drawCutImgNum(fb, "" + item_boost_num,	// 喷气道具个数
	                    chongci_x + 48, chongci_y + 54, 0, 0, "car_tongyong_shuzi_", 10, 0.5f);
	                }
	                Tools.drawCutImage1(fb, "car_jiaoxue_tishi_3.png", 22, 364, 0, 0, (int)animOffset, false, null);

					break;
				case 26:
					//导弹教学图片教学	
					if(teachMoveSign6 != -1){
						if(teachMoveY6 < 0){
							teachMoveY6 += Render_Game.uiMoveAdd;
						}else{
							teachMoveY6 = 0;
						}
					}
					teachTwo3Count --;
					if (!hasPendingExit) {
						animOffset += 0.5f; 
						if (animOffset > 10) {
							hasPendingExit = true; // 进入下一阶段（反向动画）
						}
					} else {
						animOffset -= 0.5f; 
						if (animOffset < 0) {
							hasPendingExit = false; // 重置退出标志位
						}
					}
					Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
					Tools.drawCutImage(fb, "car_jiaoxue_fudongkuang.png", 212, (int)teachMoveY6 + 65, 426, 92, 255, false, null);
					Tools.drawCutImage(fb, "car_jiaoxue_ziti_2.png", 231, (int)teachMoveY6 + 52, 120, 40, 255, false, null);
					Tools.drawCutImage(fb, "car_jiaoxue_meinv2.png", 476, (int)teachMoveY6 + 17, 131,138, 255, false, null);
					if(teachMoveY6 == 0){
						FontTexture.drawFont(fb, "点击按钮，", 231, 100);
						FontTexture.drawFont(fb, "发射火箭弹！", 231, 120);
					}
					Tools.drawCutImage(fb, "car_daoju_yuan1.png",	daodan_x - 25, daodan_y - 40, 0, 0, 255, false, null);
					Tools.drawCutImage(fb, "car_daoju_paodan.png",	daodan_x, daodan_y, 0, 0, 255, false, null);
					Tools.drawCutImage(fb, "car_daoju_kuang.png",	daodan_x + 47, daodan_y + 55, 0, 0, 255, false, null);

					if (item_guard_num < 10) {
						Tools.drawCutImgNum(fb, "" + item_guard_num,	// 导弹道具个数
								daodan_x + 58, daodan_y + 54, 0, 0, "car_tongyong_shuzi_", 10, 0.5f);
	                } else if (item_guard_num >= 10 && item_guard_num < 100) {
	                	Tools.drawCutImgNum(fb, "" + item_guard_num,	// 导弹道具个数
	                    daodan_x + 53, daodan_y + 54, 0, 0, "car_tongyong_shuzi_", 10, 0.5f);
	                } else if (item_guard_num >= 100) {
	                	Tools.drawCutImgNum(fb, "" + item_guard_num,	// 导弹道具个数
	                    daodan_x + 48, daodan_y + 54, 0, 0, "car_tongyong_shuzi_", 10, 0.5f);
	                }
	                Tools.drawCutImage1(fb, "car_jiaoxue_tishi_2.png", 658, 155, 0, 0, (int)animOffset, false, null);


					break;
			}
		}else if(Commons.techMode == 1){

			//排位赛教学使用动画
			if(getStates() == 2||getStates()==3){
			}else{
				// In ranked tutorial mode, countdownSeconds is used as a step id, not as seconds.
				// In step 34, addTime counts 99 frames. The banner drops from -20 to about 4
				// (addTime/4 - 20) and the label slides from x 800 to about 602 (800 - addTime*2).
				// After that the step moves to 35, where both are drawn at their end places.
				// addTime is never reset here.
				if(countdownSeconds==34){
					if(++addTime<100){
					Tools.drawImage(fb, "liliang", 80, addTime/4-20, 0, 0, 255, false, null);
					Tools.drawImage(fb, "zhilixing_ye", 800-addTime*2, 150, 200, 42, 255, false, null);
					}else{
						countdownSeconds=35;
					}
				}else if(countdownSeconds>34){
					Tools.drawImage(fb, "liliang", 80, 5, 0, 0, 255, false, null);
					Tools.drawImage(fb, "zhilixing_ye", 600, 150, 200, 42, 255, false, null);
				}
				// The "5" counter stays on screen from step 318 on.
				if(countdownSeconds>=318){
				Tools.drawImgNum(fb,"5", 800-45, 320, "game_quan_num", 12);}
			}
			switch(countdownSeconds){
			case 32:
				Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
				Tools.drawImage(fb, "duihua_bg", 125, 160, 0, 0, 255, false, null);
				Tools.drawImage(fb, "duihua_jixu", 415, 300, 0, 0, 255, false, null);
				break;
			case 33:
				Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
				Tools.drawImage(fb, "xiangkeback", 140, 70, 0, 0, 255, false, null);
				break;
			case 36:
				// Steps 36 and 37 wait a while after nitroStartTime before showing the dialog and
				// setting states 5. Step 36 uses whole seconds, so it needs at least 2 s because
				// of the integer division and the > 1 test. Step 37 waits more than 500 ms.
				elapsedSeconds = (int) ((System.currentTimeMillis() - nitroStartTime) / 1000L);
				if(elapsedSeconds>1){//切换到游戏教学状态
					setStates(5);
					Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
					Tools.drawImage(fb, "duihua_bg", 125, 160, 0, 0, 255, false, null);
					Tools.drawImage(fb, "duihua_jixu", 415, 300, 0, 0, 255, false, null);
				}
				break;
			case 37:
                long interval = System.currentTimeMillis() - nitroStartTime; // 计算时间间隔
                if(interval>500L){//切换到游戏教学状态
					setStates(5);
					Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
					Tools.drawImage(fb, "duihua_bg", 125, 160, 0, 0, 255, false, null);
					Tools.drawImage(fb, "jianying", 50, 60, 0, 0, 255, false, null);
					Tools.drawImage(fb, "duihua_jixu", 415, 300, 0, 0, 255, false, null);
				}	
				break;
			case 38:
				Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
				Tools.drawImage(fb, "shandainyujing_bg", 100, 100, 0, 0, 255, false, null);
				// Taking the clock modulo 1000 and checking > 500 makes the image blink: shown for
				// half of every second.
				if(System.currentTimeMillis()%1000 > 500){
					Tools.drawImage(fb, "tsh_shandianyujing", 250, 350, 0, 0, 255, false, null);
				}
				break;
			case 39:
				Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
				Tools.drawImage(fb, "tsh_shandianyujing", 250, 350, 0, 0, 255, false, null);
				
				if(System.currentTimeMillis()%1000 > 500){
					Tools.drawImage(fb, "jineng_fanhudun", 15, 170, 0, 0, 255, false, null);
				}
				break;
			case 315:
				Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
				Tools.drawImage(fb, "duihua_bg", 125, 160, 0, 0, 255, false, null);
				Tools.drawImage(fb, "jianying", 50, 60, 0, 0, 255, false, null);
				Tools.drawImage(fb, "duihua_jixu", 415, 300, 0, 0, 255, false, null);
				break;
			case 316:
				Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
				Tools.drawImage(fb, "duihua_bg", 50, 197, 0, 0, 255, false, null);
				Tools.drawImage(fb, "jineng_chongci", 700, 280, 0, 0, 255, false, null);
				break;
			case 317:
				Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
				Tools.drawImage(fb, "duihua_bg", 50, 197, 0, 0, 255, false, null);
				Tools.drawImage(fb, "jineng_chongci", 700, 280, 0, 0, 255, false, null);
				Tools.drawImgNum(fb,"5", 800-45, 320, "game_quan_num", 12);
			break;
			}
		}
		

    	//软教学引导界面
		if(Render_Menu.Is_SoftTeach){
			// This inner check repeats the outer one and is always true inside it.
			if(Render_Menu.Is_SoftTeach){
				switch(Render_Menu.SoftTeach_State){
					case 6:
					//对话界面1
					Tools.drawImage(fb, "duihua_bg", 122, 195, 0, 0, 255, false, null);
					Tools.drawImage(fb, "duihua_jixu", 412, 335, 0, 0, 255, false, null);
					break;

					case 8:
					//对话界面2
					Tools.drawImage(fb, "duihua_bg", 122, 195, 0, 0, 255, false, null);
					Tools.drawImage(fb, "duihua_jixu", 412, 335, 0, 0, 255, false, null);
					break;

					case 10:
					//技能介绍界面1
					Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
					
					Tools.drawImage(fb, "duihua_bg", 185, 160, 0, 0, 255, false, null);
					Tools.drawImage(fb, "duihua_jixu", 475, 300, 0, 0, 255, false, null);

					//具体游戏技能处
					Tools.drawImage(fb, "jineng_kuang_red0",6, 262, 0, 0, 255, false, null);//技能闪电
					Tools.drawImage(fb, "jineng_kuang_red", 6, 262, 0, 0, 255, false, null);//技能闪电
					Tools.drawImage(fb,"jineng_shandian", 22, 280, 0, 0, 255, false, null);

					Tools.drawImage(fb, "zuanshi_duihuan",  28, 317, 20, 20, 255, false, null);	// 价格标志
					// The price shown is that of the props entry with id 1.
					Tools.drawImgNum(fb, "" + PropsManager.getInstance().getPropsById(1).getPrice(), 	// 道具1的价格
							48, 316, "game_quan_num", 12);
															
					Tools.drawImage(fb, "jineng_kuang0", 691, 272, 0, 0, 255, false, null);
					Tools.drawImage(fb, "jineng_kuang_g1", 691, 272, 0, 0, 255, false, null);
					Tools.drawImage(fb,"jineng_chongci", 700, 280, 0, 0, 255, false, null);
					Tools.drawImgNum(fb, "" + item_boost_num, 740,		// 喷气数量
							328, "game_quan_num", 12);

					//游戏技能介绍处完
					break;

					case 11:
					//技能介绍界面2
					Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
					
					Tools.drawImage(fb, "duihua_bg", 185, 160, 0, 0, 255, false, null);
					Tools.drawImage(fb, "duihua_jixu", 475, 300, 0, 0, 255, false, null);

					//具体游戏技能处   防护墙处
					Tools.drawImage(fb, "jineng_kuang_g2",  6, 162, 0, 0, 255, false, null);	// 防护墙背景
					Tools.drawImage(fb, "jineng_kuang_g22",  6, 162, 0, 0, 255, false, null);// 防护墙背景

					Tools.drawImage(fb, "jineng_fanhudun",  15, 170, 0, 0, 255, false, null);
					//游戏技能介绍处完
					break;

					case 17:
					Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
					
					Tools.drawImage(fb, "duihua_bg", 185, 160, 0, 0, 255, false, null);
					Tools.drawImage(fb, "duihua_jixu", 475, 300, 0, 0, 255, false, null);
					break;

					case 18:
					//PVP界面部分说明
					Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
					
				 	Tools.drawImgNum(fb, "" + (MyJson.getInstance().GetUser().getCompetitiveForce()),
		                    50, 171, "show2_num", 10);

					Tools.drawImage(fb, "jiasu_back_text", 582, 35, 192, 52, 255, false, null);
					Tools.drawImage(fb, "pvp_yindao_back", 235, 20, 256, 53, 255, false, null);
					Tools.drawImage(fb, "pvp_yindao_back", 530, 140, 256, 30, 255, false, null);
					Tools.drawImage(fb, "pvp_yindao_back", 130, 210, 256, 80, 255, false, null);
					break;

					case 19:
					//竞技力教学第一个页面
					Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
					Tools.drawImage(fb, "duihua_bg", 215, 190, 0, 0, 255, false, null);
					Tools.drawImage(fb, "duihua_jixu", 505, 330, 0, 0, 255, false, null);
					// The PVP animation offset is reset on these pages so the fight layer starts
					// from its base position.
					PVP.ftimeT = 0;
					break;

					case 20:
					//竞技力教学第二个页面
					Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
					Tools.drawImage(fb, "duihua_bg", 185, 190, 0, 0, 255, false, null);
					Tools.drawImage(fb, "duihua_jixu", 475, 330, 0, 0, 255, false, null);
					PVP.ftimeT = 0;
					// PVP战斗层
					Tools.drawImage(fb, "pvp_fy_bg0", 300, 179, 0, 0, 255, false, null);
					Tools.drawImage(fb, "pvp_fy_bg1", 372, 179, 0, 0, 255, false, null);
					Tools.drawImage(fb, "pvp_fy_bg2", 290 + ftimeT, 172, 0,
							0, 255, false, null);
					break;

					case 21:
					//防护墙使用教学，带手势提示
					Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
					Tools.drawImage(fb, "duihua_bg", 110, 227, 0, 0, 255, false, null);

					Tools.drawImage(fb, "jineng_kuang_g2",  6, 272, 0, 0, 255, false, null);	// 防护墙背景
					if (System.currentTimeMillis() % 1000 > 500) {
						Tools.drawImage(fb, "jineng_kuang_g22",  6, 272, 0, 0, 255, false, null);// 防护墙背景
					}
					Tools.drawImage(fb, "jineng_kuang9",  6, 272, 0, 0, 255, false, null);// 防护墙背景
					Tools.drawImage(fb, "jineng_fanhudun",  15, 280, 0, 0, 255, false, null);	// 防护墙   
					// The gesture is placed at the centre of the shield icon, less 15 px to centre
					// the hand image. The frame cycles shoushi_0..2 every 200 ms. It relies on the
					// texture "jineng_fanhudun" already being loaded in Tools.tm.
					Texture sjTex_yindao = Tools.tm.getTexture("jineng_fanhudun");
					Tools.drawImage(fb, "shoushi_" +((System.currentTimeMillis()/200)%3),  15+sjTex_yindao.getWidth()/2-15, 280+sjTex_yindao.getHeight()/2-15, 0, 0, 255, false, null);	// 手势
					// PVP战斗层
					Tools.drawImage(fb, "pvp_fy_bg0", 300, 179, 0, 0, 255, false, null);
					Tools.drawImage(fb, "pvp_fy_bg1", 372, 179, 0, 0, 255, false, null);
					Tools.drawImage(fb, "pvp_fy_bg2", 290 + ftimeT, 172, 0,
							0, 255, false, null);
					break;


					case 22:
					Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
					
					Tools.drawImage(fb, "duihua_bg", 185, 160, 0, 0, 255, false, null);
					Tools.drawImage(fb, "duihua_jixu", 475, 300, 0, 0, 255, false, null);
					break;

					case 23:
					Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
					
					Tools.drawImage(fb, "duihua_bg", 185, 160, 0, 0, 255, false, null);
					Tools.drawImage(fb, "duihua_jixu", 475, 300, 0, 0, 255, false, null);
					break;

					case 25:
					Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
					
					Tools.drawImage(fb, "duihua_bg", 185, 160, 0, 0, 255, false, null);
					Tools.drawImage(fb, "duihua_jixu", 475, 300, 0, 0, 255, false, null);
					break;

					case 28:
					Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
					
					Tools.drawImage(fb, "duihua_bg", 185, 160, 0, 0, 255, false, null);
					Tools.drawImage(fb, "duihua_jixu", 475, 300, 0, 0, 255, false, null);

					Tools.drawImage(fb, "jineng_kuang_g2",  691, 272, 0, 0, 255, false, null);
					if (System.currentTimeMillis() % 1000 > 500) {
						Tools.drawImage(fb, "jineng_kuang_g22",  691, 272, 0, 0, 255, false, null);
					}
					Tools.drawImage(fb, "jineng_kuang9",  691, 272, 0, 0, 255, false, null);
					Tools.drawImage(fb,"jineng_chongci", 700, 280, 0, 0, 255, false, null);
					// The speed label image is picked as speedLv/3 + 1. For example, level 7 gives
					// game_speed_3. The ten bars after it are lit (biao_2) for each index below
					// speedLv, 18 px apart from x 315.
					Tools.drawImage(fb, "game_speed_"+((player.getSpeedLv()/3)+1), 250, 410, 0, 0, 255, false, null);	// 速度
					for(int s=0; s<10; s++){
						String speedStr = ""+"game_speed_biao_";
						if(player.getSpeedLv()>s){
							speedStr += "2";
						}else{
							speedStr += "1";
						}
						Tools.drawImage(fb, speedStr, 315+s*18, 420, 0, 0, 255, false, null);	// 速度
					}
					break;

					case 29:
					Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
					
					Tools.drawImage(fb, "duihua_bg", 185, 160, 0, 0, 255, false, null);
					Tools.drawImage(fb, "duihua_jixu", 475, 300, 0, 0, 255, false, null);

					Tools.drawImage(fb, "jineng_kuang_g2",  691, 272, 0, 0, 255, false, null);
					if (System.currentTimeMillis() % 1000 > 500) {
						Tools.drawImage(fb, "jineng_kuang_g22",  691, 272, 0, 0, 255, false, null);
					}
					Tools.drawImage(fb, "jineng_kuang9",  691, 272, 0, 0, 255, false, null);
					Tools.drawImage(fb, "jineng_chongci", 700, 280, 0, 0, 255, false, null);
					Tools.drawImage(fb, "game_speed_"+((player.getSpeedLv()/3)+1), 250, 410, 0, 0, 255, false, null);	// 速度
					for(int s=0; s<10; s++){
						String speedStr = ""+"game_speed_biao_";
						if(player.getSpeedLv()>s){
							speedStr += "2";
						}else{
							speedStr += "1";
						}
						Tools.drawImage(fb, speedStr, 315+s*18, 420, 0, 0, 255, false, null);	// 速度
					}
					break;
				}
			}
		}

    }

	// ---- merged from Render_Game.15.java ----

	int maxSpeedA = 300;
	int minSpeedA = 55;
	int maxSpeedB = 800;
		
	int minSpeedB = 170;
	float accelRate = 0;
	int bombTextIndex = 1;
	int boostLevelB = 1;
	int boostLevelC = 1;
	int beitiaoxinTextIndex = 1;
	int boostLevelE = 1;
	int boostLevelF = 1;

	boolean isCrashed = false;
	boolean isSpinning = false;

	boolean isVisibleA = true;
	int countA = 0;

	private void drawOverlays(){
		// The reward banner shows while boostEndTime is at or after gameTime; maxSpeedA and
		// minSpeedA are used here as the banner's x and y, and the reward image sits 96 right and
		// 40 down from it.
		if ( boostEndTime >= gameTime ){
			Tools.drawCutImage(fb, lastPicName, maxSpeedA, minSpeedA, 0,0,255, false, null);
			if ( getGameMode() == MODE_PVE )
			{
				switch ( Render_Menu.Index_StageType )
				{
				case 0 :
				case 1 :
					if ( lastPicName.equals("hudong_wanmeijizhong.png") )
						Tools.drawCutImage(fb, "hudong_jinbi_300.png", maxSpeedA+96,minSpeedA+40, 0,0,255, false, null);
					else if ( lastPicName.equals("hudong_Knock-Out.png") )
						Tools.drawCutImage(fb, "hudong_jinbi_20.png", maxSpeedA+96,minSpeedA+40, 0,0,255, false, null);
					else if ( lastPicName.equals("hudong_jisuchongci.png") )
						Tools.drawCutImage(fb, "hudong_jinbi_300.png", maxSpeedA+96,minSpeedA+40, 0,0,255, false, null);
					else if ( lastPicName.equals("hudong_wanmeijiashi.png") )
						Tools.drawCutImage(fb, "hudong_jinbi_50.png", maxSpeedA+96,minSpeedA+40, 0,0,255, false, null);
					break;

				case 2 :
					if ( lastPicName.equals("hudong_wanmeijizhong.png") )
						Tools.drawCutImage(fb, "hudong_lingjian_1.png", maxSpeedA+96,minSpeedA+40, 0,0,255, false, null);
					else if ( lastPicName.equals("hudong_Knock-Out.png") )
						Tools.drawCutImage(fb, "hudong_jinbi_200.png", maxSpeedA+96,minSpeedA+40, 0,0,255, false, null);
					else if ( lastPicName.equals("hudong_jisuchongci.png") )
						Tools.drawCutImage(fb, "hudong_jinbi_2000.png", maxSpeedA+96,minSpeedA+40, 0,0,255, false, null);
					break;
				}
			}else if ( getGameType() == 3 ) {
				if ( lastPicName.equals("hudong_wanmeijizhong.png") )
					Tools.drawCutImage(fb, "hudong_score_150.png", maxSpeedA+96,minSpeedA+40, 0,0,255, false, null);
				else if ( lastPicName.equals("hudong_Knock-Out.png") )
					Tools.drawCutImage(fb, "hudong_score_100.png", maxSpeedA+96,minSpeedA+40, 0,0,255, false, null);
				else if ( lastPicName.equals("hudong_jisuchongci.png") )
					Tools.drawCutImage(fb, "hudong_score_100.png", maxSpeedA+96,minSpeedA+40, 0,0,255, false, null);
				else if ( lastPicName.equals("hudong_wanmeijiashi.png") )
					Tools.drawCutImage(fb, "hudong_score_200.png", maxSpeedA+96,minSpeedA+40, 0,0,255, false, null);
			}
		}
		
		// Dialog slide-in phase: while talkAboutPicT has not passed, the avatar moves left 6 per
		// frame from 800 down to 710, and the bubble grows once the avatar is left of 760.
		if ( talkAboutPicT >= gameTime )
		{
			// Types 3, 4 and 5 only apply when getGameType() is 0; any other type or game type
			// draws nothing in either phase.
			if ( talkAboutType==6 || talkAboutType==1 || talkAboutType==2 || 
					(talkAboutType==3&&getGameType()==0) || 
					(talkAboutType==4&&getGameType()==0) ||
					(talkAboutType==5&&getGameType()==0)){
				
				if ( maxSpeedB > 710 )
					maxSpeedB-=6;
				else
					maxSpeedB = 710;
				if (talkAboutType==6){
					Tools.drawCutImage(fb, "hudong_touxiang_1.png", maxSpeedB,minSpeedB, 0,0,255, false, null);
				}else{
					Tools.drawCutImage(fb, "hudongi_touxiang_2.png", maxSpeedB,minSpeedB, 0,0,255, false, null);
				}
				if ( maxSpeedB < 760 ){
					if ( accelRate < 1 )
						accelRate+=0.08f;
					else
						accelRate = 1;
					// The bubble is 186 by 42 at full scale and is anchored at its bottom-right
					// corner, so it grows up and left; at accelRate 0.5 it is 93 by 21.
					Tools.drawCutImage(fb, "hudong_duihua_kuang.png", (maxSpeedB-180)+186-(int)(186f*accelRate),(minSpeedB-20)+42-(int)(42f*accelRate), (int)(186f*accelRate),(int)(42f*accelRate), 255, false, null);

				}
				
				// Text appears only at exact full scale; the grow branch clamps accelRate to
				// exactly 1, so the exact float comparison can succeed.
				if ( accelRate == 1 )
				{
						if (talkAboutType==1){
							Tools.drawCutImage(fb, "ziti_daodanjizhong_" + bombTextIndex + ".png", (maxSpeedB-180)+5,(minSpeedB-20)+10, 0,0,255, false, null);
						}else if(talkAboutType==2){
							Tools.drawCutImage(fb, "ziti_tiren_" + boostLevelB + ".png", (maxSpeedB-180)+5,(minSpeedB-20)+10, 0,0,255, false, null);
						}else if(talkAboutType==3&&getGameType()==0){
							Tools.drawCutImage(fb, "ziti_tiaoxin_" + boostLevelC + ".png", (maxSpeedB-180)+5,(minSpeedB-20)+10, 0,0,255, false, null);	
						}else if(talkAboutType==4&&getGameType()==0){
							Tools.drawCutImage(fb, "ziti_beitiaoxin_" + beitiaoxinTextIndex + ".png", (maxSpeedB-180)+5,(minSpeedB-20)+10, 0,0,255, false, null);	
						}else if(talkAboutType==5&&getGameType()==0){
							Tools.drawCutImage(fb, "ziti_gongji_" + boostLevelE + ".png", (maxSpeedB-180)+5,(minSpeedB-20)+10, 0,0,255, false, null);
						}else if(talkAboutType==6){
							Tools.drawCutImage(fb, "car_boss_ziti" + boostLevelF+ ".png", (maxSpeedB-180)+5,(minSpeedB-20)+10, 0,0,255, false, null);
						}
				}
			}
		}else{
			if ( talkAboutType==6 || talkAboutType==1 || talkAboutType==2 || 
					(talkAboutType==3&&getGameType()==0) || 
					(talkAboutType==4&&getGameType()==0) ||
					(talkAboutType==5&&getGameType()==0)){
				
				// Slide-out phase: the bubble shrinks by 0.08 per frame and is clamped to 0.05
				// instead of 0, so it never fully disappears while the avatar is still on screen.
				if ( accelRate > 0.08 )
					accelRate-=0.08f;
					else
				accelRate = 0.05f;
				
				Tools.drawCutImage(fb, "hudong_duihua_kuang.png", (maxSpeedB-180)+186-(int)(186f*accelRate),(minSpeedB-20)+42-(int)(42f*accelRate), (int)(186f*accelRate),(int)(42f*accelRate), 255, false, null);

				// The avatar only moves back out after the bubble reaches its 0.05 floor; this
				// exact comparison depends on the clamp assigning 0.05f.
				if ( accelRate == .05f )
				{
					if ( maxSpeedB < 800 )
						maxSpeedB+=6;
					else
						maxSpeedB = 800;
				}
				
				if (talkAboutType==6){
					Tools.drawCutImage(fb, "hudong_touxiang_1.png", maxSpeedB,minSpeedB, 0,0,255, false, null);
				}else{
					Tools.drawCutImage(fb, "hudongi_touxiang_2.png", maxSpeedB,minSpeedB, 0,0,255, false, null);
				}
				
				// Once the avatar is fully off screen at 800, talking is re-enabled and new line
				// variants are picked: 1 to 4 for most types and 1 to 7 for the type 6 lines.
				if ( maxSpeedB == 800 )
				{
					isCanTalkAbout = true;
					bombTextIndex = (int)(Math.random() *4) + 1;
					boostLevelB = (int)(Math.random() *4) + 1;
					boostLevelC = (int)(Math.random() *4) + 1;
					beitiaoxinTextIndex = (int)(Math.random() *4) + 1;
					boostLevelE = (int)(Math.random() *4) + 1;
					boostLevelF = (int)(Math.random() *7) + 1;
				}
			}
		}
	}

	/**
	 * Cycles through landmine slots from 0 to landmineSize - 1 and wraps back to 0.
	 */
	public static void landmineListIdAdd()
	{
		landmineListId+=1;
		if ( landmineListId >= landmineSize )
			landmineListId = 0;
	}

	/**
	 * Per-frame end-of-race update: the player is steered by the NPC logic, and the camera-area
	 * check decides between a stop pose and a pivot shift.
	 */
	private void updateGameOverScene() {
		float roatSpeed = 0.2f ;
		player.zRot = Function.lerp(player.zRot, 0, roatSpeed);
		player.manAniSpeed = Function.lerp(player.manAniSpeed, 0, roatSpeed);

		// Man animation steps 1, 8 and 9 switch between 8 and 9 based on the sign of manAniSpeed;
		// the speed passed on is always positive. A value within 0.001 of 0 leaves the step
		// unchanged.
		if ( player.getAniStep_Man()==1 || player.getAniStep_Man()==8 || player.getAniStep_Man()==9 )
		{
			if ( player.manAniSpeed>=0.001f )
			{
				player.GetMotoMan().setAniSpeed( player.manAniSpeed );
				player.setAniStep_Man(8);
			}
			else if ( player.manAniSpeed<=-0.001f )
			{
				player.GetMotoMan().setAniSpeed( -player.manAniSpeed );
				player.setAniStep_Man(9);
			}
		}
		// One-time cleanup on the first game-over frame: pickup effects are stopped, road gold is
		// reset, and the player is no longer treated as the player.
		if (!isSpinning)
		{
			isSpinning = true;

			if ( player.effectPickGoldA!=null ) player.effectPickGoldA.stop();
			if ( player.effectPickGoldB!=null ) player.effectPickGoldB.stop();
			if ( player.effectPickCardA != null ) player.effectPickCardA.stop();
			if ( player.effectPickCardB != null ) player.effectPickCardB.stop();

			if ( roadGoldManager != null )
				roadGoldManager.reset();

			player.isPlayer = false;
		}
		
		SimpleVector pos = player.getTransformedCenter();
		pos.distance(gameOverCamPos);
		// Within 8 waypoints of the game-over camera while in state 3, a random ending is chosen
		// once, with half odds for each: either the stop pose on step 5 or a rotation pivot moved
		// up and forward.
		if ( Math.abs(player.wpIndex-gameOverCamIndex)<8&&
				getStates()==3 )
		{
			if ( isVisibleA )
			{
				if ( Math.random()<0.5 )
					countA = 1;
				else
					countA = 2;
				isVisibleA = false;
			}else
			{
				if ( countA==1 )
				{
					if ( player.getAniStep_Man() != 5 )
					{
						player.GetMotoMan().setAniSpeed(0f);
						player.setAniStep_Man(5);
					}
				}
				else if ( countA==2 )
				{
					player.isRotXNoBoost = true;
					// isCrashed guards the pivot shift so the offset is added only once, not on
					// every frame.
					if (!isCrashed)
					{
						isCrashed = true;

					 	SimpleVector v = player.getRotationPivot();
						v.y+=0.8181818181818182;
						v.z+=1.65f;
						player.setRotationPivot(v);
					}
				}
			}
		}else
		{
			// Outside the camera zone the player is steered faster (1.2 instead of 0.2) and countA
			// is cleared; isVisibleA stays false, so no new ending is chosen later.
			roatSpeed = 1.2f;
			player.isRotXNoBoost = false;
			countA = 0;
		}
		player.npcUpdate(roatSpeed, player.offset);
		player.roatLunzi();
		
		// The shadow is rebuilt from identity each frame: it is laid flat with a 90 degree X turn,
		// yawed to match the vehicle, and placed at height 0.6.
		player.getShade().clearRotation();
		player.getShade().clearTranslation();
		player.getShade().rotateX((float)Function.getRoat(90f));
		player.getShade().rotateY((float)Function.getRoat(90f)+player.turn);
		player.getShade().Translate(pos.x, 0.6f, pos.z);
		
		updateAnimations(player);

		for ( int i = 0 ; i < npc.length ; ++i )
		{
			npc[i].npcUpdate(1.5f, npc[i].offset);
			npc[i].roatLunzi();
			SimpleVector v = npc[i].getTransformedCenter();
			v.y = 0.6f;

			npc[i].getShade().clearRotation();
			npc[i].getShade().clearTranslation();
			npc[i].getShade().rotateX((float)Function.getRoat(90f));
			npc[i].getShade().rotateY(Function.getRoat(90f) + npc[i].yRot+npc[i].turn);
			npc[i].getShade().Translate(v);
		}
		propmanage.PropRun();
	}

	public static void loadMenu()
	{
		// In PVP, game type 3 returns to menu state 24 and other types return to 23; PVE returns
		// to state 6.
		if ( getGameMode() == MODE_PVP )
		{
			if ( getGameType() == 3 )
				Render_Menu.setStates(24);
			else
				Render_Menu.setStates(23);
		}
		else
			Render_Menu.setStates(6);
		
		MyMusic.Play_soundbg("menu4.ogg");
		
		MyMusic.getMediaPlayer().setVolume(1.0f, 1.0f);
	}
	
	public static void loadMenu_UpdateMoto()
	{
		Render_Menu.setStates(20);
		
		MyMusic.Play_soundbg("menu4.ogg");
		
		MyMusic.getMediaPlayer().setVolume(1.0f, 1.0f);
	}

	// ---- merged from Render_Game.16.java ----

	// Per-frame update of the player, the NPC cars, boss attacks, effects and the race ranking
	private void runGameFrame() {
		if (Render_Game.touchturn) {
			// Tutorial state 22 blocks steering.
			if (!(Commons.techMode == 0 && Render_Menu.Teach_State == 22)) {
				Render_Game.player.turn(Render_Game.turnAngle);
				Render_Game.driftCnt = Render_Game.driftCnt + 1.0F;
			}
		} else {
			// Without touch input, roll and rider animation speed ease toward 0 by 20% per frame.
			// The lean animation then plays forward (8) or reversed (9) by sign.
			Render_Game.player.zRot = Function.lerp(Render_Game.player.zRot, 0.0F, 0.2F);
			Render_Game.player.manAniSpeed = Function.lerp(Render_Game.player.manAniSpeed, 0.0F, 0.2F);
			if ((Render_Game.player.getAniStep_Man() == 1) || (Render_Game.player.getAniStep_Man() == 8)
					|| (Render_Game.player.getAniStep_Man() == 9)) {
				if (Render_Game.player.manAniSpeed >= 0.001F) {
					Render_Game.player.GetMotoMan().setAniSpeed(Render_Game.player.manAniSpeed);
					Render_Game.player.setAniStep_Man(8);
				} else if (Render_Game.player.manAniSpeed <= -0.001F) {
					Render_Game.player.GetMotoMan().setAniSpeed(-Render_Game.player.manAniSpeed);
					Render_Game.player.setAniStep_Man(9);
				}
			}
		}

		if (Render_Game.isDrift) {
			// Tail smoke appears only after more than 20 frames of turning. The drift sound plays
			// for any drift.
			if (Math.abs(Render_Game.driftCnt) > 20.0F) {
				Render_Game.this.tailSmorkEffect.startSmork();
			}
			MyMusic.Play_soundeffect(AddMusic.SOUND_DRIFT, 1.0F, 0, 50L);
		} else {
			Render_Game.this.tailSmorkEffect.missTailSmork();
		}
		boolean isTestVersion = MainActivity.isTestVersion;
		// In tutorial state 22 the player moves like an NPC along its offset, with heading held at
		// 0.
		if (Commons.techMode == 0 && Render_Menu.Teach_State == 22) {
			Render_Game.player.npcUpdate(Render_Game.player.speed, Render_Game.player.offset);
			Render_Game.player.theta = 0.0F;
		} else {
			Render_Game.player.update(Render_Game.player.speed, 0.0F);
		}
		updateAnimations(Render_Game.player);// 动画组赋值
		Render_Game.player.roatLunzi();
		if (gameStartMillis > 0L) {
			// 加速度
			if ((!Render_Game.player.isCollSd) && (Render_Game.player.collSdTime <= gameTime)) {
				// Once speed reaches zero, the game moves to state 5 and shows the add-time UI for
				// the current game type. Type 2 also forces rank 4.
				if (isAnimating) {
					if (Render_Game.player.getSpeed() > 0.0F) {
						Render_Game.player.setSpeed(Render_Game.player.getSpeed() - 0.01F);
					} else {
						Render_Game.player.setSpeed(0.0F);
						if (Render_Game.this.getGameType() == 3) {
							states = 5;
							gamePengZhuang.isViewAddTime = true;
							Render_Game.uiMoveSign = 1;
						} else if (Render_Game.this.getGameType() == 1) {
							states = 5;
							gameJishi.isAddTime = true;
							Render_Game.uiMoveSign = 1;
						} else if (Render_Game.this.getGameType() == 2) {
							states = 5;
							ChaseBoss.isViewAddTime = true;
							Render_Game.uiMoveSign = 1;
							Render_Game.currentRank = 4;
						}
					}
				} else {
					// Speed approaches getSpeedMax() and never overshoots it, because the gain
					// shrinks as speed nears the cap. For example, with acc 0.02, accAcc 1, speed
					// 0.5 and max 1.0, speed gains 0.01; at speed 1.0 it gains 0. speedMax must be
					// non-zero.
					Render_Game.player.setSpeed(Render_Game.player.getSpeed() + Render_Game.player.getSpeedAcc()
							* Render_Game.player.getSpeedAccAcc()
							* (1.0F - Render_Game.player.getSpeed() / Render_Game.player.getSpeedMax()));
				}
			} else {
				// During a collision slowdown, speed drops by one acceleration step per frame, but
				// not while airborne. It stops falling once speed is 0.6 or less.
				if ((Render_Game.player.isCollSd) && (Render_Game.player.getSpeed() > 0.6D)
						&& (!Render_Game.player.isFly)) {
					Render_Game.player.setSpeed(Render_Game.player.getSpeed() - Render_Game.player.getSpeedAcc());
				}
			}
		}

		Render_Game.player.getTransformedCenter();

		float v = Render_Game.player.getShade().getTransformedCenter().y;
		Render_Game.player.getShade().clearRotation();
		Render_Game.player.getShade().clearTranslation();
		Render_Game.player.getShade().rotateX(Function.getRoat(90.0F));
		Render_Game.player.getShade().rotateY(-Render_Game.player.iAngleH);
		// The shadow height is eased halfway toward 0.3 below the road point each frame.
		v = Function.lerp(v, Render_Game.player.roadPos.y - 0.3F, 0.5F);

		if (attackLimit > 0) {
			attackLimit--;
		}

		if (((Render_Game.player.isAttacked == 1) || (Render_Game.player.isAttacked == 2))
				&& ((!hitLeft) || (!hitRight))) {
			// Speeds are captured before slow motion scales them, so the same values can be
			// restored once hitSecond passes 80.
			for (int i = 0; i < npcSpeed.length; i++) {
				npcSpeed[i] = npc[i].getSpeed();
			}
			playerSpeed = Render_Game.player.getSpeed();
			int attackSide = Render_Game.player.isAttacked;
			Render_Game.player.isAttacked = 0;

			// This cooldown counts down one per frame at the top of the method. For example, carId
			// 3 gives 47 frames.
			attackLimit = 50 - Render_Game.player.carId;

			// The default of 1 means no finishing blow unless a boss NPC already has kickedAniTime
			// of 10 or more. Only then does the boss's remaining blood minus aggressivity decide.
			float aimBloodVolume = 1;
			if (getGameType() == 2) {
				for (int i = 0; i < npc.length; i++) {
					if (npc[i].kickedAniTime >= 10) {
						aimBloodVolume = npc[i].getBloodVolume() - Render_Game.player.aggressivity;
					}
				}
			}
			// Slow motion runs only in game type 0, or on a boss finishing blow in type 2.
			// defeatNumNPC still counts every hit.
			if ((getGameType() == 0) || ((getGameType() == 2) && (aimBloodVolume <= 0))) {
				hitSecond = 0;
				if (attackSide == 1) {
					hitLeft = true;
				} else {
					hitRight = true;
				}
				isSlowlyFeature = true;
				for (int i = 0; i < npc.length; i++) {
					if ((npc[i].kickedAniTime > 1) && (npc[i].kickedAniTime < 100)) {
						if (npc[i].slowActRate == 10) {
							npc[i].setSpeed(0.0F);
						} else {
							npc[i].setSpeed(playerSpeed * 0.1F);
						}
					} else {
						npc[i].setSpeed(npcSpeed[i] * 0.1F);
					}
				}
				Render_Game.player.setSpeed(playerSpeed * 0.1F);

				// The camera flips to the opposite side of camPos[6] depending on which side of
				// the road the player is on.
				if (Render_Game.player.offset >= 0.0F)
					Render_Game.player.camTarPos = new float[] { -Render_Game.player.camPos[6][0],
							Render_Game.player.camPos[6][1], Render_Game.player.camPos[6][2],
							Render_Game.player.camPos[6][3] };
				else {
					Render_Game.player.camTarPos = new float[] { Render_Game.player.camPos[6][0],
							Render_Game.player.camPos[6][1], Render_Game.player.camPos[6][2],
							Render_Game.player.camPos[6][3] };
				}
			}
			defeatNumNPC++;
		}

		// Every frame of slow motion keeps all speeds at 10% of the snapshot. Each frame also adds
		// 20 to both elapsed counters as a fixed per-frame time step.
		if ((hitLeft) || (hitRight)) {
			hitSecond++;
			hitElapsedTime = Long.valueOf(hitElapsedTime.longValue() + 20L);
			gameCrashTimeE = Long.valueOf(gameCrashTimeE.longValue() + 20L);
			for (int i = 0; i < npc.length; i++) {
				if ((npc[i].kickedAniTime > 1) && (npc[i].kickedAniTime < 100)) {
					if (npc[i].slowActRate == 10) {
						npc[i].setSpeed(0.0F);
					} else {
						npc[i].setSpeed(playerSpeed * 0.1F);
					}
				} else {
					npc[i].setSpeed(npcSpeed[i] * 0.1F);
				}
			}

			Render_Game.player.setSpeed(playerSpeed * 0.1F);

			// The camera returns to the default view after 60 frames. Normal speeds come back
			// after 80.
			if (hitSecond > 60)
				Render_Game.player.camTarPos = new float[] { Render_Game.player.camPos[0][0],
						Render_Game.player.camPos[0][1], Render_Game.player.camPos[0][2],
						Render_Game.player.camPos[0][3] };
			if (hitSecond > 80) {
				hitLeft = false;
				hitRight = false;
				hitSecond = 0;
				for (int i = 0; i < npcSpeed.length; i++) {
					npc[i].setSpeed(npcSpeed[i]);
				}
				Render_Game.player.setSpeed(playerSpeed);
			}
		}

		for (int i = 0; i < npc.length; i++) {
			if ((getGameMode() == MODE_PVE) && (getGameType() == 0)) {
				npc[i].getDistance();
				Render_Game.player.getDistance();
			}

			if ((getGameType() == 2) && (!onBossAIFlee)) {
				int npcDistance = npc[i].getDistance();
				int carerDistance = Render_Game.player.getDistance();
				if (onAIAnima) {
					if (npc[i].aiModeTime < gameTime) {
						if (npcDistance < carerDistance) {
							if (npcDistance - carerDistance <= npc[i].getSpeedActMin()) {
								npc[i].aiAnimaMode = 1;
								npc[i].setSpeedAcc(npc[i].getSpeedAccDef() * npc[i].accMulPercentage);
								npc[i].aiModeTime = (gameTime + npc[i].aiModeTimeAdd);
							} else {
								npc[i].aiAnimaMode = 0;
								npc[i].setSpeedAcc(npc[i].getSpeedAccDef());
							}
						} else {
							if (npcDistance - carerDistance >= npc[i].getSpeedActMax()) {
								npc[i].aiAnimaMode = 2;
								npc[i].setSpeedAcc(npc[i].getSpeedAccDef() * npc[i].accMulPercentage);
								npc[i].aiModeTime = (gameTime + npc[i].aiModeTimeAdd);
							} else {
								npc[i].aiAnimaMode = 0;
								npc[i].setSpeedAcc(npc[i].getSpeedAccDef());
							}
						}
					}
					if (npc[i].aiAnimaMode == 1)
						npc[i].setSpeedMax(npc[i].getSpeedClMaxDef());
					else if (npc[i].aiAnimaMode == 2)
						npc[i].setSpeedMax(npc[i].getSpeedClMinDef());
					else {
						npc[i].setSpeedMax(npc[i].getSpeedMaxDefdef());
					}
				}
			}
			if (getGameType() == 2) {
				int npcDistance = npc[i].getDistance();
				int carerDistance = Render_Game.player.getDistance();

				if (npcDistance < carerDistance) {
					// This is hysteresis. The boss starts fleeing at 1.5x its default max once the
					// player leads by 15 or more. It stops only when the boss leads by 35 or more,
					// so the state does not toggle every frame.
					if (carerDistance - npcDistance >= 15) {
						onBossAIFlee = true;
						npc[i].setSpeedMax(npc[i].getSpeedMaxDef() * 1.5F);
						npc[i].setSpeed(npc[i].getSpeedMaxDef() * 1.5F);
					}
				} else {
					if (npcDistance - carerDistance >= 35) {
						onBossAIFlee = false;
					}
				}
			}

			if ((getGameType() == 2) && (onBossAnima)) {
				// On entry the boss attacks at once and then every 5000 ms. The second attack of
				// the first round is skipped while ChaseBoss.rank is 0, but still counts. The
				// third attack starts a 10000 ms pause, and later rounds pause 12000 ms.
				if (maxResetTime < 0L) {
					if (minResetTime < 0L) {
						npc[i].bossAttack();
						propmanage.creatLandmine(npc[i].wpIndex);
						bossAttackNum++;
						minResetTime = (gameTime + 5000L);
					} else if (gameTime >= minResetTime) {
						if (bossAttackNum < 2) {
							if (ChaseBoss.rank != 0) {
								npc[i].bossAttack();
								propmanage.creatLandmine(npc[i].wpIndex);
							}
							bossAttackNum++;
							minResetTime = (gameTime + 5000L);
						} else if (bossAttackNum == 2) {
							npc[i].bossAttack();
							propmanage.creatLandmine(npc[i].wpIndex);
							bossAttackNum = 0;
							maxResetTime = (gameTime + 10000L);
						}
					}
				} else if ((gameTime >= maxResetTime) && (gameTime >= minResetTime)) {
					if (bossAttackNum < 2) {
						npc[i].bossAttack();
						propmanage.creatLandmine(npc[i].wpIndex);
						bossAttackNum++;
						minResetTime = (gameTime + 5000L);
					} else if (bossAttackNum == 2) {
						npc[i].bossAttack();
						propmanage.creatLandmine(npc[i].wpIndex);
						bossAttackNum = 0;
						maxResetTime = (gameTime + 12000L);
					}
				}
			}

			// A boss kick subtracts aggressivity from blood. A kill gets a short 10-frame fall and
			// raises ChaseBoss.rank. Otherwise the boss shows a 2000 ms dizzy effect and flees at
			// 1.5x the player's default max. Other game types start the knock-down timer at 130
			// for type 0, else 100.
			if (npc[i].isKicked == 1) {
				if (getGameType() == 2) {
					npc[i].setBloodVolume(npc[i].getBloodVolume() - Render_Game.player.aggressivity);
					if (npc[i].getBloodVolume() <= 0.0F) {
						npc[i].kickedAniTime = 10;
						npc[i].isLeftKicked = true;
						ChaseBoss.rank += 1;
					} else {
						npc[i].isHited = true;
						npc[i].viewBloodTiem = 100;
						npc[i].getHurtDizzy().setAniSpeed(0.0F);
						npc[i].getHurtDizzy().setEtime(gameTime + 2000L);
						npc[i].getHurtDizzy().setVisibility(true);
						onBossAIFlee = true;
						npc[i].setSpeedMax(Render_Game.player.getSpeedMaxDef() * 1.5F);
						npc[i].setSpeed(Render_Game.player.getSpeedMaxDef() * 1.5F);
					}
					npc[i].isKicked = 0;
				} else {
					if (getGameType() == 0) {
						npc[i].kickedAniTime = 130;
					} else {
						npc[i].kickedAniTime = 100;
					}
					npc[i].isKicked = 0;
					npc[i].isLeftKicked = true;
				}
			} else if (npc[i].isKicked == 2) {
				if (getGameType() == 2) {
					npc[i].setBloodVolume(npc[i].getBloodVolume() - Render_Game.player.aggressivity);
					if (npc[i].getBloodVolume() <= 0.0F) {
						npc[i].kickedAniTime = 10;
						npc[i].isLeftKicked = false;
						ChaseBoss.rank += 1;
					} else {
						npc[i].isHited = true;
						npc[i].viewBloodTiem = 100;
						npc[i].getHurtDizzy().setAniSpeed(0.0F);
						npc[i].getHurtDizzy().setEtime(gameTime + 2000L);
						npc[i].getHurtDizzy().setVisibility(true);
						onBossAIFlee = true;
						npc[i].setSpeedMax(Render_Game.player.getSpeedMaxDef() * 1.5F);
						npc[i].setSpeed(Render_Game.player.getSpeedMaxDef() * 1.5F);
					}
					npc[i].isKicked = 0;
				} else {
					if (getGameType() == 0) {
						npc[i].kickedAniTime = 130;
					} else {
						npc[i].kickedAniTime = 100;
					}
					npc[i].isKicked = 0;
					npc[i].isLeftKicked = false;
				}
			}
			// Values of 100 and above only count down, which delays the fall. A start of 130 waits
			// 31 frames, and a start of 100 waits 1 frame, before the 99..2 fall phase.
			if (npc[i].kickedAniTime >= 100) {
				npc[i].kickedAniTime -= 1;
			}
			if ((npc[i].kickedAniTime > 1) && (npc[i].kickedAniTime < 100)) {
				npc[i].kickedAniTime -= 1;
				if (!isSlowlyFeature)
					npc[i].slowActRate = 1;
				// The knock bomb effect appears once, 10 frames into the fall, at the NPC's
				// current centre.
				if (npc[i].kickedAniTime == 90) {
					npc[i].getKnockBomb().clearTranslation();
					npc[i].getKnockBomb().setVisibility(true);
					npc[i].getKnockBomb().Translate(npc[i].getTransformedCenter());
					npc[i].getKnockBomb().setEtime(gameTime + 1000L);
				}
				if (npc[i].isLeftKicked) {
					// Each frame tilts by pi/200 times slowActRate, clamped at pi/2. At rate 1 a
					// full fall takes 100 frames.
					if (npc[i].fallDownRotate < 1.5707963267948966D)
						npc[i].fallDownRotate = ((float) (npc[i].fallDownRotate + 0.015707963267948967D
								* npc[i].slowActRate));
					else {
						npc[i].fallDownRotate = 1.5707964F;
					}
					npc[i].rotateAxis(npc[i].getZAxis(), npc[i].fallDownRotate);

					npc[i].GetMotoMan().rotateX(0.03F * npc[i].slowActRate);
					npc[i].GetMotoMan().rotateY(0.03F * npc[i].slowActRate);
					npc[i].GetMotoMan().rotateZ(0.03F * npc[i].slowActRate);
					float offsetX = (float) (Math.random() - 0.5D) * 0.5F;
					Math.random();
					float offsetZ = (float) (Math.random() - 0.5D) * 0.5F;
					npc[i].GetMotoMan().Translate(offsetX, -0.03F, offsetZ);
				} else {
					if (npc[i].fallDownRotate > -1.5707963267948966D)
						npc[i].fallDownRotate = ((float) (npc[i].fallDownRotate - 0.015707963267948967D
								* npc[i].slowActRate));
					else {
						npc[i].fallDownRotate = -1.5707964F;
					}
					npc[i].rotateAxis(npc[i].getZAxis(), npc[i].fallDownRotate);

					npc[i].GetMotoMan().rotateX(0.03F * npc[i].slowActRate);
					npc[i].GetMotoMan().rotateY(0.03F * npc[i].slowActRate);
					npc[i].GetMotoMan().rotateZ(0.03F * npc[i].slowActRate);
					float offsetX = (float) (Math.random() - 0.5D) * 0.5F;
					Math.random();
					float offsetZ = (float) (Math.random() - 0.5D) * 0.5F;
					npc[i].GetMotoMan().Translate(offsetX, -0.03F, offsetZ);
				}
			} else if (npc[i].kickedAniTime == 1) {
				npc[i].slowActRate = 1;
				npc[i].fallDownRotate = 0.0F;
				npc[i].kickedAniTime = 0;
				npc[i].isThrowAttack = false;
				npc[i].yRot = 0.0F;
				npc[i].zRot = 0.0F;
				npc[i].turn = 0.0F;
				npc[i].setSpeed(0.0F);
				npc[i].GetMotoMan().clearTranslation();
				npc[i].GetMotoMan().clearRotation();
				npc[i].GetMotoMan()
						.translate(npc[i].getManDistanc()[0], npc[i].getManDistanc()[1], npc[i].getManDistanc()[2]);
				Function.resetRotation(npc[i]);
				npc[i].clearTranslation();
				if (getGameMode() == MODE_PVP) {
					if (getGameType() == 3)
						npc[i].setMaxBlood(Render_Menu.pvpJJrival.getHp());
					else
						npc[i].setMaxBlood(getLadderchallenge().getAiHp());
				} else {
					// The index 6 - i requires at most 7 NPCs, since larger i would go negative.
					npc[i].setMaxBlood(Render_Menu.trackInfo.getCarerHp() * TrackInfo.GetInstance().getPaiAllHp()[(6 - i)]);
				}
				npc[i].translate(npc[i].roadPos);
			}
			// In the tutorial, NPC 0 holds still until Teach_State passes 22, and NPCs 1-3 hold
			// still until it passes 26.
			if ((Commons.techMode != 0) || (Render_Menu.Teach_State > 22) || (i != 0)) {
				if ((Commons.techMode != 0) || (Render_Menu.Teach_State > 26) || ((i != 1) && (i != 2) && (i != 3))) {
					npc[i].setSpeed(npc[i].getSpeed() + npc[i].getSpeedAcc() * Render_Game.player.getSpeedAccAcc()
							* (1.0F - npc[i].getSpeed() / npc[i].getSpeedMax()));
				}
			}
			npc[i].npcUpdate(npc[i].speed, npc[i].offset);

			M_object3D obj = npc[i];

			RunManAniNpc(obj);
			if (obj.getHurtAni().getVisibility()) {
				if (obj.getHurtAni().getEtime() <= gameTime) {
					obj.getHurtAni().setVisibility(false);
				} else {
					obj.setSpeed(0.0F);
					// The texture cycles car_bomb0..car_bomb6, advancing every 90 ms of wall-clock
					// time.
					obj.getHurtAni().setTexture("car_bomb" + System.currentTimeMillis() / 90L % 7L);
				}
			}
			// A negative end time means no boost timer is set. The boost is undone only once its
			// end time has passed.
			if ((obj.getBoostAni().getEtime() <= gameTime) && (obj.getBoostAni().getEtime() >= 0L)) {
				if (obj.getIsBoost()) {
					obj.setSpeedMax(obj.getSpeedMaxDef());
					obj.setSpeedAccAcc(Render_Game.player.getSpeedAccAccDef());
					obj.getBoostAni().setVisibility(false);
					obj.setIsBoost(false);
				}
				if ((speedAniState) && (obj.isPlayer)) {
					speedAniState = false;
				}
			} else {
				if (obj.getIsBoost()) {
					// The boost flame is hidden while a drift has built up beyond 20 frames.
					if (Math.abs(driftCnt) > 20.0F)
						obj.getBoostAni().setVisibility(false);
					else {
						obj.getBoostAni().setVisibility(true);
					}
				}
				obj.getBoostAni().PlayAnimation(0.02F, 100, 1);
			}
			if ((obj.bossAISlowDownTime > 0L) && (obj.bossAISlowDownTime < gameTime)) {
				obj.setSpeedMax(obj.getSpeedMaxDef());
				obj.bossAISlowDownTime = -1L;
			}
			if (obj.getHurtDizzy().getVisibility()) {
				if (obj.getHurtDizzy().getEtime() <= gameTime)
					obj.getHurtDizzy().setVisibility(false);
				else {
					obj.getHurtDizzy().PlayAnimation(0.01F, 100, 1);
				}
			}

			if (obj.getKnockBomb().getVisibility()) {
				if (obj.getKnockBomb().getEtime() <= gameTime)
					obj.getKnockBomb().setVisibility(false);
				else {
					obj.getKnockBomb().PlayAniForKnockBomb(0.04F, 1, 0.9F);
				}
			}
			npc[i].roatLunzi();
		}

		npccollsion.collsionRun();

		propmanage.PropRun();

		propmanage.DoAnimate();

		if (roadGoldManager != null) {
			roadGoldManager.update(0.0F, Render_Game.player);
		}
		List npcDistanceLst = new ArrayList();
		for (int i = 0; i < npc.length; i++) {
			// NPCs that are still knocked down count as distance 0, so they rank behind the
			// player.
			if (npc[i].kickedAniTime == 0)
				npcDistanceLst.add(Integer.valueOf(npc[i].getDistance()));
			else {
				npcDistanceLst.add(Integer.valueOf(0));
			}
		}

		currentRank = Tools.GetMingci(Render_Game.player.getDistance(), npcDistanceLst);// 自己的名次
		rankTemp = currentRank;
		this.upFrame = true;

		List npcList = new ArrayList();
		this.compareCount += 1;
		// Rank changes are checked only every 70 frames. A lower rank number is better, so
		// oldMotoRank > motoRank means the player moved up.
		if (this.compareCount >= 70) {
			this.compareCount = 0;
			this.motoRank = currentRank;
			if (this.oldMotoRank > this.motoRank) {
				for (int i = 0; i < npc.length; i++) {
					npcList.addAll(npcDistanceLst);
					// remove(int) removes by index, dropping NPC i's own entry. That NPC is then
					// ranked against the others to find the one now holding the player's new
					// place.
					npcList.remove(i);
					if (Tools.GetMingci(npc[i].getDistance(), npcList) == this.motoRank) {
						// There is a 25% chance of a reaction to overtaking, with the rider
						// animation chosen by which side the overtaken NPC is on.
						if (Math.random() < 0.25D) {
							if (isCanTalkAbout) {
								eventTimes = 50;
								talkAboutTypeTemp = 3;
								isCanTalkAbout = false;
							}

							if (Npccollision.isLeftface(Render_Game.player, npc[i])) {
								if (Render_Game.player.getAniStep_Man() == Render_Game.player.getAniSeque_MotoMan()) {
									Render_Game.player.GetMotoMan().setAniSpeed(0.0F);
									Render_Game.player.setAniStep_Man(5);
								}
								break;
							}

							if (Render_Game.player.getAniStep_Man() == Render_Game.player.getAniSeque_MotoMan()) {
								Render_Game.player.GetMotoMan().setAniSpeed(0.0F);
								Render_Game.player.setAniStep_Man(4);
							}
						}
						break;
					}

					npcList.clear();
				}
			} else {
				// Being overtaken in type 0 triggers a taunt, always in PVP and 25% of the time in
				// PVE.
				if ((this.oldMotoRank < this.motoRank) && (getGameType() == 0)) {
					if (getGameMode() == MODE_PVE) {
						if ((Math.random() < 0.25D) &&
								(isCanTalkAbout)) {
							eventTimes = 50;
							talkAboutTypeTemp = 4;
							isCanTalkAbout = false;
						}
					} else {
						if (isCanTalkAbout) {
							eventTimes = 50;
							talkAboutTypeTemp = 4;
							isCanTalkAbout = false;
						}
					}
				}

			}

			this.oldMotoRank = this.motoRank;
		}

		// The event timer is set to 50 and counts down. At 1 the talk picture is shown for
		// talkAboutTime ms. It keeps counting to -1, then stops.
		if (eventTimes >= 0) {
			eventTimes -= 1;
			if (eventTimes == 1) {
				talkAboutPicT = Long.valueOf(gameTime + talkAboutTime.longValue());
				if (talkAboutTypeTemp == 4)
					talkAboutType = 4;
				else if (talkAboutTypeTemp == 3) {
					talkAboutType = 3;
				}
			}
		}

		if (this.tailSmorkEffect != null) {
			this.tailSmorkEffect.update();
		}

		if (carSpeedEffect != null) {
			carSpeedEffect.update(0.01F);
		}

		if (this.speedLineEffect != null) {
			this.speedLineEffect.update(1.0F);
		}
	}

	// ---- merged from Render_Game.17.java ----
	static int confirmIndexA = -1;
	static float popScale;
	static int giftCount;
	static int effectLevel;
	static int sideCount ;
	static float[] revealProgress;
	
	private static void drawRewardGifts(){
		// 通关获得的奖品
		if(!flagV){
			
			hasGoldGift = false;
			hasComponentGift = false;
			confirmIndexA = -1;
			componentGiftIndex = -1;
			popScale = 0.01f;
			// 是否有金币奖品、零件奖品
			for(int i=0; i< trackFinishInfo.getTrackGift().size(); i++){
				// One-time setup that runs only while flagV is false. It adds goldNumber and
				// componentNumber into the trackFinishInfo gift list, so running it again would
				// add them a second time. flagV stays true afterwards, so every later frame only
				// animates.
				if(((Gift) trackFinishInfo.getTrackGift().get(i)).getId() == 3){
					hasGoldGift = true;
					confirmIndexA = i;
				}
				if(((Gift) trackFinishInfo.getTrackGift().get(i)).getId() == 6){
					hasComponentGift = true;
					componentGiftIndex = i;
				}
			}
			// 有金币奖品就加上,没有则添加一条新的奖励
			if(goldNumber > 0){
				if(hasGoldGift){
					((Gift) trackFinishInfo.getTrackGift().get(confirmIndexA)).setValue(((Gift) trackFinishInfo.getTrackGift().get(confirmIndexA)).getValue()+goldNumber);
				}else{
					Gift gift = new Gift();
					gift.setId(3);
					gift.setValue(goldNumber);
					trackFinishInfo.getTrackGift().add(gift);
				}
			}
			// 有零件奖品就加上,没有则添加一条新的奖励
			if(componentNumber > 0){
				if(hasComponentGift){
					((Gift) trackFinishInfo.getTrackGift().get(componentGiftIndex)).setValue(((Gift) trackFinishInfo.getTrackGift().get(componentGiftIndex)).getValue()+componentNumber);
				}else{
					Gift gift = new Gift();
					gift.setId(6);
					gift.setValue(componentNumber);
					trackFinishInfo.getTrackGift().add(gift);
				}
			}
			// 两个奖品列表的总数，每个奖品的间距为500/总数
			giftCount = trackFinishInfo.getTrackGift().size()+trackFinishInfo.getGiftList().size(); 
			// With no gifts, effectLevel, sideCount and revealProgress are left as they were, and
			// the drawing branch below is skipped.
			if(giftCount!=0){
				// Slot width in pixels. For example, with 4 gifts effectLevel = 500 / 4 = 125,
				// sideCount = (125 - 90) / 2 + 150 = 167, and gift i is drawn at x = 167 + 125 *
				// i.
				effectLevel = 500 / giftCount; 
				sideCount = (effectLevel-(90))/2 + (320-170);
				revealProgress = new float[giftCount]; 
				for(int i=0; i<giftCount;i++){
					revealProgress[i] = 0.01f;
				}
			} 
			flagV = true;
		} 
		 
		if(giftCount ==0){
		}else{
			// The title grows from 0.01 by 0.05 per frame. After 20 frames it reaches about 1.01,
			// and the next frame clamps it to exactly 1.0f.
			if(popScale < 1.0f){
				popScale +=0.05f;
			}else{
				popScale = 1.0f;
			}
			Tools.drawImageScale(fb, "jiesuan_ziti_huodejiangli.png", 320+1, 222, 0, 0, 255,false,null,popScale);
			
			// Exact comparison: the gifts start only once popScale has been clamped to 1.0f, never
			// during the grow phase.
			if(popScale ==1.0f){
				for(int i=0; i< trackFinishInfo.getTrackGift().size(); i++){
					//  revealProgress 每个奖品 获取的进度
					if(i==0){ 
						if(revealProgress[i] < 1.0f){
							revealProgress[i] += 0.05f;
						}else{
							revealProgress[i] = 1.0f;
						} 
					}else{
						// Gifts reveal one after another. Each one grows only after the previous
						// slot has been clamped to exactly 1.0f, so the clamp branch must stay or
						// the chain stalls.
						if(revealProgress[i-1]==1.0f){
							if(revealProgress[i] < 1.0f){
								revealProgress[i] += 0.05f;
							}else{
								revealProgress[i] = 1.0f;
							}
						}  
					}  
					switch(((Gift) trackFinishInfo.getTrackGift().get(i)).getId()){
					case 1: // 蓝图
						Tools.drawImageScale(fb, "jiesuan_jiangli_lantu.png", (sideCount + effectLevel * i ),confirmPosY ,0,0,255,false,null, revealProgress[i]);
						// The count under each icon is drawn 20 px right of the icon and 55 px
						// lower, at half the icon's current scale.
						Tools.drawCutImgNum(fb, "x"+((Gift) trackFinishInfo.getTrackGift().get(i)).getValue() ,(sideCount+20 + effectLevel * i ),confirmPosY+55, 0, 0, "car_tongyong_shuzi_", 10,revealProgress[i]/2);
						break;
					case 3: // 金币
						Tools.drawImageScale(fb, "car_jiesuan_shengli_jiangli_jinbi.png", (sideCount + effectLevel * i ),confirmPosY ,0,0,255,false,null, revealProgress[i]);
						Tools.drawCutImgNum(fb, "x"+((Gift) trackFinishInfo.getTrackGift().get(i)).getValue() ,(sideCount+20 + effectLevel * i ),confirmPosY+55, 0, 0, "car_tongyong_shuzi_", 10,revealProgress[i]/2);
						break;
					case 4: // 钻石
						Tools.drawImageScale(fb, "car_jiesuan_shengli_jiangli_zuanshi.png",(sideCount + effectLevel * i ),confirmPosY ,0,0,255,false,null, revealProgress[i]);
						Tools.drawCutImgNum(fb, "x"+((Gift) trackFinishInfo.getTrackGift().get(i)).getValue() ,(sideCount+20 + effectLevel * i ),confirmPosY+55, 0, 0, "car_tongyong_shuzi_", 10,revealProgress[i]/2);
						break;
					case 8: // 门票道具
						Tools.drawImageScale(fb, "jiesuan_jiangli_menpiao.png",(sideCount + effectLevel * i ),confirmPosY ,0,0,255,false,null, revealProgress[i]);
						Tools.drawCutImgNum(fb, "x"+((Gift) trackFinishInfo.getTrackGift().get(i)).getValue() ,(sideCount+20 + effectLevel * i ),confirmPosY+55, 0, 0, "car_tongyong_shuzi_", 10,revealProgress[i]/2);
						break;
					case 6: // 零件
						Tools.drawImageScale(fb, "car_qiandao_lingjian.png",(sideCount + effectLevel * i ),confirmPosY ,0,0,255,false,null, revealProgress[i]);
						Tools.drawCutImgNum(fb, "x"+((Gift) trackFinishInfo.getTrackGift().get(i)).getValue() ,(sideCount+20 + effectLevel * i ),confirmPosY+55, 0, 0, "car_tongyong_shuzi_", 10,revealProgress[i]/2);
						break;
					case 9: // 道具
						// Item gifts pick their icon by getTypeId(). Unknown ids at either level
						// draw nothing, but their slot still advances the reveal chain.
						switch (((Gift) trackFinishInfo.getTrackGift().get(i)).getTypeId()) {
						case 0:// 炮弹
							Tools.drawImageScale(fb, "car_daoju_paodan.png",(sideCount + effectLevel * i ),confirmPosY ,0,0,255,false,null, revealProgress[i]);
							Tools.drawCutImgNum(fb, "x"+((Gift) trackFinishInfo.getTrackGift().get(i)).getValue() ,(sideCount+20 + effectLevel * i ),confirmPosY+55, 0, 0, "car_tongyong_shuzi_", 10,revealProgress[i]/2);
							break;
						case 1:// 攻击
							Tools.drawImageScale(fb, "bisai_gongji.png", (sideCount + effectLevel * i ),confirmPosY ,0,0,255,false,null, revealProgress[i]);
							Tools.drawCutImgNum(fb, "x"+((Gift) trackFinishInfo.getTrackGift().get(i)).getValue() ,( sideCount+20 + effectLevel * i ),confirmPosY+55, 0, 0, "car_tongyong_shuzi_", 10,revealProgress[i]/2);
							break;
						case 2:// 冲刺
							Tools.drawImageScale(fb, "car_daoju_chongci.png",(sideCount + effectLevel * i ),confirmPosY ,0,0,255,false,null, revealProgress[i]);
							Tools.drawCutImgNum(fb, "x"+((Gift) trackFinishInfo.getTrackGift().get(i)).getValue() ,(sideCount+20 + effectLevel * i ),confirmPosY+55, 0, 0, "car_tongyong_shuzi_", 10,revealProgress[i]/2);
							break;
						default:
							break;
						}
						break;
					default:
							break;
					}
					
				}
				//正式获得的奖品列表
				for(int i=0;i < trackFinishInfo.getGiftList().size();i++){
					// This slot is 0 only when there are no track gifts. Otherwise the first extra
					// gift waits for the last track gift, continuing the same chain.
					if(trackFinishInfo.getTrackGift().size()+i==0){ 
						if(revealProgress[trackFinishInfo.getTrackGift().size()+i] < 1.0f){
							revealProgress[trackFinishInfo.getTrackGift().size()+i] += 0.05f;
						}else{
							revealProgress[trackFinishInfo.getTrackGift().size()+i] = 1.0f;
						} 
					}else{
						if(revealProgress[trackFinishInfo.getTrackGift().size()+i-1]==1.0f){
							if(revealProgress[trackFinishInfo.getTrackGift().size()+i] < 1.0f){
								revealProgress[trackFinishInfo.getTrackGift().size()+i] += 0.05f;
							}else{
								revealProgress[trackFinishInfo.getTrackGift().size()+i] = 1.0f;
							}
						}  
					}
					
					switch(((Gift) trackFinishInfo.getGiftList().get(i)).getId()){
					case 1: // 蓝图
						// The x offset adds getTrackGift().size() slots, so extra gifts continue
						// the row after the track gifts.
						Tools.drawImageScale(fb, "jiesuan_jiangli_lantu.png", (sideCount + effectLevel * i+trackFinishInfo.getTrackGift().size()*effectLevel ),confirmPosY ,0,0,255,false,null, revealProgress[trackFinishInfo.getTrackGift().size()+i]);
						Tools.drawCutImgNum(fb, "x"+((Gift) trackFinishInfo.getGiftList().get(i)).getValue() ,(sideCount+20 + effectLevel * i+trackFinishInfo.getTrackGift().size()*effectLevel ),confirmPosY+55, 0, 0, "car_tongyong_shuzi_", 10,revealProgress[trackFinishInfo.getTrackGift().size()+i]/2);
						break; 
					case 3: // 金币
						Tools.drawImageScale(fb, "car_jiesuan_shengli_jiangli_jinbi.png",(sideCount + effectLevel * i+trackFinishInfo.getTrackGift().size()*effectLevel ),confirmPosY ,0,0,255,false,null, revealProgress[trackFinishInfo.getTrackGift().size()+i]);
						Tools.drawCutImgNum(fb, "x"+((Gift) trackFinishInfo.getGiftList().get(i)).getValue() ,(sideCount+20 + effectLevel * i+trackFinishInfo.getTrackGift().size()*effectLevel ),confirmPosY+55, 0, 0, "car_tongyong_shuzi_", 10,revealProgress[trackFinishInfo.getTrackGift().size()+i]/2);
						break;
					case 4: // 钻石
						Tools.drawImageScale(fb, "car_jiesuan_shengli_jiangli_zuanshi.png",(sideCount + effectLevel * i+trackFinishInfo.getTrackGift().size()*effectLevel ),confirmPosY ,0,0,255,false,null, revealProgress[trackFinishInfo.getTrackGift().size()+i]);
						Tools.drawCutImgNum(fb, "x"+((Gift) trackFinishInfo.getGiftList().get(i)).getValue() ,(sideCount+20 + effectLevel * i+trackFinishInfo.getTrackGift().size()*effectLevel ),confirmPosY+55, 0, 0, "car_tongyong_shuzi_", 10,revealProgress[trackFinishInfo.getTrackGift().size()+i]/2);
						break;
					case 8: // 门票道具
						Tools.drawImageScale(fb, "jiesuan_jiangli_menpiao.png",(sideCount + effectLevel * i+trackFinishInfo.getTrackGift().size()*effectLevel ),confirmPosY ,0,0,255,false,null, revealProgress[trackFinishInfo.getTrackGift().size()+i]);
						Tools.drawCutImgNum(fb, "x"+((Gift) trackFinishInfo.getGiftList().get(i)).getValue() ,(sideCount+20 + effectLevel * i+trackFinishInfo.getTrackGift().size()*effectLevel ),confirmPosY+55, 0, 0, "car_tongyong_shuzi_", 10,revealProgress[trackFinishInfo.getTrackGift().size()+i]/2);
						break;
					case 6: // 零件
						Tools.drawImageScale(fb, "car_qiandao_lingjian.png",(sideCount + effectLevel * i+trackFinishInfo.getTrackGift().size()*effectLevel ),confirmPosY ,0,0,255,false,null, revealProgress[trackFinishInfo.getTrackGift().size()+i]);
						Tools.drawCutImgNum(fb,"x"+((Gift) trackFinishInfo.getGiftList().get(i)).getValue(),(sideCount+20+effectLevel*i+trackFinishInfo.getTrackGift().size()*effectLevel),confirmPosY+55,0, 0, "car_tongyong_shuzi_",10, revealProgress[trackFinishInfo.getTrackGift().size()+i]/2);
						break;
					case 9: // 道具
						switch (((Gift) trackFinishInfo.getGiftList().get(i)).getTypeId()) {
						case 0:// 炮弹
							Tools.drawImageScale(fb, "car_daoju_paodan.png",(sideCount + effectLevel * i+trackFinishInfo.getTrackGift().size()*effectLevel ),confirmPosY,0, 0, 255,false,null, revealProgress[trackFinishInfo.getTrackGift().size()+i]);
							Tools.drawCutImgNum(fb, "x"+((Gift) trackFinishInfo.getGiftList().get(i)).getValue() ,(sideCount+20 + effectLevel * i+trackFinishInfo.getTrackGift().size()*effectLevel ),confirmPosY+55, 0, 0, "car_tongyong_shuzi_", 10,revealProgress[trackFinishInfo.getTrackGift().size()+i]/2);
							break;
						case 1:// 攻击
							Tools.drawImageScale(fb, "bisai_gongji.png",(sideCount + effectLevel * i+trackFinishInfo.getTrackGift().size()*effectLevel ),confirmPosY,0, 0, 255,false,null, revealProgress[trackFinishInfo.getTrackGift().size()+i]);
							Tools.drawCutImgNum(fb, "x"+((Gift) trackFinishInfo.getGiftList().get(i)).getValue() ,(sideCount+20 + effectLevel * i+trackFinishInfo.getTrackGift().size()*effectLevel ),confirmPosY+55, 0, 0, "car_tongyong_shuzi_", 10,revealProgress[trackFinishInfo.getTrackGift().size()+i]/2);
							break;
						case 2:// 冲刺
							Tools.drawImageScale(fb, "car_daoju_chongci.png",(sideCount + effectLevel * i+trackFinishInfo.getTrackGift().size()*effectLevel ),confirmPosY,0, 0, 255,false,null, revealProgress[trackFinishInfo.getTrackGift().size()+i]);
							Tools.drawCutImgNum(fb, "x"+((Gift) trackFinishInfo.getGiftList().get(i)).getValue() ,(sideCount+20 + effectLevel * i+trackFinishInfo.getTrackGift().size()*effectLevel ),confirmPosY+55, 0, 0, "car_tongyong_shuzi_", 10,revealProgress[trackFinishInfo.getTrackGift().size()+i]/2);
							break;
						default:
							break;
						}
						break;
					default:
						break;
					}
					// 额外奖励的标记
					Tools.drawImageScale(fb, "jiesuan_jiangli_ewai.png", (sideCount + effectLevel * i+trackFinishInfo.getTrackGift().size()*effectLevel ),confirmPosY+30,0,0,255,false,null, revealProgress[trackFinishInfo.getTrackGift().size()+i]);
				
				}
			}
		}
	}
	private static void updateMiniStars()
	{
		//小星星消失并生成新位置
		for(int i=0; i < miniStarNum; i++)
		{
		
			if(isCompleteAni[i])
			{
			
				// Respawn values: x in 328..467, start y in 100..149, and image variant 1 to 3.
				// Other values are size 0.3 to 1.0, direction 1 or 2, end y in 160..309, and a
				// countdown of 0 to 99 frames.
				miniStarParameter[i] =
				
					new float[]
						
							{
								(int)(Math.random() * 140) + 328,
								(int)(Math.random() * 50) + 100,
								(Math.random() < 0.33f)? 1 : (Math.random() >= 0.33f && Math.random() < 0.66f)? 2 : 3,
								(float)Math.random() * 0.7f + 0.3f,
								(Math.random() < 0.5)? 1 : 2,
								(float)(Math.random() * 150) + 160,
								(float)(Math.random() * 100),
							};
				
				// Only the x offsets are reset here. The y offsets are recomputed from x before
				// they are used.
				miniStarAni_x1[i] = 0;
				miniStarAni_x2[i] = 0;
				
				isCompleteAni[i] = false;
			}
		}
		
		//小星星运动
		for (int i = 0; i < miniStarNum; i++)
		{
			
			if(!isCompleteAni[i])
			{
			
				// The countdown decrements every frame. Motion and drawing begin only once it
				// drops below 10, which staggers the stars.
				miniStarParameter[i][6]--;
				
				if(miniStarParameter[i][6] < 10)
				{
					
					miniStarAni_x1[i]+=5;
					// A parabola over x offsets. At x = 0, y = 0; at x = 100, y = -80 (the top of
					// the arc); at x = 200, y = 0 again, then the star falls below its start. The
					// x2/y2 path mirrors this to the left.
					miniStarAni_y1[i] = ((miniStarAni_x1[i] - 100) * (miniStarAni_x1[i] - 100) * 80 / (100 * 100) - 80);
					miniStarAni_x2[i]-=5;
					miniStarAni_y2[i] = ((miniStarAni_x2[i] + 100) * (miniStarAni_x2[i] + 100) * 80 / (100 * 100) - 80);

					// A star is drawn while its screen y is above its end y. Once it passes, it is
					// marked complete and respawns on the next update.
					if(miniStarParameter[i][1] + miniStarAni_y1[i] < miniStarParameter[i][5])
					{
	
						// Fade factor. It is 1 - y / endY, so for y = 150 and endY = 300 it is
						// 0.5, passed as 5 after scaling by 10.
						float toption = (1 - ((miniStarParameter[i][1] + miniStarAni_y1[i]) / miniStarParameter[i][5]));
						
						// Direction 1 follows the rightward arc; any other value follows the
						// mirrored leftward arc.
						if(miniStarParameter[i][4] == 1)
						{
							
							Tools.drawCutImage(
									fb,
									"jiesuan_shengli_texiao_star" + (int)miniStarParameter[i][2] + ".png",
									
									(int)(miniStarParameter[i][0] + miniStarAni_x1[i]),
									(int)(miniStarParameter[i][1] + miniStarAni_y1[i]),
									(int)(44 * miniStarParameter[i][3]),
									(int)(44 * miniStarParameter[i][3]),
									(int)(toption * 10),
									false,
									null);
							
						}
						else
						{
						
							Tools.drawCutImage(
									fb,
									"jiesuan_shengli_texiao_star" + (int)miniStarParameter[i][2] + ".png",
									
									(int)(miniStarParameter[i][0] + miniStarAni_x2[i]),
									(int)(miniStarParameter[i][1] + miniStarAni_y2[i]),
									(int)(44 * miniStarParameter[i][3]),
									(int)(44 * miniStarParameter[i][3]),
									(int)(toption * 10),
									false,
									null);
							
						}
						
					}
					else
					{
						isCompleteAni[i] = true;
					}
					
				}
				
			}
		}
	}
	
	/**
	 * 暂停游戏，记录暂停开始的时间并显示暂停界面
	 */
	public static void onPause()
	{
		// Pausing applies only from state 1 and switches to state 5, which shows the pause screen.
		if (getStates() == 1)
		{
			states = 5;
			// pauseStartMillis < 0 means no pause is recorded, so the start time is taken only
			// once per pause.
			if (getStates() == 5 && pauseStartMillis < 0)
			{
				pauseStartMillis = System.currentTimeMillis();
			}
			else if (getStates() == 1 && pauseStartMillis > 0)
			{
				// Shifting gameStartMillis forward by the paused span keeps the elapsed race time
				// from counting the pause.
				gameStartMillis += System.currentTimeMillis() - pauseStartMillis;
				pauseStartMillis = -1;
			}
			states = 5;
			isViewPauseInterface = true;
		}
	}
	
	/**
	 * 玩家拾取金币时累加得分
	 */
	public static void onPlayerPickGold(int totalScore)
	{
		// Accumulates without limit or reset here; callers pass the score for one pickup.
		eatGoldScore += totalScore;
	}

	// ---- merged from Render_Game.18.java ----
	static int chaseTargetScore;
	static int stageIndex;
	static int slotCount = 8;
	static int slotTotal = 8;
	Object3D focusModel = null;
	Polyline leftTrail = null;
	Polyline rightTrail = null;

	/** 重置游戏状态 */
	private void resetGameState() {
		if (focusModel != null)
			focusModel = null;
		if (sceneObjects != null)
			sceneObjects = null;
		// npc
		if (npc != null) {
			// Effects are cleared before each npc is dropped from the array, so nothing stays
			// attached after the reference is gone.
			for (int i = 0; i < npc.length; i++) {
				if (npc[i] != null) {
					clearObjectEffects(npc[i]);
					npc[i] = null;
				}
			}
			System.gc();
		}
		if (Commons.Control_Mode == 1) {
			WritePoint.WritePoint_Server("4",
					WritePoint.control_bygravity, "", "0");
		} else if (Commons.Control_Mode == 0) {
			WritePoint.WritePoint_Server("4", WritePoint.control_bytouch,
					"", "0");
		}
		minResetTime = -1L;
		maxResetTime = -1L;
		bossAttackNum = 0;
		isShowWindow = false;

		Render_Menu.ShowLoadingTime("restart");
		pauseUIMoveY = -480;
		isColsePauseUI = false;
		IsSecond[0] = false;
		IsSecond[1] = false;
		IsSecond[2] = false;
		isVisibleA = true;
		isSpinning = false;
		isCrashed = false;
		isAnimating = false;
		isTeaching = false;
		ringAniSpeed = 0.3f;
		teachScaleB = 0.3f;
		teachScaleC = 0.3f;
		ringAniScale = 0;
		teachOffsetB = 0f;
		teachOffsetC = 0f;
		isViewWarningPic = true;
		isCanTalkAbout = true;
		talkAboutPicT = 0L;
		talkAboutType = 0;
		eventTimes = 0;
		talkAboutTypeTemp = 0;
		maxSpeedB = 800;
		minSpeedB = 170;
		accelRate = 0;
		bombTextIndex = 1;
		boostLevelB = 1;
		boostLevelC = 1;
		beitiaoxinTextIndex = 1;
		boostLevelE = 1;
		boostLevelF = 1;
		scaleX = 1;
		scaleY = 1;
		scaleZ = 1;
		offsetX = 0;
		offsetY = 0;
		speedAniState = false;
		redSpeedAniState = false;
		gamePengZhuang.isBoostReady = false;
		isAddedTaskOK = false;
		defeatNumNPC = 0;
		angerDefeatNumNPC = 0;
		perfectCount = 0;
		lastTime = 0;
		lastSeconds = 0;
		eatGoldScore = 0;
		defeatTime = 0;
		defeatNum = 0;
		useSpeedUpNum = 0;
		usemissileNum = 0;
		castDefeatNPCNum = 0;
		meetSpeedUpNum = 0;
		ACT_wanmeiT = 0L;
		lotteryStartY = -370;
		gameOverLookCar = 280;

		onAIAnima = false;
		onBossAnima = false;
		onBossAIFlee = false;

		Commons.sd_shuju = false;
		Long.valueOf(System.currentTimeMillis());
		overAniStep = 0;
		elapsedMillis = 0L;
		pvpDamageFactor = 0;
		elapsedMs = 0;
		Commons.speedFold = 1.5f;
		if (getGameMode() == MODE_PVE) {
			gameType = Render_Menu.trackInfo.getGameType();
			if (Render_Menu.trackInfo.getTaskCommon() != 0) {
				switch (Render_Menu.Index_StageType) {
				case 0:
					addedTask = Render_Menu.trackInfo.getTask();
					break;
				case 1:
					addedTask = Render_Menu.trackInfo.getTask();
					break;
				default:
					break;
				}
			}
		} else {

			if (Render_Menu.pvpModeIndex == 1) {
				gameType = 0;
			} else {
				gameType = 3;
			}
		}
		isAttackOk = true;
		item_guard_num = UserPropsManager.getInstance().getPropsNum(0);
		item_skill_num = UserPropsManager.getInstance().getPropsNum(1);
		item_boost_num = UserPropsManager.getInstance().getPropsNum(2);

		// The starter package is offered only outside techMode 0 and when any of the three props
		// has fewer than 3.
		if (Commons.techMode != 0
				&& (item_guard_num < 3 || item_skill_num < 3 || item_boost_num < 3)) {
			if (MainActivity.isStartAndEndBox) {
				is_ShowBeginPackage = true;
			}
		}

		missileCooldownEnd = 0L;
		isFinished = false;
		stageIndex = 240;
		pvpStItem0 = false;
		pvpStItem1 = false;
		pvpStItem2 = false;
		// A revenge match turns on all three PVP start items, whether or not they were bought.
		if (Render_Game.IsRevenge) {
			pvpStItem0 = true;
			pvpStItem1 = true;
			pvpStItem2 = true;
		}

		popState = false;

		// 释放内存，使垃圾回收
		Render_Menu.ShowLoadingTime("gcSoftReferences");
		MemoryHelper.compact();
		Render_Menu.ShowLoadingTime("gcSoftReferencesater1");
		if (Commons.sdBase == null) {
			Commons.sdBase = MyJson.getInstance().GetTrackList();
		}

		frameCounter = 0;
		isNitro = false;
		nitroStartTime = 0;
		elapsedSeconds = 0;
		Is_JiesuanSuccess = false;
		// The clock starts at -8, before zero, which appears to allow a countdown; gameTime and
		// startTime stay -1 until the race starts.
		second = -8;
		gameTime = -1L;
		gameStartMillis = 0L;
		gameMinutes = 0;
		gameSeconds = 0;
		gameTenths = 0;
		pauseStartMillis = -1L;
		finishTime = 0L;

		boostEndTime = 0L;
		warningPicT1 = 0L;
		lastPicName = "";
		warningPic1 = "";

		segmentOffset = 0;
		hitElapsedTime = 0L;
		eventCount = 0;
		lastHitTime = 0L;
		gameTimeEaddPict = -1L;
		lastTalkTime = 0L;
		// eliminatedCount starts at 5, not 0.
		eliminatedCount = 5;
		gameCrashTimeE = 0L;
		gameCrashTimeEadd = 0L;
		crashThreshold = 0;
		gameCrashScore = 0;
		npcMax = 7;
		cameraDistance = 0f;

		if (getGameMode() == MODE_PVP) {
			if (getGameType() == 3) {
				npcMax = 7;
				gameCrashTimeE = 90000L;
				totalLaps = 1000;
				gamePengZhuang.initData();
				gamePengZhuang.setPengZhuangNum(0);
				gamePengZhuang.setPengZhuangCombo(0);
				gamePengZhuang.setPengZhuangComboCd(0L);
				gamePengZhuang.setPengZhuangSpeedLv(0);
				gamePengZhuang.setSpeedLvCd(0L);
				// A bought PVP start item is used up here: it starts the crash mode at speed level
				// 11, and the menu flags are cleared so it applies to one race only.
				if (Render_Menu.pvpStItem1) {
					pvpStItem1 = true;
					gamePengZhuang.setPengZhuangSpeedLv(11);
					// the bought full level is held until it is used, as a bad hit holds it
					gamePengZhuang.setSpeedLvCd(200000000L);
					Render_Menu.pvpStItem1 = false;
					Render_Menu.Is_BuyDone1 = false;
					Render_Menu.Is_BuyDone2 = false;

				}
			} else {
				if (Render_Menu.pvpStItem1) {
					pvpStItem1 = true;
					Render_Menu.pvpStItem1 = false;
					Render_Menu.Is_BuyDone1 = false;
					Render_Menu.Is_BuyDone2 = false;
				}
				PVP.isShowFh = false;
				npcMax = 1;

				// Entry 2 of the random map is used as the lap count here. Entries 1 and 5 are
				// used below as the start point and speed count.
				int index = (Integer) TrackManager.getInstance().getRandomMap()
						.get(2);
				totalLaps = index;
				bonusTimeLimit = 200L;
				pvpScaleFactor = 0f;
				ftimeT = 0;
				pvpts = 0f;
				playerJl = MyJson.getInstance().GetUser().getCompetitiveForce();
			}

		} else {
			if (getGameType() == 3 || getGameType() == 1) {
				totalLaps = 100;
			} else {
				if (Commons.techMode > 0) {
					// Track ids start at 1 while sdBase is indexed from 0, hence the -1. sdBase is
					// filled above if it was null.
					totalLaps = ((Track) Commons.sdBase.get(
							Render_Menu.trackInfo.getTrackId() - 1))
							.getCircleNum();
				} else {
					totalLaps = 1;
				}
			}
			if (getGameType() == 4) {
				npcMax = 1;
			} else if (getGameType() == 1) {
				gameJishi.initData();
				// Timed mode converts gameJishi's time and checkpoint values into milliseconds
				// using f2t (960). For example, time_1 = 10 gives 9600.
				hitElapsedTime = gameJishi.time_1 * f2t;
				lastHitTime = gameJishi.checkpoint_1 * f2t;
				totalLaps = gameJishi.circleNum;
			} else if (getGameType() == 20) {
				// Type 20 sets a limit of 20 periods, 20 * 960 = 19200 ms.
				lastTalkTime = 20L * f2t;
			} else if (getGameType() == 3) {
				// getInitTime is in seconds, so it is multiplied by 1000 to get milliseconds.
				gameCrashTimeE = Render_Menu.trackInfo.getInitTime() * 1000L;
				crashThreshold = Render_Menu.trackInfo.getRankCond();
				totalLaps = 1000;
				gamePengZhuang.initData();
				gamePengZhuang.setPengZhuangNum(0);
				gamePengZhuang.setPengZhuangCombo(0);
				gamePengZhuang.setPengZhuangComboCd(0L);
				gamePengZhuang.setPengZhuangSpeedLv(0);
				gamePengZhuang.setSpeedLvCd(0L);
				if (Render_Menu.Index_StageType == 2) {
					npcMax = 0;
				} else {
					npcMax = 7;
				}
			} else if (getGameType() == 2) {
				chaseBossTimeE = Render_Menu.trackInfo.getInitTime() * 1000L;
				chaseTargetScore = Render_Menu.trackInfo.getRankCond();
				totalLaps = 1000;
				ChaseBoss.initData();
				npcMax = 1;
			} else {
				npcMax = 7;
			}
		}

		// slotTotal and slotCount both start at npcMax + 1, counting the player and every npc;
		// slotCount is set again further down (8, or 2 in PVP) without changing slotTotal.
		slotTotal = slotCount = npcMax + 1;
		// The world is emptied before the new map is loaded, and the drift-mark and landmine lists
		// are cleared with it, so the new race holds no old objects. Both trails are removed
		// together, but only leftTrail is tested.
		world.removeAll();
		markDriftList.clear();
		landmineList.clear();
		if (leftTrail != null) {
			world.removePolyline(leftTrail);
			world.removePolyline(rightTrail);
		}
		world.setFogging(World.FOG_DISABLED);
		// 随机设置地图
		if (getGameMode() == MODE_PVP) {
			// getRanNum(0, 3) picks one of scene ids 0 to 3.
			int wi = Function.getRanNum(0, 3);
			sdInfo_2 = Commons.sdInfo.getSd(wi);
		} else {
			if (Render_Menu.Index_StageType == 2) {
				int wi = Function.getRanNum(0, 3);
				Commons.sdInfoSelect = Commons.sdInfo.getSd(wi);
				sdInfo_2 = Commons.sdInfoSelect;
			} else {
				Commons.sdInfoSelect = Commons.sdInfo
						.getSd(Render_Menu.trackInfo.getMapId());
				sdInfo_2 = Commons.sdInfoSelect;
			}
		}

		// The scene id is capped at 3 so it can index IsLoadSd and the models/sd/sdN folders. That
		// makes case 4 below unreachable after the cap.
		if (sdInfo_2.getSdCjId() > 3) {
			sdInfo_2.setSdCjId(3);
		}
		Tools.SystoutMem("GetSdTexturebefore");
		int mSdTexture = sdInfo_2.getSdCjId();
		// IsLoadSd records which scene texture sets are already loaded, so each set is loaded at
		// most once per process. The inner checks repeat the outer test.
		boolean isReturnGetSdTexture = Commons.IsLoadSd[mSdTexture];
		if (isReturnGetSdTexture) {
			System.out.println("return GetSdTexture");
		} else {
			switch (mSdTexture) {
			case 0:
				if (!isReturnGetSdTexture) {
					TexturesPackage.LoadSd0(context);
					Commons.IsLoadSd[mSdTexture] = true;
				}
				break;
			case 1:
				if (!isReturnGetSdTexture) {
					TexturesPackage.LoadSd1(context);
					Commons.IsLoadSd[mSdTexture] = true;
				}
				break;
			case 2:
				if (!isReturnGetSdTexture) {
					TexturesPackage.LoadSd2(context);
					Commons.IsLoadSd[mSdTexture] = true;
				}
				break;
			case 3:
				if (!isReturnGetSdTexture) {
					TexturesPackage.LoadSd3(context);
					Commons.IsLoadSd[mSdTexture] = true;
				}
				break;
			case 4:
				if (!isReturnGetSdTexture) {
					TexturesPackage.LoadSd4(context);
					Commons.IsLoadSd[mSdTexture] = true;
				}
				break;
			}

		}

		Tools.SystoutMem("GetSdTexture");
		Tools.SystoutMem("Loaderplanebefore");
		plane = null;
		// The road mesh path is built from the scene id, e.g. id 2 gives models/sd/sd2/lu_0.ser.
		plane = Loader.loadSerializedObject(LoadFile.loadf("models/sd/sd"
				+ sdInfo_2.getSdCjId() + "/lu_0.ser"));
		Tools.SystoutMem("Loaderplane");
		Render_Menu.ShowLoadingTime("Loaderplane");
		lastSceneIndex = 0;
		gameOverHandled = false;
		plane.setAdditionalColor(mRGB);
		world.addObject(plane);
		// 漂移痕迹
		for (int i = 0; i < markSize; i++) {
			Object3D driftMark = new Object3D(M_object3D_Factory.GetIntance()
					.getDriftMark());
			markDriftList.add(driftMark);
			world.addObject(driftMark);
			// Drift marks start 10 units up, out of view, until they are placed.
			driftMark.translate(0f, 10f, 0f);
		}
		M_object3D.IsFlay = false;
		this.sceneObjects = M_object3D_Factory.GetIntance().load3ds2erAll(
				"models/sd/sd" + sdInfo_2.getSdCjId() + "/changjing",
				sdInfo_2.sdZall[sdInfo_2.getSdCjId()]);

		// sceneObjects[0] is passed as the focus model to LoadSd_Obj, so load3ds2erAll must return
		// at least one object.
		focusModel = this.sceneObjects[0];
		Tools.SystoutMem("cjAll");
		M_object3D_Factory.GetIntance().LoadSd_Obj(focusModel,
				sdInfo_2.getSdCjId(), this.sceneObjects);
		Tools.SystoutMem("LoadSd_Obj");
		for (int i = 0; i < this.sceneObjects.length; i++) {
			this.sceneObjects[i].setAdditionalColor(mRGB);
			// The mesh is compressed and built before translate and strip, and strip comes last,
			// after all geometry work is done.
			this.sceneObjects[i].getMesh().compress();
			this.sceneObjects[i].build();
			// 设置地图位置
			if (sdInfo_2.getSdCjId() == 0) {
				this.sceneObjects[i].translate(new SimpleVector(0, 0.65f, 0));
			} else if (sdInfo_2.getSdCjId() == 1) {
				this.sceneObjects[i].translate(new SimpleVector(0, 0.65f, 0));
			} else {
				this.sceneObjects[i].translate(new SimpleVector(0, 0.65f, 0));
			}
			this.sceneObjects[i].strip();
			world.addObject(this.sceneObjects[i]);
		}
		Render_Menu.ShowLoadingTime("LoadSd_Obj");
		Tools.SystoutMem("world.addObject(cjAll");

		Render_Menu.ShowLoadingTime("MemoryHelper.compact()");
		if (npccollsion != null)
			npccollsion.removeAll();
		npccollsion = new Npccollision();
		Tools.SystoutMem("npccollsion");
		if (player != null)
			clearObjectEffects(player);
		player = null;
		if (getGameMode() == MODE_PVE) {
			if (IsTryCar) {
				WritePoint.WritePoint_Server("2", WritePoint.st_game_istrycar,
						"", "0");
				player = M_object3D_Factory.GetIntance()
						.makeCar_Player(7, world);
			} else {
				player = M_object3D_Factory.GetIntance().makeCar_Player(
						Render_Menu.Car_Index, world);
			}

		} else {
			player = M_object3D_Factory.GetIntance().makeCar_Player(
					Render_Menu.Car_Index, world);

		}
		M_object3D_Factory.GetIntance().setWayPoint(sdInfo_2.getSdCjId());
		// 道具接口
		propmanage = new PropManage(world);
		// The landmine list was cleared above, so in game type 2 this always builds landmineSize
		// landmines. Each one is added to the world and to the prop list.
		if (getGameType() == 2 && landmineList.size() == 0) {
			for (int i = 0; i < landmineSize; i++) {
				Object3D landmineModel = new Object3D(
						M_object3D_Factory.GetIntance().getItem()[13]);
				Prop landPorp = new Prop(99, landmineModel);
				landmineList.add(landPorp);
				landPorp.addworldForLandmine(world);
				propmanage.proplist.add(landPorp);
			}
		}
		player.isPlayer = true;
		player.roadInfo = M_object3D_Factory.roadInfo;
		player.getMissile().roadInfo = M_object3D_Factory.roadInfo;
		player.addEffects();

		player.addToWorld(world);

		carModels = null;

		carMatrix = null;
		leftMatrix = null;
		rightMatrix = null;
		centerMatrix = null;
		carMatrix = new Matrix();
		leftMatrix = new Matrix();
		rightMatrix = new Matrix();
		centerMatrix = new Matrix();
		Object3D[] carModelsCopy = this.carModels;
		player.coms();
		player.setSpeedLv(0);
		player.setSpeedNl(0);
		player.aggressivity = Render_Menu.attackVigor; // 攻击力
		player.setSpeedMax((float) (double) Render_Menu.Player_Speed);
		player.setSpeedAcc((float) (double) Render_Menu.Player_Accspeed);
		player.setSpeedAccAcc((float) (double) Render_Menu.playerAccAcc);
		player.setSpeedAccAccDef(player.getSpeedAccAcc());
		player.setSpeedMaxDef(player.getSpeedMax());
		player.setSpeedMaxDefdef(player.getSpeedMax());
		propmanage.addnpcPro(player);
		// The skill value is 3000, or 500 in game type 3. PVP uses a shorter guard cooldown of 2
		// ms and a different animation set.
		int gameSkallCD = 3000;
		if (getGameType() == 3) {
			gameSkallCD = 500;
		}
		if (getGameMode() == MODE_PVE) {
			player.setAtGuard(5000);
			player.setAtSkill(gameSkallCD);
			player.setAtBoost(2000);
			player.setSkillAniId(11);
			player.setBoostBoard(2);
			player.setBoostItem(0);
			player.setBoostFly(1);
			player.setBoostFury(3);
			player.setGuardAniId(8);
			player.setCdSkill(60000L);
			player.setCdBoost(60000L);
			player.setCdGuard(30000L);

		} else {
			player.setAtGuard(5000);
			player.setAtSkill(gameSkallCD);
			player.setAtBoost(2000);
			player.setSkillAniId(9);
			player.setBoostBoard(2);
			player.setBoostItem(0);
			player.setBoostFly(1);
			player.setBoostFury(3);
			player.setGuardAniId(4);
			player.setCdSkill(30000L);
			player.setCdBoost(25000L);
			player.setCdGuard(2L);
		}
		npccollsion.addnpc(player);
		player.setAdditionalColor(mRGB);
		// These arrays are sized from npcMax, so every value npcMax gets above must be final here.
		// PVP gives 1, a PVE stage with Index_StageType 2 gives 0 (so no npc is built), and the
		// rest give 7.
		polygonManager = new PolygonManager[npcMax];
		playerRoleHeadTop = new SimpleVector[npcMax];
		slotCount = 8;
		if (getGameMode() == MODE_PVP) {
			player.isAutoUseItem = false;
			slotCount = 2;

		}
		npc = new M_object3D[npcMax];
		npcSpeed = new float[npcMax];
		for (int i = 0; i < npc.length; i++) {
			if (npc[i] != null) {
				clearObjectEffects(npc[i]);
			}
			if (getGameMode() == MODE_PVP) {
				if (getGameType() == 3) {
					npc[i] = M_object3D_Factory.GetIntance().makeCar_Npc(
							i, world);
					// A cooldown of 1000000000000 ms is far longer than any race, so these npcs
					// never get their skill, boost or guard back.
					npc[i].setCdSkill(1000000000000L);
					npc[i].setCdBoost(1000000000000L);
					npc[i].setCdGuard(1000000000000L);
					float npcmaxspeed = (float) (double) Render_Menu.NPC_PVE_speed
							.get(i);
					npc[i].setSpeedMax(npcmaxspeed);
					float npcaccspeed = (float) (double) Render_Menu.NPC_PVE_Accspeed
							.get(i);
					npc[i].setSpeedAcc(npcaccspeed);
					npc[i].setSpeedAccAcc(1.0f);
					// The npc's default accel-acc is copied from the player, so the player must be
					// fully set up before this loop runs.
					npc[i].setSpeedAccAccDef(player.getSpeedAccAcc());
					npc[i].setMaxBlood(Render_Menu.pvpJJrival.getHp());
					npc[i].setSpeedMaxDef(npc[i].getSpeedMax());
				} else {
					npc[i] = M_object3D_Factory.GetIntance()
							.makeCar_Npc(ladderchallenge.getCarId(), world);
					npc[i].coms();
					npc[i].setAtGuard(5000);
					npc[i].setAtSkill(0);
					npc[i].setAtBoost(0);
					npc[i].setSkillAniId(9);
					npc[i].setBoostBoard(2);
					npc[i].setGuardAniId(-1);
					npc[i].setCdSkill(999999000L);
					npc[i].setCdBoost(4000000000L);
					npc[i].setCdGuard(15000L);
					float npcmaxspeed = (float) getLadderchallenge()
							.getRivalSpeed();
					npc[i].setSpeedMax(npcmaxspeed);
					float npcaccspeed = (float) getLadderchallenge()
							.getRivalAccelerateSpeed();

					System.out.println("npc.accspeedd" + npcaccspeed);

					npc[i].setSpeedAcc(npcaccspeed);

					float caokongacc = (float) getLadderchallenge()
							.getCaokong();

					npc[i].setSpeedAccAcc(caokongacc);

					npc[i].setSpeedAccAccDef(player.getSpeedAccAcc());
					npc[i].setSpeedMaxDef(npc[i].getSpeedMax());
					npc[i].setSpeedMaxDefdef(npc[i].getSpeedMax());
					npc[i].setMaxBlood(getLadderchallenge().getAiHp());
				}

			} else {
				if (getGameType() == 2) {
					int rsp = Function.getRanNum(4, 10);
					npc[i] = M_object3D_Factory.GetIntance().makeCar_Npc(
							rsp, world);
				} else {
					// With techMode 0, the first npc uses car model 9 rather than its own index.
					if ((Commons.techMode == 0) && (i == 0)) {
						npc[i] = M_object3D_Factory.GetIntance()
								.makeCar_Npc(9, world);
					} else {
						npc[i] = M_object3D_Factory.GetIntance()
								.makeCar_Npc(i, world);
					}
				}
				npc[i].setCdSkill(1000000000000L);
				npc[i].setCdBoost(1000000000000L);
				npc[i].setCdGuard(1000000000000L);
			}
			propmanage.addnpcPro(npc[i]);
			// This PVE block runs after the per-mode setup above, so it overwrites those speed
			// values. For game type 2 it then resets hp to getCarerHp() * 5 and sets max speed
			// equal to the player's.
			if (getGameMode() == MODE_PVE) {
				// NPC_PVE_speed and NPC_PVE_Accspeed are read at index i, so each list needs at
				// least npcMax entries.
				float npcmaxspeed = (float) (double) Render_Menu.NPC_PVE_speed
						.get(i);
				npc[i].setSpeedMax(npcmaxspeed);
				float npcaccspeed = (float) (double) Render_Menu.NPC_PVE_Accspeed
						.get(i);
				npc[i].setSpeedAcc(npcaccspeed);
				npc[i].setSpeedAccDef(npcaccspeed);
				npc[i].setSpeedAccAcc(1.0f);
				npc[i].setSpeedAccAccDef(player.getSpeedAccAcc());

				// For PVE, npc i takes its hp multiplier from getPaiAllHp()[6 - i]. With npcMax 7,
				// npc 0 reads entry 6 and npc 6 reads entry 0, so the array needs at least 7
				// entries and npcMax must stay 7 or lower.
				npc[i].setMaxBlood(Render_Menu.trackInfo.getCarerHp()
						* TrackInfo.GetInstance().getPaiAllHp()[6 - i]);

				if (getGameType() == 2) {
					npc[i].setMaxBlood(Render_Menu.trackInfo.getCarerHp() * 5);
					npc[i].setSpeedMax(player.getSpeedMax());
				}
				npc[i].setSkillAniId(8);
				// Only the last npc (index 6) gets skill animation 11 and a 3000 skill value. With
				// fewer than 7 npcs, no npc gets them.
				if (i == 6) {
					npc[i].setSkillAniId(11);
					npc[i].setAtSkill(3000);

				}
				npc[i].setSpeedMaxDef(npc[i].getSpeedMax());
				npc[i].setSpeedMaxDefdef(npc[i].getSpeedMax());
				npc[i].setSpeedClMaxDef(calcNpcSpeed(playerIndex,
						i, Render_Menu.trackInfo.getTrackId()));
				npc[i].setSpeedClMinDef(calcNpcSpeed(stepB,
						i, Render_Menu.trackInfo.getTrackId()));
				MyLog.LogW("speed", "" + npc[i].getSpeedMax());
			}
			// 随机左右偏移
			float varia = Function.getRoat(Function.getRanNum(0, 1));
			if (Function.getRanNum(0, 8) >= 4) {
				varia = -varia;
			}
			npc[i].sory = varia;
			npc[i].isPlayer = false;
			npc[i].isAutoUseItem = true;
			npc[i].setAdditionalColor(mRGB);
			npccollsion.addnpc(npc[i]);
			polygonManager[i] = npc[i].GetMotoMan().getPolygonManager();
			npc[i].roadInfo = M_object3D_Factory.roadInfo;
		}

		Render_Menu.ShowLoadingTime("polygonManager[i] = npc[i].GetMotoMan().getPolygonManager()");
		Tools.SystoutMem("npc");

		MyLog.LogW("quan", "0.0");
		roadPoints = new SimpleVector[2];
		if (getGameMode() == MODE_PVE) {
			int index = Render_Menu.trackInfo.getStartPoint();
			if (getGameType() != 3) {
				propmanage.creatAvae(index,
						Render_Menu.trackInfo.getSpeedNum());
			}
			Tools.SystoutMem("creatAvae");
		} else {
			int index = (Integer) TrackManager.getInstance().getRandomMap()
					.get(1);
			int speedNum = (Integer) TrackManager.getInstance().getRandomMap()
					.get(5);
			propmanage.creatAvae(index, speedNum);
		}

		world.buildAllObjects();
		// Extra fixed prop spots are added for each scene. They are numbered by position along
		// each map, so they only make sense for that scene.
		if (sdInfo_2.getSdCjId() == 0) {
			propmanage.creatAvae(380, 7, true);
			propmanage.creatAvae(698, 7, true);
		} else if (sdInfo_2.getSdCjId() == 1)
			propmanage.creatAvae(564, 7, true);
		else if (sdInfo_2.getSdCjId() == 2)
			propmanage.creatAvae(1124, 7, true);
		else if (sdInfo_2.getSdCjId() == 3){
			propmanage.creatAvae(857, 7, true);
			propmanage.creatAvae(1084, 7, true);
		}

		camera = world.getCamera();
		// The camera is aligned to the player, then placed 50 units away on the horizontal axes
		// and lowered by 2 on height, and then turned to look at the player.
		camera.setFOV(3f);
		camera.align(player);
		Tools.SystoutMem("startLinebefore");
		if (startLine == null) {
			startLine = Loader.loadSerializedObject(LoadFile
					.loadf("models/sd/start_line.ser"));
			startLine.setAdditionalColor(mRGB);
			startLine.setTexture("start_line");
		}
		Tools.SystoutMem("startLine");
		// The start line model is loaded once and reused across races. It is placed before it is
		// added to the world.
		placeAtStart();
		Tools.SystoutMem("TranslateWorld");
		world.addObject(startLine);
		Tools.SystoutMem("AddToWorld");
		Tools.SystoutMem("Model_Strip");
		Tools.SystoutMem("SetColliction");
		perfectMissileHit = 0;
		knockOut = 0;
		angerSprintCount = 0;
		goldNumber = 0;
		componentNumber = 0;
		ScoreNumber = 0;
		travelScore = 0;

		// 出生点
		playerBeforeIndex = player.wpIndex;

		camera.setPosition(
				Function.getPos(player, 50f)[0].x,
				Function.getPos(player, 20f)[0].y - 2f,
				Function.getPos(player, 50f)[0].z);

		camera.lookAt(player.getTransformedCenter());

		String[] arr = { "BG2.ogg", "BG2.ogg" };
		int index = Function.getRanNum(0, arr.length - 1);
		MyMusic.Play_soundbg(arr[index]);
		MyMusic.getMediaPlayer().setVolume(0.8f, 0.8f);

		for (int i = 0; i < npc.length; i++) {
			MyLog.LogW("npcSpeed", "" + npc[i].getSpeed() + "--"
					+ npc[i].getSpeedMax() + "--" + npc[i].getSpeedMaxDef());
		}
		MyLog.LogW(
				"playerSpeed",
				"" + player.getSpeed() + "--" + player.getSpeedMax() + "--"
						+ player.getSpeedMaxDef());

		// Loading is flagged done and the state moved to 1 only after the world, player and npcs
		// all exist.
		loading = true;
		setStates(1);

		if (getGameType() == 1) {
			spawnTimedProps();
		}
		Tools.SystoutMem("creatDjItem");
		if (tailSmorkEffect != null) {
			tailSmorkEffect = null;
		}
		tailSmorkEffect = new TailSmorkEffect();
		tailSmorkEffect.initTailSmorkEffect(world, 0.8f, 10, player);
		if (speedLineEffect != null) {
			speedLineEffect = null;
		}
		speedLineEffect = new SpeedLineEffect(context.getResources());
		speedLineEffect.addToWorld(world);
		// The speed-line effect is a child of the player, so it follows the bike. It is turned
		// about 180 degrees (3.14 rad) to face backward.
		player.addChild(speedLineEffect);
		speedLineEffect.rotateY(3.14f);
		speedLineEffect.setScale(0.6f);
		speedLineEffect.translate(0.02f, 0.6f, -1.5f);
		speedLineEffect.setCulling(false);
		player.setSpeedLine(speedLineEffect);
		speedLineEffect.setFrameBuffer(fb);
		if (carSpeedEffect != null) {
			carSpeedEffect = null;
		}
		carSpeedEffect = new CarSpeedLineEffect(context.getResources());
		carSpeedEffect.addToWorld(world);
		player.setCarSeedEffect(carSpeedEffect);
		player.addChild(carSpeedEffect);
		carSpeedEffect.rotateY(3.14f);
		carSpeedEffect.setScale(1.2f);
		Tools.SystoutMem("carSpeedEffect_");
		Tools.SystoutMem("_roadGoldManager_before_");
		// Road gold is built in every game type except 2, and not in type 3 unless Index_StageType
		// is 2. Otherwise it is set to null so no gold from the last race remains.
		if (getGameType() != 2 && (getGameType() != 3 || Render_Menu.Index_StageType == 2)) {
			roadGoldManager = new RoadGoldManager(this);
			roadGoldManager.populateGoldOnRoad("test");
		} else {
			roadGoldManager = null;
		}
		Tools.SystoutMem("_roadGoldManager_after_");
		delUselessObj();
		MemoryHelper.compact();

	}

	// ---- merged from Render_Game.19.java ----

    private void placeAtStart() {
        player.reset();
        player.place(CAR_START_POS[0][0], player.roadInfo.roadHalfWidth * CAR_START_POS[0][1], 0f);
        for (int i = 0; i < npc.length; i++) {
            npc[i].reset();

            if (Commons.techMode == 0) {
                switch (i) {
                    case 0:
                        npc[i].place(800f, player.roadInfo.roadHalfWidth * 0
                                , 0f);
                        break;
                    case 1:
                        npc[i].place(2430f, player.roadInfo.roadHalfWidth * 0.65f
                                , 0f);
                        break;
                    case 2:
                        npc[i].place(2430f, player.roadInfo.roadHalfWidth * -0.65F
                                , 0f);
                        break;
                    case 3:
                        npc[i].place(2430f, player.roadInfo.roadHalfWidth * 0
                                , 0f);
                        break;
                    default:
                        // In tech mode 0 npc 0-3 have fixed spots, so npc 4 and up reuse
                        // CAR_START_POS from row 1; more than 11 npcs would run past the table.
                        npc[i].place(CAR_START_POS[i + 1 - 4][0], player.roadInfo.roadHalfWidth * CAR_START_POS[i + 1 - 4][1]
                                , 0f);
                        break;
                }
            } else {
                // Row 0 belongs to the player, so npc i takes row i + 1; more than 7 npcs would
                // run past the table.
                npc[i].place(CAR_START_POS[i + 1][0], player.roadInfo.roadHalfWidth * CAR_START_POS[i + 1][1]
                        , 0f);
            }
            // In game types 1 and 3 each npc gets its crash transform and an update at its current
            // speed and offset as soon as it is placed.
            if (getGameType() == 1 || getGameType() == 3) {
                npc[i].setCrashTran();
                npc[i].update(npc[i].speed, npc[i].offset);
            }
        }

        SimpleVector pos = ((WayPoint) player.roadInfo.get(0)).pos;
        // Rotation and translation are cleared first so repeated restarts do not pile up
        // transforms.
        startLine.clearRotation();
        startLine.clearTranslation();
        // Turns the start line across the first waypoint's heading; for example angleH 0 gives a
        // turn of 3π/2.
        startLine.rotateY((float) (Math.PI / 2 - ((WayPoint) player.roadInfo.get(0)).angleH + Math.PI));
        // Sits 0.8 below the first waypoint's height.
        startLine.translate(pos.x, pos.y - 0.8f, pos.z);
        setCamOverPos();
    }

    public static void setGameMode(int _Mode) {
        gameMode = _Mode;
    }

    public static void setGameType(int _type) {
        gameType = _type;
    }

    public static void setStates(int _States) {
        states = _States;
    }

    public static void startTouchTurn(int flag) {
        touchturn = true;
        turnFlag = flag;
        // Only flags -1 and 1 set a new angle; any other flag keeps the previous turnAngle.
        if (turnFlag == -1) {
            turnAngle = Function.getRoat(1f);
        } else if (turnFlag == 1) {
            turnAngle = -Function.getRoat(1f);
        }
        ;
    }

    public static void useSkill() {
        // Skill cooldown ends 5000 after the current gameTime.
        missileCooldownEnd = gameTime + 5000L;
        player.useItem(player.getSkillAniId(), player.getAtSkill());
    }

    /**
     * 数据规整 ，跟具不同状态帧率不一样。
     */
    public void RunManAni() {
        if (player.getAniStep_Man() == 2
                || player.getAniStep_Man() == 3
                || player.getAniStep_Man() == 6
                || player.getAniStep_Man() == 10
                || player.getAniStep_Man() == 11) {
            // Of the fast steps, only 2, 3, 10 and 11 slow down under isSlowlyFeature; step 6
            // always plays at 0.04.
            if (player.getAniStep_Man() == 2
                    || player.getAniStep_Man() == 3
                    || player.getAniStep_Man() == 10
                    || player.getAniStep_Man() == 11) {
                if (isSlowlyFeature) {
                    rate = 0.01f;
                } else {
                    rate = 0.04f;
                }
            } else {
                rate = 0.04f;
            }
        } else if (player.getAniStep_Man() == 7) {
            rate = 0.03f;
        } else if (player.getAniStep_Man() == 13){
            // Scales with speed, for example half of max speed gives 0.0225; a zero getSpeedMax
            // gives Infinity or NaN.
            rate = 0.045f * player.getSpeed() / player.getSpeedMax();
        }else {
            // Step 5 plays at 0.005 except in state 1.
            if (getStates() != 1 && player.getAniStep_Man() == 5) {
                rate = 0.005f;
            } else
                rate = 0.015f;
        }

        // Once the step has finished, animation speed is reset and the man moves on to the next
        // step of the sequence.
        if (player.GetMotoMan().PlayAni(rate, 1, player.getAniStep_Man())) {
            player.GetMotoMan().setAniSpeed(0f);
            player.setAniStep_Man(player.getAniSeque_MotoMan());
        }
    }

    /**
     * 数据规整 ，跟具不同状态帧率不一样。
     */
    public void RunManAniNpc(M_object3D npc) {
        if (npc.getAniStep_Man() == 2
                || npc.getAniStep_Man() == 3
                || npc.getAniStep_Man() == 6
                || npc.getAniStep_Man() == 10
                || npc.getAniStep_Man() == 11) {
            if (npc.getAniStep_Man() == 2
                    || npc.getAniStep_Man() == 3
                    || npc.getAniStep_Man() == 10
                    || npc.getAniStep_Man() == 11) {

                if (isSlowlyFeature) {
                    rate = 0.01f;
                } else {
                    rate = 0.04f;
                }
            } else {
                rate = 0.04f;
            }
        } else if (npc.getAniStep_Man() == 7) {
            rate = 0.03f;
        } else if (npc.getAniStep_Man() == 13){
            rate = 0.045f * npc.getSpeed() / npc.getSpeedMax();
        }else {
            if (getStates() != 1 && npc.getAniStep_Man() == 5) {
                rate = 0.005f;
            } else
                rate = 0.015f;
        }

        if (npc.GetMotoMan().PlayAni(rate, 1, npc.getAniStep_Man())) {
            npc.GetMotoMan().setAniSpeed(0f);
            npc.setAniStep_Man(npc.getAniSeque_MotoMan());
        }
    }

    public boolean canTurn() {
        SimpleVector carDirection = player.getPointThis().calcSub(player.getPointNext());
        carDirection.y = 0;
        SimpleVector terrainNormal = player.getZAxis();
        // Both vectors are flattened to the horizontal plane, so only heading is compared, not
        // slope.
        terrainNormal.y = 0;
        // Turning is allowed while the angle between the car's heading and its Z axis is at most
        // maxAngle.
        return !(carDirection.calcAngle(terrainNormal) > maxAngle);
    }

	// ---- merged from Render_Game.20.java ----
	
	int		touchFrameLimit = 40;
	boolean canTouchTurn = true;

	/*----------------触屏操作事件处理--------------*/
	public void doTouchDown(float x,float y){
		System.out.println("doTouchDown---------");
		// The last-confirm dialog from Render_Menu is modal: while it shows, no other game button
		// is hit-tested.
		if(Render_Menu.isViewLastConfirm) {
			if(x>Render_Menu.lastConfirmCloseBtnX && y >Render_Menu.lastConfirmCloseBtnY && x< Render_Menu.lastConfirmCloseBtnX+35 && y < Render_Menu.lastConfirmCloseBtnY + 35) {
				Render_Menu.isLastConfirmCloseBtn = true;
			} else 
				Render_Menu.isLastConfirmCloseBtn = false;
			
			if(x>Render_Menu.lastConfirmOkBtnX && y >Render_Menu.lastConfirmOkBtnY && x< Render_Menu.lastConfirmOkBtnX+190 && y < Render_Menu.lastConfirmOkBtnY + 60) {
				Render_Menu.isLastConfirmOkBtn = true;
			} else
				Render_Menu.isLastConfirmOkBtn = false;
		} else{
		// This unbraced if chain governs only the steering if/else below it. Steering needs a
		// running race (state 1), no nitro, a point outside other controls and control mode 0.
		if(getStates()==1)
			if((isNitro ? false : canTouchTurn)&& isPointClear(x, y))
				if(Commons.Control_Mode==0)
					if ((currentFps <= touchFrameLimit || fps % (60 / touchFrameLimit) == 0))
				if (x < 400) {
					startTouchTurn(-1);
				} else if (x > 400) {
					startTouchTurn(1);
				}
				// The buy-item dialog is tested on its own, not in the else chain that follows, so
				// its flags update alongside whatever the later branches set.
				if(Is_ShowBuyItem){		//显示道具购买界面
					if(x>=Confirm_BtnOK_X && x <=Confirm_BtnOK_X+116 && y >=Confirm_BtnOK_Y && y <=Confirm_BtnOK_Y+43){
						Is_Confirmok_Pre =true;
					}else Is_Confirmok_Pre=false;
					if(x>=Confirm_BtnCancle_X && x <=Confirm_BtnCancle_X+30 && y >=Confirm_BtnCancle_Y && y <=Confirm_BtnCancle_Y+30){
						Is_Confirmcancle_Pre=true;
					}else Is_Confirmcancle_Pre=false;
				}
 
				// The fail dialog takes priority over the teaching, mode-specific and in-race
				// handling in the else chain below.
				if(Is_ShowFailConfirm){
					// The try-car tip shows only the OK button, so the usual confirm and "get"
					// buttons are skipped.
					if(isViewTryCarTips){
					if(x>=Confirm_BtnOK_X && x <=Confirm_BtnOK_X+116 && y >=Confirm_BtnOK_Y && y <=Confirm_BtnOK_Y+43){
					Is_Confirmok_Pre = true;
					}else Is_Confirmok_Pre = false;
					} else {
					if(x>=CS_confirm_X && x <=CS_confirm_X+116 && y >=CS_Confirm_y && y <=CS_Confirm_y+56){
						is_CS_Confirm_Pre=true;
					}else is_CS_Confirm_Pre=false;
					// Cases 0, 1, 2 and 4 share the wide "get" button plus a close cross. Case 3
					// uses the standard OK button instead.
					switch(FailConfirm_Index){	
					case 0:
						if(x>=confirm_Get_X && x <=confirm_Get_X+260 && y >=confirm_Get_Y && y <=confirm_Get_Y+48){
							isConfirmGetPre=true;
						}else 
							isConfirmGetPre=false;
						if(x>=Confirm_BtnCancle_X && x <=Confirm_BtnCancle_X+30 && y >=Confirm_BtnCancle_Y && y <=Confirm_BtnCancle_Y+30){
							Is_Confirmcancle_Pre=true;
						}else Is_Confirmcancle_Pre=false;
						break;
					case 1:
						if(x>=confirm_Get_X && x <=confirm_Get_X+260 && y >=confirm_Get_Y && y <=confirm_Get_Y+48){
							isConfirmGetPre=true;
						}else 
							isConfirmGetPre=false;
						if(x>=Confirm_BtnCancle_X && x <=Confirm_BtnCancle_X+30 && y >=Confirm_BtnCancle_Y && y <=Confirm_BtnCancle_Y+30){
							Is_Confirmcancle_Pre=true;
						}else Is_Confirmcancle_Pre=false;
						break;
					case 2:
						if(x>=confirm_Get_X && x <=confirm_Get_X+260 && y >=confirm_Get_Y && y <=confirm_Get_Y+48){
							isConfirmGetPre=true;
						}else 
							isConfirmGetPre=false;
						if(x>=Confirm_BtnCancle_X && x <=Confirm_BtnCancle_X+30 && y >=Confirm_BtnCancle_Y && y <=Confirm_BtnCancle_Y+30){
							Is_Confirmcancle_Pre=true;
						}else Is_Confirmcancle_Pre=false;
						break;
					case 3:
						if(x>=Confirm_BtnOK_X && x <=Confirm_BtnOK_X+116 && y >=Confirm_BtnOK_Y && y <=Confirm_BtnOK_Y+43){
							Is_Confirmok_Pre = true;
						}else Is_Confirmok_Pre = false;
						if(x>=Confirm_BtnCancle_X && x <=Confirm_BtnCancle_X+30 && y >=Confirm_BtnCancle_Y && y <=Confirm_BtnCancle_Y+30){
							Is_Confirmcancle_Pre=true;
						}else Is_Confirmcancle_Pre=false;
						break;
					case 4:
						if(x>=confirm_Get_X && x <=confirm_Get_X+260 && y >=confirm_Get_Y && y <=confirm_Get_Y+48){
							isConfirmGetPre=true;
						}else 
							isConfirmGetPre=false;
						if(x>=Confirm_BtnCancle_X && x <=Confirm_BtnCancle_X+30 && y >=Confirm_BtnCancle_Y && y <=Confirm_BtnCancle_Y+30){
							Is_Confirmcancle_Pre=true;
						}else Is_Confirmcancle_Pre=false;
						break;
					}
					}
				}else if(Commons.techMode==0
						&& ((Render_Menu.Teach_State==20) || (Render_Menu.Teach_State==24)||(Render_Menu.Teach_State==26))
						&& second>=0){
							if(Render_Menu.Teach_State==20){
							if(x>=Confirm_BtnOK_X && x <=Confirm_BtnOK_X+140 && y>=Confirm_BtnOK_Y && y<=Confirm_BtnOK_Y+60){
								Is_Confirmok_Pre =true;
							}else Is_Confirmok_Pre=false;
							}else if(Render_Menu.Teach_State==21){
								if(x>=Confirm_BtnOK_X && x <=Confirm_BtnOK_X+140 && y>=Confirm_BtnOK_Y && y<=Confirm_BtnOK_Y+60){
									Is_Confirmok_Pre =true;
								}else Is_Confirmok_Pre=false;
							}else if(Render_Menu.Teach_State==23){
								if(x>=Confirm_BtnOK_X && x <=Confirm_BtnOK_X+140 && y>=Confirm_BtnOK_Y && y<=Confirm_BtnOK_Y+60){
									if(teachTwo3Count<0){
									Is_Confirmok_Pre =true;
									}
								}else Is_Confirmok_Pre=false;
							}
						} else if (getGameMode() == MODE_PVP && getGameType() == 0) {
							PVP.touchDown(x, y);
						} else if (getGameType() == 1) {
							gameJishi.touchDown(x, y);
						} else if (getGameType() == 2) {
							ChaseBoss.touchDown(x, y);
						} else if (getGameType() == 3&&getStates()==5) {
							gamePengZhuang.touchDown(x, y);
						} else if ((getStates()!=3) && (getStates()!=2)){
						// State 5 is the paused state. The three pause buttons share a 140 by 60
						// hit box.
						if (getStates() == 5) {
							if(isViewPauseInterface){
								if(x >= go_hall_x && x <= go_hall_x + 140 && y >= go_hall_y && y <= go_hall_y + 60){
									isGoHall = true;
								} else {
									isGoHall = false;
								}
								
								if(x >= restart_x && x <= restart_x + 140 && y >= restart_y && y <= restart_y + 60){
									isRestart = true;
								} else {
									isRestart = false;
								}
								
								if(x >= go_on_x && x <= go_on_x + 140 && y >= go_on_y && y <= go_on_y + 60){
									isGoOn = true;
								} else {
									isGoOn = false;
								}
							}
							
							// Window 1 is the paused-window variant. Windows 2 to 5 are handled in
							// the later branch.
							if(isShowWindow){
							if(windowId==1){
								if(x>=pauseOk_x && x <=pauseOk_x+265 && y >=pauseOk_y && y <=pauseOk_y+60){
								isPauseOk =true;
							}else isPauseOk=false;
							if(x>=pauseClose_x && x <=pauseClose_x+35 && y >=pauseClose_y && y <=pauseClose_y+35){
								isPauseClose =true;
							}else isPauseClose=false;
						} 
							}
						} else if (getStates() == 1) {
							// Set only when a missile was actually used; it triggers the cooldown
							// and the throw animation below.
							boolean death = false;
						// The launch button box extends 20 px beyond its origin on the left and
						// top, so it covers 110 by 110 px. Touches before the clock starts
						// (gameTime 0) are ignored.
						if(x>=daodan_x-20 && x<=daodan_x+90 && y>=daodan_y-20 && y<=daodan_y+90 && gameTime>0L){
							//道具购买部
							if(missileCooldownEnd < gameTime) {
								MyLog.LogW("price",GameClient.getInstance().getUser().getDiamond()+"--"+PropsManager.getInstance().getPropsById(0).getPrice());
								// Stock is spent locally first, then reported through useProps(0),
								// which is the same props id as the price lookup above.
								if(item_guard_num>0) {
									item_guard_num--;
									CarClientManager.getInstance().useProps(0);
									usemissileNum++;
									//关卡编号补零至三位
									if(getGameMode() == MODE_PVP) {
										WritePoint.WritePoint_Server("2", WritePoint.b_usemill, "c", "0");
									} else if(Render_Menu.trackInfo.getTrackId() < 10) {
										WritePoint.WritePoint_Server("2", WritePoint.b_usemill, "00" + Render_Menu.trackInfo.getTrackId(), "0");
									} else if(Render_Menu.trackInfo.getTrackId() >= 10 && Render_Menu.trackInfo.getTrackId() < 100) {
										WritePoint.WritePoint_Server("2", WritePoint.b_usemill, "0" + Render_Menu.trackInfo.getTrackId(), "0");
									} else {
										WritePoint.WritePoint_Server("2", WritePoint.b_usemill, "" + Render_Menu.trackInfo.getTrackId(), "0");
									}
									// Task 104 is credited by 1 for using either a missile or a
									// boost.
									UpdateUserTask(104, 1);
									death = true;
								} else {
									/*----跳转到购买道具界面-----*/
									states = 5;
									Is_ShowBuyItem = true;
									uiMoveSign = 1;
									BuyItem_Index = 0;
									if(getGameMode() == MODE_PVP) {
										buyItemSource  = "c";
										WritePoint.WritePoint_Server("2", WritePoint.b_buymil_ingame, "c", "0");
									} else {
										buyItemSource  = "a";
										WritePoint.WritePoint_Server("2", WritePoint.b_buymil_ingame, "a", "0");
									}
								}
								if(death){
									// Freezing the rider animation speed and jumping to step 12
									// plays the launch pose.
									missileCooldownEnd = gameTime + 1000L;
									player.GetMotoMan().setAniSpeed(0.0F);
									player.setAniStep_Man(12);
								}
							}
						}
						if(x>=chongci_x-20 && x<=chongci_x+90 && y>=chongci_y-20 && y<=chongci_y+90 && gameTime>0L){
							//怒气冲刺
							if(!speedAniState){
								// In the collision game type, a full fury meter fires a free fury
								// boost instead of spending a boost item. It then resets the speed
								// level to 0.
								if (gamePengZhuang.isBoostReady && getGameType() == 3) {
									MyMusic.Play_soundeffect(AddMusic.SOUND_BOOST);
									//使用道具
									player.useItem(player.getBoostFury(), player.getAtBoost());
									redSpeedAniState = true;
									angerSprintCount++;
									gamePengZhuang.setPengZhuangSpeedLv(0);
								}else{
									//冲刺道具购买部
									if(item_boost_num>0){
										item_boost_num--;
										MyMusic.Play_soundeffect(AddMusic.SOUND_BOOST);
										CarClientManager.getInstance().useProps(2);
										//使用道具
										player.useItem(player.getBoostItem(), player.getAtBoost());

										speedAniState = true;
										useSpeedUpNum++;

										WritePoint.WritePoint_Server("4", WritePoint.st_pve_useboost_coin, "", "0");
										WritePoint.WritePoint_Server("2", WritePoint.b_pvegame_useboost, "", "0");
										if(getGameMode() == MODE_PVP) {
											WritePoint.WritePoint_Server("2", WritePoint.b_useboost, "c", "0");
										} else if(Render_Menu.trackInfo.getTrackId() < 10) {
											WritePoint.WritePoint_Server("2", WritePoint.b_useboost, "00" + Render_Menu.trackInfo.getTrackId(), "0");
										} else if(Render_Menu.trackInfo.getTrackId() >= 10 && Render_Menu.trackInfo.getTrackId() < 100) {
											WritePoint.WritePoint_Server("2", WritePoint.b_useboost, "0" + Render_Menu.trackInfo.getTrackId(), "0");
										} else {
											WritePoint.WritePoint_Server("2", WritePoint.b_useboost, "" + Render_Menu.trackInfo.getTrackId(), "0");
										}
										UpdateUserTask(104, 1);

										// The boost warning image shows until warningTime after
										// now, which is 1000 by default.
										boostEndTime = gameTime + warningTime;
										lastPicName = "hudong_jisuchongci.png";
									}else{
										/*----跳转到购买道具界面-----*/
										states = 5;
										Is_ShowBuyItem = true;
										uiMoveSign = 1;
										BuyItem_Index = 2;
										if(getGameMode() == MODE_PVP) {
											buyItemSource  = "c";
											WritePoint.WritePoint_Server("2", WritePoint.b_buyboost_ingame, "c", "0");
										} else {
											buyItemSource  = "a";
											WritePoint.WritePoint_Server("2", WritePoint.b_buyboost_ingame, "a", "0");
										}
									}
								}
							}
						}
						// A second anger button, placed by the collision game, fires the same fury
						// boost. Unlike the boost button, it never falls through to the shop.
						if(x>=gamePengZhuang.angerImg_x-20 && x<=gamePengZhuang.angerImg_x+90 && y>=gamePengZhuang.angerImg_y-20 && y<=gamePengZhuang.angerImg_y+90 && gameTime>0L){
							//怒气冲刺
							if(getGameType() == 3){
									if(!speedAniState){
										if (gamePengZhuang.isBoostReady) {
											MyMusic.Play_soundeffect(AddMusic.SOUND_BOOST);
											//使用道具
											player.useItem(player.getBoostFury(), player.getAtBoost());
											redSpeedAniState = true;
											angerSprintCount++;
											gamePengZhuang.setPengZhuangSpeedLv(0);
										}
									}
							}
						}
						// The attack button has no margin and covers 120 by 120 px from its
						// origin.
						if(x>=attack_x && x<=attack_x+120 && y>=attack_y && y<=attack_y+120 && gameTime>0L){
							//攻击道具购买部
							if(npccollsion.isCanThrow){
								MyLog.LogW("price",GameClient.getInstance().getUser().getDiamond()+"--"+PropsManager.getInstance().getPropsById(1).getPrice());
								if(isAttackOk){
									boolean thrown = false;
									if(item_skill_num>0)
									{
										// Takes the first NPC in index order that can be thrown.
										// npc must hold at least npcMax non-null entries. Both the
										// NPC and the collision flag are cleared so the same
										// target is not thrown twice.
										for (int i = 0; i < npcMax; i++) {
											if(npc[i].isCanThrew){
												canThrewNPCID = i;
												npc[i].isCanThrew = false;
												npccollsion.isCanThrow = false;
												break;
											}
										}
										// 100 marks "no NPC chosen", since npcMax is at most 7
										// valid indexes.
										if(canThrewNPCID != 100) {
											thrown = true;
											MyMusic.Play_soundeffect(AddMusic.RENGDAOJU);
                                        }
									}else{
										/*----跳转到购买道具界面-----*/
										states = 5;
										Is_ShowBuyItem = true;
										uiMoveSign = 1;
										BuyItem_Index = 1;
										if(getGameMode() == MODE_PVP) {
											buyItemSource  = "c";
											WritePoint.WritePoint_Server("2", WritePoint.b_buyattack_ingame, "c", "0");
										} else {
											buyItemSource  = "a";
											WritePoint.WritePoint_Server("2", WritePoint.b_buyattack_ingame, "a", "0");
										}
									}
									if(thrown){
										player.GetMotoMan().setAniSpeed(0.0F);
										// Step 6 of the rider animation is the throw pose. The
										// throw itself does not decrease item_skill_num here.
										player.setAniStep_Man(6);
										WritePoint.WritePoint_Server("2", WritePoint.b_pvegame_useattack, "", "0");
										if(getGameMode() == MODE_PVP) {
											WritePoint.WritePoint_Server("2", WritePoint.b_useattack, "c", "0");
										} else if(Render_Menu.trackInfo.getTrackId() < 10) {
											WritePoint.WritePoint_Server("2", WritePoint.b_useattack, "00" + Render_Menu.trackInfo.getTrackId(), "0");
										} else if(Render_Menu.trackInfo.getTrackId() >= 10 && Render_Menu.trackInfo.getTrackId() < 100) {
											WritePoint.WritePoint_Server("2", WritePoint.b_useattack, "0" + Render_Menu.trackInfo.getTrackId(), "0");
										} else {
											WritePoint.WritePoint_Server("2", WritePoint.b_useattack, "" + Render_Menu.trackInfo.getTrackId(), "0");
										}
										isAttackOk = false;
									}
								}
							}
						}
						}
					} else if(isShowWindow){
								if(windowId==2){
									if(x>=pauseOk_x && x <=pauseOk_x+265 && y >=pauseOk_y && y <=pauseOk_y+60){
									isPauseOk =true;
								}else isPauseOk=false;
										if(x>=pauseClose_x && x <=pauseClose_x+35 && y >=pauseClose_y && y <=pauseClose_y+35){
											isPauseClose =true;
										}else isPauseClose=false;
								}else if(windowId==3){		//抽奖
									// Lottery sub-state 5 shows confirm and cancel buttons of
									// equal size. Sub-state 6 shows only a smaller OK button.
									if(lotteryState==5){		//确认 取消按钮
									if(x>=Confirm_BtnOK_X && x <=Confirm_BtnOK_X+148 && y >=Confirm_BtnOK_Y && y <=Confirm_BtnOK_Y+56){
									Is_Confirmok_Pre = true;
									}else Is_Confirmok_Pre =false;
									if(x>=Confirm_BtnCancle_X && x <=Confirm_BtnCancle_X+148 && y >=Confirm_BtnCancle_Y && y <=Confirm_BtnCancle_Y+56){
									Is_Confirmcancle_Pre = true;
									}else Is_Confirmcancle_Pre = false;
									}else if(lotteryState==6){		//确定按钮
										if(x>=Confirm_BtnOK_X && x <=Confirm_BtnOK_X+116 && y >=Confirm_BtnOK_Y && y <=Confirm_BtnOK_Y+43){
											Is_Confirmok_Pre = true;
											}else  Is_Confirmok_Pre = false;
									}
								}else if(windowId==4){
									if(x>=Confirm_BtnOK_X && x <=Confirm_BtnOK_X+150 && y >=Confirm_BtnOK_Y && y <=Confirm_BtnOK_Y+60){
										Is_Confirmok_Pre = true;
										}else Is_Confirmok_Pre = false;
								}else if(windowId==5){
									// Window 5 has a large 226 by 97 OK area and a 35 px close
									// cross.
									if(x>=Confirm_BtnOK_X && x <=Confirm_BtnOK_X+226 && y >=Confirm_BtnOK_Y && y <=Confirm_BtnOK_Y+97){
										Is_Confirmok_Pre = true;
										}else Is_Confirmok_Pre = false;
									if(x>=Confirm_BtnCancle_X && x <=Confirm_BtnCancle_X+35 && y >=Confirm_BtnCancle_Y && y <=Confirm_BtnCancle_Y+35){
										Is_Confirmcancle_Pre = true;
										}else Is_Confirmcancle_Pre = false;
								}
					} else if (isLottery) {
						if (x >= buttonBaseX && x <= buttonBaseX + 140
								&& y >= buttonBaseY && y <= buttonBaseY + 60) {
							IsXuanguanPre = true;
						} else
							IsXuanguanPre = false;
						if (getStates() == 3) {
							// Next-level is not offered after track 99, but it is offered when no
							// track info is set.
							if (Render_Menu.trackInfo == null || Render_Menu.trackInfo.getTrackId() != 99) {
								if (x >= buttonBaseX + 444 && x <= buttonBaseX + 444 + 140
										&& y >= buttonBaseY && y <= buttonBaseY + 55) {
									IsNextguanPre = true;
								} else
									IsNextguanPre = false;
							}
							if (x >= icon_0_1_x && x <= icon_0_1_x + 103
									&& y >= icon_0_1_y && y <= icon_0_1_y + 106) {
								isTouchIcon_0_1 = true;
							} else
								isTouchIcon_0_1 = false;
						} else {
							// The luxury package box (x offset 222) and the refit box (x offset
							// 203) overlap, so one touch can set both flags.
							if (x >= buttonBaseX + 222 && x <= buttonBaseX + 222 + 140
									&& y >= buttonBaseY && y <= buttonBaseY + 55) {
								Is_vLuxuryPackage = true;
							} else
								Is_vLuxuryPackage = false;
							if (x >= buttonBaseX + 203 && x <= buttonBaseX + 203 + 140
									&& y >= buttonBaseY && y <= buttonBaseY + 60) {
								isRefitPre = true;
							} else
								isRefitPre = false;
							if (x >= buttonBaseX + 444 && x <= buttonBaseX + 444 + 140
									&& y >= buttonBaseY && y <= buttonBaseY + 55) {
								IsChongwanPre = true;
							} else
								IsChongwanPre = false;
						}
					} else if (Commons.techMode == 0) {
						if (x >= buttonBaseX && x <= buttonBaseX + 140
								&& y >= buttonBaseY && y <= buttonBaseY + 60) {
							IsXuanguanPre = true;
						} else
							IsXuanguanPre = false;
						if (x >= buttonBaseX + 407 && x <= buttonBaseX + 407 + 140
								&& y >= buttonBaseY && y <= buttonBaseY + 60+6) {
							IsNextguanPre = true;
						} else
							IsNextguanPre = false;
					} else if (getStates() == 3) {
						if (x >= buttonBaseX && x <= buttonBaseX + 140
								&& y >= buttonBaseY && y <= buttonBaseY + 60) {
							IsXuanguanPre = true;
						} else
							IsXuanguanPre = false;
					} else {
						if (x >= buttonBaseX && x <= buttonBaseX + 140
								&& y >= buttonBaseY && y <= buttonBaseY + 60) {
							IsXuanguanPre = true;
						} else
							IsXuanguanPre = false;
						if (x >= buttonBaseX + 203 && x <= buttonBaseX + 203 + 140
								&& y >= buttonBaseY && y <= buttonBaseY + 60) {
							isRefitPre = true;
						} else
							isRefitPre = false;
						if (x >= buttonBaseX + 407 && x <= buttonBaseX + 407 + 140
								&& y >= buttonBaseY && y <= buttonBaseY + 60) {
							IsChongwanPre = true;
						} else
							IsChongwanPre = false;
					}
		}
	}

	// ---- merged from Render_Game.21.java ----
/*
 * Touch handling for the in-race screen: every overlay, the pause panel and the result screen
 * route their taps through the static flags kept here.
 */
	static boolean isShowingHud = false;
	static boolean isEnding = false;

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

	// ---- merged from Render_Game.22.java ----
/*
 * Game-scene renderer. Each drawFrame call shows the loading screen until loading is set, then
 * draws the race: the countdown camera and images, the mode UI and tutorial steps, and the win or
 * loss checks for each game type. Most state is static, so every value that must start fresh for a
 * new race has to be reset between races.
 */
    int brakeStep = 0;// 上一次处理过的倒计时秒数
    boolean isFinished = false;// 最后一圈音效是否已播放
    int countB = 0;// 帧计数

    @Override
    public void drawFrame(GL10 gl) {
        // start is read by fpslimit at the end of this frame.
        start = System.currentTimeMillis();
        countB++;
        if (countB % 50 == 0) {
            Tools.SystoutMem("doPhysics");
        }
        // Loading branch: the back image is drawn each time, textures are loaded only once
        // (guarded by IsLoadGameOver), and models are loaded and the state reset on every pass
        // that reaches here.
        if (!loading) {
            fb.clear(RGBColor.BLACK);
            Tools.drawCutImage(fb,  "back.jpg", 0, 0,
                    800, 512, 255, false, null);
            handlerts.sendEmptyMessage(0);
            if (!IsLoadGameOver) {
                TexturesPackage.LoadGameTexture(context);
                IsLoadGameOver = true;
            }
            M_object3D_Factory.GetIntance().LoadGameModel(
                    context.getResources());
            resetGameState();
            // Message 3 is sent only if loading became true during this same pass.
            if (loading && IsLoadGameOver) {
                handlerts.sendEmptyMessage(3);
            }
            fb.display();
        } else {
            // Any exception while drawing is logged and the frame is skipped. The game logic after
            // the try block still runs this frame.
            try {
                if (getStates() == 1) {
                    time();
                }
                fb.clear(Commons.back);
                world.renderScene(fb);
                world.draw(fb);
                // The IsSecond flags make each countdown camera placement happen exactly once,
                // even though second holds the same value for many frames.
                if (second == -7 && !IsSecond[0]) {// 开场镜头
                    // The opening shot is placed relative to road waypoint 680 for scene id 0 and
                    // waypoint 880 otherwise. roadInfo must hold at least that many waypoints.
                    switch (sdInfo_2.getSdCjId()) {
                    case 0:
                        camera.setPosition(((WayPoint) player.roadInfo.get(680)).pos.x - 15f,
                                ((WayPoint) player.roadInfo.get(680)).pos.y - 7f,
                                ((WayPoint) player.roadInfo.get(680)).pos.z);
                        camera.lookAt(new SimpleVector(((WayPoint) player.roadInfo.get(680)).pos.x - 5f,
                                ((WayPoint) player.roadInfo.get(680)).pos.y - 7f,
                                ((WayPoint) player.roadInfo.get(680)).pos.z));
                        break;
                    default:
                        camera.setPosition(((WayPoint) player.roadInfo.get(880)).pos.x - 15f,
                                ((WayPoint) player.roadInfo.get(880)).pos.y - 3f,
                                ((WayPoint) player.roadInfo.get(880)).pos.z);
                        camera.lookAt(new SimpleVector(((WayPoint) player.roadInfo.get(880)).pos.x - 5f,
                                ((WayPoint) player.roadInfo.get(880)).pos.y - 3f,
                                ((WayPoint) player.roadInfo.get(880)).pos.z));
                        break;
                    }
                    IsSecond[0] = true;
                }
                // Slow pan during the opening seconds, skipped in state 5.
                if (second >= -8 && second < -4 && getStates() != 5) {
                    camera.rotateY(0.01f);
                }
                if (second == -4 && !IsSecond[1]) {
                    camera.setPosition(Function.getPos(player, 6f)[5].x, Function.getPos(player, 6f)[5].y - 1f,
                            Function.getPos(player, 6f)[5].z);
                    camera.lookAt(player.getTransformedCenter());
                    IsSecond[1] = true;
                }
                if (second == -1 && !IsSecond[2]) {
                    camera.setPosition(Function.getPos(player, 8f)[0].x, -1.5f + player.getTransformedCenter().y,
                            Function.getPos(player, 8f)[0].z);
                    camera.lookAt(player.getTransformedCenter());
                    IsSecond[2] = true;
                }
                if (second >= -4 && second < -1) {
                    camera.lookAt(player.getTransformedCenter());
                    if (getStates() != 5) {
                        camera.moveCamera(5, 0.06f);
                    }
                }
                // Each countdown image (3, 2, 1) shrinks toward the screen centre (400, 240). The
                // scale drops by 0.05 per frame until it falls below 0.3, then by 0.005, so the
                // digit lingers when small. It is hidden once the scale is 0.1 or less. For
                // example, scale 0.5 draws 400 px square at (200, 40).
                if (second < 0) {// 倒计时
                    if (second >= -4 && second < -3) {
                        // scaleX, scaleY and scaleZ are never restored in this class, so they must
                        // be reset before the next race for the digits to show again.
                        if (scaleX > 0.1 && scaleX < 0.3) {
                            scaleX = (float) (scaleX - 0.005);
                        } else {
                            scaleX = (float) (scaleX - 0.05);
                        }
                        if (scaleX > 0.1) {
                            Tools.drawCutImage(fb, "bisai_zhunbei_3.png", 400 - (int) (800f * scaleX / 2f),
                                    240 - (int) (800f * scaleX / 2f), (int) (800f * scaleX), (int) (800f * scaleX),
                                    255, false, null);
                        }
                    } else if (second >= -3 && second < -2) {
                        if (scaleY > 0.1 && scaleY < 0.3) {
                            scaleY = (float) (scaleY - 0.005);
                        } else {
                            scaleY = (float) (scaleY - 0.05);
                        }
                        if (scaleY > 0.1) {
                            Tools.drawCutImage(fb, "bisai_zhunbei_2.png", 400 - (int) (800f * scaleY / 2f),
                                    240 - (int) (800f * scaleY / 2f), (int) (800f * scaleY), (int) (800f * scaleY),
                                    255, false, null);
                        }
                    } else if (second >= -2 && second < -1) {
                        if (scaleZ > 0.1 && scaleZ < 0.3) {
                            scaleZ = (float) (scaleZ - 0.005);
                        } else {
                            scaleZ = (float) (scaleZ - 0.05);
                        }
                        if (scaleZ > 0.1) {
                            Tools.drawCutImage(fb, "bisai_zhunbei_1.png", 400 - (int) (800f * scaleZ / 2f),
                                    240 - (int) (800f * scaleZ / 2f), (int) (800f * scaleZ), (int) (800f * scaleZ),
                                    255, false, null);
                        }
                    } else if (second >= -1 && second < 0) {
                        // The GO image grows with acceleration. offsetY rises by 2.5 per frame and
                        // offsetX by 0.005 × offsetY, giving 0.0125, 0.0375, 0.075 and so on.
                        // Drawing stops once offsetX reaches 5, which is 5 × the 892 × 488 base
                        // size.
                        offsetY = (float) (offsetY + 2.5);
                        offsetX = (float) (offsetX + 0.005 * offsetY);
                        if (offsetX < 5f) {
                            Tools.drawCutImage(fb, "bisai_zhunbei_go.png", 400 - (int) (892f * offsetX / 2f),
                                    240 - (int) (488f * offsetX / 2f), (int) (892f * offsetX), (int) (488f * offsetX),
                                    255, false, null);
                        }
                    }
                    // The hint panel slides in by uiMoveAdd px per frame and clamps at 0. Its text
                    // is drawn only when it sits exactly at 0.
                    if (second < -1) {// 提示框滑入
                        if (teachMoveXn < 0) {
                            teachMoveXn += uiMoveAdd;
                        } else {
                            teachMoveXn = 0;
                        }
                    }
                    // From the final second onward the panel slides back out and clamps at -480.
                    if (second >= -1) {// 提示框滑出
                        if (teachMoveXn > -480) {
                            teachMoveXn -= uiMoveAdd;
                        } else {
                            teachMoveXn = -480;
                        }
                    }
                    if (getGameType() == 3 && getGameMode() == MODE_PVE && Render_Menu.Index_StageType != 2) {
                        // The getUserGuide flag selects between the two text variants.
                        // updateUserGuide is called every countdown frame while that flag is true.
                        if (CarClientManager.getInstance().getUserGuide(1)) {
                            Tools.drawCutImage(fb, "car_jiaoxue_fudongkuang.png", 212, teachMoveXn + 65, 426, 92,
                                    255, false, null);
                            Tools.drawCutImage(fb, "car_jiaoxue_meinv2.png", 476, teachMoveXn + 17, 131, 138, 255,
                                    false, null);
                            if (teachMoveXn == 0) {
                                FontTexture.drawFont(fb,
                                        "\u5728\u7834\u574f\u8d5b\u4e2d\u8dd1\u518d\u5feb\u90fd\u6ca1\u7528\uff0c",
                                        231, 69, -256, 20f);
                                FontTexture.drawFont(fb, "\u51fb\u8d25\u4f60\u7684\u5bf9\u624b\u4eec", 231, 112);
                            }
                            CarClientManager.getInstance().updateUserGuide(1);
                        } else {
                            Tools.drawCutImage(fb, "car_jiaoxue_fudongkuang.png", 212, teachMoveXn + 65, 426, 92,
                                    255, false, null);
                            Tools.drawCutImage(fb, "car_jiaoxue_meinv2.png", 476, teachMoveXn + 17, 131, 138, 255,
                                    false, null);
                            if (teachMoveXn == 0) {
                                FontTexture.drawFont(fb, "\u7834\u574f\u8d5b\u6a21\u5f0f", 231, 69, -256, 20f);
                                FontTexture.drawFont(fb, "\u51fb\u8d25\u6307\u5b9a\u6570\u91cf\u7684\u5bf9\u624b",
                                        231, 112);
                            }
                        }
                    } else if (getGameType() == 1) {
                        if (!CarClientManager.getInstance().getUserGuide(2)) {
                            Tools.drawCutImage(fb, "car_jiaoxue_fudongkuang.png", 212, teachMoveXn + 65, 426, 92,
                                    255, false, null);
                            Tools.drawCutImage(fb, "car_jiaoxue_meinv2.png", 476, teachMoveXn + 17, 131, 138, 255,
                                    false, null);
                            if (teachMoveXn == 0) {
                                FontTexture.drawFont(fb,
                                        "\u522b\u7406\u90a3\u4e9b\u70e6\u4eba\u7684\u5bb6\u4f19\u3002", 231, 69,
                                        -256, 20f);
                                FontTexture.drawFont(fb, "\u5c3d\u5feb\u62b5\u8fbe\u7ec8\u70b9\uff01", 231, 112);
                            }
                            CarClientManager.getInstance().updateUserGuide(2);
                        } else {
                            Tools.drawCutImage(fb, "car_jiaoxue_fudongkuang.png", 212, teachMoveXn + 65, 426, 92,
                                    255, false, null);
                            Tools.drawCutImage(fb, "car_jiaoxue_meinv2.png", 476, teachMoveXn + 17, 131, 138, 255,
                                    false, null);
                            if (teachMoveXn == 0) {
                                FontTexture.drawFont(fb, "\u8ba1\u65f6\u8d5b\u6a21\u5f0f", 231, 69, -256, 20f);
                                FontTexture.drawFont(fb, "\u65f6\u95f4\u5185\u5b8c\u6210\u6bd4\u8d5b", 231, 112);
                            }
                        }
                    } else if (getGameType() == 2) {
                        Tools.drawCutImage(fb, "car_jiaoxue_fudongkuang.png", 212, teachMoveXn + 65, 426, 92, 255,
                                false, null);
                        Tools.drawCutImage(fb, "car_jiaoxue_meinv2.png", 476, teachMoveXn + 17, 131, 138, 255,
                                false, null);
                        if (teachMoveXn == 0) {
                            FontTexture.drawFont(fb, "\u9996\u9886\u8ffd\u9010\u6218", 231, 69, -256, 20f);
                            FontTexture.drawFont(fb,
                                    "\u8ffd\u4e0a\u5e76\u51fb\u8d25\u9996\u9886\u8f66\u624b\uff01", 231, 112);
                        }
                    }
                }
                // brakeStep remembers the last second that was handled, so each countdown sound
                // plays once per second rather than once per frame.
                if (brakeStep != second && gameTime <= 0) {// 每秒只播放一次倒计时音效
                    boolean musicOn = Commons.musicOn;
                    if (second == -4) {
                        MyMusic.Play_soundeffect(AddMusic.SOUND_GO3);
                    } else if (second == -3) {
                        MyMusic.Play_soundeffect(AddMusic.SOUND_GO2);
                        if (Render_Menu.Car_Index != 2) {
                            MyMusic.Play_soundeffect(AddMusic.SOUND_WAIT);
                        }
                    } else if (second == -2) {
                        MyMusic.Play_soundeffect(AddMusic.SOUND_GO1);
                    } else if (second == -1) {
                        MyMusic.Play_soundeffect(AddMusic.SOUND_START);
                        if (Render_Menu.Car_Index != 2) {
                            MyMusic.Play_soundeffect(AddMusic.BOOSTJIASU, 0.7f, 0, 0L);
                        }
                    }
                    brakeStep = second;
                    RunManAni();
                }
                if (getGameType() == 2) {
                    if (isViewWarningPic && gameTime > 10) {
                        drawOverlays();
                    } else {
                        boostEndTime = 0l;
                        talkAboutPicT = 0l;
                    }
                } else if (gameTime > 3000 && isViewWarningPic) {
                    drawOverlays();
                } else {
                    boostEndTime = 0l;
                    talkAboutPicT = 0l;
                }
                // Slide animation for the UI panel. From -480 in steps of 30 it takes 16 frames to
                // reach 0.
                if (uiMoveSign == 1) {
                    if (uiMoveY < 0) {
                        uiMoveY += uiMoveAdd;
                    } else {
                        uiMoveY = 0;
                        uiMoveSign = 0;
                    }
                } else if (uiMoveSign == -1) {
                    if (uiMoveY > -480) {
                        uiMoveY -= uiMoveAdd;
                    } else {
                        // The purchase and add-time flags are cleared only after the panel has
                        // fully left the screen.
                        Is_ShowBuyItem = false;
                        gameJishi.isAddTime = false;
                        gamePengZhuang.isViewAddTime = false;
                        uiMoveY = -480;
                        uiMoveSign = 0;
                    }
                }
                if (getGameMode() == MODE_PVE) {
                    if (getGameType() == 0) {
                        drawHud(gl);
                    } else if (getGameType() == 1) {
                        gameJishi.drawUI();
                    } else if (getGameType() == 3) {
                        gamePengZhuang.drawUI();
                    } else if (getGameType() == 2) {
                        ChaseBoss.drawUI();
                    }
                    // Speed lines are drawn only while racing (state 1).
                    if ((speedAniState || redSpeedAniState || player.getIsBoost()) && getStates() == 1) {
                        SpeedLineEffect.drawFrame();
                    }
                } else if (getGameMode() == MODE_PVP) {
                    if (getGameType() == 3) {
                        gamePengZhuang.drawUI();
                    } else {
                        PVP.drawPVPUI();
                    }
                }
                // Tutorial script, advanced by the player's waypoint index: at 250 an NPC is
                // placed one unit beside the player, on the side that stays within the road
                // half-width; at 270 the crash step begins; and at 690 or 960 the state moves to
                // 5.
                if (Commons.techMode == 0) {
                    if (Render_Menu.Teach_State == 21
                            && player.wpIndex >= 250) {// 依情况确定npc出现的位置
                        if ((player.offset + 1) < player.roadInfo.roadHalfWidth) {
                            npc[0].place(800, player.offset + 1, 0);
                        } else {
                            npc[0].place(800, player.offset - 1, 0);
                        }

                        Render_Menu.Teach_State = 22;// 进入到撞车状态和完成比赛状态
                    } else if (Render_Menu.Teach_State == 22
                            && player.wpIndex >= 270) {// 撞车状态
                        teachMoveSign2 = -1;
                    } else if (Render_Menu.Teach_State == 23
                            && player.wpIndex >= 690) {// 完成比赛状态
                        setStates(5);
                        Render_Menu.Teach_State = 24;
                    } else if (Render_Menu.Teach_State == 25
                            && player.wpIndex >= 960) {
                        setStates(5);
                        Render_Menu.Teach_State = 26;
                    }
                }
                if (Commons.techMode <= 0 && second >= 0) {
                    drawTutorialOverlay();
                }
                if (Render_Menu.isViewLastConfirm) {
                    Render_Menu.drawLastConfirm();
                }
                fb.display();
            } catch (Exception e) {
                e.printStackTrace();
                Logger.log("Drawing thread terminated!", 2);
            }
            if (loading) {
                // player.initCd and timeGo run on every frame once the countdown reaches 0 or
                // above.
                if (second >= 0) {
                    player.initCd();
                    timeGo();
                }
                // Race logic waits until the countdown has finished.
                if (gameStartMillis > 0 && getStates() == 1 && second >= 0)// 倒计时完成才比较
                    runGameFrame();
                if (gameOverLookCar > 0
                        && (getStates() == 2 || getStates() == 3))
                    updateGameOverScene();
                if (gameStartMillis > 0 && getStates() == 1) {
                    // The last-lap sound is guarded by isFinished, so it plays once. It is skipped
                    // for single-lap races.
                    if (totalLaps > 1 && player.getLaps() == (totalLaps - 1)
                            && !isFinished) {
                        MyMusic.Play_soundeffect(AddMusic.SFX_LAST_LAP);
                        isFinished = true;
                    }
                    if (getGameType() == 0) {// 游戏类型为完成赛的比较
                        if (player.getLaps() >= totalLaps) {
                            if (getGameMode() == Render_Game.MODE_PVP) {
                                // In PVP, only first place counts as a win. In PVE, the top three
                                // win, and tutorial mode (techMode 0) always wins.
                                if (currentRank > 1) {
                                    setStates(2);// 2为失败
                                } else {
                                    setStates(3);// 3为胜利
                                }
                            } else {
                                if (Commons.techMode == 0) {
                                    setStates(3);// 3为胜利
                                } else {
                                    if (currentRank > 3) {
                                        setStates(2);// 2为失败
                                    } else {
                                        setStates(3);// 3为胜利
                                    }
                                }
                            }
                        }
                    } else if (getGameType() == 4) {// 完成越野赛
                        if (player.getLaps() >= totalLaps) {
                            if (currentRank > 1) {
                                setStates(2);// 2为失败
                            } else {
                                setStates(3);// 3为胜利
                            }
                        }
                    } else if (getGameType() == 3) {// 破坏赛
                        if (elapsedMillis > gameCrashTimeE) {// 比赛时间到了
                            // Running out of time below the threshold only starts the end
                            // animation here; no state is set.
                            if (gamePengZhuang.pengZhuangNum < crashThreshold) {
                                isAnimating = true;
                            } else {
                                setCamOverPos();
                                setStates(3);
                                // Rank comes from how far the threshold was exceeded. For a
                                // threshold of 20, fewer than 23 hits gives rank 3, fewer than 26
                                // gives rank 2, and 26 or more gives rank 1. Buying extra time
                                // always caps the rank at 3.
                                if (gamePengZhuang.pengZhuangNum < Math
                                        .ceil(crashThreshold * 1.15)) {
                                    currentRank = 3;
                                } else if (gamePengZhuang.pengZhuangNum < Math
                                        .ceil(crashThreshold * 1.3)) {
                                    currentRank = 2;
                                } else {
                                    currentRank = 1;
                                }
                                if (gamePengZhuang.isTimeExtended) {
                                    currentRank = 3;
                                }
                            }
                        }
                    } else if (getGameType() == 2) {// 追击boss
                        // Settlement waits until no NPC is in the middle of a kick or hurt
                        // animation. One such NPC delays the win to a later frame.
                        if (ChaseBoss.rank >= chaseTargetScore) {
                            boolean k_flag = true;
                            for (int i = 0; i < npc.length; i++) {
                                if (npc[i].kickedAniTime >= 3
                                        || npc[i].getHurtAni().getVisibility()) {// npc被踢动画未结束时先不结算
                                    k_flag = false;
                                }
                            }
                            if (k_flag == true) {
                                setCamOverPos();
                                setStates(3);// 赢了
                                // Rank is based on the time left: at least 20 s gives 1st, at
                                // least 10 s gives 2nd, otherwise 3rd. Added time forces 3rd.
                                if (ChaseBoss.surplusTime >= 20000) {
                                    currentRank = 1;
                                } else if (ChaseBoss.surplusTime >= 10000) {
                                    currentRank = 2;
                                } else {
                                    currentRank = 3;
                                }
                                if (ChaseBoss.isTimeAdded) {
                                    currentRank = 3;
                                }
                            }
                        } else {
                            if (elapsedMillis > chaseBossTimeE) {
                                isAnimating = true;
                            }
                        }
                    } else if (getGameType() == 20) {
                        // Elimination mode. Each time lastTalkTime is reached, the car ranked at
                        // npcMax is removed. If that car is the player, the race is lost. The next
                        // removal comes 20 × f2t later, which is 19200 ms with the
                        // default 960. The race is won once the laps are done or enough cars are
                        // gone.
                        if (player.getLaps() < totalLaps
                                && npcMax != npc.length - eliminatedCount) {
                            if ((lastTalkTime - elapsedMillis) <= 0) {
                                npccollsion.SortNpcList();
                                M_object3D m_object3D = npccollsion
                                        .GetNpranking(npcMax);
                                if (m_object3D.isPlayer) {
                                    setStates(2);// 失败
                                } else {
                                    lastTalkTime = elapsedMillis + 20
                                            * f2t;
                                    npcMax--;
                                    // The eliminated car is hidden and lifted 100 units, which
                                    // takes it off the road.
                                    m_object3D.setVisib(false);// 车不可见
                                    m_object3D.Translate(0, 100, 0);// 移开
                                }
                            }
                        } else {
                            setStates(3);
                        }
                    } else if (getGameType() == 1) {
                        // Time-limit mode. Rank is based on the time left as a share of time_1
                        // seconds: for time_1 = 60, at least 18000 ms gives 1st and at least 9000
                        // ms gives 2nd. Bought time forces 3rd.
                        if (elapsedMillis > hitElapsedTime) {
                            isAnimating = true;
                        } else if (player.getLaps() >= totalLaps) {
                            setStates(3);
                            if (hitElapsedTime - elapsedMillis >= (int) (gameJishi.time_1 * 0.3 * 1000)) {
                                currentRank = 1;
                            } else if (hitElapsedTime - elapsedMillis >= (int) (gameJishi.time_1 * 0.15 * 1000)) {
                                currentRank = 2;
                            } else {
                                currentRank = 3;
                            }
                            if (gameJishi.isAddTimeBought) {
                                currentRank = 3;
                            }
                        }
                    }
                } else if (gameOverLookCar > 0
                        && (getStates() == 2 || getStates() == 3)) {
                    // After the race ends, the camera stays at the saved position in the win state
                    // only, and keeps looking at the player in both win and loss.
                    if (getStates() == 3)
                        camera.setPosition(gameOverCamPos);
                    camera.lookAt(player.getTransformedCenter());// 镜头看着模型
                }
            }
            // Frame statistics are taken over windows of at least one second. fps counts the
            // frames in the window and is then reset.
            if ((System.currentTimeMillis() - timeFps) >= 1000) {
                FPSDRAW = fps;
                currentFps = fps;
                if (currentFps < minFps && currentFps > 10)
                    minFps = currentFps;
                if (currentFps > minFps && currentFps <= 60)
                    maxFps = currentFps;
                // fpssAVG is a speed multiplier relative to 40 fps. At 20 fps it becomes 40 / 20 =
                // 2.0. It stays 1 at 40 fps or above, and at 10 fps or below, so a stalled window
                // cannot blow it up.
                fpssAVG = 1;
                if (currentFps < 40 && currentFps > 10)
                    fpssAVG = 40f / currentFps;
                fps = 0;
                timeFps = System.currentTimeMillis();
            }
            fps++;
            // elapsedMillis freezes outside racing, so the time-limit checks in the next frames
            // compare against the last racing value.
            if (getStates() == 1 && second >= 0)
                elapsedMillis = gameTime;
        }
        // The cap applies only while racing after the countdown. Loading, the countdown and the
        // end screens run unthrottled.
        if (gameStartMillis > 0 && getStates() == 1 && second >= 0) {
            fpslimit(35);
        }
    }

    /**
     * Pads the frame to at most Scale frames per second. With Scale 35 the budget is 1000 / 35 =
     * 28 ms in integer maths. A frame that took 10 ms sleeps 18 ms, and a frame of 28 ms or more
     * does not sleep at all.
     */
    public void fpslimit(int Scale) {// 帧数控制函数
        // start is set at the top of drawFrame, so the measured time covers rendering and game
        // logic.
        diff = System.currentTimeMillis() - start;
        long screenRefreshTime = (1000 / Scale);
        if (diff < screenRefreshTime) {
            try {
                Thread.sleep(screenRefreshTime - diff);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The ternary has lower precedence than &&, so this reads isNitro ? false : (true &&
     * canTouchTurn). It is false whenever nitro is active, and otherwise follows canTouchTurn.
     */
    final boolean isRunnable() {
        return isNitro ? false : true && canTouchTurn;
    }

	// ---- merged from Render_Game.23.java ----
	// 为true时不要求左右交替按键转向
	static boolean autoSteer = false;

	Thread updateThread = new Thread();

	/**
	 * Without autoSteer, a turn key only rotates when the previous turn went the other way, so
	 * holding or repeating one direction has no effect after the first press. lastTurnDir starts
	 * at 0, matching neither constant, so the very first press in either direction is ignored.
	 */
	public void onKeyDown(int keyCode) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_DPAD_LEFT:// 转弯辅助处理
			if (!autoSteer && lastTurnDir == TURN_RIGHT || autoSteer) {
				player.yRot -= 0.04f;
				lastTurnDir = TURN_LEFT;
			}
			break;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			if (!autoSteer && lastTurnDir == TURN_LEFT || autoSteer) {
				player.yRot += 0.04f;
				lastTurnDir = TURN_RIGHT;
			}
			break;

		default:
			break;
		}
	}

	int TURN_LEFT = 1;
	int TURN_RIGHT = 2;

	public void onKeyUp(int keycode) {

		switch (keycode) {
		case KeyEvent.KEYCODE_1:
			isTrue = !isTrue;
			break;

		case KeyEvent.KEYCODE_BACK:
			if (getStates() == 1) {
				// 是否在技巧模式
				if (Commons.techMode > 0) {
					states = 5;
					isViewPauseInterface = true;
				}
			}
			break;
		case KeyEvent.KEYCODE_3:
			baseScale += 0.2f;
			break;
		case KeyEvent.KEYCODE_4:
			baseScale -= 0.2f;
			break;
		case KeyEvent.KEYCODE_2:
			baseScale -= 0.02f;
			break;

		case KeyEvent.KEYCODE_6:
			camera.moveCamera(2, sss);
			// All debug camera keys aim at the first plane of the first landmine, so they need
			// landmineList to be non-empty.
			camera.lookAt(((Prop) landmineList.get(0)).plane[0]
					.getTransformedCenter());
			break;
		case KeyEvent.KEYCODE_DPAD_UP:
			camera.moveCamera(4, sss);
			camera.lookAt(((Prop) landmineList.get(0)).plane[0]
					.getTransformedCenter());
			break;
		case KeyEvent.KEYCODE_DPAD_DOWN:
			camera.moveCamera(3, sss);
			camera.lookAt(((Prop) landmineList.get(0)).plane[0]
					.getTransformedCenter());
			break;
		case KeyEvent.KEYCODE_DPAD_LEFT:
			camera.moveCamera(6, sss);
			camera.lookAt(((Prop) landmineList.get(0)).plane[0]
					.getTransformedCenter());
			break;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			camera.moveCamera(5, sss);
			camera.lookAt(((Prop) landmineList.get(0)).plane[0]
					.getTransformedCenter());
			break;
		case KeyEvent.KEYCODE_5:

			Function.moveCamera4(camera, ((Prop) landmineList.get(0)).plane[0],
					new SimpleVector(1.5f, 8.0f, 0));

			break;

		default:
			break;
		}

	}

	public void setCamOverPos() {
		// 使摄像机向前推50个航点
		gameOverCamIndex = (player.wpIndex + 50 + player.roadInfo.wpCount)
				% player.roadInfo.wpCount;
		// 摄像机位置
		gameOverCamPos = ((WayPoint) player.roadInfo.get(gameOverCamIndex)).posAside(0, -10);
		// The camera is lowered 3 units on y after being placed 10 units to the side of the
		// waypoint.
		gameOverCamPos.set(gameOverCamPos.x, gameOverCamPos.y - 3,
				gameOverCamPos.z);

	}

	public void setLadderchallenge(Gallanter ls) {
		ladderchallenge = ls;

	}

	@Override
	public void sizeChanged(GL10 gl, int w, int h) {

	}

	@Override
	public void surfaceCreated(GL10 gl) {
		res = context.getResources();
		// The world, lighting and blending are set up only while MainActivity.master is null. The
		// inner check then sets master, so later surface creations skip this setup.
		if (MainActivity.master == null) {

			world = new World();// 实例化3D世界

			world.setDefaultThread(updateThread);

			world.setAmbientLight(10, 10, 10);
			// 最小视距和最远距离
			world.setClippingPlanes(-1, 18000f);
			// 开启透明混合
			gl.glEnable(GL10.GL_BLEND);
			// GL_ONE for the source factor means textures are expected to carry premultiplied
			// alpha.
			gl
					.glBlendFunc(GL10.GL_ONE,
							GL10.GL_ONE_MINUS_SRC_ALPHA);
			if (MainActivity.master == null) {
				MainActivity.master = MainActivity.instance;
			}
		}
	}
}
