package com.nortetra.doAction.user;

/**
 * 签到信息的回调
 */
public interface ISystemSignUpDo {
	void doSystemSignInfo(int signIn, int bigPrizeId, boolean state);
}
