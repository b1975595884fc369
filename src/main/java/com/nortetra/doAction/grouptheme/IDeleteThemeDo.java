package com.nortetra.doAction.grouptheme;

/**
 * 删除主题的回调
 */
public interface IDeleteThemeDo {
}
