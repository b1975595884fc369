package com.nortetra.message.user;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.User;

import java.util.Map;

/**
 * MAC登录
 */
public class LoginMACMessage extends AbstractMessage {
	private String mac;
	private int channelId;
	private String phoneType;
	private boolean exist;
	private User user;

	public LoginMACMessage() {
		super(2);
	}

	@Override
	public Map<String, Object> decodeBody() {
		Map<String, Object> map = super.decodeBody();
		map.put("mac", mac);
		map.put("channelId", channelId);
		map.put("phoneType", phoneType);
		return map;
	}

	@Override
	public void encode(IoBuffer buf) {
		exist = buf.getByte() != 0;
		user = new User();
		user.initialize(buf);
	}

	public String getMAC() {
		return mac;
	}

	public void setMAC(String mac) {
		this.mac = mac;
	}

	public int getChannelId() {
		return channelId;
	}

	public void setChannelId(int channelId) {
		this.channelId = channelId;
	}

	public String getPhoneType() {
		return phoneType;
	}

	public void setPhoneType(String phoneType) {
		this.phoneType = phoneType;
	}

	public boolean isExist() {
		return exist;
	}

	public void setExist(boolean exist) {
		this.exist = exist;
	}

	public User getUser() {
		return user;
	}
}
