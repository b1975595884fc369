package com.jallatro.tools;

import java.util.List;

/**
 * 多倍充值活动：服务器下发开关和参与活动的计费点及价格，菜单据此切换首充界面。
 */
public class DuobeiPay {
	private static DuobeiPay instance = new DuobeiPay();

	private boolean isOpenDuobei = false;
	private List duobeiIds;
	private List duobeiPrices;

	public static DuobeiPay GetInstance() {
		return instance;
	}

	public boolean GetisIsOpenDuobei() {
		return isOpenDuobei;
	}

	public void setIsOpenDuobei(boolean open, List ids, List prices) {
		isOpenDuobei = open;
		duobeiIds = ids;
		duobeiPrices = prices;
	}
}
