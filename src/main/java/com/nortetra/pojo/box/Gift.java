package com.nortetra.pojo.box;

/**
 * 奖励：id 为奖励类型（3金币 4钻石 5赛车 6零件 8赏金令 9道具），typeId 为道具ID，value 为数量（赛车时为车ID）
 */
public class Gift {
	private int id;
	private int typeId;
	private int value;
	private String name;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getTypeId() {
		return typeId;
	}

	public void setTypeId(int typeId) {
		this.typeId = typeId;
	}

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Gift cloneMe() {
		Gift gift = new Gift();
		gift.id = id;
		gift.typeId = typeId;
		gift.value = value;
		gift.name = name;
		return gift;
	}

	@Override
	public String toString() {
		return "Gift [id=" + id + ", typeId=" + typeId + ", value=" + value + ", name=" + name + "]";
	}
}
