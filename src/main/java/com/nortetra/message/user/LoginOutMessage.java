package com.nortetra.message.user;

import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 退出游戏
 */
public class LoginOutMessage extends AbstractMessage {
	private int userId;

	public LoginOutMessage() {
		super(15);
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
