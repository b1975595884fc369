package com.nortetra.message.group;

import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 创建公会
 */
public class CreateGroupMessage extends AbstractMessage {
	private int userId;
	private String name;
	private int type;
	private String introduction;
	private int gameTheme;

	public CreateGroupMessage() {
		super(31);
	}

	@Override
	public Map<String, Object> decodeBody() {
		Map<String, Object> map = super.decodeBody();
		map.put("userId", userId);
		map.put("name", name);
		map.put("type", type);
		map.put("introduction", introduction);
		map.put("gameTheme", gameTheme);
		return map;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	public void setGameTheme(int gameTheme) {
		this.gameTheme = gameTheme;
	}
}
