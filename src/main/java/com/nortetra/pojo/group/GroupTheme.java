package com.nortetra.pojo.group;

import java.util.ArrayList;
import java.util.List;

/**
 * 好友圈主题及其回复
 */
public class GroupTheme {
	private List themeItems = new ArrayList();

	public List getThemeItems() {
		return themeItems;
	}
}
