package com.nortetra.message.user;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.User;

import java.util.Map;

/**
 * 登录（code 0失败）
 */
public class LoginMessage extends AbstractMessage {
	private String name;
	private String pwd;
	private int channelId;
	private String phoneType;
	private int code;
	private String msg;
	private User user;

	public LoginMessage() {
		super(1);
	}

	@Override
	public Map<String, Object> decodeBody() {
		Map<String, Object> map = super.decodeBody();
		map.put("name", name);
		map.put("pwd", pwd);
		map.put("channelId", channelId);
		map.put("phoneType", phoneType);
		return map;
	}

	@Override
	public void encode(IoBuffer buf) {
		code = buf.getInt();
		msg = buf.getString();
		if (code != 0) {
			user = new User();
			user.initialize(buf);
		}
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

	public void setChannelId(int channelId) {
		this.channelId = channelId;
	}

	public void setPhoneType(String phoneType) {
		this.phoneType = phoneType;
	}

	public int getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}

	public User getUser() {
		return user;
	}
}
