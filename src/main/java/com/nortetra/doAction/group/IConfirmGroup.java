package com.nortetra.doAction.group;

/**
 * 确认加入公会的回调
 */
public interface IConfirmGroup {
}
