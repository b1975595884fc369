package com.nortetra.message.friend;

import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 模糊搜索玩家
 */
public class FindFriendMessage extends AbstractMessage {
	private int friendId;

	public FindFriendMessage() {
		super(11);
	}

	@Override
	public Map<String, Object> decodeBody() {
		Map<String, Object> map = super.decodeBody();
		map.put("friendId", friendId);
		return map;
	}

	public void setFriendId(int friendId) {
		this.friendId = friendId;
	}
}
