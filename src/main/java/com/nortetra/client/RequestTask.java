/*
 * Sends one message as an HTTP POST to the client URL, reads the reply and passes the decoded
 * reply to the action registered for its message id. Sending and reading are separate try blocks.
 * A failed send records the message as failed and fires the network-error action, and it leaves
 * the entity null so the read step is skipped. The reply body is an int checked for being
 * positive, then a message id, then bytes that the matching message decodes.
 */
package com.nortetra.client;

import com.nortetra.GameClient;
import com.nortetra.action.AbstractAction;
import com.nortetra.action.system.NetworkErrorMessageAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.MessageNum;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;

/**
 * 请求线程
 * 
 * 
 */
final class RequestTask implements Runnable {
	
	final AbstractMessage message;
	final HttpClientManager httpClientManager;

	RequestTask(HttpClientManager httpClientManager, AbstractMessage message) {
		this.httpClientManager = httpClientManager;
		this.message = message;
	}

	@Override
	public final void run() {
		DataInputStream dis = null;
		HttpEntity httpEntity = null;
		MessageNum messageNum = null;
		String url = GameClient.getInstance().getURL();
		Map params = message.decodeBody();
		AbstractMessage  reMessage = null;
		System.out.println("send---"+message.getMessageId());
		try {
			// The client is fetched from the manager and stored on it before the request is built,
			// and execute is then called through that field.
			httpClientManager.httpClient = httpClientManager.getHttpClient();
			HttpPost httpRequst = new HttpPost(url);
			httpClientManager.setPostParams(httpRequst, params);
			HttpResponse httpResponse = httpClientManager.httpClient.execute(httpRequst);
			httpEntity = httpResponse.getEntity();
		} catch (Exception e) {
			e.printStackTrace();
			httpClientManager.addFailMessage(message);
			try {
				NetworkErrorMessageAction.getInstance().doAction(message.getMessageId());
			} catch (NoInitDoActionException e1) {
				e1.printStackTrace();
			}
		}
		
		try {
			if (httpEntity != null) {
				InputStream content = httpEntity.getContent();
				dis = new DataInputStream(content);
				// The leading int is only tested for being positive. The bytes after it are read
				// to the end of the stream whatever its value.
				int length = dis.readInt();
				if(length <= 0){
					dis.close();
					System.out.println("服务器没有回复信息！");
					return;
				}
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				try {
					byte[] buffer = new byte[1024];
					for (int len = -1; (len = dis.read(buffer)) != -1;) {
						baos.write(buffer, 0, len);
					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					dis.close();
					baos.close();
				}
				IoBuffer buff = IoBuffer.allocate(baos.toByteArray());
				System.out.println("-----接收数据大小:"+buff.length());
				// The first int of the collected bytes is the reply's message id. It selects both
				// the message type that decodes the rest and the action run afterwards.
				int messageId = buff.getInt();
				System.out.println("客户端收到消息ID :"+messageId);
				messageNum = GameClient.getInstance().getMessageNum(messageId);
				if(messageNum!=null){
					reMessage = messageNum.getMessage();
					reMessage.encode(buff);
				}else{
					// With no match, reMessage stays null and no action runs.
					System.out.println("接收消息号 ："+messageId+" ,找不到组织！");
				}
				buff.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Clearing reMessage keeps a reply that failed to decode from reaching its action once
			// the network-error action has run.
			reMessage = null;
			try {
				NetworkErrorMessageAction.getInstance().doAction(message.getMessageId());
			} catch (NoInitDoActionException e1) {
				e1.printStackTrace();
			}
		} finally {
			// The stream may already have been closed on the paths above. This close is for the
			// case where an exception interrupted the read first.
			try {
				if (dis != null)
					dis.close();
			} catch (IOException e) {
			}
		}
		// The action runs outside the read try block, so an exception it throws is not caught
		// above and reported as a network error.
		if(reMessage!=null){
			// messageNum is non-null here, because reMessage is only set after messageNum was
			// found.
			AbstractAction action = messageNum.getAction();
			if(action!=null){
				try {
					action.doAction(reMessage);
				} catch (NoInitDoActionException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
