package com.nortetra.doAction.grouptheme;

/**
 * 删除回复的回调
 */
public interface IDeleteReplyDo {
}
