package com.nortetra.doAction.friend;

/**
 * 搜索玩家的回调
 */
public interface IFindFriendDo {
}
