package com.nortetra.message.user;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 签到
 */
public class SignUpMessage extends AbstractMessage {
	private String mac;
	private int gameId;
	private int bigPrizeId;
	private boolean state;

	public SignUpMessage() {
		super(57);
	}

	@Override
	public Map<String, Object> decodeBody() {
		Map<String, Object> map = super.decodeBody();
		map.put("mac", mac);
		map.put("gameId", gameId);
		return map;
	}

	@Override
	public void encode(IoBuffer buf) {
		bigPrizeId = buf.getInt();
		state = buf.getByte() != 0;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public int getBigPrizeId() {
		return bigPrizeId;
	}

	public boolean isState() {
		return state;
	}
}
