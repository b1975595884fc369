package com.nortetra.action.ladder;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.ladder.IFightRecordList;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;

/**
 * 对战记录
 */
public class FightingRcordMessageAction extends AbstractAction {

	private static FightingRcordMessageAction instance = new FightingRcordMessageAction();

	private IFightRecordList doBack;

	public static FightingRcordMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		if (doBack == null) {
			throw new NoInitDoActionException(IFightRecordList.class);
		}
	}

	public void setDoBack(IFightRecordList doBack) {
		this.doBack = doBack;
	}
}
