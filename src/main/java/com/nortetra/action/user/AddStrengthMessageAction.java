package com.nortetra.action.user;

import com.nortetra.GameClient;
import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.user.IAddStrengthDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.user.AddStrengthMessage;

/**
 * (非充值) 增加体力
 */
public class AddStrengthMessageAction extends AbstractAction {

	private static AddStrengthMessageAction instance = new AddStrengthMessageAction();

	private IAddStrengthDo doBack;

	public static AddStrengthMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		doAction((AddStrengthMessage) message);
	}

	public void doAction(AddStrengthMessage message) throws NoInitDoActionException {
		if (doBack == null) {
			throw new NoInitDoActionException(IAddStrengthDo.class);
		}
		GameClient.getInstance().getUser().setStrength(message.getStrength());
		doBack.addStrength();
	}

	public void setDoBack(IAddStrengthDo doBack) {
		this.doBack = doBack;
	}
}
