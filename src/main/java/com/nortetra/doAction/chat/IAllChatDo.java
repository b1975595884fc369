package com.nortetra.doAction.chat;

/**
 * 所有人聊天的回调
 */
public interface IAllChatDo {
}
