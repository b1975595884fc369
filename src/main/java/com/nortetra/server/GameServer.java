package com.nortetra.server;

import com.nortetra.message.AbstractMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * 单机游戏的本地服务器：按消息号找到处理类，在调用者的线程上处理
 */
public class GameServer {
	private static GameServer instance = new GameServer();

	private Map<Integer, AbstractServerAction> actions = new HashMap<Integer, AbstractServerAction>();

	public static GameServer getInstance() {
		return instance;
	}

	public synchronized void initServer() {
		for (ServerMessageNum num : ServerMessageNum.values()) {
			actions.put(num.getMessageId(), num.getAction());
		}
	}

	/** 处理一条消息，没有对应处理类的消息忽略 **/
	public void doMsg(AbstractMessage msg) {
		AbstractServerAction action = actions.get(msg.getMessageId());
		if (action == null) {
			System.out.println("本地服务器没有处理的消息：" + msg.getMessageId());
			return;
		}
		try {
			action.doAction(msg);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
