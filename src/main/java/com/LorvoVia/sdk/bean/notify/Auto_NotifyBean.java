/*
 * Plain serializable holder for one notification and its sender, with no parsing or logic of its
 * own. Fields are set and read only through the accessors. The status constants and the Contact
 * key names sit alongside, but no code here reads them.
 */
package com.LorvoVia.sdk.bean.notify;

import java.io.Serializable;

public class Auto_NotifyBean implements Serializable{
	/**
	 * A fixed UID keeps streams written earlier readable after compatible field changes. Changing
	 * it makes Java serialization reject old data.
	 */
	private static final long serialVersionUID = -3133479108151604048L;
	private String notifyId;
	private String notifyIdx;
	private String notifyTime;
	private String notifyUserId;
	private String notifyType;
	private String notifyContent;
	private int notifyStatus;
	private String conversationGroupId;
	// 发送者id
	private String sendUserId;
	// 昵称和头像
	private String nickName;
	private String headUrl;
	
	private String conversationMainSN;
	/**
	 * String constants grouped as key names. Nothing in this class reads them.
	 */
	public static class Contact {
		public final static String HEAD_URL = "headUrl";
		public final static String UN_READ_NUM_FRIEND = "addFriendNum";
		public final static String UN_READ_NUM_GROUP = "unReadMember";
	}
	
	/**
	 * Possible notifyStatus values. An unset notifyStatus is 0, which equals STATUS_READ.
	 */
	public final static int STATUS_READ = 0;
	public final static int STATUS_UN_READ = 1;
	public final static int STATUS_ALL = 2;
	
	public String getConversationGroupId() {
		return conversationGroupId;
	}
	public void setConversationGroupId(String conversationGroupId) {
		this.conversationGroupId = conversationGroupId;
	}
	public String getConversationMainSN() {
		return conversationMainSN;
	}
	public void setConversationMainSN(String conversationMainSN) {
		this.conversationMainSN = conversationMainSN;
	}
	public String getHeadUrl() {
		return headUrl;
	}
	public void setHeadUrl(String headUrl) {
		this.headUrl = headUrl;
	}
	public String getNickName() {
		return nickName;
	}	
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	public String getSendUserId() {
		return sendUserId;
	}
	public void setSendUserId(String sendUserId) {
		this.sendUserId = sendUserId;
	}
	public String getNotifyId() {
		return notifyId;
	}
	public void setNotifyId(String notifyId) {
		this.notifyId = notifyId;
	}
	public String getNotifyIdx() {
		return notifyIdx;
	}
	public void setNotifyIdx(String notifyIdx) {
		this.notifyIdx = notifyIdx;
	}
	public String getNotifyTime() {
		return notifyTime;
	}
	public void setNotifyTime(String notifyTime) {
		this.notifyTime = notifyTime;
	}
	public String getNotifyUserId() {
		return notifyUserId;
	}
	public void setNotifyUserId(String notifyUserId) {
		this.notifyUserId = notifyUserId;
	}
	public String getNotifyType() {
		return notifyType;
	}
	public void setNotifyType(String notifyType) {
		this.notifyType = notifyType;
	}
	public String getNotifyContent() {
		return notifyContent;
	}
	public void setNotifyContent(String notifyContent) {
		this.notifyContent = notifyContent;
	}
	public int getNotifyStatus() {
		return notifyStatus;
	}
	public void setNotifyStatus(int notifyStatus) {
		this.notifyStatus = notifyStatus;
	}
	
	/**
	 * Both text getters always return an empty string here.
	 */
	public String getContentText() {
		return "";
	} 

	public String getTickerText() {
		return "";
	}
	
	/**
	 * Delegates to Object.toString, so the output is the class name and hash code, not the field
	 * values.
	 */
	@Override
	public String toString() {
		return super.toString();
	}
}
