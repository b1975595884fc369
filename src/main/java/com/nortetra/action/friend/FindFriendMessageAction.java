package com.nortetra.action.friend;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.friend.IFindFriendDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;

/**
 * 模糊搜索玩家
 */
public class FindFriendMessageAction extends AbstractAction {

	private static FindFriendMessageAction instance = new FindFriendMessageAction();

	private IFindFriendDo findFriendDoImpl;

	public static FindFriendMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		if (findFriendDoImpl == null) {
			throw new NoInitDoActionException(IFindFriendDo.class);
		}
	}

	public void setFindFriendDoImpl(IFindFriendDo findFriendDoImpl) {
		this.findFriendDoImpl = findFriendDoImpl;
	}
}
