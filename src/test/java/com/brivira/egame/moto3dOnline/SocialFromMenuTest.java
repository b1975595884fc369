package com.brivira.egame.moto3dOnline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.LorvoVia.sdk.helper.Auto_UserHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * This build has the social SDK's menu entry switched off: IsShowMore gives its slot to 更多游戏, the server's
 * switch for the community is read and then forced off (SystemMessageCallback), and nothing calls
 * MainActivity.initLorvoViaAbout, the SDK login.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class SocialFromMenuTest {

	@Test
	public void theCommunitySlotOpensTheCarriersGamesInThisBuild() {
		GameHost host = GameHost.start(60);
		host.tap(670, 50); // the check-in board closed
		host.frames(20);
		assertFalse(MainActivity.isLorvoViaOpen);
		host.tap(740, 90); // the slot under 签到
		Intent next = Shadows.shadowOf(host.main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, next.getAction());
		assertEquals("http://wapgame.189.cn", next.getDataString());
		assertFalse(Auto_UserHelper.isLogin(host.main)); // the game never logged in to the SDK
	}
}
