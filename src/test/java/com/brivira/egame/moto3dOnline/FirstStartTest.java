package com.brivira.egame.moto3dOnline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.net.ConnectivityManager;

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
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class FirstStartTest {

	static final java.io.PrintStream OUT = System.out;

	/** The menu opens the day's check-in board by itself: closed, then 开始 logs in (id 2) and loads the garage. */
	private static void toMainMenuAndLogIn(GameHost host) {
		for (int i = 0; i < 300 && Render_Menu.state != 29; i++) {
			host.frames(1);
		}
		assertEquals(29, Render_Menu.state);
		host.tap(670, 50);
		host.frames(20);
		assertEquals(2, Render_Menu.state);
		host.tap(650, 400);
		host.frames(30);
		assertEquals(6, Render_Menu.state);
	}

	@Test
	public void firstStartCreatesThePlayerAndTheNextStartLoadsHim() {
		// No network: the update check finds none and the game runs on its built-in server.
		ConnectivityManager net = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		Shadows.shadowOf(net).setActiveNetworkInfo(null);
		GameHost host = GameHost.start(60);
		assertFalse(MyLogo.isNeedUpdate);
		assertNull(MainActivity.versionUpgradeDialog);
		toMainMenuAndLogIn(host);
		host.press("closeButton"); // the phone-number draw the server announces, once a run
		User user = GameClient.getInstance().getUser();
		assertEquals(1000, user.getGold());
		assertEquals(0, user.getDiamond());
		assertEquals(0, user.getStrength());
		assertEquals(0, user.getTeachState());
		assertEquals(10, Render_Menu.Teach_One);

		host.tap(400, 400); // the welcome dialog's OK gives 300 diamonds
		host.frames(30);
		host.tap(40, 420); // the first bike costs nothing
		assertEquals(300, user.getDiamond());
		assertNotNull(UserCarManager.getInstance().getUserCar(0));

		// A second start, in a new process: the game's own statics start over.
		MainActivity.master = null;
		ReflectionHelpers.setField(GameClient.getInstance(), "user", null);
		Render_Menu.state = 2;
		Render_Menu.IsLogin_State = false;
		Render_Menu.Teach_One = 10;
		toMainMenuAndLogIn(GameHost.start(60));
		User again = GameClient.getInstance().getUser();
		assertNotSame(user, again);
		assertEquals(user.getNickname(), again.getNickname());
		assertEquals(user.getAvatarImg(), again.getAvatarImg());
		assertEquals(1000, again.getGold());
		assertEquals(300, again.getDiamond());
		assertEquals(1, UserCarManager.getInstance().getUserCarList().size());
		assertEquals(12, Render_Menu.Teach_One);
	}
}
