/*
 * Drives a home screen with a flipping carousel of notices and a row of games, each backed by a
 * local database table and refreshed from the server. On load and on resume, each section is first
 * drawn from its table, then a POST is sent carrying the last stored update time. A good reply
 * inserts new rows, applies show or delete flags to notices, trims the tables to 6 notices and 3
 * games, and redraws from the database; an error or bad JSON just redraws from the table. Touches
 * reach the fragment from the host activity through a registered listener that feeds a
 * GestureDetector. Taps inside the measured notice area open the shown notice, flings inside it
 * change page, and the page index is kept in preferences under "notice_tab".
 */
package com.LorvoVia.sdk.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.LorvoVia.sdk.activity.Auto_HomeActivity;
import com.LorvoVia.sdk.activity.Auto_NoticeActivity;
import com.LorvoVia.sdk.bean.game.Auto_GameBean;
import com.LorvoVia.sdk.bean.notice.Auto_NoticeBean;
import com.LorvoVia.sdk.callback.Auto_IHttpClientPost;
import com.LorvoVia.sdk.db.dao.Auto_c_db_help_game;
import com.LorvoVia.sdk.db.dao.Auto_c_db_help_notice;
import com.LorvoVia.sdk.helper.Auto_UrlHelper;
import com.LorvoVia.sdk.helper.Auto_UserHelper;
import com.LorvoVia.sdk.helper.http.Auto_HttpClientEx;
import com.LorvoVia.sdk.helper.http.Auto_JsonParseHelper;
import com.LorvoVia.sdk.utils.AUTODEBUG;
import com.LorvoVia.sdk.utils.Auto_PreferencesUtils;
import com.LorvoVia.sdk.utils.Auto_ResourceUtils;
import com.LorvoVia.sdk.view.Auto_DotView;
import com.LorvoVia.sdk.view.Auto_GameView;
import com.LorvoVia.sdk.view.Auto_ViewFlipper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Auto_HomeFragment extends Auto_BaseMenuFragment {
	private static final String TAG = Auto_HomeFragment.class.getSimpleName();
	private Context mContext;
	private Auto_HomeActivity mActivity;

	/**
	 * Static, so shared by every instance: each flag is set before its POST and cleared in the
	 * callbacks, so a resume while a request is pending does not start a second one.
	 */
	private static boolean game_server_is_run = false;
	private static boolean notice_server_is_run = false;

	private RelativeLayout notice_ly;
	private ProgressBar notice_pg;
	private ProgressBar game_pg;
	private Auto_DotView dotView;

	private Auto_ViewFlipper viewflipper;

	private GestureDetector detector;
	private Auto_GameView gameView;

	/**
	 * Notice area bounds in window coordinates, static so a later instance reuses them; x_min or
	 * y_min of 0 means not yet measured, and onDestroy resets those two.
	 */
	private static float x_min = 0;
	private static float x_max = 0;
	private static float y_min = 0;
	private static float y_max = 0;

	private ArrayList<Auto_GameBean> gameList;
	private ArrayList<Auto_NoticeBean> noticeList;
	/**
	 * Caps on the carousel pages drawn and the game slots filled; the server handlers also trim
	 * the tables to these counts.
	 */
	private final int MAX_NOTICE_NUM = 6;
	private final int MAX_GAME_NUM = 3;

	private boolean game_is_visible;

	private DisplayImageOptions options_notice;
	private RelativeLayout game_ly;

	public Auto_HomeFragment() {
	}

	// 获得公告的坐标值
	private void getCoordinate() {
		// Posted to the view's queue so it runs after layout, when the width and height are real;
		// measuring happens once unless the area sits at window x or y 0, in which case it is
		// repeated on each call.
		if (notice_ly != null) {
			notice_ly.post(new Runnable() {
				public void run() {
					if (x_min == 0 || y_min == 0) {
						int[] location = new int[2];
						notice_ly.getLocationInWindow(location);
						int w = notice_ly.getWidth();
						int h = notice_ly.getHeight();
						x_min = location[0];
						x_max = x_min + w;
						y_min = location[1];
						y_max = y_min + h;
					}
				}
			});
		}
	}

	// 游戏信息
	private void getGameListformData() {
		// The old list is discarded and replaced by a fresh list from the table.
		if (gameList != null) {
			gameList.clear();
		}

		gameList = Auto_c_db_help_game.getGame(mContext);
		// Swaps the spinner for the game view once cached data is available, even if that data is
		// empty.
		if (game_pg != null && gameView != null) {
			game_pg.setVisibility(View.GONE);
			gameView.setVisibility(View.VISIBLE);
		}

		// The count passed is the full table size, but at most MAX_GAME_NUM slots are filled; with
		// no rows, one slot gets null data.
		if (gameList.size() > 0) {
			if (gameView != null) {
				gameView.setGameCount(gameList.size());
				for (int i = 0; i < gameList.size() && i < MAX_GAME_NUM; i++) {
					Auto_GameBean gamebean = gameList.get(i);
					gameView.setGameData(gamebean, i);
				}
			}
		} else {
			if (gameView != null) {
				gameView.setGameCount(1);
				gameView.setGameData(null, 0);
			}
		}
	}

	private void getGamefromServer() {
		// Skips the call while another game request is pending.
		if (!game_server_is_run) {
			game_server_is_run = true;
			// Defaults to "0" before the first successful sync; after that, it holds the update
			// time of the first entry in the last reply.
			String game_updatetime = Auto_PreferencesUtils.getStringValue(
					mContext, "game_updatetime", "0");
			HashMap<String, Object> localHashMap = new HashMap<String, Object>();
			localHashMap.put("mid", 1015);
			localHashMap.put("gameid", Auto_UserHelper.getGameId(mContext));
			localHashMap.put("updateTime", game_updatetime);
			Auto_HttpClientEx.hcPost(Auto_UrlHelper.GetServerUrl(),
					localHashMap, new Auto_IHttpClientPost() {
						@Override
						public void hcpoError(String paramString) {
							AUTODEBUG.d(TAG, "getGamefromServer hcpoError "
									+ "paramString=" + paramString);
							getGameListformData();
							game_server_is_run = false;
						}

						@Override
						public void hcpoOk(String paramString) {
							try {
								// The first element of the parsed reply is the object holding one
								// shared icon path and the game array.
								JSONObject gamelistjo=((JSONObject) Auto_JsonParseHelper
										.parse(paramString)[0]);
								String iconpath = gamelistjo.getString("path");
								JSONArray gameInfoArray = gamelistjo.getJSONArray("gameinfo");

								if (gameInfoArray != null
										&& gameInfoArray.length() > 0) {
									for (int i = 0; i < gameInfoArray.length(); i++) {
										JSONObject obj = (JSONObject) gameInfoArray.get(i);
										Auto_GameBean gamebean = new Auto_GameBean(obj);
										gamebean.setGameIconPath(iconpath);
										// The next request sends this value as updateTime.
										if(i == 0){//记录第一条的更新时间
											Auto_PreferencesUtils.setString(mContext, "game_updatetime", gamebean.getGameUpdateTime());
										}
										// Rows already in the table are left as they are; only
										// unknown game ids are inserted.
										int result = Auto_c_db_help_game.queryGameID(
												mContext, gamebean.getGameId());
										if (result == 0) {//游戏数据库中不存在该游戏信息
											Auto_c_db_help_game.addGame(mContext,
													gamebean);
										}
									}

									int oldGameCount = Auto_c_db_help_game.queryCountGame(mContext, Auto_UserHelper.getGameId(mContext));
									// Example: with 5 stored rows, deleteGameNum is asked for 2,
									// leaving 3.
									if(oldGameCount > MAX_GAME_NUM){
										Auto_c_db_help_game.deleteGameNum(mContext,oldGameCount-MAX_GAME_NUM);
									}
									getGameListformData();
								} else {
									// An empty reply keeps whatever the table already showed; only
									// the spinner is hidden.
									if (game_pg != null && gameView != null) {
										game_pg.setVisibility(View.GONE);
										gameView.setVisibility(View.VISIBLE);
									}
						        }
							} catch (JSONException e) {
								e.printStackTrace();
								AUTODEBUG.d(TAG,
										"getGamefromServer JSONException "
												+ e.toString());
								// Bad JSON falls back to the cached rows.
								getGameListformData();
							}

							// Cleared only after the success and JSON failure paths have finished,
							// so no second request starts while this reply is being stored.
							game_server_is_run = false;
						}
					});
		}
	}

	// 初始UI数据
	private void initData() {
		// The same default drawable covers empty URIs, loading and failure; RGB_565 stores 2 bytes
		// per pixel instead of 4 for ARGB_8888.
		options_notice = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(
						Auto_ResourceUtils.getDrawableResId(mContext,
								"auto_notice_default"))
				.showImageOnLoading(
						Auto_ResourceUtils.getDrawableResId(mContext,
								"auto_notice_default"))
				.showImageOnFail(
						Auto_ResourceUtils.getDrawableResId(mContext,
								"auto_notice_default"))
				.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
				.cacheInMemory(true).cacheOnDisk(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		// Runs after initView in onActivityCreated, before onResume, which reads both lists.
		noticeList = new ArrayList<Auto_NoticeBean>();
		gameList = new ArrayList<Auto_GameBean>();
	}

	private void initView() {
		// The host must be Auto_HomeActivity; the cast fails otherwise. Its touch events are
		// routed to the gesture detector from here on.
		mActivity = (Auto_HomeActivity) getActivity();
		mActivity.registOnTouchListener(myOnTouchListener);
		detector = new GestureDetector(mContext, myGestureListener);
		notice_ly = (RelativeLayout) getView().findViewById(
				Auto_ResourceUtils.getIdsResId(mContext, "auto_id_home_notice"));
		notice_pg = (ProgressBar) getView().findViewById(
				Auto_ResourceUtils.getIdsResId(mContext,
						"auto_id_home_notice_pg"));
		game_pg = (ProgressBar) getView().findViewById(
				Auto_ResourceUtils.getIdsResId(mContext,
						"auto_id_home_game_pg"));
		viewflipper = (Auto_ViewFlipper) getView().findViewById(
				Auto_ResourceUtils.getIdsResId(mContext, "auto_id_home_notice_vf"));
		dotView = (Auto_DotView) getView().findViewById(
				Auto_ResourceUtils.getIdsResId(mContext, "auto_id_home_notice_dotView"));
		// Links the page indicator to the flipper.
		viewflipper.setDotView(dotView);
		gameView = (Auto_GameView) getView().findViewById(
				Auto_ResourceUtils.getIdsResId(mContext, "auto_id_home_game_ly"));
		game_ly = (RelativeLayout) getView().findViewById(
				Auto_ResourceUtils.getIdsResId(mContext, "auto_id_home_game"));
	}

	// 公告数据更新
	private void getNoticeListformData() {
		if (noticeList != null) {
			noticeList.clear();
		}
		if (viewflipper != null) {
			// setDataforNotice adds children at fixed positions, so the old pages are removed
			// first; without this, each refresh would stack up duplicate pages.
			viewflipper.removeAllViews();
		}

		noticeList = Auto_c_db_help_notice.getNotice(mContext);
		if (notice_pg != null && notice_ly != null) {
			notice_pg.setVisibility(View.GONE);
			notice_ly.setVisibility(View.VISIBLE);
		}

		if (noticeList.size() > 0) {
			// Only measures the tap and fling area when there are real notices; with the
			// placeholder page, gestures are ignored anyway.
			getCoordinate();
			if (dotView != null) {
				dotView.setDotCount(noticeList.size());
			}
			// Child index i holds notice i, which the tap handler depends on when it maps
			// getDisplayedChild back to noticeList.
			for (int i = 0; i < noticeList.size() && i < MAX_NOTICE_NUM; i++) {
				Auto_NoticeBean noticebean = noticeList.get(i);
				setDataforNotice(noticebean.getNoticeIamgeUrl(),
						noticebean.getNoticeTitle(), i);
			}

			// 设置viewFlipper显示的子view
			if (viewflipper != null && viewflipper.getChildCount() > 0) {
				// Restores the page last tapped or flung to; with a single child, it is forced to
				// 0.
				int tabview = Auto_PreferencesUtils.getIntValue(mContext,
						"notice_tab", 0);
				if (viewflipper.getChildCount() == 1) {
					tabview = 0;
				}
				// Animations are cleared so jumping to the restored page does not animate, then
				// set again for auto flipping every 5000 ms.
				viewflipper.setInAnimation(null);
				viewflipper.setOutAnimation(null);
				viewflipper.setDisplayedChild(tabview);
				if (viewflipper.getChildCount() > 1) {
					viewflipper.setFlipInterval(5 * 1000);
					viewflipper.setOutAnimation(mContext, Auto_ResourceUtils
							.getAnimResId(mContext, "auto_notice_out_leftright"));
					viewflipper.setInAnimation(mContext, Auto_ResourceUtils
							.getAnimResId(mContext, "auto_notice_in_leftright"));
					viewflipper.setAutoStart(true);
					viewflipper.startFlipping();
				}
			}
		} else {
			// With no rows, one placeholder page is shown with the default image and the text "no
			// notices for now".
			if (dotView != null) {
				dotView.setDotCount(1);
			}
			setDataforNotice(null, "暂时没有公告", 0);
			if (viewflipper != null) {
				viewflipper.setDisplayedChild(0);
			}
		}
	}

	// 服务器获取公告
	private void getNoticefromServer() {
		// Skips the call while another notice request is pending; gameid is final so the callback
		// can use it.
		if (!notice_server_is_run) {
			notice_server_is_run = true;
			final String gameid = Auto_UserHelper.getGameId(mContext);
			String notice_updatetime = Auto_PreferencesUtils.getStringValue(
					mContext, "notice_updatetime", "0");
			HashMap<String, Object> localHashMap = new HashMap<String, Object>();
			localHashMap.put("mid", 1008);
			localHashMap.put("gameid", gameid);
			localHashMap.put("updateTime", notice_updatetime);
			Auto_HttpClientEx.hcPost(Auto_UrlHelper.GetServerUrl(),
					localHashMap, new Auto_IHttpClientPost() {
						@Override
						public void hcpoError(String paramString) {
							AUTODEBUG.d(TAG, "getNoticefromServer hcpoError "
									+ "paramString=" + paramString);
							getNoticeListformData();
							notice_server_is_run = false;
						}

						@Override
						public void hcpoOk(String paramString) {
							try {
								JSONObject joo = (JSONObject) Auto_JsonParseHelper.parse(paramString)[0];
								JSONArray hotNoticeArray = joo.getJSONArray("hotNotice_info");
								if (hotNoticeArray != null
										&& hotNoticeArray.length() > 0) {
									for (int i = 0; i < hotNoticeArray.length(); i++) {
										JSONObject obj = (JSONObject) hotNoticeArray.get(i);
										Auto_NoticeBean notice = new Auto_NoticeBean(obj);
										// The next request sends this value as updateTime.
										if(i == 0){//记录第一条的更新时间
											Auto_PreferencesUtils.setString(mContext, "notice_updatetime", notice.getNoticeUpdateTime());
										}
										// A missing notice is inserted first, so the show branch
										// below also updates a row that was just added.
										int result = Auto_c_db_help_notice.queryNotice(
												mContext, gameid,notice.getNoticeID());
										if (result == 0) {
											Auto_c_db_help_notice.addNotice(mContext,notice);
										}

										int isDelete = notice.getisDelete();
										if (isDelete == Auto_NoticeBean.NOTICE_SHOW) {
											Auto_c_db_help_notice.updateNotice(mContext, gameid, notice.getNoticeID(), notice);
										} else if (isDelete == Auto_NoticeBean.NOTICE_DELETE) {
											// Deleting a notice may shift page positions, so the
											// saved page is reset to 0 to avoid restoring past the
											// last page.
											Auto_c_db_help_notice.deleteNotice(mContext, gameid, notice.getNoticeID());
											Auto_PreferencesUtils.setInt(mContext, "notice_tab", 0);//删除该公告，tab数置为0
										} 
									}

									// Trims this game's notices to MAX_NOTICE_NUM; for example, 8
									// rows leads to deleting 2.
									int oldNoticeCount = Auto_c_db_help_notice.queryCountNotice(mContext, gameid);
									if(oldNoticeCount > MAX_NOTICE_NUM){
										Auto_c_db_help_notice.deleteNoticeNum(mContext, gameid,oldNoticeCount - MAX_NOTICE_NUM);
									}

									getNoticeListformData();
								} else {
									// An empty reply keeps the cached pages; only the spinner is
									// hidden.
									if ((notice_pg != null)&& (notice_ly != null)) {
										notice_pg.setVisibility(View.GONE);
										notice_ly.setVisibility(View.VISIBLE);
									}
								}
							} catch (JSONException e) {
								e.printStackTrace();
								AUTODEBUG.d(TAG,"getNoticefromServer JSONException " + e.toString());
								getNoticeListformData();
							}
							
							// Cleared after both the success and JSON failure paths.
							notice_server_is_run = false;
						}
					});
		}
	}

	private void setDataforNotice(String iamgeurl, String title, int position) {
		// Skipped once the fragment has no view, since pages are inflated through the activity.
		if (getView() != null) {
			View noticeView = getActivity().getLayoutInflater().inflate(Auto_ResourceUtils.getLayoutResId(mContext, "auto_home_notice_item"), null);
			if (viewflipper != null) {
				// Page view id and insert index both equal the notice's list position.
				noticeView.setId(position);
				viewflipper.addView(noticeView,position);
			}
			ImageView notice_img = (ImageView) noticeView.findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_home_notice_img"));
			TextView notice_title = (TextView) noticeView.findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_home_notice_title"));

			// A null URL (placeholder page) gets the default drawable directly; otherwise the
			// image loads asynchronously with options_notice.
			if (iamgeurl != null) {
				ImageLoader.getInstance().displayImage(iamgeurl,notice_img, options_notice);
			} else {
				notice_img.setImageResource(Auto_ResourceUtils.getDrawableResId(mContext, "auto_notice_default"));
			}
			notice_title.setText(title);
		}
	}

	private GestureDetector.OnGestureListener myGestureListener = new GestureDetector.OnGestureListener() {
		@Override
		public boolean onDown(MotionEvent e) {
			return false;
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2,
				float distanceX, float distanceY) {
			return false;
		}

		@Override
		public void onShowPress(MotionEvent e) {
		}

		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			// Opens the shown notice only if the tap falls inside the measured notice bounds and
			// real notices exist; the page is saved so that returning restores it.
			if ((noticeList != null) && (noticeList.size() > 0)&&(e.getX() > x_min && e.getX() < x_max && e.getY() > y_min && e.getY() < y_max)) {
				Auto_NoticeBean noticebean = noticeList.get(viewflipper.getDisplayedChild());
				Intent localIntent = new Intent(mContext, Auto_NoticeActivity.class);
				localIntent.putExtra("notice", noticebean);
				localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				Auto_PreferencesUtils.setInt(mContext, "notice_tab",viewflipper.getDisplayedChild());
				startActivity(localIntent);
			}
			return false;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2,
				float velocityX, float velocityY) {
			// Needs at least 2 notices and a fling that starts inside the notice bounds; a
			// horizontal move under 120 px changes no page but still restarts flipping.
			if ((noticeList != null) && (noticeList.size() > 1)&&(e1.getX() > x_min && e1.getX() < x_max && e1.getY() > y_min && e1.getY() < y_max)) {
				// Auto flipping is stopped so its timer does not flip during the manual change,
				// then restarted, so the 5 s interval counts from the fling.
				viewflipper.stopFlipping();
				if ((e1.getX() - e2.getX() > 120)) {
					// xfrom > xto 左滑
					viewflipper.setOutAnimation(mContext,
							Auto_ResourceUtils.getAnimResId(mContext,
									"auto_notice_out_rightleft"));
					viewflipper.setInAnimation(mContext,
							Auto_ResourceUtils.getAnimResId(mContext,
									"auto_notice_in_rightleft"));
					// Left swipe moves forward, wrapping from the last page to 0; for example,
					// with 3 notices on page 2, a left fling shows page 0.
					if (viewflipper.getDisplayedChild() < (noticeList.size()-1)) {
						viewflipper.showNext();
					} else {
						if (viewflipper.getDisplayedChild() == (noticeList.size()-1)) {
							viewflipper.setDisplayedChild(0);
						}
					}
				} else if ((e1.getX() - e2.getX() < -120)) {
					// xfrom < xto 右滑
					viewflipper.setOutAnimation(mContext,
							Auto_ResourceUtils.getAnimResId(mContext,
									"auto_notice_out_leftright"));
					viewflipper.setInAnimation(mContext,
							Auto_ResourceUtils.getAnimResId(mContext,
									"auto_notice_in_leftright"));
					// Right swipe moves back, wrapping from page 0 to the last page.
					if (viewflipper.getDisplayedChild() > 0) {
						viewflipper.showPrevious();
					} else {
						if (viewflipper.getDisplayedChild() == 0) {
							viewflipper.setDisplayedChild(noticeList.size()-1);
						}
					}
				}
				Auto_PreferencesUtils.setInt(mContext, "notice_tab",viewflipper.getDisplayedChild());//记录tab的数值
				viewflipper.setFlipInterval(5 * 1000);
				viewflipper.setAutoStart(true);
				viewflipper.startFlipping();
			}
			// Reports every fling as handled, including ones outside the notice area.
			return true;
		}

		@Override
		public void onLongPress(MotionEvent e) {
		}
	};

	/**
	 * The activity calls this for its touch events; it is registered in initView and
	 * rigisterTouchListener and removed on destroy and in unRigisterTouchListener.
	 */
	private Auto_HomeActivity.MyOnTouchListener myOnTouchListener = new Auto_HomeActivity.MyOnTouchListener() {
		public boolean onTouch(MotionEvent paramAnonymousMotionEvent) {
			return detector.onTouchEvent(paramAnonymousMotionEvent);
		}
	};
	
	public void exitDownLoad(){
		if(gameView != null){
			gameView.exitDownLoad();
		}
	}
	
	/**
	 * Reports false when the game view was never found.
	 */
	public boolean isDownLoading(){
		if(gameView != null){
			return gameView.isDownLoading();
		}
		return false;
	}
	
	@Override
	protected void loadServerData(ILoadServerDataListener listener) {
		// Same order as onResume: the cache is drawn first, then the server request; games are
		// skipped when the "game_is_visible" preference, default true, is off.
		getNoticeListformData();
		getNoticefromServer();
		game_is_visible = Auto_PreferencesUtils.getBooleanValue(mContext,"game_is_visible", true);//游戏隐藏功能是否开通
		if (game_is_visible) {
			getGameListformData();
			getGamefromServer();
		}
		
		super.loadServerData(listener);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// onCreateView has already run, so getView() and mContext are set for initView.
		initView();
		initData();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Used by every later call as the context, so it must be set before onActivityCreated
		// runs.
		mContext = getActivity();
		return inflater.inflate(Auto_ResourceUtils.getLayoutResId(mContext,
				"auto_home_fragment"), container, false);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Forces the next instance to measure the notice bounds again; x_max and y_max are
		// recalculated along with them.
		x_min = 0;
		y_min = 0;
		// Stops the activity from routing touches to this fragment's detector after destroy.
		mActivity.unregistOnTouchListener(myOnTouchListener);
		if (viewflipper != null) {
			viewflipper.stopFlipping();
			viewflipper.removeAllViews();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		game_is_visible = Auto_PreferencesUtils.getBooleanValue(mContext,"game_is_visible", true);
		getNoticeListformData();
		// With an empty cache, the spinner stays until a server callback redraws or hides it.
		if (noticeList.size() == 0) {
			notice_pg.setVisibility(View.VISIBLE);
			notice_ly.setVisibility(View.GONE);
		}
		getNoticefromServer();
		if (game_is_visible) {
			// Shows or hides the whole game section on each resume, so a change to the preference
			// takes effect here.
			game_ly.setVisibility(View.VISIBLE);
			getGameListformData();
			if (gameList.size() == 0) {
				game_pg.setVisibility(View.VISIBLE);
				gameView.setVisibility(View.GONE);
			}
			getGamefromServer();
		}else{
			game_ly.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void rigisterTouchListener() {	
		// mActivity is null until initView runs, so an early call only reaches the base class.
		if(mActivity!=null)
		mActivity.registOnTouchListener(myOnTouchListener);
		super.rigisterTouchListener();
	}
	
	@Override
	public void unRigisterTouchListener() {
		if(mActivity!=null)
		mActivity.unregistOnTouchListener(myOnTouchListener);
		super.unRigisterTouchListener();
	}
}
