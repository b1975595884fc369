package com.nortetra.doAction.grandprix;

/**
 * 大奖赛排行的回调
 */
public interface IGrandPrixRankingList {
}
