package com.nortetra.action.group;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.group.IGroupMemberDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;

/**
 * 公会成员列表
 */
public class GroupMemberMessageAction extends AbstractAction {

	private static GroupMemberMessageAction instance = new GroupMemberMessageAction();

	private IGroupMemberDo groupMemberDoImpl;

	public static GroupMemberMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		if (groupMemberDoImpl == null) {
			throw new NoInitDoActionException(IGroupMemberDo.class);
		}
	}

	public void setGroupMemberDoImpl(IGroupMemberDo groupMemberDoImpl) {
		this.groupMemberDoImpl = groupMemberDoImpl;
	}
}
