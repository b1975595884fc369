package com.nortetra.message.motopvp;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.box.Gift;

import java.util.List;
import java.util.Map;

/**
 * 摩托车PVP登录
 */
public class MotoPvpLoginMessage extends AbstractMessage {
	private int userId;
	private int userLevel;
	private String mac;
	private String nickName;
	private String phoneType;
	private int avatarImg;
	private int curCarId;
	private int curCarCompe;
	private int myPoint;
	private int totalPoint;
	private int rank;
	private List<Gift> gallantList;

	public MotoPvpLoginMessage() {
		super(94);
	}

	@Override
	public Map<String, Object> decodeBody() {
		Map<String, Object> map = super.decodeBody();
		map.put("userId", userId);
		map.put("userLevel", userLevel);
		map.put("mac", mac);
		map.put("nickName", nickName);
		map.put("phoneType", phoneType);
		map.put("avatarImg", avatarImg);
		map.put("curCarId", curCarId);
		map.put("curCarCompe", curCarCompe);
		return map;
	}

	@Override
	public void encode(IoBuffer buf) {
		myPoint = buf.getInt();
		totalPoint = buf.getInt();
		rank = buf.getInt();
		gallantList = readGifts(buf);
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setUserLevel(int userLevel) {
		this.userLevel = userLevel;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setPhoneType(String phoneType) {
		this.phoneType = phoneType;
	}

	public void setAvatarImg(int avatarImg) {
		this.avatarImg = avatarImg;
	}

	public void setCurCarId(int curCarId) {
		this.curCarId = curCarId;
	}

	public void setCurCarCompe(int curCarCompe) {
		this.curCarCompe = curCarCompe;
	}

	public int getMyPoint() {
		return myPoint;
	}

	public int getTotalPoint() {
		return totalPoint;
	}

	public int getRank() {
		return rank;
	}

	public List<Gift> getGallantList() {
		return gallantList;
	}
}
