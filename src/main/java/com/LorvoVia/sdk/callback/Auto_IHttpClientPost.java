package com.LorvoVia.sdk.callback;

/**
 * POST 回调：status 为 "0" 时 hcpoOk，否则 hcpoError（返回内容，可能为空）
 */
public interface Auto_IHttpClientPost {
	void hcpoOk(String body);

	void hcpoError(String body);
}
