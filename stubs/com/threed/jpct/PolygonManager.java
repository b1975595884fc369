// Stand-in for the jPCT-AE engine class com.threed.jpct.PolygonManager (no registry serves the engine);
// only the members the game calls. The placeholder meshes hold no polygons.
package com.threed.jpct;

public class PolygonManager {
	/** Null: there is no such polygon (the callers check for it). */
	public SimpleVector getTransformedVertex(int polyID, int vertexNumber) {
		return null;
	}
}
