package com.nortetra.pojo.speedChallenge;

/**
 * 飞车竞技战绩
 */
public class SpeedRecord {
	private int userPoint;
	private int rivalPoint;
	private int rivalAvaImg;
	private String rivalName;
	/** 1 胜 **/
	private int isWin;
	/** 0 未领取奖励 **/
	private int isReward;

	public int getUserPoint() {
		return userPoint;
	}


	public int getRivalPoint() {
		return rivalPoint;
	}


	public int getRivalAvaImg() {
		return rivalAvaImg;
	}


	public String getRivalName() {
		return rivalName;
	}


	public int getIsWin() {
		return isWin;
	}


	public int getIsReward() {
		return isReward;
	}

}
