package com.LorvoVia.sdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.LorvoVia.sdk.utils.Auto_ResourceUtils;

/**
 * 标题、内容和两个按钮的确认框
 */
public class Auto_CustomDialog extends Dialog {

	public Auto_CustomDialog(Context context) {
		super(context);
	}

	public static class Builder {
		private final Context context;
		private int title;
		private int message;
		private int negativeText;
		private int positiveText;
		private DialogInterface.OnClickListener negativeListener;
		private DialogInterface.OnClickListener positiveListener;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setTitle(int title) {
			this.title = title;
			return this;
		}

		public Builder setMessage(int message) {
			this.message = message;
			return this;
		}

		public Builder setNegativeButton(int text, DialogInterface.OnClickListener listener) {
			this.negativeText = text;
			this.negativeListener = listener;
			return this;
		}

		public Builder setPositiveButton(int text, DialogInterface.OnClickListener listener) {
			this.positiveText = text;
			this.positiveListener = listener;
			return this;
		}

		public Auto_CustomDialog create() {
			final Auto_CustomDialog dialog = new Auto_CustomDialog(context);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(Auto_ResourceUtils.getLayoutResId(context, "auto_comm_dialog_layout_material"));
			((TextView) dialog.findViewById(Auto_ResourceUtils.getIdsResId(context, "auto_id_dialog_title"))).setText(title);
			((TextView) dialog.findViewById(Auto_ResourceUtils.getIdsResId(context, "auto_id_dialog_message"))).setText(message);
			bindButton(dialog, "auto_id_dialog_negative", negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
			bindButton(dialog, "auto_id_dialog_positive", positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
			return dialog;
		}

		private void bindButton(final Auto_CustomDialog dialog, String idName, int text,
				final DialogInterface.OnClickListener listener, final int which) {
			Button button = (Button) dialog.findViewById(Auto_ResourceUtils.getIdsResId(context, idName));
			button.setText(text);
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.onClick(dialog, which);
				}
			});
		}
	}
}
