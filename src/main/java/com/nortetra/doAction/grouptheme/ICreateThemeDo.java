package com.nortetra.doAction.grouptheme;

/**
 * 创建主题的回调
 */
public interface ICreateThemeDo {
}
