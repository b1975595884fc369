package com.nortetra.doAction.motopvp;

/**
 * 极速挑战结束的回调
 */
public interface ISpeedChallengeFinish {
	void doSpeedChallengeFinish(int myUsingtime, int exp);
}
