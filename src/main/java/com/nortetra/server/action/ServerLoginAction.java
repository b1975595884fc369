package com.nortetra.server.action;

import com.nortetra.GameClient;
import com.nortetra.action.user.LoginMACMessageAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.user.LoginMACMessage;
import com.nortetra.pojo.User;
import com.nortetra.server.AbstractServerAction;
import com.nortetra.server.db.TrackDB;
import com.nortetra.server.db.UserDB;
import com.nortetra.util.Utils;

import java.util.Date;

/**
 * 设备登录：从本地数据库读出玩家（首次登录时创建）
 */
public class ServerLoginAction extends AbstractServerAction {
	private static ServerLoginAction instance = new ServerLoginAction();

	public static ServerLoginAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		doAction((LoginMACMessage) message);
	}

	public void doAction(LoginMACMessage message) throws NoInitDoActionException {
		UserDB userDB = UserDB.getInstance();
		boolean isFirst = userDB.isFirstLogin();
		// 首次登录时保存用户的线程也会记下版本，所以先比较
		boolean newVersion = userDB.getNewVersion() != GameClient.getInstance().getVersionCode();
		User user = userDB.getUser();
		user.setMac(message.getMAC());
		user.setPhoneType(message.getPhoneType());
		user.setChannel(message.getChannelId());
		GameClient.getInstance().setUser(user);

		String today = Utils.dateToString(new Date());
		userDB.updateDate(today);
		userDB.updateMotoBhDate(today);

		message.setExist(!isFirst);
		LoginMACMessageAction.getInstance().doAction(message);

		// 新版本补发赛道
		if (newVersion) {
			TrackDB.getInstance().versionUpdateTrack();
			userDB.putVersion();
		}
	}
}
