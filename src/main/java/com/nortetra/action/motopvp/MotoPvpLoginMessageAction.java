package com.nortetra.action.motopvp;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.motopvp.IMotoPvpLogin;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.motopvp.MotoPvpLoginMessage;

/**
 * 摩托车PVP登录
 */
public class MotoPvpLoginMessageAction extends AbstractAction {

	private static MotoPvpLoginMessageAction instance = new MotoPvpLoginMessageAction();

	private IMotoPvpLogin iDoBack;

	public static MotoPvpLoginMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		doAction((MotoPvpLoginMessage) message);
	}

	public void doAction(MotoPvpLoginMessage message) throws NoInitDoActionException {
		if (iDoBack == null) {
			throw new NoInitDoActionException(IMotoPvpLogin.class);
		}
		iDoBack.doMotoPvpLogin(message.getMyPoint(), message.getTotalPoint(), message.getRank(),
				message.getGallantList());
	}

	public void setiDoBack(IMotoPvpLogin iDoBack) {
		this.iDoBack = iDoBack;
	}
}
