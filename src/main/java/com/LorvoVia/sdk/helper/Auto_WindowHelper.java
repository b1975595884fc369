/*
 * Wraps common Activity navigation calls and shows short messages through one shared Toast. The
 * navigation methods start or finish the given Activity, some finishing it after starting the next
 * one. showErrorHttpRequest pulls an error description out of a server JSON reply and passes it to
 * showTips.
 */
package com.LorvoVia.sdk.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 跳转页面
 */
public class Auto_WindowHelper {

    private static Toast mToast = null;

    /**
     * Only finishes the Activity; in and out are not used.
     */
    public static void activityFinshAnimation(Activity act, int in, int out) {

        act.finish();
    }

    /**
     * 当前页面跳转到另一个页面
     * 
     * @param act
     * @param intent
     */
    public static void enterNextActivity(Activity act, Intent intent) {

        act.startActivity(intent);
    }

    /**
     * The next Activity is started first, and the current one is finished only when isback is
     * true.
     */
    public static void enterNextActivityBack(Activity act, Intent intent, boolean isback) {
        act.startActivity(intent);
        if (isback) {
            act.finish();
        }
    }

    /**
     * 启动另一个Activity跳转，并返回回传的结果,都是代号
     */
    public static void enterNextActivityForResult(Activity act, Intent intent, int flag) {

        act.startActivityForResult(intent, flag);

    }

    public static void enterNextActivityResult(Activity act, Intent intent, int resultCode) {
        act.startActivityForResult(intent, resultCode);
    }

    /**
     * 退出当前Activity
     * 
     * @param act
     */
    public static void exitActivity(Activity act) {
        exitActivity(act, true);
    }

    /**
     * 退出当前Activity,是否关闭当前Activity
     * 
     * @param act
     * @param iffinish
     */
    public static void exitActivity(Activity act, boolean iffinish) {
        if (iffinish) {
            act.finish();
        }
    }

    /**
     * 创建Activity
     * 
     * @param act
     * @param cls
     * @param iffinish
     */
    public static void showActivity(Activity act, Class<?> cls, Boolean iffinish) {
        // iffinish is unboxed, so it must not be null.
        Intent intent = new Intent(act, cls);
        act.startActivity(intent);
        if (iffinish) {
            act.finish();
        }
    }

    /**
     * 错误的显示
     * 
     * @param cxt
     * @param json
     */
    public static void showErrorHttpRequest(Context cxt, String json) {
        // A tip appears only when status is -1. A missing status reads as 0 and shows nothing, and
        // malformed JSON is printed and otherwise ignored.
        JSONObject jsonObject_result;
        try {
            jsonObject_result = new JSONObject(json);
            int status = jsonObject_result.optInt("status");
            if (status == -1) {
                String description = jsonObject_result.optString("description");
                showTips(cxt, description);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示提示
     * 
     * @param cxt
     * @param tips
     */
    public static void showTips(Context cxt, String tips) {
        showTips(cxt, tips, false);
    }

    /**
     * 显示提示
     * 
     * @param cxt
     * @param tips
     * @param islong
     */
    public static void showTips(Context cxt, String tips, Boolean islong) {
        // The previous Toast is cancelled before the new one is shown, so rapid tips replace each
        // other instead of queueing. A null context shows nothing, and islong is unboxed, so it
        // must not be null.
        if (null != cxt) {
            if (mToast != null) {
                mToast.cancel();
            }
            mToast = Toast.makeText(cxt, tips, islong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            mToast.show();
        }
    }
}
