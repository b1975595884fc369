package com.nortetra.message.group;

import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 邀请加入公会
 */
public class InviteGroupMessage extends AbstractMessage {
	private int inviteId;
	private int receiveId;
	private int groupId;

	public InviteGroupMessage() {
		super(26);
	}

	@Override
	public Map<String, Object> decodeBody() {
		Map<String, Object> map = super.decodeBody();
		map.put("inviteId", inviteId);
		map.put("receiveId", receiveId);
		map.put("groupId", groupId);
		return map;
	}

	public void setInviteId(int inviteId) {
		this.inviteId = inviteId;
	}

	public void setReceiveId(int receiveId) {
		this.receiveId = receiveId;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}
}
