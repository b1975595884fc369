/*
 * callConfirm asks whether to call the customer-service number in an AlertDialog built on
 * MainActivity.mcontext; the confirm and cancel buttons use the DismissAndNotifyClickListener and
 * DismissClickListener handlers. MainActivity.mcontext must be set before the call.
 */
package com.jallatro.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import com.brivira.egame.moto3dOnline.MainActivity;

public class KefuPhoneConfirm extends Dialog{
	public KefuPhoneConfirm(Context context) {
		super(context);
	}
	
	public static  void callConfirm() {
		AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.mcontext);
		builder.setMessage("确认拨打客服电话吗?");	
		builder.setTitle("温馨提示");
		builder.setPositiveButton("确认", new DismissAndNotifyClickListener());
		builder.setNegativeButton("取消", new DismissClickListener());
		builder.create().show();
	}
}
