package com.nortetra.message.group;

import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 确认加入公会
 */
public class ConfirmInviteGroupMessage extends AbstractMessage {
	private int userId;
	private int groupId;
	private byte isAgree;
	private int isSelf;

	public ConfirmInviteGroupMessage() {
		super(33);
	}

	@Override
	public Map<String, Object> decodeBody() {
		Map<String, Object> map = super.decodeBody();
		map.put("userId", userId);
		map.put("groupId", groupId);
		map.put("isAgree", isAgree);
		map.put("isSelf", isSelf);
		return map;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}

	public void setIsAgree(byte isAgree) {
		this.isAgree = isAgree;
	}

	public void setIsSelf(int isSelf) {
		this.isSelf = isSelf;
	}
}
