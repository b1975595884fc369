package com.jallatro.core;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.jallatro.pay.util.PubUtils;
import com.jallatro.tools.Commons;

/**
 * 游戏侧的设备信息工具。版本号、版本名等通用方法继承自支付侧的 PubUtils，这里只放 PubUtils 没有的。
 */
public class PubUtil extends PubUtils {

	/**
	 * 手机卡运营商：0 未知/无卡，1 移动，2 联通，3 电信（按 SIM 的 MCC+MNC 判断，无需权限）。
	 */
	public static int getPhoneNumberType(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		String op = tm == null ? null : tm.getSimOperator();
		if (op == null) {
			return 0;
		}
		if (op.equals("46000") || op.equals("46002") || op.equals("46004") || op.equals("46007")
				|| op.equals("46008")) {
			return 1;
		}
		if (op.equals("46001") || op.equals("46006") || op.equals("46009")) {
			return 2;
		}
		if (op.equals("46003") || op.equals("46005") || op.equals("46011")) {
			return 3;
		}
		return 0;
	}

	/**
	 * 设备号（当作 mac 上报）。Android 10 起读不到 IMEI 时，用游戏自己保存的设备标识 Commons.IMEI。
	 */
	public static String getImei1(Context context) {
		try {
			String imei = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
			if (imei != null) {
				return imei;
			}
		} catch (SecurityException e) {
			// no READ_PHONE_STATE / not allowed any more
		}
		return Commons.IMEI;
	}
}
