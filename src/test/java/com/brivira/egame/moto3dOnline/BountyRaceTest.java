package com.brivira.egame.moto3dOnline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.jallatro.glsurface.Car4GLSurfaceView;
import com.jallatro.glsurface.MyRender;
import com.jallatro.glsurface.Render_Game;
import com.jallatro.glsurface.Render_Menu;
import com.nortetra.GameClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** The bounty race (track 401) as the game leads a player to it after the tutorial: a free run, then tickets. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class BountyRaceTest {

	@Test
	public void guidedFreeRunThenATicketBoughtAndSpent() {
		GameHost.saved("moto2_user", "teachState", 1); // just past the tutorial
		GameHost.saved("moto2_user", "diamond", 200);
		GameHost host = GameHost.start(60);
		host.toGarage();
		host.tap(40, 420);
		host.tap(690, 420);
		host.frames(20);
		SharedPreferences user = RuntimeEnvironment.getApplication().getSharedPreferences("moto2_user", 0);

		host.tap(150, 150); // the guide allows only the bounty for now
		assertEquals(34, Render_Menu.state);
		host.tap(404, 150);
		assertEquals(35, Render_Menu.state);
		assertEquals(401, Render_Menu.SelectedTrackId);
		assertEquals(1, user.getInt("userGuide_4", 0));
		host.tap(690, 420); // the day's first run is free
		assertEquals(1, Car4GLSurfaceView.state);
		assertEquals(2, Render_Menu.Index_StageType);
		assertEquals(0, (int) ReflectionHelpers.getStaticField(Render_Game.class, "npcMax")); // nobody else on the road
		assertEquals(1, user.getInt("shangjinjuqing", 0));
		assertEquals(0, user.getInt("userTickets", 0));

		host.framesUntil(() -> MyRender.gameTime > 0, 20);
		host.framesUntil(() -> Render_Game.eatGoldScore > 0, 20); // the road's coins
		long gold = GameClient.getInstance().getUser().getGold();
		long start = ReflectionHelpers.getStaticField(MyRender.class, "gameStartMillis");
		ReflectionHelpers.setStaticField(MyRender.class, "gameStartMillis", start - 120_000); // the minute is up
		host.framesUntil(() -> Render_Game.getStates() != 1, 5);
		assertEquals(3, Render_Game.getStates()); // a bounty run ends in the collection
		while ((int) ReflectionHelpers.getStaticField(Render_Game.class, "gameOverLookCar") > 0) {
			host.tap(400, 200);
		}
		host.frames(10); // the result with the bounty reward (id 71)
		assertTrue(GameClient.getInstance().getUser().getGold() > gold + Render_Game.eatGoldScore * 10);

		host.tap(390, 405); // back to the hall, and again to the bounty
		assertEquals(6, Render_Menu.state);
		host.tap(690, 420);
		host.frames(20);
		host.tap(404, 150); // no ticket left: the offer of three for 200 diamonds
		assertEquals(18, Render_Menu.state);
		host.tap(400, 377);
		host.framesUntil(() -> Render_Menu.state != 18, 5);
		assertEquals(34, Render_Menu.state); // back on the map
		assertEquals(3, user.getInt("userTickets", 0));
		assertEquals(0, GameClient.getInstance().getUser().getDiamond());
		host.tap(404, 150);
		host.tap(690, 420); // a run for a ticket
		assertEquals(1, Car4GLSurfaceView.state);
		assertEquals(401, Render_Menu.trackInfo.getTrackId());
		assertEquals(2, user.getInt("userTickets", 0));
	}
}
