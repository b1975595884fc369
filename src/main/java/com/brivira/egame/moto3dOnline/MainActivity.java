/*
 * Hosts the game. onCreate sets up the payment, messaging and server clients, builds the OpenGL
 * surface view with its screen, game and menu renders, stores the carrier, device id and screen
 * scale in Commons, and loads saved settings. Much of the state is static, so other classes reach
 * the activity through instance and mcontext and call the static helpers for purchase prompts,
 * upgrade prompts, asset extraction and exit. Those helpers need onCreate to have run first. Key
 * events and accelerometer readings go straight to the surface view, and onPause and onResume stop
 * and restart the music, the game render and the sensor feed.
 */
package com.brivira.egame.moto3dOnline;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import cn.egame.terminal.paysdk.EgamePay;

import com.LorvoVia.sdk.sdk_interface.LORVOVIA;
import com.nortetra.CarClientManager;
import com.threed.jpct.Config;
import com.threed.jpct.Logger;
import com.threed.jpct.Virtualizer;
import com.jallatro.client.MessageManager;
import com.jallatro.core.PubUtil;
import com.jallatro.glsurface.Car4GLSurfaceView;
import com.jallatro.glsurface.Render_Game;
import com.jallatro.glsurface.Render_Menu;
import com.jallatro.glsurface.ScreenRender;
import com.jallatro.log.MyLog;
import com.jallatro.media.AddMusic;
import com.jallatro.media.MyMusic;
import com.jallatro.moto3d2.LogManager;
import com.jallatro.moto3d2.PaySdk;
import com.jallatro.mypay.CheckMd5;
import com.jallatro.mypay.MyPayCommons;
import com.jallatro.mypay.PaySuccessListener;
import com.jallatro.pay.util.PubUtils;
import com.jallatro.preference.InfosTool;
import com.jallatro.tools.Commons;
import com.jallatro.tools.LoadFile;
import com.jallatro.tools.ShakeListener;
import com.jallatro.toolstext.Font;
import com.jallatro.toolstext.Text;
import com.jallatro.ui.CustomProgressDialog;
import com.jallatro.ui.payMmDialog;
import com.jallatro.ui.versionUpgradeDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;

public class MainActivity extends Activity {
	public static boolean isDragonBoatFestival=false;//端午节狂欢
	public static boolean isSpringFestival=false;//春节狂欢
	public static boolean isOpenTelecommunicationNeed=false;//电信超额接口
	public static boolean isGameOverLottery=true;//是否开启游戏内转盘
	public static boolean isTestVersion=false;//是否测试版本
	public static boolean isNewYearActBox=false;//是否开启新年活动金猪
	public static boolean newYearDiscountCar=false;//新年活动车身半价
	public static boolean isStartAndEndBox=true;//开启头尾宝箱
	public static boolean isBombBox=false;//破坏宝箱
	public static boolean isDetailConfirm=false;//是否开启苹果付费通知
	public static boolean IsOpenConfirmTwice=false;//是否开启二次确认的超大转盘
	public static boolean isOpenConfirmTwiceNew=true;//是否开启二次确认的超大转盘新流程
	public static boolean IsOpenGameOverGuide=true;//结算TIPS引导
	public static boolean IsOPenAlipy=false;//开启支付宝
	public static boolean IsShowMore=true;//是否显示更多游戏
	public static boolean IsMobileMM=true;//是否移动代码计费
	/**
	 * When non-null at onCreate, every declared field of its class is copied into the new activity
	 * by copyFieldsFrom.
	 */
	public static MainActivity master = null;
	/**
	 * Set at the start of onCreate. initLorvoViaAbout and getInstance read it, so they return or
	 * use null before that.
	 */
	public static MainActivity instance = null;
	public static Context mcontext;

	private Car4GLSurfaceView glSurfaceView;
	
	/**
	 * True while the window has focus and false once it loses it, as set in onWindowFocusChanged.
	 */
	public static boolean isleave;
	
	public static boolean Is_Sharking = false;			//	是否友盟分享中

	/**
	 * True between onPause and onResume.
	 */
	public static boolean isPause = false;

	public static boolean systemLog=false;
	/**
	 * Set in onCreate when the installed version code differs from the saved "saveVersion" value.
	 * extractAsset then overwrites files it would otherwise keep.
	 */
	public static boolean IsUpVersion=false;//是否版本更新
	public static int NowVersion=1;//当前版本

	public static String appID="";
	public static ShakeListener mShaker;
	
	// LorvoVia platform
	public static boolean isLorvoViaLogin = false;
	public static boolean isLorvoViaOpen = false;
	public static boolean isViewLorvoViaRedPoint = false;
	
	static {
		// Runs once when the class is first initialised, before any instance or static helper is
		// used.
		System.loadLibrary("Native");
	}
	
	protected static String logTag = "JallaTroMain_Activity";
	
	private SensorManager sensorManager;
	private Sensor accelerometer;
	public static Runnable login_out = new ExitRunnable();
	public static Handler handlert = new EmptyHandler();

	
	/**
	 * Picks the GLES 2 setup in onCreate instead of the GLES 1 setup with DepthConfigChooser.
	 */
	private static boolean useGles2 = true;
	static boolean forceUpgrade = false;
	public static DisplayMetrics displaymetrics;
	
	public static payMmDialog payMmDialog;
	public static versionUpgradeDialog versionUpgradeDialog;
	public static SharedPreferences sharedPreferences;
	
	/**
	 * A failing loginOut is ignored, so login_out is still posted 350 ms later on handlert.
	 */
	public static void exit_All() {
		try{
			CarClientManager.getInstance().loginOut();
		}catch(Exception e){}

		handlert.postDelayed(login_out, 350);
	}
	
	/**
	 * Reads instance and mcontext, so it must run after onCreate has set them.
	 */
	public static void initLorvoViaAbout(){
		LORVOVIA.loginLORVOVIA(MainActivity.instance, PubUtils.getGameID(MainActivity.mcontext), new EmptyLoginCallback());
		LORVOVIA.addCallback(MainActivity.instance,new LorvoViaCallbackHandler());
	}
	
	public static MainActivity getInstance(){
		return instance;
	}

	/**
	 * Shows the purchase confirmation for product index i. name and exchangeNum are not read here.
	 * The price text is rmb[i] divided by 100, except index 14, which always shows 0.1. Both
	 * arrays must hold index i.
	 */
	public static void pay_pop(final String name, final int i,String exchangeNum) {
		Commons.payPopIsShow = false;
		PayCancelListener onCancel=new PayCancelListener();
		PayClickListener OkClick=new PayClickListener(i);
		String content="使用 "+(MyPayCommons.rmb[i]/100)+"元 购买#";
		if(i==14)
		{
			content="使用 0.1元 购买#";
		}
		content+=MyPayCommons.productName[i]+"#确定购买吗?";
		payMmDialog=new payMmDialog(mcontext,R.style.MyDialog,content,onCancel,OkClick);
		payMmDialog.show();
	}
	
	/**
	 * Same prompt as the other overload, but the confirm listener also carries paySuccessListener
	 * and productID, and dismissal goes to PayDismissListener.
	 */
	public static void pay_pop(final String name, final int i,String exchangeNum,PaySuccessListener paySuccessListener,final int productID) {
		Commons.payPopIsShow = false;
		PayDismissListener onCancel=new PayDismissListener();
		PayWithListenerClickListener OkClick=new PayWithListenerClickListener(i,paySuccessListener,productID);
		String content="使用 "+(MyPayCommons.rmb[i]/100)+"元 购买#";
		if(i==14)
		{
			content="使用 0.1元 购买#";
		}
		content+=MyPayCommons.productName[i]+"#确定购买吗?";
		payMmDialog=new payMmDialog(mcontext,R.style.MyDialog,content,onCancel,OkClick);
		payMmDialog.show();
	}
	
	/**
	 * type must be non-null. Only "0" makes the upgrade forced, and any other value leaves
	 * forceUpgrade false.
	 */
	public static void versionUpgrade(String title,String str,String type){
		forceUpgrade = false;
		if(type.equals("0"))
			forceUpgrade = true;
		UpgradeDismissListener onCancel=new UpgradeDismissListener();
		UpgradeClickListener OkClick=new UpgradeClickListener();
		versionUpgradeDialog=new versionUpgradeDialog(mcontext,R.style.MyDialog,onCancel,OkClick,forceUpgrade,title,str);
		versionUpgradeDialog.show();
	}
	
	/**
	 * Copies the asset fname into dir under its last path segment. For example, dir "/a/b/" and
	 * fname "models/car.obj" give "/a/b/car.obj", so dir must end with a separator.
	 */
	public static void extractAsset(String dir, String fname) {
		System.out.println("extractAsset");
		String packagepath=dir + fname.split("/")[fname.split("/").length -1];
		try {
			System.out.println("0");
			File f = new File(packagepath);
			System.out.println("1");
			File fdir = new File(dir);
			// An existing copy is kept unless IsUpVersion is set, so call this after onCreate has
			// compared version codes.
			if (f.exists()) {
				if(!IsUpVersion)//版本号不一样的话就覆盖之前的数据
				{
					return;
				}else{
					f.delete();
					fdir.delete();
				}
			}
			fdir.mkdirs();
			
			System.out.println(f.toString());
			f.createNewFile();
			
			// Copies in 1024-byte chunks until read returns 0 or -1.
			RandomAccessFile ostream = new RandomAccessFile(f, "rw");
			InputStream istream = mcontext.getResources().getAssets().open(fname);
			byte bytes[] = new byte[1024];
			int dwReadLen = istream.read(bytes, 0,1024);

			while(dwReadLen > 0){
				ostream.write(bytes, 0, dwReadLen);
				dwReadLen = istream.read(bytes, 0,1024);
			}
			
			ostream.close();
			istream.close();
		} catch (Exception e) {
			Log.e(logTag, "JallaTroActivity.extractAsset(): " + e.toString() + " " + dir + "[]" + fname);
		}
		Log.d(logTag, packagepath);
	}

	public boolean isHavedSDcard() {
		String sdcardState = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(sdcardState))
			return true;
		else {
			return false;
		}
	}
	
	
	 @SuppressWarnings("deprecation")
	@Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        
	        // 隐藏标题栏
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
	        
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
	        
	        // Set before the dialog and the SDK calls below, because those and the static helpers
	        // read mcontext or instance.
	        instance = this;
	        mcontext=this;
			Render_Menu.pop = new CustomProgressDialog(this);
			Render_Menu.pop.showpop(mcontext, "加载中！");
			
			if(!systemLog)LogManager.init();
			
			PaySdk.initPay(this,-1);
			
			MyLog.LogW("activity", "oncreate::"+PaySdk.getAppid(mcontext));
			appID=PaySdk.getAppid(mcontext);
			
			//初始化服务器消息和最新版本更新接口
			if(PubUtil.getPhoneNumberType(mcontext)==3){
				isStartAndEndBox=false;//头尾以及中间宝箱
				isBombBox=false;//破坏宝箱
				IsOpenGameOverGuide=false;//结算TIPS引导
				isGameOverLottery=false;//中国电信转盘
			}
			CarClientManager.getInstance().getSystemInfoMsg(PubUtil.getPhoneNumberType(mcontext));
			
			// 网游初始化
			try{
				CheckMd5 checkMd5 =new CheckMd5();
				String signature = checkMd5.getSingInfo("iisnglepqsdgetttl",this);
				if(signature==null||signature.equals(""))
					MessageManager.getInstance().init(mcontext, Integer.parseInt(PubUtils.getGameID(mcontext)), PaySdk.getAppid(mcontext), "iisnglepqsdgetttl");
				else
					MessageManager.getInstance().init(mcontext, Integer.parseInt(PubUtils.getGameID(mcontext)), PaySdk.getAppid(mcontext), signature);
			}catch(Exception e){}	
			
			
			MessageManager.getInstance().postMsg("login_1", "");
			
	        if (master != null) {
	            copyFieldsFrom(master);
	        }

	        // Commons.mVirtualizer is static, so it is created once and reused by later activity
	        // instances.
	        if (Commons.mVirtualizer == null) {
	        	Commons.mVirtualizer = new Virtualizer();
	            Commons.mVirtualizer.setContext(this);
	        }

			glSurfaceView = new Car4GLSurfaceView(mcontext, 0, 0);

			LoadFile loadFile = new LoadFile(getResources());
			
			if (useGles2) {
				glSurfaceView.setEGLContextClientVersion(2);
				glSurfaceView.setEGLConfigChooser(true);
			} else {
				glSurfaceView.setEGLContextClientVersion(1);
				glSurfaceView.setEGLConfigChooser(new DepthConfigChooser(this));
			}

				// These jPCT Config globals are set before the renderer and the game and menu
				// renders are constructed.
				Config.glDebugLevel = 0;
				Config.glTransparencyMul = 0.1f;
				Config.glTransparencyOffset = 0.1f;
				Config.glUseIgnorantBlits = true;
				Config.skipDefaultShaders = true;
				Config.useVBO = true;
				Config.internalMipmapCreation = false;
				Config.glDither = false;
				if(!systemLog)Logger.setLogLevel(0);
				glSurfaceView.setRenderer(new ScreenRender(getBaseContext(), glSurfaceView));
				Car4GLSurfaceView.render_game = new Render_Game(getBaseContext(),glSurfaceView);
				Car4GLSurfaceView.render_menu = new Render_Menu(getBaseContext(),glSurfaceView);
				
			setContentView(glSurfaceView);
			
			
			TelephonyManager tm = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
			String imei = tm.getDeviceId();
			String imsi = tm.getSubscriberId();
			Commons.IMEI = imei;
			Commons.IMSI = imsi;

			// 判断手机运营商 0:移动 1：联通 2：电信
			if (imsi != null) {
				if (imsi.startsWith("46000") || imsi.startsWith("46002")||imsi.startsWith("46007")) {
					Commons.PHONE_GSMTYPE = 0;
				} else if (imsi.startsWith("46001")) {
					Commons.PHONE_GSMTYPE = 1;
				} else if (imsi.startsWith("46003")) {
					Commons.PHONE_GSMTYPE = 2;
				} else {
					Commons.PHONE_GSMTYPE = 3;
				}
			} else {
				Commons.PHONE_GSMTYPE = 3;
			}
			
			
			// 获取IMEI
			if (Commons.IMEI == null) {
				try{
					Commons.IMEI = readSavedImei();
				}catch(Exception e){
					Commons.IMEI = null;
				}
				if (Commons.IMEI == null || Commons.IMEI.equals("")) {

					if(saveUuidToSdCard(CarClientManager.getInstance().getUUIDString())){
						Commons.IMEI = readSavedImei();
					}
				}
			}
			System.out.println("Commons.IMEI"+Commons.IMEI);
			
			Commons.PHONE_MODEL = android.os.Build.MODEL;// 手机型号

			sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
			accelerometer = sensorManager
					.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

			displaymetrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

			Commons.UI_Width = displaymetrics.widthPixels;
			Commons.UI_Height = displaymetrics.heightPixels;
			// Scale factors against an 800x480 layout. For example, a 1280x720 screen gives
			// Radio_X 1.6 and Radio_Y 1.5.
			Commons.Radio_X = Commons.UI_Width / 800f;
			Commons.Radio_Y = Commons.UI_Height / 480f;
			
			Font.init(this);
			InfosTool.init(this);
			// Text is initialised only once per process, since initDone persists across activity
			// instances.
			if (!Text.initDone) {
				Text.init(new Font("car3d_ziti.ttf"), new Font(
						"car3d_ziti.ttf"));
			}
					
			
			//初始化声音
			AddMusic.GetInstance((Activity)mcontext);
			
	        InfosTool.init(instance);
			
            Commons.checkFirstPlay();
		    Commons.musicOn = InfosTool.getBooleanValue("musicOn", true);
		    Commons.soundOn =  InfosTool.getBooleanValue("SoundOn", true);
		    
		    Render_Menu.Is_ZhongliPre = InfosTool.getBooleanValue("Is_ZhongliPre", false);
 		    Render_Menu.Is_ZhendongPre = InfosTool.getBooleanValue("Is_ZhendongPre", false);  		    
		    
		    MainActivity.isViewLorvoViaRedPoint = InfosTool.getBooleanValue("isViewLorvoViaRedPoint", true);
		    
		    InfosTool.vibrate=Render_Menu.Is_ZhendongPre;
			
			//重力，还是摇杆，还是触屏
			
		    if(Render_Menu.Is_ZhongliPre)Commons.Control_Mode = 1;
		    else Commons.Control_Mode = 0;
		    /** 判断是否需要跟换地图编辑器*/
		    NowVersion=PubUtil.getVserionCode(this);
		    // Defaults to 1, so on a first run IsUpVersion becomes true for any version code other
		    // than 1.
		    int bfVersion=InfosTool.getIntValue("saveVersion",1);
		    System.out.println("NowVersion"+NowVersion);
		    if(NowVersion!=bfVersion){
		    	IsUpVersion=true;
		    }
			Render_Menu.ShowLoadingTime("oncreate_Over");
			
			
			/**判断服务器是否有活动*/
		     long end_time = CarClientManager.getInstance().getChargeActi();
		    // The server activity counts as live only when more than 1000 ms remain. For example,
		    // an end time 500 ms ahead gives false.
		    if(end_time-System.currentTimeMillis()>1000)
		    {
		    	Render_Menu.isOnSPActivityOnServer = true;
		    }else
		    {
		    	Render_Menu.isOnSPActivityOnServer = false;
		    }
		    
		    EgamePay.init(this);
		    Render_Menu.isFirstReturnPVPInterface=true;

		    sharedPreferences = this.getSharedPreferences("Moto3DActivity", Context.MODE_PRIVATE);
		    System.out.println("sharedPreferences");
		    /*********引导数据**********/
			Render_Menu.Is_Moto1=true;//默认第一个
			boolean isOk=CarClientManager.getInstance().getUserGuide(100);//是否完成过引导100
			// When guide 100 is already complete, the choose-bike guide is hidden and
			// updateUserGuide(100) is called. Otherwise the guide is shown.
			if(isOk){
				//不显示
				Render_Menu.Is_Moto1OrMoto2 = true;
				CarClientManager.getInstance().updateUserGuide(100);//去掉
			}else{
				Render_Menu.Is_Moto1OrMoto2 = false;//显示选择跑起引导
			}					
	}
	/**
	 * Reads the saved device id from the SD card file.
	 * @return the file content, or null if it cannot be read
	 */
	private static String readSavedImei() {
		// Lines are joined with no separators. It returns null when storage is not mounted or
		// reading fails, and an empty string for an empty file.
		String content = null;
		FileInputStream fis;
		try {
			String status = Environment.getExternalStorageState();
			if (status.equals(Environment.MEDIA_MOUNTED)) {
				File filepath = Environment.getExternalStorageDirectory();
				fis = new FileInputStream(filepath.getCanonicalPath()
						+ "/moto3d.txt");

				BufferedReader reader = new BufferedReader(
						new InputStreamReader(fis));
				String Line = "";
				StringBuilder sb = new StringBuilder("");
				while ((Line = reader.readLine()) != null) {
					sb.append(Line);
				}
				return sb.toString();
				
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return content;
	}
	final String moto3dFilePath = "/moto3d.txt";
	/**
	 * Writes at the current end of the file, so an existing moto3d.txt keeps its content and the
	 * uuid follows it. It returns false, with a toast, when storage is not mounted.
	 */
	private boolean saveUuidToSdCard(String uuid) {
		try {
			String status = Environment.getExternalStorageState();
			if (status.equals(Environment.MEDIA_MOUNTED)) {
				File filepath = Environment.getExternalStorageDirectory();
				File localFile = new File(filepath.getCanonicalPath()
						+ moto3dFilePath);
				RandomAccessFile ostream = new RandomAccessFile(localFile, "rw");
				ostream.seek(localFile.length());
				ostream.write(uuid.getBytes());
				ostream.close();
				return true;
			}else{
				Toast.makeText(this, "读取SD卡失败！", Toast.LENGTH_SHORT).show();
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		MyLog.LogW("activity", "onDestroy");
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The surface view's return value decides whether the event counts as handled.
		return glSurfaceView.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return glSurfaceView.onKeyUp(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MyMusic.pause();
		isPause = true;
		MyLog.LogW("activity", "onPause");
		// Render_Game is paused only when the view is in state 1. The accelerometer listener is
		// removed so no readings arrive while paused.
		if(Car4GLSurfaceView.state==1)Render_Game.onPause();
		sensorManager.unregisterListener(glSurfaceView);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		MyLog.LogW("activity", "onRestart");
	}

	@Override
	protected void onResume() {
		super.onResume();
		isPause = false;
		MyLog.LogW("activity", "onResume");

		// Music restarts only when enabled. The sensor is registered again at game rate to match
		// the unregister in onPause.
		if(Commons.musicOn)
		{
			MyMusic.onResume();
			MyMusic.getMediaPlayer().start();
		}
		
		sensorManager.registerListener(glSurfaceView, accelerometer,
				SensorManager.SENSOR_DELAY_GAME);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onStop() {
		super.onStop();
		MyLog.LogW("activity", "onStop");
	}
	
	/**
	 * Copies every declared field of master's class onto this activity, including static ones. Any
	 * reflection failure becomes a RuntimeException that ends onCreate.
	 */
	private void copyFieldsFrom(Object master) {
        try {
            Logger.log("Copying data from master Activity!");

            Field[] fs = master.getClass().getDeclaredFields();
            for (Field f : fs) {
                f.setAccessible(true);
                f.set(this, f.get(master));
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus) {
			isleave = true;
		} else {
			// 进入后台 或者 弹出了含有输入框的信息框 （如兑换）
			isleave = false;
		}
	}
	
}
