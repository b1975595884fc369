package com.nortetra.doAction.track;

/**
 * 赛道开始的回调
 */
public interface ITrackStartDo {
	void doPVEStart(int state, String message, double trackLength, double trackTime, double trackStrength,
			double coord, double propSpeed, int carId, double carSpeed);
}
