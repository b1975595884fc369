/*
 * Validates the code typed into Duihuan_dialog.codeInput. When the code is present and the network
 * check passes, it starts the exchange request through ExchangeCodeTask after a short delay.
 */
package com.jallatro.ui;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.nortetra.GameClient;
import com.brivira.egame.moto3dOnline.MainActivity;
import com.jallatro.glsurface.Render_Menu;

final class ExchangeCodeClickListener implements View.OnClickListener
{
    public final void onClick(View paramView)
    {
        if (Duihuan_dialog.codeInput.getText().toString().equals(""))
            Toast.makeText(MainActivity.mcontext, "兑换码不能为空", Toast.LENGTH_SHORT).show();
        else
        {
            // Stored in a static field because ExchangeCodeTask reads Duihuan_dialog.message when
            // it runs instead of receiving it as an argument.
            Duihuan_dialog.message = Duihuan_dialog.codeInput.getText().toString();
            if (GameClient.getInstance().checkNet())
            {
                Render_Menu.handlerts.sendEmptyMessage(10);
                // new Handler() binds to the calling thread's looper, so the task runs on that
                // thread about 100 ms after message 10 is sent.
                Handler localHandler = new Handler();
                Runnable local1 = new ExchangeCodeTask(this);
                localHandler.postDelayed(local1, 100L);
                Render_Menu.IsShowDialog = false;
            }
            else
            {
                Toast.makeText(MainActivity.mcontext, "请检查网络！", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
