/*
 * Full-screen launcher screen whose one button starts the SDK flow. A click requests login with
 * the app code "1033", and opens the SDK screen once login succeeds. It also registers a callback
 * that logs user-info updates and red-envelope ids, and shows a tip when the SDK is opened without
 * a login.
 */
package com.LorvoVia;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.LorvoVia.sdk.helper.Auto_WindowHelper;
import com.LorvoVia.sdk.sdk_interface.LORVOVIA;
import com.LorvoVia.sdk.sdk_interface.AUTOTHINKLOGIN_CB;
import com.LorvoVia.sdk.sdk_interface.LORVOVIA_CALLBACK;

public class MainActivity extends Activity {
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_main);
		Button bt = (Button) findViewById(R.id.bt_init);
		bt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Login completes asynchronously, and openLORVOVIA is called only from
				// onLoginSucceed, so a failed login opens nothing.
				LORVOVIA.loginLORVOVIA(MainActivity.this, "1033", new AUTOTHINKLOGIN_CB() {
					
					@Override
					public void onLoginSucceed() {
						LORVOVIA.openLORVOVIA(MainActivity.this);
					}
					
					@Override
					public void onLoginFailed() {
					}
				});
				
				
				// The callback is registered on every click, right after the login request is
				// started rather than after it finishes.
				LORVOVIA.addCallback(getApplicationContext(),new LORVOVIA_CALLBACK() {

					@Override
					public void onUpdateLORVOVIAUserInfo(String updateInfo) {
						System.out.println("AppDev::updateInfo = "+updateInfo);
					}

					@Override
					public void onUpdateLORVOVIAUserInfoFail() {
						System.out.println("AppDev::updateInfoFail");
					}

					@Override
					public void onRedBGReceive(String redGameId) {
						System.out.println("AppDev::redbag = " + redGameId);
					}

					@Override
					public void onOpenLORVOVIAWithNoLogin() {
						Auto_WindowHelper.showTips(getApplicationContext(), "没有登录");
					}
				});
			}
		});

	}
}
