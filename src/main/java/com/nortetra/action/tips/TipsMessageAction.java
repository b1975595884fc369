package com.nortetra.action.tips;

import com.nortetra.action.AbstractAction;
import com.nortetra.message.AbstractMessage;

/**
 * 提示消息
 */
public class TipsMessageAction extends AbstractAction {

	private static TipsMessageAction instance = new TipsMessageAction();

	public static TipsMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) {
	}
}
