package com.nortetra.message.ladder;

import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 申请一对一对战
 */
public class ShowdownApplyMessage extends AbstractMessage {
	private int rivalId;
	private int userId;
	private int rivalType;
	private int curCarId;
	private int curCarLevel;

	public ShowdownApplyMessage() {
		super(89);
	}

	@Override
	public Map<String, Object> decodeBody() {
		Map<String, Object> map = super.decodeBody();
		map.put("rivalId", rivalId);
		map.put("userId", userId);
		map.put("rivalType", rivalType);
		map.put("curCarId", curCarId);
		map.put("curCarLevel", curCarLevel);
		return map;
	}

	public void setRivalId(int rivalId) {
		this.rivalId = rivalId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setRivalType(int rivalType) {
		this.rivalType = rivalType;
	}

	public void setCurCarId(int curCarId) {
		this.curCarId = curCarId;
	}

	public void setCurCarLevel(int curCarLevel) {
		this.curCarLevel = curCarLevel;
	}
}
