package com.nortetra.action.apk;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.apk.IDownloadReourcesDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;

/**
 * 下载资源
 */
public class DownloadResourcesMessageAction extends AbstractAction {

	private static DownloadResourcesMessageAction instance = new DownloadResourcesMessageAction();

	private IDownloadReourcesDo downloadReourcesDo;

	public static DownloadResourcesMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		if (downloadReourcesDo == null) {
			throw new NoInitDoActionException(IDownloadReourcesDo.class);
		}
	}

	public void setDownloadReourcesDo(IDownloadReourcesDo downloadReourcesDo) {
		this.downloadReourcesDo = downloadReourcesDo;
	}
}
