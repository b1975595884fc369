package com.nortetra.doAction.car;

/**
 * 改变赛车状态的回调
 */
public interface IChangeCarStatDo {
	void doChangeCarStat(int stat, String msg);
}
