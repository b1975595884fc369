/*
 * On its own thread, sends the payment report URL built by sendPayNotify through HttpConnect and
 * passes the response to PubUtils.parseJson.
 */
package com.jallatro.pay.unicom;

import com.jallatro.pay.util.HttpConnect;
import com.jallatro.pay.util.PubUtils;

final class NotifyRunnable
  implements Runnable
{
  private final StringBuffer urlBuffer;
  private UnicomWoPay owner;

  NotifyRunnable(UnicomWoPay paramUnicomWoPay, StringBuffer paramStringBuffer)
  {
    this.urlBuffer = paramStringBuffer;
  }

  public final void run()
  {
    PubUtils.parseJson(new HttpConnect(this.urlBuffer.toString()).Connect());
  }
}
