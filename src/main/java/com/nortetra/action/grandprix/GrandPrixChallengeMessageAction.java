package com.nortetra.action.grandprix;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.grandprix.IGrandPrixRankingList;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;

/**
 * 大奖赛排行
 */
public class GrandPrixChallengeMessageAction extends AbstractAction {

	private static GrandPrixChallengeMessageAction instance = new GrandPrixChallengeMessageAction();

	private IGrandPrixRankingList iDoBack;

	public static GrandPrixChallengeMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		if (iDoBack == null) {
			throw new NoInitDoActionException(IGrandPrixRankingList.class);
		}
	}

	public void setiDoBack(IGrandPrixRankingList iDoBack) {
		this.iDoBack = iDoBack;
	}
}
