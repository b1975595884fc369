package com.brivira.egame.moto3dOnline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.KeyEvent;

import com.jallatro.glsurface.Render_Menu;
import com.nortetra.GameClient;
import com.nortetra.manager.UserCarManager;
import com.nortetra.pojo.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class FirstStartTest {

	@Test
	public void firstStartCreatesThePlayerAndTheNextStartLoadsHim() {
		// No network: the update check finds none, and the game runs on its built-in server.
		ConnectivityManager net = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		Shadows.shadowOf(net).setActiveNetworkInfo(null);
		GameHost host = GameHost.start(60);
		assertFalse(MyLogo.isNeedUpdate);
		assertNull(MainActivity.versionUpgradeDialog);
		assertEquals(29, Render_Menu.state); // the day's check-in board opens by itself
		host.toGarage(); // 开始: login (id 2), loading, the car menu
		assertEquals(6, Render_Menu.state);
		assertEquals(10, Render_Menu.Teach_One); // the welcome
		host.key(KeyEvent.KEYCODE_BACK); // no way back to the title during the tutorial
		assertEquals(6, Render_Menu.state);
		User user = GameClient.getInstance().getUser();
		assertEquals(1000, user.getGold());
		assertEquals(0, user.getDiamond());
		host.tap(400, 400); // its OK gives 300 diamonds
		assertEquals(300, user.getDiamond());

		// The player leaves before buying his bike. The next start is a new process: the game's own statics start over.
		host = GameHost.restart();
		host.toGarage();
		User again = GameClient.getInstance().getUser();
		assertNotSame(user, again);
		assertEquals(user.getNickname(), again.getNickname());
		assertEquals(user.getAvatarImg(), again.getAvatarImg());
		assertEquals(1000, again.getGold());
		assertEquals(300, again.getDiamond());
		assertEquals(10, Render_Menu.Teach_One); // no bike yet: the welcome again, but no second gift
		host.tap(400, 400);
		host.frames(30);
		assertEquals(300, again.getDiamond());
		host.tap(40, 420); // the first bike costs nothing
		assertEquals(300, again.getDiamond());
		assertNotNull(UserCarManager.getInstance().getUserCar(0));
		assertEquals(12, Render_Menu.Teach_One); // next: the race button
	}
}
