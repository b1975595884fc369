package com.nortetra.message.system;

import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 记录用户信息
 */
public class RecordUserInfoMessage extends AbstractMessage {
	private String mac;
	private String recordInfo;

	public RecordUserInfoMessage() {
		super(93);
	}

	@Override
	public Map<String, Object> decodeBody() {
		Map<String, Object> map = super.decodeBody();
		map.put("mac", mac);
		map.put("recordInfo", recordInfo);
		return map;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public void setRecordInfo(String recordInfo) {
		this.recordInfo = recordInfo;
	}
}
