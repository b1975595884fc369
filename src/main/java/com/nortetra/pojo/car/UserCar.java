package com.nortetra.pojo.car;

import com.nortetra.manager.game.CarManager;
import com.nortetra.server.common.CarConstants;
import com.nortetra.util.MathExtend;

/**
 * 玩家拥有的赛车：基础属性来自赛车配置，再加上四项改装等级
 */
public class UserCar {
	private int carId;
	/** 1 为当前使用的车 **/
	private int carStatus;
	private int speedLevel;
	private int acceLevel;
	private int manipLevel;
	private int eqLevel;
	/** 1 进化装配中 **/
	private int isInstalling;
	/** 装配完成时间（毫秒） **/
	private long installTime;

	private int maxSpeed;
	private double acceleration;
	private double manipulation;
	private int earthquake;
	private int carCompetitiveForce;

	public UserCar(int carId) {
		this.carId = carId;
	}

	/** 按配置和等级计算属性 **/
	public void init() {
		Car car = CarManager.getInstance().getCarById(carId);
		carCompetitiveForce = car.getCompetitiveForce();
		maxSpeed = car.getMaxSpeed() + speedLevel * CarConstants.CAR_SUDU_TISHENG[carId];
		acceleration = MathExtend.getDoubleRoundNum(car.getAcceleration() - acceLevel * CarConstants.CAR_JIANSHAO_ACCE[carId], 2);
		manipulation = MathExtend.getDoubleRoundNum(car.getManipulation() + manipLevel * CarConstants.CAR_CAOKONG_TISHENG[carId], 2);
		earthquake = car.getEarthquake() + eqLevel * CarConstants.CAR_WUZHUANG_TISHENG[carId];
	}

	private int maxLevel() {
		return CarConstants.CAR_UP_TIMES[carId];
	}

	/** 升到下一级所需金币，已满级为0 **/
	private int upGold(int level) {
		return level >= maxLevel() ? 0 : CarConstants.getCarUpGold(carId, level);
	}

	public boolean isMaxSpeedLevel() {
		return speedLevel >= maxLevel();
	}

	public boolean isMaxAcceLevel() {
		return acceLevel >= maxLevel();
	}

	public boolean isMaxManipLevel() {
		return manipLevel >= maxLevel();
	}

	public boolean isMaxEqLevel() {
		return eqLevel >= maxLevel();
	}

	/** 满级等级，强化界面按它画等级格 **/
	public int getMaxLvSpeed() {
		return maxLevel();
	}

	public int getMaxLvAcce() {
		return maxLevel();
	}

	public int getMaxLvManip() {
		return maxLevel();
	}

	public int isMaxLvEq() {
		return maxLevel();
	}

	public boolean isAllMaxLv() {
		return isMaxSpeedLevel() && isMaxAcceLevel() && isMaxManipLevel() && isMaxEqLevel();
	}

	public int getNextLvSpeed() {
		return isMaxSpeedLevel() ? maxSpeed : maxSpeed + CarConstants.CAR_SUDU_TISHENG[carId];
	}

	public double getNextLvAcce() {
		return isMaxAcceLevel() ? acceleration
				: MathExtend.getDoubleRoundNum(acceleration - CarConstants.CAR_JIANSHAO_ACCE[carId], 2);
	}

	public double getNextLvManip() {
		return isMaxManipLevel() ? manipulation
				: MathExtend.getDoubleRoundNum(manipulation + CarConstants.CAR_CAOKONG_TISHENG[carId], 2);
	}

	public int getNextLvEq() {
		return isMaxEqLevel() ? earthquake : earthquake + CarConstants.CAR_WUZHUANG_TISHENG[carId];
	}

	public int getUpGoldSpeed() {
		return upGold(speedLevel);
	}

	public int getUpGoldAcce() {
		return upGold(acceLevel);
	}

	public int getUpGoldManip() {
		return upGold(manipLevel);
	}

	public int getUpGoldEq() {
		return upGold(eqLevel);
	}

	/** 总竞技力 = 赛车竞技力 + 改装等级 × 每级竞技力 **/
	public int getTotalCompetitiveForce() {
		return carCompetitiveForce
				+ (speedLevel + acceLevel + manipLevel + eqLevel) * CarConstants.CAR_UP_COMPETIVE[carId];
	}

	public int getCarCompetitiveForce() {
		return carCompetitiveForce;
	}

	public int getCarId() {
		return carId;
	}

	public int getCarStatus() {
		return carStatus;
	}

	public void setCarStatus(int carStatus) {
		this.carStatus = carStatus;
	}

	public int getSpeedLevel() {
		return speedLevel;
	}

	public void setSpeedLevel(int speedLevel) {
		this.speedLevel = speedLevel;
	}

	public int getAcceLevel() {
		return acceLevel;
	}

	public void setAcceLevel(int acceLevel) {
		this.acceLevel = acceLevel;
	}

	public int getManipLevel() {
		return manipLevel;
	}

	public void setManipLevel(int manipLevel) {
		this.manipLevel = manipLevel;
	}

	public int getEqLevel() {
		return eqLevel;
	}

	public void setEqLevel(int eqLevel) {
		this.eqLevel = eqLevel;
	}

	public int getIsInstalling() {
		return isInstalling;
	}

	public void setIsInstalling(int isInstalling) {
		this.isInstalling = isInstalling;
	}

	public long getInstallTime() {
		return installTime;
	}

	public void setInstallTime(long installTime) {
		this.installTime = installTime;
	}

	public int getMaxSpeed() {
		return maxSpeed;
	}

	public double getAcceleration() {
		return acceleration;
	}

	public double getManipulation() {
		return manipulation;
	}

	public int getEarthquake() {
		return earthquake;
	}

	@Override
	public String toString() {
		return "UserCar [carId=" + carId + ", carStatus=" + carStatus + ", speedLevel=" + speedLevel + ", acceLevel="
				+ acceLevel + ", manipLevel=" + manipLevel + ", eqLevel=" + eqLevel + ", isInstalling=" + isInstalling
				+ ", installTime=" + installTime + "]";
	}
}
