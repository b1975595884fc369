package com.LorvoVia.sdk.callback;

/**
 * 点赞/踩 提交结果回调
 */
public interface Auto_i_goo_boo_post {
	void goo_boo_post_success(Object o);

	void goo_boo_post_failed();
}
