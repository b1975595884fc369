/*
 * Shows the result of redeeming an exchange code. On code 1 the prize description becomes the menu
 * message and handler message 9 is sent; otherwise the server's msg is shown.
 */
package com.nortetra;

import com.nortetra.doAction.exchange.IExchangeCodeDo;
import com.jallatro.glsurface.Render_Menu;

final class ExchangeCodeCallback implements IExchangeCodeDo {

	final CarClientManager manager;

	ExchangeCodeCallback(CarClientManager carClient) {
		manager = carClient;
	}

	@Override
	public final void doShowExchangCode(int code, String msg, String prizeDesc) {
		System.out.println("----兑换码----:" + code + "---msg----" + msg
				+ "-----奖品描述----" + prizeDesc);
		if (code == 1) {
			// 兑换成功
			Render_Menu.GotoTrack_Msg = prizeDesc;
			Render_Menu.handlerts.sendEmptyMessage(9);
		} else {
			Render_Menu.GotoTrack_Msg = msg;
		}
		// Both branches fall through here, so the popup closes and message 11 is posted for every
		// code.
		Render_Menu.pop.closepop();
		Render_Menu.handlerts_Server.sendEmptyMessage(11);
	}
}
