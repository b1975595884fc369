// Stand-in for the jPCT-AE engine class com.threed.jpct.Logger (no registry serves the engine);
// only the members the game calls. Messages up to the set level go to the Android log.
package com.threed.jpct;

import android.util.Log;

public class Logger {
	private static int logLevel = 2;

	public static void setLogLevel(int level) {
		logLevel = level;
	}

	public static void log(String msg) {
		log(msg, 2);
	}

	public static void log(String msg, int type) {
		if (type <= logLevel) {
			Log.i("jPCT-AE", msg);
		}
	}
}
