package com.nortetra.server.db;

import com.nortetra.util.Utils;

import java.util.Date;

/**
 * 行为日志与充值日志，暂存到上传为止
 */
public class LogDB extends AbstractShare {
	private final static LogDB instance = new LogDB();

	private LogDB() {
		super("moto2_log");
	}

	public static LogDB getInstance() {
		return instance;
	}

	/** 记录数值类行为，如 "4" 获得钻石 **/
	public void logAction(String code, int value) {
		addLog(code, String.valueOf(value), Utils.dateToString(new Date()));
	}

	public synchronized void addLog(String action, String model, String msgInfo) {
		append("actionLogs", action + "," + model + "," + msgInfo);
	}

	public synchronized void addRechargeLog(int userId, int money, String orderId, int channelId, String amigos) {
		putValue("countMoney", getCountMoney() + money);
		RechargeDB.getInstance().addRecharge(money);
		append("rechargeLogs", userId + "," + money + "," + orderId + "," + channelId + "," + amigos);
	}

	/** 累计充值金额 **/
	public int getCountMoney() {
		return getIntValue("countMoney");
	}

	/** 取出并清空行为日志 **/
	public synchronized String takeActionLogs() {
		return take("actionLogs");
	}

	/** 取出并清空充值日志 **/
	public synchronized String takeRechargeLogs() {
		return take("rechargeLogs");
	}

	private void append(String key, String log) {
		String logs = getStringValue(key, "");
		putValue(key, Utils.isEmpty(logs) ? log : logs + ";" + log);
	}

	private String take(String key) {
		String logs = getStringValue(key, "");
		putValue(key, "");
		return logs;
	}
}
