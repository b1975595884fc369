/*
 * Shows the exchange-code dialog: themed backgrounds from changeAcc, a code input box and two
 * buttons. The left button uses the shared static duihuanleftButtonListener, and the right button
 * uses the listener passed to the constructor. codeInput is static, so it holds the input of the
 * most recently created dialog and is reachable without an instance. dismiss recycles the themed
 * views after the dialog closes.
 */
package com.jallatro.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class Duihuan_dialog extends Dialog {
	LinearLayout bgTop;
	LinearLayout bgMiddle;
	LinearLayout bgBottom;
	View.OnClickListener leftListener;
	View.OnClickListener rightListener;
	/**
	 * A single listener object is shared by every dialog of this class, because the field is
	 * static and built once.
	 */
	public static View.OnClickListener duihuanleftButtonListener = new ExchangeCodeClickListener();
	static String message;
	static EditText codeInput;
	Button leftButton;
	Button rightButton;
	ImageView titleImage;
	Context context;

	public Duihuan_dialog(Context context) {
		super(context);
		this.context = context;
	}

	public Duihuan_dialog(Context context, int theme,
			View.OnClickListener leftListener,
			View.OnClickListener rightListener) {
		super(context, theme);
		this.context = context;
		this.leftListener = leftListener;
		this.rightListener = rightListener;
	}

	public void dismiss() {
		super.dismiss();
		// Recycle failures are swallowed so dismiss always completes; leftButton is recycled but
		// rightButton is not, since only leftButton got a changeAcc background.
		try {
			changeAcc.recycle(bgTop);
			changeAcc.recycle(bgMiddle);
			changeAcc.recycle(bgBottom);
			changeAcc.recycle(codeInput);
			changeAcc.recycle(leftButton);
		} catch (Exception e) {

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_duihuan_dialog);
		bgTop = (LinearLayout) findViewById(R.id.layoutTop);
		bgMiddle = (LinearLayout) findViewById(R.id.layoutMiddle);
		bgBottom = (LinearLayout) findViewById(R.id.layoutBottom);

		titleImage = (ImageView) findViewById(R.id.titleImage);
		titleImage.setBackgroundDrawable(changeAcc.getBmp(context,
				R.drawable.jallatro_title_huaxd));
		bgTop.setBackgroundDrawable(changeAcc.getBmp(context,
				R.drawable.jallatro_huixd_top));

		bgMiddle.setBackgroundDrawable(changeAcc.getBmp(context,
				R.drawable.jallatro_huan_jiangpin));
		bgBottom.setBackgroundDrawable(changeAcc.getBmp(context,
				R.drawable.jallatro_huan_bottom));

		// Assigning to the static field here replaces any earlier dialog's input box.
		codeInput = (EditText) findViewById(R.id.codeInput);
		codeInput.setBackgroundDrawable(changeAcc.getBmp(context,
				R.drawable.jallatro_huan_edittext_bg));

		leftButton = (Button) findViewById(R.id.leftButton);
		leftButton.setBackgroundDrawable(changeAcc.getBmp(context,
				R.drawable.jallatro_huan_jiangpin_duihuan));
		leftButton.setOnClickListener(duihuanleftButtonListener);

		rightButton = (Button) findViewById(R.id.rightButton);
		// If rightListener is null, as with the one-argument constructor, the right button has no
		// click action.
		rightButton.setOnClickListener(rightListener);
	}
}
