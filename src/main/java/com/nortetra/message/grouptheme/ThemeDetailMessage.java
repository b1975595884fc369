package com.nortetra.message.grouptheme;

import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 主题详情（state为1时取自缓存）
 */
public class ThemeDetailMessage extends AbstractMessage {
	private int themeId;
	private int userId;
	private byte state;

	public ThemeDetailMessage() {
		super(23);
	}

	@Override
	public Map<String, Object> decodeBody() {
		Map<String, Object> map = super.decodeBody();
		map.put("themeId", themeId);
		map.put("userId", userId);
		return map;
	}

	public void setThemeId(int themeId) {
		this.themeId = themeId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setState(byte state) {
		this.state = state;
	}
}
