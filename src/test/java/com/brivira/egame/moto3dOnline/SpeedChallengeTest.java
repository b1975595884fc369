package com.brivira.egame.moto3dOnline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jallatro.glsurface.Car4GLSurfaceView;
import com.jallatro.glsurface.Render_Game;
import com.jallatro.glsurface.Render_Menu;
import com.jallatro.tools.Commons;
import com.nortetra.GameClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The speed challenge of the PVP panel (ids 97/98); its race ends as PvpTest's do. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class SpeedChallengeTest {

	@Test
	public void theChallengeMatchesTheServersRivalRacesAndReportsTheResult() {
		GameHost host = PvpTest.onThePvpPanel();
		host.tap(400, 420); // 挑战
		assertEquals(24, Render_Menu.state);
		host.tap(640, 410); // 开始: the props page
		host.tap(640, 410); // 开始: 188 diamonds
		assertEquals(25, Render_Menu.state);
		assertEquals(12, GameClient.getInstance().getUser().getDiamond());
		assertEquals("疾风车神", Render_Menu.pvpJJrival.getNickName()); // the server's first robot
		host.framesUntil(() -> Car4GLSurfaceView.state == 1, 30); // after the match countdown
		host.frames(5);
		assertEquals(Commons.GAME_TYPE_CRASH, Render_Game.getGameType()); // 破坏赛
		PvpTest.endRace(host, 1, 3);
		host.framesUntil(() -> Render_Game.Is_JiesuanSuccess, 20);
	}
}
