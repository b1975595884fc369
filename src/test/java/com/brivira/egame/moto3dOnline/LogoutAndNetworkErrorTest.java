package com.brivira.egame.moto3dOnline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jallatro.glsurface.Render_Menu;
import com.nortetra.GameClient;
import com.nortetra.client.HttpClientManager;
import com.nortetra.message.AbstractMessage;
import com.nortetra.stub.GameServerStub;

import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The logout at exit (id 15), and what the player sees while the server is down. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class LogoutAndNetworkErrorTest {

	private static boolean failed(int messageId) {
		List<AbstractMessage> failed = ReflectionHelpers.getField(HttpClientManager.getInstance(), "failMessageList");
		return failed.stream().anyMatch(message -> message.getMessageId() == messageId);
	}

	@Test
	public void aDownServerShowsTheNetworkMessageAndExitingLogsOut() throws IOException {
		GameHost.saved("moto2_user", "isFirst", false);
		GameHost.saved("moto2_user", "teachState", 1);
		GameHost host = GameHost.start(60);
		host.toGarage();
		host.framesUntil(() -> Render_Menu.state == 6, 60);
		host.tap(380, 250); // car 0's lock: buys it
		GameServerStub.stop();
		try {
			host.tap(500, 420); // 竞技场: the PVP login fails
			assertEquals("亲，请检查一下网络呦", ShadowToast.getTextOfLatestToast());
			assertNull(GameHost.shownDialog()); // the loading box closed
			assertEquals(6, Render_Menu.state);
			assertTrue(failed(94));
		} finally {
			GameServerStub.start();
		}
		host.tap(755, 30); // back to the title
		host.tap(40, 455); // 退出
		assertEquals(18, Render_Menu.state);
		// OK of the exit box; the game ends 350 ms later (System.exit), so no more frames pass here.
		host.tap(Render_Menu.Confirm_BtnOK_X - 100, Render_Menu.Confirm_BtnOK_Y + 20);
		assertNull(GameClient.getInstance().getUser());
		assertFalse(failed(15)); // the server took the logout
	}
}
