package com.nortetra.message.system;

import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 角色充值LOG
 */
public class RechargeLogActionMessage extends AbstractMessage {
	private String mac;
	private boolean batch;
	private String logs;
	private int userLevel;

	public RechargeLogActionMessage() {
		super(86);
	}

	@Override
	public Map<String, Object> decodeBody() {
		Map<String, Object> map = super.decodeBody();
		map.put("mac", mac);
		map.put("batch", batch);
		map.put("logs", logs);
		map.put("userLevel", userLevel);
		return map;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public void setBatch(boolean batch) {
		this.batch = batch;
	}

	public void setLogs(String logs) {
		this.logs = logs;
	}

	public void setUserLevel(int userLevel) {
		this.userLevel = userLevel;
	}
}
