// Stand-in for the jPCT-AE engine class com.threed.jpct.Virtualizer (no registry serves the engine);
// only the members the game calls. Texture and mesh swapping to storage is GPU memory work: nothing to do.
package com.threed.jpct;

import android.content.Context;

public class Virtualizer {
	public void setContext(Context ctx) {
	}
}
