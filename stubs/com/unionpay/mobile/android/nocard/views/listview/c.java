// Stand-in for the payment SDK's listview.c (not in any registry): a click on an item's icon.
package com.unionpay.mobile.android.nocard.views.listview;

import android.view.View;

final class c implements View.OnClickListener {

	c(a.a_2 adapter) {
	}

	public final void onClick(View view) {
		View item = (View) view.getParent();
		a.access$1000((a) item.getParent(), item);
	}
}
