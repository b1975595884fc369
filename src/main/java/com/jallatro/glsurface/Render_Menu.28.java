package com.jallatro.glsurface;

import android.graphics.Color;
import com.nortetra.CarClientManager;
import com.brivira.egame.moto3dOnline.MainActivity;
import com.threed.jpct.FrameBuffer;
import com.jallatro.core.PubUtil;
import com.jallatro.tools.DuobeiPay;
import com.jallatro.tools.FontTexture;
import com.jallatro.tools.Tools;
import com.jallatro.ui.Party_Dialog;

public class Render_Menu extends MyRender{
	static Party_Dialog partyDialog;
 
	public static FrameBuffer fb = null;

	private void drawShop() {
		drawPlayerInfo();
		// The frame is drawn first so the title and every item drawn after it stay visible on top.
		Tools.drawCutImage(fb, "car_xinnian_tongyongtanchuang_kuang3.jpg", Shop_kuang_X, Shop_kuang_Y, 800, 289, 255, false, null);
		Tools.drawCutImage(fb, "car_xinnian_shangcheng_biaoti.png", Shop_kuang_X, Shop_kuang_Y, 0, 0, 255, false, null);
		// The diamond, gold and part flags are checked separately. If more than one is set, their
		// items are drawn over the same slot row.
		if (Is_xuanzezuanshiPre){ //是否要显示钻石的商品信息
			Tools.drawCutImage(fb, "car_shangcheng_ziti_zuanshi_press.png", Shop_ziti_zuanshi_X, Shop_ziti_zuanshi_Y, 0, 0, 255, false, null);
			
			// The plain hint shows only when neither first-purchase nor the Duobei promotion
			// applies. With first-purchase alone, no hint image is drawn.
			if(!CarClientManager.getInstance().isFirstPunch() && !DuobeiPay.GetInstance().GetisIsOpenDuobei()){
				Tools.drawCutImage(fb, "car_shangcheng_ziti_tishi.png", 212, 127, 0, 0, 255, false, null);
			}else{
				if(DuobeiPay.GetInstance().GetisIsOpenDuobei()){
					scale+=0.2f;
					// scale advances 0.2 per frame and wraps to 1 once past 9.7, so (int)scale
					// cycles through 1 to 9 and picks frames tishi1 to tishi9, each shown for
					// about five frames.
					if(scale>9.7f){
						scale=1;
					}
					Tools.drawCutImage(fb, "car_shangcheng_ziti_tishi"+(int)scale+".png", 142, 127, 0, 0, 255, false, null);
				}
			}	
			// Slots are 158 px apart, so slot n is at Shop_jinbikuang_X + 158*n. Each slot reads
			// the pressed flag of the same index, so a flag has to stay paired with its position.
			if(PubUtil.getPhoneNumberType(MainActivity.mcontext) == 3 && MainActivity.isOpenTelecommunicationNeed){
				// Phone type 3 with the telecom flag set drops the 3900 pack, so every other pack
				// moves one slot left and uses the flag of its new index.
				drawShopItem(1,Shop_jinbikuang_X,Shop_jinbikuang_Y, "1150","10","15%", Is_Shop_BuyDim[0]);
				drawShopItem(1,Shop_jinbikuang_X + 158,Shop_jinbikuang_Y, "2500","19","25%", Is_Shop_BuyDim[1]);
				drawShopItem(1,Shop_jinbikuang_X + 158*2,Shop_jinbikuang_Y, "660","6","10%", Is_Shop_BuyDim[2]);
				drawShopItem(1,Shop_jinbikuang_X + 158*3,Shop_jinbikuang_Y, "1800","15","20%", Is_Shop_BuyDim[3]);
				drawShopItem(1,Shop_jinbikuang_X + 158*4,Shop_jinbikuang_Y, "200","2","", Is_Shop_BuyDim[4]);
				if (MainActivity.IsOPenAlipy) {
					drawShopItem(1,Shop_jinbikuang_X + 158*5,Shop_jinbikuang_Y, "7500","50","50%", Is_Shop_BuyDim[5]);
					drawShopItem(1,Shop_jinbikuang_X + 158*6,Shop_jinbikuang_Y, "18000","100","80%", Is_Shop_BuyDim[6]);
					drawShopItem(1,Shop_jinbikuang_X + 158*7,Shop_jinbikuang_Y, "40000","200","100%", Is_Shop_BuyDim[7]);
					//超值
					Tools.drawCutImage(fb, "car_shangcheng_biaoqian_chaozhi.png", Shop_jinbikuang_X + 158*8 + 7, Shop_jinbikuang_Y +37, 0, 0, 255, false, null);
				}
			}else{
				// In this layout Is_Shop_BuyDim is read up to index 8, so it must hold at least
				// nine entries when Alipay is open.
				drawShopItem(1,Shop_jinbikuang_X,Shop_jinbikuang_Y, "3900","29","30%", Is_Shop_BuyDim[0]);
				// The hot-sale label is drawn after the item so it sits on top of the slot's
				// frame.
				Tools.drawCutImage(fb, "car_shangcheng_biaoqian_rexiao.png", Shop_jinbikuang_X + 7, Shop_jinbikuang_Y +37, 0, 0, 255, false, null);
				drawShopItem(1,Shop_jinbikuang_X + 158,Shop_jinbikuang_Y, "1150","10","15%", Is_Shop_BuyDim[1]);
				drawShopItem(1,Shop_jinbikuang_X + 158*2,Shop_jinbikuang_Y, "2500","19","25%", Is_Shop_BuyDim[2]);
				drawShopItem(1,Shop_jinbikuang_X + 158*3,Shop_jinbikuang_Y, "660","6","10%", Is_Shop_BuyDim[3]);
				drawShopItem(1,Shop_jinbikuang_X + 158*4,Shop_jinbikuang_Y, "1800","15","20%", Is_Shop_BuyDim[4]);
				drawShopItem(1,Shop_jinbikuang_X + 158*5,Shop_jinbikuang_Y, "200","2","", Is_Shop_BuyDim[5]);
				if (MainActivity.IsOPenAlipy) {
					drawShopItem(1,Shop_jinbikuang_X + 158*6,Shop_jinbikuang_Y, "7500","50","50%", Is_Shop_BuyDim[6]);
					drawShopItem(1,Shop_jinbikuang_X + 158*7,Shop_jinbikuang_Y, "18000","100","80%", Is_Shop_BuyDim[7]);
					drawShopItem(1,Shop_jinbikuang_X + 158*8,Shop_jinbikuang_Y, "40000","200","100%", Is_Shop_BuyDim[8]);
					//超值
					Tools.drawCutImage(fb, "car_shangcheng_biaoqian_chaozhi.png", Shop_jinbikuang_X + 158*8 + 7, Shop_jinbikuang_Y +37, 0, 0, 255, false, null);
				}
			}
		}else{
			Tools.drawCutImage(fb, "car_shangcheng_ziti_zuanshi_normal.png", Shop_ziti_zuanshi_X, Shop_ziti_zuanshi_Y, 0, 0, 255, false, null);
		}
		if (Is_xuanzejinbiPre){ //是否要显示金币的商品信息
			Tools.drawCutImage(fb, "car_shangcheng_ziti_jinbi_press.png", Shop_ziti_jinbi_X, Shop_ziti_jinbi_Y, 0, 0, 255, false, null);
			int i0 = 0;
			int i1 = 0;
			int i2 = 0;
			int i3 = 0;
			// With Alipay open, slots 1 to 3 take the three larger gold packs, and the four base
			// packs move to slots 4 to 7. Without it, they fill slots 1 to 4. Pressed flags follow
			// the slot index, not the pack.
			if (MainActivity.IsOPenAlipy) {
				i0 = 7;
				i1 = 6;
				i2 = 5;
				i3 = 4;
			}else{
				i0 = 4;
				i1 = 3;
				i2 = 2;
				i3 = 1;
			}	
			
			drawShopItem(0,Shop_jinbikuang_X,Shop_jinbikuang_Y, "390000","3600","8%", Is_Shop_BuyGold[0]);
			Tools.drawCutImage(fb, "car_shangcheng_biaoqian_rexiao.png", Shop_jinbikuang_X + 7, Shop_jinbikuang_Y +37, 0, 0, 255, false, null);
			drawShopItem(0,Shop_jinbikuang_X + 158*i3,Shop_jinbikuang_Y, "210000","2000","5%", Is_Shop_BuyGold[i3]);
			drawShopItem(0,Shop_jinbikuang_X + 158*i2,Shop_jinbikuang_Y, "105000","1000","5%", Is_Shop_BuyGold[i2]);
			drawShopItem(0,Shop_jinbikuang_X + 158*i1,Shop_jinbikuang_Y, "21000","200","5%", Is_Shop_BuyGold[i1]);
			drawShopItem(0,Shop_jinbikuang_X + 158*i0,Shop_jinbikuang_Y, "10000","100","", Is_Shop_BuyGold[i0]);
			if (MainActivity.IsOPenAlipy) {
				drawShopItem(0,Shop_jinbikuang_X + 158,Shop_jinbikuang_Y, "550000","5000","10%", Is_Shop_BuyGold[1]);
				drawShopItem(0,Shop_jinbikuang_X + 158*2,Shop_jinbikuang_Y, "1150000","10000","15%", Is_Shop_BuyGold[2]);
				drawShopItem(0,Shop_jinbikuang_X + 158*3,Shop_jinbikuang_Y, "2350000","20000","18%", Is_Shop_BuyGold[3]);
			    Tools.drawCutImage(fb, "car_shangcheng_biaoqian_chaozhi.png", Shop_jinbikuang_X + 158*3 + 7, Shop_jinbikuang_Y +37, 0, 0, 255, false, null);
			}
		}else{
			Tools.drawCutImage(fb, "car_shangcheng_ziti_jinbi_normal.png", Shop_ziti_jinbi_X, Shop_ziti_jinbi_Y, 0, 0, 255, false, null);
		}
		if (Is_xuanzelingjianPre){ //是否要显示零件的商品信息
			Tools.drawCutImage(fb, "car_shangcheng_ziti_lingjian_press.png", Shop_ziti_lingjian_X, Shop_ziti_lingjian_Y, 0, 0, 255, false, null);
			int i1 = 0;
			int i2 = 0;
			int i3 = 0;
			
			// With Alipay open, slots 2 and 3 hold the two extra part packs and the movable items
			// take slots 4 to 6. Without it, they take slots 2 to 4. Slots 0 and 1 never move.
			if (MainActivity.IsOPenAlipy) {
				i1 = 6;
				i2 = 5;
				i3 = 4;
			}else{
				i1 = 4;
				i2 = 3;
				i3 = 2;
			}	
			
			drawShopItem(2,Shop_jinbikuang_X,Shop_jinbikuang_Y, "390","3600","8%", Is_Shop_BuyPart[0]);
			Tools.drawCutImage(fb, "car_shangcheng_biaoqian_rexiao.png", Shop_jinbikuang_X + 7, Shop_jinbikuang_Y +37, 0, 0, 255, false, null);
			drawShopItem(2,Shop_jinbikuang_X + 158,Shop_jinbikuang_Y, "1","2000","", Is_Shop_BuyPart[1]);
			drawShopItem(2,Shop_jinbikuang_X + 158*i3,Shop_jinbikuang_Y, "105","1000","5%", Is_Shop_BuyPart[i3]);
			drawShopItem(2,Shop_jinbikuang_X + 158*i2,Shop_jinbikuang_Y, "2","500","", Is_Shop_BuyPart[i2]);
			drawShopItem(2,Shop_jinbikuang_X + 158*i1,Shop_jinbikuang_Y, "3","200","", Is_Shop_BuyPart[i1]);
			if (MainActivity.IsOPenAlipy) {
				drawShopItem(2,Shop_jinbikuang_X + 158*2,Shop_jinbikuang_Y, "560","5000","12%", Is_Shop_BuyPart[2]);
				drawShopItem(2,Shop_jinbikuang_X + 158*3,Shop_jinbikuang_Y, "4","10000","60%", Is_Shop_BuyPart[3]);
			    Tools.drawCutImage(fb, "car_shangcheng_biaoqian_chaozhi.png", Shop_jinbikuang_X + 158*3 + 7, Shop_jinbikuang_Y +37, 0, 0, 255, false, null);
			}
		}else{
			Tools.drawCutImage(fb, "car_shangcheng_ziti_lingjian_normal.png", Shop_ziti_lingjian_X, Shop_ziti_lingjian_Y, 0, 0, 255, false, null);
		}
		//月卡信息框
		Tools.drawCutImage(fb, "car_shangcheng_yueka_kuang.png", Shop_yueka_kuang_X, Shop_yueka_kuang_Y, 0, 0, 255, false, null);
		//绘制月卡剩余天数
		FontTexture.drawFont(fb, Integer.toString(CarClientManager.getInstance().getPeckDay()),
				Shop_yueka_kuang_X + 161, Shop_yueka_kuang_Y + 249, Color.rgb(41, 235, 255), 20.0f);
		//充值信息
		if(Is_chongzhiPre){
			// A pressed button is drawn at 0.9 scale as press feedback. The released state uses
			// the normal-size draw.
			Tools.drawImageScale(fb, "car_shangcheng_button_chongzhi.png", Shop_btn_chongzhi_X, Shop_btn_chongzhi_Y, 0, 0, 255, false, null, 0.9f);
		}else{
			Tools.drawCutImage(fb, "car_shangcheng_button_chongzhi.png", Shop_btn_chongzhi_X, Shop_btn_chongzhi_Y, 0, 0, 255, false, null);
		}
		//提示  
		Tools.drawCutImage(fb, "car_shangcheng_tishi.png", Shop_tishi_X, Shop_tishi_Y, 0, 0, 255, false, null);
		//客服按钮
		if (is_CS_shop_Pre) {
			Tools.drawImageScale(fb, "car_shangcheng_button_kefu_nomal.png", CS_shop_X, CS_shop_Y, 0, 0, 255, false, null, 0.9f);
		}else{
			Tools.drawCutImage(fb, "car_shangcheng_button_kefu_nomal.png", CS_shop_X, CS_shop_Y, 0, 0, 255, false, null);
		}
	}



	//商城页面
	public int Shop_kuang_X = 0;
	public int Shop_kuang_Y = 123;	
	
	public int Shop_ziti_zuanshi_X = 23;
	public int Shop_ziti_zuanshi_Y = 82;
	
	public int Shop_ziti_jinbi_X = 208;
	public int Shop_ziti_jinbi_Y = 82;
	
	public int Shop_ziti_lingjian_X = 393;
	public int Shop_ziti_lingjian_Y = 82;
	
	public int Shop_tishi_X = 192;
	public int Shop_tishi_Y = 380;
	
	public int Shop_yueka_kuang_X = 572;
	public int Shop_yueka_kuang_Y = 99;
	
	/**
	 * Set from the month-card frame when the field is initialised. Moving the frame later does not
	 * move this button.
	 */
	public int Shop_btn_chongzhi_X = Shop_yueka_kuang_X + 62;
	public int Shop_btn_chongzhi_Y = Shop_yueka_kuang_Y + 274;
	
	public int Shop_jinbikuang_X = 6;
	public int Shop_jinbikuang_Y = 158;
	
	//商城页面
	public static boolean Is_xuanzezuanshiPre = false;//是否选择了钻石
	public static boolean Is_xuanzejinbiPre = false;//是否选择了金币
	public static boolean Is_xuanzelingjianPre = false;//是否选择了零件
	public boolean Is_chongzhiPre = false;//充值按钮是否被按下
	public boolean is_CS_shop_Pre = false;//客服按钮是否被按下
	public int CS_shop_X = 8;
	public int CS_shop_Y = 414;
	
	public boolean[] Is_Shop_BuyDim;//是否选择了钻石的条目
	public boolean[] Is_Shop_BuyGold;//是否选择了金币的条目
	public boolean[] Is_Shop_BuyPart;//是否选择了零件的条目
	/**
	 * Animation counter for the Duobei hint. It only runs while that promotion is open and keeps
	 * its value between frames.
	 */
	float scale = 1;
	
}
