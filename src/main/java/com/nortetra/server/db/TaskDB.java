package com.nortetra.server.db;

import com.nortetra.manager.TaskManager;
import com.nortetra.manager.UserTaskManager;
import com.nortetra.pojo.task.Task;
import com.nortetra.pojo.task.UserTask;
import com.nortetra.server.common.CarConstants;
import com.nortetra.util.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 玩家任务数据库：全部每日任务加两个重复任务，每个任务占一个槽位（与 UserTaskManager 列表下标一致）
 */
public class TaskDB extends AbstractShare {
	private final static TaskDB instance = new TaskDB();

	private static final int REPEAT_TASK_NUM = 2;

	private TaskDB() {
		super("moto2_task");
	}

	public static TaskDB getInstance() {
		return instance;
	}

	/** 载入玩家任务，新玩家先分配任务；每日任务换日后重置 **/
	public synchronized void initUserTask() {
		if (getIntValue("taskSize") == 0) {
			List tasks = new ArrayList(TaskManager.getInstance().getGTypeTaskByType(CarConstants.EVERYDAY_TASK));
			tasks.addAll(TaskManager.getInstance().getGTypeTaskByType(CarConstants.REPEAT_TASK).subList(0, REPEAT_TASK_NUM));
			for (int index = 0; index < tasks.size(); index++) {
				putValue("taskId" + index, ((Task) tasks.get(index)).getId());
			}
			putValue("taskSize", tasks.size());
		}
		String today = Utils.dateToString(new Date());
		boolean newDay = !today.equals(getStringValue("taskDate", ""));
		putValue("taskDate", today);

		int taskSize = getIntValue("taskSize");
		List<UserTask> userTaskList = new ArrayList<>();
		for (int index = 0; index < taskSize; index++) {
			UserTask userTask = new UserTask();
			userTask.setTaskId(getIntValue("taskId" + index));
			userTask.initTask();
			if (newDay && userTask.getTask().getTaskType() == CarConstants.EVERYDAY_TASK) {
				putValue("finishTimes" + index, 0);
				putValue("isGetReward" + index, 0);
			}
			userTask.setFinishTimes(getIntValue("finishTimes" + index));
			userTask.setIsGetReward(getIntValue("isGetReward" + index));
			userTaskList.add(userTask);
		}
		UserTaskManager.getInstance().initUserTrack(userTaskList);
	}

	/** 增加任务进度，玩家没有该任务时不变 **/
	public synchronized void updateTimesUserTask(int taskId, int times) {
		UserTask userTask = UserTaskManager.getInstance().getUserTaskById(taskId);
		if (userTask != null) {
			userTask.setFinishTimes(userTask.getFinishTimes() + times);
			putValue("finishTimes" + indexOf(userTask), userTask.getFinishTimes());
		}
	}

	/** 领取任务奖励；重复任务领取后换成一个新的重复任务 **/
	public synchronized void addRewardTask(int taskId) {
		UserTask userTask = UserTaskManager.getInstance().getUserTaskById(taskId);
		if (userTask == null || userTask.getIsGetReward() != 0) {
			return;
		}
		UserTaskManager.getInstance().addRewardGift(userTask.getTask().getGiftList());
		int index = indexOf(userTask);
		if (userTask.getTask().getTaskType() == CarConstants.EVERYDAY_TASK) {
			userTask.setIsGetReward(1);
			putValue("isGetReward" + index, 1);
		} else {
			UserTask newTask = UserTaskManager.getInstance().randomUserTask();
			UserTaskManager.getInstance().getUserTaskList().set(index, newTask);
			UserTaskManager.getInstance().getUserTaskMap().remove(taskId);
			UserTaskManager.getInstance().getUserTaskMap().put(newTask.getTaskId(), newTask);
			putValue("taskId" + index, newTask.getTaskId());
			putValue("finishTimes" + index, 0);
			putValue("isGetReward" + index, 0);
		}
	}

	private int indexOf(UserTask userTask) {
		return UserTaskManager.getInstance().getUserTaskList().indexOf(userTask);
	}
}
