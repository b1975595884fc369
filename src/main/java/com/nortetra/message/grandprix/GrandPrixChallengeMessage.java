package com.nortetra.message.grandprix;

import com.nortetra.message.AbstractMessage;

/**
 * 大奖赛排行
 */
public class GrandPrixChallengeMessage extends AbstractMessage {
	public GrandPrixChallengeMessage() {
		super(91);
	}
}
