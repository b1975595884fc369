/*
 * Stores game notices in the user_notice table and reads them back, keyed by game id and notice
 * id. Writes go through Auto_DbHelper.db_exec with bound arguments. Reads open the helper's
 * readable database and map each row into an Auto_NoticeBean. Every method is static synchronized
 * on this class, so calls made through it run one at a time.
 */
package com.LorvoVia.sdk.db.dao;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.LorvoVia.sdk.bean.notice.Auto_NoticeBean;
import com.LorvoVia.sdk.db.helper.Auto_DbHelper;

import java.util.ArrayList;

public class Auto_c_db_help_notice {

	// 插入一条消息
	public static synchronized void addNotice(Context context, Auto_NoticeBean bean) {
		// The seven values bind to the placeholders in the listed column order, so the getter
		// order must follow the column list. No existence check is made, so the same game and
		// notice id can be inserted twice.
		Auto_DbHelper.db_exec(context, "insert into user_notice (game_id,notice_id,notice_title,notice_content,notice_image_url,notice_head_icon,notice_updatetime)VALUES (?,?,?,?,?,?,?)", new String[] { bean.getGameId(), bean.getNoticeID(), bean.getNoticeTitle(), bean.getNoticeContent(),
				bean.getNoticeIamgeUrl(), bean.getNoticeHeadIcon(), bean.getNoticeUpdateTime() });
	}

	// 删除某个游戏的所有消息
	public static synchronized void deleteAllNotice(Context context, String gameId) {
		// Removes every notice of the game whatever its notice id; an unmatched gameId deletes
		// nothing.
		Auto_DbHelper.db_exec(context, "delete  from user_notice where game_id = ?", new String[] { gameId });
	}

	// 删除一条消息
	public static synchronized void deleteNotice(Context context, String gameId, String noticeId) {
		Auto_DbHelper.db_exec(context, "delete from user_notice where game_id = ? and notice_id = ?", new String[] { gameId, noticeId });
	}

	// 删除该游戏中属于按更新时间最早的number条之内的消息
	public static synchronized void deleteNoticeNum(Context context, String gameId, int number) {
		// The inner select orders rows of this game by notice_updatetime and takes the oldest
		// number of them by rowid; exactly those rows are deleted. number is pasted into
		// the SQL text, so 0 deletes nothing.
		Auto_DbHelper.db_exec(context, "delete from user_notice where rowid in (select rowid from user_notice where game_id = ? order by notice_updatetime asc limit " + number + ")", new String[] { gameId });
	}

	// 查找所有消息
	public static synchronized ArrayList<Auto_NoticeBean> getNotice(Context context) {
		// Reads notices of all games, not one, ordered so that the largest notice_updatetime comes
		// first.
		Cursor cursor = Auto_DbHelper.db_create(context).getReadableDatabase().rawQuery("select * from user_notice order by notice_updatetime desc", null);
		ArrayList<Auto_NoticeBean> beans = new ArrayList<Auto_NoticeBean>();
		Auto_NoticeBean bean;
		// Columns are looked up by name, so one bean per row is filled no matter how the table
		// orders its columns.
		while (cursor.moveToNext()) {
			bean = new Auto_NoticeBean();
			bean.setGameId(cursor.getString(cursor.getColumnIndex("game_id")));
			bean.setNoticeID(cursor.getString(cursor.getColumnIndex("notice_id")));
			bean.setNoticeTitle(cursor.getString(cursor.getColumnIndex("notice_title")));
			bean.setNoticeContent(cursor.getString(cursor.getColumnIndex("notice_content")));
			bean.setNoticeImageUrl(cursor.getString(cursor.getColumnIndex("notice_image_url")));
			bean.setNoticeHeadIcon(cursor.getString(cursor.getColumnIndex("notice_head_icon")));
			bean.setNoticeUptateTime(cursor.getString(cursor.getColumnIndex("notice_updatetime")));
			beans.add(bean);
		}

		// 关闭游标
		if (cursor != null) {
			cursor.close();
		}
		return beans;
	}

	// 统计某个游戏的消息数量
	public static synchronized int queryCountNotice(Context context, String gameId) {
		// Stays 0 when the query throws, because the exception is swallowed; a caller cannot tell
		// a failure from a game with no notices.
		int queryCountNotice = 0;
		String sql = "select count(*) from user_notice where  game_id = ?";
		Cursor cursor = null;
		try {
			cursor = Auto_DbHelper.db_create(context).getReadableDatabase().rawQuery(sql, new String[] { gameId });
			if (cursor != null) {
				cursor.moveToFirst();
				queryCountNotice = cursor.getInt(0);
			}
		} catch (Exception e) {

		} finally {
			if (cursor != null)
				cursor.close();
		}

		return queryCountNotice;
	}

	// 检验是否存在某条消息
	public static synchronized int queryNotice(Context context, String gameId, String noticeId) {
		// Callers treat a result above 0 as present. The count can exceed 1 because addNotice
		// inserts duplicates without checking.
		int queryCountUserNotice = 0;
		String sql = "select count(*) from user_notice where  game_id = ? and notice_id = ?";
		Cursor cursor = null;
		try {
			cursor = Auto_DbHelper.db_create(context).getReadableDatabase().rawQuery(sql, new String[] { gameId, noticeId });
			if (cursor != null) {
				cursor.moveToFirst();
				queryCountUserNotice = cursor.getInt(0);
			}
		} catch (Exception e) {

		} finally {
			if (cursor != null)
				cursor.close();
		}

		return queryCountUserNotice;
	}

	// 修改消息
	public static synchronized void updateNotice(Context context, String gameId, String noticeId, Auto_NoticeBean bean) {

		// The SET clause gets only the non-empty bean fields, so stored values of empty or null
		// fields are kept.
		String sql = "UPDATE user_notice set ";

		ArrayList<String> notices = new ArrayList<String>();

		if (!TextUtils.isEmpty(bean.getNoticeTitle())) {
			sql += " notice_title = ?,";
			notices.add(bean.getNoticeTitle());
		}

		if (!TextUtils.isEmpty(bean.getNoticeContent())) {
			sql += " notice_content = ?,";
			notices.add(bean.getNoticeContent());
		}

		if (!TextUtils.isEmpty(bean.getNoticeIamgeUrl())) {
			sql += " notice_image_url = ?,";
			notices.add(bean.getNoticeIamgeUrl());
		}
		if (!TextUtils.isEmpty(bean.getNoticeHeadIcon())){
			sql += " notice_head_icon = ?,";
			notices.add(bean.getNoticeHeadIcon());
		}

		if (!TextUtils.isEmpty(bean.getNoticeUpdateTime())) {
			// This is the last column, so it has no trailing comma. With a title and update time
			// the clause reads "notice_title = ?, notice_updatetime = ?". With only a title and
			// content, the comma left at the end is cut at 138.
			sql += " notice_updatetime = ? ";
			notices.add(bean.getNoticeUpdateTime());
		}

		// 去掉where前多余的逗号
		if (sql.endsWith(",")) {
			sql = sql.substring(0, sql.length() - 1);
		}

		// The key values are appended after the SET values, so the argument list stays in
		// placeholder order.
		sql += " where game_id = ? ";
		notices.add(gameId);
		sql += " and notice_id = ?";
		notices.add(noticeId);
		Auto_DbHelper.db_exec(context, sql, notices.toArray(new String[notices.size()]));
	}

}
