package com.nortetra.action.system;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.system.ISystemMessageDo;
import com.nortetra.doAction.user.ISystemSignUpDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.system.SystemInfoMessage;

/**
 * 系统消息（mode 1系统信息 2签到信息）
 */
public class SystemInfoMessageAction extends AbstractAction {

	private static SystemInfoMessageAction instance = new SystemInfoMessageAction();

	private ISystemMessageDo systemInfoDoImpl;
	private ISystemSignUpDo systemSignDoImpl;

	public static SystemInfoMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		doAction((SystemInfoMessage) message);
	}

	public void doAction(SystemInfoMessage message) throws NoInitDoActionException {
		if (message.getMode() == 2) { // 签到信息
			if (systemSignDoImpl == null) {
				throw new NoInitDoActionException(ISystemSignUpDo.class);
			}
			systemSignDoImpl.doSystemSignInfo(message.getSignIn(), message.getBigPrizeId(), message.isState());
		} else {
			if (systemInfoDoImpl == null) {
				throw new NoInitDoActionException(ISystemMessageDo.class);
			}
			systemInfoDoImpl.doSystemMsgInfo(message.getSignIn(), message.isSignedToday(), message.getOpen(),
					message.getDuobeiId(), message.getDuobeiPrice(), message.getFoolDay(), message.isSuiPianDown(),
					message.getDay(), message.getPhoneId(), message.getSnow());
		}
	}

	public void setSystemInfoDoImpl(ISystemMessageDo systemInfoDoImpl) {
		this.systemInfoDoImpl = systemInfoDoImpl;
	}

	public void setSystemSignDoImpl(ISystemSignUpDo systemSignDoImpl) {
		this.systemSignDoImpl = systemSignDoImpl;
	}
}
