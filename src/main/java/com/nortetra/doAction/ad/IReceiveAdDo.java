package com.nortetra.doAction.ad;

/**
 * 接收广告的回调
 */
public interface IReceiveAdDo {
}
