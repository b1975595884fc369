package com.nortetra.message.track;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 赛道开始进入
 */
public class TrackStartMessage extends AbstractMessage {
	private int trackId;
	private int carId;
	private int mode;
	private int state;
	private String alertMsg;
	private double racerSpeed;
	private double panelSpeed;
	private double aiSpeed;
	private double caoKongR;
	private double jiaSuDu;
	private int wuZhuang;
	private double aiAccel;

	public TrackStartMessage() {
		super(70);
	}

	@Override
	public Map<String, Object> decodeBody() {
		Map<String, Object> map = super.decodeBody();
		map.put("trackId", trackId);
		map.put("carId", carId);
		map.put("mode", mode);
		return map;
	}

	@Override
	public void encode(IoBuffer buf) {
		state = buf.getInt();
		alertMsg = buf.getString();
		racerSpeed = buf.getDouble();
		panelSpeed = buf.getDouble();
		aiSpeed = buf.getDouble();
		caoKongR = buf.getDouble();
		jiaSuDu = buf.getDouble();
		wuZhuang = buf.getInt();
		aiAccel = buf.getDouble();
	}

	public int getTrackId() {
		return trackId;
	}

	public void setTrackId(int trackId) {
		this.trackId = trackId;
	}

	public int getCarId() {
		return carId;
	}

	public void setCarId(int carId) {
		this.carId = carId;
	}

	public int getMode() {
		return mode;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public String getAlertMsg() {
		return alertMsg;
	}

	public void setAlertMsg(String alertMsg) {
		this.alertMsg = alertMsg;
	}

	public double getRacerSpeed() {
		return racerSpeed;
	}

	public void setRacerSpeed(double racerSpeed) {
		this.racerSpeed = racerSpeed;
	}

	public double getPanelSpeed() {
		return panelSpeed;
	}

	public void setPanelSpeed(double panelSpeed) {
		this.panelSpeed = panelSpeed;
	}

	public double getAiSpeed() {
		return aiSpeed;
	}

	public void setAiSpeed(double aiSpeed) {
		this.aiSpeed = aiSpeed;
	}

	public double getCaoKongR() {
		return caoKongR;
	}

	public void setCaoKongR(double caoKongR) {
		this.caoKongR = caoKongR;
	}

	public double getJiaSuDu() {
		return jiaSuDu;
	}

	public void setJiaSuDu(double jiaSuDu) {
		this.jiaSuDu = jiaSuDu;
	}

	public int getWuZhuang() {
		return wuZhuang;
	}

	public void setWuZhuang(int wuZhuang) {
		this.wuZhuang = wuZhuang;
	}

	public double getAiAccel() {
		return aiAccel;
	}

	public void setAiAccel(double aiAccel) {
		this.aiAccel = aiAccel;
	}
}
