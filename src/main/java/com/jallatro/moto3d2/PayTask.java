/*
 * Holds a payment request that PaySdk.showPaySDK posts. run hands it to PaySdk.payment.pay with
 * orderSeq, which is post-incremented, so successive orders are numbered 0, 1, 2.
 */
package com.jallatro.moto3d2;

import com.jallatro.pay.PayCallback;

final class PayTask implements Runnable {
	final int isOpenTip;
	final String productName;
	final String price;
	final PayCallback callBack;

	PayTask(final int isOpenTip, final String productName,
			final String price, final PayCallback callBack) {
		this.isOpenTip = isOpenTip;
		this.productName = productName;
		this.price = price;
		this.callBack = callBack;
	}

	@Override
	public final void run() {
		PaySdk.payment.pay(PaySdk.orderSeq++, this.isOpenTip, this.productName,
				this.price, this.callBack);
	}
}
