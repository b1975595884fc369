// Stand-in for the payment SDK's drawable helpers (not in any registry): rounded item backgrounds.
package com.unionpay.mobile.android.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

public final class d {

	private static final float RADIUS = 8f;

	/** The background of a list's only item: all corners round, normal or pressed. */
	public static Drawable a(boolean normal) {
		return b(normal ? -787971 : -12607521, 15);
	}

	/** A solid background; cornerMask bits 1, 2, 4, 8 round top-left, top-right, bottom-right, bottom-left. */
	public static Drawable b(int argb, int cornerMask) {
		GradientDrawable drawable = new GradientDrawable();
		drawable.setColor(argb);
		float[] radii = new float[8];
		for (int corner = 0; corner < 4; corner++) {
			if ((cornerMask & (1 << corner)) != 0) {
				radii[corner * 2] = RADIUS;
				radii[corner * 2 + 1] = RADIUS;
			}
		}
		drawable.setCornerRadii(radii);
		return drawable;
	}

	public static Drawable a(Drawable normal, Drawable pressed) {
		StateListDrawable drawable = new StateListDrawable();
		drawable.addState(new int[] { android.R.attr.state_pressed }, pressed);
		drawable.addState(new int[0], normal);
		return drawable;
	}
}
