/*
 * Tracks whether the device is online in one shared flag, which is refreshed on register, on every
 * connectivity-change broadcast and on each checkNetwork call. register stores the context, reads
 * the current state through Auto_PhoneHelper and subscribes the inner receiver to connectivity
 * broadcasts. unRegister undoes this and drops the singleton. When connectivity is lost and the
 * top activity's name starts with "com.LorvoVia", a disconnect tip is shown.
 */
package com.LorvoVia.sdk.helper.http;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.LorvoVia.sdk.helper.Auto_PhoneHelper;
import com.LorvoVia.sdk.helper.Auto_WindowHelper;
import com.LorvoVia.sdk.utils.Auto_ResourceUtils;

public class Auto_ConnectionHelper {
	private static Auto_ConnectionHelper instance = null;
	private ConnectionChangeReceiver receiver;
	private Context context;

	private boolean isNetworkOk = true;

	/**
	 * Creates the shared instance lazily on first call; after unRegister a new one is built, and
	 * it has no context until register is called.
	 */
	public static Auto_ConnectionHelper getInstance() {
		if (instance == null) {
			instance = new Auto_ConnectionHelper();
		}
		return instance;
	}

	/**
	 * Inner (non-static) class, so each broadcast writes straight into the outer helper's
	 * isNetworkOk.
	 */
	public class ConnectionChangeReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// check network state

			boolean b_has_net_status = false;

			ConnectivityManager connectivityManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = connectivityManager
					.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			NetworkInfo wifiInfo = connectivityManager
					.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			// Online means mobile or Wi-Fi is connected; a null NetworkInfo for a type counts as
			// not connected for that type.
			if ((networkInfo != null && networkInfo.isConnected())
					|| (wifiInfo != null && wifiInfo.isConnected())) {
				b_has_net_status = true;
			}

			isNetworkOk = b_has_net_status;

			if (!isNetworkOk) {
				// only popup a window on current activity is LorvoVia's activity
				if (context != null) {
					String str_top_act_name = Auto_PhoneHelper
							.getTopActivtyName(context);
					// The tip appears only over activities whose class name starts with
					// "com.LorvoVia"; other apps' screens get no popup.
					if (str_top_act_name.startsWith("com.LorvoVia")) {
						Auto_WindowHelper
								.showTips(
										context,
										context.getResources()
												.getString(
														Auto_ResourceUtils.getStringResId(context,
																"network_disconnected")));
					}
				}
			}
		}
	}

	/**
	 * 检查网络
	 */
	public boolean checkNetwork(boolean showMsg) {
		// With no registered context no check can run, so the network is reported as up and the
		// HTTP helpers go ahead with their requests.
		if (context == null) {
			return true;
		}
		isNetworkOk = Auto_PhoneHelper.isNetworkOk(context);

		if (showMsg && !isNetworkOk) {
			Auto_WindowHelper.showTips(
					context,
					context.getResources().getString(
							Auto_ResourceUtils.getStringResId(context, "network_disconnected")));
		}
		return isNetworkOk;
	}

	protected void register(Context context) {
		this.context = context;

		isNetworkOk = Auto_PhoneHelper.isNetworkOk(this.context);

		IntentFilter mFilter = new IntentFilter(
				ConnectivityManager.CONNECTIVITY_ACTION);
		// The receiver is kept in a field so that unRegister can hand the same object back to
		// unregisterReceiver.
		receiver = new ConnectionChangeReceiver();
		this.context.registerReceiver(receiver, mFilter);
	}

	protected void unRegister() {
		if (receiver != null && context != null) {
			context.unregisterReceiver(receiver);
			receiver = null;
		}

		// Clearing the singleton makes the next getInstance return a fresh, unregistered helper.
		instance = null;
		context = null;
	}

}
