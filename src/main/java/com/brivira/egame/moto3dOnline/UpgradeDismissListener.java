package com.brivira.egame.moto3dOnline;

import android.view.View;

/**
 * 
 *         文件说明：不更新
 */

final class UpgradeDismissListener implements View.OnClickListener {
	/**
	 * onClick（不更新当前版本事件）.
	 */
	public final void onClick(View v) {
		// 关闭更新提示窗口
		MainActivity.versionUpgradeDialog.dismiss();
	}
}
