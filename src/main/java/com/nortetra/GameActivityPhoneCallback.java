/*
 * Receives the reply to a phone-activity submission and only prints the server message to standard
 * output.
 */
package com.nortetra;

import com.nortetra.doAction.activity.GameActivityPhoneDo;

final class GameActivityPhoneCallback implements GameActivityPhoneDo {

	final CarClientManager manager;

	GameActivityPhoneCallback(CarClientManager carClient) {
		manager = carClient;
	}

	@Override
	public final void doSumitPhone(String msg) {
		System.out.println("msg-----" + msg);
	}

}
