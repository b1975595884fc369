/*
 * Click handler that clears Render_Menu.IsShowDialog and then dismisses the shared nameDialog.
 */
package com.jallatro.glsurface;

import android.view.View;

final class NameDialogCancelListener implements View.OnClickListener {
	NameDialogCancelListener() {
	}

	public final void onClick(View v) {
		Render_Menu.IsShowDialog = false;
		Render_Menu.nameDialog.dismiss();
	}
}
