package com.nortetra.message.motopvp;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 惊魂狩猎结束（mode 1结算 2领奖）
 */
public class GallantFinishMessage extends AbstractMessage {
	private int userId;
	private int streak;
	private int mode;
	private int myPoint;
	private int wonCount;

	public GallantFinishMessage() {
		super(96);
	}

	@Override
	public Map<String, Object> decodeBody() {
		Map<String, Object> map = super.decodeBody();
		map.put("userId", userId);
		map.put("streak", streak);
		map.put("mode", mode);
		return map;
	}

	@Override
	public void encode(IoBuffer buf) {
		myPoint = buf.getInt();
		wonCount = buf.getInt();
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setStreak(int streak) {
		this.streak = streak;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public int getMyPoint() {
		return myPoint;
	}

	public int getWonCount() {
		return wonCount;
	}
}
