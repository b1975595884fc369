package com.nortetra.doAction.chat;

/**
 * 私信的回调
 */
public interface ISendChatDo {
}
