package com.nortetra.message.user;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

/**
 * 充值
 */
public class RechargeMessage extends AbstractMessage {
	private int type;
	private String msg;

	public RechargeMessage() {
		super(79);
	}

	@Override
	public void encode(IoBuffer buf) {
		type = buf.getInt();
		msg = buf.getString();
	}

	public int getType() {
		return type;
	}

	public String getMsg() {
		return msg;
	}
}
