package com.jallatro.glsurface;
import android.graphics.Color;
import android.widget.Toast;
import com.nortetra.CarClientManager;
import com.nortetra.manager.UserCarManager;
import com.nortetra.pojo.car.UserCar;
import com.brivira.egame.moto3dOnline.MainActivity;
import com.threed.jpct.FrameBuffer;
import com.jallatro.gametools.ExchangeTools;
import com.jallatro.media.AddMusic;
import com.jallatro.media.MyMusic;
import com.jallatro.mypay.MyPayInterface;
import com.jallatro.preference.InfosTool;
import com.jallatro.tools.FontTexture;
import com.jallatro.tools.Tools;
import com.jallatro.ui.Party_Dialog;

public class Render_Menu extends MyRender
{
	static Party_Dialog partyDialog;
	static int menuCounter=0;
	boolean menuFlag=false;
	public static int Confirm_Index=0;
	public static boolean Is_TouchClose=false;
	public static int NeedMoney=0;	
	public static boolean Is_showBeam=false;
	public static boolean Is_ZhendongPre=false;
	public static FrameBuffer fb=null;
	public static int Car_Index=0;
	


		// Picks the pay point for the given product and starts the payment
		private static void payProduct(int second) {
			  // Items other than 1 and 2 fall back to pay point 4.
			  int position = 4;
			  switch(second){
			  case 1:
				  position = 5;
				  break;
			  case 2:
				  position = 2;
				  break;
			  }
			  MyPayInterface.GetIntance().Pay("",position);
		}
		
		/**
		 * Upgrade purchase for the car at Car_Index. Item 4 is paid through pay point 10 with no
		 * gold check; items 0 to 3 raise one stat level for gold, and items past 4 charge nothing
		 * and raise nothing.
		 */
		private static void buyUpgrade(int second,int needMoney) {
			  if(second==4){
				  MyPayInterface.GetIntance().Pay("",10);												  
			  }else{
		          // IsEnoughGold returning 0 means the player has enough gold; any other result
		          // opens the confirm dialog instead of upgrading.
		          if(IsEnoughGold(needMoney)==0){
		        	  switch(second){
		        	  case 0:
		        		  CarClientManager.getInstance().upMaxSpeedLevel(Car_Index);
		        		  break;
		        	  case 1:
		        		  CarClientManager.getInstance().upAcceLevel(Car_Index);
		        		  break;
		        	  case 2:
		        		  CarClientManager.getInstance().upManipLevel(Car_Index);
		        		  break;
		        	  case 3:
		        		  CarClientManager.getInstance().upEarthqLevel(Car_Index);
		        		  break;
		        	  }
		        	  // Set only after a paid upgrade, so the beam effect shows only when a level
		        	  // was really raised.
		        	  Is_showBeam=true;
		        	  CarClientManager.getInstance().updateUserGuide(6);
		        	  Render_Game.UpdateUserTask(109, 1);
		        	  MyMusic.Play_soundeffect(AddMusic.UPDATESUCCESS);
		          }else{
			        	// On a gold shortfall the dialog offers the fixed Coin3600 amount, not
			        	// needMoney; Confirm_Index 3 and state 18 together pick that dialog, so
			        	// change them together.
			        	NeedMoney=ExchangeTools.GetInstance().Coin3600;
			        	Confirm_Index=3;
			        	setStates(18);
		          }
		    	  
	          }
	      	// Runs on every path, including the pay and shortfall paths, so guide step 6 is
	      	// reported even when nothing was upgraded.
	      	CarClientManager.getInstance().updateUserGuide(6);
	 		// Lets a touch close the panel after any outcome.
	 		Is_TouchClose=true;
		}

		

		/**
		 * Draws the icon, title and two or three description lines for item second, placed
		 * relative to the panel corner (x, y). Values outside 0 to 10 draw nothing.
		 */
		private static void drawShopItemInfo(int second,int x,int y) {
			switch(second){
			case 0:
				Tools.drawCutImage(fb,"car_qiandao_zuanshi.png", x+40+5, y+37+5, 0, 0, 255, false, null);
				Tools.drawCutImage(fb,"car_duobao_biaoti_zuanshi.png", x+265, y+11, 0, 0, 255, false, null);
				FontTexture.drawFont(fb, "车手间流通使用的高价货币", x+181, y+70, Color.BLACK,20);
				FontTexture.drawFont(fb, "来源稀少且用途很广", x+181, y+70+30, Color.BLACK,20);
				break;
			case 1:
				Tools.drawCutImage(fb,"checkin_jinbi3.png", x+37+5, y+43+5, 0, 0, 255, false, null);
				Tools.drawCutImage(fb,"car_duobao_biaoti_jinbi.png", x+265, y+11, 0, 0, 255, false, null);
				FontTexture.drawFont(fb, "市场上常见的普通货币", x+175, y+70, Color.BLACK,20);
				FontTexture.drawFont(fb, "主要用来强化赛车或购置道具", x+175, y+70+30, Color.BLACK,20);
				break;
			case 2:
				Tools.drawCutImage(fb,"car_qiandao_lingjian.png", x+45+5, y+45+5, 0, 0, 255, false, null);
				Tools.drawCutImage(fb,"car_duobao_biaoti_lingjian.png", x+265, y+11, 0, 0, 255, false, null);
				FontTexture.drawFont(fb, "组装赛车所需的零件", x+175, y+70, Color.BLACK,20);
				FontTexture.drawFont(fb, "可用来改造完全强化后的赛车", x+175, y+70+30, Color.BLACK,20);
				break;		
			case 3:
				// The bounty token icon is drawn scaled by 1.7 and centred, unlike the other
				// icons, which are drawn at their native size.
				Tools.drawImageScale(fb,"car_PVE_shangjinling_tubiao.png", x+60, y+60, 0, 0, 255, false, null,1.7f);
				Tools.drawCutImage(fb,"car_duobao_biaoti_shangjinling.png", x+265, y+11, 0, 0, 255, false, null);
				FontTexture.drawFont(fb, "持有者可进入赏金赛道", x+181, y+70, Color.BLACK,20);
				FontTexture.drawFont(fb, "追捕飞车党并获得高额赏金", x+181, y+70+30, Color.BLACK,20);
				break;
			case 4:
				//导弹
				Tools.drawCutImage(fb,"car_daoju_paodan.png", x+40+5, y+32+5, 0, 0, 255, false, null);
				Tools.drawCutImage(fb,"car_duobao_biaoti_huojiandan.png", x+265, y+11, 0, 0, 255, false, null);
				FontTexture.drawFont(fb, "攻击型道具", x+181, y+70, Color.BLACK,20);
				// Three-line entries step the lines by 20 pixels to fit, while two-line entries
				// use 30.
				FontTexture.drawFont(fb, "发射一枚向前飞行的导弹", x+181, y+70+20, Color.BLACK,20);
				FontTexture.drawFont(fb, "攻击对手", x+181, y+70+40, Color.BLACK,20);
				break;
			case 5:
				//冲刺
				Tools.drawCutImage(fb,"car_daoju_chongci.png", x+40+5, y+32+5, 0, 0, 255, false, null);
				Tools.drawCutImage(fb,"car_duobao_biaoti_chongci.png", x+265, y+11, 0, 0, 255, false, null);
				FontTexture.drawFont(fb, "辅助型道具", x+181, y+70, Color.BLACK,20);
				FontTexture.drawFont(fb, "使用后大幅提高赛车的速度", x+181, y+70+30, Color.BLACK,20);
				break;
			case 6:
				Tools.drawCutImage(fb,"bisai_gongji.png", x+34, y+32+5, 0, 0, 255, false, null);
				Tools.drawCutImage(fb,"car_duobao_biaoti_chezai.png", x+265, y+11, 0, 0, 255, false, null);
				FontTexture.drawFont(fb, "攻击型道具，必定命中", x+181, y+70, Color.BLACK,20);
				FontTexture.drawFont(fb, "扔出一把武器", x+181, y+70+20, Color.BLACK,20);
				FontTexture.drawFont(fb, "砸向被锁定的敌人", x+181, y+70+40, Color.BLACK,20);
				break;
			case 7:
				//传奇
				Tools.drawCutImage(fb,"car_duobao_chejie_B.png", x+19, y+21, 0, 0, 255, false, null);
				Tools.drawCutImage(fb,"car_duobao_che1.png", x+34, y+32+5, 0, 0, 255, false, null);
				// Car titles start at x+200 rather than x+265 to make room for the longer names.
				Tools.drawCutImage(fb,"car_duobao_biaoti_chuanqi.png", x+200, y+11, 0, 0, 255, false, null);
				FontTexture.drawFont(fb, "高性能比赛用摩托", x+181, y+70, Color.BLACK,20);
				FontTexture.drawFont(fb, "各方面性能均衡出众", x+181, y+70+20, Color.BLACK,20);
				FontTexture.drawFont(fb, "夺宝时有一定几率获得哦！", x+181, y+70+40, Color.BLACK,20);
				break;
			case 8:
				//法拉利
				Tools.drawCutImage(fb,"car_duobao_chejie_B.png", x+19, y+21, 0, 0, 255, false, null);
				Tools.drawCutImage(fb,"car_duobao_che5.png", x+34, y+32+5, 0, 0, 255, false, null);
				Tools.drawCutImage(fb,"car_duobao_biaoti_falali.png", x+200, y+11, 0, 0, 255, false, null);
				FontTexture.drawFont(fb, "以直线速度引以为傲的高速摩托", x+165, y+70, Color.BLACK,20);
				FontTexture.drawFont(fb, "夺宝时有一定几率获得哦！", x+165, y+70+30, Color.BLACK,20);
				break;
			case 9:
				//雅马哈
				Tools.drawCutImage(fb,"car_duobao_chejie_B.png", x+19, y+21, 0, 0, 255, false, null);
				Tools.drawCutImage(fb,"car_duobao_che2.png", x+34, y+32+5, 0, 0, 255, false, null);
				Tools.drawCutImage(fb,"car_duobao_biaoti_yamaha.png", x+200, y+11, 0, 0, 255, false, null);
				FontTexture.drawFont(fb, "专为对抗设计的肌肉型摩托", x+181, y+70, Color.BLACK,20);
				FontTexture.drawFont(fb, "夺宝时有一定几率获得哦！", x+181, y+70+30, Color.BLACK,20);
				break;
			case 10:
				//倍耐利
				Tools.drawCutImage(fb,"car_duobao_chejie_C.png", x+19, y+21, 0, 0, 255, false, null);
				Tools.drawCutImage(fb,"car_duobao_che8.png", x+34, y+32+5, 0, 0, 255, false, null);
				Tools.drawCutImage(fb,"car_duobao_biaoti_beinali.png", x+200, y+11, 0, 0, 255, false, null);
				FontTexture.drawFont(fb, "为中东富豪们定制设计的赛车", x+175, y+70, Color.BLACK,20);
				FontTexture.drawFont(fb, "极少一批产品流入全球市场中", x+175, y+70+20, Color.BLACK,20);
				FontTexture.drawFont(fb, "夺宝时有一定几率获得哦！", x+175, y+70+40, Color.BLACK,20);
				break;
			}
			
		}

	
		private static UserCar getUserCar2(int myCid) {
			return UserCarManager.getInstance().getUserCar(myCid);
		}

	
	
	/**
	 * Maps a shop slot to an icon id and the label drawn on it. Ids and labels repeat across
	 * slots, so a slot number can't be read from its icon. Slots outside 0 to 23 draw nothing.
	 */
	private static void showShopItem(int i,int sx,int sy){		
		switch(i){
		case 0:
			// Slots 0 to 3 are cars and pass their tier letter as the label; the rest pass a
			// quantity.
			drawCarIcon(1,sx,sy,"B");
			break;
		case 1:
			drawCarIcon(5,sx,sy,"B");
			break;
		case 2:
			drawCarIcon(2,sx,sy,"B");
			break;
		case 3:
			drawCarIcon(8,sx,sy,"C");
			break;
		case 4:
			drawCarIcon(9,sx,sy,"1000");
			break;
		case 5:
			drawCarIcon(10,sx,sy,"100");
			break;
		case 6:
			drawCarIcon(12,sx,sy,"5");
			break;
		case 7:
			drawCarIcon(13,sx,sy,"5");
			break;
		case 8:
			drawCarIcon(11,sx,sy,"5");
			break;
		case 9:
			drawCarIcon(9,sx,sy,"300");
			break;
		case 10:
			drawCarIcon(10,sx,sy,"50");
			break;
		case 11:
			drawCarIcon(0,sx,sy,"10000");
			break;	
		case 12:
			drawCarIcon(12,sx,sy,"3");
			break;
		case 13:
			drawCarIcon(13,sx,sy,"3");
			break;
		case 14:
			drawCarIcon(11,sx,sy,"3");
			break;
		case 15:
			drawCarIcon(9,sx,sy,"50");
			break;
		case 16:
			drawCarIcon(10,sx,sy,"5");
			break;
		case 17:
			drawCarIcon(14,sx,sy,"1");
			break;
		case 18:
			drawCarIcon(13,sx,sy,"1");
			break;
		case 19:
			drawCarIcon(9,sx,sy,"5");
			break;
		case 20:
			drawCarIcon(10,sx,sy,"1");
			break;
		case 21:
			drawCarIcon(0,sx,sy,"1600");
			break;
		case 22:
			drawCarIcon(0,sx,sy,"1200");
			break;
		case 23:
			drawCarIcon(0,sx,sy,"1000");
			break;
		}
	}
	
	private static void showToast(String text){
		System.out.println("Toast++++");
		// Toast needs a valid context, so MainActivity.mcontext must be set before this is called.
		Toast.makeText(MainActivity.mcontext, text,Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Flips the vibration setting and copies it to InfosTool.vibrate so the two values stay the
	 * same. Starting from false, one call turns vibration on.
	 */
	public static void changeVibrate(){
		Is_ZhendongPre = Is_ZhendongPre ? false:true;
		InfosTool.vibrate = Is_ZhendongPre;
	}
	
	
	
}
