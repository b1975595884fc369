/*
 * Ends a speed challenge by handing only the gained experience to the game renderer's settlement;
 * the used time is not passed on.
 */
package com.nortetra;

import com.nortetra.doAction.motopvp.ISpeedChallengeFinish;
import com.jallatro.glsurface.Render_Game;

final class SpeedChallengeFinishCallback implements ISpeedChallengeFinish {

	final CarClientManager manager;

	SpeedChallengeFinishCallback(CarClientManager carClient) {
		manager = carClient;
	}

	@Override
	public final void doSpeedChallengeFinish(int myUsingtime, int exp) {
		Render_Game.SetJiesuanPvpChallengeOver(exp);
	}
}
