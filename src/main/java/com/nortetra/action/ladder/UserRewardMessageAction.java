package com.nortetra.action.ladder;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.ladder.IUserReward;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;

/**
 * 警察拦截消息
 */
public class UserRewardMessageAction extends AbstractAction {

	private static UserRewardMessageAction instance = new UserRewardMessageAction();

	private IUserReward iDoBack;

	public static UserRewardMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		if (iDoBack == null) {
			throw new NoInitDoActionException(IUserReward.class);
		}
	}

	public void setiDoBack(IUserReward iDoBack) {
		this.iDoBack = iDoBack;
	}
}
