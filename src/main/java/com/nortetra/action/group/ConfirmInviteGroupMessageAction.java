package com.nortetra.action.group;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.group.IConfirmGroup;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;

/**
 * 确认加入公会
 */
public class ConfirmInviteGroupMessageAction extends AbstractAction {

	private static ConfirmInviteGroupMessageAction instance = new ConfirmInviteGroupMessageAction();

	private IConfirmGroup confirmGroupImpl;

	public static ConfirmInviteGroupMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		if (confirmGroupImpl == null) {
			throw new NoInitDoActionException(IConfirmGroup.class);
		}
	}

	public void setConfirmGroupImpl(IConfirmGroup confirmGroupImpl) {
		this.confirmGroupImpl = confirmGroupImpl;
	}
}
