/*
 * Groups one main message with up to two reply messages and an int type that starts at 0. Each
 * accessor only reads or writes its field, so any slot may be null and there is no check on the
 * type value.
 */
package com.LorvoVia.sdk.bean.discussion;

public class Auto_c_bean_message_main {
	private Auto_MessageItem mainMsgItem;
	private Auto_MessageItem replyMainMsgItem1;
	private Auto_MessageItem replyMainMsgItem2;

	private int msgType = 0;

	public Auto_MessageItem getMainMsgItem() {
		return mainMsgItem;
	}

	public int getMsgType() {
		return msgType;
	}

	public Auto_MessageItem getReplyMainMsgItem1() {
		return replyMainMsgItem1;
	}

	public Auto_MessageItem getReplyMainMsgItem2() {
		return replyMainMsgItem2;
	}

	public void setMainMsgItem(Auto_MessageItem mainMsgItem) {
		this.mainMsgItem = mainMsgItem;
	}

	public void setMsgType(int msgType) {
		this.msgType = msgType;
	}

	public void setReplyMainMsgItem1(Auto_MessageItem replyMainMsgItem1) {
		this.replyMainMsgItem1 = replyMainMsgItem1;
	}

	public void setReplyMainMsgItem2(Auto_MessageItem replyMainMsgItem2) {
		this.replyMainMsgItem2 = replyMainMsgItem2;
	}
}
