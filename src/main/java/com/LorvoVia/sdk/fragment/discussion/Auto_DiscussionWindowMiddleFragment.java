/*
 * Shows one discussion group's topics in a pull-to-refresh list and keeps it in step with the
 * server, the local message database and in-app events. get_svr_off_message sends the paging
 * request, but the returned list is only checked for null. On success, getLocalMainMsg reads the
 * next database page into mListMessage_temp, which is then merged into mListMessage, the list the
 * adapter shares. Broadcast receivers and EventBus onEvent handlers edit mListMessage in place and
 * notify the adapter. onCreateView sets mContext; onActivityCreated then reads the group id and
 * runs initData, initView and initBroadcast in that order, and onDestroy undoes them.
 */
package com.LorvoVia.sdk.fragment.discussion;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.LorvoVia.sdk.adapter.Auto_DiscussionListViewAdapter;
import com.LorvoVia.sdk.bean.discussion.AutoCenterListViewTopicMsgItem;
import com.LorvoVia.sdk.bean.discussion.Auto_BeanDeleteMessageCallback;
import com.LorvoVia.sdk.bean.discussion.Auto_BeanIsShowImputCallback;
import com.LorvoVia.sdk.bean.discussion.Auto_BeanNewMessage;
import com.LorvoVia.sdk.bean.discussion.Auto_BeanResendMsgCallback;
import com.LorvoVia.sdk.bean.discussion.Auto_BeanSendMsgErrorCallback;
import com.LorvoVia.sdk.bean.discussion.Auto_BeanZanCaiReply;
import com.LorvoVia.sdk.bean.discussion.Auto_BroadcastData;
import com.LorvoVia.sdk.bean.discussion.Auto_MessageItem;
import com.LorvoVia.sdk.bean.discussion.Auto_c_bean_message_main;
import com.LorvoVia.sdk.callback.Auto_i_get_off_message;
import com.LorvoVia.sdk.comm.Auto_AppDefine;
import com.LorvoVia.sdk.db.dao.Auto_MessageDao;
import com.LorvoVia.sdk.dialog.Auto_c_my_dialog;
import com.LorvoVia.sdk.fragment.Auto_BaseMenuFragment;
import com.LorvoVia.sdk.helper.Auto_PhoneHelper;
import com.LorvoVia.sdk.helper.Auto_ServerTimeHelper;
import com.LorvoVia.sdk.helper.Auto_WindowHelper;
import com.LorvoVia.sdk.helper.http.discussion.Auto_DiscussionHttpHelper;
import com.LorvoVia.sdk.quickreturn.Auto_QuickReturnListViewOnScrollListener;
import com.LorvoVia.sdk.quickreturn.Auto_QuickReturnType;
import com.LorvoVia.sdk.utils.AUTODEBUG;
import com.LorvoVia.sdk.utils.Auto_PreferencesUtils;
import com.LorvoVia.sdk.utils.Auto_ResourceUtils;
import com.LorvoVia.sdk.view.Auto_ListViewCanDropDownRefresh;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class Auto_DiscussionWindowMiddleFragment extends Auto_BaseMenuFragment {
    public static long recordMilisecond;
    private static final String TAG = Auto_DiscussionWindowMiddleFragment.class.getSimpleName();
    private Auto_DiscussionListViewAdapter chatWindowAdapter;
    /**
     * Count of database pages read into staging. getLocalMainMsg raises it only when the page
     * query returns rows, and a new server listing resets it to 0. A value of 0 or 1 makes
     * getLocalMainMsg prepend the mode-2 rows, and a value of 1 makes add_db_to_adapter lift the
     * banner to the top.
     */
    private int current_page_num;
    private Auto_c_my_dialog dialog;
    /**
     * Insert position of the last message received through onEvent(Auto_MessageItem); onResume
     * scrolls to index + 1 when it is non-zero.
     */
    private int index;
    /**
     * Index value passed to every Auto_MessageDao.getMainTopicMsgList query, computed as the
     * stored maximum idx_ex plus 1. A value of 1 is turned into 0 by getChatMsgFromData and by the
     * success path (for example, a maximum of 0 gives 1, then 0), and onDestroy also resets it to
     * 0.
     */
    private long last_message_idx_ex;
    /**
     * Quick-return scroll listener, created by initView only when a bottom view was set
     * beforehand; otherwise it stays null.
     */
    private Auto_QuickReturnListViewOnScrollListener listener;
    private View mBottomView;
    private Context mContext;
    private ExecutorService mExecutorService;
    /**
     * Rows the adapter renders; the adapter receives this same list object in initView, so each
     * edit here is followed by notifyDataSetChanged. It can also hold the Auto_BeanNewMessage
     * banner, which loops that read getMainMsgItem() first test with instanceof, except the delete
     * handler, which checks for a null main item instead.
     */
    private ArrayList<Auto_c_bean_message_main> mListMessage;
    /**
     * Staging list: getLocalMainMsg fills it from the database, and add_db_to_adapter or
     * get_db_message_list_add_to_adapter copies it into mListMessage.
     */
    private ArrayList<Auto_c_bean_message_main> mListMessage_temp;
    private Auto_ListViewCanDropDownRefresh mListview;
    /**
     * Set of message_sn_ex values already shown, with key and value the same string;
     * getLocalMainMsg skips any database row whose serial is present, and the set is cleared
     * together with mListMessage when a new server listing starts.
     */
    private Map<String, String> msgSnMap;
    /**
     * Banner row holding the new-message count, created lazily by refreshHead; while its count is
     * above 0 it is kept at position 0.
     */
    private Auto_BeanNewMessage newMessage;
    private RelativeLayout noMsgTips;
    /**
     * Paging cursor sent to the server: reset to "0" for request types 1, 2 and 4 and replaced by
     * the lastId of each successful reply, so type 3 continues where the previous reply ended.
     */
    private String FinallyMsgSvrId = "0";
    /**
     * Group id sent to the server and used for database queries; a missing or "null" value is
     * replaced by "0" in onActivityInIt.
     */
    private String chat_window_user_receive_id = "0";
    // 1: initial load, 2: pull-to-refresh, 3: load more, 4: discussion group switch
    private int loadType = 1;
    /**
     * Request gate: true while a request is in flight, and get_svr_off_message refuses new calls
     * while it is set. A reply with total 0, or failure "1" on a load-more, leaves it true, so
     * further loads are refused until pull-to-refresh or a group switch clears it.
     */
    private boolean b_is_geting_off_message = false;
    /**
     * Set by the first request so the spinner dialog appears only once; reset on a failure without
     * network while no page has been read, so the next request shows the spinner again.
     */
    private boolean b_first_get_off_message = false;
    /**
     * When true, the next successful reply with a non-zero total clears mListMessage and msgSnMap
     * and restarts paging. It starts true, is set true again on pull-to-refresh and on a group
     * switch, and becomes false after that reply is merged.
     */
    private boolean b_init_svr_data = true;
    public boolean b_click_enable = false;
    /**
     * Set when a received message is inserted; onResume consumes it to scroll to that row.
     */
    private boolean scroll_to_top = false;
    /**
     * Created in initData, which runs in onActivityCreated, so it posts to the main thread's
     * looper.
     */
    private MyHandler mMyHandler = null;
    /**
     * Send-success broadcast: passes the message_id extra (0 when absent) to updateMsgState.
     */
    private BroadcastReceiver msgSendOk = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                int msgId = intent.getIntExtra("message_id", 0);
                Auto_DiscussionWindowMiddleFragment.this.updateMsgState(msgId);
            }
        }
    };
    /**
     * Registered through LocalBroadcastManager, so it only receives broadcasts sent through that
     * manager in this process; it refreshes the user info shown in visible rows.
     */
    private BroadcastReceiver m_broadcast_download_userinfo = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                Auto_BroadcastData bdata = (Auto_BroadcastData) intent.getParcelableExtra("content");
                // Only broadcast type DOWNLOAD_USER_INFO_OK refreshes user info on visible rows; other types are
                // ignored.
                if (bdata != null && bdata.getType() == Auto_BroadcastData.Type.DOWNLOAD_USER_INFO_OK) {
                    Auto_DiscussionWindowMiddleFragment.this.update_listview_user_info(bdata.getUserId());
                }
            }
        }
    };
    /**
     * Reply-count broadcast. It updates the first non-banner row whose main message id equals the
     * "id" extra with the reply, zan and cai counts and the two me_had flags. When del_all_reply
     * is set it also clears both reply previews. The adapter is notified even when no row matches,
     * and the whole update is skipped while the activity is gone or finishing.
     */
    private BroadcastReceiver m_broadcast_update_reply_number = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            if (Auto_DiscussionWindowMiddleFragment.this.getActivity() != null && !Auto_DiscussionWindowMiddleFragment.this.getActivity().isFinishing() && intent != null) {
                Auto_BeanZanCaiReply myzcr = (Auto_BeanZanCaiReply) intent.getSerializableExtra("c_bean_zan_cai_reply");
                int main_id = intent.getIntExtra("id", 0);
                boolean del_all_reply = intent.getBooleanExtra("del_all_reply", false);
                int reply_count = myzcr.getReply_nums();
                int zan_count = myzcr.getZan_nums();
                int cai_count = myzcr.getCai_nums();
                int i = 0;
                while (i < Auto_DiscussionWindowMiddleFragment.this.mListMessage.size()) {
                    Auto_c_bean_message_main cbmm = Auto_DiscussionWindowMiddleFragment.this.mListMessage.get(i);
                    if (cbmm instanceof Auto_BeanNewMessage) {
                        // Banner rows are stepped over without reading their main item.
                        i++;
                    } else if (cbmm.getMainMsgItem().getId() == main_id) {
                        Auto_DiscussionWindowMiddleFragment.this.mListMessage.get(i).getMainMsgItem().getmMessageContent().setM_nums_reply(reply_count);
                        Auto_DiscussionWindowMiddleFragment.this.mListMessage.get(i).getMainMsgItem().getmMessageContent().setM_nums_goo(zan_count);
                        Auto_DiscussionWindowMiddleFragment.this.mListMessage.get(i).getMainMsgItem().getmMessageContent().setM_nums_boo(cai_count);
                        Auto_DiscussionWindowMiddleFragment.this.mListMessage.get(i).getMainMsgItem().setM_me_had_boo_bl(myzcr.getMe_had_cai());
                        Auto_DiscussionWindowMiddleFragment.this.mListMessage.get(i).getMainMsgItem().setM_me_had_goo_bl(myzcr.getMe_had_zan());
                        if (del_all_reply) {
                            Auto_DiscussionWindowMiddleFragment.this.mListMessage.get(i).setReplyMainMsgItem1(null);
                            Auto_DiscussionWindowMiddleFragment.this.mListMessage.get(i).setReplyMainMsgItem2(null);
                        }
                        // Stops at the first match, so later rows with the same id are left
                        // unchanged.
                        break;
                    } else {
                        i++;
                    }
                }
                Auto_DiscussionWindowMiddleFragment.this.chatWindowAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Runs list work on the looper thread: what 0 only notifies the adapter, and what 1 merges the
     * staging list. dispatchMessage is overridden instead of handleMessage, and the super call
     * still lets the normal handling run afterwards.
     */
    class MyHandler extends Handler {
        MyHandler() {
        }

        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    Auto_DiscussionWindowMiddleFragment.this.chatWindowAdapter.notifyDataSetChanged();
                    break;
                case 1:
                    Auto_DiscussionWindowMiddleFragment.this.get_db_message_list_add_to_adapter();
                    break;
            }
            super.dispatchMessage(msg);
        }
    }

    /**
     * Must run after the view exists. initData creates mListMessage before initView hands it to
     * the adapter, and the first local page is read last.
     */
    private void onActivityInIt() {
        initData();
        initView();
        initBroadcast();
        // The id may arrive from the arguments as the text "null" or as null; both become "0". The
        // adapter built in initView keeps the value it received before this step.
        if (this.chat_window_user_receive_id != null && this.chat_window_user_receive_id.equals("null")) {
            this.chat_window_user_receive_id = "0";
        } else if (this.chat_window_user_receive_id == null) {
            this.chat_window_user_receive_id = "0";
        }
        // After the normalization the id is non-null, so this reads the first database page and
        // posts handler message 1 to merge it.
        if (this.chat_window_user_receive_id != null) {
            getLocalMainMsg(true);
        }
    }

    /**
     * Two receivers are registered on the activity context and one on LocalBroadcastManager;
     * onDestroy unregisters each through the same mechanism. Action names are built by
     * Auto_AppDefine.addPrefix from the activity.
     */
    private void initBroadcast() {
        getActivity().registerReceiver(this.msgSendOk, new IntentFilter(Auto_AppDefine.addPrefix(getActivity(), "define_app_broadcast_message_send_ok")));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(this.m_broadcast_download_userinfo, new IntentFilter(Auto_AppDefine.addPrefix(getActivity(), "define_activity_broadcast_action_svr_2_myself")));
        getActivity().registerReceiver(this.m_broadcast_update_reply_number, new IntentFilter(Auto_AppDefine.addPrefix(getActivity(), "define_activity_broadcast_action_update_reply_number")));
    }

    /**
     * Registers this fragment for its onEvent handlers and creates a three-thread pool that
     * onDestroy shuts down, plus the lists and the handler. It must precede initView and
     * getLocalMainMsg, which use them.
     */
    private void initData() {
        EventBus.getDefault().register(this);
        this.mExecutorService = Executors.newFixedThreadPool(3);
        this.mListMessage = new ArrayList();
        this.mListMessage_temp = new ArrayList();
        this.msgSnMap = new HashMap();
        this.mMyHandler = new MyHandler();
    }

    /**
     * Binds the list and the empty-state layout, attaches the adapter to the shared mListMessage,
     * and installs the refresh, load-more, touch and scroll listeners.
     */
    private void initView() {
        View viewRoot = getView();
        this.mListview = (Auto_ListViewCanDropDownRefresh) viewRoot.findViewById(Auto_ResourceUtils.getIdsResId(this.mContext, "discussion_mian_has_data_listview"));
        this.noMsgTips = (RelativeLayout) viewRoot.findViewById(Auto_ResourceUtils.getIdsResId(this.mContext, "discussion_main_no_data_layout"));
        this.noMsgTips.setVisibility(View.GONE);
        this.mListview.setPadding(0, 0, 0, 0);
        this.chatWindowAdapter = new Auto_DiscussionListViewAdapter(getActivity(), this.mListMessage, this.mListview, this.chat_window_user_receive_id);
        this.mListview.setAdapter(this.chatWindowAdapter);
        this.chatWindowAdapter.setOnItemOptionalClickListener(new Auto_DiscussionListViewAdapter.OnItemOptionalClicklistener() {
            public void onReviewClick(int i) {
                // Scrolls adapter row i to the top, adding the header count because ListView
                // positions include header views.
                Auto_DiscussionWindowMiddleFragment.this.mListview.setSelectionFromTop(Auto_DiscussionWindowMiddleFragment.this.mListview.getHeaderViewsCount() + i, 0);
            }
        });
        this.mListview.setOnRefreshListener(new Auto_ListViewCanDropDownRefresh.OnRefreshListener() {
            public void onRefresh() {
                // Without network, only the refresh indicator is closed. Otherwise the reply must
                // replace the list, and the gate is cleared so that loading left blocked by a
                // total of 0 can restart.
                if (Auto_PhoneHelper.checkNetworkAndPrompts(Auto_DiscussionWindowMiddleFragment.this.mContext)) {
                    Auto_DiscussionWindowMiddleFragment.this.b_init_svr_data = true;
                    Auto_DiscussionWindowMiddleFragment.this.b_is_geting_off_message = false;
                    Auto_DiscussionWindowMiddleFragment.this.mListview.setCanLoadMore(true);
                    Auto_DiscussionWindowMiddleFragment.this.mListview.setShowFooter(false);
                    Auto_DiscussionWindowMiddleFragment.this.get_svr_off_message(2, null);
                    return;
                }
                Auto_DiscussionWindowMiddleFragment.this.mListview.onRefreshComplete();
            }
        });
        this.mListview.setOnLoadListener(new Auto_ListViewCanDropDownRefresh.OnLoadMoreListener() {
            public void onLoadMore() {
                // Type 3 continues from FinallyMsgSvrId; without network, only the load-more
                // indicator is closed.
                if (Auto_PhoneHelper.checkNetworkAndPrompts(Auto_DiscussionWindowMiddleFragment.this.mContext)) {
                    Auto_DiscussionWindowMiddleFragment.this.get_svr_off_message(3, null);
                } else {
                    Auto_DiscussionWindowMiddleFragment.this.mListview.onLoadMoreComplete();
                }
            }
        });
        this.mListview.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // While the list is being dragged an event with id 1000 is posted on the bus.
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    Auto_BeanIsShowImputCallback data = new Auto_BeanIsShowImputCallback();
                    data.setId(1000);
                    EventBus.getDefault().post(data);
                }
                // Returning false leaves the event unconsumed, so the list still handles its own
                // scrolling and pulling.
                return false;
            }
        });
        // The quick-return footer needs setWindowBottomView to have been called before
        // onActivityCreated. The list's own scroll listener is registered as an extra listener of
        // the quick-return one, with idle slide-in turned off.
        if (this.mBottomView != null) {
            this.listener = new Auto_QuickReturnListViewOnScrollListener(Auto_QuickReturnType.FOOTER, null, 0, this.mBottomView, getResources().getDimensionPixelOffset(Auto_ResourceUtils.getDimensResId(this.mContext, "autoRootBottomHeight")));
            this.listener.setCanSlideInIdleScrollState(false);
            this.listener.registerExtraOnScrollListener(this.mListview.getmOnScrollListener());
            this.mListview.setOnScrollListener(this.listener);
            return;
        }
        // Without a bottom view, the list keeps only its own scroll listener.
        this.mListview.setOnScrollListener(this.mListview.getmOnScrollListener());
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stores the application context, used for resource lookups, tips and database calls; the
        // layout is resolved by name.
        this.mContext = getActivity().getApplicationContext();
        return inflater.inflate(Auto_ResourceUtils.getLayoutResId(this.mContext, "auto_discussion_group_detail_fragment"), container, false);
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // getString returns null when the bundle lacks "group_id"; onActivityInIt turns that
            // into "0".
            this.chat_window_user_receive_id = getArguments().getString("group_id");
        }
        // Computed before onActivityInIt because getLocalMainMsg uses it for the first database
        // page. String.valueOf on a null id yields the text "null", and the query then uses that
        // text.
        this.last_message_idx_ex = Auto_MessageDao.message_get_max_idx_ex(getActivity(), String.valueOf(this.chat_window_user_receive_id)) + 1;
        onActivityInIt();
        super.onActivityCreated(savedInstanceState);
    }

    public void onResume() {
        super.onResume();
        // Refreshes rows changed while paused. If a received message was inserted, it scrolls to
        // index + 1 unless the message went to position 0.
        if (this.chatWindowAdapter != null) {
            this.chatWindowAdapter.notifyDataSetChanged();
            if (this.scroll_to_top) {
                if (this.index != 0) {
                    this.mListview.setSelection(this.index + 1);
                }
                this.scroll_to_top = false;
            }
        }
    }

    public void onPause() {
        super.onPause();
    }

    public void onDestroy() {
        super.onDestroy();
        // Unregistration and shutdown share one try block, so the first exception skips the
        // remaining steps there, but the list clearing below still runs. Afterwards mListMessage
        // and msgSnMap are null, which is why EventBus is unregistered before they are dropped.
        try {
            this.last_message_idx_ex = 0;
            getActivity().unregisterReceiver(this.m_broadcast_update_reply_number);
            this.m_broadcast_update_reply_number = null;
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(this.m_broadcast_download_userinfo);
            this.m_broadcast_download_userinfo = null;
            getActivity().unregisterReceiver(this.msgSendOk);
            this.msgSendOk = null;
            EventBus.getDefault().unregister(this);
            this.mExecutorService.shutdown();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.mListMessage != null) {
            this.mListMessage.clear();
            this.msgSnMap.clear();
        }
        this.mListMessage = null;
        this.msgSnMap = null;
    }

    /**
     * Type 1 load on behalf of the base class. The listener gets onSucceed or onFailed from the
     * request callback, though the no-network and empty-error failure paths report nothing to it.
     */
    public void loadServerData(ILoadServerDataListener listener) {
        super.loadServerData(listener);
        get_svr_off_message(1, listener);
    }

    /**
     * Does nothing when the id is unchanged. Otherwise it resets the gate and load-more state as
     * pull-to-refresh does and requests type 4. The old rows stay until a reply arrives and are
     * cleared on a total above 0 or on failure "1".
     */
    public void onSwitchDiscussionGroup(String user_receive_id_ex) {
        if (!this.chat_window_user_receive_id.equals(user_receive_id_ex)) {
            this.chat_window_user_receive_id = user_receive_id_ex;
            this.b_init_svr_data = true;
            this.b_is_geting_off_message = false;
            this.mListview.setCanLoadMore(true);
            this.mListview.setShowFooter(false);
            get_svr_off_message(4, null);
        }
    }

    /**
     * Appends staged rows after the current rows, moves the banner to position 0 on the first
     * page, closes the matching indicator, and returns how many rows were staged before clearing
     * staging. Types 1 and 2 close the refresh indicator and turn load-more off when the list
     * holds fewer than 5 rows; types 3 and 4 close the load-more indicator. Example: a refresh
     * that stages 3 rows into a cleared list gives size 3, so load-more is turned off and 3 is
     * returned.
     */
    private int add_db_to_adapter() {
        int i = 0;
        if (this.mListMessage_temp != null) {
            if (1 != 0) {
                this.mListMessage.addAll(this.mListMessage_temp);
                if (this.current_page_num == 1 && this.newMessage != null && this.newMessage.getNewMessageCount() > 0) {
                    this.mListMessage.remove(this.newMessage);
                    this.mListMessage.add(0, this.newMessage);
                }
            } else {
                this.mListMessage.addAll(this.mListMessage.size() - 1, this.mListMessage_temp);
            }
            if (1 == this.loadType || 2 == this.loadType) {
                this.mListview.onRefreshComplete();
                if (this.mListMessage.size() < 5) {
                    this.mListview.setCanLoadMore(false);
                    this.mListview.hideFooterMore();
                }
            } else {
                this.mListview.onLoadMoreComplete();
            }
            i = this.mListMessage_temp.size();
            this.mListMessage_temp.clear();
        }
        return i;
    }

    /**
     * Sends one listing request of the given type (1 initial, 2 refresh, 3 more, 4 group switch)
     * unless another is in flight or the activity is gone. Success with a non-zero total merges
     * the next database page through getLocalMainMsg and add_db_to_adapter. A total of 0 leaves
     * the gate set to stop further loads.
     */
    private void get_svr_off_message(final int type, final ILoadServerDataListener listener) {
        AUTODEBUG.d(TAG, "get_svr_off_message type=" + type);
        // Each type except 3 restarts paging from cursor "0" and stores the current server time
        // under topic_drop_down_refresh_time, even when the request is then refused below.
        if (1 == type || 2 == type || 4 == type) {
            this.FinallyMsgSvrId = "0";
            long time = Auto_ServerTimeHelper.getInstance(this.mContext).getServerTimeInMillis();
            Auto_PreferencesUtils.setLong(this.mContext, "topic_drop_down_refresh_time", time);
        }
        // A refused call still closes the indicator the user opened; for type 3 it also turns
        // load-more off.
        if (getActivity() == null || this.b_is_geting_off_message) {
            if (1 == type || 2 == type || 4 == type) {
                this.mListview.onRefreshComplete();
            } else {
                this.mListview.setCanLoadMore(false);
                this.mListview.onLoadMoreComplete();
            }
            return;
        }
        this.loadType = type;
        this.b_is_geting_off_message = true;
        // The spinner appears only for the very first request, while no page has been read.
        if (this.current_page_num == 0 && !this.b_first_get_off_message) {
            show_first_progress();
        }
        this.b_first_get_off_message = true;
        Auto_DiscussionHttpHelper.getDiscussionListFromSvr(getActivity().getApplicationContext(), this.chat_window_user_receive_id, this.FinallyMsgSvrId, new Auto_i_get_off_message() {
            public void success(List<Auto_MessageItem> list, int total, String lastId) {
                // A null list is treated as failure: the listener hears onFailed, the gate is
                // cleared, and the indicator and any spinner are closed.
                if (list == null) {
                    if (listener != null) {
                        listener.onFailed();
                    }
                    Auto_DiscussionWindowMiddleFragment.this.b_is_geting_off_message = false;
                    if (1 == type || 2 == type || 4 == type) {
                        Auto_DiscussionWindowMiddleFragment.this.mListview.onRefreshComplete();
                    } else {
                        Auto_DiscussionWindowMiddleFragment.this.mListview.onLoadMoreComplete();
                    }
                    if (Auto_DiscussionWindowMiddleFragment.this.dialog != null && Auto_DiscussionWindowMiddleFragment.this.dialog.isShowing()) {
                        Auto_DiscussionWindowMiddleFragment.this.dialog.dismiss();
                        return;
                    }
                    return;
                }
                if (listener != null) {
                    listener.onSucceed();
                }
                // The tip appears for type 2 and for loadType 4.
                if (2 == type || 4 == Auto_DiscussionWindowMiddleFragment.this.loadType) {
                    Auto_WindowHelper.showTips(Auto_DiscussionWindowMiddleFragment.this.mContext, "数据已更新");
                }
                Auto_DiscussionWindowMiddleFragment.this.b_is_geting_off_message = false;
                Auto_DiscussionWindowMiddleFragment.this.hide_frist_progress();
                // The next type 3 request continues from this cursor.
                Auto_DiscussionWindowMiddleFragment.this.FinallyMsgSvrId = lastId;
                if (Auto_DiscussionWindowMiddleFragment.this != null && Auto_DiscussionWindowMiddleFragment.this.getActivity() != null && !Auto_DiscussionWindowMiddleFragment.this.getActivity().isFinishing()) {
                    // With a total of 0 the gate stays set, so load-more and further calls are
                    // refused until a refresh or group switch clears it; no rows change.
                    if (total == 0) {
                        Auto_DiscussionWindowMiddleFragment.this.b_is_geting_off_message = true;
                        if (1 == Auto_DiscussionWindowMiddleFragment.this.loadType || 2 == Auto_DiscussionWindowMiddleFragment.this.loadType || 4 == Auto_DiscussionWindowMiddleFragment.this.loadType) {
                            Auto_DiscussionWindowMiddleFragment.this.mListview.onRefreshComplete();
                        } else {
                            Auto_DiscussionWindowMiddleFragment.this.mListview.setCanLoadMore(false);
                            Auto_DiscussionWindowMiddleFragment.this.mListview.onLoadMoreComplete();
                        }
                    } else {
                        // Re-reads the database index when it is still 0 or 1. A maximum of 4
                        // gives 5, while a maximum of 0 gives 1, which becomes 0.
                        if (1 == Auto_DiscussionWindowMiddleFragment.this.last_message_idx_ex || 0 == Auto_DiscussionWindowMiddleFragment.this.last_message_idx_ex) {
                            Auto_DiscussionWindowMiddleFragment.this.last_message_idx_ex = Auto_MessageDao.message_get_max_idx_ex(Auto_DiscussionWindowMiddleFragment.this.getActivity(), String.valueOf(Auto_DiscussionWindowMiddleFragment.this.chat_window_user_receive_id)) + 1;
                            if (1 == Auto_DiscussionWindowMiddleFragment.this.last_message_idx_ex) {
                                Auto_DiscussionWindowMiddleFragment.this.last_message_idx_ex = 0;
                            }
                        }
                        // A fresh listing drops all shown rows and serials, restarts page
                        // counting, and then re-reads the index from the database.
                        if (Auto_DiscussionWindowMiddleFragment.this.b_init_svr_data) {
                            Auto_DiscussionWindowMiddleFragment.this.current_page_num = 0;
                            Auto_DiscussionWindowMiddleFragment.this.mListMessage.clear();
                            Auto_DiscussionWindowMiddleFragment.this.msgSnMap.clear();
                        }
                        if (Auto_DiscussionWindowMiddleFragment.this.b_init_svr_data) {
                            Auto_DiscussionWindowMiddleFragment.this.last_message_idx_ex = Auto_MessageDao.message_get_max_idx_ex(Auto_DiscussionWindowMiddleFragment.this.getActivity(), String.valueOf(Auto_DiscussionWindowMiddleFragment.this.chat_window_user_receive_id)) + 1;
                        }
                        // Reads the next database page into staging on this thread, without a
                        // handler post, and merges it at once; the adapter is notified only when
                        // rows were staged.
                        Auto_DiscussionWindowMiddleFragment.this.getLocalMainMsg(false);
                        if (Auto_DiscussionWindowMiddleFragment.this.add_db_to_adapter() > 0) {
                            Auto_DiscussionWindowMiddleFragment.this.chatWindowAdapter.notifyDataSetChanged();
                        }
                        Auto_DiscussionWindowMiddleFragment.this.updataViewShow();
                        // Later replies extend the list until a refresh or switch sets the flag
                        // again.
                        Auto_DiscussionWindowMiddleFragment.this.b_init_svr_data = false;
                    }
                }
            }

            // Failure callback; the way it leaves the gate decides whether later loads are
            // allowed.
            public void failed(String errorStr) {
                AUTODEBUG.d(Auto_DiscussionWindowMiddleFragment.TAG, "failed errorStr=" + errorStr);
                // No network: the first-request flag is reset while no page has been read, the
                // gate is cleared and the spinner is hidden.
                if (!Auto_PhoneHelper.checkNetworkAndPrompts(Auto_DiscussionWindowMiddleFragment.this.mContext)) {
                    if (Auto_DiscussionWindowMiddleFragment.this.current_page_num == 0) {
                        Auto_DiscussionWindowMiddleFragment.this.b_first_get_off_message = false;
                    }
                    Auto_DiscussionWindowMiddleFragment.this.b_is_geting_off_message = false;
                    Auto_DiscussionWindowMiddleFragment.this.hide_frist_progress();
                } else if (!TextUtils.isEmpty(errorStr)) {
                    try {
                        String status = new JSONObject(errorStr).getString("status");
                        if (TextUtils.isEmpty(status)) {
                            if (listener != null) {
                                listener.onFailed();
                            }
                            AUTODEBUG.d(Auto_DiscussionWindowMiddleFragment.TAG, "失败===" + errorStr);
                        }
                        Auto_DiscussionWindowMiddleFragment.this.hide_frist_progress();
                        status.equals("-1");
                    } catch (JSONException e) {
                        if (Auto_DiscussionWindowMiddleFragment.this.dialog != null && Auto_DiscussionWindowMiddleFragment.this.dialog.isShowing()) {
                            Auto_DiscussionWindowMiddleFragment.this.dialog.dismiss();
                        }
                    }
                } else {
                    // An empty error dismisses the spinner and shows the network tip.
                    if (Auto_DiscussionWindowMiddleFragment.this.dialog != null && Auto_DiscussionWindowMiddleFragment.this.dialog.isShowing()) {
                        Auto_DiscussionWindowMiddleFragment.this.dialog.dismiss();
                    }
                    Auto_WindowHelper.showTips(Auto_DiscussionWindowMiddleFragment.this.mContext, "网络不给力，请检查！");
                }
                // Closes the indicator for the request type; refresh-like types with fewer than 5
                // rows shown also turn load-more off.
                if (1 == Auto_DiscussionWindowMiddleFragment.this.loadType || 2 == Auto_DiscussionWindowMiddleFragment.this.loadType || 4 == Auto_DiscussionWindowMiddleFragment.this.loadType) {
                    Auto_DiscussionWindowMiddleFragment.this.mListview.onRefreshComplete();
                    if (Auto_DiscussionWindowMiddleFragment.this.mListMessage != null && Auto_DiscussionWindowMiddleFragment.this.mListMessage.size() < 5) {
                        Auto_DiscussionWindowMiddleFragment.this.mListview.setCanLoadMore(false);
                        Auto_DiscussionWindowMiddleFragment.this.mListview.hideFooterMore();
                    }
                } else {
                    Auto_DiscussionWindowMiddleFragment.this.mListview.onLoadMoreComplete();
                }
                // Runs when the activity is absent or not finishing. Error "1" on a load-more
                // keeps the gate set so no more pages are requested, and any other case clears it.
                // Error "1" on a group switch empties the list and shows the empty state.
                if (Auto_DiscussionWindowMiddleFragment.this.getActivity() == null || !Auto_DiscussionWindowMiddleFragment.this.getActivity().isFinishing()) {
                    if ("1".equals(errorStr) && Auto_DiscussionWindowMiddleFragment.this.loadType == 3) {
                        Auto_DiscussionWindowMiddleFragment.this.b_is_geting_off_message = true;
                    } else {
                        Auto_DiscussionWindowMiddleFragment.this.b_is_geting_off_message = false;
                    }
                    if (Auto_DiscussionWindowMiddleFragment.this.loadType == 4 && "1".equals(errorStr)) {
                        Auto_DiscussionWindowMiddleFragment.this.mListMessage.clear();
                        Auto_DiscussionWindowMiddleFragment.this.chatWindowAdapter.notifyDataSetChanged();
                        Auto_DiscussionWindowMiddleFragment.this.updataViewShow();
                        return;
                    }
                    return;
                }
                // Reached only when the activity is finishing.
                if (Auto_DiscussionWindowMiddleFragment.this.dialog != null && Auto_DiscussionWindowMiddleFragment.this.dialog.isShowing()) {
                    Auto_DiscussionWindowMiddleFragment.this.dialog.dismiss();
                }
            }
        });
    }

    /**
     * Handles the send-success broadcast for a main message or one of the two reply previews,
     * setting send state 0. A main row not yet marked sent is moved after all banner rows, type
     * "10" rows and rows still marked unsent, counted across the whole list. Example: after
     * removal the list is [banner, unsent F, sent B]; the count is 2, giving [banner, F, X, B].
     */
    private void updateMsgState(int i) {
        for (Auto_c_bean_message_main item1 : this.mListMessage) {
            if (item1 instanceof Auto_BeanNewMessage) {
            } else if (item1.getMainMsgItem().getId() == i) {
                item1.getMainMsgItem().setSendState(0);
                if (!item1.getMainMsgItem().getmMessageContent().isB_send_data_ok()) {
                    this.mListMessage.remove(item1);
                    item1.getMainMsgItem().getmMessageContent().setB_send_data_ok(true);
                    int indexitems = 0;
                    if (this.mListMessage.size() >= 1) {
                        for (Auto_c_bean_message_main item : this.mListMessage) {
                            if (item instanceof Auto_BeanNewMessage) {
                                indexitems++;
                            } else if ("10".equals(item.getMainMsgItem().getTopicMsgType()) || !item.getMainMsgItem().getmMessageContent().isB_send_data_ok()) {
                                indexitems++;
                            }
                        }
                        this.mListMessage.add(indexitems, item1);
                    } else {
                        this.mListMessage.add(0, item1);
                    }
                } else {
                    item1.getMainMsgItem().getmMessageContent().setB_send_data_ok(true);
                }
                this.chatWindowAdapter.notifyDataSetChanged();
                // Returns right after editing, so the for-each iterator is not advanced on the
                // changed list.
                return;
            } else if (item1.getReplyMainMsgItem1() == null || item1.getReplyMainMsgItem1().getId() != i) {
                if (item1.getReplyMainMsgItem2() != null && item1.getReplyMainMsgItem2().getId() == i) {
                    item1.getReplyMainMsgItem2().getmMessageContent().setB_send_data_ok(true);
                    item1.getReplyMainMsgItem2().setSendState(0);
                    this.chatWindowAdapter.notifyDataSetChanged();
                    return;
                }
            } else {
                item1.getReplyMainMsgItem1().getmMessageContent().setB_send_data_ok(true);
                item1.getReplyMainMsgItem1().setSendState(0);
                this.chatWindowAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * Shows the list and drops the spinner when no request is in flight or rows exist;
     * updataViewShow then chooses between the list and the empty view in every case.
     */
    private void hide_frist_progress() {
        if ((!this.b_is_geting_off_message || (this.mListMessage != null && this.mListMessage.size() > 0)) && getView() != null) {
            this.mListview.setVisibility(View.VISIBLE);
            if (this.dialog != null) {
                this.dialog.dismiss();
                this.dialog = null;
            }
        }
        updataViewShow();
    }

    /**
     * Its only caller sets the gate first, so hide_frist_progress dismisses an earlier spinner
     * only when rows exist. The list and the empty view are then hidden behind a new spinner.
     */
    private void show_first_progress() {
        hide_frist_progress();
        this.mListview.setVisibility(View.GONE);
        this.noMsgTips.setVisibility(View.GONE);
        this.dialog = Auto_c_my_dialog.getWeakSpinnerDialog(getActivity());
        this.dialog.show();
    }

    /**
     * Must be called before onActivityCreated; initView reads it once to build the quick-return
     * listener.
     */
    public void setWindowBottomView(View window) {
        this.mBottomView = window;
    }

    public Auto_ListViewCanDropDownRefresh getmListview() {
        return this.mListview;
    }

    /**
     * Null when no bottom view was set before initView ran.
     */
    public Auto_QuickReturnListViewOnScrollListener getListener() {
        return this.listener;
    }

    /**
     * Reads the next database page, wraps each new row as a main row and stages it; on page 0 or 1
     * it also prepends the mode-2 rows. With b_init_listdata the merge is posted as handler
     * message 1; otherwise the caller merges staging itself. The method is synchronized on this
     * fragment.
     */
    private synchronized void getLocalMainMsg(boolean b_init_listdata) {
        ArrayList<Auto_MessageItem> dbMsgList = getChatMsgFromData(true);
        // An empty page only closes the load-more indicator; staging is left as it is and the page
        // count does not grow.
        if (dbMsgList == null || dbMsgList.size() <= 0) {
            this.mListview.onLoadMoreComplete();
        } else {
            this.mListMessage_temp.clear();
            // Walks the page from last to first, so a page [a, b, c] is staged as c, b, a; null
            // rows and serials already in msgSnMap are skipped.
            for (int i = dbMsgList.size() - 1; i >= 0; i--) {
                Auto_MessageItem item = dbMsgList.get(i);
                if (!(item == null || this.msgSnMap.containsKey(item.getMessage_sn_ex()))) {
                    Auto_c_bean_message_main c_op_message_main = addReplyMsgList(item);
                    if (c_op_message_main != null) {
                        this.msgSnMap.put(item.getMessage_sn_ex(), item.getMessage_sn_ex());
                        this.mListMessage_temp.add(c_op_message_main);
                    }
                }
            }
            // Counts the page even if each of its rows was a duplicate.
            this.current_page_num++;
        }
        // Mode-2 rows are prepended only for the first page, or when no page has been read yet.
        if (this.current_page_num == 1 || this.current_page_num == 0) {
            ArrayList<Auto_c_bean_message_main> msgErrorList = getMsgErrorList();
            if (msgErrorList.size() > 0) {
                this.mListMessage_temp.addAll(0, msgErrorList);
            }
        }
        if (b_init_listdata) {
            this.mMyHandler.sendEmptyMessage(1);
        }
    }

    /**
     * Runs the DAO query with false, offset 0 and mode 2, and wraps each row as a main row without
     * reply previews.
     */
    private ArrayList<Auto_c_bean_message_main> getMsgErrorList() {
        ArrayList<Auto_MessageItem> dberrorlist = Auto_MessageDao.getMainTopicMsgList(this.mContext, this.chat_window_user_receive_id, this.last_message_idx_ex, false, 0, 2);
        ArrayList<Auto_c_bean_message_main> bList = new ArrayList();
        for (Auto_MessageItem errBean : dberrorlist) {
            Auto_c_bean_message_main cmm = new Auto_c_bean_message_main();
            cmm.setMainMsgItem(errBean);
            bList.add(cmm);
        }
        return bList;
    }

    /**
     * Wraps one database row as a main row without replies. A missing or empty display send time
     * is first filled from the stored long timestamp through Auto_ServerTimeHelper.changeChatTime.
     * Returns null only for a null row.
     */
    private Auto_c_bean_message_main addReplyMsgList(Auto_MessageItem messItem) {
        if (messItem == null) {
            return null;
        }
        if (messItem.getmMessageContent().getMessage_svr_send_time() == null || messItem.getmMessageContent().getMessage_svr_send_time().equals("")) {
            messItem.getmMessageContent().setMessage_svr_send_time(Auto_ServerTimeHelper.changeChatTime(messItem.getmMessageContent().getMessage_svr_send_time_long()));
        }
        Auto_c_bean_message_main cbean_message_main = new Auto_c_bean_message_main();
        cbean_message_main.setMainMsgItem(messItem);
        return cbean_message_main;
    }

    /**
     * Attaches a reply (session uuid "-2") to the first main row whose serial equals the reply's
     * md5_ex; other items are ignored. Unless b_main_msg_is_not_exist is set, that row's reply
     * count is reloaded from the database. The newest reply goes to slot 1 and pushes the old slot
     * 1 into slot 2: with slots [R1, R2], a new R3 gives [R3, R1] and R2 falls out, while a reply
     * already shown changes nothing.
     */
    private void addReplyMSgTOMain(Auto_MessageItem item, boolean b_main_msg_is_not_exist) {
        if ("-2".equals(item.getMessage_session_uuid())) {
            for (Auto_c_bean_message_main main_msg : this.mListMessage) {
                if (main_msg instanceof Auto_BeanNewMessage) {
                    continue;
                } else {
                    if (!(b_main_msg_is_not_exist || main_msg.getMainMsgItem() == null || !main_msg.getMainMsgItem().getMessage_sn_ex().equals(item.getMessage_md5_ex()))) {
                        int num = Auto_MessageDao.getReplyNum(this.mContext, main_msg.getMainMsgItem().getMessage_sn_ex());
                        main_msg.getMainMsgItem().getmMessageContent().setM_nums_reply(num);
                    }
                    if (main_msg.getMainMsgItem() != null && main_msg.getMainMsgItem().getMessage_sn_ex().equals(item.getMessage_md5_ex())) {
                        if (main_msg.getReplyMainMsgItem1() != null && main_msg.getReplyMainMsgItem2() != null) {
                            if (!(item.getMessage_sn_ex().equals(main_msg.getReplyMainMsgItem1().getMessage_sn_ex()) || item.getMessage_sn_ex().equals(main_msg.getReplyMainMsgItem2().getMessage_sn_ex()))) {
                                main_msg.setReplyMainMsgItem2(main_msg.getReplyMainMsgItem1());
                                main_msg.setReplyMainMsgItem1(item);
                            }
                        } else if (main_msg.getReplyMainMsgItem1() == null) {
                            main_msg.setReplyMainMsgItem1(item);
                        } else if (!item.getMessage_sn_ex().equals(main_msg.getReplyMainMsgItem1().getMessage_sn_ex())) {
                            main_msg.setReplyMainMsgItem2(main_msg.getReplyMainMsgItem1());
                            main_msg.setReplyMainMsgItem1(item);
                        }
                        return;
                    }
                }
            }
        }
    }

    /**
     * Merges staging into the shown list on the handler thread after the first local read. Types 1
     * and 2 clear staging and hide the footer below 5 rows; other types close the load-more
     * indicator and leave staging as it is.
     */
    private void get_db_message_list_add_to_adapter() {
        if (this.mListMessage_temp != null && this.mListMessage_temp.size() != 0) {
            // keep the first entry in place when the list already has content
            int insertIndex = 0;
            if (this.mListMessage != null && this.mListMessage.size() > 0) {
                insertIndex = 1;
            }
            if (!(this.mListMessage == null || this.mListMessage_temp == null)) {
                this.mListMessage.addAll(insertIndex, this.mListMessage_temp);
            }
            if (this.chatWindowAdapter != null) {
                this.chatWindowAdapter.notifyDataSetChanged();
            }
            hide_frist_progress();
            if (1 == this.loadType || 2 == this.loadType) {
                this.mListMessage_temp.clear();
                if (this.mListMessage != null && this.mListMessage.size() < 5) {
                    this.mListview.hideFooterMore();
                }
            } else {
                this.mListview.onLoadMoreComplete();
            }
        }
    }

    private ArrayList<Auto_MessageItem> getChatMsgFromData(boolean type) {
        // The number of shown rows is passed as the offset, so each call reads the rows after those
        // already shown; banner rows and failed rows (send_state 1, which the query leaves out) are
        // not counted.
        int ListIndex = 0;
        for (Auto_c_bean_message_main item : this.mListMessage) {
            if (!(item instanceof Auto_BeanNewMessage) && item.getMainMsgItem().getSendState() != 1) {
                ListIndex++;
            }
        }
        ArrayList<Auto_MessageItem> bean_message_mains = Auto_MessageDao.getMainTopicMsgList(this.mContext, this.chat_window_user_receive_id, this.last_message_idx_ex, true, ListIndex, 1);
        // The index 1 is turned into 0 only after this query used it, so the next query uses 0.
        if (1L == this.last_message_idx_ex) {
            this.last_message_idx_ex = 0;
        }
        return bean_message_mains;
    }

    /**
     * An empty or null list shows the no-message layout instead of the list; a lone banner row
     * counts as content.
     */
    private void updataViewShow() {
        if (this.mListMessage == null || this.mListMessage.size() == 0) {
            this.mListview.setVisibility(View.GONE);
            this.noMsgTips.setVisibility(View.VISIBLE);
            return;
        }
        this.mListview.setVisibility(View.VISIBLE);
        this.noMsgTips.setVisibility(View.GONE);
    }

    /**
     * Creates the banner on first use and updates it. A positive count moves it to position 0,
     * removing it first so that it appears only once; a count of 0 or below removes it. Example: a
     * count of 3 puts the banner at 0, and a later count of 0 takes it out.
     */
    public void refreshHead(int messageCount, String headUrl, String noticeType) {
        if (this.newMessage == null) {
            this.newMessage = new Auto_BeanNewMessage();
        }
        this.newMessage.setHeadUrl(headUrl);
        this.newMessage.setNewMessageCount(messageCount);
        this.newMessage.setNotifyType(noticeType);
        if (messageCount > 0) {
            this.mListMessage.remove(this.newMessage);
            this.mListMessage.add(0, this.newMessage);
            this.chatWindowAdapter.notifyDataSetChanged();
            return;
        }
        this.mListMessage.remove(this.newMessage);
        this.chatWindowAdapter.notifyDataSetChanged();
    }

    /**
     * Refreshes user info only on rows currently attached as children, mapping adapter position i
     * to child i - first; rows whose tag is not an AutoCenterListViewTopicMsgItem are skipped.
     */
    private void update_listview_user_info(String userid) {
        if (this.mListview != null) {
            int first = this.mListview.getFirstVisiblePosition();
            int last = first + this.mListview.getChildCount();
            for (int i = first; i < last; i++) {
                View tempView = this.mListview.getChildAt(i - first);
                if (tempView != null) {
                    Object tag = tempView.getTag();
                    if (tag instanceof AutoCenterListViewTopicMsgItem) {
                        AutoCenterListViewTopicMsgItem troubleTag = (AutoCenterListViewTopicMsgItem) tag;
                        if (troubleTag != null) {
                            troubleTag.update_user_info(userid);
                        }
                    }
                }
            }
        }
    }

    public void setmBottomView(View mBottomView) {
    }

    /**
     * Resend event: a matching main row is marked sent with send state 2 and moved after all
     * banner rows, type "10" rows and rows still marked unsent; a matching reply preview is only
     * marked sent.
     */
    public void onEvent(Auto_BeanResendMsgCallback beanResendMsgCallback) {
        Iterator<Auto_c_bean_message_main> iterator = this.mListMessage.iterator();
        while (true) {
            if (iterator.hasNext()) {
                Auto_c_bean_message_main cbmm = iterator.next();
                if (cbmm instanceof Auto_BeanNewMessage) {
                    continue;
                } else if (cbmm.getMainMsgItem().getId() == beanResendMsgCallback.message_n_id) {
                    this.mListMessage.remove(cbmm);
                    cbmm.getMainMsgItem().getmMessageContent().setB_send_data_ok(true);
                    cbmm.getMainMsgItem().setSendState(2);
                    if (this.mListMessage.size() >= 1) {
                        int indexitemsl = 0;
                        for (Auto_c_bean_message_main item : this.mListMessage) {
                            if (item instanceof Auto_BeanNewMessage) {
                                indexitemsl++;
                            } else if ("10".equals(item.getMainMsgItem().getTopicMsgType()) || !item.getMainMsgItem().getmMessageContent().isB_send_data_ok()) {
                                indexitemsl++;
                            }
                        }
                        this.mListMessage.add(indexitemsl, cbmm);
                    } else {
                        this.mListMessage.add(0, cbmm);
                    }
                    this.chatWindowAdapter.notifyDataSetChanged();
                    // Breaks right after the list edit because the ArrayList iterator would throw
                    // ConcurrentModificationException if advanced afterwards.
                    break;
                } else if (cbmm.getReplyMainMsgItem1() != null && cbmm.getReplyMainMsgItem1().getId() == beanResendMsgCallback.message_n_id) {
                    cbmm.getReplyMainMsgItem1().getmMessageContent().setB_send_data_ok(true);
                    this.chatWindowAdapter.notifyDataSetChanged();
                    break;
                } else if (cbmm.getReplyMainMsgItem2() != null && cbmm.getReplyMainMsgItem2().getId() == beanResendMsgCallback.message_n_id) {
                    cbmm.getReplyMainMsgItem2().getmMessageContent().setB_send_data_ok(true);
                    this.chatWindowAdapter.notifyDataSetChanged();
                    break;
                }
            } else {
                break;
            }
        }
        return;
    }

    /**
     * Received-message event; the item is marked sent. A reply (session uuid "-2") gets send state
     * 2 and is attached to its main row. Otherwise the message becomes a main row with send state
     * 2; its serial is recorded, and onResume will scroll to it.
     */
    public void onEvent(final Auto_MessageItem receiveBean) {
        receiveBean.getmMessageContent().setB_send_data_ok(true);
        if ("-2".equals(receiveBean.getMessage_session_uuid())) {
            receiveBean.setSendState(2);
            addReplyMSgTOMain(receiveBean, false);
            this.chatWindowAdapter.notifyDataSetChanged();
            return;
        }
        Auto_c_bean_message_main c_op_message_main = addReplyMsgList(receiveBean);
        this.index = 0;
        if (c_op_message_main != null) {
            c_op_message_main.getMainMsgItem().setSendState(2);
            if (this.mListMessage.size() >= 1) {
                for (Auto_c_bean_message_main item : this.mListMessage) {
                    if (item instanceof Auto_BeanNewMessage) {
                        this.index++;
                    } else if ("10".equals(item.getMainMsgItem().getTopicMsgType()) || item.getMainMsgItem().getSendState() == 1) {
                        this.index++;
                    }
                }
                this.mListMessage.add(this.index, c_op_message_main);
            } else {
                this.mListMessage.add(this.index, c_op_message_main);
            }
            this.msgSnMap.put(receiveBean.getMessage_sn_ex(), receiveBean.getMessage_sn_ex());
            this.scroll_to_top = true;
            updataViewShow();
            this.chatWindowAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Send-failure event: a matching main row gets send state 1, is marked unsent and moves to
     * position 0, and a banner with a positive count is put back above it. A matching reply
     * preview is only marked unsent. Example: [banner, A, X] becomes [banner, X, A]. The loop
     * breaks after editing, so the iterator is not advanced again.
     */
    public void onEvent(Auto_BeanSendMsgErrorCallback beanSendMsgErrorCallback) {
        Iterator<Auto_c_bean_message_main> iterator = this.mListMessage.iterator();
        while (true) {
            if (iterator.hasNext()) {
                Auto_c_bean_message_main cbmm = iterator.next();
                if (cbmm instanceof Auto_BeanNewMessage) {
                    continue;
                } else if (cbmm.getMainMsgItem().getId() == beanSendMsgErrorCallback.message_n_id) {
                    cbmm.getMainMsgItem().setSendState(1);
                    cbmm.getMainMsgItem().getmMessageContent().setB_send_data_ok(false);
                    this.mListMessage.remove(cbmm);
                    this.mListMessage.add(0, cbmm);
                    if (this.newMessage != null && this.newMessage.getNewMessageCount() > 0) {
                        this.mListMessage.remove(this.newMessage);
                        this.mListMessage.add(0, this.newMessage);
                    }
                    this.chatWindowAdapter.notifyDataSetChanged();
                    break;
                } else if (cbmm.getReplyMainMsgItem1() != null && cbmm.getReplyMainMsgItem1().getId() == beanSendMsgErrorCallback.message_n_id) {
                    cbmm.getReplyMainMsgItem1().getmMessageContent().setB_send_data_ok(false);
                    this.chatWindowAdapter.notifyDataSetChanged();
                    break;
                } else if (cbmm.getReplyMainMsgItem2() != null && cbmm.getReplyMainMsgItem2().getId() == beanSendMsgErrorCallback.message_n_id) {
                    cbmm.getReplyMainMsgItem2().getmMessageContent().setB_send_data_ok(false);
                    this.chatWindowAdapter.notifyDataSetChanged();
                    break;
                }
            } else {
                break;
            }
        }
        return;
    }

    /**
     * Delete event by serial. A main-row match removes the row. A reply-preview match clears that
     * slot, refills the previews from the database reply list, and reloads the reply count,
     * clamped to at least 0. With two or more replies, the slot-1 branch puts entries 0 and 1 into
     * slots 1 and 2, and the slot-2 branch puts entry 1 into slot 1 and entry 0 into slot 2. One
     * reply fills slot 1 only. No match just refreshes the empty-state view.
     */
    public void onEvent(Auto_BeanDeleteMessageCallback beanDeleteMessageCallback) {
        Iterator<Auto_c_bean_message_main> iterator = this.mListMessage.iterator();
        while (iterator.hasNext()) {
            Auto_c_bean_message_main item = iterator.next();
            // A null main item skips the main-row match and goes straight to the reply slots.
            if (item.getMainMsgItem() == null || !item.getMainMsgItem().getMessage_sn_ex().equals(beanDeleteMessageCallback.message_sn)) {
                if (item.getReplyMainMsgItem1() != null && item.getReplyMainMsgItem1().getMessage_sn_ex().equals(beanDeleteMessageCallback.message_sn)) {
                    item.setReplyMainMsgItem1(null);
                    ArrayList<Auto_MessageItem> replylist = Auto_MessageDao.getReplyMessageList(this.mContext, item.getMainMsgItem().getMessage_sn_ex(), true, item.getMainMsgItem().getUser_receive_id(), false);
                    if (replylist != null) {
                        int replylistsize = replylist.size();
                        if (replylistsize >= 2) {
                            item.setReplyMainMsgItem2(replylist.get(1));
                            item.setReplyMainMsgItem1(replylist.get(0));
                        } else if (replylistsize == 1) {
                            item.setReplyMainMsgItem2(null);
                            item.setReplyMainMsgItem1(replylist.get(0));
                        }
                    }
                    int num = Auto_MessageDao.getReplyNum(this.mContext, item.getMainMsgItem().getMessage_sn_ex());
                    if (num < 0) {
                        num = 0;
                    }
                    item.getMainMsgItem().getmMessageContent().setM_nums_reply(num);
                    this.chatWindowAdapter.notifyDataSetChanged();
                    updataViewShow();
                    return;
                } else if (item.getReplyMainMsgItem2() != null && item.getReplyMainMsgItem2().getMessage_sn_ex().equals(beanDeleteMessageCallback.message_sn)) {
                    item.setReplyMainMsgItem2(null);
                    ArrayList<Auto_MessageItem> replylist2 = Auto_MessageDao.getReplyMessageList(this.mContext, item.getMainMsgItem().getMessage_sn_ex(), true, item.getMainMsgItem().getUser_receive_id(), false);
                    if (replylist2 != null) {
                        int replylistsize2 = replylist2.size();
                        if (replylistsize2 >= 2) {
                            item.setReplyMainMsgItem1(replylist2.get(1));
                            item.setReplyMainMsgItem2(replylist2.get(0));
                        } else if (replylistsize2 == 1) {
                            item.setReplyMainMsgItem2(null);
                            item.setReplyMainMsgItem1(replylist2.get(0));
                        }
                    }
                    int num2 = Auto_MessageDao.getReplyNum(this.mContext, item.getMainMsgItem().getMessage_sn_ex());
                    if (num2 < 0) {
                        num2 = 0;
                    }
                    item.getMainMsgItem().getmMessageContent().setM_nums_reply(num2);
                    this.chatWindowAdapter.notifyDataSetChanged();
                    updataViewShow();
                    return;
                }
            } else {
                // Returns right after the removal, so the iterator is not advanced on the changed
                // list.
                this.mListMessage.remove(item);
                this.chatWindowAdapter.notifyDataSetChanged();
                updataViewShow();
                return;
            }
        }
        updataViewShow();
    }
}
