package com.brivira.egame.moto3dOnline;

import com.nortetra.GameClient;
import com.nortetra.manager.UserCarManager;
import com.jallatro.glsurface.Render_Menu;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class OnlineProbe {
	static final java.io.PrintStream OUT = System.out;

	@Test
	public void probe() throws Exception {
		String seed = System.getProperty("seed", "");
		for (String kv : seed.split(",")) {
			if (kv.isEmpty()) continue;
			String[] p = kv.split("=");
			android.content.SharedPreferences.Editor e = RuntimeEnvironment.getApplication().getSharedPreferences("moto2_user", 0).edit();
			if (p[1].equals("true") || p[1].equals("false")) e.putBoolean(p[0], Boolean.parseBoolean(p[1]));
			else if (p[1].endsWith("L")) e.putLong(p[0], Long.parseLong(p[1].substring(0, p[1].length() - 1)));
			else e.putInt(p[0], Integer.parseInt(p[1]));
			e.commit();
		}
		GameHost host = GameHost.start(60);
		report(host, "start");
		for (String step : System.getProperty("steps", "").split(";")) {
			step = step.trim();
			if (step.isEmpty()) continue;
			String[] word = step.split("\\s+", 2);
			String[] n = word.length > 1 ? word[1].split("\\s+") : new String[0];
			try {
				switch (word[0]) {
				case "tap": host.tap(Float.parseFloat(n[0]), Float.parseFloat(n[1])); break;
				case "type": host.type(word[1]); break;
				case "press": host.press(word[1]); break;
				case "back": host.key(android.view.KeyEvent.KEYCODE_BACK); break;
				case "frames": host.frames(Integer.parseInt(n[0])); break;
				case "watch": { int total = Integer.parseInt(n[0]), every = Integer.parseInt(n[1]);
					for (int k = 0; k < total; k += every) { host.frames(every); com.jallatro.models.M_object3D pl = com.jallatro.glsurface.Render_Game.player;
						OUT.println("  f" + (k + every) + " " + host.describe().replace('\n', '|') + " second=" + com.jallatro.glsurface.MyRender.second + " gameTime=" + com.jallatro.glsurface.MyRender.gameTime + (pl == null ? "" : " wp=" + pl.wpIndex + " laps=" + pl.getLaps() + " speed=" + pl.getSpeed()) + " totalLaps=" + eval("com.jallatro.glsurface.Render_Game.totalLaps") + " rank=" + eval("com.jallatro.glsurface.Render_Game.currentRank")); }
					break; }
				case "err": System.setErr(OUT); break;
				case "sleep": Thread.sleep(Long.parseLong(n[0])); break;
				case "stop": com.nortetra.stub.GameServerStub.stop(); break;
				case "menu": { java.lang.reflect.Field f = Render_Menu.class.getDeclaredField(word[1]); f.setAccessible(true); Object v = f.get(com.jallatro.glsurface.Car4GLSurfaceView.render_menu); OUT.println(word[1] + " = " + v); break; }
				case "eval": OUT.println(word[1] + " = " + eval(word[1])); break;
				case "call": { int dot = word[1].lastIndexOf('.'); Object r = Class.forName(word[1].substring(0, dot)).getMethod(word[1].substring(dot + 1)).invoke(null); OUT.println(word[1] + " -> " + r); break; }
				default: throw new IllegalArgumentException(step);
				}
			} catch (Throwable t) { t.printStackTrace(OUT); }
			report(host, step);
		}
	}

	static Object eval(String what) throws Exception {
		int dot = what.lastIndexOf('.');
		Class<?> c = Class.forName(what.substring(0, dot));
		java.lang.reflect.Field f = c.getDeclaredField(what.substring(dot + 1));
		f.setAccessible(true);
		Object v = f.get(null);
		if (v instanceof boolean[]) return java.util.Arrays.toString((boolean[]) v);
		if (v instanceof int[]) return java.util.Arrays.toString((int[]) v);
		return v;
	}

	private static void report(GameHost host, String step) {
		StringBuilder s = new StringBuilder("== " + (System.nanoTime() / 1000000 % 100000) + " " + step + " | " + host.describe().replace('\n', '|'));
		try {
			com.nortetra.pojo.User u = GameClient.getInstance().getUser();
			if (u != null) s.append(" | user: gold ").append(u.getGold()).append(" dia ").append(u.getDiamond()).append(" teach ").append(u.getTeachState()).append(" str ").append(u.getStrength()).append(" id ").append(u.getId());
			s.append(" | Car_Index ").append(Render_Menu.Car_Index).append(" cur ").append(UserCarManager.getInstance().getCurUserCar());
		} catch (Throwable t) { s.append(" (report: " + t + ")"); }
		OUT.println(s);
	}
}
