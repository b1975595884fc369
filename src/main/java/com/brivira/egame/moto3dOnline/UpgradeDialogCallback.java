/*
 * Upgrade-check callback that logs all six values and copies them into MyLogo's static fields,
 * where UpgradeClickListener later reads apkUrl and apkName.
 */
package com.brivira.egame.moto3dOnline;

import android.util.Log;

import com.jallatro.pay.util.update.IShowUpgrade;

final class UpgradeDialogCallback implements IShowUpgrade {
	final MyLogo logo;

	UpgradeDialogCallback(MyLogo logo) {
		this.logo = logo;
	}

	public final void showUpgrade(boolean isNeedUpdate, String apkUrl,
			String updateType, String title, String content, String apkName) {
		Log.v(" ", "arg0=" + isNeedUpdate + ",arg1=" + apkUrl + ",arg2=" + updateType
				+ ",arg3=" + title + ",arg4=" + content + ",arg5=" + apkName);
		MyLogo.isNeedUpdate = isNeedUpdate;
		MyLogo.apkUrl = apkUrl;
		MyLogo.updateType = updateType;
		MyLogo.title = title;
		// Each "br" becomes a newline, so "abrc" gives "a\nc". A null content throws here, after
		// the earlier fields are already set.
		MyLogo.content = content.replace("br", "\n");
		MyLogo.apkName = apkName;
	}
}
