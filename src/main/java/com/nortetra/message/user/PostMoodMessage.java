package com.nortetra.message.user;

import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 发表心情
 */
public class PostMoodMessage extends AbstractMessage {
	private int userId;
	private String mood;

	public PostMoodMessage() {
		super(12);
	}

	@Override
	public Map<String, Object> decodeBody() {
		Map<String, Object> map = super.decodeBody();
		map.put("userId", userId);
		map.put("mood", mood);
		return map;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setMood(String mood) {
		this.mood = mood;
	}
}
