/*
 * Receives activity switch notifications and only prints each key with its boolean value to
 * standard output.
 */
package com.nortetra;

import com.nortetra.doAction.activity.IActivitySwitchDo;

final class ActivitySwitchCallback implements IActivitySwitchDo {

	final CarClientManager manager;

	ActivitySwitchCallback(CarClientManager carClient) {
		manager = carClient;
	}

	@Override
	public final void doActivitySwitch(int key, boolean value) {
		System.out.println(key + "---" + value);
	}
}
