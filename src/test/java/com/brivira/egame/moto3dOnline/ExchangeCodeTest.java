package com.brivira.egame.moto3dOnline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.jallatro.glsurface.Render_Menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The exchange code dialog of the title screen (id 62). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ExchangeCodeTest {

	/** The title screen with the check-in board closed and the exchange dialog open. */
	private static GameHost openDialog() {
		// A dialog left open by an earlier test of this JVM keeps the game's one-dialog flag set.
		Render_Menu.IsShowDialog = false;
		GameHost host = GameHost.start(60);
		host.tap(670, 50); // the board's back button
		host.frames(20);
		host.tap(49, 91); // 兑换
		assertNotNull(GameHost.shownDialog());
		return host;
	}

	@Test
	public void aValidCodeGivesItsPrizeAndClosesTheDialog() {
		GameHost host = openDialog();
		host.type("MOTO2015");
		host.press("leftButton");
		host.frames(10);
		assertEquals("金币*5000", ShadowToast.getTextOfLatestToast());
		assertNull(GameHost.shownDialog());
	}

	@Test
	public void aUsedCodeShowsTheServersMessageAndLeavesTheDialogOpen() {
		GameHost host = openDialog();
		host.type("VIP888");
		host.press("leftButton");
		host.frames(10);
		host.tap(49, 91);
		Dialog dialog = GameHost.shownDialog();
		host.type("VIP888");
		host.press("leftButton");
		host.frames(10);
		assertEquals("兑换码已被使用", ShadowToast.getTextOfLatestToast());
		assertTrue(dialog.isShowing());
	}

	@Test
	public void anEmptyCodeIsRefusedWithoutAsking() {
		GameHost host = openDialog();
		host.press("leftButton");
		host.frames(10);
		assertEquals("兑换码不能为空", ShadowToast.getTextOfLatestToast());
		assertNotNull(GameHost.shownDialog());
	}
}
