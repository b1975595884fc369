/*
 * Sends HTTP requests through one lazily built, pooled Apache HttpClient and turns binary server
 * replies into game messages and actions. executeRequest builds the client on first use, keeps
 * each thread's current request in a ThreadLocal so abortRequest can cancel it, and posts form
 * parameters. The message-based download, the URL-based resumable download and the upload each
 * read a length-prefixed binary reply or a raw body. The downloads write to a file while
 * downloadFile, totalSize and downloading record the progress that getDownloadRate reports.
 * Failures are passed to NetworkErrorMessageAction with a message id.
 */
package com.nortetra.client;

import com.nortetra.GameClient;
import com.nortetra.action.AbstractAction;
import com.nortetra.action.system.NetworkErrorMessageAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.MessageNum;
import com.nortetra.message.apk.DownloadResourcesMessage;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.entity.FileEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

/**
 * 处理HTTP协议消息
 */
public class CopyOfHttpClientManager {

	private static int maxConnections = 100;// http请求最大并发连接数

	private static int retryCount = 1;// 请求最大重试次数

	private static int maxPoolSize = 100;// 最大响应线程池数量

	private static int bufferSizeKb = 32;// 缓存区尺寸

	private static int maxCacheSizeKb = 512;// 最大缓存尺寸为512K

	private static String defaultCharset = "UTF-8";// 默认字符集
	
	//单例
	private static CopyOfHttpClientManager instance = new CopyOfHttpClientManager();

	private DefaultHttpClient httpClient = null;// HTTP客户端

	/**
	 * Per-thread slot so abortRequest, called on the same thread, cancels only the request that
	 * thread started.
	 */
	final ThreadLocal<HttpRequestBase> request = new ThreadLocal<HttpRequestBase>();// 每个线程各自的请求

	private HttpResponse response = null;// HTTP响应

	/**
	 * Set while a download loop copies bytes and cleared afterwards; downloadFile and totalSize
	 * are what getDownloadRate reads, and all three are shared by both download methods.
	 */
	private boolean downloading = false;

	private int totalSize = 0;

	private File downloadFile = null;


	
	private CopyOfHttpClientManager() {
	}

	/**
	 * Returns the response entity of a request of the given type; the caller must consume its
	 * content and then call abortRequest on the same thread.
	 */
	final HttpEntity executeRequest(String url, HttpType httpType,
			Map<String, Object> parameterMap) throws Exception {
		// Locking on this stops two first callers from each building a client; once httpClient is
		// set, later calls only pay for the null check.
		synchronized (this) {
			if (httpClient == null) {
				HttpParams httpParams = new BasicHttpParams();
				HttpProtocolParams.setVersion(httpParams, HttpVersion.HTTP_1_1);
				HttpProtocolParams.setContentCharset(httpParams, "UTF-8");
				HttpConnectionParams.setStaleCheckingEnabled(httpParams, false);
				HttpClientParams.setRedirecting(httpParams, false);
				HttpProtocolParams.setUseExpectContinue(httpParams,
						true);

				// Waits at most 1 s for a pooled connection, 5 s to connect and 10 s between
				// reads, so a stalled server fails the call instead of blocking the thread.
				ConnManagerParams.setTimeout(httpParams, 1000);
				HttpConnectionParams.setConnectionTimeout(httpParams, 5 * 1000);
				HttpConnectionParams.setSoTimeout(httpParams, 10 * 1000);
				HttpConnectionParams.setTcpNoDelay(httpParams, true);
				HttpConnectionParams.setSocketBufferSize(httpParams, 8 * 1024);

				// 多线程链接管理
				SchemeRegistry schemeRegistry = new SchemeRegistry();
				// Only plain http on port 80 is registered, so the pool cannot open https URLs.
				Scheme scheme = new Scheme("http",
						PlainSocketFactory.getSocketFactory(), 80);
				schemeRegistry.register(scheme);
				ThreadSafeClientConnManager conMgr = new ThreadSafeClientConnManager(
						httpParams, schemeRegistry);
				httpClient = new DefaultHttpClient(conMgr, httpParams);
				// The retry policy is delegated to RetryHandler, which is given this manager.
				RetryHandler tryHandler = new RetryHandler(this);
				httpClient.setHttpRequestRetryHandler(tryHandler);
			}
		}
		HttpRequestBase request = this.createRequest(httpType, url);
		this.request.set(request);
		// Parameters are attached only to POST; for any other type the map is ignored.
		if (httpType == HttpType.POST && parameterMap != null) {
			this.setFormEntity(request, parameterMap);
		}
		return httpClient.execute(request).getEntity();
	}

	private static HttpRequestBase createRequest(HttpType httpType, String url) throws Exception {
		if (url == null || url.length() <= 0) {
			throw new RuntimeException("请提供HTTP请求的URL地址");
		}

		// 按请求方式反射创建对应的请求对象
		Class<?> clazz = Class.forName("org.apache.http.client.methods.Http"
				+ httpType.getKey());
		Constructor<?> constructor = clazz.getConstructor(String.class);
		return (HttpRequestBase) constructor
				.newInstance(url);
	}

	/**
	 * 中止当前请求
	 */
	void abortRequest() {
		HttpRequestBase request = this.request.get();
		if (request != null && !request.isAborted()) {
			request.abort();
		}
	}

	/** 释放本线程的请求；共用的连接池留给其他线程 **/
	void shutdown() { abortRequest(); }

	/**
	 * Casts to HttpPost, so it may only be given POST requests; each value is turned into text
	 * with String.valueOf, which makes a null value the text "null".
	 */
	private static void setFormEntity(HttpRequestBase httpRequest,
			Map<String, Object> paramMap) throws UnsupportedEncodingException {
		// 设置表单参数
		List<NameValuePair> pairList = new ArrayList<NameValuePair>();
		for (Map.Entry<String, Object> entry : paramMap.entrySet()) {
			NameValuePair pair = new BasicNameValuePair(entry.getKey(),
					String.valueOf(entry.getValue()));
			pairList.add(pair);
		}
		UrlEncodedFormEntity entity = new UrlEncodedFormEntity(pairList,
				"UTF-8");
		((HttpPost) httpRequest).setEntity(entity);
	}

	/**
	 * 获取单例
	 * 
	 * @return CopyOfHttpClientManager
	 */
	public static CopyOfHttpClientManager getInstance() {
		return instance;
	}

	/**
	 * Resets progress so getDownloadRate returns 0 until the next download starts.
	 */
	public void clearDownloadInfo() {
		downloadFile = null;
		totalSize = 0;
		downloading = false;
	}

	/**
	 * 根据请求HTTP类型下载资源
	 * 
	 * @param message
	 * @return
	 */
	public boolean downloadResources(DownloadResourcesMessage message) {
		// Posts the message's decoded body to the client's configured URL.
		String url = GameClient.getInstance().getURL();
		Map<String, Object> parameterMap = message.decodeBody();
		try {
			HttpEntity entity = this.executeRequest(url, HttpType.POST,
					parameterMap);

			if (entity != null) {
				/**
				 * Part2. 获取相应响应中的数据
				 */
				InputStream is = entity.getContent();
				DataInputStream dis = new DataInputStream(is);
				// Expected reply layout: an int length, an int message id, an int file length,
				// then the raw file bytes to the end of the stream.
				int contentLength = dis.readInt();
				if (contentLength <= 0) {
					dis.close();
					System.out.println("服务器没有回复信息！");
					return false;
				}
				System.out.println("------" + contentLength);
				// 1.读取消息号
				int mesId = dis.readInt();
				System.out.println("客户端收到消息ID :" + mesId);
				// 2.检索相应消息号
				MessageNum messageNum = GameClient.getInstance().getMessageNum(
						mesId);
				// An unknown message id ends the call with false before any file is opened.
				if (messageNum == null) {
					System.out.println("接收消息号 ：" + mesId + " ,找不到组织！");
					return false;
				}
				// 获取文件长度
				int l = dis.readInt();
				// 存文件
				System.out.println(message.getFilePath());
				downloadFile = new File(message.getFilePath());
				if (downloadFile.getParentFile() != null
						&& !downloadFile.getParentFile().exists()) {
					System.out.println("\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u68c0\u67e5\u5230 ++"
							+ message.getFilePath() + "不存在");
					downloadFile.getParentFile().mkdirs();
				}
				// Opened in append mode, so bytes land after whatever the file already holds.
				FileOutputStream fos = new FileOutputStream(downloadFile, true);
				downloading = true;
				// Expected final size is the announced length plus the message's file size; for
				// example 4000 + 1000 gives 5000, so 2500 bytes on disk reads as 50%.
				totalSize = l + message.getFileSize();
				try {
					byte[] buf = new byte[1024];
					int len = dis.read(buf);
					while (len != -1) {
						fos.write(buf, 0, len);
						len = dis.read(buf);
					}
				} catch (final Exception e) {
					System.out.println("---断开连接啦！");
					e.printStackTrace();
					if (downloading) {
						dis.close();
						fos.close();
						abortRequest();
						return false;
					}
				} finally {
					dis.close();
					fos.close();
				}
				downloading = false;
				message.setFile(downloadFile);
				AbstractAction doBack = messageNum.getAction();
				if (doBack != null) {
					try {
						doBack.doAction(message);
					} catch (NoInitDoActionException e) {
						e.printStackTrace();
					}
				}
			}
			// Also returns true when the reply has no entity, since nothing was read.
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			try {
				NetworkErrorMessageAction.getInstance().doAction(
						message.getMessageId());
			} catch (NoInitDoActionException e1) {
				e1.printStackTrace();
			}
		} finally {
			// Always cancels this thread's request, releasing its pooled connection whether the
			// call succeeded or failed.
			abortRequest();
		}
		return false;
	}

	/**
	 * 下载文件到指定路径，已存在部分从断点处续传
	 * 
	 * @param ur
	 * @param path
	 */
	public boolean downloadResources(String ur, String path) {
		try {
			downloadFile = new File(path);
			// Bytes already on disk become the resume offset; a missing file has length 0, so the
			// request asks for the whole resource.
			int done = (int) downloadFile.length();
			URL url = new URL(ur);
			HttpURLConnection connection = (HttpURLConnection) url.openConnection();
			connection.setAllowUserInteraction(true);
			connection.setRequestProperty("Range", "bytes=" + done + "-");
			connection.connect();
			// Only a 206 reply means the server honoured the range; any other reply is treated as
			// the full body, so the offset is reset and the file is truncated below.
			boolean partial = connection.getResponseCode() == HttpURLConnection.HTTP_PARTIAL;
			if (!partial) {
				done = 0;
			}
			InputStream is = connection.getInputStream();
			DataInputStream dis = new DataInputStream(is);
			// For example, 3000 bytes on disk and a 206 reply of 7000 bytes gives totalSize 10000.
			totalSize = connection.getContentLength() + done;
			if (downloadFile.getParentFile() != null
					&& !downloadFile.getParentFile().exists()) {
				System.out.println("\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u68c0\u67e5\u5230 ++"
						+ path + "不存在");
				downloadFile.getParentFile().mkdirs();
			}
			FileOutputStream fos = new FileOutputStream(downloadFile, partial);
			downloading = true;
			try {
				byte[] buf = new byte[1024];
				int len = dis.read(buf);
				while (len != -1) {
					fos.write(buf, 0, len);
					len = dis.read(buf);
				}
			} catch (final Exception e) {
				System.out.println("---断开连接啦！");
				e.printStackTrace();
				if (downloading) {
					dis.close();
					fos.close();
					return false;
				}
			} finally {
				dis.close();
				fos.close();
			}
			downloading = false;
		} catch (Exception e) {
			e.printStackTrace();
			try {
				// Any setup or connection failure is reported with error id 35 and returns false.
				NetworkErrorMessageAction.getInstance().doAction(35);
			} catch (NoInitDoActionException e1) {
				e1.printStackTrace();
			}
			return false;
		}
		return true;
	}

	public int getDownloadRate() {
		// Returns 0 before any download has set a file and size, or after clearDownloadInfo.
		if(downloadFile == null || !downloadFile.exists() || totalSize == 0){
			return 0;
		}
		int done = (int)downloadFile.length();
		if(done >= totalSize){
			return 100;
		}else{
			// Integer percentage rounded down; 2500 of 10000 bytes gives 25.
			return done * 100 / totalSize;
		}
	}

	/**
	 * Returns the open body stream of a plain GET, which the caller must close, or null on any
	 * failure.
	 */
	public InputStream getNetWorkStream(String ur) {
		InputStream dis = null;
		try {
			URL url = new URL(ur);
			HttpURLConnection connection = (HttpURLConnection) url.openConnection();
			connection.getContentLength();
			connection.getResponseCode();
			connection.connect();
			dis = connection.getInputStream();
		} catch (Exception e) {
			dis = null;
			e.printStackTrace();
		}
		return dis;
	}

	/**
	 * 将消息存入线程执行队列中
	 * 
	 * @param msg
	 *            需要发送的消息
	 */
	public void sendMsg(AbstractMessage msg) {
		// The message is sent on a pool thread, so sendMsg returns at once and any reply is
		// handled there.
		SendMessageRunnable sendMessageRunnable = new SendMessageRunnable(this,
				msg);
		ThreadPoolUtils.execute(sendMessageRunnable);
	}

	/**
	 * http请求上传文件
	 * 
	 * @param url
	 *            请求地址
	 * @param httpType
	 *            请求方式
	 * @param file
	 *            上传的文件
	 */
	public void uploadFile(String url, final HttpType httpType,
			File file) {
		HttpRequestBase httpRequest = null;
		try {
			// Unlike executeRequest, this builds a default client without the lock or the pooled
			// settings, and only if none exists yet.
			if (httpClient == null) {
				httpClient = new DefaultHttpClient();
			}
			httpRequest = createRequest(httpType, url);
			// The request is cast to HttpPost, so only POST may be passed as the type.
			FileEntity fileEntity = new FileEntity(file, url);
			((HttpPost) httpRequest).setEntity(fileEntity);
			((HttpPost) httpRequest).setHeader("userId", GameClient
					.getInstance().getUser().getId() + "");

			HttpEntity entity = httpClient.execute(httpRequest).getEntity();
			if (entity == null) {
				return;
			}
			InputStream inputStream = entity.getContent();
			DataInputStream dis = new DataInputStream(inputStream);
			// The length prefix is read only to detect an empty reply; everything after it is
			// buffered in memory in full.
			int contentLength = dis.readInt();
			if (contentLength <= 0) {
				dis.close();
				System.out.println("服务器没有回复信息！");
				return;
			}
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			try {
				byte[] buf = new byte[1024];
				int len = dis.read(buf);
				while (len != -1) {
					baos.write(buf, 0, len);
					len = dis.read(buf);
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				dis.close();
				baos.close();
			}
			IoBuffer buffer = IoBuffer.allocate(baos.toByteArray());
			// 1.读取消息号
			int mesId = buffer.getInt();
			// 2.检索相应消息号
			MessageNum messageNum = GameClient.getInstance()
					.getMessageNum(mesId);
			if (messageNum == null) {
				System.out.println("接收消息号 ：" + mesId + " ,找不到组织！");
				return;
			}
			AbstractMessage mes = messageNum.getMessage();
			mes.encode(buffer);
			buffer.close();
			AbstractAction doBack = messageNum.getAction();
			if (doBack != null) {
				try {
					doBack.doAction(mes);
				} catch (NoInitDoActionException e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
			try {
				// Any failure during the upload is reported with error id 53; the method returns
				// nothing to the caller.
				NetworkErrorMessageAction.getInstance().doAction(53);
			} catch (NoInitDoActionException e1) {
				e1.printStackTrace();
			}
		} finally {
			// The request is cancelled on every path, so its connection is not held after the
			// reply is read.
			if (httpRequest != null && !httpRequest.isAborted()) {
				httpRequest.abort();
			}
		}
	}

	/**
	 * HTTP请求方式（GET、POST、HEAD、PUT、DELETE、OPTIONS、TRACE、PATCH）
	 */
	public enum HttpType {
		/**
		 * Each key is the class-name suffix that createRequest appends to build the request class.
		 */
		GET("Get"), POST("Post"), HEAD("Head"), PUT("Put"), DELETE("Delete"), OPTIONS(
				"Options"), TRACE("Trace"), PATCH("Patch");

		private String key;

		HttpType(String key) {
			this.key = key;
		}

		public final String getKey() {
			return this.key;
		}
	}

}
