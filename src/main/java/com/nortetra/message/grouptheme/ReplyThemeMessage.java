package com.nortetra.message.grouptheme;

import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 回复主题
 */
public class ReplyThemeMessage extends AbstractMessage {
	private int userId;
	private int parentId;
	private int themeId;
	private String content;

	public ReplyThemeMessage() {
		super(21);
	}

	@Override
	public Map<String, Object> decodeBody() {
		Map<String, Object> map = super.decodeBody();
		map.put("userId", userId);
		map.put("parentId", parentId);
		map.put("themeId", themeId);
		map.put("content", content);
		return map;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setParentId(int parentId) {
		this.parentId = parentId;
	}

	public void setThemeId(int themeId) {
		this.themeId = themeId;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
