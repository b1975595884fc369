package com.brivira.egame.moto3dOnline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jallatro.glsurface.Render_Menu;
import com.jallatro.tools.Commons;
import com.nortetra.manager.SystemManager;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** The game server: at start the server address, the system info (id 100) and the sign-up (id 57). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class OnlineStartTest {

	private static <T> T menu(String field) {
		return ReflectionHelpers.getStaticField(Render_Menu.class, field);
	}

	@Test
	public void startAppliesTheSystemInfoAndTheCheckInBoardSignsUpForTheDayOnePrize() {
		GameHost host = GameHost.start(60);
		assertEquals("http://127.0.0.1:" + System.getProperty("nortetra.port") + "/GameServer/client/index.jsp",
				SystemManager.getInstance().getServerIp());
		// The server's switches 7, 14 and 15: the activity mark, the phone activity with its text, the gold activity.
		assertTrue(Commons.activity);
		assertTrue(Render_Menu.Is_OpenActivity_Phone);
		assertEquals(LocalDate.now().lengthOfMonth() - LocalDate.now().getDayOfMonth() + "", Render_Menu.Activity_Phone_day);
		assertTrue(Render_Menu.Activity_Phone_content.startsWith("留下手机号码"));
		assertTrue(Render_Menu.Is_OpenGoldGameActivity);
		// Not signed today: the title screen opens the check-in board by itself.
		assertEquals(29, Render_Menu.state);
		assertEquals(0, (int) menu("checkInDay"));
		assertFalse(menu("checkInSigned"));

		host.tap(600, 395); // 领取奖励
		assertEquals(1, (int) menu("checkInPage"));
		assertEquals(1, (int) menu("checkInDay")); // the congratulation shows day 1's prize, 300 gold
		assertTrue(menu("checkInSigned"));
		host.tap(410, 380); // 确定
		assertEquals(2, Render_Menu.state);
	}
}
