// Stand-in for Baidu Mobile Statistics (not in any registry): the calls the game makes, recording nothing.
package com.baidu.mobstat;

import android.content.Context;

public class StatService {

	public static void setAppKey(String key) {
	}

	public static void setAppChannel(String channel) {
	}

	public static void setSessionTimeOut(int seconds) {
	}

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}

	public static void onEvent(Context context, String eventId, String label, int acc) {
	}
}
