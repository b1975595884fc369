package com.nortetra.doAction.activity;

/**
 * 提交手机号的回调
 */
public interface GameActivityPhoneDo {
	void doSumitPhone(String msg);
}
