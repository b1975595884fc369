package com.nortetra.action.activity;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.activity.IActivitySwitchDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.activity.GetActivitySwitchMessage;

/**
 * 游戏活动开关
 */
public class GetActivitySwitchMessageAction extends AbstractAction {

	private static GetActivitySwitchMessageAction instance = new GetActivitySwitchMessageAction();

	private IActivitySwitchDo activitySwitchDoImpl;

	public static GetActivitySwitchMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		doAction((GetActivitySwitchMessage) message);
	}

	public void doAction(GetActivitySwitchMessage message) throws NoInitDoActionException {
		if (activitySwitchDoImpl == null) {
			throw new NoInitDoActionException(IActivitySwitchDo.class);
		}
		activitySwitchDoImpl.doActivitySwitch(message.getActivityId(), message.isOpen());
	}

	public void setActivitySwitchDoImpl(IActivitySwitchDo activitySwitchDoImpl) {
		this.activitySwitchDoImpl = activitySwitchDoImpl;
	}
}
