package com.nortetra.action.apk;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.apk.IReloadGameInfoDao;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.apk.GameInfoMessage;

/**
 * 游戏信息
 */
public class GameInfoMessageAction extends AbstractAction {

	private static GameInfoMessageAction instance = new GameInfoMessageAction();

	private IReloadGameInfoDao iDoBack;

	public static GameInfoMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		doAction((GameInfoMessage) message);
	}

	public void doAction(GameInfoMessage message) throws NoInitDoActionException {
		if (iDoBack == null) {
			throw new NoInitDoActionException(IReloadGameInfoDao.class);
		}
		iDoBack.doReloadGameInfo();
	}

	public void setiDoBack(IReloadGameInfoDao iDoBack) {
		this.iDoBack = iDoBack;
	}
}
