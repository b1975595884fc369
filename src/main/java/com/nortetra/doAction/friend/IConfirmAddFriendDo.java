package com.nortetra.doAction.friend;

/**
 * 确认添加好友的回调
 */
public interface IConfirmAddFriendDo {
}
