package com.nortetra.message.friend;

import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 确认添加好友
 */
public class ConfirmAddFriendMessage extends AbstractMessage {
	private int friendId;
	private int userId;
	private byte isAgree;

	public ConfirmAddFriendMessage() {
		super(10);
	}

	@Override
	public Map<String, Object> decodeBody() {
		Map<String, Object> map = super.decodeBody();
		map.put("friendId", friendId);
		map.put("userId", userId);
		map.put("isAgree", isAgree);
		return map;
	}

	public void setFriendId(int friendId) {
		this.friendId = friendId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setIsAgree(byte isAgree) {
		this.isAgree = isAgree;
	}
}
