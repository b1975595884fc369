package com.nortetra.action.group;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.group.IChangePostDo;
import com.nortetra.doAction.group.IReceiveChangePostDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;

/**
 * 任命或开除或处理小秘
 */
public class ChangeGroupPostMessageAction extends AbstractAction {

	private static ChangeGroupPostMessageAction instance = new ChangeGroupPostMessageAction();

	private IChangePostDo changePostDoImpl;
	private IReceiveChangePostDo receiveChangePostDoImpl;

	public static ChangeGroupPostMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		if (changePostDoImpl == null && receiveChangePostDoImpl == null) {
			throw new NoInitDoActionException(IChangePostDo.class);
		}
	}

	public void setChangePostDoImpl(IChangePostDo changePostDoImpl) {
		this.changePostDoImpl = changePostDoImpl;
	}

	public void setReceiveChangePostDoImpl(IReceiveChangePostDo receiveChangePostDoImpl) {
		this.receiveChangePostDoImpl = receiveChangePostDoImpl;
	}
}
