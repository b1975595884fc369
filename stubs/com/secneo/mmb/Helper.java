// Stand-in for SecNeo's loader of the China Mobile billing shell (not in any registry): nothing to install.
package com.secneo.mmb;

import android.app.Application;

public class Helper {

	public static void install(Application application) {
	}
}
