package com.nortetra.doAction.user;

/**
 * 掉线的回调
 */
public interface IDroppedDo {
	void doDropped(int onlyRead);
}
