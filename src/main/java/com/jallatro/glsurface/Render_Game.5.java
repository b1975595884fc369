package com.jallatro.glsurface;
import com.threed.jpct.Camera;
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.Interact2D;
import com.threed.jpct.Object3D;
import com.threed.jpct.PolygonManager;
import com.threed.jpct.SimpleVector;
import com.jallatro.log.MyLog;
import com.jallatro.media.AddMusic;
import com.jallatro.media.MyMusic;
import com.jallatro.models.M_object3D;
import com.jallatro.moto3d2.WritePoint;
import com.jallatro.tools.Commons;
import com.jallatro.tools.FontTexture;
import com.jallatro.tools.Tools;
import javax.microedition.khronos.opengles.GL10;

public class Render_Game extends MyRender {
	public static Camera camera;
	public static FrameBuffer fb;

	public static M_object3D player;// 玩家赛车
	public static M_object3D[] npc;// NPC
	public static SimpleVector[] playerRoleHeadTop;// 车头顶屏幕坐标

	public static int npcMax = 7;// npc数量

	public static PolygonManager[] polygonManager;
	static int totalLaps;// 总圈数
	public static int perfectMissileHit = 0;// 完美瞄准击中
	public static int knockOut = 0;// 成功击飞次数
	public static int perfectCount = 0;// 完美驾驶次数
	public static int useSpeedUpNum = 0;// 加速次数
	public static Long ACT_wanmeiT = 0L;// 上次完美驾驶时间
	public static int goldNumber = 0;// 金币数
	public static int componentNumber = 0;// 零件数
	public static int goldNumberView_y = 115;// 金币显示Y
	
	private static float turnAngle;// 转弯角
	
	public static float playerSpeed = 0.0F;// 记住玩家速度

	public static boolean hitLeft = false;// 看看玩家左边撞车的值
	public static boolean hitRight = false;// 看看玩家右边撞车的值

	private Object3D[] sceneObjects;// 场景

	public static Npccollision npccollsion = null;// 碰撞检测实例

	public static Long warningTime = 1000L;// 提示显示时长
	static Long boostEndTime = 0L;// 提示结束时间
	static String lastPicName;// 提示图片
	static int currentRank = 8;// 当前名次

	public static float frontSightScale = 0.4F;// 准心缩放
	public static boolean isLargeSight = false;// 准心是否在缩小

	public static int item_guard_num = 0;// 守护存量
	public static int item_boost_num = 0;// 推进器存量
	public static int item_skill_num = 0;// 技能存量

	public static int speedImg_y = -5;// 速度绑Y

	public static int chongci_x = 35;// 冲刺条x
	public static int chongci_y = 260;// 冲刺条y

	public static int attack_x = 570;// 攻击条x
	public static int attack_y = 385;// 攻击条y

	public static int daodan_x = 695;// 导弹条x
	public static int daodan_y = 260;// 导弹条y
	public static int pause_x = 725;// 暂停x
	public static int pause_y = 5;// 暂停y
	// 左右按钮
	public static int leftButton_x = 25;
	public static int leftButton_y = 365;
	public static int rightButton_x = 705;
	public static int rightButton_y = 365;

	// UI按键弹起效果
	private float animOffset = 0.0F;
	public static int uiMoveAdd = 30;// 移动大小
	public static int pauseUIMoveY = -480;// 暂停界面起始Y
	public static boolean isColsePauseUI = false;// 是否关闭暂停UI
	public static boolean isViewPauseInterface;// 是否暂停

	public static int eatGoldScore = 0;// 吃金币得分
	public static boolean onAIAnima = false;
	public static boolean Is_ShowBuyItem = false;// 是否显示购买对话框
	public static boolean is_ShowBeginPackage = false;// 是否显示新手包
	public static int windowId = 0;// 窗口ID
	public static boolean isShowWindow = false;// 是否显示窗口
	public static int gameOverLookCar = 280;// 结束后画面停留帧数
	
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
}
