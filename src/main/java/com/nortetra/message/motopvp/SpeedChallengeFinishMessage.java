package com.nortetra.message.motopvp;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 极速挑战结束（mode 1结算 2领奖）
 */
public class SpeedChallengeFinishMessage extends AbstractMessage {
	private int userId;
	private int point;
	private int isWin;
	private int carId;
	private int mode;
	private int usingTime;
	private int exp;

	public SpeedChallengeFinishMessage() {
		super(98);
	}

	@Override
	public Map<String, Object> decodeBody() {
		Map<String, Object> map = super.decodeBody();
		map.put("userId", userId);
		map.put("point", point);
		map.put("isWin", isWin);
		map.put("carId", carId);
		map.put("mode", mode);
		return map;
	}

	@Override
	public void encode(IoBuffer buf) {
		usingTime = buf.getInt();
		exp = buf.getInt();
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setPoint(int point) {
		this.point = point;
	}

	public void setIsWin(int isWin) {
		this.isWin = isWin;
	}

	public void setCarId(int carId) {
		this.carId = carId;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public int getUsingTime() {
		return usingTime;
	}

	public int getExp() {
		return exp;
	}
}
