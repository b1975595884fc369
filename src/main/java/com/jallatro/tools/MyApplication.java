package com.jallatro.tools;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

/**
 * 打开过的 Activity 列表（不是 Android 的 Application）。
 */
public class MyApplication {
	private static MyApplication instance = new MyApplication();

	private final List activityList = new LinkedList();

	public static MyApplication getInstance() {
		return instance;
	}

	public void addActivity(Activity activity) {
		activityList.add(activity);
	}
}
