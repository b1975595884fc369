/*
 * Provides a user search screen that posts a text query and a gender filter to the server and
 * pages through the results eight at a time. searchUserInfo resets the paging state and asks
 * init_request for page one, while loadMoreData, fired by tapping the footer or by scrolling it
 * into view, bumps mPage and asks for the next page. Replies fill the shared userInfos list, which
 * the adapter displays, and set the footer state. Failed or empty page requests go through
 * stopLoadMore, which rolls mPage back and re-enables the search button.
 */
package com.LorvoVia.sdk.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.LorvoVia.sdk.adapter.Auto_UserInfoAdapter;
import com.LorvoVia.sdk.bean.Auto_BeanHttpError;
import com.LorvoVia.sdk.bean.friend.Auto_BeanFriend;
import com.LorvoVia.sdk.callback.Auto_HttpSimpleAsyncCallback;
import com.LorvoVia.sdk.helper.Auto_CacheUserInfoListHelper;
import com.LorvoVia.sdk.helper.Auto_PhoneHelper;
import com.LorvoVia.sdk.helper.Auto_PopupWindowHelper;
import com.LorvoVia.sdk.helper.Auto_PopupWindowHelper.OnPopupItemClickListener;
import com.LorvoVia.sdk.helper.Auto_PopupWindowHelper.PopupItem;
import com.LorvoVia.sdk.helper.Auto_UrlHelper;
import com.LorvoVia.sdk.helper.Auto_UserHelper;
import com.LorvoVia.sdk.helper.Auto_WindowHelper;
import com.LorvoVia.sdk.helper.http.Auto_HttpClientEx;
import com.LorvoVia.sdk.utils.Auto_ResourceUtils;
import com.LorvoVia.sdk.view.Auto_ClearableEditText;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 
 * ======================
 * 用户查找
 * ======================
 * 
 */
public class Auto_UserSearchActivity extends Auto_ActionbarBaseActivity {

	private Auto_ClearableEditText editLayout;
	private EditText input;
	private View searchBtn;
	private ListView resultList;
	private Auto_UserInfoAdapter resultAdapter;
	/**
	 * Created in the constructor and handed to the adapter, so adding entries here and calling
	 * notifyDataSetChanged updates the view.
	 */
	private List<Auto_BeanFriend> userInfos;
	/**
	 * The query used by every page request; set only by searchUserInfo, so load-more pages repeat
	 * the last submitted text even if the input box has changed.
	 */
	private String searhContent = "";
	private TextView searchTipsTex;
	private int mPage = 1;
	/**
	 * Page size sent to the server and also the threshold for deciding whether another page
	 * exists.
	 */
	private int mLimit = 8;
	private Context mContext;
	private static final int LOAD_DATA_FINISH = 2;
	private static final int LOAD_DATA_HAS_MORE = 3;
	private static final int LOAD_DATA = 1;
	private View mMoreView;
	/**
	 * Set when a page returns fewer than mLimit entries; it stops scroll-triggered loading until
	 * the next new search clears it.
	 */
	private boolean isNoData;
	/**
	 * Guards against a second load-more request starting while one is in flight.
	 */
	private boolean isLoading;
	private TextView noDataTex;
	/**
	 * Index of the last visible row, counting the footer, updated on every scroll callback.
	 */
	private int lastVisableIndex;
	private TextView genderFilterTex;
	/**
	 * Currently selected gender filter; its id is sent as the sex parameter, and -1 means no
	 * restriction.
	 */
	private PopupItem genderItem;
	private Auto_PopupWindowHelper genderPopup;
	public ProgressDialog progressDialog;

	public Auto_UserSearchActivity() {
		userInfos = new ArrayList<Auto_BeanFriend>();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		setContentView(Auto_ResourceUtils.getLayoutResId(mContext, "auto_user_search_result"));
		setTitlebarTitle("查找用户");
		initView();
		// Must run after initView, because selecting the default item writes to genderFilterTex.
		initGenderFilter();
	}

	@Override
	protected boolean isCheckNetwork() {
		return true;
	}

	@Override
	protected View inflateMenuView() {
		return null;
	}

	public void initView() {
		editLayout = (Auto_ClearableEditText) findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_comm_search_edt"));
		editLayout.setHint("输入信息查找");
		input = editLayout.getInput();
		input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
		searchBtn = findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_comm_sure_search_btn"));
		resultList = (ListView) findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_seach_result_listview"));
		resultList.setFooterDividersEnabled(true);
		noDataTex = (TextView) findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_search_result_no_tx"));
		resultList.setOnScrollListener(new ListViewSrollListener());
		searchTipsTex = (TextView) findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_search_tips_tex"));
		mMoreView = getLayoutInflater().inflate(Auto_ResourceUtils.getLayoutResId(mContext, "auto_more_data"), null);
		mMoreView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				loadMoreData();
			}
		});
		input.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					searchUserInfo();
				}
				// Returning false leaves the event unconsumed, so the editor's default handling
				// still runs after the search starts.
				return false;
			}
		});
		genderFilterTex = (TextView) findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_search_gender_tex"));
		genderFilterTex.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				int offsetX = 0;
				// In landscape the popup is shifted 30 dp left, and the negative y offset pulls it
				// up over the label's bottom padding.
				if (Auto_PhoneHelper.isLandscape(getApplication())) {
					offsetX -= Auto_PhoneHelper.screenDpToPx(getApplication(), 30);
				}
				genderPopup.show(genderFilterTex, offsetX, -genderFilterTex.getPaddingBottom());
			}
		});

		searchBtn.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				searchUserInfo();
			}
		});
		noDataTex.setVisibility(View.GONE);
	}

	private void initGenderFilter() {
		if (genderPopup == null) {
			List<PopupItem> filterItems = new LinkedList<Auto_PopupWindowHelper.PopupItem>();
			// genderItem briefly points at the unrestricted entry, but the default selection below
			// replaces it.
			filterItems.add(genderItem = new PopupItem(-1, "不限"));
			filterItems.add(new PopupItem(0, "男"));
			filterItems.add(new PopupItem(1, "女"));
			genderPopup = new Auto_PopupWindowHelper(this, filterItems, Auto_PhoneHelper.screenDpToPx(getApplicationContext(), 45), Auto_PhoneHelper.screenDpToPx(getApplicationContext(), 120), new OnPopupItemClickListener() {

				public void onPopupItemClick(PopupItem item) {
					genderItem = item;
					genderFilterTex.setText(item.name);
				}
			});
			// Runs the click listener directly so the label and genderItem start in step: a stored
			// gender of "1" preselects the item with id 0, any other value the item with id 1.
			if (Auto_UserHelper.getGender(getApplication()).equals("1")) {
				genderPopup.getListener().onPopupItemClick(filterItems.get(1));
			} else {
				genderPopup.getListener().onPopupItemClick(filterItems.get(2));
			}
		}
	}

	private class ListViewSrollListener implements OnScrollListener {

		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			// For example, with rows 3 to 8 on screen, first is 3 and count is 6, giving 8.
			lastVisableIndex = firstVisibleItem + visibleItemCount - 1;
		}

		public void onScrollStateChanged(AbsListView view, int scrollState) {
			switch (scrollState) {
			case OnScrollListener.SCROLL_STATE_IDLE:
				ImageLoader.getInstance().resume();
				break;
			case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
				ImageLoader.getInstance().pause(); // 暂停加载
				if (Auto_PhoneHelper.getInputState(getApplicationContext())) {
					Auto_PhoneHelper.inputMethodHide(getApplicationContext(), input);
				}
				break;
			case OnScrollListener.SCROLL_STATE_FLING:
				ImageLoader.getInstance().pause();
				break;
			default:
				break;
			}
			// 判断当前是否是最后一条数据
			if (!isNoData) {
				if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
					// The footer sits after the adapter's rows, so its index equals the adapter
					// count: with 8 results the footer is row 8, and reaching it while idle asks
					// for the next page.
					if (lastVisableIndex == resultAdapter.getCount()) {
						loadMoreData();
					}
				}
			}
		}
	}

	private void loadMoreData() {
		if (isLoading) {
			return;
		}
		// The search button stays disabled until init_list or stopLoadMore re-enables it, which
		// keeps a new search from racing a page load.
		searchBtn.setEnabled(false);
		isLoading = true;
		changeLoadMoreView(LOAD_DATA);
		// The page is advanced before the request; stopLoadMore undoes this if the request fails
		// or returns nothing.
		mPage++;
		init_request(true);
	}

	private void changeLoadMoreView(int index) {
		// LOAD_DATA shows the spinner and loading text.
		if (index == LOAD_DATA) {
			mMoreView.setVisibility(View.VISIBLE);
			mMoreView.findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_iggl_vi_bottom_linear")).setVisibility(View.GONE);
			((TextView) mMoreView.findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_more_data_tv"))).setVisibility(View.VISIBLE);
			((TextView) mMoreView.findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_more_data_tv"))).setText("加载中...");
			mMoreView.findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_more_data_progress")).setVisibility(View.VISIBLE);
		} else if (index == LOAD_DATA_FINISH) {
			int resID = Auto_ResourceUtils.getColorResId(mContext, "auto_inner_color");
			mMoreView.setVisibility(View.VISIBLE);
			mMoreView.findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_iggl_vi_bottom_linear")).setBackgroundColor(getResources().getColor(resID));
			((TextView) mMoreView.findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_more_data_tv"))).setVisibility(View.GONE);
			mMoreView.findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_more_data_progress")).setVisibility(View.GONE);
		} else {
			// Any other value, including 0 and LOAD_DATA_HAS_MORE, hides the footer.
			mMoreView.findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_iggl_vi_bottom_linear")).setVisibility(View.GONE);
			mMoreView.setVisibility(View.GONE);
		}
	}

	public void init_list(boolean flag_update) {
		// After a load-more reply the adapter already exists, so the loading flag is cleared, the
		// footer hidden and the rows refreshed.
		if (flag_update) {
			isLoading = false;
			changeLoadMoreView(0);
			resultAdapter.notifyDataSetChanged();
		} else if (resultAdapter == null) {
			resultAdapter = new Auto_UserInfoAdapter(this, userInfos, 127);
			resultAdapter.setItemOnClickListener(new Auto_UserInfoAdapter.ItemOnClickLister() {

				public void onItemOnClick(int position) {
					Intent intent = new Intent(Auto_UserSearchActivity.this, Auto_FriendActivity.class);
					intent.putExtra("user_id", resultAdapter.getItem(position).getUserid());
					startActivity(intent);
				}
			});

			// The footer is always attached, since a later search may return a full page;
			// changeLoadMoreView shows or hides it for each page.
			resultList.addFooterView(mMoreView);
			resultList.setAdapter(resultAdapter);
		} else {
			resultAdapter.notifyDataSetChanged();
		}
		searchBtn.setEnabled(true);
	}

	public void init_request(final boolean flag_update) {
		if (Auto_PhoneHelper.checkNetworkAndPrompts(this)) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("mid", 1019);
			map.put("usercode", Auto_UserHelper.getUserid(getApplicationContext()));
			// An empty query never reaches the server; this covers an empty box submitted with a
			// gender filter set.
			if (!TextUtils.isEmpty(searhContent)) {
				map.put("findcontent", searhContent);
				String tips = "搜索：昵称或者ID包含“" + searhContent + "”的用户";
				searchTipsTex.setText(tips);
				map.put("gameid", Auto_UserHelper.getGameId(this));
				map.put("pageNo", mPage);
				map.put("pageSize", mLimit);
				map.put("sex", genderItem.id);
				map.put("use_inner_account", Auto_UserHelper.getUse_inner_account(getApplicationContext()));

				Auto_HttpClientEx.hcWaitPost(Auto_UrlHelper.GetServerUrl(), map, new Auto_HttpSimpleAsyncCallback(this, true) {
					@Override
					public void onFailure(Object[] t) {
						super.onFailure(t);
						stopLoadMore(flag_update);
						Auto_BeanHttpError error = (Auto_BeanHttpError) t[0];
						Auto_WindowHelper.showTips(Auto_UserSearchActivity.this, error.description);
					}

					@Override
					public void onSuccess(Object[] t) {
						try {
							super.onSuccess(t);
							JSONObject data = (JSONObject) t[0];
							if (null != data && data.length() > 0) {

								JSONArray lists = data.getJSONArray("checkUser_lists");
								if (null != lists && lists.length() > 0) {
									// A fresh search replaces the old rows, while a load-more
									// reply appends to them.
									if (!flag_update) {
										userInfos.clear();
									}
									init_visiable(false);
									JSONObject tmpJson;
									Auto_BeanFriend userInfo;
									int length = lists.length();
									for (int i = 0; i < lists.length(); i++) {
										tmpJson = lists.getJSONObject(i);
										userInfo = new Auto_BeanFriend();
										userInfo.parse_data(tmpJson.toString());
										userInfo.setRelationFlag(tmpJson.optInt("relation"));
										// Each parsed user is also pushed into the shared user
										// cache before being listed.
										Auto_CacheUserInfoListHelper.getInstance().updateUserInfo(getApplication(), userInfo, true);
										userInfos.add(userInfo);
									}
									// init_list hides the footer first; the length check below
									// then sets its final state.
									init_list(flag_update);
									// For example, a page of 5 entries is below the limit of 8, so
									// no further pages are requested; a full page of 8 leaves
									// loading open.
									if (length < mLimit) {
										isNoData = true;
										changeLoadMoreView(LOAD_DATA_FINISH);
									} else {
										changeLoadMoreView(LOAD_DATA_HAS_MORE);
									}
								} else {
									// An empty page rolls back the page number; for a fresh search
									// the list is replaced by the no-data text.
									stopLoadMore(flag_update);
									if (!flag_update) {
										init_visiable(true);
									}
								}
							} else if (flag_update) {
								stopLoadMore(flag_update);
								init_visiable(true);
							}
						} catch (Exception e) {
							e.printStackTrace();
							stopLoadMore(flag_update);
						}
					}
				});
			} else {
				stopLoadMore(flag_update);
				Auto_WindowHelper.showTips(getApplicationContext(), "请输入内容！");
			}
		} else {
			stopLoadMore(flag_update);
		}
	}

	private void stopLoadMore(boolean flag_update) {
		// Only a load-more in progress is rolled back: if page 3 fails, mPage returns to 2, so the
		// next attempt asks for page 3 again.
		if (flag_update && isLoading) {
			isLoading = false;
			mPage--;
			changeLoadMoreView(0);
		}
		searchBtn.setEnabled(true);
	}

	public void init_visiable(boolean flag) {
		if (flag) {
			resultList.setVisibility(View.GONE);
			noDataTex.setVisibility(View.VISIBLE);
		} else {
			noDataTex.setVisibility(View.GONE);
			resultList.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 只能搜索昵称和ID
	 */
	public void searchUserInfo() {
		String content = input.getText().toString().trim();
		if (content == null || "".equals(content) || content.length() <= 0) {
			// An empty query is rejected here only when the gender filter is unrestricted;
			// otherwise it passes on to init_request.
			if (genderItem.id == -1) {
				Auto_WindowHelper.showTips(
						getApplicationContext(),
						getResources().getString(
								Auto_ResourceUtils.getStringResId(getApplicationContext(), "auto_search_user_no_show")));
				return;
			}
		}

		// Starts a new result set: first page, no load pending, and scroll loading enabled again.
		mPage = 1;
		searhContent = content;
		isLoading = false;
		isNoData = false;
		noDataTex.setVisibility(View.GONE);
		init_request(false);
	}

	@Override
	protected void onTitlebarBackIconClick(View v) {
		// Hides the soft keyboard before the screen closes so it does not stay open over the
		// previous screen.
		Auto_PhoneHelper.inputMethodHide(this, input);
		finish();
		super.onTitlebarBackIconClick(v);
	}

	@Override
	protected void onDestroy() {
		// The adapter exists only after the first non-empty result, hence the null check before
		// its receiver is removed.
		if (resultAdapter != null) {
			resultAdapter.removeAutoUpdateInfoReceiver();
		}
		super.onDestroy();
	}
}
