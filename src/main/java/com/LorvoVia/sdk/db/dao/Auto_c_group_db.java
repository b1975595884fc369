/*
 * Stores and reads discussion groups for the signed-in user in the SQLite table
 * discussion_group_list, where each row is keyed by current_userid plus group_list_id. Readers
 * build a SQL statement from whichever filters are non-empty, walk the cursor and copy each column
 * into an Auto_c_group_bean. Writers do an upsert: they ask isGroupExist first and then either
 * update the matching row or insert a new one. Most methods take an optional open database and
 * user id; when either is missing they fall back to the shared helper database and the stored
 * current user id, so callers can pass one handle through a batch of calls.
 */
package com.LorvoVia.sdk.db.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.LorvoVia.sdk.bean.discussion.Auto_c_group_bean;
import com.LorvoVia.sdk.db.helper.Auto_DbHelper;
import com.LorvoVia.sdk.helper.Auto_CharHelper;
import com.LorvoVia.sdk.helper.Auto_UserHelper;
import com.LorvoVia.sdk.utils.AUTODEBUG;

import java.util.ArrayList;
import java.util.List;

/**
 * Every instance method except strNumCaculator is synchronized on this object, so a check followed
 * by a write, as in saveGroup, is not interleaved with other calls made through the same instance.
 * isShutUp is static and locks the class object instead, so it does not wait for instance calls.
 */
public class Auto_c_group_db implements Auto_i_group_db {

	/**
	 * Log tag used by the list, existence and save methods; the other methods log under their own
	 * literal tags.
	 */
	private static final String TAG;

	static {
		TAG = Auto_c_group_db.class.getSimpleName();
	}

	public Auto_c_group_db() {
	}

	/**
	 * Reads only the block flag and the text column for one group of one user; returns the empty
	 * string when no row matches, when the flag is not 1, or when the query throws, so callers
	 * cannot tell those cases apart.
	 */
	public static synchronized String isShutUp(Context context, String current_userid, String group_id) {
		String s = "";
		SQLiteDatabase sqlitedatabase = Auto_DbHelper.db_create(context).getReadableDatabase();
		String as[] = { current_userid, group_id };
		// Column order matters: index 0 is the flag read with getInt and index 1 is the text read
		// with getString.
		String as1[] = { "group_msg_block", "group_pro" };
		Cursor cursor = null;
		AUTODEBUG.i("\u95EE\u9898\u51FA\u5728\uFF1A", new StringBuilder(String.valueOf(Auto_c_group_db.class.getSimpleName()))
				.append("        dddddddddddddd.....isShutUp").toString());
		try {
			cursor = sqlitedatabase.query("discussion_group_list", as1, "current_userid=? and group_list_id=?", as, null, null, null);
			// the shut-up text is only returned while the group is blocked
			if (cursor.moveToFirst() && cursor.getInt(0) == 1)
				s = cursor.getString(1);
		} catch (Exception exception) {
			exception.printStackTrace();
		} finally {
			if (cursor != null)
				cursor.close();
		}
		return s;
	}

	/**
	 * Deletes all rows for the user that also match the optional flag and group filters; when both
	 * filters are empty, every group row of that user is removed.
	 */
	@Override
	public synchronized void deleteGroups(Context context, SQLiteDatabase sqlitedatabase, String user_id, String group_flag, String group_id) {
		if (context == null) {
			AUTODEBUG.v("Delete groups error", "context is null");
			return;
		}
		// A caller-supplied handle is used as is; only a null one is replaced by a writable
		// database from the helper.
		if (sqlitedatabase == null)
			sqlitedatabase = Auto_DbHelper.db_create(context).getWritableDatabase();
		String s = user_id;
		// An empty user id is replaced by the stored current user, so the delete can never run
		// with a blank current_userid.
		if (Auto_CharHelper.isNull(user_id))
			s = Auto_UserHelper.getUserid(context);
		try {
			StringBuilder stringbuilder = new StringBuilder();
			List<String> list = new ArrayList<String>();
			// Empty array passed to toArray only to give the result type; toArray allocates a new
			// array of the right length.
			String as[] = new String[0];
			// Each optional clause appends its placeholder and pushes its value in the same step,
			// which keeps the bind list in step with the question marks. For example, flag "1" and
			// group "g7" give three placeholders and the args [user, "1", "g7"].
			stringbuilder.append("delete from discussion_group_list where current_userid = ?");
			list.add(s);
			if (!Auto_CharHelper.isNull(group_flag)) {
				stringbuilder.append(" and group_flag=? ");
				list.add(group_flag);
			}
			if (!Auto_CharHelper.isNull(group_id)) {
				stringbuilder.append(" and group_list_id=? ");
				list.add(group_id);
			}
			// execSQL returns no row count, so the caller cannot learn how many groups were
			// removed; SQL errors are logged and swallowed.
			sqlitedatabase.execSQL(stringbuilder.toString(), list.toArray(as));
		} catch (Exception exception) {
			exception.printStackTrace();
			AUTODEBUG.v("Delete groups error", "Excute SQLite3 statement error");
		}
	}

	@Override
	public synchronized Auto_c_group_bean getGroup(Context context, SQLiteDatabase sqlitedatabase, String user_id, String group_flag, String group_id, String group_permission) {
		Auto_c_group_bean auto_c_group_bean = null;
		if (context == null || Auto_CharHelper.isNull(group_id)) {
			AUTODEBUG.v("Get group error", "Paramaters error");
			return auto_c_group_bean;
		}
		SQLiteDatabase sqlitedatabase1 = sqlitedatabase;
		// The possibly-null argument is copied into a local so a missing handle can be swapped for
		// the helper's readable database.
		if (sqlitedatabase == null)
			sqlitedatabase1 = Auto_DbHelper.db_create(context).getReadableDatabase();
		String s = user_id;
		if (Auto_CharHelper.isNull(user_id))
			s = Auto_UserHelper.getUserid(context);
		// Passing null as the order clause makes getGroups use its default newest-first order;
		// with the exact-one check below, the order does not change the result.
		List<Auto_c_group_bean> groups = getGroups(context, sqlitedatabase1, s, group_flag, group_id, group_permission, null);
		// Any count other than one, including zero, leaves the result null.
		if (groups.size() == 1)
			auto_c_group_bean = groups.get(0);
		return auto_c_group_bean;
	}

	@Override
	public synchronized Auto_c_group_bean getGroup(Context context, SQLiteDatabase sqlitedatabase, String user_id, String group_flag, String group_id, String group_permission, String group_join_status) {
		Auto_c_group_bean auto_c_group_bean = null;
		if (context == null || Auto_CharHelper.isNull(group_id)) {
			AUTODEBUG.v("Get group error", "Paramaters error");
			return auto_c_group_bean;
		}
		SQLiteDatabase sqlitedatabase1 = sqlitedatabase;
		if (sqlitedatabase == null)
			sqlitedatabase1 = Auto_DbHelper.db_create(context).getReadableDatabase();
		String s = user_id;
		if (Auto_CharHelper.isNull(user_id))
			s = Auto_UserHelper.getUserid(context);
		// Delegates to the eight-argument getGroups; the trailing null again selects the default
		// order.
		List<Auto_c_group_bean> groups = getGroups(context, sqlitedatabase1, s, group_flag, group_id, group_permission, group_join_status, null);
		if (groups.size() == 1)
			auto_c_group_bean = groups.get(0);
		return auto_c_group_bean;
	}

	@Override
	public synchronized Auto_c_group_bean getGroup(Context context, String group_id, String user_id) {
		Auto_c_group_bean auto_c_group_bean = null;
		// TextUtils.isEmpty treats null and "" as empty; the user id fallback below uses the same
		// test.
		if (context == null || TextUtils.isEmpty(group_id)) {
			AUTODEBUG.v("Get group error", "Paramaters error");
			return auto_c_group_bean;
		}
		Cursor cursor = null;
		try {
			// A null column array returns every column, so lookups below go by name through
			// getColumnIndex rather than by position.
			cursor = Auto_DbHelper.db_create(context).getReadableDatabase().query("discussion_group_list", null,
					"current_userid=? and group_list_id=?",
					new String[] { TextUtils.isEmpty(user_id) ? Auto_UserHelper.getUserid(context) : user_id, group_id },
					null, null, null);
			// Only the first row is read even if duplicates exist; with no rows the method returns
			// null.
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				// The bean is assigned before its fields are filled, so if a column read throws
				// part way, the partly filled bean is still returned after the catch.
				auto_c_group_bean = new Auto_c_group_bean();
				auto_c_group_bean.setGroup_id(cursor.getString(cursor.getColumnIndex("group_list_id")));
				auto_c_group_bean.setGroup_name(cursor.getString(cursor.getColumnIndex("group_name")));
				auto_c_group_bean.setGroup_adate(cursor.getString(cursor.getColumnIndex("group_adate")));
				auto_c_group_bean.setGroup_adate_create(cursor.getString(cursor.getColumnIndex("group_adate_create")));
				auto_c_group_bean.setGroup_sn(cursor.getString(cursor.getColumnIndex("group_sn")));
				auto_c_group_bean.setSubscriptUrl(cursor.getString(cursor.getColumnIndex("group_url_for_zbar")));
				auto_c_group_bean.setGroup_bulletin_info(cursor.getString(cursor.getColumnIndex("group_bulletin_info")));
				auto_c_group_bean.setGroup_description(cursor.getString(cursor.getColumnIndex("group_description")));
				auto_c_group_bean.setGroup_url_for_cover(cursor.getString(cursor.getColumnIndex("group_url_for_cover")));
				auto_c_group_bean.setGroup_permission(cursor.getString(cursor.getColumnIndex("group_permission")));
				auto_c_group_bean.setGroup_current_total_number(cursor.getString(cursor.getColumnIndex("group_current_total_number")));
				auto_c_group_bean.setGroup_url_for_icon(cursor.getString(cursor.getColumnIndex("group_url_for_icon")));
				auto_c_group_bean.setGroup_flag(cursor.getString(cursor.getColumnIndex("group_flag")));
				auto_c_group_bean.setGroup_category_id(cursor.getString(cursor.getColumnIndex("group_category_id")));
				auto_c_group_bean.setGroup_url(cursor.getString(cursor.getColumnIndex("group_url")));
				auto_c_group_bean.setGroup_block_msg(cursor.getString(cursor.getColumnIndex("group_msg_block")));
				// The unread count is read as an int and turned into a string, whereas getGroups
				// reads the same column with getString.
				auto_c_group_bean.setGroup_msg_new((new StringBuilder()).append(cursor.getInt(cursor.getColumnIndex("group_msg_new"))).toString());
				auto_c_group_bean.setGroup_join_status(cursor.getString(cursor.getColumnIndex("group_agree_status")));
				// Unlike getGroups, the shut-up status and text fields are not filled here, and
				// the sort key is not read.
				auto_c_group_bean.setGroup_pro(cursor.getString(cursor.getColumnIndex("group_pro")));
				auto_c_group_bean.setGroup_invitor(cursor.getString(cursor.getColumnIndex("group_invitor")));
				auto_c_group_bean.setGroup_blacklist(cursor.getString(cursor.getColumnIndex("group_blacklist")));
				auto_c_group_bean.setGroup_blocker(cursor.getString(cursor.getColumnIndex("group_blocker")));
				auto_c_group_bean.setGroup_special_flag(cursor.getString(cursor.getColumnIndex("group_special_flag")));
				auto_c_group_bean.setGroup_super_ids(cursor.getString(cursor.getColumnIndex("group_super_ids")));
				auto_c_group_bean.setGroup_status(cursor.getInt(cursor.getColumnIndex("group_status")));
				auto_c_group_bean.setGroup_vote_cur_score(cursor.getInt(cursor.getColumnIndex("group_vote_cur_score")));
				auto_c_group_bean.setToadyConversations(cursor.getInt(cursor.getColumnIndex("today_conversations")));
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		} finally {
			if (cursor != null)
				cursor.close();
		}
		return auto_c_group_bean;
	}

	@Override
	public synchronized List<Auto_c_group_bean> getGroups(Context context, SQLiteDatabase sqlitedatabase, String user_id, String group_flag, String group_id, String group_permission, String user_order_by) {
		return getGroups(context, sqlitedatabase, user_id, group_flag, group_id, group_permission, null, user_order_by);
	}

	@Override
	public synchronized List<Auto_c_group_bean> getGroups(Context context, SQLiteDatabase sqlitedatabase, String user_id, String group_flag, String group_id, String group_permission, String group_join_status, String user_order_by) {
		List<Auto_c_group_bean> list = new ArrayList<Auto_c_group_bean>();
		if (context == null) {
			AUTODEBUG.v(TAG, "Method paramaters error");
			return list;
		}
		// Null handle is replaced by the helper's readable database; a passed handle is not closed
		// here.
		if (sqlitedatabase == null)
			sqlitedatabase = Auto_DbHelper.db_create(context).getReadableDatabase();
		// Reassigns the parameter so the fallback user id is what gets bound as the first
		// argument.
		if (Auto_CharHelper.isNull(user_id))
			user_id = Auto_UserHelper.getUserid(context);
		Cursor cursor = null;
		try {
			StringBuilder stringbuilder = new StringBuilder();
			List<String> arraylist = new ArrayList<String>();
			String as[] = new String[0];
			stringbuilder.append("select * from discussion_group_list where current_userid = ?");
			arraylist.add(user_id);
			// Each filter adds a clause and its value together, so the bind array order always
			// matches the placeholders. With flag "2" and permission "0", the SQL ends "and
			// group_flag=? and group_permission=?" and the args are [user, "2", "0"].
			if (!Auto_CharHelper.isNull(group_flag)) {
				stringbuilder.append(" and group_flag=? ");
				arraylist.add(group_flag);
			}
			if (!Auto_CharHelper.isNull(group_id)) {
				stringbuilder.append(" and group_list_id=? ");
				arraylist.add(group_id);
			}
			if (!Auto_CharHelper.isNull(group_permission)) {
				stringbuilder.append(" and group_permission=? ");
				arraylist.add(group_permission);
			}
			if (!Auto_CharHelper.isNull(group_join_status)) {
				stringbuilder.append(" and group_agree_status=? ");
				arraylist.add(group_join_status);
			}
			// the caller's order clause is appended as it is
			stringbuilder.append(Auto_CharHelper.isNull(user_order_by) ? " order by group_adate desc" : user_order_by);
			cursor = sqlitedatabase.rawQuery(stringbuilder.toString(), arraylist.toArray(as));
			// moveToNext starts before the first row, so the loop reads every row, including the
			// first.
			while (cursor.moveToNext()) {
				Auto_c_group_bean auto_c_group_bean = new Auto_c_group_bean();
				// Per-row try: a row whose columns fail to read is logged and left out, and the
				// loop goes on with the next row.
				try {
					auto_c_group_bean.setGroup_id(cursor.getString(cursor.getColumnIndex("group_list_id")));
					auto_c_group_bean.setGroup_name(cursor.getString(cursor.getColumnIndex("group_name")));
					auto_c_group_bean.setGroup_adate(cursor.getString(cursor.getColumnIndex("group_adate")));
					auto_c_group_bean.setGroup_adate_create(cursor.getString(cursor.getColumnIndex("group_adate_create")));
					auto_c_group_bean.setGroup_sn(cursor.getString(cursor.getColumnIndex("group_sn")));
					auto_c_group_bean.setGroup_bulletin_info(cursor.getString(cursor.getColumnIndex("group_bulletin_info")));
					auto_c_group_bean.setGroup_description(cursor.getString(cursor.getColumnIndex("group_description")));
					auto_c_group_bean.setGroup_url_for_cover(cursor.getString(cursor.getColumnIndex("group_url_for_cover")));
					auto_c_group_bean.setGroup_permission(cursor.getString(cursor.getColumnIndex("group_permission")));
					auto_c_group_bean.setGroup_current_total_number(cursor.getString(cursor.getColumnIndex("group_current_total_number")));
					auto_c_group_bean.setGroup_url_for_icon(cursor.getString(cursor.getColumnIndex("group_url_for_icon")));
					auto_c_group_bean.setGroup_flag(cursor.getString(cursor.getColumnIndex("group_flag")));
					auto_c_group_bean.setGroup_category_id(cursor.getString(cursor.getColumnIndex("group_category_id")));
					auto_c_group_bean.setGroup_url(cursor.getString(cursor.getColumnIndex("group_url")));
					auto_c_group_bean.setGroup_block_msg(cursor.getString(cursor.getColumnIndex("group_msg_block")));
					// The shut-up status is mirrored from the block column so that a bean read
					// here carries the value saveGroupSort writes back to group_msg_block.
					auto_c_group_bean.setShutupStatus(auto_c_group_bean.getGroup_block_msg());
					auto_c_group_bean.setGroup_msg_new(cursor.getString(cursor.getColumnIndex("group_msg_new")));
					auto_c_group_bean.setGroup_join_status(cursor.getString(cursor.getColumnIndex("group_agree_status")));
					auto_c_group_bean.setGroup_pro(cursor.getString(cursor.getColumnIndex("group_pro")));
					// Likewise the shut-up text mirrors group_pro, the column saveGroupSort fills
					// from getShutupText.
					auto_c_group_bean.setShutupText(auto_c_group_bean.getGroup_pro());
					auto_c_group_bean.setGroup_invitor(cursor.getString(cursor.getColumnIndex("group_invitor")));
					auto_c_group_bean.setGroup_blacklist(cursor.getString(cursor.getColumnIndex("group_blacklist")));
					auto_c_group_bean.setGroup_blocker(cursor.getString(cursor.getColumnIndex("group_blocker")));
					auto_c_group_bean.setGroup_special_flag(cursor.getString(cursor.getColumnIndex("group_special_flag")));
					auto_c_group_bean.setGroup_super_ids(cursor.getString(cursor.getColumnIndex("group_super_ids")));
					auto_c_group_bean.setGroup_status(cursor.getInt(cursor.getColumnIndex("group_status")));
					auto_c_group_bean.setGroup_vote_cur_score(cursor.getInt(cursor.getColumnIndex("group_vote_cur_score")));
					auto_c_group_bean.setSubscriptUrl(cursor.getString(cursor.getColumnIndex("group_url_for_zbar")));
					auto_c_group_bean.setToadyConversations(cursor.getInt(cursor.getColumnIndex("today_conversations")));
					list.add(auto_c_group_bean);
				} catch (Exception exception) {
					exception.printStackTrace();
					// Logs the id if it was already set, else the literal "null", to name the row
					// that failed.
					Log.v("Get groups error", (new StringBuilder("Get field from cursor error, group id = "))
							.append(auto_c_group_bean.getGroup_id() != null ? auto_c_group_bean.getGroup_id() : "null").toString());
				}
			}
		} catch (Exception exception) {
			exception.printStackTrace();
			// A failure before or during the cursor walk keeps whatever rows were added so far;
			// the finally block still closes the cursor.
			Log.v("Get groups error", "Excute SQLite3 statement error");
		} finally {
			if (cursor != null)
				cursor.close();
		}
		return list;
	}

	@Override
	public synchronized List<Auto_c_group_bean> getGroupsEx(Context context, String selection, String[] sql, String orderby) {
		List<Auto_c_group_bean> list = new ArrayList<Auto_c_group_bean>();
		// Opens a writable database even though it only reads; there is no null check on the
		// context here.
		SQLiteDatabase sqlitedatabase = Auto_DbHelper.db_create(context).getWritableDatabase();
		Cursor cursor = null;
		try {
			cursor = sqlitedatabase.query("discussion_group_list", new String[] { "*" }, selection, sql, null, null,
					TextUtils.isEmpty(orderby) ? "group_adate desc" : orderby);
			// Unlike getGroups, a failing row is not skipped on its own: any exception ends the
			// whole walk.
			if (cursor != null)
				while (cursor.moveToNext()) {
					Auto_c_group_bean auto_c_group_bean = new Auto_c_group_bean();
					auto_c_group_bean.setGroup_id(cursor.getString(cursor.getColumnIndex("group_list_id")));
					auto_c_group_bean.setGroup_name(cursor.getString(cursor.getColumnIndex("group_name")));
					auto_c_group_bean.setGroup_adate(cursor.getString(cursor.getColumnIndex("group_adate")));
					auto_c_group_bean.setGroup_adate_create(cursor.getString(cursor.getColumnIndex("group_adate_create")));
					auto_c_group_bean.setGroup_sn(cursor.getString(cursor.getColumnIndex("group_sn")));
					auto_c_group_bean.setGroup_bulletin_info(cursor.getString(cursor.getColumnIndex("group_bulletin_info")));
					auto_c_group_bean.setGroup_description(cursor.getString(cursor.getColumnIndex("group_description")));
					auto_c_group_bean.setGroup_url_for_cover(cursor.getString(cursor.getColumnIndex("group_url_for_cover")));
					auto_c_group_bean.setGroup_permission(cursor.getString(cursor.getColumnIndex("group_permission")));
					auto_c_group_bean.setGroup_current_total_number(cursor.getString(cursor.getColumnIndex("group_current_total_number")));
					auto_c_group_bean.setGroup_url_for_icon(cursor.getString(cursor.getColumnIndex("group_url_for_icon")));
					auto_c_group_bean.setGroup_flag(cursor.getString(cursor.getColumnIndex("group_flag")));
					auto_c_group_bean.setGroup_category_id(cursor.getString(cursor.getColumnIndex("group_category_id")));
					auto_c_group_bean.setGroup_url(cursor.getString(cursor.getColumnIndex("group_url")));
					auto_c_group_bean.setGroup_block_msg(cursor.getString(cursor.getColumnIndex("group_msg_block")));
					auto_c_group_bean.setGroup_msg_new(cursor.getString(cursor.getColumnIndex("group_msg_new")));
					auto_c_group_bean.setGroup_join_status(cursor.getString(cursor.getColumnIndex("group_agree_status")));
					auto_c_group_bean.setGroup_pro(cursor.getString(cursor.getColumnIndex("group_pro")));
					auto_c_group_bean.setGroup_invitor(cursor.getString(cursor.getColumnIndex("group_invitor")));
					auto_c_group_bean.setGroup_blacklist(cursor.getString(cursor.getColumnIndex("group_blacklist")));
					auto_c_group_bean.setGroup_blocker(cursor.getString(cursor.getColumnIndex("group_blocker")));
					auto_c_group_bean.setGroup_special_flag(cursor.getString(cursor.getColumnIndex("group_special_flag")));
					auto_c_group_bean.setGroup_super_ids(cursor.getString(cursor.getColumnIndex("group_super_ids")));
					auto_c_group_bean.setGroup_status(cursor.getInt(cursor.getColumnIndex("group_status")));
					auto_c_group_bean.setGroup_vote_cur_score(cursor.getInt(cursor.getColumnIndex("group_vote_cur_score")));
					auto_c_group_bean.setSubscriptUrl(cursor.getString(cursor.getColumnIndex("group_url_for_zbar")));
					// This reader is the only one here that copies sort_key back into the bean; it
					// leaves today_conversations and the shut-up fields unset.
					auto_c_group_bean.setSortKey(cursor.getString(cursor.getColumnIndex("sort_key")));
					list.add(auto_c_group_bean);
				}
		} catch (Exception exception) {
			// Returns the rows collected before the failure, without logging; the finally block
			// still closes the cursor first.
			return list;
		} finally {
			if (cursor != null && !cursor.isClosed())
				cursor.close();
		}
		return list;
	}

	@Override
	public synchronized boolean isGroupExist(Context context, SQLiteDatabase sqlitedatabase, String user_id, String group_id, String group_join_status) {
		boolean flag = false;
		if (context == null || Auto_CharHelper.isNull(group_id)) {
			AUTODEBUG.v(TAG, "Method paramaters error");
			return flag;
		}
		if (sqlitedatabase == null)
			sqlitedatabase = Auto_DbHelper.db_create(context).getReadableDatabase();
		if (Auto_CharHelper.isNull(user_id))
			user_id = Auto_UserHelper.getUserid(context);
		Cursor cursor = null;
		try {
			StringBuilder stringbuilder = new StringBuilder();
			stringbuilder.append("select group_list_id from discussion_group_list where current_userid = ? and group_list_id = ?");
			String as[];
			// The bind array is sized to the clauses: two values normally, three when the status
			// clause is appended.
			if (Auto_CharHelper.isNull(group_join_status)) {
				as = new String[] { user_id, group_id };
			} else {
				stringbuilder.append(" and group_agree_status=?");
				as = new String[] { user_id, group_id, group_join_status };
			}
			cursor = sqlitedatabase.rawQuery(stringbuilder.toString(), as);
			// getCount forces the query to run; any count above zero, duplicates included, counts
			// as existing.
			if (cursor.getCount() != 0)
				flag = true;
		} catch (Exception exception) {
			exception.printStackTrace();
			Log.v(TAG, (new StringBuilder("Fail to check group exist: id=")).append(group_id).toString());
		} finally {
			if (cursor != null)
				cursor.close();
		}
		return flag;
	}

	@Override
	public synchronized void saveGroup(Context context, SQLiteDatabase sqlitedatabase, String user_id, Auto_c_group_bean auto_c_group_bean) {
		if (context == null || auto_c_group_bean == null) {
			AUTODEBUG.v(TAG, "Method paramaters error");
			return;
		}
		if (sqlitedatabase == null)
			sqlitedatabase = Auto_DbHelper.db_create(context).getWritableDatabase();
		String s = user_id;
		if (Auto_CharHelper.isNull(user_id))
			s = Auto_UserHelper.getUserid(context);
		try {
			ContentValues values = new ContentValues();
			values.put("current_userid", s);
			values.put("group_list_id", auto_c_group_bean.getGroup_id());
			values.put("group_name", auto_c_group_bean.getGroup_name());
			// The boolean passed to the date getters is part of the bean's own API; both save
			// methods pass false.
			values.put("group_adate", auto_c_group_bean.getGroup_adate(false));
			values.put("group_adate_create", auto_c_group_bean.getGroup_adate_create(false));
			values.put("group_sn", auto_c_group_bean.getGroup_sn());
			values.put("group_bulletin_info", auto_c_group_bean.getGroup_bulletin_info());
			values.put("group_description", auto_c_group_bean.getGroup_description());
			values.put("group_url_for_cover", auto_c_group_bean.getGroup_url_for_cover());
			values.put("group_permission", auto_c_group_bean.getGroup_permission());
			values.put("group_current_total_number", auto_c_group_bean.getGroup_current_total_number());
			values.put("group_url_for_icon", auto_c_group_bean.getGroup_url_for_icon());
			values.put("group_flag", auto_c_group_bean.getGroup_flag());
			values.put("group_category_id", auto_c_group_bean.getGroup_category_id());
			values.put("group_url", auto_c_group_bean.getGroup_url());
			values.put("group_status", Integer.valueOf(auto_c_group_bean.getGroup_status()));
			values.put("group_vote_cur_score", Integer.valueOf(auto_c_group_bean.getGroup_vote_cur_score()));
			values.put("sort_key", auto_c_group_bean.getSortKey());
			// Each guarded put means an empty bean value never clears the stored column.
			if (!Auto_CharHelper.isNull(auto_c_group_bean.getSubscriptUrl()))
				values.put("group_url_for_zbar", auto_c_group_bean.getSubscriptUrl());
			if (!Auto_CharHelper.isNull(auto_c_group_bean.getGroup_block_msg()))
				values.put("group_msg_block", auto_c_group_bean.getGroup_block_msg());
			// The unread count must parse as an int; a value such as "3a" throws, the outer catch
			// logs it, and nothing is written for the group.
			if (!Auto_CharHelper.isNull(auto_c_group_bean.getGroup_msg_new())) {
				int i = Integer.parseInt(auto_c_group_bean.getGroup_msg_new());
				values.put("group_msg_new", Integer.valueOf(i));
			}
			if (!Auto_CharHelper.isNull(auto_c_group_bean.getGroup_join_status()))
				values.put("group_agree_status", auto_c_group_bean.getGroup_join_status());
			if (!Auto_CharHelper.isNull(auto_c_group_bean.getGroup_pro()))
				values.put("group_pro", auto_c_group_bean.getGroup_pro());
			if (!Auto_CharHelper.isNull(auto_c_group_bean.getGroup_invitor()))
				values.put("group_invitor", auto_c_group_bean.getGroup_invitor());
			if (!Auto_CharHelper.isNull(auto_c_group_bean.getGroup_blacklist()))
				values.put("group_blacklist", auto_c_group_bean.getGroup_blacklist());
			if (!Auto_CharHelper.isNull(auto_c_group_bean.getGroup_blocker()))
				values.put("group_blocker", auto_c_group_bean.getGroup_blocker());
			if (!Auto_CharHelper.isNull(auto_c_group_bean.getGroup_super_ids()))
				values.put("group_super_ids", auto_c_group_bean.getGroup_super_ids());
			// The existence check runs on the same handle and user id that the write uses; it is
			// synchronized on this instance too, and the lock is re-entrant, so the nested call
			// does not block.
			if (isGroupExist(context, sqlitedatabase, s, auto_c_group_bean.getGroup_id(), null)) {
				// Updates every row for this user and group id, so duplicates are all overwritten
				// with the same values.
				sqlitedatabase.update("discussion_group_list", values, "current_userid = ? and group_list_id = ?", new String[] { s, auto_c_group_bean.getGroup_id() });
			} else {
				sqlitedatabase.insert("discussion_group_list", null, values);
			}
		} catch (Exception exception) {
			exception.printStackTrace();
			Log.v(TAG, (new StringBuilder("Fail to save group: ")).append(auto_c_group_bean.getGroup_name()).append(", data count:").toString());
		}
	}

	@Override
	public synchronized void saveGroupSort(Context context, SQLiteDatabase sqlitedatabase, String user_id, Auto_c_group_bean auto_c_group_bean) {
		if (context == null || auto_c_group_bean == null) {
			AUTODEBUG.v(TAG, "Method paramaters error");
			return;
		}
		if (sqlitedatabase == null)
			sqlitedatabase = Auto_DbHelper.db_create(context).getWritableDatabase();
		String s = user_id;
		if (Auto_CharHelper.isNull(user_id))
			s = Auto_UserHelper.getUserid(context);
		try {
			ContentValues values = new ContentValues();
			values.put("current_userid", s);
			values.put("group_list_id", auto_c_group_bean.getGroup_id());
			values.put("group_name", auto_c_group_bean.getGroup_name());
			values.put("group_adate", auto_c_group_bean.getGroup_adate(false));
			values.put("group_adate_create", auto_c_group_bean.getGroup_adate_create(false));
			values.put("group_sn", auto_c_group_bean.getGroup_sn());
			values.put("group_bulletin_info", auto_c_group_bean.getGroup_bulletin_info());
			values.put("group_description", auto_c_group_bean.getGroup_description());
			values.put("group_url_for_cover", auto_c_group_bean.getGroup_url_for_cover());
			values.put("group_permission", auto_c_group_bean.getGroup_permission());
			values.put("group_current_total_number", auto_c_group_bean.getGroup_current_total_number());
			values.put("group_url_for_icon", auto_c_group_bean.getGroup_url_for_icon());
			values.put("group_flag", auto_c_group_bean.getGroup_flag());
			values.put("group_category_id", auto_c_group_bean.getGroup_category_id());
			values.put("group_url", auto_c_group_bean.getGroup_url());
			values.put("group_status", Integer.valueOf(auto_c_group_bean.getGroup_status()));
			values.put("group_vote_cur_score", Integer.valueOf(auto_c_group_bean.getGroup_vote_cur_score()));
			values.put("sort_key", auto_c_group_bean.getSortKey());
			// The count is written on every save, so a bean without a value sets the stored count
			// to whatever its getter returns.
			values.put("today_conversations", Integer.valueOf(auto_c_group_bean.getToadyConversations()));
			if (!Auto_CharHelper.isNull(auto_c_group_bean.getSubscriptUrl()))
				values.put("group_url_for_zbar", auto_c_group_bean.getSubscriptUrl());
			// Unguarded put: a null special flag in the bean overwrites the stored value with
			// null.
			values.put("group_special_flag", auto_c_group_bean.getGroup_special_flag());
			// The shut-up fields are the ones getGroups mirrors from these columns, so a bean read
			// there and saved here keeps its block state.
			if (!Auto_CharHelper.isNull(auto_c_group_bean.getShutupStatus()))
				values.put("group_msg_block", auto_c_group_bean.getShutupStatus());
			if (!Auto_CharHelper.isNull(auto_c_group_bean.getShutupText()))
				values.put("group_pro", auto_c_group_bean.getShutupText());
			if (!Auto_CharHelper.isNull(auto_c_group_bean.getGroup_msg_new()))
				values.put("group_msg_new", Integer.valueOf(auto_c_group_bean.getGroup_msg_new()));
			if (!Auto_CharHelper.isNull(auto_c_group_bean.getGroup_join_status()))
				values.put("group_agree_status", auto_c_group_bean.getGroup_join_status());
			if (!Auto_CharHelper.isNull(auto_c_group_bean.getGroup_invitor()))
				values.put("group_invitor", auto_c_group_bean.getGroup_invitor());
			if (!Auto_CharHelper.isNull(auto_c_group_bean.getGroup_blacklist()))
				values.put("group_blacklist", auto_c_group_bean.getGroup_blacklist());
			if (!Auto_CharHelper.isNull(auto_c_group_bean.getGroup_blocker()))
				values.put("group_blocker", auto_c_group_bean.getGroup_blocker());
			if (!Auto_CharHelper.isNull(auto_c_group_bean.getGroup_super_ids()))
				values.put("group_super_ids", auto_c_group_bean.getGroup_super_ids());
			// Existence is checked without a join status, so any row for this user and group is
			// updated regardless of its agree status.
			if (isGroupExist(context, sqlitedatabase, s, auto_c_group_bean.getGroup_id(), null)) {
				sqlitedatabase.update("discussion_group_list", values, "current_userid = ? and group_list_id = ?", new String[] { s, auto_c_group_bean.getGroup_id() });
			} else {
				sqlitedatabase.insert("discussion_group_list", null, values);
			}
		} catch (Exception exception) {
			exception.printStackTrace();
			Log.v(TAG, (new StringBuilder("Fail to save group: ")).append(auto_c_group_bean.getGroup_name()).append(", data count:").toString());
		}
	}

	@Override
	public synchronized void saveGroups(Context context, SQLiteDatabase sqlitedatabase, String user_id, List<Auto_c_group_bean> list) {
		if (context == null || list == null) {
			AUTODEBUG.v(TAG, "Method paramaters error");
			return;
		}
		// One handle is opened here and shared by every item, instead of each save opening its
		// own.
		if (sqlitedatabase == null)
			sqlitedatabase = Auto_DbHelper.db_create(context).getWritableDatabase();
		if (Auto_CharHelper.isNull(user_id))
			user_id = Auto_UserHelper.getUserid(context);
		// There is no transaction: each bean is written on its own, so a failure partway leaves
		// earlier groups saved. A null element only logs inside saveGroupSort and the loop
		// continues.
		for (Auto_c_group_bean auto_c_group_bean : list) {
			saveGroupSort(context, sqlitedatabase, user_id, auto_c_group_bean);
		}
	}

	@Override
	public synchronized void setRead(Context context, String user_id, String group_id) {
		SQLiteDatabase sqlitedatabase = Auto_DbHelper.db_create(context).getWritableDatabase();
		ContentValues contentvalues = new ContentValues();
		// The zero is put as a string; the column's type affinity decides how SQLite stores it.
		contentvalues.put("group_msg_new", "0");
		int i = sqlitedatabase.update("discussion_group_list", contentvalues, "current_userid=? and group_list_id=?", new String[] { user_id, group_id });
		// Any update count other than one is only logged: zero means no row matched, and more than
		// one means duplicate rows for the same user and group.
		if (i != 1) {
			AUTODEBUG.w("db", (new StringBuilder("setRead warn !update count is ")).append(i).toString());
		}
	}

	@Override
	public String strNumCaculator(String number, long num) {
		long l = 0L;
		if (!Auto_CharHelper.isNull(number)) {
			try {
				// Plain long addition, so a sum past Long.MAX_VALUE wraps around to a negative
				// value without any error.
				l = Long.valueOf(number).longValue() + num;
			} catch (Exception exception) {
				l = 0L;
				exception.printStackTrace();
			}
		}
		return String.valueOf(l);
	}
}
