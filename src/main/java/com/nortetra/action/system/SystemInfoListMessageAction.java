package com.nortetra.action.system;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.system.ISystemInfoListDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;

/**
 * 系统消息列表
 */
public class SystemInfoListMessageAction extends AbstractAction {

	private static SystemInfoListMessageAction instance = new SystemInfoListMessageAction();

	private ISystemInfoListDo systemInfoListDoImpl;

	public static SystemInfoListMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		if (systemInfoListDoImpl == null) {
			throw new NoInitDoActionException(ISystemInfoListDo.class);
		}
	}

	public void setSystemInfoListDoImpl(ISystemInfoListDo systemInfoListDoImpl) {
		this.systemInfoListDoImpl = systemInfoListDoImpl;
	}
}
