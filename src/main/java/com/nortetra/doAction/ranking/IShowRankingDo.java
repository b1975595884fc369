package com.nortetra.doAction.ranking;

/**
 * 游戏排行榜的回调
 */
public interface IShowRankingDo {
}
