package com.nortetra.message.user;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 完善用户资料（stat 1昵称 2头像）
 */
public class CompleteInfoMessage extends AbstractMessage {
	private int userId;
	private String nickName;
	private int imgId;
	private String phone;
	private int stat;
	private String msg;

	public CompleteInfoMessage() {
		super(5);
	}

	@Override
	public Map<String, Object> decodeBody() {
		Map<String, Object> map = super.decodeBody();
		map.put("userId", userId);
		map.put("nickName", nickName);
		map.put("imgId", imgId);
		map.put("phone", phone);
		return map;
	}

	@Override
	public void encode(IoBuffer buf) {
		stat = buf.getInt();
		msg = buf.getString();
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public int getImgId() {
		return imgId;
	}

	public void setImgId(int imgId) {
		this.imgId = imgId;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public int getStat() {
		return stat;
	}

	public void setStat(int stat) {
		this.stat = stat;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}
}
