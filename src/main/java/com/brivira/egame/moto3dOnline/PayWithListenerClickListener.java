/*
 * Pay button holding an amount, a PaySuccessListener and a channel, all fixed at construction. A
 * click dismisses payMmDialog and passes all three to the four-argument MyPayInterface Pay call
 * with an empty first argument. It then sets payPopIsShow.
 */
package com.brivira.egame.moto3dOnline;

import android.view.View;

import com.jallatro.mypay.MyPayInterface;
import com.jallatro.mypay.PaySuccessListener;
import com.jallatro.tools.Commons;

final class PayWithListenerClickListener implements View.OnClickListener {
	final int payAmount;
	final PaySuccessListener listener;
	final int payChannel;

	PayWithListenerClickListener(int amount, PaySuccessListener listener,
			int channel) {
		this.payAmount = amount;
		this.listener = listener;
		this.payChannel = channel;
	}


	public final void onClick(View v) {
		MainActivity.payMmDialog.dismiss();
		MyPayInterface
				.GetIntance()
				.Pay("", this.payAmount, this.listener, this.payChannel);
		Commons.payPopIsShow = true;
	}
}
