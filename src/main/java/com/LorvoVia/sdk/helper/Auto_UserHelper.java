/*
 * Reads and writes the logged-in user's profile and session flags in preferences through
 * Auto_PreferencesUtils, one fixed key per field. saveLoginSuccess writes the keys that getUser
 * and the single-field getters read back. There are two login markers, the boolean is_login and
 * the string loging_success_flag, and getUserid and is_login_ok look only at the string. The game
 * id and use_inner_account are also cached in static fields, and only the game id is persisted.
 */
package com.LorvoVia.sdk.helper;

import android.content.Context;
import android.text.TextUtils;

import com.LorvoVia.sdk.bean.userinfo.Auto_BeanSimpleUser;
import com.LorvoVia.sdk.utils.AUTODEBUG;
import com.LorvoVia.sdk.utils.Auto_PreferencesUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Auto_UserHelper {
    /**
     * In-memory game id. "0" means it has not been set in this process, which makes getGameId read
     * preferences.
     */
    private static String GAME_ID = "0";

    /**
     * Held only in memory, so it returns to true whenever the process restarts.
     */
    private static boolean use_inner_account = true;

    public static String getExpandInfo(Context cxt) {
        String expandInfo = "";
        expandInfo = Auto_PreferencesUtils.getStringValue(cxt, "ex_info", "");
        return expandInfo;
    }

    /**
     * Parses ex_info as a JSON array and returns the value field of its first object. An empty
     * array makes getJSONObject(0) throw; the exception is printed and "" returned. An unset key
     * returns "" without parsing.
     */
    public static String getExpandInfoFrist(Context cxt) {
        String expand_info =
                Auto_PreferencesUtils.getStringValue(cxt, "ex_info", "");

        String expandInfo = "";

        try {
            if (!TextUtils.isEmpty(expand_info)) {
                JSONArray jsonArrayEx_Info = new JSONArray(expand_info);
                JSONObject jo = jsonArrayEx_Info.getJSONObject(0);
                expandInfo = jo.optString("value");
            }
        } catch (JSONException e) {

            e.printStackTrace();
        }

        return expandInfo;

    }

    /**
     * 获取游戏ID
     * 
     * @param context
     * @return
     */
    public static String getGameId(Context context) {
        // Lookup order is the static field, then the game_id preference, then the built-in default
        // 1033 when both are empty or "0".
        String gameId = GAME_ID;
        if (gameId.equals("0")) {
            gameId =
                    Auto_PreferencesUtils.getStringValue(context, "game_id", "0");
        }
        if (TextUtils.isEmpty(gameId) || gameId.equals("0")) {
            gameId = "1033";
        }
        AUTODEBUG.d("Auto_UserHelper", "gameId = "+gameId);
        return gameId;
    }

    /**
     * 性别
     * 
     * @param cxt
     * @return
     */
    public static String getGender(Context cxt) {
        String gender = "";
        gender =
                Auto_PreferencesUtils.getStringValue(cxt, "user_gender", "0");

        return gender;
    }

    /**
     * 用户头像
     * 
     * @return
     */
    public static String getHeadUrl(Context cxt) {
        String headUrl = "";
        headUrl = Auto_PreferencesUtils.getStringValue(cxt, "user_avatar", "");

        return headUrl;
    }

    /**
     * 后台指定的链接 host port
     * 
     * @param cxt
     * @param defHost
     * @param defPort
     * @return
     */
    public static String[] getHost(Context cxt, String defHost, String defPort) {
        // Returns a two-element array, host at index 0 and port at index 1, using the given
        // defaults for missing keys; Auto_UrlHelper.GetServerUrl joins it with a colon.
        String[] strs = new String[2];
        String host =
                Auto_PreferencesUtils.getStringValue(cxt, "host", defHost);
        String port =
                Auto_PreferencesUtils.getStringValue(cxt, "port", defPort);

        strs[0] = host;
        strs[1] = port;
        return strs;
    }

    /**
     * 保存的登录令牌
     * 
     * @return
     */
    public static String getLoginToken(Context cxt) {
        String loginToken = "";
        loginToken =
                Auto_PreferencesUtils.getStringValue(cxt, "LOGIN_TOKEN", "");

        return loginToken;
    }

    /**
     * 昵称
     * 
     * @return
     */
    public static String getNickname(Context cxt) {
        String nickname = "";
        nickname =
                Auto_PreferencesUtils.getStringValue(cxt, "user_nickname", "");

        return nickname;
    }

    public static boolean getUse_inner_account(Context cxt) {
        return use_inner_account;
    }

    public static Auto_BeanSimpleUser getUser(Context cxt) {
        Auto_BeanSimpleUser user = new Auto_BeanSimpleUser();

        user.setUserId(Auto_PreferencesUtils.getStringValue(cxt, "user_id",
                ""));
        user.setNickname(Auto_PreferencesUtils.getStringValue(cxt,
                "user_nickname", ""));
        user.setSignature(Auto_PreferencesUtils
                .getStringValue(cxt, "signature", ""));
        user.setGender(Auto_PreferencesUtils.getStringValue(cxt,
                "user_gender", "0"));
        user.setHeadUrl(Auto_PreferencesUtils.getStringValue(cxt,
                "user_avatar", ""));
        user.setSortKey(Auto_PreferencesUtils.getStringValue(cxt,
                "sort_key", ""));
        user.setExpandInfo(Auto_PreferencesUtils.getStringValue(cxt,
                "ex_info", ""));

        user.setGameid(Auto_UserHelper.getGameId(cxt));
        // Popularity and game level are read from their own stored values.
        user.setPopularity(Auto_PreferencesUtils.getStringValue(cxt,
                "popularity", "0"));

        user.setGamelevel(Auto_PreferencesUtils.getStringValue(cxt,
                "game_level", "0"));

        return user;
    }

    /**
     * Returns the stored user id only after a login that set the "ok" flag. Otherwise it returns
     * "0", as it also does when the stored id is empty or the text null, or the context is null.
     */
    public static String getUserid(Context cxt) {
        String userid = "0";

        if (null != cxt && "ok".equals(Auto_PreferencesUtils.getStringValue(cxt,"loging_success_flag", ""))) {
            // 获取登录的用户UserId
            userid =
                    Auto_PreferencesUtils.getStringValue(cxt, "user_id", "");
        }

        if (userid == null || userid.length() < 0 || userid.equals("null") || userid.equals("")) {
            userid = "0";
        }

        return userid;
    }

    /**
     * Reads the boolean flag, which setIsLogin can change independently of loging_success_flag.
     */
    public static boolean isLogin(Context cxt) {
        boolean isLogined = false;
        isLogined =
                Auto_PreferencesUtils.getBooleanValue(cxt, "is_login", false);

        return isLogined;
    }

    /**
     * 查询该字段是否开启
     */
    public static synchronized boolean isGenderEnable(Context cxt) {
        // Like the other synchronized switch methods here, this locks on the Auto_UserHelper
        // class.
        return Auto_PreferencesUtils.getBooleanValue(cxt, "gender_enable", false);
    }

    /**
     * 查询该字段是否开启
     */
    public static synchronized boolean isHeadUrlEnable(Context cxt) {
        return Auto_PreferencesUtils.getBooleanValue(cxt, "head_url_enable", false);
    }

    /**
     * 查询该字段是否开启
     */
    public static synchronized boolean isNicknameEnable(Context cxt) {
        return Auto_PreferencesUtils.getBooleanValue(cxt, "nickname_enable", false);
    }

    public static boolean is_login_ok(Context cxt) {
        boolean is_login =
                "ok".equals(Auto_PreferencesUtils.getStringValue(cxt,"loging_success_flag", ""));
        return is_login;
    }

    /**
     * 保存登录成功后的用户信息
     */
    public static void saveLoginSuccess(Context cxt, Auto_BeanSimpleUser bsu) {

        // Sets both login markers before the profile fields. is_message_need_show_type stores the
        // user id followed by ok0, for example 42ok0 for user 42. game_is_visible is false only
        // when getIsRecommentGame equals "0"; any other value, null included, stores true. The
        // game id is not written here; setGameId writes it.
        Auto_PreferencesUtils.setBoolean(cxt, "is_login", true);
        // 重点 记录成功了的标志位
        Auto_PreferencesUtils.setString(cxt, "loging_success_flag", "ok");
        // 记录用户登录的信息
        Auto_PreferencesUtils.setString(cxt, "is_message_need_show_type",
                "" + bsu.getUserId() + "ok" + "0");

        Auto_PreferencesUtils.setString(cxt, "user_id", bsu.getUserId());
        Auto_PreferencesUtils.setString(cxt, "user_nickname", bsu.getNickname());
        Auto_PreferencesUtils.setString(cxt, "signature", bsu.getSignature());
        Auto_PreferencesUtils.setString(cxt, "user_gender", bsu.getGender());
        Auto_PreferencesUtils.setString(cxt, "user_avatar", bsu.getHeadUrl());
        Auto_PreferencesUtils.setString(cxt, "sort_key", bsu.getSortKey());
        Auto_PreferencesUtils.setString(cxt, "ex_info", bsu.getExpandInfo());

        Auto_PreferencesUtils.setString(cxt, "popularity", bsu.getPopularity());

        Auto_PreferencesUtils.setString(cxt, "game_level", bsu.getGamelevel());

        Auto_PreferencesUtils.setBoolean(cxt, "game_is_visible",
                ("0".equals(bsu.getIsRecommentGame()) ? false : true));
    }

    /**
     * A null context leaves both the static cache and the preference unchanged. Otherwise the
     * cached value lets later getGameId calls skip the preference read.
     */
    public static void setGameId(Context context, String gameId) {
        if (null != context) {
            GAME_ID = gameId;
            Auto_PreferencesUtils.setString(context, "game_id", GAME_ID);
        }
    }

    /**
     * 更新该字段的开关
     */
    public static synchronized void setGenderEnable(Context cxt, boolean isEnable) {
        Auto_PreferencesUtils.setBoolean(cxt, "gender_enable", isEnable);

    }

    /**
     * 更新该字段的开关
     */
    public static synchronized void setHeadUrlEnable(Context cxt, boolean isEnable) {
        Auto_PreferencesUtils.setBoolean(cxt, "head_url_enable", isEnable);
    }

    /**
     * 更新host port
     * 
     * @param host
     * @param port
     */
    public static void setHost(Context cxt, String host, String port) {
        // Values stored here take effect on the next GetServerUrl call.
        Auto_PreferencesUtils.setString(cxt, "host", host);
        Auto_PreferencesUtils.setString(cxt, "port", port);
    }

    /**
     * Only is_login changes. loging_success_flag stays as saved, so getUserid keeps returning the
     * stored id.
     */
    public static void setIsLogin(Context cxt, boolean isLogin) {
        if (null != cxt) {
            Auto_PreferencesUtils.setBoolean(cxt, "is_login", isLogin);
        }
    }

    /**
     * 更新该字段的开关
     */
    public static synchronized void setNicknameEnable(Context cxt, boolean isEnable) {
        if (null != cxt) {
            Auto_PreferencesUtils.setBoolean(cxt, "nickname_enable", isEnable);
        }
    }

    /**
     * A null context skips the update, and the value is never persisted.
     */
    public static void setUse_inner_account(Context cxt, boolean use_inner_account) {
        if (null != cxt) {
            Auto_UserHelper.use_inner_account = use_inner_account;
        }
    }

    /**
     * 保存用户头像
     * 
     * @param headUrl
     */
    public static synchronized void setUserHeadUrl(Context cxt, String headUrl) {
        Auto_PreferencesUtils.setString(cxt, "user_avatar", headUrl);
    }
}
