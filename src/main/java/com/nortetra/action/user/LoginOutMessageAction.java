package com.nortetra.action.user;

import com.nortetra.action.AbstractAction;
import com.nortetra.message.AbstractMessage;

/**
 * 退出游戏
 */
public class LoginOutMessageAction extends AbstractAction {

	private static LoginOutMessageAction instance = new LoginOutMessageAction();

	public static LoginOutMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) {
	}
}
