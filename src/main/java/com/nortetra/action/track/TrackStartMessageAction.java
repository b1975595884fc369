package com.nortetra.action.track;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.track.ITrackStartDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.track.TrackStartMessage;

/**
 * 赛道开始进入
 */
public class TrackStartMessageAction extends AbstractAction {

	private static TrackStartMessageAction instance = new TrackStartMessageAction();

	private ITrackStartDo iDoBack;

	public static TrackStartMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		doAction((TrackStartMessage) message);
	}

	public void doAction(TrackStartMessage message) throws NoInitDoActionException {
		if (iDoBack == null) {
			throw new NoInitDoActionException(ITrackStartDo.class);
		}
		// 实际速度, 仪表盘速度, AI速度, 操控系数, 加速时间, 武装, AI加速度
		iDoBack.doPVEStart(message.getState(), message.getAlertMsg(), message.getRacerSpeed(),
				message.getPanelSpeed(), message.getAiSpeed(), message.getCaoKongR(), message.getJiaSuDu(),
				message.getWuZhuang(), message.getAiAccel());
	}

	public void setiDoBack(ITrackStartDo iDoBack) {
		this.iDoBack = iDoBack;
	}
}
