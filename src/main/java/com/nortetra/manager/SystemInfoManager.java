package com.nortetra.manager;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息缓存，有消息时不再向服务器请求
 */
public class SystemInfoManager {
	private static SystemInfoManager instance = new SystemInfoManager();

	private List systemInfos = new ArrayList();

	public static SystemInfoManager getInstance() {
		return instance;
	}

	public boolean isInit() {
		return !systemInfos.isEmpty();
	}

	public void clear() {
		systemInfos.clear();
	}
}
