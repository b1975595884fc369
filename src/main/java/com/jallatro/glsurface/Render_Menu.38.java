package com.jallatro.glsurface;

import android.content.Context;
import android.os.Handler;
import android.view.KeyEvent;
import com.brivira.egame.moto3dOnline.MainActivity;
import com.threed.jpct.Camera;
import com.threed.jpct.World;
import com.jallatro.core.PubUtil;
import com.jallatro.log.MyLog;
import com.jallatro.media.MyMusic;
import com.jallatro.models.M_object3D_Factory;
import com.jallatro.models.TexturesPackage;
import com.jallatro.mypay.MyPayInterface;
import com.jallatro.tools.Commons;
import com.jallatro.tools.FontTexture;
import com.jallatro.ui.CustomProgressDialog;

import javax.microedition.khronos.opengles.GL10;

public class Render_Menu extends MyRender {
	public static boolean Is_Moto1OrMoto2=false;
	public static boolean IsLoad_Main; // true 大图片加载完成 ； false ：尚未加载
	static Context co;
	public static Camera camera;
	public static World world;
	public static int Car_Index = 0;
	public static Handler handlerts;//辅助handler
	public static CustomProgressDialog pop; // 等待框
	public static int state; // 记录当前状态
	public static String BuyCarLingqu;
	public static String DialogLingqu;
	public static String ChunjieHuodongGoumai;
	public boolean[] Is_Shop_BuyDim;
	public boolean[] Is_Shop_BuyGold;
	public boolean[] Is_Shop_BuyPart;
	
	// 状态取出
	public int getStates() {
		return Render_Menu.state;
	}

	// 加载模型文件
	public void loadMain_Assert() {
		// Runs the main load once; IsLoad_Main is static, so a second call or another instance
		// skips it until the flag is reset.
		if (!IsLoad_Main) {
			TexturesPackage.LoadMainTexture(co);
			Commons.AddLoad(2);
			M_object3D_Factory.GetIntance().LoadModel_Main(co.getResources());
			// ChangeCar runs after the main models are loaded and before the flag is set, so the
			// current Car_Index is applied to loaded models.
			ChangeCar(Car_Index);
			IsLoad_Main = true;// 加载完成
			// 设置全息不透明
			M_object3D_Factory.GetIntance().getBeam().setVisibility(true);
			M_object3D_Factory.GetIntance().getBeam().setTransparency(0);
			// State 6 is set only after loading completes, so back-key handling for state 6 cannot
			// run mid-load.
			setStates(6); // 车子初始化完成
		}
	}
	
	public void onKeyUp(int keyCode) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Back from state 6 returns to state 2 only when techMode is positive; otherwise back
			// is ignored here.
			if (getStates() == 6 && Commons.techMode>0) {
				setStates(2);
			}else if (getStates() == 2) {
				if (MainActivity.IsShowMore) {
					MyPayInterface.egameExit();
				}
				
			}else if(getStates()==32){
				// 从银行返回购买界面
				this.setStates(21);
			}
			break;
		default:
			break;
		}
	}
	

	@Override
	public void sizeChanged(GL10 gl, int w, int h) {
		
	}

	@Override
	public void surfaceCreated(GL10 gl) {
		// Setup runs only while MainActivity.master is null; otherwise the surface is recreated
		// with no reload.
		if (MainActivity.master==null){
			MyLog.LogW("step","menu_creat");
			if (PubUtil.getPhoneNumberType(MainActivity.mcontext)==3 && MainActivity.isOpenTelecommunicationNeed ) {
				//电信手机 开启了电信专区
				if (!MainActivity.IsOPenAlipy) {
					// Shop flag array sizes depend on carrier zone and Alipay; e.g. a non-zone
					// device with Alipay gets 9, 8 and 7 slots.
					Is_Shop_BuyDim=new boolean[5];Is_Shop_BuyGold=new boolean[5];
					Is_Shop_BuyPart=new boolean[5];
				}else {
					Is_Shop_BuyDim=new boolean[8];Is_Shop_BuyGold=new boolean[8];
					Is_Shop_BuyPart=new boolean[7];
				}
			}else {
				//其它运营商 或者 电信但没开电信专区
				if (!MainActivity.IsOPenAlipy) {
					Is_Shop_BuyDim=new boolean[6];Is_Shop_BuyGold=new boolean[5];
					Is_Shop_BuyPart=new boolean[5];
				}else {
					Is_Shop_BuyDim=new boolean[9];Is_Shop_BuyGold=new boolean[8];
					Is_Shop_BuyPart=new boolean[7];
				}
			}
			if (MainActivity.IsMobileMM) {
				Render_Menu.BuyCarLingqu="car_zhujiemian_button_goumai.png";
				Render_Menu.DialogLingqu="car_libao_button_goumai1.png";
				Render_Menu.ChunjieHuodongGoumai="car_xinnian_huodong_button_goumai.png";
			}else {
				if (MainActivity.IsShowMore) {
					Render_Menu.BuyCarLingqu="car_zhujiemian_button_goumai.png";
					Render_Menu.DialogLingqu="car_libao_button_goumai1.png";
				}
				else {
					// In this branch BuyCarLingqu and ChunjieHuodongGoumai are not assigned and
					// keep their previous values.
					Render_Menu.DialogLingqu="car_libao_button_goumai.png";
				}
			}
			FontTexture.init(co);
			world = new World();
			world.setAmbientLight(255, 255, 255);
			camera = world.getCamera();
			// 加载主要assert
			TexturesPackage.initRes(co);
			TexturesPackage.LoadIndexTexture(co);
			// 开启音乐后台播放
			MyMusic.Play_soundbg("menu4.ogg");
			MyMusic.getMediaPlayer().setVolume(0.8f, 0.8f);
			// 初始化的相机角度
			camera.rotateZ(-0.034906585f);
			// 关闭等待框并通知初始化menu界面
			pop.closepop();
			// Message 16 is sent only after the world, camera and textures exist; 17 follows 100
			// ms later only when Is_Moto1OrMoto2 is true.
			handlerts.sendEmptyMessage(16);
			if (Is_Moto1OrMoto2) {
				handlerts.sendEmptyMessageDelayed(17, 100);
			}
		}
	}

}
