package com.nortetra.message.friend;

import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 获取好友列表
 */
public class FriendsListMessage extends AbstractMessage {
	private int userId;

	public FriendsListMessage() {
		super(7);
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
