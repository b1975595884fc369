package com.nortetra.message.lottery;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.box.Gift;

import java.util.List;
import java.util.Map;

/**
 * 中奖
 */
public class LotteryMessage extends AbstractMessage {
	private int num;
	private String mac;
	private int code;
	private List<Gift> rewardList;

	public LotteryMessage() {
		super(20);
	}

	@Override
	public Map<String, Object> decodeBody() {
		Map<String, Object> map = super.decodeBody();
		map.put("num", num);
		map.put("mac", mac);
		return map;
	}

	@Override
	public void encode(IoBuffer buf) {
		code = buf.getInt();
		rewardList = readGifts(buf);
	}

	public void setNum(int num) {
		this.num = num;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public int getCode() {
		return code;
	}

	public List<Gift> getRewardList() {
		return rewardList;
	}
}
