package com.nortetra.server.action;

import com.nortetra.message.AbstractMessage;
import com.nortetra.server.AbstractServerAction;
import com.nortetra.server.db.UserDB;

/**
 * 新手引导进入下一步（客户端已更新内存中的状态，不需回复）
 */
public class UpdateTeachAction extends AbstractServerAction {
	private static UpdateTeachAction instance = new UpdateTeachAction();

	public static UpdateTeachAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) {
		UserDB.getInstance().updateTeach();
	}
}
