/*
 * Represents one locally stored message line and derives parsed content from it. A stored line
 * holds at least six parts separated by "____": sender, receiver, message JSON, session uuid,
 * type, serial, and an optional overdue flag. convertString2MessageItem splits the line, then
 * setMessageMD5AndIDX parses the message JSON into an Auto_MessageContent and copies the serial
 * and index, plus the topic data for session "1", into the _ex and topic fields.
 * constructMessageItem applies the same parse to each one_message entry of a JSON array. The
 * me-had flags, send state and group display data are set only through setters.
 */
package com.LorvoVia.sdk.bean.discussion;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 本地存储的消息实体
 */
public class Auto_MessageItem {

    private int id;//发送时不需要设置，返回来就有了

    private String user_send_id;//用户ID
    private String user_receive_id; //话题ID 对私的话，是他ID
    private String message;
    private String message_session_uuid; //1是话题，-2是回复
    private String message_type;
    private String message_sn;
    private String is_overdue;//是否过期话题

    private String message_sn_ex;/* 哪个话题 哪个回复 哪个私信*/
    private String message_md5_ex;//相当于message_sn
    /**
     * Stays 0 unless the session uuid is "1" or "-2"; it then takes message_idx from the parsed
     * content, which is -1 when that key was missing.
     */
    private long idx_ex; //也可以作为是否有没读内容的标识 表示服务器序号
    private Auto_MessageContent mMessageContent;
    /**
     * 是否自己点赞 0 没点击过 1 点赞过
     */
    private int m_me_had_goo;
    /**
     * 是否自己倒彩 0 没有倒彩 1 倒彩过
     */
    private int m_me_had_boo;
    /**
     * 是否举报过该主贴
     */
    private int m_me_had_report;

    private String topicMsgType = "0";//用于生存私信的缓存KEY值、数据库会话类型判断
    private int topicMsgIndex = 0;//话题的序号
    private String topicMsgSortIcon = "";//话题图标类型

    private String grounName = "";//话题名字（主题），用于显示

    /**
     * upload_file_times and sendErrorNumber are public counters that this class only reads, in
     * toString.
     */
    public int upload_file_times = 0;
    public int sendErrorNumber = 0;
    private int sendState = 0;//用于标记
    private int isReply = 0;// 该消息是否已经被回复

    public String groupHeadUrl;
    public String groupName;

    public Auto_MessageItem() {
        super();
    }

    /**
     * A string with fewer than six parts leaves every field at its default and mMessageContent
     * null; a null string throws NullPointerException from replace.
     */
    public Auto_MessageItem(String str) {
        super();
        convertString2MessageItem(str);
    }

    public Auto_MessageItem(JSONObject jsonObject) {
        super();
        // Parses the stored line held in "one_message" as the separated-field format; a missing
        // field gives an empty string, which sets nothing.
        convertString2MessageItem(jsonObject.optString("one_message"));
    }

    /**
     * Returns a list sized to the array. Entries that are not JSON objects are skipped, and an
     * object without one_message yields an item with every field at its default. A null array
     * throws NullPointerException at length.
     */
    public static List<Auto_MessageItem> constructMessageItem(JSONArray jsonArray) {
        List<Auto_MessageItem> result = null;

        int len = jsonArray.length();
        result = new ArrayList<Auto_MessageItem>(len);

        JSONObject jsonObject = null;
        Auto_MessageItem item = null;
        for (int i = 0; i < len; i++) {
            jsonObject = jsonArray.optJSONObject(i);
            if (jsonObject != null) {
                item = new Auto_MessageItem(jsonObject.optString("one_message"));
                result.add(item);
            }
        }
        return result;
    }

    private void convertString2MessageItem(String oneMnessageStr) {
        // Every CRLF pair is removed first, so those line breaks cannot end up inside a part; then
        // the text is split on "____". split drops trailing empty parts. Example:
        // "a____b____c____d____e____" gives five parts and fails the length check, while
        // "a____b____c____1____0____s" gives six.
        String messages[] = oneMnessageStr.replace("\r\n", "").split("____");
        // Six parts are needed because indexes 0 to 5 are read unconditionally; a shorter split
        // sets nothing.
        if (messages != null && messages.length >= 6) {
            user_send_id = messages[0];
            user_receive_id = messages[1];
            message = messages[2];
            message_session_uuid = messages[3];
            message_type = messages[4];
            message_sn = messages[5];
            // The seventh part is optional, and parts beyond the seventh are ignored.
            if (messages.length > 6) {
                is_overdue = messages[6];
            }
            // Called only after message and message_session_uuid are set, because it parses the
            // first and branches on the second.
            setMessageMD5AndIDX();
        }
    }

    /**
     * 解析消息内容，按会话类型（1为话题，-2为回复）填充扩展字段
     */
    private void setMessageMD5AndIDX() {
        // Invalid JSON text still yields a content object, just with default fields. The branches
        // below then copy those defaults, such as message_idx 0 and null serials.
        mMessageContent = new Auto_MessageContent(message);
        if (mMessageContent != null) {
            // Session "1" copies the main serial plus the topic type, index, icon and isReply from
            // the content. "-2" copies only the serial, the index and the reply serial, leaving
            // the topic fields at "0", 0 and "". Any other uuid leaves all _ex fields unset.
            if (message_session_uuid.equals("1")) {
                message_md5_ex = message_sn;
                idx_ex = mMessageContent.getMessage_idx();
                message_sn_ex = mMessageContent.getMessage_main_sn();
                topicMsgType = mMessageContent.getTopicMsgType();
                topicMsgIndex = mMessageContent.getTopicMsgIndex();
                topicMsgSortIcon = mMessageContent.getTopicMsgSrotIcon();
                isReply = mMessageContent.getIsReply();
            } else if (message_session_uuid.equals("-2")) {
                message_md5_ex = message_sn;
                idx_ex = mMessageContent.getMessage_idx();
                message_sn_ex = mMessageContent.getMessage_reply_sn();
            }
        }
    }

    public String getGrounName() {
        return grounName;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the primitive idx_ex boxed as a Long, so the result is never null.
     */
    public Long getIdx_ex() {
        return idx_ex;
    }

    public int getIsReply() {
        return isReply;
    }

    public String getIs_overdue() {
        return is_overdue;
    }

    public int getM_me_had_boo() {
        return m_me_had_boo;
    }

    /**
     * Only exactly 1 counts as true; any other stored value, such as 2 or -1, reads as false. The
     * goo and report _bl getters follow the same rule.
     */
    public boolean getM_me_had_boo_bl() {
        return m_me_had_boo == 1 ? true : false;
    }

    public int getM_me_had_goo() {
        return m_me_had_goo;
    }

    public boolean getM_me_had_goo_bl() {
        return m_me_had_goo == 1 ? true : false;
    }

    public int getM_me_had_report() {
        return m_me_had_report;
    }

    public boolean getM_me_had_report_bl() {
        return m_me_had_report == 1 ? true : false;
    }

    /**
     * @return the message数据库存储的
     */
    public String getMessage() {
        return message;
    }

    public String getMessage_md5_ex() {
        return message_md5_ex;
    }

    public String getMessage_session_uuid() {
        return message_session_uuid;
    }

    public String getMessage_sn_ex() {
        return message_sn_ex;
    }

    public String getMessage_type() {
        return message_type;
    }

    public int getSendState() {
        return sendState;
    }

    public int getTopicMsgIndex() {
        return topicMsgIndex;
    }

    public String getTopicMsgSortIcon() {
        return topicMsgSortIcon;
    }

    public String getTopicMsgType() {
        return topicMsgType;
    }

    /**
     * @return the user_receive_id
     */
    public String getUser_receive_id() {
        return user_receive_id;
    }

    /**
     * @return the user_send_id
     */
    public String getUser_send_id() {
        return user_send_id;
    }

    public Auto_MessageContent getmMessageContent() {
        return mMessageContent;
    }

    public void setGrounName(String grounName) {
        this.grounName = grounName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdx_ex(long idx_ex) {
        this.idx_ex = idx_ex;
    }

    public void setIsReply(int isReply) {
        this.isReply = isReply;
    }

    public void setIs_overdue(String is_overdue) {
        this.is_overdue = is_overdue;
    }

    /**
     * @param m_me_had_booo the m_me_had_booo to set
     */
    public void setM_me_had_boo(int m_me_had_booo) {
        this.m_me_had_boo = m_me_had_booo;
    }

    /**
     * @param m_me_had_boo_bl the m_me_had_booo to set
     */
    public void setM_me_had_boo_bl(Boolean m_me_had_boo_bl) {
        // Maps true to 1 and false to 0. The parameter is a boxed Boolean, so passing null throws
        // NullPointerException on unboxing; the goo and report _bl setters behave the same.
        if (m_me_had_boo_bl) {
            this.m_me_had_boo = 1;
        } else {
            this.m_me_had_boo = 0;
        }
    }

    public void setM_me_had_goo(int m_me_had_goo) {
        this.m_me_had_goo = m_me_had_goo;
    }

    public void setM_me_had_goo_bl(Boolean m_me_had_goo_bl) {
        if (m_me_had_goo_bl) {
            this.m_me_had_goo = 1;
        } else {
            this.m_me_had_goo = 0;
        }
    }

    public void setM_me_had_report(int m_me_had_report) {
        this.m_me_had_report = m_me_had_report;
    }

    public void setM_me_had_report_bl(Boolean m_me_had_report_bl) {
        if (m_me_had_report_bl) {
            this.m_me_had_report = 1;
        } else {
            this.m_me_had_report = 0;
        }
    }

    /**
     * @param message the message to set
     */
    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessage_md5_ex(String message_md5_ex) {
        this.message_md5_ex = message_md5_ex;
    }

    public void setMessage_session_uuid(String message_session_uid) {
        this.message_session_uuid = message_session_uid;
    }

    public void setMessage_sn_ex(String message_sn_ex) {
        this.message_sn_ex = message_sn_ex;
    }

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    public void setSendState(int sendState) {
        this.sendState = sendState;
    }

    public void setTopicMsgIndex(int topicMsgIndex) {
        this.topicMsgIndex = topicMsgIndex;
    }

    public void setTopicMsgSortIcon(String topicMsgSortIcon) {
        // Turns both null and the literal text "null" into "", so the field never holds either;
        // setTopicMsgType does no such check.
        this.topicMsgSortIcon = (topicMsgSortIcon == null || topicMsgSortIcon.equals("null")) ? "" : topicMsgSortIcon;
    }

    public void setTopicMsgType(String topicMsgType) {
        this.topicMsgType = topicMsgType;
    }

    /**
     * @param user_receive_id the user_receive_id to set
     */
    public void setUser_receive_id(String user_receive_id) {
        this.user_receive_id = user_receive_id;
    }

    /**
     * @param user_send_id the user_send_id to set
     */
    public void setUser_send_id(String user_send_id) {
        this.user_send_id = user_send_id;
    }

    public void setmMessageContent(Auto_MessageContent mMessageContent) {
        this.mMessageContent = mMessageContent;
    }

    @Override
    public String toString() {
        // mMessageContent is joined through the default Object toString, so it prints a type name
        // and hash code rather than its fields.
        return "MessageItem [id=" + id + ", user_send_id=" + user_send_id
                + ", user_receive_id=" + user_receive_id + ", message="
                + message + ", message_session_uuid=" + message_session_uuid
                + ", message_type=" + message_type + ", message_sn="
                + message_sn + ", message_sn_ex=" + message_sn_ex
                + ", message_md5_ex=" + message_md5_ex + ", idx_ex=" + idx_ex
                + ", mMessageContent=" + mMessageContent
                + ", topicMsgType=" + topicMsgType
                + ", topicMsgIndex=" + topicMsgIndex
                + ", topicMsgSortIcon=" + topicMsgSortIcon
                + ", grounName=" + grounName
                + ", upload_file_times=" + upload_file_times
                + ", sendErrorNumber=" + sendErrorNumber
                + ", sendState=" + sendState + ", isReply=" + isReply
                + ", groupHeadUrl=" + groupHeadUrl + ", groupName=" + groupName
                + "]";
    }

}
