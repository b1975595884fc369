package com.jallatro.glsurface;

import com.nortetra.CarClientManager;
import com.nortetra.pojo.MotoBhReward;
import com.nortetra.pojo.task.Task;
import com.brivira.egame.moto3dOnline.MainActivity;
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.Object3D;
import com.jallatro.media.AddMusic;
import com.jallatro.media.MyMusic;
import com.jallatro.models.M_object3D_Factory;
import com.jallatro.models.SpeedLineEffect;
import com.jallatro.moto3d2.WritePoint;
import com.jallatro.tools.FontTexture;
import com.jallatro.tools.Tools;

public class Render_Game extends MyRender {
	
	public static int uiMoveAdd=30;
	static Long finishTime;
//-------------------比赛结算-----------------
	public static int addTaskStar;
	private static float turnAngle;
	public static Task addedTask=null;
	public static boolean isAddedTaskOK=false;
	
	public static int lastTime=0;
	public static int lastSeconds=0;
	public static int defeatNumNPC=0;
	public static int perfectCount=0;
	public static int angerDefeatNumNPC=0;
	public static int defeatTime=0;
	public static int defeatNum=0;
	public static int useSpeedUpNum=0;
	public static int usemissileNum=0;
	public static int castDefeatNPCNum=0;
	public static int meetSpeedUpNum=0;
	public static Long ACT_wanmeiT=0L;
	public static int perfectMissileHit=0;
	public static int knockOut=0;
	public static int goldNumber=0;
	static boolean gameOverHandled;

	private static MotoBhReward motoBhReward;
	public static FrameBuffer fb;
	
	public static int posStarNum;
	public static int winStarNum;
	private Object3D sceneObjects[];
	private SpeedLineEffect speedLineEffect = null;

	public static boolean IsTryCar=false;
	static int gameResult;
	static int currentRank=8;
	static Long elapsedMillis =0L;

	/** 摇奖车 */
	public static boolean isLottery = false;
	
	public static int aniMoveY;

	static int lotteryCursor = 0;

	public static boolean Is_ShowFailConfirm = false;
	public static int FailConfirm_Index = 0;
	public static boolean IsFirst29A=false;

	
	/** 结算时 动画几个阶段*/
	protected static int overAniStep = 0;
	protected static int counterV = 0;


//--------------窗口部分公用----------------------	
	public static int windowId = 0;
	public static boolean isShowWindow = false;
	/*确认窗口基本    */
	public static int confirm_BackX = 160;
	public static int confirm_BackY = 120;
	/*ok按钮 */
	public static int Confirm_BtnOK_X = 0;
	public static int Confirm_BtnOK_Y = 0;
	//按钮的状态：最终状态
	public static boolean Is_Confirmok_Pre = false;
	
	//动画已经过封面的阶段了
	public static boolean isEndAni = false;
	
	public static int pauseOk_x;
	public static int pauseOk_y;
	public static boolean isPauseOk;
	public static int pauseClose_x;
	public static int pauseClose_y;
	public static boolean isPauseClose;

	

	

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
						posStarNum+=2;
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


}
