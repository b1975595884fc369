package com.nortetra.doAction.ladder;

/**
 * 对战结果的回调
 */
public interface IAddFightRecord {
}
