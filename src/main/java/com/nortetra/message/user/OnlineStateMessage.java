package com.nortetra.message.user;

import com.nortetra.message.AbstractMessage;

/**
 * 获取玩家的在线状态
 */
public class OnlineStateMessage extends AbstractMessage {
	public OnlineStateMessage() {
		super(54);
	}
}
