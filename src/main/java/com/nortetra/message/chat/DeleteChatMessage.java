package com.nortetra.message.chat;

import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 删除私信
 */
public class DeleteChatMessage extends AbstractMessage {
	private int userId;
	private int friendId;

	public DeleteChatMessage() {
		super(19);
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
