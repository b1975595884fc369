package com.nortetra.doAction.track;

import com.nortetra.pojo.reward.TrackFinishInfo;

/**
 * 赛道结束的回调
 */
public interface ITrackFinishDo {
	void doPVEFinish(TrackFinishInfo trackFinishInfo);
}
