package com.nortetra.message.user;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

/**
 * 提示
 */
public class AertMessage extends AbstractMessage {
	private int type;
	private String msg;

	public AertMessage() {
		super(6);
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
