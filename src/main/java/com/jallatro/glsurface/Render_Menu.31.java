package com.jallatro.glsurface;
import com.nortetra.CarClientManager;
import com.nortetra.manager.game.TrackManager;
import com.nortetra.pojo.speedChallenge.SpeedPoint;
import com.nortetra.pojo.track.Track;
import com.nortetra.server.common.CarConstants;
import com.brivira.egame.moto3dOnline.MainActivity;
import com.threed.jpct.FrameBuffer;
import com.jallatro.gametools.TrackInfo;
import com.jallatro.preference.ServerManager;
import com.jallatro.tools.Commons;
import com.jallatro.tools.FontTexture;
import com.jallatro.tools.Tools;
import com.jallatro.ui.CustomProgressDialog;
import java.util.List;

public class Render_Menu extends MyRender {
public static FrameBuffer fb = null;
	public static CustomProgressDialog pop;
	public static Track trackInfo;
	public static boolean goldGameFlag;
	public static boolean isMatching;
	
	//activity
	public int MotoMain_BtnHuodong_X = 14;
	public int MotoMain_BtnHuodong_Y = 13;
	
	//飞车竞技场PVP对战、追逐窗界面部分
	public int pvp_jingjichang_X = 68;
	public int pvp_jingjichang_Y = 84;
	public int pvp_duizhankuang_X = pvp_jingjichang_X + 11;
	public int pvp_duizhankuang_Y = pvp_jingjichang_Y + 48;
	public int pvp_jingjikuang_X = pvp_jingjichang_X + 230;
	public int pvp_jingjikuang_Y = pvp_jingjichang_Y + 48;
	public int pvp_qidaikuang_X = pvp_jingjichang_X + 449;
	public int pvp_qidaikuang_Y = pvp_jingjichang_Y + 48;
	
	public int pvp_btn_duizhan_X = pvp_jingjichang_X + 48;
	public int pvp_btn_duizhan_Y = pvp_jingjichang_Y + 317;
	public int pvp_btn_tiaozhan_X = pvp_jingjichang_X + 272;
	public int pvp_btn_tiaozhan_Y = pvp_jingjichang_Y + 317;
	
	
	public boolean Is_duizhanPre = false;
	public boolean Is_tiaozhanPre = false;
	
	private boolean isBusyA = false;
	public boolean Is_MainBtnPre[] = new boolean[7];
	public boolean Is_QianDaoPre = false;
	public boolean Is_DuiHuanPre = false;
	public boolean Is_MorePre = false;
	public int Index_QianDao_X = 705;
	public int Index_QianDao_Y = 13;
	public int Index_DuiHuan_X = 14;
	public int Index_DuiHuan_Y = 71;
		
	public int Index_Exit_X = -5;
	public int Index_Exit_Y = 430;
	public int Index_Set_X = 276;
	public int Index_Set_Y = 430;
	public int Index_Help_X = 178;
	public int Index_Help_Y = 430;
	public int Index_About_X = 80;
	public int Index_About_Y = 430;
	public int CS_index_X = 374;
	public int CS_index_y = 430;
	public int Index_Start_X = 520;
	public int Index_Start_Y = 350;
	static boolean flagS;

	public static int Index_Add_X;
	public int Index_Add_X1 = -600;
	public int Index_time = 0;
	public int Index_time1 = 0;
	
	public static int Confirm_Index;
	public static boolean Is_BuyDone2 = false;
	public static boolean pvpStItem2 = false;
	
	
	static int checkInDay;
	static boolean checkInSigned = false;
	
	public static int attackVigor;
	

		
	float congratsScale = 0;
	float aniTime = 0;
	float scale = 1;
	
	boolean autoStartDone = false;
	int selectedIndex = 0;
	public int sqImgAniCount = 100;
	public float sqImgScale = 1.0F;
	private void drawMainMenu() {
		if (!autoStartDone){
			if (checkInDay >= 0){
					//未签到,开始签到
					if (!checkInSigned){
						selectedIndex++;					
						if (selectedIndex >= 40){
							// The first 40 frames without a check-in count up here. Then the state
							// switches to 29 unless state 18 (the confirm dialog) is showing, so a
							// pending confirm is not replaced. autoStartDone makes this fire only
							// once per instance, and after that selectedIndex is back at 0.
							if (getStates() != 18){
								setStates(29);
							}
							autoStartDone = true;
							selectedIndex = 0;
						}
					}			
			}
		}
		
		// This is a one-shot request from outside the render loop. It is cleared right away, so
		// state 18 with Confirm_Index 32 is set once and not every frame.
		if(isViewConfirm){
			Confirm_Index = 32;
			setStates(18);
			isViewConfirm = false;
		}
		Tools.drawCutImage(fb,"back.jpg",0,0, 0, 0, 255, false, null);
		FontTexture.drawFont(fb,"\u62b5\u5236\u4e0d\u826f\u6e38\u620f\uff0c\u62d2\u7edd\u76d7\u7248\u6e38\u620f\uff0c\u4f11\u606f\u81ea\u6211\u4fdd\u62a4\uff0c\u8c28\u9632\u4e0a\u5f53\u53d7\u9a97", 20, 390, -1, 20F);
		FontTexture.drawFont(fb,"\u9002\u5f53\u6e38\u620f\u76ca\u8111\uff0c\u6c89\u8ff7\u6e38\u620f\u4f24\u8eab\uff0c\u5408\u7406\u5b89\u6392\u65f6\u95f4\uff0c\u4eab\u53d7\u5065\u5eb7\u751f\u6d3b", 20, 410, -1, 20F);
		
		if (isBusyA) {
				Tools.drawImageScale(fb,"car_fengmian_button_huodong.png",MotoMain_BtnHuodong_X,MotoMain_BtnHuodong_Y, 0, 0,255, false, null,0.9f);
			
			if(Commons.activity)
			Tools.drawCutImage(fb,"main_meg_tuisongpoint.png",MotoMain_BtnHuodong_X + 56, MotoMain_BtnHuodong_Y + 2, 0, 0, 255, false,null);
		}
		else{
				Tools.drawCutImage(fb,"car_fengmian_button_huodong.png",MotoMain_BtnHuodong_X,MotoMain_BtnHuodong_Y, 0, 0, 255, false, null);
			
			if(Commons.activity)
			Tools.drawCutImage(fb,"main_meg_tuisongpoint.png",MotoMain_BtnHuodong_X + 60, MotoMain_BtnHuodong_Y - 2, 0, 0, 255, false,null);

		}
		if (Is_QianDaoPre) {
			Tools.drawImageScale(fb,"car_fengmian_button_qiandao.png",Index_QianDao_X,Index_QianDao_Y, 0, 0, 255, false, null,0.9f);
			if (!checkInSigned)
			Tools.drawCutImage(fb,"main_meg_tuisongpoint.png",Index_QianDao_X + 56, Index_QianDao_Y + 2, 0, 0, 255, false,null);
		} else {
			Tools.drawCutImage(fb,"car_fengmian_button_qiandao.png",Index_QianDao_X,Index_QianDao_Y, 0, 0, 255, false, null);
			if (!checkInSigned)
			Tools.drawCutImage(fb,"main_meg_tuisongpoint.png",Index_QianDao_X + 60, Index_QianDao_Y - 2, 0, 0, 255, false,null);

		}
		if (Is_DuiHuanPre) {
			Tools.drawImageScale(fb,"car_fengmian_button_duihuan.png",Index_DuiHuan_X,Index_DuiHuan_Y, 0, 0, 255, false, null,0.9f);
		} else {
			Tools.drawCutImage(fb,"car_fengmian_button_duihuan.png",Index_DuiHuan_X,Index_DuiHuan_Y, 0, 0, 255, false, null);
		}
	
		if(MainActivity.IsShowMore){
			if (Is_MorePre) {
				Tools.drawImageScale(fb,"car_fengmian_button_gengduo.png",Index_QianDao_X,Index_DuiHuan_Y, 0, 0, 255, false, null,0.9f);
			} else {
				Tools.drawCutImage(fb,"car_fengmian_button_gengduo.png",Index_QianDao_X,Index_DuiHuan_Y, 0, 0, 255, false, null);
			}
		}else{
			if(MainActivity.isLorvoViaOpen){
				// sqImgAniCount counts down from 100 to -100 and then jumps back to 100, a
				// 201-frame loop. Only values from 50 to 100 change the scale; the rest of the
				// loop keeps it at 1.
				if(sqImgAniCount > -100){
					sqImgAniCount--;
				}else{
					sqImgAniCount = 100;
				}
				if(sqImgAniCount >= 90){
					// For 11 frames (counts 100 to 90) the scale shrinks by 0.992 each frame,
					// about 0.915. The next 10 frames divide by 0.992 again, leaving about 0.992
					// rather than exactly 1. The reset at 70 to 79 snaps it back to 1 so rounding
					// error cannot build up across cycles.
					sqImgScale *=0.992f;
				}else{
					if(sqImgAniCount < 90 && sqImgAniCount >= 80){
						sqImgScale /=0.992f;
					}else{
						if(sqImgAniCount < 80 && sqImgAniCount >= 70){
							sqImgScale = 1;
						}else{
							// A second, identical 10-frame shrink-and-grow pulse follows, again
							// ending with a forced reset to 1.
							if(sqImgAniCount < 70 && sqImgAniCount >= 60){
									sqImgScale *=0.992f;
							}else{
								if(sqImgAniCount < 60 && sqImgAniCount >= 50){
									
										sqImgScale /=0.992f;
								}else{
									sqImgScale = 1;
									}
							}
						}
					}
				}
				
				if (Is_MorePre) {
					Tools.drawImageScale(fb,"car_fengmian_shequ.png",Index_QianDao_X,Index_DuiHuan_Y, 0, 0, 255, false, null,0.9f);
				} else {
					Tools.drawImageScale(fb,"car_fengmian_shequ.png",Index_QianDao_X,Index_DuiHuan_Y, 0, 0, 255, false, null,sqImgScale);
				}
				if(MainActivity.isViewLorvoViaRedPoint){
					Tools.drawCutImage(fb,"main_meg_tuisongpoint.png",Index_QianDao_X + 60, Index_DuiHuan_Y + 5, 0, 0, 255, false,null);
				}
			}
		}
		
		// The festival layout overwrites the button positions every frame while the flag is set.
		// Nothing here restores the default positions if the flag is cleared later. Hit testing
		// that reads these fields sees the moved positions too.
		if(MainActivity.isDragonBoatFestival){
			Index_Exit_X = 15;
			Index_Exit_Y = 441 + 1;
			Index_Set_X = 296;
			Index_Set_Y = 441 + 1;
			Index_Help_X = 198;
			Index_Help_Y = 441 + 1;
			Index_About_X = 100;
			Index_About_Y = 441 + 1;
			
			Index_Start_X = 560;
			Index_Start_Y = 390;
			
			CS_index_X = 404;
			CS_index_y = 441 + 1;
		}
		if (Is_MainBtnPre[0]) {
			// A pressed button is drawn with alpha 5 instead of 255, so the press image is almost
			// transparent. This differs from the 0.9 scale used for the top-row buttons.
			Tools.drawCutImage(fb,"car_fengmian_button_tuichu_press.png",Index_Exit_X,Index_Exit_Y, 0, 0, 5, false, null);
		} else {
			Tools.drawCutImage(fb,"car_fengmian_button_tuichu_normal.png",Index_Exit_X,Index_Exit_Y, 0, 0, 255, false, null);
		}
		if (Is_MainBtnPre[1]) {
			Tools.drawCutImage(fb,"car_fengmian_button_shezhi_press.png",Index_Set_X,Index_Set_Y, 0, 0, 5, false, null);
		} else {
			Tools.drawCutImage(fb,"car_fengmian_button_shezhi_normal.png",Index_Set_X,
					Index_Set_Y, 0, 0, 255, false, null);
		}
		if (Is_MainBtnPre[2]) {
			Tools.drawCutImage(fb,"car_fengmian_button_bangzhu_press.png",Index_Help_X, Index_Help_Y, 0, 0, 5, false, null);
		} else {
			Tools.drawCutImage(fb,"car_fengmian_button_bangzhu_normal.png",Index_Help_X,
					Index_Help_Y, 0, 0, 255, false, null);
		}
		if (Is_MainBtnPre[3]) {
			Tools.drawCutImage(fb,"car_fengmian_button_guanyu_press.png",Index_About_X,
					Index_About_Y, 0, 0, 5, false, null);
		} else {
			Tools.drawCutImage(fb,"car_fengmian_button_guanyu_normal.png",Index_About_X,
					Index_About_Y, 0, 0, 255, false, null);
		}
		if (Is_MainBtnPre[4]) {
			// The pressed start button is drawn at its final position, not at the sliding
			// Index_Add_X. The slide only moves forward on frames where the button is not pressed.
			Tools.drawImageScale(fb,"car_fengmian_kaishi.png",Index_Start_X, Index_Start_Y, 0, 0, 4, false, null,1.2f);
		} else {
			// Index_Add_X is static and starts at 0. It slides right 15 pixels per frame until it
			// is clamped to Index_Start_X: from 0 to 520 that takes 35 frames. In festival mode it
			// instead moves left 10 per frame and is clamped from below, so it only moves if it
			// starts to the right of Index_Start_X.
			Tools.drawCutImage(fb,"car_fengmian_kaishi.png",Index_Add_X, Index_Start_Y, 0,0, 255, false, null);
			if(MainActivity.isDragonBoatFestival){
				Index_Add_X -= 10;
				if(Index_Add_X < Index_Start_X) Index_Add_X = Index_Start_X;
			}else{
			Index_Add_X += 15;
			// The light sweep moves from -600 to past 800 at 10 pixels per frame, 141 frames per
			// pass, and then restarts at -600.
			Index_Add_X1 += 10;
			if(Index_Add_X>Index_Start_X)
			{
				Index_Add_X = Index_Start_X;
			}
			if(Index_Add_X1>800)
			{
				Index_Add_X1 = -600;
			}
			Tools.drawCutImage(fb,"light_point.png",Index_Add_X1, Index_Start_Y+74, 0, 0, 255, false, null);
			}
		}
		if (Is_MainBtnPre[6]) {
			Tools.drawCutImage(fb,"car_fengmian_button_kefu_pass.png",CS_index_X,CS_index_y, 0, 0, 5, false, null);
		} else {
			Tools.drawCutImage(fb,"car_fengmian_button_kefu_nomal.png",CS_index_X,
					CS_index_y, 0, 0, 255, false,null);
		}
		Index_time++;
		// The counters wrap at 128 and 64, so they always stay in 0..127 and 0..63.
		if(Index_time>=128)
		{
			Index_time=0;
		}
		Index_time1++;
		if(Index_time1>=64)
		{
			Index_time1=0;
		}
	}
	
	private void drawPvpPanel(){
		
		drawPlayerInfo();
		// The frame is three images of height 51, 270 and 51. The -4 and -5 offsets overlap the
		// pieces slightly so no gap shows between them.
		Tools.drawCutImage(fb,"car_tongyongtanchuang_kuang_up.png",pvp_jingjichang_X,pvp_jingjichang_Y - 4, 670, 51, 255, false,null);
		Tools.drawCutImage(fb,"car_tongyongtanchuang_kuang1.jpg",pvp_jingjichang_X,pvp_jingjichang_Y + 51 - 5, 670, 270, 255, false,null);
		Tools.drawCutImage(fb,"car_tongyongtanchuang_kuang_down.png",pvp_jingjichang_X,pvp_jingjichang_Y + 51 + 270 - 5, 670, 51, 255, false,null);
		Tools.drawCutImage(fb,"car_ziti_jingjichang.png",pvp_jingjichang_X + 305,pvp_jingjichang_Y + 12, 0, 0, 255, false,null);
		
		Tools.drawCutImage(fb,"car_duizhankuang.png",pvp_duizhankuang_X, pvp_duizhankuang_Y, 0, 0, 255, false,null);
		Tools.drawCutImage(fb,"car_jingjikuang.png",pvp_jingjikuang_X, pvp_jingjikuang_Y, 0, 0, 255, false,null);
		Tools.drawCutImage(fb,"car_qidaikuang.png",pvp_qidaikuang_X, pvp_qidaikuang_Y, 0, 0, 255, false,null);
		
		Tools.drawCutImage(fb,"pvp_mode_guangquan.png",pvp_duizhankuang_X+35,pvp_duizhankuang_Y+50, 0, 0, 255, false, null);
		Tools.drawCutImage(fb,"pvp_mode_guang.png",pvp_duizhankuang_X-1,pvp_duizhankuang_Y+18, 0, 0, 255, false, null);
		Tools.drawCutImage(fb,"car_duizhan_logo.png",pvp_duizhankuang_X+39,pvp_duizhankuang_Y+75, 0, 0, 255, false, null);
		FontTexture.drawFont(fb,"\u53c2\u4e0e\u4eba\u6570\uff1a"+ServerManager.getInstance().getGallantNum(), pvp_duizhankuang_X+42, pvp_duizhankuang_Y +239, -1, 17.0F);
		
		Tools.drawCutImage(fb,"pvp_mode_guangquan.png",pvp_jingjikuang_X+35,pvp_jingjikuang_Y+50, 0, 0, 255, false, null);
		Tools.drawCutImage(fb,"pvp_mode_guang.png",pvp_jingjikuang_X-1,pvp_jingjikuang_Y+18, 0, 0, 255, false, null);
		Tools.drawCutImage(fb,"car_jingji_logo.png",pvp_jingjikuang_X+37,pvp_jingjikuang_Y+65, 0, 0, 255, false, null);

		FontTexture.drawFont(fb,"\u53c2\u4e0e\u4eba\u6570\uff1a"+ServerManager.getInstance().getSpeedNum(), pvp_jingjikuang_X+42, pvp_jingjikuang_Y +239, -1, 17.0F);
		
		if(Is_duizhanPre) {
			// When pressed, the button is offset by 6 pixels and drawn with an explicit 111x33
			// size instead of its natural size (0,0), to give a pressed look.
			Tools.drawCutImage(fb,"car_button_duizhan.png",pvp_btn_duizhan_X+6,pvp_btn_duizhan_Y+6, 111, 33, 255, false, null);
			}else {
				Tools.drawCutImage(fb,"car_button_duizhan.png",pvp_btn_duizhan_X,pvp_btn_duizhan_Y, 0, 0, 255, false, null);
			}
		
		if(Is_tiaozhanPre) 		{
			Tools.drawCutImage(fb,"car_button_tiaozhan.png",pvp_btn_tiaozhan_X+6,pvp_btn_tiaozhan_Y+6, 111, 33, 255, false, null);
			}	else {
				Tools.drawCutImage(fb,"car_button_tiaozhan.png",pvp_btn_tiaozhan_X,pvp_btn_tiaozhan_Y, 0, 0, 255, false, null);
			}
		
	}
	
	public static boolean isViewConfirm;
	public static  SpeedPoint pvpJJrival; 
	public static void updateFeiCheJingJiPVPgame(int goldOrSliver,double Pspeed,
			double PaleSpeedGLOD,double Accspeed,double gold,double Acc,SpeedPoint jjRival) {
		// Only 1 and 0 are handled. Any other value leaves all flags and speeds unchanged.
		if(goldOrSliver == 1) {
            flagS = false;
			goldGameFlag = true;
			isMatching = false;
			counterV = 300;
			
			// The bought item raises acceleration and the shown speed by 10 percent, and the real
			// speed is then derived from the boosted value. For example, PaleSpeedGLOD 100 gives
			// PalelSpeed 110 before conversion. Both item flags are cleared, so the boost applies
			// to one match only.
			if (pvpStItem2) {
				Player_Accspeed = Accspeed * 1.1f;
				PalelSpeed = 1.1d*PaleSpeedGLOD;
				Player_Speed = CarConstants.getMotoRealValue(PalelSpeed);
				Is_BuyDone2 = false;
				pvpStItem2 = false;
			}else {
				Player_Speed = Pspeed;
				PalelSpeed = PaleSpeedGLOD;
				Player_Accspeed = Accspeed;
			}
			
			playerAccAcc = gold;
			attackVigor = (int)Acc;
			
			// Seven entries are appended to each NPC list on every call, and nothing here clears
			// them first. The lists are static and start as null, so they must be assigned before
			// this runs. The NPC speed is based on the unboosted Pspeed even when the item boost
			// applied.
			for (int i = 0; i < 7; i++) 
			{
				NPC_PVE_speed.add(Pspeed *TrackInfo.GetInstance().getCrachNpcSpeed());
			}
			for (int i = 0; i < 7; i++) 
			{
				NPC_PVE_Accspeed.add(0.12d);
			}
			pvpJJrival = jjRival;
		}else if(goldOrSliver == 0){				
            flagS = true;
            goldGameFlag = false;
			isMatching = false;
		}
	}
	
	/**
	 * Raw lists that hold Double values. The two lists are filled in parallel, seven entries per
	 * call.
	 */
	public static List NPC_PVE_speed;
    public static List NPC_PVE_Accspeed;
	
	
	public static void updateRevengePVPgame() {
		pop.showpop(MainActivity.mcontext, "\u52a0\u8f7d\u4e2d....");	
		Render_Game.IsRevenge = true;
		Render_Game.isHudVisibleA = false;
		CarClientManager.getInstance().pvpGallantRevenge();		
	}
	
	public static void updateTrackStart(int trackId) {
		ShowLoadingTime("updateTrackStart");
		
		// If the id is unknown, trackInfo keeps the track from the previous start instead of
		// becoming null.
		if(TrackManager.getInstance().getTrackById(trackId) != null) {
			trackInfo = TrackManager.getInstance().getTrackById(trackId);
		}
		
		// Track 401 goes to the bounty match start. Every other id starts a main plot race, and
		// trial-car races also pass 7.
		if (trackId == 401) {
			CarClientManager.getInstance().pveBountyMatchStart();
		}else {
			
			if (Render_Game.IsTryCar) {
				ShowLoadingTime("updateTrackStart+Render_Game.IsTryCar");
				CarClientManager.getInstance().pveMainPlotStart(7,trackId);
			}else {
				System.out.println("trackId+trackId"+trackId);
				CarClientManager.getInstance().pveMainPlotStart(trackId);
			}
		}	
	}

    /**
     * These are boxed and stay null until the PVP update sets them, so unboxing them earlier
     * throws.
     */
    public static Double Player_Speed;
    public static Double PalelSpeed;
    public static Double Player_Accspeed;
    public static Double playerAccAcc;
    public static int counterV;

}
