/*
 * Carries the profile a game passes to login and updateUserInfo, and serializes it for the login
 * request.
 */
package com.LorvoVia.sdk.sdk_interface;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 更新登录用户的信息
 */
public class LORVOVIA_LOGINBEAN {
    /**
     * String values for the gender field.
     */
    public static final String GENDER_M = "0";
    public static final String GENDER_W = "1";
    public String nickName; // 昵称
    public String gender;  // 性别
    public String headUrl; // 头像
    public String gamelevel; // 游戏等级
    public String exparams;   // 扩展字段

    public LORVOVIA_LOGINBEAN(String nickName, String gender, String headUrl, String gamelevel, String exparams) {
        this.nickName = nickName;
        this.gender = gender;
        this.headUrl = headUrl;
        this.gamelevel = gamelevel;
        this.exparams = exparams;
    }

    public String toJsonString() {
        // Fields map to the keys nickname, avatarImg, sex, gamelevel and ex_params. A null field
        // leaves its key out, since org.json put with null removes it; a JSONException yields
        // null.
        String json = null;
        try {
            JSONObject object = new JSONObject();
            object.put("nickname", nickName);
            object.put("avatarImg", headUrl);
            object.put("sex", gender);
            object.put("gamelevel", gamelevel);
            object.put("ex_params", exparams);
            json = object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
