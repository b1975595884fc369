package com.nortetra.doAction.lottery;

import java.util.List;

/**
 * 抽奖的回调
 */
public interface ILotteryDo {
	void doLottery(int code, List rewardList);
}
