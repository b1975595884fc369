package com.nortetra.doAction.ladder;

/**
 * 刷新天梯列表的回调
 */
public interface IRefreshLadderList {
}
