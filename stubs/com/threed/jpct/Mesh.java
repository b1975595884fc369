// Stand-in for the jPCT-AE engine class com.threed.jpct.Mesh (no registry serves the engine);
// only the members the game calls.
package com.threed.jpct;

public class Mesh {
	public void compress() {
	}
}
