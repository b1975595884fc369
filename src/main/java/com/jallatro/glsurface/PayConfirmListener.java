/*
 * Confirm handler for the party dialog: clears Is_ShowDialog_1, records a server event, starts
 * payment item 14 through MyPayInterface, then closes the dialog.
 */
package com.jallatro.glsurface;

import android.view.View;

import com.jallatro.moto3d2.WritePoint;
import com.jallatro.mypay.MyPayInterface;

final class PayConfirmListener implements android.view.View.OnClickListener {
	PayConfirmListener() {
	}

	@Override
	public final void onClick(View v) {
		Render_Menu.Is_ShowDialog_1 = false;
		WritePoint.WritePoint_Server("2", WritePoint.b_hair, "10", "0");
		MyPayInterface.GetIntance().Pay("", 14);
		Render_Menu.partyDialog.dismiss();
	}
}
