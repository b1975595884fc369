package com.brivira.egame.moto3dOnline;

import com.jallatro.glsurface.Car4GLSurfaceView;
import com.jallatro.glsurface.Render_Game;
import com.jallatro.glsurface.Render_Menu;
import com.nortetra.GameClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class TutorialTest {
	static final java.io.PrintStream OUT = System.out;
	GameHost host;

	void p(String s) {
		Object player = ReflectionHelpers.getStaticField(Render_Game.class, "player");
		String wp = player == null ? "-" : ReflectionHelpers.getField(player, "wpIndex") + " laps " + ReflectionHelpers.callInstanceMethod(player, "getLaps");
		OUT.println(s + " :: " + host.describe().replace('\n', '|') + " teachState=" + Render_Menu.Teach_State + " teachOne=" + Render_Menu.Teach_One
				+ " wp=" + wp + " user.teach=" + GameClient.getInstance().getUser().getTeachState());
	}

	@Test
	public void probe() {
		host = GameHost.start(60);
		System.setErr(OUT);
		for (int i = 0; i < 300 && Render_Menu.state != 29; i++) host.frames(1);
		host.tap(670, 50);
		host.frames(20);
		host.tap(650, 400);
		host.frames(30);
		host.press("closeButton");
		host.tap(400, 400);
		host.frames(30);
		host.tap(40, 420);
		host.frames(10);
		host.tap(680, 420); p("pve");
		host.frames(30);
		host.tap(100, 150); p("stage");
		host.frames(20);
		host.tap(680, 420); p("go");
		long t = System.currentTimeMillis();
		for (int i = 0; i < 8; i++) {
			host.frames(25);
			android.os.MessageQueue q = android.os.Looper.getMainLooper().getQueue();
			int n = 0;
			java.util.Map<String, Integer> kinds = new java.util.TreeMap<>();
			for (android.os.Message m = ReflectionHelpers.getField(q, "mMessages"); m != null; m = ReflectionHelpers.getField(m, "next")) { n++; kinds.merge(m.getTarget() + "/" + m.getCallback() + "/" + m.what, 1, Integer::sum); }
			if (i < 8) OUT.println(kinds);
			p("f" + (i * 25) + " t=" + (System.currentTimeMillis() - t) + " queue=" + n + " heap=" + (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / 1000000);
			if (Render_Menu.Teach_State == 20 && Render_Game.states == 5) { host.tap(400, 400); p("ok"); }
		}
	}
}
