package com.nortetra.message.activity;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 游戏活动开关
 */
public class GetActivitySwitchMessage extends AbstractMessage {
	private int activityId;
	private int gameId;
	private boolean open;

	public GetActivitySwitchMessage() {
		super(56);
	}

	@Override
	public Map<String, Object> decodeBody() {
		Map<String, Object> map = super.decodeBody();
		map.put("activityId", activityId);
		map.put("gameId", gameId);
		return map;
	}

	@Override
	public void encode(IoBuffer buf) {
		activityId = buf.getInt();
		open = buf.getByte() != 0;
	}

	public int getActivityId() {
		return activityId;
	}

	public void setActivityId(int activityId) {
		this.activityId = activityId;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public boolean isOpen() {
		return open;
	}
}
