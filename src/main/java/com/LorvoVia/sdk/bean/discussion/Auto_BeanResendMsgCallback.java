package com.LorvoVia.sdk.bean.discussion;

/**
 * 消息重发（EventBus 事件）
 */
public class Auto_BeanResendMsgCallback {
	public int message_n_id;

	public Auto_BeanResendMsgCallback(int id) {
		this.message_n_id = id;
	}
}
