package com.nortetra.doAction.ad;

/**
 * 通知广告的回调
 */
public interface INotificactionAdDo {
}
