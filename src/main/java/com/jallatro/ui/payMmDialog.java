/*
 * Payment confirmation dialog. The constructor takes a '#'-separated content string and two
 * listeners. onCreate splits the string into three text lines, attaches firstListener to the
 * cancel_pay image and secondListener to the confirm image, and sets isShow. dismiss clears
 * isShow, so callers can poll it to learn whether the dialog is showing.
 */
package com.jallatro.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class payMmDialog
  extends Dialog
{
  Context context;
  ImageView firstButton;
  ImageView secondButton;
  TextView firstText;
  TextView secondText;
  TextView thirdText;
  LinearLayout backgroundLayout;
  private String content = "";
  View.OnClickListener firstListener;
  View.OnClickListener secondListener;
  private String[] contentParts;
  public boolean isShow = false;
  
  public payMmDialog(Context paramContext)
  {
    super(paramContext);
    context = paramContext;
  }
  
  public payMmDialog(Context paramContext, int paramInt, String paramString, View.OnClickListener paramOnClickListener1, View.OnClickListener paramOnClickListener2)
  {
    super(paramContext, paramInt);
    context = paramContext;
    content = paramString;
    firstListener = paramOnClickListener1;
    secondListener = paramOnClickListener2;
  }
  
  public void dismiss()
  {
    super.dismiss();
    isShow = false;
  }
  
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.payview);
    backgroundLayout = ((LinearLayout)findViewById(R.id.payframe));
    backgroundLayout.setBackgroundResource(R.drawable.byupgrade);
    firstText = ((TextView)findViewById(R.id.tx1));
    secondText = ((TextView)findViewById(R.id.tx2));
    thirdText = ((TextView)findViewById(R.id.tx3));
    // content must have at least three '#'-separated parts; fewer makes the index reads below
    // throw ArrayIndexOutOfBoundsException. For example, "A#B#C" fills tx1, tx2 and tx3 with A, B
    // and C.
    contentParts = content.split("#");
    firstText.setText(contentParts[0]);
    secondText.setText(contentParts[1]);
    thirdText.setText(contentParts[2]);
    firstButton = ((ImageView)findViewById(R.id.cancle_pay));
    firstButton.setOnClickListener(firstListener);
 
    isShow = true;
    secondButton = ((ImageView)findViewById(R.id.confrim));
    secondButton.setBackgroundDrawable(changeAcc.getBmp(context, R.drawable.pz_btn_01));
    secondButton.setOnClickListener(secondListener);
    // Not cancelable, so back presses and outside touches do not close it; only a listener that
    // calls dismiss does.
    setCancelable(false);
  }
}
