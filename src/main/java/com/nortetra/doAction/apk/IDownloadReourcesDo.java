package com.nortetra.doAction.apk;

/**
 * 下载资源的回调
 */
public interface IDownloadReourcesDo {
}
