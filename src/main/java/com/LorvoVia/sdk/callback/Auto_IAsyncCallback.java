package com.LorvoVia.sdk.callback;

/**
 * 异步请求回调，data[0] 为结果或 Auto_BeanHttpError
 */
public interface Auto_IAsyncCallback {
	void onSuccess(Object[] data);

	void onFailure(Object[] data);
}
