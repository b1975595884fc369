/*
 * Starts a PvE race from the server reply. It logs the user's strength and two of the values,
 * prints the message to standard error when state is 0, then closes the menu popup and forwards
 * every value to the menu.
 */
package com.nortetra;

import com.nortetra.doAction.track.ITrackStartDo;
import com.jallatro.glsurface.Render_Menu;

final class TrackStartCallback implements ITrackStartDo {

	final CarClientManager manager;

	TrackStartCallback(CarClientManager carClient) {
		manager = carClient;
	}

	@Override
	public final void doPVEStart(int state, String message, double trackLength,
			double trackTime, double trackStrength, double coord,
			double propSpeed, int carId, double carSpeed) {
		System.out.println("pve开始:" + manager.getUser().getStrength());
		System.out.println("---pve赛车手的实际速度----" + trackLength);
		System.out.println("---pve赛车手的面板速度----" + trackTime);
		if (state == 0) {
			System.err.println(message);
		}
		// The popup closes for every state, including 0, before the menu receives the start data.
		Render_Menu.pop.closepop();
		Render_Menu.gotoPveGame_byServer(state, message, trackLength, trackTime,
				trackStrength, coord, propSpeed, carId, carSpeed);
	}
}
