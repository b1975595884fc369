package com.nortetra.action.friend;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.friend.IConfirmAddFriendDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;

/**
 * 确认添加好友
 */
public class ConfirmAddFriendMessageAction extends AbstractAction {

	private static ConfirmAddFriendMessageAction instance = new ConfirmAddFriendMessageAction();

	private IConfirmAddFriendDo confirmAddFriendDoImpl;

	public static ConfirmAddFriendMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		if (confirmAddFriendDoImpl == null) {
			throw new NoInitDoActionException(IConfirmAddFriendDo.class);
		}
	}

	public void setConfirmAddFriendDoImpl(IConfirmAddFriendDo confirmAddFriendDoImpl) {
		this.confirmAddFriendDoImpl = confirmAddFriendDoImpl;
	}
}
