package com.nortetra.pojo;

/**
 * 转盘奖品：giftType 为奖励类型（3金币 4钻石 5赛车 6零件 8赏金令 9道具），giftTypeId 为道具ID，
 * giftValue 为数量（赛车时为车ID），gridId 为抽奖界面的奖品图格 0~23
 */
public class LotteryGift {
	/**
	 * 奖品图格：类型、道具ID、数量（赛车为车ID），顺序即图格编号
	 */
	private static final int[][] GRIDS = { { 5, 0, 0 }, { 5, 0, 4 }, { 5, 0, 1 }, { 5, 0, 7 }, { 4, 0, 1000 },
			{ 6, 0, 100 }, { 9, 1, 5 }, { 9, 2, 5 }, { 9, 0, 5 }, { 4, 0, 300 }, { 6, 0, 50 }, { 3, 0, 10000 },
			{ 9, 1, 3 }, { 9, 2, 3 }, { 9, 0, 3 }, { 4, 0, 50 }, { 6, 0, 5 }, { 8, 0, 1 }, { 9, 2, 1 }, { 4, 0, 5 },
			{ 6, 0, 1 }, { 3, 0, 1600 }, { 3, 0, 1200 }, { 3, 0, 1000 } };

	private int id;
	private String giftName;
	private int giftType;
	private int giftTypeId;
	private int giftValue;
	/** 抽中权重 **/
	private double probability;
	private int gridId;

	public LotteryGift(int id, String giftName, int giftType, int giftTypeId, int giftValue, double probability) {
		this.id = id;
		this.giftName = giftName;
		this.giftType = giftType;
		this.giftTypeId = giftTypeId;
		this.giftValue = giftValue;
		this.probability = probability;
	}

	/** 按奖品找到图格，数量不符时取同类的第一个 **/
	public void initGridId() {
		int typeId = giftType == 9 ? giftTypeId : 0;
		int same = -1;
		for (int i = 0; i < GRIDS.length; i++) {
			if (GRIDS[i][0] == giftType && GRIDS[i][1] == typeId) {
				if (GRIDS[i][2] == giftValue) {
					gridId = i;
					return;
				}
				if (same < 0) {
					same = i;
				}
			}
		}
		if (same >= 0) {
			gridId = same;
		}
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getGiftName() {
		return giftName;
	}

	public void setGiftName(String giftName) {
		this.giftName = giftName;
	}

	public int getGiftType() {
		return giftType;
	}

	public int getGiftTypeId() {
		return giftTypeId;
	}

	public int getGiftValue() {
		return giftValue;
	}

	public double getProbability() {
		return probability;
	}

	public int getGridId() {
		return gridId;
	}

	public void setGridId(int gridId) {
		this.gridId = gridId;
	}

	@Override
	public String toString() {
		return "LotteryGift [id=" + id + ", giftName=" + giftName + ", giftType=" + giftType + ", giftTypeId="
				+ giftTypeId + ", giftValue=" + giftValue + ", probability=" + probability + ", gridId=" + gridId
				+ "]";
	}
}
