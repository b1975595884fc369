package com.brivira.egame.moto3dOnline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.jallatro.glsurface.Car4GLSurfaceView;
import com.jallatro.glsurface.ChaseBoss;
import com.jallatro.glsurface.MyRender;
import com.jallatro.glsurface.Render_Game;
import com.jallatro.glsurface.Render_Menu;
import com.jallatro.glsurface.gameJishi;
import com.jallatro.glsurface.gamePengZhuang;
import com.jallatro.models.M_object3D;
import com.jallatro.tools.Commons;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * The season's special stages as a player meets them on the stage map: the time trial (stage 4), the boss chase
 * (stage 14) and the crash race (stage 7), with the time limits that end them and a retry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class RaceModesTest {

	private GameHost host;

	@Test
	public void timeTrialBossChaseAndCrashRace() {
		// a player who has passed stages 1 to 13
		GameHost.saved("moto2_user", "teachState", 1);
		GameHost.saved("moto2_user", "userGuide_4", 1);
		GameHost.saved("moto2_track", "trackSize", 13);
		for (int i = 0; i < 13; i++) {
			GameHost.saved("moto2_track", "trackId" + i, i + 1);
			GameHost.saved("moto2_track", "maxStar" + i, 3);
		}
		host = GameHost.start(60);
		host.toGarage();
		host.tap(40, 420); // the first car
		host.tap(690, 420);
		host.frames(20);
		SharedPreferences tracks = RuntimeEnvironment.getApplication().getSharedPreferences("moto2_track", 0);

		// The time trial, steered: two laps within the time, the first lap adding its checkpoint time.
		host.tap(404, 285);
		assertEquals(4, Render_Menu.SelectedTrackId);
		race();
		assertEquals(Commons.GAME_TYPE_TIME, Render_Game.getGameType());
		assertEquals(2, (int) ReflectionHelpers.getStaticField(Render_Game.class, "totalLaps"));
		long limit = ReflectionHelpers.getStaticField(Render_Game.class, "hitElapsedTime");
		host.steer(5000);
		assertEquals(3, Render_Game.getStates());
		assertEquals(limit + gameJishi.checkpoint_1 * Render_Game.f2t,
				(long) ReflectionHelpers.getStaticField(Render_Game.class, "hitElapsedTime"));
		assertEquals(1, (int) ReflectionHelpers.getStaticField(Render_Game.class, "currentRank")); // most of the time left
		settle();
		assertEquals(5, tracks.getInt("maxStar3", 0)); // stage 4: three stars for the time left, two more (no challenge)
		host.tap(609, 409); // next stage, then back to the map
		host.tap(755, 30);
		assertEquals(34, Render_Menu.state);

		// The boss chase: a single rival, and a time limit; declining extra time loses the race.
		for (int i = 0; i < 3; i++) {
			host.drag(400, 280, 400, 100, 10); // down the map to its last row
		}
		host.tap(650, 300);
		assertEquals(14, Render_Menu.SelectedTrackId);
		race();
		assertEquals(Commons.GAME_TYPE_BOSS, Render_Game.getGameType());
		assertEquals(1, (int) ReflectionHelpers.getStaticField(Render_Game.class, "npcMax"));
		timeUp();
		assertTrue(ChaseBoss.isViewAddTime);
		host.tap(510, 140); // no extra time
		assertEquals(2, Render_Game.getStates()); // lost
		settle();
		assertFalse(tracks.contains("trackId13")); // stage 14 not passed, nothing unlocked
		host.tap(200, 405); // back to the hall
		assertEquals(0, Car4GLSurfaceView.state);
		host.tap(690, 420);
		host.frames(20);
		host.drag(400, 100, 400, 280, 10); // back up the map
		host.drag(400, 100, 400, 280, 10);

		// The crash race: knocked-down rivals count; with too few when the time is up, the race is lost.
		host.tap(404, (int) ReflectionHelpers.getField(Car4GLSurfaceView.render_menu, "StageItemY") + 2 * 136 + 15);
		assertEquals(7, Render_Menu.SelectedTrackId);
		race();
		assertEquals(Commons.GAME_TYPE_CRASH, Render_Game.getGameType());
		// a speed level whose hold has run out drops by one
		gamePengZhuang.setPengZhuangSpeedLv(5);
		gamePengZhuang.setSpeedLvCd(MyRender.gameTime - 1);
		host.frames(1);
		assertEquals(4, gamePengZhuang.getPengZhuangSpeedLv());
		M_object3D player = Render_Game.player;
		while (gamePengZhuang.getPengZhuangNum() == 0) {
			float gap = nearestAhead(player).offset - player.offset;
			if (Math.abs(gap) > 1) {
				host.hold(gap > 0 ? 200 : 600, 300, 2);
			} else {
				host.frames(2);
			}
			assertTrue(MyRender.gameTime < 30000);
		}
		timeUp();
		assertTrue(gamePengZhuang.isViewAddTime);
		host.tap(510, 140);
		assertEquals(2, Render_Game.getStates());
		settle();
		host.tap(600, 405); // race again
		assertEquals(1, Car4GLSurfaceView.state);
		assertEquals(1, Render_Game.getStates());
		assertEquals(0, gamePengZhuang.getPengZhuangNum());
		assertTrue(MyRender.second < 0); // a new countdown
	}

	/** Starts the chosen stage, past the stronger-rivals notice when it shows, and waits out the countdown. */
	private void race() {
		host.tap(Render_Menu.IsShowChangeCar ? 550 : 690, Render_Menu.IsShowChangeCar ? 380 : 420);
		assertEquals(1, Car4GLSurfaceView.state);
		host.framesUntil(() -> MyRender.gameTime > 0, 20);
		host.frames(20);
	}

	/** The race clock runs past the stage's time; the bike rolls to a stop and the game offers extra time. */
	private void timeUp() {
		long start = ReflectionHelpers.getStaticField(MyRender.class, "gameStartMillis");
		ReflectionHelpers.setStaticField(MyRender.class, "gameStartMillis", start - 120_000);
		long stopAt = System.currentTimeMillis();
		while (Render_Game.getStates() != 5) { // the rider keeps to the road while the bike rolls to a stop
			host.steer(1); // a bike scraping the edge does not slow to a stop
			assertTrue(System.currentTimeMillis() - stopAt < 15_000);
		}
		host.frames(20);
	}

	/** Taps cut the finish scene short; the result screen then settles with the built-in server (id 71). */
	private void settle() {
		while ((int) ReflectionHelpers.getStaticField(Render_Game.class, "gameOverLookCar") > 0) {
			host.tap(400, 200);
		}
		host.frames(10);
	}

	private static M_object3D nearestAhead(M_object3D player) {
		M_object3D nearest = null;
		for (M_object3D npc : Render_Game.npc) {
			if (npc.wpIndex >= player.wpIndex && (nearest == null || npc.wpIndex < nearest.wpIndex)) {
				nearest = npc;
			}
		}
		return nearest;
	}
}
