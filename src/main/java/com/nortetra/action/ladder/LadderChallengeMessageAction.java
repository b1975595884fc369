package com.nortetra.action.ladder;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.ladder.ILadderChallengeList;
import com.nortetra.doAction.ladder.IRefreshLadderList;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;

/**
 * 发起挑战
 */
public class LadderChallengeMessageAction extends AbstractAction {

	private static LadderChallengeMessageAction instance = new LadderChallengeMessageAction();

	private ILadderChallengeList iDoBack;
	private IRefreshLadderList iDoBack2;

	public static LadderChallengeMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		if (iDoBack == null && iDoBack2 == null) {
			throw new NoInitDoActionException(ILadderChallengeList.class);
		}
	}

	public void setiDoBack(ILadderChallengeList iDoBack) {
		this.iDoBack = iDoBack;
	}

	public void setiDoBack2(IRefreshLadderList iDoBack2) {
		this.iDoBack2 = iDoBack2;
	}
}
