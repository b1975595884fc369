package com.nortetra.pojo.track;

import com.nortetra.manager.UserTrackManager;

/**
 * 玩家的赛道记录
 */
public class UserTrack {
	private int trackId;
	/** 最高星级（含额外挑战的2星） **/
	private int maxStar;
	/** 是否已领取首次通关奖励 **/
	private boolean firstTrackGift;
	/** 是否已领取首次额外挑战奖励 **/
	private boolean firstReward;

	/** 新赛道加入玩家的赛道列表 **/
	public void changeInfo() {
		UserTrackManager.getInstance().getUserTrackList().add(this);
		UserTrackManager.getInstance().addUserTrackMap(this);
	}

	public int getTrackId() {
		return trackId;
	}

	public void setTrackId(int trackId) {
		this.trackId = trackId;
	}

	public int getMaxStar() {
		return maxStar;
	}

	public void setMaxStar(int maxStar) {
		this.maxStar = maxStar;
	}

	public int getTrackMaxStar() {
		return maxStar;
	}

	public boolean isFirstTrackGift() {
		return firstTrackGift;
	}

	public void setFirstTrackGift(boolean firstTrackGift) {
		this.firstTrackGift = firstTrackGift;
	}

	public boolean isFirstReward() {
		return firstReward;
	}

	public void setFirstReward(boolean firstReward) {
		this.firstReward = firstReward;
	}

	@Override
	public String toString() {
		return "UserTrack [trackId=" + trackId + ", maxStar=" + maxStar + ", firstTrackGift=" + firstTrackGift
				+ ", firstReward=" + firstReward + "]";
	}
}
