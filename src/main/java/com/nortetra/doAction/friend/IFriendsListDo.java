package com.nortetra.doAction.friend;

/**
 * 好友列表的回调
 */
public interface IFriendsListDo {
}
