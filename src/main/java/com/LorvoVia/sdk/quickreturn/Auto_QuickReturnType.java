package com.LorvoVia.sdk.quickreturn;

/**
 * 随列表滚动隐藏/显示的是头部、底部还是两者
 */
public enum Auto_QuickReturnType {
	HEADER, FOOTER, BOTH
}
