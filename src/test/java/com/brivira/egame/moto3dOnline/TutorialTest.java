package com.brivira.egame.moto3dOnline;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;

import com.jallatro.glsurface.Car4GLSurfaceView;
import com.jallatro.glsurface.Render_Game;
import com.jallatro.glsurface.Render_Menu;
import com.jallatro.models.M_object3D;
import com.jallatro.tools.Commons;
import com.nortetra.GameClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class TutorialTest {

	@Test
	public void aNewPlayerRacesTheTutorialAndItStaysDone() {
		GameHost host = GameHost.start(60);
		host.toGarage();
		host.tap(400, 400); // the welcome
		host.frames(30);
		host.tap(40, 420); // the first bike
		host.tap(680, 420); // 比赛: the season's map, its first track pointed at
		host.frames(30);
		host.tap(100, 150);
		host.frames(20);
		host.tap(680, 420); // start (id 70)
		assertEquals(1, Car4GLSurfaceView.state);
		assertEquals(0, Commons.techMode);

		// The lessons stop the race (state 5) until their button is tapped; the player steers by tilt,
		// the control he switches to at the top of the screen once the race is on.
		List<Integer> lessons = new ArrayList<Integer>();
		boolean tilt = false;
		for (int i = 0; i < 4000 && Render_Game.states != 3 && Render_Game.states != 2; i++) {
			M_object3D player = Render_Game.player;
			if (Render_Game.states == 5 && !lessons.contains(Render_Menu.Teach_State)) {
				lessons.add(Render_Menu.Teach_State);
				if (Render_Menu.Teach_State == 20) {
					host.tap(400, 400); // how to drive: OK
				} else if (Render_Menu.Teach_State == 24) {
					host.tap(70, 290); // the boost
				} else {
					host.tap(730, 290); // the missile
				}
			} else if (Render_Menu.Teach_State > 20 && !tilt) {
				host.key(KeyEvent.KEYCODE_BACK); // does not pause the tutorial
				assertEquals(1, Render_Game.states);
				host.tap(630, 40);
				tilt = true;
			} else if (tilt) {
				float turn = -player.offset * 0.04f - player.theta;
				host.tilt(0, turn > 0.02f ? -3 : turn < -0.02f ? 3 : 0, 9.8f);
			} else {
				host.frames(2);
			}
		}
		assertEquals(Arrays.asList(20, 24, 26), lessons);
		assertEquals(3, Render_Game.states); // the tutorial is always won

		// The first taps on the result only turn the view round the bike; then 继续 goes back to the menu.
		for (int i = 0; i < 6; i++) {
			host.tap(400, 240);
		}
		host.tap(600, 410);
		host.frames(30);
		assertEquals(0, Car4GLSurfaceView.state);
		assertEquals(6, Render_Menu.state);
		assertEquals(1, Commons.techMode);
		assertEquals(1, GameClient.getInstance().getUser().getTeachState());
		assertEquals(1, RuntimeEnvironment.getApplication().getSharedPreferences("moto2_user", 0).getInt("teachState", 0));
	}
}
