package com.nortetra.message.activity;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 电话活动数据收集
 */
public class GameActivityPhoneMessage extends AbstractMessage {
	private String mac;
	private String channelId;
	private String phone;
	private String msg;

	public GameActivityPhoneMessage() {
		super(110);
	}

	@Override
	public Map<String, Object> decodeBody() {
		Map<String, Object> map = super.decodeBody();
		map.put("mac", mac);
		map.put("channelId", channelId);
		map.put("phone", phone);
		return map;
	}

	@Override
	public void encode(IoBuffer buf) {
		msg = buf.getString();
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getMsg() {
		return msg;
	}
}
