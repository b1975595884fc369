package com.nortetra.action.track;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.track.ITrackFinishDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.track.TrackFinishMessage;

/**
 * 赛道结束
 */
public class TrackFinishMessageAction extends AbstractAction {

	private static TrackFinishMessageAction instance = new TrackFinishMessageAction();

	private ITrackFinishDo iDoBack;

	public static TrackFinishMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		doAction((TrackFinishMessage) message);
	}

	public void doAction(TrackFinishMessage message) throws NoInitDoActionException {
		if (iDoBack == null) {
			throw new NoInitDoActionException(ITrackFinishDo.class);
		}
		iDoBack.doPVEFinish(message.getTrackFinishInfo());
	}

	public void setiDoBack(ITrackFinishDo iDoBack) {
		this.iDoBack = iDoBack;
	}
}
