package com.brivira.egame.moto3dOnline;

import static org.junit.Assert.assertEquals;

import com.jallatro.glsurface.Car4GLSurfaceView;
import com.jallatro.glsurface.Render_Game;
import com.jallatro.glsurface.Render_Menu;
import com.nortetra.CarClientManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The MotoBh (gold) activity (id 111) and its score (id 112). Only the old map screen (menu state
 * 21) starts it, from its bounty tab, and no screen of this version opens that map; the test does what that tab and
 * button do, then plays on from the activity's rank screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class MotoBhActivityTest {

	@Test
	public void theActivityShowsTheServersRankingAndItsRaceSubmitsTheScore() {
		GameHost.saved("moto2_user", "isFirst", false);
		GameHost.saved("moto2_user", "teachState", 1);
		Render_Menu.IsShowDialog = false;
		GameHost host = GameHost.start(60);
		host.toGarage();
		host.framesUntil(() -> Render_Menu.state == 6, 60);
		host.tap(380, 250); // car 0's lock: buys it

		Render_Menu.Index_StageType = 2; // the map's bounty tab
		CarClientManager.getInstance().motoBhActivityStart(); // its start button, with the gold activity on (switch 15)
		host.framesUntil(() -> Render_Menu.state == 32, 10);
		assertEquals("-1", Render_Menu.myRank); // no score yet
		assertEquals(3, Render_Menu.motoPointList.size()); // the server's robots
		assertEquals(3, Render_Menu.bhCount); // runs left today

		host.tap(520, 375); // 开始: marks today's free run taken, and starts nothing (as written)
		host.tap(520, 375); // 开始: a run of the activity
		host.framesUntil(() -> Car4GLSurfaceView.state == 1, 30);
		PvpTest.endRace(host, 1, 3);
		host.framesUntil(() -> Render_Game.Is_JiesuanSuccess, 20); // the run's result, its score sent (id 112)

		CarClientManager.getInstance().motoBhActivityStart();
		host.frames(5);
		assertEquals(2, Render_Menu.bhCount); // the submitted run was counted
	}
}
