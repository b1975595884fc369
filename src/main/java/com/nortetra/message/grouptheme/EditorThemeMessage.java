package com.nortetra.message.grouptheme;

import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 编辑主题信息
 */
public class EditorThemeMessage extends AbstractMessage {
	private int userId;
	private int themeId;
	private String title;
	private String content;

	public EditorThemeMessage() {
		super(52);
	}

	@Override
	public Map<String, Object> decodeBody() {
		Map<String, Object> map = super.decodeBody();
		map.put("userId", userId);
		map.put("themeId", themeId);
		map.put("title", title);
		map.put("content", content);
		return map;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setThemeId(int themeId) {
		this.themeId = themeId;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
