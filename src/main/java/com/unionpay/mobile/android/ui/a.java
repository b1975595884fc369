/*
 * Builds a popup tip: a colored RelativeLayout with a scrollable TextView on the left and a close
 * image on the right, sized from the text's measured pixel height. The constructor measures the
 * text with a throwaway TextView that has the same styling as the displayed one, then keeps that
 * height as both the close-button size basis and the value passed when creating the d instance in
 * field b. access$600 builds the layout and assigns c_3. a(View, String) sets the text and calls
 * b.a(parentView); a() dismisses and b() reports whether b.a() is showing.
 */
package com.unionpay.mobile.android.ui;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public final class a {

	Context a_3 = null;
	d b = null;
	TextView c_3 = null;
	/**
	 * Side length in pixels of the square close button: twice the text height, so a 20-pixel-high
	 * text gives a 40×40 button.
	 */
	int d;

	public a(Context context, String text) {
		this.a_3 = context;

		this.d = a(text) * 2;

		b listener = new b(this);

		TextView tv = c();
		TextPaint paint = tv.getPaint();
		if (paint != null && text != null) {
			Rect bound = new Rect();
			paint.getTextBounds(text, 0, text.length(), bound);
			int length = bound.width();
		}

		// The same measured height is handed to d as its first argument.
		int heightPadding = a(text);
		b = new d(heightPadding, listener);

	}

	/**
	 * Measures with the paint of a fresh 14-sp TextView from c(), so it matches the shown text; a
	 * null string gives 0, which makes the close button zero-sized.
	 */
	private int a(String string) {

		int height = 0;
		TextView tv = c();
		TextPaint paint = tv.getPaint();
		if (paint != null && string != null) {
			Rect bound = new Rect();
			paint.getTextBounds(string, 0, string.length(), bound);
			height = bound.height();
		}

		return height;
	}

	// Builds the popup content: a scrollable text on the left and a close button on the right.
	static View access$600(a tip, int drawableId) {
		RelativeLayout layout = new RelativeLayout(tip.a_3);
		layout.setBackgroundColor(-503584328);
		layout.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		Drawable drawable = com.unionpay.mobile.android.resource.c.a(tip.a_3)
				.a(drawableId);
		ImageView closeView = new ImageView(tip.a_3);
		// The id comes from hashCode so that the LEFT_OF rule below can refer to the button; it
		// must be set before that rule is added.
		closeView.setId(closeView.hashCode());
		if (drawable != null) {
			closeView.setBackgroundDrawable(drawable);
		} else {
			// Platform delete icon used when the resource lookup returns no drawable.
			closeView.setBackgroundResource(android.R.drawable.ic_delete);
		}
		closeView.setOnClickListener(new c(tip));
		RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(
				tip.d, tip.d);
		closeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
		closeParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
		layout.addView(closeView, closeParams);

		// The only place c_3 is assigned, so a(View, String) changes the text only after this
		// layout has been built.
		tip.c_3 = tip.c();
		ScrollView scrollView = new ScrollView(tip.a_3);
		scrollView.addView(tip.c_3);
		RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		textParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
		textParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
		textParams.addRule(RelativeLayout.LEFT_OF, closeView.getId());
		textParams.leftMargin = com.unionpay.mobile.android.global.a.c_3;
		layout.addView(scrollView, textParams);

		return layout;
	}

	/**
	 * Returns a new view on every call, so measuring and displaying never share an instance.
	 */
	final TextView c() {

		TextView tv = new TextView(a_3);
		tv.setTextColor(0xff604a0f);
		tv.setTextSize(14);

		return tv;
	}

	/**
	 * A null content keeps the previous text, and b.a(parentView) is called in either case.
	 */
	public final void a(View parentView, String content) {
		if (content != null && c_3 != null) {
			c_3.setText(content);
		}

		b.a(parentView);
	}

	public final void a() {
		if (b != null && b.a() != null && b.a().isShowing()) {
			b.a().dismiss();
		}
	}

	public final boolean b() {
		if (b != null && b.a() != null) {
			return b.a().isShowing();
		}
		return false;
	}
}
