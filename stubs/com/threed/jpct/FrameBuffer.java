// Stand-in for the jPCT-AE engine class com.threed.jpct.FrameBuffer (no registry serves the engine);
// only the members the game calls, and the constructor its GL renderer creates it with. It keeps
// its size, which projection uses; drawing does nothing.
package com.threed.jpct;

import javax.microedition.khronos.opengles.GL10;

public class FrameBuffer {
	final int width, height;

	public FrameBuffer(GL10 gl, int width, int height) {
		this.width = width;
		this.height = height;
	}

	public boolean isInitialized() {
		return true;
	}

	public void clear(RGBColor color) {
	}

	public void display() {
	}

	public void blit(Texture src, int srcX, int srcY, int destX, int destY, int sourceWidth,
			int sourceHeight, int destWidth, int destHeight, int transValue, boolean additive,
			RGBColor addColor) {
	}
}
