package com.jallatro.pay;

import android.app.Activity;

/**
 * One billing channel; Payment hands each payment to it.
 */
public class BasePay {
	public Activity activity;
	public Payment payment;
	/** Price of the current payment, in fen. */
	public int price;
	/** Sequence number of the current payment. */
	public int payId;

	public BasePay(Activity activity, Payment payment) {
		this.activity = activity;
		this.payment = payment;
	}

	/**
	 * Starts a payment; a channel calls back on callback when it knows the result.
	 * @param key product name, which with the price picks the channel's product code
	 * @param orderPrefix user id, the start of the order number
	 * @param extra sequence number of the payment
	 */
	public void pay(int rmb, int price, String key, String orderPrefix, String extra, PayCallback callback) {
		this.price = price;
		this.payId = Integer.parseInt(extra);
	}
}
