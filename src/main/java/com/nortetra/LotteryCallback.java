/*
 * Accepts lottery results from the server, but doLottery has an empty body.
 */
package com.nortetra;

import com.nortetra.doAction.lottery.ILotteryDo;

import java.util.List;

final class LotteryCallback implements ILotteryDo {

	final CarClientManager manager;

	LotteryCallback(CarClientManager carClient) {
		manager = carClient;
	}

	@Override
	public final void doLottery(int code, List rewardList) {
	}
}
