package com.nortetra.action.motopvp;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.motopvp.IGallantFinish;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.motopvp.GallantFinishMessage;

/**
 * 惊魂狩猎结束（mode 1结算 2领奖）
 */
public class GallantFinishMessageAction extends AbstractAction {

	private static GallantFinishMessageAction instance = new GallantFinishMessageAction();

	private IGallantFinish iDoBack;

	public static GallantFinishMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		doAction((GallantFinishMessage) message);
	}

	public void doAction(GallantFinishMessage message) throws NoInitDoActionException {
		if (iDoBack == null) {
			throw new NoInitDoActionException(IGallantFinish.class);
		}
		iDoBack.doGallantFinish(message.getMyPoint(), message.getWonCount());
	}

	public void setiDoBack(IGallantFinish iDoBack) {
		this.iDoBack = iDoBack;
	}
}
