package com.nortetra.message.grandprix;

import com.nortetra.message.AbstractMessage;

/**
 * 大奖赛开始
 */
public class GrandPrixStartMessage extends AbstractMessage {
	public GrandPrixStartMessage() {
		super(92);
	}
}
