package com.nortetra.message.ranking;

import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 赛车电竞排行榜
 */
public class CyberMessage extends AbstractMessage {
	private int sceneId;
	private String version;

	public CyberMessage() {
		super(61);
	}

	@Override
	public Map<String, Object> decodeBody() {
		Map<String, Object> map = super.decodeBody();
		map.put("sceneId", sceneId);
		map.put("version", version);
		return map;
	}

	public void setSceneId(int sceneId) {
		this.sceneId = sceneId;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
