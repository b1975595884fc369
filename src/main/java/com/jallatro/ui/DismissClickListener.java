/*
 * Dialog button handler that only dismisses the dialog it was clicked in, with no other effect.
 */
package com.jallatro.ui;

import android.content.DialogInterface;

final class DismissClickListener
  implements DialogInterface.OnClickListener
{
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.dismiss();
  }
}
