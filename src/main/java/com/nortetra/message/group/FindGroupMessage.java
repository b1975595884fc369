package com.nortetra.message.group;

import com.nortetra.message.AbstractMessage;

/**
 * 搜索公会
 */
public class FindGroupMessage extends AbstractMessage {
	public FindGroupMessage() {
		super(50);
	}
}
