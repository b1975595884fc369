package com.nortetra.action.ladder;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.ladder.IShowdownApply;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;

/**
 * 申请一对一对战
 */
public class ShowdownApplyMessageAction extends AbstractAction {

	private static ShowdownApplyMessageAction instance = new ShowdownApplyMessageAction();

	private IShowdownApply iDoBack;

	public static ShowdownApplyMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		if (iDoBack == null) {
			throw new NoInitDoActionException(IShowdownApply.class);
		}
	}

	public void setiDoBack(IShowdownApply iDoBack) {
		this.iDoBack = iDoBack;
	}
}
