/*
 * Keeps a single lazily created instance that holds one SDK callback and forwards each event to
 * it, doing nothing while no callback is set.
 */
package com.LorvoVia.sdk.sdk_interface;

import android.content.Context;

import com.LorvoVia.sdk.utils.AUTODEBUG;

public class LORVOVIA_INTERFACE {
    private static LORVOVIA_INTERFACE instance = null;
    private static final String tag = "LORVOVIA_INTERFACE";
    private LORVOVIA_CALLBACK callback;

    public synchronized static LORVOVIA_INTERFACE getInstance() {
        if (instance == null) {
            instance = new LORVOVIA_INTERFACE();
        }
        return instance;
    }

    public synchronized void addListener(Context context, LORVOVIA_CALLBACK callback) {
        // Each call replaces the previous callback; the context argument is not stored.
        this.callback = callback;
    }

    /**
     * Not synchronized, unlike the register method and the other forwarders; LORVOVIA calls it
     * only from the main thread.
     */
    public void onOpenLORVOVIAWithNoLogin() {
        if (callback != null) {
            callback.onOpenLORVOVIAWithNoLogin();
        }
    }

    /**
     * 收到红包的消息
     *
     * @param context
     * @param intent
     */
    public synchronized void onRedBGReceive(Context context, String intent) {
        // Logs the payload before forwarding it; the context is ignored.
        AUTODEBUG.d(tag, intent);
        if (callback != null) {
            callback.onRedBGReceive(intent);
        }
    }

    /**
     * 修改用户信息成功
     *
     * @param context
     * @param intent
     */
    public synchronized void onUpdateLORVOVIAUserInfo(Context context, String intent) {
        if (callback != null) {
            callback.onUpdateLORVOVIAUserInfo(intent);
        }
    }

    /**
     * 修改用户信息失败
     */
    public void onUpdateLORVOVIAUserInfoFail() {
        if (callback != null) {
            callback.onUpdateLORVOVIAUserInfoFail();
        }
    }
}
