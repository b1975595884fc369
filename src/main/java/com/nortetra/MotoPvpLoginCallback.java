/*
 * Forwards the PvP lobby data directly to the menu's server-driven PvP screen. That data is the
 * player's own points, the total points, the rank and the gallant list.
 */
package com.nortetra;

import com.nortetra.doAction.motopvp.IMotoPvpLogin;
import com.jallatro.glsurface.Render_Menu;

import java.util.List;

final class MotoPvpLoginCallback implements IMotoPvpLogin {

	final CarClientManager manager;

	MotoPvpLoginCallback(CarClientManager carClient) {
		manager = carClient;
	}

	@Override
	public final void doMotoPvpLogin(int myPoint, int totalPoint, int rank,
			List gallantList) {
		Render_Menu.GotopvpuiByserver(myPoint, totalPoint, rank, gallantList);
	}
}
