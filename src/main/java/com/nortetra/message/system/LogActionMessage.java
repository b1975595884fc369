package com.nortetra.message.system;

import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * LOG日志
 */
public class LogActionMessage extends AbstractMessage {
	private String mac;
	private String type;
	private String log;
	private String version;
	private boolean batch;
	private String logs;

	public LogActionMessage() {
		super(58);
	}

	@Override
	public Map<String, Object> decodeBody() {
		Map<String, Object> map = super.decodeBody();
		map.put("mac", mac);
		map.put("type", type);
		map.put("log", log);
		map.put("version", version);
		map.put("batch", batch);
		map.put("logs", logs);
		return map;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setLog(String log) {
		this.log = log;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public void setBatch(boolean batch) {
		this.batch = batch;
	}

	public void setLogs(String logs) {
		this.logs = logs;
	}
}
