/*
 * Passes the system sign-in prize id and state to the menu's check-in display with third argument
 * 2; the signIn count is not used.
 */
package com.nortetra;

import com.nortetra.doAction.user.ISystemSignUpDo;
import com.jallatro.glsurface.Render_Menu;

final class SystemSignUpCallback implements ISystemSignUpDo {

	final CarClientManager manager;

	SystemSignUpCallback(CarClientManager carClient) {
		manager = carClient;
	}

	@Override
	public final void doSystemSignInfo(int signIn, int bigPrizeId, boolean state) {
		Render_Menu.SetCheckInInfo(bigPrizeId, state, 2);
	}
}
