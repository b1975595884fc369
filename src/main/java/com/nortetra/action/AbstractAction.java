package com.nortetra.action;

import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;

/**
 * 客户端收到消息后的处理
 */
public abstract class AbstractAction {

	public abstract void doAction(AbstractMessage message) throws NoInitDoActionException;
}
