package com.jallatro.glsurface;
import com.nortetra.manager.game.PropsManager;
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.Texture;
import com.jallatro.media.AddMusic;
import com.jallatro.media.MyMusic;
import com.jallatro.models.M_object3D;
import com.jallatro.preference.MyJson;
import com.jallatro.tools.Commons;
import com.jallatro.tools.FontTexture;
import com.jallatro.tools.Tools;

//游戏渲染类
public class Render_Game extends MyRender {
    public static FrameBuffer fb;
    public static M_object3D player;
    
    public static int uiMoveAdd = 30;//下拉框的偏移值
    public static int states = 0;
    static int countdownSeconds = 0;
    static long nitroStartTime = 0;
	
	public static int item_guard_num = 0; // 导弹数量
	public static int item_boost_num = 0; // 喷气数量 
    static Long missileCooldownEnd = 0L;//导弹发射的冷却结束的时间
    
    public static int ftimeT = 0;//PVP教学界面中动画的偏移
    public static boolean speedAniState = false;//喷气教学的动画播放状态
    
    //喷气，导弹，模式这些按钮的坐标
    public static int chongci_x = 35; // 喷气按钮的X坐标
    public static int chongci_y = 260; // 喷气按钮的Y坐标

    public static int daodan_x = 695; // 导弹按钮的X坐标
    public static int daodan_y = 260; // 导弹按钮的Y坐标
    
    public static int Controlmode_x=600;
    public static int Controlmode_y=10;
	
    public static int teachTwo3Count = 0;//持续发射导弹或者使用喷气的计数器
    public static int teachMoveY0 = -480;//模式教学界面的位移
	public static int teachMoveSign0 = 0;//模式教学界面的运动方向
	
    public static int teachMoveY2 = -480;//阻挡教学界面的位移
	public static int teachMoveSign2 = 0;//阻挡教学界面的运动方向
	
    public static int teachMoveY4 = -480;//使用喷气界面的位移
	public static int teachMoveSign4 = 0;//使用喷气界面的运动方向
	
	public static int teachMoveY6 = -480;//发射导弹界面的位移
	public static int teachMoveSign6 = 0;//发射导弹界面的运动方向
	
    public static int addTime = 0;
  //绘图基本参数，可以适用于大部分的弹框
    
    public static int confirm_BackX = 160;	// 确认框背景框的X坐标
    public static int confirm_BackY = 120;	// 确认框背景框的Y坐标

    public static int Distance_confirm_Y = 60;  // 背景框间距Y坐标
    public static int Distance_confirm_X = 480;	// 背景框间距X坐标

    public static int Confirm_BtnOK_X = 0;// 确定按钮的X坐标
    public static int Confirm_BtnOK_Y = 0;// 确定按钮的Y坐标
    
    public static int Confirm_BtnCancle_X = 0;// 取消按钮的X坐标
    public static int Confirm_BtnCancle_Y = 0;// 取消按钮的Y坐标
    
    public static boolean Is_Confirmok_Pre = false;//确定按钮是否被按下
    
    float baseScale=0.5f;
    int elapsedSeconds = 0;
    private float animOffset = 0;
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
                    FontTexture.drawFont(fb, "点击屏幕下方的左右键来驾驶赛车", (int)240 - 70, 172);
                    FontTexture.drawFont(fb, "您也可以在界面上方", (int)280 - 80, 262);
                    FontTexture.drawFont(fb, "调整操作方式", (int)280 - 80, 300);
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
						FontTexture.drawFont(fb, "侧面贴近对手", (int)231, 69, 0xffffff00, 20.0f);
						FontTexture.drawFont(fb, "将自动攻击", (int)231, 112);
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
						FontTexture.drawFont(fb, "点击按钮，", (int)231, 100);
						FontTexture.drawFont(fb, "短时间大幅度提升车速", (int)231, 120);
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
						FontTexture.drawFont(fb, "点击按钮，", (int)231, 100);
						FontTexture.drawFont(fb, "发射火箭弹！", (int)231, 120);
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
}
