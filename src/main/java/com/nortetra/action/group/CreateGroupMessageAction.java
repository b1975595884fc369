package com.nortetra.action.group;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.group.ICreateGroupDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;

/**
 * 创建公会
 */
public class CreateGroupMessageAction extends AbstractAction {

	private static CreateGroupMessageAction instance = new CreateGroupMessageAction();

	private ICreateGroupDo createGroupDoImpl;

	public static CreateGroupMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		if (createGroupDoImpl == null) {
			throw new NoInitDoActionException(ICreateGroupDo.class);
		}
	}

	public void setCreateGroupDoImpl(ICreateGroupDo createGroupDoImpl) {
		this.createGroupDoImpl = createGroupDoImpl;
	}
}
