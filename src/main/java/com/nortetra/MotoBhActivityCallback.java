/*
 * Passes the card name, points, type name, player list and type from a moto activity reply
 * straight to Render_Menu.DoBhActivitySucc without checking them.
 */
package com.nortetra;

import com.nortetra.doAction.motoBh.IMotoBhActivity;
import com.jallatro.glsurface.Render_Menu;

import java.util.List;

final class MotoBhActivityCallback implements IMotoBhActivity {

	final CarClientManager manager;

	MotoBhActivityCallback(CarClientManager carClient) {
		manager = carClient;
	}

	@Override
	public final void doMotoBhActivity(String cardName, int point, String typeName,
			List playerList, int type) {
		Render_Menu.DoBhActivitySucc(cardName, point, typeName, playerList,
				type);
	}
}
