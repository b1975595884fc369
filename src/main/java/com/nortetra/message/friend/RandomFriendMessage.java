package com.nortetra.message.friend;

import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 随机添加好友
 */
public class RandomFriendMessage extends AbstractMessage {
	private int userId;
	private int type;

	public RandomFriendMessage() {
		super(40);
	}

	@Override
	public Map<String, Object> decodeBody() {
		Map<String, Object> map = super.decodeBody();
		map.put("userId", userId);
		map.put("type", type);
		return map;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setType(int type) {
		this.type = type;
	}
}
