package com.nortetra.message.group;

import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 解散公会
 */
public class DisbandGroupMessage extends AbstractMessage {
	private int groupId;
	private int userId;

	public DisbandGroupMessage() {
		super(32);
	}

	@Override
	public Map<String, Object> decodeBody() {
		Map<String, Object> map = super.decodeBody();
		map.put("groupId", groupId);
		map.put("userId", userId);
		return map;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}
}
