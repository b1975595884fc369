package com.nortetra.server.action;

import com.nortetra.action.user.UsePropsMessageAction;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.user.UsePropsMessage;
import com.nortetra.server.AbstractServerAction;
import com.nortetra.server.db.PropsDB;

/**
 * 使用一个道具
 */
public class UsePropsAction extends AbstractServerAction {
	private static UsePropsAction instance = new UsePropsAction();

	public static UsePropsAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) {
		doAction((UsePropsMessage) message);
	}

	public void doAction(UsePropsMessage message) {
		PropsDB.getInstance().useProps(message.getPropsId());
		UsePropsMessageAction.getInstance().doAction(message);
	}
}
