/*
 * Version upgrade notice. onCreate shows the given title and scrollable content over an image
 * background and wires the ok image to okListener. Only when isShowCloseButton is true does the
 * close image get a background and closeListener. isShow tracks visibility from onCreate until
 * dismiss, and dismiss recycles the background layout and ok button before calling super.dismiss.
 */
package com.jallatro.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class versionUpgradeDialog
  extends Dialog
{
  Context context;
  public ImageView closeButton;
  TextView titleText;
  public ImageView okButton;
  public TextView updateContent;
  View.OnClickListener closeListener;
  View.OnClickListener okListener;
  public String title;
  public boolean isShow = false;
  public String content;
  public LinearLayout version_upgrade_bg;
  public boolean isShowCloseButton = false;
  
  public versionUpgradeDialog(Context context)
  {
    super(context);
    this.context = context;
  }
  
  public versionUpgradeDialog(Context context, int theme, View.OnClickListener closeListener, View.OnClickListener okListener, boolean isShowCloseButton, String title, String content)
  {
    super(context, theme);
    this.context = context;
    this.closeListener = closeListener;
    this.okListener = okListener;
    this.isShowCloseButton = isShowCloseButton;
    this.title = title;
    this.content = content;
  }
  
  public void dismiss()
  {
    // Only the background layout and the ok button are recycled; the close button is left as is.
    changeAcc.recycle(version_upgrade_bg);
    changeAcc.recycle(okButton);
    super.dismiss();
    isShow = false;
  }
  
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.version_upgrade);
    titleText = ((TextView)findViewById(R.id.title));
    titleText.setText(title);
    updateContent = ((TextView)findViewById(R.id.updatecontent));
    updateContent.setText(content);
    // ScrollingMovementMethod lets long update text scroll inside the TextView instead of being
    // clipped.
    updateContent.setMovementMethod(ScrollingMovementMethod.getInstance());
    version_upgrade_bg = ((LinearLayout)findViewById(R.id.version_upgrade_bg));
    version_upgrade_bg.setBackgroundDrawable(changeAcc.getBmp(context, R.drawable.upgrade_dialog_bg));
    closeButton = ((ImageView)findViewById(R.id.close));
    // Without the flag the close image gets no listener, so okListener is the only way out.
    if (isShowCloseButton)
    {
      closeButton.setBackgroundResource(R.drawable.bg1);
      closeButton.setOnClickListener(closeListener);
    }
    isShow = true;
    okButton = ((ImageView)findViewById(R.id.upgrade_ok));
    okButton.setBackgroundDrawable(changeAcc.getBmp(context, R.drawable.upgrade_content_ok));
    okButton.setOnClickListener(okListener);
    // Back presses and outside touches cannot dismiss it, so closing depends on the button
    // listeners.
    setCancelable(false);
  }
}
