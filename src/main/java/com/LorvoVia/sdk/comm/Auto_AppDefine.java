/*
 * Builds strings prefixed with the application's package name; addPrefix returns param unchanged
 * when context is null.
 */
package com.LorvoVia.sdk.comm;

import android.content.Context;

public class Auto_AppDefine {
	public static  String DEFINE_APP_GAME_FROM = "com.LorvoVia.sdk";

	public static final String addPrefix(Context context, String param) {
		if (context != null) {
			StringBuilder sb = new StringBuilder();
			sb.append(getPrefix(context));
			sb.append(param);
			return sb.toString();
		} else {
			return param;
		}
	}

	/**
	 * Reads the name through the application context, so any Context of the same app yields the
	 * same prefix.
	 */
	public static final String getPrefix(Context mContext) {
		return mContext.getApplicationContext().getPackageName();
	}
}
