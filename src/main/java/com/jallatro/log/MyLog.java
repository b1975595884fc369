/*
 * Static logging helpers: LogE, LogV and LogW forward to android.util.Log only while
 * MainActivity.systemLog is true, and System prints to standard output only while IsShow is true,
 * which starts out true.
 */
package com.jallatro.log;

import android.util.Log;

import com.brivira.egame.moto3dOnline.MainActivity;

public class MyLog {

	public static boolean IsShow = true;

	public static void LogE(String tag, String msg) {
		if (MainActivity.systemLog) {
			Log.e(tag, msg);
		}
	}

	public static void LogV(String tag, String msg) {
		if (MainActivity.systemLog) {
			Log.v(tag, msg);
		}
	}

	public static void LogW(String tag, String msg) {
		if (MainActivity.systemLog) {
			Log.w(tag, msg);
		}
	}

	public static void System(String msg) {
		if (IsShow) {
			System.out.println(msg);
		}
	}
}
