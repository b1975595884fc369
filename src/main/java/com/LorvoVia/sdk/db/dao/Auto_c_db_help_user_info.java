/*
 * Keeps one row per user in the user_info table, with insert-or-update, lookup, delete,
 * single-column update and trimming to the newest 500 rows. user_inser_info_2_db is the entry
 * point for saving. It checks existence with user_check_is_exit and then calls the private
 * userAddInfo or userUpdateInfo. Most writes pass bound arguments to Auto_DbHelper.db_exec;
 * user_delete uses the writable database directly. Beans are read back by user_get_info, which
 * maps each column by name.
 */
package com.LorvoVia.sdk.db.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.LorvoVia.sdk.bean.userinfo.Auto_BeanUserInfoOneItem;
import com.LorvoVia.sdk.db.helper.Auto_DbHelper;

import java.util.ArrayList;

public class Auto_c_db_help_user_info {

    private static final String TAG = Auto_c_db_help_user_info.class.getSimpleName();

    /**
     * This is the row cap applied by DelSessionTimeoutEX.
     */
    private final static int MAXUSERCOUNT = 500;

    //按时间最早的删除，限制总数500
    public synchronized static void DelSessionTimeoutEX(Context context) {
        String MaxSessionID = MAXUSERCOUNT + "";
        // The inner query takes the 500 rows with the newest adate, and every row whose id is
        // below the smallest id among them is deleted. If those 500 rows have ids 101 to 600, all
        // ids under 101 go. Older rows with id at or above 101 remain. With fewer than 500 rows,
        // the minimum is the table's own smallest id, so nothing is deleted.
        String inserSql = "delete from user_info where id < (select min(id) from (select id from user_info order by adate desc limit ?))";
        String[] params = new String[]{MaxSessionID};
        Auto_DbHelper.db_exec(context, inserSql, params);
    }

    public static synchronized void update_user_one_value(Context context, String user_id, String property, String value) {
        try {
            // property is pasted in as a column name, so it must name an existing user_info
            // column. value and user_id are bound. Any exception is printed and swallowed.
            String sql = "update user_info set " + property + "=? where user_id=?";
            String[] params = new String[]{value, user_id};
            Auto_DbHelper.db_exec(context, sql, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only user_inser_info_2_db calls this, after user_check_is_exit reports no row for the user
     * id.
     */
    private static synchronized void userAddInfo(Context context, Auto_BeanUserInfoOneItem itemdata) {
        String insertSql = "insert into user_info (" +
                "user_id,user_name,user_sign,user_sex" +
                ",pic_for_user_avatar" +
                ",expand_info" +
                ",sort_key,user_is_manage,game_id,last_online_time"
                + ",user_pop" +
                ",user_game_level"
                + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
        // The twelve values match the twelve placeholders in column order. Null fields are stored
        // as empty strings, except user_is_manage, which defaults to "0".
        Auto_DbHelper.db_exec(context, insertSql, new String[]{itemdata.getUserid() != null ? itemdata.getUserid() : "",
                itemdata.getNickname() != null ? itemdata.getNickname() : "",
                itemdata.getSignature() != null ? itemdata.getSignature() : "",
                itemdata.getGender() != null ? itemdata.getGender() : "",
                itemdata.getPicforuseravatar() != null ? itemdata.getPicforuseravatar() : "",
                itemdata.getExpandInfo() != null ? itemdata.getExpandInfo() : "",
                itemdata.getSortKey() != null ? itemdata.getSortKey() : "",
                itemdata.getUserIsManage() != null ? itemdata.getUserIsManage() : "0",
                itemdata.getGameId() != null ? itemdata.getGameId() : "",
                itemdata.getLastOnlineTime() != null ? itemdata.getLastOnlineTime() : "",
                itemdata.getPopularity() != null?itemdata.getPopularity():"",
                itemdata.getGamelevel()!=null?itemdata.getGamelevel():""
        });
    }


    public static synchronized void userUpdateInfo(Context context, Auto_BeanUserInfoOneItem itemdata) {
        // The user_id column is never in the SET list; it only selects the row.
        String Updatesql = "UPDATE user_info set ";
        String strsql = "";

        ArrayList<String> list = new ArrayList<String>();
        if (itemdata != null) {
            // The text fields from here through game_id are written only when non-empty, so an
            // empty value keeps the stored one.
            if (!TextUtils.isEmpty(itemdata.getNickname())) {
                strsql += " user_name=?,";
                list.add(itemdata.getNickname());
            }
            if (!TextUtils.isEmpty(itemdata.getSignature())) {
                strsql += " user_sign=?,";
                list.add(itemdata.getSignature());
            }
            if (!TextUtils.isEmpty(itemdata.getGender())) {
                strsql += " user_sex=?,";
                list.add(itemdata.getGender());
            }
            if (!TextUtils.isEmpty(itemdata.getPicforuseravatar())) {
                strsql += " pic_for_user_avatar=?,";
                list.add(itemdata.getPicforuseravatar());
            }
            if (!TextUtils.isEmpty(itemdata.getSortKey())) {
                strsql += " sort_key=?,";
                list.add(itemdata.getSortKey());
            }
            if (!TextUtils.isEmpty(itemdata.getExpandInfo())) {
                strsql += "expand_info=?,";
                list.add(itemdata.getExpandInfo());
            }
            if (!TextUtils.isEmpty(itemdata.getUserIsManage())) {
                strsql += "user_is_manage =?,";
                list.add(itemdata.getUserIsManage());
            }
            if (!TextUtils.isEmpty(itemdata.getGameId())) {
                strsql += "game_id =?,";
                list.add(itemdata.getGameId());
            }
            // This field and the two after it are checked only for null, so an empty string is
            // written and clears the stored value.
            if (itemdata.getLastOnlineTime()!=null){
                strsql += "last_online_time =?,";
                list.add(itemdata.getLastOnlineTime());
            }
            if (itemdata.getPopularity()!=null){
                strsql += "user_pop =?,";
                list.add(itemdata.getPopularity());
            }

            if (itemdata.getGamelevel()!=null){
                strsql += "user_game_level =?,";
                list.add(itemdata.getGamelevel());
            }
            if (strsql != null && strsql.length() > 0) {
                // Cuts the last comma. For example, " user_name=?, user_sex=?," becomes "
                // user_name=?, user_sex=?".
                strsql = strsql.substring(0, strsql.lastIndexOf(","));
            }
            // The user id is bound last, matching the placeholder in the where clause that
            // follows.
            list.add(itemdata.getUserid());
            Updatesql += strsql + " where user_id=?";
            Auto_DbHelper.db_exec(context, Updatesql, list.toArray(new String[list.size()]));
        }
    }

    /**
     * Returns true only when a row exists and its id parses to an integer above 0. Query or parse
     * failures leave the result false.
     */
    public static boolean user_check_is_exit(Context context, String user_id) {
        boolean flag = false;
        String sql = "select id from user_info where user_id=?";
        String value = null;
        Cursor cursor = null;
        try {
            cursor = Auto_DbHelper.db_create(context).getReadableDatabase().rawQuery(sql, new String[]{user_id});
            if (cursor != null && cursor.moveToFirst()) {
                value = cursor.getString(0);
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (value != null && value.length() > 0) {
            try {
                if (Integer.valueOf(value).intValue() > 0) {
                    flag = true;
                }
            } catch (Exception e) {
            }
        }
        return flag;
    }

    /**
     * Deletes every row with this user_id, running on the writable database instead of through
     * db_exec.
     */
    public synchronized static void user_delete(Context context, String user_id) {
        String sql = "delete from user_info where user_id=?";
        Auto_DbHelper helper = Auto_DbHelper.db_create(context);
        SQLiteDatabase db = helper.getWritableDatabase();
        db.execSQL(sql, new Object[]{user_id});
    }

    public synchronized static Auto_BeanUserInfoOneItem user_get_info(Context context, String user_id) {
        Auto_BeanUserInfoOneItem entity = null;
        // Returns null when context is null, user_id is null or empty, or no row matches.
        if (context != null && user_id != null && !user_id.equals("") && user_id.length() > 0) {
            String sql = "select * from user_info where user_id=?";
            Auto_DbHelper helper = Auto_DbHelper.db_create(context);
            SQLiteDatabase db = helper.getReadableDatabase();
            Cursor cursor = db.rawQuery(sql, new String[]{user_id});
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        entity = new Auto_BeanUserInfoOneItem();
                        // user_id is read as an integer and turned back into its decimal string.
                        entity.setUserid(cursor.getInt(cursor.getColumnIndex("user_id")) + "");
                        entity.setNickname(cursor.getString(cursor.getColumnIndex("user_name")));
                        entity.setSignature(cursor.getString(cursor.getColumnIndex("user_sign")));
                        entity.setGender(cursor.getString(cursor.getColumnIndex("user_sex")));
                        entity.setPicforuseravatar(cursor.getString(cursor.getColumnIndex("pic_for_user_avatar")));
                        entity.setExpandInfo(cursor.getString(cursor.getColumnIndex("expand_info")));
                        entity.setUserIsManage(cursor.getString(cursor.getColumnIndex("user_is_manage")));
                        entity.setGameId(cursor.getString(cursor.getColumnIndex("game_id")));
                        entity.setSortKey(cursor.getString(cursor.getColumnIndex("sort_key")));
                        entity.setLastOnlineTime(cursor.getString(cursor.getColumnIndex("last_online_time")));
                        entity.setPopularity(cursor.getString(cursor.getColumnIndex("user_pop")));
                        entity.setGamelevel(cursor.getString(cursor.getColumnIndex("user_game_level")));
                    }
                } catch (Throwable throwable) {
                    if (cursor != null) {
                        cursor.close();
                    }
                    throw throwable;
                }
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return entity;
    }

    public synchronized static void user_inser_info_2_db(Context context, Auto_BeanUserInfoOneItem entity) {
        if (entity != null && context != null) {
            String Userid = entity.getUserid();

            // Insert or update: an existing row is changed only in the fields userUpdateInfo
            // chooses to write.
            if (!user_check_is_exit(context,Userid)) {
                userAddInfo(context, entity);
            } else {
                userUpdateInfo(context, entity);
            }
        }

    }

}
