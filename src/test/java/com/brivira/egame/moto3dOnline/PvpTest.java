package com.brivira.egame.moto3dOnline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.jallatro.glsurface.Car4GLSurfaceView;
import com.jallatro.glsurface.MyRender;
import com.jallatro.glsurface.Render_Game;
import com.jallatro.glsurface.Render_Menu;
import com.jallatro.preference.ServerManager;
import com.nortetra.manager.UserCarManager;
import com.nortetra.pojo.speedChallenge.Gallanter;
import com.unicom.dcLoader.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * The PVP panel (id 94), the duel (95/96) with its revenge, the speed challenge (97/98).
 * Races run on the wall clock at 35 frames a second and last minutes, so a test ends its race the way the race's
 * own end check does (Render_Game.setStates 2 for a loss, 3 for a win, with the rank), once the countdown is over.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class PvpTest {

	/** A player past the tutorial with strength and 200 diamonds, logged in, owning car 0, on the PVP panel. */
	static GameHost onThePvpPanel() {
		GameHost.saved("moto2_user", "isFirst", false);
		GameHost.saved("moto2_user", "teachState", 1);
		GameHost.saved("moto2_user", "strength", 10);
		GameHost.saved("moto2_user", "diamond", 200);
		Render_Menu.IsShowDialog = false;
		GameHost host = GameHost.start(60);
		host.toGarage();
		host.framesUntil(() -> Render_Menu.state == 6, 60);
		host.tap(380, 250); // car 0's lock: buys it
		host.tap(500, 420); // 竞技场
		assertEquals(22, Render_Menu.state);
		return host;
	}

	/** Ends the race at this rank as lost (state 2) or won (3), and lets the end animation pass. */
	static void endRace(GameHost host, int rank, int state) {
		endRace(host, rank, state, 0);
	}

	/** The same after the given seconds of racing. */
	static void endRace(GameHost host, int rank, int state, int seconds) {
		host.framesUntil(() -> MyRender.second < 0, 20); // the race set up, counting down
		host.framesUntil(() -> MyRender.second >= 0, 30);
		host.framesUntil(() -> MyRender.gameTime >= seconds * 1000, seconds + 20);
		ReflectionHelpers.setStaticField(Render_Game.class, "currentRank", rank);
		Render_Game.setStates(state);
		for (int i = 0; i < 4; i++) {
			host.tap(400, 240); // a tap shortens the end animation
		}
		host.framesUntil(() -> Render_Game.gameOverLookCar <= 0, 20);
		host.frames(2);
	}

	private static void startDuel(GameHost host) {
		host.tap(170, 420); // 对战
		host.tap(640, 410); // 开始: the props page
		host.tap(640, 410); // 开始
		assertEquals(1, Car4GLSurfaceView.state);
		assertEquals(Render_Game.MODE_PVP, Render_Game.gameMode);
	}

	@Test
	public void aDuelRacesTheServersRivalAndALostOneIsAvengedAndTheWinReported() {
		GameHost host = onThePvpPanel();
		// The speed challenge's players so far (the server's three robots) and the streak's six prizes.
		assertEquals(3, ServerManager.getInstance().getSpeedNum());
		assertEquals(6, ServerManager.getInstance().getGiftList().size());
		startDuel(host);
		Gallanter rival = Render_Game.ladderchallenge;
		assertEquals(3, rival.getCarId()); // the server's first robot rides car 3
		assertEquals(rival.getRivalSpeed(), Render_Game.npc[0].getSpeedMax(), 0.001);
		endRace(host, 5, 2);
		assertTrue(ReflectionHelpers.<Boolean>getStaticField(Render_Game.class, "isHudVisibleA")); // 复仇?
		host.tap(Render_Game.Confirm_BtnOK_X + 20, Render_Game.Confirm_BtnOK_Y + 20); // 复仇
		Utils.answerNext(1);
		host.press("confrim"); // the revenge pack, paid
		assertTrue(Render_Game.IsRevenge);
		// The same rival again, the player's bike raised by the revenge bonus the server sent with the duel (0.1).
		assertSame(rival, Render_Game.ladderchallenge);
		assertEquals(UserCarManager.getInstance().getCurUserCar().getMaxSpeed() * 1.1, Render_Menu.PalelSpeed, 0.001);
		endRace(host, 0, 3, 45); // a race's length: the result goes out long after the duel's start
		host.framesUntil(() -> Render_Game.Is_JiesuanSuccess, 20);
		assertEquals(1, Render_Menu.wonCount); // the streak the server counted
	}
}
