package com.nortetra.action.user;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.user.ICompleteInfoDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.user.CompleteInfoMessage;

/**
 * 完善用户资料（stat 1昵称 2头像）
 */
public class CompleteInfoMessageAction extends AbstractAction {

	private static CompleteInfoMessageAction instance = new CompleteInfoMessageAction();

	private ICompleteInfoDo completeInfoDoImpl;

	public static CompleteInfoMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		doAction((CompleteInfoMessage) message);
	}

	public void doAction(CompleteInfoMessage message) throws NoInitDoActionException {
		if (completeInfoDoImpl == null) {
			throw new NoInitDoActionException(ICompleteInfoDo.class);
		}
		completeInfoDoImpl.doCompleteInfo(message.getStat(), message.getMsg());
	}

	public void setCompleteInfoDoImpl(ICompleteInfoDo completeInfoDoImpl) {
		this.completeInfoDoImpl = completeInfoDoImpl;
	}
}
