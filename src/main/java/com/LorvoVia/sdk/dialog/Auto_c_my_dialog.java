package com.LorvoVia.sdk.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * 请求时显示的加载圈
 */
public class Auto_c_my_dialog extends Dialog {

	private Auto_c_my_dialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawable(new ColorDrawable(0));
		setContentView(new ProgressBar(context));
		setCanceledOnTouchOutside(false);
	}

	/**
	 * 加载圈只能显示在 Activity 上，其它 Context 返回 null
	 */
	public static Auto_c_my_dialog getWeakSpinnerDialog(Context context) {
		if (!(context instanceof Activity)) {
			return null;
		}
		return new Auto_c_my_dialog(context);
	}
}
