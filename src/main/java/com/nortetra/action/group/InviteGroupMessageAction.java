package com.nortetra.action.group;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.group.IInviteGroupDo;
import com.nortetra.doAction.group.IReceiveGroupDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;

/**
 * 邀请加入公会
 */
public class InviteGroupMessageAction extends AbstractAction {

	private static InviteGroupMessageAction instance = new InviteGroupMessageAction();

	private IInviteGroupDo inviteGroupDoImpl;
	private IReceiveGroupDo receiveGroupDoImpl;

	public static InviteGroupMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		if (inviteGroupDoImpl == null && receiveGroupDoImpl == null) {
			throw new NoInitDoActionException(IInviteGroupDo.class);
		}
	}

	public void setInviteGroupDoImpl(IInviteGroupDo inviteGroupDoImpl) {
		this.inviteGroupDoImpl = inviteGroupDoImpl;
	}

	public void setReceiveGroupDoImpl(IReceiveGroupDo receiveGroupDoImpl) {
		this.receiveGroupDoImpl = receiveGroupDoImpl;
	}
}
