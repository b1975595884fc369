package com.nortetra.doAction.group;

/**
 * 收到公会邀请的回调
 */
public interface IReceiveGroupDo {
}
