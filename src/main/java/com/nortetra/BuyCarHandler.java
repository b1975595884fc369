/*
 * Turns the car-purchase result code into a menu action. Code 1 opens the purchase-success screen,
 * and codes 0, 2, 3 and 4 each post a different empty message to the menu's server handler. Any
 * other code posts nothing, but every result is still printed and the popup is closed.
 */
package com.nortetra;

import com.nortetra.doAction.car.IBuyCarDo;
import com.jallatro.glsurface.Render_Menu;

final class BuyCarHandler implements IBuyCarDo {

	final CarClientManager clientManager;

	BuyCarHandler(CarClientManager cc) {
		clientManager = cc;
	}

	@Override
	public final void doBuyCar(int stat, String msg) {
		// 0购买失败 1成功
		if (stat == 1) {
			Render_Menu.gotoBuyCarSuccess();
		} else if (stat == 0) {
			// 0购买失败
			Render_Menu.handlerts_Server.sendEmptyMessage(6);
		} else if (stat == 2) {
			Render_Menu.handlerts_Server.sendEmptyMessage(0);
		} else if (stat == 3) {
			Render_Menu.handlerts_Server.sendEmptyMessage(2);
		} else if (stat == 4) {
			Render_Menu.handlerts_Server.sendEmptyMessage(3);
		}
		System.out.println("----买赛车--stat------:" + stat + "---msg----:" + msg);
		Render_Menu.pop.closepop();
	}
}
