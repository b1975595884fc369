package com.jallatro.gametools;

import com.nortetra.CarClientManager;

/**
 * 钻石兑换金币、零件。数量与商城所标一致（大档有赠送）；调用方事先已检查钻石是否足够。
 */
public class ExchangeTools {
	private static ExchangeTools instance = new ExchangeTools();

	/** 3600 钻石可换的金币数；金币不足时弹出的正是这一档 */
	public int Coin3600 = 390000;

	public static ExchangeTools GetInstance() {
		return instance;
	}

	/** 金币：基础 1 钻 = 100 金，大档多送 */
	public int GetExchangeGold(int diamonds) {
		switch (diamonds) {
		case 200:
			return 21000;
		case 1000:
			return 105000;
		case 2000:
			return 210000;
		case 3600:
			return Coin3600;
		case 5000:
			return 550000;
		case 10000:
			return 1150000;
		case 20000:
			return 2350000;
		default:
			return diamonds * 100;
		}
	}

	/** 零件：基础 10 钻 = 1 个，大档多送 */
	public int GetExchangeComent(int diamonds) {
		switch (diamonds) {
		case 1000:
			return 105;
		case 3600:
			return 390;
		case 5000:
			return 560;
		default:
			return diamonds / 10;
		}
	}

	public void ExchangeGold(int diamonds) {
		CarClientManager.getInstance().addDiamondNoinit(-diamonds);
		CarClientManager.getInstance().addGold(GetExchangeGold(diamonds));
	}

	public void ExchangeComent(int diamonds) {
		CarClientManager.getInstance().addDiamondNoinit(-diamonds);
		CarClientManager.getInstance().addComponent(GetExchangeComent(diamonds));
	}

	/** 商城零件页的各档 */
	public void ExchangeComentPack(int diamonds) {
		ExchangeComent(diamonds);
	}
}
