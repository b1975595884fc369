package com.nortetra.manager;

import com.nortetra.pojo.speedChallenge.SpeedRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * 飞车竞技战绩
 */
public class UserFightingManager {
	private static UserFightingManager instance = new UserFightingManager();

	private List<SpeedRecord> fightingList = new ArrayList<SpeedRecord>();

	public static UserFightingManager getInstance() {
		return instance;
	}

	public List<SpeedRecord> getFigthingList() {
		return fightingList;
	}

	public void clear() {
		fightingList.clear();
	}
}
