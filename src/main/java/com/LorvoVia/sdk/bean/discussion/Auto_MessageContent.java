/*
 * Models the content of one discussion message and converts it to and from JSON. Both parsing
 * constructors go through constructJson, which fills every field and falls back to a default when
 * a key is absent. toJsonString writes the content back out. The two directions use different key
 * sets: the writer leaves out message_idx, is_reply and the topic type, index and icon, and fills
 * message_svr_sn from the main or reply serial depending on message_uuid. It also adds
 * message_svr_id and userid_recived_id, which the parser never reads, so a round trip resets the
 * omitted fields to their defaults.
 */
package com.LorvoVia.sdk.bean.discussion;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息内容的实体(里面还可能包括语音或是图片).
 */
public class Auto_MessageContent {

    private String send_user_id;// 话题的头人真ID
    private String message_svr_send_time;// 服务器给的消息发送时间
    /**
     * Parsing sets this to -1 when the key message_svr_send_time_long is missing.
     */
    private long message_svr_send_time_long;// 服务器给的消息发送时间,时间戳
    private int message_type = 0; // 消息类型

    private String mlist_message_pic;// 服务器给的图片
    private String message_text;// 消息内容;说说内容有可能带话题序号（比如：回复 #12）

    private String message_emotion_id;// 表情包ID
    private String message_uuid;// 说说为1，回复为-2
    private String message_svr_sn;// 消息的会话ID
    private String message_reply_sn;// 回复的ID
    private String message_main_sn;// 回复对应说说的ID
    /**
     * Parsing sets this to -1 when message_idx is missing, but it keeps the field default 0 when
     * the JSON string could not be parsed at all. toJsonString never writes it.
     */
    private long message_idx;// 服务器的消息序号

    private int m_nums_reply = 0;// 说说被回复的次数
    private int m_nums_goo = 0;// 说说被点赞的次数
    private int m_nums_boo = 0;// 说说被喝倒彩的次数

    /**
     * Read from the key is_reply; toJsonString does not write it back.
     */
    private int isReply = 0;// 该消息是否已经被回复

    private String recived_group_id;//私信发送的直接是ID形式的

    public String[] msgSvrPicList;

    /**
     * Defaults to "0", both here and when topic_msg_type is absent from parsed JSON.
     */
    private String topicMsgType = "0";//消息话题归属
    private int topicMsgIndex = 0;//主话题序号
    private String topicMsgSrotIcon; //话题类型

    /**
     * Read from topic_read_number. It is written back as a string, which optInt turns back into an
     * int on the next parse.
     */
    private int readNumber;

    public Auto_MessageContent() {
        super();
    }

    /**
     * Auto_MessageContent constructor
     *
     * @param messageContent JSON字符串
     */
    public Auto_MessageContent(String messageContent) {
        // A malformed string is caught and printed, and constructJson is never called. Every field
        // then keeps its declared default: message_type 0, topicMsgType "0", the counts 0 and all
        // other strings null.
        super();
        try {

            JSONObject jsonObject = new JSONObject(messageContent);
            constructJson(jsonObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public Auto_MessageContent(JSONObject jsonObject) {
        super();
        // A null object is accepted; constructJson then sets nothing and the declared defaults
        // remain.
        constructJson(jsonObject);
    }

    /**
     * Uses only opt getters, so a missing key never throws. Strings fall back to "", the two longs
     * to -1 and ints to 0, except topicMsgType, which falls back to "0".
     */
    private void constructJson(JSONObject jsonObject) {

        if (jsonObject != null) {
            b_send_data_ok = jsonObject.optBoolean("b_send_data_ok", false);
            b_is_my_message = jsonObject.optBoolean("b_is_my_message", false);
            message_text = jsonObject.optString("message_text", "");
            send_user_id = jsonObject.optString("send_user_id", "");
            message_uuid = jsonObject.optString("message_uuid", "");
            message_svr_send_time = jsonObject.optString(
                    "message_svr_send_time", "");
            recived_group_id = jsonObject.optString("recived_group_id", "");
            message_emotion_id = jsonObject.optString("message_emotion_id", "");
            mlist_message_pic = jsonObject.optString("mlist_message_pic", "");
            message_svr_sn = jsonObject.optString("message_svr_sn", "");
            message_reply_sn = jsonObject.optString("message_reply_sn", "");
            message_main_sn = jsonObject.optString("message_main_sn", "");
            message_svr_send_time_long = jsonObject.optLong(
                    "message_svr_send_time_long", -1);
            message_idx = jsonObject.optLong("message_idx", -1);

            m_nums_goo = jsonObject.optInt("m_nums_goo", 0);
            m_nums_boo = jsonObject.optInt("m_nums_boo", 0);
            m_nums_reply = jsonObject.optInt("m_nums_reply", 0);

            message_type = jsonObject.optInt("message_type", 0);

            // The JSON keys topic_msg_type, topic_msg_index, topic_msg_sort_icon and
            // topic_read_number differ from the field names, so a rename on either side silently
            // yields defaults.
            topicMsgType = jsonObject.optString("topic_msg_type", "0");
            topicMsgIndex = jsonObject.optInt("topic_msg_index", 0);
            topicMsgSrotIcon = jsonObject.optString("topic_msg_sort_icon",
                    "");
            readNumber = jsonObject.optInt("topic_read_number", 0);

            isReply = jsonObject.optInt("is_reply", 0);
        }
    }

    /**
     * 静态方法 将此类转换为String类型字符串
     *
     * @param messageContent
     * @return JSON字符串，出错时为null
     */
    public static String toJsonString(Auto_MessageContent messageContent) {
        // Any exception is printed and the method returns null instead of a string. This includes
        // a null messageContent, or a null message_uuid reaching equals below.
        String jsonStrResult = null;
        try {
            JSONObject jsonObject = new JSONObject();
            // "b_send_data_ok" 发送多media信息后的成功标识 true 正常 false 发送出错
            jsonObject.put("send_user_id",
                    String.valueOf(messageContent.getSend_user_id()));
            jsonObject.put("message_svr_send_time",
                    String.valueOf(messageContent.getMessage_svr_send_time()));
            jsonObject.put("message_svr_send_time_long",
                    messageContent.getMessage_svr_send_time_long());
            jsonObject.put("message_type", messageContent.getMessage_type());
            jsonObject.put("mlist_message_pic",
                    messageContent.getMlist_message_pic());
            jsonObject.put("message_text",
                    String.valueOf(messageContent.getMessage_text()));
            jsonObject.put("message_emotion_id",
                    String.valueOf(messageContent.getMessage_emotion_id()));
            jsonObject.put("message_uuid", messageContent.getMessage_uuid());
            jsonObject.put("m_nums_goo", messageContent.getM_nums_goo());
            jsonObject.put("m_nums_boo", messageContent.getM_nums_boo());
            jsonObject.put("m_nums_reply", messageContent.getM_nums_reply());
            jsonObject.put("b_is_my_message",
                    messageContent.isB_is_my_message());
            jsonObject.put("b_send_data_ok", messageContent.isB_send_data_ok());
            // When message_uuid is "1", message_svr_sn is filled from message_main_sn; when it is
            // "-2", it comes from message_reply_sn. Any other uuid leaves the key out, so parsing
            // the result gives "". Example: uuid "-2" with reply sn "r9" writes message_svr_sn
            // "r9".
            if (messageContent.getMessage_uuid().equals("1")) {
                jsonObject.put("message_svr_sn",
                        messageContent.getMessage_main_sn());
            } else if (messageContent.getMessage_uuid().equals("-2")) {
                jsonObject.put("message_svr_sn",
                        messageContent.getMessage_reply_sn());
            }
            jsonObject.put("recived_group_id",
                    String.valueOf(messageContent.getRecived_group_id()));
            jsonObject
                    .put("message_main_sn", messageContent.getMessage_main_sn());
            jsonObject.put("message_reply_sn",
                    messageContent.getMessage_reply_sn());
            // The object's own message_svr_sn is written under message_svr_id, a key that
            // constructJson does not read.
            jsonObject.put("message_svr_id", messageContent.getMessage_svr_sn());
            // recived_group_id is written a second time under userid_recived_id, which
            // constructJson also ignores.
            jsonObject.put("userid_recived_id",
                    String.valueOf(messageContent.getRecived_group_id()));

            // Written as a string rather than an int; optInt on the next parse converts a numeric
            // string back.
            jsonObject.put("topic_read_number", String.valueOf(messageContent.getReadNumber()));
            jsonStrResult = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonStrResult;
    }

    public int getIsReply() {
        return isReply;
    }

    public int getM_nums_boo() {
        return m_nums_boo;
    }

    public int getM_nums_goo() {
        return m_nums_goo;
    }

    public int getM_nums_reply() {
        return m_nums_reply;
    }

    public String getMessage_emotion_id() {
        return message_emotion_id;
    }

    public long getMessage_idx() {
        return message_idx;
    }

    public String getMessage_main_sn() {
        return message_main_sn;
    }

    public String getMessage_reply_sn() {
        return message_reply_sn;
    }

    public String getMessage_svr_send_time() {
        return message_svr_send_time;
    }

    public long getMessage_svr_send_time_long() {
        return message_svr_send_time_long;
    }

    public String getMessage_svr_sn() {
        return message_svr_sn;
    }

    /**
     * @return the message_text
     */
    public String getMessage_text() {
        return message_text;
    }

    public int getMessage_type() {
        return message_type;
    }

    public String getMessage_uuid() {
        return message_uuid;
    }

    /**
     * @return the mlist_message_pic
     */
    public String getMlist_message_pic() {
        return mlist_message_pic;
    }

    public int getReadNumber() {
        return readNumber;
    }

    /**
     * @return the recived_group_id
     */
    public String getRecived_group_id() {
        return recived_group_id;
    }

    /**
     * @return the send_user_id
     */
    public String getSend_user_id() {
        return send_user_id;
    }

    public int getTopicMsgIndex() {
        return topicMsgIndex;
    }

    public String getTopicMsgSrotIcon() {
        return topicMsgSrotIcon;
    }

    public String getTopicMsgType() {
        return topicMsgType;
    }

    /**
     * b_send_data_ok and b_is_my_message default to false; constructJson reads them and
     * toJsonString writes them under the same key names.
     */
    private boolean b_send_data_ok;

    private boolean b_is_my_message;

    public boolean isB_is_my_message() {
        return b_is_my_message;
    }

    /**
     * @return the b_send_data_ok
     */
    public boolean isB_send_data_ok() {
        return b_send_data_ok;
    }

    public void setB_is_my_message(boolean b_is_my_message) {
        this.b_is_my_message = b_is_my_message;
    }

    /**
     * @param b_send_data_ok the b_send_data_ok to set
     */
    public void setB_send_data_ok(boolean b_send_data_ok) {
        this.b_send_data_ok = b_send_data_ok;
    }

    public void setIsReply(int isReply) {
        this.isReply = isReply;
    }

    public void setM_nums_boo(int m_nums_booo) {
        this.m_nums_boo = m_nums_booo;
    }

    public void setM_nums_goo(int m_nums_goo) {
        this.m_nums_goo = m_nums_goo;
    }

    public void setM_nums_reply(int m_nums_reply) {
        this.m_nums_reply = m_nums_reply;
    }

    public void setMessage_emotion_id(String message_emotion_id) {
        this.message_emotion_id = message_emotion_id;
    }

    public void setMessage_idx(long message_idx) {
        this.message_idx = message_idx;
    }

    public void setMessage_main_sn(String main_sn) {
        this.message_main_sn = main_sn;
    }

    public void setMessage_reply_sn(String message_reply_sn) {
        this.message_reply_sn = message_reply_sn;
    }

    public void setMessage_svr_send_time(String message_svr_send_time) {
        this.message_svr_send_time = message_svr_send_time;
    }

    public void setMessage_svr_send_time_long(long message_svr_send_time_long) {
        this.message_svr_send_time_long = message_svr_send_time_long;
    }

    public void setMessage_svr_sn(String message_svr_sn) {
        this.message_svr_sn = message_svr_sn;
    }

    public void setMessage_text(String message_text) {
        this.message_text = message_text;
    }

    public void setMessage_type(int message_type) {
        this.message_type = message_type;
    }

    public void setMessage_uuid(String message_uuid) {
        this.message_uuid = message_uuid;
    }

    /**
     * @param mlist_message_pic the mlist_message_pic to set
     */
    public void setMlist_message_pic(String mlist_message_pic) {
        this.mlist_message_pic = mlist_message_pic;
    }

    public void setReadNumber(int readNumber) {
        this.readNumber = readNumber;
    }

    /**
     * @param recived_group_id the recived_group_id to set
     */
    public void setRecived_group_id(String recived_group_id) {
        this.recived_group_id = recived_group_id;
    }

    /**
     * @param send_user_id the send_user_id to set
     */
    public void setSend_user_id(String send_user_id) {
        this.send_user_id = send_user_id;
    }

    public void setTopicMsgIndex(int topicMsgIndex) {
        this.topicMsgIndex = topicMsgIndex;
    }

    public void setTopicMsgSrotIcon(String topicMsgSrotIcon) {
        this.topicMsgSrotIcon = topicMsgSrotIcon;
    }

    public void setTopicMsgType(String tpoicMsgType) {
        this.topicMsgType = tpoicMsgType;
    }
}
