package com.nortetra.doAction.group;

/**
 * 创建公会的回调
 */
public interface ICreateGroupDo {
}
