package com.nortetra.action.user;

import com.nortetra.action.AbstractAction;
import com.nortetra.message.AbstractMessage;

/**
 * (充值) 添加体力
 */
public class UserRechargeMessageAction extends AbstractAction {

	private static UserRechargeMessageAction instance = new UserRechargeMessageAction();

	public static UserRechargeMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) {
	}
}
