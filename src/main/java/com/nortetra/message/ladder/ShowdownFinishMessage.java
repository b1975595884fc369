package com.nortetra.message.ladder;

import com.nortetra.message.AbstractMessage;

/**
 * 一对一对战结果
 */
public class ShowdownFinishMessage extends AbstractMessage {
	public ShowdownFinishMessage() {
		super(90);
	}
}
