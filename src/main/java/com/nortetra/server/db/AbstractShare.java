package com.nortetra.server.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivira.egame.moto3dOnline.MainActivity;

/**
 * 本地数据库基类：每个子类对应一个 SharedPreferences 文件，首次读写时打开
 */
public abstract class AbstractShare {
	private final String name;
	private SharedPreferences share;

	protected AbstractShare(String name) {
		this.name = name;
	}

	private synchronized SharedPreferences getShare() {
		if (share == null) {
			share = MainActivity.mcontext.getSharedPreferences(name, Context.MODE_PRIVATE);
		}
		return share;
	}

	protected void putValue(String key, int value) {
		getShare().edit().putInt(key, value).apply();
	}

	protected void putValue(String key, long value) {
		getShare().edit().putLong(key, value).apply();
	}

	protected void putValue(String key, boolean value) {
		getShare().edit().putBoolean(key, value).apply();
	}

	protected void putValue(String key, String value) {
		getShare().edit().putString(key, value).apply();
	}

	protected int getIntValue(String key) {
		return getShare().getInt(key, 0);
	}

	protected int getIntValue(String key, int defValue) {
		return getShare().getInt(key, defValue);
	}

	protected long getLongValue(String key, long defValue) {
		return getShare().getLong(key, defValue);
	}

	protected boolean getBooleanValue(String key, boolean defValue) {
		return getShare().getBoolean(key, defValue);
	}

	protected String getStringValue(String key, String defValue) {
		return getShare().getString(key, defValue);
	}
}
