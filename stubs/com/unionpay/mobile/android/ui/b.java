// Stand-in for the payment SDK's ui.b (not in any registry): it builds the tip's content for d.
package com.unionpay.mobile.android.ui;

import android.view.View;

final class b {

	private final a tip;

	b(a tip) {
		this.tip = tip;
	}

	final View a() {
		return a.access$600(tip, 0);
	}
}
