/*
 * Claims the reward of the user task at index Render_Menu.buyCount if its reward flag is still 0,
 * then marks the reward as no longer pending and as claimable. buyCount must be a valid index into
 * the task list.
 */
package com.jallatro.glsurface;

import com.nortetra.CarClientManager;
import com.nortetra.manager.UserTaskManager;
import com.nortetra.pojo.task.UserTask;

final class RewardTaskRunnable implements Runnable {
	RewardTaskRunnable() {
	}

	@Override
	public final void run() {
		if (((UserTask) UserTaskManager.getInstance().getUserTaskList().get(Render_Menu.buyCount)).getIsGetReward() == 0) {
			CarClientManager.getInstance()
					.addRewardTask(
							((UserTask) UserTaskManager.getInstance().getUserTaskList()
									.get(Render_Menu.buyCount)).getTaskId());
			Render_Menu.isRenwuRewardPending = false;
			Render_Menu.canClaimTaskReward = true;
		}
	}
}
