/*
 * Holds one public message_sn string, set by the constructor, that identifies the deleted message.
 */
package com.LorvoVia.sdk.bean.discussion;

/**
 * 删除消息回调
 *
 */
public class Auto_BeanDeleteMessageCallback {

    public String message_sn;

    public Auto_BeanDeleteMessageCallback(String message_sn) {
        super();
        this.message_sn = message_sn;
    }

}
