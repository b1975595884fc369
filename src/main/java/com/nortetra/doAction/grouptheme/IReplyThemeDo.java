package com.nortetra.doAction.grouptheme;

/**
 * 回复主题的回调
 */
public interface IReplyThemeDo {
}
