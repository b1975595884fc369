package com.nortetra.pojo;

import java.util.List;

/**
 * 摩托擂座按击倒数发放的奖励
 */
public class MotoBhReward {
	private int koNum;
	private String rewardDes;
	private List giftList;

	public int getKoNum() {
		return koNum;
	}

	public void setKoNum(int koNum) {
		this.koNum = koNum;
	}

	public String getRewardDes() {
		return rewardDes;
	}

	public void setRewardDes(String rewardDes) {
		this.rewardDes = rewardDes;
	}

	public List getGiftList() {
		return giftList;
	}

	public void setGiftList(List giftList) {
		this.giftList = giftList;
	}

	@Override
	public String toString() {
		return "MotoBhReward [koNum=" + koNum + ", rewardDes=" + rewardDes + ", giftList=" + giftList + "]";
	}
}
