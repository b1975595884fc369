package com.brivira.egame.moto3dOnline;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The game's start command (README): starts the game under Robolectric and plays the steps given in the
 * system property "steps", separated by ';': "tap X Y", "type TEXT", "press LABEL" (a dialog's button by its
 * text or id name), "back", "tilt X Y Z", "frames N", "hold X Y N" (a press held N frames), "drag X1 Y1 X2 Y2",
 * "offline" / "online" (the game server's stand-in stops / answers again), "restart" (the next start), "steer N"
 * (up to N frames of a rider keeping to the middle of the road, until the race ends).
 * After each step it prints what the screen shows and saves a picture under target/screens/. The property
 * "saved" ("store.key=number,...", a number ending in L kept as a long) gives the game's stores a returning player's values before the start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class GameStart {

	// The game silences System.out at its start (LogManager), so the report keeps the stream from before.
	private static final java.io.PrintStream OUT = System.out;

	@Test
	public void run() throws Exception {
		for (String value : System.getProperty("saved", "").split(",")) {
			if (value.contains("=")) {
				String[] pair = value.trim().split("=", 2);
				int dot = pair[0].lastIndexOf('.');
				GameHost.saved(pair[0].substring(0, dot), pair[0].substring(dot + 1), pair[1].endsWith("L")
						? (Object) Long.parseLong(pair[1].substring(0, pair[1].length() - 1)) : Integer.parseInt(pair[1]));
			}
		}
		GameHost host = GameHost.start(60);
		// The game's exit ends the process (System.exit); here it ends the steps with a last report.
		MainActivity.login_out = () -> OUT.println("== the game exits (MainActivity.login_out)");
		report(host, 0, "start");
		String steps = System.getProperty("steps", "");
		int index = 0;
		for (String step : steps.split(";")) {
			step = step.trim();
			if (step.isEmpty()) {
				continue;
			}
			String[] word = step.split("\\s+", 2);
			String[] number = word.length > 1 ? word[1].split("\\s+") : new String[0];
			switch (word[0]) {
			case "tap":
				host.tap(Float.parseFloat(number[0]), Float.parseFloat(number[1]));
				break;
			case "type":
				host.type(word[1]);
				break;
			case "press":
				host.press(word[1]);
				break;
			case "back":
				host.key(android.view.KeyEvent.KEYCODE_BACK);
				break;
			case "tilt":
				host.tilt(Float.parseFloat(number[0]), Float.parseFloat(number[1]), Float.parseFloat(number[2]));
				break;
			case "hold":
				host.hold(Float.parseFloat(number[0]), Float.parseFloat(number[1]), Integer.parseInt(number[2]));
				break;
			case "drag":
				host.drag(Float.parseFloat(number[0]), Float.parseFloat(number[1]), Float.parseFloat(number[2]),
						Float.parseFloat(number[3]), 10);
				break;
			case "restart": // the game started again, as the next start after the process ended
				host = GameHost.restart();
				break;
			case "offline": // the game server's stand-in stops answering, as a server that is down
				com.nortetra.stub.GameServerStub.stop();
				break;
			case "online":
				com.nortetra.stub.GameServerStub.start();
				break;
			case "steer": // N frames of a rider keeping to the middle of the road
				host.steer(Integer.parseInt(number[0]));
				break;
			case "frames":
				host.frames(Integer.parseInt(number[0]));
				break;
			default:
				throw new IllegalArgumentException("unknown step: " + step);
			}
			report(host, ++index, step);
		}
	}

	private static void report(GameHost host, int index, String step) throws Exception {
		File picture = host.picture(new File(String.format("target/screens/game-%02d.png", index)));
		OUT.println("== " + step + "\n" + host.describe() + "\n(picture: " + picture + ")");
	}
}
