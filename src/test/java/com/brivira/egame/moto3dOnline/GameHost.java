package com.brivira.egame.moto3dOnline;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jallatro.glsurface.Car4GLSurfaceView;
import com.jallatro.glsurface.Render_Game;
import com.jallatro.glsurface.Render_Menu;
import com.jallatro.tools.Commons;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.time.Duration;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Runs the game on the Robolectric host as a device would: the logo screen, MainActivity, and the GL thread's
 * calls into ScreenRender (which no GL thread makes here), with taps, keys and tilts on the 800x480 screen.
 */
public final class GameHost {

	private static final long FRAME_MS = 33;

	public final MainActivity main;
	private final Car4GLSurfaceView view;
	private final GLSurfaceView.Renderer renderer;
	private final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
			new Class<?>[] { GL10.class }, (proxy, method, args) -> null);

	private GameHost(MainActivity main) {
		this.main = main;
		view = ReflectionHelpers.getField(main, "glSurfaceView");
		renderer = ReflectionHelpers.getField(view, "mRenderer");
		renderer.onSurfaceCreated(gl, null);
		renderer.onSurfaceChanged(gl, 800, 480);
	}

	/** Starts the game from its launcher, the logo screen, and lets the given frames pass. */
	public static GameHost start(int frames) {
		// The host cannot decode sound; each clip is taken as one hour long (a looping clip's end doubles the
		// shadow player's pending events each time, which would flood the main looper).
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
		// A player used in the wrong state reports an error, as on a device.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow
				.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
		// The servers the game asks, on this machine: the game server, the order server, the social SDK's server.
		try {
			com.nortetra.stub.GameServerStub.start();
			com.jallatro.pay.unicom.WoOrderServer.start();
			com.LorvoVia.stub.LorvoViaServer.start(org.robolectric.RuntimeEnvironment.getApplication());
		} catch (java.io.IOException e) {
			throw new java.io.UncheckedIOException(e);
		}
		// The device has its SD card in.
		org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
		MyLogo logo = Robolectric.buildActivity(MyLogo.class).setup().get();
		Intent next = null;
		for (int i = 0; i < 100 && next == null; i++) {
			idle(100);
			next = Shadows.shadowOf(logo).getNextStartedActivity();
		}
		GameHost host = new GameHost(Robolectric.buildActivity(MainActivity.class, next).setup().get());
		host.frames(frames);
		return host;
	}

	private static void idle(long ms) {
		Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	public void frames(int count) {
		for (int i = 0; i < count; i++) {
			long began = System.nanoTime();
			awaitRequests();
			renderer.onDrawFrame(gl);
			idle(FRAME_MS);
			// The game runs on the wall clock (race time, the buttons' cooldowns): a frame lasts as long as on a device.
			long left = FRAME_MS - (System.nanoTime() - began) / 1_000_000;
			if (left > 0) {
				try {
					Thread.sleep(left);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
			}
		}
	}

	/** Lets the game's request threads (ThreadPoolUtils) finish what was sent, so that a reply lands in the next frame. */
	private static void awaitRequests() {
		java.util.concurrent.ThreadPoolExecutor pool = ReflectionHelpers.getStaticField(
				com.nortetra.client.ThreadPoolUtils.class, "pool");
		// Idle threads end at once, so each request starts a new thread, which counts as active from the start.
		pool.setKeepAliveTime(1, java.util.concurrent.TimeUnit.NANOSECONDS);
		for (int i = 0; i < 1000 && pool.getActiveCount() > 0; i++) {
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return;
			}
		}
	}

	/** A finger down and up at a point of the 800x480 screen, with a few frames between. */
	public void tap(float x, float y) {
		hold(x, y, 2);
	}

	/** A finger held down at a point of the 800x480 screen for the given frames, then lifted. */
	public void hold(float x, float y, int frames) {
		long down = SystemClock.uptimeMillis();
		view.onTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
		frames(frames);
		view.onTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
		frames(4);
	}

	/**
	 * A rider keeping the bike to the middle of the road for the given frames, as a player steers by eye: a finger on
	 * the left or right half of the screen while the bike drifts from the middle or points away from the road. It stops
	 * when the race ends.
	 */
	public void steer(int frames) {
		com.jallatro.models.M_object3D player = Render_Game.player;
		long down = SystemClock.uptimeMillis();
		float finger = 0;
		for (int i = 0; i < frames && Car4GLSurfaceView.state == Commons.STATE_GAME && Render_Game.getStates() == Commons.STATE_GAME_GO; i++) {
			float turn = -player.offset * 0.04f - player.theta;
			float x = Math.abs(turn) > 0.02 ? (turn > 0 ? 200 : 600) : 0;
			if (x != finger) {
				if (finger != 0) {
					view.onTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, finger, 300, 0));
				}
				down = SystemClock.uptimeMillis();
				if (x != 0) {
					view.onTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, 300, 0));
				}
				finger = x;
			}
			frames(1);
		}
		if (finger != 0) {
			view.onTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, finger, 300, 0));
		}
	}

	/** A finger put down at one point, moved to another over the given frames and lifted there. */
	public void drag(float x1, float y1, float x2, float y2, int frames) {
		long down = SystemClock.uptimeMillis();
		view.onTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x1, y1, 0));
		for (int i = 1; i <= frames; i++) {
			frames(1);
			view.onTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
					x1 + (x2 - x1) * i / frames, y1 + (y2 - y1) * i / frames, 0));
		}
		view.onTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x2, y2, 0));
		frames(4);
	}

	/** Lets frames pass until the condition holds; fails after the given seconds of wall-clock time. */
	public void framesUntil(java.util.function.BooleanSupplier condition, int seconds) {
		long end = System.nanoTime() + seconds * 1_000_000_000L;
		while (!condition.getAsBoolean()) {
			if (System.nanoTime() > end) {
				throw new AssertionError("not reached within " + seconds + " s; the screen: " + describe());
			}
			frames(1);
		}
	}

	/** A key pressed and let go; on a dialog it goes to the dialog, as on a device. */
	public void key(int keyCode) {
		Dialog dialog = shownDialog();
		KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, keyCode);
		KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, keyCode);
		if (dialog != null) {
			dialog.dispatchKeyEvent(down);
			dialog.dispatchKeyEvent(up);
		} else {
			main.onKeyDown(keyCode, down);
			main.onKeyUp(keyCode, up);
		}
		frames(4);
	}

	/** The device tilted: the accelerometer reads x, y and z (m/s²). */
	public void tilt(float x, float y, float z) {
		// The host's sensor manager lists no accelerometer, so the event carries one of its own.
		Sensor sensor = org.robolectric.shadows.ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		view.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(sensor)
				.setValues(new float[] { x, y, z }).setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
		frames(2);
	}

	/** Text typed into the focused field of the dialog that is showing (its first field when none has focus). */
	public void type(String text) {
		Dialog dialog = shownDialog();
		View focus = dialog == null ? null : dialog.getCurrentFocus();
		EditText field = focus instanceof EditText ? (EditText) focus
				: dialog == null ? null : firstField(dialog.getWindow().getDecorView());
		if (field == null) {
			throw new IllegalStateException("no text field is showing");
		}
		field.requestFocus();
		field.setText(text);
		frames(2);
	}

	/** Clicks the dialog's view that shows this text or has this id name. */
	public void press(String label) {
		Dialog dialog = shownDialog();
		View target = dialog == null ? null : find(dialog.getWindow().getDecorView(), label);
		if (target == null) {
			throw new IllegalStateException("no dialog view '" + label + "'");
		}
		target.performClick();
		frames(4);
	}

	/** The next start, as a new process makes it: the statics the start reads begin again; the stores stay. */
	public static GameHost restart() {
		MainActivity.master = null;
		org.robolectric.util.ReflectionHelpers.setField(com.nortetra.GameClient.getInstance(), "user", null);
		Render_Menu.state = Commons.STATE_MENU_INDEX;
		Render_Menu.IsLogin_State = false;
		Render_Menu.Teach_One = 10;
		return start(60);
	}

	/** From the title to the car menu (menu state 6) as a player goes: check-in board closed, start, the activity popup closed. */
	public void toGarage() {
		tap(670, 50);
		frames(20);
		tap(650, 420);
		frames(60);
		if (shownDialog() instanceof com.jallatro.ui.Activity_Phone_Dialog) {
			press("closeButton");
		}
	}

	/** Before start: a value kept in one of the game's stores (SharedPreferences), as a returning player's data holds it. */
	public static void saved(String store, String key, Object value) {
		android.content.SharedPreferences.Editor editor = org.robolectric.RuntimeEnvironment.getApplication()
				.getSharedPreferences(store, 0).edit();
		if (value instanceof Long) {
			editor.putLong(key, (Long) value);
		} else if (value instanceof String) {
			editor.putString(key, (String) value);
		} else if (value instanceof Boolean) {
			editor.putBoolean(key, (Boolean) value);
		} else {
			editor.putInt(key, (Integer) value);
		}
		editor.commit();
	}

	public static Dialog shownDialog() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	/** What the screen shows: the renderer and its state, any dialog's texts, the last toast. */
	public String describe() {
		StringBuilder out = new StringBuilder();
		if (Car4GLSurfaceView.state == Commons.STATE_MENU) {
			out.append("menu: state ").append(Render_Menu.state);
		} else {
			out.append("race: mode ").append(Render_Game.gameMode).append(", type ").append(Render_Game.getGameType())
					.append(", state ").append(Render_Game.states).append(", time ").append(com.jallatro.glsurface.MyRender.gameTime)
					.append(Render_Game.player == null ? "" : ", laps " + Render_Game.player.getLaps())
					.append(", rank ").append(ReflectionHelpers.<Integer>getStaticField(Render_Game.class, "currentRank"))
					.append(Render_Game.states == Commons.STATE_GAME_WIN ? ", stars " + Render_Game.winStarNum : "")
					.append(Render_Game.gameMode == Render_Game.MODE_PVP ? ", streak " + Render_Menu.wonCount : "");
		}
		if (Car4GLSurfaceView.state == Commons.STATE_MENU && Render_Menu.state == Commons.STATE_MENU_SET) { // the settings panel's switches
			out.append(" (music ").append(Commons.musicOn).append(", sound ")
					.append(Commons.soundOn).append(", vibration ").append(Render_Menu.Is_ZhendongPre)
					.append(", tilt ").append(Render_Menu.Is_ZhongliPre).append(')');
		}
		if (Car4GLSurfaceView.state == Commons.STATE_MENU && Render_Menu.state == Commons.STATE_MENU_LOTTERY && Render_Menu.listGift != null) { // the last spin's prizes
			for (Object gift : Render_Menu.listGift) {
				out.append(" (prize ").append(((com.nortetra.pojo.LotteryGift) gift).getGiftName()).append(')');
			}
		}
		com.nortetra.pojo.User user = com.nortetra.GameClient.getInstance().getUser();
		if (user != null) {
			out.append("\nplayer: ").append(user.getNickname()).append(", gold ").append(user.getGold())
					.append(", diamonds ").append(user.getDiamond()).append(", teach state ").append(user.getTeachState())
					.append(Car4GLSurfaceView.state == Commons.STATE_GAME && user.getTeachState() == 0 ? ", lesson " + Render_Menu.Teach_State : "");
		}
		Dialog dialog = shownDialog();
		if (dialog != null) {
			out.append("\ndialog ").append(dialog.getClass().getSimpleName()).append(':');
			texts(dialog.getWindow().getDecorView(), out);
		}
		if (ShadowToast.getLatestToast() != null) {
			out.append("\ntoast: ").append(ShadowToast.getTextOfLatestToast());
		}
		return out.toString();
	}

	/** Saves a picture of the screen (the GL area stays empty on this host) with any dialog drawn on top. */
	public File picture(File file) throws java.io.IOException {
		View screen = main.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		screen.draw(canvas);
		Dialog dialog = shownDialog();
		if (dialog != null) {
			View decor = dialog.getWindow().getDecorView();
			canvas.translate((bitmap.getWidth() - decor.getWidth()) / 2f, (bitmap.getHeight() - decor.getHeight()) / 2f);
			decor.draw(canvas);
		}
		file.getParentFile().mkdirs();
		try (FileOutputStream stream = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
		}
		return file;
	}

	private static EditText firstField(View view) {
		if (view instanceof EditText) {
			return (EditText) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				EditText field = firstField(((ViewGroup) view).getChildAt(i));
				if (field != null) {
					return field;
				}
			}
		}
		return null;
	}

	private static View find(View view, String label) {
		if (view.getVisibility() != View.VISIBLE) {
			return null;
		}
		if (view.getId() > 0 && label.equals(idName(view))
				|| view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = find(((ViewGroup) view).getChildAt(i), label);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	private static String idName(View view) {
		try {
			return view.getResources().getResourceEntryName(view.getId());
		} catch (RuntimeException e) {
			return "";
		}
	}

	private static void texts(View view, StringBuilder out) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			out.append(" [").append(((TextView) view).getText()).append(']');
		} else if (view.isClickable() && view.getId() > 0) {
			out.append(" <").append(idName(view)).append('>');
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts(((ViewGroup) view).getChildAt(i), out);
			}
		}
	}
}
