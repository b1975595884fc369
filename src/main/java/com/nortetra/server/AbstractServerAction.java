package com.nortetra.server;

import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;

/**
 * 本地服务器的消息处理：处理请求，把结果写回同一个消息，再交给客户端的消息处理
 */
public abstract class AbstractServerAction {

	public abstract void doAction(AbstractMessage message) throws NoInitDoActionException;
}
