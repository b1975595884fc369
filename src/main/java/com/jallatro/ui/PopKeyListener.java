/*
 * Key filter created with a Pop; it keeps no state.
 */
package com.jallatro.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class PopKeyListener
  implements DialogInterface.OnKeyListener
{
  PopKeyListener(Pop pop)
  {
  }
  
  // Swallows the search key (key code 84)
  public final boolean onKey(DialogInterface paramDialogInterface, int keyCode, KeyEvent paramKeyEvent)
  {
    // Every other key returns false, so the dialog handles it normally, including back.
    return keyCode == KeyEvent.KEYCODE_SEARCH;
  }
}
