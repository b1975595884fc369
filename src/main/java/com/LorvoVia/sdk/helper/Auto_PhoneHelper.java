/*
 * Static helpers built on Android system services and resources. They cover network checks,
 * clipboard, device identity, screen and list metrics, dp/px conversion, soft-keyboard control,
 * sound and vibration, and per-user notification flags read from preferences. The only shared
 * state is MAXTEXTURESIZE, which caches the GL texture limit after the first getMaxTextureSize
 * call. Several methods delegate to a sibling: checkNetworkAndPrompts to isNetworkOk, getDeiveType
 * to isPad, inputMethodHide(Activity) to the View overload, and
 * inputMethodShow/replyInputMethodShow to the three-argument overload. Only some methods check for
 * a null argument and return a default; the rest dereference it directly.
 */
package com.LorvoVia.sdk.helper;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.opengl.GLES10;
import android.os.Build;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.text.ClipboardManager;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;

import com.LorvoVia.sdk.utils.AUTODEBUG;
import com.LorvoVia.sdk.utils.Auto_PreferencesUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.lang.reflect.Method;
import java.util.List;
import java.util.UUID;

public class Auto_PhoneHelper {
	private static final String PHONE = "phone";
	private static final String PAD = "pad";

	/**
	 * 检查网络
	 */
	public static boolean checkNetworkAndPrompts(Context context) {

		// A null context counts as connected and shows no tip, whereas isNetworkOk returns false
		// for null.
		if (context == null)
			return true;

		boolean b = isNetworkOk(context);
		if (!b) {
			// The tip is shown only when the check fails; the check result is returned either way.
			Auto_WindowHelper.showTips(context, "信号不见了，请检查网络");
		}
		return b;
	}

	/**
	 * 拷贝文本到剪切板
	 */
	public static void copyText2Clipboard(Context context, String content) {
		ClipboardManager cm = (ClipboardManager) context
				.getSystemService(Context.CLIPBOARD_SERVICE);
		cm.setText(content);
	}

	/**
	 * 获取图片的绝对路径
	 */
	public static String getAbsoluteImagePath(Activity context, Uri uri) {

		String[] proj = { MediaStore.Images.Media.DATA };
		@SuppressWarnings("deprecation")
		Cursor cursor = context.managedQuery(uri, proj, null, null, null);
		String imagePath = "";
		// When the query gives no rows, for example for a plain file URI, the URI's own path is
		// returned instead.
		if (cursor != null && cursor.getCount() > 0) {
			int column_index = cursor
					.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
			cursor.moveToFirst();
			if (cursor.getCount() > 0)
				imagePath = cursor.getString(column_index);
		}else{
			imagePath = uri.getPath();
		}
		return imagePath;
	}

	// 是否在前台显示
	public static boolean getAppIsTop(Context context) {
		if (context != null) {
			String packageName = context.getPackageName();
			ActivityManager am = (ActivityManager) context
					.getSystemService(Context.ACTIVITY_SERVICE);
			// Only the most recent task is asked for; the app counts as in front when that task's
			// top activity belongs to this package.
			List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
			for (ActivityManager.RunningTaskInfo info : list) {
				if (info.topActivity.getPackageName().equals(packageName))
					return true;
			}
			return false;
		}
		return false;
	}

	public static String getDeiveType(Context context) {
		// Returns "pad" when isPad sees an xlarge screen and "phone" for every other size class.
		return isPad(context)?PAD:PHONE;
	}

	/**
	 * 获取设备的像素密度
	 */
	public static int getDensityDpi(Context context) {
		DisplayMetrics metrics = new DisplayMetrics();
		metrics = context.getResources().getDisplayMetrics();
		return metrics.densityDpi;
	}

	/**
	 * 获取设备ID，取不到时依次使用WiFi的MAC地址和wlan0网卡地址
	 */
	public static String getDeviceId(Context context) {
		// Fallbacks run in order: telephony device id, then the Wi-Fi MAC address, then the first
		// line of the wlan0 address file.
		String deviceId = ((TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();

		if (deviceId == null || deviceId.length() == 0) {
			WifiManager wifiMan = (WifiManager) context
					.getSystemService(Context.WIFI_SERVICE);
			if (wifiMan != null) {
				WifiInfo wifiInfo = wifiMan.getConnectionInfo();
				if (wifiInfo != null) {
					deviceId = wifiInfo.getMacAddress();
				}
			}

			if (deviceId == null || deviceId.length() == 0) {
				InputStreamReader ir = null;
				LineNumberReader input = null;
				try {
					// A shell cat is run and only the first line of its output is kept, trimmed of
					// whitespace.
					java.lang.Process pp = Runtime.getRuntime().exec(
							"cat /sys/class/net/wlan0/address");
					ir = new InputStreamReader(pp.getInputStream());
					input = new LineNumberReader(ir);
					String len = input.readLine();

					if (len != null) {
						deviceId = len.trim();
					}
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					if (ir != null) {
						try {
							ir.close();
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}
					if (input != null) {
						try {
							input.close();
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}
				}
			}
		}

		// Only null is replaced by the fixed constant, so an empty string left by the earlier
		// steps is returned as is.
		if (deviceId == null) {
			deviceId = "0123456789";
		}

		return deviceId;
	}

	/**
	 * 获取目标分辨率
	 */
	public static float getDeviceTargetDensity(Activity activity) {
		if (activity == null)
			return 0.0f;
		// Returns 0 for a null activity; otherwise returns the logical density, for example 2.0 on
		// a 320 dpi screen (320/160).
		float density = 1.0f;
		DisplayMetrics metric = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metric);
		density = metric.density;
		return density;
	}

	/**
	 * 获取Ip Address：
	 * 
	 */
	public static String[] getIPAddress(Context mContext) {
		// Index 0 receives the device address and index 1 the gateway; both stay empty when there
		// is no Wi-Fi manager.
		String[] strArr = { "", "" };

		WifiManager wifiMan = (WifiManager) mContext
				.getSystemService(Context.WIFI_SERVICE);

		if (wifiMan == null) {
			return strArr;
		}

		DhcpInfo dhcpInfo = wifiMan.getDhcpInfo();

		strArr[0] = Formatter.formatIpAddress(dhcpInfo.ipAddress);
		strArr[1] = Formatter.formatIpAddress(dhcpInfo.gateway);

		return strArr;
	}

	/**
	 * 输入法的显示状态
	 */
	public static boolean getInputState(Context context) {
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		return imm.isActive();
	}

	public static int getListViewHeight(ListView list) {
		// The list height is taken as the bottom of the last laid-out child plus one divider, for
		// example bottom 600 and divider 2 give 602; the result is 0 when no child is attached.
		if (list == null || list.getChildCount() <= 0)
			return 0;
		View lastItem = list.getChildAt(list.getChildCount() - 1);
		if (lastItem != null)
			return lastItem.getBottom() + list.getDividerHeight();
		return 0;
	}

	/**
	 * 获取listview 位置
	 * 取值说明：
	 * 0 - 底部坐标
	 * 1 - 高度
	 */
	public static int[] getListViewHeights(ListView list) {
		int[] arr = new int[2];
		if (list == null || list.getChildCount() <= 0) {
			arr[0] =  0;
			arr[1] =  0;
			return arr;
		}
		
		Rect frame = new Rect();
        // getGlobalVisibleRect fills the list's visible bounds in root coordinates; their bottom
        // edge becomes arr[0].
        list.getGlobalVisibleRect(frame);
        
        arr[0] = frame.bottom;
        
		View lastItem = list.getChildAt(list.getChildCount() - 1);
		if (lastItem != null){
			
			// Computed the same way as getListViewHeight.
			arr[1] = lastItem.getBottom() + list.getDividerHeight() ;
		}else{
			arr[1] = 0;
		}
		
		return arr;
	}

	
	
	/**
	 * 判断横屏
	 */
	public static boolean isLandscape(Context context) {
		if (context == null)
			return false;
		return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
	}

	// 恢复输入法状态
	public static void replyInputMethodShow(Context context, View view) {
		// Focuses the view and toggles the keyboard through the three-argument overload, which
		// skips the toggle in landscape.
		inputMethodShow(context, view, true);
	}

	/**
	 * 截图手机最大尺寸
	 */
	public static int MAXTEXTURESIZE = 0;

	public static int getMaxTextureSize() {
		if (MAXTEXTURESIZE == 0) {
			int[] maxTextureSize = new int[1];
			// The GL query is tried up to five times until it reports a positive value; if none
			// comes, 4096 is stored so the query is not repeated.
			for (int i = 0; i < 5; i++) {
				GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE,
						maxTextureSize, 0);
				if (maxTextureSize[0] > 0) {
					MAXTEXTURESIZE = maxTextureSize[0];
					break;
				}
			}
			if (MAXTEXTURESIZE == 0)
				MAXTEXTURESIZE = 4096;
		}

		return MAXTEXTURESIZE;
	}

	// 获取应用程序的版本
	public static String getPackageVersionName(Context context) {
		// Stays empty when the package info lookup fails.
		String versionName = "";
		PackageManager pm = context.getPackageManager();
		if (pm != null) {
			try {
				PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
				if (pi != null) {
					versionName = pi.versionName;
				}
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		}

		return versionName;
	}

	/**
	 * 屏幕的高度
	 */
	@TargetApi(13)
	@SuppressWarnings("deprecation")
	public static int getScreenHeight(Activity activity) {
		int h = 0;
		// A null or finishing activity yields 0.
		if (activity == null || activity.isFinishing())
			return h;

		// Below API 13 the deprecated getHeight is used; from API 13 the size comes from
		// Display.getSize.
		if (Build.VERSION.SDK_INT < 13) {
			h = activity.getWindowManager().getDefaultDisplay().getHeight();
		} else {
			Point size = new Point();
			activity.getWindowManager().getDefaultDisplay().getSize(size);
			h = size.y;
		}
		return h;
	}

	/**
	 * 屏幕的宽度
	 */
	public static int getScreenWidth(Activity activity) {
		int w = 0;
		if (activity == null || activity.isFinishing())
			return w;

		if (Build.VERSION.SDK_INT < 13) {
			w = activity.getWindowManager().getDefaultDisplay().getWidth();
		} else {
			try {
				Point size = new Point();
				Display display = activity.getWindowManager()
						.getDefaultDisplay();
				// getSize is called by reflection; on any failure the stack trace is printed and
				// the width stays 0.
				Method method_getSize = display.getClass().getDeclaredMethod(
						"getSize", Point.class);
				method_getSize.invoke(display, size);

				w = size.x;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return w;
	}

	/**
	 * Reads widthPixels from the resource display metrics, with no API-level branch and no null
	 * check.
	 */
	public static int getScreenWidth(Context context) {
		DisplayMetrics metrics = new DisplayMetrics();
		metrics = context.getResources().getDisplayMetrics();
		return metrics.widthPixels;
	}

	/**
	 * 获取手机状态栏的高度
	 */
	public static int getStatusHeight(Activity activity) {
		int statusHeight = 0;
		Rect localRect = new Rect();
		View view = activity.getWindow().getDecorView();
		// The top of the visible display frame equals the status bar height once the window has
		// been laid out beneath it.
		view.getWindowVisibleDisplayFrame(localRect);
		statusHeight = localRect.top;

		// 可见区域顶部为0时，从系统资源读取状态栏高度
		if (0 == statusHeight) {
			Class<?> localClass;
			try {
				// Reads the status_bar_height dimension id by reflection; if any listed exception
				// is caught, the height stays 0.
				localClass = Class.forName("com.android.internal.R$dimen");
				Object localObject = localClass.newInstance();
				int resId = Integer.parseInt(localClass
						.getField("status_bar_height").get(localObject)
						.toString());
				statusHeight = activity.getResources()
						.getDimensionPixelSize(resId);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InstantiationException e) {
				e.printStackTrace();
			} catch (NumberFormatException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
		}
		return statusHeight;
	}

	// 获取手机顶部Activity名称
	public static String getTopActivtyName(Context context) {
		ActivityManager activityManager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager
				.getRunningTasks(1);
		// Returns the class name of the first task's top activity; null is returned only when
		// getRunningTasks itself returns null.
		if (runningTaskInfos != null) {
			ComponentName topActivity = runningTaskInfos.get(0).topActivity;
			String class_name = topActivity.getClassName().toString();
			return class_name;
		} else {
			return null;
		}
	}

	// 跳转到手机桌面
	public static void goHome(Context context) {
		Intent mHomeIntent = new Intent(Intent.ACTION_MAIN);
		// ACTION_MAIN with CATEGORY_HOME resolves to the home screen launcher.
		mHomeIntent.addCategory(Intent.CATEGORY_HOME);
		context.startActivity(mHomeIntent);
	}

	/**
	 * 判断是否在该view的范围内
	 */
	public static boolean inRangeOfView(View view, MotionEvent ev) {
		int[] location = new int[2];
		view.getLocationOnScreen(location);
		int x = location[0];
		int y = location[1];
		// Raw screen coordinates are compared with the view's on-screen bounds, edges inclusive; a
		// 50-wide view at x 100 accepts raw x 100 through 150 and rejects 151.
		if (ev.getRawX() < x || ev.getRawX() > (x + view.getWidth())
				|| ev.getRawY() < y || ev.getRawY() > (y + view.getHeight())) {
			return false;
		}
		return true;
	}

	/**
	 * 隐藏输入法
	 */
	public static void inputMethodHide(Activity activity) {
		if (activity == null)
			return;

		// peekDecorView returns null when no decor view exists yet, and the overload then does
		// nothing.
		inputMethodHide(activity, activity.getWindow().peekDecorView());
	}

	@SuppressWarnings("deprecation")
	public static void inputMethodHide(Context context, View view) {
		// The keyboard is hidden only for a non-null context and a view that is attached to a
		// window, that is, one that has a window token.
		if ((view != null) && (view.getWindowToken() != null) && context != null)
			((InputMethodManager) context
					.getSystemService(Context.INPUT_METHOD_SERVICE))
					.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/**
	 * 输入法的显示
	 */
	public static void inputMethodShow(Context context, View view) {
		inputMethodShow(context, view, false);
	}

	public static void inputMethodShow(Context context, View view,
			boolean isHideKeyboard) {
		// Focus is requested first so the keyboard targets this view; in landscape the method
		// returns after focusing, without toggling.
		view.setFocusable(true);
		view.setFocusableInTouchMode(true);
		view.requestFocus();
		if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			return;
		}
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// toggleSoftInput flips the current visibility, so calling it while the keyboard is
		// already up hides it.
		imm.toggleSoftInput(0,
				InputMethodManager.HIDE_NOT_ALWAYS);
	}

	public static void inputMethodShow(Context context, View view,
			boolean keyboardOnly, boolean forceShow) {
		view.setFocusable(true);
		view.setFocusableInTouchMode(true);
		view.requestFocus();
		
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
	    // Toggles and then forces the keyboard to show with SHOW_FORCED, with no orientation
	    // check.
	    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	    imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
	}

	/**
	 * Toggles the keyboard without changing focus.
	 */
	public static void inputMethodShow(Context context, boolean isHideKeyboard) {
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(0,
				InputMethodManager.HIDE_NOT_ALWAYS);
	}

	/**
	 * 是否插入耳机
	 */
	public static boolean isHeadphone(Context context) {
		// Reads a stored preference flag rather than the actual audio output.
		return Auto_PreferencesUtils.getBooleanValue(context,
				"is_headphone_sound", false);
	}

	public static boolean isNeedShowVoice(Context context) {
		// The four isNeed methods share one rule: return false only when the stored value equals
		// the current user id followed by "ok". For example, user 42 with "42ok" stored gives
		// false, while an empty value or another user's value gives true.
		String s = Auto_PreferencesUtils.getStringValue(context,
				"is_message_show", "");
		return Auto_CharHelper.isNull(s)
				|| !(Auto_UserHelper.getUserid(context) + "ok").equals(s);
	}

	public static boolean isNeedShowVoiceBySession(Context context) {
		// Applies the same rule to the session-specific show preference.
		String s = Auto_PreferencesUtils.getStringValue(context,
				"is_message_show_session", "");
		return Auto_CharHelper.isNull(s)
				|| !(Auto_UserHelper.getUserid(context) + "ok").equals(s);
	}

	public static boolean isNeedVibrate(Context context) {
		// Applies the same rule to the vibrate preference.
		String s = Auto_PreferencesUtils.getStringValue(context,
				"is_voice_show", "");
		return Auto_CharHelper.isNull(s)
				|| !(Auto_UserHelper.getUserid(context) + "ok").equals(s);
	}

	public static boolean isNeedVibrateBySession(Context context) {
		// Applies the same rule to the session-specific vibrate preference.
		String s = Auto_PreferencesUtils.getStringValue(context,
				"is_voice_show_session", "");
		return Auto_CharHelper.isNull(s)
				|| !(Auto_UserHelper.getUserid(context) + "ok").equals(s);
	}

	/**
	 * 判断网络
	 */
	public static boolean isNetworkOk(Context ctx) {

		if (ctx == null)
			return false;

		ConnectivityManager connectivityManager = (ConnectivityManager) ctx
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		// No active network gives false; otherwise the result is that network's connected state.
		NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
		if (activeNetInfo == null) {
			return false;
		}
		return activeNetInfo.isConnected();
	}

	// 判断是否为平板
	public static boolean isPad(Context context) {
		int screenLayout = context.getResources().getConfiguration().screenLayout;
		int screenSize = screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
		// Only the xlarge size class counts as a pad; large and smaller screens count as a phone.
		boolean isPad = screenSize >= Configuration.SCREENLAYOUT_SIZE_XLARGE;
		return isPad;
	}

	/**
	 * 系统是否带有截图命令
	 */
	public static Boolean isSystemSnapshotOk() {
		File file = new File("/system/bin/screencap");
		// Only checks that the binary file exists.
		return file.exists();
	}

	/**
	 * 播放声音
	 */
	public static void playMusic(Context context, int res) {
		// create returns an already prepared player, so start can be called right away; the
		// completion listener resets and releases each player.
		MediaPlayer mMediaPlayer = MediaPlayer.create(context, res);
		mMediaPlayer.setAudioStreamType(android.media.AudioManager.STREAM_MUSIC);
		mMediaPlayer.start();

		mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {
				mp.reset();
				mp.release();
			}
		});
	}

	/**
	 * dips转换为pixels
	 */
	public static int screenDpToPx(Context context, float dps) {
		if (context == null)
			return 0;

		float density = context.getResources().getDisplayMetrics().density;
		AUTODEBUG.d("dp", "1dp = " + density + "pix");
		final float scale = density;
		// Adding 0.5 before truncation rounds to the nearest integer for positive values, for
		// example 3dp at density 1.5 gives 4.5 + 0.5 = 5.
		return (int) (dps * scale + 0.5f);
	}

	/**
	 * pixels转换为 dips
	 */
	public static int screenPxToDp(Context context, float px) {
		if (context == null)
			return 0;

		final float scale = context.getResources().getDisplayMetrics().density;
		// Rounded the same way, for example 5px at density 2.0 gives 2.5 + 0.5 = 3dp.
		return (int) (px / scale + 0.5f);
	}

	/**
	 * 模拟一个删除键
	 */
	public static void simulateBackspacePressed(EditText editText) {

		// Only an ACTION_DOWN event is dispatched; no matching ACTION_UP event is sent.
		KeyEvent downEvent = new KeyEvent(KeyEvent.ACTION_DOWN,
				KeyEvent.KEYCODE_DEL);
		editText.dispatchKeyEvent(downEvent);

	}

	/**
	 * 开始震动
	 */
	public static void startShaking(Context context, int pre, int time) {
		if (context == null)
			return;

		Vibrator mVibrator = (Vibrator) context
				.getSystemService(Context.VIBRATOR_SERVICE);
		if (mVibrator != null) {
			long[] pattern = { pre, time }; // 等待 pre 毫秒后震动 time 毫秒
			// A repeat index of -1 plays the wait/vibrate pattern once.
			mVibrator.vibrate(pattern, -1);
		}
	}

	/**
	 * 用作唯一标示 用UUID和随机数来做的
	 */
	public static String uuidCreate() {
		// A random double concatenated with a random UUID is passed to Auto_CharHelper.getMd5Str,
		// and its result is returned.
		return Auto_CharHelper.getMd5Str(Math.random() + ""
				+ UUID.randomUUID().toString());
	}

}
