package com.nortetra.pojo;

/**
 * 好友
 */
public class Friend {
	private User friend;

	public User getFriend() {
		return friend;
	}

}
