package com.brivira.egame.moto3dOnline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.jallatro.glsurface.Car4GLSurfaceView;
import com.jallatro.glsurface.MyRender;
import com.jallatro.glsurface.Render_Game;
import com.jallatro.glsurface.Render_Menu;
import com.nortetra.GameClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class PauseAndExitTest {

	@Test
	public void pauseResumeAndQuitARaceThenLeaveTheGameFromTheMenu() {
		GameHost.saved("moto2_user", "teachState", 1); // past the tutorial
		GameHost.saved("moto2_user", "userGuide_4", 1);
		GameHost host = GameHost.start(60);
		host.toGarage();
		host.tap(40, 420); // the first bike
		host.tap(690, 420); // story mode
		host.frames(20);
		host.tap(150, 150); // stage 1
		host.tap(690, 420); // start
		host.framesUntil(() -> MyRender.gameTime > 0, 20);
		host.frames(30);

		host.tap(750, 30); // 暂停
		assertEquals(5, Render_Game.states);
		assertTrue(Render_Game.isViewPauseInterface);
		long clock = MyRender.gameTime;
		int waypoint = Render_Game.player.wpIndex;
		host.frames(30);
		assertEquals(clock, MyRender.gameTime);
		assertEquals(waypoint, Render_Game.player.wpIndex);
		host.tap(580, 380); // 继续: the panel slides away, the race goes on
		host.frames(20);
		assertEquals(1, Render_Game.states);
		assertFalse(Render_Game.isViewPauseInterface);
		assertTrue(Render_Game.player.wpIndex > waypoint);
		assertTrue(MyRender.gameTime - clock < 1500); // the pause is not counted

		host.key(KeyEvent.KEYCODE_BACK); // pauses too
		assertEquals(5, Render_Game.states);
		host.tap(230, 380); // 回到大厅
		assertEquals(0, Car4GLSurfaceView.state);
		assertEquals(6, Render_Menu.state);

		host.key(KeyEvent.KEYCODE_BACK); // to the title
		assertEquals(2, Render_Menu.state);
		host.key(KeyEvent.KEYCODE_BACK); // the exit box
		assertEquals(18, Render_Menu.state);
		assertEquals(0, Render_Menu.Confirm_Index);
		host.tap(Render_Menu.Confirm_BtnOK_X + 170, Render_Menu.Confirm_BtnOK_Y + 20); // cancel
		host.frames(30);
		assertEquals(2, Render_Menu.state);
		assertNotNull(GameClient.getInstance().getUser());

		boolean[] ended = new boolean[1];
		MainActivity.login_out = () -> ended[0] = true; // stands for the game's end (System.exit)
		host.key(KeyEvent.KEYCODE_BACK);
		host.tap(Render_Menu.Confirm_BtnOK_X - 60, Render_Menu.Confirm_BtnOK_Y + 20); // 确定
		assertNull(GameClient.getInstance().getUser()); // logged out
		host.frames(15);
		assertTrue(ended[0]);
	}
}
