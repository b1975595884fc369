package com.nortetra.message.motoBh;

import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 摩托车入会提交积分（MessageNum里没有登记）
 */
public class MotoBhFinishMessage extends AbstractMessage {
	private int userId;
	private int curCarId;
	private int point;
	private int isLing;

	public MotoBhFinishMessage() {
		super(112);
	}

	@Override
	public Map<String, Object> decodeBody() {
		Map<String, Object> map = super.decodeBody();
		map.put("userId", userId);
		map.put("curCarId", curCarId);
		map.put("point", point);
		map.put("isLing", isLing);
		return map;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setCurCarId(int curCarId) {
		this.curCarId = curCarId;
	}

	public void setPoint(int point) {
		this.point = point;
	}

	public void setIsLing(int isLing) {
		this.isLing = isLing;
	}
}
