package com.nortetra.action.system;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.system.ISystemInfoDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;

/**
 * 系统
 */
public class SystemMessageAction extends AbstractAction {

	private static SystemMessageAction instance = new SystemMessageAction();

	private ISystemInfoDo systemInfoDoImpl;

	public static SystemMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		if (systemInfoDoImpl == null) {
			throw new NoInitDoActionException(ISystemInfoDo.class);
		}
	}

	public void setSystemInfoDoImpl(ISystemInfoDo systemInfoDoImpl) {
		this.systemInfoDoImpl = systemInfoDoImpl;
	}
}
