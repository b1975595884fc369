package com.nortetra.server.action;

import com.nortetra.action.car.ChangeCarStatusMessageAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.UserCarManager;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.car.ChangeCarStatusMessage;
import com.nortetra.server.AbstractServerAction;
import com.nortetra.server.common.Constants;
import com.nortetra.server.db.CarDB;

/**
 * 选车：把这辆车设为当前使用的车并保存
 */
public class ChangeCarAction extends AbstractServerAction {
	private static ChangeCarAction instance = new ChangeCarAction();

	public static ChangeCarAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		doAction((ChangeCarStatusMessage) message);
	}

	public void doAction(ChangeCarStatusMessage message) throws NoInitDoActionException {
		int carId = message.getCarId();
		if (UserCarManager.getInstance().getUserCar(carId) == null) {
			message.setStat(0);
			message.setMsg(Constants.CHANGE_CARSTAT_FAIL.getMsg());
		} else {
			UserCarManager.getInstance().changeUseCar(carId);
			CarDB.getInstance().saveCarStatus();
			message.setStat(1);
			message.setMsg(Constants.CHANGE_CARSTAT_SUCCESS.getMsg());
		}
		ChangeCarStatusMessageAction.getInstance().doAction(message);
	}
}
