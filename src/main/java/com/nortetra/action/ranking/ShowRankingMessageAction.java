package com.nortetra.action.ranking;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.ranking.IShowRankingDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;

/**
 * 游戏排行榜
 */
public class ShowRankingMessageAction extends AbstractAction {

	private static ShowRankingMessageAction instance = new ShowRankingMessageAction();

	private IShowRankingDo showRankingDoImpl;

	public static ShowRankingMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		if (showRankingDoImpl == null) {
			throw new NoInitDoActionException(IShowRankingDo.class);
		}
	}

	public void setShowRankingDoImpl(IShowRankingDo showRankingDoImpl) {
		this.showRankingDoImpl = showRankingDoImpl;
	}
}
