package com.nortetra.doAction.user;

/**
 * 完善用户资料的回调
 */
public interface ICompleteInfoDo {
	void doCompleteInfo(int completeType, String msg);
}
