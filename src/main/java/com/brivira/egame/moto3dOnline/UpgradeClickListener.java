/*
 * Confirm action of the upgrade dialog; every click starts downloading MyLogo.apkUrl as
 * MyLogo.apkName.
 */
package com.brivira.egame.moto3dOnline;

import android.view.View;

final class UpgradeClickListener implements View.OnClickListener {


	public final void onClick(View v) {
		// 强制更新
		if (MainActivity.forceUpgrade) {
			MainActivity.versionUpgradeDialog.dismiss();
		} else {
			MainActivity.versionUpgradeDialog.updateContent
					.setText("正在更新...\n请稍后。");
			MainActivity.versionUpgradeDialog.okButton
					.setEnabled(false);
			MainActivity.versionUpgradeDialog.okButton
					.setVisibility(View.INVISIBLE);
		}

		// 更新,自动下载
		MyLogo.uGame.updateDownLoad(MyLogo.apkUrl, MyLogo.apkName, "3D暴力摩托");
	}
}
