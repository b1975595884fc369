package com.nortetra.pojo;

/**
 * 翻牌奖励：id 为奖励类型，cardType 为卡组（0,1,2,3,4A~4E），index 为卡牌编号
 */
public class RandomCardReward {
	private int id;
	private int value;
	private int typeId;
	private String cardType;
	private int index;
	private double addValue;

	public RandomCardReward(int index, String cardType, int id, int typeId, int value) {
		this.index = index;
		this.cardType = cardType;
		this.id = id;
		this.typeId = typeId;
		this.value = value;
	}

	public int getId() {
		return id;
	}

	public int getValue() {
		return value;
	}

	public int getTypeId() {
		return typeId;
	}

	public String getCardType() {
		return cardType;
	}

	public int getIndex() {
		return index;
	}

	public double getAddValue() {
		return addValue;
	}

	@Override
	public String toString() {
		return "RandomCardReward [id=" + id + ", value=" + value + ", typeId=" + typeId + ", cardType=" + cardType
				+ ", index=" + index + ", addValue=" + addValue + "]";
	}
}
