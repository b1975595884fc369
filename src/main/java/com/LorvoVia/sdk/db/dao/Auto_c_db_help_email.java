/*
 * Stores, reads and counts player mail in the user_email table of the SQLite database that
 * Auto_DbHelper opens, with each row keyed by game, receiver and an email_index/reply_index pair.
 * Writes go through Auto_DbHelper.db_exec with bound arguments. Reads open a readable database,
 * walk a Cursor, copy each row into an Auto_EmailBean and close the cursor. The email_type column
 * decides how deletion works: type 1 rows are removed outright, while types 0 and 2 are only
 * flagged with is_del = 1, so most queries treat those two groups differently. Every method is
 * static synchronized, so calls into this class run one at a time on the class lock.
 */
package com.LorvoVia.sdk.db.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.LorvoVia.sdk.bean.email.Auto_EmailBean;
import com.LorvoVia.sdk.db.helper.Auto_DbHelper;

import java.util.ArrayList;

/**
 * 邮件
 *
 */
public class Auto_c_db_help_email {
    /**
     * 插入数据
     */
    public synchronized static void addEmail(Context context, Auto_EmailBean mEmailBean) {
        // The 16 names in the column list are bound by position to the 16 entries of sqlStr, so a
        // new column has to be added at the same place in both.
        String sql = "insert into user_email (game_id,receiver_id,receiver_name,sender_id,sender_name," +
                "email_index,reply_index,email_type,email_content,send_time,end_time,is_del,is_read,avatarimg,is_receive,redbg_content)" +
                "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // The bind array is String[], so numeric bean fields go through String.valueOf; is_receive
        // is turned into a string by concatenating it with an empty string.
        String[] sqlStr = new String[]{mEmailBean.getGameId(), mEmailBean.getReceiverId(), mEmailBean.getReceiverName(), mEmailBean.getSenderId(),
                mEmailBean.getSenderName(), mEmailBean.getEmailIndex(), mEmailBean.getReplyIndex(),
                String.valueOf(mEmailBean.getEmailType()), mEmailBean.getEmailContent(), String.valueOf(mEmailBean.getSendTime()),
                mEmailBean.getEndTime(), String.valueOf(mEmailBean.getIsdel()), String.valueOf(mEmailBean.getIsread()),
                mEmailBean.getAvatarImg(), "" + mEmailBean.getIs_revier(), mEmailBean.getRedbg_str()};
        Auto_DbHelper.db_exec(context, sql, sqlStr);
    }

    /**
     * 清除系统,个人邮件(单独写的 比较好理解)
     */
    public synchronized static void deleteAllEmail(Context context, String game_id, String player_id) {
        // Type 1 rows are deleted for good, while types 0 and 2 only get is_del = 1, so they stay
        // in the table but queries that filter on is_del = 0 no longer show them.
        String two = "delete  from user_email where email_type = 1  and " +
                "game_id = ? and receiver_id = ?";
        String zero = "UPDATE user_email set is_del = 1 where " +
                "(email_type = 0 or email_type = 2) and game_id = ? and receiver_id = ?";
        // The two statements run one after the other as separate executions; they touch different
        // email_type values, so their order does not change the result.
        Auto_DbHelper.db_exec(context, two, new String[]{game_id, player_id});
        Auto_DbHelper.db_exec(context, zero, new String[]{game_id, player_id});
    }

    /**
     * 删除邮件通过邮件Index
     */
    public synchronized static void deleteEmailIndex(Context context, String game_id, String playerId,
                                                     String email_index, String reply_index, int type) {
        String sql = null;
        // The type splits the same way as in deleteAllEmail, but only rows with this exact
        // email_index and reply_index pair for this receiver are matched.
        if (type == 1) {
            sql = "delete from user_email where email_type = 1 and " +
                    "game_id = ? and receiver_id = ? and email_index = ? and reply_index = ?";
        } else if (type == 0 || type == 2) {
            // 系统邮件只做删除标记
            sql = "UPDATE user_email set is_del = 1 where (email_type = 0 or email_type = 2) and " +
                    "game_id = ? and receiver_id = ? and email_index = ? and reply_index = ?";
        }
        String[] sqlStr = new String[]{game_id, playerId, email_index, reply_index};
        Auto_DbHelper.db_exec(context, sql, sqlStr);
    }

    /**
     * 查询所有邮件
     */
    public synchronized static ArrayList<Auto_EmailBean> getALLEmail(Context context, String game_id, String receiver_id) {
        // Flagged rows are skipped and results come newest first; when nothing matches, the loop
        // never runs and an empty list is returned.
        String sql = "select * from user_email where is_del = 0 and game_id = ? and receiver_id = ? order by send_time desc";
        Cursor cursor = Auto_DbHelper.db_create(context).getReadableDatabase().rawQuery(sql, new String[]{game_id, receiver_id});
        ArrayList<Auto_EmailBean> emailList = new ArrayList<Auto_EmailBean>();
        // Columns are looked up by name, so the column order of select * does not matter, but a
        // renamed column has to be changed in all three row-reading loops.
        while (cursor.moveToNext()) {
            Auto_EmailBean emailBean = new Auto_EmailBean();
            emailBean.setGameId(cursor.getString(cursor.getColumnIndex("game_id")));
            emailBean.setReceiverId(cursor.getString(cursor.getColumnIndex("receiver_id")));
            emailBean.setReceivername(cursor.getString(cursor.getColumnIndex("receiver_name")));
            emailBean.setSenderId(cursor.getString(cursor.getColumnIndex("sender_id")));
            emailBean.setSenderName(cursor.getString(cursor.getColumnIndex("sender_name")));
            emailBean.setEmailIndex(cursor.getString(cursor.getColumnIndex("email_index")));
            emailBean.setReplyIndex(cursor.getString(cursor.getColumnIndex("reply_index")));
            emailBean.setEmailType(cursor.getInt(cursor.getColumnIndex("email_type")));
            emailBean.setEmailContent(cursor.getString(cursor.getColumnIndex("email_content")));
            emailBean.setSendTime(cursor.getLong(cursor.getColumnIndex("send_time")));
            emailBean.setEndTime(cursor.getString(cursor.getColumnIndex("end_time")));
            emailBean.setIsread(cursor.getInt(cursor.getColumnIndex("is_read")));
            emailBean.setIsdel(cursor.getInt(cursor.getColumnIndex("is_del")));
            emailBean.setAvatarImg(cursor.getString(cursor.getColumnIndex("avatarimg")));
            emailBean.setIs_revier(cursor.getInt(cursor.getColumnIndex("is_receive")));
            emailBean.setRedbg_str(cursor.getString(cursor.getColumnIndex("redbg_content")));
            emailList.add(emailBean);
        }
        if (cursor != null) {
            cursor.close();
        }
        return emailList;
    }

    /**
     * 按发送时间分页查询邮件，sendTime 为 0 时从最新的开始
     */
    public synchronized static ArrayList<Auto_EmailBean> getEmailListFromSendtime(Context context, String game_id, String player_id,
                                                                                  long sendTime, int unmberEmail) {
        String sql = null;
        // Paging works from the newest mail: a sendTime of 0 returns the newest unmberEmail
        // emails, and the next page passes the send_time of the last email received. Example: with
        // unmberEmail 2 and times 50, 40, 30, 20, the first call gives 50 and 40, and a call with
        // 40 gives 30 and 20.
        if (sendTime == 0) {
            sql = "select * from user_email where is_del = 0 and game_id= ? and receiver_id = ? order by send_time desc  limit " + unmberEmail;
        } else if (sendTime > 0) {
            // Because the comparison is strict, the email whose send_time was passed in is not
            // returned again on the next page.
            sql = "select * from user_email where is_del = 0 and game_id= ? and receiver_id = ? and send_time < " + sendTime + " order by send_time desc  limit " + unmberEmail;
        }
        Cursor cursor = Auto_DbHelper.db_create(context).getReadableDatabase().rawQuery(sql, new String[]{game_id, player_id});
        ArrayList<Auto_EmailBean> emailList = new ArrayList<Auto_EmailBean>();
        while (cursor.moveToNext()) {
            Auto_EmailBean emailBean = new Auto_EmailBean();
            emailBean.setGameId(cursor.getString(cursor.getColumnIndex("game_id")));
            emailBean.setReceiverId(cursor.getString(cursor.getColumnIndex("receiver_id")));
            emailBean.setReceivername(cursor.getString(cursor.getColumnIndex("receiver_name")));
            emailBean.setSenderId(cursor.getString(cursor.getColumnIndex("sender_id")));
            emailBean.setSenderName(cursor.getString(cursor.getColumnIndex("sender_name")));
            emailBean.setEmailIndex(cursor.getString(cursor.getColumnIndex("email_index")));
            emailBean.setReplyIndex(cursor.getString(cursor.getColumnIndex("reply_index")));
            emailBean.setEmailType(cursor.getInt(cursor.getColumnIndex("email_type")));
            emailBean.setEmailContent(cursor.getString(cursor.getColumnIndex("email_content")));
            emailBean.setSendTime(cursor.getLong(cursor.getColumnIndex("send_time")));
            emailBean.setEndTime(cursor.getString(cursor.getColumnIndex("end_time")));
            emailBean.setIsread(cursor.getInt(cursor.getColumnIndex("is_read")));
            emailBean.setIsdel(cursor.getInt(cursor.getColumnIndex("is_del")));

            emailBean.setAvatarImg(cursor.getString(cursor.getColumnIndex("avatarimg")));
            emailBean.setIs_revier(cursor.getInt(cursor.getColumnIndex("is_receive")));
            emailBean.setRedbg_str(cursor.getString(cursor.getColumnIndex("redbg_content")));
            emailList.add(emailBean);
        }
        if (cursor != null) {
            cursor.close();
        }
        return emailList;
    }

    public synchronized static ArrayList<Auto_EmailBean> getTimeEarlyEmail(Context context, String game_id, String player_id, int emailCount) {
        // Returns the oldest emailCount emails. Type 1 rows are included whatever their is_del
        // value, while types 0 and 2 are included only when not flagged, which matches how
        // deletion treats each type. Example: with emailCount 3 and times 10, 20, 30, 40, the rows
        // at 10, 20 and 30 come back.
        String sql = " select  *" +
                " from user_email where game_id = ? and receiver_id = ?" +
                " and (email_type = 1" +
                " or ((email_type = 0 or email_type = 2) and is_del = 0))" +
                " order by send_time asc " +
                "limit " + emailCount;
        Cursor cursor = Auto_DbHelper.db_create(context).getReadableDatabase().rawQuery(sql, new String[]{game_id, player_id});
        ArrayList<Auto_EmailBean> emailList = new ArrayList<Auto_EmailBean>();
        while (cursor.moveToNext()) {
            Auto_EmailBean emailBean = new Auto_EmailBean();
            emailBean.setGameId(cursor.getString(cursor.getColumnIndex("game_id")));
            emailBean.setReceiverId(cursor.getString(cursor.getColumnIndex("receiver_id")));
            emailBean.setReceivername(cursor.getString(cursor.getColumnIndex("receiver_name")));
            emailBean.setSenderId(cursor.getString(cursor.getColumnIndex("sender_id")));
            emailBean.setSenderName(cursor.getString(cursor.getColumnIndex("sender_name")));
            emailBean.setEmailIndex(cursor.getString(cursor.getColumnIndex("email_index")));
            emailBean.setReplyIndex(cursor.getString(cursor.getColumnIndex("reply_index")));
            emailBean.setEmailType(cursor.getInt(cursor.getColumnIndex("email_type")));
            emailBean.setEmailContent(cursor.getString(cursor.getColumnIndex("email_content")));
            emailBean.setSendTime(cursor.getLong(cursor.getColumnIndex("send_time")));
            emailBean.setEndTime(cursor.getString(cursor.getColumnIndex("end_time")));
            emailBean.setIsread(cursor.getInt(cursor.getColumnIndex("is_read")));
            emailBean.setIsdel(cursor.getInt(cursor.getColumnIndex("is_del")));
            emailBean.setAvatarImg(cursor.getString(cursor.getColumnIndex("avatarimg")));
            emailBean.setIs_revier(cursor.getInt(cursor.getColumnIndex("is_receive")));
            emailBean.setRedbg_str(cursor.getString(cursor.getColumnIndex("redbg_content")));
            emailList.add(emailBean);
        }
        if (cursor != null) {
            cursor.close();
        }
        return emailList;
    }

    /**
     * 查询邮件的总数
     *
     * @param context
     * @param game_id
     * @param player_id
     * @return int 总数，查询出错时为 0
     */
    public synchronized static int queryEmailCount(Context context, String game_id, String player_id) {
        int sysAndSendCount = 0;
        int unsendCount = 0;
        Cursor cursor = null;
        // Type 1 rows are counted with no is_del filter because deletion removes them instead of
        // flagging them.
        String sql2 = "select count(*) from user_email where email_type = 1 and game_id = ? and receiver_id = ?";
        try {
            cursor = Auto_DbHelper.db_create(context).getReadableDatabase().rawQuery(sql2, new String[]{game_id, player_id});
            if (cursor != null) {
                cursor.moveToFirst();
                unsendCount = cursor.getInt(0);
            }
        } catch (Exception e) {
            // If either query fails, the whole result is 0 instead of a partial sum.
            return 0;
        } finally {
            if (cursor != null) {
                cursor.close();
                // Setting the cursor back to null stops the second finally from closing this
                // cursor again if the second rawQuery throws before the cursor is reassigned.
                cursor = null;
            }
        }
        String sql = "select count(*) from user_email where (email_type = 0 or email_type = 2) and is_del = 0 and " +
                "game_id = ?  and receiver_id = ?";
        try {
            cursor = Auto_DbHelper.db_create(context).getReadableDatabase().rawQuery(sql, new String[]{game_id, player_id});
            if (cursor != null) {
                cursor.moveToFirst();
                sysAndSendCount = cursor.getInt(0);
            }
        } catch (Exception e) {
            return 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Example: 3 type 1 rows plus 5 unflagged type 0 or 2 rows give 8; flagged rows of types 0
        // and 2 are left out.
        return unsendCount + sysAndSendCount;
    }

    /**
     * Counts rows for the game with this email_index and reply_index pair, across every receiver
     * and whether flagged or not, so a result above 0 means the pair is already stored; an error
     * gives 0.
     */
    public synchronized static int queryEmailIndex(Context context, String game_id, String email_index, String reply_index) {
        Cursor cursor = null;
        int count = 0;
        try {
            SQLiteDatabase db = Auto_DbHelper.db_create(context).getReadableDatabase();
            cursor = db.rawQuery("select count(*) from user_email where " +
                    "game_id = ? and email_index = ? and reply_index = ?", new String[]{game_id, email_index, reply_index});
            if (cursor != null) {
                cursor.moveToFirst();
                count = cursor.getInt(0);
            }
        } catch (Exception e) {
            return count;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return count;
    }

    /**
     * 查询邮件的总数
     *
     * @param context
     * @return int 已读 或 未读 总数
     */
    public synchronized static int queryEmailNumType(Context context, String game_id, String player_id, int isReadInt, int userType) {
        int count = 0;
        // isReadInt and userType are written into the SQL as integers. Example: isReadInt 0 and
        // userType 2 counts the unread, unflagged type 2 emails of this receiver.
        String sql = "select count(*) from user_email where is_del = 0 and game_id = ? and receiver_id = ? and is_read =" + isReadInt + " and email_type =" + userType;
        Cursor cursor = null;
        try {
            SQLiteDatabase db = Auto_DbHelper.db_create(context).getReadableDatabase();
            cursor = db.rawQuery(sql, new String[]{game_id, player_id});
            if (cursor != null) {
                cursor.moveToFirst();
                count = cursor.getInt(0);
            }
        } catch (Exception e) {
            return count;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return count;
    }

    /**
     * 根据邮件时，使用时间进行条件查询
     *
     * @param context
     * @param game_id
     * @param system  获取系统邮件的总数 0 系统服务器 2 系统自己
     */
    public synchronized static int querySystemEmailNumTime(Context context, String game_id, int system, String session_time) {
        int count = 0;
        String sql = null;
        String[] args = null;
        // Type 0 counts only rows whose send_time to end_time window contains session_time, with
        // both ends included. Type 2 counts every row for the game and ignores session_time.
        // Neither branch filters on receiver_id or is_del.
        if (system == 0) {
            sql = "select count(*) from user_email where email_type = 0 and game_id = ? and send_time <= ? and end_time >= ?";
            args = new String[]{game_id, session_time, session_time};
        } else if (system == 2) {
            sql = "select count(*) from user_email where email_type = 2 and game_id = ?";
            args = new String[]{game_id};
        }

        Cursor cursor = null;
        try {
            SQLiteDatabase db = Auto_DbHelper.db_create(context).getReadableDatabase();
            cursor = db.rawQuery(sql, args);
            if (cursor != null) {
                cursor.moveToFirst();
                count = cursor.getInt(0);
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The empty catch swallows errors, so a failed query is reported as a count of 0.
        return count;
    }

    /**
     * 邮件设置读取过的
     */
    public synchronized static void setEmailRead(Context context, String game_id, String playerid,
                                                 String emailIndex, String replyIndex) {
        // Only the row for this receiver with this index pair is marked; calling it again leaves
        // is_read at 1.
        String sql = "UPDATE user_email set is_read = 1 where game_id = ? and receiver_id = ? and email_index = ? and reply_index = ?";
        Auto_DbHelper.db_exec(context, sql, new String[]{game_id, playerid, emailIndex, replyIndex});
    }

    /**
     * 设置邮件回访标志 is_receive 为 1
     */
    public synchronized static void setEmailReview(Context context, String game_id, String emailIndex) {
        // Unlike setEmailRead, this matches on game_id and email_index only, so every reply_index
        // and every receiver that shares this index gets is_receive = 1.
        String sql = "UPDATE user_email set is_receive = 1 where game_id = ?  and email_index = ? ";
        Auto_DbHelper.db_exec(context, sql, new String[]{game_id, emailIndex});
    }
}
