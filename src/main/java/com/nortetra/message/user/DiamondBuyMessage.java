package com.nortetra.message.user;

import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 钻石购买
 */
public class DiamondBuyMessage extends AbstractMessage {
	private int userId;
	private int type;
	private int diamondNum;
	private int propsId;
	private int propsNum;

	public DiamondBuyMessage() {
		super(83);
	}

	@Override
	public Map<String, Object> decodeBody() {
		Map<String, Object> map = super.decodeBody();
		map.put("userId", userId);
		map.put("type", type);
		map.put("diamondNum", diamondNum);
		map.put("propsId", propsId);
		map.put("propsNum", propsNum);
		return map;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getDiamondNum() {
		return diamondNum;
	}

	public void setDiamondNum(int diamondNum) {
		this.diamondNum = diamondNum;
	}

	public int getPropsId() {
		return propsId;
	}

	public void setPropsId(int propsId) {
		this.propsId = propsId;
	}

	public int getPropsNum() {
		return propsNum;
	}

	public void setPropsNum(int propsNum) {
		this.propsNum = propsNum;
	}
}
