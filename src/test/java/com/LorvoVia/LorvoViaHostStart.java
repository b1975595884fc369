package com.LorvoVia;

import java.io.File;

import com.LorvoVia.stub.LorvoViaServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the SDK's server stand-in (LorvoViaServer, on loopback) and the SDK's host screen
 * (com.LorvoVia.MainActivity) under Robolectric and drives it:
 * mvn -q -B test -Dtest=LorvoViaHostStart -Dsteps="tap 登录并进入社区;wait 3000;back"
 * Steps: tap X Y | tap TEXT | type TEXT | back | wait MS | wait TEXT (see ScreenDriver), and offline /
 * online, which take the stand-in off the network and back. Each step prints the
 * screen's texts and saves target/lorvovia-host/NN-step.png. Without -Dsteps it presses the login
 * button once and waits for the answer; -Dsettle=MS sets the pause after each step (2000).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LorvoViaHostStart {

	@Test
	public void run() throws Exception {
		// the SDK talks to the stand-in server on loopback, never to the address in its code
		LorvoViaServer.start(RuntimeEnvironment.getApplication());
		ScreenDriver driver = new ScreenDriver(new File("target/lorvovia-host"), Long.getLong("settle", 2000))
				.on("offline", () -> LorvoViaServer.setOffline(true)).on("online", () -> LorvoViaServer.setOffline(false));
		driver.start(MainActivity.class);
		driver.run(System.getProperty("steps", "tap 登录并进入社区;wait 3000"));
	}
}
