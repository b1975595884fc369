package com.nortetra.doAction.user;

/**
 * 登录的回调
 */
public interface ILoginDo {
	void doLogin(int code, String msg);
}
