package com.nortetra.doAction.activity;

/**
 * 游戏活动开关的回调
 */
public interface IActivitySwitchDo {
	void doActivitySwitch(int key, boolean value);
}
