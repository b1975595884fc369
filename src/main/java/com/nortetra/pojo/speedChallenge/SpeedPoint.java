package com.nortetra.pojo.speedChallenge;

/**
 * 飞车竞技的对手
 */
public class SpeedPoint {
	private int avatarImg;
	private int carId;
	private String nickName;
	private int hp;
	private int point;

	public int getAvatarImg() {
		return avatarImg;
	}

	public void setAvatarImg(int avatarImg) {
		this.avatarImg = avatarImg;
	}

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

	public int getHp() {
		return hp;
	}

	public void setHp(int hp) {
		this.hp = hp;
	}

	public int getPoint() {
		return point;
	}

	public void setPoint(int point) {
		this.point = point;
	}

	@Override
	public String toString() {
		return "SpeedPoint [avatarImg=" + avatarImg + ", carId=" + carId + ", nickName=" + nickName + ", hp=" + hp
				+ ", point=" + point + "]";
	}
}
