/*
 * Click handler with the same effect as the name dialog's cancel handler: clears
 * Render_Menu.IsShowDialog, then dismisses nameDialog.
 */
package com.jallatro.glsurface;

import android.view.View;

final class NameDialogCloseListener implements View.OnClickListener {
	NameDialogCloseListener() {
	}

	public final void onClick(View v) {
		Render_Menu.IsShowDialog = false;
		Render_Menu.nameDialog.dismiss();
	}
}
