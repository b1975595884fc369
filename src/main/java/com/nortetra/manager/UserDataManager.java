package com.nortetra.manager;

import com.nortetra.pojo.speedChallenge.Gallanter;

/**
 * 惊魂狩猎：下一个对手与复仇加成（0.2 即 +20%）
 */
public class UserDataManager {
	private static UserDataManager instance = new UserDataManager();

	private Gallanter rival;
	private double revengeUp;

	public static UserDataManager getInstance() {
		return instance;
	}

	public Gallanter getRival() {
		return rival;
	}

	public void setRival(Gallanter rival) {
		this.rival = rival;
	}

	public double getRevengeUp() {
		return revengeUp;
	}

	public void setRevengeUp(double revengeUp) {
		this.revengeUp = revengeUp;
	}

	public void clear() {
		rival = null;
		revengeUp = 0;
	}
}
