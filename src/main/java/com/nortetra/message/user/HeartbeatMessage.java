package com.nortetra.message.user;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

/**
 * 心跳（state 1重复登录 2掉线，onlyRead为要重发的消息号）
 */
public class HeartbeatMessage extends AbstractMessage {
	private int state;
	private int onlyRead;
	private String msg;

	public HeartbeatMessage() {
		super(3);
	}

	@Override
	public void encode(IoBuffer buf) {
		state = buf.getInt();
		onlyRead = buf.getInt();
		msg = buf.getString();
	}

	public int getState() {
		return state;
	}

	public int getOnlyRead() {
		return onlyRead;
	}

	public String getMsg() {
		return msg;
	}
}
