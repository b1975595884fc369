/*
 * Lazily created singleton that caches group beans by group id. A cache miss loads the group from
 * the database for the current user id and stores it.
 */
package com.LorvoVia.sdk.helper;

import android.content.Context;

import com.LorvoVia.sdk.bean.discussion.Auto_c_group_bean;
import com.LorvoVia.sdk.db.dao.Auto_c_group_data;

import java.util.HashMap;

public class Auto_GroupInfoListHelper {
	//群信息缓存
	private HashMap<String, Auto_c_group_bean> groupListInfos = new HashMap<String, Auto_c_group_bean>();

	private static Auto_GroupInfoListHelper instance;

	private Auto_GroupInfoListHelper() {
	}

	public static Auto_GroupInfoListHelper get_instance() {
		if (instance == null) {
			synchronized (Auto_GroupInfoListHelper.class) {
				if (instance == null)
					instance = new Auto_GroupInfoListHelper();
			}
		}
		return instance;
	}

	public Auto_c_group_bean getGroupInfo(Context context, String groupId) {
		if (groupListInfos == null)
			groupListInfos = new HashMap<String, Auto_c_group_bean>();

		Auto_c_group_bean mGroup;
		if (groupListInfos.containsKey(groupId)) {
			mGroup = groupListInfos.get(groupId);
		} else {
			mGroup = Auto_c_group_data.get_group_db().getGroup(context, groupId,
					Auto_UserHelper.getUserid(context));
			// Only non-null results are cached, so a missing group is queried again on every call.
			// Cached entries stay for the singleton's lifetime, as nothing here removes or
			// refreshes them.
			if (mGroup != null && groupListInfos != null) 
				groupListInfos.put(groupId, mGroup);
		}
		return mGroup;
	}
}
