// Stand-in for the jPCT-AE engine class com.threed.jpct.RGBColor (no registry serves the engine);
// only the members the game calls. Colours only matter to drawing, which the stand-in does not do.
package com.threed.jpct;

public class RGBColor {
	public static final RGBColor BLACK = new RGBColor(0, 0, 0);
	public static final RGBColor RED = new RGBColor(255, 0, 0);
	public static final RGBColor WHITE = new RGBColor(255, 255, 255);

	public RGBColor() {
	}

	public RGBColor(int r, int g, int b) {
	}

	public RGBColor(int r, int g, int b, int a) {
	}
}
