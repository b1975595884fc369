package com.nortetra.doAction.user;

/**
 * 重复登录的回调
 */
public interface IRepeatLoginDo {
	void doRepeatLogin(String msg);
}
