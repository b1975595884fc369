/*
 * Extends Auto_c_bean_message_main with a new-message count, a head image path and a notify type,
 * each a plain get/set field. toNotify has an empty body, so calling it on this type does nothing.
 * The count defaults to 0 and both strings to null until set.
 */
package com.LorvoVia.sdk.bean.discussion;

import android.app.Activity;

/**
 * 这是一个独立的bean，用于在手机APP桌面点击图标后，显示红点并显示新消息的数量
 *
 */
public class Auto_BeanNewMessage extends Auto_c_bean_message_main {
    private int newMessageCount; // 新消息数量
    private String headUrl; // 头像不带http的路径
    private String notifyType; // 通知类型，Auto_beanJgPushInfo.type

    public String getHeadUrl() {
        return headUrl;
    }

    public int getNewMessageCount() {
        return newMessageCount;
    }

    public String getNotifyType() {
        return notifyType;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setNewMessageCount(int newMessageCount) {
        this.newMessageCount = newMessageCount;
    }

    public void setNotifyType(String notifyType) {
        this.notifyType = notifyType;
    }

    /***
     * 重写，不做任何通知
     */
    public void toNotify(Activity context) {
    }
}
