package com.nortetra.manager;

import java.util.ArrayList;
import java.util.List;

/**
 * 好友列表缓存，有好友时不再向服务器请求
 */
public class FriendsManager {
	private static FriendsManager instance = new FriendsManager();

	private List friends = new ArrayList();

	public static FriendsManager getInstance() {
		return instance;
	}

	public boolean isInit() {
		return !friends.isEmpty();
	}

	public void clear() {
		friends.clear();
	}
}
