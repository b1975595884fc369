package com.nortetra.doAction.ladder;

/**
 * 警察拦截的回调
 */
public interface IUserReward {
}
