package com.nortetra.doAction.friend;

/**
 * 删除好友的回调
 */
public interface IDeleteFriendDo {
}
