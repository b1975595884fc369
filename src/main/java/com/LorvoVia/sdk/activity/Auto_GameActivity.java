/*
 * Shows one game's details and drives its download, install or open action from a single button.
 * onResume derives the game state from whether the package is installed or the download file
 * already exists, then attaches a MyDownLoadClick listener that can start a background download
 * thread. That thread turns progress, speed, completion, errors and stalls into messages for the
 * static myHandler. The handler updates the per-row progress bars, sizes and downloader map kept
 * statically in Auto_GameView, plus this screen's static views. The static mUrl decides which
 * messages also touch this screen, and onCreate must have run so that the handler and views exist.
 */
package com.LorvoVia.sdk.activity;

import android.app.Activity;
import android.content.Context;
import android.net.TrafficStats;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.LorvoVia.sdk.bean.game.Auto_GameBean;
import com.LorvoVia.sdk.download.Auto_DownloadProgressListener;
import com.LorvoVia.sdk.download.Auto_Downloader;
import com.LorvoVia.sdk.helper.Auto_AppHelper;
import com.LorvoVia.sdk.helper.Auto_FileHelper;
import com.LorvoVia.sdk.helper.Auto_PhoneHelper;
import com.LorvoVia.sdk.helper.Auto_UrlHelper;
import com.LorvoVia.sdk.helper.Auto_WindowHelper;
import com.LorvoVia.sdk.helper.http.Auto_HttpClientEx;
import com.LorvoVia.sdk.utils.Auto_ResourceUtils;
import com.LorvoVia.sdk.view.Auto_GameView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.HashMap;

public class Auto_GameActivity extends Auto_ActionbarBaseActivity {

	/**
	 * Passed as the third constructor argument of every Auto_Downloader created here.
	 */
	private static final int MAX_DOWN_THREAD = 1;

	/**
	 * Three minutes in milliseconds (3 * 60 * 1000 = 180000): how long a repeated, unchanged
	 * progress size may persist before the stall message fires.
	 */
	private static final long DOWN_TIME_OUT = 3 * 60 * 1000;

	/**
	 * Codes carried in msg.what to myHandler; they must stay distinct, since MESSAGE_DOWN_TIME_OUT
	 * is also removed from the queue by code.
	 */
	private static final int MESSAGE_DOWN_LOAD = 1;

	private static final int MESSAGE_DOWN_START = 0;

	private static final int MESSAGE_DOWN_SUCCESS = 2;

	private static final int MESSAGE_DOWN_PAUSE = 3;

	private static final int MESSAGE_DOWN_ERROR = 4;

	private static final int MESSAGE_DOWN_SPEED = 5;

	private static final int MESSAGE_DOWN_NO_STORAGE = 6;

	private static final int MESSAGE_DOWN_TIME_OUT = 7;

	/**
	 * Values of the down field posted by uploadGameDownNum: START once the file size is known,
	 * FINISH once a completed file is found on disk.
	 */
	private static final int DOWN_START = 1;

	private static final int DOWN_FINISH = 2;

	/**
	 * The views are static so the static handler can reach them; each onCreate replaces them with
	 * the newest screen's views.
	 */
	private static TextView game_info;

	private static Button game_btn;

	/**
	 * Set in onCreate and also read by getTotalRxBytes on the download thread.
	 */
	private static Context mContext;

	private static ProgressBar game_pg;

	private static RelativeLayout game_ly;

	private static TextView game_speed;

	private static TextView game_size;

	/**
	 * Filled from the "game" intent extra in inflateMenuView and read by onResume.
	 */
	private Auto_GameBean data;

	/**
	 * Index into Auto_GameView.progressBars and filesizes for this game, taken from the "pos"
	 * extra, 0 if absent.
	 */
	private int pos;

	/**
	 * 0 means not downloaded, 2 means file present, 3 means installed, as derived in onResume.
	 */
	private int mState;

	/**
	 * Download URL of the game on screen; the handler compares each message's bean URL with it
	 * before touching this screen's views.
	 */
	private static String mUrl;

	/**
	 * Button listener holding the game's state as it was when built, plus the counters used by the
	 * progress callback and the speed calculation, written from both the download thread and the
	 * UI thread.
	 */
	static class MyDownLoadClick implements View.OnClickListener {

		Context context;

		Auto_GameBean gameBean;

		/**
		 * Total size reported by the downloader; each progress size is compared with it to
		 * classify the callback.
		 */
		int mFileSize;

		/**
		 * Last size seen by the progress callback; an equal repeat counts as no progress.
		 */
		int downlength;

		int mState;

		String mUrl;

		/**
		 * Speed baseline, seeded in onClick just before the download starts.
		 */
		long lastTotalRxBytes = 0;

		long lastTimeStamp = 0;

		int pos;

		/**
		 * True while a delayed MESSAGE_DOWN_TIME_OUT is pending, so only one is queued per stall.
		 */
		boolean istimeout;

		public MyDownLoadClick(Context c, Auto_GameBean b, int p) {
			this.context = c;
			this.gameBean = b;
			this.mState = b.getGameState();
			this.mUrl = b.getGameDownURL();
			this.pos = p;
			istimeout = false;
		}

		/**
		 * Runs on a new thread: reuses the Auto_Downloader cached for the URL or creates and
		 * caches one, checks free storage against the file size, then announces the start and runs
		 * the download, turning each callback into a handler message. Failures in construction or
		 * download become MESSAGE_DOWN_ERROR with arg1 0.
		 */
		private void download(final Context context, final String url,
				final File dir) {

			new Thread(new Runnable() {
				@Override
				public void run() {
					Auto_Downloader downloader = Auto_GameView.downloaders
							.get(url);
					if (downloader == null) {
						try {
							downloader = new Auto_Downloader(context, url,
									MAX_DOWN_THREAD);
							if (downloader != null)
								Auto_GameView.downloaders.put(url, downloader);
						} catch (Exception e) {
							Message msg = handler.obtainMessage();
							msg.what = MESSAGE_DOWN_ERROR;
							msg.obj = gameBean;
							msg.arg1 = 0;
							msg.arg2 = pos;
							handler.sendMessage(msg);
						}
					}
					// When construction threw, downloader stays null and only the error message is
					// sent.
					if (downloader != null) {
						mFileSize = downloader.getFileSize();
						long availStorage = Auto_FileHelper
								.getAvailableStorage();
						// For example, a size of 50000000 with 40000000 available drops the cached
						// downloader and sends MESSAGE_DOWN_NO_STORAGE with the size in arg1.
						if (mFileSize > availStorage) {
							Auto_GameView.downloaders.remove(url);
							Message completMsg = handler.obtainMessage();
							completMsg.what = MESSAGE_DOWN_NO_STORAGE;
							completMsg.arg2 = pos;
							completMsg.arg1 = mFileSize;
							completMsg.obj = gameBean;
							handler.sendMessage(completMsg);
						} else {
							// Recorded per row so MESSAGE_DOWN_LOAD can set the progress bar
							// maximum.
							Auto_GameView.filesizes[pos] = mFileSize;
							Message startMsg = handler.obtainMessage();
							startMsg.what = MESSAGE_DOWN_START;
							startMsg.arg2 = pos;
							startMsg.arg1 = mFileSize;
							startMsg.obj = gameBean;
							handler.sendMessage(startMsg);
							try {
								downloader.download(
										context,
										url,
										dir,
										new Auto_DownloadProgressListener() {
											@Override
											public void onDownloadSize(
													int size) {
												// An unchanged size arms a delayed timeout; progress cancels it
												if (downlength != size) {
													downlength = size;
													if (istimeout == true) {
														handler.removeMessages(MESSAGE_DOWN_TIME_OUT);
														istimeout = false;
													}
												} else {
													if (downlength == size) {
														Message timeoutmsg = handler
																.obtainMessage();
														timeoutmsg.arg1 = size;
														timeoutmsg.arg2 = pos;
														timeoutmsg.obj = gameBean;
														if (istimeout == false) {
															istimeout = true;
															timeoutmsg.what = MESSAGE_DOWN_TIME_OUT;
															// If the size stays the same for 180000 ms, the
															// handler treats the download as failed.
															handler.sendMessageDelayed(
																	timeoutmsg,
																	DOWN_TIME_OUT);
														}
													}
												}
												Message msg = handler
														.obtainMessage();
												msg.arg1 = size;
												msg.arg2 = pos;
												msg.obj = gameBean;
												Auto_GameView.filesizes[pos] = mFileSize;
												// With mFileSize 1000, sizes 400, 1000 and 1200 give
												// LOAD, SUCCESS and ERROR, and -1 always gives
												// ERROR; only the LOAD case refreshes the speed.
												if (size == -1) {
													msg.what = MESSAGE_DOWN_ERROR;
												} else if (size == mFileSize) {
													msg.what = MESSAGE_DOWN_SUCCESS;
												} else if (size < mFileSize) {
													msg.what = MESSAGE_DOWN_LOAD;
													showNetSpeed();
												} else if (size > mFileSize) {
													msg.what = MESSAGE_DOWN_ERROR;
												}
												handler.sendMessage(msg);
											}
										});
							} catch (Exception e) {
								Message msg = handler.obtainMessage();
								msg.what = MESSAGE_DOWN_ERROR;
								msg.obj = gameBean;
								msg.arg1 = 0;
								msg.arg2 = pos;
								handler.sendMessage(msg);
							}
						}
					}
				}
			}).start();

		}

		/**
		 * Returns 0 when per-uid traffic counting is unsupported; otherwise returns the
		 * device-wide received bytes divided by 1024, so the unit is kilobytes.
		 */
		private long getTotalRxBytes() {
			return TrafficStats.getUidRxBytes(mContext.getApplicationInfo().uid) == TrafficStats.UNSUPPORTED ? 0
					: (TrafficStats.getTotalRxBytes() / 1024);
		}

		/**
		 * Speed is the kilobyte difference since the last call, scaled to one second; for example,
		 * 512 over 500 ms gives 512 * 1000 / 500 = 1024. A second call within the same millisecond
		 * returns early, so the division never sees zero.
		 */
		final void showNetSpeed() {
			long totalRxBytes = getTotalRxBytes();
			long curTimeStamp = System.currentTimeMillis();
			long timeDiff = curTimeStamp - lastTimeStamp;
			if (timeDiff == 0)
				return;
			long speed = ((totalRxBytes - lastTotalRxBytes) * 1000 / timeDiff);
			lastTimeStamp = curTimeStamp;
			lastTotalRxBytes = totalRxBytes;
			Message msg = handler.obtainMessage();
			msg.what = MESSAGE_DOWN_SPEED;
			msg.obj = gameBean;
			Bundle data = new Bundle();
			data.putInt("filesize", mFileSize);
			data.putInt("downloadsize", downlength);
			// Integer division truncates, so 1536 shows as 1; exactly 1024 falls into the second
			// branch.
			if (speed > 1024) {
				long s = (speed / 1024);
				data.putString("speed", s + " mb/s");
			} else {
				data.putString("speed", speed + " kb/s");
			}
			msg.setData(data);
			handler.sendMessage(msg);
		}

		@Override
		public void onClick(View v) {
			// Acts on the state captured when the listener was built. State 0 installs an existing
			// file, or starts a download when none is cached for the URL, and otherwise does
			// nothing. State 2 installs and state 3 opens.
			if (mState == 0) {
				if (Auto_GameView.downloaders.get(mUrl) == null) {
					if (Auto_GameActivity.isFileExist(mUrl)) {
						Auto_AppHelper.installApp(context, gameBean.getGameDownURL());
					} else {
						if (Auto_PhoneHelper.isNetworkOk(context)) {
							lastTotalRxBytes = getTotalRxBytes();
							lastTimeStamp = System.currentTimeMillis();
							// The same root directory that isFileExist checks, so a finished file
							// turns the state to 2 on the next onResume.
							File dir = new File(Auto_FileHelper.getAppDownLoadDirForRoot());
							download(context, mUrl, dir);
							game_ly.setVisibility(View.VISIBLE);
							game_btn.setVisibility(View.GONE);
							Auto_WindowHelper
									.showTips(context, "开始下载");
						} else {
							Auto_WindowHelper
									.showTips(context, "网络不可用");
						}
					}
				}
			} else if (mState == 2) {
				Auto_AppHelper.installApp(context, gameBean.getGameDownURL());
			} else if (mState == 3) {
				Auto_AppHelper.openApp(context, gameBean.getGameDownURL());
			}

		}

	}

	@Override
	protected View inflateMenuView() {
		// Reads the game and its row index from the intent and fills the title and info text; it
		// returns null.
		Parcelable object = getIntent().getParcelableExtra("game");
		if (object != null && object instanceof Auto_GameBean) {
			data = (Auto_GameBean) object;
			pos = getIntent().getIntExtra("pos", 0);
			setTitlebarTitle(data.getGameName());
			game_info.setText(data.getGameInfo());
		}
		hideTitlebarTitle(false);
		return null;
	}

	@Override
	protected void onCreate(Bundle arg) {
		super.onCreate(arg);
		// Rebinds the static views and replaces the static handler with one tied to this activity,
		// so messages from downloads started on an earlier screen now land here.
		mContext = this;
		setContentView(Auto_ResourceUtils.getLayoutResId(mContext, "auto_game_activity"));
		game_info = (TextView) findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_game_info"));
		game_btn = (Button) findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_game_btn"));
		game_pg = (ProgressBar) findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_game_pg"));
		game_ly = (RelativeLayout) findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_game_ly"));
		game_speed = (TextView) findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_down_speed"));
		game_size = (TextView) findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_down_size"));
		handler = new myHandler(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The state is recomputed on every resume: an installed package outranks an existing file,
		// which outranks not downloaded.
		mUrl = data.getGameDownURL();
		if (Auto_AppHelper.isAppInstalled(mContext, data.getGamePkg()))
			data.setGameState(3);
		else if (isFileExist(data.getGameDownURL()))
			data.setGameState(2);
		else
			data.setGameState(0);
		mState = data.getGameState();
		if (mState == 0) {
			// A cached downloader means a download is running, so the progress layout replaces the
			// button.
			if (Auto_GameView.downloaders.get(data.getGameDownURL()) == null) {
				game_btn.setText("下载");
			} else {
				game_ly.setVisibility(View.VISIBLE);
				game_btn.setVisibility(View.GONE);
			}
		} else if (mState == 2) {
			game_btn.setText("安装");
			game_ly.setVisibility(View.GONE);
			game_btn.setVisibility(View.VISIBLE);
		} else if (mState == 3) {
			game_btn.setText("打开");
			game_ly.setVisibility(View.GONE);
			game_btn.setVisibility(View.VISIBLE);
		}
		// A fresh listener on each resume, so it carries the state just computed.
		MyDownLoadClick mdc = new MyDownLoadClick(mContext, data, pos);
		game_btn.setOnClickListener(mdc);
	}

	@Override
	protected void onTitlebarBackIconClick(View view) {
		finish();
	}

	static myHandler handler;

	/**
	 * Built in onCreate with the no-argument Handler constructor, so it runs on the main thread's
	 * looper. It holds the activity weakly, and only the tips need the activity; they are skipped
	 * once it is gone.
	 */
	static class myHandler extends Handler {
		WeakReference<Auto_GameActivity> weakRef;

		public myHandler(Auto_GameActivity a) {
			weakRef = new WeakReference<Auto_GameActivity>(a);
		}

		@Override
		public void handleMessage(Message msg) {
			Activity activity = weakRef.get();
			// arg1 carries a size (the total at start, the progress afterwards) and arg2 the row
			// index; SPEED messages leave both at 0 and carry their values in the Bundle.
			int downLength = msg.arg1;
			int index = msg.arg2;
			Auto_GameBean bean = (Auto_GameBean) msg.obj;
			switch (msg.what) {
			case MESSAGE_DOWN_START:
				uploadGameDownNum(bean.getGameId(), DOWN_START);
				Auto_GameView.progressBars[index].setVisibility(View.VISIBLE);
				Auto_GameView.progressBars[index].setMax(downLength);
				Auto_GameView.progressBars[index].setProgress(0);
				if (bean.getGameDownURL().equals(mUrl)) {
					game_pg.setMax(downLength);
					game_pg.setProgress(0);
				}
				break;
			case MESSAGE_DOWN_LOAD:
				// Progress that arrives after an error or timeout has removed the downloader is
				// ignored.
				if (Auto_GameView.downloaders.get(bean.getGameDownURL()) != null) {
					Auto_GameView.progressBars[index].setVisibility(View.VISIBLE);
					Auto_GameView.progressBars[index].setMax(Auto_GameView.filesizes[index]);
					Auto_GameView.progressBars[index].setProgress(downLength);
					if (bean.getGameDownURL().equals(mUrl)) {
						game_pg.setMax(Auto_GameView.filesizes[index]);
						game_pg.setProgress(downLength);
					}
				}
				break;
			case MESSAGE_DOWN_SPEED:
				if (bean.getGameDownURL().equals(mUrl)) {
					int filesize = msg.getData().getInt("filesize");
					int downloadsize = msg.getData().getInt("downloadsize");
					String speed = msg.getData().getString("speed");
					game_speed.setText(speed);
					// Each value is divided by 1024 twice and shown with two decimals; for
					// example, 1572864 of 3145728 becomes "1.50M/3.00M".
					DecimalFormat df = new DecimalFormat("0.00");// 格式化小数
					String fs = String.valueOf(df.format(downloadsize / 1024f / 1024f));// 返回的是String类型的
					String s = fs + "M" + "/" + df.format(filesize / 1024f / 1024f) + "M";
					game_size.setText(s);
				}
				break;
			case MESSAGE_DOWN_SUCCESS:
				Auto_GameView.progressBars[index].setVisibility(View.GONE);
				if (bean.getGameDownURL().equals(mUrl)) {
					game_ly.setVisibility(View.GONE);
					game_btn.setVisibility(View.VISIBLE);
				}
				// Removing the cached downloader lets the button start or install again.
				Auto_GameView.downloaders.remove(bean.getGameDownURL());
				// The finish count is posted and the button label switched only if the file is
				// found where isFileExist looks.
				if (isFileExist(bean.getGameDownURL())) {
					String toastMessage = bean.getGameName() + "下载完成";
					if (activity != null)
						Auto_WindowHelper.showTips(activity,
								toastMessage);
					uploadGameDownNum(bean.getGameId(), DOWN_FINISH);
					if (bean.getGameDownURL().equals(mUrl)) {
						game_btn.setText("安装");
					}
				}
				break;
			// A stall is handled like an error: the downloader gets thread state 4 and size 0, and
			// is dropped from the cache so that a new click can restart it.
			case MESSAGE_DOWN_TIME_OUT:
			case MESSAGE_DOWN_ERROR:
				Auto_GameView.progressBars[index].setVisibility(View.GONE);
				if (bean.getGameDownURL().equals(mUrl)) {
					game_ly.setVisibility(View.GONE);
					game_btn.setVisibility(View.VISIBLE);
					game_btn.setText("下载");
				}
				Auto_Downloader downloader = Auto_GameView.downloaders.get(bean.getGameDownURL());
				if (downloader != null) {
					downloader.setThreadState(4);
					downloader.setFileSize(0);
				}
				Auto_GameView.downloaders.remove(bean.getGameDownURL());
				String ss = bean.getGameName() + "下载出错，请重新下载";
				if (activity != null)
					Auto_WindowHelper.showTips(activity, ss);
				break;
			case MESSAGE_DOWN_NO_STORAGE:
				if (activity != null)
					Auto_WindowHelper.showTips(activity,
							"存储空间不足，无法下载");
				break;
			}
		}
	}

	/**
	 * Drops every pending message and callback, including a queued stall message; handler is
	 * assigned in onCreate, so an activity must have been created first.
	 */
	public static void exitDownLoad() {
		handler.removeCallbacksAndMessages(null);
	}

	/**
	 * Takes the text after the URL's last slash and checks that name in the download root; for
	 * example, a URL ending in /game.apk checks root + "game.apk", so the root must end with a
	 * separator.
	 */
	private static boolean isFileExist(String downUrl) {
		String url = downUrl;
		String fileName = url.substring(url.lastIndexOf("/") + 1);
		String filepath = Auto_FileHelper.getAppDownLoadDirForRoot() + fileName;
		File file = new File(filepath);
		return file.exists();
	}

	/**
	 * Posts the game id and down code to the server URL on a separate thread; the result is never
	 * read, so the screen never waits on it.
	 */
	private static void uploadGameDownNum(final String gameId, final int down) {
		new Thread() {
			public void run() {
				HashMap<String, Object> map = new HashMap<String, Object>();
				map.put("mid", 1021);
				map.put("gameid", gameId);
				map.put("down", down);
				Auto_HttpClientEx.hcPost(Auto_UrlHelper.GetServerUrl(), map);
			}
		}.start();
	}
}
