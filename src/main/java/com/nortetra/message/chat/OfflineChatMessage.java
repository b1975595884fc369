package com.nortetra.message.chat;

import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 离线留言
 */
public class OfflineChatMessage extends AbstractMessage {
	private String mac;

	public OfflineChatMessage() {
		super(42);
	}

	@Override
	public Map<String, Object> decodeBody() {
		Map<String, Object> map = super.decodeBody();
		map.put("mac", mac);
		return map;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}
}
