/*
 * Stores, reads, updates and deletes message rows in a local SQLite "message" table for the
 * current user taken from Auto_UserHelper, plus records in a "message_send_error" table. Read
 * methods turn each cursor row into an Auto_MessageItem column by column, wrap the text in an
 * Auto_MessageContent, and mark whether the current user sent it. For root messages (session uuid
 * "1"), getReplyNum counts reply rows (session uuid "-2") whose message_md5_ex equals the root's
 * message_sn_ex. Batch syncs go through saveOrUpdateMessage2DBTranslationEx, which sorts items
 * into deletes, inserts and updates under the Auto_DBLockHelper write lock. Every method is static
 * synchronized on the class, so calls from different threads run one at a time.
 */
package com.LorvoVia.sdk.db.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.LorvoVia.sdk.bean.discussion.Auto_MessageContent;
import com.LorvoVia.sdk.bean.discussion.Auto_MessageItem;
import com.LorvoVia.sdk.db.helper.Auto_DbHelper;
import com.LorvoVia.sdk.helper.Auto_CharHelper;
import com.LorvoVia.sdk.helper.Auto_DBLockHelper;
import com.LorvoVia.sdk.helper.Auto_UserHelper;
import com.LorvoVia.sdk.utils.AUTODEBUG;
import com.LorvoVia.sdk.utils.Auto_StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state; all shared state lives in the database, and the class lock serialises
 * every method below, including nested calls such as getReplyNum from inside a list query.
 */
public class Auto_MessageDao {
    /**
     * Number of newest rows, by adate, that DelSessionTimeoutEX uses as its cut-off window.
     */
    public static final int MAXMESSAGECOUNT = 5000;
    /**
     * Page size for the first-page branch of getMainTopicMsgList; the later-page branches there
     * write "limit 10" literally, so changing this constant alone changes only the first page.
     */
    public static final int nums_one_get_message = 10;

    /**
     * Finds the smallest id among the MAXMESSAGECOUNT rows with the newest adate and deletes every
     * row with a lower id. Rows inside that window are never removed, but rows outside it with a
     * higher id survive, so more than 5000 rows can remain. With 5000 rows or fewer, the window
     * holds the table's minimum id and nothing is deleted; on an empty table min(id) is NULL, the
     * comparison is never true, and nothing is deleted.
     */
    public static synchronized void DelSessionTimeoutEX(Context context) {
        String sql = "delete from message where id < (select min(id) from (select id from message order by adate desc limit ?))";
        Auto_DbHelper.db_exec(context, sql, new String[]{MAXMESSAGECOUNT + ""});
    }

    /**
     * 批量删除消息
     *
     * @param context
     * @param sns
     */
    public static synchronized void batchDeleteMsg(Context context, ArrayList<String> sns) {
        // Takes the app-level write lock before opening the transaction; the unlock sits in
        // finally so the lock is released even when a deletion throws.
        SQLiteDatabase db = Auto_DbHelper.db_create(context).getWritableDatabase();
        if (null != db) {
            Auto_DBLockHelper.getInstance().lockWrite();
            db.beginTransaction();
            try {
                // Each serial number goes through the single-serial messageDeleteMessage, so a
                // root message also loses its unsent replies. Any exception jumps past
                // setTransactionSuccessful, so endTransaction rolls back instead of committing; a
                // null list fails the same way on size().
                for (int i = 0; i < sns.size(); i++) {
                    messageDeleteMessage(context, sns.get(i));
                }
                db.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                db.endTransaction();
                Auto_DBLockHelper.getInstance().unLockWrite();
            }
        }
    }

    /**
     * Deletes one failed-send record, matched by its md5 key and scoped to the current user; a
     * missing record is a silent no-op.
     */
    public static synchronized void deleteMsgError(Context context, String md5) {
        String sql = "delete from message_send_error where current_userid ='"+Auto_UserHelper.getUserid(context)+"' and message_send_error_id = ?";
        Auto_DbHelper.db_exec(context, sql, new String[]{md5});
    }

    /**
     * The parameter is matched against message_md5_ex, the column reply rows use to point at their
     * root's serial number, so callers pass the root's serial here. With b_group true, only reply
     * rows (session uuid "-2") with send_state 0 are removed; with false, every row whose md5_ex
     * matches is removed, whatever the session or user.
     */
    public static synchronized void deleteReplyMessage(Context context, String session_uuid, boolean b_group) {
        String sql = "delete from message where message_md5_ex = ?";
        if (b_group) {
            sql = sql + " and message_session_uuid = '-2' and send_state = 0";
        }
        Auto_DbHelper.db_exec(context, sql, new String[]{session_uuid});
    }

    /**
     * Returns one page of root messages (session uuid "1") older than idx for the current user,
     * chosen by type: 1 keeps rows whose send_state is not 1, 5 keeps rows that are not overdue or
     * were sent OK, and 2 keeps the current user's own rows with send_state 1. A null from_user_id
     * returns an empty list without querying; "0" means no peer filter, while any other value
     * filters by receiver (types 1 and 2) or by sender (type 5). Other type values leave the query
     * string empty.
     */
    public static synchronized ArrayList<Auto_MessageItem> getMainTopicMsgList(Context context, String from_user_id, long idx, boolean is_ui_list, int offset, int type) {
        ArrayList<Auto_MessageItem> messageList = new ArrayList<>();
        ArrayList<String> id_array = new ArrayList<>();
        if (from_user_id != null) {
            String sql = "";
            String[] args = null;
            if (type == 1) {
                // The inner select keeps min(id) per message_sn_ex, so duplicate rows sharing one
                // serial number collapse to the earliest-inserted one before ordering and paging.
                sql = "select * from message where id in (select min(id) from message  where  current_userid = '" + Auto_UserHelper.getUserid(context) + "' and message_session_uuid = '1' and send_state != 1 and idx_ex < '" + String.valueOf(idx) + "' group by  message_sn_ex  order by topic_msg_index desc,idx_ex desc)  order by topic_msg_index desc,idx_ex desc";
                if (!"0".equals(from_user_id)) {
                    sql = "select * from message where id in (select min(id) from message  where  current_userid = '" + Auto_UserHelper.getUserid(context) + "' and userid_receive_id = ? and message_session_uuid = '1' and send_state != 1 and idx_ex < '" + String.valueOf(idx) + "' group by  message_sn_ex  order by topic_msg_index desc,idx_ex desc)  order by topic_msg_index desc,idx_ex desc";
                    args = new String[]{from_user_id};
                }
            } else if (type == 5) {
                sql = "select * from message where id in (select min(id) from message  where  current_userid = '" + Auto_UserHelper.getUserid(context) + "' and message_session_uuid = '1' and (is_overdue = 0 or is_send_ok = 1)  and idx_ex <'" + String.valueOf(idx) + "' group by  message_sn_ex  order by topic_msg_index desc,idx_ex desc)  order by topic_msg_index desc,idx_ex desc";
                if (!"0".equals(from_user_id)) {
                    sql = "select * from message where id in (select min(id) from message  where  current_userid = '" + Auto_UserHelper.getUserid(context) + "' and userid_send_id = ? and message_session_uuid = '1' and (is_overdue = 0 or is_send_ok = 1)  and idx_ex <'" + String.valueOf(idx) + "' group by  message_sn_ex  order by topic_msg_index desc,idx_ex desc)  order by topic_msg_index desc,idx_ex desc";
                    args = new String[]{from_user_id};
                }
            } else if (type == 2) {
                sql = "select * from message where id in (select min(id) from message  where  current_userid = '" + Auto_UserHelper.getUserid(context) + "' and userid_send_id = '" + Auto_UserHelper.getUserid(context) + "' and message_session_uuid = '1' and send_state = 1  and idx_ex < '" + String.valueOf(idx) + "' group by  message_sn_ex  order by idx_ex asc)  order by idx_ex asc";
                if (!"0".equals(from_user_id)) {
                    sql = "select * from message where id in (select min(id) from message  where  current_userid = '" + Auto_UserHelper.getUserid(context) + "' and userid_send_id = '" + Auto_UserHelper.getUserid(context) + "' and userid_receive_id = ? and message_session_uuid = '1' and send_state = 1  and idx_ex < '" + String.valueOf(idx) + "' group by  message_sn_ex  order by idx_ex asc)  order by idx_ex asc";
                    args = new String[]{from_user_id};
                }
            }
            Cursor cursor = null;
            try {
                // Paging: type 1 uses the caller's offset when it is positive, and type 5 only
                // when it is above 9, so offsets 1 to 9 for type 5 fall back to the first page.
                // Type 2 gets no limit and returns every match. Example: type 1 with offset 20
                // appends "limit 10 offset 20", which yields rows 21 to 30.
                if (type == 1) {
                    if (offset > 0) {
                        sql += " limit 10 offset " + offset;
                    } else {
                        // The offset here is the SQL expression "0*10", which SQLite evaluates to
                        // 0, so this branch always reads the first ten rows.
                        sql += " limit " + String.valueOf(nums_one_get_message) + " offset " + (Integer.valueOf(0).toString() + "*" + String.valueOf(nums_one_get_message));
                    }
                } else if (type == 5) {
                    if (offset > 9) {
                        sql += " limit 10 offset " + offset;
                    } else {
                        sql += " limit " + String.valueOf(nums_one_get_message) + " offset " + (Integer.valueOf(0).toString() + "*" + String.valueOf(nums_one_get_message)); // 乘积
                    }
                }
                SQLiteDatabase db = Auto_DbHelper.db_create(context).getReadableDatabase();
                cursor = db.rawQuery(sql, args);
                // Checking getCount before moveToFirst keeps the do-while from reading an empty
                // cursor; any exception during mapping is printed and the rows mapped so far are
                // still returned.
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        Auto_MessageItem mItem = new Auto_MessageItem();
                        // Sender and receiver ids are read as ints and turned back into strings,
                        // so the string comparison with the current user id further down sees the
                        // numeric form.
                        mItem.setUser_send_id(String.valueOf(cursor.getInt(cursor
                                .getColumnIndex("userid_send_id"))));
                        mItem.setUser_receive_id(String.valueOf(cursor.getInt(cursor
                                .getColumnIndex("userid_receive_id"))));
                        String msg = cursor.getString(cursor.getColumnIndex("message"));
                        mItem.setMessage(msg);
                        mItem.setMessage_session_uuid(cursor.getString(cursor
                                .getColumnIndex("message_session_uuid")));
                        mItem.setMessage_type(cursor.getInt(cursor
                                .getColumnIndex("message_type")) + "");
                        mItem.setMessage_sn_ex(cursor.getString(cursor
                                .getColumnIndex("message_sn_ex")));
                        mItem.setMessage_md5_ex(cursor.getString(cursor
                                .getColumnIndex("message_md5_ex")));
                        Auto_MessageContent message = new Auto_MessageContent(msg);
                        message.setB_send_data_ok((cursor.getInt(cursor
                                .getColumnIndex("is_send_ok")) > 0) ? true : false);
                        int id = cursor.getInt(cursor
                                .getColumnIndex("id"));
                        mItem.setId(id);
                        mItem.setIdx_ex(cursor.getLong(cursor
                                .getColumnIndex("idx_ex")));
                        mItem.setmMessageContent(message);
                        // Type 2 rows skip the per-row reply count query; the other types issue
                        // one extra getReplyNum query for each returned row.
                        if (type != 2) {
                            int nums = getReplyNum(context, mItem.getMessage_sn_ex());
                            mItem.getmMessageContent().setM_nums_reply(nums);
                        }
                        mItem.setTopicMsgType(cursor.getString(cursor
                                .getColumnIndex("topic_msg_type")));
                        mItem.setTopicMsgSortIcon(cursor.getString(cursor
                                .getColumnIndex("topic_msg_sort_icon")));
                        mItem.setSendState(cursor.getInt(cursor
                                .getColumnIndex("send_state")));
                        mItem.setGrounName(cursor.getString(cursor
                                .getColumnIndex("group_name")));
                        mItem.setIsReply(cursor.getInt(cursor.getColumnIndex("is_reply")));
                        // Messages from other users are always flagged as sent OK, whatever their
                        // stored is_send_ok, so only the current user's own messages can show a
                        // failed state.
                        if (mItem.getUser_send_id().equals(Auto_UserHelper.getUserid(context))) {
                            mItem.getmMessageContent().setB_is_my_message(true);
                        } else {
                            mItem.getmMessageContent().setB_is_my_message(false);
                            mItem.getmMessageContent().setB_send_data_ok(true);
                        }
                        mItem.setM_me_had_boo(cursor.getInt(cursor
                                .getColumnIndex("b_me_had_boo")));
                        mItem.setM_me_had_goo(cursor.getInt(cursor
                                .getColumnIndex("b_me_had_goo")));
                        mItem.setM_me_had_report(cursor.getInt(cursor
                                .getColumnIndex("b_me_had_report")));
                        mItem.setIs_overdue(cursor.getInt(cursor
                                .getColumnIndex("is_overdue")) + "");
                        // Inserting at index 0 reverses the cursor order: type 1 and 5 results,
                        // queried newest-first, come back oldest-first, and type 2 results,
                        // queried ascending, come back newest-first.
                        messageList.add(0, mItem);
                        id_array.add(String.valueOf(id));
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            // Marks the returned rows as read only for UI lists. ArrayList.toString gives "[12,
            // 15]", and the two replacements turn it into "(12, 15)" for the IN clause; the update
            // runs after the cursor is closed.
            if (is_ui_list && id_array.size() > 0) {
                String sql_up = "update message set is_read=1 where id in " + id_array.toString().replaceAll("\\[", "(").replaceAll("\\]", ")");
                Auto_DbHelper.db_exec(context, sql_up);
            }
        }
        return messageList;
    }

    /**
     * 获取回复消息列表
     */
    public static synchronized ArrayList<Auto_MessageItem> getReplyMessageList(Context context, String userid,
                                                                               boolean isChat, String is_system_user_str, boolean bl_observer) {

        // Loads the replies to one root message: the userid argument is matched against
        // message_md5_ex, so callers pass the root's serial number. A null argument returns an
        // empty list without querying.
        ArrayList<Auto_MessageItem> messageList = new ArrayList<Auto_MessageItem>();
        if (userid != null) {
            // Grouping by message_sn_ex leaves one row per reply serial, so duplicate copies of a
            // reply appear once.
            String sql = "select * from message where current_userid = "
                    + Auto_UserHelper.getUserid(context) + " and message_md5_ex=? and message_session_uuid = '-2' group by message_sn_ex";
            // Chat previews get only the two replies with the highest idx_ex, newest first; the
            // full list is ordered oldest first with no limit.
            if (isChat) {
                sql += " order by idx_ex desc limit 2";
            } else {
                sql += " order by idx_ex asc";
            }
            Cursor cursor = null;
            try {
                SQLiteDatabase db = Auto_DbHelper.db_create(context).getReadableDatabase();
                cursor = db.rawQuery(sql, new String[]{userid});
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        Auto_MessageItem mItem = new Auto_MessageItem();
                        mItem.setUser_send_id(String.valueOf(cursor.getInt(cursor
                                .getColumnIndex("userid_send_id"))));
                        mItem.setUser_receive_id(String.valueOf(cursor.getInt(cursor
                                .getColumnIndex("userid_receive_id"))));
                        // The text passes through Auto_StringUtil.replaceAllSpace_To_O, then
                        // Html.fromHtml, which parses tags and entities into a Spanned whose plain
                        // text is taken, then Auto_StringUtil.replaceAll_O_To_Sapce; the result is
                        // both the item text and the Auto_MessageContent source.
                        String msg_tmp = cursor.getString(cursor.getColumnIndex("message"));
                        String msg_tmp1 = Auto_StringUtil.replaceAllSpace_To_O(msg_tmp);
                        Spanned sp = Html.fromHtml(msg_tmp1);
                        String msg_tmp2 = Auto_StringUtil.replaceAll_O_To_Sapce(sp.toString());
                        mItem.setMessage(msg_tmp2);
                        String session_uuid = cursor.getString(cursor.getColumnIndex("message_session_uuid"));
                        mItem.setMessage_session_uuid(session_uuid);
                        mItem.setMessage_type(cursor.getInt(cursor
                                .getColumnIndex("message_type")) + "");
                        mItem.setMessage_sn_ex(cursor.getString(cursor
                                .getColumnIndex("message_sn_ex")));
                        mItem.setMessage_md5_ex(cursor.getString(cursor
                                .getColumnIndex("message_md5_ex")));
                        Auto_MessageContent message = new Auto_MessageContent(msg_tmp2);
                        message.setB_send_data_ok((cursor.getInt(cursor
                                .getColumnIndex("is_send_ok")) > 0) ? true : false);
                        mItem.setId(cursor.getInt(cursor
                                .getColumnIndex("id")));
                        mItem.setIdx_ex(cursor.getLong(cursor
                                .getColumnIndex("idx_ex")));
                        mItem.setmMessageContent(message);
                        mItem.setSendState(cursor.getInt(cursor.getColumnIndex("send_state")));
                        if ("1".equals(session_uuid)) {
                            int nums = getReplyNum(context, mItem.getMessage_sn_ex());
                            mItem.getmMessageContent().setM_nums_reply(nums);
                        }
                        // As in the other readers, replies from other users are forced to "sent
                        // OK" so only the current user's own failed replies show as failed.
                        if (mItem.getUser_send_id().equals(Auto_UserHelper.getUserid(context))) {
                            mItem.getmMessageContent().setB_is_my_message(true);
                        } else {
                            mItem.getmMessageContent().setB_is_my_message(false);
                            mItem.getmMessageContent().setB_send_data_ok(true);
                        }
                        mItem.setM_me_had_boo(cursor.getInt(cursor
                                .getColumnIndex("b_me_had_boo")));
                        mItem.setM_me_had_goo(cursor.getInt(cursor
                                .getColumnIndex("b_me_had_goo")));
                        mItem.setM_me_had_report(cursor.getInt(cursor
                                .getColumnIndex("b_me_had_report")));
                        mItem.setIs_overdue(cursor.getInt(cursor
                                .getColumnIndex("is_overdue")) + "");
                        messageList.add(mItem);
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return messageList;
    }

    /**
     * 获取回复消息数量
     *
     * @param context
     * @param md5
     * @return
     */
    public static synchronized int getReplyNum(Context context, String md5) {
        // Counts reply rows (session uuid "-2") for the current user whose message_md5_ex equals
        // the given root serial. The count comes from the cursor's row count; a null md5 becomes
        // the text "null" through String.valueOf and is matched literally. The query runs before
        // the try, so an error opening it reaches the caller instead of returning 0.
        int num = 0;
        String sql = "select * from message where current_userid = '" + Auto_UserHelper.getUserid(context) + "' and message_md5_ex = ? and message_session_uuid = '-2'";
        SQLiteDatabase db = Auto_DbHelper.db_create(context).getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(md5)});
        try {
            if (cursor != null) {
                num = cursor.getCount();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return num;
    }

    /**
     * Records a failed send once per md5 for the current user: nothing is written if a record
     * already exists or if md5 or msg is null or empty. The existence check runs first, so it also
     * queries with an empty md5 before the emptiness test rejects it.
     */
    public static synchronized void insertMsgError(Context context, String md5, String msg, String to_uid, String gid) {
        String current_uid = Auto_UserHelper.getUserid(context);
        if (!queryMsgIsExist(context, md5) && !TextUtils.isEmpty(md5) && !TextUtils.isEmpty(msg)) {
            ArrayList<String> args = new ArrayList<String>();
            args.add(current_uid);
            args.add(md5);
            args.add(msg);
            // Optional columns either get a placeholder with a bound value or a literal null,
            // keeping the argument count equal to the placeholder count. Example: an empty to_uid
            // with gid "7" builds "values (?,?,?,null,?)" with arguments user, md5, msg, "7". gid
            // is only null-checked, so an empty gid is stored as an empty string.
            if (!TextUtils.isEmpty(to_uid)) {
                args.add(to_uid);
            }
            if (gid != null) {
                args.add(gid);
            }
            String sql = "insert into message_send_error(current_userid,message_send_error_id,message_uuid,reply_user_id,group_id) values (?,?,?,"
                    + (TextUtils.isEmpty(to_uid) ? "null" : "?") + "," + (gid == null ? "null" : "?") + ")";
            Auto_DbHelper.db_exec(context, sql, args.toArray(new String[args.size()]));
        }
    }

    /**
     * Deletes one row by primary id, with no current-user scope; an id matching no row is a no-op.
     */
    public static synchronized void messageDeleteMessage(Context context, int id) {
        String sql = "delete from message where id =" + String.valueOf(id);
        Auto_DbHelper.db_exec(context, sql);
    }

    /**
     * Deletes every row carrying this serial number, for any user. The session uuid lookup must
     * run before the delete, since it reads the row being removed; when that row is a root message
     * ("1"), its unsent replies (send_state 0) go first through deleteReplyMessage.
     */
    public static synchronized void messageDeleteMessage(Context context,
                                                         String msg_sn) {
        String sql = "select message_session_uuid from message where message_sn_ex = ?";
        String session_uuid = Auto_DbHelper.db_get_value(context, sql, new String[]{msg_sn});
        if (!TextUtils.isEmpty(session_uuid)
                && "1".equals(session_uuid)) {
            deleteReplyMessage(context, msg_sn, true);
        }
        sql = "delete from message where message_sn_ex = ?";
        Auto_DbHelper.db_exec(context, sql, new String[]{msg_sn});
    }

    /**
     * Deletes root messages sent by another_user whose idx_ex lies in the inclusive range start to
     * end. Example: start 100 and end 200 remove rows at 100, 200 and everything between; start
     * greater than end removes nothing.
     */
    public static synchronized void messageDeleteMessage(Context context,
                                                         String another_user, long end_idx_ex, long start_idx_ex) {
        String sql = "delete from message where idx_ex <= " + end_idx_ex + " and idx_ex >= " + start_idx_ex + " and userid_send_id = ? and message_session_uuid = 1";
        Auto_DbHelper.db_exec(context, sql, new String[]{another_user});
    }

    /**
     * Despite the parameter name, this looks up a row by primary id for the current user. An empty
     * result gives false; a returned id above 0 gives true; a value that fails to parse, including
     * a null result, throws inside the try and also gives false.
     */
    public static synchronized boolean messageIsExist(Context context, int msg_sn) {
        String sql = "select id from message where id = " + String.valueOf(msg_sn) + " and current_userid="
                + Auto_UserHelper.getUserid(context);
        String value = null;
        try {
            value = Auto_DbHelper.db_get_value(context, sql);
            if ("".equals(value)) {
                return false;
            }
            int nums = Integer.valueOf(value);
            if (nums > 0) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 更新置顶信息
     *
     * @param msg_sn 消息 sn
     */
    public static synchronized void messageUpdateTopicStatus(Context context, String msg_sn) {
        // Clears the topic flags for every row with this serial number, for any user, setting both
        // type and index to '0' so the row sorts with untopped messages.
        String sql = "update message set topic_msg_type = '0',topic_msg_index = '0' where message_sn_ex = ?";
        Auto_DbHelper.db_exec(context, sql, new String[]{msg_sn});
    }

    /**
     * Sets one column, chosen by the type argument, on one row of the current user. The column
     * name is pasted into the SQL text, so it must be a real column name; the value and id are
     * bound as arguments.
     */
    public static synchronized void messageUpdateValus(Context context,
                                                       String messsge_id, String type, String value) {
        String sql = "update message set " + type + "=?"
                + " where id =? and current_userid="
                + Auto_UserHelper.getUserid(context);
        Auto_DbHelper.db_exec(context, sql, new String[]{value, messsge_id});
    }

    /**
     * 根据 uid 查询对应消息的最大IDX
     *
     * @param context
     * @param to_user_id 目标ID
     * @return
     */
    public static synchronized long message_get_max_idx_ex(Context context,
                                                           String to_user_id) {
        // Returns the largest idx_ex for the current user, either over all messages (to_user_id
        // "0") or over messages received by to_user_id. max() over no rows gives NULL, which the
        // helper may hand back as null, "" or "null"; all three keep the result at 0, and a parse
        // error is caught with the same result.
        long idx = 0;
        try {
            String sql = "select max(idx_ex) from message where userid_receive_id = ? and current_userid = '"
                    + Auto_UserHelper.getUserid(context) + "'";
            String value;
            if ("0".equals(to_user_id)) {
                sql = "select max(idx_ex) from message where current_userid = '"
                        + Auto_UserHelper.getUserid(context) + "'";
                value = Auto_DbHelper.db_get_value(context, sql);
            } else {
                value = Auto_DbHelper.db_get_value(context, sql, new String[]{to_user_id});
            }
            if (value != null && !value.isEmpty() && !value.equals("null")) {
                idx = Long.valueOf(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return idx;
    }

    /**
     * 根据消息SN 获取单条消息
     *
     * @param context
     * @param msg_sn
     * @return
     */
    public static synchronized Auto_MessageItem message_get_one_chat_message(
            Context context, String msg_sn) {

        // Loads the first row with the given serial number, from any user, or returns null for a
        // null or empty serial or when nothing matches. The query runs before the try, so an error
        // opening it reaches the caller.
        Auto_MessageItem mItem = null;
        if (msg_sn != null && !"".equals(msg_sn)) {
            String sql = "select * from message where message_sn_ex=?";
            SQLiteDatabase db = Auto_DbHelper.db_create(context)
                    .getReadableDatabase();
            Cursor cursor = db.rawQuery(sql, new String[]{msg_sn});
            try {
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    mItem = new Auto_MessageItem();
                    mItem.setUser_send_id(String.valueOf(cursor.getInt(cursor
                            .getColumnIndex("userid_send_id"))));
                    mItem.setUser_receive_id(String.valueOf(cursor.getInt(cursor
                            .getColumnIndex("userid_receive_id"))));
                    String msg = cursor.getString(cursor.getColumnIndex("message"));
                    mItem.setMessage(msg);
                    String session_uuid = cursor.getString(cursor
                            .getColumnIndex("message_session_uuid"));
                    mItem.setMessage_session_uuid(session_uuid);
                    mItem.setMessage_type(cursor.getInt(cursor
                            .getColumnIndex("message_type")) + "");
                    mItem.setMessage_sn_ex(cursor.getString(cursor
                            .getColumnIndex("message_sn_ex")));
                    mItem.setMessage_md5_ex(cursor.getString(cursor
                            .getColumnIndex("message_md5_ex")));
                    Auto_MessageContent message = new Auto_MessageContent(msg);
                    message.setB_send_data_ok((cursor.getInt(cursor
                            .getColumnIndex("is_send_ok")) > 0) ? true : false);
                    mItem.setId(cursor.getInt(cursor
                            .getColumnIndex("id")));
                    mItem.setIdx_ex(cursor.getLong(cursor
                            .getColumnIndex("idx_ex")));
                    mItem.setSendState(cursor.getInt(cursor
                            .getColumnIndex("send_state")));
                    mItem.setmMessageContent(message);
                    mItem.setIsReply(cursor.getInt(cursor.getColumnIndex("is_reply")));
                    mItem.setM_me_had_boo(cursor.getInt(cursor
                            .getColumnIndex("b_me_had_boo")));
                    mItem.setM_me_had_goo(cursor.getInt(cursor
                            .getColumnIndex("b_me_had_goo")));
                    mItem.setM_me_had_report(cursor.getInt(cursor
                            .getColumnIndex("b_me_had_report")));
                    mItem.setIs_overdue(cursor.getInt(cursor
                            .getColumnIndex("is_overdue")) + "");
                    // Only root messages (session uuid "1") get a reply count; replies and other
                    // rows keep the count Auto_MessageContent was built with.
                    if ("1".equals(session_uuid)) {
                        int nums = getReplyNum(context, mItem.getMessage_sn_ex());
                        message.setM_nums_reply(nums);
                    }
                    if (mItem.getUser_send_id().equals(Auto_UserHelper.getUserid(context))) {
                        mItem.getmMessageContent().setB_is_my_message(true);
                    } else {
                        mItem.getmMessageContent().setB_is_my_message(false);
                        mItem.getmMessageContent().setB_send_data_ok(true);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return mItem;
    }

    /**
     * 根据消息 ID 获取单条消息
     *
     * @param context
     * @param messsge_id
     * @return
     */
    public static synchronized Auto_MessageItem message_get_one_chat_message(
            Context context, String messsge_id, boolean up_is_read) {
        // Loads one message by primary id, returning null for a null, "0" or empty id or when no
        // row matches. The row is not scoped to the current user.
        Auto_MessageItem mItem = null;
        if (messsge_id != null && !messsge_id.equals("0") && !"".equals(messsge_id)) {
            String sql = "select * from message where id=?";
            SQLiteDatabase db = Auto_DbHelper.db_create(context)
                    .getReadableDatabase();
            Cursor cursor = db.rawQuery(sql, new String[]{messsge_id});
            try {
                if (cursor != null) {
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        mItem = new Auto_MessageItem();
                        mItem.setUser_send_id(String.valueOf(cursor.getInt(cursor
                                .getColumnIndex("userid_send_id"))));
                        mItem.setUser_receive_id(String.valueOf(cursor.getInt(cursor
                                .getColumnIndex("userid_receive_id"))));
                        // The text goes through Auto_StringUtil.replaceAllSpace_To_O and straight
                        // back through replaceAll_O_To_Sapce, with no HTML parsing between the two
                        // calls, unlike getReplyMessageList.
                        String msg_tmp = cursor.getString(cursor.getColumnIndex("message"));
                        String msg_tmp1 = Auto_StringUtil.replaceAllSpace_To_O(msg_tmp);
                        String msg_tmp2 = Auto_StringUtil.replaceAll_O_To_Sapce(msg_tmp1);
                        mItem.setMessage(msg_tmp2);
                        String session_uuid = cursor.getString(cursor
                                .getColumnIndex("message_session_uuid"));
                        mItem.setMessage_session_uuid(session_uuid);
                        mItem.setMessage_type(cursor.getInt(cursor
                                .getColumnIndex("message_type")) + "");
                        mItem.setMessage_sn_ex(cursor.getString(cursor
                                .getColumnIndex("message_sn_ex")));
                        mItem.setMessage_md5_ex(cursor.getString(cursor
                                .getColumnIndex("message_md5_ex")));
                        Auto_MessageContent message = new Auto_MessageContent(msg_tmp2);
                        message.setB_send_data_ok((cursor.getInt(cursor
                                .getColumnIndex("is_send_ok")) > 0) ? true : false);
                        mItem.setId(cursor.getInt(cursor
                                .getColumnIndex("id")));
                        mItem.setIdx_ex(cursor.getLong(cursor
                                .getColumnIndex("idx_ex")));
                        mItem.setmMessageContent(message);
                        mItem.setSendState(cursor.getInt(cursor.getColumnIndex("send_state")));
                        mItem.setIsReply(cursor.getInt(cursor.getColumnIndex("is_reply")));
                        mItem.setM_me_had_boo(cursor.getInt(cursor
                                .getColumnIndex("b_me_had_boo")));
                        mItem.setM_me_had_goo(cursor.getInt(cursor
                                .getColumnIndex("b_me_had_goo")));
                        mItem.setM_me_had_report(cursor.getInt(cursor
                                .getColumnIndex("b_me_had_report")));
                        mItem.setIs_overdue(cursor.getInt(cursor
                                .getColumnIndex("is_overdue")) + "");
                        if ("1".equals(session_uuid)) {
                            int nums = getReplyNum(context, mItem.getMessage_sn_ex());
                            message.setM_nums_reply(nums);
                        }
                        if (mItem.getUser_send_id().equals(Auto_UserHelper.getUserid(context))) {
                            mItem.getmMessageContent().setB_is_my_message(true);
                        } else {
                            mItem.getmMessageContent().setB_is_my_message(false);
                            mItem.getmMessageContent().setB_send_data_ok(true);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            // The read flag is written after the cursor is closed and even when no row was found,
            // in which case the update matches nothing.
            if (up_is_read) {
                String sql_up = "update message set is_read = 1 where id=?";
                Auto_DbHelper.db_exec(context, sql_up, new String[]{messsge_id});
            }
        }
        return mItem;
    }

    /**
     * 将消息设置为发送失败
     *
     * @param context
     * @param id
     */
    public static synchronized void message_set_send_faild(Context context, long id) {
        // Sets is_send_ok 0 and send_state 1 together; send_state 1 is what getMainTopicMsgList
        // type 2 selects and what type 1 excludes. The id is not scoped to the current user.
        String sql_send_ok = "update message set is_send_ok = 0,send_state = 1 where id=" + String.valueOf(id);
        Auto_DbHelper.db_exec(context, sql_send_ok);
    }

    /**
     * 将消息设置为发送成功
     *
     * @param context
     */
    public static synchronized void message_set_send_success(Context context, long id) {
        // The reverse of message_set_send_faild: is_send_ok 1 and send_state 0, which moves the
        // row back into type 1 lists and out of type 2.
        String sql_up = "update message set is_send_ok = 1,send_state = 0 where id = " + String.valueOf(id);
        Auto_DbHelper.db_exec(context, sql_up);
    }

    /**
     * 更新消息状态
     *
     * @param context
     * @param messsge_id
     * @param type       字段
     * @param value      值
     */
    public static synchronized void message_update_valus(Context context,
                                                         String messsge_id, String type, String value) {
        // Same update as messageUpdateValus, but the current user id is bound as an argument
        // instead of being pasted into the SQL; the column name in type is still pasted in and
        // must be a real column.
        String sql = "update message set " + type + "= ? where id = ? and current_userid = ?";
        Auto_DbHelper.db_get_value(context, sql, new String[]{value,
                messsge_id, Auto_UserHelper.getUserid(context)});
    }

    /**
     * 查询主题
     */
    public static synchronized ArrayList<Auto_MessageItem> queryMainTopicByKeyword(Context context, String channel) {
        // Returns root messages (session uuid "1") of the current user whose message_content
        // contains channel, newest idx_ex first. The list stays null, not empty, when nothing
        // matches, so callers must check for null. There is no catch block: query errors reach the
        // caller after the cursor is closed.
        ArrayList<Auto_MessageItem> mList = null;
        SQLiteDatabase db = Auto_DbHelper.db_create(context).getReadableDatabase();
        // The keyword is wrapped as "%channel%" for LIKE, so "ab" matches any content containing
        // "ab"; any % or _ inside channel also acts as a wildcard, and a null channel becomes the
        // text "null".
        String[] whereargs = {Auto_UserHelper.getUserid(context), "1", "%" + channel + "%"};
        Cursor cursor = null;
        try {
            cursor = db.query("message", null, "current_userid=? and message_session_uuid=? and message_content like ?", whereargs, null, null, "idx_ex desc");
            if (cursor != null && cursor.getCount() > 0) {
                mList = new ArrayList<Auto_MessageItem>();
                // moveToNext from the cursor's initial position before the first row visits every
                // row, so no moveToFirst is needed here.
                while (cursor.moveToNext()) {
                    Auto_MessageItem mItem = new Auto_MessageItem();
                    mItem.setUser_send_id(String.valueOf(cursor.getInt(cursor
                            .getColumnIndex("userid_send_id"))));
                    mItem.setUser_receive_id(String.valueOf(cursor.getInt(cursor
                            .getColumnIndex("userid_receive_id"))));
                    String msg = cursor.getString(cursor.getColumnIndex("message"));
                    mItem.setMessage(msg);
                    mItem.setMessage_session_uuid(cursor.getString(cursor
                            .getColumnIndex("message_session_uuid")));
                    mItem.setMessage_type(cursor.getInt(cursor
                            .getColumnIndex("message_type")) + "");
                    mItem.setMessage_sn_ex(cursor.getString(cursor
                            .getColumnIndex("message_sn_ex")));
                    mItem.setMessage_md5_ex(cursor.getString(cursor
                            .getColumnIndex("message_md5_ex")));
                    Auto_MessageContent message = new Auto_MessageContent(msg);
                    message.setB_send_data_ok((cursor.getInt(cursor
                            .getColumnIndex("is_send_ok")) > 0) ? true : false);
                    mItem.setId(cursor.getInt(cursor
                            .getColumnIndex("id")));
                    mItem.setIdx_ex(cursor.getLong(cursor
                            .getColumnIndex("idx_ex")));
                    mItem.setmMessageContent(message);
                    mItem.setTopicMsgType(cursor.getString(cursor
                            .getColumnIndex("topic_msg_type")));
                    mItem.setTopicMsgSortIcon(cursor.getString(cursor
                            .getColumnIndex("topic_msg_sort_icon")));
                    mItem.setM_me_had_boo(cursor.getInt(cursor
                            .getColumnIndex("b_me_had_boo")));
                    mItem.setM_me_had_goo(cursor.getInt(cursor
                            .getColumnIndex("b_me_had_goo")));
                    mItem.setM_me_had_report(cursor.getInt(cursor
                            .getColumnIndex("b_me_had_report")));
                    if (mItem.getUser_send_id().equals(Auto_UserHelper.getUserid(context))) {
                        mItem.getmMessageContent().setB_is_my_message(true);
                    } else {
                        mItem.getmMessageContent().setB_is_my_message(false);
                        mItem.getmMessageContent().setB_send_data_ok(true);
                    }
                    mList.add(mItem);
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return mList;
    }

    /**
     * Checks for a failed-send record by md5 for the current user, with the same result rules as
     * messageIsExist: empty gives false, a parsed id above 0 gives true, and a parse failure gives
     * false.
     */
    public static synchronized boolean queryMsgIsExist(Context context, String md5) {
        String sql = "select id from message_send_error where message_send_error_id = ? and current_userid = '" + Auto_UserHelper.getUserid(context) + "'";
        String value = null;
        try {
            value = Auto_DbHelper.db_get_value(context, sql, new String[]{md5});
            if ("".equals(value)) {
                return false;
            }
            int nums = Integer.valueOf(value);
            if (nums > 0) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 保存消息
     *
     * @param context
     * @param message              消息
     * @param notification_sessage
     * @return
     */
    public static synchronized Integer saveMessage2DB(Context context, Auto_MessageItem message, boolean notification_sessage) {
        // Thin wrapper: the notification flag is passed through, and saveMessage2DBEX does not
        // read it.
        return saveMessage2DBEX(context, message,
                notification_sessage);
    }

    /**
     * Inserts one message for the current user and returns the stored id, or 0 when there is no
     * signed-in user (null or "0") or when the insert throws. is_read is always stored as "1", so
     * messages saved here never count as unread.
     */
    public static synchronized Integer saveMessage2DBEX(Context context, Auto_MessageItem message, boolean notification_sessage) {
        Cursor cursor = null;
        String current_user_id = Auto_UserHelper.getUserid(context);
        if (Auto_CharHelper.isNull(current_user_id) || current_user_id.equals("0")) {
            AUTODEBUG.e("message_save_message_to_db", "current_user_id is null");
            return 0;
        }
        try {
            String sql = "insert into message(current_userid, userid_send_id, userid_receive_id, message,"
                    + "message_session_uuid, message_type, is_read,"
                    + "message_sn_ex, message_md5_ex, idx_ex, is_send_ok, message_content, topic_msg_type, topic_msg_index, "
                    + "topic_msg_sort_icon, send_state, group_name, is_reply,"
                    + "b_me_had_goo,b_me_had_boo,b_me_had_report)"
                    + "values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            // Column and argument order must match one to one: 21 placeholders and 21 array
            // entries. idx_ex comes from the item itself, and message_content is the content text
            // after Auto_StringUtil.replaceAllSTR___SPLITET.
            Auto_DbHelper.db_exec(
                    context,
                    sql,
                    new String[]{
                            current_user_id,
                            message.getUser_send_id(),
                            message.getUser_receive_id(),
                            message.getMessage(),
                            message.getMessage_session_uuid(),
                            message.getMessage_type(),
                            "1",
                            message.getMessage_sn_ex(),
                            message.getMessage_md5_ex(),
                            "" + message.getIdx_ex(),
                            (message.getmMessageContent().isB_send_data_ok() ? "1"
                                    : "0"),
                            Auto_StringUtil.replaceAllSTR___SPLITET(message
                                    .getmMessageContent().getMessage_text()),
                            message.getTopicMsgType() + "",
                            message.getTopicMsgIndex() + "",
                            message.getTopicMsgSortIcon(),
                            message.getSendState() + "",
                            message.getGrounName(),
                            message.getIsReply() + "",
                            message.getM_me_had_goo() + "",
                            message.getM_me_had_boo() + "",
                            message.getM_me_had_report() + ""
                    });
            // The id is read back as the largest id in the whole table, with ifnull giving "0"
            // when it is empty; the empty-string check covers a helper that returns "" instead.
            // The value is written back to the item and returned.
            String value = Auto_DbHelper.db_get_value(context,"select ifnull(max(id),0) from message");
            if(value.isEmpty()){
                value = "0";
            }
            message.setId(Integer.valueOf(value));
            return Integer.valueOf(value);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return 0;
    }

    /**
     * Replaces a batch of messages for the current user in one transaction: every serial in the
     * list is first deleted for this user, then every item is inserted, so re-saved serials
     * replace their old rows instead of duplicating them. Any exception skips
     * setTransactionSuccessful, so the whole batch, deletes included, is rolled back. Without a
     * valid user id nothing is written and only a log line is emitted.
     */
    public static synchronized void saveMessage2DBTranslationEx(Context context, List<Auto_MessageItem> list) {
        String mCurrent_user_id = null;
        SQLiteDatabase db = Auto_DbHelper.db_create(context).getWritableDatabase();
        SQLiteStatement insert_statement = null;
        SQLiteStatement delete_statement = null;
        boolean b_in_transaction = false;
        if (null != db) {
            try {
                mCurrent_user_id = Auto_UserHelper.getUserid(context);
                if (mCurrent_user_id != null && !mCurrent_user_id.isEmpty() && !mCurrent_user_id.equals("0")) {
                    // The user id is pasted into both statements, so only the serial numbers and
                    // field values are bound per item.
                    String delete_sql = "delete from message where current_userid="
                            + mCurrent_user_id + " and message_sn_ex=?";
                    String insert_sql = "insert into message(current_userid,userid_send_id,userid_receive_id,message,message_session_uuid,message_type,is_read,is_send_ok,message_sn_ex,message_md5_ex,idx_ex,is_overdue,message_content,topic_msg_type,topic_msg_index,topic_msg_sort_icon,send_state,group_name,is_reply,b_me_had_goo,b_me_had_boo,b_me_had_report,is_overdue)values("
                            + mCurrent_user_id + ",?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                    delete_statement = db.compileStatement(delete_sql);
                    insert_statement = db.compileStatement(insert_sql);
                    db.beginTransaction();
                    b_in_transaction = true;
                    // All deletes run before any insert, so two list items sharing one serial both
                    // survive: the second delete pass cannot remove the first item's new row.
                    for (Auto_MessageItem item : list) {
                        delete_statement.bindString(1, item.getMessage_sn_ex());
                        delete_statement.executeInsert();
                    }
                    for (Auto_MessageItem item : list) {
                        // SQLiteStatement.bindString rejects null, so a null field throws and
                        // rolls back the batch; only serial and md5 are defaulted to "". Messages
                        // saved here start unread (is_read 0), and idx_ex comes from the content's
                        // message index, not the item's own idx_ex.
                        insert_statement.bindString(1, item.getUser_send_id());
                        insert_statement.bindString(2, item.getUser_receive_id());
                        insert_statement.bindString(3, item.getMessage());
                        insert_statement.bindString(4, item.getMessage_session_uuid());
                        insert_statement.bindString(5, item.getMessage_type());
                        insert_statement.bindString(6, String.valueOf(0));
                        insert_statement.bindString(7, item.getmMessageContent().isB_send_data_ok() ? "1" : "0");
                        insert_statement.bindString(8, item.getMessage_sn_ex() == null ? "" : item.getMessage_sn_ex());
                        insert_statement.bindString(9, item.getMessage_md5_ex() == null ? "" : item.getMessage_md5_ex());
                        insert_statement.bindString(10, item.getmMessageContent().getMessage_idx() + "");
                        insert_statement.bindString(11, item.getIs_overdue());
                        insert_statement.bindString(12, Auto_StringUtil.replaceAllSTR___SPLITET(item.getmMessageContent().getMessage_text()));
                        insert_statement.bindString(13, item.getTopicMsgType());
                        insert_statement.bindString(14, item.getTopicMsgIndex() + "");
                        insert_statement.bindString(15, item.getTopicMsgSortIcon());
                        insert_statement.bindString(16, item.getSendState() + "");
                        insert_statement.bindString(17, item.getGrounName());
                        insert_statement.bindString(18, item.getIsReply() + "");
                        insert_statement.bindString(19, item.getM_me_had_goo() + "");
                        insert_statement.bindString(20, item.getM_me_had_boo() + "");
                        insert_statement.bindString(21, item.getM_me_had_report() + "");
                        insert_statement.bindString(22, item.getIs_overdue() + "");
                        insert_statement.executeInsert();
                    }
                    db.setTransactionSuccessful();
                } else {
                    AUTODEBUG.e("message_save_message_to_db", "current_user_id is null");
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // endTransaction runs only when beginTransaction was reached, so the early-exit
                // path without a user never ends a transaction it did not start; both compiled
                // statements are closed either way.
                if (db != null && b_in_transaction) {
                    db.endTransaction();
                }
                if (insert_statement != null) {
                    insert_statement.close();
                }
                if (delete_statement != null) {
                    delete_statement.close();
                }
            }

        }
    }

    /**
     * Syncs a list of messages under the write lock. For each item: an overdue message (is_overdue
     * other than "0", including null) not sent by the current user is deleted locally and skipped;
     * otherwise an existing serial goes to the update batch and a new one to the insert batch.
     * Example: an item from another user with is_overdue "1" is deleted, while the same item sent
     * by the current user is kept and updated or inserted.
     */
    public static synchronized void saveOrUpdateMessage2DBTranslationEx(Context context, List<Auto_MessageItem> list, String pager_ids) {
        SQLiteDatabase db = Auto_DbHelper.db_create(context).getWritableDatabase();
        if (null != db) {
            ArrayList<Auto_MessageItem> update_list = new ArrayList<Auto_MessageItem>();
            ArrayList<Auto_MessageItem> insert_list = new ArrayList<Auto_MessageItem>();
            try {
                Auto_DBLockHelper.getInstance().lockWrite();
                for (Auto_MessageItem item : list) {
                    // Existence is checked by serial number across all users, one query per item,
                    // and each cursor is closed on every branch before continue.
                    Cursor cursor = db.rawQuery("select * from message where message_sn_ex = ?", new String[]{item.getMessage_sn_ex()});
                    boolean b_is_exist = false;
                    if (null != cursor && cursor.getCount() > 0) {
                        b_is_exist = true;
                    }
                    boolean is_my_msg = false;
                    if (!TextUtils.isEmpty(Auto_UserHelper.getUserid(context))) {
                        if (Auto_UserHelper.getUserid(context).equals(item.getUser_send_id())) {
                            is_my_msg = true;
                        }
                    }
                    if (!"0".equals(item.getIs_overdue()) && !is_my_msg) {
                        messageDeleteMessage(context, item.getMessage_sn_ex());
                        if (null != cursor) {
                            cursor.close();
                        }
                        continue;
                    }
                    if (b_is_exist) {
                        update_list.add(item);
                        if (null != cursor) {
                            cursor.close();
                        }
                        continue;
                    }
                    insert_list.add(item);
                    if (null != cursor) {
                        cursor.close();
                    }
                }
                // Inserts run before updates, each in its own transaction, and only for a
                // signed-in user; the unlock in finally releases the write lock even if either
                // batch throws.
                String current_user_id = Auto_UserHelper.getUserid(context);
                if (!Auto_CharHelper.isNull(current_user_id) && !current_user_id.equals("0")) {
                    saveMessage2DBTranslationEx(context, insert_list);
                    updateMessageIsOverdue2DBTranslationEx(context, update_list);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                Auto_DBLockHelper.getInstance().unLockWrite();
            }
        }
    }

    /**
     * Writes the boo and goo flags and replaces the stored message column with the content
     * serialised by Auto_MessageContent.toJsonString. The row is chosen by the item's id and the
     * current user, so an item without the right id updates nothing.
     */
    public static synchronized void updateGooBooValus(Context context,
                                                      Auto_MessageItem message) {
        String sql = "update message set b_me_had_boo ="
                + message.getM_me_had_boo() + ",b_me_had_goo ="
                + message.getM_me_had_goo() + ",message=?"
                + " where id = " + message.getId() + " and current_userid ='"
                + Auto_UserHelper.getUserid(context) + "'";
        // message content is bound so quotes in the text stay intact
        Auto_DbHelper.db_exec(context, sql,
                new String[]{"" + Auto_MessageContent.toJsonString(message.getmMessageContent())});
    }

    /**
     * Loads the message by serial, copies the given goo, boo and reply counts into its content,
     * sets the goo flag to true only when had_goo is 0, then saves through the item-based
     * overload. Example: had_goo 0 stores the flag as true, any other value as false. No row for
     * the serial means nothing is written.
     */
    public static synchronized void updateGooBooValus(Context context, String msg_sn, int b_me_had_goo, int b_me_had_boo, int boo_reply, int boo_replyer_avatar, int had_goo) {
        Auto_MessageItem message = message_get_one_chat_message(context, msg_sn);
        if (null != message) {
            message.getmMessageContent().setM_nums_goo(b_me_had_goo);
            message.getmMessageContent().setM_nums_boo(b_me_had_boo);
            message.getmMessageContent().setM_nums_reply(boo_reply);
            if (had_goo == 0) {
                message.setM_me_had_goo_bl(true);
            } else {
                message.setM_me_had_goo_bl(false);
            }
            updateGooBooValus(context, message);
        }
    }

    /**
     * Loads the message by serial, sets the report flag through the boolean setter, then stores
     * getM_me_had_report's integer value in b_me_had_report via message_update_valus, keyed by the
     * row id. Does nothing when the serial is not found.
     */
    public static synchronized void updateHadReportValus(Context context, String msg_sn, boolean b_me_had_report) {
        Auto_MessageItem message = message_get_one_chat_message(context, msg_sn);
        if (null != message) {
            message.setM_me_had_report_bl(b_me_had_report);
            message_update_valus(context, message.getId() + "", "b_me_had_report", message.getM_me_had_report() + "");
        }
    }

    /**
     * Rewrites every listed column on all rows with the item's serial number, for any user, and
     * moves them to the current user. is_read is reset to 0 and is_send_ok forced to 1; goo, boo
     * and report flags are left untouched. The array must keep 20 entries in placeholder order,
     * the last being the serial for the where clause.
     */
    private static synchronized void updateMessage(Context context, Auto_MessageItem message) {
        StringBuffer sql = new StringBuffer("update message set current_userid = ?, userid_send_id = ?, userid_receive_id = ?,");
        sql.append("message = ?, message_session_uuid = ?, message_type = ?, is_read = ?, is_send_ok = ?, ");
        sql.append("message_sn_ex = ?,message_md5_ex = ?,idx_ex = ?, is_overdue = ?, ");
        sql.append("message_content = ?, topic_msg_type = ?,topic_msg_index = ?, topic_msg_sort_icon = ?, ");
        sql.append("send_state = ? , group_name = ?,is_reply = ?  where message_sn_ex = ? ");
        Auto_DbHelper.db_exec(context, sql.toString(),
                new String[]{Auto_UserHelper.getUserid(context),
                        message.getUser_send_id(),
                        message.getUser_receive_id(),
                        message.getMessage(),
                        message.getMessage_session_uuid(),
                        message.getMessage_type(),
                        String.valueOf(0),
                        String.valueOf(1),
                        message.getMessage_sn_ex(),
                        message.getMessage_md5_ex(),
                        String.valueOf(message.getIdx_ex()),
                        String.valueOf(message.getIs_overdue()),
                        Auto_StringUtil.replaceAllSTR___SPLITET(message
                                .getmMessageContent().getMessage_text()),
                        message.getTopicMsgType(),
                        message.getTopicMsgIndex() + "",
                        message.getTopicMsgSortIcon(),
                        message.getSendState() + "",
                        message.getGrounName(),
                        message.getIsReply() + "",
                        message.getMessage_sn_ex(),
                });
    }

    /**
     * Runs updateMessage for each item inside one transaction, only for a signed-in user; an
     * exception skips setTransactionSuccessful so the transaction is rolled back. An empty list
     * commits an empty transaction.
     */
    public static synchronized void updateMessageIsOverdue2DBTranslationEx(Context context, List<Auto_MessageItem> list) {
        SQLiteDatabase db = Auto_DbHelper.db_create(context).getWritableDatabase();
        String mCurrent_user_id = null;
        boolean b_in_transaction = false;
        if (null != db) {
            try {
                mCurrent_user_id = Auto_UserHelper.getUserid(context);
                if (mCurrent_user_id != null && !mCurrent_user_id.isEmpty() && !mCurrent_user_id.equals("0")) {
                    db.beginTransaction();
                    b_in_transaction = true;
                    for (Auto_MessageItem item : list) {
                        updateMessage(context, item);
                    }
                    db.setTransactionSuccessful();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (null != db && b_in_transaction) {
                    db.endTransaction();
                }
            }
        }
    }
}
