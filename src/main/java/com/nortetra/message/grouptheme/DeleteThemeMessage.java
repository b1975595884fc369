package com.nortetra.message.grouptheme;

import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 删除主题
 */
public class DeleteThemeMessage extends AbstractMessage {
	private int userId;
	private int themeId;

	public DeleteThemeMessage() {
		super(24);
	}

	@Override
	public Map<String, Object> decodeBody() {
		Map<String, Object> map = super.decodeBody();
		map.put("userId", userId);
		map.put("themeId", themeId);
		return map;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setThemeId(int themeId) {
		this.themeId = themeId;
	}
}
