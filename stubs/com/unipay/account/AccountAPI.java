// Stand-in for China Unicom's account SDK (not in any registry): the listener and exception types the game uses.
package com.unipay.account;

public class AccountAPI {

	public interface OnInitResultListener {
		void onResult(int code, String message);
	}

	public interface OnAccountStatusChangedListener {
		void onAccountSwitched();

		void onLogout();
	}

	public static class BusyException extends Exception {
	}
}
