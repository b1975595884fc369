package com.nortetra.message.activity;

import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 游戏活动
 */
public class GameActivityMessage extends AbstractMessage {
	private int gameId;
	private String mac;

	public GameActivityMessage() {
		super(59);
	}

	@Override
	public Map<String, Object> decodeBody() {
		Map<String, Object> map = super.decodeBody();
		map.put("gameId", gameId);
		map.put("mac", mac);
		return map;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}
}
