/*
 * Installs Helper before the app starts when PubUtils.getIMSI returns 1, then sets up the crash
 * handler and loads the megjb native library once the application is created.
 */
package com.brivira.egame.moto3dOnline;

import android.content.Context;

import com.LorvoVia.sdk.crash.CrashHandler;
import com.secneo.mmb.Helper;
import com.unicom.shield.UnicomApplicationWrapper;
import com.jallatro.pay.util.PubUtils;

public class MyApplication extends UnicomApplicationWrapper {
	@Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        if(PubUtils.getIMSI(this)==1){
        	Helper.install(MyApplication.this);
        }
    }
	@Override
	public void onCreate() {
		super.onCreate();
		// The crash handler is initialised before megjb is loaded.
		CrashHandler crashHandler = CrashHandler.getInstance();
		crashHandler.init(getApplicationContext());
			System.loadLibrary("megjb");
		}

	}
