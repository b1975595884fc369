package com.nortetra.doAction.apk;

/**
 * 升级应用的回调
 */
public interface IUpdateApkDo {
}
