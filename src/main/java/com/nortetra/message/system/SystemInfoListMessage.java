package com.nortetra.message.system;

import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 系统消息列表
 */
public class SystemInfoListMessage extends AbstractMessage {
	private int userId;

	public SystemInfoListMessage() {
		super(46);
	}

	@Override
	public Map<String, Object> decodeBody() {
		Map<String, Object> map = super.decodeBody();
		map.put("userId", userId);
		return map;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}
}
