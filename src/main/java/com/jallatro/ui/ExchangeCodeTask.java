/*
 * Runnable that passes the value Duihuan_dialog.message holds at run time to
 * CarClientManager.getExchangeCode.
 */
package com.jallatro.ui;

import com.nortetra.CarClientManager;

final class ExchangeCodeTask implements Runnable
{
    ExchangeCodeTask(ExchangeCodeClickListener listener)
    {
    }

    public final void run()
    {
        CarClientManager.getInstance().getExchangeCode(Duihuan_dialog.message);
    }
}
