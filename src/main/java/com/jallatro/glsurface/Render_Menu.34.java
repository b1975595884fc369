package com.jallatro.glsurface;
import com.nortetra.CarClientManager;
import com.nortetra.GameClient;
import com.nortetra.manager.UserCarManager;
import com.nortetra.manager.UserTaskManager;
import com.nortetra.pojo.task.UserTask;
import com.brivira.egame.moto3dOnline.MainActivity;
import com.jallatro.preference.UserInfo;

/**
 * Menu renderer touch-down handling. Each screen, chosen by getStates(), tests the touch point
 * against that screen's button rectangles and sets a "pressed" flag for each one. A flag is true
 * only while the point lies inside its box. The matching release handler is expected to read these
 * flags.
 */
public class Render_Menu extends MyRender
{
//---变量---
	public static int qianghua_main_X = -317;
	/**
	 * Index of the selected car. It indexes UserInfo.getIsHadCar() and
	 * UserCarManager.getUserCar(), so it must stay within the range those hold.
	 */
	public static int Car_Index = 0;
	/**
	 * At most one of these three shop tabs is acted on. Gold is tested first, then diamond, then
	 * part, so if several are true the earlier one wins.
	 */
	public static boolean Is_xuanzezuanshiPre;
	public static boolean Is_xuanzejinbiPre;
	public static boolean Is_xuanzelingjianPre;
	//确认对话框参数
	public static int Confirm_Index;
	public static int Confirm_BtnOK_X,Confirm_BtnOK_Y;
	public static int Confirm_BtnCancle_X,Confirm_BtnCancle_Y;
	public static boolean is_MSD;
	public static int moreSpecialDealX;
	public static int moreSpecialDealY;
	public static int CS_confirm_X;
	public static int CS_Confirm_y;
	public static boolean is_CS_Confirm_Pre;
	public static boolean isLastConfirmCloseBtn;
	public static int lastConfirmCloseBtnX, lastConfirmCloseBtnY;
	public static boolean isLastConfirmOkBtn;
	public static int lastConfirmOkBtnX, lastConfirmOkBtnY;
	public static boolean isViewLastConfirm;
	/**
	 * Indexed 0..2 in state 35. It must be allocated with at least three entries before that
	 * screen receives a touch.
	 */
	public static boolean[] Is_BuyToolsBtn;
	public static boolean Is_ChunjieLingquDone;
	static int checkInPage;
	public static int confirm_Get_X,confirm_Get_Y;
	static boolean flagS;
	static boolean isMatching;
	public static int Teach_One;
	public static boolean IsShowChangeCar;
	static int lotteryState;
	public static boolean Is_SoftTeach;
	/**
	 * The shop loop in state 1 runs over Is_Shop_BuyDim.length. The gold and part arrays may be
	 * shorter, which is why those branches check their own length.
	 */
	public boolean[] Is_Shop_BuyDim;
	public boolean[] Is_Shop_BuyGold;
	public boolean[] Is_Shop_BuyPart;

	/**
	 * These positions are computed once, when the instance is built, from the current
	 * lottery_kuang_X/Y. Later changes to the frame origin do not move them.
	 */
	public int lottery_btn_back_X = lottery_kuang_X+784-70;
	public int lottery_btn_back_Y = lottery_kuang_Y;
	public int lottery_btn_history_X = lottery_kuang_X+670;
	public int lottery_btn_history_Y = lottery_kuang_Y+95;
	public int lottery_arrowLeft_X = lottery_kuang_X+10;
	public int lottery_arrowLeft_Y = lottery_kuang_Y+175;
	public int lottery_arrowRight_X = lottery_kuang_X+736;
	public int lottery_arrowRight_Y = lottery_kuang_Y+175;
	public int lottery_btn_free_X = lottery_kuang_X+77;
	public int lottery_btn_free_Y = lottery_kuang_Y+308;
	public int lottery_btn_useTicket_X = lottery_kuang_X+323;
	public int lottery_btn_useTicket_Y = lottery_kuang_Y+308;
	public int lottery_btn_severalLottery_X = lottery_kuang_X+585;
	public int lottery_btn_severalLottery_Y = lottery_kuang_Y+308;
	public int lottery_btn_goonLottery_X = lottery_kuang_X+323;
	public int lottery_btn_goonLottery_Y = lottery_kuang_Y+308;
	/**
	 * Indices 0..7 are used: 0 back, 1 history, 2 free, 3 ticket, 4 batch, 5 continue, 6 left
	 * arrow, 7 right arrow.
	 */
	public boolean[] Is_lotteryBtnsPre = new boolean[8];

	/**
	 * Back button sits 11+620-72 = 559 px right of the check-in frame origin.
	 */
	public int CheckIn_btn_back_X = CheckIn_Kuang_X+11+620-72;
	public int CheckIn_btn_back_Y = CheckIn_Kuang_Y+6;
	public int CheckIn_btn_lingqujiangli_X = CheckIn_Kuang_X+446;
	public int CheckIn_btn_lingqujiangli_Y = CheckIn_Kuang_Y+350;
	/**
	 * Only indices 0 (back) and 8 (claim reward) are set here. The array is sized 9 so that index
	 * 8 is valid.
	 */
	public boolean[] Is_CheckInBtnPre = new boolean[9];

	public int MotoMain_PlayerIcon_X = 2;
	public int MotoMain_PlayerIcon_Y = 2;
	/**
	 * Top-bar "add" buttons are 33x34 px. The other two sit 185 and 340 px to the right, so with
	 * 346 they span x 531..564 and 686..719.
	 */
	public int MotoMain_Add0_X = 346;
	public int MotoMain_Add0_Y = 14;
	public int MotoMain_BtnBack_X = 734;
	public int MotoMain_BtnBack_Y = 12;		
	public int MotoMain_BtnHuodong_X = 14;
	public int MotoMain_BtnHuodong_Y = 13;
	public int MotoMain_BtnDuobao_X = 10;
	public int MotoMain_BtnDuobao_Y = 78;
	public int MotoMain_BtnRenwu_X = 695;
	public int MotoMain_BtnRenwu_Y = 80;
	public int newYearDiscountCar_x = 614;
	public int newYearDiscountCar_y = 147;
	public boolean isBtnNewYearDiscountCar=false;
	public int CS_main_X = 19;
	public int CS_main_Y = 123;
	public int MotoMain_CarLock_X = 330;
	public int MotoMain_CarLock_Y = 200;
	public int MotoMain_UpdateCar_X = 2;
	public int MotoMain_UpdateCar_Y = 398;
	public int MotoMain_JJCBack_X = 418;
	public int MotoMain_JJCBack_Y = 392;	
	public int MotoMain_PVEBack_X = 612;
	public int MotoMain_PVEBack_Y = 392;	
	
	public boolean Is_BtnBackPre = false;
	public boolean Is_btn_add0 = false;
	public boolean Is_btn_add1 = false;
	public boolean Is_btn_add2 = false;
	public boolean isTouchSTP = false;
	public int StrengthenPacksX = 691;
	public int StrengthenPacksY = 84;
	/**
	 * Set in state 25 only when the match button is hit and flagS is true.
	 */
	private boolean hasTouchDown = false;
	
//---方法---
	public void doTouchDown(float x, float y) {
		// Recorded before any branch, so it is updated even while the overlay or the tutorial
		// blocks button tests.
		moveSpeedX = x;
		moveSpeedY = y;
		// The last-confirm overlay takes priority over every screen. While it is shown, only its
		// close and OK boxes are tested, and lastTouchX/Y keep their previous values.
		if(isViewLastConfirm)
		{
			// Close box is 35x35 px, with strict edges, so a touch exactly on the border misses.
			if(x>lastConfirmCloseBtnX&&y>lastConfirmCloseBtnY&&x<lastConfirmCloseBtnX+35&&y<lastConfirmCloseBtnY+35)
        	{        		
        		Render_Menu.isLastConfirmCloseBtn=true;
        	}
        	else
        	{
        		Render_Menu.isLastConfirmCloseBtn=false;
        	}
			
			// OK box is 190x60 px.
			if(x>lastConfirmOkBtnX&&y>lastConfirmOkBtnY&&x<lastConfirmOkBtnX+190&&y<lastConfirmOkBtnY+60)
        	{        		
				Render_Menu.isLastConfirmOkBtn=true;
        	}
        	else
        	{
        		Render_Menu.isLastConfirmOkBtn=false;
        	}
		}else
		if(!Is_SoftTeach)
		{	
			
			// Recorded only for normal screens, not for the overlay.
			lastTouchX = x;
			lastTouchY = y;
			//按当前界面状态检测按下的按钮
			if(getStates()==33)
			{
				// State 33 tests only the back button.
				if(x>MotoMain_BtnBack_X&&y>MotoMain_BtnBack_Y&&x<MotoMain_BtnBack_X+50&&y<MotoMain_BtnBack_Y+45)
	            {
					Is_BtnBackPre=true;
	        	}
	        	else
	        	{
	        		Is_BtnBackPre=false;
	        	}
			}
			else
	        if(getStates()==6)
	        {
				// A teach state other than 0 means full input. A teach state of 0 limits state 6
				// to the single button for the current Teach_One step (10, 11 or 12).
				if(GameClient.getInstance().getUser().getTeachState()!=0)
	        	{
					// Press inside the central area (85..695 by 90..386) stores the starting x as
					// an int. touchCountC is left unchanged for presses outside it.
					if(x>85&&y>90&&x<695&&y<386)
		        	{
		        		touchCountC=(int)x;
		        	}
		        	// Player-icon hit is detected but sets nothing.
		        	if(x>MotoMain_PlayerIcon_X&&y>MotoMain_PlayerIcon_Y&&x<MotoMain_PlayerIcon_X+56&&y<MotoMain_PlayerIcon_Y+20)
		        	{
		        		
		        	}
		        	if(x>MotoMain_Add0_X&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+33&&y<MotoMain_Add0_Y+34)
		        	{
		        		Is_btn_add0=true;
		        	}
		        	else
		        	{
		        		Is_btn_add0=false;
		        	}
		        	if(x>MotoMain_Add0_X+185&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+185+33&&y<MotoMain_Add0_Y+34)
		        	{
		        		Is_btn_add1=true;
		        	}
		        	else
		        	{
		        		Is_btn_add1=false;
		        	}
		        	if(x>MotoMain_Add0_X+340&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+340+33&&y<MotoMain_Add0_Y+34)
		        	{
		        		Is_btn_add2=true;
		        	}
		        	else
		        	{
		        		Is_btn_add2=false;
		        	}
		        	if(x>MotoMain_BtnBack_X&&y>MotoMain_BtnBack_Y&&x<MotoMain_BtnBack_X+50&&y<MotoMain_BtnBack_Y+45)
		            {
						Is_BtnBackPre=true;
		        	}
		        	else
		        	{
		        		Is_BtnBackPre=false;
		        	}
		        	// The festival flag changes the size of the duobao box: 84x92 px when it is
		        	// set, 115x45 px otherwise.
		        	if(MainActivity.isDragonBoatFestival)
		        	{
			        	if(x>MotoMain_BtnDuobao_X&&y>MotoMain_BtnDuobao_Y&&x<MotoMain_BtnDuobao_X+84&&y<MotoMain_BtnDuobao_Y+92)
			        	{
			        		isBusyB=true;
			        	}
			        	else
			        	{
			        		isBusyB=false;
			        	}
		        	}
		        	else
		        	{
		        		if(x>MotoMain_BtnDuobao_X&&y>MotoMain_BtnDuobao_Y&&x<MotoMain_BtnDuobao_X+115&&y<MotoMain_BtnDuobao_Y+45)
			        	{
			        		isBusyB=true;
			        	}
			        	else
			        	{
			        		isBusyB=false;
			        	}
		        	}
		        	// The renwu box is likewise 84x78 px during the festival and 68x47 px
		        	// otherwise.
		        	if(MainActivity.isDragonBoatFestival)
		        	{
			        	if(x>MotoMain_BtnRenwu_X&&y>MotoMain_BtnRenwu_Y&&x<MotoMain_BtnRenwu_X+84&&y<MotoMain_BtnRenwu_Y+78)
			        	{
			        		isBusyC=true;
			        	}
			        	else
			        	{
			        		isBusyC=false;
			        	}
		        	}
		        	else
		        	{
		        		if(x>MotoMain_BtnRenwu_X&&y>MotoMain_BtnRenwu_Y&&x<MotoMain_BtnRenwu_X+68&&y<MotoMain_BtnRenwu_Y+47)
			        	{
			        		isBusyC=true;
			        	}
			        	else
			        	{
			        		isBusyC=false;
			        	}
		        	}
		        	// Tested only when the discount is on, the shown car is not index 8, and car 8
		        	// is not owned. Otherwise isBtnNewYearDiscountCar keeps its last value.
		        	if(MainActivity.newYearDiscountCar&&Car_Index!=8&&!UserInfo.getInstance().getIsHadCar()[8])
		        	{
				        	if(x>newYearDiscountCar_x&&y>newYearDiscountCar_y&&x<newYearDiscountCar_x+158&&y<newYearDiscountCar_y+57)
				        	{
				        		isBtnNewYearDiscountCar=true;
				        	}
				        	else
				        	{
				        		isBtnNewYearDiscountCar=false;
				        	}
		        	}
		        	if(x>CS_main_X&&y>CS_main_Y&&x<CS_main_X+116&&y<CS_main_Y+56)
                	{
		        		isBusyD=true;
                	}       
                	else
                	{
                		isBusyD=false;
                	}
		        	// The lock box (105x105 px) is active only for a car the user does not own. A
		        	// hit stores the press x in touchCountA, and a miss leaves touchCountA as it
		        	// was.
		        	if(!UserInfo.getInstance().getIsHadCar()[Car_Index])
		        	{
		        		if(x>MotoMain_CarLock_X&&y>MotoMain_CarLock_Y&&x<MotoMain_CarLock_X+105&&y<MotoMain_CarLock_Y+105)
		        		{
		        			touchCountA=(int)x;
		        		}
		        	}
		        	if(x>MotoMain_JJCBack_X&&y>MotoMain_JJCBack_Y&&x<MotoMain_JJCBack_X+170&&y<MotoMain_JJCBack_Y+65)
		            {
						hasDialogOpen=true;
		        	}
		        	else
		        	{
		        		hasDialogOpen=false;
		        	}
		        	if(x>MotoMain_PVEBack_X&&y>MotoMain_PVEBack_Y&&x<MotoMain_PVEBack_X+170&&y<MotoMain_PVEBack_Y+65)
		            {
						isPveBackPressed=true;
		        	}
		        	else
		        	{
		        		isPveBackPressed=false;
		        	}
		        	if(x>MotoMain_UpdateCar_X&&y>MotoMain_UpdateCar_Y&&x<MotoMain_UpdateCar_X+80&&y<MotoMain_UpdateCar_Y+50)
		            {
		        		isUpdateCarBtnPressed=true;
		        	}
		        	else
		        	{
		        		isUpdateCarBtnPressed=false;
		        	}
	        	}else
	        		if(Teach_One ==10)
	        		{
	        			// Here the OK box uses inclusive edges and is 116x43 px.
	        			if(x>=Confirm_BtnOK_X&&x<=Confirm_BtnOK_X+116 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+43)
	     	            {
	     					Is_Confirmok_Pre=true;
	     	        	}
	     	        	else
	     	        	{
	     	        		Is_Confirmok_Pre=false;
	     	        	}
	        		}else
	        		if(Teach_One == 11)
	        		{
	        			if(x>MotoMain_UpdateCar_X&&y>MotoMain_UpdateCar_Y&&x<MotoMain_UpdateCar_X+80&&y<MotoMain_UpdateCar_Y+50)
	    	            {
	    					isUpdateCarBtnPressed=true;
	    	        	}
	    	        	else
	    	        	{
	    	        		isUpdateCarBtnPressed=false;
	    	        	}
	        		}
	        		else
	        			if(Teach_One == 12)
	        			{
	        				if(x>MotoMain_PVEBack_X&&y>MotoMain_PVEBack_Y&&x<MotoMain_PVEBack_X+170&&y<MotoMain_PVEBack_Y+65)
	        	            {
	        					isPveBackPressed=true;
	        	        	}
	        	        	else
	        	        	{
	        	        		isPveBackPressed=false;
	        	        	}
	        			}
	        			else
	        			if(Teach_One == 10 || Teach_One == 11  || Teach_One == 12)
	                	{
	                		
	                	}
	                	else
	                	{
	                		// Every other tutorial step: a reduced button set, without add2,
	                		// duobao, renwu, CS or the car lock.
	                		if(x>MotoMain_PlayerIcon_X&&y>MotoMain_PlayerIcon_Y&&x<MotoMain_PlayerIcon_X+56&&y<MotoMain_PlayerIcon_Y+20)
	    		        	{
	    		        		
	    		        	}
	    		        	if(x>MotoMain_Add0_X&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+33&&y<MotoMain_Add0_Y+34)
	    		        	{
	    		        		Is_btn_add0=true;
	    		        	}
	    		        	else
	    		        	{
	    		        		Is_btn_add0=false;
	    		        	}
	    		        	if(x>MotoMain_Add0_X+185&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+185+33&&y<MotoMain_Add0_Y+34)
	    		        	{
	    		        		Is_btn_add1=true;
	    		        	}
	    		        	else
	    		        	{
	    		        		Is_btn_add1=false;
	    		        	}
	    		        	if(x>MotoMain_BtnBack_X&&y>MotoMain_BtnBack_Y&&x<MotoMain_BtnBack_X+50&&y<MotoMain_BtnBack_Y+45)
		        	        {
	    		        		Is_BtnBackPre=true;
	            	    	}
		        	        else
		        	        {
		        	        	Is_BtnBackPre=false;
		        	    	}
	    		        	if(x>MotoMain_JJCBack_X&&y>MotoMain_JJCBack_Y&&x<MotoMain_JJCBack_X+170&&y<MotoMain_JJCBack_Y+65)
	    		            {
	    						hasDialogOpen=true;
	    		        	}
	    		        	else
	    		        	{
	    		        		hasDialogOpen=false;
	    		        	}
	    		        	if(x>MotoMain_PVEBack_X&&y>MotoMain_PVEBack_Y&&x<MotoMain_PVEBack_X+170&&y<MotoMain_PVEBack_Y+65)
	    		            {
	    						isPveBackPressed=true;
	    		        	}
	    		        	else
	    		        	{
	    		        		isPveBackPressed=false;
	    		        	}
	    		        	if(x>MotoMain_UpdateCar_X&&y>MotoMain_UpdateCar_Y&&x<MotoMain_UpdateCar_X+80&&y<MotoMain_UpdateCar_Y+50)
	    		            {
	    		        		isUpdateCarBtnPressed=true;
	    		        	}
	    		        	else
	    		        	{
	    		        		isUpdateCarBtnPressed=false;
	    		        	}
	                	}
	        		
	        }
	        else
	        if(getStates()==35)
	        { 
	        	// While the change-car dialog is shown, only its OK and cancel boxes (148x56 px
	        	// each) are live.
	        	if(IsShowChangeCar)
				{
					if(x>=Confirm_BtnOK_X&&x<=Confirm_BtnOK_X+148 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+56)
		            {
						Is_Confirmok_Pre=true;
		        	}
		        	else
		        	{
		        		Is_Confirmok_Pre=false;
		        	}
					if(x>=Confirm_BtnCancle_X&&x<=Confirm_BtnCancle_X+148 &&y>=Confirm_BtnCancle_Y&&y<=Confirm_BtnCancle_Y+56)
		            {
						Is_Confirmcancle_Pre=true;
		        	}
		        	else
		        	{
		        		Is_Confirmcancle_Pre=false;
		        	}
				}else
				{
					if(x>MotoMain_BtnBack_X&&y>MotoMain_BtnBack_Y&&x<MotoMain_BtnBack_X+50&&y<MotoMain_BtnBack_Y+45)
		            {
						Is_BtnBackPre=true;
		        	}
		        	else
		        	{
		        		Is_BtnBackPre=false;  
		        	}
					// Three buy buttons stacked 80 px apart, each 72 px tall. For example, i=2
					// covers y 296..368 at x 387..512.
					for(int i=0;i<3;i++)
		        	{						
		        		if(x>387&&y>136+i*80&&x<512&&y<208+i*80)
		        		{
		        			Is_BuyToolsBtn[i]=true;
		        		}
		        		else
		        		{
		        			Is_BuyToolsBtn[i]=false;
		        		}
		        	}
					// The PVE box is 68 px tall on this screen, against 65 px on state 6.
					if(x>MotoMain_PVEBack_X&&y>MotoMain_PVEBack_Y&&x<MotoMain_PVEBack_X+170&&y<MotoMain_PVEBack_Y+68)
		            {
						isPveBackPressed=true;
		        	}
		        	else
		        	{
		        		isPveBackPressed=false;
		        	}
					if(x>MotoMain_Add0_X&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+33&&y<MotoMain_Add0_Y+34)
		        	{
		        		Is_btn_add0=true;
		        	}
		        	else
		        	{
		        		Is_btn_add0=false;
		        	}
		        	if(x>MotoMain_Add0_X+185&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+185+33&&y<MotoMain_Add0_Y+34)
		        	{
		        		Is_btn_add1=true;
		        	}
		        	else
		        	{
		        		Is_btn_add1=false;
		        	}
		        	if(x>MotoMain_Add0_X+340&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+340+33&&y<MotoMain_Add0_Y+34)
		        	{
		        		Is_btn_add2=true;
		        	}
		        	else
		        	{
		        		Is_btn_add2=false;
		        	}
		        	
				}
	        	
	        }
	        else
			if(getStates()==32)
	        {
	        	// State 32 has a single 212x48 px button.
	        	if(x>panelX2&&y>panelY2&&x<panelX2+212&&y<panelY2+48)
        		{
        			isPanelOpen=true;
        		}
        		else
        		{
        			isPanelOpen=false;
        		}
	        }
	        else
			if(getStates()==31)
	        {
	        	
	        	// Before the reward is claimed, only the wide claim button is live; after it, only
	        	// the smaller one.
	        	if(!Is_ChunjieLingquDone)
				{
					if(x>panelX+245&&y>panelY+334&&x<panelX+245+259&&y<panelY+334+48)
	        		{
	        			isStartA=true;
	        		}
	        		else
	        		{
	        			isStartA=false;
	        		}
				}
	        	else
	        	{
	        		if(x>panelX+418&&y>panelY+364&&x<panelX+418+126&&y<panelY+364+34)
	        		{
	        			isStartB=true;
	        		}
	        		else
	        		{
	        			isStartB=false;
	        		}
	        	}
	        	
	        }
	        else
			if(getStates()==34)
	        {
	        	// Press y is kept for later vertical dragging of the tournament list.
	        	saishiTouchDownY=(int)y;
	        	if(x>MotoMain_Add0_X&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+33&&y<MotoMain_Add0_Y+34)
	        	{
            		Is_btn_add0=true;
            	}
            	else
            	{
            		Is_btn_add0=false;
            	}
            	if(x>MotoMain_Add0_X+185&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+185+33&&y<MotoMain_Add0_Y+34)
            	{
            		Is_btn_add1=true;
            	}
            	else
            	{
            		Is_btn_add1=false;
            	}
            	if(x>MotoMain_Add0_X+340&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+340+33&&y<MotoMain_Add0_Y+34)
            	{
            		Is_btn_add2=true;
            	}
            	else
            	{
            		Is_btn_add2=false;
            	}
	        	if(x>MotoMain_BtnBack_X&&y>MotoMain_BtnBack_Y&&x<MotoMain_BtnBack_X+50&&y<MotoMain_BtnBack_Y+45)
	            {
					Is_BtnBackPre=true;
	        	}
	        	else
	        	{
	        		Is_BtnBackPre=false;
	        	}
	        	if(x>MotoMain_PVEBack_X&&y>MotoMain_PVEBack_Y&&x<MotoMain_PVEBack_X+170&&y<MotoMain_PVEBack_Y+68)
	            {
					isPveBackPressed=true;
	        	}
	        	else
	        	{
	        		isPveBackPressed=false;
	        	}
	        	//记下按下的赛事项
	        	for(int i=0;i<7;i++)
	        	{
	        		if(x>TournamentItemX+i*86&&y>TournamentItemY&&x<TournamentItemX+95+i*86&&y<TournamentItemY+82)
	        		{
	        			touchDownSaishiId=i;
	        		}
	        	}
	        }
	        else
			if(getStates()==30)
	        {
	        	// Start button at index 0, item buttons at 1..2. The array must therefore hold at
	        	// least three entries.
	        	if(x>BuyTools_Btn_Start_X&&y>BuyTools_Btn_Start_Y&&x<BuyTools_Btn_Start_X+126&&y<BuyTools_Btn_Start_Y+49)
	        	{
	        		Is_BuyToolsBtnsPre[0]=true;
	        	}
	        	else
	        	{
	        		Is_BuyToolsBtnsPre[0]=false;
	        	}
	        	for(int i=0;i<2;i++)
	        	{
	        		// Item buttons are 70x43 px, 250 px right of item1 and 58 px apart vertically,
	        		// with a 5 px top inset.
	        		if(x>BuyTools_item1_X+250&&y>BuyTools_item1_Y+i*58+5&&x<BuyTools_item1_X+70+250&&y<BuyTools_item1_Y+43+i*58+5)
	        		{
	        			Is_BuyToolsBtnsPre[i+1]=true;
	        		}
	        		else
	        		{
	        			Is_BuyToolsBtnsPre[i+1]=false;
	        		}
	        	}
	        	// Three tool slots of 63x63 px, 96 px apart.
	        	if(x>BuyTools_Btn_tools1_X&&y>BuyTools_Btn_tools1_Y&&x<BuyTools_Btn_tools1_X+63&&y<BuyTools_Btn_tools1_Y+63)
	        	{
	        		Is_daojv0Pre=true;
	        	}
	        	else
	        	{
	        		Is_daojv0Pre=false;
	        	}
	        	if(x>BuyTools_Btn_tools1_X+96&&y>BuyTools_Btn_tools1_Y&&x<BuyTools_Btn_tools1_X+96+63&&y<BuyTools_Btn_tools1_Y+63)
	        	{
	        		Is_daojv1Pre=true;
	        	}
	        	else
	        	{
	        		Is_daojv1Pre=false;
	        	}
	        	if(x>BuyTools_Btn_tools1_X+192&&y>BuyTools_Btn_tools1_Y&&x<BuyTools_Btn_tools1_X+192+63&&y<BuyTools_Btn_tools1_Y+63)
	        	{
	        		Is_daojv2Pre=true;
	        	}
	        	else
	        	{
	        		Is_daojv2Pre=false;
	        	}
	        }
	        else
		    if(getStates()==1)
	        {
	        	
	        	if(x>MotoMain_Add0_X&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+33&&y<MotoMain_Add0_Y+34)
	        	{
            		Is_btn_add0=true;
            	}
            	else
            	{
            		Is_btn_add0=false;
            	}
            	if(x>MotoMain_Add0_X+185&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+185+33&&y<MotoMain_Add0_Y+34)
            	{
            		Is_btn_add1=true;
            	}
            	else
            	{
            		Is_btn_add1=false;
            	}
            	if(x>MotoMain_Add0_X+340&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+340+33&&y<MotoMain_Add0_Y+34)
            	{
            		Is_btn_add2=true;
            	}
            	else
            	{
            		Is_btn_add2=false;
            	}
	        	if(x>MotoMain_BtnBack_X&&y>MotoMain_BtnBack_Y&&x<MotoMain_BtnBack_X+50&&y<MotoMain_BtnBack_Y+45)
	            {
					Is_BtnBackPre=true;
	        	}
	        	else
	        	{
	        		Is_BtnBackPre=false;
	        	}
	        	// Shop boxes are 153x212 px, laid out 158 px apart. For example, i=2 starts at
	        	// Shop_jinbikuang_X+316.
	        	for(int i=0;i<Is_Shop_BuyDim.length;i++)
	        	{							
	        		if(x>Shop_jinbikuang_X+i*158&&y>Shop_jinbikuang_Y&&x<Shop_jinbikuang_X+i*158+153&&y<Shop_jinbikuang_Y+212)
	        		{
	        			if(Is_xuanzejinbiPre)
	        			{
	        				// Reaching the end of the gold array returns from the whole method.
	        				// The recharge and CS shop checks below are then skipped for this
	        				// touch.
	        				if(i==Is_Shop_BuyGold.length) return;
	        				Is_Shop_BuyGold[i]=true;
	        				// Stores the left edge of the pressed box rather than the touch x.
	        				Shop_TouchDwonX = Shop_jinbikuang_X+i*158;
	        			}
	        			else if(Is_xuanzezuanshiPre)
	        			{
	        				Is_Shop_BuyDim[i]=true;
	        				Shop_TouchDwonX = Shop_jinbikuang_X+i*158;
	        			}
	        			else if(Is_xuanzelingjianPre)
	        			{
	        				// The part tab guards with >= where the gold tab guards with ==.
	        				// Either way, a return here skips the remaining checks.
	        				if(i>=Is_Shop_BuyPart.length) return;
	        				Is_Shop_BuyPart[i]=true;
	        				Shop_TouchDwonX = Shop_jinbikuang_X+i*158;
	        			}
	        		}
	        		else
	        		{
	        			if(Is_xuanzejinbiPre)
	        			{
	        				if(i==Is_Shop_BuyGold.length) return;
	        				Is_Shop_BuyGold[i]=false;
	        			}
	        			else if(Is_xuanzezuanshiPre)
	        			{
	        				Is_Shop_BuyDim[i]=false;
	        			}
	        			else if(Is_xuanzelingjianPre)
	        			{
	        				if(i>=Is_Shop_BuyPart.length) return;
	        				Is_Shop_BuyPart[i]=false;
	        			}
	        		}
	        	}
	        	// Only reached when the loop above did not return early.
	        	if(x>Shop_btn_chongzhi_X&&y>Shop_btn_chongzhi_Y&&x<Shop_btn_chongzhi_X+124&&y<Shop_btn_chongzhi_Y+49)
	        	{
	        		Is_chongzhiPre = true;
	        	}
	        	else
	        	{
	        		Is_chongzhiPre = false;
	        	}
	        	if(x>CS_shop_X&&y>CS_shop_Y&&x<CS_shop_X+221&&y<CS_shop_Y+61)
	        	{
	        		is_CS_shop_Pre = true;
	        	}
	        	else
	        	{
	        		is_CS_shop_Pre = false;
	        	}
	        }
	        else
	        if(getStates()==26)
	        {
	        	if(x>MotoMain_Add0_X&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+33&&y<MotoMain_Add0_Y+34)
	        	{
            		Is_btn_add0=true;
            	}
            	else
            	{
            		Is_btn_add0=false;
            	}
            	if(x>MotoMain_Add0_X+185&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+185+33&&y<MotoMain_Add0_Y+34)
            	{
            		Is_btn_add1=true;
            	}
            	else
            	{
            		Is_btn_add1=false;
            	}
            	if(x>MotoMain_Add0_X+340&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+340+33&&y<MotoMain_Add0_Y+34)
            	{
            		Is_btn_add2=true;
            	}
            	else
            	{
            		Is_btn_add2=false;
            	}
	        	if(x>MotoMain_BtnBack_X&&y>MotoMain_BtnBack_Y&&x<MotoMain_BtnBack_X+50&&y<MotoMain_BtnBack_Y+45)
	            {
					Is_BtnBackPre=true;
	        	}
	        	else
	        	{
	        		Is_BtnBackPre=false;
	        	}
	        	
	        	// One claim button per finished task. Rows are 65 px apart starting at +48, and
	        	// each box is 100x50 px at x +505. Flags for unfinished tasks are left as they
	        	// were.
	        	if(UserTaskManager.getInstance().getUserTaskList().size()!=0)
				{
					for(int i=0;i<(UserTaskManager.getInstance().getUserTaskList().size());i++)
					{
						if(((UserTask)UserTaskManager.getInstance().getUserTaskList().get(i)).getFinishTimes()>=((UserTask)UserTaskManager.getInstance().getUserTaskList().get(i)).getTask().getNum())
						{
							if(x>renwu_beijingkuang_X+20+485&&y>renwu_beijingkuang_Y+48+i*65&&x<renwu_beijingkuang_X+20+485+100&&y<renwu_beijingkuang_Y+48+i*65+50)
				        	{
								// shopBtnPressed is indexed by task position, so it needs at least
								// as many entries as the task list.
								shopBtnPressed[i]=true;
				        	}
				        	else
				        	{
				        		shopBtnPressed[i]=false;
				        	}
						}
					}
				}
	        }
	        else
		    if(getStates()==22)
	        {
		    	if(x>MotoMain_Add0_X&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+33&&y<MotoMain_Add0_Y+34)
	        	{
            		Is_btn_add0=true;
            	}
            	else
            	{
            		Is_btn_add0=false;
            	}
            	if(x>MotoMain_Add0_X+185&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+185+33&&y<MotoMain_Add0_Y+34)
            	{
            		Is_btn_add1=true;
            	}
            	else
            	{
            		Is_btn_add1=false;
            	}
            	if(x>MotoMain_Add0_X+340&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+340+33&&y<MotoMain_Add0_Y+34)
            	{
            		Is_btn_add2=true;
            	}
            	else
            	{
            		Is_btn_add2=false;
            	}
	        	if(x>MotoMain_BtnBack_X&&y>MotoMain_BtnBack_Y&&x<MotoMain_BtnBack_X+50&&y<MotoMain_BtnBack_Y+45)
	            {
					Is_BtnBackPre=true;
	        	}
	        	else
	        	{
	        		Is_BtnBackPre=false;
	        	}
	        	if(x>pvp_btn_duizhan_X&&y>pvp_btn_duizhan_Y&&x<pvp_btn_duizhan_X+123&&y<pvp_btn_duizhan_Y+45)
        		{
        			Is_duizhanPre=true;
        		}
        		else
        		{
        			Is_duizhanPre=false;
        		}
	        	if(x>pvp_btn_tiaozhan_X&&y>pvp_btn_tiaozhan_Y&&x<pvp_btn_tiaozhan_X+123&&y<pvp_btn_tiaozhan_Y+45)
	        	{
	        		Is_tiaozhanPre=true;
	        	}
	        	else
	        	{
	        		Is_tiaozhanPre=false;
	        	}
	        }
	        else
		    if(getStates()==23)
	        {
		    	if(x>MotoMain_Add0_X&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+33&&y<MotoMain_Add0_Y+34)
	        	{
            		Is_btn_add0=true;
            	}
            	else
            	{
            		Is_btn_add0=false;
            	}
            	if(x>MotoMain_Add0_X+185&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+185+33&&y<MotoMain_Add0_Y+34)
            	{
            		Is_btn_add1=true;
            	}
            	else
            	{
            		Is_btn_add1=false;
            	}
            	if(x>MotoMain_Add0_X+340&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+340+33&&y<MotoMain_Add0_Y+34)
            	{
            		Is_btn_add2=true;
            	}
            	else
            	{
            		Is_btn_add2=false;
            	}
	        	if(x>MotoMain_BtnBack_X&&y>MotoMain_BtnBack_Y&&x<MotoMain_BtnBack_X+50&&y<MotoMain_BtnBack_Y+45)
	            {
					Is_BtnBackPre=true;
	        	}
	        	else
	        	{
	        		Is_BtnBackPre=false;
	        	}
	        	if(x>pvp_jingdian_btn_lingjiang_X&&y>pvp_jingdian_btn_lingjiang_Y&&x<pvp_jingdian_btn_lingjiang_X+126&&y<pvp_jingdian_btn_lingjiang_Y+49)
        		{
        			Is_jingdian_lingjiangPre=true;
        		}
        		else
        		{
        			Is_jingdian_lingjiangPre=false;
        		}
	        	if(x>pvp_jingdian_btn_kaishi_X&&y>pvp_jingdian_btn_kaishi_Y&&x<pvp_jingdian_btn_kaishi_X+126&&y<pvp_jingdian_btn_kaishi_Y+49)
	        	{
	        		Is_jingdian_kaishiPre=true;
	        	}
	        	else
	        	{
	        		Is_jingdian_kaishiPre=false;
	        	}
	        }
		    else
			if(getStates()==21)
	        {			
		    	// Teach state 0 skips the change-car dialog check. Both paths then test the same
		    	// toolbar, tool slots and PVE button.
		    	if(GameClient.getInstance().getUser().getTeachState()!=0)
	        	{
				    if(IsShowChangeCar)
					{
						if(x>=Confirm_BtnOK_X&&x<=Confirm_BtnOK_X+148 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+56)
			            {
							Is_Confirmok_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmok_Pre=false;
			        	}
						if(x>=Confirm_BtnCancle_X&&x<=Confirm_BtnCancle_X+148 &&y>=Confirm_BtnCancle_Y&&y<=Confirm_BtnCancle_Y+56)
			            {
							Is_Confirmcancle_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmcancle_Pre=false;
			        	}
					}else
					{
				    	if(x>MotoMain_Add0_X&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+33&&y<MotoMain_Add0_Y+34)
			        	{
		            		Is_btn_add0=true;
		            	}
		            	else
		            	{
		            		Is_btn_add0=false;
		            	}
		            	if(x>MotoMain_Add0_X+185&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+185+33&&y<MotoMain_Add0_Y+34)
		            	{
		            		Is_btn_add1=true;
		            	}
		            	else
		            	{
		            		Is_btn_add1=false;
		            	}
		            	if(x>MotoMain_Add0_X+340&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+340+33&&y<MotoMain_Add0_Y+34)
		            	{
		            		Is_btn_add2=true;
		            	}
		            	else
		            	{
		            		Is_btn_add2=false;
		            	}
			        	if(x>MotoMain_BtnBack_X&&y>MotoMain_BtnBack_Y&&x<MotoMain_BtnBack_X+50&&y<MotoMain_BtnBack_Y+45)
		    	            {
		    					Is_BtnBackPre=true;
		    	        	}
		    	        	else
		    	        	{
		    	        		Is_BtnBackPre=false;
		    	        	}
		    	        	// Tool slots here are 100 px apart, against 96 px on state 30.
		    	        	if(x>pve_daoju_X&&y>pve_daoju_Y&&x<pve_daoju_X+63&&y<pve_daoju_Y+63)
			        	{
			        		Is_daojv0Pre=true;
			        	}
			        	else
			        	{
			        		Is_daojv0Pre=false;
			        	}
			        	if(x>pve_daoju_X+100&&y>pve_daoju_Y&&x<pve_daoju_X+100+63&&y<pve_daoju_Y+63)
			        	{
			        		Is_daojv1Pre=true;
			        	}
			        	else
			        	{
			        		Is_daojv1Pre=false;
			        	}
			        	if(x>pve_daoju_X+200&&y>pve_daoju_Y&&x<pve_daoju_X+200+63&&y<pve_daoju_Y+63)
			        	{
			        		Is_daojv2Pre=true;
			        	}
			        	else
			        	{
			        		Is_daojv2Pre=false;
			        	}
			        	if(x>MotoMain_PVEBack_X&&y>MotoMain_PVEBack_Y&&x<MotoMain_PVEBack_X+170&&y<MotoMain_PVEBack_Y+65)
				            {
								isPveBackPressed=true;
				        	}
				        	else
				        	{
				        		isPveBackPressed=false;
				        	}
						
					}
	        	}else
	        	{
		    		if(x>MotoMain_Add0_X&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+33&&y<MotoMain_Add0_Y+34)
		        	{
	            		Is_btn_add0=true;
	            	}
	            	else
	            	{
	            		Is_btn_add0=false;
	            	}
	            	if(x>MotoMain_Add0_X+185&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+185+33&&y<MotoMain_Add0_Y+34)
	            	{
	            		Is_btn_add1=true;
	            	}
	            	else
	            	{
	            		Is_btn_add1=false;
	            	}
	            	if(x>MotoMain_Add0_X+340&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+340+33&&y<MotoMain_Add0_Y+34)
	            	{
	            		Is_btn_add2=true;
	            	}
	            	else
	            	{
	            		Is_btn_add2=false;
	            	}
		        	if(x>MotoMain_BtnBack_X&&y>MotoMain_BtnBack_Y&&x<MotoMain_BtnBack_X+50&&y<MotoMain_BtnBack_Y+45)
		            {
						Is_BtnBackPre=true;
		        	}
		        	else
		        	{
		        		Is_BtnBackPre=false;
		        	}
		        	if(x>pve_daoju_X&&y>pve_daoju_Y&&x<pve_daoju_X+63&&y<pve_daoju_Y+63)
		        	{
		        		Is_daojv0Pre=true;
		        	}
		        	else
		        	{
		        		Is_daojv0Pre=false;
		        	}
		        	if(x>pve_daoju_X+100&&y>pve_daoju_Y&&x<pve_daoju_X+100+63&&y<pve_daoju_Y+63)
		        	{
		        		Is_daojv1Pre=true;
		        	}
		        	else
		        	{
		        		Is_daojv1Pre=false;
		        	}
		        	if(x>pve_daoju_X+200&&y>pve_daoju_Y&&x<pve_daoju_X+200+63&&y<pve_daoju_Y+63)
		        	{
		        		Is_daojv2Pre=true;
		        	}
		        	else
		        	{
		        		Is_daojv2Pre=false;
		        	}
		        	if(x>MotoMain_PVEBack_X&&y>MotoMain_PVEBack_Y&&x<MotoMain_PVEBack_X+170&&y<MotoMain_PVEBack_Y+65)
		            {
						isPveBackPressed=true;
		        	}
		        	else
		        	{
		        		isPveBackPressed=false;
		        	}
	        	}        	
	        }
		    else
			if(getStates()==24)
	        {
		    	if(x>MotoMain_Add0_X&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+33&&y<MotoMain_Add0_Y+34)
	        	{
            		Is_btn_add0=true;
            	}
            	else
            	{
            		Is_btn_add0=false;
            	}
            	if(x>MotoMain_Add0_X+185&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+185+33&&y<MotoMain_Add0_Y+34)
            	{
            		Is_btn_add1=true;
            	}
            	else
            	{
            		Is_btn_add1=false;
            	}
            	if(x>MotoMain_Add0_X+340&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+340+33&&y<MotoMain_Add0_Y+34)
            	{
            		Is_btn_add2=true;
            	}
            	else
            	{
            		Is_btn_add2=false;
            	}
	        	if(x>MotoMain_BtnBack_X&&y>MotoMain_BtnBack_Y&&x<MotoMain_BtnBack_X+50&&y<MotoMain_BtnBack_Y+45)
	            {
					Is_BtnBackPre=true;
	        	}
	        	else
	        	{
	        		Is_BtnBackPre=false;
	        	}
	        	if(x>pvp_jingdian_btn_kaishi_X&&y>pvp_jingdian_btn_kaishi_Y&&x<pvp_jingdian_btn_kaishi_X+126&&y<pvp_jingdian_btn_kaishi_Y+49)
	        	{
	        		Is_jingdian_kaishiPre=true;
	        	}
	        	else
	        	{
	        		Is_jingdian_kaishiPre=false;
	        	}
	        }
		    else
			if(getStates()==25)
	        {
		    	if(x>MotoMain_Add0_X&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+33&&y<MotoMain_Add0_Y+34)
	        	{
            		Is_btn_add0=true;
            	}
            	else
            	{
            		Is_btn_add0=false;
            	}
            	if(x>MotoMain_Add0_X+185&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+185+33&&y<MotoMain_Add0_Y+34)
            	{
            		Is_btn_add1=true;
            	}
            	else
            	{
            		Is_btn_add1=false;
            	}
            	if(x>MotoMain_Add0_X+340&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+340+33&&y<MotoMain_Add0_Y+34)
            	{
            		Is_btn_add2=true;
            	}
            	else
            	{
            		Is_btn_add2=false;
            	}
	        	if(x>MotoMain_BtnBack_X&&y>MotoMain_BtnBack_Y&&x<MotoMain_BtnBack_X+50&&y<MotoMain_BtnBack_Y+45)
				{
					Is_BtnBackPre=true;
	        	}
	        	else
	        	{
	        		Is_BtnBackPre=false;
	        	}
	        	// One box feeds two flags. hasTouchDown needs flagS and hasTouchUp needs
	        	// isMatching, so at most the enabled phase registers.
	        	if(x>pvp_pipei_btn_X&&y>pvp_pipei_btn_Y&&x<pvp_pipei_btn_X+123&&y<pvp_pipei_btn_Y+46&&flagS)
	        	{
	        		hasTouchDown=true;
	        	}else
	        	{
	        		hasTouchDown=false;
	        	}
	        	if(x>pvp_pipei_btn_X&&y>pvp_pipei_btn_Y&&x<pvp_pipei_btn_X+123&&y<pvp_pipei_btn_Y+46&&isMatching)
	        	{
	        		hasTouchUp=true;
	        	}else
	        	{
	        		hasTouchUp=false;
	        	}
	        }
	        else if(getStates()==16)
        	{
        		
        	}
	        else
			if(getStates()==29)
	        {
				// Check-in page 0 tests back and claim. Page 1 tests only the confirm OK box.
				if(checkInPage==0)
				{
					if(x>CheckIn_btn_back_X&&y>CheckIn_btn_back_Y&&x<CheckIn_btn_back_X+50&&y<CheckIn_btn_back_Y+45)
		            {
						Is_CheckInBtnPre[0]=true;
		        	}
		        	else
		        	{
		        		Is_CheckInBtnPre[0]=false;
		        	}
		        	if(x>CheckIn_btn_lingqujiangli_X&&y>CheckIn_btn_lingqujiangli_Y&&x<CheckIn_btn_lingqujiangli_X+124&&y<CheckIn_btn_lingqujiangli_Y+47)
		            {
						Is_CheckInBtnPre[8]=true;
		        	}
		        	else
		        	{
		        		Is_CheckInBtnPre[8]=false;
		        	}
				}
				else
				if(checkInPage==1)
				{
					if(x>=Confirm_BtnOK_X&&x<=Confirm_BtnOK_X+116 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+43)
		            {
						Is_Confirmok_Pre=true;
		        	}
		        	else
		        	{
		        		Is_Confirmok_Pre=false;
		        	}
				}				
	        }
	        else
			if(getStates()==2)
	        {
	        	if(x>MotoMain_BtnHuodong_X&&y>MotoMain_BtnHuodong_Y&&x<MotoMain_BtnHuodong_X+70&&y<MotoMain_BtnHuodong_Y+45)
	        	{
	        		isBusyA=true;
	        	}
	        	else
	        	{
	        		isBusyA=false;
	        	}
	        	if(x>Index_QianDao_X&&y>Index_QianDao_Y&&x<Index_QianDao_X+70&&y<Index_QianDao_Y+45)
	        	{
        			Is_QianDaoPre=true;
        		}
        		else
        		{
        			Is_QianDaoPre=false;
        		}
	        	if(x>Index_DuiHuan_X&&y>Index_DuiHuan_Y&&x<Index_DuiHuan_X+70&&y<Index_DuiHuan_Y+45)
        		{
        			Is_DuiHuanPre=true;	        			
        		}
        		else
        		{
        			Is_DuiHuanPre=false;
        		}
	        	// The "more" box reuses the QianDao x and the DuiHuan y. Its size is 70x45 px with
	        	// IsShowMore, or 90x80 px with isLorvoViaOpen. If neither is set, Is_MorePre is
	        	// left unchanged.
	        	if(MainActivity.IsShowMore)
	        	{
		        	if(x>Index_QianDao_X&&y>Index_DuiHuan_Y&&x<Index_QianDao_X+70&&y<Index_DuiHuan_Y+45)
	        		{
	        			Is_MorePre=true;	        			
	        		}
	        		else
	        		{
	        			Is_MorePre=false;
	        		}
	        	}else
				if(MainActivity.isLorvoViaOpen)
		    	{		        	
		        	if(x>Index_QianDao_X&&y>Index_DuiHuan_Y&&x<Index_QianDao_X+90&&y<Index_DuiHuan_Y+80)
	        		{
	        			Is_MorePre=true;	        			
	        		}
	        		else
	        		{
	        			Is_MorePre=false;
	        		}	            	
		    	}	            	
	        	if(x>=Index_Exit_X&&x<=Index_Exit_X+85&&y>=Index_Exit_Y&&y<=Index_Exit_Y+60)
	            {
	        		Is_MainBtnPre[0]=true;
	        	}
	        	else
	        	{
	        		Is_MainBtnPre[0]=false;
	        	}
	        	// Set, help, about and CS boxes are inset 15 px from their x, leaving 70 px of
	        	// width. Index 5 of Is_MainBtnPre is never set here.
	        	if(x>=Index_Set_X+15&&x<=Index_Set_X+85&&y>=Index_Set_Y&&y<=Index_Set_Y+60)
	            {
	        		Is_MainBtnPre[1]=true;
	        	}
	        	else
	        	{
	        		Is_MainBtnPre[1]=false;
	        	}
	        	if(x>=Index_Help_X+15&&x<=Index_Help_X+85&&y>=Index_Help_Y&&y<=Index_Help_Y+60)
	            {
	        		Is_MainBtnPre[2]=true;
	        	}
	        	else
	        	{
	        		Is_MainBtnPre[2]=false;
	        	}
	        	if(x>=Index_About_X+15&&x<=Index_About_X+85&&y>=Index_About_Y&&y<=Index_About_Y+60)
	            {
	        		Is_MainBtnPre[3]=true;
	        	}
	        	else
	        	{
	        		Is_MainBtnPre[3]=false;
	        	}
	        	if(x>=Index_Start_X&&x<=Index_Start_X+270&&y>=Index_Start_Y&&y<=Index_Start_Y+120)
	            {
	        		Is_MainBtnPre[4]=true;
	        	}
	        	else
	        	{
	        		Is_MainBtnPre[4]=false;
	        	}
				if(x>=CS_index_X+15&&x<=CS_index_X+85&&y>=CS_index_y&&y<=CS_index_y+60)
				{
					Is_MainBtnPre[6]=true;
				}
				else
				{
					Is_MainBtnPre[6]=false;
				}
	        }
	        else
	        if(getStates()==18)
	        {  
	        	// Layout 0 places two 116 px buttons around Confirm_BtnOK_X. For example, with X =
	        	// 300, OK spans 185..301 and cancel spans 415..531.
	        	if(Confirm_Index==0)
	        	{
	        		if(x>=Confirm_BtnOK_X-115&&x<=Confirm_BtnOK_X-115+116 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+43)
		            {
						Is_Confirmok_Pre=true;
		        	}
		        	else
		        	{
		        		Is_Confirmok_Pre=false;
		        	}
		        	if(x>=Confirm_BtnOK_X+115&&x<=Confirm_BtnOK_X+115+116 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+43)
		            {
						Is_Confirmcancle_Pre=true;
		        	}
		        	else
		        	{
		        		Is_Confirmcancle_Pre=false;
		        	}
	        	}
	        	else
	        	if(Confirm_Index==1)
	        	{
	        		if(x>=Confirm_BtnOK_X&&x<=Confirm_BtnOK_X+116 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+43)
		            {
						Is_Confirmok_Pre=true;
		        	}
		        	else
		        	{
		        		Is_Confirmok_Pre=false;
		        	}
		        	// Cancel in most layouts is a 30x30 close box at Confirm_BtnCancle_X/Y.
		        	if(x>=Confirm_BtnCancle_X&&x<=Confirm_BtnCancle_X+30 &&y>=Confirm_BtnCancle_Y&&y<=Confirm_BtnCancle_Y+30)
		            {
						Is_Confirmcancle_Pre=true;
		        	}
		        	else
		        	{
		        		Is_Confirmcancle_Pre=false;
		        	}
	        	}
	        	else
	        	if(Confirm_Index==2)
	        	{
	        		if(x>=Confirm_BtnOK_X&&x<=Confirm_BtnOK_X+116 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+43)
		            {
						Is_Confirmok_Pre=true;
		        	}
		        	else
		        	{
		        		Is_Confirmok_Pre=false;
		        	}
		        	if(x>=Confirm_BtnCancle_X&&x<=Confirm_BtnCancle_X+30 &&y>=Confirm_BtnCancle_Y&&y<=Confirm_BtnCancle_Y+30)
		            {
						Is_Confirmcancle_Pre=true;
		        	}
		        	else
		        	{
		        		Is_Confirmcancle_Pre=false;
		        	}
	        	}
	        	else
	        	if(Confirm_Index==3)
	        	{
	        		// Layouts 3, 4, 24 and 26 to 29 use a wider OK box: 212, 250 or 265 px by 50.
	        		if(x>=Confirm_BtnOK_X&&x<=Confirm_BtnOK_X+265 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+50)
		            {
						Is_Confirmok_Pre=true;
		        	}
		        	else
		        	{
		        		Is_Confirmok_Pre=false;
		        	}
		        	if(x>=Confirm_BtnCancle_X&&x<=Confirm_BtnCancle_X+30 &&y>=Confirm_BtnCancle_Y&&y<=Confirm_BtnCancle_Y+30)
		            {
						Is_Confirmcancle_Pre=true;
		        	}
		        	else
		        	{
		        		Is_Confirmcancle_Pre=false;
		        	}
	        	}
	        	else
	        	if(Confirm_Index==4)
	        	{
	        		if(x>=Confirm_BtnOK_X&&x<=Confirm_BtnOK_X+212 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+50)
		            {
						Is_Confirmok_Pre=true;
		        	}
		        	else
		        	{
		        		Is_Confirmok_Pre=false;
		        	}
		        	if(x>=Confirm_BtnCancle_X&&x<=Confirm_BtnCancle_X+30 &&y>=Confirm_BtnCancle_Y&&y<=Confirm_BtnCancle_Y+30)
		            {
						Is_Confirmcancle_Pre=true;
		        	}
		        	else
		        	{
		        		Is_Confirmcancle_Pre=false;
		        	}
		        	// Layouts 4 and 27 add the 102x39 px special-deal button.
		        	if(x>=moreSpecialDealX&&x<=moreSpecialDealX+102 &&y>=moreSpecialDealY&&y<=moreSpecialDealY+39)
		            {
						is_MSD=true;
		        	}
		        	else
		        	{
		        		is_MSD=false;
		        	}
	        	}
	        	else
	        	if(Confirm_Index==5)
	        	{
	        		if(x>=Confirm_BtnOK_X&&x<=Confirm_BtnOK_X+116 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+43)
		            {
						Is_Confirmok_Pre=true;
		        	}
		        	else
		        	{
		        		Is_Confirmok_Pre=false;
		        	}
		        	if(x>=Confirm_BtnCancle_X&&x<=Confirm_BtnCancle_X+30 &&y>=Confirm_BtnCancle_Y&&y<=Confirm_BtnCancle_Y+30)
		            {
						Is_Confirmcancle_Pre=true;
		        	}
		        	else
		        	{
		        		Is_Confirmcancle_Pre=false;
		        	}
	        	}
	        	else
	        	if(Confirm_Index==6)
	        	{
	        		if(x>=Confirm_BtnOK_X&&x<=Confirm_BtnOK_X+116 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+43)
		            {
						Is_Confirmok_Pre=true;
		        	}
		        	else
		        	{
		        		Is_Confirmok_Pre=false;
		        	}
		        	if(x>=Confirm_BtnCancle_X&&x<=Confirm_BtnCancle_X+30 &&y>=Confirm_BtnCancle_Y&&y<=Confirm_BtnCancle_Y+30)
		            {
						Is_Confirmcancle_Pre=true;
		        	}
		        	else
		        	{
		        		Is_Confirmcancle_Pre=false;
		        	}
	        	}
	        	else
	        	if(Confirm_Index==7)
	        	{
	        		if(x>=Confirm_BtnOK_X&&x<=Confirm_BtnOK_X+116 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+43)
		            {
						Is_Confirmok_Pre=true;
		        	}
		        	else
		        	{
		        		Is_Confirmok_Pre=false;
		        	}
		        	if(x>=Confirm_BtnCancle_X&&x<=Confirm_BtnCancle_X+30 &&y>=Confirm_BtnCancle_Y&&y<=Confirm_BtnCancle_Y+30)
		            {
						Is_Confirmcancle_Pre=true;
		        	}
		        	else
		        	{
		        		Is_Confirmcancle_Pre=false;
		        	}
	        	}
	        	else
	        	if(Confirm_Index==8)
	        	{
	        		if(x>=Confirm_BtnOK_X&&x<=Confirm_BtnOK_X+116 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+43)
		            {
						Is_Confirmok_Pre=true;
		        	}
		        	else
		        	{
		        		Is_Confirmok_Pre=false;
		        	}
	        	}
	        	else
	        	if(Confirm_Index==9)
	        	{
	        		if(x>=Confirm_BtnOK_X&&x<=Confirm_BtnOK_X+116 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+43)
		            {
						Is_Confirmok_Pre=true;
		        	}
		        	else
		        	{
		        		Is_Confirmok_Pre=false;
		        	}
	        	}
	        	else
            	if(Confirm_Index==10)
            	{
            		if(x>=Confirm_BtnOK_X&&x<=Confirm_BtnOK_X+116 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+43)
		            {
						Is_Confirmok_Pre=true;
		        	}
		        	else
		        	{
		        		Is_Confirmok_Pre=false;
		        	}
		        	if(x>=Confirm_BtnCancle_X&&x<=Confirm_BtnCancle_X+30 &&y>=Confirm_BtnCancle_Y&&y<=Confirm_BtnCancle_Y+30)
		            {
						Is_Confirmcancle_Pre=true;
		        	}
		        	else
		        	{
		        		Is_Confirmcancle_Pre=false;
		        	}
            	}
				else if(Confirm_Index==11)
				{
					if(x>=Confirm_BtnOK_X&&x<=Confirm_BtnOK_X+116 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+43)
		            {
						Is_Confirmok_Pre=true;
		        	}
		        	else
		        	{
		        		Is_Confirmok_Pre=false;
		        	}
		        	if(x>=Confirm_BtnCancle_X&&x<=Confirm_BtnCancle_X+30 &&y>=Confirm_BtnCancle_Y&&y<=Confirm_BtnCancle_Y+30)
		            {
						Is_Confirmcancle_Pre=true;
		        	}
		        	else
		        	{
		        		Is_Confirmcancle_Pre=false;
		        	}
				}
				else if(Confirm_Index==12)
				{
						if(x>=Confirm_BtnOK_X&&x<=Confirm_BtnOK_X+116 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+43)
			            {
							Is_Confirmok_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmok_Pre=false;
			        	}
			        	if(x>=Confirm_BtnCancle_X&&x<=Confirm_BtnCancle_X+30 &&y>=Confirm_BtnCancle_Y&&y<=Confirm_BtnCancle_Y+30)
			            {
							Is_Confirmcancle_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmcancle_Pre=false;
			        	}
				}
				else if(Confirm_Index==13)
				{
						if(x>=Confirm_BtnOK_X&&x<=Confirm_BtnOK_X+116 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+43)
			            {
							Is_Confirmok_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmok_Pre=false;
			        	}
			        	if(x>=Confirm_BtnCancle_X&&x<=Confirm_BtnCancle_X+30 &&y>=Confirm_BtnCancle_Y&&y<=Confirm_BtnCancle_Y+30)
			            {
							Is_Confirmcancle_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmcancle_Pre=false;
			        	}
				}
				else if(Confirm_Index==14)
				{
						// Layout 14 uses a fixed box (340..475 by 395..455) and sets only
						// Is_ResultBtnQueding.
						if(x>340&&y>395&&x<475&&y<455)
						{
							Is_ResultBtnQueding=true;
						}
						else
						{
							Is_ResultBtnQueding=false;
						}
				}
				else if(Confirm_Index==15)
				{
						if(x>=Confirm_BtnOK_X&&x<=Confirm_BtnOK_X+116 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+43)
			            {
							Is_Confirmok_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmok_Pre=false;
			        	}
			        	if(x>=Confirm_BtnCancle_X&&x<=Confirm_BtnCancle_X+30 &&y>=Confirm_BtnCancle_Y&&y<=Confirm_BtnCancle_Y+30)
			            {
							Is_Confirmcancle_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmcancle_Pre=false;
			        	}	
				}
	        	else if(Confirm_Index==16||Confirm_Index==17||Confirm_Index==18)
	        	{
	        		if(x>=Confirm_BtnOK_X&&x<=Confirm_BtnOK_X+116 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+43)
		            {
						Is_Confirmok_Pre=true;
		        	}
		        	else
		        	{
		        		Is_Confirmok_Pre=false;
		        	}
		        	if(x>=Confirm_BtnCancle_X&&x<=Confirm_BtnCancle_X+30 &&y>=Confirm_BtnCancle_Y&&y<=Confirm_BtnCancle_Y+30)
		            {
						Is_Confirmcancle_Pre=true;
		        	}
		        	else
		        	{
		        		Is_Confirmcancle_Pre=false;
		        	}
	        	}				
				else if(Confirm_Index==19)
				{
						// Layout 19 positions OK relative to carImageWidth/Height plus 159, not to
						// Confirm_BtnOK_X/Y.
						if(x>=carImageWidth+159&&x<=carImageWidth+159+116 &&y>=carImageHeight+159&&y<=carImageHeight+159+43)
			            {
							Is_Confirmok_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmok_Pre=false;
			        	}
				}	
		        	
				else if(Confirm_Index==20)
				{
						// Layouts 20 and 21 use a 260x48 px get button at confirm_Get_X/Y, plus
						// the CS button.
						if(x>=confirm_Get_X&& x<=confirm_Get_X+260 && y>=confirm_Get_Y && y<=confirm_Get_Y+48)
			            {
							Is_Confirmok_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmok_Pre=false;
			        	}			        	
			        	if(x>=Confirm_BtnCancle_X&&x<=Confirm_BtnCancle_X+30 &&y>=Confirm_BtnCancle_Y&&y<=Confirm_BtnCancle_Y+30)
			            {
							Is_Confirmcancle_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmcancle_Pre=false;
			        	}
			        	if(x>=CS_confirm_X&&x<=CS_confirm_X+116 &&y>=CS_Confirm_y&&y<=CS_Confirm_y+56)
                    	{
                    		is_CS_Confirm_Pre=true;
                    	}
                    	else
                    	{
                    		is_CS_Confirm_Pre=false;
                    	}			        		
				}	
				else if(Confirm_Index == 21)
				{
						if(x>=confirm_Get_X&& x<=confirm_Get_X+260 && y>=confirm_Get_Y && y<=confirm_Get_Y+48)
			            {
							Is_Confirmok_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmok_Pre=false;
			        	}			        	
			        	if(x>=Confirm_BtnCancle_X&&x<=Confirm_BtnCancle_X+30 &&y>=Confirm_BtnCancle_Y&&y<=Confirm_BtnCancle_Y+30)
			            {
							Is_Confirmcancle_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmcancle_Pre=false;
			        	}
			        	if(x>=CS_confirm_X&&x<=CS_confirm_X+116 &&y>=CS_Confirm_y&&y<=CS_Confirm_y+56)
                    	{
                    		is_CS_Confirm_Pre=true;
                    	}
                    	else
                    	{
                    		is_CS_Confirm_Pre=false;
                    	}			        		
				}	
				else if(Confirm_Index == 22)
				{
						// Layout 22 tests a row of 180x40 px icons spaced ConfIconDisX apart. It
						// has no OK box.
						for(int i=0;i<ConIcon.length;i++)
						{
							if(x>=ConfIconX+ConfIconDisX*i&& x<=ConfIconX+ConfIconDisX*i+180 && y>=ConfIconY && y<=ConfIconY+40)
				            {
								ConIcon[i]=true;
				        	}
				        	else
				        	{
				        		ConIcon[i] = false;
				        	}	
				        	
						}
						if(x>=Confirm_BtnCancle_X&&x<=Confirm_BtnCancle_X+30 &&y>=Confirm_BtnCancle_Y&&y<=Confirm_BtnCancle_Y+30)
			            {
							Is_Confirmcancle_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmcancle_Pre=false;
			        	}
				}
				else if(Confirm_Index == 23)
				{
						if(x>=Confirm_BtnOK_X&&x<=Confirm_BtnOK_X+116 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+43)
			            {
							Is_Confirmok_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmok_Pre=false;
			        	}
			        	if(x>=Confirm_BtnCancle_X&&x<=Confirm_BtnCancle_X+30 &&y>=Confirm_BtnCancle_Y&&y<=Confirm_BtnCancle_Y+30)
			            {
							Is_Confirmcancle_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmcancle_Pre=false;
			        	}
				}
				else if(Confirm_Index == 24)
				{
						if(x>=Confirm_BtnOK_X&&x<=Confirm_BtnOK_X+250 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+50)
			            {
							Is_Confirmok_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmok_Pre=false;
			        	}
			        	if(x>=Confirm_BtnCancle_X&&x<=Confirm_BtnCancle_X+30 &&y>=Confirm_BtnCancle_Y&&y<=Confirm_BtnCancle_Y+30)
			            {
							Is_Confirmcancle_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmcancle_Pre=false;
			        	}
				}
				else if(Confirm_Index == 25)
				{
						if(x>=Confirm_BtnOK_X&&x<=Confirm_BtnOK_X+116 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+43)
			            {
							Is_Confirmok_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmok_Pre=false;
			        	}
				}
				else if(Confirm_Index == 26)
				{
						if(x>=Confirm_BtnOK_X&&x<=Confirm_BtnOK_X+250 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+50)
						{
							Is_Confirmok_Pre=true;
						}
			        	else
			        	{
			        		Is_Confirmok_Pre=false;
			        	}
			        	if(x>=Confirm_BtnCancle_X&&x<=Confirm_BtnCancle_X+30 &&y>=Confirm_BtnCancle_Y&&y<=Confirm_BtnCancle_Y+30)
			            {
							Is_Confirmcancle_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmcancle_Pre=false;
			        	}
				}
				else if(Confirm_Index == 27)
				{
						if(x>=Confirm_BtnOK_X&&x<=Confirm_BtnOK_X+212 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+50)
			            {
							Is_Confirmok_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmok_Pre=false;
			        	}
			        	if(x>=Confirm_BtnCancle_X&&x<=Confirm_BtnCancle_X+30 &&y>=Confirm_BtnCancle_Y&&y<=Confirm_BtnCancle_Y+30)
			            {
							Is_Confirmcancle_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmcancle_Pre=false;
			        	}
			        	if(x>=moreSpecialDealX&&x<=moreSpecialDealX+102 &&y>=moreSpecialDealY&&y<=moreSpecialDealY+39)
			            {
							is_MSD=true;
			        	}
			        	else
			        	{
			        		is_MSD=false;
			        	}
				}
				else if(Confirm_Index == 28)
				{
						if(x>=Confirm_BtnOK_X&&x<=Confirm_BtnOK_X+250 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+50)
			            {
							Is_Confirmok_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmok_Pre=false;
			        	}
			        	if(x>=Confirm_BtnCancle_X&&x<=Confirm_BtnCancle_X+30 &&y>=Confirm_BtnCancle_Y&&y<=Confirm_BtnCancle_Y+30)
			            {
							Is_Confirmcancle_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmcancle_Pre=false;
			        	}
				}
				else if(Confirm_Index == 29)
				{
						if(x>=Confirm_BtnOK_X&&x<=Confirm_BtnOK_X+250 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+50)
			            {
							Is_Confirmok_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmok_Pre=false;
			        	}
			        	if(x>=Confirm_BtnCancle_X&&x<=Confirm_BtnCancle_X+30 &&y>=Confirm_BtnCancle_Y&&y<=Confirm_BtnCancle_Y+30)
			            {
							Is_Confirmcancle_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmcancle_Pre=false;
			        	}
				}
				else if(Confirm_Index == 30)
				{
						if(x>=Confirm_BtnOK_X&&x<=Confirm_BtnOK_X+116 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+50)
			            {
							Is_Confirmok_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmok_Pre=false;
			        	}
				}
				else if(Confirm_Index == 31)
				{
						// Layout 31 only has the close box.
						if(x>=Confirm_BtnCancle_X&&x<=Confirm_BtnCancle_X+30 &&y>=Confirm_BtnCancle_Y&&y<=Confirm_BtnCancle_Y+30)
			            {
							Is_Confirmcancle_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmcancle_Pre=false;
			        	}
				}
				else if(Confirm_Index == 32)
				{
						if(x>=Confirm_BtnOK_X&& x<=Confirm_BtnOK_X+259 && y>=Confirm_BtnOK_Y && y<=Confirm_BtnOK_Y+48)
			            {
							Is_Confirmok_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmok_Pre=false;
			        	}
				}
				else if(Confirm_Index == 33)
				{
						if(x>=Confirm_BtnOK_X&& x<=Confirm_BtnOK_X+259 && y>=Confirm_BtnOK_Y && y<=Confirm_BtnOK_Y+48)
			            {
							Is_Confirmok_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmok_Pre=false;
			        	}
				}
				else if(Confirm_Index == 34)
				{
						// Layout 34 has a larger 50x50 px close box and a 100x42 px CS box.
						if(x>=Confirm_BtnCancle_X&&x<=Confirm_BtnCancle_X+50 &&y>=Confirm_BtnCancle_Y&&y<=Confirm_BtnCancle_Y+50)
			            {
							Is_Confirmcancle_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmcancle_Pre=false;
			        	}	
			        	if(x>=Confirm_BtnOK_X&&x<=Confirm_BtnOK_X+148 &&y>=Confirm_BtnOK_Y&&y<=Confirm_BtnOK_Y+56)
			            {
							Is_Confirmok_Pre=true;
			        	}
			        	else
			        	{
			        		Is_Confirmok_Pre=false;
			        	}	
			        	if(x>=CS_confirm_X&&x<=CS_confirm_X+100 &&y>=CS_Confirm_y&&y<=CS_Confirm_y+42)
            			{
            				is_CS_Confirm_Pre=true;
            			}
            			else
            			{
            				is_CS_Confirm_Pre=false;
            			}				        		
				}
	        	
	        }
	        else
	        if(getStates()==19)
	        {
	        	//顶部返回按钮
	        	if(x>lottery_btn_back_X&&y>lottery_btn_back_Y&&x<lottery_btn_back_X+72&&y<lottery_btn_back_Y+45)
	    		{
	        		Is_lotteryBtnsPre[0]=true;
	        	}
	        	else
	        	{
	        		Is_lotteryBtnsPre[0]=false;
	        	}
	        	// lotteryState 0 tests the main lottery buttons; 1 tests only "continue". The back
	        	// button is live in both.
	        	if(lotteryState==0)
	        	{
		        	//中部历史记录按钮
		        	if(x>lottery_btn_history_X&&y>lottery_btn_history_Y&&x<lottery_btn_history_X+89&&y<lottery_btn_history_Y+27)
		    		{
		        		Is_lotteryBtnsPre[1]=true;
		        	}
		        	else
		        	{
		        		Is_lotteryBtnsPre[1]=false;
		        	}
		        	//中部左箭头按钮
		        	if(x>lottery_arrowLeft_X&&y>lottery_arrowLeft_Y&&x<lottery_arrowLeft_X+39&&y<lottery_arrowLeft_Y+58)
		        	{
		        		Is_lotteryBtnsPre[6]=true;
		        	}
		        	else
		        	{
		        		Is_lotteryBtnsPre[6]=false;
		        	}
		        	//中部右箭头按钮
		        	if(x>lottery_arrowRight_X&&y>lottery_arrowRight_Y&&x<lottery_arrowRight_X+39&&y<lottery_arrowRight_Y+58)
	        		{
	            		Is_lotteryBtnsPre[7]=true;
	            	}
	            	else
	            	{
	            		Is_lotteryBtnsPre[7]=false;
	            	}
	            	//底部免费抽奖按钮
	            	if(CarClientManager.getInstance().isCanFreeLottery())
	            	{
		            	if(x>lottery_btn_free_X&&y>lottery_btn_free_Y&&x<lottery_btn_free_X+124&&y<lottery_btn_free_Y+53)
	            		{
	                		Is_lotteryBtnsPre[2]=true;
	                	}
	                	else
	                	{
	                		Is_lotteryBtnsPre[2]=false;
	                	}
	            	}
	            	//底部使用抽奖券按钮
	            	if(x>lottery_btn_useTicket_X&&y>lottery_btn_useTicket_Y&&x<lottery_btn_useTicket_X+124&&y<lottery_btn_useTicket_Y+53)
        			{
            			Is_lotteryBtnsPre[3]=true;
            		}
            		else
            		{
            			Is_lotteryBtnsPre[3]=false;
            		}
        			//底部批量抽奖按钮
        			if(x>lottery_btn_severalLottery_X&&y>lottery_btn_severalLottery_Y&&x<lottery_btn_severalLottery_X+124&&y<lottery_btn_severalLottery_Y+53)
    				{
        				Is_lotteryBtnsPre[4]=true;
        			}
        			else
        			{
        				Is_lotteryBtnsPre[4]=false;
        			}
	        	}
	        	else
	        	if(lotteryState==1)
	        	{
	        		//底部继续抽奖按钮
	            	if(x>lottery_btn_goonLottery_X&&y>lottery_btn_goonLottery_Y&&x<lottery_btn_goonLottery_X+124&&y<lottery_btn_goonLottery_Y+53)
	        		{
	            		Is_lotteryBtnsPre[5]=true;
	            	}
	            	else
	            	{
	            		Is_lotteryBtnsPre[5]=false;
	            	}
	        	}
	        }
	        else if(getStates()==20)
	        {
	        	if(x>MotoMain_Add0_X&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+33&&y<MotoMain_Add0_Y+34)
	        	{
            		Is_btn_add0=true;
            	}
            	else
            	{
            		Is_btn_add0=false;
            	}
            	if(x>MotoMain_Add0_X+185&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+185+33&&y<MotoMain_Add0_Y+34)
            	{
            		Is_btn_add1=true;
            	}
            	else
            	{
            		Is_btn_add1=false;
            	}
            	if(x>MotoMain_Add0_X+340&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+340+33&&y<MotoMain_Add0_Y+34)
            	{
            		Is_btn_add2=true;
            	}
            	else
            	{
            		Is_btn_add2=false;
            	}
	        	if(x>MotoMain_BtnBack_X&&y>MotoMain_BtnBack_Y&&x<MotoMain_BtnBack_X+50&&y<MotoMain_BtnBack_Y+45)
	            {
					Is_BtnBackPre=true;
	        	}
	        	else
	        	{
	        		Is_BtnBackPre=false;
	        	}
	        	// Four purchase rows spaced 67 px apart at y offsets 44, 111, 178 and 245. Each
	        	// box is 70x50 px.
	        	if(x>qianghua_main_X+233&&y>qianghua_main_Y+44&&x<qianghua_main_X+233+70&&y<qianghua_main_Y+44+50)
	        	{
	        		Is_qianghuaGoumai0=true;
	        	}
	        	else
	        	{
	        		Is_qianghuaGoumai0=false;
	        	}
	        	if(x>qianghua_main_X+233&&y>qianghua_main_Y+44+67&&x<qianghua_main_X+233+70&&y<qianghua_main_Y+44+67+50)
	        	{
	        		Is_qianghuaGoumai1=true;
	        	}
	        	else
	        	{
	        		Is_qianghuaGoumai1=false;
	        	}
	        	if(x>qianghua_main_X+233&&y>qianghua_main_Y+44+134&&x<qianghua_main_X+233+70&&y<qianghua_main_Y+44+134+50)
	        	{
	        		Is_qianghuaGoumai2=true;
	        	}
	        	else
	        	{
	        		Is_qianghuaGoumai2=false;
	        	}
	        	if(x>qianghua_main_X+233&&y>qianghua_main_Y+44+201&&x<qianghua_main_X+233+70&&y<qianghua_main_Y+44+201+50)
	        	{
	        		Is_qianghuaGoumai3=true;
	        	}
	        	else
	        	{
	        		Is_qianghuaGoumai3=false;
	        	}
	        	if(x>StrengthenPacksX&&y>StrengthenPacksY&&x<StrengthenPacksX+101&&y<StrengthenPacksY+89)
	        	{
	        		isTouchSTP=true;
	        	}
	        	else
	        	{
	        		isTouchSTP=false;
	        	}
	        	// A car at max level with an index below 10 maps the same box to isBusyF;
	        	// otherwise it maps to isBusyE. The flag not chosen is left unchanged.
	        	if(UserCarManager.getInstance().getUserCar(Car_Index).isMaxEqLevel()&&(Car_Index<10))
	        	{
	        		if(x>qianghua_all_X&&y>qianghua_all_Y&&x<qianghua_all_X+80&&y<qianghua_all_Y+50)
	            	{
	            		isBusyF=true;
	            	}
	            	else
	            	{
	            		isBusyF=false;
	            	}
	        	}
	        	else
	        	{
	        		if(x>qianghua_all_X&&y>qianghua_all_Y&&x<qianghua_all_X+80&&y<qianghua_all_Y+50)
	            	{
	            		isBusyE=true;
	            	}
	            	else
	            	{
	            		isBusyE=false;
	            	}	
	        	}
	        	if(x>MotoMain_JJCBack_X&&y>MotoMain_JJCBack_Y&&x<MotoMain_JJCBack_X+170&&y<MotoMain_JJCBack_Y+65)
	            {
					hasDialogOpen=true;
	        	}
	        	else
	        	{
	        		hasDialogOpen=false;
	        	}
	        	if(x>MotoMain_PVEBack_X&&y>MotoMain_PVEBack_Y&&x<MotoMain_PVEBack_X+170&&y<MotoMain_PVEBack_Y+65)
	            {
					isPveBackPressed=true;
	        	}
	        	else
	        	{
	        		isPveBackPressed=false;
	        	}
        	}
	        else if(getStates()==27)
        	{
        		if(x>MotoMain_Add0_X&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+33&&y<MotoMain_Add0_Y+34)
	        	{
            		Is_btn_add0=true;
            	}
            	else
            	{
            		Is_btn_add0=false;
            	}
            	if(x>MotoMain_Add0_X+185&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+185+33&&y<MotoMain_Add0_Y+34)
            	{
            		Is_btn_add1=true;
            	}
            	else
            	{
            		Is_btn_add1=false;
            	}
            	if(x>MotoMain_Add0_X+340&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+340+33&&y<MotoMain_Add0_Y+34)
            	{
            		Is_btn_add2=true;
            	}
            	else
            	{
            		Is_btn_add2=false;
            	}
	        	if(x>MotoMain_BtnBack_X&&y>MotoMain_BtnBack_Y&&x<MotoMain_BtnBack_X+50&&y<MotoMain_BtnBack_Y+45)
	            {
					Is_BtnBackPre=true;
	        	}
	        	else
	        	{
	        		Is_BtnBackPre=false;
	        	}
	        	// When ready, the buy and start buttons are live. Otherwise only the go-to-track
	        	// button is, which reuses the start button's x with btn_gotoSaidao_Y.
	        	if(isJinjieReady)
	        	{
	        		if(x>btn_buyComponent_X&&y>btn_buyComponent_Y&&x<btn_buyComponent_X+105&&y<btn_buyComponent_Y+37)
		        	{
		        		Is_buyComponentPre=true;
		        	}
		        	else
		        	{
		        		Is_buyComponentPre=false;
		        	}		        	
		        	if(x>btn_kaishiJinjie_X&&y>btn_kaishiJinjie_Y&&x<btn_kaishiJinjie_X+105&&y<btn_kaishiJinjie_Y+37)
		        	{
		        		Is_kaishiJinjiePre=true;
		        	}
		        	else
		        	{
		        		Is_kaishiJinjiePre=false;
		        	}	
	        	}
	        	else
	        	{
	        		if(x>btn_kaishiJinjie_X&&y>btn_gotoSaidao_Y&&x<btn_kaishiJinjie_X+105&&y<btn_gotoSaidao_Y+37)
		        	{
		        		Is_gotoSaidaoPre=true;
		        	}
		        	else
		        	{
		        		Is_gotoSaidaoPre=false;
		        	}		
	        	}
        	}
	        else if(getStates()==28)
        	{
        		if(x>MotoMain_Add0_X&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+33&&y<MotoMain_Add0_Y+34)
	        	{
            		Is_btn_add0=true;
            	}
            	else
            	{
            		Is_btn_add0=false;
            	}
            	if(x>MotoMain_Add0_X+185&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+185+33&&y<MotoMain_Add0_Y+34)
            	{
            		Is_btn_add1=true;
            	}
            	else
            	{
            		Is_btn_add1=false;
            	}
            	if(x>MotoMain_Add0_X+340&&y>MotoMain_Add0_Y&&x<MotoMain_Add0_X+340+33&&y<MotoMain_Add0_Y+34)
            	{
            		Is_btn_add2=true;
            	}
            	else
            	{
            		Is_btn_add2=false;
            	}
	        	if(x>MotoMain_BtnBack_X&&y>MotoMain_BtnBack_Y&&x<MotoMain_BtnBack_X+50&&y<MotoMain_BtnBack_Y+45)
	            {
					Is_BtnBackPre=true;
	        	}
	        	else
	        	{
	        		Is_BtnBackPre=false;
	        	}
	        	// State 28 reuses the start button's box for the speed-up button.
	        	if(x>btn_kaishiJinjie_X&&y>btn_kaishiJinjie_Y&&x<btn_kaishiJinjie_X+105&&y<btn_kaishiJinjie_Y+37)
	        	{
	        		Is_jiasuzhuangpeiPre=true;
	        	}
	        	else
	        	{
	        		Is_jiasuzhuangpeiPre=false;
	        	}	            	
        	}
	        else
	        if(getStates()==3)
        	{
        		// The settings screen tests only its 136x59 px confirm button.
        		if(x>Shezhi_Queding_X&&y>Shezhi_Queding_Y&&x<Shezhi_Queding_X+136&&y<Shezhi_Queding_Y+59)
        		{
        			Is_Shezhi_QuedingPre=true;
        		}
        		else
        		{
        			Is_Shezhi_QuedingPre=false;
        		}
        	}
		}
}

}
