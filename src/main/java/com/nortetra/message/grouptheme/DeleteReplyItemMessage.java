package com.nortetra.message.grouptheme;

import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 删除回复
 */
public class DeleteReplyItemMessage extends AbstractMessage {
	private int userId;
	private int replyId;

	public DeleteReplyItemMessage() {
		super(51);
	}

	@Override
	public Map<String, Object> decodeBody() {
		Map<String, Object> map = super.decodeBody();
		map.put("userId", userId);
		map.put("replyId", replyId);
		return map;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setReplyId(int replyId) {
		this.replyId = replyId;
	}
}
