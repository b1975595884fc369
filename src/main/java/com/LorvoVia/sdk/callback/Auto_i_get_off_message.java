package com.LorvoVia.sdk.callback;

import com.LorvoVia.sdk.bean.discussion.Auto_MessageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取讨论区消息（mid 1005）的回调。failed("1") 表示没有更多（话题已删除），failed("") 表示网络/服务器错误，
 * 其它为服务器返回的错误内容。
 */
public abstract class Auto_i_get_off_message {
	public abstract void success(List<Auto_MessageItem> list, int total, String lastMsgId);

	public abstract void failed(String err);

	public void onSuccess(ArrayList<Auto_MessageItem> list, int total, String lastMsgId) {
		success(list, total, lastMsgId);
	}

	public void onFailure(String errorJson) {
		failed(errorJson);
	}

	public void onoNoMore() {
		failed("1");
	}

	public void onServerError() {
		failed("");
	}
}
