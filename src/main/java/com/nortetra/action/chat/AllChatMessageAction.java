package com.nortetra.action.chat;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.chat.IAllChatDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;

/**
 * 所有人聊天
 */
public class AllChatMessageAction extends AbstractAction {

	private static AllChatMessageAction instance = new AllChatMessageAction();

	private IAllChatDo allChatDoImpl;

	public static AllChatMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		if (allChatDoImpl == null) {
			throw new NoInitDoActionException(IAllChatDo.class);
		}
	}

	public void setAllChatDoImpl(IAllChatDo allChatDoImpl) {
		this.allChatDoImpl = allChatDoImpl;
	}
}
