/*
 * Answers a tips request. It picks one random tip for the current player, sets the status to 1,
 * and passes the same message to TipsMessageAction to send back. getTipsList supplies the
 * candidates: it copies the static tip map's entry under key 2 when the player's level is above 0.
 * Otherwise the list is empty and the tip is an empty string.
 */
package com.nortetra.server.action;

import com.nortetra.action.tips.TipsMessageAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.tips.TipsMessage;
import com.nortetra.server.AbstractServerAction;
import com.nortetra.server.common.Car4StaticData;
import com.nortetra.server.db.UserDB;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class TipsAction extends AbstractServerAction {
	private static TipsAction instance = new TipsAction();

	public static TipsAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message)
			throws NoInitDoActionException {
		// A message that is not a TipsMessage makes this cast throw ClassCastException.
		doAction((TipsMessage) message);
	}

	public void doAction(TipsMessage message) throws NoInitDoActionException {
		String content = getAtips();
		// The status is 1 even when content is empty because no tips apply.
		message.setStat(1);
		message.setMsg(content);
		// 给发送该消息的人
		TipsMessageAction.getInstance().doAction(message);
	}

	/** 获取引导提示 **/
	public String getAtips() {
		// 获取该等级引导列表
		List list = getTipsList();
		int dateRan = list.size();
		String content = "";
		// This guard is needed because Random.nextInt throws on a bound of 0. With no tips,
		// content stays "".
		if (dateRan > 0) { // 该等级有需要引导的内容
			Random ran = new Random();
			int dataX = ran.nextInt(dateRan);
			// 随机取一条
			int j = dataX;
			// With 4 tips, nextInt(4) returns 0 to 3, so any entry can be chosen with equal
			// chance.
			content = (String) list.get(j);
		}
		return content;
	}

	/**
	 * 获取当前等级所属的提示信息
	 * 
	 * @return
	 */
	public List getTipsList() {
		// 获取所有引导提示表
		Map tipsMap = Car4StaticData.getTipsListByArray();
		// 获取当前玩家的等级
		int userLevel = UserDB.getInstance().getLevel();
		// 添加到对应的级别
		List list = new ArrayList();
		// A level of 0 or below leaves the list empty. Every positive level gets the same key-2
		// entry.
		if (userLevel > 0) {
			// The tips are copied into a new list, so changes to the returned list do not touch
			// the static map.
			list.addAll((Collection) tipsMap.get(2));
		}
		return list;
	}
}
