package com.nortetra.doAction.racer;

/**
 * 赛车手抽奖的回调
 */
public interface ILotteryRacerDo {
}
