/*
 * Builds a horizontal row of equal-width game tiles, each inflated from a layout resource, then
 * fills each tile with an icon loaded through Universal Image Loader and a title; tapping an icon
 * opens Auto_GameActivity with that game and its slot. setGameCount must run before setGameData,
 * which indexes the arrays it creates. Download bookkeeping sits in public static fields that
 * other classes can reach: a map of downloaders by key plus per-slot progress bars and file sizes.
 */
package com.LorvoVia.sdk.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.LorvoVia.sdk.activity.Auto_GameActivity;
import com.LorvoVia.sdk.bean.game.Auto_GameBean;
import com.LorvoVia.sdk.download.Auto_Downloader;
import com.LorvoVia.sdk.utils.Auto_ResourceUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.HashMap;
import java.util.Map;

/**
 * 应用首页游戏view 可以通过调用setGameCount()方法设置游戏的个数
 * 调用setGameData()方法设置游戏的数据对象
 */
public class Auto_GameView extends LinearLayout {

	/**
	 * Replaced with a new empty map on every construction, so each new instance discards the map
	 * the previous one filled.
	 */
	public static Map<String, Auto_Downloader> downloaders;
	public static ProgressBar[] progressBars;
	public static int[] filesizes;
	private View[] views;
	private Context mContext;
	private DisplayImageOptions options_game;

	public Auto_GameView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init();
	}

	public Auto_GameView(Context context) {
		super(context);
		mContext = context;
		init();
	}

	private void init() {
		downloaders = new HashMap<String, Auto_Downloader>();
		// The same drawable covers the empty URI, loading and failure cases; RGB_565 uses two
		// bytes per pixel instead of four for ARGB_8888.
		options_game = new DisplayImageOptions.Builder().showImageForEmptyUri(Auto_ResourceUtils.getDrawableResId(mContext, "auto_game_default")).cacheInMemory(true)
				.cacheOnDisk(true).showImageOnLoading(Auto_ResourceUtils.getDrawableResId(mContext, "auto_game_default")).showImageOnFail(Auto_ResourceUtils.getDrawableResId(mContext, "auto_game_default"))
				.imageScaleType(ImageScaleType.EXACTLY_STRETCHED).bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	/**
	 * 使当前下载强制退出
	 */
	public void exitDownLoad() {
		// Sets each stored downloader's thread state to 2 and its file size to 0, then calls the
		// activity's own exit; entries stay in the map.
		for (String key : downloaders.keySet()) {
			Auto_Downloader downloader = downloaders.get(key);
			if (downloader != null) {
				downloader.setThreadState(2);
				downloader.setFileSize(0);
			}
		}
		Auto_GameActivity.exitDownLoad();
	}

	/**
	 * 是否在下载 调用此方法可以判断当前是否存在下载中的内容，如有，那么可以提示是否退出后再进行其他操作
	 */
	public boolean isDownLoading() {
		// Returns true as soon as any map value is non-null, without asking the downloader its
		// state; an empty map gives false.
		boolean b = false;
		for (String key : downloaders.keySet()) {
			Auto_Downloader downloader = downloaders.get(key);
			if (downloader != null) {
				b = true;
				break;
			}
		}
		return b;
	}

	/**
	 * 设置页面上游戏的个数 每个游戏所占宽度均等
	 */
	public void setGameCount(int gameCount) {
		removeAllViews();
		// progressBars and filesizes are static and recreated here, so any earlier instance
		// loses its slots; setGameData() needs pos in 0..gameCount-1.
		views = new View[gameCount];
		progressBars = new ProgressBar[gameCount];
		filesizes = new int[gameCount];
		// Width 0 with weight 1 on every child splits the row equally, so three tiles each get a
		// third; all children share this one params object.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);
		params.weight = 1;
		for (int i = 0; i < gameCount; i++) {
			final View v = LayoutInflater.from(mContext).inflate(Auto_ResourceUtils.getLayoutResId(mContext, "auto_home_game_item"), null);
			v.setLayoutParams(params);
			views[i] = v;
			// Child ids equal slot indexes 0..gameCount-1.
			v.setId(i);
			addView(v, i);
		}
	}

	/**
	 * 设置游戏中的数据 每次调用设置一个游戏
	 */
	public void setGameData(final Auto_GameBean gameBean, final int pos) {
		// Throws NullPointerException if setGameCount has not run, and
		// ArrayIndexOutOfBoundsException if pos is outside its range.
		ImageView imageView = (ImageView) (views[pos].findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_game_iamge")));
		TextView textView = (TextView) (views[pos].findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_game_title")));
		if (gameBean != null) {
			ImageLoader.getInstance().displayImage(gameBean.getGameIconURL(), imageView, options_game);
			textView.setText(gameBean.getGameName());
			ProgressBar pb = ((ProgressBar) views[pos].findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_game_pg")));
			// Keeps this tile's bar in the static slot array at pos, where other classes can reach
			// it.
			progressBars[pos] = pb;
			imageView.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = new Intent(mContext, Auto_GameActivity.class);
					intent.putExtra("game", gameBean);
					intent.putExtra("pos", pos);
					// Required when starting an activity from a Context that may not be an
					// Activity.
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					mContext.startActivity(intent);
				}
			});
		} else {
			// A null bean gets the placeholder and a fixed notice; no listener is set, but one
			// from an earlier call on this tile remains.
			imageView.setImageResource(Auto_ResourceUtils.getDrawableResId(mContext, "auto_game_default"));
			textView.setText("暂时没有其他游戏");
		}

	}
}
