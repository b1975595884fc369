/*
 * Pay button bound to a fixed amount. It dismisses payMmDialog, calls MyPayInterface Pay with an
 * empty first argument and that amount, then sets payPopIsShow.
 */
package com.brivira.egame.moto3dOnline;

import android.view.View;

import com.jallatro.mypay.MyPayInterface;
import com.jallatro.tools.Commons;

final class PayClickListener implements View.OnClickListener {
	final int payAmount;

	PayClickListener(int amount) {
		this.payAmount = amount;
	}

	public final void onClick(View v) {
		MainActivity.payMmDialog.dismiss();
		MyPayInterface
				.GetIntance()
				.Pay("", this.payAmount);
		Commons.payPopIsShow = true;
	}

}
