/*
 * Shows a list of recommended users, trimmed to as many rows as fit on screen, plus a footer that
 * fetches the next page when tapped. On activity creation the fragment loads the last saved JSON
 * array from the DAO and builds an adapter over the shared userInfos list. On the first pre-draw
 * it measures the list, works out requestNum and trims the list to fit. Each request posts a page
 * query; a non-empty page replaces the list contents in place, saves the raw array, broadcasts an
 * update and advances CurrPage. A local broadcast receiver updates relation flags in the shown
 * rows.
 */
package com.LorvoVia.sdk.fragment.contact;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ListView;

import com.LorvoVia.sdk.activity.Auto_FriendActivity;
import com.LorvoVia.sdk.adapter.Auto_UserInfoAdapter;
import com.LorvoVia.sdk.bean.Auto_BeanHttpError;
import com.LorvoVia.sdk.bean.friend.Auto_BeanFriend;
import com.LorvoVia.sdk.bean.userinfo.Auto_BeanUserInfoOneItem;
import com.LorvoVia.sdk.callback.Auto_IHttpClientPost;
import com.LorvoVia.sdk.comm.Auto_AppDefine;
import com.LorvoVia.sdk.db.dao.Auto_FriendDao;
import com.LorvoVia.sdk.fragment.Auto_BaseMenuFragment;
import com.LorvoVia.sdk.helper.Auto_CacheUserInfoListHelper;
import com.LorvoVia.sdk.helper.Auto_PhoneHelper;
import com.LorvoVia.sdk.helper.Auto_UrlHelper;
import com.LorvoVia.sdk.helper.Auto_UserHelper;
import com.LorvoVia.sdk.helper.Auto_WindowHelper;
import com.LorvoVia.sdk.helper.http.Auto_HttpClientEx;
import com.LorvoVia.sdk.helper.http.Auto_JsonParseHelper;
import com.LorvoVia.sdk.utils.AUTODEBUG;
import com.LorvoVia.sdk.utils.Auto_ResourceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Auto_RecommendFragment extends Auto_BaseMenuFragment {
    private static final String TAG = Auto_RecommendFragment.class
            .getSimpleName();

    private ListView mList;
    private View mFooterView;
    private View refreshLabel;
    private View refreshProgress;

    /**
     * Usable list height in pixels: the list's measured height minus the autoDefaultRadius
     * dimension. It is set once in initView, and refresh uses it to size the footer.
     */
    private int mHeight;
    private int itemHeight;
    private int mFooterViewHeight;
    private Auto_UserInfoAdapter mAdapter;

    /**
     * This exact list object is passed to the adapter in onActivityCreated, so every later change
     * edits its contents in place (clear, addAll, subList().clear()) and never assigns a new list.
     */
    private List<Auto_BeanFriend> userInfos;
    /**
     * Number of rows that fit the list. It stays 0 until the first pre-draw runs initView, and
     * each request sends it as pageSize.
     */
    private int requestNum;
    /**
     * Page number sent as pageNo. It starts at 0, goes up after each non-empty page and goes back
     * to 0 when a page comes back empty.
     */
    private int CurrPage = 0;

    public static final Auto_RecommendFragment newInstance(int index) {
        Auto_RecommendFragment f = new Auto_RecommendFragment();
        return f;
    }

    /**
     * Starts the page request, which reports onSucceed or onFailed to the listener from its HTTP
     * callbacks, and then runs the base class handling.
     */
    @Override
    protected void loadServerData(ILoadServerDataListener listener) {

        requestRecommend(listener);

        super.loadServerData(listener);
    }

    /**
     * Needs the list's real height, so it is only called from the pre-draw listener, once layout
     * has happened.
     */
    private void initView() {

        itemHeight = getResources().getDimensionPixelSize(
                Auto_ResourceUtils.getDimensResId(getActivity(),
                        "autoNewFriendsSpecialItemHeight"));

        mHeight = mList.getHeight()
                - getResources()
                .getDimensionPixelSize(
                        Auto_ResourceUtils.getDimensResId(getActivity(),
                                "autoDefaultRadius"));

        // A trailing partial row counts only if at least half an item fits. For example, mHeight
        // 500 and itemHeight 120 give 4 rows with 20 px left over; 20 < 60, so 3 rows. With
        // mHeight 560 there are 80 px left over, so 4 rows stay.
        int num = mHeight / itemHeight;
        if (mHeight % itemHeight < itemHeight * 0.5f) {
            --num;
        }
        requestNum = num;
        refresh(num);
    }

    /**
     * Sizes the footer from the row count and cuts userInfos down to at most request rows. If the
     * list is empty, nothing changes and the adapter is not notified.
     */
    private void refresh(int request) {
        int size = userInfos.size();
        if (size > 0) {
            if (request > size) {
                // 数据不够时，底部高度为一个条目高度
                mFooterViewHeight = itemHeight;
            } else {
                // 占满剩余空间
                mFooterViewHeight = mHeight
                        - (itemHeight + Auto_PhoneHelper
                        .screenDpToPx(getActivity(), 0.3f))
                        * request;
                // Each row takes itemHeight plus a 0.3dp divider, and the footer gets the space
                // left, capped at one item. For example, mHeight 500, itemHeight 120, 1 px divider
                // and request 3 give 500 - 363 = 137, capped to 120. With mHeight 400 the footer
                // is 37.
                mFooterViewHeight = Math.min(mFooterViewHeight, itemHeight);
                // Trims the extra rows from the list itself. The adapter was built with this
                // list object, so the field and the adapter keep holding the same list.
                userInfos.subList(request, size).clear();
            }

            // Reuses the footer's existing layout params when it has them. Otherwise it gives the
            // footer AbsListView params, the type a ListView child needs.
            if (mFooterView.getLayoutParams() != null) {
                mFooterView.getLayoutParams().height = mFooterViewHeight;
                mFooterView.requestLayout();
            } else {
                AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                        AbsListView.LayoutParams.MATCH_PARENT, mFooterViewHeight);
                mFooterView.setLayoutParams(params);
            }

            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Shows the footer spinner and disables the footer, then posts the page query. Both callbacks
     * hide the spinner again, except that hcpoOk does nothing at all once the fragment has no
     * activity.
     */
    private void requestRecommend(final ILoadServerDataListener listener) {
        showProgress(true);

        HashMap<String, Object> params = new HashMap<String, Object>();

        params.put("mid", 1011);
        params.put("usercode", Auto_UserHelper.getUserid(getActivity()));
        params.put("gameid", Auto_UserHelper.getGameId(getActivity()));
        params.put("use_inner_account",
                Auto_UserHelper.getUse_inner_account(getActivity()));
        // pageSize is the on-screen row count, so the server is asked for only as many users as
        // can be shown.
        params.put("pageSize", requestNum);
        params.put("pageNo", CurrPage);
        AUTODEBUG.i(TAG, "推荐请求：：size = " + requestNum + "curpage= " + CurrPage);

        Auto_HttpClientEx.hcPost(Auto_UrlHelper.GetServerUrl(), params,
                new Auto_IHttpClientPost() {

                    @Override
                    public void hcpoOk(String str) {
                        AUTODEBUG.d(TAG, str);

                        // A reply that arrives after the fragment has left its activity is dropped
                        // entirely: no list update, no listener call and no progress reset.
                        if (getActivity() != null) {
                            Object[] result = Auto_JsonParseHelper.parse(str);
                            // The parser's first element is either an Auto_BeanHttpError, shown as
                            // a tip, or the JSON object of the reply.
                            if (result[0] instanceof Auto_BeanHttpError) {
                                Auto_WindowHelper.showTips(getActivity(),
                                        ((Auto_BeanHttpError) result[0]).description);
                            } else {
                                JSONObject json = (JSONObject) result[0];
                                JSONArray detailInfos;
                                Auto_BeanFriend beanUserInfo;

                                if (json.optInt("num") > 0) {
                                    List<Auto_BeanFriend> beanUserInfos = new ArrayList<Auto_BeanFriend>();
                                    detailInfos = json.optJSONArray("user_lists");
                                    for (int i = 0; i < detailInfos.length(); ++i) {
                                        // Entries of user_lists that are not JSON objects are
                                        // skipped, so beanUserInfos can be empty even when num >
                                        // 0.
                                        beanUserInfo = detailInfos.optJSONObject(i) == null ? null
                                                : new Auto_BeanFriend(
                                                detailInfos.optJSONObject(i));
                                        if (beanUserInfo != null) {
                                            beanUserInfos.add(beanUserInfo);
                                        }
                                    }

                                    // 集合不为空时
                                    if (!beanUserInfos.isEmpty()) {
                                        // Saves the whole array from the server, not the trimmed
                                        // one. The next onActivityCreated reloads it and refresh
                                        // trims it again.
                                        saveUserIds(detailInfos);
                                        for (Auto_BeanUserInfoOneItem userInfo : beanUserInfos) {
                                            Auto_CacheUserInfoListHelper.getInstance()
                                                    .updateUserInfo(getActivity(),
                                                            userInfo);
                                        }
                                        // 刷新成功，总数大于需要的时只取需要的条数
                                        userInfos.clear();
                                        userInfos.addAll(beanUserInfos.size() > requestNum ? beanUserInfos.subList(0,
                                                requestNum) : beanUserInfos);
                                        refresh(requestNum);
                                        // The page only advances after a page that yielded at
                                        // least one user, so the next footer tap asks for the
                                        // following page.
                                        CurrPage++;

                                        if (listener != null) {
                                            listener.onSucceed();
                                        }
                                    } else {
                                        // 没有更多了，刷新初始状态
                                        CurrPage = 0;
                                        if (listener != null) {
                                            listener.onFailed();
                                        }
                                    }
                                } else {
                                    // 没有更多了，刷新初始状态
                                    if (CurrPage != 0) {
                                        // An empty page after the first one wraps back to page 0
                                        // and asks again. The retry runs with CurrPage 0, so a
                                        // second empty reply ends in onFailed instead of another
                                        // retry. The same listener first gets onFailed here and
                                        // then the retry's result.
                                        if (listener != null) {
                                            listener.onFailed();
                                        }
                                        CurrPage = 0;
                                        requestRecommend(listener);
                                    } else if (listener != null) {
                                        listener.onFailed();
                                    }
                                }
                            }

                            // Hides the spinner after the reply is handled, including an error
                            // reply.
                            showProgress(false);
                        }
                    }

                    // A network failure leaves CurrPage and the list unchanged, so the next tap
                    // asks for the same page again.
                    @Override
                    public void hcpoError(String str) {
                        AUTODEBUG.i(TAG, str);

                        if (listener != null) {
                            listener.onFailed();
                        }
                        Auto_WindowHelper.showTips(getActivity(), "请求失败");

                        showProgress(false);
                    }
                });
    }

    /**
     * Stores the raw array for the next cold start and sends a global broadcast with a prefixed
     * action. This is a separate channel from the local broadcast this fragment listens to.
     */
    private void saveUserIds(JSONArray detailInfos) {
        Auto_FriendDao.saveGameListInfoToDB(getActivity(),
                detailInfos.toString());
        getActivity()
                .sendBroadcast(
                        new Intent(Auto_AppDefine.addPrefix(getActivity(),
                                "define_broadcast_session_fragment_update")));
    }

    public Auto_RecommendFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        AUTODEBUG.i(TAG, "onActivityCreated");
        userInfos = new ArrayList<Auto_BeanFriend>();

        String guessYouLike = Auto_FriendDao.GetGameListInfo(getActivity());
        try {
            // If the saved JSON fails to parse, userInfos stays the empty list made just above it.
            userInfos = Auto_BeanFriend.parseJsonArray(guessYouLike);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Height is unknown until layout, so the first pre-draw runs initView. The listener is
        // never removed, so later frames only pass through the hasDraw check.
        mList.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    private boolean hasDraw;

                    @Override
                    public boolean onPreDraw() {
                        if (!hasDraw) {
                            initView();
                            hasDraw = true;
                        }

                        // Returns true from the first frame on, so drawing goes ahead after
                        // initView.
                        return hasDraw;
                    }
                });

        // The adapter is built only after userInfos holds its final object, so it and the field
        // share one list.
        mAdapter = new Auto_UserInfoAdapter(getActivity(), userInfos,
                127);
        mList.setAdapter(mAdapter);
        mAdapter.setItemOnClickListener(new Auto_UserInfoAdapter.ItemOnClickLister() {
            @Override
            public void onItemOnClick(int position) {
                if (mAdapter != null) {
                    Intent intent = new Intent(getActivity(),
                            Auto_FriendActivity.class);
                    // Footer clicks never arrive here because the footer was added as not
                    // selectable. The position indexes the adapter's own rows.
                    intent.putExtra("user_id", mAdapter.getItem(position)
                            .getUserid());

                    startActivity(intent);
                }
            }
        });

        // Registered with LocalBroadcastManager and unregistered in onDestroy. Only in-process
        // local broadcasts with this action reach the receiver.
        IntentFilter filter = new IntentFilter(
                "LORVOVIA_FRIEND_UPDATE");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
                receiver, filter);

        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated without a parent, so it starts without layout params until refresh sets them.
        mFooterView = inflater.inflate(
                Auto_ResourceUtils.getLayoutResId(getActivity(),
                        "auto_recommend_footer"), null);
        refreshLabel = mFooterView.findViewById(Auto_ResourceUtils.getIdsResId(
                getActivity(),
                "auto_id_recommend_refresh_label"));
        refreshProgress = mFooterView.findViewById(Auto_ResourceUtils
                .getIdsResId(getActivity(),
                        "auto_id_recommend_refresh_progress"));
        // Footer taps load the next page with no listener.
        mFooterView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                requestRecommend(null);
            }
        });

        mList = (ListView) inflater.inflate(
                Auto_ResourceUtils.getLayoutResId(getActivity(),
                        "auto_recommend_fragment"), container, false);

        // The footer is added here, in onCreateView, before onActivityCreated calls setAdapter.
        // Before KitKat, ListView required footers to be added before the adapter was set.
        mList.addFooterView(mFooterView, null, false);

        return mList;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the adapter's own receiver and then this fragment's local receiver, both set up
        // in onActivityCreated.
        if (mAdapter != null) {
            mAdapter.removeAutoUpdateInfoReceiver();
        }
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(
                receiver);
    }

    /**
     * While loading, the label is hidden and the progress view is shown at the label's measured
     * size, so the footer does not change height. The footer cannot be clicked, which stops a
     * second request starting during one in flight.
     */
    private void showProgress(boolean bShow) {
        if (bShow) {
            // 固定label的宽高
            int width = refreshLabel.getWidth();
            int height = refreshLabel.getHeight();
            ViewGroup.LayoutParams params = refreshProgress.getLayoutParams();
            params.width = width;
            params.height = height;
            refreshProgress.requestLayout();

            // relayout the footer
            mFooterView.requestLayout();

        }

        mFooterView.setClickable(!bShow);
        mFooterView.setEnabled(!bShow);
        refreshLabel.setVisibility(bShow ? View.GONE : View.VISIBLE);
        refreshProgress.setVisibility(bShow ? View.VISIBLE : View.GONE);

    }

    /**
     * Handles local friend-update broadcasts only while the fragment is added.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(
                    "LORVOVIA_FRIEND_UPDATE")
                    && isAdded()) {
                // 更新对应用户的关系标记
                String userId = intent.getStringExtra("userid");
                // A broadcast without a relation extra sets the flag to 0.
                int flag = intent.getIntExtra("relation", 0);

                if (!TextUtils.isEmpty(userId)) {
                    for (Auto_BeanFriend userInfo : userInfos) {
                        // Every row with that user id is updated, not only the first.
                        if (userInfo.getUserid().equals(userId)) {
                            userInfo.setRelationFlag(flag);
                        }
                    }

                    // Reapplies the row limit and notifies the adapter so the new flags show.
                    refresh(requestNum);
                }
            }
        }
    };

}
