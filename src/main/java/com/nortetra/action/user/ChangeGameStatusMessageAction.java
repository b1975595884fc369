package com.nortetra.action.user;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.user.IChangeGameStatusDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;

/**
 * 切换游戏场景
 */
public class ChangeGameStatusMessageAction extends AbstractAction {

	private static ChangeGameStatusMessageAction instance = new ChangeGameStatusMessageAction();

	private IChangeGameStatusDo changeGameStatusDoImpl;

	public static ChangeGameStatusMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		if (changeGameStatusDoImpl == null) {
			throw new NoInitDoActionException(IChangeGameStatusDo.class);
		}
	}

	public void setChangeGameStatusDoImpl(IChangeGameStatusDo changeGameStatusDoImpl) {
		this.changeGameStatusDoImpl = changeGameStatusDoImpl;
	}
}
