package com.nortetra.doAction.user;

/**
 * 充值的回调
 */
public interface IRechargeDo {
	void doRecharge(int type, String msg);
}
