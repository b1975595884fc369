package com.nortetra.doAction.friend;

/**
 * 添加好友的回调
 */
public interface IAddFriendDo {
}
