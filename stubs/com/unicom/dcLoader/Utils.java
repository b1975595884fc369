// Stand-in for China Unicom's Wo store billing SDK (not in any registry): every payment is answered unpaid (flag 2),
// unless a test has asked for another answer for the next payment.
package com.unicom.dcLoader;

import android.content.Context;

public class Utils {
	private static Utils instance = new Utils();
	/** 1 paid, 2 failed, 3 cancelled: the answer to the next payment only. */
	private static int nextFlag = 2;

	public static Utils getInstances() {
		return instance;
	}

	/** For tests: the answer (1 = paid) to the next payment; the ones after it are unpaid again. */
	public static void answerNext(int flag) {
		nextFlag = flag;
	}

	public void payOnlineWithWostre(Context context, String productNum, String type, String orderId,
			UnipayPayResultListener listener) {
		int flag = nextFlag;
		nextFlag = 2;
		listener.PayResult(productNum, flag, 0, flag == 1 ? "" : "billing stand-in");
	}

	public interface UnipayPayResultListener {
		void PayResult(String paycode, int flag, int flag2, String error);
	}
}
