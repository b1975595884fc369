/*
 * Finishes a PvE race by showing the settlement screen with the server's finish info. It then
 * reads the user's track list from UserTrackManager and stores it in UserInfo.
 */
package com.nortetra;

import com.nortetra.doAction.track.ITrackFinishDo;
import com.nortetra.manager.UserTrackManager;
import com.nortetra.pojo.reward.TrackFinishInfo;
import com.jallatro.glsurface.Render_Game;
import com.jallatro.preference.UserInfo;

import java.util.List;

final class TrackFinishCallback implements ITrackFinishDo {

	final CarClientManager manager;

	TrackFinishCallback(CarClientManager carClient) {
		manager = carClient;
	}

	@Override
	public final void doPVEFinish(TrackFinishInfo trackFinishInfo) {
		Render_Game.SetJiesuanPVE(true, trackFinishInfo);
		System.out.println(trackFinishInfo.toString());
		List userTrackList=UserTrackManager.getInstance().getUserTrackList();
		UserInfo.getInstance().SetTrackInfo(userTrackList);
	}
}
