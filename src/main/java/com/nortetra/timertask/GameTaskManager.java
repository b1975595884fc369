package com.nortetra.timertask;

import com.nortetra.GameClient;
import com.nortetra.server.db.LogDB;
import com.nortetra.util.Utils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 定时任务：每分钟上传暂存的行为日志和充值日志
 */
public class GameTaskManager {
	private static GameTaskManager instance = new GameTaskManager();

	private static final long PERIOD = 60 * 1000L;

	private Timer timer;

	public static GameTaskManager getInstance() {
		return instance;
	}

	public synchronized void startTimeTask() {
		if (timer != null) {
			return;
		}
		timer = new Timer("GameTaskManager", true);
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				String logs = LogDB.getInstance().takeActionLogs();
				if (Utils.isNotEmpty(logs)) {
					GameClient.getInstance().logActionBatch(logs);
				}
				String rechargeLogs = LogDB.getInstance().takeRechargeLogs();
				if (Utils.isNotEmpty(rechargeLogs)) {
					GameClient.getInstance().rechargeLogBatch(rechargeLogs);
				}
			}
		}, PERIOD, PERIOD);
	}

	public synchronized void quit() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}
}
