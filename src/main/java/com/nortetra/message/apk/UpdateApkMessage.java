package com.nortetra.message.apk;

import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 升级应用
 */
public class UpdateApkMessage extends AbstractMessage {
	private int channelId;
	private int oldVersion;

	public UpdateApkMessage() {
		super(36);
	}

	@Override
	public Map<String, Object> decodeBody() {
		Map<String, Object> map = super.decodeBody();
		map.put("channelId", channelId);
		map.put("oldVersion", oldVersion);
		return map;
	}

	public void setChannelId(int channelId) {
		this.channelId = channelId;
	}

	public void setOldVersion(int oldVersion) {
		this.oldVersion = oldVersion;
	}
}
