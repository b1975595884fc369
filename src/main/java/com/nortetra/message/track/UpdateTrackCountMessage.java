package com.nortetra.message.track;

import com.nortetra.message.AbstractMessage;

/**
 * 刷新跑道返回剩余次数
 */
public class UpdateTrackCountMessage extends AbstractMessage {
	public UpdateTrackCountMessage() {
		super(74);
	}
}
