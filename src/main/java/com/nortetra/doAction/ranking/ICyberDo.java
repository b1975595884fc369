package com.nortetra.doAction.ranking;

/**
 * 电竞排行榜的回调
 */
public interface ICyberDo {
}
