package com.nortetra.manager;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天记录缓存，有记录时不再向服务器请求
 */
public class ChatManager {
	private static ChatManager instance = new ChatManager();

	private List chats = new ArrayList();

	public static ChatManager getInstance() {
		return instance;
	}

	public boolean isInit() {
		return !chats.isEmpty();
	}

	public void clear() {
		chats.clear();
	}
}
