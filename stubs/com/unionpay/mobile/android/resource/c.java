// Stand-in for the payment SDK's resource loader (not in any registry): drawables by resource id.
package com.unionpay.mobile.android.resource;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class c {

	private final Context context;

	private c(Context context) {
		this.context = context;
	}

	public static c a(Context context) {
		return new c(context);
	}

	/** The drawable with this id, or null for 0 or an id the app does not hold. */
	public final Drawable a(int id) {
		if (id == 0) {
			return null;
		}
		try {
			return context.getResources().getDrawable(id);
		} catch (RuntimeException e) {
			return null;
		}
	}
}
