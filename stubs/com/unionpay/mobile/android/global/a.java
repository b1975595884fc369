// Stand-in for the payment SDK's global sizes (not in any registry), in pixels.
package com.unionpay.mobile.android.global;

public final class a {
	// 文字左边距
	public static int c_3 = 10;
	// 默认条目高度
	public static int y = 60;
}
