// Stand-in for the payment SDK's listview.d (not in any registry): one item, a label and an icon.
package com.unionpay.mobile.android.nocard.views.listview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class d extends LinearLayout {

	private final TextView label;
	private final ImageView icon;

	d(Context context, Drawable background, Drawable iconImage, Drawable pressed) {
		super(context);
		setOrientation(HORIZONTAL);
		label = new TextView(context);
		addView(label, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
		icon = new ImageView(context);
		icon.setImageDrawable(iconImage);
		addView(icon, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
		if (background != null) {
			setBackgroundDrawable(background);
		}
	}

	final void a(String text) {
		label.setText(text);
	}

	final void a(c listener) {
		icon.setOnClickListener(listener);
	}

	final void a(int index) {
		icon.setTag(Integer.valueOf(index));
	}
}
