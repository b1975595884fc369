/*
 * Pushes the tutorial state update to the client manager, then reads the user's teach state back
 * into Commons.techMode; the update has to run first.
 */
package com.jallatro.glsurface;

import com.nortetra.CarClientManager;
import com.jallatro.tools.Commons;

final class TeachStateSyncTask implements Runnable {
	TeachStateSyncTask() {
	}

	@Override
	public final void run() {
		CarClientManager.getInstance().updateTeachState();
		Commons.techMode = CarClientManager.getInstance().getUser().getTeachState();
	}
}
