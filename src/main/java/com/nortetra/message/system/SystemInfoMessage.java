package com.nortetra.message.system;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 系统消息（mode 1系统信息 2签到信息）
 */
public class SystemInfoMessage extends AbstractMessage {
	private String mac;
	private int channelId;
	private int mode;
	private int cardType;
	private int signIn;
	private boolean signedToday;
	private Map<Integer, Integer> open = new HashMap<Integer, Integer>();
	private List<Integer> duobeiId = new ArrayList<Integer>();
	private List<Integer> duobeiPrice = new ArrayList<Integer>();
	private int foolDay;
	private boolean suiPianDown;
	private int day;
	private String phoneId;
	private int snow;
	private int bigPrizeId;
	private boolean state;

	public SystemInfoMessage() {
		super(100);
	}

	@Override
	public Map<String, Object> decodeBody() {
		Map<String, Object> map = super.decodeBody();
		map.put("mac", mac);
		map.put("channelId", channelId);
		map.put("mode", mode);
		map.put("cardType", cardType);
		return map;
	}

	@Override
	public void encode(IoBuffer buf) {
		mode = buf.getInt();
		signIn = buf.getInt();
		if (mode == 2) {
			bigPrizeId = buf.getInt();
			state = buf.getByte() != 0;
			return;
		}
		signedToday = buf.getByte() != 0;
		// 各开关：功能号 -> 值
		int size = buf.getInt();
		for (int i = 0; i < size; i++) {
			open.put(buf.getInt(), buf.getInt());
		}
		size = buf.getInt();
		for (int i = 0; i < size; i++) {
			duobeiId.add(buf.getInt());
		}
		size = buf.getInt();
		for (int i = 0; i < size; i++) {
			duobeiPrice.add(buf.getInt());
		}
		foolDay = buf.getInt();
		suiPianDown = buf.getByte() != 0;
		day = buf.getInt();
		phoneId = buf.getString();
		snow = buf.getInt();
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public void setChannelId(int channelId) {
		this.channelId = channelId;
	}

	public int getMode() {
		return mode;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public void setCardType(int cardType) {
		this.cardType = cardType;
	}

	public int getSignIn() {
		return signIn;
	}

	public boolean isSignedToday() {
		return signedToday;
	}

	public Map<Integer, Integer> getOpen() {
		return open;
	}

	public List<Integer> getDuobeiId() {
		return duobeiId;
	}

	public List<Integer> getDuobeiPrice() {
		return duobeiPrice;
	}

	public int getFoolDay() {
		return foolDay;
	}

	public boolean isSuiPianDown() {
		return suiPianDown;
	}

	public int getDay() {
		return day;
	}

	public String getPhoneId() {
		return phoneId;
	}

	public int getSnow() {
		return snow;
	}

	public int getBigPrizeId() {
		return bigPrizeId;
	}

	public boolean isState() {
		return state;
	}
}
