package com.jallatro.glsurface;
import com.nortetra.manager.game.CarManager;
import com.threed.jpct.Camera;
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.Logger;
import com.threed.jpct.SimpleVector;
import com.threed.jpct.World;
import com.jallatro.models.MY_RGBColor;
import com.jallatro.tools.Commons;
import com.jallatro.tools.FontTexture;
import com.jallatro.tools.Tools;
import com.jallatro.ui.Party_Dialog;

import javax.microedition.khronos.opengles.GL10;

public class Render_Menu extends MyRender {
	static Party_Dialog partyDialog;
	public static Camera camera; //相机
	public static World world; //3D世界
	public static FrameBuffer fb = null;	//buff
	
	public static int Car_Index=0;
	public static boolean Is_ZhongliPre,Is_ZhendongPre;
	
	public static int Confirm_BtnOK_X,Confirm_BtnOK_Y;
	
	static boolean isLoadingData=false;
	
	public static boolean isViewLastConfirm=false;
	
	
	public static boolean Is_ScanBack=false;

	boolean isDialogShown=false;	//对话框是否显示
	
	
	public int CheckIn_Kuang_X=90,CheckIn_Kuang_Y=24;   //签到框的位置
	/**
	 * For example, 90+11+620-72 = 649 and 24+6 = 30, which places the back button on the frame's
	 * top-right box.
	 */
	public int CheckIn_btn_back_X=CheckIn_Kuang_X+11+620-72,CheckIn_btn_back_Y=CheckIn_Kuang_Y+6;
	/**
	 * With the defaults this gives (536, 374).
	 */
	public int CheckIn_btn_lingqujiangli_X=CheckIn_Kuang_X+446,CheckIn_btn_lingqujiangli_Y=CheckIn_Kuang_Y+350; //ok btn
	public int CheckIn_ADkuang_X=CheckIn_Kuang_X+11,CheckIn_ADkuang_Y=CheckIn_Kuang_Y+50;//广告框的位置
	public int CheckIn_Kuang1_X=CheckIn_Kuang_X+11,CheckIn_Kuang1_Y=CheckIn_Kuang_Y+122;//签到框的位置
	public int CheckIn_Paizi1_X=CheckIn_Kuang_X+22,CheckIn_Paizi1_Y=CheckIn_Kuang_Y+136;//牌子位置
	public int CheckIn_Paizi5_X=CheckIn_Kuang_X+73,CheckIn_Paizi5_Y=CheckIn_Kuang_Y+281;//牌子位置
	//0 – 后退   8 - 领取奖励
	public boolean[] Is_CheckInBtnPre = new boolean[9];
	
	static int checkInDay = 0;
	static boolean checkInSigned = false;
	static int checkInPage = 0;
	
	
	public int MotoMain_BtnBack_X=734,MotoMain_BtnBack_Y=12;
	//0 - 后退
	public boolean Is_BtnBackPre=false;
	
	
	public static int ConfirmDisYAdd=0;
	public boolean Is_Confirmok_Pre =false;
	
	
	public int Shezhi_Music_X=237,Shezhi_Music_Y=191,Shezhi_Sound_X=513,Shezhi_Sound_Y=191;
	public int Shezhi_Shake_X=237,Shezhi_Shake_Y=270,Shezhi_Control_X=513,Shezhi_Control_Y=270;
	public int Shezhi_Queding_X=323,Shezhi_Queding_Y=350;
	public boolean Is_Shezhi_QuedingPre=false;

	static boolean blinkFlagL =false,flagM=false,flagN=false;
	static int animIndex;
	
	static boolean menuFlag=false;
	static boolean flagS;
	
	static int counterV;
	int animFrame2=0,frameLimit=50;
	
	SimpleVector cameraTarget2 = null;
	public static boolean IsLoad_Main=false;	//是否加载了主界面
	
	float[] dragPos = new float[]{0,0};
	
	public int moveCount=0;
	/**
	 * This is the target position that the scan-back in state 33 returns the camera to.
	 */
	public SimpleVector camPosInit = new SimpleVector(0, -10, 30);
	public SimpleVector nowCamPos = new SimpleVector();
	public SimpleVector camMoveVec = new SimpleVector();
	public float vecLen = 0;
	
	
	float congratsScale=0;
	float aniTime=0;
	 //签到奖励数量
	String[] rewardAmounts={"300","100","2000","20","3","5000","1","5"};

	int carImageHeight=166;
    int carQuality = 0; //车辆品质
    
	
	@Override
	public void drawFrame(GL10 gl) {
		// The loading flag is consumed once. The whole frame is then given to loadMain_Assert and
		// returns before anything is cleared or drawn, so that frame shows no new image.
		if(isLoadingData){
			isLoadingData=false;
			loadMain_Assert();
			return;
		}
		
		try {
			// The world is created lazily on the first frame. The camera is re-read from it every
			// frame, so later code always moves the world's current camera.
			if (world == null) {
				world = new World();
			}

			camera = world.getCamera();
			// fb must already be set by this point. If it is null, the exception is caught at the
			// bottom of this method and the whole frame is dropped.
			fb.clear(Commons.back);
			world.renderScene(fb);
			
			// Player rotation and the car-change camera move run only after the main interface has
			// loaded.
			if(IsLoad_Main){
				RotateY_Player();
				CameraMoveWhenChangeCar();	//改变选车时的动作
			}
			
			if (fb.isInitialized()) {
				world.draw(fb);
			}
			
			
			System.out.println("drawUI"+getStates());
			// isDialogShown stays false while the state UI below is drawn and becomes true only
			// after the switch, so state drawing code sees false during this frame.
			isDialogShown=false;
			// States with no case here draw only the 3D scene, then the last-confirm overlay and
			// the display.
			switch (getStates()) {
			case 1:
				drawMenu();
				break;
			case 2:
				drawMainMenu();
				break;
			case 3:
				drawMainMenu();
				// The black background is drawn twice, which stacks its alpha into a darker
				// dimming layer over the menu.
				Tools.drawCutImage(fb, "black_bg.png", 0, 0,         800, 480, 255, false, null);
				Tools.drawCutImage(fb, "black_bg.png", 0, 0,         800, 480, 255, false, null);			
				
				// This must run before any panel part is placed, so that every part this frame
				// uses the same ConfirmDisYAdd offset.
				updateConfirmBack();
				
				Tools.drawCutImage(fb,"car_shezhi_ziti1.png", 316, 117+ConfirmDisYAdd, 0, 0, 255, false, null);
				Tools.drawCutImage(fb,"car_zanting_kuang.png",    0,   162+ConfirmDisYAdd, 0, 0, 255, false, null);
				if(Commons.musicOn){
					Tools.drawCutImage(fb,"car_button_ON.png", Shezhi_Music_X,  Shezhi_Music_Y+ConfirmDisYAdd, 0, 0, 255, false, null);
				}else{
					Tools.drawCutImage(fb,"car_button_OFF.png",Shezhi_Music_X,  Shezhi_Music_Y+ConfirmDisYAdd, 0, 0, 255, false, null);
				}
				if(Commons.soundOn){
					Tools.drawCutImage(fb,"car_button_ON.png", Shezhi_Sound_X,  Shezhi_Sound_Y+ConfirmDisYAdd, 0, 0, 255, false, null);
				}else{
					Tools.drawCutImage(fb,"car_button_OFF.png",Shezhi_Sound_X,  Shezhi_Sound_Y+ConfirmDisYAdd, 0, 0, 255, false, null);
				}
				if(Is_ZhendongPre){
					Tools.drawCutImage(fb,"car_button_ON.png", Shezhi_Shake_X,  Shezhi_Shake_Y+ConfirmDisYAdd, 0, 0, 255, false, null);
				}else{
					Tools.drawCutImage(fb,"car_button_OFF.png",Shezhi_Shake_X,  Shezhi_Shake_Y+ConfirmDisYAdd, 0, 0, 255, false, null);
				}
				if(Is_ZhongliPre){
					Tools.drawCutImage(fb,"car_button_zhongli.png", Shezhi_Control_X,  Shezhi_Control_Y+ConfirmDisYAdd, 0, 0, 255, false, null);
				}else{
					Tools.drawCutImage(fb,"car_button_chuping.png",Shezhi_Control_X,  Shezhi_Control_Y+ConfirmDisYAdd, 0, 0, 255, false, null);
				}
				if(Is_Shezhi_QuedingPre){
					Tools.drawImageScale(fb, "car_shezhi_button_queding.png", Shezhi_Queding_X, Shezhi_Queding_Y+ConfirmDisYAdd, 0, 0, 255, false, null,0.9f);
				}else{	
					Tools.drawCutImage(fb, "car_shezhi_button_queding.png", Shezhi_Queding_X, Shezhi_Queding_Y+ConfirmDisYAdd, 0, 0, 255, false, null);
				}
				// These labels use fixed Y values without ConfirmDisYAdd, so they are drawn only
				// once the panel offset is back to 0. Otherwise they would float apart from the
				// sliding panel.
				if(ConfirmDisYAdd==0){
					FontTexture.drawFont(fb, "音乐",Shezhi_Music_X-93, Shezhi_Music_Y+8, -1,25f);
					FontTexture.drawFont(fb, "音效",Shezhi_Sound_X-93, Shezhi_Sound_Y+8, -1,25f);
					FontTexture.drawFont(fb, "震动",Shezhi_Shake_X-93, Shezhi_Shake_Y+8, -1,25f);
					FontTexture.drawFont(fb, "控制",Shezhi_Control_X-93, Shezhi_Control_Y+8, -1,25f);
				}
				
				break;
			case 6:
				drawCarLights();//车城灯光
				drawSceneCar();                    //菜单场景车
				CameraMoveWhenChangeCar();	//改变选车时的动作
				break;
			case 16:
				drawMyInfo();
				break;
			case 18:
				drawLottery();
				break;
			case 19:
				drawSubMenu();
				break;
			case 20:
				drawCarLights();//车城灯光
				drawUpgradePanel();
				break;
			case 21:
				drawEvolutionPanel();
				break;
			case 22:
				drawInstallPanel();
				break;
			case 23:
				drawMapScreen();
				break;
			case 24:
				drawPvpPanel();
				break;
			case 25:
				drawJingdianPanel();
				break;
			case 26:
				drawMenu2();
				break;
			case 27:
				drawMatchingScreen();
				break;
				
			case 28:
				drawTaskPanel();
				break;
			case 29:
				 // checkInPage 0 is the seven-day sign-in board and checkInPage 1 is the reward
				 // popup shown after signing.
				 if(checkInPage==0){//打开签到界面
					 drawMainMenu();                    //菜单场景车
						Tools.drawCutImage(fb, "black_bg.png", 0, 0,         800, 480, 255, false, null);
						updateConfirmBack();
						Tools.drawCutImage(fb,"car_jingdian_kuang.png",  CheckIn_Kuang_X,CheckIn_Kuang_Y+ConfirmDisYAdd, 620, 512, 255, false, null);
						Tools.drawCutImage(fb,"checkin_button_fanhuikuang.png",    CheckIn_Kuang_X+620-72,   CheckIn_Kuang_Y+ConfirmDisYAdd, 0, 0, 255, false, null);
						
						if(Is_CheckInBtnPre[0]){
							Tools.drawImageScale(fb, "checkin_button_fanhui.png",      CheckIn_btn_back_X  ,CheckIn_btn_back_Y+ConfirmDisYAdd,   0, 0, 255, false, null,0.9f);
						}else{
							Tools.drawCutImage(fb, "checkin_button_fanhui.png",      CheckIn_btn_back_X  ,CheckIn_btn_back_Y+ConfirmDisYAdd,   0, 0, 255, false, null);
						}
						
						Tools.drawCutImage(fb,"car_qiandao_kuang_2.png", CheckIn_Kuang1_X,CheckIn_Kuang1_Y+ConfirmDisYAdd,598, 300, 255, false, null);
						
						// After day 6 a different banner frame is used.
						if(checkInDay>6){
							Tools.drawCutImage(fb,"car_qiandao_kuang_4.png", CheckIn_ADkuang_X,CheckIn_ADkuang_Y+ConfirmDisYAdd,598, 72, 255, false, null);
						}else{
							Tools.drawCutImage(fb,"car_qiandao_kuang_3.png", CheckIn_ADkuang_X,CheckIn_ADkuang_Y+ConfirmDisYAdd,598, 72, 255, false, null);
						}
						
						Tools.drawCutImage(fb,"car_qiandao_ziti_1.png",CheckIn_Kuang_X+270,CheckIn_Kuang_Y+11+ConfirmDisYAdd,0, 0, 255, false, null);
						
						// The reward grid is drawn only when the panel has settled at offset 0.
						// While the panel is still sliding, refreshCheckInPanel runs every frame
						// instead.
						if(ConfirmDisYAdd==0){
							
							//  签到
							if(checkInSigned){
								FontTexture.drawFont(fb, "明天可领取",  CheckIn_btn_lingqujiangli_X+5, CheckIn_btn_lingqujiangli_Y+10, -1, 30f);
							}
							//签到 绘制奖励
							switch(checkInDay){
							// Day 0 has no crossed cells and no signed branch, so a signed day-0
							// state looks the same as an unsigned one.
							case 0://第一天标1
								drawCheckInReward(0, CheckIn_Paizi1_X,     CheckIn_Paizi1_Y,1,rewardAmounts[0],"第一天");//300  奖励  0 - 未标记 1 - 标记  2 - 打叉
								drawCheckInReward(1, CheckIn_Paizi1_X+105, CheckIn_Paizi1_Y,0,rewardAmounts[1],"");//100
								drawCheckInReward(0, CheckIn_Paizi1_X+210, CheckIn_Paizi1_Y,0,rewardAmounts[2],"");//2000
								drawCheckInReward(2, CheckIn_Paizi1_X+315, CheckIn_Paizi1_Y,0,rewardAmounts[3],"");//20
								
								drawCheckInReward(3, CheckIn_Paizi5_X,     CheckIn_Paizi5_Y,0,rewardAmounts[4],"");//3
								drawCheckInReward(0, CheckIn_Paizi5_X+105, CheckIn_Paizi5_Y,0,rewardAmounts[5],"");//5000
								drawCheckInReward(4, CheckIn_Paizi5_X+210, CheckIn_Paizi5_Y,0,rewardAmounts[6],"");//1
								break;
							case 1://第二天标1
								if(checkInSigned){
									
									Tools.drawCutImage(fb,"car_qiandao_guang.png",CheckIn_Kuang_X+440,CheckIn_Kuang_Y+143,0, 0, 255, false, null);
									Tools.drawCutImage(fb,"car_qiandao_zuanshi.png",CheckIn_Kuang_X+481,CheckIn_Kuang_Y+201,85, 75, 255, false, null);
									
									Tools.drawCutImage(fb, "checkin_chenghao.png", CheckIn_Kuang_X+503, CheckIn_Kuang_Y+312, 0, 0, 255, false, null);
									FontTexture.drawFont(fb, "钻石",CheckIn_Kuang_X+440, CheckIn_Kuang_Y+309, -1, 25f);
									Tools.drawCutImgNum(fb,rewardAmounts[1],CheckIn_Kuang_X+516, CheckIn_Kuang_Y+309, 0, 0, "car_shengli_shuzi_", 15);
									
									drawCheckInReward(0, CheckIn_Paizi1_X,     CheckIn_Paizi1_Y,2,rewardAmounts[0],"");//300  奖励  0 - 未标记 1 - 标记  2 - 打叉
									drawCheckInReward(1, CheckIn_Paizi1_X+105, CheckIn_Paizi1_Y,0,rewardAmounts[1],"");//100
									drawCheckInReward(0, CheckIn_Paizi1_X+210, CheckIn_Paizi1_Y,0,rewardAmounts[2],"");//2000
									drawCheckInReward(2, CheckIn_Paizi1_X+315, CheckIn_Paizi1_Y,0,rewardAmounts[3],"");//20
									
									drawCheckInReward(3, CheckIn_Paizi5_X,     CheckIn_Paizi5_Y,0,rewardAmounts[4],"");//3
									drawCheckInReward(0, CheckIn_Paizi5_X+105, CheckIn_Paizi5_Y,0,rewardAmounts[5],"");//5000
									drawCheckInReward(4, CheckIn_Paizi5_X+210, CheckIn_Paizi5_Y,0,rewardAmounts[6],"");//1
									
								}else{
									drawCheckInReward(0, CheckIn_Paizi1_X,     CheckIn_Paizi1_Y,2,rewardAmounts[0],"");//300  奖励  0 - 未标记 1 - 标记  2 - 打叉
									drawCheckInReward(1, CheckIn_Paizi1_X+105, CheckIn_Paizi1_Y,1,rewardAmounts[1],"第二天");//100
									drawCheckInReward(0, CheckIn_Paizi1_X+210, CheckIn_Paizi1_Y,0,rewardAmounts[2],"");//2000
									drawCheckInReward(2, CheckIn_Paizi1_X+315, CheckIn_Paizi1_Y,0,rewardAmounts[3],"");//20
									
									drawCheckInReward(3, CheckIn_Paizi5_X,     CheckIn_Paizi5_Y,0,rewardAmounts[4],"");//3
									drawCheckInReward(0, CheckIn_Paizi5_X+105, CheckIn_Paizi5_Y,0,rewardAmounts[5],"");//5000
									drawCheckInReward(4, CheckIn_Paizi5_X+210, CheckIn_Paizi5_Y,0,rewardAmounts[6],"");//1
								}
								
								break;
							case 2://第三天标1
								if(checkInSigned){
									Tools.drawCutImage(fb,"car_qiandao_guang.png",CheckIn_Kuang_X+440,CheckIn_Kuang_Y+143,0, 0, 255, false, null);
									Tools.drawCutImage(fb,"checkin_jinbi3.png",CheckIn_Kuang_X+481,CheckIn_Kuang_Y+201,0, 0, 255, false, null);
									
									Tools.drawCutImage(fb, "checkin_chenghao.png", CheckIn_Kuang_X+503, CheckIn_Kuang_Y+312, 0, 0, 255, false, null);
									FontTexture.drawFont(fb, "金币",CheckIn_Kuang_X+440, CheckIn_Kuang_Y+309, -1, 25f);
									Tools.drawCutImgNum(fb,rewardAmounts[2],CheckIn_Kuang_X+516, CheckIn_Kuang_Y+309, 0, 0, "car_shengli_shuzi_", 15);
									
									drawCheckInReward(0, CheckIn_Paizi1_X,     CheckIn_Paizi1_Y,2,rewardAmounts[0],"");//300  奖励  0 - 未标记 1 - 标记  2 - 打叉
									drawCheckInReward(1, CheckIn_Paizi1_X+105, CheckIn_Paizi1_Y,2,rewardAmounts[1],"");//100
									drawCheckInReward(0, CheckIn_Paizi1_X+210, CheckIn_Paizi1_Y,0,rewardAmounts[2],"");//2000
									drawCheckInReward(2, CheckIn_Paizi1_X+315, CheckIn_Paizi1_Y,0,rewardAmounts[3],"");//20
									
									drawCheckInReward(3, CheckIn_Paizi5_X,     CheckIn_Paizi5_Y,0,rewardAmounts[4],"");//3
									drawCheckInReward(0, CheckIn_Paizi5_X+105, CheckIn_Paizi5_Y,0,rewardAmounts[5],"");//5000
									drawCheckInReward(4, CheckIn_Paizi5_X+210, CheckIn_Paizi5_Y,0,rewardAmounts[6],"");//1
								}else{
									drawCheckInReward(0, CheckIn_Paizi1_X,     CheckIn_Paizi1_Y,2,rewardAmounts[0],"");//300  奖励  0 - 未标记 1 - 标记  2 - 打叉
									drawCheckInReward(1, CheckIn_Paizi1_X+105, CheckIn_Paizi1_Y,2,rewardAmounts[1],"");//100
									drawCheckInReward(0, CheckIn_Paizi1_X+210, CheckIn_Paizi1_Y,1,rewardAmounts[2],"第三天");//2000
									drawCheckInReward(2, CheckIn_Paizi1_X+315, CheckIn_Paizi1_Y,0,rewardAmounts[3],"");//20
									
									drawCheckInReward(3, CheckIn_Paizi5_X,     CheckIn_Paizi5_Y,0,rewardAmounts[4],"");//3
									drawCheckInReward(0, CheckIn_Paizi5_X+105, CheckIn_Paizi5_Y,0,rewardAmounts[5],"");//5000
									drawCheckInReward(4, CheckIn_Paizi5_X+210, CheckIn_Paizi5_Y,0,rewardAmounts[6],"");//1
								}
								break;
							case 3://第四天标1
								drawCheckInReward(0, CheckIn_Paizi1_X,     CheckIn_Paizi1_Y,2,rewardAmounts[0],"");//300  奖励  0 - 未标记 1 - 标记  2 - 打叉
								drawCheckInReward(1, CheckIn_Paizi1_X+105, CheckIn_Paizi1_Y,2,rewardAmounts[1],"");//100
								drawCheckInReward(0, CheckIn_Paizi1_X+210, CheckIn_Paizi1_Y,2,rewardAmounts[2],"");//2000
								if(checkInSigned){
									
									Tools.drawCutImage(fb,"car_qiandao_guang.png",CheckIn_Kuang_X+440,CheckIn_Kuang_Y+143,0, 0, 255, false, null);
									Tools.drawCutImage(fb,"car_qiandao_lingjian.png",CheckIn_Kuang_X+481,CheckIn_Kuang_Y+201,85, 75, 255, false, null);
									
									Tools.drawCutImage(fb, "checkin_chenghao.png", CheckIn_Kuang_X+503, CheckIn_Kuang_Y+312, 0, 0, 255, false, null);
									FontTexture.drawFont(fb, "零件",CheckIn_Kuang_X+440, CheckIn_Kuang_Y+309, -1, 25f);
									Tools.drawCutImgNum(fb,rewardAmounts[3],CheckIn_Kuang_X+516, CheckIn_Kuang_Y+309, 0, 0, "car_shengli_shuzi_", 15);
									
									drawCheckInReward(2, CheckIn_Paizi1_X+315, CheckIn_Paizi1_Y,0,rewardAmounts[3],"");//20
								}else{
									drawCheckInReward(2, CheckIn_Paizi1_X+315, CheckIn_Paizi1_Y,1,rewardAmounts[3],"第四天");//20
								}
								
								drawCheckInReward(3, CheckIn_Paizi5_X,     CheckIn_Paizi5_Y,0,rewardAmounts[4],"");//3
								drawCheckInReward(0, CheckIn_Paizi5_X+105, CheckIn_Paizi5_Y,0,rewardAmounts[5],"");//5000
								drawCheckInReward(4, CheckIn_Paizi5_X+210, CheckIn_Paizi5_Y,0,rewardAmounts[6],"");//1
								break;
							case 4://第五天
								drawCheckInReward(0, CheckIn_Paizi1_X,     CheckIn_Paizi1_Y,2,rewardAmounts[0],"");//300  奖励  0 - 未标记 1 - 标记  2 - 打叉
								drawCheckInReward(1, CheckIn_Paizi1_X+105, CheckIn_Paizi1_Y,2,rewardAmounts[1],"");//100
								drawCheckInReward(0, CheckIn_Paizi1_X+210, CheckIn_Paizi1_Y,2,rewardAmounts[2],"");//2000
								drawCheckInReward(2, CheckIn_Paizi1_X+315, CheckIn_Paizi1_Y,2,rewardAmounts[3],"");//20
								if(checkInSigned){
									
									Tools.drawCutImage(fb,"car_qiandao_guang.png",CheckIn_Kuang_X+440,CheckIn_Kuang_Y+143,0, 0, 255, false, null);
									Tools.drawCutImage(fb,"car_qiandao_chongci.png",CheckIn_Kuang_X+481,CheckIn_Kuang_Y+201,85, 75, 255, false, null);
									
									Tools.drawCutImage(fb, "checkin_chenghao.png", CheckIn_Kuang_X+503, CheckIn_Kuang_Y+312, 0, 0, 255, false, null);
									FontTexture.drawFont(fb, "冲刺",CheckIn_Kuang_X+440, CheckIn_Kuang_Y+309, -1, 25f);
									Tools.drawCutImgNum(fb,rewardAmounts[4],CheckIn_Kuang_X+516, CheckIn_Kuang_Y+309, 0, 0, "car_shengli_shuzi_", 15);
									
									drawCheckInReward(3, CheckIn_Paizi5_X,     CheckIn_Paizi5_Y,0,rewardAmounts[4],"");//3
								}else{
									drawCheckInReward(3, CheckIn_Paizi5_X,     CheckIn_Paizi5_Y,1,rewardAmounts[4],"第五天");//3
								}
								
								drawCheckInReward(0, CheckIn_Paizi5_X+105, CheckIn_Paizi5_Y,0,rewardAmounts[5],"");//5000
								drawCheckInReward(4, CheckIn_Paizi5_X+210, CheckIn_Paizi5_Y,0,rewardAmounts[6],"");//1
								
								break;
							case 5://第六天
								drawCheckInReward(0, CheckIn_Paizi1_X,     CheckIn_Paizi1_Y,2,rewardAmounts[0],"");//300  奖励  0 - 未标记 1 - 标记  2 - 打叉
								drawCheckInReward(1, CheckIn_Paizi1_X+105, CheckIn_Paizi1_Y,2,rewardAmounts[1],"");//100
								drawCheckInReward(0, CheckIn_Paizi1_X+210, CheckIn_Paizi1_Y,2,rewardAmounts[2],"");//2000
								drawCheckInReward(2, CheckIn_Paizi1_X+315, CheckIn_Paizi1_Y,2,rewardAmounts[3],"");//20
								
								
								drawCheckInReward(3, CheckIn_Paizi5_X,     CheckIn_Paizi5_Y,2,rewardAmounts[4],"");//3
								
								if(checkInSigned){
									
									Tools.drawCutImage(fb,"car_qiandao_guang.png",CheckIn_Kuang_X+440,CheckIn_Kuang_Y+143,0, 0, 255, false, null);
									Tools.drawCutImage(fb,"checkin_jinbi3.png",CheckIn_Kuang_X+481,CheckIn_Kuang_Y+201, 0, 0, 255, false, null);
									
									Tools.drawCutImage(fb, "checkin_chenghao.png", CheckIn_Kuang_X+503, CheckIn_Kuang_Y+312, 0, 0, 255, false, null);
									FontTexture.drawFont(fb, "金币",CheckIn_Kuang_X+440, CheckIn_Kuang_Y+309, -1, 25f);
									Tools.drawCutImgNum(fb,rewardAmounts[5],CheckIn_Kuang_X+516, CheckIn_Kuang_Y+309, 0, 0, "car_shengli_shuzi_", 15);
									
									drawCheckInReward(0, CheckIn_Paizi5_X+105, CheckIn_Paizi5_Y,0,rewardAmounts[5],"");//5000
									
								}else{
									drawCheckInReward(0, CheckIn_Paizi5_X+105, CheckIn_Paizi5_Y,1,rewardAmounts[5],"第六天");//5000
								}
								
								drawCheckInReward(4, CheckIn_Paizi5_X+210, CheckIn_Paizi5_Y,0,rewardAmounts[6],"");//1
								break;
							case 6://第七天
								drawCheckInReward(0, CheckIn_Paizi1_X,     CheckIn_Paizi1_Y,2,rewardAmounts[0],"");//300  奖励  0 - 未标记 1 - 标记  2 - 打叉
								drawCheckInReward(1, CheckIn_Paizi1_X+105, CheckIn_Paizi1_Y,2,rewardAmounts[1],"");//100
								drawCheckInReward(0, CheckIn_Paizi1_X+210, CheckIn_Paizi1_Y,2,rewardAmounts[2],"");//2000
								drawCheckInReward(2, CheckIn_Paizi1_X+315, CheckIn_Paizi1_Y,2,rewardAmounts[3],"");//20
								
								
								drawCheckInReward(3, CheckIn_Paizi5_X,     CheckIn_Paizi5_Y,2,rewardAmounts[4],"");//3
								drawCheckInReward(0, CheckIn_Paizi5_X+105, CheckIn_Paizi5_Y,2,rewardAmounts[5],"");//5000
								
								if(checkInSigned){
									Tools.drawCutImage(fb,"car_qiandao_guang.png",CheckIn_Kuang_X+440,CheckIn_Kuang_Y+143,0, 0, 255, false, null);
									Tools.drawCutImage(fb,"car_qiandao_lingmoche.png",CheckIn_Kuang_X+481,CheckIn_Kuang_Y+201,85, 75, 255, false, null);
									FontTexture.drawFont(fb, "铃木GXR1200",CheckIn_Kuang_X+440, CheckIn_Kuang_Y+309, -1, 25f);
									drawCheckInReward(4, CheckIn_Paizi5_X+210, CheckIn_Paizi5_Y,0,rewardAmounts[6],"");//1
								}else{
									drawCheckInReward(4, CheckIn_Paizi5_X+210, CheckIn_Paizi5_Y,1,rewardAmounts[6],"第七天");//1
								}
								
								break;
							// checkInDay of 7 or more falls here. All seven cells are crossed
							// except the last one, and the repeating reward is rewardAmounts[7].
							// The unsigned label uses checkInDay+1, while the signed label for
							// checkInDay>7 uses checkInDay.
							default:
								drawCheckInReward(0, CheckIn_Paizi1_X,     CheckIn_Paizi1_Y,2,rewardAmounts[0],"");//300  奖励  0 - 未标记 1 - 标记  2 - 打叉
								drawCheckInReward(1, CheckIn_Paizi1_X+105, CheckIn_Paizi1_Y,2,rewardAmounts[1],"");//100
								drawCheckInReward(0, CheckIn_Paizi1_X+210, CheckIn_Paizi1_Y,2,rewardAmounts[2],"");//2000
								drawCheckInReward(2, CheckIn_Paizi1_X+315, CheckIn_Paizi1_Y,2,rewardAmounts[3],"");//20
								
								
								drawCheckInReward(3, CheckIn_Paizi5_X,     CheckIn_Paizi5_Y,2,rewardAmounts[4],"");//3
								drawCheckInReward(0, CheckIn_Paizi5_X+105, CheckIn_Paizi5_Y,2,rewardAmounts[5],"");//5000
								if(checkInSigned){
									if(checkInDay>7){
										Tools.drawCutImage(fb,"car_qiandao_guang.png",CheckIn_Kuang_X+440,CheckIn_Kuang_Y+143,0, 0, 255, false, null);
										Tools.drawCutImage(fb,"car_qiandao_lingjian.png",CheckIn_Kuang_X+481,CheckIn_Kuang_Y+201,85, 75, 255, false, null);
										
										Tools.drawCutImage(fb, "checkin_chenghao.png", CheckIn_Kuang_X+503, CheckIn_Kuang_Y+312, 0, 0, 255, false, null);
										FontTexture.drawFont(fb, "零件",CheckIn_Kuang_X+440, CheckIn_Kuang_Y+309, -1, 25f);
										Tools.drawCutImgNum(fb,rewardAmounts[7],CheckIn_Kuang_X+516, CheckIn_Kuang_Y+309, 0, 0, "car_shengli_shuzi_", 15);
										
										drawCheckInReward(2, CheckIn_Paizi5_X+210, CheckIn_Paizi5_Y,2,rewardAmounts[7],"第"+checkInDay+"天");//5
										
									}else{
										Tools.drawCutImage(fb,"car_qiandao_guang.png",CheckIn_Kuang_X+440,CheckIn_Kuang_Y+143,0, 0, 255, false, null);
										Tools.drawCutImage(fb,"car_qiandao_lingjian.png",CheckIn_Kuang_X+481,CheckIn_Kuang_Y+201,85, 75, 255, false, null);
										
										Tools.drawCutImage(fb, "checkin_chenghao.png", CheckIn_Kuang_X+503, CheckIn_Kuang_Y+312, 0, 0, 255, false, null);
										FontTexture.drawFont(fb, "零件",CheckIn_Kuang_X+440, CheckIn_Kuang_Y+309, -1, 25f);
										Tools.drawCutImgNum(fb,rewardAmounts[7],CheckIn_Kuang_X+516, CheckIn_Kuang_Y+309, 0, 0, "car_shengli_shuzi_", 15);
										
										drawCheckInReward(4, CheckIn_Paizi5_X+210, CheckIn_Paizi5_Y,2,rewardAmounts[6],"");//1
									}
									
								}else{
									drawCheckInReward(2, CheckIn_Paizi5_X+210, CheckIn_Paizi5_Y,1,rewardAmounts[7],"第"+(checkInDay+1)+"天");//5
								}
								
								break;
							}
							
							
							
							}else{
								refreshCheckInPanel();
							}
						// The claim button is hidden once today is signed, which leaves only the
						// "明天可领取" text at that spot.
						if(!checkInSigned){
							//签到按钮
							if(Is_CheckInBtnPre[8]){
								Tools.drawImageScale(fb, "chenin_button_lingjiang.png",     CheckIn_btn_lingqujiangli_X  ,CheckIn_btn_lingqujiangli_Y+ConfirmDisYAdd,   0, 0, 255, false, null,0.9f);
							}else{
								Tools.drawCutImage(fb, "chenin_button_lingjiang.png",     CheckIn_btn_lingqujiangli_X  ,CheckIn_btn_lingqujiangli_Y+ConfirmDisYAdd,   0, 0, 255, false, null);
							}
						}
						
					}
					
					else if(checkInPage==1){
						
						// The OK button position is reassigned every frame, so any code that reads
						// Confirm_BtnOK_X or Confirm_BtnOK_Y gets this popup's spot while page 1
						// is showing.
						Confirm_BtnOK_X=352;
						Confirm_BtnOK_Y=360;
						
						drawMainMenu();                    //菜单场景车
						Tools.drawCutImage(fb, "black_bg.png", 0, 0,         800, 480, 255, false, null);
						Tools.drawCutImage(fb, "black_bg.png", 0, 0,         800, 480, 255, false, null);		
						
						// The popup grows by 0.1 per frame from 0 up to 1.5, taking about 15
						// frames. It is then clamped to exactly 1.5, and aniTime starts cycling
						// through 0 to 3 in steps of 0.1.
						if(congratsScale<1.5f){
							congratsScale+=0.1f;
						}else{
							congratsScale=1.5f;
							aniTime+=0.1f;
							if(aniTime>=3){
								aniTime=0;
							}
						}
						
						
						Tools.drawImageScale(fb, "qiandao_ziti_gongxi.png", CheckIn_Kuang_X+200, CheckIn_Kuang_Y+100,  0, 0, 255, false, null,congratsScale*0.6f); 
						// (int)(aniTime+1) selects aperture frames 1 to 3. aniTime is reset when
						// it reaches 3, so frame 4 is never requested.
						Tools.drawImageScale(fb, "game_finish_aperture_"+((int)(aniTime+1))+".png", CheckIn_Kuang_X+220, CheckIn_Kuang_Y+143,  0, 0, 255, false, null,congratsScale*1.9f); 
						Tools.drawImageScale(fb, "car_qiandao_guang.png",                           CheckIn_Kuang_X+240,CheckIn_Kuang_Y+143,  0, 0, 255, false, null,congratsScale);
						
						// On this page the case numbers are one higher than on the board. For
						// example, case 1 shows rewardAmounts[0], the 300 reward, which matches a
						// checkInDay that has already moved past the claimed day.
						if(checkInSigned){
							
							switch(checkInDay){
							case 1://第1天标1  300 金币
								Tools.drawImageScale(fb,"checkin_jinbi3.png",CheckIn_Kuang_X+281,CheckIn_Kuang_Y+201,0, 0, 255, false, null,congratsScale*0.9f);
								Tools.drawImageScale(fb, "checkin_chenghao.png", CheckIn_Kuang_X+295, CheckIn_Kuang_Y+290, 0, 0, 255, false, null,congratsScale*0.6f);
								Tools.drawCutImgNum(fb,rewardAmounts[0],CheckIn_Kuang_X+310, CheckIn_Kuang_Y+286, 0, 0, "car_shengli_shuzi_", 14,congratsScale*0.6f);
								break;
							case 2://第二天标1 100 钻石
								Tools.drawImageScale(fb,"car_qiandao_zuanshi.png",CheckIn_Kuang_X+281,CheckIn_Kuang_Y+201,0, 0, 255, false, null,congratsScale*0.9f);
								Tools.drawImageScale(fb, "checkin_chenghao.png", CheckIn_Kuang_X+295, CheckIn_Kuang_Y+290, 0, 0, 255, false, null,congratsScale*0.6f);
								Tools.drawCutImgNum(fb,rewardAmounts[1],CheckIn_Kuang_X+310, CheckIn_Kuang_Y+286, 0, 0, "car_shengli_shuzi_", 14,congratsScale*0.6f);
								break;
							case 3://第3天标1  2000 金币
								Tools.drawImageScale(fb,"checkin_jinbi3.png",CheckIn_Kuang_X+281,CheckIn_Kuang_Y+201,0, 0, 255, false, null,congratsScale*0.9f);
								Tools.drawImageScale(fb, "checkin_chenghao.png", CheckIn_Kuang_X+295, CheckIn_Kuang_Y+290, 0, 0, 255, false, null,congratsScale*0.6f);
								Tools.drawCutImgNum(fb,rewardAmounts[2],CheckIn_Kuang_X+310, CheckIn_Kuang_Y+286, 0, 0, "car_shengli_shuzi_", 14,congratsScale*0.6f);
								break;
							case 4://第四天标1  20 零件
								Tools.drawImageScale(fb,"car_qiandao_lingjian.png",CheckIn_Kuang_X+281,CheckIn_Kuang_Y+201,0, 0, 255, false, null,congratsScale*0.9f);
								Tools.drawImageScale(fb, "checkin_chenghao.png", CheckIn_Kuang_X+295, CheckIn_Kuang_Y+290, 0, 0, 255, false, null,congratsScale*0.6f);
								Tools.drawCutImgNum(fb,rewardAmounts[3],CheckIn_Kuang_X+310, CheckIn_Kuang_Y+286, 0, 0, "car_shengli_shuzi_", 14,congratsScale*0.6f);
								break;
							case 5://第5天标1  3 冲刺
								Tools.drawImageScale(fb,"car_qiandao_chongci.png",CheckIn_Kuang_X+281,CheckIn_Kuang_Y+201,0, 0, 255, false, null,congratsScale*0.7f);
								Tools.drawImageScale(fb, "checkin_chenghao.png", CheckIn_Kuang_X+295, CheckIn_Kuang_Y+290, 0, 0, 255, false, null,congratsScale*0.6f);
								Tools.drawCutImgNum(fb,rewardAmounts[4],CheckIn_Kuang_X+310, CheckIn_Kuang_Y+286, 0, 0, "car_shengli_shuzi_", 14,congratsScale*0.6f);
								break;
							case 6://第6天标1  金币 5000
								Tools.drawImageScale(fb,"checkin_jinbi3.png",CheckIn_Kuang_X+281,CheckIn_Kuang_Y+201,0, 0, 255, false, null,congratsScale*0.9f);
								Tools.drawImageScale(fb, "checkin_chenghao.png", CheckIn_Kuang_X+295, CheckIn_Kuang_Y+290, 0, 0, 255, false, null,congratsScale*0.6f);
								Tools.drawCutImgNum(fb,rewardAmounts[5],CheckIn_Kuang_X+310, CheckIn_Kuang_Y+286, 0, 0, "car_shengli_shuzi_", 14,congratsScale*0.6f);
								break;
							case 7://第七天标1
								Tools.drawImageScale(fb,"car_qiandao_lingmoche.png",CheckIn_Kuang_X+281,CheckIn_Kuang_Y+201,0, 0, 255, false, null,congratsScale);
								break;
							default://零件
								Tools.drawImageScale(fb,"car_qiandao_lingjian.png",CheckIn_Kuang_X+281,CheckIn_Kuang_Y+201,0, 0, 255, false, null,congratsScale*0.9f);
								Tools.drawImageScale(fb, "checkin_chenghao.png", CheckIn_Kuang_X+300, CheckIn_Kuang_Y+290, 0, 0, 255, false, null,congratsScale*0.6f);
								Tools.drawCutImgNum(fb,rewardAmounts[7],CheckIn_Kuang_X+310, CheckIn_Kuang_Y+286, 0, 0, "car_shengli_shuzi_", 14,congratsScale*0.6f);
								break;
							}
						}
						
						if(Is_Confirmok_Pre){
							Tools.drawImageScale(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X,  Confirm_BtnOK_Y,0, 0, 255, false, null,0.9f);
						}else{
							Tools.drawCutImage(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X,  Confirm_BtnOK_Y,0, 0, 255, false, null);
						}
						// The exact float comparison holds because the clamp above assigns 1.5f
						// directly. This check therefore means the grow animation has finished.
						if(congratsScale==1.5f){//动画结束了
							switch(checkInDay){
							case 1:
								FontTexture.drawFont(fb, "金币",CheckIn_Kuang_X+300, CheckIn_Kuang_Y+260, -1, 25f);
								break;
							case 2:
								FontTexture.drawFont(fb, "钻石",CheckIn_Kuang_X+300, CheckIn_Kuang_Y+260, -1, 25f);
								break;
							case 3:
								FontTexture.drawFont(fb, "金币",CheckIn_Kuang_X+300, CheckIn_Kuang_Y+260, -1, 25f);
								break;
							case 4:
								FontTexture.drawFont(fb, "零件",CheckIn_Kuang_X+300, CheckIn_Kuang_Y+260, -1, 25f);
								break;
							case 5:
								FontTexture.drawFont(fb, "冲刺",CheckIn_Kuang_X+300, CheckIn_Kuang_Y+260, -1, 25f);
								break;
							case 6:
								FontTexture.drawFont(fb, "金币",CheckIn_Kuang_X+300, CheckIn_Kuang_Y+260, -1, 25f);
								break;
							case 7:
								FontTexture.drawFont(fb, "铃木GXR1200",CheckIn_Kuang_X+255, CheckIn_Kuang_Y+280, -1, 25f);
								break;
							default:
								FontTexture.drawFont(fb, "零件",CheckIn_Kuang_X+300, CheckIn_Kuang_Y+260, -1, 25f);
								break;
							}
						}
						
					}
				break;
			case 31:
				drawChunjieLogin();
				break;
			case 32:
				drawSubPanel();
				break;	
			case 33://车辆属性
				drawCarLights();//车城灯光
				// The width pulses between 300 and 319. For example, continueTimes 105 gives 105/5
				// = 21, 21 % 20 = 1, so the width is 301.
				Tools.drawCutImage1(fb, "main_light_back.jpg", 90, 70, (int)(300+((ScreenRender.continueTimes/5)%20)), 300, 10, true, MY_RGBColor.DAHONG);
				Tools.drawCutImage1(fb, "main_light_back.jpg", 400, 150, 500, 500, 10, true, MY_RGBColor.ZISE);
				
				if(Is_BtnBackPre){
					Tools.drawCutImage(fb,  "car_button_fanhui.png",      MotoMain_BtnBack_X+3, MotoMain_BtnBack_Y+3, 47, 33, 255, false, null);
				}else{
					Tools.drawCutImage(fb,  "car_button_fanhui.png",      MotoMain_BtnBack_X, MotoMain_BtnBack_Y, 0, 0, 255, false, null);
				}
				
				// moveCount advances every frame in this state. The forward moves stop on their
				// own once it reaches 12, but the counter is reset only on the scan-back path.
				moveCount++;
				if(!Is_ScanBack){
					// While not scanning back, axis 1 moves by 0.1 on frames 1 to 11 and axis 3
					// moves by 0.08 on frames 1 to 9. That gives 1.1 and 0.72 in total.
					if(moveCount<12){
						camera.moveCamera(1, 0.1f);
						if(moveCount<10){
							camera.moveCamera(3, 0.08f);
						}
					}
				}else{
					// 第一帧记录返回初始位置的方向和距离，之后分12帧移回
					if(moveCount==1){
						// This depends on moveCount being 1 on the first scan-back frame. If
						// scan-back starts with any other count, the direction and length are
						// never recorded.
						nowCamPos = camera.getPosition();
						// calcSub gives camPosInit minus the current position, which is the vector
						// pointing back toward the start.
						camMoveVec = camPosInit.calcSub(nowCamPos);
						
						vecLen = camMoveVec.length();
						// The vector is normalized so that the step distance comes only from the
						// second moveCamera argument.
						camMoveVec = camMoveVec.normalize();
					}
					if(moveCount<12){
						// Each step moves vecLen/12. For example, a distance of 24 gives 2 per
						// frame.
						camera.moveCamera(camMoveVec, vecLen/12);
						camera.lookAt(new SimpleVector(
								0.13f,
								-3.489f,
								-0.25f));
					}else{
						// Resetting the counter and the flag before switching to state 6 lets the
						// next entry to this state start a fresh forward move.
						moveCount=0;
						Is_ScanBack=false;
						setStates(6);
					}
				}
				
				// Car_Index is zero-based while the image names start at 1, so index 0 loads
				// _1.png.
				Tools.drawCutImage(fb, "car_chebiaoshuxin_"+(Car_Index+1)+".png", 67, 8, 0, 0, 255, false, null);
				
				carQuality = CarManager.getInstance().getCarById(Car_Index).getQuality();
				// Quality values 1 to 5 map to the D, C, B, A and S badges. Any other value draws
				// no badge.
				switch(carQuality){
				case 1:				
					Tools.drawCutImage(fb, "car_cheji_D.png", 160, 25, 0, 0, 255, false, null);
					break;
				case 2:				
					Tools.drawCutImage(fb, "car_cheji_C.png", 160, 25, 0, 0, 255, false, null);
					break;
				case 3:				
					Tools.drawCutImage(fb, "car_cheji_B.png", 160, 25, 0, 0, 255, false, null);
					break;
				case 4:				
					Tools.drawCutImage(fb, "car_cheji_A.png", 160, 25, 0, 0, 255, false, null);
					break;
				case 5:				
					Tools.drawCutImage(fb, "car_cheji_S.png", 160, 25, 0, 0, 255, false, null);
					break;
					default:
						break;
				}
					
				
				break;
			case 34://锦标赛面板
				drawTournament();
				break;
			case 35:
				drawTrackMenu();
				break;
			}
			
			isDialogShown=true;//设置对话框已经显示过了
			
			
			// The last-confirm overlay is drawn after the state UI so that it sits on top of every
			// screen.
			if(isViewLastConfirm){
				drawLastConfirm();
			}
			
			
			// display must come after all the drawing above, or that drawing would not appear in
			// this frame.
			fb.display();
			fb.isInitialized();
		} catch (Exception e) {
			e.printStackTrace();
			Logger.log("Drawing thread terminated!", 2);
		}
	}
	
	
}
