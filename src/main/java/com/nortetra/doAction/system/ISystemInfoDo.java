package com.nortetra.doAction.system;

/**
 * 系统的回调
 */
public interface ISystemInfoDo {
}
