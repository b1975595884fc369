package com.nortetra.server.action;

import com.nortetra.GameClient;
import com.nortetra.action.user.CompleteInfoMessageAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.user.CompleteInfoMessage;
import com.nortetra.pojo.User;
import com.nortetra.server.AbstractServerAction;
import com.nortetra.server.common.Constants;
import com.nortetra.server.db.UserDB;
import com.nortetra.util.Utils;

/**
 * 修改昵称（头像为 -1）或头像；结果 1 昵称已改，2 头像已改，0 失败
 */
public class CopmpleteInfoAction extends AbstractServerAction {
	private static CopmpleteInfoAction instance = new CopmpleteInfoAction();

	/** 昵称最多5个字 **/
	private static final int NICKNAME_MAX = 5;

	public static CopmpleteInfoAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		doAction((CompleteInfoMessage) message);
	}

	public void doAction(CompleteInfoMessage message) throws NoInitDoActionException {
		User user = GameClient.getInstance().getUser();
		if (message.getImgId() == -1) {
			String nickName = message.getNickName();
			if (Utils.isEmpty(nickName) || nickName.length() > NICKNAME_MAX) {
				message.setStat(0);
				message.setMsg(Constants.CHANGE_USER_NICKNAME_FAIL.getMsg());
			} else {
				UserDB.getInstance().changeNickName(nickName);
				user.setNickname(nickName);
				message.setStat(1);
				message.setMsg(Constants.CHANGE_USER_SUCCESS.getMsg());
			}
		} else {
			UserDB.getInstance().changeImg(message.getImgId());
			user.setAvatarImg(message.getImgId());
			message.setStat(2);
			message.setMsg(Constants.CHANGE_USER_SUCCESS.getMsg());
		}
		CompleteInfoMessageAction.getInstance().doAction(message);
	}
}
