package com.nortetra.message.ad;

import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 广告点击量
 */
public class ClickAdMessage extends AbstractMessage {
	private int userId;
	private int adId;
	private int adType;
	private String mac;

	public ClickAdMessage() {
		super(41);
	}

	@Override
	public Map<String, Object> decodeBody() {
		Map<String, Object> map = super.decodeBody();
		map.put("userId", userId);
		map.put("adId", adId);
		map.put("adType", adType);
		map.put("mac", mac);
		return map;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setAdId(int adId) {
		this.adId = adId;
	}

	public void setAdType(int adType) {
		this.adType = adType;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}
}
