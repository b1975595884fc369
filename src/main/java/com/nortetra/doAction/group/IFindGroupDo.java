package com.nortetra.doAction.group;

/**
 * 搜索公会的回调
 */
public interface IFindGroupDo {
}
