package com.nortetra.message;

import com.nortetra.GameClient;
import com.nortetra.client.HttpClientManager;
import com.nortetra.client.ThreadPoolUtils;
import com.nortetra.io.IoBuffer;
import com.nortetra.pojo.box.Gift;
import com.nortetra.server.GameServer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息基类：decodeBody 写出请求参数，encode 读入服务器的回复
 */
public abstract class AbstractMessage {
	private final int messageId;

	protected AbstractMessage(int messageId) {
		this.messageId = messageId;
	}

	public int getMessageId() {
		return messageId;
	}

	/** 请求参数 **/
	public Map<String, Object> decodeBody() {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("messageId", messageId);
		map.put("versioncode", GameClient.getInstance().getVersionCode());
		return map;
	}

	/** 读取回复内容（消息号之后的部分） **/
	public void encode(IoBuffer buf) {
	}

	/** 读取奖励列表：数量，然后每个奖励的 id, typeId, value **/
	protected static List<Gift> readGifts(IoBuffer buf) {
		List<Gift> gifts = new ArrayList<Gift>();
		int size = buf.getInt();
		for (int i = 0; i < size; i++) {
			Gift gift = new Gift();
			gift.setId(buf.getInt());
			gift.setTypeId(buf.getInt());
			gift.setValue(buf.getInt());
			gifts.add(gift);
		}
		return gifts;
	}

	/**
	 * 单机游戏交给本地服务器，联网消息通过HTTP发送
	 */
	public void sendMsg(AbstractMessage msg) {
		if (GameClient.isSingleGame && !GameClient.getInstance().isNetMessage(msg.getMessageId())) {
			GameServer.getInstance().doMsg(msg);
		} else {
			HttpClientManager manager = HttpClientManager.getInstance();
			manager.addSendMessage(msg);
			ThreadPoolUtils.execute(new HttpMessageTask(this, msg, manager));
		}
	}
}
