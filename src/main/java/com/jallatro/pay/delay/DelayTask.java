/*
 * Waits two seconds on a background thread, then, back on the UI thread, calls the DelayHost's
 * onDelayFinished; the Integer result is always 0 and carries no meaning.
 */
package com.jallatro.pay.delay;

import android.os.AsyncTask;

final class DelayTask extends AsyncTask
{
  private DelayHost owner;

  public DelayTask(DelayHost paramDelayHost)
  {
    this.owner = paramDelayHost;
  }

  private static Integer sleepDelay()
  {
    try
    {
      Thread.sleep(2000L);
      return Integer.valueOf(0);
    }
    catch (InterruptedException localInterruptedException)
    {
      // An interrupt cuts the wait short but still yields 0, so the host is notified either way.
      localInterruptedException.printStackTrace();
    }
    return Integer.valueOf(0);
  }

  private void onFinished(Integer paramInteger)
  {
    super.onPostExecute(paramInteger);
    owner.onDelayFinished();
  }

  protected final Object doInBackground(Object[] paramArrayOfObject)
  {
    return sleepDelay();
  }

  protected final void onPostExecute(Object paramObject)
  {
    super.onPostExecute((Integer)paramObject);
    owner.onDelayFinished();
  }
}
