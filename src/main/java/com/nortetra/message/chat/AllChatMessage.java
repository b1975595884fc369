package com.nortetra.message.chat;

import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 所有人聊天
 */
public class AllChatMessage extends AbstractMessage {
	private int userId;

	public AllChatMessage() {
		super(16);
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
