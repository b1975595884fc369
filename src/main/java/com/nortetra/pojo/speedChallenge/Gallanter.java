package com.nortetra.pojo.speedChallenge;

/**
 * 惊魂狩猎的对手
 */
public class Gallanter {
	private int carId;
	private double rivalSpeed;
	private double rivalAccelerateSpeed;
	private double caokong;
	private int aiHp;

	public int getCarId() {
		return carId;
	}

	public void setCarId(int carId) {
		this.carId = carId;
	}

	public double getRivalSpeed() {
		return rivalSpeed;
	}

	public void setRivalSpeed(double rivalSpeed) {
		this.rivalSpeed = rivalSpeed;
	}

	public double getRivalAccelerateSpeed() {
		return rivalAccelerateSpeed;
	}

	public void setRivalAccelerateSpeed(double rivalAccelerateSpeed) {
		this.rivalAccelerateSpeed = rivalAccelerateSpeed;
	}

	public double getCaokong() {
		return caokong;
	}

	public void setCaokong(double caokong) {
		this.caokong = caokong;
	}

	public int getAiHp() {
		return aiHp;
	}

	public void setAiHp(int aiHp) {
		this.aiHp = aiHp;
	}

	@Override
	public String toString() {
		return "Gallanter [carId=" + carId + ", rivalSpeed=" + rivalSpeed + ", rivalAccelerateSpeed="
				+ rivalAccelerateSpeed + ", caokong=" + caokong + ", aiHp=" + aiHp + "]";
	}
}
