package com.nortetra.doAction.grouptheme;

/**
 * 编辑主题的回调
 */
public interface IEditorThemeDo {
}
