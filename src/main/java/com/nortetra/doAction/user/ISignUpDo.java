package com.nortetra.doAction.user;

/**
 * 签到的回调
 */
public interface ISignUpDo {
	void doSignUp(int bigPrizeId, boolean state);
}
