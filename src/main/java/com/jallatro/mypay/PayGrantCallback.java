package com.jallatro.mypay;

import android.widget.Toast;

import com.brivira.egame.moto3dOnline.MainActivity;
import com.jallatro.glsurface.Render_Menu;
import com.jallatro.pay.PayCallback;
import com.jallatro.preference.UserInfo;
import com.nortetra.CarClientManager;
import com.nortetra.GameClient;
import com.nortetra.manager.UserCarManager;

/**
 * The answer to one purchase of MyPayInterface: when paid, grants the product and then tells the listener; when
 * not, grants nothing.
 */
final class PayGrantCallback implements PayCallback {
	private final int idx;
	private final PaySuccessListener listener;
	private final int payId;

	PayGrantCallback(int idx, PaySuccessListener listener, int payId) {
		this.idx = idx;
		this.listener = listener;
		this.payId = payId;
	}

	@Override
	public void payResult(int rmb, int code, String msg, String tradeNo, String channel) {
		if (code != 0) {
			Toast.makeText(MainActivity.mcontext, code == 1 ? "支付已取消" : "支付失败", Toast.LENGTH_SHORT).show();
			return;
		}
		CarClientManager manager = CarClientManager.getInstance();
		String type = MyPayCommons.productType[idx];
		if (type.equals("diamond")) {
			int diamonds = MyPayCommons.Dialmmod[idx];
			// 首次充值双倍
			if (!manager.isFirstPunch()) {
				diamonds *= 2;
				manager.updateFirstPunch();
			}
			manager.addDiamond(diamonds);
		} else if (type.equals("monthvip")) {
			manager.rechargePeck();
			Render_Menu.BuyYuekaSuccess();
		} else if (type.equals("gifthair")) {
			manager.rechargeGiftPeck();
		} else if (type.equals("gradecar") && listener == null) {
			// 一键升满: the listeners' rapid upgrades grant themselves
			manager.oneKeyToMax(Render_Menu.Car_Index);
			UserInfo.getInstance().SetUserCarInfo(UserCarManager.getInstance().getUserCarList());
		}
		manager.setUserRecharge(MyPayCommons.rmb[idx]);
		GameClient.getInstance().rechargeLog(manager.getUser().getId(), MyPayCommons.rmb[idx], tradeNo,
				CarClientManager.CHANNEL_CODE, channel);
		if (listener != null)
			listener.DoPayListener(payId, 0);
	}
}
