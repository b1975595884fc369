package com.brivira.egame.moto3dOnline;

import com.jallatro.glsurface.Render_Menu;
import com.jallatro.tools.Commons;
import com.nortetra.GameClient;
import com.nortetra.manager.UserCarManager;
import com.nortetra.pojo.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class FirstStartTest {
	static final java.io.PrintStream OUT = System.out;

	@Test
	public void probe() {
		GameHost host = GameHost.start(60);
		OUT.println("A " + host.describe());
		host.tap(650, 400);
		host.frames(40);
		User u = GameClient.getInstance().getUser();
		OUT.println("B " + host.describe() + " user " + u + " cars " + UserCarManager.getInstance().getUserCarList() + " teach " + Render_Menu.Teach_One + " techMode " + Commons.techMode);
		GameHost second = GameHost.start(60);
		OUT.println("C " + second.describe() + " login " + Render_Menu.IsLogin_State);
		second.tap(650, 400);
		second.frames(40);
		OUT.println("D " + second.describe() + " user " + GameClient.getInstance().getUser());
	}
}
