package com.nortetra.message.user;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

/**
 * (非充值) 增加体力
 */
public class AddStrengthMessage extends AbstractMessage {
	private int strength;

	public AddStrengthMessage() {
		super(73);
	}

	@Override
	public void encode(IoBuffer buf) {
		strength = buf.getInt();
	}

	public int getStrength() {
		return strength;
	}
}
