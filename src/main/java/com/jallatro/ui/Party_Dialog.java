/*
 * Shows a dialog with a title image, a themed content background and two buttons. Only the two
 * click listeners passed to the long constructor are stored, and onCreate wires them to the left
 * and right buttons. The cancel button gets a themed background, the ok button does not. dismiss
 * adds nothing to Dialog.dismiss and recycles no views.
 */
package com.jallatro.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class Party_Dialog extends Dialog {
	LinearLayout bgLayout;
	Context context;
	Button okButton;
	Button cancelButton;
	View.OnClickListener okListener;
	View.OnClickListener cancelListener;
	ImageView titleImage;

	public Party_Dialog(Context context) {
		super(context);
		this.context = context;
	}

	public Party_Dialog(Context context, int theme, String templeName,
			String templeDesc, String okName, View.OnClickListener okListener,
			String canelName, View.OnClickListener cancelListener) {
		super(context, theme);
		// Only the context and the two listeners are kept from these arguments.
		this.context = context;

		this.okListener = okListener;
		this.cancelListener = cancelListener;
	}

	public void dismiss() {
		super.dismiss();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_party_dialog);

		titleImage = (ImageView) findViewById(R.id.partyTitleImage);
		titleImage.setBackgroundDrawable(changeAcc.getBmp(context,
				R.drawable.jallatro_title_dw));

		okButton = (Button) findViewById(R.id.partyLeftButton);
		// With the one-argument constructor both listeners are null, so neither button does
		// anything when clicked.
		okButton.setOnClickListener(okListener);
		cancelButton = (Button) findViewById(R.id.partyRightButton);
		bgLayout = (LinearLayout) findViewById(R.id.layoutContent);
		bgLayout.setBackgroundDrawable(changeAcc.getBmpbetter(context,
				R.drawable.jallatro_bang_enter_pop));
		cancelButton.setBackgroundDrawable(changeAcc.getBmp(context,
				R.drawable.jallatro_duihuan_zhouhui_chongzhi));
		cancelButton.setOnClickListener(cancelListener);
	}
}
