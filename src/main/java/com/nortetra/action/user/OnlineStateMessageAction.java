package com.nortetra.action.user;

import com.nortetra.action.AbstractAction;
import com.nortetra.message.AbstractMessage;

/**
 * 获取玩家的在线状态
 */
public class OnlineStateMessageAction extends AbstractAction {

	private static OnlineStateMessageAction instance = new OnlineStateMessageAction();

	public static OnlineStateMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) {
	}
}
