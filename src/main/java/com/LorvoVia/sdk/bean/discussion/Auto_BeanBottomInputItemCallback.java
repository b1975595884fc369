/*
 * Carries the user ID, nickname, message ID and received ID that a click on a bottom input toolbar
 * button hands to its callback. Each field is a plain get/set pair with no checks, so any field
 * left unset reads as null.
 */
package com.LorvoVia.sdk.bean.discussion;

/**
 * MessageFragment底部输入栏工具条按钮点击回调实体
 */
public class Auto_BeanBottomInputItemCallback {
    private String userId;// 用户ID
    private String userNickName;// 用户昵称
    private String msgId;// 某条信息的会话ID@xxx用到
    private String recivedId;// 传递的参数ID

    public String getMsgId() {
        return msgId;
    }

    public String getRecivedId() {
        return recivedId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setRecivedId(String recivedId) {
        this.recivedId = recivedId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserNickName(String userNickname) {
        this.userNickName = userNickname;
    }
}
