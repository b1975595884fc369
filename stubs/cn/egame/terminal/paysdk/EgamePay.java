// Stand-in for China Telecom's Egame billing SDK (not in any registry): only the start-up call the game makes.
package cn.egame.terminal.paysdk;

import android.app.Activity;

public class EgamePay {

	public static void init(Activity activity) {
	}
}
