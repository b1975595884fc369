package com.jallatro.pay.util.update;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import com.jallatro.pay.Payment;
import com.jallatro.pay.util.PubUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class UpdateGame {
	public static String apkUrl;
	public static final String TAG = "UpdateGame";
	private static boolean isconfirm = false, isupdate = false,
			isshowdialog = false;
	private IShowUpgrade showUpgrade;
	public static Context acTnew;
	public static int chinaMobile = -1, unicom = -1, telicom = -1,
			otherCharge = -1;
	public static long delay = 20;
	public static double sale = 0;
	public static int buyType = -1;
	public static double discount = 0;
	protected static String updateSendUrl = "http://" + System.getProperty("nortetra.host", "203.0.113.10") + ":8080/pay/changeRecharge";
	public static SharedPreferences paysdf;
	public static UpdateGame instance;

	public UpdateGame(Context ac) {
		acTnew = ac;
		instance = this;
		paysdf = acTnew.getSharedPreferences("paysdf", Context.MODE_PRIVATE);
		if (!paysdf.getBoolean("isNewUser", false)) {
			paysdf.edit().putBoolean("isNewUser", true).commit();
			paysdf.edit().putLong("NewUserTime", System.currentTimeMillis())
					.commit();
		}
		if (!thread.isAlive())
			thread.start();
		setStringValue(
				"versionCode"
						+ PubUtils.getVersionName(acTnew,
								acTnew.getPackageName()), PubUtils.getVserionCode(acTnew)+"");
	}

	private long compare_date(long a, long b) {

		long one = b, two = a;
		long difference = 0;
		long temp = 0;
		try {
			temp = one - two;
			difference = temp / (1000 * 3600 * 24);
			long hour = 0;
			hour = temp / (1000 * 3600);
			return hour - difference * 24;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	private long compare_day(String starttime1, String endtime2) {

		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		long d1 = 0, d2 = 0;
		try {
			d1 = formatter.parse(starttime1).getTime();
			d2 = formatter.parse(endtime2).getTime();
			return (d2 - d1) / (1000 * 3600 * 24);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	public static int dayForWeek(String pTime) throws ParseException {

		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

		Calendar c = Calendar.getInstance();

		c.setTime(format.parse(pTime));

		int dayForWeek = 0;

		if (c.get(Calendar.DAY_OF_WEEK) == 1) {

			dayForWeek = 7;
		} else {

			dayForWeek = c.get(Calendar.DAY_OF_WEEK) - 1;
		}
		return dayForWeek;
	}

	public static int getBuyType() {
		return buyType;
	}

	public static boolean getConfirm() {
		return isconfirm;
	}

	public static double getDiscount() {
		return discount;
	}

	public static boolean getIsconfirm() {
		return isconfirm;
	}

	public static boolean getIsshowdialog() {
		return isshowdialog;
	}

	public static boolean getIsupdate() {
		return isupdate;
	}

	private String getMetaDataValue(String name) {
		Object value = null;
		PackageManager packageManager = acTnew.getPackageManager();
		ApplicationInfo applicationInfo;
		try {
			applicationInfo = packageManager.getApplicationInfo(
					acTnew.getPackageName(), 128);

			if ((applicationInfo != null)
					&& (applicationInfo.metaData != null)) {
				value = applicationInfo.metaData.get(name);
			}
		} catch (Exception e) {
			throw new RuntimeException(
					"Could not read the name in the manifest file.", e);
		}

		if (value == null) {
			throw new RuntimeException("The name '" + name
					+ "' is not defined in the manifest file's meta data.");
		}
		return value.toString();
	}

	public static String getPayCharge() {
		return chinaMobile + "|" + unicom + "|" + telicom + "|" + otherCharge;
	}

	public static String getPaySupport() {
		return Payment.ydMGSupport + "," + Payment.ydMMSupport + ","
				+ Payment.ltSupport + "," + Payment.dxSupport + ","
				+ Payment.otherAlipaySupport + "," + Payment.otherWXSupport;
	}

	public static double getSale() {
		return sale;
	}

	@SuppressWarnings("deprecation")
	public static void setIntValue(int mm, int lt, int dx, int o) {
		if (paysdf != null) {
			SharedPreferences.Editor editor = paysdf.edit();
			editor.putInt("chinaMobile", mm);
			editor.putInt("unicom", lt);
			editor.putInt("telicom", dx);
			editor.putInt("otherCharge", o);
			editor.commit();
		}
	}

	@SuppressWarnings("deprecation")
	public void ReadDate(JSONObject paramJSON) {
		exceJson(paramJSON);
	}

	public int checkWeek(String pTime) {
		try {
			if (dayForWeek(pTime) == 5) {
				return 4;
			} else if (dayForWeek(pTime) == 6) {
				return 3;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 2;
	}

	public void exceJson(JSONObject json) {
		try {
			chinaMobile = json.getInt("chinaMobile");
			unicom = json.getInt("unicom");
			telicom = json.getInt("telicom");
			otherCharge = json.getInt("otherChargeType");
			delay = json.getLong("time");
			buyType = json.getInt("game");
			discount = json.getDouble("discount");
			isconfirm = json.getBoolean("isconfirm");
			isupdate = json.getBoolean("isupdate");
			isshowdialog = json.getBoolean("isshowdialog");
			queryUpdateCallback(isupdate, isshowdialog);
			setIntValue(chinaMobile, unicom, telicom, otherCharge);
			boolean isshowupdate = json.getBoolean("up");
			if (!isshowupdate) {
				return;
			}
			String txt = json.getString("title");
			String url = json.getString("url");
			String type = json.getString("type");
			String items = json.getString("items");
			String name = json.getString("name");
			if (showUpgrade == null) {
				return;
			}
			try {
				if (url.substring(url.lastIndexOf("/") + 1, url.length()) != null)
					showUpgrade.showUpgrade(isshowupdate, url, type, txt,
							items, url.substring(url.lastIndexOf("/") + 1,
									url.length()));
				else
					showUpgrade.showUpgrade(isshowupdate, url, type, txt,
							items, name);
			} catch (Exception e) {
				e.printStackTrace();
			}

		} catch (Exception e) {
		}
	}

	public String getDate() {
		Calendar a = Calendar.getInstance();
		int year = a.get(Calendar.YEAR);
		int month = a.get(Calendar.MONTH) + 1;// 月份加一
		int date = a.get(Calendar.DATE);
		return year + "-" + month + "-" + date;
	}

	@SuppressWarnings("deprecation")
	public void getIntValue() {
		if (paysdf != null) {
			chinaMobile = paysdf.getInt("chinaMobile", -1);
			unicom = paysdf.getInt("unicom", -1);
			telicom = paysdf.getInt("telicom", -1);
			otherCharge = paysdf.getInt("otherCharge", -1);
		}
	}

	public String getStringValue(String name) {
		if (paysdf != null) {
			return paysdf.getString(name, null);
		}
		return null;
	}

	public void queryUpdateCallback(boolean isUpdate, boolean bool) {
		Log.v("hc", "isUpdate=" + isUpdate + "," + PubUtils.getImei(acTnew)
				+ ",=" + checkWeek(getMetaDataValue("DB_DAY")));
	}

	Thread thread = new Thread(new Runnable() {

		@Override
		public void run() {
			setNoNotworkState();
			String url = updateSendUrl
					+ "?imei="
					+ PubUtils.getImei(acTnew)
					+ "&version="
					+ PubUtils.getVersionName(acTnew, acTnew.getPackageName());
			sendUrl(url);
		}
	});

	public void sendUrl(String url) {
		if (!PubUtils.IsHaveInternet(acTnew)) {
			getIntValue();
		} else {
			HttpClient httpClient = new DefaultHttpClient();
			// 请求超时
			httpClient.getParams().setParameter(
					HttpConnectionParams.CONNECTION_TIMEOUT, 8000);
			// 读取超时
			httpClient.getParams().setParameter(
					HttpConnectionParams.SO_TIMEOUT, 8000);

			String requestURL = url;
			HttpGet get = new HttpGet(requestURL);
			try {
				HttpResponse response = httpClient.execute(get);
				HttpEntity httpEntity = response.getEntity();
				if (httpEntity == null) {
					return;
				}

				String entity;
				entity = EntityUtils.toString(httpEntity);

				try {
					JSONObject paramJSON = new JSONObject(entity);
					exceJson(paramJSON);

				} catch (Exception localJSONException) {
					localJSONException.printStackTrace();
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				httpClient.getConnectionManager().shutdown();
			}
		}
	}

	public void setNoNotworkState() {
		long start = paysdf.getLong("NewUserTime", 0);
		long end = System.currentTimeMillis();
		long times = compare_date(start, end);
		String vesion = getMetaDataValue("DB_DAY");
		if (!"".equals(vesion)) {
			long da = compare_day(vesion, getDate());
			if (da < checkWeek(vesion)
					&& !PubUtils.IsHaveInternet(acTnew)) {
				chinaMobile = 1;
			}
			Log.v("hc", da + "," + getDate() + "," + chinaMobile);
		} else {
			if (paysdf.getBoolean("isNewUser", false)
					&& (times <= 1.5 ? true : false)
					&& !PubUtils.IsHaveInternet(acTnew)) {
				chinaMobile = 1;
			}
		}
	}

	public void setShowUpgrade(IShowUpgrade showUpgrade) {
		this.showUpgrade = showUpgrade;
	}

	@SuppressWarnings("deprecation")
	public void setStringValue(String name, String value) {
		if (paysdf != null) {
			SharedPreferences.Editor editor = paysdf.edit();
			editor.putString(name, value);
			editor.commit();
		}
	}

	public void updateDownLoad(final String apkUrl, String name, final String type) {
		UpdateGame.apkUrl = apkUrl;
		try {
			final String un = apkUrl;
			// 启动一个线程来完成下载的工作
			new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						InputStream stream = null;
						try {
							stream = new URL(un).openStream();
						} catch (Exception e) {
							e.printStackTrace();
						}
						String filePath = PubUtils.GAMEPATH;
						filePath += "uCache/";
						// 新建目录层级
						File file = new File(filePath);
						if (!file.exists()) {
							file.mkdirs();
						}
						// 本地文件名取下载地址的最后一段
						String path = un.substring(un.lastIndexOf("/") + 1);
						file = new File(filePath + path);
						if (file.exists())
							file.delete();
						file.createNewFile();
						BufferedOutputStream out = new BufferedOutputStream(
								new FileOutputStream(file));
						// 下载apk
						if (stream != null) {
							byte buffer[] = new byte[1024];
							int readCount = 0;

							while ((readCount = stream.read(buffer)) != -1) {
								out.write(buffer, 0, readCount);
							}
							out.flush();
							out.close();
							if (readCount == -1) {
								// 启动安装
								Intent intent = new Intent(Intent.ACTION_VIEW);
								if ("zip".contains(type)) {
									File test = new File(filePath + "update.zip");
									File dest = new File(filePath + "out/");
									try {
										UnZipFolder.UnZipFolderfal(test, dest);
									} catch (Exception e){
										intent.setDataAndType(
												Uri.fromFile(new File(filePath
														+ path)),
												"application/vnd.android.package-archive");
										acTnew.startActivity(intent);
									}
								} else {
									intent.setDataAndType(
											Uri.fromFile(new File(filePath
													+ path)),
											"application/vnd.android.package-archive");
									acTnew.startActivity(intent);
								}
							}

						}
						stream.close();
					} catch (MalformedURLException e) {
						e.printStackTrace();

					} catch (Exception e) {
						e.printStackTrace();

					}
				}

			}).start();
			try {
				new Handler().post(new Runnable() {
					public void run() {
					}
				});
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
