/*
 * Plays looping background music through one shared MediaPlayer loaded from assets under
 * sounds/motosounds/, and short effects through a SoundPool. All state is static; the constructor
 * fills activity, soundPoolMap, the pool and lastPlayTimes, so an instance must be built before
 * any play or prepare call. Effects are throttled per id through lastPlayTimes. Background
 * playback follows Commons.musicOn and MainActivity.isPause, and effects follow Commons.soundOn.
 */
package com.jallatro.media;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.brivira.egame.moto3dOnline.MainActivity;
import com.threed.jpct.Logger;
import com.jallatro.log.MyLog;
import com.jallatro.tools.Commons;

import java.io.IOException;
import java.util.HashMap;

public class MyMusic {
	public static SoundPool sp;
	/**
	 * Maps an Integer effect id to the SoundPool sample id passed to sp.play; an id with no entry
	 * makes the cast-and-unbox throw NullPointerException.
	 */
	public static HashMap soundPoolMap;
	private static Activity activity;
	protected static MediaPlayer mediaPlayer;
	protected static boolean paused = false;

	public static void pause() {
		if (mediaPlayer == null) {
			Logger.log("error:No mediaPlayer is playing.");
		} else {
			mediaPlayer.pause();
		}
	}

	private static boolean musicOnFlag = false;
	public MyMusic(Activity activity) {
		this.mediaPlayer = new MediaPlayer();
		this.activity = activity;
		soundPoolMap = new HashMap();
		sp = new SoundPool(40, AudioManager.STREAM_MUSIC, 100);
		lastPlayTimes = new HashMap();
	}

	public static void Play_soundbg(String fileName) {
		// The track starts looping before the settings are checked and is then paused if music is
		// off or the activity is paused, so it stays loaded for a later start or onResume.
		prepareMediaPlayer(fileName);
		if (mediaPlayer == null) {
			Logger.log("error:MediaPlayer hasn't prepared.");
		} else {
			mediaPlayer.setLooping(true);
			mediaPlayer.start();
		}
		if (Commons.musicOn) {
			musicOnFlag = true;
		} else {
			if (mediaPlayer == null) {
				Logger.log("error:No mediaPlayer is playing.");
			} else {
				mediaPlayer.pause();
			}
		}
		if (MainActivity.isPause) {
			if (mediaPlayer == null) {
				Logger.log("error:No mediaPlayer is playing.");
			} else {
				mediaPlayer.pause();
			}
		}
	}

	public static void Play_soundeffect(int SoundID) {
		// Unlike the four-argument overload, this one also skips playback while
		// MainActivity.isPause is set; it uses full volume, no repeat and the default one-second
		// throttle.
		if (Commons.soundOn && SoundID <= 40 && !MainActivity.isPause) {
			Play_soundeffect(SoundID, 1.0f, 0, 0L);
		}
	}

	/**
	 * Keys are the decimal string of the effect id; values are the boxed epoch milliseconds up to
	 * which that id stays silent.
	 */
	static HashMap lastPlayTimes;

	public static void Play_soundeffect(int SoundID, float Volume, int repeat,
			Long delay) {
		if (Commons.soundOn && SoundID <= 40) {
			// Suppression check, traced: with delay 0, a play at t=5000 stores 6000, so calls from
			// 5000 through 6000 inclusive are skipped and the first call after 6000 plays.
			if (lastPlayTimes.get("" + SoundID) != null
					&& ((Long) lastPlayTimes.get("" + SoundID)) >= System
							.currentTimeMillis()) {
			} else {
				MyLog.LogW("Volume", "" + Volume);
				sp.play((Integer) soundPoolMap.get(SoundID), Volume, Volume, 0,
						repeat, 1f);
				// A zero or negative delay becomes 1000 ms, so every effect that plays is
				// throttled for at least one second.
				if (delay <= 0) {
					delay = 1000L;
				}
				lastPlayTimes.put("" + SoundID, System.currentTimeMillis()
						+ delay);
			}

		}
	}

	public static void Play_soundeffect_loop(int SoundID) {
		if (Commons.soundOn && SoundID <= 40) {
			// Plays at full volume with no throttle and no pause check.
			sp.play((Integer) soundPoolMap.get(SoundID), 1, 1, 0, 0, 1);
		}
	}

	public static void Play_soundsEffectMoto(int SoundID) {
		if (Commons.soundOn && SoundID <= 40 && (!MainActivity.isPause)) {
			// Engine sound path: half volume, respects isPause and uses a fixed 2200 ms throttle
			// window written into motoEffectDelay.
			if (lastPlayTimes.get("" + SoundID) != null
					&& ((Long) lastPlayTimes.get("" + SoundID)) >= System
							.currentTimeMillis()) {
			} else {
				MyLog.LogW("Volume", "1");
				sp.play((Integer) soundPoolMap.get(SoundID), 0.5f, 0.5f, 0, 0,
						1f);
				motoEffectDelay = 2200;
				lastPlayTimes.put("" + SoundID, System.currentTimeMillis()
						+ motoEffectDelay);
			}
		}
	}

	static long motoEffectDelay = 0;

	public static MediaPlayer getMediaPlayer() {
		return mediaPlayer;
	}

	/**
	 * paused changes only in onPause and onResume; pause, stop and start leave it as it is.
	 */
	public static void onPause() {
		if (getMediaPlayer() == null) {
			Logger.log("error:No mediaPlayer is playing.");
		} else {
			getMediaPlayer().pause();
			paused = true;
		}
	}

	public static void onResume() {
		if (getMediaPlayer() == null) {
			Logger.log("error:No mediaPlayer is playing.");
		} else {
			getMediaPlayer().start();
			paused = false;
		}
	}

	public static void play(boolean looping) {
		if (mediaPlayer == null) {
			Logger.log("error:MediaPlayer hasn't prepared.");
		} else {
			mediaPlayer.setLooping(looping);
			mediaPlayer.start();
		}
	}

	public static void prepareMediaPlayer(String fileName) {
		// A player is created only if none exists; otherwise the same instance is reset and
		// reused.
		if (mediaPlayer == null) {
			mediaPlayer = new MediaPlayer();
		}
		AssetFileDescriptor fd = null;
		try {
			// A missing asset ends the process with System.exit(0), as do IO errors while setting
			// the source and any failure in prepare.
			fd = activity.getAssets().openFd("sounds/motosounds/" + fileName);
		} catch (Exception e) {
			e.printStackTrace();
			Logger.log("Tried creating Music with missing asset ... "
					+ fileName);
			System.exit(0);
			return;
		}
		try {
			// reset puts the player back in the idle state, which MediaPlayer requires before
			// setDataSource on a used instance.
			mediaPlayer.reset();
			mediaPlayer.setDataSource(fd.getFileDescriptor(),
					fd.getStartOffset(), fd.getLength());
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			fd.close();
		} catch (IOException e) {
			e.printStackTrace();
			Logger.log("Error setting data source in Music.play, IO exception");
			System.exit(0);
			return;
		} catch (IllegalStateException e) {
			e.printStackTrace();
			Logger.log("Error setting data source in Music.play, fail ...");
			// An IllegalStateException only logs and returns, leaving the player unprepared
			// without exiting.
			return;
		}
		try {
			// prepare is synchronous, so the calling thread waits until the asset is ready.
			mediaPlayer.prepare();
		} catch (Exception e) {
			e.printStackTrace();
			Logger.log("Error preparing MediaPlayer");
			System.exit(0);
		}
	}

	public static void start() {
		if (mediaPlayer == null) {
			Logger.log("error:No mediaPlayer is prepared.");
		} else {
			mediaPlayer.start();
		}
	}

	public static void stop() {
		if (mediaPlayer == null) {
			Logger.log("error:No mediaPlayer is playing.");
		} else {
			mediaPlayer.stop();
		}
	}
}
