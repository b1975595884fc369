package com.nortetra.action.activity;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.activity.IGameActivityDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;

/**
 * 游戏活动
 */
public class GameActivityMessageAction extends AbstractAction {

	private static GameActivityMessageAction instance = new GameActivityMessageAction();

	private IGameActivityDo gameActivityDoImpl;

	public static GameActivityMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		if (gameActivityDoImpl == null) {
			throw new NoInitDoActionException(IGameActivityDo.class);
		}
	}

	public void setGameActivityDoImpl(IGameActivityDo gameActivityDoImpl) {
		this.gameActivityDoImpl = gameActivityDoImpl;
	}
}
