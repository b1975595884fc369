package com.nortetra.message.friend;

import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 添加好友
 */
public class AddFriendMessage extends AbstractMessage {
	private int userId;
	private int friendId;

	public AddFriendMessage() {
		super(8);
	}

	@Override
	public Map<String, Object> decodeBody() {
		Map<String, Object> map = super.decodeBody();
		map.put("userId", userId);
		map.put("friendId", friendId);
		return map;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setFriendId(int friendId) {
		this.friendId = friendId;
	}
}
