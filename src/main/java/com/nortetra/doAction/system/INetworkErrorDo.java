package com.nortetra.doAction.system;

/**
 * 网络异常的回调
 */
public interface INetworkErrorDo {
	void doNetworkError(int code);
}
