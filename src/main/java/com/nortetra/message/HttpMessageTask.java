/*
 * Sends one request message to the server as an HTTP POST on its own thread and turns the reply
 * into a response message for a registered action. The request body comes from decodeBody and is
 * posted to the address from SystemManager. The reply is read whole, and its first int selects a
 * MessageNum from GameClient, whose message is filled from the buffer and handed to that entry's
 * action. A failure while sending or parsing records the request with addFailMessage and reports
 * its id through NetworkErrorMessageAction.
 */
package com.nortetra.message;

import com.nortetra.GameClient;
import com.nortetra.action.AbstractAction;
import com.nortetra.action.system.NetworkErrorMessageAction;
import com.nortetra.client.HttpClientManager;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.io.IoBuffer;
import com.nortetra.manager.SystemManager;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Http消息处理线程
 */
final class HttpMessageTask implements Runnable {
	final AbstractMessage responseMessage;
	final AbstractMessage requestMessage;
	final HttpClientManager httpManager;

	HttpMessageTask(AbstractMessage responseMessage,
			AbstractMessage requestMessage, HttpClientManager manager) {
		this.responseMessage = responseMessage;
		this.requestMessage = requestMessage;
		httpManager = manager;
	}

	@Override
	public final void run() {
		String serverAdress = SystemManager.getInstance().getServerIp();
		Map requestParams = requestMessage.decodeBody();
		// Stays null when the POST throws, which skips all reply parsing below.
		HttpEntity resEntity = null;
		DataInputStream input = null;
		AbstractMessage message = null;
		MessageNum messageNum = null;
		System.out.println("url--"+serverAdress);
		System.out.println("send---"+requestMessage.getMessageId());
		try {
			DefaultHttpClient httpclient = httpManager.getHttpClient();
			HttpPost request = new HttpPost(serverAdress);
			httpManager.setPostParams(request, requestParams);
			HttpResponse response = httpclient.execute(request);
			resEntity = response.getEntity();
		} catch (Exception exception) {
			exception.printStackTrace();
			httpManager.addFailMessage(requestMessage);
			try {
				NetworkErrorMessageAction.getInstance().doAction(
						requestMessage.getMessageId());
			} catch (NoInitDoActionException e) {
				e.printStackTrace();
			}
		}
		// 解析服务器返回的数据
		if (resEntity != null) {
			try {
				InputStream ins = resEntity.getContent();
				input = new DataInputStream(ins);
				// The leading int is a length prefix, but only its sign is checked: the body is
				// then read to end of stream whatever its value, and a value of 0 or less is
				// treated as no reply.
				int contentlen = input.readInt();
				if (contentlen > 0) {
					ByteArrayOutputStream bos = new ByteArrayOutputStream();
					try {

						byte[] tempBuffer = new byte[1024];
						int bytesRead = 0;
						while ((bytesRead = input.read(tempBuffer)) != -1) {
							bos.write(tempBuffer, 0, bytesRead);
						}
					} catch (Exception eio) {
						eio.printStackTrace();
					} finally {
						input.close();
						bos.close();
					}
					// The collected bytes start after the length prefix, so the first int read
					// from this buffer is the message id, and the rest of the buffer is left for
					// encode.
					byte[] retArr = bos.toByteArray();
					IoBuffer buffer = IoBuffer.allocate(retArr);
					System.out.println("-----接收数据大小:" + buffer.length());
					int messageId = buffer.getInt();
					System.out.println("客户端收到消息ID :" + messageId);
					messageNum = GameClient.getInstance().getMessageNum(
							messageId);
					// An unregistered id leaves message null, so no action runs for this reply.
					if (messageNum != null) {
						message = messageNum.getMessage();
						message.encode(buffer);
					} else {
						System.out.println("接收消息号 ：" + messageId + " ,找不到组织！");

					}
					buffer.close();
					input.close();
				} else {
					input.close();
					System.out.println("服务器没有回复信息！");
				}
			} catch (Exception e) {
				e.printStackTrace();
				// Cleared so that a partly filled message from a failed parse is never passed to
				// an action.
				message = null;
				httpManager.addFailMessage(requestMessage);
				try {
					NetworkErrorMessageAction.getInstance().doAction(
							requestMessage.getMessageId());
				} catch (NoInitDoActionException ex) {
					ex.printStackTrace();
				}
			} finally {
				if (input != null) {
					try {
						input.close();
					} catch (IOException e) {
					}
				}
			}
		}

		// messageNum is non-null whenever message is, since message is only ever taken from it.
		if (message != null) {
			AbstractAction action = messageNum.getAction();
			if (action != null) {

				try {
					action.doAction(message);
				} catch (NoInitDoActionException e) {
					e.printStackTrace();
				}
			}
		}
	}

}
