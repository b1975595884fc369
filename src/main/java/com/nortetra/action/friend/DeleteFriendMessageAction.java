package com.nortetra.action.friend;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.friend.IDeleteFriendDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;

/**
 * 删除好友
 */
public class DeleteFriendMessageAction extends AbstractAction {

	private static DeleteFriendMessageAction instance = new DeleteFriendMessageAction();

	private IDeleteFriendDo deleteFriendDoImpl;

	public static DeleteFriendMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		if (deleteFriendDoImpl == null) {
			throw new NoInitDoActionException(IDeleteFriendDo.class);
		}
	}

	public void setDeleteFriendDoImpl(IDeleteFriendDo deleteFriendDoImpl) {
		this.deleteFriendDoImpl = deleteFriendDoImpl;
	}
}
