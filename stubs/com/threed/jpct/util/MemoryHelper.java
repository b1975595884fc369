// Stand-in for the jPCT-AE engine class com.threed.jpct.util.MemoryHelper (no registry serves the engine);
// only the members the game calls.
package com.threed.jpct.util;

public class MemoryHelper {
	/** Asks the VM to collect garbage, as the engine's helper does. */
	public static void compact() {
		System.gc();
	}
}
