package com.nortetra.doAction.chat;

/**
 * 删除私信的回调
 */
public interface IDeleteChatDo {
}
