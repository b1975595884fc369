package com.jallatro.glsurface;

import com.threed.jpct.FrameBuffer;
import com.threed.jpct.SimpleVector;
import com.jallatro.Prop.PropManage;
import com.jallatro.media.MyMusic;
import com.jallatro.models.M_object3D;
import com.jallatro.models.RoadGoldManager;
import com.jallatro.tools.Function;
import com.jallatro.tools.Tools;

public class Render_Game extends MyRender {

	public static FrameBuffer fb;
	public static M_object3D player;
	public static M_object3D[] npc;
	public static int MODE_PVE = 1;
	public static int MODE_PVP = 2;


	// PROP
	public static PropManage propmanage = null;

	static String lastPicName;
	static Long boostEndTime = 0L;
	public static boolean isCanTalkAbout = true ;

	public static Long talkAboutPicT = 0L;
	public static int talkAboutType = 0;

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


	// GAME END:
	public static RoadGoldManager roadGoldManager = null;
	public static SimpleVector gameOverCamPos = null;
	public static int gameOverCamIndex = 0;

	private static float turnAngle ;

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
	
	public static int landmineSize = 10;
	public static int landmineListId = 0;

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
}
