// Stand-in for the jPCT-AE engine class com.threed.jpct.util.Overlay (no registry serves the engine);
// only the members the game calls. A 2D overlay is drawing only: nothing to do.
package com.threed.jpct.util;

import com.threed.jpct.World;

public class Overlay {
	public Overlay(World world, int upperLeftX, int upperLeftY, int lowerRightX, int lowerRightY,
			String textureName) {
	}

	public void setNewCoordinates(int upperLeftX, int upperLeftY, int lowerRightX, int lowerRightY) {
	}

	public void setVisibility(boolean visible) {
	}

	public void setTransparency(int trans) {
	}

	public void setDepth(float depth) {
	}
}
