package com.LorvoVia.sdk.callback;

/**
 * GET 字符串回调
 */
public interface Auto_IHttpClientGetString {
	void hcgsoOk(String result);

	void hcgsoError();
}
