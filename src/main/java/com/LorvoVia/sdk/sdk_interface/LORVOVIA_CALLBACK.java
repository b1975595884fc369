package com.LorvoVia.sdk.sdk_interface;

/**
 * 游戏方监听SDK事件的回调
 */
public interface LORVOVIA_CALLBACK {
	/** 修改用户信息成功，json为新的用户信息 */
	void onUpdateLORVOVIAUserInfo(String json);

	/** 修改用户信息失败 */
	void onUpdateLORVOVIAUserInfoFail();

	/** 领取红包成功，redbagJson为红包内容 */
	void onRedBGReceive(String redbagJson);

	/** 未登录时打开SDK */
	void onOpenLORVOVIAWithNoLogin();
}
