/*
 * Handles the track-remaining-time update by fetching the user's track list from UserTrackManager
 * and walking it. No entry is read or changed, so the message has no visible effect.
 */
package com.nortetra.action.track;

import com.nortetra.action.AbstractAction;
import com.nortetra.manager.UserTrackManager;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.track.UpdateTrackCountMessage;

import java.util.List;

/**
 * 更新车道的剩余时间
 */
public class UpdateTrackCountMessageAction extends AbstractAction {

	private static UpdateTrackCountMessageAction instance = new UpdateTrackCountMessageAction();

	public static UpdateTrackCountMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) {
		doAction((UpdateTrackCountMessage) message);
	}

	public void doAction(UpdateTrackCountMessage message) {
		List userTrackList = UserTrackManager.getInstance()
				.getUserTrackList();
		// The size check and index loop touch nothing in the list, so an empty or non-empty list
		// ends the same way.
		if (userTrackList.size() != 0) {
			// 遍历车道，目前不做任何处理
			for(int i = 0; i <userTrackList.size(); i++) {
				
			}
		}
	}
}
