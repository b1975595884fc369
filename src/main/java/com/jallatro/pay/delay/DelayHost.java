package com.jallatro.pay.delay;

/**
 * Told by DelayTask when its wait is over.
 */
interface DelayHost {
	void onDelayFinished();
}
