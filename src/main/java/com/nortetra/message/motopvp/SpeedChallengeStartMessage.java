package com.nortetra.message.motopvp;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.speedChallenge.SpeedPoint;

import java.util.Map;

/**
 * 极速挑战开始
 */
public class SpeedChallengeStartMessage extends AbstractMessage {
	private int userId;
	private int state;
	private SpeedPoint speeder;
	private double hp;

	public SpeedChallengeStartMessage() {
		super(97);
	}

	@Override
	public Map<String, Object> decodeBody() {
		Map<String, Object> map = super.decodeBody();
		map.put("userId", userId);
		return map;
	}

	@Override
	public void encode(IoBuffer buf) {
		state = buf.getInt();
		speeder = new SpeedPoint();
		speeder.setNickName(buf.getString());
		speeder.setAvatarImg(buf.getInt());
		speeder.setCarId(buf.getInt());
		speeder.setPoint(buf.getInt());
		hp = buf.getDouble();
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public int getState() {
		return state;
	}

	public SpeedPoint getSpeeder() {
		return speeder;
	}

	public double getHp() {
		return hp;
	}
}
