package com.nortetra.message.ranking;

import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 游戏排行榜
 */
public class ShowRankingMessage extends AbstractMessage {
	private int gameId;
	private int sceneId;
	private int userId;
	private String version;

	public ShowRankingMessage() {
		super(14);
	}

	@Override
	public Map<String, Object> decodeBody() {
		Map<String, Object> map = super.decodeBody();
		map.put("gameId", gameId);
		map.put("sceneId", sceneId);
		map.put("userId", userId);
		map.put("version", version);
		return map;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public void setSceneId(int sceneId) {
		this.sceneId = sceneId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
