package com.nortetra.message.group;

import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 公会成员列表
 */
public class GroupMemberMessage extends AbstractMessage {
	private int groupId;

	public GroupMemberMessage() {
		super(39);
	}

	@Override
	public Map<String, Object> decodeBody() {
		Map<String, Object> map = super.decodeBody();
		map.put("groupId", groupId);
		return map;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}
}
