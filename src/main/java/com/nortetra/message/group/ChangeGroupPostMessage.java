package com.nortetra.message.group;

import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 任命或开除或处理小秘
 */
public class ChangeGroupPostMessage extends AbstractMessage {
	private int groupId;
	private int userId;
	private int memberId;
	private int postType;

	public ChangeGroupPostMessage() {
		super(28);
	}

	@Override
	public Map<String, Object> decodeBody() {
		Map<String, Object> map = super.decodeBody();
		map.put("groupId", groupId);
		map.put("userId", userId);
		map.put("memberId", memberId);
		map.put("postType", postType);
		return map;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setMemberId(int memberId) {
		this.memberId = memberId;
	}

	public void setPostType(int postType) {
		this.postType = postType;
	}
}
