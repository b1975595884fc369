/*
 * Third purchase option of Pvp_buy_Dialog, at the same 10000 price as the second. A result of 2
 * from IsEnoughGold opens Pay_Common(10); otherwise it calls buyItem(3).
 */
package com.jallatro.ui;

import android.view.View;

import com.jallatro.glsurface.Render_Menu;
import com.jallatro.mypay.MyPayInterface;

final class PvpBuyThirdOptionListener
  implements View.OnClickListener
{
  final Pvp_buy_Dialog dialog;

  PvpBuyThirdOptionListener(Pvp_buy_Dialog paramPvp_buy_Dialog)
  {
    this.dialog = paramPvp_buy_Dialog;
  }
  
  public final void onClick(View paramView)
  {
    if (Render_Menu.IsEnoughGold(10000) == 2) {
      MyPayInterface.GetIntance().Pay_Common(10);
    } else {
      this.dialog.buyItem(3);
    }
  }
}
