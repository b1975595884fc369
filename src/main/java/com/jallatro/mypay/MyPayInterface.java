package com.jallatro.mypay;

import com.brivira.egame.moto3dOnline.MainActivity;
import com.jallatro.glsurface.Render_Menu;
import com.jallatro.moto3d2.PaySdk;
import com.jallatro.tools.Commons;

/**
 * The game's purchases (计费接口). The products are those of MyPayCommons; the ones bought on a shortfall or as a
 * gift go through the game's second confirmation first, whose OK calls Pay. Pay hands the product to PaySdk; once
 * paid, PayGrantCallback grants it and calls the listener.
 */
public class MyPayInterface {
	private static MyPayInterface instance = new MyPayInterface();

	public static MyPayInterface GetIntance() {
		return instance;
	}

	/** Pays product idx. */
	public void Pay(String name, int idx) {
		Pay(name, idx, null, 0);
	}

	/** Pays product idx; once paid, listener is told payId. */
	public void Pay(String name, int idx, PaySuccessListener listener, int payId) {
		PaySdk.showPaySDK(MyPayCommons.rmb[idx] + "", 1, MyPayCommons.productName[idx],
				new PayGrantCallback(idx, listener, payId));
	}

	/** Pays a large diamond pack (16 to 18) by Alipay. */
	public void Pay_ForAlipay(String name, int idx) {
		payAlipay(idx, null, 0);
	}

	/** Offers the smallest diamond pack with the diamonds missing (钻石不足). */
	public void Pay_Common(int diamonds) {
		Pay_Common(diamonds, null, 0);
	}

	/** Offers the smallest diamond pack with the diamonds missing; once paid, listener is told payId. */
	public void Pay_Common(int diamonds, DopayListener listener, int payId) {
		confirm(GetMoney(diamonds), listener, payId);
	}

	/** Offers product idx (a gift pack, mostly); once paid, listener is told payId. */
	public void PayCommon_ItemGift(int idx, DopayListener listener, int payId) {
		confirm(idx, listener, payId);
	}

	/** As Pay_Common for more diamonds than the largest carrier pack: an Alipay pack when Alipay is open. */
	public void PayCommons_ForAlipy(int diamonds, DopayListener listener, int payId) {
		int idx = GetMoney(diamonds);
		if (idx >= MyPayCommons.PayDiaIndex50)
			payAlipay(idx, listener, payId);
		else
			confirm(idx, listener, payId);
	}

	/**
	 * Index in MyPayCommons of the smallest diamond pack holding diamonds, or of the largest pack when none does; the
	 * Alipay packs count only when Alipay is open.
	 */
	public static int GetMoney(int diamonds) {
		int last = MainActivity.IsOPenAlipy ? MyPayCommons.PayDiaIndex200 : MyPayCommons.PayDiaIndex29;
		for (int i = 0; i < last; i++)
			if (MyPayCommons.Dialmmod[i] >= diamonds)
				return i;
		return last;
	}

	/** Exit from the main screen: the game's exit box (退出游戏), whose OK leaves the game. */
	public static void egameExit() {
		Render_Menu.Confirm_Index = 0;
		Render_Menu.setStates(18);
	}

	private void payAlipay(int idx, PaySuccessListener listener, int payId) {
		PaySdk.showPaySDK4Alipay(MyPayCommons.rmb[idx] + "", 1, MyPayCommons.productName[idx],
				new PayGrantCallback(idx, listener, payId));
	}

	/**
	 * The second confirmation (二次确认): the last-confirm box of the GL screens while the server has it on, else the
	 * pay box of MainActivity when none is open. Both pay on OK and do nothing on cancel.
	 */
	private void confirm(final int idx, final DopayListener listener, final int payId) {
		if (MainActivity.isOpenConfirmTwiceNew) {
			Render_Menu.payIndex = idx;
			Render_Menu.payType = listener == null ? 1 : 2;
			Render_Menu.dopayListener = listener;
			Render_Menu.doPayID = payId;
			Render_Menu.isViewLastConfirm = true;
		} else if (Commons.payPopIsShow) {
			MainActivity.instance.runOnUiThread(new Runnable() {
				public void run() {
					if (listener == null)
						MainActivity.pay_pop("", idx, "");
					else
						MainActivity.pay_pop("", idx, "", listener, payId);
				}
			});
		}
	}
}
