package com.nortetra.action.user;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.user.IRechargeDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.user.RechargeMessage;

/**
 * 充值
 */
public class RechargeMessageAction extends AbstractAction {

	private static RechargeMessageAction instance = new RechargeMessageAction();

	private IRechargeDo doBack;

	public static RechargeMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		doAction((RechargeMessage) message);
	}

	public void doAction(RechargeMessage message) throws NoInitDoActionException {
		if (doBack == null) {
			throw new NoInitDoActionException(IRechargeDo.class);
		}
		doBack.doRecharge(message.getType(), message.getMsg());
	}

	public void setDoBack(IRechargeDo doBack) {
		this.doBack = doBack;
	}
}
