package com.nortetra.message.chat;

import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 私信
 */
public class SendChatMessage extends AbstractMessage {
	private int sendId;
	private int receiveId;
	private String content;

	public SendChatMessage() {
		super(17);
	}

	@Override
	public Map<String, Object> decodeBody() {
		Map<String, Object> map = super.decodeBody();
		map.put("sendId", sendId);
		map.put("receiveId", receiveId);
		map.put("content", content);
		return map;
	}

	public void setSendId(int sendId) {
		this.sendId = sendId;
	}

	public void setReceiveId(int receiveId) {
		this.receiveId = receiveId;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
