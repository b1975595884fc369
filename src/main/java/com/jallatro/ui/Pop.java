/*
 * Holds two reusable dialogs, a custom-layout Dialog in reNameDialog and a spinner ProgressDialog
 * in mProgressDialog. showDialog and showLoding share reNameDialog, so if one of them is already
 * showing, a call to the other keeps the open dialog and adds no layout. closepop dismisses
 * whichever is showing and clears its field.
 */
package com.jallatro.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Pop {
	
	public ProgressDialog mProgressDialog = null;
	public Dialog reNameDialog = null;

	public void closepop() {
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
			mProgressDialog = null;
		}
		// A reNameDialog that exists but is hidden is left in the field, and the next show call
		// builds a new one anyway.
		if (reNameDialog != null && reNameDialog.isShowing()) {
			reNameDialog.dismiss();
			reNameDialog = null;
		}
	}

	public void showDialog(Context context, int layoutId, int width, int heigth) {
		if (reNameDialog == null || !reNameDialog.isShowing()) {
			reNameDialog = new Dialog(context, R.style.MyDialog);
			LayoutInflater inflate = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View v = inflate.inflate(layoutId, null);
			// Here the layout is sized WRAP_CONTENT, unlike showLoding, which uses the width and
			// heigth arguments.
			ViewGroup.LayoutParams playparams = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			reNameDialog.addContentView(v, playparams);
			reNameDialog.show();
		}

		if (!reNameDialog.isShowing()) {
			reNameDialog.show();
		}
	}

	public void showLoding(Context context, int layoutId, int width, int heigth) {
		if (reNameDialog == null || !reNameDialog.isShowing()) {
			reNameDialog = new Dialog(context, R.style.MyDialog);
			LayoutInflater inflate = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View v = inflate.inflate(layoutId, null);
			android.view.ViewGroup.LayoutParams playparams = new android.view.ViewGroup.LayoutParams(
					width, heigth);
			reNameDialog.addContentView(v, playparams);
			// Together with the key listener returning true, this blocks back and every other key,
			// so only closepop can dismiss the loading dialog.
			reNameDialog.setCancelable(false);
			// swallow key presses while loading
			reNameDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
				@Override
				public boolean onKey(DialogInterface dialog, int keyCode,
						KeyEvent event) {
					return true;
				}
			});
			reNameDialog.show();
		}

		if (!reNameDialog.isShowing()) {
			reNameDialog.show();
		}
	}

	public void showpop(Context context, String progressMessage) {
		// The dialog and its message are set up only once; a later call with different text keeps
		// the old text until closepop clears the field.
		if (mProgressDialog == null) {
			mProgressDialog = new ProgressDialog(context);
			mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			mProgressDialog.setIndeterminate(true);
			// Back can cancel it but an outside touch cannot; after a cancel the field keeps the
			// dialog, so the next showpop shows it again.
			mProgressDialog.setCancelable(true);
			mProgressDialog.setCanceledOnTouchOutside(false);
			mProgressDialog.setMessage(progressMessage);
		}
		if (!mProgressDialog.isShowing()) {
			mProgressDialog.show();
		}
	}
}
