package com.nortetra.action.friend;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.friend.ICityFriendDo;
import com.nortetra.doAction.friend.IRandomFriendDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;

/**
 * 随机添加好友
 */
public class RandomFriendMessageAction extends AbstractAction {

	private static RandomFriendMessageAction instance = new RandomFriendMessageAction();

	private IRandomFriendDo randomFriendImpl;
	private ICityFriendDo cityFriendImpl;

	public static RandomFriendMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		if (randomFriendImpl == null && cityFriendImpl == null) {
			throw new NoInitDoActionException(IRandomFriendDo.class);
		}
	}

	public void setRandomFriendImpl(IRandomFriendDo randomFriendImpl) {
		this.randomFriendImpl = randomFriendImpl;
	}

	public void setCityFriendImpl(ICityFriendDo cityFriendImpl) {
		this.cityFriendImpl = cityFriendImpl;
	}
}
