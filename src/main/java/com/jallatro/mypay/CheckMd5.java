package com.jallatro.mypay;

import android.app.Activity;

/**
 * The game's name for the billing layer's signature MD5 (签名信息).
 */
public class CheckMd5 extends com.jallatro.pay.util.CheckMd5 {

	/** The signing certificate's MD5, or "" when there is none; the caller then sends key in its place. */
	public String getSingInfo(String key, Activity activity) {
		return getSignature(activity);
	}
}
