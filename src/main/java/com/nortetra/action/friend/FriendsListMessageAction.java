package com.nortetra.action.friend;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.friend.IFriendsListDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;

/**
 * 获取好友列表
 */
public class FriendsListMessageAction extends AbstractAction {

	private static FriendsListMessageAction instance = new FriendsListMessageAction();

	private IFriendsListDo friendsListDoImpl;

	public static FriendsListMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		if (friendsListDoImpl == null) {
			throw new NoInitDoActionException(IFriendsListDo.class);
		}
	}

	public void setFriendsListDoImpl(IFriendsListDo friendsListDoImpl) {
		this.friendsListDoImpl = friendsListDoImpl;
	}
}
