package com.nortetra.action.system;

import com.nortetra.doAction.system.INetworkErrorDo;
import com.nortetra.exception.NoInitDoActionException;

/**
 * 网络异常（参数为发送失败的消息号）
 */
public class NetworkErrorMessageAction {

	private static NetworkErrorMessageAction instance = new NetworkErrorMessageAction();

	private INetworkErrorDo iNetworkErrorDoImpl;

	public static NetworkErrorMessageAction getInstance() {
		return instance;
	}

	public void doAction(int messageId) throws NoInitDoActionException {
		if (iNetworkErrorDoImpl == null) {
			throw new NoInitDoActionException(INetworkErrorDo.class);
		}
		iNetworkErrorDoImpl.doNetworkError(messageId);
	}

	public void setiNetworkErrorDoImpl(INetworkErrorDo iNetworkErrorDoImpl) {
		this.iNetworkErrorDoImpl = iNetworkErrorDoImpl;
	}
}
