package com.nortetra.pojo.track;

import com.nortetra.pojo.task.Task;
import com.nortetra.server.common.CarConstants;

/**
 * 赛道配置
 */
public class Track {
	private int trackId;
	/** 1 大Boss 2 小Boss 3 普通 **/
	private int trackType;
	/** 名次/圈数/目标数，按游戏类型 **/
	private int rankCond;
	private String trackName;
	private int competitiveForce;
	private int experience;
	private int startPoint;
	private int sign;
	private int circleNum;
	private int speedNum;
	/** 场景 0~4 **/
	private int mapId;
	/** 0 竞速 1 计时 2 追击Boss 3 碰撞 **/
	private int gameType;
	private int carerHp;
	/** 额外挑战说明 **/
	private String rewardName;
	/** 额外挑战限定秒数 **/
	private int seconds;
	/** 额外挑战目标 **/
	private int taskGoal;
	/** 额外挑战类型，0 无 **/
	private int taskCommon;
	private int initTime;
	private int addTime_1;
	/** 失败时推荐的礼包 **/
	private int registration;
	private Task task;

	/** 额外挑战，由赛道配置生成 **/
	public Task getTask() {
		if (task == null) {
			Task t = new Task();
			t.setId(trackId);
			t.setTaskName(rewardName);
			t.setTaskCommon(taskCommon);
			t.setNum(taskGoal);
			t.setSeconds(seconds);
			t.setGiftList(CarConstants.getEWAIReward(1));
			task = t;
		}
		return task;
	}

	public int getTrackId() {
		return trackId;
	}

	public void setTrackId(int trackId) {
		this.trackId = trackId;
	}

	public int getTrackType() {
		return trackType;
	}

	public void setTrackType(int trackType) {
		this.trackType = trackType;
	}

	public int getRankCond() {
		return rankCond;
	}

	public void setRankCond(int rankCond) {
		this.rankCond = rankCond;
	}

	public String getTrackName() {
		return trackName;
	}

	public void setTrackName(String trackName) {
		this.trackName = trackName;
	}

	public int getCompetitiveForce() {
		return competitiveForce;
	}

	public void setCompetitiveForce(int competitiveForce) {
		this.competitiveForce = competitiveForce;
	}

	public int getExperience() {
		return experience;
	}

	public void setExperience(int experience) {
		this.experience = experience;
	}

	public int getStartPoint() {
		return startPoint;
	}

	public void setStartPoint(int startPoint) {
		this.startPoint = startPoint;
	}

	public int getSign() {
		return sign;
	}

	public void setSign(int sign) {
		this.sign = sign;
	}

	public int getCircleNum() {
		return circleNum;
	}

	public void setCircleNum(int circleNum) {
		this.circleNum = circleNum;
	}

	public int getSpeedNum() {
		return speedNum;
	}

	public void setSpeedNum(int speedNum) {
		this.speedNum = speedNum;
	}

	public int getMapId() {
		return mapId;
	}

	public void setMapId(int mapId) {
		this.mapId = mapId;
	}

	public int getGameType() {
		return gameType;
	}

	public void setGameType(int gameType) {
		this.gameType = gameType;
	}

	public int getCarerHp() {
		return carerHp;
	}

	public void setCarerHp(int carerHp) {
		this.carerHp = carerHp;
	}

	public String getRewardName() {
		return rewardName;
	}

	public void setRewardName(String rewardName) {
		this.rewardName = rewardName;
	}

	public int getSeconds() {
		return seconds;
	}

	public void setSeconds(int seconds) {
		this.seconds = seconds;
	}

	public int getTaskGoal() {
		return taskGoal;
	}

	public void setTaskGoal(int taskGoal) {
		this.taskGoal = taskGoal;
	}

	public int getTaskCommon() {
		return taskCommon;
	}

	public void setTaskCommon(int taskCommon) {
		this.taskCommon = taskCommon;
	}

	public int getInitTime() {
		return initTime;
	}

	public void setInitTime(int initTime) {
		this.initTime = initTime;
	}

	public int getAddTime_1() {
		return addTime_1;
	}

	public void setAddTime_1(int addTime_1) {
		this.addTime_1 = addTime_1;
	}

	public int getRegistration() {
		return registration;
	}

	public void setRegistration(int registration) {
		this.registration = registration;
	}
}
