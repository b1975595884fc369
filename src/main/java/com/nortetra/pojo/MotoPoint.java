package com.nortetra.pojo;

/**
 * 摩托擂座排行
 */
public class MotoPoint {
	private int carId;
	private String nickName;
	private int point;

	public int getCarId() {
		return carId;
	}

	public void setCarId(int carId) {
		this.carId = carId;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public int getPoint() {
		return point;
	}

	public void setPoint(int point) {
		this.point = point;
	}
}
