package com.nortetra.message.grouptheme;

import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 创建主题
 */
public class CreateThemeMessage extends AbstractMessage {
	private int userId;
	private String title;
	private int groupId;
	private String content;

	public CreateThemeMessage() {
		super(22);
	}

	@Override
	public Map<String, Object> decodeBody() {
		Map<String, Object> map = super.decodeBody();
		map.put("userId", userId);
		map.put("title", title);
		map.put("groupId", groupId);
		map.put("content", content);
		return map;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
