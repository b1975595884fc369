/*
 * Close handler for Pvp_buy_Dialog: it dismisses the dialog through its dialogRef, then calls
 * Render_Game.setStates(1).
 */
package com.jallatro.ui;

import android.view.View;

import com.jallatro.glsurface.Render_Game;

final class PvpBuyCloseListener
  implements View.OnClickListener
{
  final Pvp_buy_Dialog dialog;

  PvpBuyCloseListener(Pvp_buy_Dialog paramPvp_buy_Dialog)
  {
    this.dialog = paramPvp_buy_Dialog;
  }
  
  public final void onClick(View paramView)
  {
    this.dialog.dialogRef.dismiss();
    Render_Game.setStates(1);
  }
}
