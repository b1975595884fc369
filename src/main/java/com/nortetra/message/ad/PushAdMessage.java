package com.nortetra.message.ad;

import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 接收广告
 */
public class PushAdMessage extends AbstractMessage {
	private int gameId;
	private String mac;

	public PushAdMessage() {
		super(37);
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
