/*
 * Handles the server's strength-added response by reading the User cached in the GameClient
 * singleton and printing that user's strength.
 */
package com.nortetra;

import com.nortetra.doAction.user.IAddStrengthDo;
import com.nortetra.pojo.User;

final class AddStrengthHandler implements IAddStrengthDo {

	final CarClientManager clientManager;

	AddStrengthHandler(CarClientManager cc) {
		clientManager = cc;
	}

	@Override
	public final void addStrength() {
		// 得到user
		User user = GameClient.getInstance().getUser();
		System.out.println("0--体力：" + user.getStrength());
	}
}
