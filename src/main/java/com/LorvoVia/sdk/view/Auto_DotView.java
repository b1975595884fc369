/*
 * Shows a row of page indicator dots: setDotCount rebuilds the ImageViews, and setDot then marks
 * one of them as focused. setDotCount must run before setDot, which reads the array it creates.
 */
package com.LorvoVia.sdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.LorvoVia.sdk.utils.Auto_ResourceUtils;

public class Auto_DotView extends LinearLayout {
	private ImageView[] mImageView;
	private Context mContext;
	public Auto_DotView(Context context) {
		super(context);
		mContext = context;
	}

	public Auto_DotView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
	}

	/**
	 * Index i gets the focus drawable and all others the unfocused one; an i outside 0..count-1
	 * leaves every dot unfocused.
	 */
	public void setDot(int i) {
		for (int j = 0; j < mImageView.length; j++) {
			if (j == i) {
				mImageView[j].setImageResource(Auto_ResourceUtils.getDrawableResId(mContext, "auto_notice_focus"));
			} else {
				mImageView[j].setImageResource(Auto_ResourceUtils.getDrawableResId(mContext, "auto_notice_nofocus"));
			}
		}
	}

	public void setDotCount(int count) {
		this.removeAllViews();
		mImageView = new ImageView[count];
		// Zero width plus weight 1 shares the row width equally among the dots; one params object
		// is reused for all of them.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		int margin = mContext.getResources().getDimensionPixelSize(
				Auto_ResourceUtils.getDimensResId(mContext, "autonoticedotmargin"));
		params.setMargins(margin, margin, margin, margin);
		params.weight = 1;
		for (int i = 0; i < count; i++) {
			ImageView imageView = new ImageView(mContext);
			imageView.setLayoutParams(params);
			mImageView[i] = imageView;
			// Ids are the dot positions 0..count-1.
			imageView.setId(i);
			this.addView(imageView, i);
		}
	}
}
