package com.brivira.egame.moto3dOnline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.Looper;

import com.jallatro.glsurface.Car4GLSurfaceView;

import java.lang.reflect.Proxy;
import java.time.Duration;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class GameStartTest {

	@Test
	public void logoLeadsToTheMainMenuWithFramesRunning() {
		org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(ds -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
		ActivityController<MyLogo> logo = Robolectric.buildActivity(MyLogo.class).setup();
		Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		Intent next = Shadows.shadowOf(logo.get()).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		GLSurfaceView.Renderer renderer = ReflectionHelpers.getField(Car4GLSurfaceViewOf(main), "mRenderer");
		GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class }, (p, m, a) -> null);
		renderer.onSurfaceCreated(gl, null);
		renderer.onSurfaceChanged(gl, 800, 480);
		for (int i = 0; i < 200; i++) {
			renderer.onDrawFrame(gl);
			Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		}
		assertEquals(0, Car4GLSurfaceView.state);
		assertNotNull(renderer);
	}

	private static Car4GLSurfaceView Car4GLSurfaceViewOf(MainActivity main) {
		return ReflectionHelpers.getField(main, "glSurfaceView");
	}
}
