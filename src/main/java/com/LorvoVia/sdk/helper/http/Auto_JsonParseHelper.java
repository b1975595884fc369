/*
 * Turns a server reply of the form {"status":..., "content":{...}} into a one-element array that
 * holds either the content object or an Auto_BeanHttpError built from "code" and "description".
 * parse wraps parseHead and replaces any JSON failure with the parse-error bean.
 */
package com.LorvoVia.sdk.helper.http;

import android.text.TextUtils;

import com.LorvoVia.sdk.bean.Auto_BeanHttpError;
import com.LorvoVia.sdk.utils.AUTODEBUG;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json数据解析工具提供类
 */
public class Auto_JsonParseHelper {
    private static final String tag = Auto_JsonParseHelper.class.getSimpleName();

    /**
     * Json解析错误
     */
    public static Auto_BeanHttpError getParseJsonError() {
        Auto_BeanHttpError error = new Auto_BeanHttpError();
        // Id 102 marks a local parse failure, as opposed to -1 for a failed request.
        error.id = 102;
        error.description = "解析数据错误!";
        return error;
    }

    /**
     * 请求错误
     */
    public static Auto_BeanHttpError getRequstFailError() {
        Auto_BeanHttpError error = new Auto_BeanHttpError();
        error.id = -1;
        error.description = "请求失败!";
        return error;
    }

    /**
     * The array is never null, but its element is null when status is 0 and there is no content
     * object.
     */
    public static Object[] parse(String jsonStr) {
        AUTODEBUG.v(tag, "parse" + jsonStr);

        Object[] mResult = new Object[1];
        try {
            parseHead(mResult, jsonStr);

        } catch (JSONException e) {
            e.printStackTrace();
            mResult[0] = getParseJsonError();
        }
        return mResult;
    }

    public static boolean parseHead(Object[] refParams, String jsonStr)
            throws JSONException {
        if (TextUtils.isEmpty(jsonStr)) {
            throw new JSONException("jsonStr is null!");
        }
        JSONObject jsonObj = new JSONObject(jsonStr);
        // A missing or non-numeric status throws, so parse returns the 102 bean.
        int errorCode = jsonObj.getInt("status");
        if (errorCode == 0) {
            // optJSONObject gives null when content is absent or not an object, such as
            // "content":"x".
            refParams[0] = jsonObj
                    .optJSONObject("content");

            if (refParams != null && refParams[0] != null) {
                AUTODEBUG.i(tag, "obj:" + refParams[0].toString());
            }

            return true;
        } else {
            Auto_BeanHttpError httpError = new Auto_BeanHttpError();
            // A non-zero status needs an integer "code"; without one the throw turns into the 102
            // bean. For example, {"status":1,"code":7} gives id 7 and an empty description.
            httpError.id = jsonObj
                    .getInt("code");

            httpError.description = jsonObj
                    .optString("description");
            refParams[0] = httpError;
            return false;
        }
    }
}
