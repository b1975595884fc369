package com.LorvoVia.sdk.callback;

/**
 * 文件上传状态回调
 */
public interface Auto_IHttpClientUploadingStatus {
	void hcusUploading(Long totalSize, Long uploaded, Object param);

	/** 上传进度（AsyncHttpClient 给出 int），参数原样转给上面的方法 */
	default void hcusUploading(long a, long b, Object param) {
		hcusUploading(Long.valueOf(a), Long.valueOf(b), param);
	}

	void hcusUploadingCompleted(String responseJson, Object param);

	void hcusUploadingError(Object param);
}
