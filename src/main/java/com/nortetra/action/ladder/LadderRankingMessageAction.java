package com.nortetra.action.ladder;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.ladder.IShowKingRanking;
import com.nortetra.doAction.ladder.IShowTopRanking;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;

/**
 * 天梯排行榜（1王者 2高手）
 */
public class LadderRankingMessageAction extends AbstractAction {

	private static LadderRankingMessageAction instance = new LadderRankingMessageAction();

	private IShowKingRanking iKingBack;
	private IShowTopRanking iTopBack;

	public static LadderRankingMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		if (iKingBack == null && iTopBack == null) {
			throw new NoInitDoActionException(IShowKingRanking.class);
		}
	}

	public void setiKingBack(IShowKingRanking iKingBack) {
		this.iKingBack = iKingBack;
	}

	public void setiTopBack(IShowTopRanking iTopBack) {
		this.iTopBack = iTopBack;
	}
}
