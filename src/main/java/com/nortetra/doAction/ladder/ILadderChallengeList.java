package com.nortetra.doAction.ladder;

/**
 * 天梯挑战列表的回调
 */
public interface ILadderChallengeList {
}
