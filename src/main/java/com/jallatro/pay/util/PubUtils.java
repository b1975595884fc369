package com.jallatro.pay.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.telephony.TelephonyManager;

import java.net.URLEncoder;
import java.security.MessageDigest;

import org.json.JSONObject;

/**
 * Phone, package and text helpers of the billing layer (计费工具).
 */
public class PubUtils {
	/** The game's folder on external storage. */
	public static String GAMEPATH = Environment.getExternalStorageDirectory().getPath() + "/moto3d/";

	/** Carrier of the SIM by its IMSI's first digits: 1 China Mobile, 2 China Unicom, 3 China Telecom, 0 none or other (运营商). */
	public static int getIMSI(Context context) {
		String operator = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
		if (operator == null)
			return 0;
		if (operator.equals("46000") || operator.equals("46002") || operator.equals("46007"))
			return 1;
		if (operator.equals("46001"))
			return 2;
		if (operator.equals("46003"))
			return 3;
		return 0;
	}

	/** The SIM's IMSI, or "" when there is none or the phone may not be read. */
	public static String getIMSINUM(Context context) {
		try {
			String imsi = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId();
			return imsi == null ? "" : imsi;
		} catch (Exception e) {
			return "";
		}
	}

	/** The device id (IMEI), or "" when there is none or the phone may not be read. */
	public static String getImei(Context context) {
		try {
			String imei = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
			return imei == null ? "" : imei;
		} catch (Exception e) {
			return "";
		}
	}

	/** The channel id (meta-data appID), null when not set. */
	public static String getAppID(Context context) {
		return getMetaData(context, "appID");
	}

	/** The game id (meta-data gameID), null when not set. */
	public static String getGameID(Context context) {
		return getMetaData(context, "gameID");
	}

	/** The Baidu statistics key (meta-data BaiduMobAd_STAT_ID), null when not set. */
	public static String getBDID(Context context) {
		return getMetaData(context, "BaiduMobAd_STAT_ID");
	}

	private static String getMetaData(Context context, String name) {
		try {
			Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData;
			Object value = metaData == null ? null : metaData.get(name);
			return value == null ? null : value.toString();
		} catch (Exception e) {
			return null;
		}
	}

	public static String getVersionName(Context context, String packageName) {
		try {
			return context.getPackageManager().getPackageInfo(packageName, 0).versionName;
		} catch (Exception e) {
			return "";
		}
	}

	public static int getVserionCode(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (Exception e) {
			return 0;
		}
	}

	public static boolean IsHaveInternet(Context context) {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static String MD5(String text) {
		try {
			return md5(text.getBytes("UTF-8"));
		} catch (Exception e) {
			return "";
		}
	}

	static String md5(byte[] data) throws Exception {
		StringBuilder hex = new StringBuilder();
		for (byte b : MessageDigest.getInstance("MD5").digest(data))
			hex.append(String.format("%02x", b & 0xff));
		return hex.toString();
	}

	/** text cut to at most len characters. */
	public static String strLen2(String text, int len) {
		return text.length() > len ? text.substring(0, len) : text;
	}

	public static String urlEncodeUTF(String text) {
		try {
			return URLEncoder.encode(text, "UTF-8");
		} catch (Exception e) {
			return text;
		}
	}

	/** The server's answer as JSON; an empty object when it is none. */
	public static JSONObject parseJson(String text) {
		try {
			return new JSONObject(text);
		} catch (Exception e) {
			return new JSONObject();
		}
	}

	/** Adds a paid price (fen) to what this SIM has bought (购买记录). */
	public static void setSaveBuyRecording(Activity activity, SharedPreferences preferences, int price, String imsi) {
		if (preferences == null)
			return;
		String key = "buy" + imsi;
		preferences.edit().putInt(key, preferences.getInt(key, 0) + price).commit();
	}

	/**
	 * Records the result of a payment.
	 * @param status 2 paid, -1 failed, -2 cancelled
	 */
	public static void Send(Activity activity, String paycode, int status, int price, String imei, String msg,
			String productName, String tradeNo, String channel) {
		PayLog.Log("XOPayment", channel + " " + tradeNo + " " + productName + " " + price + " " + paycode + ": "
				+ status + " " + msg + " " + imei);
	}
}
