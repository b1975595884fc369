package com.nortetra.server.db;

import com.nortetra.GameClient;
import com.nortetra.manager.UserCarManager;
import com.nortetra.pojo.User;
import com.nortetra.pojo.car.UserCar;
import com.nortetra.server.common.CarConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * 玩家赛车数据库，每辆车占一个槽位（与 UserCarManager 列表下标一致）
 */
public class CarDB extends AbstractShare {
	private final static CarDB instance = new CarDB();

	private CarDB() {
		super("moto2_car");
	}

	public static CarDB getInstance() {
		return instance;
	}

	/** 从数据库载入玩家的车 **/
	public void initUserCar() {
		int carSize = getIntValue("carSize");
		List<UserCar> userCarList = new ArrayList<>();
		for (int index = 0; index < carSize; index++) {
			UserCar userCar = new UserCar(getIntValue("carId" + index));
			userCar.setSpeedLevel(getIntValue("speedLevel" + index));
			userCar.setAcceLevel(getIntValue("acceLevel" + index));
			userCar.setManipLevel(getIntValue("manipLevel" + index));
			userCar.setEqLevel(getIntValue("eqLevel" + index));
			userCar.setCarStatus(getIntValue("carStatus" + index));
			userCar.setIsInstalling(getIntValue("isInstalling" + index));
			userCar.setInstallTime(getLongValue("installTime" + index, 0L));
			userCar.init();
			userCarList.add(userCar);
		}
		UserCarManager.getInstance().initUserCar(userCarList);
	}

	/** 当前赛车的总竞技力，没有车时为0 **/
	public int getCarCompetitive() {
		UserCar userCar = UserCarManager.getInstance().getCurUserCar();
		return userCar == null ? 0 : userCar.getTotalCompetitiveForce();
	}

	/**
	 * 赠送一辆车
	 * @return 1 获得，0 已拥有
	 */
	public synchronized int getFreeCar(int carId) {
		if (UserCarManager.getInstance().getUserCar(carId) != null) {
			return 0;
		}
		UserCar userCar = new UserCar(carId);
		UserCarManager.getInstance().addUserCar(userCar);
		int index = UserCarManager.getInstance().getUserCarList().size() - 1;
		putValue("carId" + index, carId);
		putValue("carStatus" + index, userCar.getCarStatus());
		saveCar(userCar);
		putValue("carSize", index + 1);
		return 1;
	}

	/** 保存各车的使用状态 **/
	public void saveCarStatus() {
		List cars = UserCarManager.getInstance().getUserCarList();
		for (int index = 0; index < cars.size(); index++) {
			putValue("carStatus" + index, ((UserCar) cars.get(index)).getCarStatus());
		}
	}

	/** 所有车改装到满级 **/
	public void changeToMaxCar() {
		for (Object userCar : UserCarManager.getInstance().getUserCarList()) {
			oneKeyToMax(((UserCar) userCar).getCarId());
		}
	}

	/** 一辆车改装到满级 **/
	public void oneKeyToMax(int carId) {
		UserCar userCar = UserCarManager.getInstance().getUserCar(carId);
		if (userCar != null) {
			int max = CarConstants.CAR_UP_TIMES[carId];
			userCar.setSpeedLevel(max);
			userCar.setAcceLevel(max);
			userCar.setManipLevel(max);
			userCar.setEqLevel(max);
			saveCar(userCar);
		}
	}

	/** 开始进化装配，finishTime 为完成时间（毫秒） **/
	public void installStart(int carId, long finishTime) {
		UserCar userCar = UserCarManager.getInstance().getUserCar(carId);
		if (userCar != null) {
			userCar.setIsInstalling(1);
			userCar.setInstallTime(finishTime);
			saveCar(userCar);
		}
	}

	/** 装配完成，获得进化后的车（carId+1）；重复调用无效 **/
	public void installFinish(int carId) {
		UserCar userCar = UserCarManager.getInstance().getUserCar(carId);
		if (userCar != null && userCar.getIsInstalling() == 1) {
			userCar.setIsInstalling(0);
			saveCar(userCar);
			if (carId < CarConstants.CAR_UP_TIMES.length - 1) {
				getFreeCar(carId + 1);
			}
		}
	}

	public int upMaxSpeedLevel(int carId) {
		UserCar userCar = UserCarManager.getInstance().getUserCar(carId);
		if (userCar == null || userCar.isMaxSpeedLevel() || !payGold(userCar.getUpGoldSpeed())) {
			return userCar == null ? 0 : userCar.getSpeedLevel();
		}
		userCar.setSpeedLevel(userCar.getSpeedLevel() + 1);
		saveCar(userCar);
		return userCar.getSpeedLevel();
	}

	public int upAcceLevel(int carId) {
		UserCar userCar = UserCarManager.getInstance().getUserCar(carId);
		if (userCar == null || userCar.isMaxAcceLevel() || !payGold(userCar.getUpGoldAcce())) {
			return userCar == null ? 0 : userCar.getAcceLevel();
		}
		userCar.setAcceLevel(userCar.getAcceLevel() + 1);
		saveCar(userCar);
		return userCar.getAcceLevel();
	}

	public int upManipLevel(int carId) {
		UserCar userCar = UserCarManager.getInstance().getUserCar(carId);
		if (userCar == null || userCar.isMaxManipLevel() || !payGold(userCar.getUpGoldManip())) {
			return userCar == null ? 0 : userCar.getManipLevel();
		}
		userCar.setManipLevel(userCar.getManipLevel() + 1);
		saveCar(userCar);
		return userCar.getManipLevel();
	}

	public int upEarthqLevel(int carId) {
		UserCar userCar = UserCarManager.getInstance().getUserCar(carId);
		if (userCar == null || userCar.isMaxEqLevel() || !payGold(userCar.getUpGoldEq())) {
			return userCar == null ? 0 : userCar.getEqLevel();
		}
		userCar.setEqLevel(userCar.getEqLevel() + 1);
		saveCar(userCar);
		return userCar.getEqLevel();
	}

	/** 扣除改装金币，金币不足时返回 false **/
	private boolean payGold(int gold) {
		UserDB userDB = UserDB.getInstance();
		if (userDB.IsEnoughGold(gold) != 0) {
			return false;
		}
		userDB.addGold(-gold);
		User user = GameClient.getInstance().getUser();
		user.setGold(userDB.getUserGold());
		return true;
	}

	/** 保存等级与装配状态，并按新等级重算属性 **/
	private void saveCar(UserCar userCar) {
		userCar.init();
		int index = UserCarManager.getInstance().getCarIndex(userCar.getCarId());
		putValue("speedLevel" + index, userCar.getSpeedLevel());
		putValue("acceLevel" + index, userCar.getAcceLevel());
		putValue("manipLevel" + index, userCar.getManipLevel());
		putValue("eqLevel" + index, userCar.getEqLevel());
		putValue("isInstalling" + index, userCar.getIsInstalling());
		putValue("installTime" + index, userCar.getInstallTime());
	}
}
