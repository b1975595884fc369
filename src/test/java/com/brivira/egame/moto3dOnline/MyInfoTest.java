package com.brivira.egame.moto3dOnline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.SharedPreferences;

import com.jallatro.glsurface.Render_Menu;
import com.nortetra.GameClient;
import com.nortetra.pojo.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The player's nickname and avatar, changed from the garage's top-left corner (id 5). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class MyInfoTest {

	@Test
	public void nicknameThroughTheFilterAndAvatar() {
		GameHost.saved("moto2_user", "teachState", 1);
		GameHost host = GameHost.start(60);
		host.toGarage();
		User user = GameClient.getInstance().getUser();
		SharedPreferences userStore = RuntimeEnvironment.getApplication().getSharedPreferences("moto2_user", 0);

		host.tap(120, 45); // the name: at most five characters, and the filter's
		host.type("车神车神车神");
		host.press("ok");
		assertEquals("昵称太长！", ShadowToast.getTextOfLatestToast());
		host.type("车神GM");
		host.press("ok");
		assertNull(GameHost.shownDialog());
		assertEquals("车神**", user.getNickname());
		assertEquals("车神**", userStore.getString("nickname", ""));

		int avatar = (user.getAvatarImg() + 1) % 4; // a new player's avatar is one of four at random
		host.tap(30, 30); // the avatar: the four pictures, then OK
		assertEquals(18, Render_Menu.state);
		host.frames(20);
		host.tap(238 + avatar * 110, 240);
		host.tap(400, 315);
		host.frames(20);
		assertEquals(6, Render_Menu.state);
		assertEquals(avatar, user.getAvatarImg());
		assertEquals(avatar, userStore.getInt("avatarImg", -1));
	}
}
