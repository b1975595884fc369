/*
 * Receives the Wo store payment result and passes it on: it closes the payment dialog, reports to
 * the caller through PayCallback, sends the status to the notify URL via sendPayNotify and, for
 * known flags, records it with PubUtils.Send. The amount and callback are fixed at construction,
 * while trade number, price and payId are read from the owner when the result arrives.
 */
package com.jallatro.pay.unicom;

import com.unicom.dcLoader.Utils;
import com.jallatro.pay.PayCallback;
import com.jallatro.pay.util.PayLog;
import com.jallatro.pay.util.PubUtils;
import com.jallatro.pay.util.RechargeTypePay;
import com.jallatro.pay.util.update.UpdateGame;

final class PayResultListener
  implements Utils.UnipayPayResultListener
{
  private UnicomWoPay owner;
  private PayCallback payCallback;
  private int rmbAmount;

  public PayResultListener(UnicomWoPay paramUnicomWoPay, int paramInt, PayCallback paramPayCallback)
  {
    this.owner = paramUnicomWoPay;
    this.rmbAmount = paramInt;
    this.payCallback = paramPayCallback;
  }

  public final void PayResult(String paramString1, int paramInt1, int paramInt2, String paramString2)
  {
    this.owner.payment.closeProgressDialog();
    PayLog.Log("XOPayment:UnicomWoPay", "UnipayPayResultListener:" + paramString1 + ":flag=" + paramInt1 + ",flag2=" + paramInt2 + ":error:" + paramString2);
    // Flag 1 is success: callback status 0, notify status 2, Send status 2. Flag 2 is failure:
    // callback 2, notify -2, Send -1. Flag 3 is cancel: callback 1, notify -1, Send -2. Any other
    // flag gives callback 2 and notify -3, with no Send.
    switch (paramInt1)
    {
    default:
      this.payCallback.payResult(this.rmbAmount, 2, this.owner.tradeNo, "未知错误", "wo");
      // The memo joins the error text and the second flag, so error "E" with flag2 5 becomes "E5".
      String str5 = paramString2 + paramInt2;
      String str6 = this.owner.price + "";
      String str7 = PubUtils.getImei(this.owner.activity);
      // payId is sent three times, as user id, app id and toicp.
      this.owner.sendPayNotify(this.owner.tradeNo, paramString1, -3, str6, str7, str5, this.owner.payId + "", this.owner.payId + "", this.owner.payId + "");
      return;
    // On success a purchase record is saved before the callback, and after the notify and Send the
    // recharge type status is queried with the same trade number and callback.
    case 1:
      //紀錄成功訊息
      PubUtils.setSaveBuyRecording(this.owner.activity, UpdateGame.paysdf, this.owner.price, PubUtils.getIMSINUM(this.owner.activity));
      this.payCallback.payResult(this.rmbAmount, 0, "订购成功", this.owner.tradeNo, "wo");
      String str2 = paramString2 + paramInt2;
      this.owner.sendPayNotify(this.owner.tradeNo, paramString1, 2, this.owner.price + "", PubUtils.getImei(this.owner.activity), str2, this.owner.payId + "", this.owner.payId + "", this.owner.payId + "");
      PubUtils.Send(this.owner.activity, paramString1, 2, this.owner.price, PubUtils.getImei(this.owner.activity), "订购成功", this.owner.productName, this.owner.tradeNo, "wo");
      RechargeTypePay.getInstance().queryRechargeTypeStatus(this.owner.activity, this.rmbAmount, null, 2, this.owner.tradeNo, this.payCallback);
      return;
    case 2:
      this.payCallback.payResult(this.rmbAmount, 2, "订购失败", this.owner.tradeNo, "wo");
      String str9 = paramString2 + paramInt2;
      String str10 = this.owner.price + "";
      String str11 = PubUtils.getImei(this.owner.activity);
      this.owner.sendPayNotify(this.owner.tradeNo, paramString1, -2, str10, str11, str9, this.owner.payId + "", this.owner.payId + "", this.owner.payId + "");
      PubUtils.Send(this.owner.activity, paramString1, -1, this.owner.price, PubUtils.getImei(this.owner.activity), "订购失败", this.owner.productName, this.owner.tradeNo, "wo");
      return;
    // Case 3 leaves the switch and runs the cancel handling below it.
    case 3:
    }
    this.payCallback.payResult(this.rmbAmount, 1, this.owner.tradeNo, "订购取消", "wo");
    String str13 = paramString2 + paramInt2;
    String str14 = this.owner.price + "";
    String str15 = PubUtils.getImei(this.owner.activity);
    this.owner.sendPayNotify(this.owner.tradeNo, paramString1, -1, str14, str15, str13, this.owner.payId + "", this.owner.payId + "", this.owner.payId + "");
    PubUtils.Send(this.owner.activity, paramString1, -2, this.owner.price, PubUtils.getImei(this.owner.activity), "订购取消", this.owner.productName, this.owner.tradeNo, "wo");
  }
}
