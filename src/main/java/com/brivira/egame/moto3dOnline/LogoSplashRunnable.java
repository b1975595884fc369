/*
 * One splash timer tick bumps logo.counter. Below 2 it posts logo.updateRunnable again after 1000
 * ms; at exactly 2 it cancels that runnable, then calls go() and finish().
 */
package com.brivira.egame.moto3dOnline;

final class LogoSplashRunnable implements Runnable {
	final MyLogo logo;

	LogoSplashRunnable(MyLogo logo) {
		this.logo = logo;
	}

	public final void run() {
		try {
			this.logo.counter = (1 + this.logo.counter);
			if (this.logo.counter < 2) {
				this.logo.handler.postDelayed(this.logo.updateRunnable,
						1000L);
			} else if (this.logo.counter == 2) {
				this.logo.handler.removeCallbacks(this.logo.updateRunnable);

				this.logo.go();
				this.logo.finish();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
