/*
 * Handler bound to a MyLogo screen; its handleMessage ignores every message.
 */
package com.brivira.egame.moto3dOnline;

import android.os.Handler;
import android.os.Message;

final class LogoHandler extends Handler {
	final MyLogo logo;

	LogoHandler(MyLogo logo) {
		this.logo = logo;
	}

	public final void handleMessage(Message message) {
	}
}
