package com.nortetra.action.group;

import com.nortetra.action.AbstractAction;
import com.nortetra.message.AbstractMessage;

/**
 * 加入公会申请
 */
public class AddGroupMessageAction extends AbstractAction {

	private static AddGroupMessageAction instance = new AddGroupMessageAction();

	public static AddGroupMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) {
	}
}
