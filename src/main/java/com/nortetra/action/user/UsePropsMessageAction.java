package com.nortetra.action.user;

import com.nortetra.action.AbstractAction;
import com.nortetra.message.AbstractMessage;

/**
 * 使用道具
 */
public class UsePropsMessageAction extends AbstractAction {

	private static UsePropsMessageAction instance = new UsePropsMessageAction();

	public static UsePropsMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) {
	}
}
