package com.nortetra.doAction.user;

/**
 * 重置密码的回调
 */
public interface IResetPasswordDo {
}
