package com.jallatro.pay;

import android.app.Activity;
import android.app.ProgressDialog;

import com.jallatro.pay.unicom.UnicomWoPay;
import com.jallatro.pay.util.PayLog;
import com.jallatro.pay.util.PubUtils;

/**
 * Entry of the billing layer: takes a payment from PaySdk and hands it to a channel (计费通道).
 */
public class Payment {
	private static final String TAG = "XOPayment";
	/** Channels this build pays through (1) or not (0): China Mobile game base, MM, Unicom Wo, Telecom, Alipay, WeChat. */
	public static int ydMGSupport = 0, ydMMSupport = 0, ltSupport = 1, dxSupport = 0,
			otherAlipaySupport = 0, otherWXSupport = 0;
	public static Config config = new Config();
	private static Payment instance;
	private final Activity activity;
	private final BasePay channel;
	private ProgressDialog progressDialog;

	private Payment(Activity activity, int payType) {
		this.activity = activity;
		// payType -1 lets Payment choose; the Unicom Wo store is the one channel this build has (联通沃商店)
		channel = new UnicomWoPay(activity, this);
	}

	/** The Payment of this activity; a new activity (the game restarted) gets a new one. */
	public static Payment getInstance(Activity activity, int payType) {
		if (instance == null || instance.activity != activity)
			instance = new Payment(activity, payType);
		return instance;
	}

	public static String getAppid() {
		return PubUtils.getAppID(instance.activity);
	}

	public static String getUserid() {
		return PubUtils.getImei(instance.activity);
	}

	/**
	 * @param isOpenTip 1 shows a waiting box until the channel answers
	 * @param price in fen
	 */
	public void pay(int orderSeq, int isOpenTip, String productName, String price, PayCallback callback) {
		PayLog.Log(TAG, "pay " + orderSeq + ": " + productName + ", " + price);
		if (isOpenTip == 1)
			progressDialog = ProgressDialog.show(activity, null, "正在支付，请稍候...");
		int rmb = Integer.parseInt(price);
		channel.pay(rmb, rmb, productName, getUserid(), String.valueOf(orderSeq), callback);
	}

	public void closeProgressDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	/** Settings of the Wo store channel. The codes and the key are this build's placeholders, like its app id. */
	public static class Config {

		public String getUnicomWoProductNum(int price, String key) {
			return price > 0 ? "YOUR_PRODUCT_" + price : null;
		}

		public String getUnicomWoProductName(int price, String key) {
			return price > 0 ? key : null;
		}

		/** The order server's result address; the setting moto3d.payNotifyUrl points it elsewhere. */
		public String getUnicomWoPayClientNotifyUrl() {
			return System.getProperty("moto3d.payNotifyUrl",
					"http://203.0.113.10:80/aoy_wo/callback_client_notify.jsp");
		}

		public String getUnicomWoPayAppKey() {
			return "YOUR_APP_KEY";
		}
	}
}
