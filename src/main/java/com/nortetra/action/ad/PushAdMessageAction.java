package com.nortetra.action.ad;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.ad.INotificactionAdDo;
import com.nortetra.doAction.ad.IReceiveAdDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;

/**
 * 接收广告
 */
public class PushAdMessageAction extends AbstractAction {

	private static PushAdMessageAction instance = new PushAdMessageAction();

	private INotificactionAdDo notificactionAdDoImpl;
	private IReceiveAdDo receiveAdDoImpl;

	public static PushAdMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		if (notificactionAdDoImpl == null && receiveAdDoImpl == null) {
			throw new NoInitDoActionException(INotificactionAdDo.class);
		}
	}

	public void setNotificactionAdDoImpl(INotificactionAdDo notificactionAdDoImpl) {
		this.notificactionAdDoImpl = notificactionAdDoImpl;
	}

	public void setReceiveAdDoImpl(IReceiveAdDo receiveAdDoImpl) {
		this.receiveAdDoImpl = receiveAdDoImpl;
	}
}
