package com.nortetra.manager;

import com.nortetra.pojo.group.GroupTheme;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 好友圈与主题缓存
 */
public class GroupsManager {
	private static GroupsManager instance = new GroupsManager();

	private List groups = new ArrayList();
	/** 好友圈ID → 主题列表 **/
	private Map groupThemes = new HashMap();
	/** 主题ID → 主题 **/
	private Map themes = new HashMap();

	public static GroupsManager getInstance() {
		return instance;
	}

	public boolean isInit() {
		return !groups.isEmpty();
	}

	/** @return 该好友圈的主题列表，未缓存时为 null **/
	public List getGroupTheme(int groupId) {
		return (List) groupThemes.get(groupId);
	}

	public GroupTheme getThemeById(int id) {
		return (GroupTheme) themes.get(id);
	}

	public void clear() {
		groups.clear();
		groupThemes.clear();
		themes.clear();
	}
}
