package com.nortetra.action.ladder;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.ladder.IAddFightRecord;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;

/**
 * 一对一对战结果
 */
public class ShowdownFinishMessageAction extends AbstractAction {

	private static ShowdownFinishMessageAction instance = new ShowdownFinishMessageAction();

	private IAddFightRecord iDoBack;

	public static ShowdownFinishMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		if (iDoBack == null) {
			throw new NoInitDoActionException(IAddFightRecord.class);
		}
	}

	public void setiDoBack(IAddFightRecord iDoBack) {
		this.iDoBack = iDoBack;
	}
}
