package com.nortetra.pojo.reward;

import java.util.ArrayList;
import java.util.List;

/**
 * 赛道结算：通关奖励、额外挑战奖励及是否首次
 */
public class TrackFinishInfo {
	private List trackGift = new ArrayList();
	private List giftList = new ArrayList();
	private boolean firstFinish;
	private boolean firstReward;

	public List getTrackGift() {
		return trackGift;
	}

	public void setTrackGift(List trackGift) {
		this.trackGift = trackGift;
	}

	public List getGiftList() {
		return giftList;
	}

	public void setGiftList(List giftList) {
		this.giftList = giftList;
	}

	public boolean isFirstFinish() {
		return firstFinish;
	}

	public void setFirstFinish(boolean firstFinish) {
		this.firstFinish = firstFinish;
	}

	public boolean isFirstReward() {
		return firstReward;
	}

	public void setFirstReward(boolean firstReward) {
		this.firstReward = firstReward;
	}

	@Override
	public String toString() {
		return "TrackFinishInfo [trackGift=" + trackGift + ", giftList=" + giftList + ", firstFinish=" + firstFinish
				+ ", firstReward=" + firstReward + "]";
	}
}
