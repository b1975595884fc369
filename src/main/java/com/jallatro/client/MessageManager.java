package com.jallatro.client;

import android.content.Context;

import com.jallatro.log.MyLog;

/**
 * 游戏事件打点（登录、退出、页面、按钮、消费等）。事件写入日志，带上 init 给的游戏号、渠道号和签名。
 * getInstance 在 init 之前也可用；GL 线程和 UI 线程都会调用 postMsg。
 */
public class MessageManager {
	private static MessageManager instance = new MessageManager();

	private volatile String head = "0|||";

	public static MessageManager getInstance() {
		return instance;
	}

	public void init(Context context, int gameId, String channelId, String signature) {
		head = gameId + "|" + channelId + "|" + signature + "|" + context.getPackageName();
	}

	/** type：login_1 登录，tuichu 退出 */
	public void postMsg(String type, String label) {
		postMsg(type, label, "", "");
	}

	/** type：1 页面，2 按钮，3 购买，4 时间，5 关卡 */
	public void postMsg(String type, String label, String state, String resv) {
		MyLog.LogV("MessageManager", head + "|" + type + "|" + label + "|" + state + "|" + resv);
	}
}
