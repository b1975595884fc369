package com.nortetra.doAction.ladder;

/**
 * 王者排行的回调
 */
public interface IShowKingRanking {
}
