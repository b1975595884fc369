// Stand-in for the jPCT-AE engine class com.threed.jpct.Primitives (no registry serves the engine);
// only the members the game calls. A plane is a placeholder Object3D like every other mesh here.
package com.threed.jpct;

public class Primitives {
	public static Object3D getPlane(int quads, float scale) {
		return new Object3D(quads * quads * 2);
	}
}
