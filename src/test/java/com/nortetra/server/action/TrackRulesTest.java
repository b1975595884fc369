package com.nortetra.server.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.brivira.egame.moto3dOnline.GameHost;
import com.brivira.egame.moto3dOnline.MainActivity;
import com.nortetra.GameClient;
import com.nortetra.action.track.TrackFinishMessageAction;
import com.nortetra.action.track.TrackStartMessageAction;
import com.nortetra.manager.UserTrackManager;
import com.nortetra.message.track.TrackFinishMessage;
import com.nortetra.message.track.TrackStartMessage;
import com.nortetra.pojo.User;
import com.nortetra.pojo.reward.TrackFinishInfo;
import com.nortetra.server.common.Constants;
import com.nortetra.server.db.CarDB;
import com.nortetra.server.db.TrackDB;
import com.nortetra.server.db.UserDB;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The built-in server's race start (id 70) and finish (id 71): refusals, rival speeds, stars, rewards, unlocks. */
@RunWith(RobolectricTestRunner.class)
public class TrackRulesTest {

	private User user;
	private TrackFinishInfo finished;
	private TrackStartMessage started;

	@Before
	public void player() { // one test in all: the server's stores keep the context they first opened
		GameHost.saved("moto2_user", "isFirst", false); // a returning player with 1000 gold and car 0
		GameHost.saved("moto2_user", "gold", 1000L);
		MainActivity.mcontext = RuntimeEnvironment.getApplication();
		user = UserDB.getInstance().getUser();
		GameClient.getInstance().setUser(user);
		CarDB.getInstance().getFreeCar(0);
		TrackFinishMessageAction.getInstance().setiDoBack(info -> finished = info);
		TrackStartMessageAction.getInstance().setiDoBack((state, msg, racer, panel, ai, handling, accel, armour, aiAccel) -> {
		});
	}

	@Test
	public void startRefusalsAndRivalSpeedsThenFinishStarsRewardsAndUnlocks() throws Exception {
		start(1, 0, 600); // no such track
		assertEquals(0, started.getState());
		assertEquals(Constants.NOT_TRACK.getMsg(), started.getAlertMsg());

		start(1, 0, 1);
		assertEquals(1, started.getState());
		double easy = started.getAiSpeed();
		assertTrue(started.getRacerSpeed() > 0);
		start(1, 0, 14); // a stage far above car 0
		assertTrue(started.getAiSpeed() > easy);

		start(4, 0, 3); // the bounty mode always runs on track 401, a crash race: the default rival acceleration
		assertEquals(1, started.getState());
		assertEquals(0.024, started.getAiAccel(), 0);
		start(1, 0, 3);
		assertTrue(started.getAiAccel() != 0.024);

		// the finish
		SharedPreferences tracks = RuntimeEnvironment.getApplication().getSharedPreferences("moto2_track", 0);
		finish(1, 0, false, 5); // lost: no stars, nothing paid or recorded
		assertEquals(1000, user.getGold());
		assertNull(UserTrackManager.getInstance().getUserTrackById(5));

		finish(1, 3, false, 5); // first pass, no extra challenge: 500 gold and 5 parts
		assertTrue(finished.isFirstFinish());
		assertEquals(1500, user.getGold());
		assertEquals(5, user.getComponent());
		assertEquals(3, UserTrackManager.getInstance().getUserTrackById(5).getMaxStar());
		assertNotNull(UserTrackManager.getInstance().getUserTrackById(6)); // the next stage opens
		assertEquals(6, TrackDB.getInstance().getFileTrackId());
		assertEquals(1, TrackDB.getInstance().getIsNewTrack());

		finish(1, 1, true, 5); // again, with the challenge: 150 gold, the challenge's 500 the first time, +2 stars
		assertFalse(finished.isFirstFinish());
		assertTrue(finished.isFirstReward());
		assertEquals(2150, user.getGold());
		assertEquals(3, UserTrackManager.getInstance().getUserTrackById(5).getMaxStar()); // 1 + 2 does not beat 3
		finish(1, 3, true, 5); // the best: 3 + 2, and the challenge's repeat pay of 150
		assertFalse(finished.isFirstReward());
		assertEquals(2450, user.getGold());
		assertEquals(5, tracks.getInt("maxStar0", 0));

		finish(4, 3, false, 401); // the bounty: 5000 gold and 10 parts, no stage recorded
		assertEquals(7450, user.getGold());
		assertEquals(15, user.getComponent());
		assertNull(UserTrackManager.getInstance().getUserTrackById(401));
		assertEquals(7450, UserDB.getInstance().getUserGold());
	}

	private void start(int mode, int carId, int trackId) throws Exception {
		started = new TrackStartMessage();
		started.setMode(mode);
		started.setCarId(carId);
		started.setTrackId(trackId);
		TrackStartAction.getInstance().doAction(started);
	}

	private void finish(int mode, int stars, boolean challenge, int trackId) throws Exception {
		TrackFinishMessage message = new TrackFinishMessage();
		message.setMode(mode);
		message.setTrackStar(stars);
		message.setReward(challenge);
		message.setTrackId(trackId);
		finished = null;
		TrackFinishAction.getInstance().doAction(message);
		assertNotNull(finished);
	}
}
