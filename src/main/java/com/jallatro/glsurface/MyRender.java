/*
 * Keeps two static clocks. time(), run once per frame, records frame duration, a clamped step and
 * per-second statistics. timeGo() keeps an elapsed game time that stops in state 5 and resumes in
 * state 1.
 */
package com.jallatro.glsurface;

public abstract class MyRender extends Render2D3D {

	// frames_per_second
	public static int mFps = 0;
	// last_frames_per_second
	public static int lfps = 0;
	public static int maxFT = 0;
	// milliseconds
	public static long milli = 0;
	public static int minFT = 1000;
	public static int minute = 0;
	public static int second = -1;
	public static long time = System.currentTimeMillis();
	public static long timec = System.currentTimeMillis();
	public static long tps = 0;
	public static float delta;
	
	public void time() {
		tps = System.currentTimeMillis() - timec;
		// A 16 ms frame gives 0.16; any frame of 100 ms or more gives 1.0.
		delta = Math.min(tps, 100) / 100.0f;
		timec = System.currentTimeMillis();
		if (timec - time > 1000) {
			time -= 1000;
			if ((timec - time) > 1000) {
				time = timec;
			}
			// second starts at -1, so the first rollover yields 0.
			lfps = mFps;
			mFps = 0;
			second++;
			minute += second >= 60 ? 1 : 0;
			second %= 60;
			minFT = 1000;
			maxFT = 0;
		}

		mFps++;
		milli = timec - time;
		minFT = (int) Math.min(minFT, tps);
		maxFT = (int) Math.max(maxFT, tps);
	}
	
	protected static long gameStartMillis = 0;
	public static long gameTime = 0;
	protected static int gameMinutes = 0;
	protected static int gameSeconds = 0;
	protected static int gameTenths = 0;
	protected static long pauseStartMillis = -1;
	
	public static void timeGo() {
		if (gameStartMillis == 0) {
			pauseStartMillis = -1;
			gameStartMillis = System.currentTimeMillis();
		}

		long now = System.currentTimeMillis();

		// state 5 pauses the clock, state 1 runs it
		if (Render_Game.getStates() == 5	&& pauseStartMillis < 0) {
			pauseStartMillis = System.currentTimeMillis();
		} else if (Render_Game.getStates() == 1 && pauseStartMillis > 0) {
			// Shifting the start by the pause length excludes the pause: 3000 ms paused moves it
			// 3000 ms later.
			gameStartMillis += (System.currentTimeMillis() - pauseStartMillis);
			pauseStartMillis = -1;
		}
		if (Render_Game.getStates() == 1) {
			gameTime = now - gameStartMillis;
		}
		gameMinutes = (int) (gameTime / 1000L / 60d);
		gameSeconds = (int) (gameTime / 1000d) % 60;
		// gameTime 75300 gives 1 minute, 15 seconds and 753 tenths. Tenths are a total, not a
		// remainder.
		gameTenths = (int) (gameTime / 100d);
	}

}
