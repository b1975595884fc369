package com.jallatro.preference;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Vibrator;

import java.util.Random;

public class InfosTool {

	public static final String PREFS_NAME = "OsarisSettings";// 存储键

	private static SharedPreferences.Editor editor;// 存储编辑器

	private static SharedPreferences preferences;// 存储器

	public static boolean vibrate = true;// 振动标志
	public static Activity activity; // 活动
	static long lastVibrateTime = 0;// 最后一次震动时间
	private static Vibrator vibrator;
	/** 随机数 */
	public static Random rnd = new Random(System.currentTimeMillis());

	/** 获取分数 */
	public static int GetMoney() {
		return getIntValue("money", 0);
	}

	/** 设置分数 */
	public static void SetMoney(int money) {
		if (money >= 0) {
			editor.putInt("money", money);
			editor.commit();
		}
	}

	/** 完全退出 */
	public static void exit() {
		activity.finish();
		System.exit(0);
	}

	/** 完全退出，参数未使用 */
	public static void exit(long delay) {
		activity.finish();
		System.exit(0);
	}

	/** 获取存储的布尔变量值 */
	public static boolean getBooleanValue(String key, boolean defaultValue) {
		return preferences.getBoolean(key, defaultValue);
	}

	/** 获取存储的整型变量值 */
	public static int getIntValue(String key, int defaultValue) {
		return preferences.getInt(key, defaultValue);
	}

	/** 获取存储的长整型变量值 */
	public static Long getLongValue(String key, Long defaultValue) {
		return preferences.getLong(key, defaultValue);
	}

	public static int getNextRnd(int currentPos, int dstPos) {
		if (dstPos != currentPos) {
			if (dstPos < currentPos) {
				currentPos -= Math.abs(rnd.nextInt()) % (currentPos - dstPos);
			} else {
				currentPos += Math.abs(rnd.nextInt()) % (dstPos - currentPos);
			}
		}
		return currentPos;
	}

	/** 获取存储的字符串变量值 */
	public static String getStringValue(String key, String defaultValue) {
		return preferences.getString(key, defaultValue);
	}

	/** 初始化 */
	public static void init(Activity activity) {
		InfosTool.activity = activity;
		preferences = InfosTool.activity.getPreferences(Activity.MODE_PRIVATE);
		editor = preferences.edit();
	}

	/** 存储数字变量值 */
	public static void setValue(String key, int value) {
		editor.putInt(key, value);
		editor.commit();
	}

	/** 存储数字变量值 */
	public static void setValue(String key, Long value) {
		editor.putLong(key, value);
		editor.commit();
	}

	/** 存储字符串变量值 */
	public static void setValue(String key, String value) {
		editor.putString(key, value);
		editor.commit();
	}

	/** 存储布尔变量值 */
	public static void setValue(String key, boolean value) {
		editor.putBoolean(key, value);
		editor.commit();
	}

	/** 振动 */
	public static void vibrate() {
		if (vibrate) {// 允许震动
			if (vibrator == null) {
				vibrator = (Vibrator) activity
						.getSystemService(Activity.VIBRATOR_SERVICE);
			}
			if (System.currentTimeMillis() > (lastVibrateTime + 1000)) {
				vibrator.vibrate(50);
				lastVibrateTime = System.currentTimeMillis();
			}
		}
	}
}
