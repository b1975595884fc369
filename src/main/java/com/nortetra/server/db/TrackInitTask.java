/*
 * Creates records for track ids 1 through min(98, trackDB.getFileTrackId()) that the user does not
 * yet have. It resets main-plot progress to 0 only for a user who had no track 1 on entry.
 */
package com.nortetra.server.db;

import com.nortetra.manager.UserTrackManager;
import com.nortetra.pojo.track.UserTrack;

/**
 *生成用户后，玩家进入系统赠送的赛道 
 */
final class TrackInitTask implements Runnable {
	final TrackDB trackDB;

	TrackInitTask(TrackDB trackDB) {
		this.trackDB = trackDB;
	}

	@Override
	public final void run() {
		int dbTrack = 98;
		int fileTrackSize = trackDB.getFileTrackId();
		if(fileTrackSize<dbTrack){
			dbTrack = fileTrackSize;
		}
		
		// Sampled before the loop adds any track, so it reflects the state on entry rather than
		// after initialisation.
		boolean freshUser = UserTrackManager.getInstance().getUserTrackById(1) == null;
		// 初始化赛道
		for (int i = 1; i <= dbTrack; i++) {
			
			// 初始化新赛道
			UserTrack track = new UserTrack();
			track.setTrackId(i);
			track.setMaxStar(0);
			
			if(UserTrackManager.getInstance().getUserTrackById(i) == null){
				trackDB.addNewTrack(i, 0,false,false);
				track.changeInfo();
			}
		}
		/** 初始化主线任务 **/
		if(freshUser){
			trackDB.putValue("mainPlot_id", 0);
		}
	}
}
