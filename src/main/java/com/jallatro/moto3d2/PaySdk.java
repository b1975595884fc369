/*
 * Static entry point that joins payments and analytics. initPay must run first: it keeps the
 * activity, creates the Handler that every task is posted to, gets the Payment and configures
 * StatService and UMGameAgent through statistics. Each show method posts to that handler only when
 * payment is set. showPaySDK posts a PayTask that calls payment.pay, while the other show methods
 * post tasks whose run is empty. onResume and onPause forward to three analytics agents, and
 * setEvent queues an EventTask.
 */
package com.jallatro.moto3d2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.baidu.mobstat.StatService;
import com.chinaMobile.MobileAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.jallatro.pay.PayCallback;
import com.jallatro.pay.Payment;
import com.jallatro.pay.util.PubUtils;

public class PaySdk {

    public static String apikey = "07d19b9b79";
    /**
     * PayTask.run reads this order number and then increments it, so the first payment gets 0.
     */
    static int orderSeq = 0;
    static Activity activity = null;
    static Payment payment;
    static Handler handler;
    public static String vsersion = "1.1.9";

    public static void initPay(Activity activity_, int paytyoe) {
        activity = activity_;
        // new Handler() binds to the Looper of the calling thread, so initPay must run on a thread
        // that has one, and PayTask and EventTask later run there.
        handler = new Handler();
        payment = Payment.getInstance(activity, paytyoe);
        statistics();
    }

    public static void statistics() {
        //友盟GameAgent分析接入
        UMGameAgent.init(activity);
        //直接调用百度统计 接入
        if (PubUtils.getBDID(activity) != null) apikey = PubUtils.getBDID(activity);
        // Set after the getBDID override so StatService receives the final key. The channel comes
        // from Payment.getAppid.
        StatService.setAppKey(apikey);
        StatService.setAppChannel(Payment.getAppid());
        StatService.setSessionTimeOut(30);
    }

    public static void onResume(Context cxt) {
        if (cxt != null) {
            StatService.onResume(cxt);
            // A MobileAgent exception is printed and swallowed, so UMGameAgent.onResume still
            // runs.
            try {
                MobileAgent.onResume(cxt);
            } catch (Exception e) {
                e.printStackTrace();
            }
            UMGameAgent.onResume(cxt);
        }
    }

    public static void onPause(Context cxt) {
        if (cxt != null) {
            StatService.onPause(cxt);
            try {
                MobileAgent.onPause(cxt);
            } catch (Exception e) {
                e.printStackTrace();
            }
            UMGameAgent.onPause(cxt);
        }
    }

    public static int setEvent(String eventId, String label, int acc) {
        try {
            // Before initPay, activity is null and the event is dropped. The result is 0 in every
            // case.
            if (PaySdk.activity != null)
                handler.post(new EventTask(eventId, label, acc));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static String getAppid(Context cxt) {
        // Falls back to "1000" when PubUtils.getAppID returns null.
        String appid = "1000";
        if (PubUtils.getAppID(cxt) != null) appid = PubUtils.getAppID(cxt);
        return appid;
    }

    public static void showPayByCardPay(final String price, final int isOpenTip,
                                        final String productName, final PayCallback callBack) {
        // Without initPay, payment is null and the request is ignored, so callBack is never
        // called.
        if (payment != null) {
            handler.post(new CardPayNoopTask());
        }
    }

    public static void showPaySDK4Alipay(final String price, final int isOpenTip,
                                         final String productName, final PayCallback callBack) {
        if (payment != null) {
            handler.post(new AlipayNoopTask());
        }
    }

    public static void showPaySDKWeiXin(final String price, final int isOpenTip,
                                        final String productName, final PayCallback callBack) {
        System.out.println("pay.showPaySDKWeiXin" + vsersion);
        if (payment != null) {
            handler.post(new WeiXinNoopTask());
        }
    }

    public static void showPayChooseSDK(final String price, final int isOpenTip,
                                        final String productName, final PayCallback callBack, final String feecode,
                                        final String paycode, final boolean dipEx) {
        System.out.println("pay.showpaysdk" + vsersion);
        if (payment != null) {
            handler.post(new ChooseSdkNoopTask());
        }
    }

    public static void showPaySDK(final String price, final int isOpenTip,
                                  final String productName, final PayCallback callBack) {
        System.out.println("pay.showpaysdk" + vsersion);
        if (payment != null) {
            // PayTask takes productName before price, the reverse of this method's parameter
            // order.
            handler.post(new PayTask(isOpenTip, productName, price, callBack));
        }
    }
}
