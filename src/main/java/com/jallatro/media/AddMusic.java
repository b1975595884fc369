package com.jallatro.media;

import android.app.Activity;

import java.io.IOException;

/**
 * 创建 MyMusic 并把音效载入它的 SoundPool：soundPoolMap 中 音效 id -> SoundPool 样本 id。
 * 文件是 assets/sounds/motosounds/ 下的 名字.ogg；缺失的文件记为样本 0（播放时无声）。
 */
public class AddMusic {
	// 菜单音效
	public static final int SOUND_BUTTON1 = 1;
	public static final int SOUND_BUTTON2 = 2;
	public static final int BUYCARSUCCESS = 3;
	public static final int UPDATESUCCESS = 4;
	public static final int SELECT_PVEMODE = 5;
	public static final int OVER_SHOUYIN = 6;
	public static final int OVER_SHUJU = 7;
	// 比赛音效
	public static final int SOUND_BOOST = 8;
	public static final int SOUND_BOMB = 9;
	public static final int SOUND_DRIFT = 10;
	public static final int SOUND_GO1 = 11;
	public static final int SOUND_GO2 = 12;
	public static final int SOUND_GO3 = 13;
	public static final int SOUND_START = 14;
	public static final int SOUND_WAIT = 15;
	public static final int SOUND_WIN = 16;
	public static final int SOUND_LOSE = 17;
	public static final int SOUND_MISSILE = 18;
	public static final int SFX_LAST_LAP = 19;
	public static final int TIREN = 20;
	public static final int BOOSTJIASU = 21;
	public static final int BOOSTPINGWEN = 22;
	public static final int BOOSTSTOP = 23;
	public static final int EAT_COIN = 24;
	public static final int OVER_XING = 25;
	public static final int PLAYPERFECT = 26;
	public static final int RENGBANGZI = 27;
	public static final int RENGDAOJU = 28;
	public static final int RENGPIJIUPING = 29;
	public static final int RENGSHOULEI = 30;

	/** 下标为音效 id */
	private static final String[] FILES = { null, "button1", "button2", "buycarsuccess", "updatesuccess",
			"select_pvemode", "over_shouyin", "over_shuju", "boost", "bomb", "drift", "go1", "go2", "go3",
			"start", "wait", "win", "lose", "missile", "last_lap", "tiren", "boostjiasu", "boostpingwen",
			"booststop", "eat_coin", "over_xing", "playperfect", "rengbangzi", "rengdaoju", "rengpijiuping",
			"rengshoulei" };

	private static AddMusic instance;
	private final Activity activity;

	/** MainActivity 传入 Activity 建立实例，之后的调用可传 null */
	public static AddMusic GetInstance(Activity activity) {
		if (instance == null) {
			instance = new AddMusic(activity);
		}
		return instance;
	}

	private AddMusic(Activity activity) {
		this.activity = activity;
		new MyMusic(activity);
		load(SOUND_BUTTON1, SOUND_BUTTON2); // 封面的按钮在主界面载入前就会发声
	}

	public void init_Main() {
		load(BUYCARSUCCESS, OVER_SHUJU);
	}

	public void init_Game() {
		load(SOUND_BOOST, RENGSHOULEI);
	}

	private void load(int from, int to) {
		for (int id = from; id <= to; id++) {
			int sample = 0;
			try {
				sample = MyMusic.sp.load(activity.getAssets().openFd("sounds/motosounds/" + FILES[id] + ".ogg"), 1);
			} catch (IOException e) {
				e.printStackTrace();
			}
			MyMusic.soundPoolMap.put(id, sample);
		}
	}
}
