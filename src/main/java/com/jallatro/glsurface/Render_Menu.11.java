package com.jallatro.glsurface;
import android.graphics.Color;
import com.nortetra.CarClientManager;
import com.nortetra.GameClient;
import com.nortetra.manager.UserCarManager;
import com.nortetra.manager.UserPropsManager;
import com.brivira.egame.moto3dOnline.MainActivity;
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.SimpleVector;
import com.jallatro.pay.util.PubUtils;
import com.jallatro.tools.FontTexture;
import com.jallatro.tools.Tools;
import com.jallatro.ui.CustomProgressDialog;
import com.jallatro.ui.Party_Dialog;

public class Render_Menu extends MyRender{
	
	public int MotoMain_PVEBack_X = 612;	//本关按钮坐标
	public int MotoMain_PVEBack_Y = 392;
	public int pve_ditu_X = 0;	//地图
	public int pve_ditu_Y = 0;
	public int pve_saidaoxinxi_X = 530;	//赛道信息
	public int pve_saidaoxinxi_Y = 62;
	public int pve_changjing_X = pve_saidaoxinxi_X+5;	//场景缩略
	public int pve_changjing_Y = pve_saidaoxinxi_Y+55;
	public int pve_jianglikuang_X = pve_saidaoxinxi_X+15;	//赛道页面奖励框
	public int pve_jianglikuang_Y = pve_saidaoxinxi_Y+240;
	public int pve_jiangli_X = pve_jianglikuang_X;	//奖励
	public int pve_jiangli_Y = pve_jianglikuang_Y+45;
	public int pve_lianxi_X = 60;	//练习赛
	public int pve_lianxi_Y = 110;
	public int pve_renwu_X = 20;	//任务
	public int pve_renwu_Y = 300;
	public int pve_zhuxian_X = 360;	//主线任务
	public int pve_zhuxian_Y = 100;
	public int pve_tishi_X = 240;	//提示框
	public int pve_tishi_Y = 350;
	public int pve_daojutiao_X = 163;	//道具条
	public int pve_daojutiao_Y = 400;
	public int pve_daoju_X = 220; 	//道具
	public int pve_daoju_Y = pve_daojutiao_Y+9;
	
	public int pve_lantuMode_X = 280;		//蓝图任务
	public int pve_lantuMode_Y = 270;
	
	static Party_Dialog partyDialog;
	private boolean isPveBackPressed = false;
	public static FrameBuffer fb = null;
	static float alpha=0f;
	public static boolean Is_Moto1OrMoto2 = false;
	
	public static CustomProgressDialog pop;
	
	public static int Car_Index=0;
	
	public boolean Is_Confirmcancle_Pre=false;
	public boolean Is_Confirmok_Pre=false;
	SimpleVector cameraTarget = null;
	float scale = 1.0f;
	boolean autoStartDone = false;
	public static int checkInDay;
	public static boolean checkInSigned;
	public static boolean isSendMsg;
	public static void SendReqMoto1Data()
	{
		// The uid is the part of the first comma-separated entry of "uList" that comes before its
		// first '#'. If the preference is missing or empty, this gives "".
		String uid =MainActivity.sharedPreferences.getString("uList", "").split(
					",")[0].split("#")[0];
	
			// With no stored uid, the confirm view is turned off and no request is started.
			if(uid.equals(""))
			{
				isViewConfirm = false;
			}
			else
			{
				isViewConfirm = true;
				String imei =PubUtils.getImei(MainActivity.mcontext);
				StringBuffer url = new StringBuffer(moto1DataUrl).append("?uid="+uid)
						.append("&imei="+imei);
				
				MotoDataLoader m_MotoDataLoader1= new MotoDataLoader(url);
				// The data loader runs on its own thread. Is_Moto1OrMoto2 is set to false right
				// after start, without waiting for the load to finish.
				new Thread (m_MotoDataLoader1).start();
				Is_Moto1OrMoto2=false;
			}
		}
	
	/**
	 * type 0 only stores the check-in values. Types 1 and 2 also close pop first, so pop must
	 * already have been created for those calls. type 1 goes to page 1 when the user is signed in.
	 * type 2 switches to state 29 if it is not already active and clears isSendMsg.
	 */
	public static void SetCheckInInfo(int checkInDay,boolean checkInState,int type){
		System.out.println(checkInDay+"sdays"+checkInState);
		if(type==0){
		Render_Menu.checkInDay=checkInDay;
		Render_Menu.checkInSigned=checkInState;
		}else if(type==1){
			pop.closepop();
		
			Render_Menu.checkInDay=checkInDay;
			Render_Menu.checkInSigned=checkInState;
			if(checkInState){
				Render_Menu.checkInPage=1;
			}		
		}else if(type==2){
			pop.closepop();
			Render_Menu.checkInDay=checkInDay;
			Render_Menu.checkInSigned=checkInState;
			if(state!=29){
				Render_Menu.setStates(29);
				
			}
			
			isSendMsg = false;
		}
		
	}

	/**
	 * Prints the milliseconds since the previous call and then resets the reference. The first
	 * value is measured from whatever Time_ held before.
	 */
	public static void ShowLoadingTime(String tag){
		System.out.println(tag+"----"+(System.currentTimeMillis()-Time_));
		Time_ = System.currentTimeMillis();
	}

	int selectedIndex = 0;
	int arrowAlpha = 1;
	boolean arrowReverse = false;
	float animProgress = 0.5f;		//动画进度
	
	private int bountyY = 380;		//赏金令Y坐标
	private boolean bountyRising = false;		//赏金令是否上升中
	
	boolean isRenwuShown=false;
	public static int Confirm_BtnOK_X;
	public static int Confirm_BtnOK_Y;
	public static int Confirm_BtnCancle_X;
	public static int Confirm_BtnCancle_Y;
	static int checkInPage;//连续登陆窗口页数

	String countdownText = "";//倒计时
	long countdownMillis = 0L;
	long currentDay = 0L;

	int[][] lotteryPositions = {
			{240,90},
			{395,95},
			{330,180},
			{380,130},
			{385,190},
			{320,140}};
	int blinkCounter = 12;			//闪烁计数器
	static boolean flagS;
	static boolean goldGameFlag;
	static boolean statusFlag;
	
	public static int Teach_One;	//教学
	static int arrowX;
	static int arrowY;
	
	static boolean hasLantuStage;
	public static int lantuIndex;
    
	public static int Index_StageType;  //关卡类型	0：练习赛	1:主线任务	2：赏金令任务	3:蓝图赛
	public static boolean IsShowChangeCar;
	public static boolean Is_OpenGoldGameActivity;
	public static int myScore;
	static int bhRewardState;
	
	public static int state;//游戏状态标记
	public static String moto1DataUrl;
	public static boolean isViewConfirm;
	public static double  Time_;

	/**
	 * Three layouts, chosen by teach state: state 0 with Teach_One 13 is the guided teaching map,
	 * state 1 is handed to drawPveMapScreen, and every other case draws the full mode selection.
	 */
	private void drawMapScreen() {
		if(GameClient.getInstance().getUser().getTeachState()==0 && Teach_One==13)
		{		
			Tools.drawCutImage(fb, "car_ditu.jpg", pve_ditu_X, pve_ditu_Y, 800, 480, 255, false, null);
			FontTexture.drawFont(fb, "城郊区", 8, 120,Color.rgb(70, 70, 70), 20f);
			FontTexture.drawFont(fb, "第一城区", 290, 110,Color.rgb(70, 70, 70), 20f);
			FontTexture.drawFont(fb, "飞鹰竞技场", 233, 162,Color.rgb(70, 70, 70), 16f);
			FontTexture.drawFont(fb, "云景小区", 268, 242,Color.rgb(70, 70, 70), 16f);
			FontTexture.drawFont(fb, "市立第一小学", 435, 279,Color.rgb(70, 70, 70), 16f);
			FontTexture.drawFont(fb, "经济开发区", 295, 370,Color.rgb(70, 70, 70), 20f);
			
			Tools.drawCutImage(fb, "car_ditu_ziti_jiuchengqu.png", 50, 390, 0, 0, 255, false, null);		
			Tools.drawCutImage(fb, "car_ditu_ziti_dajie.png", 76, 200, 0, 0, 255, false, null);	
			Tools.drawCutImage(fb, "car_ditu_ziti_qiao.png", 170, 315, 0, 0, 255, false, null);
		
		//玩家信息
		drawPlayerInfo();
		
			//场景缩略
			
			String Tips = getStageTrack().getTrackName();	//赛道名，下面按比赛类型换成模式名
			Tools.drawCutImage(fb, "car_saidaoxinxi.png", pve_saidaoxinxi_X, pve_saidaoxinxi_Y, 272, 512, 255, false, null);
			switch(Index_StageType)
			{
				case 0:
					//练习赛赛道信息
					FontTexture.drawFont(fb, "练习赛", pve_saidaoxinxi_X+10, pve_saidaoxinxi_Y+38, -1, 18f);
					if(getStageTrack().getTaskCommon()!=0)
					{	
						Tools.drawCutImage(fb, "car_jianglikuang.png", pve_jianglikuang_X, pve_jianglikuang_Y, 0, 0, 255, false, null);
						Tools.drawCutImage(fb, "car_jiangli.png", pve_jiangli_X, pve_jiangli_Y, 0, 0, 255, false, null);
						Tools.drawCutImage(fb, "car_ziti_ewai.png", pve_jianglikuang_X+3, pve_jianglikuang_Y+3, 0, 0, 255, false, null);					
						Draw_Reword(Index_StageType, getStageTrack().getGameType());	
					}					
					break;
					
				case 1:
					FontTexture.drawFont(fb, "主线任务", pve_saidaoxinxi_X+10, pve_saidaoxinxi_Y+38, -1, 18f);
					Tools.drawCutImage(fb, "car_ziti_di.png", pve_saidaoxinxi_X+80, pve_saidaoxinxi_Y+36, 0, 0, 255, false, null);
					// Track ids below 10 get a leading zero, so the digit strip always shows at
					// least two characters, e.g. 7 becomes "07".
					if(getStageTrack().getTrackId()<10){
						Tools.drawCutImgNum(fb,"0"+getStageTrack().getTrackId(), pve_saidaoxinxi_X+100, pve_saidaoxinxi_Y+37, 0, 0,"pve_shuzi_", 10);
					}else{
						Tools.drawCutImgNum(fb,""+getStageTrack().getTrackId(), pve_saidaoxinxi_X+100, pve_saidaoxinxi_Y+37, 0, 0,"pve_shuzi_", 10);
					}
					Tools.drawCutImage(fb, "car_ziti_guan.png", pve_saidaoxinxi_X+122, pve_saidaoxinxi_Y+36, 0, 0, 255, false, null);
					if(getStageTrack().getTaskCommon()!=0)
					{
						Tools.drawCutImage(fb, "car_jianglikuang.png", pve_jianglikuang_X, pve_jianglikuang_Y, 0, 0, 255, false, null);
						Tools.drawCutImage(fb, "car_jiangli.png", pve_jiangli_X, pve_jiangli_Y, 0, 0, 255, false, null);
						Tools.drawCutImage(fb, "car_ziti_ewai.png", pve_jianglikuang_X+3, pve_jianglikuang_Y+3, 0, 0, 255, false, null);					
						Draw_Reword(Index_StageType, getStageTrack().getGameType());
					}
					break;
				case 2:
					FontTexture.drawFont(fb, "赏金任务", pve_saidaoxinxi_X+10, pve_saidaoxinxi_Y+38, -1, 18f);
					break;
					
				case 3:
					FontTexture.drawFont(fb, "获取蓝图赛", pve_saidaoxinxi_X+10, pve_saidaoxinxi_Y+38, -1, 18f);
					break;
				default:
					break;
			}	
			 // The thumbnail file names are 1-based, while getMapId() is 0-based.
			 Tools.drawCutImage(fb, "car_changjing"+(getStageTrack().getMapId()+1)+".png", pve_changjing_X, pve_changjing_Y, 0, 0, 255, false, null);	//地图截图
			 Tools.drawCutImage(fb, "car_ziti_mubiao.png", pve_changjing_X+10, pve_changjing_Y+135, 0, 0, 255, false, null);
			 switch(getStageTrack().getGameType())
			 {
			 	case 0:
			 		Tools.drawCutImage(fb, "car_PVE_icon_jingdian.png", pve_changjing_X+228, pve_changjing_Y+96, 0, 0, 255, false, null);
			 		Tips = "经典模式";
			 		break;
			 	case 1:
			 		Tools.drawCutImage(fb, "car_PVE_icon_jingdian.png", pve_changjing_X+228, pve_changjing_Y+96, 0, 0, 255, false, null);
			 		Tips = "计时模式";
			 		break;
			 	case 3:
			 		Tips = "碰撞模式";
			 		 Tools.drawCutImage(fb, "car_PVE_icon_jingdian.png", pve_changjing_X+228, pve_changjing_Y+96, 0, 0, 255, false, null);
			 		break;
			 	default:
			 		break;
			 }

			 drawStageGoal();
			 FontTexture.drawFont(fb, Tips, pve_changjing_X+154, pve_changjing_Y+102, Color.rgb(220, 220, 220), 20f);
			 
			 // In this teaching branch Index_StageType is forced to 1 on every frame after the
			 // stage info has been drawn for the previous value. The highlight check below
			 // therefore always takes the main-quest tab path.
			 Index_StageType=1;
			 
			 // animProgress runs from 0.5 up to 1.5 and then wraps. Tab callers fold values above
			 // 1 into 2 - p, so the pulse goes 0.5 → 1 → 0.5, e.g. 1.2 becomes 0.8.
			 animProgress += 0.01f;
			 if(animProgress >= 1.5f){
				 animProgress = 0.5f;
			 }
			 // blinkCounter steps down once every 10 ticks of continueTimes and cycles 12..1,
			 // never reaching 0 when read.
			 if(ScreenRender.continueTimes.longValue() % 10L == 0L){blinkCounter--;if(blinkCounter==0){blinkCounter=12;}}
			 //道具条
			 Tools.drawCutImage(fb, "car_daojutiao.png", pve_daojutiao_X, pve_daojutiao_Y, 0, 0, 255, false, null);
			 
				drawToolSlot(0, pve_daoju_X, pve_daoju_Y, UserPropsManager.getInstance().getPropsNum(2));
				drawToolSlot(1, pve_daoju_X+100, pve_daoju_Y, UserPropsManager.getInstance().getPropsNum(0));
				drawToolSlot(2, pve_daoju_X+200, pve_daoju_Y, UserPropsManager.getInstance().getPropsNum(1));	

			 
			Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
				
				if(Index_StageType==1)
				{
					if(animProgress > 1f){
						drawModeTab(1, pve_zhuxian_X, pve_zhuxian_Y, 2f-animProgress);
					}else{
						drawModeTab(1, pve_zhuxian_X, pve_zhuxian_Y, animProgress);
					}
				}
				else
				{
					Tools.drawCutImage(fb, "car_PVE_yuan_normal.png", pve_zhuxian_X+4, pve_zhuxian_Y+65, 0, 0, 255, false, null);
					Tools.drawCutImage(fb, "car_kuang.png", pve_zhuxian_X+30, pve_zhuxian_Y+47, 0, 0, 255, false, null);
					FontTexture.drawFont(fb, "主线任务",pve_zhuxian_X+55, pve_zhuxian_Y+52,  -1, 18f);
					Tools.drawCutImage(fb, "car_zhuxian2.png", pve_zhuxian_X, pve_zhuxian_Y-10+10, 0, 0, 255, false, null);
					Tools.drawCutImgNum(fb,"1", pve_zhuxian_X+20, pve_zhuxian_Y-10+10+18, 0, 0,"car_shuzi_", 17);
				}	
			// The harder start button is shown only when the stage's competitive force is strictly
			// greater than the selected car's. When they are equal, the normal button is shown.
			if(getStageTrack().getCompetitiveForce()-UserCarManager.getInstance().getUserCar(Car_Index).getCarCompetitiveForce() > 0){
				if(isPveBackPressed){
					Tools.drawCutImage(fb, "car_PVE_button_kaishi_nandu.png", MotoMain_PVEBack_X-5, MotoMain_PVEBack_Y-5, 200, 86, 255, false, null);
				}else{
					Tools.drawCutImage(fb, "car_PVE_button_kaishi_nandu.png", MotoMain_PVEBack_X, MotoMain_PVEBack_Y, 0, 0, 255, false, null);
				}
				Tools.drawCutImage(fb, "car_PVE_button_kaishi_nandu_yuan.png", MotoMain_PVEBack_X+70+10, MotoMain_PVEBack_Y+10, 80, 74, 255, false, null);
				animateBanner("car_PVE_button_kaishi_nandu_yuan.png");
				Tools.drawCutImage(fb, "car_PVE_ziti_nandu.png", MotoMain_PVEBack_X+85, MotoMain_PVEBack_Y+48, 0, 0, 255, false, null);
			}else{
				if(isPveBackPressed){
					Tools.drawCutImage(fb, "main_btn_pveback.png", MotoMain_PVEBack_X-5, MotoMain_PVEBack_Y-5, 200, 86, 255, false, null);
				}else{
					Tools.drawCutImage(fb, "main_btn_pveback.png", MotoMain_PVEBack_X, MotoMain_PVEBack_Y, 0, 0, 255, false, null);
				}
				Tools.drawCutImage(fb, "main_btn_pvecircle.png", MotoMain_PVEBack_X+70+10, MotoMain_PVEBack_Y+10, 80, 74, 255, false, null);
				animateBanner("main_btn_pvecircle.png");
			}
			Tools.drawCutImage(fb, "car_kaishi.png", MotoMain_PVEBack_X+42, MotoMain_PVEBack_Y+22, 0, 0, 255, false, null);//开始
				
				
				// Arrow alpha bounces between about 19 and 100 in steps of 3. Dividing by 10 gives
				// both the draw alpha (1..10) and a 0..10 px vertical bob.
				if(arrowReverse){
					arrowAlpha -= 3;
					if(arrowAlpha<=19){
					arrowReverse = false;
					}
				}else{
					arrowAlpha += 3;
					if(arrowAlpha>=100){
					arrowReverse = true;
					}
				}
				if(Teach_One==13)
				{
				Tools.drawCutImage1(fb, "newcar_jiaoxue_jiantou.png", arrowX, arrowY-10+arrowAlpha/10, 0, 0,arrowAlpha/10, false, null);	
				}	
		}
		else if(GameClient.getInstance().getUser().getTeachState()==1)
		{
			drawPveMapScreen();
		}
		else 
		{
		Tools.drawCutImage(fb, "car_ditu.jpg", pve_ditu_X, pve_ditu_Y, 800, 480, 255, false, null);
		FontTexture.drawFont(fb, "城郊区", 8, 120,Color.rgb(70, 70, 70), 20f);
		FontTexture.drawFont(fb, "第一城区", 290, 110,Color.rgb(70, 70, 70), 20f);
		FontTexture.drawFont(fb, "飞鹰竞技场", 233, 162,Color.rgb(70, 70, 70), 16f);
		FontTexture.drawFont(fb, "云景小区", 268, 242,Color.rgb(70, 70, 70), 16f);
		FontTexture.drawFont(fb, "市立第一小学", 435, 279,Color.rgb(70, 70, 70), 16f);
		FontTexture.drawFont(fb, "经济开发区", 295, 370,Color.rgb(70, 70, 70), 20f);
		
		Tools.drawCutImage(fb, "car_ditu_ziti_jiuchengqu.png", 50, 390, 0, 0, 255, false, null);	
		
		
		Tools.drawCutImage(fb, "car_ditu_ziti_dajie.png", 76, 200, 0, 0, 255, false, null);	
		
		Tools.drawCutImage(fb, "car_ditu_ziti_qiao.png", 170, 315, 0, 0, 255, false, null);
		//玩家信息
		drawPlayerInfo();
		
		//场景缩略
		String Tips = getStageTrack().getTrackName();	//赛道名，下面按比赛类型换成模式名
		Tools.drawCutImage(fb, "car_saidaoxinxi.png", pve_saidaoxinxi_X, pve_saidaoxinxi_Y, 272, 512, 255, false, null);
		switch(Index_StageType)
		{
			case 0:
				//练习赛赛道信息
				FontTexture.drawFont(fb, "练习赛", pve_saidaoxinxi_X+10, pve_saidaoxinxi_Y+38, -1, 18f);
				if(getStageTrack().getTaskCommon()!=0)
				{	
					Tools.drawCutImage(fb, "car_jianglikuang.png", pve_jianglikuang_X, pve_jianglikuang_Y, 0, 0, 255, false, null);
					Tools.drawCutImage(fb, "car_jiangli.png", pve_jiangli_X, pve_jiangli_Y, 0, 0, 255, false, null);
					Tools.drawCutImage(fb, "car_ziti_ewai.png", pve_jianglikuang_X+3, pve_jianglikuang_Y+3, 0, 0, 255, false, null);					
					Draw_Reword(Index_StageType, getStageTrack().getGameType());	
				}					
				break;
				
			case 1:
				FontTexture.drawFont(fb, "主线任务", pve_saidaoxinxi_X+10, pve_saidaoxinxi_Y+38, -1, 18f);
				Tools.drawCutImage(fb, "car_ziti_di.png", pve_saidaoxinxi_X+80, pve_saidaoxinxi_Y+36, 0, 0, 255, false, null);
				if(getStageTrack().getTrackId()<10){
					Tools.drawCutImgNum(fb,"0"+getStageTrack().getTrackId(), pve_saidaoxinxi_X+100, pve_saidaoxinxi_Y+37, 0, 0,"pve_shuzi_", 10);
				}else{
					Tools.drawCutImgNum(fb,""+getStageTrack().getTrackId(), pve_saidaoxinxi_X+100, pve_saidaoxinxi_Y+37, 0, 0,"pve_shuzi_", 10);
				}
				Tools.drawCutImage(fb, "car_ziti_guan.png", pve_saidaoxinxi_X+122, pve_saidaoxinxi_Y+36, 0, 0, 255, false, null);
				if(getStageTrack().getTaskCommon()!=0)
				{
					Tools.drawCutImage(fb, "car_jianglikuang.png", pve_jianglikuang_X, pve_jianglikuang_Y, 0, 0, 255, false, null);
					Tools.drawCutImage(fb, "car_jiangli.png", pve_jiangli_X, pve_jiangli_Y, 0, 0, 255, false, null);
					Tools.drawCutImage(fb, "car_ziti_ewai.png", pve_jianglikuang_X+3, pve_jianglikuang_Y+3, 0, 0, 255, false, null);					
					Draw_Reword(Index_StageType, getStageTrack().getGameType());
				}
				break;
			case 2:
				FontTexture.drawFont(fb, "赏金任务", pve_saidaoxinxi_X+10, pve_saidaoxinxi_Y+38, -1, 18f);
				break;
				
			case 3:
				FontTexture.drawFont(fb, "获取蓝图赛", pve_saidaoxinxi_X+10, pve_saidaoxinxi_Y+38, -1, 18f);
				break;
			default:
				break;
		}		
		 Tools.drawCutImage(fb, "car_changjing"+(getStageTrack().getMapId()+1)+".png", pve_changjing_X, pve_changjing_Y, 0, 0, 255, false, null);	//地图截图
		 Tools.drawCutImage(fb, "car_ziti_mubiao.png", pve_changjing_X+10, pve_changjing_Y+135, 0, 0, 255, false, null);
		 switch(getStageTrack().getGameType())
		 {
		 	case 0:
		 		Tools.drawCutImage(fb, "car_PVE_icon_jingdian.png", pve_changjing_X+228, pve_changjing_Y+96, 0, 0, 255, false, null);
		 		Tips = "经典模式";
		 		break;
		 	case 1:
		 		Tools.drawCutImage(fb, "car_PVE_icon_jingdian.png", pve_changjing_X+228, pve_changjing_Y+96, 0, 0, 255, false, null);
		 		Tips = "计时模式";
		 		break;
		 	case 3:
		 		Tips = "碰撞模式";
		 		 Tools.drawCutImage(fb, "car_PVE_icon_jingdian.png", pve_changjing_X+228, pve_changjing_Y+96, 0, 0, 255, false, null);
		 		break;
		 	default:
		 		break;
		 }

		 drawStageGoal();
		 FontTexture.drawFont(fb, Tips, pve_changjing_X+154, pve_changjing_Y+102, Color.rgb(220, 220, 220), 20f);
		 animProgress += 0.01f;
		 if(animProgress >= 1.5f){
			 animProgress = 0.5f;
		 }
		 if(ScreenRender.continueTimes.longValue() % 10L == 0L){blinkCounter--;if(blinkCounter==0){blinkCounter=12;}}
		 if(Index_StageType==0)
			{
				if(animProgress > 1f){
					drawModeTab(0, pve_lianxi_X, pve_lianxi_Y, 2f-animProgress);
				}else{
					drawModeTab(0, pve_lianxi_X, pve_lianxi_Y, animProgress);
				}
			}
			else
			{
				
				Tools.drawCutImage(fb, "car_PVE_yuan_normal.png", pve_lianxi_X+4, pve_lianxi_Y+65, 0, 0, 255, false, null);
				Tools.drawCutImage(fb, "car_kuang.png", pve_lianxi_X+30, pve_lianxi_Y+47, 0, 0, 255, false, null);
				FontTexture.drawFont(fb, "练习赛",pve_lianxi_X+60, pve_lianxi_Y+52,  -1, 18f);
				Tools.drawCutImage(fb, "car_lianxi.png", pve_lianxi_X, pve_lianxi_Y-10+10, 0, 0, 255, false, null);
			}
		 
				// The main-quest tab position is taken from lotteryPositions[1] on every frame of
				// this branch, which overwrites the field default (360,100) with (395,95). The
				// teaching branch above uses whatever value the field holds at that time.
				pve_zhuxian_X = lotteryPositions[1][0];
				pve_zhuxian_Y = lotteryPositions[1][1];
			if(Index_StageType==1)
			{
				if(animProgress > 1f){
					drawModeTab(1, pve_zhuxian_X, pve_zhuxian_Y, 2f-animProgress);
				}else{
					drawModeTab(1, pve_zhuxian_X, pve_zhuxian_Y, animProgress);
				}
			}
			else
			{
				Tools.drawCutImage(fb, "car_PVE_yuan_normal.png", pve_zhuxian_X+4, pve_zhuxian_Y+65, 0, 0, 255, false, null);
				Tools.drawCutImage(fb, "car_kuang.png", pve_zhuxian_X+30, pve_zhuxian_Y+47, 0, 0, 255, false, null);
				FontTexture.drawFont(fb, "主线任务",pve_zhuxian_X+55, pve_zhuxian_Y+52,  -1, 18f);
				Tools.drawCutImage(fb, "car_zhuxian2.png", pve_zhuxian_X, pve_zhuxian_Y-10+10, 0, 0, 255, false, null);
				Tools.drawCutImgNum(fb,"1", pve_zhuxian_X+20, pve_zhuxian_Y-10+10+18, 0, 0,"car_shuzi_", 17);
			}
		 
			if(Index_StageType==2)
			{
				if(animProgress > 1f){
					drawModeTab(2, pve_renwu_X, pve_renwu_Y, 2f-animProgress);
				}else{
					drawModeTab(2, pve_renwu_X, pve_renwu_Y, animProgress);
				}
			}
			else
			{
				Tools.drawCutImage(fb, "car_PVE_yuan_normal.png", pve_renwu_X+4, pve_renwu_Y+65, 0, 0, 255, false, null);
				Tools.drawCutImage(fb, "car_kuang.png", pve_renwu_X+30, pve_renwu_Y+47, 0, 0, 255, false, null);
				FontTexture.drawFont(fb, "赏金任务",pve_renwu_X+55, pve_renwu_Y+52,  -1, 18f);
				Tools.drawCutImage(fb, "car_renwu.png", pve_renwu_X, pve_renwu_Y-10+10, 0, 0, 255, false, null);
			}
	
		// The blueprint tab is drawn only while hasLantuStage is true. lantuIndex is 0-based, and
		// the emblem image names start at 1.
		if(hasLantuStage){
			if(Index_StageType==3)
			{
				if(animProgress > 1f){
					drawModeTab(3, pve_lantuMode_X, pve_lantuMode_Y, 2f-animProgress);
				}else{
					drawModeTab(3, pve_lantuMode_X, pve_lantuMode_Y, animProgress);
				}
				Tools.drawCutImage(fb, "car_PVE_lantu_chebiao_"+(lantuIndex+1)+".png", pve_lantuMode_X+57, pve_lantuMode_Y-18, 0, 0, 255, false, null);
				
			}
			else
			{
				Tools.drawCutImage(fb, "car_PVE_yuan_normal.png", pve_lantuMode_X+4, pve_lantuMode_Y+65, 0, 0, 255, false, null);
				Tools.drawCutImage(fb, "car_kuang.png", pve_lantuMode_X+30, pve_lantuMode_Y+47, 0, 0, 255, false, null);
				FontTexture.drawFont(fb, "获取蓝图",pve_lantuMode_X+55, pve_lantuMode_Y+52,  -1, 18f);
				Tools.drawCutImage(fb, "car_jinhua_lantu.png", pve_lantuMode_X, pve_lantuMode_Y-10+10, 0, 0, 255, false, null);
			}
	}

		if(CarClientManager.getInstance().getShJinJq())
		{
			int Bounty_TicketNum=CarClientManager.getInstance().getUserBountyTickets();
			
			// The ticket count is read once for this check, but the label below reads it again
			// from the manager.
			if(Bounty_TicketNum>0)
			{
				// When the gold game activity is open, drawBountyTicket replaces the ticket or
				// countdown label, and it is only drawn while checkNet() reports a connection.
				if(!Is_OpenGoldGameActivity){
				Tools.drawCutImage(fb, "car_PVE_shangjinling_tubiao.png",	pve_renwu_X+55,pve_renwu_Y+80,0,0,255,false,null);
				
				FontTexture.drawFont(fb,"X"+ CarClientManager.getInstance().getUserBountyTickets(), pve_renwu_X+95,pve_renwu_Y+90, -1, 25f);}
				
				else{
					
				if(GameClient.getInstance().checkNet())
				{
					drawBountyTicket();
				}
				}
				
			}
			else
			{
				try {
					// Day number counted in whole UTC days since the epoch. It is compared with
					// getBhunterTime() below, so that value has to be in the same unit.
					currentDay = System.currentTimeMillis() / (1000 * 60 * 60 * 24);
					//距东八区下一个零点的毫秒数
					countdownMillis = 1000 * 60  * 60 * 24  -   (System.currentTimeMillis() +8 * 60 * 60 * 1000)  % ( 1000 * 60* 60 *24);
					countdownText = formatCountdown(countdownMillis);
					
					// Once at least one UTC day has passed since the stored bounty time,
					// updateShangJin(false) is called. The exact-string check below is a second
					// trigger near the UTC+8 midnight. Because the two use different day
					// boundaries, either one can fire first.
					if(currentDay - CarClientManager.getInstance().getBhunterTime()>= 1)
					{		
						CarClientManager.getInstance().updateShangJin(false);	
					}
					
					// This only matches if a frame is drawn while the formatted countdown reads
					// exactly one second. Frames that skip that second do not trigger it.
					if(countdownText.equals("00:00:01"))
					{
						CarClientManager.getInstance().updateShangJin(false);
					}
				} 
				catch (Exception e) {
					e.printStackTrace();
				}
				if(!Is_OpenGoldGameActivity){
				// Colons are replaced with 'm' before drawing, so the digit atlas with prefix
				// "car_tongyong_shuzi_" must have an image for 'm' that shows the separator.
				Tools.drawCutImgNum(fb,countdownText.replace(':','m'), pve_renwu_X+53, pve_renwu_Y+75, 0, 0,"car_tongyong_shuzi_", 10,0.6f);
				
				FontTexture.drawFont(fb,"后免费开启", pve_renwu_X+53+85,pve_renwu_Y+80, -1, 20f);
				}
				else{

					if(GameClient.getInstance().checkNet())
					{
					drawBountyTicket();
					}
					}
			}
		}
		else
		{
			if(!Is_OpenGoldGameActivity){
			FontTexture.drawFont(fb, "免费进入", pve_renwu_X+55,pve_renwu_Y+80, -1, 20f);
			}
				else{
					if(GameClient.getInstance().checkNet())
					{
					drawBountyTicket();
					}
					}
		}
		
		//道具条
			Tools.drawCutImage(fb, "car_daojutiao.png", pve_daojutiao_X, pve_daojutiao_Y, 0, 0, 255, false, null);
			drawToolSlot(0, pve_daoju_X, pve_daoju_Y,UserPropsManager.getInstance().getPropsNum(2));
			drawToolSlot(1, pve_daoju_X+100, pve_daoju_Y,UserPropsManager.getInstance().getPropsNum(0));
			drawToolSlot(2, pve_daoju_X+200, pve_daoju_Y,UserPropsManager.getInstance().getPropsNum(1));
			
		if(getStageTrack().getCompetitiveForce()-UserCarManager.getInstance().getUserCar(Car_Index).getCarCompetitiveForce() > 0){
			if(isPveBackPressed){
				Tools.drawCutImage(fb, "car_PVE_button_kaishi_nandu.png", MotoMain_PVEBack_X-5, MotoMain_PVEBack_Y-5, 200, 86, 255, false, null);
			}else{
				Tools.drawCutImage(fb, "car_PVE_button_kaishi_nandu.png", MotoMain_PVEBack_X, MotoMain_PVEBack_Y, 0, 0, 255, false, null);
			}
			Tools.drawCutImage(fb, "car_PVE_button_kaishi_nandu_yuan.png", MotoMain_PVEBack_X+70+10, MotoMain_PVEBack_Y+10, 80, 74, 255, false, null);
			animateBanner("car_PVE_button_kaishi_nandu_yuan.png");
			Tools.drawCutImage(fb, "car_PVE_ziti_nandu.png", MotoMain_PVEBack_X+85, MotoMain_PVEBack_Y+48, 0, 0, 255, false, null);
		}else{
			if(isPveBackPressed){
				Tools.drawCutImage(fb, "main_btn_pveback.png", MotoMain_PVEBack_X-5, MotoMain_PVEBack_Y-5, 200, 86, 255, false, null);
			}else{
				Tools.drawCutImage(fb, "main_btn_pveback.png", MotoMain_PVEBack_X, MotoMain_PVEBack_Y, 0, 0, 255, false, null);
			}
			Tools.drawCutImage(fb, "main_btn_pvecircle.png", MotoMain_PVEBack_X+70+10, MotoMain_PVEBack_Y+10, 80, 74, 255, false, null);
			animateBanner("main_btn_pvecircle.png");
		}
		Tools.drawCutImage(fb, "car_kaishi.png", MotoMain_PVEBack_X+42, MotoMain_PVEBack_Y+22, 0, 0, 255, false, null);
		// The reminder overlay on the start button appears only on the bounty tab, with the bounty
		// feature on, no tickets left and the gold game activity closed.
		if(Index_StageType==2&&CarClientManager.getInstance().getShJinJq() && !Is_OpenGoldGameActivity&&CarClientManager.getInstance().getUserBountyTickets()==0)
		{
		   Tools.drawCutImage(fb, "pve_shangjinling_ziti.png", MotoMain_PVEBack_X+30, MotoMain_PVEBack_Y, 0, 0, 255, false, null);
		}
		
		// The hint bobs between y=330 and y=350. bhRewardState increases by one after each full
		// down-and-up cycle, so the hint is drawn for 4 cycles in total. bhRewardState is static
		// and is not reset here.
		if((UserPropsManager.getInstance().getPropsNum(2)<=1) ||(UserPropsManager.getInstance().getPropsNum(0)<=1) || (UserPropsManager.getInstance().getPropsNum(1)<=1))
		{
			if(!isRenwuShown)
			 {
			    pve_tishi_Y--;
				if(pve_tishi_Y <= 330){
				isRenwuShown = true;
				}
			 }else{
				 pve_tishi_Y++;
				 if(pve_tishi_Y>=350){
				 isRenwuShown = false;
				 bhRewardState++;
				 }
					 
			 }
			if(bhRewardState<4){
		Tools.drawCutImage(fb, "car_tishi.png", pve_tishi_X, pve_tishi_Y, 0, 0, 255, false, null);
		}
		}
		// The confirm button coordinates are rewritten on every frame while the dialog is shown.
		// Touch handling that reads these statics relies on this.
		if(IsShowChangeCar)
		{
			Confirm_BtnOK_X=480;
			Confirm_BtnOK_Y=356;
			Confirm_BtnCancle_X=167;
			Confirm_BtnCancle_Y=356;


			
			Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
			Tools.drawCutImage(fb, "moto_new_bg2.png", 83, 72, 0, 0, 255, false, null);
			
			if(Is_Confirmok_Pre)
			{
				Tools.drawImageScale(fb, "moto_new_jixu.png", Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null,0.9f);
			}
			else
			{
				Tools.drawCutImage(fb, "moto_new_jixu.png", Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null);
			}
			if(Is_Confirmcancle_Pre)
			{
				Tools.drawImageScale(fb, "moto_new_genghuan.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y, 0, 0, 255, false, null,0.9f);
			}
			else
			{
				Tools.drawCutImage(fb, "moto_new_genghuan.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y, 0, 0, 255, false, null);
			}
		}
			
		}
	}

	private void drawBountyTicket() {
		// 赏金令提示在380到390之间上下浮动
		if(!bountyRising){
			if(ScreenRender.continueTimes.longValue() % 8L == 0L){
				bountyY++;
			}
			if(bountyY >= 390){
				bountyRising = true;
			}
		}else{
			if(ScreenRender.continueTimes.longValue() % 8L == 0L){
				bountyY--;
			}
			if(bountyY <= 380){
				bountyRising = false;
			}
		}
		Tools.drawCutImage(fb, "car_xinnian_PVE_tishi_shangjin.png", 5, bountyY, 0, 0, 255, false, null);
		// The score digits are drawn relative to bountyY so that they move together with the
		// banner.
		Tools.drawCutImgNum(fb, ""+myScore, 95, bountyY+56, 0, 0, "car_shengli_shuzi_", 12, 0.9f);
	}

}
