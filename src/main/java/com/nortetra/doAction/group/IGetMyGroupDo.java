package com.nortetra.doAction.group;

/**
 * 我的公会的回调
 */
public interface IGetMyGroupDo {
}
