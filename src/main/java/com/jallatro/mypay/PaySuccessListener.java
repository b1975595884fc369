package com.jallatro.mypay;

/**
 * Told when a payment made with it has been paid (支付成功回调).
 */
public interface PaySuccessListener {
	void DoPayListener(int payId, int payErr);
}
