package com.nortetra.message.system;

import com.nortetra.message.AbstractMessage;

/**
 * 系统
 */
public class SystemMessage extends AbstractMessage {
	public SystemMessage() {
		super(45);
	}
}
