package com.LorvoVia.sdk.callback;

/**
 * 文件下载回调
 */
public interface Auto_IHttpClientDownloadFile {
	void downloadOK();

	void donwloadError();
}
