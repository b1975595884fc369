/*
 * Handles the recharge response by printing its type and message; no balance or cached User state
 * changes here.
 */
package com.nortetra;

import com.nortetra.doAction.user.IRechargeDo;

final class RechargeHandler implements IRechargeDo {

	final CarClientManager clientManager;

	RechargeHandler(CarClientManager cc) {
		clientManager = cc;
	}

	@Override
	public final void doRecharge(int type, String msg) {
		System.out.println("type:" + type + "  msg:" + msg);
		System.out.println("充值回调！");
	}
}
