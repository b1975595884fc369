/*
 * Background thread that stores a first-login User built by UserDB.getUser, which starts it
 * without waiting. It seeds totalDiamond with the starting diamonds, saves the current seconds as
 * addStrengthTime, and stores isFirst as false so later logins take the stored-values branch. It
 * then records the client version and a false giftPeck flag.
 */
package com.nortetra.server.db;

import com.nortetra.pojo.User;
import com.nortetra.util.MathExtend;

/**
 *用户的详细信息 
 */
final class UserInfoSaveThread extends Thread {
	final UserDB userDB;

	final User user;

	UserInfoSaveThread(UserDB userDB,User user) {
		this.userDB = userDB;
		this.user=user;
	}

	/**
	 * isFirst is cleared near the end, after the profile fields, so until it is written a later
	 * getUser still takes the first-login branch.
	 */
	@Override
	public final void run() {	
		// 保存角色名称
		userDB.putValue("nickname", user.getNickname());
		// 保存金币数量
		userDB.putValue("gold", user.getGold());
		// 保存角色等级
		userDB.putValue("level", user.getLevel());
		// 保存钻石
		userDB.putValue("diamond", user.getDiamond());
		// 设置角色部件
		userDB.putValue("component", user.getComponent());
		// 累计钻石
		userDB.putValue("totalDiamond", user.getDiamond());
		// 角色经验
		userDB.putValue("experience", user.getExperience());
		// 保存头像
		userDB.putValue("avatarImg", user.getAvatarImg());
		// 保存体力
		userDB.putValue("strength", user.getStrength());
		// 保存体力时间
		userDB.putValue("addStrengthTime", MathExtend.getCurSecond());
		// 保存是否购买钻石大礼包
		userDB.putValue("isHavePeck", user.getIsHavePeck());
		//保存用户是否已购买所有赛道
		userDB.putValue("isOpenAllTrack",user.isOpenAllTrack());
		// 保存是否第一次充值
		userDB.putValue("chargeTimes",user.getChargeTimes());
		// 第一次已进入过
		userDB.putValue("isFirst", false);
		// 保存客户端版本
		userDB.putVersion();
		// 钻石大礼包标记
		userDB.putValue("giftPeck", false);
	}
}
