/*
 * Handles a repeat login by printing the server's message to standard error; it takes no other
 * action.
 */
package com.nortetra;

import com.nortetra.doAction.user.IRepeatLoginDo;

final class RepeatLoginHandler implements IRepeatLoginDo {

	final CarClientManager clientManager;

	RepeatLoginHandler(CarClientManager cc) {
		clientManager = cc;
	}

	@Override
	public final void doRepeatLogin(String msg) {
		System.err.println("---" + msg);
	}
}
