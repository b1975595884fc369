/*
 * Keeps a local list of games in the user_game table of the database that Auto_DbHelper opens.
 * Writes and deletes go through Auto_DbHelper.db_exec, while reads open a readable database, copy
 * each Cursor row into an Auto_GameBean and close the cursor. Rows can be trimmed by age using
 * game_updatetime, which is also the order getGame returns them in. The static synchronized
 * methods lock on the class object.
 */
package com.LorvoVia.sdk.db.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.LorvoVia.sdk.bean.game.Auto_GameBean;
import com.LorvoVia.sdk.db.helper.Auto_DbHelper;

import java.util.ArrayList;

/**
 * 游戏信息
 *
 */
public class Auto_c_db_help_game {
    /**
     * 插入数据
     */
    public synchronized static void addGame(Context context, Auto_GameBean mGameBean) {
        // The twelve columns line up by position with the twelve values in sqlStr; numeric fields
        // are passed as strings.
        String sql = "insert into user_game (game_id,game_name,game_info,game_iconid,game_downnum,game_downurl" +
                ",game_size,game_iconpath,game_state,game_pkg,game_version,game_updatetime)VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
        String[] sqlStr = new String[]{mGameBean.getGameId(), mGameBean.getGameName(), mGameBean.getGameInfo(), mGameBean.getGameIconID(),
                String.valueOf(mGameBean.getGameDownNum()), mGameBean.getGameDownURL(), String.valueOf(mGameBean.getGameSize()),
                mGameBean.getGameIconPath(), String.valueOf(mGameBean.getGameState()),
                mGameBean.getGamePkg(), mGameBean.getGameVersion(), mGameBean.getGameUpdateTime()};
        Auto_DbHelper.db_exec(context, sql, sqlStr);
    }

    /**
     * 删除所有
     */
    public synchronized static void deleteAllGame(Context context) {
        String sql = "delete from user_game ";
        // This runs with no bind arguments, because the statement has no placeholders.
        Auto_DbHelper.db_exec(context, sql);
    }

    /**
     * 删除特定的
     */
    public synchronized static void deleteGameId(Context context, String gameID) {
        String sql = "delete from user_game where game_id = ?";
        Auto_DbHelper.db_exec(context, sql, new String[]{gameID});
    }

    /**
     * 删除最早更新的 num 条
     */
    public synchronized static void deleteGameNum(Context context, int num) {
        // The subquery picks the num rows with the smallest game_updatetime and the outer delete
        // removes them. Example: with five rows and num 2, the two least recently updated games
        // are removed and three remain.
        String sql = "delete from user_game where game_id  in (select  game_id  from user_game order by game_updatetime asc limit " + num + ")";
        Auto_DbHelper.db_exec(context, sql);
    }

    /**
     * 查询所有
     */
    public synchronized static ArrayList<Auto_GameBean> getGame(Context context) {
        String sql = "select * from user_game order by game_updatetime desc";
        // null is passed as the bind array because the query has no placeholders; an empty table
        // gives an empty list.
        Cursor cursor = Auto_DbHelper.db_create(context).getReadableDatabase().rawQuery(sql, null);
        ArrayList<Auto_GameBean> list = new ArrayList<Auto_GameBean>();
        // Columns are read by name, so the select * column order does not matter.
        while (cursor.moveToNext()) {
            Auto_GameBean mGameBean = new Auto_GameBean();
            mGameBean.setGameId(cursor.getString(cursor.getColumnIndex("game_id")));
            mGameBean.setGameName(cursor.getString(cursor.getColumnIndex("game_name")));
            mGameBean.setGameInfo(cursor.getString(cursor.getColumnIndex("game_info")));
            mGameBean.setGameIconID(cursor.getString(cursor.getColumnIndex("game_iconid")));
            mGameBean.setGameDownNum(cursor.getInt(cursor.getColumnIndex("game_downnum")));
            mGameBean.setGameDowURL(cursor.getString(cursor.getColumnIndex("game_downurl")));
            mGameBean.setGameSize(cursor.getInt(cursor.getColumnIndex("game_size")));
            mGameBean.setGameIconPath(cursor.getString(cursor.getColumnIndex("game_iconpath")));
            mGameBean.setGameState(cursor.getInt(cursor.getColumnIndex("game_state")));
            mGameBean.setGamePkg(cursor.getString(cursor.getColumnIndex("game_pkg")));
            mGameBean.setGameVersion(cursor.getString(cursor.getColumnIndex("game_version")));
            mGameBean.setGameUpdateTime(cursor.getString(cursor.getColumnIndex("game_updatetime")));
            list.add(mGameBean);
        }
        if (cursor != null) {
            cursor.close();
        }
        return list;
    }

    /**
     * 查询所有的游戏数目
     *
     * @param context
     * @param game_id
     * @return
     */
    public synchronized static int queryCountGame(Context context, String game_id) {
        Cursor mCursor = null;
        int result = 0;
        try {
            SQLiteDatabase db = Auto_DbHelper.db_create(context).getReadableDatabase();
            // Counts every row in user_game; because the catch is empty, a failed query returns 0.
            mCursor = db.rawQuery("select count(*) from user_game", null);
            if (mCursor != null) {
                mCursor.moveToFirst();
                result = mCursor.getInt(0);
            }
        } catch (Exception e) {

        } finally {
            if (mCursor != null) {
                mCursor.close();
            }
        }
        return result;
    }

    /**
     * 查询指定 game_id 的游戏数目
     *
     * @param context
     * @param game_id
     * @return
     */
    public synchronized static int queryGameID(Context context, String game_id) {
        Cursor mCursor = null;
        int result = 0;
        // A result of 0 means either no row has this game_id or the query failed. addGame does not
        // check for an existing id before inserting, so a repeated insert can make the count
        // greater than 1.
        String sql = "select count(*) from user_game where game_id = ?";
        try {
            SQLiteDatabase db = Auto_DbHelper.db_create(context).getReadableDatabase();
            mCursor = db.rawQuery(sql, new String[]{game_id});
            if (mCursor != null) {
                mCursor.moveToFirst();
                result = mCursor.getInt(0);
            }
        } catch (Exception e) {

        } finally {
            if (mCursor != null) {
                mCursor.close();
            }
        }
        return result;
    }
}
