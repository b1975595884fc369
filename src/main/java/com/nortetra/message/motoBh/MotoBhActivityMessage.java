package com.nortetra.message.motoBh;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.MotoPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 摩托车入会申请
 */
public class MotoBhActivityMessage extends AbstractMessage {
	private int userId;
	private int userLevel;
	private String mac;
	private String nickName;
	private String phoneType;
	private int avatarImg;
	private int curCarId;
	private int curCarCompe;
	private String cardName;
	private int point;
	private String typeName;
	private List<MotoPoint> playerList = new ArrayList<MotoPoint>();
	private int type;

	public MotoBhActivityMessage() {
		super(111);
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
		cardName = buf.getString();
		point = buf.getInt();
		typeName = buf.getString();
		int size = buf.getInt();
		for (int i = 0; i < size; i++) {
			MotoPoint player = new MotoPoint();
			player.setNickName(buf.getString());
			player.setCarId(buf.getInt());
			player.setPoint(buf.getInt());
			playerList.add(player);
		}
		type = buf.getInt();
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

	public String getCardName() {
		return cardName;
	}

	public int getPoint() {
		return point;
	}

	public String getTypeName() {
		return typeName;
	}

	public List<MotoPoint> getPlayerList() {
		return playerList;
	}

	public int getType() {
		return type;
	}
}
