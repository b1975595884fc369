package com.nortetra.doAction.user;

/**
 * 提示的回调
 */
public interface IAlertDo {
	void doAlert(int type, String msg);
}
