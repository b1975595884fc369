package com.jallatro.glsurface;

import android.content.Context;
import android.os.Handler;
import com.nortetra.CarClientManager;
import com.nortetra.GameClient;
import com.nortetra.manager.UserCarManager;
import com.nortetra.manager.UserTaskManager;
import com.brivira.egame.moto3dOnline.MainActivity;
import com.threed.jpct.FrameBuffer;
import com.jallatro.core.PubUtil;
import com.jallatro.gametools.ExchangeTools;
import com.jallatro.media.AddMusic;
import com.jallatro.media.MyMusic;
import com.jallatro.models.M_object3D_Factory;
import com.jallatro.moto3d2.WritePoint;
import com.jallatro.preference.InfosTool;
import com.jallatro.preference.MyJson;
import com.jallatro.preference.UserInfo;
import com.jallatro.tools.Commons;
import com.jallatro.tools.Tools;
import java.util.List;

public class Render_Menu extends MyRender{

	private static boolean isCsShowing = false;
	public static int Car_Index = 0;

	public static boolean isShowRenwuPoint = false;
    public static boolean Is_xuanzejinbiPre = false;
    public static boolean Is_xuanzelingjianPre = false;


	// state that was active before the current one (not counting confirm dialogs)
	private static int buyItemType;

	public static List listGift = null;

	public static int Confirm_Index=0;
	public static int confirm_BackX=0;
	public static int confirm_BackY=0;
	public static int Distance_confirm_Y=0;
	public static int Distance_confirm_X;
	public static int Confirm_BtnOK_X;
	public static int Confirm_BtnOK_Y;
	public static int Confirm_BtnCancle_X;
	public static int Confirm_BtnCancle_Y;

	public static int CS_confirm_X;
	public static int CS_Confirm_y;
	public static boolean is_View_CS_Confirm = false;
	public static boolean IsShowGiftOver=false;
	public static int SelctIconIndex;
	public static boolean IsShowChoujiang=false;
	public static boolean Is_ShowOverDuobei=false;
	public static boolean Is_BuyDone1=false;
	public static boolean Is_BuyDone2=false;

	public static int ConfirmDisYAdd=0;

	public static int state;

	public static int Dia_goumai;
	public static int Coin_goumai;

	static int animFrame;
	static float animScaleX;
	static float animOffsetH;
	static float animAlpha;
	static float animOffsetJ;
	static boolean animEnabled;
	static boolean blinkFlagL;
	static boolean flagM;
	static boolean flagN;
	static int animIndex;

	public static float apertureAni3;

	public static boolean  Is_CameraMove;
	public static boolean  Is_TouchClose;

	public static int Teach_One;

	static int cameraAniIndex;


	static Context context;

	public static boolean IsFromChangeCar;


	private static int baseY;

	private static int listScrollY;

	private static int listScrollMode;

	static int bhRewardState;
	public static int Teach_Three;
	public static boolean Is_OpenActivity_Phone;


	static int lantuCount;
	static String goldText;

	public static Handler handlerts;

	public static boolean Is_ShowDialog_1;

	public static boolean IsLoad_Main;

	public static FrameBuffer fb=null;

	public int MyInfo_bg_X = 35;
	public int MyInfo_bg_Y = 25;
	public int My_Touxiang_X = 70;
	public int My_Touxiang_Y = 110;
	public int My_Xinxi_Y = 220;
	public int My_Xinxi_Distance = 50;
	public int My_Exit_X = 730;
	public int My_Exit_Y = 35;
	public int MyCar_Icon_X = 443;
	public int MyCar_Icon_Y = 270;


	float[] carPosition={0,0};
	float[] dragPos={0,0};
	int starCount=0;
	float aniTime=0;

	public boolean Is_ConfirmYBack=false;
	public boolean Is_TeachBuyCarBack=false;
	public boolean Is_TeachGoldGameBack=false;
	public boolean Is_TeachGoldGameBack1=false;

	int menuPanelOffset=166;

	/**
	 * Slides the confirm panel. When closing, the offset drops 20 per frame until it reaches -400
	 * (20 frames from 0), and only then is the next state chosen. When not closing, it climbs back
	 * toward 0 by 20 per frame, so setting it to -400 makes the panel slide in over 20 frames.
	 */
	private void updateConfirmBack() {
		if(Is_ConfirmYBack){
			// The else-if condition is always true here; the branch runs exactly once, on the
			// frame the offset reaches -400.
			if(ConfirmDisYAdd>-400){
				ConfirmDisYAdd-=20;
			}
			else if(ConfirmDisYAdd<=-400){
				if(getStates()==3){
					setStates(2);
				}else if(state==18 && Confirm_Index==14){
					setStates(24);
				}else if(state==18 && (Confirm_Index==20||Confirm_Index==21||Confirm_Index==34)){
					if(is_View_CS_Confirm){
						Confirm_Index=31;
						setStates(18);
						layoutConfirm();
					}
					else if(MainActivity.isBombBox){
						// A recharge total of at least 1900, car 10 not owned and the
						// isMasterSteer flag unset select dialog 24 ahead of the random choices
						// below.
						if(CarClientManager.getInstance().getUserRecharge()>=1900 && UserCarManager.getInstance().getUserCar(10)==null && !InfosTool.getBooleanValue("isMasterSteer", false)) Confirm_Index=24;
						else if(CarClientManager.getInstance().getUserRecharge()>=1900 && CarClientManager.getInstance().getIsVipUser()){
							// With peckDay above 0, dialogs 27 and 29 each have a 50% chance.
							// Otherwise 27, 29 and 28 each have about one third (boundaries at
							// 0.33 and 0.67).
							float mlf = (float) Math.random();
							if(CarClientManager.getInstance().getPeckDay()>0){
								if( mlf<0.5f){
									Confirm_Index=27;
								}else
									Confirm_Index=29;
							}else{
								if( mlf<0.33f){
									Confirm_Index=27;
								}else if( mlf>=0.33f && mlf<0.67f) Confirm_Index=29;
								else Confirm_Index=28;
							}
						}else {
							 if(CarClientManager.getInstance().getUserRecharge()<1900){
								float mlf = (float) Math.random();
								if(CarClientManager.getInstance().getPeckDay()>0){
									if( mlf<0.5f){
										Confirm_Index=27;
									}else
										Confirm_Index=29;
								}else{
									if( mlf<0.33f){
										Confirm_Index=27;
									}else if( mlf>=0.33f && mlf<0.67f) Confirm_Index=29;
									else Confirm_Index=28;
								}

							}
							else Confirm_Index=26;
						}

						// Re-entering state 18 while already in 18 keeps buyItemType unchanged, so
						// the screen to return to after the chained dialog is still the one under
						// the first dialog.
						setStates(18);
						layoutConfirm();
					}else
						setStates(buyItemType);
				}else if(state==18 && Confirm_Index==22){
						setStates(6);
				}else if(Is_TeachBuyCarBack){
						Teach_One=11;
						Is_TeachBuyCarBack=false;
				}else if(Is_TeachGoldGameBack){
						Teach_Three=32;
						Is_TeachGoldGameBack=false;
				}else if(Is_TeachGoldGameBack1){
						setStates(6);
						Is_TeachGoldGameBack1=false;
				}else if(getStates()==29){
					setStates(2);
				}else
					setStates(buyItemType);
				// Cleared after any branch, so the close sequence never fires twice for one
				// dialog.
				Is_ConfirmYBack=false;
			}
		}
		else {
			if(ConfirmDisYAdd<0){
				ConfirmDisYAdd+=20;
			}
		}
	}

	/**
	 * Ticks the pulsing values once per frame. Each one moves between roughly 0.4 and 1.0 at its
	 * own step, so they drift out of phase. For example, animScaleX at 0.02 per frame takes about
	 * 30 frames per half cycle.
	 */
	private static void updateAnimations2() {
		apertureAni3+=0.2f;
		// Wraps the aperture counter after 15 steps of 0.2.
		if(apertureAni3>=2.9) apertureAni3=0;
		if (animEnabled) {
			if ((animScaleX += 0.02f) > 1.0f)
				animEnabled = false;
		} else {
			if ((animScaleX -= 0.02f) < 0.4)
				animEnabled = true;
		}
		if(blinkFlagL){
			if ((animOffsetH += 0.023f) > 1.0f)
				blinkFlagL = false;
		}else {
			if ((animOffsetH -= 0.023f) < 0.4)
				blinkFlagL = true;
		}
		if(flagM){
			if ((animAlpha += 0.025f) > 1.0f)
				flagM = false;
		}else {
			if ((animAlpha -= 0.025f) < 0.4)
				flagM = true;
		}
		if(flagN){
			if ((animOffsetJ += 0.027f) > 1.0f)
				flagN = false;
		}else {
			if ((animOffsetJ -= 0.027f) < 0.4)
				flagN = true;
		}
		// animIndex starts at -370 in layoutConfirm and moves 20 per frame until it is no longer
		// negative (19 frames).
		if(animIndex<0) animIndex+=20;
		// These override the geometry set by layoutConfirm on every frame.
		confirm_BackX=106;
		confirm_BackY=120;
		Distance_confirm_Y=215;
		Distance_confirm_X=588;

	}

	// scaleInfo: {scale, direction (1 = growing), step, min, max}; returns the next state as a new array
	public static float[] scaleAni(float[] scaleInfo){
		float scale = scaleInfo[0];
		float type = scaleInfo[1];
		float step = scaleInfo[2];
		float min = scaleInfo[3];
		float max = scaleInfo[4];
		if(type==1){
			if((scale+=step)>max)
				type=0;
		}else{
			if((scale-=step)<min)
				type=1;
		}
		return new float[]{scale, type, step, min, max};
	}

	public static void setStates(int state){
		System.out.println("setStates"+state);
		if(MyMusic.soundPoolMap!=null) MyMusic.Play_soundeffect(AddMusic.SOUND_BUTTON1);
		// Remembers the state being left so a closing dialog can return to it; states 18 and 16
		// are skipped, so opening a dialog on top of a dialog keeps the screen underneath as the
		// return target.
		if(Render_Menu.state!=18 && Render_Menu.state!=16){
			buyItemType = Render_Menu.state;
		}
		// Hides the 3D bike and scene on every state change; state 20 turns them back on.
		if(IsLoad_Main && M_object3D_Factory.GetIntance().getMain_Moto()[Car_Index].getVisibility()){
			M_object3D_Factory.GetIntance().getMain_Moto()[Car_Index].SetAll_DisVisable();
			M_object3D_Factory.GetIntance().GetMain_Scene().setVisibility(false);

		}
		switch(state){
		case 1:
			WritePoint.WritePoint_Server("1", WritePoint.Page_shop, "", "0");
			break;
		case 3:
			ConfirmDisYAdd=-400;
			break;
		case 6:


			// The gift-over flag is set only when arriving at the main menu from a screen other
			// than a confirm dialog.
			if(Render_Menu.state!=18)
				IsShowGiftOver=true;
			ConfirmDisYAdd=-400;
			ChangeCar(Car_Index);

			Is_TouchClose=true;
			System.out.println("Commons.partyOpen"+Commons.partyOpen);
			System.out.println("CarClientManager.getInstance().getIsFirstGift()"+CarClientManager.getInstance().getIsFirstGift());
			System.out.println("Commons.techMode"+Commons.techMode);
			if(!IsFromChangeCar){
				System.out.println("IsShowChoujiang"+IsShowChoujiang);
				System.out.println("Is_OpenActivity_Phone"+Is_OpenActivity_Phone);
				System.out.println("Is_ShowOverDuobei"+Is_ShowOverDuobei);
				if(IsShowChoujiang && Is_OpenActivity_Phone) {
					// The message codes 4 and 15 are handled by handlerts, and the 100 ms delay
					// lets the state switch complete before the handler acts.
					handlerts.sendEmptyMessageDelayed(4, 100);
				}else if(Commons.partyOpen && CarClientManager.getInstance().getIsFirstGift() && PubUtil.getPhoneNumberType(context)!=0 && Commons.techMode > 0 && !Commons.partyIsPop){
					Is_ShowDialog_1 = true;
					handlerts.sendEmptyMessageDelayed(15, 100);
				}
			}
			isShowRenwuPoint = UserTaskManager.getInstance().isShowRedPoint();
			break;
		case  18:
			layoutConfirm();
			break;
		case 19:
			listGift = null;

			// Re-entering state 19 from itself keeps lantuCount at animFrame; any other entry
			// resets it to 0.
			if(buyItemType==19){
				lantuCount = animFrame;
			}else{
				lantuCount=0;
			}
			goldText =Long.toString(GameClient.getInstance().getUser().getGold());
			WritePoint.WritePoint_Server("1", WritePoint.Page_lottery, "", "0");
			break;
		case 20:
			ConfirmDisYAdd=-400;
			// The camera animation restarts from 0 unless a camera move is already in progress.
			if(!Is_CameraMove) cameraAniIndex=0;
			M_object3D_Factory.GetIntance().getMain_Moto()[Car_Index].SetAll_Visable();
			M_object3D_Factory.GetIntance().GetMain_Scene().setVisibility(true);
			break;
		case 21:
			ConfirmDisYAdd=-400;
			if(CarClientManager.getInstance().getUserGuide(4)) Teach_Three=31;
			WritePoint.WritePoint_Server("1", WritePoint.Page_pveSelectlevel, "", "0");
			bhRewardState = 0;
			break;
		case 22:
			WritePoint.WritePoint_Server("1", WritePoint.Page_pvpmode, "", "0");
			break;
		case 23:
			WritePoint.WritePoint_Server("1", WritePoint.Page_pvpleitai, "", "0");
			break;
		case 24:
			WritePoint.WritePoint_Server("1", WritePoint.Page_pvpfeiche, "", "0");
			break;
		case 26:
			WritePoint.WritePoint_Server("1", WritePoint.Page_maintask, "", "0");
			break;
		case 29:
			ConfirmDisYAdd=-400;
			break;
		case 30:
			Is_BuyDone1=false;
			Is_BuyDone2=false;
			break;
		case 32:
			listScrollY = baseY+115;
			listScrollMode=0;
			break;
		case 33:
			ChangeCar(Car_Index);
			break;
		case 34:
			ChangeStageStates();

			ConfirmDisYAdd=-400;
			break;
		case 35:
			ConfirmDisYAdd=-400;
			isCsShowing = false;
			break;
		}
		// The new state is stored only after the switch, so the cases above still read the
		// outgoing state through Render_Menu.state (case 6 and the buyItemType check above rely on
		// this).
		Render_Menu.state = state;
	}

	/**
	 * Draws the screen underneath first (menu for 6, PVP panel for 13), then dims it with black_bg
	 * before drawing the info panel on top.
	 */
	private void drawMyInfo() {

		switch(buyItemType){
		case 6:
			drawMenu();
			break;
		case 13:
			drawPvpPanel();
			break;
		}
		Tools.drawCutImage(fb, "black_bg.png",0, 0, 800, 480, 255, false, null);
		Tools.drawImage(fb, "my_info_frame_lite", MyInfo_bg_X, MyInfo_bg_Y, 735, 512, 0xff, false, null);
		Tools.drawImage(fb, "my_info_close_lite", My_Exit_X, My_Exit_Y, 0, 0, 0xff, false, null);
		Tools.drawImage(fb, "head"+MyJson.getInstance().GetUser().getAvatarImg(), My_Touxiang_X, My_Touxiang_Y, 0, 0, 0xff, false, null);

		Tools.drawImage(fb, "level_item_lite", My_Touxiang_X, My_Xinxi_Y, 0, 0, 0xff, false, null);
		Tools.drawImage(fb, "heart_item_lite", My_Touxiang_X, My_Xinxi_Y+My_Xinxi_Distance, 0, 0, 0xff, false, null);
		Tools.drawImage(fb, "money_item_lite", My_Touxiang_X, My_Xinxi_Y+My_Xinxi_Distance*2, 0, 0, 0xff, false, null);
		Tools.drawImage(fb, "diamond_item_lite", My_Touxiang_X, My_Xinxi_Y+My_Xinxi_Distance*3, 0, 0, 0xff, false, null);

		// The bar fill is value*126/max pixels, for example 30 of 120 experience giving a 31 px
		// fill. The zero check prevents division by zero, and integer division truncates the
		// result.
		if(MyJson.getInstance().GetUser().getNextExperience()!=0)
			Tools.drawImage(fb, "my_info_had_lite", My_Touxiang_X+76, My_Xinxi_Y+10,MyJson.getInstance().GetUser().getExperience()*126/MyJson.getInstance().GetUser().getNextExperience(),16, 0xff, false, null);

		if(MyJson.getInstance().GetUser().getMaxStrength()!=0)
			Tools.drawImage(fb, "my_info_had_lite", My_Touxiang_X+76, My_Xinxi_Y+10+My_Xinxi_Distance,MyJson.getInstance().GetUser().getStrength()*126/MyJson.getInstance().GetUser().getMaxStrength(),16, 0xff, false, null);

		Tools.drawImage(fb, "ds_lv", My_Touxiang_X+5, My_Xinxi_Y+8, 0, 0, 255, false, null);
		Tools.drawImage(fb, "ds_lv_next", My_Touxiang_X+5+23, My_Xinxi_Y+8, 0, 0, 255, false, null);
		Tools.drawImgNum(fb, ""+MyJson.getInstance().GetUser().getLevel(), My_Touxiang_X+5+33, My_Xinxi_Y+8,"show2_num",10);

		boolean [] isHadCar=UserInfo.getInstance().getIsHadCar();
		// Twelve slots in a 4-column grid, 70 px apart horizontally and 53 px apart vertically.
		// Slot 11 is always drawn locked, so isHadCar is read only for 0 to 10.
		for(int i=0;i<12;i++){
			if(i!=11){
				if(isHadCar[i]){
					Tools.drawImage(fb, "car_icon_frame_lite", MyCar_Icon_X+(i%4*70), MyCar_Icon_Y+(i/4*53), 0, 0, 255, false, null);
					Tools.drawImage(fb, "car_iconpre_"+i+"_lite", MyCar_Icon_X+(i%4*70), MyCar_Icon_Y+(i/4*53), 0, 0, 255, false, null);
				}else{
					Tools.drawImage(fb, "my_info_lock_lite", MyCar_Icon_X+(i%4*70), MyCar_Icon_Y+(i/4*53), 0, 0, 255, false, null);
				}
			}else{
				Tools.drawImage(fb, "my_info_lock_lite", MyCar_Icon_X+(i%4*70), MyCar_Icon_Y+(i/4*53), 0, 0, 255, false, null);
			}
		}
	}

	/**
	 * Resets the slide-in offset and the default geometry (160, 120, width 480) before each
	 * per-dialog override. The OK and cancel positions in the final else are derived from whatever
	 * geometry results.
	 */
	private static void layoutConfirm() {
		ConfirmDisYAdd=-400;
		confirm_BackX=160;
		confirm_BackY=120;
		Distance_confirm_X=480;
		switch(Confirm_Index){
		case 0:
			Distance_confirm_Y=100;
			break;
		case 1:
			Distance_confirm_Y=100;
			break;
		case 2:
			Distance_confirm_Y=120;
			break;
		case 3:
			confirm_BackX=121;
			confirm_BackY=100;
			Distance_confirm_Y=120;
			break;
		case 4:
			confirm_BackX=121;
			confirm_BackY=100;
			Distance_confirm_Y=120;
			break;
		case 5:
			Distance_confirm_Y=100;
			break;
		case 6:
			Distance_confirm_Y=120;
			SelctIconIndex=GameClient.getInstance().getUser().getAvatarImg();
			break;
		case 7:
			Distance_confirm_Y=100;
			break;
		case 8:
			confirm_BackX=85;
			confirm_BackY=30;
			Distance_confirm_X=624;
			Distance_confirm_Y=322;
			break;
		case 9:
			confirm_BackX=85;
			confirm_BackY=30;
			Distance_confirm_X=624;
			Distance_confirm_Y=322;
			break;
		case 10:
			Distance_confirm_Y=220;
			break;
		case 11:
			Distance_confirm_Y=100;
			break;
		case 12:
			Distance_confirm_Y=180;
			break;
		case 13:
			Distance_confirm_Y=180;
			WritePoint.WritePoint_Server("1", WritePoint.Page_pveBuyShangjinling, "", "0");
			break;
		case 14:
			Distance_confirm_Y=100;
			break;
		case 15:
            // The amount shown depends on which exchange option was selected; if neither flag is
            // set, Coin_goumai keeps its previous value.
            if(Is_xuanzejinbiPre)
            	Coin_goumai=ExchangeTools.GetInstance().GetExchangeGold(Dia_goumai);
            else if(Is_xuanzelingjianPre)
            	Coin_goumai=ExchangeTools.GetInstance().GetExchangeComent(Dia_goumai);
            Distance_confirm_Y=120;
			break;
		case 16:
			confirm_BackX=104;
			confirm_BackY=39;
			Distance_confirm_X=588;
			Distance_confirm_Y=286;
			break;
		case 17:
			Distance_confirm_Y=100;
			break;
		case 18:
			Distance_confirm_Y=120;
			break;
		case 19:
			Distance_confirm_Y=210;
			break;
		case 20:
			animIndex=-370;
			break;
		case 21:
			animIndex=-370;
			break;
		case 22:
			confirm_BackX=105;
			confirm_BackY=80;
			Distance_confirm_X=600;
			Distance_confirm_Y=300;
			Is_ShowOverDuobei=false;
			break;
		case 23:
			Distance_confirm_Y=150;
			break;
		case 31:
			confirm_BackX=135;
			confirm_BackY=79;
			break;
		case 32:
			confirm_BackX=135;
			confirm_BackY=79;
			break;
		case 33:
			confirm_BackX=135;
			confirm_BackY=79;
			break;
		}

		if(Confirm_Index==3){
			Confirm_BtnOK_X=341+10;
			Confirm_BtnOK_Y=225+60+21;
			Confirm_BtnCancle_X=613;
			Confirm_BtnCancle_Y=115;
		}else if(Confirm_Index==4){
			Confirm_BtnOK_X=321+10;
			Confirm_BtnOK_Y=225+60+21;
			Confirm_BtnCancle_X=613;
			Confirm_BtnCancle_Y=115;
		}else if(Confirm_Index==24){
			Confirm_BtnOK_X=279;
			Confirm_BtnOK_Y=255+75+6;
			Confirm_BtnCancle_X=665;
			Confirm_BtnCancle_Y=62;
		}else if(Confirm_Index==25){
			Confirm_BtnOK_X=348;
			Confirm_BtnOK_Y=288;
		}else if(Confirm_Index==26){
			Confirm_BtnOK_X=279;
			Confirm_BtnOK_Y=356;
			Confirm_BtnCancle_X=665;
			Confirm_BtnCancle_Y=62;
		}else if(Confirm_Index==27){
			Confirm_BtnOK_X=347;
			Confirm_BtnOK_Y=324;
			Confirm_BtnCancle_X=642;
			Confirm_BtnCancle_Y=117;
		}else if(Confirm_Index==28){
			Confirm_BtnOK_X=268;
			Confirm_BtnOK_Y=342;
			Confirm_BtnCancle_X=492;
			Confirm_BtnCancle_Y=65;
		}else if(Confirm_Index==29){
			Confirm_BtnOK_X=404;
			Confirm_BtnOK_Y=355;
			Confirm_BtnCancle_X=666;
			Confirm_BtnCancle_Y=60;
		}else if(Confirm_Index==31){
			// Dialog 31 sets only the cancel position, so the OK position carries over from the
			// previous dialog.
			Confirm_BtnCancle_X=666;
			Confirm_BtnCancle_Y=60;
		}else if(Confirm_Index==34){
			Confirm_BtnOK_X=536;
			Confirm_BtnOK_Y=356;
			Confirm_BtnCancle_X=652;
			Confirm_BtnCancle_Y=87;
			CS_confirm_X=118;
			CS_Confirm_y=361;
		}else{
			Confirm_BtnOK_X=342;
			// Default buttons are placed relative to the panel. For example, with Y 120 and height
			// 100, OK sits at y 276, and cancel sits at x 160+480-30 = 610, y 125.
			Confirm_BtnOK_Y=confirm_BackY+Distance_confirm_Y+51+5;
			Confirm_BtnCancle_X=confirm_BackX+Distance_confirm_X-30;
			Confirm_BtnCancle_Y=confirm_BackY+5;
			CS_confirm_X=112;
			CS_Confirm_y=382;
		}
	}
}
