package com.nortetra.doAction.motopvp;

import com.nortetra.pojo.speedChallenge.Gallanter;

/**
 * 惊魂狩猎开始的回调
 */
public interface IGallantStart {
	void doGallantStart(int state, double trackLength, double trackTime, double trackStrength, double coord,
			double propSpeed, String msg, Gallanter gallanter);
}
