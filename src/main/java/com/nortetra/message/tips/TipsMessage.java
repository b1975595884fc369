package com.nortetra.message.tips;

import com.nortetra.message.AbstractMessage;

/**
 * 提示消息
 */
public class TipsMessage extends AbstractMessage {
	private int stat;
	private String msg;

	public TipsMessage() {
		super(84);
	}

	public void setStat(int stat) {
		this.stat = stat;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}
}
