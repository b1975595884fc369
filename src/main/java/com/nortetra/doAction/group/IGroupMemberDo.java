package com.nortetra.doAction.group;

/**
 * 公会成员的回调
 */
public interface IGroupMemberDo {
}
