package com.nortetra.doAction.apk;

/**
 * 资源下载地址的回调
 */
public interface IURLDownload {
}
