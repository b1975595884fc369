package com.nortetra.message.ranking;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 提交游戏得分
 */
public class SumitGamePointMessage extends AbstractMessage {
	private int userId;
	private int gameId;
	private int sceneId;
	private int point;
	private int subId;
	private int count;
	private int daoDCount;
	private int shDCount;
	private int chCiCount;
	private int stat;
	private String msg;

	public SumitGamePointMessage() {
		super(13);
	}

	@Override
	public Map<String, Object> decodeBody() {
		Map<String, Object> map = super.decodeBody();
		map.put("userId", userId);
		map.put("gameId", gameId);
		map.put("sceneId", sceneId);
		map.put("point", point);
		map.put("subId", subId);
		map.put("count", count);
		map.put("daoDCount", daoDCount);
		map.put("shDCount", shDCount);
		map.put("chCiCount", chCiCount);
		return map;
	}

	@Override
	public void encode(IoBuffer buf) {
		stat = buf.getInt();
		msg = buf.getString();
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public void setSceneId(int sceneId) {
		this.sceneId = sceneId;
	}

	public void setPoint(int point) {
		this.point = point;
	}

	public void setSubId(int subId) {
		this.subId = subId;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setDaoDCount(int daoDCount) {
		this.daoDCount = daoDCount;
	}

	public void setShDCount(int shDCount) {
		this.shDCount = shDCount;
	}

	public void setChCiCount(int chCiCount) {
		this.chCiCount = chCiCount;
	}

	public int getStat() {
		return stat;
	}

	public String getMsg() {
		return msg;
	}
}
