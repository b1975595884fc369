/*
 * Carries a broadcast about a discussion message (a type code, the message, user and group IDs,
 * and a message kind) and can travel through Android Parcels. writeToParcel and
 * CREATOR.createFromParcel must use the same field order so that the int and all four strings
 * survive a round trip. The nested Type codes are meant for the type field.
 */
package com.LorvoVia.sdk.bean.discussion;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 消息广播的实体
 *
 */
public class Auto_BroadcastData implements Parcelable {
    /**
     * 广播类型
     */
    public class Type {
        /**
         * These codes are plain ints, and nothing here checks that type holds one of them.
         */
        public static final int SEND_DISCUSSION = 0x500;// 发送消息(默认包含图片，语音，表情)
        public static final int DOWNLOAD_USER_INFO = 0x501;// 下载用户信息（大部分消息需要带用户头像&昵称）
        public static final int DOWNLOAD_USER_INFO_OK = 0x602;// 下载消息带用户信息完毕
    }

    private String groupId;// 话题ID
    private String messageId;// 消息ID
    private String userId;// 用户ID
    private int type;// 消息发送类型(可分为文字，图片，语音，表情)
    private String msgType; //群组 私信

    /**
     * 消息发送广播实体
     */
    public Auto_BroadcastData() {
    }

    /**
     * 消息发送广播实体(默认为发送文本消息)
     *
     * @param messageId
     * @param userId
     */
    public Auto_BroadcastData(int type, String messageId, String userId) {
        // Leaves groupId and msgType null; callers set them through the setters when they need
        // them.
        this.type = type;
        this.messageId = messageId;
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getMsgType() {
        return msgType;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is type, messageId, userId, groupId, msgType. createFromParcel reads in
        // exactly this order, so adding or moving a field means changing both methods together.
        dest.writeInt(type);
        dest.writeString(messageId);
        dest.writeString(userId);
        dest.writeString(groupId);
        dest.writeString(msgType);
    }

    public static final Parcelable.Creator<Auto_BroadcastData> CREATOR = new Parcelable.Creator<Auto_BroadcastData>() {

        @Override
        public Auto_BroadcastData createFromParcel(Parcel source) {
            // Starts from the no-arg constructor and fills the fields through setters in the
            // written order; a null string written with writeString comes back as null.
            Auto_BroadcastData o = new Auto_BroadcastData();
            o.setType(source.readInt());
            o.setMessageId(source.readString());
            o.setUserId(source.readString());
            o.setGroupId(source.readString());
            o.setMsgType(source.readString());
            return o;
        }

        @Override
        public Auto_BroadcastData[] newArray(int size) {
            return new Auto_BroadcastData[size];
        }

    };
}
