package com.nortetra.doAction.group;

/**
 * 邀请加入公会的回调
 */
public interface IInviteGroupDo {
}
