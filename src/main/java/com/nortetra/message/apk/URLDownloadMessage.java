package com.nortetra.message.apk;

import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 手动更新资源地址
 */
public class URLDownloadMessage extends AbstractMessage {
	private int gameId;

	public URLDownloadMessage() {
		super(38);
	}

	@Override
	public Map<String, Object> decodeBody() {
		Map<String, Object> map = super.decodeBody();
		map.put("gameId", gameId);
		return map;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}
}
