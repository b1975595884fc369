/*
 * Nickname entry dialog. onCreate inflates led_dialog_child, sets image backgrounds and publishes
 * the EditText through the static nickNameInput. It wires confirm to the shared
 * NickNameConfirmClickListener and cancel to the listener given at construction. dismiss closes
 * the dialog first, then hands the views to changeAcc.recycle.
 */
package com.jallatro.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class name_dialog
  extends Dialog
{
  Context context;
  Button cancelButton;
  Button confirmButton;
  LinearLayout frameLayout;
  LinearLayout contentLayout;
  LinearLayout bottomLayout;
  /**
   * Static so that NickNameConfirmClickListener can read it. It holds the field from the most
   * recently created dialog and is null until some onCreate has run.
   */
  static EditText nickNameInput;
  View.OnClickListener cancelListener;
  
  public name_dialog(Context paramContext)
  {
    super(paramContext);
    context = paramContext;
  }
  
  public name_dialog(Context paramContext, int paramInt, View.OnClickListener paramOnClickListener1, View.OnClickListener paramOnClickListener2)
  {
    super(paramContext, paramInt);
    context = paramContext;
    cancelListener = paramOnClickListener1;
  }
  
  public void dismiss()
  {
    super.dismiss();
    // Any exception from recycling is swallowed; the dialog is already dismissed by this point.
    try
    {
      changeAcc.recycle(this.frameLayout);
      changeAcc.recycle(this.contentLayout);
      changeAcc.recycle(this.bottomLayout);
      changeAcc.recycle(nickNameInput);
      changeAcc.recycle(this.confirmButton);
    }
    catch (Exception localException)
    {
      return;
    }
  }
  
  /**
   * One listener instance serves every name_dialog, which works because it reads only static
   * state.
   */
  public static View.OnClickListener rightButtonListener = new NickNameConfirmClickListener();
  
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.led_dialog_child);
    this.frameLayout = ((LinearLayout)findViewById(R.id.customDialog__layout));
    this.contentLayout = ((LinearLayout)findViewById(R.id.customDialog__child_layout));
    this.bottomLayout = ((LinearLayout)findViewById(R.id.customDialog__child_bottom_layout));
    this.frameLayout.setBackgroundDrawable(changeAcc.getBmp(this.context, R.drawable.help_title));
    this.contentLayout.setBackgroundDrawable(changeAcc.getBmp(this.context, R.drawable.help_centent));
    this.bottomLayout.setBackgroundDrawable(changeAcc.getBmp(this.context, R.drawable.car_huodong_kuang2));
    nickNameInput = (EditText)findViewById(R.id.tv_x);
    nickNameInput.setBackgroundDrawable(changeAcc.getBmp(this.context, R.drawable.help_text));
    this.confirmButton = ((Button)findViewById(R.id.ok));
    this.confirmButton.setBackgroundDrawable(changeAcc.getBmp(this.context, R.drawable.help_yes));
    this.confirmButton.setOnClickListener(rightButtonListener);
    this.cancelButton = ((Button)findViewById(R.id.no));
    // cancelListener is null when the dialog is built with the one-argument constructor, which
    // leaves the cancel button without a handler.
    this.cancelButton.setOnClickListener(this.cancelListener);
  }
}
