package com.nortetra.message.user;

import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 切换游戏场景
 */
public class ChangeGameStatusMessage extends AbstractMessage {
	private int gameStatus;
	private int userId;

	public ChangeGameStatusMessage() {
		super(48);
	}

	@Override
	public Map<String, Object> decodeBody() {
		Map<String, Object> map = super.decodeBody();
		map.put("gameStatus", gameStatus);
		map.put("userId", userId);
		return map;
	}

	public void setGameStatus(int gameStatus) {
		this.gameStatus = gameStatus;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}
}
