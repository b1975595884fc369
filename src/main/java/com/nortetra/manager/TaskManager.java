package com.nortetra.manager;

import com.nortetra.pojo.task.Task;
import com.nortetra.server.common.Car4StaticData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 任务配置
 */
public class TaskManager {
	private static TaskManager instance = new TaskManager();

	private List tasks = new ArrayList();
	private Map taskMap = new HashMap();

	public static TaskManager getInstance() {
		return instance;
	}

	public void initTaskList() {
		tasks.clear();
		taskMap.clear();
		tasks.addAll(Car4StaticData.getTaskListByArray());
		for (Object task : tasks) {
			taskMap.put(((Task) task).getId(), task);
		}
	}

	public Task getTaskById(int id) {
		return (Task) taskMap.get(id);
	}

	/** 某类型的全部任务：1 每日 2 重复 **/
	public List getGTypeTaskByType(int type) {
		List list = new ArrayList();
		for (Object task : tasks) {
			if (((Task) task).getTaskType() == type) {
				list.add(task);
			}
		}
		return list;
	}
}
