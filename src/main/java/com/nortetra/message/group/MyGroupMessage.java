package com.nortetra.message.group;

import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 我的公会列表
 */
public class MyGroupMessage extends AbstractMessage {
	private int userId;

	public MyGroupMessage() {
		super(29);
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
