/*
 * Shows the full-screen logo before the game. It picks the logo image from
 * MainActivity.IsShowMore, records the screen size in static fields, posts the splash runnable and
 * sets up UpdateGame with an upgrade dialog callback. go starts MainActivity.
 */
package com.brivira.egame.moto3dOnline;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.jallatro.pay.util.update.UpdateGame;
import com.jallatro.ui.changeAcc;

public class MyLogo extends Activity {
	Context context;
	public ImageView logview;
	public int teach_log;
	/**
	 * Static, so the update state and dialog texts below outlive this activity and are shared with
	 * other classes.
	 */
	public static UpdateGame uGame = null;//版本更新控制类
	Handler handler = new LogoHandler(this);
	public static boolean isNeedUpdate = false;//是否需要更新
	public static String title,content,updateType,apkUrl,apkName;
	public static int  screenH = 0;
	public static int  screenW = 0;
	int counter  = 0;
	Runnable updateRunnable = new LogoSplashRunnable(this);
	
	public void go(){
		Intent intent = new Intent(MyLogo.this, MainActivity.class);
		startActivity(intent);
 
	}
 
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 隐藏标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);			
		
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		  Window window = getWindow();  
		  final int flags = WindowManager.LayoutParams.FLAG_FULLSCREEN;  
		  window.setFlags(flags,flags);  
		  //长亮  
		  window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);  
		  
		  // Registers with the com.jallatro.tools MyApplication, not the application class in this
		  // package.
		  com.jallatro.tools.MyApplication.getInstance().addActivity(this);
		setContentView(R.layout.logo);
		context = MyLogo.this;
		logview=(ImageView) findViewById(R.id.logView);
		//判断是否显示更多游戏
		if(MainActivity.IsShowMore){
			logview.setBackgroundDrawable(changeAcc.getBmp(this, R.drawable.logshowmore));
		}else{
			logview.setBackgroundDrawable(changeAcc.getBmp(this, R.drawable.logshow));
		}
		// Stored before the splash runnable is posted, so it reads these values.
		screenW = getWindowManager().getDefaultDisplay().getWidth();
		screenH = getWindowManager().getDefaultDisplay().getHeight();
		handler.post(updateRunnable);
		uGame = new UpdateGame(this);
		// UpgradeDialogCallback gets this activity, so it can act on the logo screen when an
		// upgrade prompt is shown.
		uGame.setShowUpgrade(new UpgradeDialogCallback(this));
		
	}
	
}
