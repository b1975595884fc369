package com.jallatro.pay.util.update;

/**
 * Told by UpdateGame when the server offers a new version.
 */
public interface IShowUpgrade {
	void showUpgrade(boolean isNeedUpdate, String apkUrl, String updateType, String title, String content,
			String apkName);
}
