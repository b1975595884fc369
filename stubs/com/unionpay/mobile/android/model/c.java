// Stand-in for the payment SDK's list item model (not in any registry): a label and a type.
package com.unionpay.mobile.android.model;

public final class c {

	private final String label;
	private final int type;

	public c(String label, int type) {
		this.label = label;
		this.type = type;
	}

	public final String c() {
		return label;
	}

	/** 0 means the item shows the list's first icon. */
	public final int d() {
		return type;
	}
}
