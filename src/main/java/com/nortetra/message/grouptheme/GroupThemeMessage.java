package com.nortetra.message.grouptheme;

import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 公会详细内容
 */
public class GroupThemeMessage extends AbstractMessage {
	private int groupId;

	public GroupThemeMessage() {
		super(34);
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
