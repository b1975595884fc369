package com.nortetra.message.track;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.reward.TrackFinishInfo;

import java.util.Map;

/**
 * 赛道结束
 */
public class TrackFinishMessage extends AbstractMessage {
	private int trackId;
	private int trackStar;
	private boolean reward;
	private int mode;
	private boolean tryUse;
	private int trackGold;
	private TrackFinishInfo trackFinishInfo;

	public TrackFinishMessage() {
		super(71);
	}

	@Override
	public Map<String, Object> decodeBody() {
		Map<String, Object> map = super.decodeBody();
		map.put("trackId", trackId);
		map.put("trackStar", trackStar);
		map.put("reward", reward);
		map.put("mode", mode);
		map.put("tryUse", tryUse);
		map.put("trackGold", trackGold);
		return map;
	}

	@Override
	public void encode(IoBuffer buf) {
		trackFinishInfo = new TrackFinishInfo();
		trackFinishInfo.setTrackGift(readGifts(buf));
		trackFinishInfo.setGiftList(readGifts(buf));
		trackFinishInfo.setFirstFinish(buf.getByte() != 0);
		trackFinishInfo.setFirstReward(buf.getByte() != 0);
	}

	public int getTrackId() {
		return trackId;
	}

	public void setTrackId(int trackId) {
		this.trackId = trackId;
	}

	public int getTrackStar() {
		return trackStar;
	}

	public void setTrackStar(int trackStar) {
		this.trackStar = trackStar;
	}

	public boolean isReward() {
		return reward;
	}

	public void setReward(boolean reward) {
		this.reward = reward;
	}

	public int getMode() {
		return mode;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public boolean isTryUse() {
		return tryUse;
	}

	public void setTryUse(boolean tryUse) {
		this.tryUse = tryUse;
	}

	public int getTrackGold() {
		return trackGold;
	}

	public void setTrackGold(int trackGold) {
		this.trackGold = trackGold;
	}

	public TrackFinishInfo getTrackFinishInfo() {
		return trackFinishInfo;
	}

	public void setTrackFinishInfo(TrackFinishInfo trackFinishInfo) {
		this.trackFinishInfo = trackFinishInfo;
	}
}
