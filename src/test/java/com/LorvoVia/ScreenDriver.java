package com.LorvoVia;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs an app's screens under Robolectric the way a user would, one step at a time:
 * "tap X Y" (a point of the last picture, in pixels) or "tap TEXT" (the centre of the view showing
 * that text or, when empty, that hint, or of the button so described), "hold X Y" / "hold TEXT" (a
 * long press), "drag X1 Y1 X2 Y2" (a finger moved slowly from one point to the other, as when
 * scrolling a list), "type TEXT" (into the focused field, as the keyboard commits it), "back",
 * "wait MS" or "wait TEXT" (until a view shows that text), and words the caller adds with on().
 * A tap on a text waits for it too, at most WAIT_MS, so replies that come slowly on a busy machine
 * still arrive; a drop-down list or dialog that shows takes the input first.
 * Between steps the main looper runs (its clock moving with real time, so background replies and
 * delayed posts arrive) and the screen is drawn as a display would; started activities and
 * services are brought up, finished ones taken down.
 * After each step it prints the visible texts with their centres and saves the window (with a
 * showing dialog or drop-down list drawn over it) as a PNG. The caller needs @GraphicsMode(NATIVE).
 */
public class ScreenDriver {
	private static final long WAIT_MS = 30000;
	private final Application app = RuntimeEnvironment.getApplication();
	private final List<ActivityController<? extends Activity>> activities = new ArrayList<ActivityController<? extends Activity>>();
	private final Map<String, ServiceController<? extends Service>> services = new HashMap<String, ServiceController<? extends Service>>();
	private final Map<String, Runnable> actions = new HashMap<String, Runnable>();
	private final File outDir;
	private final long settleMs;
	private int step;
	private int toasts;
	/** where the showing dialog or popup sits in the picture, so taps on the picture reach it */
	private int overX, overY;
	private Bitmap frame;

	public ScreenDriver(File outDir, long settleMs) {
		this.outDir = outDir;
		this.settleMs = settleMs;
		outDir.mkdirs();
		for (File old : outDir.listFiles()) {
			old.delete();
		}
	}

	/** Adds a step word of the caller's own (e.g. one that takes a server off the network). */
	public ScreenDriver on(String word, Runnable action) {
		actions.put(word, action);
		return this;
	}

	public void start(Class<? extends Activity> screen) {
		// Android calls its UI thread "main", and the SDK checks that name before calling back
		Thread.currentThread().setName("main");
		// a device with free storage: Robolectric's StatFs reports none for a path it was not told of
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 << 20, 1 << 19, 1 << 19);
		activities.add(Robolectric.buildActivity(screen).setup());
		settle(settleMs);
		show("start");
	}

	/** Steps separated by ';'. */
	public void run(String steps) {
		for (String s : steps.split(";")) {
			s = s.trim();
			if (s.isEmpty()) {
				continue;
			}
			String[] p = s.split("\\s+", 2);
			String arg = p.length > 1 ? p[1] : "";
			if (p[0].equals("drag")) {
				drag(arg.split("\\s+"));
			} else if (p[0].equals("tap") || p[0].equals("hold")) {
				tap(arg, p[0].equals("hold") ? 1000 : 80);
			} else if (p[0].equals("type")) {
				type(arg);
			} else if (p[0].equals("back")) {
				key(KeyEvent.KEYCODE_BACK);
			} else if (actions.containsKey(p[0])) {
				actions.get(p[0]).run();
			} else if (p[0].equals("wait") && !arg.matches("\\d+")) {
				await(arg);
			} else if (!p[0].equals("wait")) {
				throw new IllegalArgumentException("unknown step: " + s + " (tap X Y | tap TEXT | hold X Y | hold TEXT | drag X1 Y1 X2 Y2 | type TEXT | back | wait MS | wait TEXT)");
			}
			settle(p[0].equals("wait") ? (arg.matches("\\d+") ? Long.parseLong(arg) : 0) : settleMs);
			show(s);
			if (activities.isEmpty()) {
				System.out.println("(the last screen closed)");
				return;
			}
		}
	}

	/** Whether a view of the window taking input shows text (or that hint, or is a button so described). */
	public boolean shows(String text) {
		return find(root(), text) != null;
	}

	/** The screen on top; null once the last one closed. */
	public Activity screen() {
		return activities.isEmpty() ? null : top();
	}

	private Activity top() {
		return activities.get(activities.size() - 1).get();
	}

	private Dialog dialog() {
		Dialog d = ShadowDialog.getLatestDialog();
		return d != null && d.isShowing() ? d : null;
	}

	/** The window taking input: a showing dialog, else the top screen. */
	private Window window() {
		Dialog d = dialog();
		return d != null ? d.getWindow() : top().getWindow();
	}

	/** A showing popup window (a drop-down list), which takes input before any other window. */
	private PopupWindow popup() {
		PopupWindow p = Shadows.shadowOf(app).getLatestPopupWindow();
		return p != null && p.isShowing() ? p : null;
	}

	/** The root view taking input. */
	private View root() {
		PopupWindow p = popup();
		return p != null ? p.getContentView().getRootView() : window().getDecorView();
	}

	private void dispatch(MotionEvent e) {
		if (popup() != null) {
			root().dispatchTouchEvent(e);
		} else {
			window().getCallback().dispatchTouchEvent(e);
		}
	}

	/** A finger down on the point or text for ms, then up: 80 ms is a tap, 1000 ms a long press. */
	private void tap(String arg, long ms) {
		float x, y;
		String[] xy = arg.split("\\s+");
		if (xy.length == 2 && xy[0].matches("\\d+") && xy[1].matches("\\d+")) {
			boolean over = popup() != null || dialog() != null;
			x = Integer.parseInt(xy[0]) - (over ? overX : 0);
			y = Integer.parseInt(xy[1]) - (over ? overY : 0);
		} else {
			View v = await(arg);
			if (v == null) {
				System.out.println("(no view shows \"" + arg + "\")");
				return;
			}
			int[] at = new int[2];
			v.getLocationInWindow(at);
			x = at[0] + v.getWidth() / 2f;
			y = at[1] + v.getHeight() / 2f;
		}
		long t = SystemClock.uptimeMillis();
		MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
		dispatch(down);
		Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
		MotionEvent up = MotionEvent.obtain(t, t + ms, MotionEvent.ACTION_UP, x, y, 0);
		dispatch(up);
		down.recycle();
		up.recycle();
	}

	private void drag(String[] p) {
		float x1 = Float.parseFloat(p[0]), y1 = Float.parseFloat(p[1]), x2 = Float.parseFloat(p[2]), y2 = Float.parseFloat(p[3]);
		long t = SystemClock.uptimeMillis();
		for (int i = 0; i <= 12; i++) {
			// down, ten moves 40 ms apart, a rest at the end (so the list does not fling), up
			int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 12 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			float f = Math.min(1f, i / 10f);
			MotionEvent e = MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, x1 + (x2 - x1) * f, y1 + (y2 - y1) * f, 0);
			dispatch(e);
			e.recycle();
			Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
			frame();
		}
	}

	/** Lets the app run until a view of the input window shows text, at most WAIT_MS; null if none does. */
	private View await(String text) {
		long end = System.currentTimeMillis() + WAIT_MS;
		View v;
		while ((v = find(root(), text)) == null && System.currentTimeMillis() < end) {
			settle(100);
		}
		if (v != null) {
			// as a user's eye would, let the screen come to rest (lists filling, layout) before acting
			settle(300);
			v = find(root(), text);
		}
		return v;
	}

	/** The view showing text (or, when empty, that hint, or a button so described); of several, the first that takes clicks itself. */
	private static View find(View root, String text) {
		List<View> all = new ArrayList<View>();
		collect(root, text, all);
		for (View v : all) {
			if (v.isClickable()) {
				return v;
			}
		}
		return all.isEmpty() ? null : all.get(0);
	}

	private static void collect(View v, String text, List<View> out) {
		if (!v.isShown()) {
			return;
		}
		if ((v instanceof TextView && (text.equals(((TextView) v).getText().toString())
				|| ((TextView) v).getText().length() == 0 && text.equals(String.valueOf(((TextView) v).getHint())))
				|| v.isClickable() && text.equals(String.valueOf(v.getContentDescription())))
				&& v.getGlobalVisibleRect(new Rect())) {
			out.add(v);
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				collect(((ViewGroup) v).getChildAt(i), text, out);
			}
		}
	}

	private void type(String text) {
		View f = root().findFocus();
		if (f == null || !f.onCheckIsTextEditor()) {
			System.out.println("(no field has the focus: tap one first)");
			return;
		}
		f.onCreateInputConnection(new EditorInfo()).commitText(text, 1);
	}

	private void key(int code) {
		for (int action : new int[] { KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP }) {
			if (popup() != null) {
				root().dispatchKeyEvent(new KeyEvent(action, code));
			} else {
				window().getCallback().dispatchKeyEvent(new KeyEvent(action, code));
			}
		}
	}

	/** Lets the app run for ms (its clock too), following the screens and services it starts and ends. */
	private void settle(long ms) {
		long end = System.currentTimeMillis() + ms;
		do {
			Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			follow();
			frame();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		} while (System.currentTimeMillis() < end);
	}

	/**
	 * Draws the top screen as the display would each frame: views that scroll or slide (pagers,
	 * lists) move on only when drawn, and until then take every touch as a stop of the slide.
	 */
	private void frame() {
		if (activities.isEmpty()) {
			return;
		}
		View screen = top().getWindow().getDecorView();
		if (frame == null || frame.getWidth() != screen.getWidth() || frame.getHeight() != screen.getHeight()) {
			frame = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888);
		}
		screen.draw(new Canvas(frame));
	}

	@SuppressWarnings("unchecked")
	private void follow() {
		Intent intent;
		while ((intent = Shadows.shadowOf(app).getNextStartedService()) != null) {
			String name = intent.getComponent().getClassName();
			ServiceController<? extends Service> s = services.get(name);
			if (s == null) {
				s = Robolectric.buildService((Class<? extends Service>) load(name), intent).create();
				services.put(name, s);
			}
			s.startCommand(0, services.size());
		}
		while ((intent = Shadows.shadowOf(app).getNextStartedActivity()) != null) {
			if (!activities.isEmpty()) {
				activities.get(activities.size() - 1).pause().stop();
			}
			activities.add(Robolectric.buildActivity((Class<? extends Activity>) load(intent.getComponent().getClassName()), intent).setup());
		}
		while (!activities.isEmpty() && top().isFinishing()) {
			activities.remove(activities.size() - 1).pause().stop().destroy();
			if (!activities.isEmpty()) {
				// visible() as Android does on return: without it the window's pending layout never runs
				// and the first tap on a list whose rows changed meanwhile is cancelled
				activities.get(activities.size() - 1).restart().resume().visible();
			}
		}
	}

	private static Class<?> load(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Prints the visible texts and saves the picture of the screen. */
	private void show(String label) {
		System.out.println(String.format("== %02d %s  [%s]", step, label, activities.isEmpty() ? "-" : top().getClass().getName()));
		if (ShadowToast.shownToastCount() > toasts) {
			toasts = ShadowToast.shownToastCount();
			System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
		}
		if (activities.isEmpty()) {
			return;
		}
		View screen = top().getWindow().getDecorView();
		Bitmap picture = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(picture);
		screen.draw(canvas);
		print(screen, 0, 0);
		Dialog d = dialog();
		if (d != null) {
			View over = d.getWindow().getDecorView();
			overX = (screen.getWidth() - over.getWidth()) / 2;
			overY = (screen.getHeight() - over.getHeight()) / 2;
			canvas.drawColor(Color.argb(110, 0, 0, 0));
			drawOver(canvas, over, "dialog");
		}
		if (popup() != null) {
			View over = root();
			WindowManager.LayoutParams at = (WindowManager.LayoutParams) over.getLayoutParams();
			overX = at.x;
			overY = at.y;
			drawOver(canvas, over, "popup");
		}
		File png = new File(outDir, String.format("%02d-%s.png", step++, label.split("\\s+")[0]));
		try (FileOutputStream out = new FileOutputStream(png)) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		System.out.println("  picture: " + png.getPath());
	}

	private void drawOver(Canvas canvas, View over, String kind) {
		canvas.save();
		canvas.translate(overX, overY);
		over.draw(canvas);
		canvas.restore();
		System.out.println("  " + kind + ":");
		print(over, overX, overY);
	}

	private static void print(View v, int dx, int dy) {
		if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) {
			return;
		}
		String s = v instanceof ProgressBar ? "(busy)"
				: v.isClickable() && v.getContentDescription() != null ? "<" + v.getContentDescription() + ">" : null;
		if (v instanceof TextView) {
			TextView t = (TextView) v;
			s = t.getText().length() > 0 ? t.getText().toString()
					: t.getHint() != null && v.onCheckIsTextEditor() ? "[" + t.getHint() + "]" : null;
		}
		if (s != null) {
			int[] at = new int[2];
			v.getLocationInWindow(at);
			System.out.println(String.format("  %-12s %s  (%d,%d)%s", v.getClass().getSimpleName(), s.replace('\n', ' '),
					dx + at[0] + v.getWidth() / 2, dy + at[1] + v.getHeight() / 2, v.isFocused() ? " focused" : ""));
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				print(((ViewGroup) v).getChildAt(i), dx, dy);
			}
		}
	}
}
