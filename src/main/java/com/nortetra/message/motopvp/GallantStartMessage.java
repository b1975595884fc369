package com.nortetra.message.motopvp;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.speedChallenge.Gallanter;

import java.util.Map;

/**
 * 惊魂狩猎开始
 */
public class GallantStartMessage extends AbstractMessage {
	private int userId;
	private int streak;
	private String myRealSpeed;
	private int myWuzhuang;
	private String myAccel;
	private int state;
	private String msg;
	private Gallanter gallanter;
	private double revengeUp;

	public GallantStartMessage() {
		super(95);
	}

	@Override
	public Map<String, Object> decodeBody() {
		Map<String, Object> map = super.decodeBody();
		map.put("userId", userId);
		map.put("streak", streak);
		map.put("myRealSpeed", myRealSpeed);
		map.put("myWuzhuang", myWuzhuang);
		map.put("myAccel", myAccel);
		return map;
	}

	@Override
	public void encode(IoBuffer buf) {
		state = buf.getInt();
		msg = buf.getString();
		gallanter = new Gallanter();
		gallanter.setCarId(buf.getInt());
		gallanter.setRivalSpeed(buf.getDouble());
		gallanter.setRivalAccelerateSpeed(buf.getDouble());
		gallanter.setCaokong(buf.getDouble());
		gallanter.setAiHp(buf.getInt());
		revengeUp = buf.getDouble();
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setStreak(int streak) {
		this.streak = streak;
	}

	public void setMyRealSpeed(String myRealSpeed) {
		this.myRealSpeed = myRealSpeed;
	}

	public void setMyWuzhuang(int myWuzhuang) {
		this.myWuzhuang = myWuzhuang;
	}

	public void setMyAccel(String myAccel) {
		this.myAccel = myAccel;
	}

	public int getState() {
		return state;
	}

	public String getMsg() {
		return msg;
	}

	public Gallanter getGallanter() {
		return gallanter;
	}

	public double getRevengeUp() {
		return revengeUp;
	}
}
