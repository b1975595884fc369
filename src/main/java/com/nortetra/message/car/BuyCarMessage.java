package com.nortetra.message.car;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 购买赛车
 */
public class BuyCarMessage extends AbstractMessage {
	private int userId;
	private int carId;
	private int stat;
	private String msg;

	public BuyCarMessage() {
		super(64);
	}

	@Override
	public Map<String, Object> decodeBody() {
		Map<String, Object> map = super.decodeBody();
		map.put("userId", userId);
		map.put("carId", carId);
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

	public int getCarId() {
		return carId;
	}

	public void setCarId(int carId) {
		this.carId = carId;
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
