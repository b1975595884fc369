package com.nortetra.action.grandprix;

import com.nortetra.action.AbstractAction;
import com.nortetra.message.AbstractMessage;

/**
 * 大奖赛开始
 */
public class GrandPrixStartMessageAction extends AbstractAction {

	private static GrandPrixStartMessageAction instance = new GrandPrixStartMessageAction();

	public static GrandPrixStartMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) {
	}
}
