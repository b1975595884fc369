package com.nortetra.message.user;

import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 重置密码
 */
public class ResetPasswordMessage extends AbstractMessage {
	private int userId;
	private String oldPassword;
	private String newPassword;

	public ResetPasswordMessage() {
		super(4);
	}

	@Override
	public Map<String, Object> decodeBody() {
		Map<String, Object> map = super.decodeBody();
		map.put("userId", userId);
		map.put("oldPassword", oldPassword);
		map.put("newPassword", newPassword);
		return map;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setOldPassword(String oldPassword) {
		this.oldPassword = oldPassword;
	}

	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}
}
