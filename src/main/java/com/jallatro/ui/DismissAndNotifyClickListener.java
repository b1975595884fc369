/*
 * Dialog button handler that closes the dialog, then posts empty message 18 to Render_Menu's
 * handlerts.
 */
package com.jallatro.ui;

import android.content.DialogInterface;

import com.jallatro.glsurface.Render_Menu;

final class DismissAndNotifyClickListener
  implements DialogInterface.OnClickListener
{
  public final void onClick(DialogInterface dialog, int which)
  {
    dialog.dismiss();
    Render_Menu.handlerts.sendEmptyMessage(18);
  }
}
