package com.nortetra.doAction.ladder;

/**
 * 高手排行的回调
 */
public interface IShowTopRanking {
}
