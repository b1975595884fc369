/*
 * Runs the timed-race scene on top of Render_Game. All of its state is static and shared. initData
 * reloads the time limits and resets the popup and extend-time flags before a race. drawUI runs
 * every frame: it draws the HUD and adds checkpoint time through addTime when a lap changes. It
 * also shows the extend-time and start-package dialogs in state 5 and hands states 2 and 3 to the
 * one-shot settlement in drawTutorialOverlay. touchDown only marks buttons as pressed, or fires
 * items while racing. touchUp acts on the release and changes states, payments and screens.
 */
package com.jallatro.glsurface;

import android.content.Context;

import com.nortetra.CarClientManager;
import com.nortetra.GameClient;
import com.nortetra.manager.RandomCarsRewardManager;
import com.nortetra.manager.UserCarManager;
import com.nortetra.manager.game.PropsManager;
import com.brivira.egame.moto3dOnline.MainActivity;
import com.threed.jpct.Interact2D;
import com.threed.jpct.util.MemoryHelper;
import com.jallatro.Prop.Prop;
import com.jallatro.gametools.TrackInfo;
import com.jallatro.log.MyLog;
import com.jallatro.media.AddMusic;
import com.jallatro.media.MyMusic;
import com.jallatro.moto3d2.WritePoint;
import com.jallatro.mypay.DopayListener;
import com.jallatro.mypay.MyPayInterface;
import com.jallatro.preference.InfosTool;
import com.jallatro.tools.Commons;
import com.jallatro.tools.FontTexture;
import com.jallatro.tools.Tools;

/**
 * @Funciton 计时赛场景
 */
public class gameJishi extends Render_Game {

	/**
	 * Loaded from trackInfo in initData and read only by the goal caption that drawUI draws, so
	 * changing it does not change the countdown itself.
	 */
	public static int time_1;  //初始时间
	public static int addTime_1;
	public static int addScore_1;
	/**
	 * Counted in seconds: drawUI multiplies it by f2t when the lap count changes, then passes it
	 * to addTime, which extends hitElapsedTime.
	 */
	public static int checkpoint_1;  //通过关卡增加的时间
	/**
	 * Loaded from trackInfo.getRankCond() in initData; the HUD lap counter draws totalLaps, not
	 * this field.
	 */
	public static int circleNum;  //圈数
	// 贴图部分
	public static boolean isAddTime = false;
	public static boolean isHintShow30 = true;   //提示贴图减时动画部分
	public static boolean isHintShow10 = true;
	public static int hintLeftX = -144;
	public static int hintRightX = 480;
	public static int hintAboveY = 285;
	public static int hintBelowY = 340;
	public static int leftX = 272;
	public static boolean isHintScale30 = false; 
	public static boolean isHintScale10 = false; 
	/**
	 * Set by every accepted addTime call and cleared by initData; none of the methods here read
	 * it.
	 */
	private static boolean hasAddedTime = false;
	private static long lastAddedTime = 0;
	private static int addTimeTick = 0;
	public static int scaleStep = 0;
	public static int scaleUnit = 1;
	private static long lastPauseTime = 0;
	private static boolean isAddTimePending = false;
	private static boolean hasPaidAddTime = false;
	/**
	 * Starts at techStateNone (-1). setTechState and getTechState are its only access points in
	 * this class, and the techState1 to techState5 constants hold the values 1 to 5.
	 */
	static int techState=-1;
	public static int techStateNone=-1;
	public static int techState1=1;
	public static int techState2=2;
	public static int techState3=3;
	public static int techState4=4;
	public static int techState5=5;
	/**
	 * Set only when the player pays diamonds for extra time. At settlement a win then keeps just
	 * one position star, whatever the rank.
	 */
	static boolean isAddTimeBought=false;
	
	/**
	 * Vertical offset of the "+N S" popup. It grows by 0.4 each frame while gameTimeEaddPict is
	 * ahead of gameTime, which raises the text upward, and drops back to 0 once that window ends.
	 */
	public static float timeAddPicX=0;   //时间加法动画

	/**
	 * The constructor only forwards to Render_Game; every time-trial field is static and is reset
	 * by initData, not here.
	 */
	public gameJishi( Context context, Car4GLSurfaceView glSurfaceView) {
		super(context, glSurfaceView);  
	}

	private static boolean isReady = true;
	/**
	 * Wall-clock time of the last accepted addTime. initData sets it to 0, so the first call of a
	 * race always passes the one-second gate.
	 */
	public static long timeCnt = 0;

	/**
	 * 增加剩余时间
	 * @param l
	 */
	public static void addTime(long l) {
		// Only game type 1 accepts extra time; for any other type the call does nothing at all.
		if(getGameType() == 1)
		{
			// The gate uses the system clock, not gameTime, and a rejected call is dropped whole,
			// deadline included. For example, two calls 400 ms apart extend the time once.
			if(System.currentTimeMillis() - timeCnt >= 1000)// 一秒内只加一次
			{
				// Only a positive amount is remembered for the "+N S" popup and opens its
				// 3000-unit gameTime window. A zero or negative amount still moves the deadline
				// but shows nothing.
				if(l>0)
				{
					lastHitTime = l;
					gameTimeEaddPict = gameTime+3000;
				}
				// hitElapsedTime is the deadline that drawUI compares with elapsedMillis, so
				// adding l lengthens the remaining time by exactly l.
				hitElapsedTime += l;
				hasAddedTime = true;
				addTimeTick = 0;
				lastAddedTime = l;
				timeCnt = System.currentTimeMillis() ;
			}
		} 
	}

	// 清除类型为9的道具
	private static void drawOverlays() {
		// Removing at index i shifts later props down, so each removal breaks out and rescans from
		// the start. The loop ends when a full pass finds no type-9 prop, and an empty list ends
		// it at once.
		boolean hasChanged = true;
		while(hasChanged) {
			hasChanged = false;
			for(int i=0; i<propmanage.proplist.size(); i++)	
			{
				// The prop's objects leave the world through removeTT before the list entry is
				// dropped, while the reference is still at hand.
				if(((Prop) propmanage.proplist.get(i)).getObjType() == 9) 
				{
					((Prop) propmanage.proplist.get(i)).removeTT(world);// 清除道具
					propmanage.proplist.remove(i);// 清除道具
					hasChanged = true;
					break;
				}
			}
		}
	}

	/**
	 * Must run before a new race: the fields are static and keep the previous race's popup,
	 * purchase and timing flags until reset here.
	 */
	public static void initData() {
		isHintShow30 = true;//提示贴图减时动画部分
		isHintScale30 = false;
		isHintShow10 = true;
		isHintScale10 = false; 
		hintLeftX = -144;
		hintRightX = 480;
		scaleStep = 0;
		scaleUnit = 1;
		isAddTime = false;
		hasPaidAddTime = false;
		hasAddedTime = false; 
		// Zeroing timeCnt lets the first lap bonus through the one-second gate in addTime.
		timeCnt = 0;
		timeAddPicX=0;
		// Clearing this stops a purchase made in a previous race from capping the next race's
		// stars.
		isAddTimeBought=false;
		
		// The initial time, extra time and lap goal come from Render_Menu.trackInfo. The item and
		// checkpoint bonuses come from the TrackInfo singleton.
		time_1 = Render_Menu.trackInfo.getInitTime();//初始时间s
		addTime_1 = Render_Menu.trackInfo.getAddTime_1();
		addScore_1 = TrackInfo.GetInstance().getTimeItemAddTime();// 通过道具加的时间
		checkpoint_1 = TrackInfo.GetInstance().getTimePointCheckTime();//通过关卡加的时间
		circleNum = Render_Menu.trackInfo.getRankCond();//完成多少圈的比赛
	}

	// 结算处理与结算界面
	private static void drawTutorialOverlay() {
		// Called on every frame while the state is 2 or 3. The block guarded by gameOverHandled
		// scores and rewards the race once; after that only the settlement screen and its windows
		// are drawn.
		if(!gameOverHandled)
		{
			isGameover = true;
			counterV = 0;
			resetAniState();
			// finishTime marks where the settlement animation starts, counted in gameTime.
			finishTime = gameTime;//结算动画起始时间
			overAniStep = 0;
			MyMusic.stop();
			// State 3 is the win path, with gameResult 0 and the win sound. Any other state
			// reaching here, in practice 2 from the time-out cancel in touchUp, is scored as a
			// loss.
			if(getStates()==3)
			{
				gameResult = 0;

				MyMusic.Play_soundeffect(AddMusic.SOUND_WIN, 0.4f, 0, 0L);
				MyMusic.Play_soundeffect(AddMusic.BOOSTSTOP);
				WritePoint.WritePoint_Server("5", WritePoint.li_level
						+ Render_Menu.trackInfo.getTrackId(), "", 0 + "");
				// Position stars fall with rank: rank 1 gives 3, rank 2 gives 2 and rank 3 gives
				// 1.
				posStarNum =  4-currentRank;
				// A race saved by bought time keeps only one position star, even at rank 1.
				if(isAddTimeBought)
				{
					posStarNum =  1;
				}
				// isLottery is the inverse of the activity flag. When it is true, touchUp lets the
				// settlement buttons act at once instead of first opening the lottery or gift
				// window.
				if(MainActivity.isGameOverLottery)
					isLottery = false ;
				else
					isLottery = true;
			}
			else
			{
				gameResult = 1;
				MyMusic.Play_soundeffect(AddMusic.SOUND_LOSE, 0.4f, 0, 0L);
				MyMusic.Play_soundeffect(AddMusic.BOOSTSTOP);
				WritePoint.WritePoint_Server("5",
						WritePoint.li_level
								+ Render_Menu.trackInfo.getTrackId(), "", 1 + "");
				// The gift window is offered only after losing a stage of type 1, and only while
				// the activity's guide flag is on.
				if(Render_Menu.Index_StageType==1&&MainActivity.IsOpenGameOverGuide)
				{
					showGameOverGift();
				}
				posStarNum =  0;  
			}


			// Whether a task exists is read from Render_Menu.trackInfo, but the switch reads
			// addedTask. Task type 2 counts as done when lastTime is not negative.
			if(Render_Menu.trackInfo.getTaskCommon() != 0)
			{
				switch (addedTask.getTaskCommon()) {
				case 2:
					if(lastTime  >= 0)
					{
						isAddedTaskOK = true;
					}
					break;
				default:
					break;
				}
			}
			// A completed side task is worth a fixed 2 stars, and a failed one 0.
			if(Render_Menu.trackInfo.getTaskCommon() != 0)
			{
				if(isAddedTaskOK)
				{
					addTaskStar = 2;
				}
				else
				{
					addTaskStar = 0;
				}
			}
			else
			{
				// A track with no side task gives 2 extra position stars in place of the task
				// stars. For example, a win at rank 1 scores 3 + 2 = 5. A loss keeps 0 (not passed).
				addTaskStar = 0;
				if (getStates() == 3) posStarNum+=2;
			}

			// For example, a win at rank 2 with the task done gives 2 + 2 = 4 stars. finishPveGame
			// below receives only posStarNum, plus the task flag.
			winStarNum = addTaskStar + posStarNum;
			// goldNumber is the value drawUI recomputed on the last race frame. Here it is
			// reported and added to the player's gold once, because of the guard.
			UpdateUserTask(100, goldNumber);
			CarClientManager.getInstance().addGold(goldNumber);
			finishPveGame(0, posStarNum, isAddedTaskOK);
			lotteryCursor = CarClientManager.getInstance().getLotteryType();
			// Set last, after all the one-time work, so the next frame skips scoring and only
			// redraws.
			gameOverHandled = true;
		}
		drawGameOverAni2();
		drawSettleButtons(0);
		if(Is_ShowFailConfirm)
		{
			DrawFailConfirm();
		}
		// Only windowId 2 to 5 are drawn here; windowId 1, the start package, is handled by drawUI
		// in state 5.
		if(isShowWindow)
		{
			if(windowId==2)
				drawGameOverSecondConfirm();
			else if(windowId==3)//3为寻宝页面
				drawLotteryWindow();
			else if(windowId==4)
				drawCSWindow();
			else if(windowId==5)
				draw_0_1_YuanWindow();
		}
	}

	/**
	 * Writes the shared static field, so the value holds across instances until the next call.
	 */
	public static void setTechState(int techState) {
		gameJishi.techState=techState;
	}

	public static int getTechState() {
		return techState;
	}
	
	  /**
	   * Draws the whole race HUD each frame and runs per-frame game logic: the lap time bonus,
	   * prop refresh, the settlement hand-off, the pause slide-out, off-screen NPC handling and
	   * the perfect-driving counter. goldNumber is recomputed here, and drawTutorialOverlay reads
	   * it when scoring.
	   */
	  public static void drawUI()
	  {
		  // Arrow buttons appear only in Control_Mode 0; touchUp sets mode 1 when Is_ZhongliPre is
		  // on, and that mode hides them.
		  if(Commons.Control_Mode == 0) {
			  Tools.drawCutImage(fb, "car_jiantou_left.png", leftButton_x, leftButton_y, 0,0,255,false,null);
			  Tools.drawCutImage(fb, "car_jiantou_right.png", rightButton_x, rightButton_y, 0,0,255,false,null);
		  }
		  drawMusicAndControlButtons();
		    //判断npc是否保持头顶瞄准标
	    for (int i = 0; i < npc.length; i++) {
	      // viewBloodTiem counts down once per frame. The bar is still drawn on the frame where
	      // isHited goes false, and stops from the next frame.
	      if(npc[i].isHited)
	      {
	        npc[i].viewBloodTiem--;
	        if(npc[i].viewBloodTiem <0) {
	        	npc[i].isHited = false;
	        }
	        
	        // The transformed vertex is projected to the screen; a null from either step skips the
	        // bar for that NPC on this frame.
	        playerRoleHeadTop[i] =   polygonManager[i].getTransformedVertex(11,2 );
	        if(playerRoleHeadTop[i]!=null)
	        {
	        playerRoleHeadTop[i] = Interact2D.project3D2D(camera, fb, playerRoleHeadTop[i]);
	        if(playerRoleHeadTop[i]!=null)
	        {
	          // Projected pixels are divided by Commons.Radio_X and Radio_Y to get layout
	          // coordinates, then shifted so the bar sits over the vertex.
	          Tools.drawCutImage(fb, "bisai_xietiao1.png", (int)(playerRoleHeadTop[i].x/Commons.Radio_X-65), (int)(playerRoleHeadTop[i].y/Commons.Radio_Y-30), 0,0,255,false,null);
	          
	          if(npc[i].getBloodVolume() > 0) {
	        	  // The fill is 88 pixels wide at full health and shrinks in proportion: for
	        	  // example, half health draws a 44-pixel fill.
	        	  Tools.drawCutCutImage(fb, "bisai_xietiao2.png", (int)(playerRoleHeadTop[i].x/Commons.Radio_X-65), (int)(playerRoleHeadTop[i].y/Commons.Radio_Y-30+1), (int)(88*npc[i].getBloodVolume()/npc[i].getMaxBlood()), 13,255,false,null);
	          }
	        }
	        
	        }
	        
	      }
	    }
	    
	    //判断是否保持瞄准镜
	    for (int i = 0; i < npc.length; i++) {
	        // Only the first visible NPC that can be thrown at gets the reticle, because the loop
	        // breaks once it finds one.
	        if(npc[i].isCanThrew&&npc[i].getVisibility())
	        {
	          playerRoleHeadTop[i] =   polygonManager[i].getTransformedVertex(11,2 );
	          if(playerRoleHeadTop[i]!=null)
	          {
	          playerRoleHeadTop[i] = Interact2D.project3D2D(camera, fb, playerRoleHeadTop[i]);
	          if(playerRoleHeadTop[i]!=null)
	          {
	            // frontSightScale moves by 0.01 per frame and turns around once it passes 0.4 or
	            // 1.0, so the reticle pulses between about 40% and 100% size.
	            if(isLargeSight)
	            {
	              frontSightScale-=0.01;
	              if(frontSightScale<0.4f)
	                isLargeSight = false;
	            }
	            else
	            {
	              frontSightScale+=0.01;
	              
	              if(frontSightScale>1.0f)
	                isLargeSight = true;
	            }
	            
	          // The sprite is 67 pixels at full scale. Shifting it by 67*(1-scale)/2 keeps it
	          // centred: at scale 0.5 it is 33 pixels wide and moved about 16 pixels right and
	          // down.
	          Tools.drawCutImage(fb, "bisai_mubiaosuoding.png", (int)(playerRoleHeadTop[i].x/Commons.Radio_X-33+67*(1-frontSightScale)/2), (int)(playerRoleHeadTop[i].y/Commons.Radio_Y-20+67*(1-frontSightScale)/2), (int)(67*frontSightScale), (int)(67*frontSightScale),255,false,null);
	          
	          }
	          }
	          break;
	        }
	      }
	    
	      if(IsTryCar)
	      {
	    	  Tools.drawImage(fb, "shijia", 515,10, 0,0,255,false,null);
	        Tools.drawImage(fb, "car_iconpre_"+Tuijian_CarIndex, 520,5, 0,0,255,false,null);
	      }
	    
	    
	      Tools.drawCutImage(fb, "car_daoju_yuan1.png", daodan_x-25, daodan_y-40, 0,0,255,false,null);
	      Tools.drawCutImage(fb, "car_daoju_paodan.png", daodan_x, daodan_y, 0,0,255,false,null);
	      Tools.drawCutImage(fb, "car_daoju_kuang.png", daodan_x+47, daodan_y+55, 0,0,255,false,null);
	      // The count label shifts 5 pixels left for each extra digit (x+58, x+53, x+48 for one,
	      // two and three or more digits), so it stays right-aligned in the frame.
	      if(item_guard_num < 10){
	        Tools.drawCutImgNum(fb, item_guard_num+"",daodan_x+58, daodan_y+54, 0, 0, "car_tongyong_shuzi_", 10,0.5f);
	      }
	      else if(item_guard_num >= 10 && item_guard_num < 100){
	        Tools.drawCutImgNum(fb, item_guard_num+"", daodan_x+53, daodan_y+54, 0, 0, "car_tongyong_shuzi_", 10,0.5f);
	      }
	      else if(item_guard_num >= 100){
	        Tools.drawCutImgNum(fb, item_guard_num+"",daodan_x+48, daodan_y+54, 0, 0, "car_tongyong_shuzi_", 10,0.5f);
	      }
	      
	      Tools.drawCutImage(fb, "car_daoju_yuan2.png", chongci_x-25, chongci_y-40, 0,0,255,false,null);
	      Tools.drawCutImage(fb, "car_daoju_chongci.png", chongci_x, chongci_y, 0,0,255,false,null);
	      Tools.drawCutImage(fb, "car_daoju_kuang.png", chongci_x+47, chongci_y+55, 0,0,255,false,null);
	      if(item_boost_num < 10) { 
	        Tools.drawCutImgNum(fb, item_boost_num+"",chongci_x+58, chongci_y+54, 0, 0, "car_tongyong_shuzi_", 10,0.5f);
	      } else if(item_boost_num >= 10 && item_boost_num < 100) {
	        Tools.drawCutImgNum(fb, item_boost_num+"", chongci_x+53, chongci_y+54, 0, 0, "car_tongyong_shuzi_", 10,0.5f);
	      } else if(item_boost_num >= 100) {
	        Tools.drawCutImgNum(fb, item_boost_num+"",chongci_x+48, chongci_y+54, 0, 0, "car_tongyong_shuzi_", 10,0.5f);
	      }

	      // The attack button and its count appear only while npccollsion allows a throw;
	      // touchDown uses the same flag before it accepts an attack tap.
	      if(npccollsion.isCanThrow)
	      {
	        Tools.drawCutImage(fb, "car_daoju_yuan1.png", attack_x-25, attack_y-40, 0,0,255,false,null);
	        Tools.drawCutImage(fb, "bisai_gongji.png", attack_x, attack_y, 0,0,255,false,null);
	        Tools.drawCutImage(fb, "car_daoju_kuang.png", attack_x+47, attack_y+55, 0,0,255,false,null);
	        if(item_skill_num < 10){
	          Tools.drawCutImgNum(fb, item_skill_num+"",attack_x+58, attack_y+54, 0, 0, "car_tongyong_shuzi_", 10,0.5f);
	        }
	        else if(item_skill_num >= 10 && item_skill_num < 100){
	          Tools.drawCutImgNum(fb, item_skill_num+"", attack_x+53, attack_y+54, 0, 0, "car_tongyong_shuzi_", 10,0.5f);
	        }
	        else if(item_skill_num >= 100){
	          Tools.drawCutImgNum(fb, item_skill_num+"",attack_x+48, attack_y+54, 0, 0, "car_tongyong_shuzi_", 10,0.5f);
	        }
	      }
	      //暂停按钮
	      Tools.drawCutImage(fb, "car_zanting.png", pause_x, pause_y, 0,0,255,false,null);
	      
	      //金币
	      if(Render_Menu.Index_StageType == 2) {
	    	    // In stage type 2, knockouts pay 200 each and boosts 2000 each, plus collected
	    	    // gold. Perfect missile hits become components, one each, instead of gold.
	    	    int killPropScroe = perfectMissileHit * 1;  //头射完美使用道具数量加分
		    	int killScroe = knockOut * 200;
		    	int useRuSuScore = useSpeedUpNum * 2000;
		        goldNumber = killScroe + useRuSuScore + eatGoldScore;
		        componentNumber = killPropScroe;	        
	      } else if(Render_Menu.Index_StageType == 1||Render_Menu.Index_StageType == 0) {
	    	  // In stage types 0 and 1: knockouts pay 20 each up to 2000, perfect missile hits
	    	  // 300, boosts 300, and each perfect-driving count 50 up to 500. Example: 3
	    	  // knockouts, 1 perfect hit, 2 boosts, 4 perfect counts and 100 collected gives
	    	  // 60+300+600+200+100 = 1260.
	    	  int killPropScroe = perfectMissileHit * 300;
	    	  int killScroe = knockOut * 20;
	    	  if(killScroe>2000) killScroe=2000;
		    	int useRuSuScore = useSpeedUpNum * 300;
		    	int picefectScore = perfectCount * 50;
		    	if(picefectScore>500)picefectScore=500;
		      goldNumber =  killScroe + killPropScroe + useRuSuScore + picefectScore + eatGoldScore;
	      }
	      
	      
	      Tools.drawCutImgNum(fb, goldNumber+"", 730, goldNumberView_y,  18,18, "car_paimingshu_", 15);
	      Tools.drawCutImage(fb, "main_icon_gold.png", 700, goldNumberView_y - 5, 0,0,255,false,null);
	      // componentNumber is set only in stage type 2 here, so the component row appears only
	      // when that count is positive.
	      if(componentNumber > 0) {
	        Tools.drawCutImgNum(fb, componentNumber+"", 730, goldNumberView_y + 30,  18,18, "car_shuzi_", 15);
	        Tools.drawCutImage(fb, "car_qiandao_lingjian.png", 695, goldNumberView_y + 30 - 5,30,30,255,false,null);
	      }
	      
	      //计时
	      Long leftTime = Long.valueOf(0);
	      
	      // Remaining time is the deadline, which addTime and the paid extension move, minus the
	      // elapsed race time, both in f2t units per second.
	      leftTime = hitElapsedTime - elapsedMillis;

	      if(leftTime > 0) {
	    	// Dividing by f2t gives seconds. For 83.4 seconds left: minutes = 1, seconds = 83 % 60
	    	// = 23, and timeDms = 834, whose last digit 4 is the tenths.
	    	int timeScm = (int)(leftTime / f2t / 60.0);
			int timeSs = ((int) ((double) leftTime / (f2t))) % 60; 
			int timeDms = ((int) ((double) leftTime / (f2t / 10)));
	        // Minutes and seconds below 10 get a leading "0" so the clock keeps a fixed width.
	        if(timeScm < 10) {
	        	Tools.drawCutImgNum(fb, "0"+timeScm, 364, speedImg_y+42,  15,15, "car_shuzi_",  13);
	        } else {
	          Tools.drawCutImgNum(fb, timeScm+"", 364, speedImg_y+42,  15,15, "car_shuzi_",  13);
	        }
	        Tools.drawCutImage(fb, "car_maohao.png", 390, speedImg_y+42+2,0,0, 255, false,null);
	        if(timeSs < 10) {
		        Tools.drawCutImgNum(fb, "0"+timeSs, 396, speedImg_y+42,  15,15, "car_shuzi_",  13);
	        } else {
	          Tools.drawCutImgNum(fb, timeSs+"", 396, speedImg_y+42,  15,15, "car_shuzi_",  13);
	        }
	        Tools.drawCutImage(fb, "car_dianhao.png", 421, speedImg_y+42+10,0,0, 255, false,null);
	        Tools.drawCutImgNum(fb, (timeDms % 10)+"", 427, speedImg_y+42,  15,15, "car_shuzi_",  13);
	      } else {
	    	  Tools.drawCutImgNum(fb, "00", 364, speedImg_y+42,  15,15, "car_shuzi_",  13);
		      Tools.drawCutImage(fb, "car_maohao.png", 390, speedImg_y+42+2,0,0, 255, false,null);
		      Tools.drawCutImgNum(fb, "00", 396, speedImg_y+42,  15,15, "car_shuzi_",  13);
		      Tools.drawCutImage(fb, "car_dianhao.png", 421, speedImg_y+42+10,0,0, 255, false,null);
		      Tools.drawCutImgNum(fb, "00", 427, speedImg_y+42,  15,15, "car_shuzi_",  13);
	      }

	      //危险警告
	      if(leftTime < 6000 && leftTime > 0) {
	        
	        isViewWarningPic = false;
	        Tools.drawCutImage(fb, "bisai_tishi_weixiankuang.png", 293, 75, 214,39,255,false,null);
	        Tools.drawCutImage(fb, "bisai_tishi_ziti_shengyu.png", 346, 80, 135,29,255,false,null);
	        Tools.drawCutImgNum(fb, leftTime / 1000 +"", 405, 80, 28,29,  "bisai_weixian_shuzi_", 12);
	        
	      }
	      
	      //速度条
	      int displaySpeed;
	      // While a side wall is being hit, the bar and readout use the stored playerSpeed instead
	      // of the live speed. The bar spans 319 pixels at speedMaxDef times speedFold, so half of
	      // that fills 159 pixels.
	      if(hitLeft == false && hitRight == false) {
	        if(player.getSpeed() >= player.getSpeedMaxDef() * Commons.speedFold) {
	          Tools.drawCutImage(fb, "car_tiao2.png", 263, speedImg_y, 0,0,255,false,null);
	        } else {
	          Tools.drawCutCutImage(fb, "car_tiao2.png", 263, speedImg_y, (int)(player.getSpeed()/ (player.getSpeedMaxDef() * Commons.speedFold) * 319),45, 255, false,null); 
	        }
	        // The two getSpeedMax factors cancel, so the readout is PalelSpeed times speed over
	        // speedMaxDef; at the default top speed it shows exactly PalelSpeed.
	        displaySpeed = (int)(Render_Menu.PalelSpeed * (player.getSpeed() / player.getSpeedMax())*(player.getSpeedMax()/player.getSpeedMaxDef()));
	      } else {
	    	  if(playerSpeed >= player.getSpeedMaxDef() * Commons.speedFold) {
	    		  Tools.drawCutImage(fb, "car_tiao2.png", 263, speedImg_y, 0,0,255,false,null);
	    	  } else {
	    		  Tools.drawCutCutImage(fb, "car_tiao2.png", 263, speedImg_y, (int)( playerSpeed / (player.getSpeedMaxDef() * Commons.speedFold) * 319 ),45, 255, false,null);
	    	  }
		      displaySpeed = (int)(Render_Menu.PalelSpeed * ( playerSpeed / player.getSpeedMax()) * (player.getSpeedMax()/player.getSpeedMaxDef()));
	      }
	      // The frame is drawn after the fill so that it sits on top.
	      Tools.drawCutImage(fb, "car_tiao1.png", 263, speedImg_y, 0,0, 255, false,null);
	      //速度
	      if(displaySpeed <= 0) displaySpeed = 0;
	      // The engine loop plays only while racing and once second is not negative.
	      if(second>=0&&getStates() == 1) {
	        //比赛中播放引擎音效
	        MyMusic.Play_soundsEffectMoto(AddMusic.BOOSTPINGWEN);
	      }
	      Tools.drawCutImgNum(fb,displaySpeed + "", 370, 10,  25,27, "car_bisai_shisu_", 22);
	      Tools.drawCutImage(fb, "car_km.png", 440, 25, 0, 0, 255, false,null);
	      
	      int currentLaps = totalLaps;
	      //购买道具确认页面
	      if(Is_ShowBuyItem) drawConfirmDialog();
	      // Lap bonuses, prop refresh and the "+N S" popup run only while racing, so a lap change
	      // seen in another state waits until play resumes.
	      if(getStates() == 1) {
	        if(eventCount != player.getLaps()) {
	          // Taken first: spawnTimedProps throws once the race's item models are released
	          // (delUselessObj), and the lap's time must be added only once.
	          eventCount = player.getLaps();
	          //完成一圈加时
		        addTime(checkpoint_1 * f2t);
	          //清道具
		        drawOverlays();
	          // Props for the new lap are spawned after the type-9 props are cleared, so the two
	          // sets do not overlap.
	          spawnTimedProps();
	        }
	      // The popup lasts the 3000-unit window set by addTime or by the paid extension. With
	      // lastHitTime equal to 60*f2t, it reads "+60S".
	      if(gameTimeEaddPict >gameTime)
	      {
	    	  timeAddPicX+=0.4f;
	    	  Tools.drawCutImgNum(fb, "+"+lastHitTime/f2t+"S",480, (int) (60-timeAddPicX), 0, 0, "xufei_S_", 21);
	      }
	      else
	      {
	    	  timeAddPicX=0;
	      }
	        eventCount = player.getLaps();
	      }
		    
		    Tools.drawCutImage(fb, "car_mubiaokuang.png", 0, 5, 0,0,255,false,null);
		    Tools.drawCutImage(fb, "car_ziti1.png", 5, 10, 0,0,255,false,null);
		    	FontTexture.drawFont(fb, "在"+time_1+"秒内完成"+ totalLaps + "圈比赛", 5, 32,0xffffffff,20.0f);
			    Tools.drawCutImage(fb, "car_mubiaokuang.png", 0, 56, 0,0,255,false,null);
			    // The counter stops at totalLaps, so crossing the line after the last lap does not
			    // show one lap too many.
			    if(player.getLaps() > totalLaps){
			      Tools.drawCutImgNum(fb, totalLaps+"", 10, 64, 0, 0, "car_paimingshu_", 28);
			    } else {
			      Tools.drawCutImgNum(fb,player.getLaps() + "", 10, 64, 0, 0, "car_paimingshu_", 28);
			    }
			    Tools.drawCutImage(fb, "car_xiegang.png", 53, 81, 0,0,255,false,null);
			    //------------------终点标记------------------------------
			    Tools.drawCutImgNum(fb, totalLaps+"", 70, 85, 0, 0, "car_shuzi_", 18);
			    FontTexture.drawFont(fb, "圈", 90, 88);

		    // The side-task panel appears only for stage types 0 and 1 when the track defines a
		    // task.
		    if((Render_Menu.Index_StageType == 1 || Render_Menu.Index_StageType == 0)
		    		&& Render_Menu.trackInfo.getTaskCommon() != 0) {
		    	drawAddedTask();
		    }
		    //开局礼包
		    if(is_ShowBeginPackage) {
		    	is_ShowBeginPackage = false;
		    	isShowWindow = true;
		    	setStates(5);
		    	windowId = 1;
		    }
		    if(getStates() == 5) {
		    	if(isShowWindow && windowId == 1) {
		    		drawBeginPackage();
		    	}
		    	//时间耗尽续时页面
		    	if(isAddTime && !Is_ShowBuyItem) {
		    		confirm_BackX = 277;
		    		confirm_BackY = 117;
		    		Distance_confirm_Y = 186;
		    		Distance_confirm_X = 250;
		    		Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800,480, 8,false,null);
		    		Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png", confirm_BackX, confirm_BackY+uiMoveY, Distance_confirm_X,51,255,false,null);
		    		Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang1.jpg", confirm_BackX, confirm_BackY+51+uiMoveY, Distance_confirm_X,Distance_confirm_Y,255,false,null);
		    		Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_down.png", confirm_BackX, confirm_BackY+51+Distance_confirm_Y+uiMoveY, Distance_confirm_X,51,255,false,null);
		    		Tools.drawCutImage(fb, "xufei_shijian_di.png", 348, uiMoveY+187, 0,0,255,false,null);
		    		Tools.drawCutImage(fb, "xufei_wenzi_60S.png", 370, uiMoveY+285, 0,0,255,false,null);
		    		Tools.drawCutImage(fb, "xufei_zuanshitiao.png", 286, uiMoveY+128, 0,0,255,false,null);
		    		Tools.drawCutImage(fb, "car_shangcheng_zuanshi3.png", 294, uiMoveY+134, 25,25,255,false,null);
		    		Tools.drawCutImgNum(fb, GameClient.getInstance().getUser().getDiamond()+"", 325, uiMoveY+130, 0, 0, "car_tongyong_shuzi_", 13, 0.7f);
		    		// The warning is drawn in white, then in black one pixel higher, which gives
		    		// the text an outline.
		    		if(uiMoveSign == 0) {
		    			FontTexture.drawFont(fb, "时间耗尽，本局游戏将会失败", 292, 331, -1, 20.0f);
		    			FontTexture.drawFont(fb, "时间耗尽，本局游戏将会失败", 292, 330, -16777216, 20.0f);
		    		}
		    		Confirm_BtnOK_X = 318;
		    		Confirm_BtnOK_Y = confirm_BackY + Distance_confirm_Y + 51 + 5;
		    		Confirm_BtnCancle_X = confirm_BackX + Distance_confirm_X - 30;
		    		Confirm_BtnCancle_Y = confirm_BackY + 10;
		    		if(Is_Confirmok_Pre) {
		    			Tools.drawImageScale(fb, "xufei_button_jixu.png", Confirm_BtnOK_X, Confirm_BtnOK_Y+uiMoveY, 0,0,255,false,null,0.9f);
		    		} else {
		    			Tools.drawCutImage(fb, "xufei_button_jixu.png", Confirm_BtnOK_X, Confirm_BtnOK_Y+uiMoveY, 0,0,255,false,null);
		    		}
		    		// The price shown here matches the 200 diamonds that touchUp checks and
		    		// deducts.
		    		Tools.drawCutImgNum(fb, "200", 445, uiMoveY+365, 0, 0, "car_tongyong_shuzi_", 10, 0.6f);
		    		if(Is_Confirmcancle_Pre) {
		    			Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_press.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y+uiMoveY, 0,0,255,false,null);
		    		} else {
		    			Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_normal.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y+uiMoveY, 0,0,255,false,null);
		    		}
		    	}
		    }
		    //结算
		    if(getStates() == 2 || getStates() == 3) {
		    	if(getStates() == 3) {
		    		if(gameOverLookCar > 0) {
		    			gameOverLookCar--;
		    			drawWinOrFailAni();
		    		} else {
		    			drawTutorialOverlay();
		    		}
		    	} else {
		    		drawTutorialOverlay();
		    	}
		    }
		    //关闭暂停界面动画
		    if(isColsePauseUI) {
		    	// The pause panel slides up by uiMoveAdd per frame. At -480 it is hidden and the
		    	// race returns to state 1, so play resumes only after the slide ends.
		    	if(pauseUIMoveY > -480) {
		    		pauseUIMoveY -= uiMoveAdd;
		    	} else {
		    		pauseUIMoveY = -480;
		    		isViewPauseInterface = false;
		    		isColsePauseUI = false;
		    		setStates(1);
		    	}
		    }
		    if(isViewPauseInterface) {
		    	drawPauseInterface();
		    }
		    // An NPC that is behind the player, off screen (its projection is null) and not
		    // already bumped gets setCrashTran.
		    for(int i = 0; i < npc.length; i++) {
		    	if(player.getDistance() > npc[i].getDistance()
		    			&& Interact2D.projectCenter3D2D(Render_Game.fb, npc[i]) == null && !npc[i].isBump()) {
		    		npc[i].setCrashTran();
		    	}
		    }
		    //每30秒计一次完美驾驶
		    if(ACT_wanmeiT + 30000L <= Render_Game.gameTime) {
		    	perfectCount++;
		    	ACT_wanmeiT = Render_Game.gameTime;
		    	Render_Game.boostEndTime = Render_Game.gameTime + Render_Game.warningTime;
		    	Render_Game.lastPicName = "hudong_wanmeijiashi.png";
		    }
	  }

	/**
	 * Runs on press. In state 1 it fires the missile, boost and attack items at once. In the other
	 * states it only sets the *_Pre and pressed flags used to draw button highlights; touchUp then
	 * acts on the release. States 2 and 3 are settlement and state 5 is pause or a dialog.
	 */
	public static void touchDown(float x, float y) {
		if(getStates() != 3 && getStates() != 2) {
			if(getStates() == 1) {
				//导弹
				if(x >= daodan_x && x <= daodan_x+136 && y >= daodan_y && y <= daodan_y+120 && gameTime > 0) {
					boolean used;
					// After each use the cooldown is set to gameTime + 1000, so a tap within that
					// span does nothing and does not open the shop.
					if(missileCooldownEnd < gameTime) {
						MyLog.LogW("price", GameClient.getInstance().getUser().getDiamond() + "--"
								+ PropsManager.getInstance().getPropsById(0).getPrice());
						if(item_guard_num > 0) {
							item_guard_num--;
							// The track id is padded to three digits for the event record: 7
							// becomes "007", 42 becomes "042", and 123 stays "123".
							if(Render_Menu.trackInfo.getTrackId() < 10) {
								WritePoint.WritePoint_Server("2", WritePoint.b_usemill, "00" + Render_Menu.trackInfo.getTrackId(), "0");
							} else if(Render_Menu.trackInfo.getTrackId() >= 10 && Render_Menu.trackInfo.getTrackId() < 100) {
								WritePoint.WritePoint_Server("2", WritePoint.b_usemill, "0" + Render_Menu.trackInfo.getTrackId(), "0");
							} else {
								WritePoint.WritePoint_Server("2", WritePoint.b_usemill, "" + Render_Menu.trackInfo.getTrackId(), "0");
							}
							CarClientManager.getInstance().useProps(0);
							usemissileNum++;
							used = true;
						} else {
							// With no missiles left, the race pauses in state 5 with the buy
							// dialog. BuyItem_Index 0 matches the prop id that useProps receives
							// for a missile.
							Render_Game.states = 5;
							Render_Game.Is_ShowBuyItem = true;
							Render_Game.uiMoveSign = 1;
							Render_Game.BuyItem_Index = 0;
							Render_Game.buyItemSource = "a";
							WritePoint.WritePoint_Server("2", WritePoint.b_buymil_ingame, "a", "0");
							used = false;
						}
					} else {
						used = false;
					}
					// Only a shot that was really used starts the cooldown and rider animation
					// step 12.
					if(used) {
						missileCooldownEnd = gameTime + 1000;
						player.GetMotoMan().setAniSpeed(0.0f);
						player.setAniStep_Man(12);
					}
				}
				//加速
				if(x >= chongci_x && x <= chongci_x+136 && y >= chongci_y && y <= chongci_y+120 && gameTime > 0
						&& !speedAniState) {
					if(item_boost_num > 0) {
						MyMusic.Play_soundeffect(AddMusic.SOUND_BOOST);
						item_boost_num--;
						CarClientManager.getInstance().useProps(2);
						player.useItem(player.getBoostItem(), player.getAtBoost());
						speedAniState = true;
						useSpeedUpNum++;
						WritePoint.WritePoint_Server("4", WritePoint.st_pve_useboost_coin, "", "0");
						WritePoint.WritePoint_Server("2", WritePoint.b_pvegame_useboost, "", "0");
						if(Render_Menu.trackInfo.getTrackId() < 10) {
							WritePoint.WritePoint_Server("2", WritePoint.b_useboost, "00" + Render_Menu.trackInfo.getTrackId(), "0");
						} else if(Render_Menu.trackInfo.getTrackId() >= 10 && Render_Menu.trackInfo.getTrackId() < 100) {
							WritePoint.WritePoint_Server("2", WritePoint.b_useboost, "0" + Render_Menu.trackInfo.getTrackId(), "0");
						} else {
							WritePoint.WritePoint_Server("2", WritePoint.b_useboost, "" + Render_Menu.trackInfo.getTrackId(), "0");
						}
						Render_Game.boostEndTime = Render_Game.gameTime + Render_Game.warningTime;
						Render_Game.lastPicName = "hudong_jisuchongci.png";
					} else {
						// With no boosts left, the buy dialog opens with index 2, the same prop id
						// passed to useProps for a boost.
						Render_Game.states = 5;
						Render_Game.Is_ShowBuyItem = true;
						Render_Game.uiMoveSign = 1;
						Render_Game.BuyItem_Index = 2;
						Render_Game.buyItemSource = "a";
						WritePoint.WritePoint_Server("2", WritePoint.b_buyboost_ingame, "a", "0");
					}
				}
				//攻击
				if(x >= attack_x && x <= attack_x+120 && y >= attack_y && y <= attack_y+136 && gameTime > 0
						&& npccollsion.isCanThrow) {
					MyLog.LogW("price", GameClient.getInstance().getUser().getDiamond() + "--"
							+ PropsManager.getInstance().getPropsById(1).getPrice());
					// isAttackOk goes false after a successful throw, so later attack taps do
					// nothing until something sets it true again.
					if(isAttackOk) {
						boolean used;
						if(item_skill_num > 0) {
							// The first NPC marked as throwable becomes the target. Both its flag
							// and the shared npccollsion flag are cleared, so the reticle and the
							// attack button disappear.
							for(int j = 0; j < npcMax; j++) {
								if(npc[j].isCanThrew) {
									canThrewNPCID = j;
									npc[j].isCanThrew = false;
									npccollsion.isCanThrow = false;
									break;
								}
							}
							// The throw counts as used when canThrewNPCID holds a value other than
							// 100.
							if(canThrewNPCID != 100) {
								MyMusic.Play_soundeffect(AddMusic.RENGDAOJU);
								used = true;
							} else {
								used = false;
							}
						} else {
							Render_Game.states = 5;
							Render_Game.Is_ShowBuyItem = true;
							Render_Game.uiMoveSign = 1;
							Render_Game.BuyItem_Index = 1;
							Render_Game.buyItemSource = "a";
							WritePoint.WritePoint_Server("2", WritePoint.b_buyattack_ingame, "a", "0");
							used = false;
						}
						if(used) {
							player.GetMotoMan().setAniSpeed(0.0f);
							player.setAniStep_Man(6);
							WritePoint.WritePoint_Server("2", WritePoint.b_pvegame_useattack, "", "0");
							if(Render_Menu.trackInfo.getTrackId() < 10) {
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
			} else if(getStates() == 5) {
				// In state 5 the extend-time dialog is checked first: a 32-by-32 cancel box and a
				// 140-by-50 OK box. The pause panel buttons are used only when that dialog is not
				// up.
				if(isAddTime) {
					if(x >= Confirm_BtnCancle_X && x <= Confirm_BtnCancle_X+32 && y >= Confirm_BtnCancle_Y
							&& y <= Confirm_BtnCancle_Y+32) {
						Is_Confirmcancle_Pre = true;
					} else {
						Is_Confirmcancle_Pre = false;
					}
					if(x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X+140 && y >= Confirm_BtnOK_Y
							&& y <= Confirm_BtnOK_Y+50) {
						Is_Confirmok_Pre = true;
					} else {
						Is_Confirmok_Pre = false;
					}
				} else if(isViewPauseInterface) {
					if(isDrawExitConfirm) {
						if(x >= Confirm_BtnCancle_X && x <= Confirm_BtnCancle_X+32 && y >= Confirm_BtnCancle_Y
								&& y <= Confirm_BtnCancle_Y+32) {
							Is_Confirmcancle_Pre = true;
						} else {
							Is_Confirmcancle_Pre = false;
						}
						if(x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X+140 && y >= Confirm_BtnOK_Y
								&& y <= Confirm_BtnOK_Y+50) {
							Is_Confirmok_Pre = true;
						} else {
							Is_Confirmok_Pre = false;
						}
					}
					if(x >= go_hall_x && x <= go_hall_x+140 && y >= go_hall_y && y <= go_hall_y+60) {
						isGoHall = true;
					} else {
						isGoHall = false;
					}
					if(x >= restart_x && x <= restart_x+140 && y >= restart_y && y <= restart_y+60) {
						isRestart = true;
					} else {
						isRestart = false;
					}
					if(x >= go_on_x && x <= go_on_x+140 && y >= go_on_y && y <= go_on_y+60) {
						isGoOn = true;
					} else {
						isGoOn = false;
					}
				}
				if(isShowWindow && windowId == 1) {
					if(x >= pauseOk_x && x <= pauseOk_x+265 && y >= pauseOk_y && y <= pauseOk_y+60) {
						isPauseOk = true;
					} else {
						isPauseOk = false;
					}
					if(x >= pauseClose_x && x <= pauseClose_x+35 && y >= pauseClose_y && y <= pauseClose_y+35) {
						isPauseClose = true;
					} else {
						isPauseClose = false;
					}
				}
			}
		} else if(Is_ShowFailConfirm) {
			switch(FailConfirm_Index) {
			case 0:
			case 1:
				if(x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X+116 && y >= Confirm_BtnOK_Y
						&& y <= Confirm_BtnOK_Y+43) {
					Is_Confirmok_Pre = false;
					Is_ShowFailConfirm = false;
				} else {
					Is_Confirmok_Pre = false;
				}
				if(x >= Confirm_BtnCancle_X && x <= Confirm_BtnCancle_X+30 && y >= Confirm_BtnCancle_Y
						&& y <= Confirm_BtnCancle_Y+30) {
					Is_Confirmcancle_Pre = false;
					Is_ShowFailConfirm = false;
					break;
				}
				Is_Confirmcancle_Pre = false;
				break;
			default:
				break;
			}
			if(x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X+120 && y >= Comfirm_BackY1+Distance_confirm_Y+20
					&& y <= Comfirm_BackY1+Distance_confirm_Y+20+50) {
				Is_Confirmok_Pre = true;
			} else {
				Is_Confirmok_Pre = false;
			}
			if(x >= Confirm_BtnCancle_X && x <= Confirm_BtnCancle_X+120
					&& y >= Comfirm_BackY1+Distance_confirm_Y+20
					&& y <= Comfirm_BackY1+Distance_confirm_Y+20+50) {
				Is_Confirmcancle_Pre = true;
			} else {
				Is_Confirmcancle_Pre = false;
			}
		} else if(isShowWindow) {
			if(windowId == 2) {
				if(x >= pauseOk_x && x <= pauseOk_x+265 && y >= pauseOk_y && y <= pauseOk_y+60) {
					isPauseOk = true;
				} else {
					isPauseOk = false;
				}
				if(x >= pauseClose_x && x <= pauseClose_x+35 && y >= pauseClose_y && y <= pauseClose_y+35) {
					isPauseClose = true;
				} else {
					isPauseClose = false;
				}
			} else if(windowId == 3) {
				// Lottery state 5 has two 148-by-56 buttons; state 6 has only a 116-by-43 OK
				// button.
				if(lotteryState == 5) {
					if(x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X+148 && y >= Confirm_BtnOK_Y
							&& y <= Confirm_BtnOK_Y+56) {
						Is_Confirmok_Pre = true;
					} else {
						Is_Confirmok_Pre = false;
					}
					if(x >= Confirm_BtnCancle_X && x <= Confirm_BtnCancle_X+148 && y >= Confirm_BtnCancle_Y
							&& y <= Confirm_BtnCancle_Y+56) {
						Is_Confirmcancle_Pre = true;
					} else {
						Is_Confirmcancle_Pre = false;
					}
				} else if(lotteryState == 6) {
					if(x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X+116 && y >= Confirm_BtnOK_Y
							&& y <= Confirm_BtnOK_Y+43) {
						Is_Confirmok_Pre = true;
					} else {
						Is_Confirmok_Pre = false;
					}
				}
			} else if(windowId == 4) {
				if(x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X+150 && y >= Confirm_BtnOK_Y
						&& y <= Confirm_BtnOK_Y+60) {
					Is_Confirmok_Pre = true;
				} else {
					Is_Confirmok_Pre = false;
				}
			} else if(windowId == 5) {
				if(x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X+226 && y >= Confirm_BtnOK_Y
						&& y <= Confirm_BtnOK_Y+97) {
					Is_Confirmok_Pre = true;
				} else {
					Is_Confirmok_Pre = false;
				}
				if(x >= Confirm_BtnCancle_X && x <= Confirm_BtnCancle_X+35 && y >= Confirm_BtnCancle_Y
						&& y <= Confirm_BtnCancle_Y+35) {
					Is_Confirmcancle_Pre = true;
				} else {
					Is_Confirmcancle_Pre = false;
				}
			}
		} else {
			//结算界面按钮
			if(x >= buttonBaseX && x <= buttonBaseX+140 && y >= buttonBaseY && y <= buttonBaseY+55) {
				IsXuanguanPre = true;
			} else {
				IsXuanguanPre = false;
			}
			if(currentRank < 4) {
				if(Render_Menu.MapID * 10 + Render_Menu.MapLevel != 49) {
					if(x >= buttonBaseX+444 && x <= buttonBaseX+444+140 && y >= buttonBaseY && y <= buttonBaseY+55) {
						IsNextguanPre = true;
					} else {
						IsNextguanPre = false;
					}
				}
				if(x >= icon_0_1_x && x <= icon_0_1_x+103 && y >= icon_0_1_y && y <= icon_0_1_y+106) {
					isTouchIcon_0_1 = true;
				} else {
					isTouchIcon_0_1 = false;
				}
			} else {
				if(x >= buttonBaseX+222 && x <= buttonBaseX+222+140 && y >= buttonBaseY && y <= buttonBaseY+55) {
					Is_vLuxuryPackage = true;
				} else {
					Is_vLuxuryPackage = false;
				}
				if(x >= buttonBaseX+203 && x <= buttonBaseX+203+140 && y >= buttonBaseY && y <= buttonBaseY+60) {
					isRefitPre = true;
				} else {
					isRefitPre = false;
				}
				if(x >= buttonBaseX+444 && x <= buttonBaseX+444+140 && y >= buttonBaseY && y <= buttonBaseY+55) {
					IsChongwanPre = true;
				} else {
					IsChongwanPre = false;
				}
			}
		}
	}

	/**
	 * Runs on release and carries out the action of the button under the finger. Every branch
	 * clears the matching press flag whether or not the release landed on it.
	 */
	public static void touchUp(float x, float y) {
		// These two flags are cleared on every release, whatever the state.
		isShowingHud = false;
		isEnding = false;
		//暂停界面
		if(isViewPauseInterface) {
			if(x >= music_x && x <= music_x+110 && y >= music_y && y <= music_y+40) {
				toggleMusic();
			}
			if(x >= sound_x && x <= sound_x+110 && y >= sound_y && y <= sound_y+40) {
				Commons.soundOn = !Commons.soundOn;
			}
			if(x >= shake_x && x <= shake_x+110 && y >= shake_y && y <= shake_y+40) {
				Render_Menu.changeVibrate();
				InfosTool.setValue("Is_ZhendongPre", Render_Menu.Is_ZhendongPre);
			}
			if(x >= control_x && x <= control_x+110 && y >= control_y && y <= control_y+40) {
				Render_Menu.Is_ZhongliPre = !Render_Menu.Is_ZhongliPre;
				InfosTool.setValue("Is_ZhongliPre", Render_Menu.Is_ZhongliPre);
				if(Render_Menu.Is_ZhongliPre) {
					Commons.Control_Mode = 1;
				} else {
					Commons.Control_Mode = 0;
				}
			}
			if(x >= go_hall_x && x <= go_hall_x+140 && y >= go_hall_y && y <= go_hall_y+60) {
				isGoHall = false;
				isViewPauseInterface = false;
				// This condition switches the menu's car selection to index 8 before leaving the
				// race.
				if(MainActivity.newYearDiscountCar && UserCarManager.getInstance().getMaxForeCar().getCarId() < 8
						&& Render_Menu.trackInfo.getTrackId() > 4) {
					Render_Menu.Car_Index = 8;
				}
				// The 3D world is emptied and memory compacted before the view switches to state 0
				// and the menu switches to state 6.
				world.removeAll();
				MemoryHelper.compact();
				Car4GLSurfaceView.setState(0);
				Render_Menu.setStates(6);
				MyMusic.Play_soundbg("menu4.ogg");
				MyMusic.getMediaPlayer().setVolume(1.0f, 1.0f);
			} else {
				isGoHall = false;
			}
			if(x >= restart_x && x <= restart_x+140 && y >= restart_y && y <= restart_y+60) {
				isRestart = false;
				loading = false;
				isViewPauseInterface = false;
				GotoRestartGame();
			} else {
				isRestart = false;
			}
			if(x >= go_on_x && x <= go_on_x+140 && y >= go_on_y && y <= go_on_y+60) {
				isGoOn = false;
				// Resuming only starts the slide-out; drawUI sets state 1 when the panel reaches
				// -480.
				isColsePauseUI = true;
			} else {
				isGoOn = false;
			}
		}
		if(getStates() == 5) {
			//续时页面
			if(isAddTime) {
				if(x >= Confirm_BtnCancle_X && x <= Confirm_BtnCancle_X+32 && y >= Confirm_BtnCancle_Y
						&& y <= Confirm_BtnCancle_Y+32) {
					// Cancelling ends the race as a loss in state 2, with gameOverLookCar at 0 so
					// settlement starts at once.
					uiMoveSign = -1;
					gameOverLookCar = 0;
					setStates(2);
				}
				Is_Confirmcancle_Pre = false;
				if(x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X+140 && y >= Confirm_BtnOK_Y
						&& y <= Confirm_BtnOK_Y+50) {
					WritePoint.WritePoint_Server("2", WritePoint.b_pve_addtime, "", "0");
					// The deadline is replaced with gameTime plus 60 seconds rather than extended.
					// The popup shows "+60S", and the race resumes in state 1.
					if(Render_Menu.IsEnoughBuyDia(200)) {
						CarClientManager.getInstance().addDiamond(-200);
						setStates(1);
						Render_Game.timeGo();
						isAddTimeBought = true;
						lastHitTime = 60L * f2t;
						hitElapsedTime = Render_Game.gameTime + Render_Game.lastHitTime;
						Render_Game.gameTimeEaddPict = Render_Game.gameTime + 3000;
						isAddTimePending = false;
						isAddTime = false;
						isAnimating = false;
						WritePoint.WritePoint_Server("4", WritePoint.st_pve_addtime, "", "0");
					} else {
						MyPayInterface.GetIntance().Pay_Common(200);
					}
					// This flag is set once the OK button is released, whether the diamonds were
					// enough or the payment flow was started instead.
					hasPaidAddTime = true;
				}
				Is_Confirmok_Pre = false;
			}
			//开局礼包
			if(isShowWindow && windowId == 1) {
				if(x >= pauseOk_x && x <= pauseOk_x+256 && y >= pauseOk_y && y <= pauseOk_y+60) {
					buyBeginPackage();
				}
				isPauseOk = false;
				if(x >= pauseClose_x && x <= pauseClose_x+35 && y >= pauseClose_y && y <= pauseClose_y+35) {
					// Closing the start package resets its slide position to -480 and resumes
					// play.
					aniMoveY = -480;
					setStates(1);
					isShowWindow = false;
				}
				isPauseClose = false;
			}
		} else if((getStates() != 3 && getStates() != 2) || gameOverLookCar <= 0) {
			// Given the outer test, this holds only outside settlement; the else branches below
			// therefore handle settlement windows and buttons.
			if((getStates() != 3 && getStates() != 2) || gameOverLookCar > 0) {
				if(getStates() == 1) {
					//暂停按钮
					if(x >= pause_x && x <= pause_x+70 && y >= pause_y && y <= pause_y+70 && gameTime > 0) {
						// Pause, sound and control buttons do nothing during the tutorial or while
						// a buy or fail dialog is open.
						if(Render_Menu.Is_SoftTeach || getStates() == 5 || Is_ShowBuyItem || Is_ShowFailConfirm) {
							return;
						}
						setStates(5);
						isViewPauseInterface = true;
					}
					//声音按钮
					if(x >= Media_x && x <= Media_x+70 && y >= Media_y && y <= Media_y+70) {
						if(Render_Menu.Is_SoftTeach || getStates() == 5 || Is_ShowBuyItem || Is_ShowFailConfirm) {
							return;
						}
						// With both music and sound off, one tap turns both on. Otherwise it turns
						// off whichever is on: for example, music on and sound off leaves both
						// off.
						if(!Commons.musicOn && !Commons.soundOn) {
							toggleMusic();
							Commons.soundOn = !Commons.soundOn;
							InfosTool.setValue("SoundOn", Commons.soundOn);
						} else {
							if(Commons.musicOn) {
								toggleMusic();
							}
							if(Commons.soundOn) {
								Commons.soundOn = !Commons.soundOn;
								InfosTool.setValue("SoundOn", Commons.soundOn);
							}
						}
					}
					//操控方式按钮
					if(x >= Controlmode_x && x <= Controlmode_x+70 && y >= Controlmode_y && y <= Controlmode_y+70
							&& !Render_Menu.Is_SoftTeach && getStates() != 5 && !Is_ShowBuyItem && !Is_ShowFailConfirm) {
						Render_Menu.Is_ZhongliPre = !Render_Menu.Is_ZhongliPre;
						InfosTool.setValue("Is_ZhongliPre", Render_Menu.Is_ZhongliPre);
						if(Render_Menu.Is_ZhongliPre) {
							Commons.Control_Mode = 1;
						} else {
							Commons.Control_Mode = 0;
						}
					}
				}
			} else if(isShowWindow) {
				if(windowId == 2) {
					if(x >= pauseOk_x && x <= pauseOk_x+256 && y >= pauseOk_y && y <= pauseOk_y+60) {
						// The gift window's OK starts a purchase flow; only the close button hides
						// the window here.
						MyPayInterface.GetIntance().PayCommon_ItemGift(8, DopayListener.GetInstance(), 31);
					}
					isPauseOk = false;
					if(x >= pauseClose_x && x <= pauseClose_x+35 && y >= pauseClose_y && y <= pauseClose_y+35) {
						isShowWindow = false;
						aniMoveY = -480;
						isPauseClose = false;
					} else {
						isPauseClose = false;
					}
				} else if(windowId == 3) {
					//翻牌抽奖
					if(lotteryState == 0) {
						// Cards form a 2-by-5 grid, 123 by 136 pixels, with a 128-pixel horizontal
						// and 134-pixel vertical pitch. The index is col + row*5, so row 1, column
						// 2 is card 7. The first hit draws the reward and returns; a miss leaves
						// the index at -1.
						for(int row = 0; row < 2; row++) {
							for(int col = 0; col < 5; col++) {
								if(x >= cardStartX + col * 128 && x <= cardStartX + 123 + col * 128
										&& y >= cardStartY + row * 134 && y <= cardStartY + 136 + row * 134) {
									lotteryCardIndex = col + row * 5;
									cardRewardList = RandomCarsRewardManager.getInstance().lotteryCard(lotteryCardIndex);
									lotteryState = 1;
									return;
								}
								lotteryCardIndex = -1;
							}
						}
						return;
					}
					if(lotteryState == 5) {
						if(x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X+148 && y >= Confirm_BtnOK_Y
								&& y <= Confirm_BtnOK_Y+56) {
							// Lottery type 0 grants the drawn reward at once. Types 19 and 29
							// start different payment flows instead, and the state stays at 5.
							int lotteryType = CarClientManager.getInstance().getLotteryType();
							if(lotteryType == 0) {
								lotteryState = 6;
								CarClientManager.getInstance().updateLotteryType();
								RandomCarsRewardManager.getInstance().addReward(cardRewardList);
							} else if(lotteryType == 19) {
								MyPayInterface.GetIntance().PayCommon_ItemGift(20, DopayListener.GetInstance(), 35);
							} else if(lotteryType == 29) {
								MyPayInterface.GetIntance().PayCommon_ItemGift(21, DopayListener.GetInstance(), 36);
							}
							Is_Confirmok_Pre = false;
						} else {
							Is_Confirmok_Pre = false;
						}
						if(x >= Confirm_BtnCancle_X && x <= Confirm_BtnCancle_X+148 && y >= Confirm_BtnCancle_Y
								&& y <= Confirm_BtnCancle_Y+56) {
							isShowWindow = false;
							isLottery = true;
							Is_Confirmcancle_Pre = false;
						} else {
							Is_Confirmcancle_Pre = false;
						}
					} else if(lotteryState == 6) {
						if(x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X+116 && y >= Confirm_BtnOK_Y
								&& y <= Confirm_BtnOK_Y+43) {
							isShowWindow = false;
							isLottery = true;
							Is_Confirmok_Pre = false;
						} else {
							Is_Confirmok_Pre = false;
						}
					}
				} else if(windowId == 4) {
					if(x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X+150 && y >= Confirm_BtnOK_Y
							&& y <= Confirm_BtnOK_Y+60) {
						isShowWindow = false;
						Is_Confirmok_Pre = false;
					} else {
						Is_Confirmok_Pre = false;
					}
				} else if(windowId == 5) {
					if(x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X+226 && y >= Confirm_BtnOK_Y
							&& y <= Confirm_BtnOK_Y+97) {
						WritePoint.WritePoint_Server("2", WritePoint.b_hair, "10", "0");
						MyPayInterface.GetIntance().Pay("", 14);
					}
					Is_Confirmok_Pre = false;
					if(x >= Confirm_BtnCancle_X && x <= Confirm_BtnCancle_X+35 && y >= Confirm_BtnCancle_Y
							&& y <= Confirm_BtnCancle_Y+35) {
						// Closing the 0.1 window goes on to the lottery window (3) if isLottery is
						// still false; otherwise the window closes.
						if(isLottery) {
							isShowWindow = false;
						} else {
							windowId = 3;
						}
						Is_Confirmcancle_Pre = false;
					} else {
						Is_Confirmcancle_Pre = false;
					}
				}
			} else if(isLottery) {
				if(x >= buttonBaseX && x <= buttonBaseX+140 && y >= buttonBaseY && y <= buttonBaseY+55) {
					world.removeAll();
					MemoryHelper.compact();
					Car4GLSurfaceView.state = 0;
					IsXuanguanPre = false;
					loadMenu();
				} else {
					IsXuanguanPre = false;
				}
				if(currentRank < 4) {
					if(Render_Menu.MapID * 10 + Render_Menu.MapLevel != 49) {
						if(x >= buttonBaseX+444 && x <= buttonBaseX+444+140 && y >= buttonBaseY && y <= buttonBaseY+55) {
							loading = false;
							MyLog.LogW("-------", "下一关");
							GotoNextLevelGame();
						}
						IsNextguanPre = false;
					}
					if(Commons.partyOpen && CarClientManager.getInstance().getIsFirstGift()) {
						if(x >= icon_0_1_x && x <= icon_0_1_x+103 && y >= icon_0_1_y && y <= icon_0_1_y+106) {
							isShowWindow = true;
							windowId = 5;
							isTouchIcon_0_1 = false;
						} else {
							isTouchIcon_0_1 = false;
						}
					}
				} else {
					if(Is_ShowpackAge) {
						if(x >= buttonBaseX+222 && x <= buttonBaseX+222+140 && y >= buttonBaseY && y <= buttonBaseY+55) {
							FailConfirm_Index = 2;
							Distance_confirm_Y = 100;
							Is_ShowFailConfirm = true;
						}
						Is_vLuxuryPackage = false;
					}
					if(x >= buttonBaseX+203 && x <= buttonBaseX+203+140 && y >= buttonBaseY && y <= buttonBaseY+60) {
						world.removeAll();
						MemoryHelper.compact();
						Car4GLSurfaceView.state = 0;
						isRefitPre = false;
						// If the best owned car outranks the raced car by id, the plain menu
						// loads; otherwise the upgrade menu opens.
						if(UserCarManager.getInstance().getMaxForeCar().getCarId() > player.carId) {
							loadMenu();
						} else {
							loadMenu_UpdateMoto();
						}
					} else {
						isRefitPre = false;
					}
					if(x >= buttonBaseX+444 && x <= buttonBaseX+444+140 && y >= buttonBaseY && y <= buttonBaseY+55) {
						loading = false;
						GotoRestartGame();
						MyLog.LogW("-------", "重玩");
						IsChongwanPre = false;
					} else {
						IsChongwanPre = false;
					}
				}
			} else if(getStates() == 3) {
				if(x >= buttonBaseX && x <= buttonBaseX+140 && y >= buttonBaseY && y <= buttonBaseY+60) {
					isShowWindow = true;
					if(Commons.partyOpen && CarClientManager.getInstance().getIsFirstGift()) {
						windowId = 5;
					} else {
						windowId = 3;
					}
					IsXuanguanPre = false;
				} else {
					IsXuanguanPre = false;
				}
			} else {
				if(x >= buttonBaseX && x <= buttonBaseX+140 && y >= buttonBaseY && y <= buttonBaseY+60) {
					world.removeAll();
					MemoryHelper.compact();
					if(MainActivity.newYearDiscountCar && UserCarManager.getInstance().getMaxForeCar().getCarId() < 8
							&& Render_Menu.trackInfo.getTrackId() > 4) {
						Render_Menu.Car_Index = 8;
					}
					Car4GLSurfaceView.state = 0;
					IsXuanguanPre = false;
					loadMenu();
				} else {
					IsXuanguanPre = false;
				}
				if(x >= buttonBaseX+203 && x <= buttonBaseX+203+140 && y >= buttonBaseY && y <= buttonBaseY+60) {
					world.removeAll();
					MemoryHelper.compact();
					Car4GLSurfaceView.state = 0;
					isRefitPre = false;
					if(UserCarManager.getInstance().getMaxForeCar().getCarId() > player.carId) {
						loadMenu();
					} else {
						loadMenu_UpdateMoto();
					}
				} else {
					isRefitPre = false;
				}
				if(x >= buttonBaseX+407 && x <= buttonBaseX+407+140 && y >= buttonBaseY && y <= buttonBaseY+60) {
					loading = false;
					GotoRestartGame();
					MyLog.LogW("-------", "重玩");
					IsChongwanPre = false;
				} else {
					IsChongwanPre = false;
				}
			}
		} else {
			// 结算前查看赛车时，点击加快倒计时
			gameOverLookCar -= 50;
		}
	}
}
