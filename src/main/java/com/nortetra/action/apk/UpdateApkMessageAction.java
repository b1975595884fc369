package com.nortetra.action.apk;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.apk.IUpdateApkDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;

/**
 * 升级应用
 */
public class UpdateApkMessageAction extends AbstractAction {

	private static UpdateApkMessageAction instance = new UpdateApkMessageAction();

	private IUpdateApkDo updateApkDoImpl;

	public static UpdateApkMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		if (updateApkDoImpl == null) {
			throw new NoInitDoActionException(IUpdateApkDo.class);
		}
	}

	public void setUpdateApkDoImpl(IUpdateApkDo updateApkDoImpl) {
		this.updateApkDoImpl = updateApkDoImpl;
	}
}
