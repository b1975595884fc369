package com.nortetra.doAction.grouptheme;

/**
 * 公会主题的回调
 */
public interface IGroupTheme {
}
