/*
 * Unicom Wo store payment channel. The constructor runs platform init until one succeeds per
 * process. pay then looks up the product in Payment.config, builds a trade number and an order URL
 * with device details, and starts OrderTask, whose queryOrder gets a server order id and posts
 * message 100 to PayHandler. PayHandler calls payOnline to start the Wo store payment, and
 * PayResultListener reports the outcome through sendPayNotify. Fields such as requestUrl, tradeNo,
 * serverOrderId, rmbAmount and payCallback carry state between these steps, so a second pay call
 * before the first completes overwrites them.
 */
package com.jallatro.pay.unicom;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.unicom.dcLoader.Utils;
import com.unipay.account.AccountAPI;
import com.unipay.account.UnipayAccountPlatform;
import com.jallatro.pay.PayCallback;
import com.jallatro.pay.Payment;
import com.jallatro.pay.BasePay;
import com.jallatro.pay.util.CheckMd5;
import com.jallatro.pay.util.PayLog;
import com.jallatro.pay.util.PubUtils;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public final class UnicomWoPay extends BasePay
{
  private static String APP_ID;
  private static String APP_KEY;
  private static String ORDER_URL;
  private static final String CHANNEL_WO;
  private static String pendingValue;
  private int rmbAmount;
  /**
   * Static, so it is shared by every instance; set only by InitResultListener and checked before
   * calling init.
   */
  public static boolean initialized;
  private PayCallback payCallback;
  private String productNum;
  private ProgressDialog progressDialog;
  private static final String TAG = "XOPayment:UnicomWoPay";
  /**
   * Order request URL set by requestOrder or requestOrderDetailed and read by OrderTask on its
   * background thread.
   */
  String requestUrl;
  /**
   * Holds the id built in pay until payOnline replaces it with the server order id, which
   * PayResultListener then reports.
   */
  String tradeNo;
  /**
   * Filled from the order response's orderid array; PayHandler passes it to payOnline.
   */
  public String serverOrderId;
  public String serverServiceId;
  String productName;
  private AccountAPI.OnInitResultListener initListener = new InitResultListener(this);
  AccountAPI.OnAccountStatusChangedListener accountListener = new AccountStatusListener(this);
  /**
   * PayHandler is built without a Looper argument, so it binds to the thread constructing this
   * object, which must have a Looper; payOnline runs on that thread.
   */
  private Handler handler = new PayHandler(this);

  public UnicomWoPay(Activity paramActivity, Payment paramPayment)
  {
    super(paramActivity, paramPayment);
    PayLog.Log("XOPayment:UnicomWoPay", "init...");
    initPlatform();
  }

  /**
   * Returns the Wi-Fi MAC from the connection info, or an empty string when none is reported.
   */
  private static String getMacAddress(Context paramContext)
  {
    WifiInfo localWifiInfo = ((WifiManager)paramContext.getSystemService("wifi")).getConnectionInfo();
    String str = "";
    if (localWifiInfo.getMacAddress() == null)
      return str;
    return localWifiInfo.getMacAddress();
  }

  /**
   * Builds the same order URL as requestOrderDetailed but reads channel, MAC, IP, IMEI and version
   * itself, always uses ORDER_URL and does not URL-encode the channel or IP.
   */
  private void requestOrder(String paramString1, String paramString2)
  {
    String str1 = readAssetFile(activity, "premessable.txt");
    WifiInfo localWifiInfo = ((WifiManager)activity.getSystemService("wifi")).getConnectionInfo();
    String str2 = "";
    if (localWifiInfo.getMacAddress() != null)
      str2 = localWifiInfo.getMacAddress();
    String str3 = getLocalIp();
    String str4 = PubUtils.getImei(activity);
    String str5 = PubUtils.getVersionName(activity, activity.getPackageName());
    requestUrl = (ORDER_URL + "?uid=" + paramString2 + "&serviceid=" + paramString1 + "&channelid=" + str1 + "&imei=" + str4 + "&appversion=" + str5 + "&macaddress=" + str2 + "&gid=" + PubUtils.getGameID(activity) + "&ipaddress=" + str3);
    try
    {
      // The catch covers only starting the task; failures inside queryOrder are handled there.
      new OrderTask(this, (byte)0).execute(new Integer[0]);
      return;
    }
    catch (Exception localException)
    {
      payment.closeProgressDialog();
      localException.printStackTrace();
    }
  }

  private void requestOrderDetailed(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, String paramString7)
  {
    // The base URL can be overridden by the moto3d.payOrderUrl system property. Parameters arrive
    // as uid, serviceid, channel, IMEI, app version, MAC and IP, and only the channel and IP pass
    // through urlEncodeUTF.
    requestUrl = (System.getProperty("moto3d.payOrderUrl", ORDER_URL) + "?uid=" + paramString1 + "&serviceid=" + paramString2 + "&channelid=" + PubUtils.urlEncodeUTF(paramString3) + "&imei=" + paramString4 + "&appversion=" + paramString5 + "&macaddress=" + paramString6 + "&gid=" + PubUtils.getGameID(activity) + "&ipaddress=" + PubUtils.urlEncodeUTF(paramString7));
    try
    {
      new OrderTask(this, (byte)0).execute(new Integer[0]);
      return;
    }
    catch (Exception localException)
    {
      payment.closeProgressDialog();
      localException.printStackTrace();
    }
  }

  /**
   * Reads a whole asset as GB2312 text, returning null if it is missing or any read fails.
   */
  private static String readAssetFile(Context paramContext, String paramString)
  {
    String str1 = null;
    InputStream localInputStream;
    try
    {
      localInputStream = paramContext.getAssets().open(paramString);
      // The buffer is sized from available() and filled by one read, so the whole asset is
      // expected to be available at once.
      int i = localInputStream.available();
      byte[] arrayOfByte = new byte[i];
      localInputStream.read(arrayOfByte);
      localInputStream.close();
      String str2 = new String(arrayOfByte, "GB2312");
      str1 = str2;
      return str1;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    return str1;
  }

  /**
   * Appends an underscore and a 14-digit yyyyMMddHHmmss local timestamp to the prefix, then passes
   * the result through PubUtils.strLen2 with 24; a prefix of "A1" gives 17 characters before that
   * call.
   */
  private static String buildOrderId(String paramString)
  {
    SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
    String str = paramString + "_" + localSimpleDateFormat.format(new Date());
    return PubUtils.strLen2(str, 24);
  }

  /**
   * Same guarded init as initPlatform, with an extra log line.
   */
  private void initPlatformWithLog()
  {
    PayLog.Log("XOPayment:UnicomWoPay", "init...");
    try
    {
      // Init is requested only while the static flag is false; a BusyException from the platform
      // is swallowed, leaving the flag unchanged.
      if (!initialized)
        UnipayAccountPlatform.init(activity, "YOUR_APP_ID", "YOUR_APP_KEY", this.initListener);
    }
    catch (AccountAPI.BusyException localBusyException)
    {
    }
  }

  /**
   * Reuses one dialog per instance; the user cannot cancel it, so it stays until dismissProgress.
   */
  private void showProgress(Context paramContext, String paramString)
  {
    if (this.progressDialog == null)
      this.progressDialog = new ProgressDialog(paramContext);
    this.progressDialog.setMessage(paramString);
    this.progressDialog.setCancelable(false);
    this.progressDialog.show();
  }

  /**
   * Called from the constructor, so each new instance retries init until one succeeds.
   */
  private void initPlatform()
  {
    try
    {
      if (!initialized)
        UnipayAccountPlatform.init(activity, "YOUR_APP_ID", "YOUR_APP_KEY", this.initListener);
    }
    catch (AccountAPI.BusyException localBusyException)
    {
    }
  }

  /**
   * Walks all interfaces and returns the host address of the first address that is neither
   * loopback nor link-local, IPv4 or IPv6; returns null when there is none or enumeration fails.
   */
  private static String getLocalIp()
  {
    try
    {
      Enumeration localEnumeration1 = NetworkInterface.getNetworkInterfaces();
      interfaces:
      while (localEnumeration1.hasMoreElements())
      {
        Enumeration localEnumeration2 = ((NetworkInterface)localEnumeration1.nextElement()).getInetAddresses();
        InetAddress localInetAddress;
        do
        {
          // When this interface has no addresses left, the labeled continue moves on to the next
          // interface instead of leaving the method.
          if (!localEnumeration2.hasMoreElements())
            continue interfaces;
          localInetAddress = (InetAddress)localEnumeration2.nextElement();
        }
        while ((localInetAddress.isLoopbackAddress()) || (localInetAddress.isLinkLocalAddress()));
        String str = localInetAddress.getHostAddress().toString();
        return str;
      }
    }
    catch (SocketException localSocketException)
    {
      Log.e("WifiPreference IpAddress", localSocketException.toString());
    }
    return null;
  }

  /**
   * Does nothing harmful when no dialog exists; clearing the field makes showProgress build a
   * fresh dialog next time.
   */
  private void dismissProgress()
  {
    if ((this.progressDialog != null) && (this.progressDialog.isShowing()))
      this.progressDialog.dismiss();
    this.progressDialog = null;
  }

  /**
   * paramInt1 becomes the amount passed to callbacks, paramInt2 and paramString1 select the
   * product in Payment.config, and paramString2 prefixes the trade number and is sent as uid.
   */
  @Override
  public final void pay(int paramInt1, int paramInt2, String paramString1, String paramString2, String paramString3, PayCallback paramPayCallback)
  {
    super.pay(this.rmbAmount, paramInt2, paramString1, paramString2, paramString3, this.payCallback);
    PayLog.Log("XOPayment:UnicomWoPay", "pay：rmb=" + paramInt2 + ",xo=" + paramString2);
    this.rmbAmount = paramInt1;
    this.payCallback = paramPayCallback;
    this.productNum = Payment.config.getUnicomWoProductNum(paramInt2, paramString1);
    this.productName = Payment.config.getUnicomWoProductName(paramInt2, paramString1);
    SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
    String str = paramString2 + "_" + localSimpleDateFormat.format(new Date());
    // Built the same way as buildOrderId: prefix, underscore, 14-digit timestamp, then strLen2
    // with 24.
    this.tradeNo = PubUtils.strLen2(str, 24);
    // Both config lookups must succeed; otherwise no order is requested and the callback gets
    // status 2 at once.
    if ((this.productNum != null) && (this.productName != null))
    {
      String str1 = this.productNum;
      String str2 = "" + paramInt2;
      String str3 = readAssetFile(activity, "premessable.txt");
      WifiInfo localWifiInfo = ((WifiManager)activity.getSystemService("wifi")).getConnectionInfo();
      String str4 = "";
      if (localWifiInfo.getMacAddress() != null)
        str4 = localWifiInfo.getMacAddress();
      String str5 = getLocalIp();
      // serviceid in the order URL is the product number, not the amount.
      requestOrderDetailed(paramString2, str1, str3, PubUtils.getImei(activity), PubUtils.getVersionName(activity, activity.getPackageName()), str4, str5);
      return;
    }
    payment.closeProgressDialog();
    this.payCallback.payResult(this.rmbAmount, 2, "计费代码获取失败！", this.tradeNo, "wo");
  }

  public final void payOnline(Context paramContext, String paramString)
  {
    // Replacing tradeNo here makes the payment SDK and all later notifications use the server's
    // order id.
    this.tradeNo = paramString;
    // The new listener captures the amount and callback as they are now, so a later pay call does
    // not change where this result goes.
    Utils.getInstances().payOnlineWithWostre(paramContext, this.productNum, "0", this.tradeNo, new PayResultListener(this, this.rmbAmount, this.payCallback));
  }

  /**
   * Runs on OrderTask's background thread with 8-second connect and read timeouts. Expects JSON
   * whose ok, orderid and serviceid values are arrays; an ok[0] of "1" means the order was
   * created.
   */
  public final void queryOrder(String paramString)
  {
    DefaultHttpClient localDefaultHttpClient = new DefaultHttpClient();
    localDefaultHttpClient.getParams().setParameter("http.connection.timeout", Integer.valueOf(8000));
    localDefaultHttpClient.getParams().setParameter("http.socket.timeout", Integer.valueOf(8000));
    try
    {
      HttpResponse localHttpResponse = localDefaultHttpClient.execute(new HttpGet(paramString));
      HttpEntity localHttpEntity = localHttpResponse.getEntity();
      if (localHttpEntity != null)
      {
        String str = EntityUtils.toString(localHttpEntity);
        try
        {
          JSONObject localJSONObject = new JSONObject(str);
          JSONArray localJSONArray = localJSONObject.getJSONArray("ok");
          dismissProgress();
          payment.closeProgressDialog();
          if (localJSONArray.getString(0).equals("1"))
          {
            this.serverOrderId = localJSONObject.getJSONArray("orderid").getString(0);
            this.serverServiceId = localJSONObject.getJSONArray("serviceid").getString(0);
            // Hands off to PayHandler so payOnline runs on the handler's thread rather than on
            // this background thread.
            this.handler.sendEmptyMessage(100);
            return;
          }
          // When the order is refused, the first orderid entry is shown as the message text.
          Toast.makeText(activity, localJSONObject.getJSONArray("orderid").getString(0), 0).show();
          return;
        }
        catch (Exception localException)
        {
          // A malformed body leaves serverOrderId unchanged and no payment starts; the finally
          // block still dismisses the dialog.
          localException.printStackTrace();
          return;
        }
      }
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
      dismissProgress();
      payment.closeProgressDialog();
      return;
    }
    finally
    {
      // Runs on every path, including the early returns, so the dialog is always dismissed and the
      // client's connections released.
      dismissProgress();
      localDefaultHttpClient.getConnectionManager().shutdown();
    }
  }

  /**
   * Builds the status report URL for a finished payment and sends it on a new thread so the caller
   * is not blocked. Parameters are order id, code, status, amount, IMEI, memo, then user id, app
   * id and toicp.
   */
  public final void sendPayNotify(String paramString1, String paramString2, int paramInt, String paramString3, String paramString4, String paramString5, String paramString6, String paramString7, String paramString8)
  {
    StringBuffer localStringBuffer = new StringBuffer(Payment.config.getUnicomWoPayClientNotifyUrl());
    String str1 = new CheckMd5().getSignature(activity);
    localStringBuffer.append("?amount=" + paramString3);
    localStringBuffer.append("&code=" + paramString2);
    localStringBuffer.append("&status=" + paramInt);
    localStringBuffer.append("&orderid=" + paramString1);
    localStringBuffer.append("&userid=" + paramString6);
    localStringBuffer.append("&appid=" + paramString7);
    localStringBuffer.append("&imei=" + paramString4);
    localStringBuffer.append("&toicp=" + paramString8);
    // Only memo is URL-encoded; the other values go into the query as they are.
    localStringBuffer.append("&memo=" + PubUtils.urlEncodeUTF(paramString5));
    localStringBuffer.append("&singMd5=" + str1);
    localStringBuffer.append("&uid=" + Payment.getUserid());
    localStringBuffer.append("&versionCode=" + PubUtils.getVserionCode(activity));
    // The key is the MD5 of amount, code, status, order id, user id, app id and the configured app
    // key joined without separators; amount 6, code c, status 2, order T and ids 9 and 9 give an
    // input beginning 6c2T99.
    String str2 = PubUtils.MD5(paramString3 + paramString2 + paramInt + paramString1 + paramString6 + paramString7 + Payment.config.getUnicomWoPayAppKey());
    localStringBuffer.append("&key=" + str2);
    PayLog.Log("XOPayment:UnicomWoPay", "Send:" + localStringBuffer.toString());
    NotifyRunnable localNotifyRunnable = new NotifyRunnable(this, localStringBuffer);
    new Thread(localNotifyRunnable).start();
  }

  /**
   * ORDER_URL is the order endpoint requestOrder uses and requestOrderDetailed falls back to when
   * the system property is unset.
   */
  static
  {
    CHANNEL_WO = "wo";
    APP_ID = "YOUR_APP_ID";
    APP_KEY = "YOUR_APP_KEY";
    ORDER_URL = "http://203.0.113.10:80/aoy_wo/callback_client_create_order.jsp";
    pendingValue = null;
  }
}
