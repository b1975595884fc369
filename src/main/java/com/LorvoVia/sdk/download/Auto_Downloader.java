package com.LorvoVia.sdk.download;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 多线程分段下载一个文件到 dir/<url 最后一个 '/' 之后的名字>；下载中写入 .tmp 文件，完成后改名。
 * 线程状态：2 退出，4 出错（由界面设置），下载线程看到后停止。
 */
public class Auto_Downloader {
	private static final int TIMEOUT = 20 * 1000;

	private final int threadNum;
	private volatile int fileSize;
	private volatile int threadState = 0;

	/**
	 * 连接服务器取得文件大小（阻塞，不能在主线程调用）
	 */
	public Auto_Downloader(Context context, String url, int threadNum) throws IOException {
		this.threadNum = Math.max(1, threadNum);
		HttpURLConnection conn = open(url);
		try {
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK || conn.getContentLength() <= 0) {
				throw new IOException("cannot get file size: " + url);
			}
			fileSize = conn.getContentLength();
		} finally {
			conn.disconnect();
		}
	}

	private static HttpURLConnection open(String url) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(TIMEOUT);
		conn.setReadTimeout(TIMEOUT);
		return conn;
	}

	public int getFileSize() {
		return fileSize;
	}

	public void setFileSize(int fileSize) {
		this.fileSize = fileSize;
	}

	public void setThreadState(int state) {
		this.threadState = state;
	}

	private boolean stopped() {
		return threadState == 2 || threadState == 4;
	}

	/**
	 * 阻塞直到下载结束、出错或被退出，期间约每秒报告一次进度
	 */
	public void download(Context context, final String url, File dir, Auto_DownloadProgressListener listener)
			throws Exception {
		dir.mkdirs();
		final File target = new File(dir, url.substring(url.lastIndexOf('/') + 1));
		final File tmp = new File(dir, target.getName() + ".tmp");
		final int total = fileSize;
		RandomAccessFile raf = new RandomAccessFile(tmp, "rw");
		raf.setLength(total);
		raf.close();

		final AtomicInteger downloaded = new AtomicInteger();
		final AtomicInteger failed = new AtomicInteger();
		int block = (total + threadNum - 1) / threadNum;
		Thread[] threads = new Thread[threadNum];
		for (int i = 0; i < threadNum; i++) {
			final int start = i * block;
			final int end = Math.min(total, start + block) - 1;
			threads[i] = new Thread() {
				public void run() {
					try {
						downloadRange(url, tmp, start, end, downloaded);
					} catch (IOException e) {
						e.printStackTrace();
						failed.incrementAndGet();
					}
				}
			};
			threads[i].start();
		}
		for (Thread t : threads) {
			while (t.isAlive()) {
				t.join(1000);
				// 完成只在改名之后报告
				if (downloaded.get() < total) {
					listener.onDownloadSize(downloaded.get());
				}
			}
		}
		if (threadState == 2) {
			return;
		}
		if (failed.get() > 0 || threadState == 4 || downloaded.get() != total || !tmp.renameTo(target)) {
			listener.onDownloadSize(-1);
			return;
		}
		listener.onDownloadSize(total);
	}

	private void downloadRange(String url, File file, int start, int end, AtomicInteger downloaded)
			throws IOException {
		if (start > end) {
			return;
		}
		HttpURLConnection conn = open(url);
		conn.setRequestProperty("Range", "bytes=" + start + "-" + end);
		RandomAccessFile raf = new RandomAccessFile(file, "rw");
		try {
			int code = conn.getResponseCode();
			// 只有一个线程时服务器可以不支持断点，整份返回
			if (code != HttpURLConnection.HTTP_PARTIAL && !(code == HttpURLConnection.HTTP_OK && start == 0)) {
				throw new IOException("http " + code);
			}
			raf.seek(start);
			InputStream is = conn.getInputStream();
			byte[] buffer = new byte[8192];
			int left = end - start + 1;
			int len;
			while (left > 0 && !stopped() && (len = is.read(buffer, 0, Math.min(buffer.length, left))) > 0) {
				raf.write(buffer, 0, len);
				left -= len;
				downloaded.addAndGet(len);
			}
			is.close();
		} finally {
			raf.close();
			conn.disconnect();
		}
	}
}
