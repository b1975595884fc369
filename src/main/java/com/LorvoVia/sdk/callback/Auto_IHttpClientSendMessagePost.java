package com.LorvoVia.sdk.callback;

/**
 * 同步发送消息的回调
 */
public interface Auto_IHttpClientSendMessagePost extends Auto_IHttpClientPost {
}
