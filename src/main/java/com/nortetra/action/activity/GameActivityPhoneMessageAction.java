package com.nortetra.action.activity;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.activity.GameActivityPhoneDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.activity.GameActivityPhoneMessage;

/**
 * 电话活动数据收集
 */
public class GameActivityPhoneMessageAction extends AbstractAction {

	private static GameActivityPhoneMessageAction instance = new GameActivityPhoneMessageAction();

	private GameActivityPhoneDo gameActivityPhoneDoImpl;

	public static GameActivityPhoneMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		doAction((GameActivityPhoneMessage) message);
	}

	public void doAction(GameActivityPhoneMessage message) throws NoInitDoActionException {
		if (gameActivityPhoneDoImpl == null) {
			throw new NoInitDoActionException(GameActivityPhoneDo.class);
		}
		gameActivityPhoneDoImpl.doSumitPhone(message.getMsg());
	}

	public void setGameActivityPhoneDoImpl(GameActivityPhoneDo gameActivityPhoneDoImpl) {
		this.gameActivityPhoneDoImpl = gameActivityPhoneDoImpl;
	}
}
