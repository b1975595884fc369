// Stand-in for the payment SDK's ui.d (not in any registry): owns the tip's PopupWindow.
package com.unionpay.mobile.android.ui;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

final class d {

	private final int heightPadding;
	private final b content;
	private PopupWindow window = null;

	d(int heightPadding, b content) {
		this.heightPadding = heightPadding;
		this.content = content;
	}

	final PopupWindow a() {
		return window;
	}

	final void a(View parent) {
		if (window == null) {
			window = new PopupWindow(content.a(), ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		window.showAtLocation(parent, Gravity.TOP, 0, heightPadding);
	}
}
