package com.nortetra.action.system;

import com.nortetra.action.AbstractAction;
import com.nortetra.message.AbstractMessage;

/**
 * 记录用户信息
 */
public class RecordUserInfoAction extends AbstractAction {

	private static RecordUserInfoAction instance = new RecordUserInfoAction();

	public static RecordUserInfoAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) {
	}
}
