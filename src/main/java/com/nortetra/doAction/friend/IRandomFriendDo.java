package com.nortetra.doAction.friend;

/**
 * 随机好友的回调
 */
public interface IRandomFriendDo {
}
