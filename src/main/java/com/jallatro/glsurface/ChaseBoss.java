/*
 * Draws the in-race HUD and overlay dialogs for a boss-chase stage, and turns touches into button
 * presses, item use, purchases and screen changes. Every member is static, and most fields come
 * from Render_Game, so drawUI, touchDown and touchUp share their state through flags such as the
 * Is_*_Pre pressed markers, isShowWindow with windowId, isViewAddTime and the value of
 * getStates(). In the dialog and result states, touchDown only marks which button is under the
 * finger, touchUp clears that mark and runs the action, and drawUI reads the marks each frame to
 * choose pressed images. While in state 1, touchDown acts on the item buttons at once. initData
 * resets the per-race fields this class keeps itself.
 */
package com.jallatro.glsurface;

import android.content.Context;
import android.graphics.Color;

import com.nortetra.CarClientManager;
import com.nortetra.GameClient;
import com.nortetra.manager.RandomCarsRewardManager;
import com.nortetra.manager.UserCarManager;
import com.nortetra.manager.game.PropsManager;
import com.brivira.egame.moto3dOnline.MainActivity;
import com.threed.jpct.Interact2D;
import com.threed.jpct.util.MemoryHelper;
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
 * Has no instance state of its own; the constructor only forwards to Render_Game, and all
 * behaviour goes through the static methods.
 */
public class ChaseBoss extends Render_Game{
	/**
	 * When true, drawUI replaces the static boost button and its count with a two-stage
	 * shrink-then-ring animation; when false, the animation counters are reset every frame.
	 */
	static boolean isBoosting = false;
	/**
	 * boostScale falls from 1 to 0 in steps of 0.07, then boostAnimProgress rises from 0 to 1 in
	 * steps of 0.07, then animFrame loops the ring frames in steps of 0.1.
	 */
	static float boostScale = 1, boostAnimProgress = 0f, animFrame = 1;
	/**
	 * Shown as the left number of the "rank / crashThreshold" counter in the task box; initData
	 * sets it back to 0.
	 */
	static int rank = 0;
	/**
	 * While true in state 5, drawUI shows the buy-60-seconds dialog, and both touch handlers send
	 * presses to its OK and close buttons.
	 */
	public static boolean isViewAddTime = false;
	static int timeFactor = 2, maxBoostLevel = 4;
	static int hudScoreX = 700, hudTopY = 280, hudBaseY = 275, hudRightX = 427;
	static int pendingCount = 0;
	/**
	 * Cleared when extra time is bought.
	 */
	private static boolean isTimeExtended = false;
	/**
	 * Set once extra time has been bought, and cleared again by initData.
	 */
	static boolean isTimeAdded = false;
	public static int angerImg_x = 427, angerImg_y = 340;
	/** 剩余时间*/
	public static Long surplusTime = 0L;
	// 上次提示的剩余秒数
	static int lastCountdownSecond;
	/**
	 * Only forwards to the Render_Game constructor.
	 */
	public ChaseBoss(Context context, Car4GLSurfaceView myGLSurfaceView) {
		super(context, myGLSurfaceView);
	}
	
	// 游戏界面
	public static void drawUI(){
		// From second 5 on, the AI and boss animations are switched on again in every frame.
		if (second >= 5) {
			onAIAnima = true;
			onBossAnima = true;
		}
		// isCanTalkAbout makes this fire once: the first frame with elapsedMillis between 100 and
		// 1000 schedules talk bubble type 6 to end at gameTime + talkAboutTime.
		if (elapsedMillis >= 100 && elapsedMillis <= 1000 && isCanTalkAbout) {
			talkAboutPicT = gameTime + talkAboutTime;
			talkAboutType = 6;
			isCanTalkAbout = false;
		}
		// Control_Mode 0 is button steering, so the arrows are drawn; mode 1 (chosen with
		// Is_ZhongliPre) hides them.
		if(Commons.Control_Mode==0){
			// 转向按钮
			Tools.drawCutImage(fb, "car_jiantou_left.png", Render_Game.leftButton_x, Render_Game.leftButton_y, 0, 0, 255, false, null);
			Tools.drawCutImage(fb, "car_jiantou_right.png", Render_Game.rightButton_x, Render_Game.rightButton_y, 0, 0, 255, false, null);
		}
		drawMusicAndControlButtons();
		
		// NPC头顶上的图标
		for (int c = 0; c < npc.length; c++) {
			// Vertex 11 of each NPC mesh serves as the head anchor. Both the lookup and the
			// 3D-to-2D projection may return null, and the icon is then skipped for that NPC.
			// Dividing by Radio_X/Radio_Y turns screen pixels into layout coordinates, and -25/-30
			// centres the icon over the point.
			playerRoleHeadTop[c] = polygonManager[c].getTransformedVertex(11, 2); 
			if(playerRoleHeadTop[c] != null){
				// 3d坐标转为2d坐标
				playerRoleHeadTop[c] = Interact2D.project3D2D(camera, fb, playerRoleHeadTop[c]);
				if(playerRoleHeadTop[c] != null){
					Tools.drawCutImage(fb, "car_boss_tubiao.png", (int)(playerRoleHeadTop[c].x / Commons.Radio_X -25), (int)(playerRoleHeadTop[c].y / Commons.Radio_Y-30), 0, 0, 255, false, null);
				}
			}
		}
		
		// 飞行目标锁定
		for (int i = 0; i < npc.length; i++) {
			// Because of the break, the lock-on reticle is drawn only over the first NPC that is
			// both throwable and visible.
			if(npc[i].isCanThrew && npc[i].getVisibility()){
				playerRoleHeadTop[i] = polygonManager[i].getTransformedVertex(11, 2); 
				if(playerRoleHeadTop[i] != null){
					// 3d坐标转为2d坐标
					playerRoleHeadTop[i] = Interact2D.project3D2D(camera, fb, playerRoleHeadTop[i]);
					if(playerRoleHeadTop[i] != null){
						if(isLargeSight){
							// frontSightScale swings between about 0.4 and 1 by 0.01 per frame.
							// The 67*(1-scale)/2 offset keeps the shrinking 67 px reticle centred:
							// at scale 0.5 it is drawn 33 px wide and moved 16.75 px right and
							// down.
							frontSightScale -= 0.01;
							if(frontSightScale < 0.4f)
								isLargeSight = false;
						}else{
							frontSightScale += 0.01;
							if(frontSightScale > 1f)
								isLargeSight = true;
						}
						Tools.drawCutImage(fb, "bisai_mubiaosuoding.png", (int)(playerRoleHeadTop[i].x / Commons.Radio_X-33+ 67*(1-frontSightScale)/2), (int)(playerRoleHeadTop[i].y / Commons.Radio_Y-20 + 67*(1-frontSightScale)/2), (int)(67*frontSightScale), (int)(67*frontSightScale), 255, false, null);
					}
				}
				break;
			}
		}
		
		// 道具--炮弹
		Tools.drawCutImage(fb, "car_daoju_yuan1.png", daodan_x-25, daodan_y-40, 0, 0, 255, false, null);
		Tools.drawCutImage(fb, "car_daoju_paodan.png", daodan_x, daodan_y, 0, 0, 255, false, null);
		Tools.drawCutImage(fb, "car_daoju_kuang.png", daodan_x+47, daodan_y+55, 0, 0, 255, false, null);
		// The x offset right-aligns the count inside its frame: +58 for one digit, +53 for two,
		// +48 for three or more. A negative count matches no branch and draws nothing.
		if(item_guard_num < 10){
			Tools.drawCutImgNum(fb,"" + item_guard_num, daodan_x+58, daodan_y+54, 0, 0, "car_tongyong_shuzi_", 10, 0.5f); 
		}
		else if(item_guard_num >= 10 && item_guard_num < 100){
			Tools.drawCutImgNum(fb,"" + item_guard_num, daodan_x+53, daodan_y+54, 0, 0, "car_tongyong_shuzi_", 10, 0.5f); 
		}else if(item_guard_num >= 100){
			Tools.drawCutImgNum(fb,"" + item_guard_num, daodan_x+48, daodan_y+54, 0, 0, "car_tongyong_shuzi_", 10, 0.5f); 
		}
	
		// 道具--冲刺（加动画）
		if(isBoosting){
			// The first stage shrinks the three button images. On the frame after boostScale drops
			// below zero, the else sets it to exactly 0, which is what the == 0 test below waits
			// for.
			if (boostScale > 0) {
				boostScale -= 0.07f;
				Tools.drawImageScale(fb, "car_daoju_yuan2.png", chongci_x - 25, chongci_y - 40, 0, 0, 255, false, null, boostScale);
				Tools.drawImageScale(fb, "car_daoju_chongci.png", chongci_x, chongci_y, 0, 0, 255, false, null, boostScale);
				Tools.drawImageScale(fb, "car_daoju_kuang.png", chongci_x+47, chongci_y+55, 0, 0, 255, false, null, boostScale);
			} else boostScale = 0f;
			if (boostScale == 0) {
				if (boostAnimProgress < 1f) {
					boostAnimProgress += 0.07f;
					Tools.drawImageScale(fb, "yuan_donghua1.png", chongci_x - 25 - 18, chongci_y - 40 - 5, 0, 0, 255, false, null, boostAnimProgress);
					// The inner icon starts once progress passes 0.2 and is scaled by progress -
					// 0.2, so it grows a little behind the ring.
					if (boostAnimProgress > 0.2f) {
						Tools.drawImageScale(fb, "daoju_chongci2.png", chongci_x - 16, chongci_y - 12, 0, 0, 255, false, null, boostAnimProgress - 0.2f);
					}
				} else {
					boostAnimProgress = 1f;
					// After both stages finish, animFrame truncated to int picks yuan_donghua1, 2,
					// 3 and so on; at 0.1 per frame each image lasts about ten frames, and the
					// value wraps to 1 after passing 4.
					animFrame += 0.1f;
					if (animFrame > 4f) animFrame = 1f;
					Tools.drawCutImage(fb, "yuan_donghua" + (int)animFrame + ".png", chongci_x - 25 - 18, chongci_y - 40 - 5, 0, 0, 255, false, null);
					Tools.drawImageScale(fb, "daoju_chongci2.png", chongci_x - 16, chongci_y - 12, 0, 0, 255, false, null, 0.8f);
				}
			}
		} else {
			// Resetting here means the next boost always starts its animation from the full-size
			// button.
			boostScale = 1f;
			boostAnimProgress = 0f;
			Tools.drawCutImage(fb, "car_daoju_yuan2.png", chongci_x-25, chongci_y-40, 0, 0, 255, false, null);
			Tools.drawCutImage(fb, "car_daoju_chongci.png", chongci_x, chongci_y, 0, 0, 255, false, null);
			Tools.drawCutImage(fb, "car_daoju_kuang.png", chongci_x+47, chongci_y+55, 0, 0, 255, false, null);
			if(item_boost_num < 10){
				Tools.drawCutImgNum(fb,"" + item_boost_num, chongci_x+58, chongci_y+54, 0, 0, "car_tongyong_shuzi_", 10, 0.5f); 
			}
			else if(item_boost_num >= 10 && item_boost_num < 100){
				Tools.drawCutImgNum(fb,"" + item_boost_num, chongci_x+53, chongci_y+54, 0, 0, "car_tongyong_shuzi_", 10, 0.5f); 
			}else if(item_boost_num >= 100){
				Tools.drawCutImgNum(fb,"" + item_boost_num, chongci_x+48, chongci_y+54, 0, 0, "car_tongyong_shuzi_", 10, 0.5f); 
			}
		}
		
		// 道具--攻击目标
		if(npccollsion.isCanThrow){
			Tools.drawCutImage(fb, "car_daoju_yuan1.png", attack_x-25, attack_y-40, 0, 0, 255, false, null);
			Tools.drawCutImage(fb, "bisai_gongji.png", attack_x, attack_y, 0, 0, 255, false, null);
			Tools.drawCutImage(fb, "car_daoju_kuang.png", attack_x+47, attack_y+55, 0, 0, 255, false, null);
			if(item_skill_num < 10){
				Tools.drawCutImgNum(fb,"" + item_skill_num, attack_x+58, attack_y+54, 0, 0, "car_tongyong_shuzi_", 10, 0.5f); 
			}
			else if(item_skill_num >= 10 && item_skill_num < 100){
				Tools.drawCutImgNum(fb,"" + item_skill_num, attack_x+53, attack_y+54, 0, 0, "car_tongyong_shuzi_", 10, 0.5f); 
			}else if(item_skill_num >= 100){
				Tools.drawCutImgNum(fb,"" + item_skill_num, attack_x+48, attack_y+54, 0, 0, "car_tongyong_shuzi_", 10, 0.5f);
			}
		}
	
		// 暂停按钮
		if (getGameMode() == MODE_PVE) {
			Tools.drawCutImage(fb, "car_zanting.png", pause_x, pause_y, 0, 0, 255, false, null);
		}
		
		// 得分
		if (getGameMode() == MODE_PVP) {
			// PVP score example: 2 perfect missile hits, 3 knockouts, 1 speed-up and no perfects
			// give 3000 + 3000 + 1000 = 7000, and travelScore is added only when the number is
			// drawn.
			ScoreNumber = perfectMissileHit * 1500 + knockOut * 1000 + useSpeedUpNum * 1000 + perfectCount * 2000;
			Tools.drawCutImgNum(fb, "" + (ScoreNumber + travelScore), 700, 68, 18, 18, "car_shuzi_", 15);
			Tools.drawCutImage(fb, "car_paiwei_ziti_defen.png", 660, 65, 0, 0, 255, false, null);
		}else {
			// Stage type 2 pays 200 gold per knockout and 2000 per speed-up plus collected gold,
			// and it counts one component per perfect missile hit.
			if (Render_Menu.Index_StageType == 2) {
				int componentNum = perfectMissileHit*1;
				goldNumber = knockOut*200 + useSpeedUpNum*2000 + eatGoldScore;
				componentNumber = componentNum;
			} else if (Render_Menu.Index_StageType == 1 || Render_Menu.Index_StageType == 0) {
				// Types 0 and 1 cap two of the terms. For example, 150 knockouts give 3000, capped
				// to 2000, and 12 perfects give 600, capped to 500. Any other stage type keeps the
				// previous goldNumber.
				int pmhs = perfectMissileHit*300;
				int kos = knockOut*20;
				if (kos > 2000) kos = 2000;
				int usns = useSpeedUpNum*300;
				int pcs = perfectCount*50;
				if (pcs > 500) pcs = 500;
				goldNumber = kos + pmhs + usns + pcs + eatGoldScore;
			}
			Tools.drawCutImgNum(fb, goldNumber+"", 730, goldNumberView_y, 18, 18, "car_paimingshu_", 15);
			Tools.drawCutImage(fb, "main_icon_gold.png", 700, goldNumberView_y-5, 0, 0, 255, false, null);
			// The component row appears only once at least one component has been earned.
			if (componentNumber > 0) {
				Tools.drawCutImgNum(fb, componentNumber+"", 730, goldNumberView_y+30, 18, 18, "car_shuzi_", 15);
				Tools.drawCutImage(fb, "car_qiandao_lingjian.png", 695, goldNumberView_y+30-5, 30, 30, 255, false, null);
			}
		} 
		
		//剩余多少时间	
		surplusTime = chaseBossTimeE - elapsedMillis;
		if(surplusTime>0){
			// Minutes, seconds and tenths are all derived from surplusTime by dividing by f2t;
			// only the last digit of the tenths count is drawn.
			int miniutes =(int)(surplusTime/f2t/60.0);
			int scends = (int)((surplusTime/(double)f2t))%60;
			int mscends =(int)((surplusTime/(double)(f2t/10)));
			// Minutes and seconds are padded to two digits, so 5 shows as "05".
			if(miniutes<10){
			Tools.drawCutImgNum(fb, "0"+miniutes+"", 364, speedImg_y+42, 15, 15, "car_shuzi_", 13);
			}else{
			Tools.drawCutImgNum(fb, miniutes+"", 364, speedImg_y+42, 15, 15, "car_shuzi_", 13);
			}
			// 画:
			Tools.drawCutImage(fb, "car_maohao.png", 364+16+10, speedImg_y+42+2, 0, 0, 255, false, null);
			
			if(scends<10){
			Tools.drawCutImgNum(fb, "0"+scends+"", 396, speedImg_y+42, 15, 15, "car_shuzi_", 13);
			}else{
				
			Tools.drawCutImgNum(fb, ""+scends+"", 396, speedImg_y+42, 15, 15, "car_shuzi_", 13);
			}
			
			// 画.
			Tools.drawCutImage(fb, "car_dianhao.png", 396+15+10, speedImg_y+42+10, 0, 0, 255, false, null);
			
			Tools.drawCutImgNum(fb, ""+mscends%10+"", 427, speedImg_y+42, 15, 15, "car_shuzi_", 13);
			}
			else{Tools.drawCutImgNum(fb, "00", 364, speedImg_y+42, 15, 15, "car_shuzi_", 13);
			Tools.drawCutImage(fb, "car_maohao.png", 364+16+10, speedImg_y+42+2, 0, 0, 255, false, null);
			Tools.drawCutImgNum(fb, "00", 396, speedImg_y+42, 15, 15, "car_shuzi_", 13);
			Tools.drawCutImage(fb, "car_dianhao.png", 396+15+10, speedImg_y+42+10, 0, 0, 255, false, null);
			Tools.drawCutImgNum(fb, ""+"00", 427, speedImg_y+42, 15, 15, "car_shuzi_", 13);
				
			}
			//画危险提示
			if(surplusTime<6000&&surplusTime>0)
			{
			//时间不足6秒
			isViewWarningPic = false;
			
			Tools.drawCutImage(fb, "bisai_tishi_weixiankuang.png", 293, 75, 214, 39, 255, false, null);
			Tools.drawCutImage(fb, "bisai_tishi_ziti_shengyu.png", 346, 80, 135, 29, 255, false, null);
			Tools.drawCutImgNum(fb, surplusTime/1000+"", 405, 80, 28, 29, "bisai_weixian_shuzi_", 12);
			
			// The stored second is rewritten only when the whole-second value changes.
			if(lastCountdownSecond!=(int)(surplusTime/1000))
			{
			
			lastCountdownSecond = (int)(surplusTime/1000);
			}
		}
		int PalelSpeedN1;
		// The speed source depends on side contact: player.getSpeed() normally, and the separately
		// kept playerSpeed while hitLeft or hitRight is set.
		if(!hitLeft && !hitRight){
			// 画油条:
			if(player.getSpeed() >= player.getSpeedMaxDef()*Commons.speedFold){
				Tools.drawCutImage(fb, "car_tiao2.png", 263, speedImg_y, 0, 0, 255, false, null);
			}else{
				// The bar is clipped to a fraction of 319 px: at half of
				// getSpeedMaxDef()*speedFold it is 159 px wide. At or above that limit the full
				// image is drawn.
				Tools.drawCutCutImage(fb, "car_tiao2.png", 263, speedImg_y, (int)((player.getSpeed()/(player.getSpeedMaxDef()*Commons.speedFold))*319), 45, 255, false, null); 
			}	
			// The two ratios cancel getSpeedMax(), so the value shown is PalelSpeed * speed /
			// getSpeedMaxDef(), truncated to int.
			PalelSpeedN1 = (int)(Render_Menu.PalelSpeed*(player.getSpeed() / player.getSpeedMax())*(player.getSpeedMax()/player.getSpeedMaxDef()));
		}else {
			if(playerSpeed >= player.getSpeedMaxDef()*Commons.speedFold){
				Tools.drawCutImage(fb, "car_tiao2.png", 263, speedImg_y, 0, 0, 255, false, null);
			}else{
				Tools.drawCutCutImage(fb, "car_tiao2.png", 263, speedImg_y, (int)((playerSpeed/(player.getSpeedMaxDef()*Commons.speedFold))*319), 45, 255, false, null); 
			}	
			PalelSpeedN1 = (int)(Render_Menu.PalelSpeed*(playerSpeed / player.getSpeedMax())*(player.getSpeedMax()/player.getSpeedMaxDef()));
		}
	
		Tools.drawCutImage(fb, "car_tiao1.png", 263, speedImg_y, 0, 0, 255, false, null);
		// Negative readings are shown as 0.
		if(PalelSpeedN1<=0) PalelSpeedN1 = 0;
		
		// The engine sound is requested on every frame of state 1 once second is 0 or more.
		if(second >= 0 && getStates() == 1){
			MyMusic.Play_soundsEffectMoto(AddMusic.BOOSTPINGWEN);
		}
		
		// 画速度表
		Tools.drawCutImgNum(fb, "" + PalelSpeedN1, 370, 10, 25, 27, "car_bisai_shisu_", 22);
		Tools.drawCutImage(fb, "car_km.png", 440, 25, 0, 0, 255, false, null);
		
		// 任务
		Tools.drawCutImage(fb, "car_mubiaokuang.png", 0, 5, 0, 0, 255, false, null);
		Tools.drawCutImage(fb, "car_ziti1.png", 5, 10, 0, 0, 255, false, null);
		// The goal text names the number of boss riders to beat when crashThreshold is above 1,
		// and uses the singular text otherwise.
		if (crashThreshold > 1) {
			FontTexture.drawFont(fb, "击败"+crashThreshold+"名首领车手！", 5, 32);
		} else FontTexture.drawFont(fb, "击败首领车手！", 5, 32);
		Tools.drawCutImage(fb, "car_mubiaokuang.png", 0, 56, 0, 0, 255, false, null);
		Tools.drawCutImgNum(fb, rank+"", 5, 64, 30, 30, "car_paimingshu_", 24);
		Tools.drawCutImage(fb, "car_xiegang.png", 50, 81, 0, 0, 255, false, null);
		Tools.drawCutImgNum(fb, ""+crashThreshold, 60, 85, 0, 0, "car_shuzi_", 18);
		Tools.drawCutImage(fb, "pohuai_KO.png", 100, 87, 0, 0, 255, false, null);
		// A second task line is drawn only when the track defines a nonzero common task.
		if(Render_Menu.trackInfo.getTaskCommon() != 0){
			drawAddedTask();
		}
		
		//boss血条
		Tools.drawCutImage(fb,"car_boss_bg.png", 211,390,0,0,255,false,null);
		// Only npc[0] is treated as the boss here. The bar width is 218 * bloodVolume / maxBlood,
		// so 50 of 100 gives 109 px, and nothing is drawn at zero or below.
		if(Render_Game.npc[0].bloodVolume>0){
		Tools.drawCutCutImage(fb,"car_boss_xietiao.png",290,423,(int)(218*Render_Game.npc[0].bloodVolume/Render_Game.npc[0].maxBlood),24,255,false,null);
		}
		//关闭暂停界面的动画
		if(isColsePauseUI){
			// Closing the pause screen slides it up by uiMoveAdd per frame. At -480 it hides the
			// pause UI and returns to state 1.
			if(pauseUIMoveY > -480){
				pauseUIMoveY -= uiMoveAdd;
			}else {
				pauseUIMoveY = -480;
				isViewPauseInterface = false;
				isColsePauseUI = false;
				setStates(1);
			}
		}
		if(isViewPauseInterface){
			drawPauseInterface();
			if(isDrawExitConfirm){
				drawExitConfirm();
			}
		}
		//画购买道具提示框
		if (Is_ShowBuyItem){
			drawConfirmDialog();
		}
		// The begin-package request is used once: it clears itself and opens window 1 in state 5.
		if (is_ShowBeginPackage) {
			is_ShowBeginPackage = false;
			isShowWindow = true;
			setStates(5);
			windowId = 1;
		}
		if (getStates() == 5) {
			if (isShowWindow && windowId == 1) {
				drawBeginPackage();
			}
			// The add-time dialog is hidden while the buy-item dialog is open. Button positions
			// are recomputed here every frame, and the touch handlers test against these same
			// fields; for example OK sits at y = 117 + 186 + 51 + 5 = 359.
			if(isViewAddTime && !Is_ShowBuyItem){
				confirm_BackX = 277;
				confirm_BackY = 117;
				Distance_confirm_Y = 186;
				Distance_confirm_X = 250;
				Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 8, false, null);
				Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png", confirm_BackX, confirm_BackY + uiMoveY, Distance_confirm_X,51,255, false, null);
				Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang1.jpg", confirm_BackX, confirm_BackY+51 + uiMoveY, Distance_confirm_X,Distance_confirm_Y,255,false,null);
				Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_down.png", confirm_BackX, confirm_BackY+51+Distance_confirm_Y + uiMoveY, Distance_confirm_X,51,255, false, null);
				
				Tools.drawCutImage(fb, "xufei_shijian_di.png", 348, 187+ uiMoveY, 0, 0, 255, false,null);
				Tools.drawCutImage(fb, "xufei_wenzi_60S.png", 370, 285+ uiMoveY, 0, 0, 255, false,null);
				Tools.drawCutImage(fb, "xufei_zuanshitiao.png", 286, 128 + uiMoveY, 0, 0, 255, false, null);
				Tools.drawCutImage(fb, "car_shangcheng_zuanshi3.png", 294 + uiMoveY, 134, 25, 25, 255, false, null);
				Tools.drawCutImgNum(fb, GameClient.getInstance().getUser().getDiamond()+"", 325, 130 + uiMoveY, 0, 0, "car_tongyong_shuzi_", 13, 0.7f);
				// The text is drawn twice, one pixel apart in white and then black, to give it an
				// outline.
				if(uiMoveSign==0){
					FontTexture.drawFont(fb, "时间耗尽，本局游戏将会失败", 292, 331, Color.WHITE, 20.0f);
					FontTexture.drawFont(fb, "时间耗尽，本局游戏将会失败", 292, 330, Color.BLACK, 20.0f);
				}
				Confirm_BtnOK_X = 318;
				Confirm_BtnOK_Y = confirm_BackY + Distance_confirm_Y + 51  +5;
				Confirm_BtnCancle_X = confirm_BackX + Distance_confirm_X-30;
				Confirm_BtnCancle_Y = confirm_BackY + 10;	
				// A pressed OK button is drawn at 0.9 scale as feedback.
				if (Is_Confirmok_Pre) {
					Tools.drawImageScale(fb, "xufei_button_jixu.png", Confirm_BtnOK_X, Confirm_BtnOK_Y+ uiMoveY, 0, 0, 255, false,null, 0.9f);
				} else {
					Tools.drawCutImage(fb, "xufei_button_jixu.png", Confirm_BtnOK_X, Confirm_BtnOK_Y+ uiMoveY, 0, 0, 255, false,null);
				}
				// The 200 shown here matches the 200 diamonds that touchUp charges for the extra
				// 60 seconds.
				Tools.drawCutImgNum(fb, "200", 445, 365 + uiMoveY, 0, 0, "car_tongyong_shuzi_", 10, 0.6f);
				if (Is_Confirmcancle_Pre) {
					Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_press.png", Confirm_BtnCancle_X,Confirm_BtnCancle_Y+ uiMoveY, 0, 0, 255, false,null);
				} else {
					Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_normal.png", Confirm_BtnCancle_X,Confirm_BtnCancle_Y+ uiMoveY, 0, 0, 255, false,null);
				}
			}
		}
		if(getStates() == 2 || getStates() == 3){
			// State 3 first plays drawWinOrFailAni while gameOverLookCar counts down one per
			// frame, and each tap in touchUp takes 50 off. After that, PVP goes to finishGame and
			// other modes to drawGameOver. State 2 goes there at once.
			if(getStates() == 3){
				if (gameOverLookCar > 0) {
					gameOverLookCar--;
					drawWinOrFailAni();
				} else if (getStates() == 2 || getStates() == 3) {
					if (getGameMode() == MODE_PVP) {
						finishGame();
					} else {
						drawGameOver();
					}
				}
			} else if (getStates() == 2 || getStates() == 3) {
				if (getGameMode() == MODE_PVP) {
					finishGame();
				} else {
					drawGameOver();
				}
			}
				
		}
		// pvpStItem1 is used once: at start it applies the boost item for 3000 and turns on the
		// red speed animation.
		if (second >= 0 && pvpStItem1) {
			redSpeedAniState = true;
			player.useItem(player.getBoostItem(), 3000);
			pvpStItem1 = false;
		}
	}
	
	/**
	 * Resets only the add-time flags and rank; everything else is reset in Render_Game.
	 */
	public static void initData(){
		isViewAddTime = false;
		isTimeAdded = false;
		rank = 0;
	}
	public static void touchDown(float x, float y){
		// In the end states this only records which button is pressed; touchUp performs the
		// action.
		if (getStates() == 3 || getStates() == 2) {
			if (Is_ShowFailConfirm) {
				// The first tests in each case clear the pressed flags and may close the dialog.
				// The later tests, against Comfirm_BackY1, then decide the final pressed flags.
				switch (FailConfirm_Index) {
				case 0:
					if (x >= Confirm_BtnOK_X && x <=Confirm_BtnOK_X + 116 && y>=Confirm_BtnOK_Y && y<=Confirm_BtnOK_Y + 43) {
						Is_Confirmok_Pre = false;
						Is_ShowFailConfirm = false;
					} else {
						Is_Confirmok_Pre = false;
					}
					if (x >= Confirm_BtnCancle_X && x <= Confirm_BtnCancle_X + 30 && y>=Confirm_BtnCancle_Y && y<=Confirm_BtnCancle_Y + 30) {
						Is_Confirmcancle_Pre = false;
						Is_ShowFailConfirm = false;
					} else {
						Is_Confirmcancle_Pre = false;
					}
					break;
				case 1:
					if (x >= Confirm_BtnOK_X && x <=Confirm_BtnOK_X + 116 && y>=Confirm_BtnOK_Y && y<=Confirm_BtnOK_Y + 43) {
						Is_Confirmok_Pre = false;
						Is_ShowFailConfirm = false;
					} else {
						Is_Confirmok_Pre = false;
					}
					if (x >= Confirm_BtnCancle_X && x <= Confirm_BtnCancle_X + 30 && y>=Confirm_BtnCancle_Y && y<=Confirm_BtnCancle_Y + 30) {
						Is_Confirmcancle_Pre = false;
						Is_ShowFailConfirm = false;
					} else {
						Is_Confirmcancle_Pre = false;
					}
					break;
				default:
					break;
				}
				if (x >= Confirm_BtnOK_X && x <=Confirm_BtnOK_X + 120 && y>=Comfirm_BackY1+Distance_confirm_Y + 20 && y<=Comfirm_BackY1+Distance_confirm_Y + 20 + 50) {
					Is_Confirmok_Pre = true;
				} else {
					Is_Confirmok_Pre = false;
				}
				if (x >= Confirm_BtnCancle_X && x <= Confirm_BtnCancle_X + 120 && y>=Comfirm_BackY1+Distance_confirm_Y + 20 && y<=Comfirm_BackY1+Distance_confirm_Y + 20 + 50) {
					Is_Confirmcancle_Pre = true;
				} else {
					Is_Confirmcancle_Pre = false;
				}
			} else if (isShowWindow) {
				// Window 2 and window 1 use a 265 px wide OK area, while touchUp tests 256 px for
				// the same kind of button.
				if (windowId == 2) {
					if (x >= pauseOk_x && x <= pauseOk_x + 265 && y >= pauseOk_y && y <= pauseOk_y + 60) {
						isPauseOk = true;
					} else {
						isPauseOk = false;
					}
					if (x >= pauseClose_x && x <= pauseClose_x + 35 && y >= pauseClose_y && y <= pauseClose_y + 35) {
						isPauseClose = true;
					} else {
						isPauseClose = false;
					}
				} else if (windowId == 3) {
					if (lotteryState == 5) {
						if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 148 && y >= Confirm_BtnOK_Y && y <= Confirm_BtnOK_Y + 56) {
							Is_Confirmok_Pre = true;
						} else {
							Is_Confirmok_Pre = false;
						}
						if (x >= Confirm_BtnCancle_X && x <= Confirm_BtnCancle_X + 148 && y >= Confirm_BtnCancle_Y && y <= Confirm_BtnCancle_Y + 56) {
							Is_Confirmcancle_Pre = true;
						} else {
							Is_Confirmcancle_Pre = false;
						}
					} else if (lotteryState == 6) {
						if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 116 && y >= Confirm_BtnOK_Y && y <= Confirm_BtnOK_Y + 43) {
							Is_Confirmok_Pre = true;
						} else {
							Is_Confirmok_Pre = false;
						}
					}
				} else if (windowId == 4) {
					if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 150 && y >= Confirm_BtnOK_Y && y <= Confirm_BtnOK_Y + 60) {
						Is_Confirmok_Pre = true;
					} else {
						Is_Confirmok_Pre = false;
					}
				} else if (windowId == 5) {
					if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 226 && y >= Confirm_BtnOK_Y && y <= Confirm_BtnOK_Y + 97) {
						Is_Confirmok_Pre = true;
					} else {
						Is_Confirmok_Pre = false;
					}
					if (x >= Confirm_BtnCancle_X && x <= Confirm_BtnCancle_X + 35 && y >= Confirm_BtnCancle_Y && y <= Confirm_BtnCancle_Y + 35) {
						Is_Confirmcancle_Pre = true;
					} else {
						Is_Confirmcancle_Pre = false;
					}
				}
			} else {
				if (x >= buttonBaseX && x <= buttonBaseX + 140 && y >= buttonBaseY && y <= buttonBaseY +55) {
					IsXuanguanPre = true;
				} else {
					IsXuanguanPre = false;
				}
				// Ranks below 4 show next-stage and gift buttons, and other ranks show luxury,
				// refit and replay buttons. The next-stage button is skipped when MapID*10 +
				// MapLevel is 49, for example map 4, level 9.
				if (currentRank < 4) {
					if(Render_Menu.MapID*10 + Render_Menu.MapLevel!=49){
					if (x >= buttonBaseX+444 && x <= buttonBaseX + 444+140 && y >= buttonBaseY && y <= buttonBaseY +55) {
						IsNextguanPre = true;
					} else {
						IsNextguanPre = false;
					}
					}
					//超值礼包判断
					if(x>=icon_0_1_x&&x<=icon_0_1_x+103&&y>=icon_0_1_y&&y<=icon_0_1_y+106){
						isTouchIcon_0_1=true;
					}else{
						isTouchIcon_0_1=false;
					}
				} else {
					if (x >= buttonBaseX + 222 && x <= buttonBaseX + 222 + 140 && y >= buttonBaseY && y <= buttonBaseY + 55) {
						Is_vLuxuryPackage = true;
					} else {
						Is_vLuxuryPackage = false;
					}
					if (x >= buttonBaseX + 203 && x <= buttonBaseX + 203 + 140 && y >= buttonBaseY && y <= buttonBaseY + 60) {
						isRefitPre = true;
					} else {
						isRefitPre = false;
					}
					if (x >= buttonBaseX + 444 && x <= buttonBaseX + 444 + 140 && y >=buttonBaseY && y <= buttonBaseY + 55) {
						IsChongwanPre = true;
					} else {
						IsChongwanPre = false;
					}
				}
			}
		} else if (getStates() == 1) {
			// The missile button is a 136x120 area. It only responds after gameTime has started
			// and once missileCooldownEnd has passed.
			if (x >= daodan_x && x <= daodan_x+136 && y >= daodan_y && y <= daodan_y+120 && gameTime > 0) {
				boolean isUsed = false;
				if (missileCooldownEnd < gameTime) {
					MyLog.LogW("price", GameClient.getInstance().getUser().getDiamond() + "--" + PropsManager.getInstance().getPropsById(0).getPrice());
					// With no missiles left, the tap opens the buy-item dialog in state 5 with
					// item index 0 instead.
					if (item_guard_num > 0) {
						item_guard_num--;
						isUsed = true;
						// The track id is zero-padded to three digits for the report: 7 becomes
						// "007", 42 "042", 123 "123".
						if(Render_Menu.trackInfo.getTrackId() < 10){
							WritePoint.WritePoint_Server("2", WritePoint.b_usemill, "00" + Render_Menu.trackInfo.getTrackId(), "0");
						}else if(Render_Menu.trackInfo.getTrackId() >= 10 && Render_Menu.trackInfo.getTrackId() < 100){
							WritePoint.WritePoint_Server("2", WritePoint.b_usemill, "0" + Render_Menu.trackInfo.getTrackId(), "0");
						}else{
							WritePoint.WritePoint_Server("2", WritePoint.b_usemill, "" + Render_Menu.trackInfo.getTrackId(), "0");
						}
						CarClientManager.getInstance().useProps(0);
						usemissileNum++;
					} else {
						states = 5;
						Is_ShowBuyItem = true;
						uiMoveSign = 1;
						BuyItem_Index = 0;
						buyItemSource = "a";
						WritePoint.WritePoint_Server("2", WritePoint.b_buymil_ingame, "a", "0");
					}
				}
				if (isUsed) {
					// A used missile starts a 1000 cooldown and plays rider animation step 12.
					missileCooldownEnd = gameTime + 1000;
					player.GetMotoMan().setAniSpeed(0f);
					player.setAniStep_Man(12);
				}
			}
			// speedAniState blocks another boost while one is still running. A boost spends an
			// item, applies it with the player's boost strength and counts toward useSpeedUpNum
			// for gold and score.
			if (x >= chongci_x && x <= chongci_x+136 && y >= chongci_y && y <= chongci_y+120 && gameTime > 0 && !speedAniState) {
				if(item_boost_num > 0){
					MyMusic.Play_soundeffect(AddMusic.SOUND_BOOST);
					item_boost_num--;
					CarClientManager.getInstance().useProps(2);
					player.useItem(player.getBoostItem(), player.getAtBoost());
					speedAniState = true;
					useSpeedUpNum++;
					WritePoint.WritePoint_Server("4", WritePoint.st_pve_useboost_coin, "", "0");
					WritePoint.WritePoint_Server("2", WritePoint.b_pvegame_useboost, "", "0");
					if(Render_Menu.trackInfo.getTrackId() < 10){
						WritePoint.WritePoint_Server("2", WritePoint.b_useboost, "00" + Render_Menu.trackInfo.getTrackId(), "0");
					}else if(Render_Menu.trackInfo.getTrackId() >= 10 && Render_Menu.trackInfo.getTrackId() < 100){
						WritePoint.WritePoint_Server("2", WritePoint.b_useboost, "0" + Render_Menu.trackInfo.getTrackId(), "0");
					}else{
						WritePoint.WritePoint_Server("2", WritePoint.b_useboost, "" + Render_Menu.trackInfo.getTrackId(), "0");
					}
					boostEndTime = gameTime + warningTime;
					lastPicName = "hudong_jisuchongci.png";
				} else {
					states = 5;
					Is_ShowBuyItem = true;
					uiMoveSign = 1;
					// An empty boost stock opens the buy dialog with item index 2; missiles use 0
					// and attacks 1.
					BuyItem_Index = 2;
					buyItemSource = "a";
					WritePoint.WritePoint_Server("2", WritePoint.b_buyboost_ingame, "a", "0");
				}
			}
			if (x >= attack_x && x <= attack_x+120 && y >= attack_y && y <= attack_y+136 && gameTime > 0 && npccollsion.isCanThrow) {
				MyLog.LogW("price", GameClient.getInstance().getUser().getDiamond() + "--" + PropsManager.getInstance().getPropsById(1).getPrice());
				// isAttackOk gates throws. The first NPC marked throwable becomes canThrewNPCID,
				// and both its flag and the shared isCanThrow are cleared so the button hides. The
				// throw counts as used only when canThrewNPCID is not 100.
				if (isAttackOk) {
					boolean isUsed = false;
					if(item_skill_num > 0){
						for (int c = 0; c < npcMax; c++) {
							if (npc[c].isCanThrew) {
								canThrewNPCID = c;
								npc[c].isCanThrew = false;
								npccollsion.isCanThrow = false;
								break;
							}
						}
						if (canThrewNPCID != 100) {
							isUsed = true;
							MyMusic.Play_soundeffect(AddMusic.RENGDAOJU);
						}
					} else {
						states = 5;
						Is_ShowBuyItem = true;
						uiMoveSign = 1;
						BuyItem_Index = 1;
						buyItemSource = "a";
						WritePoint.WritePoint_Server("2", WritePoint.b_buyattack_ingame, "a", "0");
					}
					if (isUsed) {
						player.GetMotoMan().setAniSpeed(0f);
						player.setAniStep_Man(6);
						WritePoint.WritePoint_Server("2", WritePoint.b_pvegame_useattack, "", "0");
						if(Render_Menu.trackInfo.getTrackId() < 10){
							WritePoint.WritePoint_Server("2", WritePoint.b_useattack, "00" + Render_Menu.trackInfo.getTrackId(), "0");
						}else if(Render_Menu.trackInfo.getTrackId() >= 10 && Render_Menu.trackInfo.getTrackId() < 100){
							WritePoint.WritePoint_Server("2", WritePoint.b_useattack, "0" + Render_Menu.trackInfo.getTrackId(), "0");
						}else{
							WritePoint.WritePoint_Server("2", WritePoint.b_useattack, "" + Render_Menu.trackInfo.getTrackId(), "0");
						}
						isAttackOk = false;
					}
				}
			}
		} else if (getStates() == 5) {
			// In state 5 this only marks pressed buttons for the pause screen, the add-time dialog
			// and begin-package window 1.
			if (isViewPauseInterface) {
				if (isDrawExitConfirm) {
					if (x >= Confirm_BtnCancle_X && x <= Confirm_BtnCancle_X + 32 && y >= Confirm_BtnCancle_Y && y <= Confirm_BtnCancle_Y + 32) {
						Is_Confirmcancle_Pre = true;
					} else {
						Is_Confirmcancle_Pre = false;
					}
					if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 140 && y >= Confirm_BtnOK_Y && y <= Confirm_BtnOK_Y + 50) {
						Is_Confirmok_Pre = true;
					} else {
						Is_Confirmok_Pre = false;
					}

				}
				if (x >= go_hall_x && x <= go_hall_x + 140 && y >= go_hall_y && y <= go_hall_y + 60) {
					isGoHall = true;
				} else {
					isGoHall = false;
				}
				if (x >= restart_x && x <= restart_x + 140 && y >= restart_y && y <= restart_y + 60) {
					isRestart = true;
				} else {
					isRestart = false;
				}
				if (x >= go_on_x && x <= go_on_x + 140 && y >= go_on_y && y <= go_on_y + 60) {
					isGoOn = true;
				} else {
					isGoOn = false;
				}
			} else if (isViewAddTime) {
				if (x >= Confirm_BtnCancle_X && x <= Confirm_BtnCancle_X + 32 && y >= Confirm_BtnCancle_Y && y <= Confirm_BtnCancle_Y + 32) {
					Is_Confirmcancle_Pre = true;
				} else {
					Is_Confirmcancle_Pre = false;
				}
				if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 140 && y >= Confirm_BtnOK_Y && y <= Confirm_BtnOK_Y + 50) {
					Is_Confirmok_Pre = true;
				} else {
					Is_Confirmok_Pre = false;
				}
			}
			if (isShowWindow && windowId == 1) {
				if (x >= pauseOk_x && x <= pauseOk_x + 265 && y >= pauseOk_y && y <= pauseOk_y + 60) {
					isPauseOk = true;
				} else {
					isPauseOk = false;
				}
				if (x >= pauseClose_x && x <= pauseClose_x + 35 && y >= pauseClose_y && y <= pauseClose_y + 35) {
					isPauseClose = true;
				} else {
					isPauseClose = false;
				}
			}
		}
	}
	public static void touchUp(float x, float y){
		// These two flags are cleared on every release, whatever was touched.
		isShowingHud = false;
		isEnding = false;
		if (getStates() == 5) {
			if (isViewPauseInterface) {
				if (isDrawExitConfirm) {
					if (x >= Confirm_BtnCancle_X && x <= Confirm_BtnCancle_X + 32 && y >= Confirm_BtnCancle_Y && y <= Confirm_BtnCancle_Y + 32) {
						Is_Confirmcancle_Pre = false;
						isDrawExitConfirm = false;
					} else {
						Is_Confirmcancle_Pre = false;
					}
					if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 140 && y >= Confirm_BtnOK_Y && y <= Confirm_BtnOK_Y + 50) {
						// Confirming exit clears the 3D world, compacts memory, switches the view
						// to state 0 and the menu to state 6, and restarts menu music at full
						// volume.
						isDrawExitConfirm = false;
						isViewPauseInterface = false;
						world.removeAll();
						MemoryHelper.compact();
						Car4GLSurfaceView.setState(0);
						Render_Menu.setStates(6);
						MyMusic.Play_soundbg("menu4.ogg");
						MyMusic.getMediaPlayer().setVolume(1.0f, 1.0f);
					}
					Is_Confirmok_Pre = false;
				}
				// The four settings toggles act on release. Vibration and control mode are saved
				// through InfosTool, and the control mode also updates Control_Mode at once.
				if (x >= music_x && x <= music_x + 110 && y >= music_y && y <= music_y + 40) {
					toggleMusic();
				}
				if (x >= sound_x && x <= sound_x + 110 && y >= sound_y && y <= sound_y + 40) {
					Commons.soundOn = !Commons.soundOn;
				}
				if (x >= shake_x && x <= shake_x + 110 && y >= shake_y && y <= shake_y + 40) {
					Render_Menu.changeVibrate();
					InfosTool.setValue("Is_ZhendongPre", Render_Menu.Is_ZhendongPre);
				}
				if (x >= control_x && x <= control_x + 110 && y >= control_y && y <= control_y + 40) {
					Render_Menu.Is_ZhongliPre = !Render_Menu.Is_ZhongliPre;
					InfosTool.setValue("Is_ZhongliPre", Render_Menu.Is_ZhongliPre);
					if (Render_Menu.Is_ZhongliPre) {
						Commons.Control_Mode = 1;
					} else {
						Commons.Control_Mode = 0;
					}
				}
				// Going to the hall asks for confirmation in PVP, but in other modes leaves right
				// away with the same teardown as the exit confirm.
				if (x >= go_hall_x && x <= go_hall_x + 140 && y >= go_hall_y && y <= go_hall_y + 60) {
					isGoHall = false;
					if(getGameMode() == MODE_PVP){
						isDrawExitConfirm = true;
					}else{
						isViewPauseInterface = false;
						world.removeAll();
						MemoryHelper.compact();
						// With newYearDiscountCar set, the menu preselects car index 8 when the
						// best owned car id is below 8 and the track id is above 4.
						if(MainActivity.newYearDiscountCar){
							if(UserCarManager.getInstance().getMaxForeCar().getCarId()<8&&Render_Menu.trackInfo.getTrackId()>4){
								Render_Menu.Car_Index = 8;
							}
						}
						Car4GLSurfaceView.setState(0);
						Render_Menu.setStates(6);
						MyMusic.Play_soundbg("menu4.ogg");
						MyMusic.getMediaPlayer().setVolume(1.0f, 1.0f);
					}
				} else {
					isGoHall = false;
				}
				if (x >= restart_x && x <= restart_x + 140 && y >= restart_y && y <= restart_y + 60) {
					isRestart = false;
					loading = false;
					isViewPauseInterface = false;
					GotoRestartGame();
				} else {
					isRestart = false;
				}
				if (x >= go_on_x && x <= go_on_x + 140 && y >= go_on_y && y <= go_on_y + 60) {
					isGoOn = false;
					isColsePauseUI = true;
				} else {
					isGoOn = false;
				}
			} else if (isViewAddTime) {
				// Closing the add-time dialog gives up: gameOverLookCar 0 and state 2 make drawUI
				// show the game-over screen on the next frame.
				if (x >= Confirm_BtnCancle_X && x <= Confirm_BtnCancle_X + 32 && y >= Confirm_BtnCancle_Y && y <= Confirm_BtnCancle_Y + 32) {
					uiMoveSign = -1;
					gameOverLookCar = 0;
					setStates(2);
				}
				Is_Confirmcancle_Pre = false;
				if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 140 && y >= Confirm_BtnOK_Y && y <= Confirm_BtnOK_Y + 50) {
					//添加60秒
					WritePoint.WritePoint_Server("2", WritePoint.b_pve_addtime, "", "0");
					// With 200 diamonds available, they are spent and the race resumes in state 1
					// with a new deadline 60 * f2t after the current gameTime; the add-time
					// picture is shown until gameTime + 5000. Otherwise the payment flow for 200
					// is started and the dialog stays open.
					if(Render_Menu.IsEnoughBuyDia(200)){
						CarClientManager.getInstance().addDiamond(-200);
						setStates(1);
						Render_Game.timeGo();
						isTimeAdded = true;
						chaseBossTimeEadd = 60 * f2t;
						chaseBossTimeE = gameTime + chaseBossTimeEadd;
						gameTimeEaddPict = gameTime + 5000;
						isTimeExtended = false;
						isViewAddTime = false;
						isAnimating = false;
						WritePoint.WritePoint_Server("4", WritePoint.st_pve_addtime, "", "0");
					}else{
						MyPayInterface.GetIntance().Pay_Common(200);
					}
					Is_Confirmok_Pre = false;
				} else {
					Is_Confirmok_Pre = false;
				}
			}
			// Tapping OK buys the begin package, and closing returns to state 1 with the window
			// moved back off screen to -480.
			if (isShowWindow && windowId == 1) {
				if (x >= pauseOk_x && x <= pauseOk_x + 256 && y >= pauseOk_y && y <= pauseOk_y + 60) {
					buyBeginPackage();
				}
				isPauseOk = false;
				if (x >= pauseClose_x && x <= pauseClose_x + 35 && y >= pauseClose_y && y <= pauseClose_y + 35) {
					aniMoveY = -480;
					setStates(1);
					isShowWindow = false;
					isPauseClose = false;
				} else {
					isPauseClose = false;
				}
			}
		} else if (getStates() == 3 || getStates() == 2) {
			// While the result animation is running, each tap only shortens it by 50, and no
			// buttons respond.
			if (gameOverLookCar > 0) {
				gameOverLookCar -= 50;
			} else if (isShowWindow) {
				if (windowId == 2) {
					if (x >= pauseOk_x && x <= pauseOk_x + 256 && y >= pauseOk_y && y <= pauseOk_y + 60) {
						MyPayInterface.GetIntance().PayCommon_ItemGift(8, DopayListener.GetInstance(), 31);
					}
					isPauseOk = false;
					if (x >= pauseClose_x && x <= pauseClose_x + 35 && y >= pauseClose_y && y <= pauseClose_y + 35) {
						isShowWindow = false;
						aniMoveY = -480;
						isPauseClose = false;
					} else {
						isPauseClose = false;
					}
				} else if (windowId == 3) {
					if (lotteryState == 0) {
						// The cards form a 2x5 grid spaced 128 px across and 134 px down, with
						// index j + i*5: row 2, column 3 is card 7. A hit draws the reward, moves
						// to lotteryState 1 and returns at once.
						for (int i = 0; i < 2; i++) {
							for (int j = 0; j < 5; j++) {
								if (x >= (cardStartX+j*128) && x <= cardStartX+123+j*128 && y >= (cardStartY+i*134) && y <= cardStartY+136+i*134) {
									lotteryCardIndex = j+i*5;
									cardRewardList = RandomCarsRewardManager.getInstance().lotteryCard(lotteryCardIndex);
									lotteryState = 1;
									return;
								} else {
									lotteryCardIndex = -1;
								}
							}
						}
					} 
					if (lotteryState == 5) {
						if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 148 && y >= Confirm_BtnOK_Y && y <= Confirm_BtnOK_Y + 56) {
							// Lottery type 0 grants the reward for free, and types 19 and 29 start
							// paid gift purchases instead.
							int lotteryType = CarClientManager.getInstance().getLotteryType();
							if (lotteryType == 0) {
								lotteryState = 6;
								CarClientManager.getInstance().updateLotteryType();
								RandomCarsRewardManager.getInstance().addReward(cardRewardList);
							} else if (lotteryType == 19) {
								MyPayInterface.GetIntance().PayCommon_ItemGift(20, DopayListener.GetInstance(), 35);
							} else if (lotteryType == 29) {
								MyPayInterface.GetIntance().PayCommon_ItemGift(21, DopayListener.GetInstance(), 36);
							}
							Is_Confirmok_Pre = false;
						} else {
							Is_Confirmok_Pre = false;
						}
						if (x >= Confirm_BtnCancle_X && x <= Confirm_BtnCancle_X + 148 && y >= Confirm_BtnCancle_Y && y <= Confirm_BtnCancle_Y + 56) {
							isShowWindow = false;
							isLottery = true;
							Is_Confirmcancle_Pre = false;
						} else {
							Is_Confirmcancle_Pre = false;
						}
					} else if (lotteryState == 6) {
						if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 116 && y >= Confirm_BtnOK_Y && y <= Confirm_BtnOK_Y + 43) {
							isShowWindow = false;
							isLottery = true;
							Is_Confirmok_Pre = false;
						} else {
							Is_Confirmok_Pre = false;
						}
					}
					
				} else if (windowId == 4) {
					
					if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 150 && y >= Confirm_BtnOK_Y && y <= Confirm_BtnOK_Y + 60) {
						isShowWindow = false;
						Is_Confirmok_Pre = false;
					} else {
						Is_Confirmok_Pre = false;
					}
				} else if (windowId == 5) {
					if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 226 && y >= Confirm_BtnOK_Y && y <= Confirm_BtnOK_Y + 97) {
						WritePoint.WritePoint_Server("2", WritePoint.b_hair, "10", "0");
						MyPayInterface.GetIntance().Pay("", 14);
					} 
					Is_Confirmok_Pre = false;
					if (x >= Confirm_BtnCancle_X && x <= Confirm_BtnCancle_X + 35 && y >= Confirm_BtnCancle_Y && y <= Confirm_BtnCancle_Y + 35) {
						// Closing the gift window ends the popup if the lottery is done, and
						// otherwise goes back to lottery window 3.
						if (isLottery) {
							isShowWindow = false;
						} else {
							windowId = 3;
						}
						Is_Confirmcancle_Pre = false;
					} else {
						Is_Confirmcancle_Pre = false;
					}
				}
			} else if (isLottery) {
				// Once the lottery is done, the normal result buttons respond.
				if (x >= buttonBaseX && x <= buttonBaseX +140 && y >= buttonBaseY && y <= buttonBaseY + 55) {
					// 选关
					world.removeAll();
					MemoryHelper.compact();
					Car4GLSurfaceView.state = 0;
					IsXuanguanPre = false;
					loadMenu();
				} else {
					IsXuanguanPre = false;
				}
				if (currentRank < 4) {
					if(Render_Menu.MapID*10 + Render_Menu.MapLevel!=49){
					if (x >= buttonBaseX+444 && x <= buttonBaseX + 444+140 && y >= buttonBaseY && y <= buttonBaseY +55) {
						loading = false;
						MyLog.LogW("-------", "下一关");
						GotoNextLevelGame();
					}
					IsNextguanPre = false;
					}
					if(Commons.partyOpen){
						if(CarClientManager.getInstance().getIsFirstGift()){
							if(x>=icon_0_1_x&&x<=icon_0_1_x+103&&y>=icon_0_1_y&&y<=icon_0_1_y+106){
								isShowWindow = true;
								windowId = 5;
								isTouchIcon_0_1=false;
							}else{
								isTouchIcon_0_1=false;
							}
						}
					}
					
				} else {
					 // The luxury button opens fail-confirm dialog 2 only while Is_ShowpackAge is
					 // set.
					 if(Is_ShowpackAge){
						if (x >= buttonBaseX + 222 && x <= buttonBaseX + 222 + 140 && y >= buttonBaseY && y <= buttonBaseY + 55) {
							FailConfirm_Index = 2;
							Distance_confirm_Y = 100;
							Is_ShowFailConfirm = true;
						}
						Is_vLuxuryPackage = false;
					 }
					if (x >= buttonBaseX + 203 && x <= buttonBaseX + 203 + 140 && y >= buttonBaseY && y <= buttonBaseY + 60) {
						world.removeAll();
						MemoryHelper.compact();
						Car4GLSurfaceView.state = 0;
						isRefitPre = false;
						// Refit goes to the main menu when a better car than the current carId is
						// owned, and otherwise to the upgrade screen.
						if(UserCarManager.getInstance().getMaxForeCar().getCarId()>player.carId){
							loadMenu();
						}else{
							loadMenu_UpdateMoto();
						}
					} else {
						isRefitPre = false;
					}
					if (x >= buttonBaseX + 444 && x <= buttonBaseX + 444 + 140 && y >= buttonBaseY && y <= buttonBaseY + 55) {
						loading = false;
						GotoRestartGame();
						MyLog.LogW("-------", "重玩");
						IsChongwanPre = false;
					} else {
						IsChongwanPre = false;
					}
				}
			} else if (getStates() == 3){
				// In state 3 before the lottery, only the first button works: it opens gift window
				// 5 when partyOpen and the first gift are both available, and otherwise lottery
				// window 3.
				if (x >= buttonBaseX && x <= buttonBaseX + 140 && y >= buttonBaseY && y <= buttonBaseY + 60) {
					isShowWindow = true;
					if (Commons.partyOpen && CarClientManager.getInstance().getIsFirstGift()) {
						windowId = 5;
					} else {
						windowId = 3;
					}
					IsXuanguanPre = false;
				} else {
					IsXuanguanPre = false;
				}
			} else {
				if (x >= buttonBaseX && x <= buttonBaseX + 140 && y >= buttonBaseY && y <= buttonBaseY + 60) {
					// 选关
					world.removeAll();
					MemoryHelper.compact();
					if(MainActivity.newYearDiscountCar){
						if(UserCarManager.getInstance().getMaxForeCar().getCarId()<8&&Render_Menu.trackInfo.getTrackId()>4){
							Render_Menu.Car_Index = 8;
						}
					}
					Car4GLSurfaceView.state = 0;
					IsXuanguanPre = false;
					loadMenu();
				} else {
					IsXuanguanPre = false;
				}
				if (x >= buttonBaseX + 203 && x <= buttonBaseX + 203 + 140 && y >= buttonBaseY && y <= buttonBaseY + 60) {
					world.removeAll();
					MemoryHelper.compact();
					Car4GLSurfaceView.state = 0;
					isRefitPre = false;
					if(UserCarManager.getInstance().getMaxForeCar().getCarId()>player.carId){
						loadMenu();
					}else{
						loadMenu_UpdateMoto();
					}
				} else {
					isRefitPre = false;
				}
				// On this screen the replay button sits at +407, not at +444 as on the
				// post-lottery screen.
				if (x >= buttonBaseX + 407 && x <= buttonBaseX + 407 + 140 && y >= buttonBaseY && y <= buttonBaseY + 60) {
					loading = false;
					GotoRestartGame();
					MyLog.LogW("-------", "重玩");
					IsChongwanPre = false;
				} else {
					IsChongwanPre = false;
				}
			}
		} else if (getStates() == 1) {
			if (x >= pause_x && x <= pause_x + 70 && y >= pause_y && y <= pause_y + 70 && gameTime > 0) {
				// Pause is ignored during the tutorial and while any dialog is open.
				if (Render_Menu.Is_SoftTeach || getStates() == 5 || Is_ShowBuyItem || Is_ShowFailConfirm) {
					return;
				}
				// 暂停显示UI
				setStates(5);
				isViewPauseInterface = true;
			}
			if (x >= Media_x && x <= Media_x + 70 && y >= Media_y && y <= Media_y + 70) {
				if (Render_Menu.Is_SoftTeach || getStates() == 5 || Is_ShowBuyItem || Is_ShowFailConfirm) {
					return;
				}
				// With both music and sound off, one tap turns both on; otherwise it turns off
				// whichever is on. Only the sound setting is saved here.
				if(Commons.musicOn==false && Commons.soundOn==false)
				{
					toggleMusic();
					Commons.soundOn = !Commons.soundOn;
					InfosTool.setValue("SoundOn",Commons.soundOn);
				}
				else
				{ 
					if(Commons.musicOn) toggleMusic();
					if(Commons.soundOn){
						Commons.soundOn = !Commons.soundOn;
						InfosTool.setValue("SoundOn",Commons.soundOn);
					}
				}
			}
			if (x >= Controlmode_x && x <= Controlmode_x + 70 && y >= Controlmode_y && y <= Controlmode_y + 70) {
				if (Render_Menu.Is_SoftTeach || getStates() == 5 || Is_ShowBuyItem || Is_ShowFailConfirm) {
					return;
				}
				// The control mode toggles between button steering (0) and the Is_ZhongliPre mode
				// (1), and the choice is saved.
				Render_Menu.Is_ZhongliPre = !Render_Menu.Is_ZhongliPre;
				InfosTool.setValue("Is_ZhongliPre", Render_Menu.Is_ZhongliPre);
				if (Render_Menu.Is_ZhongliPre) {
					Commons.Control_Mode = 1;
				} else {
					Commons.Control_Mode = 0;
				}
			}
		}
	}
}
