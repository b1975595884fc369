/*
 * Shows the user's friends as a sorted list with a side letter index, filled first from locally
 * stored friends and then from the server. Both load paths sort the incoming list with the shared
 * comparator and copy it into the list the adapter displays. They also record in indexerMap the
 * first row of each alpha group, so the index bar can jump there. A server load reports its result
 * to the caller's listener and, half a second later, the friend count to LoadCompleteListener;
 * tapping a row opens a friend page for that user id.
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
import android.widget.ListView;

import com.LorvoVia.sdk.activity.Auto_FriendActivity;
import com.LorvoVia.sdk.adapter.Auto_UserInfoAdapter;
import com.LorvoVia.sdk.bean.friend.Auto_BeanFriend;
import com.LorvoVia.sdk.fragment.Auto_BaseMenuFragment;
import com.LorvoVia.sdk.helper.Auto_CharHelper;
import com.LorvoVia.sdk.helper.Auto_PhoneHelper;
import com.LorvoVia.sdk.helper.Auto_UserHelper;
import com.LorvoVia.sdk.helper.Auto_WindowHelper;
import com.LorvoVia.sdk.helper.http.contact.Auto_ContactLoader;
import com.LorvoVia.sdk.quickreturn.Auto_QuickReturnListViewOnScrollListener;
import com.LorvoVia.sdk.utils.Auto_ResourceUtils;
import com.LorvoVia.sdk.view.Auto_ContactRightView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * Friend contact list
 */
public class Auto_ContactFragment extends Auto_BaseMenuFragment implements
        Auto_ContactRightView.OnIndexerChangedListener {
    protected static final String TAG = Auto_ContactFragment.class
            .getSimpleName();
    private ListView mList;
    private View footer;
    private Auto_UserInfoAdapter adapter;
    public Auto_ContactRightView indexerView;
    private Auto_QuickReturnListViewOnScrollListener listener;
    /**
     * Maps each alpha value to the position of its first friend in the sorted list; refreshData
     * and refreshSrvData fill it, and OnIndexerChanged reads it.
     */
    private HashMap<String, Integer> indexerMap;
    /**
     * Friends with non-null nicknames and non-empty sort keys are split by
     * Auto_CharHelper.isLetter: accepted keys come before rejected ones, and keys of the same kind
     * compare with String.compareTo. For example, "A" against "C" gives a negative result, so A
     * sorts first.
     */
    public static Comparator<Auto_BeanFriend> comparator = new Comparator<Auto_BeanFriend>() {
        @Override
        public int compare(Auto_BeanFriend lhs, Auto_BeanFriend rhs) {
            int rs = 0;
            // Friends with a null nickname go last and compare equal among themselves, so they keep
            // their relative order under the stable sort.
            if((lhs.getNickname()==null)!=(rhs.getNickname()==null)){
                return lhs.getNickname()==null?1:-1;
            }
            if(lhs.getNickname()!=null&&rhs.getNickname()!=null){
                if(!TextUtils.isEmpty(lhs.getSortKey())&&
                        !TextUtils.isEmpty(rhs.getSortKey())){
                    if(Auto_CharHelper.isLetter(lhs.getSortKey())==
                            Auto_CharHelper.isLetter(rhs.getSortKey())){
                        rs = lhs.getSortKey().compareTo(
                                rhs.getSortKey());
                    }else{
                        if(Auto_CharHelper.isLetter(lhs.getSortKey())&&!Auto_CharHelper.isLetter(rhs.getSortKey())){
                            rs= -1;
                        }else if(!Auto_CharHelper.isLetter(lhs.getSortKey())&&Auto_CharHelper.isLetter(rhs.getSortKey())){
                            rs=1;
                        }
                    }
                }else{
                    // Friends with an empty sort key go after those with one and are ordered by
                    // nickname among themselves.
                    boolean lEmpty = TextUtils.isEmpty(lhs.getSortKey());
                    boolean rEmpty = TextUtils.isEmpty(rhs.getSortKey());
                    if(lEmpty&&rEmpty){
                        rs = lhs.getNickname().compareTo(rhs.getNickname());
                    }else{
                        rs = lEmpty?1:-1;
                    }
                }
            }
            return rs;
        }
    };
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place rather than
     * replaced, so the adapter keeps reading the same list object.
     */
    private List<Auto_BeanFriend> friends = new ArrayList<Auto_BeanFriend>();

    /**
     * Load complete listener
     */
    public interface onContactLoadCompleteListener {
        /**
         * Receives the number of friends in the latest server result.
         */
        void onLoadComplete(int memberSize);
    }

    private onContactLoadCompleteListener LoadCompleteListener;

    private void initView() {
        mList = (ListView) getView().findViewById(
                Auto_ResourceUtils.getIdsResId(getActivity(),
                        "auto_contact_listview"));
        // In landscape a blank footer is added before setAdapter and removed right after it, so
        // the list is built with footer support yet shows no footer.
        if (Auto_PhoneHelper.isLandscape(getActivity())) {
            footer = new View(getActivity());
            mList.addFooterView(footer);
        }
        adapter = new Auto_UserInfoAdapter(getActivity(), friends,
                207);
        mList.setAdapter(adapter);
       
        if (Auto_PhoneHelper.isLandscape(getActivity()) && footer != null) {
            mList.removeFooterView(footer);
        }
        adapter.setItemOnClickListener(new Auto_UserInfoAdapter.ItemOnClickLister() {
            @Override
            public void onItemOnClick(int position) {
                Intent intent = new Intent(getActivity(),
                        Auto_FriendActivity.class);
                // The position is resolved through the adapter's item, so the started page
                // receives that friend's user id under "user_id".
                Auto_BeanFriend info = (Auto_BeanFriend) adapter.getItem(position);
                intent.putExtra("user_id",info.getUserid());
                startActivity(intent);
            }
        });
        // Stays hidden until the first refresh has filled the adapter; both refresh methods make
        // it visible.
        mList.setVisibility(View.INVISIBLE);
        indexerMap = new HashMap<String, Integer>();
        // 右侧的索引条
        indexerView = (Auto_ContactRightView) getView().findViewById(
                Auto_ResourceUtils.getIdsResId(getActivity(),
                        "auto_contact_right_bar"));
        indexerView.setOnIndexerChangedListener(this);

    }
    /** 
     * Loads the locally stored friends
     * */
    private void loadLocalData() {
        Auto_ContactLoader.getInstance().loadLoaclFriends(getActivity(),
                Auto_UserHelper.getUserid(getActivity()),
                new Auto_ContactLoader.LoaderCallback() {
                    @Override
                    public void loaderFriend(List<Auto_BeanFriend> list, int code) {
                        // A null or empty result still goes through refreshData with the cleared
                        // list, so friends removed from storage disappear from the screen.
                        if (list != null && list.size() > 0) {
                            refreshData(list);
                        } else {
                            friends.clear();
                            refreshData(friends);
                        }

                    }
                });
    }

    private void refreshData(List<Auto_BeanFriend> friends) {
        if(friends==null){
            friends=new ArrayList<Auto_BeanFriend>();
        }
        
        Collections.sort(friends, comparator);
        // Copies before this.friends is cleared, because loadLocalData's empty branch passes
        // this.friends itself and clearing first would empty the source.
        List<Auto_BeanFriend> friendTemp = new ArrayList<Auto_BeanFriend>();
        friendTemp.addAll(friends);

       

        if (friendTemp.size() > 0) {
            this.friends.clear();
            this.friends.addAll(friendTemp);
            for (int i = 0; i < this.friends.size(); i++) {
                String currentStr = friendTemp.get(i).getAlpha();
                // The first row is compared against " ", so it always starts a group. For alphas
                // A, A, B the loop puts A at 0 and B at 2.
                String previewStr = (i - 1) >= 0 ? friendTemp.get(i - 1)
                        .getAlpha() : " ";
                if (!previewStr.equals(currentStr)) {
                    String name = friendTemp.get(i).getAlpha();
                    indexerMap.put(name, i);
                }
            }
            adapter.notifyDataSetChanged();
            initNullBottomViewHeight(mList);
        } else {

            this.friends.clear();
            this.friends.addAll(friendTemp);
            adapter.notifyDataSetChanged();
            initNullBottomViewHeight(mList);
        }
         mList.setVisibility(View.VISIBLE);
    }

    /**
     * Server data update
     *
     */
    private void refreshSrvData(List<Auto_BeanFriend> friends) {
        // Repeats refreshData's sort, copy and index steps, then reports the count once the list
        // is shown.
        if(friends==null){
            friends=new ArrayList<Auto_BeanFriend>();
        }
        Collections.sort(friends, comparator);

        List<Auto_BeanFriend> friendTemp = new ArrayList<Auto_BeanFriend>();
        friendTemp.addAll(friends);

        if (friendTemp.size() > 0) {
            this.friends.clear();
            this.friends.addAll(friendTemp);
            for (int i = 0; i < this.friends.size(); i++) {
                String currentStr = friendTemp.get(i).getAlpha();
                String previewStr = (i - 1) >= 0 ? friendTemp.get(i - 1)
                        .getAlpha() : " ";
                if (!previewStr.equals(currentStr)) {
                    String name = friendTemp.get(i).getAlpha();
                    indexerMap.put(name, i);
                }
            }
            adapter.notifyDataSetChanged();
            initNullBottomViewHeight(mList);
        } else {
            this.friends.clear();
            this.friends.addAll(friendTemp);
            adapter.notifyDataSetChanged();
            initNullBottomViewHeight(mList);
        }
        mList.setVisibility(View.VISIBLE);
        // Counts the sorted argument list, which holds the same items now shown. The report runs
        // 500 ms later on the list's message queue, and only if a listener is set at that moment;
        // for example, an empty server result reports 0.
        final int friendsize = friends.size();
        mList.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (LoadCompleteListener != null) {
                    LoadCompleteListener.onLoadComplete(friendsize);

                }
            }

        }, 500);
    }

    @Override
    public void OnIndexerChanged(String targetChar, int stickyHeight) {
        if (targetChar.equals("\u2191")) {
            mList.setSelection(0);
        }
        if (targetChar != null && targetChar.trim().length() > 0
                && indexerMap.get(targetChar) != null) {
            int position = indexerMap.get(targetChar);
            // Header views occupy the first positions of the ListView, so their count is added to
            // the data index.
            mList.setSelection(position + mList.getHeaderViewsCount());
        }

    }

    public Auto_QuickReturnListViewOnScrollListener getListener() {
        return listener;
    }

    public void hideIndexView() {
        if (indexerView != null) {
            indexerView.hideIndexView();
        }
    }

    @Override
    protected void loadServerData(final ILoadServerDataListener listener) {
        super.loadServerData(listener);
        Auto_ContactLoader.getInstance().loadServerFriends(getActivity(),
                Auto_UserHelper.getUserid(getActivity()), friends,
                new Auto_ContactLoader.LoaderCallback() {
                    @Override
                    public void loaderFriend(List<Auto_BeanFriend> list, int code) {
                        // Returns without touching the views when isActivityNull reports that no
                        // activity is attached.
                        if (isActivityNull()) {
                            return;
                        }
                        refreshSrvData(list);
                        // TYPE_SUCCEED is treated as success and TYPE_FAIL as failure; the list is
                        // refreshed for any code before this check.
                        if (code == Auto_ContactLoader.TYPE_SUCCEED
                                && !isActivityNull()) {
							if (listener != null) {
								listener.onSucceed();
							}

                        } else if (code == Auto_ContactLoader.TYPE_FAIL
                                && !isActivityNull()) {
                            // On failure a tip is shown before the listener is told.
                            Auto_WindowHelper.showTips(getActivity(), "加载好友失败");
							if (listener != null) {
								listener.onFailed();
							}
                        }

                    }
                });

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // initView must run before loadLocalData, since the load callback uses the adapter, list
        // view and indexerMap that initView creates.
        initView();
        loadLocalData();
        // Any LORVOVIA_FRIEND_UPDATE local broadcast reloads the stored friends; it is
        // unregistered in onDestroy.
        IntentFilter filter = new IntentFilter(
                "LORVOVIA_FRIEND_UPDATE");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
                receiver, filter);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(Auto_ResourceUtils.getLayoutResId(
                getActivity(), "auto_slidingmenu_contact_fragment"), container,
                false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (indexerView != null) {
            // Releases the index bar and the adapter's own update receiver along with this
            // fragment's broadcast receiver.
            indexerView.destory();
        }
        if (receiver != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(
                    receiver);
        }
        if (adapter != null) {
            adapter.removeAutoUpdateInfoReceiver();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void setLoadCompleteListener(
            onContactLoadCompleteListener loadCompleteListener) {
        LoadCompleteListener = loadCompleteListener;
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("LORVOVIA_FRIEND_UPDATE")) {
                // Ignores updates that arrive while the fragment is not attached, since
                // loadLocalData needs getActivity().
                if (!isAdded()) {
                    return;
                }
                loadLocalData();

                initNullBottomViewHeight(mList);
            }
        }
    };
}
