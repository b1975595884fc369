/*
 * Keeps per-user track progress and match-id settings as key/value pairs in the "moto2_track"
 * store through the inherited putValue, getIntValue and getBooleanValue calls. Each track fills a
 * numbered slot n under keys such as "trackId"+n and "maxStar"+n, while "trackSize" counts the
 * slots. initUserTrack reads the slots back into UserTrackManager, and later writes find their
 * slot through that manager, so it must be loaded first. The match-id getters return fixed
 * defaults until a value is written.
 */
package com.nortetra.server.db;

import com.nortetra.client.ThreadPoolUtils;
import com.nortetra.manager.UserTrackManager;
import com.nortetra.pojo.track.UserTrack;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class TrackDB extends AbstractShare {
	/**
	 * Eager singleton: the constructor is private, so every caller shares this one store instance.
	 */
	private final static TrackDB instance = new TrackDB();
	
	private TrackDB() {
		super("moto2_track");
	}
	
	public static TrackDB getInstance() {
		return instance;
	}
	
	/**
	 * 添加新赛道信息
	 */
	public void addNewTrack(int trackId, int maxStar, boolean isFirstTrackGift, boolean isFirstReward) {
		// The new slot number comes from the in-memory list size, not from the stored "trackSize";
		// with three tracks loaded, the new keys end in 3.
		int trackSize = UserTrackManager.getInstance().getUserTrackList().size();
		putValue("trackId"+trackSize, trackId);
		putValue("maxStar"+trackSize, maxStar);
		putValue("isFirstTrackGift"+trackSize, isFirstTrackGift);
		putValue("isFirstReward"+trackSize, isFirstReward);
		putValue("trackSize", getIntValue("trackSize") + 1);
		
	}
	
	public void changeMaxStar(int trackId, int maxStar) {
		// Using the manager's list position as the slot number works because initUserTrack builds
		// that list in slot order.
		int index = UserTrackManager.getInstance().getTrackIndex(trackId);
		putValue("maxStar" + index, maxStar);
	}
	
	/**
	 * 蓝钻比赛 ID 默认 501
	 * @return
	 */
	public int getBlueMatchId() {
		return getIntValue("blueMatch_id", 501);
	}
	
	/**
	 * 悬赏比赛 ID 默认 401
	 * @return
	 */
	public int getBountyMatchId() {
		return getIntValue("bountyMatch_id", 401);
	}
	
	
	/**
	 * 剧情比赛ID 默认 1
	 * @return
	 */
	public int getFileTrackId() {
		return getIntValue("mainPlot_id", 1);
	}
	
	/**
	 * 是否开放全部赛道
	 * @return
	 */
	public boolean getIsLockAllTrack() {
		return getBooleanValue("unlockAllTrack", false);
	}
	
	/**
	 * 是否是新赛道
	 * @return
	 */
	public int getIsNewTrack() {
		return getIntValue("new_mainPlot_id", 0);
	}
	
	/**
	 * 练习赛比赛ID 默认 1
	 * @return
	 */
	public int getPracMatchId() {
		return getIntValue("pracMatch_id", 1);
	}
	
	public void initUserTrack() {
		int trackSize = getIntValue("trackSize");
		List<UserTrack> userTrackList = new ArrayList<>();
		// Slots are read in order from 0 up to trackSize-1, so list position equals slot number;
		// missing flags read as false.
		for(int index = 0; index < trackSize; index++) {
			UserTrack userTrack = new UserTrack();
			
			int trackId = getIntValue("trackId"+index);
			int maxStar = getIntValue("maxStar"+index);
			boolean isFirstTrackGift = getBooleanValue("isFirstTrackGift"+index, false);
			boolean isFirstReward = getBooleanValue("isFirstReward"+index, false);
			
			userTrack.setTrackId(trackId);
			userTrack.setMaxStar(maxStar);
			userTrack.setFirstTrackGift(isFirstTrackGift);
			userTrack.setFirstReward(isFirstReward);
			
			userTrackList.add(userTrack);
		}
		UserTrackManager.getInstance().initUserTrack(userTrackList);
	}
	
	public void putTrackSize(int trackSize) {
		putValue("trackSize", trackSize);
	}
	
	/**
	 * 解锁所有赛道
	 */
	public void unlockAllTrack() {
		putValue("unlockAllTrack", true);
	}
	
	/**
	 * 修改蓝钻比赛ID
	 */
	public void updateBlueMatchId(int matchId) {
		putValue("blueMatch_id", matchId);
	}
	
	/**
	 * 更新剧情比赛ID
	 */
	public void updateFileTrackId(int matchId) {
		// Any update clears the new-track flag, and ids are capped at 99: 42 stores 42, while 120
		// stores 99.
		putValue("new_mainPlot_id", 0);
		if (matchId < 100) {
			putValue("mainPlot_id", matchId);
		} else {
			putValue("mainPlot_id", 99);
		}
	}
	
	/**
	 * 更新新赛道状态
	 */
	public void updateIsNewTrack() {
		putValue("new_mainPlot_id", 1);
	}
	
	/**
	 * 更新练习赛比赛ID
	 */
	public void updatePracMatch(boolean restult) {
		int mainPlotId = getFileTrackId();
		
		// Casting truncates; for mainPlotId 10 this gives 2, 5, 4 and 8. The clamps below keep
		// each value at least 1, so mainPlotId 1 yields 1 for all four.
		int accordin20Per = (int) (mainPlotId * 0.2);
		int accordin50Per = (int) (mainPlotId * 0.5);
		int fail50Per = accordin50Per - 1;
		int accordin80Per = (int) (mainPlotId * 0.8);
		
		if (accordin20Per <= 0) {
			accordin20Per = 1;
		}
		if (accordin50Per <= 0) {
			accordin50Per = 1;
		}
		if (fail50Per <= 0) {
			fail50Per = 1;
		}
		if (accordin80Per <= 0) {
			accordin80Per = 1;
		}
		
		
		
		Random random = new Random();
		// winId is uniform over the inclusive range from the 50% to the 80% value, for example 5
		// to 8 when mainPlotId is 10.
		int winId = random.nextInt(accordin80Per - accordin50Per + 1) + accordin50Per;
		
		// A win stores winId and resets the consecutive-failure count. A loss sets fail50Per and
		// drops to the 20% value once two losses in a row are counted: 4 and then 2 for mainPlotId
		// 10.
		if (restult) {
			putValue("pracMatch_id", winId);
			putValue("pracMatch_FailNum", 0);
		} else {
			int failNum = getIntValue("pracMatch_FailNum", 0);
			failNum += 1;
			putValue("pracMatch_FailNum", failNum);

			putValue("pracMatch_id", fail50Per);
			if (getIntValue("pracMatch_FailNum", 0) >= 2) { //失败次数达到两次
				putValue("pracMatch_id", accordin20Per);
			}
		}
	}
	
	public void updateTrack(int trackId, int maxStar, boolean isFirstTrackGift, boolean isFirstReward) {
		int index = UserTrackManager.getInstance().getTrackIndex(trackId);
		
		int max = getIntValue("maxStar"+index);
		// maxStar is only ever raised, and values above 5 are ignored. The flags are written only
		// when they differ.
		if ((max < maxStar) && maxStar <= 5) {
			putValue("maxStar"+index, maxStar);
		}
		
		boolean isFirst = getBooleanValue("isFirstTrackGift"+index, false);
		if (isFirst != isFirstTrackGift) {
			putValue("isFirstTrackGift"+index, isFirstTrackGift);
		}

		boolean isFirstReward_ = getBooleanValue("isFirstReward"+index, false);
		if (isFirstReward_ != isFirstReward) {
			putValue("isFirstReward"+index, isFirstReward);
		}
	}
	
	/**
	 * 在线程池中执行赛道数据的版本更新任务
	 */
	public void versionUpdateTrack() {
		// Returns at once and does not wait for the task, which receives this instance.
		ThreadPoolUtils.execute(new TrackInitTask(this));
	}
}
