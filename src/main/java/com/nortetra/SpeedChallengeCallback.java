/*
 * Relays each speed challenge update from the server unchanged to
 * Render_Menu.updateFeiCheJingJiPVPgame. The update holds the state, the track figures, the prop
 * speed and the opponent's speed point.
 */
package com.nortetra;

import com.nortetra.doAction.motopvp.ISpeedChallenge;
import com.nortetra.pojo.speedChallenge.SpeedPoint;
import com.jallatro.glsurface.Render_Menu;

final class SpeedChallengeCallback implements ISpeedChallenge {

	final CarClientManager manager;

	SpeedChallengeCallback(CarClientManager carClient) {
		manager = carClient;
	}

	@Override
	public final void doSpeedChallenge(int state, double trackLength,
			double trackTime, double trackStrength, double coord,
			double propSpeed, SpeedPoint gallanter) {
		Render_Menu.updateFeiCheJingJiPVPgame(state, trackLength, trackTime,
				trackStrength, coord, propSpeed, gallanter);
	}
}
