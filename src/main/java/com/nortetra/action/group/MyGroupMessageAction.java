package com.nortetra.action.group;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.group.IGetMyGroupDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;

/**
 * 我的公会列表
 */
public class MyGroupMessageAction extends AbstractAction {

	private static MyGroupMessageAction instance = new MyGroupMessageAction();

	private IGetMyGroupDo getMyGroupDoImpl;

	public static MyGroupMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		if (getMyGroupDoImpl == null) {
			throw new NoInitDoActionException(IGetMyGroupDo.class);
		}
	}

	public void setGetMyGroupDoImpl(IGetMyGroupDo getMyGroupDoImpl) {
		this.getMyGroupDoImpl = getMyGroupDoImpl;
	}
}
