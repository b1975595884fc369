package com.nortetra.doAction.user;

/**
 * 增加体力的回调
 */
public interface IAddStrengthDo {
	void addStrength();
}
