package com.nortetra.server.db;

/**
 * 单笔充值金额的最大值与最小值
 */
public class RechargeDB extends AbstractShare {
	private final static RechargeDB instance = new RechargeDB();

	private RechargeDB() {
		super("moto2_recharge");
	}

	public static RechargeDB getInstance() {
		return instance;
	}

	void addRecharge(int money) {
		if (money > getMaxValue()) {
			putValue("maxValue", money);
		}
		if (getMinValue() == 0 || money < getMinValue()) {
			putValue("minValue", money);
		}
	}

	public int getMaxValue() {
		return getIntValue("maxValue");
	}

	public int getMinValue() {
		return getIntValue("minValue");
	}
}
