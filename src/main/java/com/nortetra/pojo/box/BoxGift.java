package com.nortetra.pojo.box;

import java.util.List;

/**
 * 宝箱：描述与奖励列表
 */
public class BoxGift {
	private String description;
	private List giftList;

	public void setDescription(String description) {
		this.description = description;
	}

	public void setGiftList(List giftList) {
		this.giftList = giftList;
	}
}
