/*
 * Turns network error codes into menu feedback. Codes 3, 15, 57, 58, 86, 93 and 100 are only
 * logged. Any other code may post handler message 12 and closes the popup unless the menu is in
 * state 2. Code 13 also reports a zero game-point submission.
 */
package com.nortetra;

import com.nortetra.action.ranking.SumitGamePointMessageAction;
import com.nortetra.doAction.system.INetworkErrorDo;
import com.jallatro.glsurface.Render_Menu;

final class NetworkErrorCallback implements INetworkErrorDo {

	final CarClientManager manager;

	NetworkErrorCallback(CarClientManager carClient) {
		manager = carClient;
	}

	@Override
	public final void doNetworkError(int code) {
		System.out.println("-----网络异常---" + code);
		if (code != 3) {
			if (code != 58
					&& code != 86
					&& code != 100
					&& code != 57
					&& code != 93
					&& code != 15) {
				System.out.println("-----网络异常---" + code);
				// Message 12 is skipped in state 2 and when state 18 has Confirm_Index 0; for
				// example, state 18 with index 1 still posts it.
				if (!(Render_Menu.state == 18 && Render_Menu.Confirm_Index == 0)
						&& Render_Menu.state!=2) {
					Render_Menu.handlerts_Server.sendEmptyMessage(12);
				}
				if(Render_Menu.state!=2)
					Render_Menu.pop.closepop();
				if (code==13) {
					// Code 13 calls the point-submission handler directly with 0 and an empty
					// string.
					SumitGamePointMessageAction.getInstance()
						.getSumitGamePointDoImpl().doSumitGamePoint(0, "");
				}
			}
		}
	}
}
