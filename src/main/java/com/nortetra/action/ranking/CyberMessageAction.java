package com.nortetra.action.ranking;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.ranking.ICyberDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;

/**
 * 赛车电竞排行榜
 */
public class CyberMessageAction extends AbstractAction {

	private static CyberMessageAction instance = new CyberMessageAction();

	private ICyberDo cyberDoImpl;

	public static CyberMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		if (cyberDoImpl == null) {
			throw new NoInitDoActionException(ICyberDo.class);
		}
	}

	public void setCyberDoImpl(ICyberDo cyberDoImpl) {
		this.cyberDoImpl = cyberDoImpl;
	}
}
