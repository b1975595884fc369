package com.nortetra.action.chat;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.chat.ISendChatDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;

/**
 * 私信
 */
public class SendChatMessageAction extends AbstractAction {

	private static SendChatMessageAction instance = new SendChatMessageAction();

	private ISendChatDo sendChatDoImpl;

	public static SendChatMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		if (sendChatDoImpl == null) {
			throw new NoInitDoActionException(ISendChatDo.class);
		}
	}

	public void setSendChatDoImpl(ISendChatDo sendChatDoImpl) {
		this.sendChatDoImpl = sendChatDoImpl;
	}
}
