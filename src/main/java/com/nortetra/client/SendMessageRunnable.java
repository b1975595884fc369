/*
 * Performs one request/response exchange on a worker thread. It posts the message's decoded body
 * through manager.executeRequest, buffers the reply and decodes it into the message registered for
 * the reply id. That message's action runs only after the connection work is finished and the
 * manager has been shut down.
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
import java.io.InputStream;
import java.util.Map;

import org.apache.http.HttpEntity;

/***
 * client 向server发送消息，并进行回调
 * */
final class SendMessageRunnable implements Runnable
{
    final CopyOfHttpClientManager manager;
    final AbstractMessage message;

    SendMessageRunnable(CopyOfHttpClientManager manager, AbstractMessage message)
    {
        this.manager=manager;
        this.message=message;
    }

    public final void run()
    {
    	String path = GameClient.getInstance().getURL();
		// Each map entry becomes one form parameter of the POST.
		Map map = message.decodeBody();//body形成value-key队列
		System.out.println("send---"+message.getMessageId());
		AbstractMessage rmsg = null;
		MessageNum num = null;
		try {
			HttpEntity entity=manager.executeRequest(path, CopyOfHttpClientManager.HttpType.POST,map);
			if (entity != null) {
				InputStream in = entity.getContent();
				DataInputStream din = new DataInputStream(in);
				// The leading length is only checked for being positive. Reading continues to the
				// end of the stream and is not limited by len.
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
				System.out.println("-----接收数据大小:"+rbuf.length());
				// The first int of the buffered body is the reply's message id.
				int msgId = rbuf.getInt();
				System.out.println("客户端收到消息ID :"+msgId);
				num = GameClient.getInstance().getMessageNum(msgId);//客户端消息对象
				if(num == null){
					System.out.println("接收消息号 ："+msgId+" ,找不到组织！");
					// Returning here skips the error action, but the finally block still shuts the
					// manager down.
					return;
				}
				rmsg = num.getMessage();
				rmsg.encode(rbuf);// 解析返回消息
				rbuf.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Clearing rmsg makes sure no action runs for a failed exchange. The error is reported
			// with the id of the message that was sent.
			rmsg = null;
			try {
				NetworkErrorMessageAction.getInstance().doAction(message.getMessageId());
			} catch (NoInitDoActionException e1) {
				e1.printStackTrace();
			}
		}finally{
			// The manager is shut down after every exchange, whether it succeeded or failed.
			manager.shutdown();
		}
		// rmsg is non-null only when num was found. The action runs outside the try, so exceptions
		// other than NoInitDoActionException propagate out of run.
		if (rmsg != null) {
			AbstractAction action = num.getAction();
			// ================ 消息执行 ===================
			if (action != null) {
				try {
					action.doAction(rmsg);
				} catch (NoInitDoActionException e) {
					e.printStackTrace();
				}
			}
		}
    }

    
}
