package com.nortetra.doAction.grouptheme;

/**
 * 帖子赞的回调
 */
public interface IPraiseThemeDo {
}
