package com.nortetra.action.user;

import com.nortetra.action.AbstractAction;
import com.nortetra.message.AbstractMessage;

/**
 * 钻石购买
 */
public class DiamondBuyMessageAction extends AbstractAction {

	private static DiamondBuyMessageAction instance = new DiamondBuyMessageAction();

	public static DiamondBuyMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) {
	}
}
