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
		String wp = player == null ? "-" : ReflectionHelpers.getField(player, "wpIndex") + " laps " + ReflectionHelpers.callInstanceMethod(player, "getLaps")
				+ " speed " + ReflectionHelpers.callInstanceMethod(player, "getSpeed") + "/" + ReflectionHelpers.callInstanceMethod(player, "getSpeedMax")
				+ " off " + ReflectionHelpers.getField(player, "offset") + " theta " + ReflectionHelpers.getField(player, "theta") + " coll " + ReflectionHelpers.getField(player, "isCollidTrack")
				+ " totalLaps " + ReflectionHelpers.getStaticField(Render_Game.class, "totalLaps") + " rank " + ReflectionHelpers.getStaticField(Render_Game.class, "currentRank");
		OUT.println(s + " :: " + host.describe().replace('\n', '|') + " teachState=" + Render_Menu.Teach_State + " teachOne=" + Render_Menu.Teach_One
				+ " wp=" + wp + " user.teach=" + GameClient.getInstance().getUser().getTeachState());
	}

	@Test
	public void probe() {
		host = GameHost.start(60);
		System.setErr(OUT);
		host.toGarage();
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
		boolean tilt = false;
		for (int i = 0; i < 4000; i++) {
			com.jallatro.models.M_object3D pl = Render_Game.player;
			if (Render_Game.states == 5) {
				p("panel " + i + " t=" + (System.currentTimeMillis() - t));
				if (Render_Menu.Teach_State == 20) host.tap(400, 400);
				else if (Render_Menu.Teach_State == 24) host.tap(70, 290);
				else if (Render_Menu.Teach_State == 26) host.tap(730, 290);
				else host.frames(1);
				continue;
			}
			if (Render_Game.states == 2 || Render_Game.states == 3) break;
			if (!tilt && Render_Menu.Teach_State == 21) { host.tap(630, 40); tilt = true; p("control " + com.jallatro.tools.Commons.Control_Mode); }
			if (tilt) {
				float err = -pl.offset * 0.04f - pl.theta;
				host.tilt(0, err > 0.02f ? -3 : err < -0.02f ? 3 : 0, 9.8f);
			} else host.frames(2);
			if (i % 50 == 0) p("i" + i + " t=" + (System.currentTimeMillis() - t));
		}
		p("end t=" + (System.currentTimeMillis() - t));
		host.frames(30);
		for (int i = 0; i < 8; i++) { host.tap(400, 240); p("look " + ReflectionHelpers.getStaticField(Render_Game.class, "gameOverLookCar") + " win " + ReflectionHelpers.getStaticField(Render_Game.class, "isShowWindow") + "/" + ReflectionHelpers.getStaticField(Render_Game.class, "windowId") + " lottery " + Render_Game.isLottery + " stageType " + Render_Menu.Index_StageType); }
		host.tap(600, 410); p("next");
		host.frames(60); p("menu");
		OUT.println("saved teach " + org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("moto2_user", 0).getInt("teachState", -1) + " techMode " + com.jallatro.tools.Commons.techMode);
	}
}
