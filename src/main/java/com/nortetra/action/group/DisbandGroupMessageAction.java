package com.nortetra.action.group;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.group.IQuitGroupDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;

/**
 * 解散公会
 */
public class DisbandGroupMessageAction extends AbstractAction {

	private static DisbandGroupMessageAction instance = new DisbandGroupMessageAction();

	private IQuitGroupDo quitGroupDoImpl;

	public static DisbandGroupMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		if (quitGroupDoImpl == null) {
			throw new NoInitDoActionException(IQuitGroupDo.class);
		}
	}

	public void setQuitGroupDoImpl(IQuitGroupDo quitGroupDoImpl) {
		this.quitGroupDoImpl = quitGroupDoImpl;
	}
}
