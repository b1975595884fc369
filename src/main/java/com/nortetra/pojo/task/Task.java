package com.nortetra.pojo.task;

import java.util.List;

/**
 * 任务配置，也用作赛道的额外挑战
 */
public class Task {
	private int id;
	private String taskName;
	/** 目标数量 **/
	private int num;
	/** 1 每日任务 2 重复任务 **/
	private int taskType;
	private List giftList;
	/** 限定秒数 **/
	private int seconds;
	/** 额外挑战类型 **/
	private int taskCommon;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getTaskName() {
		return taskName;
	}

	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public int getTaskType() {
		return taskType;
	}

	public void setTaskType(int taskType) {
		this.taskType = taskType;
	}

	public List getGiftList() {
		return giftList;
	}

	public void setGiftList(List giftList) {
		this.giftList = giftList;
	}

	public int getSeconds() {
		return seconds;
	}

	public void setSeconds(int seconds) {
		this.seconds = seconds;
	}

	public int getTaskCommon() {
		return taskCommon;
	}

	public void setTaskCommon(int taskCommon) {
		this.taskCommon = taskCommon;
	}
}
