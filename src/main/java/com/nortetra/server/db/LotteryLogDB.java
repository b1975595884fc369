package com.nortetra.server.db;

import com.nortetra.pojo.LotteryGift;
import com.nortetra.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 抽奖记录（最近10条，新的在前）与每日免费抽奖
 */
public class LotteryLogDB extends AbstractShare {
	private final static LotteryLogDB instance = new LotteryLogDB();

	private static final int MAX_LOG = 10;

	private LotteryLogDB() {
		super("moto2_lottery");
	}

	public static LotteryLogDB getInstance() {
		return instance;
	}

	public synchronized void addLog(List gifts) {
		List logs = getLotteryLog();
		for (Object gift : gifts) {
			logs.add(0, ((LotteryGift) gift).getGiftName());
		}
		while (logs.size() > MAX_LOG) {
			logs.remove(logs.size() - 1);
		}
		putValue("lotteryLog", String.join(";", logs));
	}

	/** @return 奖品名称列表 **/
	public List getLotteryLog() {
		String logs = getStringValue("lotteryLog", "");
		return Utils.isEmpty(logs) ? new ArrayList() : new ArrayList(Arrays.asList(logs.split(";")));
	}

	/** 今天是否还能免费抽奖 **/
	public boolean isCanFreeLottery() {
		return !Utils.dateToString(new Date()).equals(getStringValue("freeLotteryDate", ""));
	}

	public void updateFreeLottery() {
		putValue("freeLotteryDate", Utils.dateToString(new Date()));
	}
}
