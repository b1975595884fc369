package com.LorvoVia.sdk.bean.discussion;

/**
 * 消息发送失败（EventBus 事件）
 */
public class Auto_BeanSendMsgErrorCallback {
	public long message_n_id;

	public Auto_BeanSendMsgErrorCallback(long messageId) {
		this.message_n_id = messageId;
	}
}
