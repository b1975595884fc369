package com.nortetra.server.action;

import com.nortetra.action.apk.GameInfoMessageAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.RandomCarsRewardManager;
import com.nortetra.manager.game.CarManager;
import com.nortetra.manager.game.PropsManager;
import com.nortetra.manager.game.TrackManager;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.apk.GameInfoMessage;
import com.nortetra.server.AbstractServerAction;
import com.nortetra.server.common.Car4StaticData;

/**
 * 重新载入游戏配置：赛车、赛道、道具与翻牌奖励
 */
public class ReloadGameInfoAction extends AbstractServerAction {
	private static ReloadGameInfoAction instance = new ReloadGameInfoAction();

	public static ReloadGameInfoAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		doAction((GameInfoMessage) message);
	}

	public void doAction(GameInfoMessage message) throws NoInitDoActionException {
		reloadCar4Data();
		GameInfoMessageAction.getInstance().doAction(message);
	}

	public void reloadCar4Data() {
		CarManager.getInstance().initialize(Car4StaticData.getCarListByArray());
		TrackManager.getInstance().initialize(Car4StaticData.getTrackListByArray());
		PropsManager.getInstance().initialize(Car4StaticData.getPropsListByArray());
		RandomCarsRewardManager.getInstance().initCardRewardList(Car4StaticData.getCardRewardListByArray());
	}
}
