package com.jallatro.pay.util;

import android.app.Activity;

import com.jallatro.pay.PayCallback;

/**
 * Query of how a paid order was recharged (充值类型查询); there is no server for it, so the query is logged.
 */
public class RechargeTypePay {
	private static RechargeTypePay instance = new RechargeTypePay();

	public static RechargeTypePay getInstance() {
		return instance;
	}

	public void queryRechargeTypeStatus(Activity activity, int rmb, Object order, int type, String tradeNo,
			PayCallback callback) {
		PayLog.Log("XOPayment", "recharge " + tradeNo + ": type " + type + ", " + rmb);
	}
}
