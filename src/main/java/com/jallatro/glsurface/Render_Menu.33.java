package com.jallatro.glsurface;
import android.graphics.Color;
import android.widget.Toast;
import com.nortetra.CarClientManager;
import com.nortetra.manager.UserFightingManager;
import com.nortetra.pojo.speedChallenge.SpeedRecord;
import com.brivira.egame.moto3dOnline.MainActivity;
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.SimpleVector;
import com.jallatro.gametools.ExchangeTools;
import com.jallatro.media.AddMusic;
import com.jallatro.media.MyMusic;
import com.jallatro.models.M_object3D;
import com.jallatro.models.M_object3D_Factory;
import com.jallatro.moto3d2.WritePoint;
import com.jallatro.mypay.MyPayInterface;
import com.jallatro.tools.FontTexture;
import com.jallatro.tools.Tools;
import com.jallatro.ui.Party_Dialog;

public class Render_Menu extends MyRender {
	public static FrameBuffer fb = null;

	static float alpha = 0f;
	static int menuStep;
	public static float[] Angle_Car = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };

	public static int NeedMoney = 0;// 购买金币时需要的购买的金币

	public static boolean Is_RotateCar = false;

	public static boolean isCameraMoveRight = false;
	public static boolean isCameraMoveLeft = false;
	public static int timeAdd = 0;

	public static M_object3D thisCar = null;
	
	//竞点页面图像X，Y坐标
	public int  BuyTools_item1_X=68;
	public int  bt_item1_x_add=-370;
	public int  BuyTools_item1_Y=123;
    
    public int pvp_jingdian_kuang_X=64;
    public int pvp_jingdian_kuang_Y=76;
    
    public int pvp_jingdian_ziti_liansheng_X=pvp_jingdian_kuang_X+105;
    public int pvp_jingdian_ziti_liansheng_Y=pvp_jingdian_kuang_Y+12;
    
    public int pvp_jingdian_xinxi_kuang_X=pvp_jingdian_kuang_X+308;
    public int pvp_jingdian_xinxi_kuang_Y=pvp_jingdian_kuang_Y+45;
    
    public int pvp_jingdian_btn_kaishi_X=pvp_jingdian_kuang_X+520;
    public int pvp_jingdian_btn_kaishi_Y=pvp_jingdian_kuang_Y+310;
    
    public boolean Is_jingdian_kaishiPre=false;
    
    public boolean isPageBuyPROPS=false;
    
    /**
     * These fields take the "liansheng_kuang" coordinates, not pvp_jingdian_kuang_X/Y.
     */
    public int pvp_feiche_duizhan_kuang_X=pvp_jingdian_liansheng_kuang_X;
    public int pvp_feiche_duizhan_kuang_Y=pvp_jingdian_liansheng_kuang_Y;
    
    public int pvp_feiche_xinxikuang_X=pvp_jingdian_kuang_X+24;
    public int pvp_feiche_xinxikuang_Y=pvp_jingdian_kuang_Y+134;
    
    //pve奖励图片XY坐标
    public int pve_jianglikuang_X=pve_saidaoxinxi_X+15;
    public int pve_jianglikuang_Y=pve_saidaoxinxi_Y+240;
    
    public int pve_daojukuang_X=pve_jianglikuang_X+88;
    public int pve_daojukuang_Y=pve_jianglikuang_Y+31;
    
    private void drawMenu2() {
		// 画玩家信息
		drawPlayerInfo();
		
		Tools.drawCutImage(fb, "car_jingdian_kuang.png", pvp_jingdian_kuang_X, pvp_jingdian_kuang_Y , 674, 380,255, false, null);
		
		if(isPageBuyPROPS){
			//竞点页面图像坐标
			BuyTools_item1_X=68;
			// 道具列表滑入
			if(bt_item1_x_add<0){
				bt_item1_x_add+=20;
			}
	        else{
				bt_item1_x_add=0;
			}
	        
	        BuyTools_item1_X+=bt_item1_x_add;
			
			Tools.drawCutImage(fb, "car_goumaidaoju_ziti_1.png", pvp_jingdian_ziti_liansheng_X, pvp_jingdian_ziti_liansheng_Y, 0, 0,255, false, null);
			
			// Five rows 65 pixels apart, starting at BuyTools_item1_Y.
			for (int i = 0; i < 5; i++) 
			{
				drawBuyToolRow(i,BuyTools_item1_X, BuyTools_item1_Y+65*i); 
			}
		}
		else{
			Tools.drawCutImage(fb, "car_feiche_ziti_liebiao.png", pvp_jingdian_ziti_liansheng_X, pvp_jingdian_ziti_liansheng_Y, 0, 0,255, false, null);
				
			if(UserFightingManager.getInstance().getFigthingList().size()==0){
				Tools.drawCutImage(fb,"car_feiche_xinxikuang.png",pvp_feiche_xinxikuang_X,pvp_feiche_xinxikuang_Y,0,0,255,false,null);
				FontTexture.drawFont(fb,"还没有对战信息哦，赶紧和别人", pvp_feiche_xinxikuang_X+13, pvp_feiche_xinxikuang_Y+26, Color.WHITE, 16f);
				FontTexture.drawFont(fb,"切磋一下吧！", pvp_feiche_xinxikuang_X+13, pvp_feiche_xinxikuang_Y+56, Color.WHITE, 16f);
			}
			else{
				// Each record is drawn 111 pixels below the one before it; the list size is read
				// again on every pass.
				for(int i=0;i<UserFightingManager.getInstance().getFigthingList().size();i++){
					int Ituiqi = pvp_feiche_duizhan_kuang_X ;
		        	int Ituiqi_y=pvp_feiche_duizhan_kuang_Y+111*i;
		        	
		        	int iniwwer		= UserFightingManager.getInstance().getFigthingList().get(i).getIsWin();
		        	String iniwwer_name =  UserFightingManager.getInstance().getFigthingList().get(i).getRivalName();
		        	String iniwwer_my =  UserFightingManager.getInstance().getFigthingList().get(i).getUserPoint()+"";
		        	String iniwwer_he = UserFightingManager.getInstance().getFigthingList().get(i).getRivalPoint()+"";
		        	// 0 and 1 draw the same layout with a different frame and badge; 2 shows the
		        	// match as in progress with no reward; other values draw nothing.
		        	if(iniwwer==0){
		        		Tools.drawCutImage(fb, "car_feiche_duizhan_kuang2.png",Ituiqi , Ituiqi_y,0,0,255,false,null);
		        		Tools.drawCutImage(fb, "car_feiche_ziti_fu.png",Ituiqi-4 , Ituiqi_y-15,0,0,255,false,null);
		        	
		        		// Centres the number in a 300-pixel width assuming 10 pixels per digit,
		        		// e.g. 4 digits start at +130.
		        		Tools.drawCutImgNum(fb,  iniwwer_my,Ituiqi+(300-iniwwer_my.length()*10)/2,Ituiqi_y+5,0,0,"car_feiche_shuzi_shense_",15);
		        		
		        		FontTexture.drawFont(fb,"对手："+iniwwer_name,Ituiqi+30, Ituiqi_y+41, Color.WHITE, 20f);
		        		// Right-aligns the number to +300 assuming 15 pixels per digit.
		        		Tools.drawCutImgNum(fb,  iniwwer_he,Ituiqi+300-iniwwer_he.length()*15,Ituiqi_y+41,0,0,"car_feiche_shuzi_baise_",12);
		        		
		        		FontTexture.drawFont(fb,"奖励：",Ituiqi+62, Ituiqi_y+76, Color.WHITE, 25f);
			        	
		        		Tools.drawCutImage(fb, "main_icon_dia.png",Ituiqi+152 , Ituiqi_y+77,0,0,255,false,null);
		        		
		        		Tools.drawCutImage(fb, "car_shengli_shuzi_chenghao.png",Ituiqi+189 , Ituiqi_y+83,0,0,255,false,null);
		        		Tools.drawCutImgNum(fb,  "300",Ituiqi+203,Ituiqi_y+80,0,0,"car_shengli_shuzi_",15);
		        	}
		        	else if(iniwwer==1){
		        		Tools.drawCutImage(fb, "car_feiche_duizhan_kuang1.png",Ituiqi , Ituiqi_y,0,0,255,false,null);
		        		Tools.drawCutImage(fb, "car_feiche_ziti_sheng.png",Ituiqi-4 , Ituiqi_y-15,0,0,255,false,null);
		        	
		        		Tools.drawCutImgNum(fb,  iniwwer_my,Ituiqi+(300-iniwwer_my.length()*10)/2,Ituiqi_y+5,0,0,"car_feiche_shuzi_shense_",15);
		        		
		        		FontTexture.drawFont(fb,"对手："+iniwwer_name,Ituiqi+30, Ituiqi_y+41, Color.WHITE, 20f);
		        		Tools.drawCutImgNum(fb,  iniwwer_he,Ituiqi+300-iniwwer_he.length()*15,Ituiqi_y+41,0,0,"car_feiche_shuzi_baise_",12);
		        		
		        		FontTexture.drawFont(fb,"奖励：",Ituiqi+62, Ituiqi_y+76, Color.WHITE, 25f);
			        	
		        		Tools.drawCutImage(fb, "main_icon_dia.png",Ituiqi+152 , Ituiqi_y+77,0,0,255,false,null);
		        		
		        		Tools.drawCutImage(fb, "car_shengli_shuzi_chenghao.png",Ituiqi+189 , Ituiqi_y+83,0,0,255,false,null);
		        		Tools.drawCutImgNum(fb,  "300",Ituiqi+203,Ituiqi_y+80,0,0,"car_shengli_shuzi_",15);
		        	}
		        	else if(iniwwer==2){
		        		Tools.drawCutImage(fb, "car_feiche_duizhan_kuang3.png",Ituiqi , Ituiqi_y,0,0,255,false,null);
		        		
		        		Tools.drawCutImgNum(fb,  iniwwer_my,Ituiqi+(300-iniwwer_my.length()*10)/2,Ituiqi_y+5,0,0,"car_feiche_shuzi_lanse_",15);
		        		
		        		FontTexture.drawFont(fb,"对手："+iniwwer_name,Ituiqi+30, Ituiqi_y+41, Color.WHITE, 20f);
		        		FontTexture.drawFont(fb,"正在比赛中...",Ituiqi+15, Ituiqi_y+77, Color.WHITE, 25f);
		        	}
				}
			}
		}
    	
    	Tools.drawCutImage(fb, "car_jingdian_xinxi_kuang.png", pvp_jingdian_xinxi_kuang_X, pvp_jingdian_xinxi_kuang_Y , 0, 0,255, false, null);
        
    	FontTexture.drawFont(fb,"与另一名玩家在积分比赛中", pvp_jingdian_xinxi_kuang_X+32, pvp_jingdian_xinxi_kuang_Y+45, Color.WHITE, 25f);
    	FontTexture.drawFont(fb,"进行对决！", pvp_jingdian_xinxi_kuang_X+32, pvp_jingdian_xinxi_kuang_Y+86, Color.WHITE, 25f);
    	FontTexture.drawFont(fb,"胜者将获得", pvp_jingdian_xinxi_kuang_X+32, pvp_jingdian_xinxi_kuang_Y+155, Color.WHITE, 25f);
        	        	
    	Tools.drawCutImage(fb, "car_jingdian_zuanshi.png", pvp_jingdian_xinxi_kuang_X+150, pvp_jingdian_xinxi_kuang_Y+142, 0,0, 255, false, null);
    	Tools.drawCutImage(fb, "car_shengli_shuzi_chenghao.png", pvp_jingdian_xinxi_kuang_X+153+43, pvp_jingdian_xinxi_kuang_Y+162,0, 0, 255, false, null);
        	
    	// The reward digits "3", "0", "0" are drawn one image at a time with fixed offsets, so
    	// changing the amount means changing these lines.
    	Tools.drawCutImage(fb, "car_shengli_shuzi_3.png", pvp_jingdian_xinxi_kuang_X+153+58, pvp_jingdian_xinxi_kuang_Y+158,0, 0, 255, false, null);
    	Tools.drawCutImage(fb, "car_shengli_shuzi_0.png", pvp_jingdian_xinxi_kuang_X+153+58+12, pvp_jingdian_xinxi_kuang_Y+158,0, 0, 255, false, null);
    	Tools.drawCutImage(fb, "car_shengli_shuzi_0.png", pvp_jingdian_xinxi_kuang_X+153+58+25, pvp_jingdian_xinxi_kuang_Y+158,0, 0, 255, false, null);
    	
    	FontTexture.drawFont(fb,"奖励！",pvp_jingdian_xinxi_kuang_X+153+58+45,pvp_jingdian_xinxi_kuang_Y+155, Color.WHITE, 25f);
        	
    	// VIP users see the lower fee; this is display text only.
    	if(CarClientManager.getInstance().getIsVipUser())
    	{
    		FontTexture.drawFont(fb,"入场费：170钻石",pvp_jingdian_xinxi_kuang_X+212,pvp_jingdian_xinxi_kuang_Y+245, Color.BLACK,  15f);
    	}else
    	{
    		FontTexture.drawFont(fb,"入场费：188钻石",pvp_jingdian_xinxi_kuang_X+212,pvp_jingdian_xinxi_kuang_Y+245, Color.BLACK,  15f);
    	}

        

		// While pressed, the button is drawn 6 pixels lower and to the right, with the 114x37 size
		// passed explicitly.
		if(Is_jingdian_kaishiPre){
			Tools.drawCutImage(fb, "car_jingdian_button_kaishi.png", pvp_jingdian_btn_kaishi_X+6, pvp_jingdian_btn_kaishi_Y+6, 114, 37, 255, false, null);
		}
		else{
			Tools.drawCutImage(fb, "car_jingdian_button_kaishi.png", pvp_jingdian_btn_kaishi_X, pvp_jingdian_btn_kaishi_Y, 0, 0, 255, false, null);
		}
        
	}

   public void BuyGold(int GoldIndex) {
	        
	        // An index outside 0 to 3 keeps this default, so 1 diamond is exchanged or paid for.
	        int tmpDiamond=1;
	    	switch (GoldIndex) {
			case 0:
				tmpDiamond=10;
				break;
			case 1:
				tmpDiamond=100;
				break;
			case 2:
				tmpDiamond=1000;	
				break;
			case 3:
				tmpDiamond=5000;
				break;
			default:
				break;			
			}	
	    	System.out.println("BuyGold" + tmpDiamond);
	    	// With enough diamonds the exchange is done locally; otherwise the same amount is
	    	// passed on to the payment flow.
	    	if(IsEnoughBuyDia(tmpDiamond)){
	    		//钻石足够,兑换
	    		CarClientManager.getInstance().exchangeGold(tmpDiamond);
	    		MyMusic.Play_soundeffect(AddMusic.OVER_SHOUYIN);
	    	}else{
	    		//钻石不够,支付
	    		MyPayInterface.GetIntance().Pay_Common(tmpDiamond);
	    	}
	    	

	}
   
   
   public  void  BuyGoldForSkill(int GoldNum ){
	    System.out.println("BuyGoldForSkill" + GoldNum);
	    if(IsEnoughBuyDia(GoldNum)){
    		//钻石足够,兑换
    		CarClientManager.getInstance().exchangeGold(GoldNum);
    		// Only the exchange path sets this flag and shows the toast; the payment path leaves
    		// both untouched.
    		Is_ConfirmYBack=true;
		    System.out.println("Toast++++");
			Toast.makeText(MainActivity.mcontext, "兑换成功！", Toast.LENGTH_SHORT).show();
    	}else{
    		//钻石不够,支付
    		MyPayInterface.GetIntance().Pay_Common(GoldNum);
    	}
  }
   
	public  void BuyStrongs(int strg){
		// The 200-diamond price is used for both the check and the deduction, whatever strg is.
		if(IsEnoughBuyDia(200)){
    		//钻石足够,兑换
    		CarClientManager.getInstance().addStrength(strg);
			//扣除钻石
    		CarClientManager.getInstance().addDiamond(-200);
    		// Logged only when the purchase is paid with diamonds, not when it goes to payment.
    		WritePoint.WritePoint_Server("4", WritePoint.st_pvp_buytili, "", "0");
    		
    	    Is_ConfirmYBack=true;//弹出购买体力成功的框
    		
    	}else{
    		//钻石不够,支付
    		MyPayInterface.GetIntance().Pay_Common(200);
    	}
	}
	
	float[] carPosition = { 0, 0 };
	float scale = 1;

	boolean autoStartDone = false;

	public boolean Is_ConfirmYBack = false;

	/**
	 * line_S is not read, and types 0 and 1 draw the same thing; any other type draws nothing.
	 */
	public void Draw_Reword(int DrawType, int line_S) {
		if (DrawType == 0) {
			FontTexture.drawFont(fb, getStageTrack().getRewardName(), pve_jianglikuang_X + 66,pve_jianglikuang_Y + 15, Color.WHITE,
					17f);
			drawGiftList(getStageTrack().getTask().getGiftList(),
					pve_daojukuang_X, pve_daojukuang_Y);
		} else if (DrawType == 1) {
			FontTexture.drawFont(fb, getStageTrack().getRewardName(), pve_jianglikuang_X + 66,pve_jianglikuang_Y + 15, Color.WHITE,
					17f);
			drawGiftList(getStageTrack().getTask().getGiftList(),
					pve_daojukuang_X, pve_daojukuang_Y);
		}
	}

	public int GetDiammod(int index) {
		int NeedDiammod = 1;
		if (NeedMoney >= 100) {
			// Rounds up to whole hundreds: 100 gives 1, 101 gives 2, 250 gives 3. Amounts below
			// 100 keep the default of 1, and the index argument is never read.
			NeedDiammod = ((NeedMoney - 1) / 100 + 1) * 1;
		}
		// Checked after the rounding, so a match with Coin3600 overrides the computed value and
		// always yields 3600.
		if (NeedMoney == ExchangeTools.GetInstance().Coin3600) {
			NeedDiammod = 3600;
		}
		return NeedDiammod;
	}
	
	public void RotateY_Player()
	{
		// Rotation stops while Is_RotateCar is set, and nothing happens before the main scene
		// exists.
		if (M_object3D_Factory.GetIntance().GetMain_Scene()!=null&&!Is_RotateCar)
		{
			Angle_Car[0] += 0.1f;
			M_object3D car;
			car = M_object3D_Factory.GetIntance().GetMain_Scene();
			

			// Keeps the tracked angle within 0 to 360; the model itself is rotated by increments
			// and is not reset.
			if (Angle_Car[0] >= 360) {
				Angle_Car[0] = Angle_Car[0] - 360;
			}
			
			if(M_object3D_Factory.GetIntance().scene2!=null)
			{
				// 0.0008726646 rad is 0.05 degrees, half of the car's 0.1-degree step, so the
				// backdrop turns at half the car's speed.
				M_object3D_Factory.GetIntance().scene2.rotateY(0.0008726646F);
			}
			
			// 0.0017453292 rad is 0.1 degrees, matching the 0.1f added to Angle_Car[0], so the
			// stored angle tracks the model's rotation.
			car.rotateY(0.0017453292F);
		}
		
	}

	public void CameraMoveWhenChangeCar() {
		// The result is discarded; this call only fails early with a null pointer if the main
		// scene is missing.
		M_object3D_Factory.GetIntance().GetMain_Scene().getXAxis();
		SimpleVector sv_left = new SimpleVector();
		if (isCameraMoveRight == true) {
			// Both moves share timeAdd, so if both flags are set in one frame the counter advances
			// twice per call.
			timeAdd++;
			if (timeAdd < 10) {
				SimpleVector sv_View = M_object3D_Factory.GetIntance()
						.GetMain_Scene().getXAxis();
				// Built from the scene's X axis with z negated, then scaled; the scene is read
				// every tick, so its rotation during the move changes the direction.
				SimpleVector sv_left1 = new SimpleVector(sv_View.x, sv_View.y,
						-sv_View.z);
				sv_left1.scalarMul(-2f);
				thisCar.translate(sv_left1);

			}
			// The 9 steps before and the 11 after each move 2 units against this jump of 40, so
			// the net offset over a full run is 40 - 18 - 22 = 0 and the car ends where it
			// started.
			if (timeAdd == 10) {
				SimpleVector sv_View = M_object3D_Factory.GetIntance()
						.GetMain_Scene().getXAxis();
				SimpleVector sv_left1 = new SimpleVector(sv_View.x, sv_View.y,
						-sv_View.z);
				sv_left1.scalarMul(40);
				thisCar.translate(sv_left1);
			}
			if (timeAdd > 10 && timeAdd < 22) {
				SimpleVector sv_View = M_object3D_Factory.GetIntance()
						.GetMain_Scene().getXAxis();
				SimpleVector sv_left1 = new SimpleVector(sv_View.x, sv_View.y,
						-sv_View.z);
				sv_left1.scalarMul(-2f);
				thisCar.translate(sv_left1);
			}
			// Tick 22 itself does nothing, so each run lasts 23 calls before timeAdd resets to 0
			// and the flag clears.
			if (timeAdd > 22) {
				timeAdd = 0;
				isCameraMoveRight = false;
			}
		}
		if (isCameraMoveLeft == true) {
			timeAdd++;
			if (timeAdd < 10) {
				SimpleVector sv_View = M_object3D_Factory.GetIntance()
						.GetMain_Scene().getXAxis();
				SimpleVector sv_left1 = new SimpleVector(sv_View.x, sv_View.y,
						-sv_View.z);
				sv_left1.scalarMul(2f);
				thisCar.translate(sv_left1);

			}
			// Mirror of the right-hand run: 9 steps of +2, one jump of -40 and 11 steps of +2
			// cancel to zero.
			if (timeAdd == 10) {
				SimpleVector sv_View = M_object3D_Factory.GetIntance()
						.GetMain_Scene().getXAxis();
				SimpleVector sv_left1 = new SimpleVector(sv_View.x, sv_View.y,
						-sv_View.z);
				sv_left1.scalarMul(-40f);
				thisCar.translate(sv_left1);
			}
			if (timeAdd > 10 && timeAdd < 22) {
				SimpleVector sv_View = M_object3D_Factory.GetIntance()
						.GetMain_Scene().getXAxis();
				SimpleVector sv_left1 = new SimpleVector(sv_View.x, sv_View.y,
						-sv_View.z);
				sv_left1.scalarMul(2f);
				thisCar.translate(sv_left1);
			}
			if (timeAdd > 22) {
				timeAdd = 0;
				isCameraMoveLeft = false;
			}
		}
	}

	static Party_Dialog partyDialog;
	
	

}
