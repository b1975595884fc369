/*
 * Confirm handler for name_dialog. It rejects an empty name, or one longer than five characters,
 * with a toast. Otherwise it shows a pop, sends the filtered name to
 * CarClientManager.changeNickName and clears Render_Menu.IsShowDialog.
 */
package com.jallatro.ui;

import android.view.View;
import android.widget.Toast;

import com.nortetra.CarClientManager;
import com.brivira.egame.moto3dOnline.MainActivity;
import com.jallatro.glsurface.Render_Menu;
import com.jallatro.tools.MinGanZi;

final class NickNameConfirmClickListener
  implements View.OnClickListener
{
  public final void onClick(View paramView)
  {
    if (name_dialog.nickNameInput.getText().toString().equals("")) {
      Toast.makeText(MainActivity.mcontext, "昵称不能为空", Toast.LENGTH_SHORT).show();
    } else if (name_dialog.nickNameInput.getText().toString().length() > 5) {
      Toast.makeText(MainActivity.mcontext, "昵称太长！", Toast.LENGTH_SHORT).show();
    } else {
      Render_Menu.pop.showpop(MainActivity.mcontext, "上传中 ");
      // The text passes through MinGanZi.getMinGan before upload; the length check above applies
      // to the unfiltered text.
      CarClientManager.getInstance().changeNickName(MinGanZi.getMinGan(name_dialog.nickNameInput.getText().toString()));
      Render_Menu.IsShowDialog = false;
    }
  }
}
