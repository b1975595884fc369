/*
 * Sends, fetches and updates discussion messages by posting parameter maps to one server URL,
 * where a numeric "mid" picks the operation: 1002 vote, 1003 group list, 1004 send, 1005 message
 * list, 1018 report. An outgoing message goes through send_Discussion_Msg, which checks input and
 * builds a main post or reply, then send_and_save_discussion_msg_to_svr, which stores it with send
 * state 2 and passes its id to Auto_BroadcastHelper.sendTalkMessage. Discussion_Msg_send posts a
 * stored message and records the outcome in Auto_MessageDao, resending on generic errors. Results
 * reach callers through callback interfaces, EventBus events and app-prefixed broadcasts.
 */
package com.LorvoVia.sdk.helper.http.discussion;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.LorvoVia.sdk.bean.Auto_BeanHttpError;
import com.LorvoVia.sdk.bean.discussion.Auto_BeanDeleteMessageCallback;
import com.LorvoVia.sdk.bean.discussion.Auto_MessageItem;
import com.LorvoVia.sdk.bean.discussion.Auto_c_group_bean;
import com.LorvoVia.sdk.callback.Auto_HttpSimpleAsyncCallback;
import com.LorvoVia.sdk.callback.Auto_IAsyncCallback;
import com.LorvoVia.sdk.callback.Auto_IHttpClientPost;
import com.LorvoVia.sdk.callback.Auto_i_get_off_message;
import com.LorvoVia.sdk.callback.Auto_i_goo_boo_post;
import com.LorvoVia.sdk.comm.Auto_AppDefine;
import com.LorvoVia.sdk.db.dao.Auto_MessageDao;
import com.LorvoVia.sdk.helper.Auto_BroadcastHelper;
import com.LorvoVia.sdk.helper.Auto_CharHelper;
import com.LorvoVia.sdk.helper.Auto_GroupInfoListHelper;
import com.LorvoVia.sdk.helper.Auto_PhoneHelper;
import com.LorvoVia.sdk.helper.Auto_ServerTimeHelper;
import com.LorvoVia.sdk.helper.Auto_UrlHelper;
import com.LorvoVia.sdk.helper.Auto_UserHelper;
import com.LorvoVia.sdk.helper.Auto_WindowHelper;
import com.LorvoVia.sdk.helper.http.Auto_HttpClientEx;
import com.LorvoVia.sdk.helper.http.Auto_JsonParseHelper;
import com.LorvoVia.sdk.service.Auto_DiscussionService;
import com.LorvoVia.sdk.utils.AUTODEBUG;
import com.LorvoVia.sdk.utils.Auto_StringUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static methods and a log tag, so calls share no in-memory state except the message
 * objects that callers pass in.
 */
public class Auto_DiscussionHttpHelper {
    private static final String TAG = Auto_DiscussionHttpHelper.class.getSimpleName();

    /**
     * 向服务器发送消息
     */
    public static void Discussion_Msg_send(final Context c, final Auto_MessageItem msg, final String userId, final String groupId, final String msgType) {
        // Any exception thrown before or while the request is queued, such as from the store
        // lookup, is only printed, so no callback or broadcast follows.
        try {
            //消息是否存在
            if (!Auto_MessageDao.messageIsExist(c, msg.getId())) {
                // Only a message that is still in the local store is sent. If a failure branch
                // deletes the row, a later resend of the same object stops here.
                return;
            }
            // 请求服务器(发送讨论消息到服务器)
            String v_message = msg.getUser_send_id() + "____" + msg.getUser_receive_id()
                    + "____" + msg.getMessage() + "____" + msg.getMessage_session_uuid()
                    + "____" + msg.getMessage_type() + "____" + msg.getMessage_sn_ex();
            // v_message joins six fields with "____". For example, sender 7, receiver 9, text
            // "hi", session "1", type 2 and sn "abc" give "7____9____hi____1____2____abc".
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("mid", 1004);
            params.put("v_message", v_message);
            params.put("group_id", groupId);
            params.put("userid", msg.getUser_send_id());
            // msg_type is the caller's value on the first attempt. Retries pass "1", and the "-1"
            // error branch shows the server text only when it is "0".
            params.put("msg_type", msgType);
            params.put("gameid", Auto_UserHelper.getGameId(c));
            params.put("send_time_long", Auto_ServerTimeHelper.getInstance(c).getServerTimeInMillis());
            // A null or empty userId leaves out the is_userid key completely.
            if (!TextUtils.isEmpty(userId)) {
                params.put("is_userid", userId);
            }
            AUTODEBUG.d("DJNie", "请求发路径1004;发送消息的数据=" + params.toString());
            // This is the asynchronous form of hcPost. It returns at once, and the outcome arrives
            // later through hcpoError or hcpoOk.
            Auto_HttpClientEx.hcPost(Auto_UrlHelper.GetServerUrl(), params, new Auto_IHttpClientPost() {

                @Override
                public void hcpoError(String s) {
                    AUTODEBUG.d("ybd", "发送失败,失败数据=" + s);
                    //服务器返回的消息
                    if (!TextUtils.isEmpty(s)) {
                        try {
                            JSONObject object = new JSONObject(s);
                            String status = object.getString("status");
                            int id = object.getInt("id");

                            // Status "-1" with id 121 only shows the server description. The
                            // message keeps its stored row and state, and no broadcast is sent.
                            if (!TextUtils.isEmpty(status) && status.equals("-1") && id == 121) {
                                String desc = object.getString("description");
                                Auto_WindowHelper.showTips(c, desc);
                            } else if (!TextUtils.isEmpty(status) && status.equals("-1")) {
                                //如果是圈子广播消息，在发送失败的情况下，要提示定制文案
                                if ("0".equals(msgType)) {
                                    String desc = object.getString("description");
                                    Auto_WindowHelper.showTips(c, desc);
                                }
                                //删除消息
                                Auto_MessageDao.messageDeleteMessage(c, msg.getId());
                                EventBus.getDefault().post(new Auto_BeanDeleteMessageCallback(msg.getMessage_sn_ex()));
                            } else {
                                // Any other error body resends the message, and retries always use
                                // msgType "1". If the counter starts at 0, it allows four resends
                                // (0 to 3) before it is reset to 0 and the message is stored for
                                // a later resend and reported as failed.
                                if (msg.sendErrorNumber <= 3) {
                                    // The same msg object is passed again, so sendErrorNumber
                                    // builds up across the nested sends, and each resend checks
                                    // again that the row exists.
                                    msg.sendErrorNumber++;
                                    Discussion_Msg_send(c, msg, userId, groupId, "1");
                                    return;
                                } else {
                                    msg.sendErrorNumber = 0;
                                    // Failure is recorded in three places: send_state becomes "1",
                                    // a row is added to the error table with session, user and
                                    // group, and the id leaves the service's in-flight list.
                                    Auto_MessageDao.messageUpdateValus(c, "" + msg.getId(), "send_state", "1");
                                    Auto_MessageDao.insertMsgError(c, "" + msg.getId(), msg.getMessage_session_uuid(), userId, groupId);
                                    Auto_DiscussionService.check_message_reomve_in_http_list(msg.getId());
                                    Intent intent = new Intent(Auto_AppDefine.addPrefix(c, "define_app_broadcast_message_send_error"));
                                    intent.putExtra("message_id", msg.getId());
                                    c.sendBroadcast(intent);
                                }
                            }
                        } catch (JSONException e) {
                            // A body that is not valid JSON, or lacks status or id, is treated as
                            // final at once, with no retries. It is stored as failed just like
                            // exhausted retries.
                            AUTODEBUG.d("ybd", "消息发送失败了，这里先保存到失败的表中");
                            Auto_MessageDao.messageUpdateValus(c, "" + msg.getId(), "send_state", "1");
                            Auto_MessageDao.insertMsgError(c, "" + msg.getId(), msg.getMessage_session_uuid(),userId,groupId);
                            if (msg != null) {
                                Auto_DiscussionService.check_message_reomve_in_http_list(msg.getId());
                            }
                            //如果消息已经存到DB了，则发送错误广播出去
                            if (msg != null && msg.getId() != 0) {
                                Intent intent = new Intent(Auto_AppDefine.addPrefix(c, "define_app_broadcast_message_send_error"));
                                intent.putExtra("message_id", msg.getId());
                                c.sendBroadcast(intent);
                            }
                        }
                    } else {
                        // A null or empty error body uses the same counter. When it runs out, only
                        // the counter is reset to 0: no state change, error row or broadcast. For
                        // example, a counter of 4 goes straight back to 0.
                        if (msg.sendErrorNumber <= 3) {
                            msg.sendErrorNumber++;
                            Discussion_Msg_send(c, msg, userId, groupId, "1");
                        } else {
                            msg.sendErrorNumber = 0;
                        }
                    }
                }

                @Override
                public void hcpoOk(String s) {
                    // On success the error-table row is cleared first, in case an earlier attempt
                    // failed, and then the message is marked as sent.
                    Auto_MessageDao.deleteMsgError(c, "" + msg.getId());
                    Auto_MessageDao.message_set_send_success(c, msg.getId());
                    if (msg != null)
                        Auto_DiscussionService.check_message_reomve_in_http_list(msg.getId());
                    AUTODEBUG.d("DJNie", "发送成功！！！！发送消息的数据：msgid = " + msg.getId());
                    // The send_ok broadcast carries message_id, the same key as the send_error
                    // broadcast, so one receiver can tell both outcomes apart by action.
                    Intent intent = new Intent(Auto_AppDefine.addPrefix(c, "define_app_broadcast_message_send_ok"));
                    intent.putExtra("message_id", msg.getId());
                    c.sendBroadcast(intent);

                    Auto_WindowHelper.showTips(c, "发送成功");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 请求话题部落讨论区列表 mid="1005"
     *
     * @param context
     * @param group_id
     * @param message_id
     */
    public static void getDiscussionListFromSvr(final Context context, final String group_id, final String
            message_id, final Auto_i_get_off_message callback) {
        AUTODEBUG.d(TAG, "getDiscussionListFromSvr groupid=" + group_id + " messageid=" + message_id);
        // new Handler() binds to the calling thread's Looper, so every callback below runs on that
        // thread. A calling thread with no Looper makes this constructor throw.
        final Handler mHandler = new Handler();
        // The two-argument hcPost returns the response body directly, so the request, parsing and
        // database writes all run on this worker thread.
        new Thread() {
            public void run() {
                String result = "";
                try {
                    final ArrayList<Auto_MessageItem> mList = new ArrayList<Auto_MessageItem>();
                    ArrayList<String> mDeleteIdList = new ArrayList<String>();
                    HashMap<String, Object> params = new HashMap<String, Object>();
                    params.put("mid", 1005);
                    params.put("userid", Auto_UserHelper.getUserid(context));
                    params.put("group_id", group_id);
                    params.put("v_message_current_id", message_id);
                    params.put("gameid", Auto_UserHelper.getGameId(context));
                    // A message_id that parses as a long asks for messages after that id with type
                    // "0". Any other id asks with type "1" plus full replies, and later clears the
                    // stored replies under that id.
                    if (Auto_CharHelper.isLongInteger(message_id)) {
                        params.put("v_message_type", "0");// 新消息
                    } else {
                        params.put("v_message_type", "1");
                        params.put("v_get_full_msg_reply", "yes");
                    }
                    result = Auto_HttpClientEx.hcPost(Auto_UrlHelper.GetServerUrl(), params);
                    System.out.println("result:=" + result);
                    // parse returns an array whose first element is either an error bean or a
                    // JSONObject. If the cast below fails, the exception is caught and reported as
                    // onServerError.
                    final Object[] mObjects = Auto_JsonParseHelper.parse(result);
                    if (mObjects[0] instanceof Auto_BeanHttpError) {
                        final String finalResult = result;
                        mHandler.post(new Runnable() {
                            public void run() {
                                callback.onFailure(finalResult);
                            }
                        });
                    } else {
                        // When topic_info is missing, no callback of any kind is made.
                        JSONObject mData = ((JSONObject) mObjects[0]).optJSONObject("topic_info");
                        if (mData != null) {
                            // Each entry's msg_sn_ex is collected, and the whole list is deleted
                            // in one batch before new messages are saved.
                            if (!TextUtils.isEmpty(mData.optString("delete_msg_sn_ex", ""))) {
                                JSONArray mDeleteJsonArray = mData.optJSONArray("delete_msg_sn_ex");
                                if (mDeleteJsonArray.length() > 0) {
                                    for (int i = 0; i < mDeleteJsonArray.length(); i++) {
                                        mDeleteIdList.add(mDeleteJsonArray.optJSONObject(i).optString("msg_sn_ex", ""));
                                    }
                                    Auto_MessageDao.batchDeleteMsg(context, mDeleteIdList);
                                }
                            }
                            JSONArray mJsonArray = mData.optJSONArray("messages");
                            if (mJsonArray != null && mJsonArray.length() > 0) {//有消息
                                // The loop runs from the last element to the first, so mList is in
                                // reverse server order. For example, server [A,B,C] gives [C,B,A].
                                for (int i = mJsonArray.length() - 1; i >= 0; i--) {
                                    JSONObject mObject = mJsonArray.getJSONObject(i);
                                    String msgItem = mObject.getString("one_message");
                                    Auto_MessageItem item = new Auto_MessageItem(msgItem);
                                    // Items without content are skipped but still count in
                                    // iMessageSize. With 5 messages and one empty, the list holds
                                    // 4 while the size passed on is 5.
                                    if (item != null && item.getmMessageContent() != null) {
                                        // Server messages are marked as already delivered, with
                                        // send state 0, so they are not treated as pending sends.
                                        item.getmMessageContent().setB_send_data_ok(true);
                                        item.setSendState(0);
                                        //设置群名
                                        if ("1".equals(item.getMessage_session_uuid())) {
                                            Auto_c_group_bean bean = Auto_GroupInfoListHelper.get_instance().getGroupInfo(context, item.getUser_receive_id());
                                            if (bean != null) {
                                                item.setGrounName(bean.getGroup_name());
                                            }
                                        }
                                        mList.add(item);

                                    }
                                }
                                // For a reply fetch, the old stored replies are deleted before
                                // saving, so the saved set replaces the earlier one.
                                if (!Auto_CharHelper.isLongInteger(message_id)) {
                                    Auto_MessageDao.deleteReplyMessage(context, message_id, true);
                                }
                                Auto_MessageDao.saveOrUpdateMessage2DBTranslationEx(context, mList, group_id);//更新数据库中的内容
                                // last_msg_id defaults to "0" when the server leaves it out.
                                final String last_msg_id = mData.optString("last_msg_id", "0");
                                final int iMessageSize = mJsonArray.length();
                                if (iMessageSize > 0) {
                                    mHandler.post(new Runnable() {
                                        public void run() {
                                            callback.onSuccess(mList, iMessageSize, last_msg_id);
                                        }
                                    });
                                }
                            } else {
                                // A missing or empty messages array means nothing newer, reported
                                // through onoNoMore. Deletions listed in delete_msg_sn_ex have
                                // already been applied by then.
                                mHandler.post(new Runnable() {
                                    public void run() {
                                        callback.onoNoMore();
                                    }
                                });
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception from the request, parsing or the database ends in
                    // onServerError, and the raw result is logged for diagnosis.
                    AUTODEBUG.d("get_svr_group_chat_list_info", result);
                    e.printStackTrace();
                    mHandler.post(new Runnable() {
                        public void run() {
                            callback.onServerError();
                        }
                    });
                }

            }
        }.start();
    }

    /**
     * 举报列表,mid=1018
     */
    public static void getReportItems(Context context, Auto_MessageItem messageItem, final Auto_IAsyncCallback callback) {
        // A null context fails right away through the request-parameter error callback, and
        // nothing is sent.
        if (context == null) {
            Auto_HttpSimpleAsyncCallback.callbackRequestParamError(callback);
            return;
        }
        HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("mid", 1018);
        param.put("usercode", Auto_UserHelper.getUserid(context));
        param.put("message_sn", messageItem.getMessage_sn_ex());
        //进行网络请求
        Auto_HttpClientEx.hcPost(Auto_UrlHelper.GetServerUrl(), param, new Auto_IHttpClientPost() {
            @Override
            public void hcpoError(String s) {
                Auto_HttpSimpleAsyncCallback.callbackRequestHttpError(callback);
            }

            @Override
            public void hcpoOk(String s) {
                //数据解析
                AUTODEBUG.d(TAG, "举报：" + s);
                // Both outcomes hand the whole parsed array to the callback, and the caller tells
                // them apart by which method is called.
                Object[] result = Auto_JsonParseHelper.parse(s);
                if (result[0] instanceof Auto_BeanHttpError) {
                    callback.onFailure(result);
                } else {
                    callback.onSuccess(result);
                }
            }
        });
    }

    /**
     * 点击提交顶、踩
     *
     * @param c
     * @param message_type
     */
    public static void goo_boo_upload_svr(final Context c, final int message_type, final String message_sn_ex, final Auto_MessageItem msgItem, final Auto_i_goo_boo_post listener) {
        HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("mid", 1002);
        param.put("v_message_id", message_sn_ex);
        // message_type is sent as a string status type and reused below when the stored counts are
        // updated.
        param.put("v_message_status_type", String.valueOf(message_type));
        param.put("v_user_id", Auto_UserHelper.getUserid(c));
        param.put("gameid", Auto_UserHelper.getGameId(c));
        // zanType comes from the item's current goo flag before the request: true gives 0 and
        // false gives 1. It is passed to the store with the server counts on success.
        final int zanType;
        if (msgItem.getM_me_had_goo_bl()) {
            zanType = 0;
        } else {
            zanType = 1;
        }

        // The item's current state is written to the store before the server answers, so a failure
        // below has to roll it back.
        Auto_MessageDao.updateGooBooValus(c, msgItem);
        Auto_HttpClientEx.hcPost(Auto_UrlHelper.GetServerUrl(), param, new Auto_IHttpClientPost() {

            @Override
            public void hcpoOk(String result) {
                // Success needs the body to contain the exact text "\"status\":0" with no spaces.
                // Missing counts default to 0, and any parsing exception falls through to
                // goo_boo_post_failed.
                if (result != null && result.contains("\"status\":0")) {
                    JSONObject obj;
                    try {
                        obj = new JSONObject(result);
                        obj = obj.getJSONObject("content");
                        int numberZan = obj.optInt("ok_number", 0);
                        int numbertChai = obj.optInt("down_number", 0);
                        int reply_number = obj.optInt("reply_number", 0);
                        Auto_MessageDao.updateGooBooValus(c, message_sn_ex, numberZan, numbertChai, reply_number, message_type, zanType);
                        listener.goo_boo_post_success(null);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                listener.goo_boo_post_failed();
            }

            @Override
            public void hcpoError(String s) {
                if (!TextUtils.isEmpty(s)) {
                    try {
                        JSONObject object = new JSONObject(s);
                        String status = object.getString("status");
                        int id = object.getInt("id");

                        // Status "-1" with id 607 keeps the local change and does not report
                        // failure. Every other error flips the flag back and moves the count by
                        // one. For example, flag true and count 10 become false and 9.
                        if (TextUtils.isEmpty(status) || !status.equals("-1") || id != 607) {
                            // 回滚本地的顶状态
                            if (msgItem.getM_me_had_goo_bl()) {
                                msgItem.setM_me_had_goo_bl(false);
                                msgItem.getmMessageContent().setM_nums_goo(msgItem.getmMessageContent().getM_nums_goo() - 1);
                            } else {
                                msgItem.setM_me_had_goo_bl(true);
                                msgItem.getmMessageContent().setM_nums_goo(msgItem.getmMessageContent().getM_nums_goo() + 1);
                            }
                            Auto_MessageDao.updateGooBooValus(c, msgItem);
                            listener.goo_boo_post_failed();
                        }
                        // The server description is shown in both cases. optString gives an empty
                        // string when the key is absent.
                        String desc = object.optString("description");
                        Auto_WindowHelper.showTips(c, desc);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        listener.goo_boo_post_failed();
                    }
                } else {
                    // A null or empty error body shows a network tip and reports failure without
                    // rolling back the local vote.
                    Auto_WindowHelper.showTips(c, "网络异常");
                    listener.goo_boo_post_failed();

                }
            }
        });
    }

    public static void requestDiscussionGroupList(final Context context, String userId, String gameId, final Auto_IAsyncCallback callback) {
        HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("mid", 1003);
        param.put("userid", userId);
        param.put("gameid", gameId);

        //进行网络请求
        Auto_HttpClientEx.hcPost(Auto_UrlHelper.GetServerUrl(), param, new Auto_IHttpClientPost() {
            @Override
            public void hcpoError(String s) {
                Auto_HttpSimpleAsyncCallback.callbackRequestHttpError(callback);
            }

            @Override
            public void hcpoOk(String s) {
                //解析数据
                Object[] result = Auto_GroupJsonParse.requestGroupListParse500(s);
                if (result[0] instanceof Auto_BeanHttpError) {
                    callback.onFailure(result);
                } else {
                    callback.onSuccess(result);
                }
            }
        });
    }

    /**
     * 重发消息
     */
    public static void resend_message_to_svr(Context c, int message_id, String group_id, String topic_id, String is_userid) {
        // The stored state is set to "2" before the broadcast, the same state that new messages
        // get when they are first saved.
        Auto_MessageDao.messageUpdateValus(c, String.valueOf(message_id), "send_state", "2");
        Auto_BroadcastHelper.sendTalkMessage(c, String.valueOf(message_id), group_id, topic_id, is_userid);
    }

    //处理需要发布广播，回复和新消息
    public static boolean send_Discussion_Msg(Context context, String reply_edittext, ArrayList<String> pics, String session_uuid,
                                              String group_id, int message_type, String special_reply, String topic_id) {
        // The network check comes first, so input is not checked or changed when offline.
        if (!Auto_PhoneHelper.checkNetworkAndPrompts(context)) return false;

        // Blank text fails only when pics is null or empty. Blank text with pictures continues
        // unchanged, and non-blank text is passed through replaceAll_N_To_M.
        if (reply_edittext == null || reply_edittext.trim().isEmpty() || reply_edittext.length() <= 0) {
            if (pics == null) {
                Auto_WindowHelper.showTips(context, "请输入内容");
                return false;
            } else if (pics != null && pics.size() == 0) {
                Auto_WindowHelper.showTips(context, "请输入内容");
                return false;
            }
        } else {
            reply_edittext = Auto_StringUtil.replaceAll_N_To_M(reply_edittext);
        }
        String[] s_path = null;
        if (pics != null && pics.size() > 0) {
            // Each call removes one occurrence of each marker entry from the caller's own list. If
            // only markers were present, s_path ends up as an empty array, not null.
            pics.remove("add_more");
            pics.remove("\u5df2\u9009\u5f20");
            s_path = new String[pics.size()];
            for (int i = 0; (pics != null && i < pics.size()); i++) {
                s_path[i] = pics.get(i);
            }

        }
        long send_time = Auto_ServerTimeHelper.getInstance(context).getServerTimeInMillis();
        boolean isClearServer = true;

        if (isClearServer) {
            //1表示发布讨论区
            //-2表示回复
            String message_md5 = "";
            String message_md5_ex = "";
            // special_reply "1" builds a main post and "-2" builds a reply. Any other value sends
            // nothing, yet the method still returns true.
            if (special_reply != null && "1".equals(special_reply)) {
                Auto_MessageItem messageItem = Auto_MessageCreateDataHelper.factoryCreateMainMsg(context, reply_edittext, s_path, Auto_UserHelper.getUserid(context), group_id, send_time);
                Auto_c_group_bean bean = Auto_GroupInfoListHelper.get_instance().getGroupInfo(context, group_id);
                if (bean != null) {
                    messageItem.setGrounName(bean.getGroup_name());
                }
                // A main post is saved with an empty topic id. The group name is set beforehand,
                // so it is stored with the item.
                send_and_save_discussion_msg_to_svr(context, messageItem, "", group_id);
                AUTODEBUG.d(TAG, "发布话题：" + messageItem.getmMessageContent() + "等待广播");
                // The event is posted after saving, so subscribers get the item with its database
                // id.
                EventBus.getDefault().post(messageItem);
            } else if (special_reply != null && "-2".equals(special_reply)) {
                // A reply needs its parent, looked up by session_uuid. It takes the parent's
                // md5_ex and sn_ex, and if no parent is found nothing is sent but true is still
                // returned.
                Auto_MessageItem item = Auto_MessageDao.message_get_one_chat_message(context, session_uuid);
                if (item != null) {
                    message_md5 = item.getMessage_md5_ex();
                    message_md5_ex = item.getMessage_sn_ex();
                    Auto_MessageItem messageItem = Auto_MessageCreateDataHelper.factoryCreateReplyMsg(context, reply_edittext, s_path, Auto_UserHelper.getUserid(context), message_md5, message_md5_ex, send_time);
                    send_and_save_discussion_msg_to_svr(context, messageItem, topic_id, group_id);
                    AUTODEBUG.d(TAG, "发表评论/回复：" + messageItem.getmMessageContent() + "等待广播");
                    EventBus.getDefault().post(messageItem);
                }
            }
        }

        return true;
    }

    //处理需要发送到service的消息
    public static void send_and_save_discussion_msg_to_svr(Context c, Auto_MessageItem msg, String topicId, String group_id) {
        // Only unsaved messages, with an id of 0 or less, are stored and handed on. A null msg or
        // one that already has an id is only logged as a duplicate.
        if (msg != null && msg.getId() <= 0) {
            msg.getmMessageContent().setB_send_data_ok(true);
            msg.setSendState(2);
            // The id from the store replaces the item's id before the broadcast, so the broadcast
            // and later events refer to the stored row.
            int message_id = Auto_MessageDao.saveMessage2DB(c, msg, true);
            msg.setId(message_id);
            Auto_BroadcastHelper.sendTalkMessage(c, message_id + "", topicId, group_id, "0");
        } else {
            AUTODEBUG.e("ybd", "发送失败，消息重复");
        }
    }


}
