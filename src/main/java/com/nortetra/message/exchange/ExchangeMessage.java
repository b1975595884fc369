package com.nortetra.message.exchange;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 游戏兑换
 */
public class ExchangeMessage extends AbstractMessage {
	private int channelId;
	private String code;
	private String mac;
	private int stat;
	private String msg;
	private String prizeDesc;

	public ExchangeMessage() {
		super(62);
	}

	@Override
	public Map<String, Object> decodeBody() {
		Map<String, Object> map = super.decodeBody();
		map.put("channelId", channelId);
		map.put("code", code);
		map.put("mac", mac);
		return map;
	}

	@Override
	public void encode(IoBuffer buf) {
		stat = buf.getInt();
		msg = buf.getString();
		prizeDesc = buf.getString();
	}

	public void setChannelId(int channelId) {
		this.channelId = channelId;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public int getStat() {
		return stat;
	}

	public String getMsg() {
		return msg;
	}

	public String getPrizeDesc() {
		return prizeDesc;
	}
}
