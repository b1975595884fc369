/*
 * Turns server reply bodies into the one-element Object arrays that Auto_AccountHttphelper
 * inspects. Each method first lets Auto_JsonParseHelper.parseHead check the reply and place the
 * response JSONObject at os[0]. When parseHead returns true, the method replaces that slot with
 * its own result: a user bean, a friend list, an integer or a user-info item. When it returns
 * false, os[0] is left as parseHead set it, and any JSONException replaces it with the shared
 * parse-error object.
 */
package com.LorvoVia.sdk.helper.http.account;

import android.content.Context;

import com.LorvoVia.sdk.bean.friend.Auto_BeanFriend;
import com.LorvoVia.sdk.bean.userinfo.Auto_BeanSimpleUser;
import com.LorvoVia.sdk.bean.userinfo.Auto_BeanUserInfoOneItem;
import com.LorvoVia.sdk.helper.Auto_CacheUserInfoListHelper;
import com.LorvoVia.sdk.helper.Auto_CharHelper;
import com.LorvoVia.sdk.helper.http.Auto_JsonParseHelper;
import com.LorvoVia.sdk.utils.AUTODEBUG;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Auto_AccountJsonParse {
    private static final String tag = Auto_AccountJsonParse.class.getSimpleName();


    /**
     * Builds an Auto_BeanSimpleUser from the user_info object. Absent string fields become "",
     * while user_is_manage, pop, signature and last_online_time default to "0". A reply without
     * user_info still yields an empty user.
     */
    public static Object[] loginParse(String data) {
        AUTODEBUG.v(tag, "parse json loginParse200:==>" + data);
        Object[] os = new Object[1];
        try {
            if (Auto_JsonParseHelper.parseHead(os, data)) {
                JSONObject res_jo = (JSONObject) os[0];
                Auto_BeanSimpleUser user = new Auto_BeanSimpleUser();
                if (res_jo.has("user_info")) {
                    JSONObject user_info_jo = res_jo.getJSONObject("user_info");
                    user.setUserId(user_info_jo.optString("usercode"));
                    user.setGender(user_info_jo.optString("gender"));
                    // Nickname, avatar URL, sort key and expand info all pass through
                    // convertSymbol before being stored.
                    user.setNickname(Auto_CharHelper.convertSymbol(user_info_jo.optString("nickname")));//转义后的名字
                    user.setHeadUrl(Auto_CharHelper.convertSymbol(user_info_jo.optString("avatarImg")));
                    user.setSortKey(Auto_CharHelper.convertSymbol(user_info_jo.optString("sort_key")));
                    user.setGamelevel(user_info_jo.optString("game_level"));
                    user.setUserIsManage(user_info_jo.optString("user_is_manage","0"));
                    user.setPopularity(user_info_jo.optString("pop","0"));
                    user.setSignature(user_info_jo.optString("signature","0"));
                    user.setLastOnlineTime(user_info_jo.optString("last_online_time","0"));
                    user.setGameid(user_info_jo.optString("gameId"));
                    user.setExpandInfo(Auto_CharHelper.convertSymbol(user_info_jo.optString("expandInfo")));

                }
                if (res_jo.has("isRecommentGame")) {//服务器是否有返回这个字段，
                    // getString is safe here only because of the has() check above. Without that
                    // check, a reply missing this field would throw and turn the whole login into
                    // a parse error.
                    user.setIsRecommentGame(res_jo.getString("isRecommentGame"));
                }
                os[0] = user;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Replacing os[0] discards the partly filled user, so callers see a failure instead.
            os[0] = Auto_JsonParseHelper.getParseJsonError();
        }
        return os;
    }

    /**
     * @param data
     * @return 返回应答码 attention_flag
     */
    public static Object[] operationFriendsParse(String data) {
        // os[0] becomes an Integer. optInt gives 0 when attention_flag is absent or not numeric.
        Object[] os = new Object[1];
        try {
            if (Auto_JsonParseHelper.parseHead(os, data)) {
                JSONObject res_jo = (JSONObject) os[0];
                os[0] = res_jo.optInt("attention_flag");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            os[0] = Auto_JsonParseHelper.getParseJsonError();
        }
        return os;
    }

    public static Object[] friendsParse(String data, int type) {
        // Entries are read only when total is above 0 and friend_lists exists. For example, total
        // 0 with a non-empty array still returns an empty list.
        Object[] os = new Object[1];
        try {
            if (Auto_JsonParseHelper.parseHead(os, data)) {
                JSONObject res_jo = (JSONObject) os[0];
                List<Auto_BeanFriend> friends = new ArrayList<Auto_BeanFriend>();
                if (res_jo.optInt("total") > 0 && res_jo.has("friend_lists")) {
                    JSONArray ja = res_jo.getJSONArray("friend_lists");
                    for (int i = 0; i < ja.length(); i++) {
                        // getJSONObject throws if any entry is not an object, and the whole list
                        // is then replaced by the parse-error result.
                        JSONObject jo = ja.getJSONObject(i);
                        Auto_BeanFriend fs = new Auto_BeanFriend(jo);
                        AUTODEBUG.d("AccountJsonParse", fs.toString());
                        friends.add(fs);
                    }
                }
                os[0] = friends;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            os[0] = Auto_JsonParseHelper.getParseJsonError();
        }
        return os;
    }

    public static Object[] updateUserInfoParse(Context context, String data) {
        // When user_update is absent or JSON null, os[0] stays the response JSONObject. The caller
        // treats that as failure because it is not an Auto_BeanUserInfoOneItem.
        Object[] os = new Object[1];
        try {
            if (Auto_JsonParseHelper.parseHead(os, data)) {
                JSONObject res_jo = (JSONObject) os[0];
                if (res_jo != null && res_jo.has("user_update") && !res_jo.isNull("user_update")) {
                    JSONObject user_update_jo = res_jo.getJSONObject("user_update");
                    Auto_BeanUserInfoOneItem info = new Auto_BeanUserInfoOneItem(user_update_jo);
                    // The server's item is cached here, before Auto_AccountHttphelper merges it
                    // into the logged-in user and caches that user as well.
                    Auto_CacheUserInfoListHelper.getInstance().updateUserInfo(context, info);
                    os[0] = info;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            os[0] = Auto_JsonParseHelper.getParseJsonError();
        }
        return os;
    }
}
