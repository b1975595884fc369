package com.nortetra.doAction.motopvp;

import com.nortetra.pojo.speedChallenge.SpeedPoint;

/**
 * 极速挑战开始的回调
 */
public interface ISpeedChallenge {
	void doSpeedChallenge(int state, double trackLength, double trackTime, double trackStrength, double coord,
			double propSpeed, SpeedPoint gallanter);
}
