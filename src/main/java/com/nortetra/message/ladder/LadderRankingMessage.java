package com.nortetra.message.ladder;

import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 天梯排行榜（1王者 2高手）
 */
public class LadderRankingMessage extends AbstractMessage {
	private int type;

	public LadderRankingMessage() {
		super(67);
	}

	@Override
	public Map<String, Object> decodeBody() {
		Map<String, Object> map = super.decodeBody();
		map.put("type", type);
		return map;
	}

	public void setType(int type) {
		this.type = type;
	}
}
