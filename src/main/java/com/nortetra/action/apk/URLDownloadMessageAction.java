package com.nortetra.action.apk;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.apk.IURLDownload;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;

/**
 * 手动更新资源地址
 */
public class URLDownloadMessageAction extends AbstractAction {

	private static URLDownloadMessageAction instance = new URLDownloadMessageAction();

	private IURLDownload uRLDownloadImpl;

	public static URLDownloadMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		if (uRLDownloadImpl == null) {
			throw new NoInitDoActionException(IURLDownload.class);
		}
	}

	public void setuRLDownloadImpl(IURLDownload uRLDownloadImpl) {
		this.uRLDownloadImpl = uRLDownloadImpl;
	}
}
