/*
 * Forwards the server's start data for a gallant PvP race unchanged and in the same order to
 * Render_Menu.gotoPvpGameByserver. The data covers track length, time, strength, coordinate, prop
 * speed, message and opponent.
 */
package com.nortetra;

import com.nortetra.doAction.motopvp.IGallantStart;
import com.nortetra.pojo.speedChallenge.Gallanter;
import com.jallatro.glsurface.Render_Menu;

final class GallantStartCallback implements IGallantStart {

	final CarClientManager manager;

	GallantStartCallback(CarClientManager carClient) {
		manager = carClient;
	}

	@Override
	public final void doGallantStart(int state, double trackLength,
			double trackTime, double trackStrength, double coord,
			double propSpeed, String msg, Gallanter gallanter) {
		Render_Menu.gotoPvpGameByserver(state, trackLength, trackTime,
				trackStrength, coord, propSpeed, msg, gallanter);
	}
}
