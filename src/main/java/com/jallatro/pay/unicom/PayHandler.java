/*
 * Handles message 100, which queryOrder posts after the server creates an order, by calling
 * payOnline with the stored server order id on this handler's thread; other message codes are
 * ignored.
 */
package com.jallatro.pay.unicom;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

final class PayHandler extends Handler
{
  private UnicomWoPay owner;

  PayHandler(UnicomWoPay paramUnicomWoPay)
  {
    this.owner = paramUnicomWoPay;
  }

  public final void handleMessage(Message paramMessage)
  {
    switch (paramMessage.what)
    {
    default:
      return;
    case 100:
    }
    UnicomWoPay localUnicomWoPay = this.owner;
    Activity localActivity = this.owner.activity;
    String str1 = this.owner.serverOrderId;
    String str2 = this.owner.serverServiceId;
    localUnicomWoPay.payOnline(localActivity, str1);
  }
}
