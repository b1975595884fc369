package com.jallatro.glsurface;

import android.content.Context;
import com.nortetra.manager.UserPropsManager;
import com.nortetra.manager.game.TrackManager;
import com.nortetra.pojo.speedChallenge.Gallanter;
import com.nortetra.pojo.task.Task;
import com.nortetra.pojo.track.Track;
import com.brivira.egame.moto3dOnline.MainActivity;
import com.threed.jpct.Camera;
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.Loader;
import com.threed.jpct.Matrix;
import com.threed.jpct.Object3D;
import com.threed.jpct.PolygonManager;
import com.threed.jpct.Polyline;
import com.threed.jpct.RGBColor;
import com.threed.jpct.SimpleVector;
import com.threed.jpct.World;
import com.threed.jpct.util.MemoryHelper;
import com.jallatro.Prop.Prop;
import com.jallatro.Prop.PropManage;
import com.jallatro.gametools.TrackInfo;
import com.jallatro.log.MyLog;
import com.jallatro.media.MyMusic;
import com.jallatro.models.CarSpeedLineEffect;
import com.jallatro.models.M_object3D;
import com.jallatro.models.M_object3D_Factory;
import com.jallatro.models.RoadGoldManager;
import com.jallatro.models.SpeedLineEffect;
import com.jallatro.models.TailSmorkEffect;
import com.jallatro.models.TexturesPackage;
import com.jallatro.moto3d2.WritePoint;
import com.jallatro.moto3d2.sdInfo;
import com.jallatro.preference.MyJson;
import com.jallatro.tools.Commons;
import com.jallatro.tools.Function;
import com.jallatro.tools.LoadFile;
import com.jallatro.tools.Tools;
import java.util.ArrayList;
import java.util.List;

public class Render_Game extends MyRender {
	static boolean gameOverHandled;
	static Long finishTime;
	static int totalLaps;
	private static float turnAngle;
	static int crashThreshold;
	static int chaseTargetScore;
	static int stageIndex;
	static float cameraDistance;
	static String lastPicName;
	public static Camera camera;
	public static Context context;
	public static FrameBuffer fb;
	public static int gameCrashScore;
	/** 游戏类型 **/
	public static int gameType;
	public static Gallanter ladderchallenge;
	public static M_object3D[] npc;
	public static M_object3D player;
	public static SimpleVector[] playerRoleHeadTop;
	public static PolygonManager[] polygonManager;
	public static sdInfo sdInfo_2; // 地图信息
	public static Object3D startLine; // 起点线
	public static String warningPic1;
	public static World world;
	public static Task addedTask = null;
	public static boolean isAddedTaskOK = false;
	public static int lastTime = 0;
	public static int lastSeconds = 0;
	public static int defeatNumNPC = 0; // 击败敌人数量
	public static int perfectCount = 0; // 完美次数
	public static int angerDefeatNumNPC = 0;
	public static int defeatTime = 0;
	public static int defeatNum = 0;
	public static int useSpeedUpNum = 0; // 使用加速次数
	public static int usemissileNum = 0; // 使用飞弹次数
	public static int castDefeatNPCNum = 0;
	public static int meetSpeedUpNum = 0;
	public static Long ACT_wanmeiT = 0L;
	public static int perfectMissileHit = 0;
	public static int knockOut = 0;
	public static int angerSprintCount = 0;
	public static int goldNumber = 0;
	public static int componentNumber = 0;
	public static int ScoreNumber = 0;
	public static int travelScore = 0;
	public static int playerBeforeIndex = 0;
	public static boolean IsTryCar = false;
	public static boolean IsRevenge = false;
	public static int npcMax = 7; // npc 数量
	public static Object3D plane = null;
	public static boolean loading = false;
	static int slotCount = 8;
	static int slotTotal = 8;
	public static int MODE_PVE = 1;
	public static int MODE_PVP = 2;
	public static Npccollision npccollsion = null;
	public static PropManage propmanage = null;
	public static RGBColor mRGB = new RGBColor(255, 255, 255, 255);
	public static boolean isViewWarningPic = true;
	static Long boostEndTime = 0L;
	public static Long warningPicT1 = 0L;
	public static boolean isCanTalkAbout = true;
	public static Long talkAboutPicT = 0L;
	public static int talkAboutType = 0;
	public static int eventTimes = 0;
	public static int talkAboutTypeTemp = 0;
	static int frameCounter = 0;
	static boolean isNitro = false;
	static long nitroStartTime = 0L;
	/** 道具 **/
	public static int item_guard_num = 0;
	public static int item_skill_num = 0;
	public static int item_boost_num = 0;
	static Long missileCooldownEnd = 0L;
	static Long hitElapsedTime = 0L;
	static int eventCount = 0;
	static Long lastHitTime = 0L;
	public static Long gameTimeEaddPict = -1L;
	static Long lastTalkTime = 0L;
	static int eliminatedCount = 0;
	/** 大碰撞 **/
	public static Long gameCrashTimeE = 0L;
	public static Long gameCrashTimeEadd = 0L;
	static boolean isAnimating = false;
	public static Long chaseBossTimeE = 0L;
	static Long elapsedMillis = 0L;
	public static Long npcSpawnPeriod = 960L;
	static Long bonusTimeLimit = 200L;
	static float pvpScaleFactor = 0.0F;
	public static int ftimeT = 0;
	public static float pvpts = 0.0F;
	static float pvpDamageFactor = 0.0F;
	public static boolean pvpStItem0 = false;
	public static boolean pvpStItem1 = false;
	public static boolean pvpStItem2 = false;
	public static boolean popState = false;
	public static int playerJl = 0;
	public static boolean speedAniState = false;
	public static boolean redSpeedAniState = false;
	public static boolean isAttackOk = true;
	public static int markSize = 20;
	public static List markDriftList = new ArrayList<>();
	static boolean isTeaching = false;
	static float ringAniSpeed = 0.3F;
	static float teachScaleB = 0.3F;
	static float teachScaleC = 0.3F;
	static float ringAniScale = 0.0F;
	static float teachOffsetB = 0.0F;
	static float teachOffsetC = 0.0F;
	public static int pauseUIMoveY = -480;
	public static boolean isColsePauseUI = false;
	static int lotteryStartY = -370;
	public static List landmineList = new ArrayList<>();
	public static int landmineSize = 10;
	public static int eatGoldScore = 0;
	public static RoadGoldManager roadGoldManager = null;
	public static boolean onAIAnima = false;
	public static boolean onBossAnima = false;
	public static boolean onBossAIFlee = false;
	public static Long minResetTime = -1L;
	public static Long maxResetTime = -1L;
	public static int bossAttackNum = 0;
	public static boolean Is_JiesuanSuccess = false;
	protected static int overAniStep = 0;
	public static boolean is_ShowBeginPackage = false;
	public static boolean isShowWindow = false;
	public static int gameOverLookCar = 280;
	int lastSceneIndex;
	SimpleVector[] roadPoints;
	Object3D[] carModels;
	Matrix carMatrix;
	int segmentOffset;
	Matrix leftMatrix;
	Matrix rightMatrix;
	Matrix centerMatrix;
	private Object3D[] sceneObjects;
	public float[] npcSpeed;
	float scaleX = 1.0F;
	float scaleY = 1.0F;
	float scaleZ = 1.0F;
	float offsetX = 0.0F;
	float offsetY = 0.0F;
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
		npcTime = 0L;
		gameSpeed = 0;
		playTime = 0;
		playTimeTotal = 0;
		startTime = -1L;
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
				// using npcSpawnPeriod (960). For example, time_1 = 10 gives 9600.
				hitElapsedTime = gameJishi.time_1 * npcSpawnPeriod;
				lastHitTime = gameJishi.checkpoint_1 * npcSpawnPeriod;
				totalLaps = gameJishi.circleNum;
			} else if (getGameType() == 20) {
				// Type 20 sets a limit of 20 periods, 20 * 960 = 19200 ms.
				lastTalkTime = 20L * npcSpawnPeriod;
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
		npccollsion = null;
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
		propmanage = null;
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
		npc = null;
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

		camera = null;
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

}
