/*
 * Reads and writes the user_friend table, whose rows are addressed by an own id and a friend id
 * and carry relation_flag, status and timestamps. The table is reached through Auto_DbHelper.
 * Besides friend rows, the table keeps one row whose two id columns both equal TAG; that row
 * carries a game_list_info string. The save methods call checkExists and then insert or update.
 * Every public method except checkExists is static synchronized, so these check-then-write steps
 * do not interleave with each other within the process. The three list queries join user_info for
 * profile columns and differ only in the relation_flag values they keep and an optional keyword
 * filter.
 */
package com.LorvoVia.sdk.db.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.LorvoVia.sdk.bean.friend.Auto_BeanFriend;
import com.LorvoVia.sdk.db.helper.Auto_DbHelper;
import com.LorvoVia.sdk.helper.Auto_UserHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:好友数据库操作
 */
public class Auto_FriendDao {
	/**
	 * Evaluates to "Auto_FriendDao" and is also used as both ids of the game-list row.
	 */
	private static final String TAG = Auto_FriendDao.class.getSimpleName();

	/**
	 * @description:获取game_list信息
	 * @method: GetGameListInfo
	 * @param context
	 * @return
	 */
	public static synchronized String GetGameListInfo(Context context) {
		// Reads the game list from the TAG row that saveGameListInfoToDB writes.
		String sql = "select game_list_info from user_friend where userid_for_myself='" + TAG
				+ "' and userid_for_friend='" + TAG + "'";
		return Auto_DbHelper.db_get_value(context, sql);
	}

	/**
	 * @description:检查用户好友是否存在
	 * @method: checkExists
	 * @param context
	 * @param userid_for_myself--自己的id
	 * @param userid_for_friend--好友id
	 * @return
	 */
	public static boolean checkExists(Context context, String userid_for_myself, String userid_for_friend) {
		String sql = "select count(*) from user_friend where userid_for_myself=?"
				+ " and userid_for_friend=? ";
		int count = Auto_DbHelper.db_get_count(context, sql, new String[] { userid_for_myself, userid_for_friend });
		// Any count above zero counts as existing, so duplicate rows for the same pair still
		// return true.
		if (count != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * @description:删除数据库好友信息
	 * @method: deleteFriend
	 * @param context
	 * @param userId_for_myself
	 * @param userId_for_friend
	 * @return
	 */
	public static synchronized boolean deleteFriend(Context context, String userId_for_myself, String userId_for_friend) {
		SQLiteDatabase db = Auto_DbHelper.db_create(context).getWritableDatabase();
		// delete returns the number of removed rows, so false means no row matched the pair.
		long affectRows = db.delete("user_friend", "userid_for_myself=? and userid_for_friend=? ", new String[] {
				userId_for_myself, userId_for_friend });
		return affectRows > 0;
	}

	/**
	 * @description:更新或 添加好友信息
	 * @method: friendAddOrUpdate
	 * @param context
	 * @param userid_for_myself--自己id
	 * @param userid_for_friend--好友ID
	 * @param relation_flag--关系
	 */
	public synchronized static void friendAddOrUpdate(Context context, String userid_for_myself, String userid_for_friend,
			int relation_flag) {
		// An empty friend id makes the call do nothing.
		if (!TextUtils.isEmpty(userid_for_friend)) {
			if (!checkExists(context, userid_for_myself, userid_for_friend)) {
				// New rows start with status 0; the update branch below changes only relation_flag
				// and leaves status as stored.
				String sql = "insert into user_friend(userid_for_myself,userid_for_friend,"
						+ "status,relation_flag)values(?,?,0,?)";
				Auto_DbHelper.db_exec(context, sql, new Object[] { userid_for_myself, userid_for_friend, relation_flag });
			} else {
				String sql = "update user_friend set relation_flag=? where "
						+ "userid_for_myself=? and userid_for_friend=? ";
				Auto_DbHelper.db_exec(context, sql, new Object[] { relation_flag, userid_for_myself, userid_for_friend });
			}
		}
	}

	/**
	 * @description:查询好友信息
	 * @method: friend_get_info
	 * @param context
	 * @param userid 好友ID
	 * @return
	 */
	public static synchronized Auto_BeanFriend friend_get_info(Context context, String userid) {
		// A null context or an empty id returns null before the database is opened.
		if (context == null || userid == null || userid.equals("") || userid.length() <= 0) {
			return null;
		}
		Auto_BeanFriend friend = null;
		Cursor csrCursor = null;
		// Matches on friend id alone, without the own id; if several rows match, only the first is
		// mapped.
		String rawsql = "select * from user_friend where userid_for_friend=?";
		try {
			SQLiteDatabase db = Auto_DbHelper.db_create(context).getReadableDatabase();
			csrCursor = db.rawQuery(rawsql, new String[] { userid });
			if (csrCursor != null) {
				if (csrCursor.moveToFirst()) {
					friend = new Auto_BeanFriend();
					friend.setTime(csrCursor.getString(csrCursor.getColumnIndex("adate")));
					friend.setUserid(csrCursor.getString(csrCursor.getColumnIndex("userid_for_friend")));
					friend.setRelationFlag(csrCursor
							.getInt(csrCursor.getColumnIndex("relation_flag")));
					friend.setFromStatue(csrCursor.getInt(csrCursor.getColumnIndex("status")));
				}
			}
		} finally {
			if (csrCursor != null) {
				csrCursor.close();
				csrCursor = null;
			}
		}
		return friend;
	}

	/**
	 * @description:插入好友
	 * @method: insertFriend
	 * @param context
	 * @param userid_for_myself
	 * @param friend
	 * @return
	 */
	public synchronized static boolean insertFriend(Context context, String userid_for_myself,
			Auto_BeanFriend friend) {
		SQLiteDatabase db = Auto_DbHelper.db_create(context).getWritableDatabase();
		db.beginTransaction();
		ContentValues contentValues = new ContentValues();
		contentValues.put("userid_for_myself", userid_for_myself);
		contentValues.put("userid_for_friend", friend.getUserid());
		contentValues.put("relation_flag", friend.getRelationFlag());
		contentValues.put("status", friend.getFromStatue());
		// The bean's fans time is stored in the play_game_time column.
		contentValues.put("play_game_time", friend.getFansTime());
		contentValues.put("sort_key", friend.getSortKey());
		// db.insert returns the new row id, or -1 on failure, so result > 0 marks success.
		long result = db.insert("user_friend", null, contentValues);
		boolean flag = result > 0;
		// Marking the transaction successful before endTransaction is what makes endTransaction
		// commit the insert.
		db.setTransactionSuccessful();
		db.endTransaction();
		return flag;
	}

	/**
	 * @description:保存gameListInfo
	 * @method: insertGameListInfo
	 * @param context
	 * @param game_list_info
	 * @return
	 */
	public synchronized static boolean insertGameListInfo(Context context, String game_list_info) {
		SQLiteDatabase db = Auto_DbHelper.db_create(context).getWritableDatabase();
		db.beginTransaction();
		ContentValues contentValues = new ContentValues();
		// Setting both id columns to TAG makes this the game-list row; status is 0, as for new
		// friend rows.
		contentValues.put("userid_for_myself", TAG);
		contentValues.put("userid_for_friend", TAG);
		contentValues.put("game_list_info", game_list_info);
		contentValues.put("status", 0);
		long result = db.insert("user_friend", null, contentValues);
		boolean flag = result > 0;
		db.setTransactionSuccessful();
		db.endTransaction();
		return flag;
	}

	/**
	 * @description:判断你是不是那位的关注者
	 * @method: isMyFriendType
	 * @param context
	 * @param userid_for_myself
	 * @param userid_for_friend
	 * @return
	 */
	public synchronized static int isMyFriendType(Context context, String userid_for_myself, String userid_for_friend) {

		int relation_flag = 0;
		if (!TextUtils.isEmpty(userid_for_friend)) {

			String sql = "select relation_flag from  user_friend where userid_for_myself = ?"
					+ " and userid_for_friend=? ";
			// rawQuery — executs the select rawSql,return the cursor
			SQLiteDatabase db = Auto_DbHelper.db_create(context).getReadableDatabase();
			// The own id here comes from Auto_UserHelper.getUserid(context), not from the
			// userid_for_myself argument.
			Cursor cursor = db.rawQuery(sql, new String[] { Auto_UserHelper.getUserid(context), userid_for_friend });

			if (cursor != null) {
				try {
					cursor.moveToFirst();
					// With no rows, relation_flag stays 0, so a result of 0 also means no relation
					// is stored.
					if (cursor.getCount() > 0) {
						relation_flag = cursor.getInt(0);
					}
				} finally {
					if (cursor != null)
						cursor.close();
				}
			}
		}
		return relation_flag;
	}

	/**
	 * @description:获取我的关注者列表
	 * @method: queryAllFriends 只查询 relation=1的Cp对粉丝的单向关注人群
	 * @param context
	 * @param userid 用户哦
	 * @return
	 */
	public synchronized static List<Auto_BeanFriend> queryAllFriends(Context context, String userid) {
		Cursor cursor = null;
		List<Auto_BeanFriend> mFriend = null;
		StringBuilder builder = new StringBuilder();
		// The own id from Auto_UserHelper.getUserid is placed in the subquery and the userid
		// argument is not read. The condition a.user_id=b.userid_for_friend drops user_info rows
		// that have no friend row, so the left join acts as an inner join. Only relation_flag 1 is
		// kept.
		builder.append("select b.adate").append(",b.userid_for_friend").append(",b.relation_flag")
				.append(",b.status")
				.append(",a.user_name,a.user_sign, a.user_sex,a.pic_for_user_avatar,a.sort_key,a.user_pop,a.user_game_level,a.expand_info,a.user_is_manage,a.game_id ")
				
				.append(" from user_info a left join (select userid_for_friend,adate,status, relation_flag from user_friend where userid_for_myself=")
				.append(Auto_UserHelper.getUserid(context))
				.append(") b on a.user_id=b.userid_for_friend where a.user_id=b.userid_for_friend and (b.relation_flag=1)");

		try {
			SQLiteDatabase db = Auto_DbHelper.db_create(context).getReadableDatabase();
			cursor = db.rawQuery(builder.toString(), null);
			// The list is created only when rows exist, so an empty result returns null, not an
			// empty list.
			if (cursor.getCount() > 0) {
				mFriend = new ArrayList<Auto_BeanFriend>();
				while (cursor.moveToNext()) {
					Auto_BeanFriend friend = new Auto_BeanFriend();
					// Columns are looked up by name. adate, userid_for_friend, relation_flag and
					// status come from user_friend; the rest come from user_info.
					friend.setTime(cursor.getString(cursor.getColumnIndex("adate")));
					friend.setUserid(cursor.getString(cursor.getColumnIndex("userid_for_friend")));
					friend.setRelationFlag(cursor.getInt(cursor.getColumnIndex("relation_flag")));
					friend.setFromStatue(cursor.getInt(cursor.getColumnIndex("status")));
					
					friend.setNickname(cursor.getString(cursor.getColumnIndex("user_name")));
					friend.setSignature(cursor.getString(cursor.getColumnIndex("user_sign")));
					friend.setGender(cursor.getString(cursor.getColumnIndex("user_sex")));
					friend.setPicforuseravatar(cursor.getString(cursor.getColumnIndex("pic_for_user_avatar")));
					friend.setSortKey(cursor.getString(cursor.getColumnIndex("sort_key")));
					friend.setPopularity(cursor.getString(cursor.getColumnIndex("user_pop")));
					friend.setGamelevel(cursor.getString(cursor.getColumnIndex("user_game_level")));
					friend.setExpandInfo(cursor.getString(cursor.getColumnIndex("expand_info")));
					friend.setUserIsManage(cursor.getString(cursor.getColumnIndex("user_is_manage")));
					friend.setGameId(cursor.getString(cursor.getColumnIndex("game_id")));
					
					mFriend.add(friend);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
				cursor = null;
			}
		}
		return mFriend;
	}
	
	/**　
	 * @method: queryAllFriendsByKeyword 关键词搜索用户信息
	 * @param context
	 * @param userid
	 * @return　List<Auto_BeanFriend>
	 * 
	 */
	public synchronized static List<Auto_BeanFriend> queryAllFriendsByKeyword(Context context, String userid, String keyword) {
		Cursor cursor = null;
		List<Auto_BeanFriend> mFriend = null;
		StringBuilder builder = new StringBuilder();
		builder.append("select b.adate").append(",b.userid_for_friend").append(",b.relation_flag")
				.append(",b.status")
				.append(",a.user_name,a.user_sign, a.user_sex,a.pic_for_user_avatar,a.sort_key,a.user_pop,a.user_game_level,a.expand_info,a.user_is_manage,a.game_id")
				
				.append(" from user_info a left join (select userid_for_friend,adate,status, relation_flag from user_friend where userid_for_myself=?) b on a.user_id=b.userid_for_friend where a.user_id=b.userid_for_friend")
				.append(" and (b.relation_flag=3 or b.relation_flag=2) and (a.sort_key like ? or a.user_name like ?)");

		try {
			SQLiteDatabase db = Auto_DbHelper.db_create(context).getReadableDatabase();
			// The three values fill the three ? placeholders in order: own id, then the same
			// pattern for sort_key and user_name. Keyword "li" becomes "%li%", and a null keyword
			// becomes the text "%null%".
			cursor = db.rawQuery(builder.toString(), new String[]{Auto_UserHelper.getUserid(context), "%"+ keyword +"%", "%"+ keyword +"%"});
			// Same rule as queryAllFriends: no rows returns null.
			if (cursor.getCount() > 0) {
				mFriend = new ArrayList<Auto_BeanFriend>();
				while (cursor.moveToNext()) {
					Auto_BeanFriend friend = new Auto_BeanFriend();
					friend.setTime(cursor.getString(cursor.getColumnIndex("adate")));
					friend.setUserid(cursor.getString(cursor.getColumnIndex("userid_for_friend")));
					friend.setRelationFlag(cursor.getInt(cursor.getColumnIndex("relation_flag")));
					friend.setFromStatue(cursor.getInt(cursor.getColumnIndex("status")));
					
					friend.setNickname(cursor.getString(cursor.getColumnIndex("user_name")));
					friend.setSignature(cursor.getString(cursor.getColumnIndex("user_sign")));
					friend.setGender(cursor.getString(cursor.getColumnIndex("user_sex")));
					friend.setPicforuseravatar(cursor.getString(cursor.getColumnIndex("pic_for_user_avatar")));
					friend.setSortKey(cursor.getString(cursor.getColumnIndex("sort_key")));
					friend.setPopularity(cursor.getString(cursor.getColumnIndex("user_pop")));
					friend.setGamelevel(cursor.getString(cursor.getColumnIndex("user_game_level")));
					friend.setExpandInfo(cursor.getString(cursor.getColumnIndex("expand_info")));
					friend.setUserIsManage(cursor.getString(cursor.getColumnIndex("user_is_manage")));
					friend.setGameId(cursor.getString(cursor.getColumnIndex("game_id")));
					
					mFriend.add(friend);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
				cursor = null;
			}
		}
		return mFriend;
	}
	
	/**　
	 * @method: queryAllFriendsByKeywordInCreateChat 群聊关键词搜索用户信息
	 * @param context
	 * @param userid
	 * @return　List<Auto_BeanFriend>
	 * 
	 */
	public synchronized static List<Auto_BeanFriend> queryAllFriendsByKeywordInCreateChat(Context context, String userid, String keyword) {
		Cursor cursor = null;
		List<Auto_BeanFriend> mFriend = null;
		StringBuilder builder = new StringBuilder();
		builder.append("select b.adate").append(",b.userid_for_friend").append(",b.relation_flag")
				.append(",b.status")
				.append(",a.user_name,a.user_sign, a.user_sex,a.pic_for_user_avatar,a.sort_key,a.user_pop,a.user_game_level,a.expand_info,a.user_is_manage,a.game_id")
				
				.append(" from user_info a left join (select userid_for_friend,adate,status, relation_flag from user_friend where userid_for_myself=?) b on a.user_id=b.userid_for_friend where a.user_id=b.userid_for_friend")
				.append(" and b.relation_flag=3 and (a.sort_key like ? or a.user_name like ?)");

		try {
			SQLiteDatabase db = Auto_DbHelper.db_create(context).getReadableDatabase();
			// The own id again comes from Auto_UserHelper, and the userid argument is not read.
			cursor = db.rawQuery(builder.toString(), new String[]{Auto_UserHelper.getUserid(context), "%"+ keyword +"%", "%"+ keyword +"%"});
			if (cursor.getCount() > 0) {
				mFriend = new ArrayList<Auto_BeanFriend>();
				while (cursor.moveToNext()) {
					Auto_BeanFriend friend = new Auto_BeanFriend();
					friend.setTime(cursor.getString(cursor.getColumnIndex("adate")));
					friend.setUserid(cursor.getString(cursor.getColumnIndex("userid_for_friend")));
					friend.setRelationFlag(cursor.getInt(cursor.getColumnIndex("relation_flag")));
					friend.setFromStatue(cursor.getInt(cursor.getColumnIndex("status")));
					
					friend.setNickname(cursor.getString(cursor.getColumnIndex("user_name")));
					friend.setSignature(cursor.getString(cursor.getColumnIndex("user_sign")));
					friend.setGender(cursor.getString(cursor.getColumnIndex("user_sex")));
					friend.setPicforuseravatar(cursor.getString(cursor.getColumnIndex("pic_for_user_avatar")));
					friend.setSortKey(cursor.getString(cursor.getColumnIndex("sort_key")));
					friend.setPopularity(cursor.getString(cursor.getColumnIndex("user_pop")));
					friend.setGamelevel(cursor.getString(cursor.getColumnIndex("user_game_level")));
					friend.setExpandInfo(cursor.getString(cursor.getColumnIndex("expand_info")));
					friend.setUserIsManage(cursor.getString(cursor.getColumnIndex("user_is_manage")));
					friend.setGameId(cursor.getString(cursor.getColumnIndex("game_id")));
					
					mFriend.add(friend);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
				cursor = null;
			}
		}
		return mFriend;
	}
	
	/**
	 * @description:保存gameListInfo到数据库
	 * @method: saveGameListInfoToDB
	 * @param context
	 * @param game_list_info
	 */
	public synchronized static void saveGameListInfoToDB(Context context, String game_list_info) {
		// Inserts when the TAG row is missing and updates it otherwise. An empty string is stored
		// on the first save but is ignored by updateGameListInfo later.
		if (!checkExists(context, TAG, TAG)) {
			insertGameListInfo(context, game_list_info);
		} else {
			updateGameListInfo(context, game_list_info);
		}
	}

	/**
	 * @description:保存Friend数据操作
	 * @method: saveToDB
	 * @param context
	 * @param userid_for_myself
	 * @param friend
	 */
	public synchronized static void saveToDB(Context context, String userid_for_myself, Auto_BeanFriend friend) {
		// Insert or update is chosen by the own id and friend id pair. An update changes only
		// relation_flag and play_game_time, so the bean's status and sort_key are written only on
		// insert.
		if (!checkExists(context, userid_for_myself, friend.getUserid())) {
			insertFriend(context, userid_for_myself, friend);
		} else {
			updateFriend(context, userid_for_myself, friend);
		}
	}

	/**
	 * @description:更新好友关系
	 * @method: updateFriend
	 * @param context
	 * @param userid_for_myself--自己ID
	 * @param friend
	 * @return
	 */
	public synchronized static boolean updateFriend(Context context, String userid_for_myself,Auto_BeanFriend friend) {
		SQLiteDatabase db = Auto_DbHelper.db_create(context).getWritableDatabase();
		int affectRows = 0;
		ContentValues contentValues = new ContentValues();
		contentValues.put("relation_flag", friend.getRelationFlag());
		// An empty fans time keeps the stored play_game_time instead of clearing it.
		if (!TextUtils.isEmpty(friend.getFansTime())) {
			contentValues.put("play_game_time", friend.getFansTime());
		}
		affectRows = db.update("user_friend", contentValues, "userid_for_myself=? and userid_for_friend=? ",
				new String[] { userid_for_myself, friend.getUserid() });
		return affectRows > 0;
	}

	/**
	 * @description:更新gameListInfo数据
	 * @method: updateGameListInfo
	 * @param context
	 * @param game_list_info
	 * @return
	 */
	public synchronized static boolean updateGameListInfo(Context context, String game_list_info) {
		// Empty input returns false without touching the row, so this method cannot clear the
		// stored list.
		if (TextUtils.isEmpty(game_list_info))
			return false;
		SQLiteDatabase db = Auto_DbHelper.db_create(context).getWritableDatabase();
		int affectRows = 0;
		ContentValues contentValues = new ContentValues();
		contentValues.put("game_list_info", game_list_info);
		// update returns the number of changed rows, so false means the TAG row does not exist
		// yet.
		affectRows = db.update("user_friend", contentValues, "userid_for_myself=? and userid_for_friend=? ",
				new String[] { TAG, TAG });

		return affectRows > 0;
	}

}
