/*
 * Runnable that spends diamonds to unlock tracks 1 to 50. It checks and deducts the balance, logs
 * the spend, and copies the new total onto the in-memory user. It then creates a record for every
 * track the user does not yet have, and finally sets and stores the open-all flag.
 * UserDB.addAllTrack submits it to the thread pool.
 */
package com.nortetra.server.db;

import com.nortetra.GameClient;
import com.nortetra.manager.UserTrackManager;
import com.nortetra.pojo.User;
import com.nortetra.pojo.track.UserTrack;

/**
 * 购买所有赛道
 */
final class OpenAllTracksTask implements Runnable {
	final UserDB userDB;
	final int amount;
	OpenAllTracksTask(UserDB userDB,int amount){
		this.userDB=userDB;
		this.amount=amount;
	}
	
	@Override
	public final void run() {
		//判断用户钻石是否足够
		int value = userDB.getUserDiamond();
		// Non-positive or unaffordable amounts return before anything changes; e.g. a balance of
		// 100 with an amount of 150 leaves everything as it was.
		if(amount<=0 || amount>value){
			return;
		}
		
		User user = GameClient.getInstance().getUser();
		
		//消耗钻石
		userDB.addDiamond(0-amount);
		LogDB.getInstance().logAction("8", amount);
		user.setDiamond(userDB.getUserDiamond());
		
		int mapNum = 50;
		for (int i = 1; i <= mapNum; i++) {
			UserTrack track = new UserTrack();
			track.setTrackId(i);
			track.setMaxStar(0);
			//初始化赛道
			if(UserTrackManager.getInstance().getUserTrackById(i) == null){
				TrackDB.getInstance().addNewTrack(i, 0,false,false);
				track.changeInfo();
			}
		}
		user.setOpenAllTrack(true);
		userDB.putValue("isOpenAllTrack", user.isOpenAllTrack());
	}
}
