// Stand-in for Umeng's game analytics (not in any registry): the calls the game makes, recording nothing.
package com.umeng.analytics.game;

import android.content.Context;

public class UMGameAgent {

	public static void init(Context context) {
	}

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}

	public static void onEvent(Context context, String eventId) {
	}
}
