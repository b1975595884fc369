package com.nortetra.doAction.exchange;

/**
 * 兑换码的回调
 */
public interface IExchangeCodeDo {
	void doShowExchangCode(int code, String msg, String prizeDesc);
}
