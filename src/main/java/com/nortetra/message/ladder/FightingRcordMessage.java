package com.nortetra.message.ladder;

import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 对战记录
 */
public class FightingRcordMessage extends AbstractMessage {
	private int userId;

	public FightingRcordMessage() {
		super(69);
	}

	@Override
	public Map<String, Object> decodeBody() {
		Map<String, Object> map = super.decodeBody();
		map.put("userId", userId);
		return map;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}
}
