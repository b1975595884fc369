/*
 * Click handler that clears Render_Menu.Is_ShowDialog_1 and closes the party dialog without
 * starting anything else.
 */
package com.jallatro.glsurface;

import android.view.View;

final class DismissDialogListener implements android.view.View.OnClickListener {
	DismissDialogListener() {
	}

	@Override
	public final void onClick(View v) {
		Render_Menu.Is_ShowDialog_1 = false;
		Render_Menu.partyDialog.dismiss();
	}
}
