/*
 * Handles the client's HTTP traffic: a shared, lazily built DefaultHttpClient posts form-encoded
 * message bodies, download methods stream response bytes into a file, and uploadFile posts a file
 * and dispatches the reply. Replies start with an int length and an int message id.
 * GameClient.getMessageNum maps that id to the message and action that handle it. Two lists keep
 * the last ten sent and failed messages so callers can resend one by id. Both download methods
 * write the downloadFile, contentLength and downloading fields, so only one download should run at
 * a time on this instance. Failures are reported to NetworkErrorMessageAction with an id.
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
import com.nortetra.server.GameServer;
import com.nortetra.util.DESManager;
import com.brivira.egame.moto3dOnline.MainActivity;
import com.jallatro.core.PubUtil;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.params.ConnPerRouteBean;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.entity.FileEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;

/***
 * 应用平台-网络管理
 * ***/
public class HttpClientManager {
	/**
	 * Created eagerly; the constructor is private, so getInstance is the only way to reach it.
	 */
	private static HttpClientManager instance = new HttpClientManager();
	
	/**
	 * Built on the first getHttpClient call, but uploadFile may fill it first with a plain
	 * DefaultHttpClient, and getHttpClient then returns that one without the pooled settings.
	 */
	DefaultHttpClient httpClient = null;
	
	/** 臨時保存發送的消息 **/
	private List sendMessageList = new ArrayList();
	/**
	 * Both lists are plain ArrayLists with no synchronization, capped at ten entries with the
	 * oldest at index 0.
	 */
	private List failMessageList = new ArrayList();//发送失败的消息
	
	private HttpClientManager() {
		
	}

	public static HttpClientManager getInstance() {
		return instance;
	}
	
	/**
	 * 添加失败的消息
	 * @param msg
	 */
	public void addFailMessage(AbstractMessage msg){
		// Messages with ids 3, 80, 2 and 1 are never recorded, so they can never be resent. The
		// eleventh add pushes the size to 11, and index 0 is removed, leaving ten.
		if(msg.getMessageId() != 3 
				&& msg.getMessageId() != 80
				&& msg.getMessageId() != 2
				&& msg.getMessageId() != 1){
			failMessageList.add(msg);
			if(failMessageList.size() > 10){
				failMessageList.remove(0);
			}
		}
	}
	
	/**
	 * 添加发送过的消息
	 * @param msg
	 */
	public void addSendMessage(AbstractMessage msg){
		if(msg.getMessageId() != 3 
				&& msg.getMessageId() != 80
				&& msg.getMessageId() != 2
				&& msg.getMessageId() != 1){
			sendMessageList.add(msg);
			if(sendMessageList.size() > 10){
				sendMessageList.remove(0);
			}
		}
	}
	
	/**
	 * 重发消息，发送失败的消息
	 */
	public void againSendFailMessage(int msgId){
		// Scanning from the end picks the most recently failed message with this id. Only that one
		// is removed and resent, then the loop stops; if nothing matches, nothing happens.
		for(int i = failMessageList.size() - 1; i >= 0; i--){
			AbstractMessage msg = (AbstractMessage)failMessageList.get(i);
			if(msg.getMessageId() == msgId){
				AbstractMessage sendMessage = (AbstractMessage) failMessageList.remove(i);
				if(sendMessage != null){
					// The resent message is not put back into failMessageList here.
					sendMsg(sendMessage);
				}
				break;
			}
		}
	}
	
	/**
	 * 重发消息，老消息
	 */
	public void againSendOldMessage(int msgId){
		// Same search as againSendFailMessage, but over the sent history.
		for(int i = sendMessageList.size() - 1; i >= 0; i--){
			AbstractMessage msg = (AbstractMessage)sendMessageList.get(i);
			if(msg.getMessageId() == msgId){
				AbstractMessage sendMessage = (AbstractMessage) sendMessageList.remove(i);
				if(sendMessage != null){
					sendMsg(sendMessage);
				}
				break;
			}
		}
	}
	
	public void closeManager() {
	
	}
	
	/***
	 * 下载文件
	 * @param msg
	 */
	public boolean downloadResources(DownloadResourcesMessage msg){
		// The reply is read as three ints: length, message id and offset. The rest of the stream
		// is then appended to the message's file path.
		String path = GameClient.getInstance().getURL();
		Map map = msg.decodeBody();
		DataInputStream din = null;
		boolean b = false;
		try {
			httpClient = getHttpClient();
			HttpPost post = new HttpPost(path);
			setPostParams(post, map);
			HttpResponse response = httpClient.execute(post);
			HttpEntity entity = response.getEntity();
			if (entity != null) {
				InputStream in = entity.getContent();
				din = new DataInputStream(in);
				// A non-positive length returns false without calling the network error action.
				int len = din.readInt();
				if (len <= 0) {
					din.close();
					System.out.println("服务器没有回复信息！");
					return b;
				}
				System.out.println("------"+len);
				int msgId = din.readInt();
				System.out.println("客户端收到消息ID :"+msgId);
				MessageNum num = GameClient.getInstance().getMessageNum(msgId);//客户端消息对象
				if(num == null){
					System.out.println("接收消息号 ："+msgId+" ,找不到组织！");
					return b;
				}
				// The offset is the byte count the file already holds, so new bytes must follow
				// it.
				int offset = din.readInt();//当前文件长度
				System.out.println(msg.getFilePath());
				downloadFile = new File(msg.getFilePath());//指定保存路径
				if(downloadFile.getParentFile()!=null && !downloadFile.getParentFile().exists()){//路径不存在，建立文件夹对象
					System.out.println("\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026检查到 ++"+msg.getFilePath()+"不存在");
					downloadFile.getParentFile().mkdirs();
				}
				// The file is opened in append mode so the streamed bytes land after the existing
				// offset rather than replacing the file.
				FileOutputStream fos = new FileOutputStream(downloadFile, true);
				downloading = true;
				// For example, offset 4096 and getFileSize 10000 give contentLength 14096; this
				// method only stores the value.
				contentLength = offset + msg.getFileSize();//获取文件大小
				try {
					byte[] buff = new byte[1024];
					int count = din.read(buff);
					while (count != -1) {
						fos.write(buff, 0, count);
						count=din.read(buff);
					}
				} catch (Exception e) {
					System.out.println("---断开连接啦！");
					e.printStackTrace();
					// downloading is always true during the copy, so a read failure closes the
					// streams, aborts the post and returns false. The finally block closes the
					// streams again.
					if(downloading){
						din.close();
						fos.close();
						if(!post.isAborted()){
							post.abort();
						}
						return b;
					}
				}finally{
					din.close();
					fos.close();
				}
				downloading = false;
				// Only after a full copy is the file attached to the message and its action run.
				msg.setFile(downloadFile);
				AbstractAction action = num.getAction();
				if (action != null) {
					try {
						action.doAction(msg);
					} catch (NoInitDoActionException e) {
						e.printStackTrace();
					}
				}
			}
			// The result is also true when the response has no entity and nothing was written.
			b = true;
		} catch (Exception ex) {
			ex.printStackTrace();
			try {
				NetworkErrorMessageAction.getInstance().doAction(msg.getMessageId());
			} catch (NoInitDoActionException e) {
				e.printStackTrace();
			}
		} finally {
			if (din != null)
				try {
					din.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
		}
		return b;
	}
	
	/**当前下载文件大小(byte)*/
	private int contentLength = 0;
	
	/**当前文件*/
	private File downloadFile = null; 
	
	/**
	 * 是否正在下载
	 */
	private boolean downloading = false;
	
	/***
	 * 下载文件  断点续传请注意此方法没有提供文件md5校验，对文件内容没有正确性检验
	 * */
	@SuppressWarnings("resource")
	public boolean downloadResources(String path,String filePath){
		DataInputStream dis=null;
		FileOutputStream fos=null;
		boolean flag=true;
		try {
			downloadFile = new File(filePath);//指定保存路径
			// The file's current length is the resume point: a 3000-byte partial file sends
			// "Range: bytes=3000-".
			int breaks = (int) downloadFile.length();
			URL url=new URL(path);
			HttpURLConnection httpConnection = (HttpURLConnection)url.openConnection();
			httpConnection.setAllowUserInteraction(true);
			
			httpConnection.setRequestProperty("Range", "bytes="+breaks+"-");//设置下载范围(单位：byte)
			httpConnection.connect(); 
			
			InputStream in = httpConnection.getInputStream();
			// Any status other than 206 means the server ignored Range and is sending the whole
			// file. breaks is then reset to 0, so the file is overwritten instead of appended to.
			if(httpConnection.getResponseCode()!=HttpURLConnection.HTTP_PARTIAL){
				breaks = 0;//服务器返回完整内容，重新写入
			}
			dis=new DataInputStream(in);
			// For example, 3000 bytes held plus a Content-Length of 7000 gives 10000. When the
			// server sends no length, getContentLength returns -1.
			contentLength = breaks + httpConnection.getContentLength();//获取文件大小
			
			if(downloadFile.getParentFile()!=null && !downloadFile.getParentFile().exists()){//路径不存在，建立文件夹对象
				System.out.println("\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026检查到 ++"+filePath+"不存在");
				downloadFile.getParentFile().mkdirs();
			}
			fos=new FileOutputStream(downloadFile,breaks>0);//会添加写
			downloading = true;
			try {
				byte[] buff = new byte[1024];
				int count = dis.read(buff);
				while (count != -1) {
					fos.write(buff, 0, count);
					count=dis.read(buff);
				}
			} catch (Exception e) {
				System.out.println("---断开连接啦！");
				e.printStackTrace();
				if(downloading){
					dis.close();
					fos.close();
					// The partial file is kept, so a later call resumes from its new length.
					return false;
				}
			}finally{
				dis.close();
				fos.close();
			}
			downloading = false;
		} catch (Exception e) {
			e.printStackTrace();
			flag=false;
			try {
				// All failures of this method are reported with id 35 and return false.
				NetworkErrorMessageAction.getInstance().doAction(35);
			} catch (NoInitDoActionException e1) {
				e1.printStackTrace();
			}
		}
		return flag;
	}
	
	/***获取发送失败的消息集合**/
	public List getFailMessageList(){
		return this.failMessageList;
	}
	
	/**
	 * 生成HTTPCLIENT
	 * 
	 */
	public DefaultHttpClient getHttpClient() {
		// The settings are a 1 s wait for a pooled connection, 10 s connect and read timeouts, 10
		// connections per route and 30 in total, no redirects, and plain http on port 80. Retry
		// decisions go to RetryHandler2.
		if (httpClient == null) {
			BasicHttpParams params = new BasicHttpParams();
			ConnManagerParams.setTimeout(params, 1000);//在该超时范围内获取不到连接，则抛出ConnectTimeoutException

	        HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
	        HttpProtocolParams.setContentCharset(params, HTTP.UTF_8);
	        // With expect-continue, the client sends the headers first and waits for the server's
	        // 100 Continue before sending the body.
	        HttpProtocolParams.setUseExpectContinue(params, true);

	        //连接超时，在该超时时间内没有连接上服务器，则抛出ConnectTimeoutException,默认值0，为永不超时
	        HttpConnectionParams.setConnectionTimeout(params, 10000);
	        HttpConnectionParams.setSoTimeout(params, 10000);//从服务器获取数据的超时时间，平時我们所说的超时时间，即该超时
	        
	        ConnManagerParams.setMaxConnectionsPerRoute(params, new ConnPerRouteBean(10));
	        ConnManagerParams.setMaxTotalConnections(params, 30);
	        HttpClientParams.setRedirecting(params, false);
	        
	        //设定连接的可用性检查（check stale），false不执行检测，提高性能
	        HttpConnectionParams.setStaleCheckingEnabled(params, false);
	       
	        //Nagle算法就是为了尽可能发送大块数据，避免网络中充斥着许多小数据块。true表示Nagle算法而使用小区块传送，false表示使用大区块传送，不管数据量多少
	        HttpConnectionParams.setTcpNoDelay(params, true);
	        HttpConnectionParams.setSocketBufferSize(params, 8192);
	        
	        SchemeRegistry schemeRegistry = new SchemeRegistry();
	        schemeRegistry.register(new Scheme("http", PlainSocketFactory
	                .getSocketFactory(), 80));
	        
	        
	        ThreadSafeClientConnManager manager = new ThreadSafeClientConnManager( 
	                params, schemeRegistry); 
	        
	        
			httpClient = new DefaultHttpClient(manager, params);
			RetryHandler2 retry=new RetryHandler2(this);
	        httpClient.setHttpRequestRetryHandler(retry);
		}
		return httpClient;
	}
	
	/** 發送消息 **/
	public void sendMsg(AbstractMessage msg) {
		// This method hands the message to its own sendMsg. Only sendMsg_old records messages in
		// sendMessageList.
		msg.sendMsg(msg);
	}
	
	/** 發送消息 **/
	public void sendMsg_old(AbstractMessage msg) {
		// In single-game mode the message goes straight to the in-process GameServer. Otherwise it
		// is recorded for resend and sent on a pool thread by a RequestTask.
		if(GameClient.isSingleGame){
			GameServer.getInstance().doMsg(msg);
		}else{
			this.addSendMessage(msg);
			ThreadPoolUtils.execute(new RequestTask(this,msg));
		}
	}
	
	public void setPostParams(HttpPost post, Map map) throws UnsupportedEncodingException {
		// The "versioncode" pair is always sent as plain text. When the code from
		// PubUtil.getVserionCode is 4 or higher, every other key and value is encrypted with
		// DESManager. The form is then URL-encoded as UTF-8.
		int version = PubUtil.getVserionCode(MainActivity.getInstance());
		List<BasicNameValuePair> nvpList = new ArrayList<BasicNameValuePair>();
		for (Iterator iterator = map.entrySet().iterator(); iterator.hasNext();) {
			Entry entry = (Entry) iterator.next();
			if("versioncode".equals(entry.getKey())){
				nvpList.add(new BasicNameValuePair((String)entry.getKey(),String.valueOf(entry.getValue())));
			}else{
				if(version>=4){
					nvpList.add(new BasicNameValuePair(DESManager.getInstance().encrypt((String)entry.getKey()), DESManager.getInstance().encrypt(String.valueOf(entry.getValue()))));
				}else{
					nvpList.add(new BasicNameValuePair((String)entry.getKey(),String.valueOf(entry.getValue())));
				}
			}
		}
		UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nvpList, HTTP.UTF_8);
		post.setEntity(entity);
	}
	
	/** 對httpclient進行釋放操作 **/
	public void shutdown() {
		// httpClient stays set after shutdown, so later getHttpClient calls return this same
		// client.
		if(httpClient != null){
			if(httpClient.getConnectionManager()!=null){
				httpClient.getConnectionManager().shutdown();
			}
		}
	}
	
	/***
	 * 提交文件使用
	 * */
	public void uploadFile(String path,File file){
		DataInputStream din=null;
		try {
			if(httpClient==null){
				httpClient=new DefaultHttpClient();
			}
			HttpPost post=new HttpPost(path);
			FileEntity fileEntity = new FileEntity(file, path);
			post.setEntity(fileEntity);
			// The server receives the current user's id as a userId header.
			post.setHeader("userId", ""+ GameClient.getInstance().getUser().getId());
			HttpResponse response = httpClient.execute(post);
			HttpEntity entity = response.getEntity();
			if (entity != null) {
				InputStream in = entity.getContent();
				din = new DataInputStream(in);
				// Unlike a download, the reply after the length is buffered in full. The message
				// id is then read from the buffer, and msg.encode fills the message from the bytes
				// that follow.
				int len = din.readInt();
				if (len <= 0) {
					din.close();
					System.out.println("服务器没有回复信息！");
					return;
				}
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				try {
					byte[] buff = new byte[1024];
					int count = din.read(buff);
					while (count != -1) {
						baos.write(buff, 0, count);
						count=din.read(buff);
					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					din.close();
					baos.close();
				}
				byte[] data = baos.toByteArray();
				IoBuffer rbuf = IoBuffer.allocate(data);
	
				int msgId = rbuf.getInt();
				MessageNum num = GameClient.getInstance().getMessageNum(msgId);
				if(num != null){
					AbstractMessage msg = num.getMessage();
					msg.encode(rbuf);
					
					rbuf.close();
					AbstractAction action = num.getAction();
					if (action != null) {
						try {
							action.doAction(msg);
						} catch (NoInitDoActionException e) {
							e.printStackTrace();
						}
					}
				}else{
					System.out.println("接收消息号 ："+msgId+" ,找不到组织！");
				}
			}
		} catch (Exception e) {
			// Every failure is reported as id 53, and the exception itself is not printed.
			try {
				NetworkErrorMessageAction.getInstance().doAction(53);
			} catch (NoInitDoActionException e1) {
				e1.printStackTrace();
			}
		}finally{
			if (din != null)
				try {
					din.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
		}
	}
}
