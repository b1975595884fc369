/*
 * Keeps one shared loading dialog in a static field. createDialog builds it with a dimmed window,
 * and showpop creates it only when the field is null. closepop dismisses it and clears the field,
 * so the next showpop builds a new one. Every instance method acts on the static instance, not on
 * this.
 */
package com.jallatro.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

public class CustomProgressDialog extends Dialog {

	public CustomProgressDialog(Context context) {
		super(context);
		this.context = context;
	}

	public CustomProgressDialog(Context context, int theme) {
		super(context, theme);

	}

	private Context context = null;
	private static CustomProgressDialog instance = null;

	public static CustomProgressDialog createDialog(Context context) {
		// Each call replaces the shared instance, even while an earlier dialog is still showing.
		instance = new CustomProgressDialog(context, R.style.customProgressDialog);
		instance.setContentView(R.layout.custom_progress_dialog);
		instance.getWindow().getAttributes().gravity = Gravity.CENTER;
		WindowManager.LayoutParams lp = instance.getWindow().getAttributes();
		// 0.8 dims the activity behind the dialog to 80 percent; the dim only applies because
		// FLAG_DIM_BEHIND is added below.
		lp.dimAmount = 0.8f;
		instance.getWindow().setAttributes(lp);
		instance.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		return instance;
	}

	public void showpop(Context context, String progressMessage) {
		if (CustomProgressDialog.instance == null) {
			instance = createDialog(context);
			// The message is set only when the dialog is built, so while the instance exists a
			// later showpop with different text keeps the old message.
			instance.setMessage(progressMessage);
		}

		if (!instance.isShowing()) {
			instance.show();
		}
	}

	public CustomProgressDialog setMessage(String str) {
		TextView tvMsg = (TextView) instance.findViewById(R.id.msg_showloding);

		if (tvMsg != null) {
			tvMsg.setText(str);
		}

		return instance;
	}

	public CustomProgressDialog setTitile(String str) {

		return instance;
	}

	public void closepop() {
		// The field is cleared only when the dialog was showing; a dialog that was built but
		// hidden stays cached.
		if (instance != null && instance.isShowing()) {
			instance.dismiss();
			instance = null;
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {

		if (instance == null) {
			return;
		}

		// Starts the frame animation once the window has focus; the loding view's background must
		// be an AnimationDrawable, or the cast throws.
		ImageView imageView = (ImageView) instance.findViewById(R.id.loding);
		AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
		animationDrawable.start();
	}
}
