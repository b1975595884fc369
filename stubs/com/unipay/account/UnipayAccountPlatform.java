// Stand-in for China Unicom's account platform (not in any registry): initialises at once (code 0) and has no user.
package com.unipay.account;

import android.app.Activity;

public class UnipayAccountPlatform {
	private static UnipayAccountPlatform instance = new UnipayAccountPlatform();

	public static UnipayAccountPlatform getInstance() {
		return instance;
	}

	public static void init(Activity activity, String appId, String appKey,
			AccountAPI.OnInitResultListener listener) throws AccountAPI.BusyException {
		listener.onResult(0, "");
	}

	public Object getCurrentUserInfo() {
		return null;
	}

	public void setAccountStatusChangedListener(AccountAPI.OnAccountStatusChangedListener listener) {
	}
}
