package com.nortetra.message.ladder;

import com.nortetra.message.AbstractMessage;

/**
 * 警察拦截消息
 */
public class UserRewardMessage extends AbstractMessage {
	public UserRewardMessage() {
		super(85);
	}
}
