package com.nortetra.action.car;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.car.IChangeCarStatDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.car.ChangeCarStatusMessage;

/**
 * 改变赛车状态
 */
public class ChangeCarStatusMessageAction extends AbstractAction {

	private static ChangeCarStatusMessageAction instance = new ChangeCarStatusMessageAction();

	private IChangeCarStatDo doImpl;

	public static ChangeCarStatusMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		doAction((ChangeCarStatusMessage) message);
	}

	public void doAction(ChangeCarStatusMessage message) throws NoInitDoActionException {
		if (doImpl == null) {
			throw new NoInitDoActionException(IChangeCarStatDo.class);
		}
		doImpl.doChangeCarStat(message.getStat(), message.getMsg());
	}

	public void setDoImpl(IChangeCarStatDo doImpl) {
		this.doImpl = doImpl;
	}
}
