package com.nortetra.action.chat;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.chat.IDeleteChatDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;

/**
 * 删除私信
 */
public class DeleteChatMessageAction extends AbstractAction {

	private static DeleteChatMessageAction instance = new DeleteChatMessageAction();

	private IDeleteChatDo deleteChatDoImpl;

	public static DeleteChatMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		if (deleteChatDoImpl == null) {
			throw new NoInitDoActionException(IDeleteChatDo.class);
		}
	}

	public void setDeleteChatDoImpl(IDeleteChatDo deleteChatDoImpl) {
		this.deleteChatDoImpl = deleteChatDoImpl;
	}
}
