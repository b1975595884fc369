package com.LorvoVia.sdk.download;

/**
 * 下载进度：已下载字节数；-1 表示出错，等于文件大小表示完成
 */
public interface Auto_DownloadProgressListener {
	void onDownloadSize(int size);
}
