package com.brivira.egame.moto3dOnline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.webkit.WebView;

import com.jallatro.glsurface.Render_Menu;
import com.jallatro.tools.Commons;
import com.jallatro.ui.Activity_Phone_Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The activity web page of the title screen and the phone activity's form (id 110). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ActivitiesTest {

	@Test
	public void theActivityPageOpensFromTheServerAndThePhoneFormSendsAValidNumber() {
		Render_Menu.IsShowDialog = false;
		GameHost host = GameHost.start(60);
		host.tap(670, 50); // the check-in board's back button
		host.frames(20);
		assertTrue(Commons.activity); // the server's switch 7 marks the activity button
		host.tap(49, 35); // 活动: the page, under a loading box until it has loaded
		Dialog page = ReflectionHelpers.getStaticField(Render_Menu.class, "webViewDialog");
		assertTrue(page.isShowing());
		assertFalse(Commons.activity);
		WebView web = page.findViewById(R.id.webview);
		String url = Shadows.shadowOf(web).getLastLoadedUrl();
		assertTrue(url, url.startsWith("http://127.0.0.1:" + System.getProperty("nortetra.port")
				+ "/GameServer/motoHuodong/index.jsp?mac="));
		Shadows.shadowOf(web).getWebChromeClient().onProgressChanged(web, 100); // no page loads on this host
		page.findViewById(R.id.cancle).performClick(); // the page's close button
		host.frames(2);
		assertFalse(page.isShowing());

		host.tap(650, 420); // 开始游戏: the main menu greets with the phone activity's form (switch 14)
		host.framesUntil(() -> GameHost.shownDialog() instanceof Activity_Phone_Dialog, 60);
		Dialog form = GameHost.shownDialog();
		host.type("12345");
		host.press("btnSubmit");
		assertEquals("手机号不正确！", ShadowToast.getTextOfLatestToast());
		assertTrue(form.isShowing());
		host.type("13800138000");
		host.press("btnSubmit");
		assertFalse(form.isShowing());
		assertEquals("手机号不正确！", ShadowToast.getTextOfLatestToast()); // no network error came after
	}
}
