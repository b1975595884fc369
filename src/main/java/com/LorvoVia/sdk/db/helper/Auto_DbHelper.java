/*
 * Owns the app's local SQLite database "lorvovia.db" through one lazily built, process-wide
 * SQLiteOpenHelper and a set of static helpers that run SQL or read one scalar value. Every static
 * helper goes through db_create, so the first query opens the file and, if it has no schema yet,
 * builds it. All static methods are synchronized on the class, so they run one at a time. Creation
 * builds eight tables with their indexes, and any version upgrade reported by the framework drops
 * and rebuilds all of them. Reads return the first column of the first row, or 0 or an empty
 * string when no row comes back.
 */
package com.LorvoVia.sdk.db.helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.LorvoVia.sdk.utils.AUTODEBUG;

public class Auto_DbHelper extends SQLiteOpenHelper {
	/**
	 * Read only by the upgrade path, which logs it as the version being moved to.
	 */
	private static final int current_db_version = 51;
	private static final String TAG = Auto_DbHelper.class.getSimpleName();
	/**
	 * Set lazily by db_create and never cleared, so it lives for the rest of the process.
	 */
	private static Auto_DbHelper m_o_db = null;

	public Auto_DbHelper(Context context, String name,
			SQLiteDatabase.CursorFactory factory, int version) {
		// SQLiteOpenHelper does not open the file until getWritableDatabase or getReadableDatabase
		// is first called. The version passed here then decides whether onCreate or onUpgrade
		// runs.
		super(context, name, factory, version);
	}

	/**
	 * Returns one process-wide helper for "lorvovia.db" at schema version 51. It is built from
	 * the application context, so it never keeps an Activity alive. Only the first caller's
	 * context is used; later contexts are ignored.
	 */
	public static synchronized Auto_DbHelper db_create(Context context) {
		if (m_o_db == null) {
			// The static method already holds the class monitor, so this block re-enters the same
			// lock.
			synchronized (Auto_DbHelper.class) {
				if (m_o_db == null) {
					m_o_db = new Auto_DbHelper(context.getApplicationContext(),
							"lorvovia.db", null, 51);
				}
			}
		}
		return m_o_db;
	}

	public static synchronized void db_exec(Context context,
			String sql) {
		// On first use, getWritableDatabase may run onCreate or onUpgrade before the statement.
		// execSQL is for statements that return no rows, and a SQL error reaches the caller as an
		// unchecked SQLException.
		db_create(context).getWritableDatabase().execSQL(sql);
	}

	public static synchronized void db_exec(Context context,
			String sql, Object[] bindArgs) {
		// bindArgs fill the ? placeholders in order. For example, "DELETE FROM message WHERE id=?"
		// with {7} removes the row whose id is 7.
		db_create(context).getWritableDatabase().execSQL(sql, bindArgs);
	}

	public static synchronized int db_get_count(Context context,
			String sql, String[] selectionArgs) {
		int count = 0;
		Cursor cursor = null;
		try {
			// Expects a single-column scalar query. For example, "SELECT COUNT(*) FROM message
			// WHERE current_userid=?" with {"u1"} yields one row holding that user's message
			// count.
			cursor = db_create(context).getReadableDatabase().rawQuery(sql,
					selectionArgs);
			// An empty result leaves count at 0, so callers cannot tell "no row" apart from a real
			// count of zero.
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				count = cursor.getInt(0);
			}
		} finally {
			// cursor stays null if rawQuery throws, and this check keeps the finally block from
			// hiding that exception behind a NullPointerException.
			if (cursor != null)
				cursor.close();
		}
		return count;
	}

	public static synchronized String db_get_value(Context context,
			String sql) {
		String str = "";
		Cursor cursor = null;
		try {
			// No bind arguments are passed, so any values must already be written into sql.
			cursor = db_create(context).getReadableDatabase().rawQuery(sql, null);
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				str = cursor.getString(0);
				// A SQL NULL becomes the same empty string that a missing row returns.
				if (str == null)
					str = "";
			}
		} finally {
			if (cursor != null)
				cursor.close();
		}
		return str;
	}

	public static synchronized String db_get_value(Context context,
			String sql, String[] selectionArgs) {
		String str = "";
		Cursor cursor = null;
		try {
			cursor = db_create(context).getReadableDatabase().rawQuery(sql,
					selectionArgs);
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				str = cursor.getString(0);
				if (str == null)
					str = "";
			}
		} finally {
			if (cursor != null)
				cursor.close();
		}
		return str;
	}

	private void db_ini_create_table_discussion_group_list(
			SQLiteDatabase database) {
		// Bracketed names are quoted identifiers in SQLite. adate is filled with local time at
		// insert when it is left out.
		database
				.execSQL(
						"CREATE TABLE [discussion_group_list] ("
								+ "[id] INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
								+ "[adate] DATETIME DEFAULT (datetime('now','localtime')) NOT NULL,"
								+ "[current_userid] VARCHAR(32) NULL,"
								+ "[today_conversations] INTEGER DEFAULT 0 NOT NULL,"
								+ "[group_last_update_time] VARCHAR(200) NULL,"
								+ "[group_list_info_on_or_off] INTEGER  DEFAULT  0 NOT NULL,"
								+ "[group_list_id] INTEGER  NULL," + "[group_name] VARCHAR(200) NULL,"
								+ "[group_adate] VARCHAR(100) NULL,"
								+ "[group_adate_create] VARCHAR(100) NULL,"
								+ "[group_sn] VARCHAR(200) NULL,"
								+ "[group_max_limit] INTEGER NULL,"
								+ "[group_bulletin_info] VARCHAR(200) NULL,"
								+ "[group_description] VARCHAR(200)  NULL,"
								+ "[group_url_for_zbar] VARCHAR(200) NULL,"
								+ "[group_url_for_cover] VARCHAR(200) NULL,"
								+ "[group_permission] INTEGER NULL,"
								+ "[group_current_total_number] INTEGER NULL,"
								+ "[group_url_for_icon] VARCHAR(200) NULL,"
								+ "[group_flag] VARCHAR(200) NULL,"
								+ "[group_category_id] INTEGER NULL,"
								+ "[group_url] VARCHAR(200)  NULL,"
								+ "[group_msg_block] INTEGER NULL,"
								+ "[group_msg_new] INTEGER NULL,"
								+ "[group_agree_status] INTEGER  NULL," + "[group_pro] TEXT NULL,"
								+ "[group_invitor] VARCHAR(50) NULL," + "[group_blacklist] INTEGER NULL,"
								+ "[group_blocker] INTEGER NULL,"
								+ "[group_special_flag] INTEGER NULL,"
								+ "[group_super_ids] VARCHAR(200) NULL,"
								+ "[group_status] INTEGER DEFAULT 0 NOT NULL,"
								+ "[sort_key] VARCHAR(200) NULL,"
								+ "[group_vote_cur_score] INTEGER DEFAULT 0 NOT NULL"+ ");");
		// Indexes current_userid so that one user's group rows can be looked up without a full
		// scan.
		database.execSQL("CREATE INDEX [group_list_current_userid] on [discussion_group_list] ([current_userid] asc );");
	}

	private void db_ini_create_table_message(SQLiteDatabase database) {
		// LARGEINT contains "INT", so SQLite gives those columns integer affinity. SQLite also
		// does not enforce the VARCHAR lengths.
		database.execSQL("CREATE TABLE [message] ("
				+ "[id] INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
				+ "[adate] DATETIME DEFAULT (datetime('now','localtime')) NOT NULL,"
				+ "[current_userid] VARCHAR(32) NULL,"
				+ "[userid_send_id] VARCHAR(32) NULL,"
				+ "[userid_receive_id] VARCHAR(200) NULL,"
				+ "[message] text NULL,"
				+ "[message_session_uuid] LARGEINT DEFAULT 0 NOT NULL,"
				+ "[message_type] LARGEINT NULL ,"
				+ "[is_read] LARGEINT DEFAULT 0 NOT NULL,"
				+ "[is_send_ok] LARGEINT DEFAULT 0 NOT NULL,"
				+ "[message_sn_ex] VARCHAR(200) NULL,"
				+ "[message_md5_ex] VARCHAR(200) NULL,"
				+ "[idx_ex] LARGEINT DEFAULT 0 NOT NULL,"
				+ "[is_overdue] LARGEINT DEFAULT 0 NOT NULL,"
				+ "[message_content] text NULL,"
				+ "[topic_msg_type] LARGEINT DEFAULT 0 NOT NULL,"
				+ "[topic_msg_index] LARGEINT DEFAULT 0 NOT NULL,"
				+ "[topic_msg_sort_icon] LARGEINT DEFAULT 0 NOT NULL,"
				+ "[send_state] LARGEINT DEFAULT 0 NOT NULL,"
				+ "[group_name] VARCHAR(200) NULL,"
				+ "[b_me_had_goo] LARGEINT DEFAULT 0 NOT NULL,"
				+ "[b_me_had_boo] LARGEINT DEFAULT 0 NOT NULL,"
				+ "[b_me_had_report] LARGEINT DEFAULT 0 NOT NULL,"
				+ "[is_reply] LARGEINT DEFAULT 0 NOT NULL"+ ");");
		// Seven single-column indexes, one per listed column. Each one adds write cost to every
		// insert into message.
		database.execSQL("CREATE INDEX [message_session_uuid_message] on [message] ([message_session_uuid] asc);");
		database.execSQL("CREATE INDEX [message_type_message] on [message] ([message_type] asc);");
		database.execSQL("CREATE INDEX [current_userid_message] on [message] ([current_userid] asc);");
		database.execSQL("CREATE INDEX [current_userid_receive_id] on [message] ([userid_receive_id] asc);");
		database.execSQL("CREATE INDEX [message_sn_ex_message] on [message] ([message_sn_ex] asc);");
		database.execSQL("CREATE INDEX [idx_ex_message] on [message] ([idx_ex]  asc);");
		database.execSQL("CREATE INDEX [message_md5_ex_message] on [message] ([message_md5_ex] asc);");
	}

	private void db_ini_create_table_msg_send_error(SQLiteDatabase database) {
		// No index is built for this table, so any lookup by message_uuid or group_id scans the
		// whole table.
		database.execSQL("CREATE TABLE [message_send_error] ("
				+ "[id] INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
				+ "[adate] DATETIME  DEFAULT (datetime('now','localtime')) NOT NULL,"
				+ "[current_userid] VARCHAR(32) NULL,"
				+ "[message_send_error_id] VARCHAR(100) NULL,"
				+ "[message_uuid]  VARCHAR(100) NULL,"
				+ "[reply_user_id] VARCHAR(100) NULL,"
				+ "[group_id] VARCHAR(100) NULL" + ");");
	}

	private void db_ini_create_table_user_email(
			SQLiteDatabase database) {
		// Quoted defaults such as '0' on INTEGER columns are stored as the integer 0 through
		// SQLite type affinity.
		database.execSQL("create table [user_email]("
				+ "[id] INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
				+ "[game_id] VARCHAR(20) NULL,"
				+ "[receiver_id] VARCHAR(20) DEFAULT '0' NOT NULL,"
				+ "[receiver_name] VARCHAR(100) NULL,"
				+ "[sender_id] VARCHAR(20) DEFAULT '0' NOT NULL,"
				+ "[sender_name] VARCHAR(100) NULL,"
				+ "[email_index] VARCHAR(32) DEFAULT '0' NOT NULL,"
				+ "[reply_index] VARCHAR(32) DEFAULT '0' NOT NULL,"
				+ "[email_type] INTEGER DEFAULT '0' NOT NULL,"
				+ "[email_content] text NULL,"
				+ "[redbg_content] text NULL,"
				+ "[send_time] LARGEINT  DEFAULT '0' NOT NULL,"
				+ "[end_time] VARCHAR(100) NULL,"
				+ "[is_del] INTEGER DEFAULT '0' NOT NULL,"
				+ "[is_read] INTEGER DEFAULT '0' NOT NULL,"
				+ "[is_receive] INTEGER DEFAULT '0' NOT NULL,"
				+ "[avatarimg] VARCHAR(100) NULL" + ");");
		// The index has the same name as the column. Index names only need to be unique among the
		// database's tables and indexes.
		database.execSQL("CREATE INDEX [email_index] on [user_email] ([email_index] asc );");
	}

	private void db_ini_create_table_user_friend(
			SQLiteDatabase database) {
		// status is NOT NULL and has no default, so every insert into user_friend must supply it
		// or fail.
		database.execSQL("create table [user_friend] ("
				+ "[id] INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
				+ "[adate] DATETIME DEFAULT (datetime('now','localtime')) NOT NULL,"
				+ "[userid_for_myself] VARCHAR(32) NOT NULL,"
				+ "[userid_for_friend] VARCHAR(32) NOT NULL,"
				+ "[friend_remark_name] VARCHAR(50) NULL,"
				+ "[same_game_number] INTEGER DEFAULT 0 NOT NULL,"
				+ "[status] INTEGER NOT NULL,"
				+ "[recent_play_game_name] VARCHAR(200) NULL,"
				+ "[play_game_time] VARCHAR(200) NULL,"
				+ "[recent_play_game_id] INTEGER DEFAULT 0 NOT NULL,"
				+ "[stem_from_type] VARCHAR(200) NULL,"
				+ "[parameter_a] VARCHAR(200) NULL,"
				+ "[third_nickname] VARCHAR(100) NULL,"
				+ "[third_idx] VARCHAR(100) NULL," + "[game_list_info] TEXT NULL,"
				+ "[sort_key] VARCHAR(200) NULL,"
				+ "[relation_flag] INTEGER DEFAULT 3 NOT NULL" + ");");

		database.execSQL("CREATE INDEX [userid_for_myself] on [user_friend] ([userid_for_myself] asc );");
	}

	private void db_ini_create_table_user_game(SQLiteDatabase database) {
		// Several NOT NULL columns default to '0', so an insert may leave them out. game_id is
		// nullable and has no index.
		database.execSQL("create table [user_game]("
				+ "[id] INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
				+ "[game_id] VARCHAR(20) NULL,"
				+ "[game_name] VARCHAR(50) DEFAULT '0' NOT NULL,"
				+ "[game_info] text NULL,"
				+ "[game_iconid] VARCHAR(50) DEFAULT '0' NOT NULL,"
				+ "[game_downnum] INTEGER NULL,"
				+ "[game_downurl] VARCHAR(100) DEFAULT '0' NOT NULL,"
				+ "[game_size] INTEGER  NULL,"
				+ "[game_iconpath] VARCHAR(100) DEFAULT '0' NOT NULL,"
				+ "[game_state] INTEGER NULL," + "[game_pkg] VARCHAR(50) NULL,"
				+ "[game_version] VARCHAR(20) NULL,"
				+ "[game_updatetime] VARCHAR(100) DEFAULT '0' NOT NULL" + ");");
	}

	private void db_ini_create_table_user_info(
			SQLiteDatabase database) {
		// user_id defaults to '0' rather than NULL, so all rows inserted without it share that
		// value.
		database.execSQL("create table [user_info]("
				+ "[id] INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
				+ "[adate] DATETIME DEFAULT (datetime('now','localtime')) NOT NULL,"
				+ "[user_id] VARCHAR(32) DEFAULT '0' NOT NULL,"
				+ "[user_name] VARCHAR(100) NULL,"
				+ "[user_sign] VARCHAR(200) NULL,"
				+ "[user_sex] VARCHAR(200) NULL,"
				+ "[pic_for_user_avatar] VARCHAR(200) NULL,"
				+ "[sort_key] VARCHAR(200) NULL,"
				+ "[expand_info] VARCHAR(400) NULL,"
				+ "[game_id] VARCHAR(20) NULL,"
				+ "[user_is_manage] VARCHAR(10) DEFAULT '0' NOT NULL,"
				+ "[last_online_time] VARCHAR(100) NULL,"
				+ "[user_pop] VARCHAR(10) DEFAULT '0' NOT NULL,"
				+ "[user_game_level] VARCHAR(10) DEFAULT '0' NOT NULL" + ");");

		// The index is named after the column and speeds lookups of one user by user_id.
		database.execSQL("CREATE INDEX [user_id] on [user_info] ([user_id] asc );");
	}

	private void db_ini_create_table_user_notice(SQLiteDatabase database) {
		// Unlike most tables here, user_notice has no adate column and no index.
		database.execSQL("create table [user_notice]("
				+ "[id] INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
				+ "[game_id] VARCHAR(20) NULL,"
				+ "[notice_id] VARCHAR(20) DEFAULT '0' NOT NULL,"
				+ "[notice_title] VARCHAR(100) NULL,"
				+ "[notice_content] text NULL,"
				+ "[notice_image_url] VARCHAR(100)  NULL,"
				+ "[notice_head_icon] VARCHAR(100) NULL,"
				+ "[notice_updatetime] VARCHAR(100)  NULL" + ");");
	}

	/**
	 * No table declares a REFERENCES clause, so this order does not affect success. The framework
	 * runs onCreate inside a transaction, so a failing statement leaves no half-built schema.
	 */
	private void db_ini_database(SQLiteDatabase database) {
		db_ini_create_table_message(database);
		db_ini_create_table_user_info(database);
		db_ini_create_table_msg_send_error(database);
		db_ini_create_table_discussion_group_list(database);
		db_ini_create_table_user_friend(database);
		db_ini_create_table_user_email(database);
		db_ini_create_table_user_game(database);
		db_ini_create_table_user_notice(database);
	}

	private void db_ini_drop_table(SQLiteDatabase database,
			String tableName) {
		// IF EXISTS lets a table that is absent from the older schema be dropped without error.
		// Dropping a table also removes its indexes, so the CREATE INDEX statements that follow do
		// not collide.
		database.execSQL("DROP TABLE IF EXISTS [" + tableName
				+ "];drop table [" + tableName + "]");
	}

	private void db_ini_update(SQLiteDatabase database) {
		db_ini_update_add_table_column(database);
		db_ini_update_add_table(database);
	}

	// Drops and recreates every table, discarding existing data.
	private void db_ini_update_add_table(SQLiteDatabase database) {
		// Logs, for example, "update lorvovia.db version =>51".
		AUTODEBUG.d(TAG, "update lorvovia.db version =>"
				+ String.valueOf(current_db_version));
		// Each table is dropped right before it is recreated, because these CREATE TABLE
		// statements have no IF NOT EXISTS and would fail on an existing table.
		db_ini_drop_table(database, "user_info");
		db_ini_create_table_user_info(database);
		db_ini_drop_table(database, "message");
		db_ini_create_table_message(database);
		db_ini_drop_table(database, "message_send_error");
		db_ini_create_table_msg_send_error(database);
		db_ini_drop_table(database, "discussion_group_list");
		db_ini_create_table_discussion_group_list(database);
		db_ini_drop_table(database, "user_friend");
		db_ini_create_table_user_friend(database);
		db_ini_drop_table(database, "user_email");
		db_ini_create_table_user_email(database);
		db_ini_drop_table(database, "user_game");
		db_ini_create_table_user_game(database);
		db_ini_drop_table(database, "user_notice");
		db_ini_create_table_user_notice(database);
	}

	private void db_ini_update_add_table_column(SQLiteDatabase database) {
	}

	@Override
	public void onCreate(SQLiteDatabase database) {
		// The framework calls this only when the file has no schema version yet, inside a
		// transaction.
		db_ini_database(database);
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion,
			int newVersion) {
		// oldVersion and newVersion are not consulted, so any upgrade to version 51 wipes and
		// rebuilds every table, whatever version the file held.
		db_ini_update(database);
	}
}
