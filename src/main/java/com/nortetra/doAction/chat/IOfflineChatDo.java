package com.nortetra.doAction.chat;

/**
 * 离线留言的回调
 */
public interface IOfflineChatDo {
}
