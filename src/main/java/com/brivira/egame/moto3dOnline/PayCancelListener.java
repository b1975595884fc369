/*
 * Cancel button that dismisses MainActivity.payMmDialog without paying and sets
 * Commons.payPopIsShow to true.
 */
package com.brivira.egame.moto3dOnline;

import android.view.View;

import com.jallatro.tools.Commons;

final class PayCancelListener implements View.OnClickListener {


	public final void onClick(View v) {
		MainActivity.payMmDialog.dismiss();
		Commons.payPopIsShow = true;
	}
}
