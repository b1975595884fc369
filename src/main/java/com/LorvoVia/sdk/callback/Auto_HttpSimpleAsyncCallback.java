/*
 * Shows an optional spinner dialog while a request runs and dismisses it on success or failure.
 * The static helpers build an Auto_BeanHttpError with a fixed id and message and pass it to a
 * given callback's onFailure.
 */
package com.LorvoVia.sdk.callback;

import android.app.Activity;
import android.content.Context;

import com.LorvoVia.sdk.bean.Auto_BeanHttpError;
import com.LorvoVia.sdk.dialog.Auto_c_my_dialog;
import com.LorvoVia.sdk.helper.Auto_PhoneHelper;

public class Auto_HttpSimpleAsyncCallback implements Auto_IAsyncCallback {

	private boolean isShowDialog = false;

	private Auto_c_my_dialog dialog;

	/**
	 * The dialog is created and shown only when _isShowDialog is true and context is non-null, and
	 * the soft keyboard is hidden first when context is an Activity. Otherwise dialog stays null
	 * and both handlers do nothing.
	 */
	public Auto_HttpSimpleAsyncCallback(Context context, boolean _isShowDialog) {
		isShowDialog = _isShowDialog;
		if (isShowDialog && context != null) {
			dialog = Auto_c_my_dialog.getWeakSpinnerDialog(context);
			if (dialog != null && context != null&& context instanceof Activity) {
				Auto_PhoneHelper.inputMethodHide((Activity) context);
			}
			if (dialog != null) {
				dialog.show();
			}
		}
	}

	@Override
	public void onSuccess(Object[] obj) {
		if (isShowDialog && dialog != null) {
			dialog.dismiss();
		}
	}

	/**
	 * Each of the three helpers does nothing for a null callback; otherwise onFailure receives a
	 * one-element array holding the error, with id -1 here, 104 for timeout and 101 for bad
	 * parameters.
	 */
	public static void callbackRequestHttpError(Auto_IAsyncCallback callback) {
		if (callback != null) {
			Auto_BeanHttpError error = new Auto_BeanHttpError();
			error.id = -1;
			error.description = "请求失败";
			callback.onFailure(new Object[] { error });
		}
	}

	public static void callbackRequestHttpTimeOut(Auto_IAsyncCallback callback) {
		if (callback != null) {
			Auto_BeanHttpError error = new Auto_BeanHttpError();
			error.id = 104;
			error.description = "请求超时";
			callback.onFailure(new Object[] { error });
		}
	}
	
	public static void callbackRequestParamError(Auto_IAsyncCallback callback) {
		if (callback != null) {
			Auto_BeanHttpError error = new Auto_BeanHttpError();
			error.id = 101;
			error.description = "request param error!";
			callback.onFailure(new Object[] { error });
		}
	}

	@Override
	public void onFailure(Object[] obj) {
		if (isShowDialog && dialog != null) {
			dialog.dismiss();
		}
	}

}
