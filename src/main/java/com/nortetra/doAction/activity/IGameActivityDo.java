package com.nortetra.doAction.activity;

/**
 * 游戏活动的回调
 */
public interface IGameActivityDo {
}
