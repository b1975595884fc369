package com.brivira.egame.moto3dOnline;

import static org.junit.Assert.assertEquals;

import com.jallatro.glsurface.Car4GLSurfaceView;
import com.jallatro.glsurface.ScreenRender;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class GameStartTest {

	@Test
	public void logoLeadsToTheMainMenuWithFramesRunning() {
		long before = ScreenRender.continueTimes;
		GameHost.start(100);
		assertEquals(0, Car4GLSurfaceView.state);
		assertEquals(100, ScreenRender.continueTimes - before);
	}
}
