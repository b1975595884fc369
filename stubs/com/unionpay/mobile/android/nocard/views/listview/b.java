// Stand-in for the payment SDK's listview.b (not in any registry): a click on an item.
package com.unionpay.mobile.android.nocard.views.listview;

import android.view.View;

final class b implements View.OnClickListener {

	private final a list;

	b(a list) {
		this.list = list;
	}

	public final void onClick(View view) {
		a.access$800(list, view);
	}
}
