package com.nortetra.action.friend;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.friend.IAddFriendDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;

/**
 * 添加好友
 */
public class AddFriendMessageAction extends AbstractAction {

	private static AddFriendMessageAction instance = new AddFriendMessageAction();

	private IAddFriendDo addFriendDoImpl;

	public static AddFriendMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		if (addFriendDoImpl == null) {
			throw new NoInitDoActionException(IAddFriendDo.class);
		}
	}

	public void setAddFriendDoImpl(IAddFriendDo addFriendDoImpl) {
		this.addFriendDoImpl = addFriendDoImpl;
	}
}
