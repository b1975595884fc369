package com.jallatro.preference;

import com.nortetra.pojo.car.UserCar;

import java.util.List;

/**
 * 本地缓存玩家拥有的车（按车 id）和赛道列表，由服务器返回的列表重建。
 */
public class UserInfo {
	private static UserInfo instance = new UserInfo();

	/** 车 id 0~10 */
	private boolean[] isHadCar = new boolean[11];
	private List trackList;

	public static UserInfo getInstance() {
		return instance;
	}

	public boolean[] getIsHadCar() {
		return isHadCar;
	}

	public void SetUserCarInfo(List cars) {
		boolean[] had = new boolean[isHadCar.length];
		for (Object car : cars) {
			had[((UserCar) car).getCarId()] = true;
		}
		isHadCar = had;
	}

	public void SetTrackInfo(List tracks) {
		trackList = tracks;
	}

	public void SetAllInfo(List cars, List tracks, List userInfos) {
		SetUserCarInfo(cars);
		SetTrackInfo(tracks);
	}
}
