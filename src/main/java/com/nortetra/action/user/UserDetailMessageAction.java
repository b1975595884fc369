package com.nortetra.action.user;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.user.IUserDetailDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;

/**
 * 用户详细资料
 */
public class UserDetailMessageAction extends AbstractAction {

	private static UserDetailMessageAction instance = new UserDetailMessageAction();

	private IUserDetailDo userDetailDoImpl;

	public static UserDetailMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		if (userDetailDoImpl == null) {
			throw new NoInitDoActionException(IUserDetailDo.class);
		}
	}

	public void setUserDetailDoImpl(IUserDetailDo userDetailDoImpl) {
		this.userDetailDoImpl = userDetailDoImpl;
	}
}
