package com.LorvoVia.sdk.bean.discussion;

/**
 * 话题详情底部输入栏的回复对象（EventBus 事件）；用户ID为空时表示评论话题
 */
public class Auto_BeanDetailWindowReplyCallback {
	private final String userId;// 用户ID
	private final String userNickName;// 用户昵称

	public Auto_BeanDetailWindowReplyCallback(String userId, String userNickName) {
		this.userId = userId;
		this.userNickName = userNickName;
	}

	public String getUserId() {
		return userId;
	}

	public String getUserNickName() {
		return userNickName;
	}
}
