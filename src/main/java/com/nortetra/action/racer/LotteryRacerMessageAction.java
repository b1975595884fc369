package com.nortetra.action.racer;

import com.nortetra.doAction.racer.ILotteryRacerDo;

/**
 * 赛车手抽奖（消息没有协议号，回复无法分发）
 */
public class LotteryRacerMessageAction {

	private static LotteryRacerMessageAction instance = new LotteryRacerMessageAction();

	private ILotteryRacerDo doImpl;

	public static LotteryRacerMessageAction getInstance() {
		return instance;
	}

	public void setDoImpl(ILotteryRacerDo doImpl) {
		this.doImpl = doImpl;
	}
}
