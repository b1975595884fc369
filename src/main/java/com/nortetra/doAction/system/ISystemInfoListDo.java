package com.nortetra.doAction.system;

/**
 * 系统消息列表的回调
 */
public interface ISystemInfoListDo {
}
