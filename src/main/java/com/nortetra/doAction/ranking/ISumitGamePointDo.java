package com.nortetra.doAction.ranking;

/**
 * 提交得分的回调
 */
public interface ISumitGamePointDo {
	void doSumitGamePoint(int stat, String msg);
}
