package com.nortetra.server.action;

import com.nortetra.GameClient;
import com.nortetra.action.car.BuyCarMessageAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.UserCarManager;
import com.nortetra.manager.game.CarManager;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.car.BuyCarMessage;
import com.nortetra.pojo.car.Car;
import com.nortetra.server.AbstractServerAction;
import com.nortetra.server.common.Constants;
import com.nortetra.server.db.CarDB;
import com.nortetra.server.db.UserDB;

/**
 * 用钻石买车；结果 1 成功，2 已拥有，3 钻石不足，4 赛车不存在
 */
public class BuyCarAction extends AbstractServerAction {
	private static BuyCarAction instance = new BuyCarAction();

	public static BuyCarAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		doAction((BuyCarMessage) message);
	}

	public void doAction(BuyCarMessage message) throws NoInitDoActionException {
		int carId = message.getCarId();
		Car car = CarManager.getInstance().getCarById(carId);
		UserDB userDB = UserDB.getInstance();
		if (car == null) {
			message.setStat(4);
			message.setMsg(Constants.BUYCAR_NOT_SUCCESS.getMsg());
		} else if (UserCarManager.getInstance().getUserCar(carId) != null) {
			message.setStat(2);
			message.setMsg(Constants.USER_ISHAVE_THECAR.getMsg());
		} else if (!userDB.IsEnoughBuyDia(car.getMasonry())) {
			message.setStat(3);
			message.setMsg(Constants.DIAMONDS_NOT_ENOUGH.getMsg());
		} else {
			userDB.addDiamond(-car.getMasonry());
			GameClient.getInstance().getUser().setDiamond(userDB.getUserDiamond());
			CarDB.getInstance().getFreeCar(carId);
			message.setStat(1);
			message.setMsg("");
		}
		BuyCarMessageAction.getInstance().doAction(message);
	}
}
