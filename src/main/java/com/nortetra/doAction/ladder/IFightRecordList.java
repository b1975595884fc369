package com.nortetra.doAction.ladder;

/**
 * 对战记录的回调
 */
public interface IFightRecordList {
}
