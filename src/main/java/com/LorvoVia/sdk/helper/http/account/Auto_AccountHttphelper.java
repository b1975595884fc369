/*
 * Sends account and friend requests to the server and routes each reply to an Auto_IAsyncCallback.
 * Every method builds a HashMap with its own numeric "mid" (1000 login, 1012 friend list, 1007
 * profile update, 1013 add friend, 1014 delete friend), posts it to Auto_UrlHelper.GetServerUrl(),
 * and hands the reply body to a matching Auto_AccountJsonParse method. The parser returns a
 * one-element array, and its first item decides whether onSuccess or onFailure receives the whole
 * array. A login also stores the user in Auto_UserHelper, the user database and the user-info
 * cache. A profile update refreshes Auto_UserHelper and the cache.
 */
package com.LorvoVia.sdk.helper.http.account;

import android.content.Context;
import android.text.TextUtils;

import com.LorvoVia.sdk.bean.Auto_BeanHttpError;
import com.LorvoVia.sdk.bean.userinfo.Auto_BeanSimpleUser;
import com.LorvoVia.sdk.bean.userinfo.Auto_BeanUserInfoOneItem;
import com.LorvoVia.sdk.callback.Auto_HttpSimpleAsyncCallback;
import com.LorvoVia.sdk.callback.Auto_IAsyncCallback;
import com.LorvoVia.sdk.callback.Auto_IHttpClientPost;
import com.LorvoVia.sdk.db.dao.Auto_c_db_help_user_info;
import com.LorvoVia.sdk.helper.Auto_CacheUserInfoListHelper;
import com.LorvoVia.sdk.helper.Auto_StringFilterHelper;
import com.LorvoVia.sdk.helper.Auto_TaskManager;
import com.LorvoVia.sdk.helper.Auto_UrlHelper;
import com.LorvoVia.sdk.helper.Auto_UserHelper;
import com.LorvoVia.sdk.helper.http.Auto_HttpClientEx;
import com.LorvoVia.sdk.helper.http.Auto_JsonParseHelper;
import com.LorvoVia.sdk.utils.AUTODEBUG;

import java.util.HashMap;

public class Auto_AccountHttphelper {
    /**
     * Log tag, used only by the login background task.
     */
    private static final String Tag = Auto_AccountHttphelper.class.getSimpleName();
    /**
     * 登录
     */
    public static void loginOrRegister(final Context context, final String gameId, String mac, boolean use_inner_account, String appinfo, final Auto_IAsyncCallback callback) {
        // Posts mid 1000 with the game id, MAC and inner-account flag. appinfo is sent as
        // "userinfo" only when it is non-empty, so both null and "" leave that key out.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("mid", 1000);
        params.put("gameid", gameId);
        params.put("MAC", mac);
        params.put("use_inner_account", use_inner_account);
        if (!TextUtils.isEmpty(appinfo)) {
            params.put("userinfo", appinfo);
        }
        Auto_HttpClientEx.hcPost(Auto_UrlHelper.GetServerUrl(), params, new Auto_IHttpClientPost() {

            @Override
            public void hcpoError(String err) {
                // An empty error body has nothing to parse, so the generic HTTP error is reported.
                // Otherwise the body is parsed and passed to onFailure, which is skipped when
                // callback is null.
                if (TextUtils.isEmpty(err)) {
                    Auto_HttpSimpleAsyncCallback.callbackRequestHttpError(callback);
                } else if (callback != null) {
                    callback.onFailure(Auto_JsonParseHelper.parse(err));
                }
            }

            @Override
            public void hcpoOk(String data) {
                // os[0] is an Auto_BeanSimpleUser whenever loginParse accepted the response head,
                // even if no user_info block came back. Any other object goes to onFailure.
                Object[] os = Auto_AccountJsonParse.loginParse(data);
                if (os[0] instanceof Auto_BeanSimpleUser) {
                    Auto_BeanSimpleUser user = (Auto_BeanSimpleUser) os[0];
                    // The gameId argument overrides the gameId the parser read from user_info, so
                    // the saved user carries the id this login was made for.
                    user.setGameid(gameId);
                    // The user is persisted as the logged-in account before the database and cache
                    // are updated from the same data.
                    Auto_UserHelper.saveLoginSuccess(context, user);
                    final Auto_BeanUserInfoOneItem info = user.toUserInfoOneItem();// 将登录获取到的用户数据和返回到UI的数据转换一下//

                    // 后台任务
                    Auto_TaskManager.getInstance().getworkThreadPool().execute(new Runnable() {

                        @Override
                        public void run() {
                            // This task runs on the worker pool and only logs the sort key. It
                            // does not delay the steps below.
                            AUTODEBUG.v(Tag, "login user sort_key:" + info.getSortKey());
                        }
                    });

                    // Removing this user id's row before inserting means the insert below replaces
                    // the earlier record rather than adding beside it.
                    Auto_c_db_help_user_info.user_delete(context, info.getUserid());// 先清除//
                    Auto_c_db_help_user_info.user_inser_info_2_db(context, info);// 插入数据库//
                    Auto_CacheUserInfoListHelper.getInstance().updateUserInfo(context, info);
                    // Re-initialised after each successful login, and before the callback fires.
                    Auto_StringFilterHelper.getInstance().init(context);

                    if (callback != null) {
                        // The whole parse array is passed on, so the caller finds the user at
                        // os[0].
                        callback.onSuccess(os);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure(os);
                    }
                }
            }
        });
    }

    /**
     * 获取好友
     */
    public static void requestFriends(final Context context, String appinfo, final Auto_IAsyncCallback callback) {
        // Posts mid 1012, reading the user id, game id and inner-account flag from
        // Auto_UserHelper, which loginOrRegister fills on success.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("mid", 1012);
        params.put("usercode", Auto_UserHelper.getUserid(context));
        params.put("gameId", Auto_UserHelper.getGameId(context));
        params.put("use_inner_account", com.LorvoVia.sdk.helper.Auto_UserHelper.getUse_inner_account(context));
        Auto_HttpClientEx.hcPost(Auto_UrlHelper.GetServerUrl(), params, new Auto_IHttpClientPost() {

            @Override
            public void hcpoError(String err) {
                // Any transport error, whatever its body, is reported as the generic HTTP error.
                Auto_HttpSimpleAsyncCallback.callbackRequestHttpError(callback);
            }

            @Override
            public void hcpoOk(String data) {
                AUTODEBUG.d("requestFriends", data);
                // Only an Auto_BeanHttpError at os[0] counts as failure. Anything else, normally
                // the friend list, goes to onSuccess, and that list is empty when the server
                // reports total 0.
                Object[] os = Auto_AccountJsonParse.friendsParse(data, 205);
                if (os[0] instanceof Auto_BeanHttpError) {
                    callback.onFailure(os);
                } else {
                    callback.onSuccess(os);
                }
            }
        });
    }

    /**
     * 更新用户信息
     */
    public static void updateUserInfo(final Context context, String gameId, String nickName, String avatarImg, String sex, String game_level,
                                      String signature, String expandInfo, final Auto_IAsyncCallback callback) {
        // Posts mid 1007. Each text field is sent only when non-empty, and nickname, avatar and
        // expand info are trimmed first. signature travels under the key "mood" and game_level
        // under "gameLevel".
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("mid", 1007);
        params.put("usercode", Auto_UserHelper.getUserid(context));
        if (!TextUtils.isEmpty(nickName)) {
            params.put("nickName", nickName.trim());
        }
        if (!TextUtils.isEmpty(avatarImg)) {
            params.put("avatarImg", avatarImg.trim());
        }
        if (!TextUtils.isEmpty(expandInfo)) {
            params.put("expandInfo", expandInfo.trim());
        }
        if (!TextUtils.isEmpty(signature)) {
            params.put("mood", signature);
        }
        if (!TextUtils.isEmpty(game_level)) {
            params.put("gameLevel", game_level);
        }

        // A missing gameId falls back to the one stored at login.
        if (TextUtils.isEmpty(gameId)) {
            gameId = Auto_UserHelper.getGameId(context);
        }
        // sex is sent as given only when it is exactly "1" or "0". Any other value, such as null
        // or "2", is replaced by the stored gender.
        params.put("sex", (!"1".equals(sex) && !"0".equals(sex)) ? Auto_UserHelper.getGender(context) : sex);
        params.put("gameid", gameId);
        params.put("use_inner_account", Auto_UserHelper.getUse_inner_account(context));
        Auto_HttpClientEx.hcPost(Auto_UrlHelper.GetServerUrl(), params, new Auto_IHttpClientPost() {
            @Override
            public void hcpoOk(String data) {
                // updateUserInfoParse has already cached the server's item by the time it returns.
                // The steps below merge that item into the logged-in user.
                Object[] os = Auto_AccountJsonParse.updateUserInfoParse(context, data);
                if (os[0] instanceof Auto_BeanUserInfoOneItem) {
                    Auto_BeanUserInfoOneItem new_data = (Auto_BeanUserInfoOneItem) os[0];
                    Auto_BeanSimpleUser user = Auto_UserHelper.getUser(context);
                    // Fields are copied only when the server item belongs to the current user and
                    // the field is non-empty. expandInfo is also skipped when it is the literal
                    // text "null".
                    if (user.getUserId().equals(new_data.getUserid())) {
                        if (!TextUtils.isEmpty(new_data.getNickname())) {
                            user.setNickname(new_data.getNickname());
                        }
                        if (!TextUtils.isEmpty(new_data.getPicforuseravatar())) {
                            user.setHeadUrl(new_data.getPicforuseravatar());
                        }
                        if (!TextUtils.isEmpty(new_data.getGender())) {
                            user.setGender(new_data.getGender());
                        }
                        if (!TextUtils.isEmpty(new_data.getExpandInfo()) && !new_data.getExpandInfo().equals("null")) {
                            user.setExpandInfo(new_data.getExpandInfo());
                        }
                    }
                    // The user is saved and re-cached even when the ids differ, in which case it
                    // is stored unchanged.
                    Auto_UserHelper.saveLoginSuccess(context, user);
                    Auto_BeanUserInfoOneItem info = user.toUserInfoOneItem();
                    Auto_CacheUserInfoListHelper.getInstance().updateUserInfo(context, info);
                    if (callback != null) {
                        callback.onSuccess(os);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure(os);
                    }
                }
            }

            @Override
            public void hcpoError(String err) {
                // Any transport error becomes the generic HTTP error.
                Auto_HttpSimpleAsyncCallback.callbackRequestHttpError(callback);
            }
        });
    }

    /**
     * 添加好友
     */
    public static void addFriends(Context context, String myUserId, String otherUserId, final Auto_IAsyncCallback callback) {
        // Posts mid 1013 with both user ids. On success, os[0] holds the attention_flag integer
        // produced by operationFriendsParse.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("mid", 1013);
        params.put("gameId", Auto_UserHelper.getGameId(context));
        params.put("userid_myself", myUserId);
        params.put("userid_other", otherUserId);
        Auto_HttpClientEx.hcPost(Auto_UrlHelper.GetServerUrl(), params, new Auto_IHttpClientPost() {

            @Override
            public void hcpoError(String err) {
                // An error body that parses to an Auto_BeanHttpError is forwarded as is. Any other
                // parse result becomes the generic HTTP error.
                Object[] os = Auto_JsonParseHelper.parse(err);
                if (os[0] instanceof Auto_BeanHttpError) {
                    callback.onFailure(os);
                } else {
                    Auto_HttpSimpleAsyncCallback.callbackRequestHttpError(callback);
                }
            }

            @Override
            public void hcpoOk(String data) {
                Object[] os = Auto_AccountJsonParse.operationFriendsParse(data);
                if (os[0] instanceof Auto_BeanHttpError) {
                    callback.onFailure(os);
                } else {
                    callback.onSuccess(os);
                }
            }
        });
    }


    /**
     * 删除好友
     */
    public static void DelFriend(Context context, String myUserId, String otherUserId, final Auto_IAsyncCallback callback) {
        // Posts mid 1014 with both user ids. Errors and replies are handled the same way as in
        // addFriends.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("mid", 1014);
        params.put("userid_myself", myUserId);
        params.put("userid_other", otherUserId);
        params.put("gameId", Auto_UserHelper.getGameId(context));
        Auto_HttpClientEx.hcPost(Auto_UrlHelper.GetServerUrl(), params, new Auto_IHttpClientPost() {
            @Override
            public void hcpoError(String err) {
                Object[] os = Auto_JsonParseHelper.parse(err);
                if (os[0] instanceof Auto_BeanHttpError) {
                    callback.onFailure(os);
                } else {
                    Auto_HttpSimpleAsyncCallback.callbackRequestHttpError(callback);
                }
            }

            @Override
            public void hcpoOk(String data) {
                Object[] os = Auto_AccountJsonParse.operationFriendsParse(data);
                if (os[0] instanceof Auto_BeanHttpError) {
                    callback.onFailure(os);
                } else {
                    callback.onSuccess(os);
                }
            }
        });
    }
}
