/*
 * Click handler that clears Render_Menu.IsShowDialog and then dismisses the shared webViewDialog.
 */
package com.jallatro.glsurface;

import android.view.View;

final class WebViewDialogCloseListener implements View.OnClickListener {
	WebViewDialogCloseListener() {
	}

	public final void onClick(View v) {
		Render_Menu.IsShowDialog = false;
		Render_Menu.webViewDialog.dismiss();
	}
}
