package com.LorvoVia.sdk.sdk_interface;

/**
 * 登录结果回调
 */
public interface AUTOTHINKLOGIN_CB {
	void onLoginSucceed();

	void onLoginFailed();
}
