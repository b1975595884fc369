// Stand-in for China Mobile's statistics agent (not in any registry): the calls the game makes, recording nothing.
package com.chinaMobile;

import android.content.Context;

public class MobileAgent {

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
}
