/*
 * Holds the player's task list and a taskId map, loaded by initUserTrack, and answers reward and
 * red-point queries. addRewardGift credits gifts to the current User and UserDB, and
 * randomUserTask builds a new repeat task the player does not hold yet.
 */
package com.nortetra.manager;

import com.nortetra.GameClient;
import com.nortetra.pojo.User;
import com.nortetra.pojo.box.Gift;
import com.nortetra.pojo.task.Task;
import com.nortetra.pojo.task.UserTask;
import com.nortetra.server.common.CarConstants;
import com.nortetra.server.db.LogDB;
import com.nortetra.server.db.PropsDB;
import com.nortetra.server.db.UserDB;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class UserTaskManager
{
  private List tasks = new ArrayList();

  private Map taskMap = new HashMap();

  private static UserTaskManager instance = null;

  public static UserTaskManager getInstance() {
    if (instance == null) {
      instance = new UserTaskManager();
    }
    return instance;
  }

  /**
   * Handles gift ids 9 props, 3 gold, 4 diamonds (also logged as action "1") and 6 components;
   * other ids grant nothing. Each id is tested separately, so one branch at most matches a gift.
   */
  public void addRewardGift(List gifts) {
    User user = GameClient.getInstance().getUser();
    for (Gift gift : (List<Gift>)gifts) {
      int giftId = gift.getId();
      if (giftId == 9) {
        PropsDB.getInstance().addProps(gift.getTypeId(), gift.getValue());
      }
      if (giftId == 3) {
        user.addGold(Integer.valueOf(gift.getValue()));
        UserDB.getInstance().addGold(Integer.valueOf(gift.getValue()));
      }
      if (giftId == 4) {
        user.addDiamond(Integer.valueOf(gift.getValue()));
        UserDB.getInstance().addDiamond(Integer.valueOf(gift.getValue()));
        LogDB.getInstance().logAction("1", gift.getValue());
      }
      if (giftId != 6)
        continue;
      user.addComponent(Integer.valueOf(gift.getValue()));
      UserDB.getInstance().addComponent(Integer.valueOf(gift.getValue()));
    }
  }

  public UserTask getUserTaskById(int taskId)
  {
    if (this.taskMap.containsKey(Integer.valueOf(taskId))) {
      return (UserTask)this.taskMap.get(Integer.valueOf(taskId)); }
    return null;
  }

  /**
   * Returns the live list, as getUserTaskMap returns the live map.
   */
  public List getUserTaskList()
  {
    return this.tasks;
  }

  public Map getUserTaskMap() {
    return this.taskMap;
  }

  /**
   * Calls initTask on each task before mapping it by id. The list is replaced but the map is not
   * cleared, so entries from an earlier load remain.
   */
  public void initUserTrack(List tasks) {
    this.tasks.clear();
    this.tasks.addAll(tasks);
    for (UserTask task : (List<UserTask>)this.tasks) {
      task.initTask();
      this.taskMap.put(task.getTaskId(), task);
    }
  }

  /**
   * Daily tasks count only when finished at least num times with the reward not yet taken; other
   * tasks count once finished at least num times. Example: a daily task with num 3, 3 finishes and
   * isGetReward 0 gives true; isGetReward 1 skips it.
   */
  public boolean isShowRedPoint() {
    boolean isShow = false;
    for (int i = 0; i < this.tasks.size(); i++) {
      UserTask userTask = (UserTask)this.tasks.get(i);
      if (userTask.getTask().getTaskType() == CarConstants.EVERYDAY_TASK) {
        if ((userTask.getFinishTimes() < userTask.getTask().getNum()) || 
          (userTask.getIsGetReward() != 0))
          continue;
        isShow = true;
        break;
      }if (userTask.getFinishTimes() >= userTask.getTask().getNum()) {
        isShow = true;
        break;
      }
    }
    return isShow;
  }

  /**
   * Draws repeat tasks at random until one has an id not already in the list; the loop ends only
   * if such a task exists, and an empty pool makes nextInt throw. The new task is initialized but
   * not added to the list.
   */
  public UserTask randomUserTask() {
    List tasks = TaskManager.getInstance().getGTypeTaskByType(CarConstants.REPEAT_TASK);
    UserTask userTask = null;

    while (userTask == null) {
      boolean isFind = false;
      int random = new Random().nextInt(tasks.size());
      Task task = (Task)tasks.get(random);

      for (UserTask ut : (List<UserTask>)this.tasks) {
        if (task.getId() != ut.getTaskId()) {
          continue;
        }
        isFind = true;
        break;
      }

      if (!isFind) {
        userTask = new UserTask();
        userTask.setTaskId(task.getId());
        userTask.initTask();
      }
    }
    return userTask;
  }
}
