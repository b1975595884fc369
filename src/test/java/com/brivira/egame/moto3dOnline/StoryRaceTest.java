package com.brivira.egame.moto3dOnline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.jallatro.glsurface.Car4GLSurfaceView;
import com.jallatro.glsurface.MyRender;
import com.jallatro.glsurface.Render_Game;
import com.jallatro.glsurface.Render_Menu;
import com.jallatro.models.M_object3D;
import com.jallatro.tools.Commons;
import com.jallatro.tools.WayPoint;
import com.nortetra.GameClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Story mode as a player plays it: the stage map, a race on stage 1 and its finish, then the next stage. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class StoryRaceTest {

	private GameHost host;

	@Test
	public void stageMapRaceFinishAndNextStage() {
		// a player past the tutorial (teach state 1) who has also had the bounty guide (guide 4)
		GameHost.saved("moto2_user", "teachState", 1);
		GameHost.saved("moto2_user", "userGuide_4", 1);
		host = GameHost.start(60);
		host.toGarage();
		host.tap(40, 420); // the first car costs nothing
		host.tap(690, 420); // story mode
		host.frames(20);
		assertEquals(34, Render_Menu.state);

		host.tap(150, 285); // stage 3, while stage 2 is not passed: refused
		assertEquals("请先通关上一赛道！！", ShadowToast.getTextOfLatestToast());
		assertEquals(34, Render_Menu.state);
		host.tap(150, 150); // stage 1
		assertEquals(35, Render_Menu.state);
		host.tap(690, 420); // start (id 70)
		assertEquals(1, Car4GLSurfaceView.state);
		assertEquals(1, Render_Menu.trackInfo.getTrackId());
		assertEquals(1, (int) ReflectionHelpers.getStaticField(Render_Game.class, "totalLaps"));
		host.framesUntil(() -> MyRender.gameTime > 0, 20); // the countdown
		M_object3D player = Render_Game.player;

		host.frames(40);
		float heading = player.theta;
		host.hold(200, 300, 6); // touch steering: the left half of the screen
		assertTrue(player.theta > heading);
		heading = player.theta;
		host.hold(600, 300, 6);
		assertTrue(player.theta < heading);

		host.tap(630, 40); // the control switch: tilt
		assertEquals(Commons.CONTROL_BYGRAVITY, Commons.Control_Mode);
		heading = player.theta;
		host.tilt(0, -5, 8);
		assertTrue(player.theta > heading);
		host.tilt(0, 0, 9.8f);
		host.tap(630, 40);
		assertEquals(Commons.CONTROL_BYTOUCH, Commons.Control_Mode);

		// into the bike ahead: the collision knocks it over
		while (Render_Game.knockOut == 0) {
			float gap = nearestAhead(player).offset - player.offset;
			if (Math.abs(gap) > 1) {
				host.hold(gap > 0 ? 200 : 600, 300, 2);
			} else {
				host.frames(2);
			}
			assertTrue(MyRender.gameTime < 30000);
		}

		SharedPreferences props = RuntimeEnvironment.getApplication().getSharedPreferences("moto2_props", 0);
		host.tap(60, 290); // boost: one of the three a new player gets
		assertTrue(Render_Game.speedAniState);
		assertEquals(2, props.getInt("props2", 0));
		host.frames(10);
		host.tap(720, 290); // missile
		assertEquals(2, props.getInt("props0", 0));
		assertTrue(Render_Game.eatGoldScore > 0); // coins picked up on the way

		float lap = 0;
		for (int i = 0; i < player.roadInfo.wpCount; i++) {
			lap += ((WayPoint) player.roadInfo.get(i)).length;
		}
		player.place(lap - 40, player.offset, 0); // most of the lap driven
		host.framesUntil(() -> Render_Game.getStates() != 1, 10);
		assertEquals(3, Render_Game.getStates()); // won
		assertEquals(1, player.getLaps());

		long gold = GameClient.getInstance().getUser().getGold();
		while ((int) ReflectionHelpers.getStaticField(Render_Game.class, "gameOverLookCar") > 0) {
			host.tap(400, 200); // taps cut the finish scene short
		}
		host.frames(10); // the result screen settles (id 71)
		assertTrue(GameClient.getInstance().getUser().getGold() > gold);
		SharedPreferences tracks = RuntimeEnvironment.getApplication().getSharedPreferences("moto2_track", 0);
		assertEquals(5, tracks.getInt("maxStar0", 0)); // stage 1: three stars for first place, two for the challenge
		assertEquals(2, tracks.getInt("trackId1", 0)); // stage 2 unlocked
		assertEquals(GameClient.getInstance().getUser().getGold(),
				RuntimeEnvironment.getApplication().getSharedPreferences("moto2_user", 0).getLong("gold", 0));

		host.tap(609, 409); // next stage
		assertEquals(0, Car4GLSurfaceView.state);
		assertEquals(35, Render_Menu.state);
		assertEquals(2, Render_Menu.SelectedTrackId);
		host.tap(690, 420);
		assertEquals(1, Car4GLSurfaceView.state);
		assertEquals(2, Render_Menu.trackInfo.getTrackId());
		assertNotEquals(3, Render_Game.getStates());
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
