package com.jallatro.pay;

/**
 * Result of one payment. code: 0 paid, 1 cancelled, 2 failed (支付结果: 0 成功, 1 取消, 2 失败).
 */
public interface PayCallback {
	void payResult(int rmb, int code, String msg, String tradeNo, String channel);
}
