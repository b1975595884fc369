package com.nortetra.action.user;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.user.IDroppedDo;
import com.nortetra.doAction.user.IRepeatLoginDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.user.HeartbeatMessage;

/**
 * 心跳（state 1重复登录 2掉线，onlyRead为要重发的消息号）
 */
public class HeartbeatMessageAction extends AbstractAction {

	private static HeartbeatMessageAction instance = new HeartbeatMessageAction();

	private IDroppedDo droppedDoImpl;
	private IRepeatLoginDo doBack;

	public static HeartbeatMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		doAction((HeartbeatMessage) message);
	}

	public void doAction(HeartbeatMessage message) throws NoInitDoActionException {
		if (message.getState() == 1) { // 重复登录
			if (doBack == null) {
				throw new NoInitDoActionException(IRepeatLoginDo.class);
			}
			doBack.doRepeatLogin(message.getMsg());
		} else if (message.getState() == 2) { // 掉线
			if (droppedDoImpl == null) {
				throw new NoInitDoActionException(IDroppedDo.class);
			}
			droppedDoImpl.doDropped(message.getOnlyRead());
		}
	}

	public void setDroppedDoImpl(IDroppedDo droppedDoImpl) {
		this.droppedDoImpl = droppedDoImpl;
	}

	public void setDoBack(IRepeatLoginDo doBack) {
		this.doBack = doBack;
	}
}
