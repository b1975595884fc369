package com.nortetra.doAction.user;

/**
 * MAC登录的回调
 */
public interface ILoginMacDo {
	void doLoginMac(boolean isExist);
}
