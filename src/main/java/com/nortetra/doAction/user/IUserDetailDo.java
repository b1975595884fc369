package com.nortetra.doAction.user;

/**
 * 用户详细资料的回调
 */
public interface IUserDetailDo {
}
