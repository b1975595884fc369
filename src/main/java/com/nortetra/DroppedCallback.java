/*
 * Reacts to a dropped connection by logging in again with the device identity from Commons. It
 * then waits five seconds and resends the pending request through the HTTP client, but only while
 * the shared drop counter is zero or below.
 */
package com.nortetra;

import com.nortetra.client.HttpClientManager;
import com.nortetra.doAction.user.IDroppedDo;
import com.jallatro.tools.Commons;

final class DroppedCallback implements IDroppedDo {

	final CarClientManager manager;

	DroppedCallback(CarClientManager carClient) {
		manager = carClient;
	}

	@Override
	public final void doDropped(int onlyRead) {
		if (CarClientManager.DROP_CONNECT_COUNT <= 0) {
			// Incrementing first means a later drop takes the else branch instead of retrying,
			// unless something resets the counter.
			CarClientManager.DROP_CONNECT_COUNT++;
			System.err.println("网络异常-----"+CarClientManager.DROP_CONNECT_COUNT);
			manager.loginGame(Commons.IMEI,
					Commons.PHONE_MODEL);
			try {
				// Blocks the calling thread for 5000 ms before resending; an interruption just
				// ends the wait early.
				Thread.sleep(5000);
			} catch (Exception e) {
			}
			HttpClientManager.getInstance().againSendOldMessage(onlyRead);
		} else {
			System.err.println("---断线");
		}
	}
}
