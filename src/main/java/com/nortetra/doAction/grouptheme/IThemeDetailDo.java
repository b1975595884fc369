package com.nortetra.doAction.grouptheme;

/**
 * 主题详情的回调
 */
public interface IThemeDetailDo {
}
