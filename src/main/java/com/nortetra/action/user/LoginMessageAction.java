package com.nortetra.action.user;

import com.nortetra.GameClient;
import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.user.ILoginDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.user.LoginMessage;

/**
 * 登录（code 0失败）
 */
public class LoginMessageAction extends AbstractAction {

	private static LoginMessageAction instance = new LoginMessageAction();

	private ILoginDo iLogin;

	public static LoginMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		doAction((LoginMessage) message);
	}

	public void doAction(LoginMessage message) throws NoInitDoActionException {
		if (iLogin == null) {
			throw new NoInitDoActionException(ILoginDo.class);
		}
		// 联网登录时回复里带着用户
		if (message.getUser() != null) {
			GameClient.getInstance().setUser(message.getUser());
		}
		iLogin.doLogin(message.getCode(), message.getMsg());
	}

	public void setILogin(ILoginDo iLogin) {
		this.iLogin = iLogin;
	}
}
