package com.nortetra.message.apk;

import com.nortetra.message.AbstractMessage;

/**
 * 游戏信息
 */
public class GameInfoMessage extends AbstractMessage {
	public GameInfoMessage() {
		super(44);
	}
}
