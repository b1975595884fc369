package com.nortetra.server.action;

import com.nortetra.action.track.TrackFinishMessageAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.UserTaskManager;
import com.nortetra.manager.UserTrackManager;
import com.nortetra.manager.game.TrackManager;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.track.TrackFinishMessage;
import com.nortetra.pojo.reward.TrackFinishInfo;
import com.nortetra.pojo.track.Track;
import com.nortetra.pojo.track.UserTrack;
import com.nortetra.server.AbstractServerAction;
import com.nortetra.server.common.CarConstants;
import com.nortetra.server.db.TrackDB;
import com.nortetra.server.db.UserDB;

/**
 * 赛道结束：通过（星级大于0）时发放通关奖励和额外挑战奖励、经验，主线赛道记录星级并解锁下一站
 */
public class TrackFinishAction extends AbstractServerAction {
	private static TrackFinishAction instance = new TrackFinishAction();

	/** 主线最后一站（7个赛季，每季14站） **/
	private static final int MAIN_TRACK_MAX = 98;

	public static TrackFinishAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		doAction((TrackFinishMessage) message);
	}

	public void doAction(TrackFinishMessage message) throws NoInitDoActionException {
		int trackId = message.getTrackId();
		Track track = TrackManager.getInstance().getTrackById(trackId);
		TrackFinishInfo info = new TrackFinishInfo();
		if (track != null && message.getTrackStar() > 0) {
			if (message.getMode() == CarConstants.THE_BOUNTY_MATCH_MODE) {
				info.setTrackGift(CarConstants.getShangJinReward());
			} else if (trackId >= 1 && trackId <= MAIN_TRACK_MAX) {
				finishMainTrack(track, message.getTrackStar(), message.isReward(), info);
			} else {
				info.setTrackGift(CarConstants.getMainTrackNotOneReward());
			}
			UserTaskManager.getInstance().addRewardGift(info.getTrackGift());
			UserTaskManager.getInstance().addRewardGift(info.getGiftList());
			UserDB.getInstance().addUserExp(track.getExperience());
		}
		message.setTrackFinishInfo(info);
		TrackFinishMessageAction.getInstance().doAction(message);
	}

	/**
	 * 首次通关与首次完成额外挑战有更多奖励；完成额外挑战另加2星
	 */
	private void finishMainTrack(Track track, int trackStar, boolean isTaskDone, TrackFinishInfo info) {
		int trackId = track.getTrackId();
		UserTrack userTrack = UserTrackManager.getInstance().getUserTrackById(trackId);
		if (userTrack == null) {
			userTrack = addTrack(trackId);
		}
		boolean firstFinish = !userTrack.isFirstTrackGift();
		boolean firstReward = isTaskDone && !userTrack.isFirstReward();
		info.setFirstFinish(firstFinish);
		info.setFirstReward(firstReward);
		info.setTrackGift(firstFinish ? CarConstants.getMainTrackReward(track.getTrackType(), 1)
				: CarConstants.getMainTrackNotOneReward());
		if (isTaskDone) {
			info.setGiftList(firstReward ? track.getTask().getGiftList() : CarConstants.getNotOneEWAIReward());
		}

		int star = Math.min(CarConstants.MAX_TRACK_STAR, trackStar + (isTaskDone ? 2 : 0));
		userTrack.setFirstTrackGift(true);
		userTrack.setFirstReward(userTrack.isFirstReward() || isTaskDone);
		TrackDB.getInstance().updateTrack(trackId, star, true, userTrack.isFirstReward());
		if (star > userTrack.getMaxStar()) {
			userTrack.setMaxStar(star);
		}

		// 解锁下一站
		if (trackId < MAIN_TRACK_MAX && UserTrackManager.getInstance().getUserTrackById(trackId + 1) == null) {
			addTrack(trackId + 1);
			TrackDB.getInstance().updateFileTrackId(trackId + 1);
			TrackDB.getInstance().updateIsNewTrack();
		}
	}

	private UserTrack addTrack(int trackId) {
		TrackDB.getInstance().addNewTrack(trackId, 0, false, false);
		UserTrack userTrack = new UserTrack();
		userTrack.setTrackId(trackId);
		userTrack.changeInfo();
		return userTrack;
	}
}
