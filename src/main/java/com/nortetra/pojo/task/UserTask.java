package com.nortetra.pojo.task;

import com.nortetra.manager.TaskManager;

/**
 * 玩家的任务进度
 */
public class UserTask {
	private int taskId;
	/** 已完成次数 **/
	private int finishTimes;
	/** 0 未领取奖励 1 已领取 **/
	private int isGetReward;
	private Task task;

	public void initTask() {
		task = TaskManager.getInstance().getTaskById(taskId);
	}

	public int getTaskId() {
		return taskId;
	}

	public void setTaskId(int taskId) {
		this.taskId = taskId;
	}

	public int getFinishTimes() {
		return finishTimes;
	}

	public void setFinishTimes(int finishTimes) {
		this.finishTimes = finishTimes;
	}

	public int getIsGetReward() {
		return isGetReward;
	}

	public void setIsGetReward(int isGetReward) {
		this.isGetReward = isGetReward;
	}

	public Task getTask() {
		return task;
	}
}
