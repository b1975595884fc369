package com.nortetra.message.user;

import com.nortetra.message.AbstractMessage;

/**
 * 物理碰撞同步使用
 */
public class RealTimeMessage extends AbstractMessage {
	public RealTimeMessage() {
		super(80);
	}
}
