package com.nortetra.action.motopvp;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.motopvp.IGallantStart;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.UserCarManager;
import com.nortetra.manager.UserDataManager;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.motopvp.GallantStartMessage;
import com.nortetra.pojo.car.UserCar;
import com.nortetra.server.common.CarConstants;

/**
 * 惊魂狩猎开始
 */
public class GallantStartMessageAction extends AbstractAction {

	private static GallantStartMessageAction instance = new GallantStartMessageAction();

	private IGallantStart iDoBack;

	public static GallantStartMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		doAction((GallantStartMessage) message);
	}

	public void doAction(GallantStartMessage message) throws NoInitDoActionException {
		if (iDoBack == null) {
			throw new NoInitDoActionException(IGallantStart.class);
		}
		// 记下对手和复仇加成，复仇时使用
		UserDataManager.getInstance().setRival(message.getGallanter());
		UserDataManager.getInstance().setRevengeUp(message.getRevengeUp());
		UserCar car = UserCarManager.getInstance().getCurUserCar();
		double panelSpeed = car.getMaxSpeed(); // 仪表盘速度
		double realSpeed = CarConstants.getMotoRealValue(panelSpeed); // 实际速度
		double caoKong = 1 + car.getManipLevel() * CarConstants.CAR_SHIJI_CAOKONG_TISHENG[car.getCarId()];
		double jiaSu = CarConstants.CAR_SHIJI_JIANSHAO[car.getCarId()]
				+ car.getAcceLevel() * CarConstants.CAR_SHIJI_JIANSHAO_TISHENG[car.getCarId()];
		iDoBack.doGallantStart(message.getState(), realSpeed, panelSpeed, jiaSu, caoKong, car.getEarthquake(),
				message.getMsg(), message.getGallanter());
	}

	public IGallantStart getiDoBack() {
		return iDoBack;
	}

	public void setiDoBack(IGallantStart iDoBack) {
		this.iDoBack = iDoBack;
	}
}
