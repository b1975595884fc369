package com.nortetra.action.user;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.user.IAlertDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.user.AertMessage;

/**
 * 提示
 */
public class AlterMessageAction extends AbstractAction {

	private static AlterMessageAction instance = new AlterMessageAction();

	private IAlertDo alterDoImpl;

	public static AlterMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		doAction((AertMessage) message);
	}

	public void doAction(AertMessage message) throws NoInitDoActionException {
		if (alterDoImpl == null) {
			throw new NoInitDoActionException(IAlertDo.class);
		}
		alterDoImpl.doAlert(message.getType(), message.getMsg());
	}

	public IAlertDo getAlterDoImpl() {
		return alterDoImpl;
	}

	public void setAlterDoImpl(IAlertDo alterDoImpl) {
		this.alterDoImpl = alterDoImpl;
	}
}
