package com.nortetra.message.ladder;

import com.nortetra.message.AbstractMessage;

/**
 * 发起挑战
 */
public class LadderChallengeMessage extends AbstractMessage {
	public LadderChallengeMessage() {
		super(88);
	}
}
