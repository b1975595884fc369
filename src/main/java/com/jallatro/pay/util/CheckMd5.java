package com.jallatro.pay.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

/**
 * MD5 of the certificate the game is signed with (签名MD5), which the servers check.
 */
public class CheckMd5 {

	/** The MD5 of the signing certificate, or "" when the package shows none. */
	public String getSignature(Activity activity) {
		try {
			Signature[] signatures = activity.getPackageManager().getPackageInfo(activity.getPackageName(),
					PackageManager.GET_SIGNATURES).signatures;
			return signatures == null || signatures.length == 0 ? "" : PubUtils.md5(signatures[0].toByteArray());
		} catch (Exception e) {
			return "";
		}
	}
}
