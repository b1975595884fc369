package com.LorvoVia.sdk.bean;

/**
 * 网络请求错误：id 为错误码（-1 请求失败，101 参数错误，102 解析错误，104 超时，其它为服务器的 code）
 */
public class Auto_BeanHttpError {
	public int id;
	public String description;
}
