/*
 * Runs one tick of a loading bar. It advances the shared Commons.Load_progress and resizes the
 * dialog's progress_fill image to match. It then re-posts the dialog's progressRunnable on the
 * dialog's handler after 70 ms, which repeats the tick when that runnable is this updater.
 */
package com.jallatro.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jallatro.tools.Commons;

final class LoadProgressUpdater implements Runnable
{
    final LLoad_Dialog dialog;

    LoadProgressUpdater(LLoad_Dialog paramLLoad_Dialog)
    {
        this.dialog = paramLLoad_Dialog;
    }

    public final void run()
    {
        Commons.Load_progress = 1 + Commons.Load_progress;
        // Capped at 99, so the bar never reaches full width through this path.
        if (Commons.Load_progress >= 99)
            Commons.Load_progress = 99;
        this.dialog.loadProgress = ((ImageView)this.dialog.findViewById(R.id.progress_fill));
        LinearLayout.LayoutParams localLayoutParams = (LinearLayout.LayoutParams)this.dialog.loadProgress.getLayoutParams();
        // Width scales 390 units by the progress percent and by Radio_X. For example, progress 50
        // with Radio_X 1.0 gives 195 px.
        localLayoutParams.width = (int)(Commons.Load_progress * 390 / 100 * Commons.Radio_X);
        localLayoutParams.height = (int)(21.0F * Commons.Radio_Y);
        localLayoutParams.leftMargin = (int)(9.0F * Commons.Radio_X);
        localLayoutParams.topMargin = (int)(1.0F * Commons.Radio_Y);
        this.dialog.loadProgress.setLayoutParams(localLayoutParams);
        this.dialog.handler.postDelayed(this.dialog.progressRunnable, 70L);
        if (Commons.Load_progress >= 100)
            Commons.Load_progress = 100;
    }
}
