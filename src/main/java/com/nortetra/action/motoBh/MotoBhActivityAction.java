package com.nortetra.action.motoBh;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.motoBh.IMotoBhActivity;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.motoBh.MotoBhActivityMessage;

/**
 * 摩托车入会申请
 */
public class MotoBhActivityAction extends AbstractAction {

	private static MotoBhActivityAction instance = new MotoBhActivityAction();

	private IMotoBhActivity iDoBack;

	public static MotoBhActivityAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		doAction((MotoBhActivityMessage) message);
	}

	public void doAction(MotoBhActivityMessage message) throws NoInitDoActionException {
		if (iDoBack == null) {
			throw new NoInitDoActionException(IMotoBhActivity.class);
		}
		iDoBack.doMotoBhActivity(message.getCardName(), message.getPoint(), message.getTypeName(),
				message.getPlayerList(), message.getType());
	}

	public void setiDoBack(IMotoBhActivity iDoBack) {
		this.iDoBack = iDoBack;
	}
}
