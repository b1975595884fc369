package com.nortetra.doAction.motopvp;

/**
 * 惊魂狩猎结束的回调
 */
public interface IGallantFinish {
	void doGallantFinish(int myPoint, int wonCount);
}
