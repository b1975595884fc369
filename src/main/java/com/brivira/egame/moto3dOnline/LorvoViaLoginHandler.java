/*
 * Login callback created by LorvoViaCallbackHandler. On success it calls LORVOVIA.openLORVOVIA
 * with MainActivity.instance; failure is ignored, and owner is only stored.
 */
package com.brivira.egame.moto3dOnline;

import com.LorvoVia.sdk.sdk_interface.LORVOVIA;
import com.LorvoVia.sdk.sdk_interface.AUTOTHINKLOGIN_CB;

final class LorvoViaLoginHandler implements AUTOTHINKLOGIN_CB {
    final LorvoViaCallbackHandler owner;

    LorvoViaLoginHandler(LorvoViaCallbackHandler owner) {
        this.owner = owner;
    }

    public final void onLoginFailed() {
    }

    public final void onLoginSucceed() {
        LORVOVIA.openLORVOVIA(MainActivity.instance);
    }

}
