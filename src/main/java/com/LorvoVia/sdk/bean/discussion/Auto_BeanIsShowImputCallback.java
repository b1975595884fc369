/*
 * Pairs an int id with a flag that says whether the input keyboard should be shown; both are plain
 * get/set fields that default to 0 and false.
 */
package com.LorvoVia.sdk.bean.discussion;

/**
 * 是否显示输入法键盘实体
 *
 */
public class Auto_BeanIsShowImputCallback {
    private int id;// 唯一id，不能重复
    private boolean isShowImpt;// 是否显示输入法键盘

    public int getId() {
        return id;
    }

    public boolean isShowImpt() {
        return isShowImpt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setShowImpt(boolean isShowImpt) {
        this.isShowImpt = isShowImpt;
    }
}
