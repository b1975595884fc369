/*
 * Runs the owner's queryOrder off the UI thread with whatever requestUrl holds when the task
 * starts, so requestUrl must be set before execute; the task's result is null.
 */
package com.jallatro.pay.unicom;

import android.os.AsyncTask;

final class OrderTask extends AsyncTask
{
  private UnicomWoPay owner;
	private Integer runRequest() {
		owner.queryOrder(owner.requestUrl);
		return null;
	}


    private OrderTask(UnicomWoPay paramUnicomWoPay)
  {
    this.owner = paramUnicomWoPay;
  }

  OrderTask(UnicomWoPay paramUnicomWoPay, byte paramByte)
  {
    this(paramUnicomWoPay);
  }

  protected final Object doInBackground(Object[] paramArrayOfObject)
  {
    return runRequest();
  }
}
