package com.nortetra.exception;

/**
 * 回调接口没有注册时抛出
 */
public class NoInitDoActionException extends Exception {

	public NoInitDoActionException(Class doActionClass) {
		super(doActionClass.getName() + " 没有初始化");
	}
}
