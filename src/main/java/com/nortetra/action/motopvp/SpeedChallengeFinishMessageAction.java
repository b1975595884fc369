package com.nortetra.action.motopvp;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.motopvp.ISpeedChallengeFinish;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.motopvp.SpeedChallengeFinishMessage;

/**
 * 极速挑战结束（mode 1结算 2领奖）
 */
public class SpeedChallengeFinishMessageAction extends AbstractAction {

	private static SpeedChallengeFinishMessageAction instance = new SpeedChallengeFinishMessageAction();

	private ISpeedChallengeFinish iDoBack;

	public static SpeedChallengeFinishMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		doAction((SpeedChallengeFinishMessage) message);
	}

	public void doAction(SpeedChallengeFinishMessage message) throws NoInitDoActionException {
		if (iDoBack == null) {
			throw new NoInitDoActionException(ISpeedChallengeFinish.class);
		}
		iDoBack.doSpeedChallengeFinish(message.getUsingTime(), message.getExp());
	}

	public void setiDoBack(ISpeedChallengeFinish iDoBack) {
		this.iDoBack = iDoBack;
	}
}
