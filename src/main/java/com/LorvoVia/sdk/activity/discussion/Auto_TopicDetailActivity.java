/*
 * Shows one discussion topic with its replies below it, and lets the user like the topic and reply
 * through a bottom input fragment. onCreate calls init, which reads the intent extras and loads
 * the main post from the local message DAO, first by numeric id and otherwise by serial. If the
 * post is found it is drawn at once; if not, the discussion is fetched from the server, then the
 * post is reloaded from the database and the header, adapter and input fragment are built. Send
 * results arrive through two broadcast receivers and the EventBus onEvent methods, which change
 * mainMsgInfo and listData and then call refreshListView. On leaving, notifyMainListRefresh
 * broadcasts the like and reply counts, and exit returns a result type when the post or reply no
 * longer exists.
 */
package com.LorvoVia.sdk.activity.discussion;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.LorvoVia.sdk.activity.Auto_ActionbarBaseActivity;
import com.LorvoVia.sdk.adapter.Auto_TopicDetailListViewAdapter;
import com.LorvoVia.sdk.bean.discussion.Auto_BeanDeleteMessageCallback;
import com.LorvoVia.sdk.bean.discussion.Auto_BeanResendMsgCallback;
import com.LorvoVia.sdk.bean.discussion.Auto_BeanSendMsgErrorCallback;
import com.LorvoVia.sdk.bean.discussion.Auto_BeanZanCaiReply;
import com.LorvoVia.sdk.bean.discussion.Auto_BroadcastData;
import com.LorvoVia.sdk.bean.discussion.Auto_MessageItem;
import com.LorvoVia.sdk.bean.discussion.Auto_TopicDetailListViewMainTopicItem;
import com.LorvoVia.sdk.callback.Auto_i_get_off_message;
import com.LorvoVia.sdk.callback.Auto_i_goo_boo_post;
import com.LorvoVia.sdk.comm.Auto_AppDefine;
import com.LorvoVia.sdk.db.dao.Auto_MessageDao;
import com.LorvoVia.sdk.dialog.Auto_c_my_dialog;
import com.LorvoVia.sdk.fragment.Auto_BaseFragment;
import com.LorvoVia.sdk.fragment.discussion.Auto_TopicDetailBottomInputLayout;
import com.LorvoVia.sdk.helper.Auto_PhoneHelper;
import com.LorvoVia.sdk.helper.Auto_WindowHelper;
import com.LorvoVia.sdk.helper.http.discussion.Auto_DiscussionHttpHelper;
import com.LorvoVia.sdk.utils.AUTODEBUG;
import com.LorvoVia.sdk.utils.Auto_ResourceUtils;
import com.LorvoVia.sdk.view.Auto_ExpressView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <消息详情界面>
 */
public class Auto_TopicDetailActivity extends Auto_ActionbarBaseActivity {

    private static final String TAG = Auto_TopicDetailActivity.class.getSimpleName();
    /**
     * Null until a local database lookup finds the post; cancelZan, isShowBottomInputItem,
     * initView and onTitlebarMenuClick read it directly, so they expect it to be set.
     */
    private Auto_MessageItem mainMsgInfo;//只有主体的信息，没有回复
    private TextView title_textV;
    /**
     * Holds replies only, not the main post. initView hands this same list object to the adapter,
     * so getLocalReplyData clears and refills it instead of creating a new one.
     */
    private List<Auto_MessageItem> listData;
    private ListView listView;
    private Auto_TopicDetailListViewAdapter adapter;
    private Context mContext;
    /**
     * Set to false from a like tap until the server callback returns, so a second tap cannot start
     * another request meanwhile.
     */
    private boolean clickable = true;

    /**
     * Local database row id of the main post; 0 means unknown, in which case msgSn is used for the
     * lookup and this field is filled from the row that is found.
     */
    private int message_id = 0;
    /**
     * Read from the extras and handled once in onResume, which resets it.
     */
    private boolean b_show_input_method;

    /**
     * Sent back as the "type" result extra by exit; only the two not-exist values set a result.
     */
    public static final int EXIT_TYPE_NORMAL = 0; // 普通
    public static final int EXIT_TYPE_MAIN_NOT_EXSIT = 1; // 主贴已删除
    public static final int EXIT_TYPE_REPLAY_NOT_EXSIT = 2; // 回帖已删除

    private TextView zan_nums;
    private TextView zan_text;
    private View zan_layout;

    private Auto_c_my_dialog dialog;
    public int reply_emotion_id = -1; // 文本代表表情的原型子id
    /**
     * Created in initView and added as the list header; it shows the main post and its reply
     * count.
     */
    private Auto_TopicDetailListViewMainTopicItem headerViewHolder;
    private Auto_TopicDetailBottomInputLayout m_fragment_bottom;
    private Auto_BeanZanCaiReply c_bean_zan_cai_reply;
    private View footView;
    /**
     * Static so code outside the activity can read the current main post through getMessageItem;
     * it is reassigned each time the main post is loaded.
     */
    private static Auto_MessageItem one_this_message;
    private String receiveId;//发表此消息的主帖的id
    /**
     * Serial of the main post, used for the server fetch, for the database lookup when message_id
     * is 0, and to match delete events.
     */
    private String msgSn;
    private String replySn;//回复的replySn
    /**
     * 消息被发送成功时回调
     */
    private BroadcastReceiver msgSendOk = new BroadcastReceiver() {
        @Override
        public void onReceive(Context content, Intent intent) {
            AUTODEBUG.d(TAG, "接收到话题发送成功的广播");
            if (intent != null) {
                // This local shadows the field; updateMsgState compares it first with the main
                // post's id and then with each reply's id.
                int message_id = intent.getIntExtra("message_id", 0);
                updateMsgState(message_id);
            }

        }
    };
    /**
     * 接收刷新用户信息的广播
     */
    private BroadcastReceiver m_broadcast_download_userinfo = new BroadcastReceiver() {

        @Override
        public void onReceive(Context content, Intent intent) {
            if (intent != null) {
                Parcelable parcelableExtra = intent.getParcelableExtra("content");
                // The instanceof test also rejects null, so the cast below cannot fail.
                if (parcelableExtra != null && parcelableExtra instanceof Auto_BroadcastData) {

                    Auto_BroadcastData data = (Auto_BroadcastData) parcelableExtra;
                    // Only broadcasts of type DOWNLOAD_USER_INFO_OK are acted on. All other types that arrive on
                    // this action are ignored.
                    if (data != null && (data.getType() == Auto_BroadcastData.Type.DOWNLOAD_USER_INFO_OK)) {
                        AUTODEBUG.d(TAG, "用户Id=" + data.getUserId());
                        updateListviewUserInfo(data.getUserId());
                    }
                }
            }

        }
    };
    /**
     * Refreshes the header only when the main post was sent by the user whose info arrived; each
     * reply row is refreshed by notifying the adapter so it rebinds.
     */
    private void updateListviewUserInfo(String userId) {
        // 更新自己的用户信息
        if (mainMsgInfo != null && (mainMsgInfo.getUser_send_id().equals(userId))) {
            headerViewHolder.updateUserInfo();
        }

        // 更新别的用户的用户信息
        if (adapter != null) {
            // adapter is created only in initView, and only after the main post has loaded.
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    protected boolean isCheckNetwork() {
        return true;
    }

    /**
     * Reverses a like before the server replies. The count is floored at zero, so 0 stays 0 and
     * never becomes -1, and the label is rewritten only while the count is positive.
     */
    private void cancelZan(boolean afterGoo_boo) {
        mainMsgInfo.setM_me_had_goo_bl(false);
        int nums = mainMsgInfo.getmMessageContent().getM_nums_goo();
        nums--;
        if (nums < 0) {
            nums = 0;
        }
        mainMsgInfo.getmMessageContent().setM_nums_goo(nums);
        if (mainMsgInfo.getmMessageContent().getM_nums_goo() > 0) {
            zan_nums.setText(mainMsgInfo.getmMessageContent().getM_nums_goo() + "赞");
        }
        setEnableZanView(true);
    }

    /**
     * Hides the soft keyboard before finishing. The normal type finishes without calling
     * setResult, while the two not-exist types return RESULT_OK carrying the type.
     */
    private void exit(int deleteMsg) {
        Auto_PhoneHelper.inputMethodHide(getApplicationContext(), getWindow().getDecorView());
        Intent intent = new Intent();
        switch (deleteMsg) {
            case EXIT_TYPE_MAIN_NOT_EXSIT:
                setResult(RESULT_OK, intent.putExtra("type", EXIT_TYPE_MAIN_NOT_EXSIT));
                finish();
                break;
            case EXIT_TYPE_REPLAY_NOT_EXSIT:
                setResult(RESULT_OK, intent.putExtra("type", EXIT_TYPE_REPLAY_NOT_EXSIT));
                finish();
                break;
            default:
                finish();
                break;
        }
    }

    public static Auto_MessageItem getMessageItem() {
        return one_this_message;
    }

    private void findViewsById() {
        title_textV = (TextView) findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_title_bar_title"));
        listView = (ListView) findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_topic_two_reply_centre_lv"));
    }

    /**
     * Looks the post up by message_id when it is non-zero, otherwise by msgSn. A row found by
     * serial gives its id to message_id, so the next call takes the id branch.
     */
    private Auto_MessageItem getLocalMainData(boolean firstLoad) {
        Auto_MessageItem mItem = null;
        if (message_id != 0) {
            mItem = Auto_MessageDao.message_get_one_chat_message(mContext, String.valueOf(message_id), true);
        } else if (!TextUtils.isEmpty(msgSn)) {
            mItem = Auto_MessageDao.message_get_one_chat_message(mContext, msgSn);
            if (mItem != null) {
                message_id = mItem.getId();
                // Only the post-fetch reload marks the row as sent; this happens when the first
                // load found nothing. For example, opening with n_id 0 and an unknown serial sets
                // message_id from the fetched row, and that row's md5 "0" is replaced by msgSn and
                // it is persisted as sent.
                if (!firstLoad) {
                    if ("0".equals(mItem.getMessage_md5_ex())) {
                        mItem.setMessage_md5_ex(msgSn);
                    }
                    mItem.getmMessageContent().setB_send_data_ok(true);
                    mItem.setSendState(0);
                    Auto_MessageDao.message_set_send_success(mContext, mItem.getId());
                }
            }
        }
        return mItem;
    }

    /**
     * Needs mainMsgInfo to be set, because the replies are queried by its serial and its receive
     * id.
     */
    private void getLocalReplyData() {
        if (listData == null) {
            listData = new ArrayList<>();
        }
        if (listData.size() > 0) {
            listData.clear();
        }
        List<Auto_MessageItem> mList = Auto_MessageDao.getReplyMessageList(getApplicationContext(), mainMsgInfo.getMessage_sn_ex(), false, mainMsgInfo.getUser_receive_id(), false);
        listData.addAll(mList);
    }

    /**
     * 从服务器获取讨论列表数据
     */
    private void getSvrOfflineData(final boolean showDialog) {
        // showDialog doubles as the first-load flag: it is true only when init found no local
        // post, and in that case success must also call initView.
        if (showDialog) {
            showDialog();
        }
        Auto_DiscussionHttpHelper.getDiscussionListFromSvr(mContext, receiveId, msgSn, new Auto_i_get_off_message() {

            @Override
            public void failed(String result) {
                dimissDialog();
                if (!TextUtils.isEmpty(result)) {
                    // A result of "1" is treated as deletion of the topic: a tip is shown, a
                    // delete event is posted, the local row is removed if a post was loaded, and
                    // the screen exits.
                    if ("1".equals(result)) {
                        Auto_WindowHelper.showTips(mContext, "此话题已被管理员删除");
                        // This activity is registered with EventBus, so this event also reaches
                        // onEvent(Auto_BeanDeleteMessageCallback) below, which matches msgSn and
                        // calls exit with the main-not-exist type.
                        EventBus.getDefault().post(new Auto_BeanDeleteMessageCallback(msgSn));
                        if (mainMsgInfo != null) {
                            if (message_id != 0) {
                                Auto_MessageDao.messageDeleteMessage(mContext, message_id);
                            } else if (!TextUtils.isEmpty(msgSn)) {
                                Auto_MessageDao.messageDeleteMessage(mContext, msgSn);
                            }
                        }
                        exit(EXIT_TYPE_NORMAL);
                    } else {
                        try {
                            // getString throws JSONException when a key is missing; that exception
                            // and any non-JSON result are caught, leaving the screen open with the
                            // dialog already dismissed.
                            JSONObject obj = new JSONObject(result);
                            String status = obj.getString("status");
                            if (status != null && status.equals("-1")) {
                                String description_msg = obj.getString("description");
                                Auto_WindowHelper.showTips(mContext, description_msg);
                                EventBus.getDefault().post(new Auto_BeanDeleteMessageCallback(msgSn));
                                if (mainMsgInfo != null) {
                                    if (message_id != 0) {
                                        Auto_MessageDao.messageDeleteMessage(mContext, message_id);
                                    } else if (!TextUtils.isEmpty(msgSn)) {
                                        Auto_MessageDao.messageDeleteMessage(mContext, msgSn);
                                    }
                                }
                                exit(EXIT_TYPE_MAIN_NOT_EXSIT);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }


                }

            }

            @Override
            public void success(List<Auto_MessageItem> listData, int listCount, String replayMd5) {
                dimissDialog();
                if (listCount == 0) {
                    Auto_WindowHelper.showTips(mContext, "主话题不存在");
                    if (message_id != 0) {
                        Auto_MessageDao.messageDeleteMessage(mContext, message_id);
                        EventBus.getDefault().post(new Auto_BeanDeleteMessageCallback(msgSn));
                    } else if (!TextUtils.isEmpty(msgSn)) {
                        Auto_MessageDao.messageDeleteMessage(mContext, msgSn);
                    }
                    exit(EXIT_TYPE_MAIN_NOT_EXSIT);
                } else {
                    // When the screen was opened for a specific reply, its serial must appear in
                    // the fetched list; otherwise the screen exits with the reply-not-exist type.
                    if (!TextUtils.isEmpty(replySn)) {
                        boolean exsit = false;
                        for (Auto_MessageItem item : listData) {
                            if (item.getMessage_sn_ex().equals(replySn)) {
                                exsit = true;
                                AUTODEBUG.i(TAG, "exsit_replay");
                                break;
                            }
                        }
                        if (!exsit) {
                            //回复失效
                            Auto_WindowHelper.showTips(mContext, "回帖已被删除");
                            exit(EXIT_TYPE_REPLAY_NOT_EXSIT);
                        }
                    }

                }
                // exit only calls finish, which does not return from this method, so this reload
                // still runs. It re-reads the post after the fetch and may mark it as sent (see
                // getLocalMainData).
                mainMsgInfo = getLocalMainData(false);
                one_this_message = mainMsgInfo;
                if (mainMsgInfo != null) {
                    getLocalReplyData();
                    if (showDialog) {
                        initView();
                    }
                    isShowBottomInputItem();
                    refreshListView();
                    // The header, like label and button state are all taken from the reloaded
                    // database row rather than from the server list.
                    headerViewHolder.updateReplyNums(mainMsgInfo.getmMessageContent().getM_nums_reply(), mainMsgInfo.getM_me_had_goo_bl());
                    zan_nums.setText(mainMsgInfo.getmMessageContent().getM_nums_goo() + "赞");
                    // The like button is enabled only while the user has not yet liked the post.
                    setEnableZanView(!mainMsgInfo.getM_me_had_goo_bl());
                    AUTODEBUG.d(TAG, "加载数据完成");
                } else {
                    AUTODEBUG.e(TAG, "回话数据拉回来了， 数据库还没有。。。。");
                }

            }

        });
    }

    /**
     * 赞
     */
    private void giveZan() {
        // Counts the like before the server replies. The button is disabled only when the scale
        // animation ends; until then clickable blocks repeat taps.
        mainMsgInfo.setM_me_had_goo_bl(true);
        mainMsgInfo.getmMessageContent().setM_nums_goo(mainMsgInfo.getmMessageContent().getM_nums_goo() + 1);
        if (mainMsgInfo.getmMessageContent().getM_nums_goo() > 0) {
            zan_nums.setText(mainMsgInfo.getmMessageContent().getM_nums_goo() + "赞");
        }
        Animation anim = AnimationUtils.loadAnimation(mContext, Auto_ResourceUtils.getAnimResId(mContext, "auto_anim_zan_scale"));
        zan_layout.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setEnableZanView(false);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
    boolean isType = false;
    /**
     * With no extras nothing loads and the screen stays empty. When a local post exists it is
     * drawn first, and the server is queried only if its send state is 0 and the network is
     * available. A post in any other state only refreshes the local list. With no local post the
     * screen exits when there is no network, and otherwise fetches with a spinner.
     */
    private void init() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            message_id = bundle.getInt("n_id", 0);
            b_show_input_method = bundle.getBoolean("b_show_input_method", false);
            receiveId = bundle.getString("receive_id");
            msgSn = bundle.getString("msg_sn");
            replySn = bundle.getString("reply_sn");
            mainMsgInfo = getLocalMainData(true);
            one_this_message = mainMsgInfo;
            title_textV.setText(Auto_ResourceUtils.getStringResId(mContext, "auto_str_topic_detail_text"));
            if (mainMsgInfo != null) {
                getLocalReplyData();
                initView();
                // The stored row's receive id and serial override the extras, so later fetches and
                // delete-event matching use the database values.
                receiveId = mainMsgInfo.getUser_receive_id();
                msgSn = mainMsgInfo.getMessage_sn_ex();
                if (mainMsgInfo.getSendState() == 0) {
                    if (Auto_PhoneHelper.checkNetworkAndPrompts(mContext)) {
                        getSvrOfflineData(false);
                    }
                } else {
                    refreshListView();
                }
            } else {
                if (!Auto_PhoneHelper.checkNetworkAndPrompts(mContext)) exit(EXIT_TYPE_NORMAL);
                else getSvrOfflineData(true);
            }
        }
    }

    /**
     * 初始化广播接收者
     */
    private void initBroadcast() {
        // The send-success receiver is registered on the context and the user-info receiver on
        // LocalBroadcastManager; onDestroy must unregister each one through the same channel.
        mContext.registerReceiver(msgSendOk, new IntentFilter(Auto_AppDefine.addPrefix(mContext, "define_app_broadcast_message_send_ok")));
        LocalBroadcastManager.getInstance(mContext).registerReceiver(m_broadcast_download_userinfo, new IntentFilter(Auto_AppDefine.addPrefix(mContext,
                "define_activity_broadcast_action_svr_2_myself")));
    }

    /**
     * Reads mainMsgInfo before its null check below, so it must only be called once the post is
     * loaded.
     */
    private void initView() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        m_fragment_bottom = new Auto_TopicDetailBottomInputLayout();
        Bundle bundle = new Bundle();
        bundle.putString("group_id", mainMsgInfo.getUser_receive_id());
        bundle.putString("n_id", mainMsgInfo.getMessage_sn_ex());
        bundle.putString("message_id", message_id + "");
        m_fragment_bottom.setArguments(bundle);
        // commitAllowingStateLoss lets the transaction commit even after the activity state has
        // been saved, for example when a server callback arrives late.
        fragmentTransaction.replace(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_topic_two_reply_bottom_input_fl"), m_fragment_bottom).commitAllowingStateLoss();
        isShowBottomInputItem();
        // The expression listener lives on the fragment's view, so it can only be attached after
        // that view is created.
        m_fragment_bottom.setOnViewCreatedListener(new Auto_BaseFragment.IViewCreateListener() {
            @Override
            public void onBarViewCreated() {
                m_fragment_bottom.setOnExpressionStatusChangeListener(new Auto_ExpressView.OnExpressionStatusChangeListener() {
                    @Override
                    public void onInputManagerChange(boolean show) {
                    }

                    @Override
                    public void onChange(boolean show) {
                        // adapter.getCount does not include the header, so the header count is
                        // added. With 3 replies and 1 header the selection is 3 - 1 + 1 = 3, the
                        // last reply.
                        if (adapter.getCount() > 0) {
                            listView.setSelection(adapter.getCount() - 1 + listView.getHeaderViewsCount());//定位到最后一个条目
                        }
                    }
                });
            }
        });

        if (mainMsgInfo != null) {
            // The header is added before setAdapter; on older ListView versions, adding a header
            // after an adapter is set throws.
            int screenWidth = Auto_PhoneHelper.getScreenWidth(this);
            headerViewHolder = new Auto_TopicDetailListViewMainTopicItem(this, mainMsgInfo, screenWidth);
            listView.addHeaderView(headerViewHolder.getView());
            adapter = new Auto_TopicDetailListViewAdapter(this, listData, mainMsgInfo);
            listView.setAdapter(adapter);
        }
    }

    /**
     * 控制是否显示底部的input界面
     */
    private void isShowBottomInputItem() {
        // An isReply of 0 shows the input bar; any other value hides it. refreshListView uses the
        // same flag to choose the footer's height and text.
        if (mainMsgInfo.getIsReply() == 0) {
            findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_topic_two_reply_bottom_input_fl")).setVisibility(View.VISIBLE);
        } else {
            findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_topic_two_reply_bottom_input_fl")).setVisibility(View.GONE);
        }
    }

    /**
     * 主贴已发送成功时，把赞数和回复数通过广播通知前一个列表
     */
    private void notifyMainListRefresh() {
        // Broadcasts only for a stored post (message_id non-zero) whose send state is 0. The post
        // is taken from the header holder, and the reply count is the size of listData.
        if (message_id != 0 && mainMsgInfo != null && mainMsgInfo.getSendState() == 0) {
            mainMsgInfo = headerViewHolder.getMessage_detail();
            c_bean_zan_cai_reply = new Auto_BeanZanCaiReply(mainMsgInfo.getmMessageContent().getM_nums_goo(), mainMsgInfo
                    .getmMessageContent().getM_nums_boo(), listData.size(), mainMsgInfo.getM_me_had_goo_bl(),
                    mainMsgInfo.getM_me_had_goo_bl());
            Intent intent = new Intent(Auto_AppDefine.addPrefix(getApplicationContext(), "define_activity_broadcast_action_update_reply_number"));
            intent.putExtra("c_bean_zan_cai_reply", c_bean_zan_cai_reply);
            intent.putExtra("id", message_id);// 带回id,更新数据库
            // Tells the previous list that no replies remain.
            if (listData == null || listData.size() == 0) {
                intent.putExtra("del_all_reply", true);
            }
            sendBroadcast(intent);// 发送广播到前一层
        }
    }

    /**
     * 联网向服务器post一条赞
     */
    private void postGooBooSvr() {
        // The state before the tap is saved, the change is shown at once, and the saved state is
        // restored if the upload fails. For example, 5 likes and not liked becomes 6 and liked; a
        // failure shows 5 again and re-enables the button.
        if (Auto_PhoneHelper.checkNetworkAndPrompts(mContext) && clickable) {
            clickable = false;
            final boolean hadGoo = mainMsgInfo.getM_me_had_goo_bl();
            final int numsGoo = mainMsgInfo.getmMessageContent().getM_nums_goo();
            if (mainMsgInfo.getM_me_had_goo_bl()) {
                cancelZan(false);
            } else {
                giveZan();
            }
            Auto_DiscussionHttpHelper.goo_boo_upload_svr(mContext, 1, mainMsgInfo.getMessage_sn_ex(), mainMsgInfo, new Auto_i_goo_boo_post() {

                @Override
                public void goo_boo_post_success(Object object) {
                    clickable = true;
                }

                @Override
                public void goo_boo_post_failed() {
                    // On failure the state from before the tap is set back, not toggled again, since
                    // goo_boo_upload_svr has already rolled the item back on a server error.
                    clickable = true;
                    // Stops the scale animation started by giveZan before the saved values are
                    // written back.
                    zan_layout.clearAnimation();
                    mainMsgInfo.setM_me_had_goo_bl(hadGoo);
                    mainMsgInfo.getmMessageContent().setM_nums_goo(numsGoo);
                    zan_nums.setText(numsGoo + "赞");
                    setEnableZanView(!hadGoo);
                }
            });
        }

    }

    /**
     * 刷新listview，没有回复时添加撑满屏幕的footView
     */
    private void refreshListView() {
        // Three cases: with replies, the footer is removed; with no replies and the post sent, a
        // filler footer is added; otherwise the footer is removed. adapter must already be set,
        // because it is notified at the end.
        if (listData != null && listData.size() > 0) {

            if (listView.getAdapter() != null) {
                listView.removeFooterView(footView);
            }
        } else if (mainMsgInfo.getmMessageContent().isB_send_data_ok()) {
            // The footer is built once, and only after the adapter is set. Its minimum height
            // fills the space below the header, for example 1920 - 2*16 - 600 - 96 - 120 = 1072 px
            // when the input bar is shown.
            if (footView == null && listView.getAdapter() != null) {
                int layoutResId = Auto_ResourceUtils.getLayoutResId(mContext, "auto_topic_detail_no_reply_msg_item");
                footView = LayoutInflater.from(this).inflate(layoutResId, listView, false);

                // Unspecified specs measure the header at its natural size, because it may not
                // have been laid out yet.
                int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                headerViewHolder.view.measure(widthSpec, heightSpec);

                int screenHeight = Auto_PhoneHelper.getScreenHeight((Activity) mContext);
                int topBottomMarginSum = getResources().getDimensionPixelSize(Auto_ResourceUtils.getResId(mContext, "dimen", "autoRootLayoutVertMargin")) * 2;
                int headerViewMeasuredHeight = headerViewHolder.view.getMeasuredHeight();
                int titleBarHeight = getResources().getDimensionPixelSize
                        (Auto_ResourceUtils.getResId(mContext, "dimen", "autoTitlebarHeight"));
                int setMinHeight = screenHeight - topBottomMarginSum - headerViewMeasuredHeight - titleBarHeight;
                // When replies are allowed the input bar takes space and is subtracted; otherwise
                // the bar is hidden and the footer shows the reply-banned text instead.
                if (mainMsgInfo.getIsReply() == 0) {
                    int bottomHeight = getResources().getDimensionPixelSize(Auto_ResourceUtils.getResId(mContext, "dimen", "autoInputReplyEmotionHeight"));
                    setMinHeight = setMinHeight - bottomHeight;
                } else {
                    TextView autoIdNoReplyMsgText_noReply = (TextView) footView.findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_no_reply_msg_text"));
                    autoIdNoReplyMsgText_noReply.setText(Auto_ResourceUtils.getStringResId(mContext, "auto_topic_ban_reply"));
                }

                footView.setMinimumHeight(setMinHeight);
            }
            if (footView != null && listView.getAdapter() != null) {
                // Removing before adding keeps the footer from being added twice when this runs
                // again.
                listView.removeFooterView(footView);
                listView.addFooterView(footView);
            }
        } else {
            if (listView.getAdapter() != null)
                listView.removeFooterView(footView);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 设置赞按钮样式
     *
     * @param enable 是否可用
     */
    private void setEnableZanView(boolean enable) {
        // Guards calls made before the title menu view has been inflated.
        if (zan_layout != null) {
            if (enable) {
                zan_text.setText("赞一个");
                zan_layout.setBackgroundResource(Auto_ResourceUtils.getDrawableResId(mContext, "auto_discussion_zan_bg"));
            } else {
                zan_text.setText("已赞");
                zan_layout.setBackgroundResource(Auto_ResourceUtils.getDrawableResId(mContext, "auto_discussion_zan_disable"));
            }
            zan_layout.setEnabled(enable);
        }
    }

    private void setListeners() {
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Only a finger drag, not a fling, closes the emotion panel and the keyboard.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    m_fragment_bottom.hideEmotionArea();
                    Auto_PhoneHelper.inputMethodHide(Auto_TopicDetailActivity.this);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    private void showDialog() {
        // Kept in a field so dimissDialog can close it; nulling it there makes a second dismiss do
        // nothing.
        dialog = Auto_c_my_dialog.getWeakSpinnerDialog(mContext);
        dialog.show();
    }

    private void dimissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * The main post is checked first; otherwise the first reply with a matching id is marked as
     * sent and the search stops.
     */
    private void updateMsgState(int message_id) {
        if (mainMsgInfo != null && mainMsgInfo.getId() == message_id) {
            //发送的是主贴
            mainMsgInfo.getmMessageContent().setB_send_data_ok(true);
            mainMsgInfo.setSendState(0);
            headerViewHolder.isViewShow();//发送成功后显示删除按钮
            refreshListView();
        } else if (listData != null) {
            for (int i = 0; i < listData.size(); i++) {
                if (listData.get(i).getId() == message_id) {
                    listData.get(i).getmMessageContent().setB_send_data_ok(true);
                    listData.get(i).setSendState(0);
                    refreshListView();
                    break;
                }
            }
        }

    }

    @Override
    protected View inflateMenuView() {
        // Inflated with no parent. The like control starts disabled, and getSvrOfflineData and the
        // like handlers set its later state.
        View layout_title_enu = this.getLayoutInflater().inflate(
                Auto_ResourceUtils.getLayoutResId(mContext, "auto_discussion_topic_detail_title_layout"), null);
        zan_nums = (TextView) layout_title_enu.findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_zan_nums_text"));
        zan_text = (TextView) layout_title_enu.findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_zan_btn"));
        zan_layout = layout_title_enu.findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_zan_layout"));
        setEnableZanView(false);
        return layout_title_enu;
    }

    /**
     * 点击titlebar,触发的事件
     *
     * @param v 被点击的view
     */
    @Override
    protected void onTitlebarMenuClick(View v) {
        super.onTitlebarMenuClick(v);
        // Send state 2 marks a message as sending and 1 as failed, as set by the onEvent handlers.
        // A like is uploaded only for a post that is sent and not sending.
        if (v.getId() == Auto_ResourceUtils.getIdsResId(mContext, "auto_id_zan_layout")) {
            if (!mainMsgInfo.getmMessageContent().isB_send_data_ok()) {
                Auto_WindowHelper.showTips(mContext, "发送失败，请重新发送");
            } else if (mainMsgInfo.getSendState() == 2) {
                Auto_WindowHelper.showTips(mContext, "发送中不可操作");
            } else {
                postGooBooSvr();
            }
        }
    }

    @Override
    protected void onTitlebarBackIconClick(View v) {
        super.onTitlebarBackIconClick(v);
        // Both back paths broadcast the counts before finishing.
        notifyMainListRefresh();
        exit(EXIT_TYPE_NORMAL);
    }
    @Override
    public void onBackPressed() {
        notifyMainListRefresh();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity itself serves as the context, which refreshListView casts back to Activity.
        mContext = Auto_TopicDetailActivity.this;
        setContentView(Auto_ResourceUtils.getLayoutResId(mContext, "auto_topic_detail_activity"));
        // Views are found before init because init sets the title and may call initView, which
        // uses listView. Receivers and EventBus are registered after init.
        findViewsById();
        setListeners();
        init();
        initBroadcast();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receivers the same way initBroadcast registered them, then drops the
        // references.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(m_broadcast_download_userinfo);
        m_broadcast_download_userinfo = null;
        mContext.unregisterReceiver(msgSendOk);
        msgSendOk = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * 删除列表条目，主贴被删除时退出
     *
     * @param bean 被删除的消息
     */
    public void onEvent(Auto_BeanDeleteMessageCallback bean) {
        // A delete for the main post's own serial exits the screen; otherwise the first matching
        // reply is removed and the header's reply count is lowered by one.
        if (!msgSn.equals(bean.message_sn)) {
            for (int pos = 0; pos < listData.size(); pos++) {
                if (listData.get(pos).getMessage_sn_ex().equals(bean.message_sn)) {
                    listData.remove(pos);
                    //更新回复数
                    headerViewHolder.updateReplyNums(headerViewHolder.getCurrentReplyNums() - 1, mainMsgInfo.getM_me_had_goo_bl());
                    refreshListView();
                    break;
                }
            }
        } else {
            exit(EXIT_TYPE_MAIN_NOT_EXSIT);
        }
    }

    /**
     * 把重发的条目标记为发送中
     *
     * @param bean 重发的消息
     */
    public void onEvent(Auto_BeanResendMsgCallback bean) {
        // Marks a resent message as sending (state 2) and sets its send flag again so its failed
        // look goes away.
        if (mainMsgInfo != null && mainMsgInfo.getId() == bean.message_n_id) {
            mainMsgInfo.setSendState(2);
            mainMsgInfo.getmMessageContent().setB_send_data_ok(true);
            headerViewHolder.isViewShow();
            refreshListView();
        } else {
            for (Auto_MessageItem item : listData) {
                if (item.getId() == bean.message_n_id) {
                    item.setSendState(2);
                    item.getmMessageContent().setB_send_data_ok(true);
                    refreshListView();
                    break;
                }
            }
        }
    }

    /**
     * 把发送失败的条目标记为失败
     */
    public void onEvent(Auto_BeanSendMsgErrorCallback bean) {
        // For a reply, the selection is pos + 1 because the header takes position 0. For the main
        // post, the state is set to 1 (failed).
        if (mainMsgInfo == null || mainMsgInfo.getId() != bean.message_n_id) {
            for (int pos = 0; pos < listData.size(); pos++) {
                if (listData.get(pos).getId() == bean.message_n_id) {
                    listData.get(pos).getmMessageContent().setB_send_data_ok(false);
                    refreshListView();
                    listView.setSelection(pos + 1);
                    break;
                }
            }
        } else {
            mainMsgInfo.setSendState(1);
            mainMsgInfo.getmMessageContent().setB_send_data_ok(false);
            headerViewHolder.isViewShow();
            refreshListView();
        }
    }

    /**
     * 接收临时回帖
     *
     * @param item 新回帖
     */
    public void onEvent(Auto_MessageItem item) {
        // Any Auto_MessageItem posted on EventBus is taken as a new local reply: it is marked as
        // sending, added, counted in the header, and the list scrolls to it.
        item.setSendState(2);
        listData.add(item);
        refreshListView();
        headerViewHolder.updateReplyNums(headerViewHolder.getCurrentReplyNums() + 1, mainMsgInfo.getM_me_had_goo_bl());
        scroll_to_listView_bottom();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (b_show_input_method) {

            b_show_input_method = false;// 防止重复显示

            show_input_method_scroll_listview();
        }
    }
    /**
     * 滚动listview到最底部
     */
    public void scroll_to_listView_bottom() {
        // With one header, adapter.getCount() equals the last reply's list position. For example,
        // 4 replies sit at positions 1 to 4.
        if (listView == null || adapter == null)
            return;
        listView.setSelection(adapter.getCount());// 滚动到最后一项
    }
    /**
     * 显示输入法 并且滚动到listview底部
     */
    public void show_input_method_scroll_listview() {

        // Posting with delay 0 runs the code after the current message, once the views are
        // attached. The outer run toggles the soft keyboard and focuses the input; the inner post
        // scrolls after that.
        listView.postDelayed(new Runnable() {

            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                if (m_fragment_bottom != null) {
                    m_fragment_bottom.request_focus_edittetx();
                }

                listView.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                            listView.setSelection(adapter.getCount());// 滚动到最后一项
                        }
                    }
                }, 0);
            }
        }, 0);
    }
}
