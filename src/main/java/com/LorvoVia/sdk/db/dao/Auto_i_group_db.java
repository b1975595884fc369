package com.LorvoVia.sdk.db.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.LorvoVia.sdk.bean.discussion.Auto_c_group_bean;

import java.util.List;

/**
 * 讨论组表的操作
 */
public interface Auto_i_group_db {
	void deleteGroups(Context context, SQLiteDatabase sqlitedatabase, String user_id, String group_flag, String group_id);

	Auto_c_group_bean getGroup(Context context, SQLiteDatabase sqlitedatabase, String user_id, String group_flag, String group_id, String group_permission);

	Auto_c_group_bean getGroup(Context context, SQLiteDatabase sqlitedatabase, String user_id, String group_flag, String group_id, String group_permission, String group_join_status);

	Auto_c_group_bean getGroup(Context context, String group_id, String user_id);

	List<Auto_c_group_bean> getGroups(Context context, SQLiteDatabase sqlitedatabase, String user_id, String group_flag, String group_id, String group_permission, String user_order_by);

	List<Auto_c_group_bean> getGroups(Context context, SQLiteDatabase sqlitedatabase, String user_id, String group_flag, String group_id, String group_permission, String group_join_status, String user_order_by);

	List<Auto_c_group_bean> getGroupsEx(Context context, String selection, String[] sql, String orderby);

	boolean isGroupExist(Context context, SQLiteDatabase sqlitedatabase, String user_id, String group_id, String group_join_status);

	void saveGroup(Context context, SQLiteDatabase sqlitedatabase, String user_id, Auto_c_group_bean auto_c_group_bean);

	void saveGroupSort(Context context, SQLiteDatabase sqlitedatabase, String user_id, Auto_c_group_bean auto_c_group_bean);

	void saveGroups(Context context, SQLiteDatabase sqlitedatabase, String user_id, List<Auto_c_group_bean> list);

	void setRead(Context context, String user_id, String group_id);

	String strNumCaculator(String number, long num);
}
