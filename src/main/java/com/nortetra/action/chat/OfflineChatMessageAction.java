package com.nortetra.action.chat;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.chat.IOfflineChatDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;

/**
 * 离线留言
 */
public class OfflineChatMessageAction extends AbstractAction {

	private static OfflineChatMessageAction instance = new OfflineChatMessageAction();

	private IOfflineChatDo offlineChatDoImpl;

	public static OfflineChatMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		if (offlineChatDoImpl == null) {
			throw new NoInitDoActionException(IOfflineChatDo.class);
		}
	}

	public void setOfflineChatDoImpl(IOfflineChatDo offlineChatDoImpl) {
		this.offlineChatDoImpl = offlineChatDoImpl;
	}
}
