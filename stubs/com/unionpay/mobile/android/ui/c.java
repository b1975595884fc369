// Stand-in for the payment SDK's ui.c (not in any registry): the tip's close button closes it.
package com.unionpay.mobile.android.ui;

import android.view.View;

final class c implements View.OnClickListener {

	private final a tip;

	c(a tip) {
		this.tip = tip;
	}

	public final void onClick(View view) {
		tip.a();
	}
}
