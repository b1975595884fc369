/*
 * Login callback that ignores both outcomes; success and failure do nothing.
 */
package com.brivira.egame.moto3dOnline;

import com.LorvoVia.sdk.sdk_interface.AUTOTHINKLOGIN_CB;

final class EmptyLoginCallback implements AUTOTHINKLOGIN_CB {


	public final void onLoginFailed() {
	}


	public final void onLoginSucceed() {
	}
}
