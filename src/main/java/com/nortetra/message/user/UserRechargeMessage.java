package com.nortetra.message.user;

import com.nortetra.message.AbstractMessage;

/**
 * (充值) 添加体力
 */
public class UserRechargeMessage extends AbstractMessage {
	public UserRechargeMessage() {
		super(76);
	}
}
