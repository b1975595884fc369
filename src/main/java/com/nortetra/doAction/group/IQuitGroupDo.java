package com.nortetra.doAction.group;

/**
 * 退出公会的回调
 */
public interface IQuitGroupDo {
}
