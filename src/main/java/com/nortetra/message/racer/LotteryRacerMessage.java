package com.nortetra.message.racer;

import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 赛车手抽奖（没有协议号，MessageNum里没有登记）
 */
public class LotteryRacerMessage extends AbstractMessage {
	private int userId;
	private int typeGroup;

	public LotteryRacerMessage() {
		super(0);
	}

	@Override
	public Map<String, Object> decodeBody() {
		Map<String, Object> map = super.decodeBody();
		map.put("userId", userId);
		map.put("typeGroup", typeGroup);
		return map;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setTypeGroup(int typeGroup) {
		this.typeGroup = typeGroup;
	}
}
