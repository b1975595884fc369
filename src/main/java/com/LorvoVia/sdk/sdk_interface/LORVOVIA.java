/*
 * Static facade that games call to log in, open the home screen and update the user profile. login
 * checks the context and network, stores the server as the game id along with the inner-account
 * flag, then calls Auto_AccountHttphelper.loginOrRegister. Success starts Auto_DiscussionService;
 * failure clears the login flag when error data arrives. openLORVOVIA depends on that flag and
 * updateUserInfo on the stored game id, so login must run first. Events without a direct callback
 * go to the listener kept in the LORVOVIA_INTERFACE singleton.
 */
package com.LorvoVia.sdk.sdk_interface;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.LorvoVia.sdk.activity.Auto_HomeActivity;
import com.LorvoVia.sdk.bean.Auto_BeanHttpError;
import com.LorvoVia.sdk.callback.Auto_HttpSimpleAsyncCallback;
import com.LorvoVia.sdk.helper.Auto_PhoneHelper;
import com.LorvoVia.sdk.helper.Auto_UserHelper;
import com.LorvoVia.sdk.helper.Auto_WindowHelper;
import com.LorvoVia.sdk.helper.http.account.Auto_AccountHttphelper;
import com.LorvoVia.sdk.service.Auto_DiscussionService;
import com.LorvoVia.sdk.utils.AUTODEBUG;
import com.LorvoVia.sdk.utils.Auto_PreferencesUtils;

/**
 * Static entry points for the SDK; login must succeed before openLORVOVIA shows the home screen.
 */
public class LORVOVIA {

    private static final String TAG = LORVOVIA.class.getSimpleName();

    /**
     * 设置监听器
     */
    public static final void addCallback(Context context, LORVOVIA_CALLBACK callback) {
        // Replaces any callback registered earlier, because the singleton keeps only one; that
        // callback then receives every event LORVOVIA_INTERFACE forwards.
        LORVOVIA_INTERFACE.getInstance().addListener(context, callback);
    }


    /**
     * @param context
     * @param server
     * @param useInnerAccount 是否使用内部账号（false，则使用传入的账号信息）
     * @param extra
     * @param callback
     */
    private static final void login(Context context, String server, boolean useInnerAccount, String extra, final AUTOTHINKLOGIN_CB callback) {

        // A null context ends the attempt at once with onLoginFailed, before any network or
        // storage call that would need it.
        if (context == null) {
            AUTODEBUG.e(TAG, "login LORVOVIA fail, param context is null");
            System.out.println("login LORVOVIA fail, param context is null");
            if (callback != null) {
                callback.onLoginFailed();
            }
            return;
        }
        AUTODEBUG.d("density", "density = " + Auto_PhoneHelper.getDensityDpi(context));
        // When the network check fails the login stops; onLoginFailed fires only if a callback was
        // given, so with a null callback the caller hears nothing.
        if (!Auto_PhoneHelper.checkNetworkAndPrompts(context)) {
            if (callback != null) {
                AUTODEBUG.e(TAG, "login LORVOVIA fail, NETWORK is not ok");
                System.out.println("login LORVOVIA fail, NETWORK is not ok");
                callback.onLoginFailed();
            }
            return;
        }

        String imei = Auto_PhoneHelper.getDeviceId(context);
        AUTODEBUG.e(TAG, "login LORVOVIA,IMEI = " + imei);
        System.out.println("login LORVOVIA,IMEI = " + imei);

        // The server string is stored as the game id and read back for the request; updateUserInfo
        // later reuses this stored id, so it needs a prior login call.
        Auto_UserHelper.setGameId(context, server);
        Auto_UserHelper.setUse_inner_account(context, useInnerAccount);
        Auto_AccountHttphelper.loginOrRegister(context, Auto_UserHelper.getGameId(context), imei, useInnerAccount, extra, new
                Auto_HttpSimpleAsyncCallback(context, true) {
                    @Override
                    public void onFailure(Object[] data) {
                        super.onFailure(data);
                        // The login flag is cleared and a tip shown only when the failure carries
                        // data, whose first element is cast to Auto_BeanHttpError; the caller's
                        // failure callback runs in every case.
                        if (data != null && data.length > 0) {
                            Auto_BeanHttpError error = (Auto_BeanHttpError) data[0];
                            Auto_UserHelper.setIsLogin(context, false);
                            Auto_WindowHelper.showTips(context, error.description);
                        }
                        if (callback != null) {
                            callback.onLoginFailed();
                        }
                    }

                    @Override
                    public void onSuccess(Object[] data) {
                        super.onSuccess(data);
                        // Marks the socket as reconnectable and requests Auto_DiscussionService
                        // before reporting success, so both are done by the time onLoginSucceed
                        // runs.
                        Auto_PreferencesUtils.setBoolean(context,"socket_reconnectable",true);
                        Intent intent = new Intent(context, Auto_DiscussionService.class);
                        context.startService(intent);
                        if (callback != null)
                            callback.onLoginSucceed();
                    }
                });
    }


    /**
     * 用户登录接口(必须调用)
     *
     * @param context
     * @param server
     * @param lorvoViaResultCB
     */
    public static final void loginLORVOVIA(Context context, String server, AUTOTHINKLOGIN_CB lorvoViaResultCB) {
        // Passing a null bean selects the inner default account.
        loginLORVOVIA(context, server, null, lorvoViaResultCB);
    }

    /**
     * 用户登录接口（必须调用)
     *
     * @param context
     * @param server
     * @param loginBean 如果为null，则使用内部的默认登录信息
     * @param callback
     */
    public static final void loginLORVOVIA(Context context, String server, LORVOVIA_LOGINBEAN loginBean, AUTOTHINKLOGIN_CB callback) {
        // 是否使用内部默认登录信息
        boolean useInnerAccount = loginBean == null;

        // For inner accounts extra stays null; otherwise it is the bean's JSON, which is itself
        // null if serialization throws.
        String extra = null;
        if (!useInnerAccount) {
            extra = loginBean.toJsonString();
        }

        login(context, server, useInnerAccount, extra, callback);
    }

    /**
     * 打开AUTOTHINK界面
     *
     * @param activity
     */
    public static final void openLORVOVIA(Activity activity) {
        // Auto_HomeActivity opens only while the stored login flag is true; a failed login with
        // error data sets it false.
        if (Auto_UserHelper.isLogin(activity)) {
            Intent intent = new Intent(activity, Auto_HomeActivity.class);
            Auto_WindowHelper.enterNextActivity(activity, intent);
        } else {
            // The not-logged-in notice reaches the game only when called on a thread named main;
            // from any other thread the call does nothing.
            if (Thread.currentThread().getName().equals("main")) {
                // 未登录，通知到游戏
                LORVOVIA_INTERFACE.getInstance().onOpenLORVOVIAWithNoLogin();
            }
        }
    }

    /**
     * 修改用户信息接口
     *
     * @param context   负责广播
     * @param userid    用户id
     * @param loginBean 用户信息
     * @param sign      签名
     */
    public static final void updateUserInfo(final Context context, String userid, LORVOVIA_LOGINBEAN loginBean, String sign) {
        // A null context or bean returns without any callback or broadcast.
        if (context == null || loginBean == null) {
            return;
        }
        // Sends the bean's profile fields together with the game id stored by login.
        Auto_AccountHttphelper.updateUserInfo(context, Auto_UserHelper.getGameId(context), loginBean.nickName, loginBean.headUrl, loginBean.gender, loginBean.gamelevel, sign, loginBean.exparams,
                new Auto_HttpSimpleAsyncCallback(context, false) {
                    @Override
                    public void onFailure(Object[] data) {
                        super.onFailure(data);
                        // Tip and failure callback happen only on the main thread; the tip is shown
                        // only when the failure carries error data.
                        if (Thread.currentThread().getName().equals("main")) {
                            if (data != null && data.length > 0 && data[0] instanceof Auto_BeanHttpError) {
                                Auto_WindowHelper.showTips(context, ((Auto_BeanHttpError) data[0]).description);
                            }
                            // 修改用户信息失败
                            LORVOVIA_INTERFACE.getInstance().onUpdateLORVOVIAUserInfoFail();
                        }
                    }

                    @Override
                    public void onSuccess(Object[] data) {
                        // Success is announced only by a local broadcast with action
                        // WEME_UPDATE_USER_INFO, not through LORVOVIA_INTERFACE, so listeners must
                        // register with LocalBroadcastManager.
                        super.onSuccess(data);
                        // 修改用户信息成功
                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("WEME_UPDATE_USER_INFO"));
                    }
                });
    }
}
