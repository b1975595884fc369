package com.nortetra.action.user;

import com.nortetra.GameClient;
import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.user.ILoginMacDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.user.LoginMACMessage;

/**
 * MAC登录
 */
public class LoginMACMessageAction extends AbstractAction {

	private static LoginMACMessageAction instance = new LoginMACMessageAction();

	private ILoginMacDo loginMacDoImpl;

	public static LoginMACMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		doAction((LoginMACMessage) message);
	}

	public void doAction(LoginMACMessage message) throws NoInitDoActionException {
		if (loginMacDoImpl == null) {
			throw new NoInitDoActionException(ILoginMacDo.class);
		}
		// 联网登录时回复里带着用户
		if (message.getUser() != null) {
			GameClient.getInstance().setUser(message.getUser());
		}
		loginMacDoImpl.doLoginMac(message.isExist());
	}

	public void setLoginMacDoImpl(ILoginMacDo loginMacDoImpl) {
		this.loginMacDoImpl = loginMacDoImpl;
	}
}
