package com.nortetra.doAction.friend;

/**
 * 同城好友的回调
 */
public interface ICityFriendDo {
}
